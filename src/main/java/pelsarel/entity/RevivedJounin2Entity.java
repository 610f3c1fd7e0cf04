package pelsarel.entity;

import java.util.function.Supplier;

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
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelsarel.ElementsOtakuWorld;
import pelsarel.item.ItemKunai;
import pelsarel.item.ItemShuriken;

@ElementsOtakuWorld.ModElement.Tag
public class EntityRevivedJounin2 extends ElementsOtakuWorld.ModElement {
	public static final int ENTITYID = 315;
	/**
	 * Not used in this file; it only reserves the next id alongside ENTITYID.
	 */
	public static final int ENTITYID_RANGED = 316;

	public EntityRevivedJounin2(ElementsOtakuWorld instance) {
		// Second argument is the sort order passed to the mod element base class.
		super(instance, 600);
	}

	@Override
	public void initElements() {
		// The supplier defers building the entry until the element list is processed. The id must
		// stay unique among this mod's entities, and the name must match the path in the resource
		// location.
		elements.entities.add((Supplier<EntityEntry>) () -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("pelsarel", "revivedjounin2"), ENTITYID).name("revivedjounin2")
				.tracker(64, 3, true).egg(-12897472, -9411487).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Weight 5 with group size 1 to 1 spawns single mobs. Any biome name the registry does not
		// know yields null in this array.
		EntityRegistry.addSpawn(EntityCustom.class, 5, 1, 1, EnumCreatureType.MONSTER,
				new Biome[] {(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("pelsarel:deadvalley")),
						(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("desert")),
						(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("savanna"))});
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Registered in preInit and only on the client, because renderer classes do not exist on a
		// dedicated server.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new ModelBipedo(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					// Texture path must match the 64x64 sheet declared in the model.
					return new ResourceLocation("pelsarel:textures/revived_jounin_2.png");
				}
			};
		});
	}

	// Mob
	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			// Hitbox of 0.6 by 1.8 blocks, matching the 32-unit-tall biped model drawn at the
			// usual scale.
			func_70105_a(0.6f, 1.8f);
			// Experience awarded to the killer.
			field_70728_aV = 20;
			field_70178_ae = false;
			func_94061_f(false);
			// Held items are set in the constructor, so every instance, including ones loaded from
			// disk, starts with them before saved data is read.
			this.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(ItemKunai.block, (int) (1)));
			this.func_184201_a(EntityEquipmentSlot.OFFHAND, new ItemStack(ItemShuriken.block, (int) (1)));
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower numbers win when tasks compete for the same control bits, so wandering
			// outranks melee at priority 5 in this task list.
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, (double) 1));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			// Target tasks are added to the separate target list, so their numbers only order them
			// among other targeting tasks. Retaliation at 4 is checked before any of the fixed
			// character targets.
			this.field_70715_bh.func_75776_a(4, new EntityAIHurtByTarget(this, (true)));
			this.field_70714_bg.func_75776_a(5, new EntityAIAttackMelee(this, (double) 1.2, (true)));
			this.field_70715_bh.func_75776_a(6, new EntityAINearestAttackableTarget(this, EntityNarutoUzumaki.EntityCustom.class,
					(true), (true)));
			this.field_70715_bh.func_75776_a(7, new EntityAINearestAttackableTarget(this, EntityNarutoChakraMode.EntityCustom.class,
					(true), (true)));
			this.field_70715_bh.func_75776_a(8, new EntityAINearestAttackableTarget(this, EntityKurama.EntityCustom.class, (true), (true)));
			this.field_70715_bh.func_75776_a(9, new EntityAINearestAttackableTarget(this, EntitySasukeUchiha.EntityCustom.class, (true), (true)));
			this.field_70715_bh.func_75776_a(10, new EntityAINearestAttackableTarget(this, EntitySakuraHaruno.EntityCustom.class, (true), (true)));
			this.field_70715_bh.func_75776_a(11, new EntityAINearestAttackableTarget(this, EntityKakashiHatake.EntityCustom.class, (true), (true)));
			this.field_70715_bh.func_75776_a(12, new EntityAINearestAttackableTarget(this, EntitySasukeIncompleteSusanoo.EntityCustom.class,
					(true), (true)));
			this.field_70715_bh.func_75776_a(13, new EntityAINearestAttackableTarget(this, EntitySasukeSusanoo.EntityCustom.class, (true), (true)));
			this.field_70715_bh.func_75776_a(14, new EntityAINearestAttackableTarget(this, EntityKakashiSusanoo.EntityCustom.class, (true), (true)));
			this.field_70715_bh.func_75776_a(15, new EntityAINearestAttackableTarget(this, EntityGaara.EntityCustom.class, (true), (true)));
			this.field_70715_bh.func_75776_a(16, new EntityAINearestAttackableTarget(this, EntityShukaku.EntityCustom.class, (true), (true)));
			this.field_70715_bh.func_75776_a(17,new EntityAINearestAttackableTarget(this, EntityItachiUchiha.EntityCustom.class, (true), (true)));
			this.field_70715_bh.func_75776_a(18, new EntityAINearestAttackableTarget(this, EntityItachiSusanoo.EntityCustom.class, (true), (true)));
			this.field_70715_bh.func_75776_a(19, new EntityAINearestAttackableTarget(this, EntityMightGuy.EntityCustom.class, (true), (true)));
			this.field_70715_bh.func_75776_a(20, new EntityAINearestAttackableTarget(this, EntityMinatoNamikaze.EntityCustom.class, (true), (true)));
			this.field_70715_bh.func_75776_a(21, new EntityAINearestAttackableTarget(this, EntityBorutoUzumaki.EntityCustom.class, (true), (true)));
			this.field_70715_bh.func_75776_a(22, new EntityAINearestAttackableTarget(this, EntityKonohagakureJounin.EntityCustom.class, (true), (true)));
			this.field_70715_bh.func_75776_a(23, new EntityAINearestAttackableTarget(this, EntityKonohagakureJounin2.EntityCustom.class, (true), (true)));
			this.field_70715_bh.func_75776_a(24, new EntityAINearestAttackableTarget(this, EntityKonohagakureJounin3.EntityCustom.class, (true), (true)));
			// Both the player class and its server subclass are listed; each entry is its own task
			// with its own priority.
			this.field_70715_bh.func_75776_a(25, new EntityAINearestAttackableTarget(this, EntityPlayer.class, (true), (true)));
			this.field_70715_bh.func_75776_a(26, new EntityAINearestAttackableTarget(this, EntityPlayerMP.class, (true), (true)));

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
			// Returning null means no item drops from the base loot logic.
			return null;
		}

		@Override
		public SoundEvent func_184639_G() {
			// An empty resource location is looked up for the ambient sound, so the result depends
			// on what the registry holds for that key.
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
			return (float) 1;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute is checked for null before use, because getAttribute returns null for
			// any attribute the base class never registered.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a((double) 0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a((double) 0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a((double) 25);
			// Base attack damage of 15 is applied by melee hits, against 25 maximum health set
			// above.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a((double) 15);
		}
	}

	// Model
	public static class ModelBipedo extends ModelBase {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;

		public ModelBipedo() {
			// Texture width and height must match the PNG returned by the renderer below, or box
			// UVs will sample the wrong pixels.
			this.field_78090_t = 64;
			this.field_78089_u = 64;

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
			// Arm pivots sit at the shoulder height of the body (y = 0), so the swing angles set
			// below rotate each arm about its top end.
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			brazod.field_78804_l.add(new ModelBox(brazod, 40, 16, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			brazoiz.field_78804_l.add(new ModelBox(brazoiz, 16, 32, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
			// Second head box is one unit larger per side and shares the head pivot, so it wraps
			// the 8x8x8 head as an outer layer. Its texture origin (28, 46) must fit inside the
			// 64x64 sheet.
			cabeza.field_78804_l.add(new ModelBox(cabeza, 28, 46, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Every part renders with the same scale f5, so the parts stay in proportion to one
			// another.
			piede.func_78785_a(f5);
			pieIz.func_78785_a(f5);
			cuerpo.func_78785_a(f5);
			brazod.func_78785_a(f5);
			brazoiz.func_78785_a(f5);
			cabeza.func_78785_a(f5);
		}

		/**
		 * Sets all three rotation axes at once on the given part.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity entity) {
			super.func_78087_a(f, f1, f2, f3, f4, f5, entity);
			// Adding PI puts this arm half a cycle behind the other arm, so at any moment one
			// swings forward while the other swings back.
			brazod.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			// Legs use frequency 1 while arms use 0.6662, so legs and arms swing out of step; the
			// legs are mirrored by the 1 and -1 factors. With f1 = 0 (standing still) every limb
			// angle is 0.
			piede.field_78795_f = MathHelper.func_76134_b(f * 1) * 1 * f1;
			pieIz.field_78795_f = MathHelper.func_76134_b(f * 1) * -1 * f1;
			brazoiz.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;

			// Dividing degrees by 180/PI (about 57.3) converts to radians: a 90 degree yaw in f3
			// gives about 1.571.
			cabeza.field_78796_g = f3 / (180F / (float) Math.PI);
			cabeza.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}

}
