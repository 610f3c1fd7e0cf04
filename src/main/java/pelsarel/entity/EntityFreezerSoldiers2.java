/*
 * Registers a hostile mob with Forge: an entity entry with id 289, natural spawns in two biomes
 * and, on the client, a renderer that draws it with a six-part humanoid model and one texture.
 * initElements adds the entry to the shared element list as a Supplier, and init and preInit are
 * Forge lifecycle hooks that add the spawn rule and bind the renderer. EntityCustom holds the
 * mob's AI, equipment, drops, sounds and stats. ModelBanan builds its box geometry once and sets
 * limb and head angles each frame.
 */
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
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelsarel.ElementsOtakuWorld;

@ElementsOtakuWorld.ModElement.Tag
public class EntityFreezerSoldiers2 extends ElementsOtakuWorld.ModElement {
	/**
	 * Network id passed with the registry name in initElements; Forge needs it unique among this
	 * mod's entities.
	 */
	public static final int ENTITYID = 289;
	public static final int ENTITYID_RANGED = 290;

	public EntityFreezerSoldiers2(ElementsOtakuWorld instance) {
		super(instance, 560);
	}

	@Override
	public void initElements() {

		// The cast makes the lambda a Supplier<EntityEntry>, so the builder runs when the supplier
		// is called, not here.
		elements.entities.add((Supplier<EntityEntry>) () -> {
			// tracker(64, 3, true) tracks the mob within 64 blocks, sends updates every 3 ticks
			// and includes velocity updates.
			return EntityEntryBuilder.create().entity(EntityCustom.class)
					.id(new ResourceLocation("pelsarel", "freezersoldiers2"), ENTITYID).name("freezersoldiers2")
					.tracker(64, 3, true).egg(-8869163, -6848592).build();
		});
	}

	@Override
	public void init(FMLInitializationEvent event) {

		// Biomes are looked up by registry name: the first is this mod's own biome, the second a
		// vanilla one.
		Biome[] spawnBiomes = {

				(Biome) Biome.field_185377_q.func_82594_a((new ResourceLocation("pelsarel:namekforest"))),

				(Biome) Biome.field_185377_q.func_82594_a((new ResourceLocation("hell")))};
		// Spawn weight 5 and groups of 2 to 5 in the MONSTER category, in both biomes of the
		// array.
		EntityRegistry.addSpawn(EntityCustom.class, 5, 2, 5, EnumCreatureType.MONSTER, spawnBiomes);

	}

	/**
	 * SideOnly strips this method from server builds, which lack the renderer classes it
	 * references.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			// Shadow size 0.5; the anonymous subclass exists only to return one fixed texture for
			// every instance.
			return new RenderLiving(renderManager, new ModelBanan(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("pelsarel:textures/banan.png");
				}
			};
		});
	}

	public static class EntityCustom extends EntityMob {
		/**
		 * Because the two held items are set here, every instance starts with one item in each
		 * hand, whether it spawns naturally or is created another way.
		 */
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 28;
			field_70178_ae = false;
			func_94061_f(false);
			func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(Items.field_185164_cV, (int) (1)));
			func_184201_a(EntityEquipmentSlot.OFFHAND, new ItemStack(Items.field_151078_bh, (int) (1)));
		}

		/**
		 * super runs first, then tasks are added to two lists: field_70714_bg gets movement and
		 * attack tasks, field_70715_bh gets target selection. Priority numbers rise across both
		 * lists, but only order within one list matters, and a lower number takes precedence
		 * there.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(4, new EntityAILeapAtTarget(this, 0.8F));
			// true asks nearby mobs of the same kind to help; the empty Class array excludes no
			// attacker type.
			this.field_70715_bh.func_75776_a(5, new EntityAIHurtByTarget(this, true, new Class[0]));
			// Speed multiplier 1.2; true keeps chasing a target after losing sight of it.
			this.field_70714_bg.func_75776_a(6, new EntityAIAttackMelee(this, 1.2, true));
			// Each NearestAttackableTarget entry checks sight and only nearby targets; since lower
			// numbers win, a hurt-by target at 5 beats all of these, and earlier classes beat
			// later ones.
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
		 * Builds a one-item stack only to read its Item back as the drop.
		 */
		@Override
		protected Item func_146068_u() {
			return new ItemStack(Items.field_151170_bI, (int) (1)).func_77973_b();
		}

		@Override
		public SoundEvent func_184639_G() {
			return (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a
					.func_82594_a((new ResourceLocation("")));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a
					.func_82594_a((new ResourceLocation("entity.generic.hurt")));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a
					.func_82594_a((new ResourceLocation("entity.generic.death")));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		/**
		 * super sets up the base attribute map first; four attributes are then overwritten with 0,
		 * 0.3, 30 and 15. Each is set only when its lookup is non-null, so an absent attribute is
		 * skipped instead of throwing.
		 */
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(15);
		}
	}

	public static class ModelBanan extends ModelBase {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;

		/**
		 * The 64 by 64 values are set before any part is built. Each ModelBox takes texture
		 * offsets, then an origin and size relative to its part: the head's main box is 8 by 8 by
		 * 8 from (-4, -8, -4), and the small extra boxes add detail to the head and the arm tops.
		 */
		public ModelBanan() {
			this.field_78090_t = 64;
			this.field_78089_u = 64;

			piede = new ModelRenderer(this);
			piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			piede.field_78804_l.add(new ModelBox(piede, 36, 36, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			pieIz.field_78804_l.add(new ModelBox(pieIz, 32, 0, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 16, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false));

			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			brazod.field_78804_l.add(new ModelBox(brazod, 0, 32, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
			brazod.field_78804_l.add(new ModelBox(brazod, 40, 20, -6.0F, -1.0F, -2.0F, 6, 1, 4, 0.0F, false));

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			brazoiz.field_78804_l.add(new ModelBox(brazoiz, 24, 24, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
			brazoiz.field_78804_l.add(new ModelBox(brazoiz, 16, 40, 0.0F, -1.0F, -2.0F, 6, 1, 4, 0.0F, false));

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 3, 2.0F, -7.0F, -6.0F, 1, 1, 2, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -3.0F, -7.0F, -6.0F, 1, 1, 2, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 24, 16, -4.0F, 0.0F, 2.0F, 8, 6, 2, 0.0F, false));
		}

		/**
		 * Draws the six parts in a fixed order with f5 as the scale. This method does not call
		 * func_78087_a, so each part uses whatever angles were last set there.
		 */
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

		/**
		 * Limbs swing on cosines of f scaled by f1, with each pair in opposite phase. For f = 0,
		 * f1 = 1: brazod = cos(π) = -1, brazoiz = 1, piede = 1, pieIz = -1, so each arm moves
		 * against the leg on its side. Arms use frequency 0.6662 and legs 1.0, so they drift out
		 * of step as f grows. At f1 = 0 every limb is at 0.
		 */
		@Override
		public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity e) {
			super.func_78087_a(f, f1, f2, f3, f4, f5, e);
			this.brazod.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.piede.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.pieIz.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			// Dividing by 57.295776 (180/π) turns the degree inputs f3 and f4 into radians for
			// head yaw and pitch.
			this.cabeza.field_78796_g = f3 / 57.295776F;
			this.cabeza.field_78795_f = f4 / 57.295776F;

		}
	}
}
