/*
 * Defines a hostile mob for the mod: it registers the entity type with a spawn egg, adds natural
 * spawns in two biomes, and on the client binds a renderer that draws a custom box model with one
 * texture. The framework calls initElements, init and preInit at its own stages. initElements
 * queues a builder in the shared elements.entities list, init registers spawn weights, and preInit
 * registers the renderer on the client only. EntityCustom holds the mob's equipment, AI tasks,
 * sounds and base attributes, while ModelApoule builds six parts and swings the limbs from
 * movement inputs each frame.
 */
package pelsarel.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIBreakDoor;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILeapAtTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveIndoors;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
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

@ElementsOtakuWorld.ModElement.Tag
public class EntityFreezerSoldiers1 extends ElementsOtakuWorld.ModElement {
	/**
	 * Numeric id paired with the resource location in initElements, so it must differ from the ids
	 * of the mod's other entity elements.
	 */
	public static final int ENTITYID = 287;
	public static final int ENTITYID_RANGED = 288;

	public EntityFreezerSoldiers1(ElementsOtakuWorld instance) {
		super(instance, 559);

	}

	@Override
	public void initElements() {
		// The lambda is stored rather than run here, so the entry is built only when the list is
		// consumed. tracker(64, 3, true) gives a 64-block tracking range, updates every 3 ticks
		// and sends velocity updates. The two egg arguments are the spawn egg's colours.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("pelsarel", "freezersoldiers1"), ENTITYID).name("freezersoldiers1")
				.tracker(64, 3, true).egg(-10003282, -2503318).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		{
			// Biomes are looked up by registry name, one from the mod and one from vanilla, so
			// natural spawns go only to these two.
			Biome[] theseBiomes = {Biome.field_185377_q.func_82594_a(new ResourceLocation("pelsarel:namekforest")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("hell"))};
			// Weight 5, groups of 1 to 4, in the monster category. The weight is relative to the
			// other monster entries in the same biome, so raising it makes this mob more likely to
			// be picked.
			EntityRegistry.addSpawn(EntityCustom.class, 5, 1, 4, EnumCreatureType.MONSTER, theseBiomes);
		}

	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Runs only on the client because of SideOnly. Each render uses one ModelApoule with a 0.5
		// shadow size, and the anonymous subclass fixes the texture for every instance.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new ModelApoule(), 0.5f) {
					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/apoule.png");
					}
				});
	}

	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 28;
			field_70178_ae = false;
			func_94061_f(false);
			// Both hands are filled in the constructor, so every spawned instance starts with the
			// same two single-item stacks.
			func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(Items.field_185162_cT, (int) (1)));
			func_184201_a(EntityEquipmentSlot.OFFHAND, new ItemStack(Items.field_185161_cS, (int) (1)));
		}

		@Override
		protected void func_184651_r() {
			// Calling super first keeps any tasks the parent registers before these are added.
			super.func_184651_r();
			// Priorities run 1 to 22 with no repeats. In the vanilla task lists, a lower number
			// takes precedence over a conflicting task with a higher one. Movement and action
			// tasks go in field_70714_bg.
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1.0));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(4, new EntityAILeapAtTarget(this, (float) 0.8));
			// Target-selection tasks go in field_70715_bh. The true argument makes nearby mobs of
			// the same kind join in against whatever hurt this one, and the empty array excludes
			// no classes.
			this.field_70715_bh.func_75776_a(5, new EntityAIHurtByTarget(this, true, new Class[0]));
			this.field_70714_bg.func_75776_a(6, new EntityAIAttackMelee(this, 1.2, true));
			// Each entry seeks the nearest entity of one class. Both flags are true, so a target
			// must be in sight and close by. When several classes are present, the lower priority
			// number is tried first.
			this.field_70715_bh.func_75776_a(7,
					new EntityAINearestAttackableTarget(this, EntitySonGoku.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(8,
					new EntityAINearestAttackableTarget(this, EntitySonGokuSSJ.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(9,
					new EntityAINearestAttackableTarget(this, EntitySonGokuSSJ2.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(10,
					new EntityAINearestAttackableTarget(this, EntitySonGokuSSJ3.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(11,
					new EntityAINearestAttackableTarget(this, EntityVegeta.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(12,
					new EntityAINearestAttackableTarget(this, EntityVegetaSSJ.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(13,
					new EntityAINearestAttackableTarget(this, EntityPiccolo.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(14,
					new EntityAINearestAttackableTarget(this, EntityNamekian1.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(15,
					new EntityAINearestAttackableTarget(this, EntityNamekian2.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(16,
					new EntityAINearestAttackableTarget(this, EntityNamekian3.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(17,
					new EntityAINearestAttackableTarget(this, EntitySonGokuSSJBlue.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(18,
					new EntityAINearestAttackableTarget(this, EntityVegetaSSJBlue.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(19,
					new EntityAINearestAttackableTarget(this, EntityPlayer.class, true, true));
			this.field_70715_bh.func_75776_a(20,
					new EntityAINearestAttackableTarget(this, EntityPlayerMP.class, true, true));
			this.field_70714_bg.func_75776_a(21, new EntityAIMoveIndoors(this));
			this.field_70714_bg.func_75776_a(22, new EntityAIBreakDoor(this));

		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		/**
		 * Builds a one-item stack only to read its item back, so the count plays no part in the
		 * result.
		 */
		protected Item func_146068_u() {
			return new ItemStack(Items.field_151014_N, (int) (1)).func_77973_b();
		}

		@Override
		public SoundEvent func_184639_G() {
			return (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The hurt and death sounds are looked up in the registry by name on every call rather
			// than cached.
			return (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1f;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each value is set only when the attribute lookup is non-null, so an attribute this
			// entity lacks is skipped instead of throwing. super must run first so the attributes
			// exist before their base values are set.
			if (this.func_110148_a(
					net.minecraft.entity.SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(net.minecraft.entity.SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(net.minecraft.entity.SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(net.minecraft.entity.SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(net.minecraft.entity.SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(net.minecraft.entity.SharedMonsterAttributes.field_111267_a).func_111128_a(30D);
			if (this.func_110148_a(
					net.minecraft.entity.SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(net.minecraft.entity.SharedMonsterAttributes.field_111264_e).func_111128_a(15D);
		}
	}

	public static class ModelApoule extends ModelBase {
		/**
		 * Each part is a separate renderer with its own pivot, so the animation method can rotate
		 * limbs independently.
		 */
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;

		public ModelApoule() {
			// Texture size 64 by 64 must match the layout of apoule.png, because each box's two
			// texture offsets index into it.
			field_78090_t = 64;
			field_78089_u = 64;

			piede = new ModelRenderer(this);
			// Box coordinates are relative to the pivot. With the pivot at y 12, the 12-tall leg
			// box spans y 12 to 24.
			piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			piede.field_78804_l.add(new ModelBox(piede, 36, 36, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
			piede.field_78804_l.add(new ModelBox(piede, 20, 40, -3.0F, -1.0F, -1.0F, 1, 5, 2, 0.0F, false));

			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			pieIz.field_78804_l.add(new ModelBox(pieIz, 32, 0, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
			pieIz.field_78804_l.add(new ModelBox(pieIz, 20, 40, 2.0F, -1.0F, -1.0F, 1, 5, 2, 0.0F, false));

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 24, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 26, 40, -1.0F, 3.0F, -3.0F, 2, 5, 1, 0.0F, false));

			brazod = new ModelRenderer(this);
			// The arms pivot at x −4 and +4 at y 0, so their swing rotates about the shoulder
			// line.
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			brazod.field_78804_l.add(new ModelBox(brazod, 24, 24, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
			brazod.field_78804_l.add(new ModelBox(brazod, 40, 24, -6.0F, -1.0F, -2.0F, 6, 1, 4, 0.0F, false));

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			brazoiz.field_78804_l.add(new ModelBox(brazoiz, 0, 0, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
			brazoiz.field_78804_l.add(new ModelBox(brazoiz, 0, 40, 0.0F, -1.0F, -2.0F, 6, 1, 4, 0.0F, false));

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 16, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Every part renders at scale f5. The angles set in the animation method stay on the
			// parts between calls and take effect here.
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
		public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity e) {
			super.func_78087_a(f, f1, f2, f3, f4, f5, e);
			// Adding π flips the cosine, so the two arms swing opposite each other. With f = 0 and
			// f1 = 1, brazod gets −1 and brazoiz gets 1. An f1 of 0 zeroes all four limbs. The
			// legs use frequency 1.0 instead of 0.6662, so legs and arms drift out of step.
			this.brazod.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.piede.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.pieIz.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			// Dividing by 180/π converts degrees to radians, so 90 becomes about 1.571.
			this.cabeza.field_78796_g = f3 / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}
}
