package pelsarel.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIBreakDoor;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveIndoors;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIOpenDoor;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelsarel.ElementsOtakuWorld;
import pelsarel.item.ItemKunai;
import pelsarel.item.ItemShuriken;

@ElementsOtakuWorld.ModElement.Tag
public class EntityRevivedJounin3 extends ElementsOtakuWorld.ModElement {
	public static final int ENTITYID = 317;
	public static final int ENTITYID_RANGED = 318;
	public EntityRevivedJounin3(ElementsOtakuWorld instance) {
		super(instance, 601);
	}

	@Override
	public void initElements() {
		// The entry is supplied as a lambda, so it is built only when the elements list is
		// processed, not when this class loads.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("pelsarel", "revivedjounin3"), ENTITYID).name("revivedjounin3")
				.tracker(64, 3, true).egg(-7190959, -9807540).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		{
			Biome[] temp_biome;
			List<Biome> temp_list;

			temp_list = new ArrayList<Biome>();

			// The same registry lookup is done for each biome name; a name that is not found still
			// adds whatever the lookup returns to the array.
			temp_list.add(Biome.field_185377_q.func_82594_a(new ResourceLocation("pelsarel:deadvalley")));

			temp_list.add(Biome.field_185377_q.func_82594_a(new ResourceLocation("extreme_hills")));

			temp_list.add(Biome.field_185377_q.func_82594_a(new ResourceLocation("mesa")));

			temp_biome = new Biome[temp_list.size()];
			temp_biome = temp_list.toArray(temp_biome);
			// Weight 5 with group size 1 to 1, so each spawn attempt in these biomes places
			// exactly one entity.
			EntityRegistry.addSpawn(EntityCustom.class, 5, 1, 1, EnumCreatureType.MONSTER, temp_biome);
		}
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new ModelBipedo(), 0.5f) {
					// Every render builds a new ResourceLocation for the same fixed path, so the
					// texture lookup key never changes between frames.
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/revived_jounin_3.png");
					}
				});
	}

	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			// Hitbox 0.6 wide and 1.8 tall, which is player size and matches the 32 unit high
			// biped model.
			func_70105_a(0.6f, 1.8f);
			// Experience dropped on death is 20.
			field_70728_aV = 20;
			field_70178_ae = false;
			func_94061_f(false);

			// Each new instance gets a fresh kunai in the main hand and a shuriken in the off
			// hand, so every spawned jounin carries both.
			ItemStack mainHandItem = new ItemStack(ItemKunai.block, (int) (1));
			this.func_184201_a(EntityEquipmentSlot.MAINHAND, mainHandItem);

			ItemStack offHandItem = new ItemStack(ItemShuriken.block, (int) (1));
			this.func_184201_a(EntityEquipmentSlot.OFFHAND, offHandItem);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();

			// Lower numbers have higher priority in the task list, so wandering at 1 outranks the
			// melee attack at 5.
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			// Targeting tasks go into field_70715_bh while movement tasks go into field_70714_bg;
			// the two lists run their priorities separately, even though the numbers here count up
			// across both.
			this.field_70715_bh.func_75776_a(4, new EntityAIHurtByTarget(this, true, new Class[0]));
			this.field_70714_bg.func_75776_a(5, new EntityAIAttackMelee(this, 1.2, true));
			this.field_70715_bh.func_75776_a(6,
					new EntityAINearestAttackableTarget(this, EntityNarutoUzumaki.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(7,
					new EntityAINearestAttackableTarget(this, EntityNarutoChakraMode.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(8,
					new EntityAINearestAttackableTarget(this, EntityKurama.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(9,
					new EntityAINearestAttackableTarget(this, EntitySasukeUchiha.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(10,
					new EntityAINearestAttackableTarget(this, EntitySakuraHaruno.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(11,
					new EntityAINearestAttackableTarget(this, EntityKakashiHatake.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(12,
					new EntityAINearestAttackableTarget(this, EntitySasukeIncompleteSusanoo.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(13,
					new EntityAINearestAttackableTarget(this, EntitySasukeSusanoo.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(14,
					new EntityAINearestAttackableTarget(this, EntityKakashiSusanoo.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(15,
					new EntityAINearestAttackableTarget(this, EntityGaara.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(16,
					new EntityAINearestAttackableTarget(this, EntityShukaku.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(17,
					new EntityAINearestAttackableTarget(this, EntityItachiUchiha.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(18,
					new EntityAINearestAttackableTarget(this, EntityItachiSusanoo.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(19,
					new EntityAINearestAttackableTarget(this, EntityMightGuy.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(20,
					new EntityAINearestAttackableTarget(this, EntityMinatoNamikaze.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(21,
					new EntityAINearestAttackableTarget(this, EntityBorutoUzumaki.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(22,
					new EntityAINearestAttackableTarget(this, EntityKonohagakureJounin.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(23,
					new EntityAINearestAttackableTarget(this, EntityKonohagakureJounin2.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(24,
					new EntityAINearestAttackableTarget(this, EntityKonohagakureJounin3.EntityCustom.class, true, true));
			// Both EntityPlayer and EntityPlayerMP are listed; EntityPlayerMP is a subclass of
			// EntityPlayer, so the entry at 26 only matters when the one at 25 is not running.
			this.field_70715_bh.func_75776_a(25,
					new EntityAINearestAttackableTarget(this, EntityPlayer.class, true, true));
			this.field_70715_bh.func_75776_a(26,
					new EntityAINearestAttackableTarget(this, EntityPlayerMP.class, true, true));
			this.field_70714_bg.func_75776_a(27, new EntityAIMoveIndoors(this));
			this.field_70714_bg.func_75776_a(28, new EntityAIBreakDoor(this));
			this.field_70714_bg.func_75776_a(29, new EntityAIOpenDoor(this, true));
			this.field_70714_bg.func_75776_a(30, new EntityAIOpenDoor(this, false));
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		protected Item func_146068_u() {
			// Returning null means no drop item is given here.
			return null;
		}

		@Override
		public SoundEvent func_184639_G() {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			// Volume 1 keeps the sounds at their normal loudness.
			return 1F;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute is looked up again before it is set, and skipped when the lookup
			// returns null, so a missing attribute never causes an exception.
			if (func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(25);
			// Base attack damage 15 against 25 max health; the value at field_111263_d, 0.3, is
			// the movement speed.
			if (func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(15);
		}
	}

	public static class ModelBipedo extends ModelBase {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;

		public ModelBipedo() {
			// Texture width and height are both 64; every ModelBox texture offset below has to fit
			// inside that sheet.
			field_78090_t = 64;
			field_78089_u = 64;

			piede = new ModelRenderer(this);
			piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			piede.field_78804_l.add(new ModelBox(piede, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			pieIz.field_78804_l.add(new ModelBox(pieIz, 0, 32, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 16, 16, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false));

			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			brazod.field_78804_l.add(new ModelBox(brazod, 40, 16, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			brazoiz.field_78804_l.add(new ModelBox(brazoiz, 16, 32, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
			// The second head box is one unit larger on each side and uses a separate texture
			// region, giving an outer layer around the 8x8x8 head.
			cabeza.field_78804_l.add(new ModelBox(cabeza, 28, 46, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			piede.func_78785_a(f5);
			pieIz.func_78785_a(f5);
			cuerpo.func_78785_a(f5);
			brazod.func_78785_a(f5);
			brazoiz.func_78785_a(f5);
			cabeza.func_78785_a(f5);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity entity) {
			// The base call runs first; the assignments below then overwrite the arm, leg and head
			// rotations it may have set.
			super.func_78087_a(f, f1, f2, f3, f4, f5, entity);
			// The right arm swings half a cycle out of phase with the left, because PI is added to
			// the angle; at limb swing 0 the right arm is at -f1 and the left at +f1.
			brazod.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * 1F * f1;
			// Both legs use f * 1F while the arms use f * 0.6662F, so legs and arms swing at
			// different rates and drift out of step.
			piede.field_78795_f = MathHelper.func_76134_b(f * 1F) * 1F * f1;
			// The -1F factor mirrors the right leg, so at any moment the two legs point in
			// opposite directions.
			pieIz.field_78795_f = MathHelper.func_76134_b(f * 1F) * -1F * f1;
			brazoiz.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * 1F * f1;

			// f3 and f4 arrive in degrees; dividing by 180/PI converts them to radians, so a 90
			// degree head yaw becomes about 1.571.
			this.cabeza.field_78796_g = f3 / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}

}
