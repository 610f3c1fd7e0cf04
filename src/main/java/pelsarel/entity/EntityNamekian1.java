/*
 * Registers a hostile humanoid mob with the mod's element system and defines how it behaves and
 * how it is drawn. initElements queues the entity entry with its id, tracking settings and spawn
 * egg. init adds natural spawns in two mod biomes that it looks up by name. preInit, on the client
 * only, binds a renderer that pairs the model below with one texture. EntityCustom holds the AI,
 * sounds and attributes, and ModelNemekian builds the box geometry and swings the limbs each frame
 * from walk and head-look values.
 */
package pelsarel.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILeapAtTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveIndoors;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIOpenDoor;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.item.Item;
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
public class EntityNamekian1 extends ElementsOtakuWorld.ModElement {
	/**
	 * Network id for the entry built in initElements; it is passed together with the registry
	 * name.
	 */
	public static final int ENTITYID = 264;
	public static final int ENTITYID_RANGED = 265;
	public EntityNamekian1(ElementsOtakuWorld instance) {
		super(instance, 555);
	}

	@Override
	public void initElements() {
		// The entry is added as a supplier, so it is built later, when the element list is
		// consumed. The tracker arguments track the mob up to 64 blocks away, update it every 3
		// ticks and send its velocity. The two egg ints are packed colours.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("pelsarel", "namekian1"), ENTITYID).name("namekian1").tracker(64, 3, true)
				.egg(-9052091, -2171168).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Both biomes are resolved by registry name when init runs, so they must already be
		// registered by then.
		Biome[] spawnBiomes = new Biome[]{(Biome) (Biome.field_185377_q.func_82594_a(new ResourceLocation("pelsarel:namekplains"))),(Biome) (Biome.field_185377_q.func_82594_a(new ResourceLocation("pelsarel:namekmountains")))};
		// Spawn weight 8 in groups of one to three, counted in the CREATURE category rather than
		// the monster one.
		EntityRegistry.addSpawn(EntityCustom.class, 8, 1, 3, EnumCreatureType.CREATURE, spawnBiomes);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void preInit(FMLPreInitializationEvent event) {
		// Shadow radius 0.5. The anonymous renderer overrides only the texture lookup, so every
		// instance shares one texture.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new ModelNemekian(), 0.5f) {
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/namekian.png");
					}
				});
	}
	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			// Hitbox 0.6 blocks wide and 1.8 blocks tall.
			func_70105_a(0.6f, 1.8f);
			// Experience dropped when the mob is killed by a player.
			field_70728_aV = 25;
			field_70178_ae = false;
			this.func_94061_f(false);
			// Marks the mob persistent; together with the despawn override below, it is kept in
			// the world.
			func_110163_bv();
		}

		/**
		 * Movement tasks go into one list and targeting tasks into the other. Within a list, a
		 * lower number takes precedence when two tasks conflict. Numbers only matter relative to
		 * other tasks in the same list.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(4, new EntityAILeapAtTarget(this, (float) 0.3));
			// Retaliates against whatever hurt it; true also calls nearby mobs of the same class
			// to join in.
			this.field_70715_bh.func_75776_a(5, new EntityAIHurtByTarget(this, true, new Class[0]));
			// Melee at 1.2 times base speed; true keeps chasing a target after losing sight of it.
			this.field_70714_bg.func_75776_a(6, new EntityAIAttackMelee(this, 1.2, true));
			// Each of these tasks picks the nearest entity of one mob class. The flags require
			// line of sight and a nearby target.
			this.field_70715_bh.func_75776_a(7, new EntityAINearestAttackableTarget(this, EntityFreezer1.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(8, new EntityAINearestAttackableTarget(this, EntityFreezer2.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(9, new EntityAINearestAttackableTarget(this, EntityFreezer3.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(10, new EntityAINearestAttackableTarget(this, EntityFreezer.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(11, new EntityAINearestAttackableTarget(this, EntitySaibaman.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(12, new EntityAINearestAttackableTarget(this, EntityFreezerSoldiers1.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(13, new EntityAINearestAttackableTarget(this, EntityGoldenFreezer.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(14, new EntityAINearestAttackableTarget(this, EntityFreezerSoldiers2.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(15, new EntityAINearestAttackableTarget(this, EntityFreezerSoldiers3.EntityCustom.class, true, true));
			this.field_70714_bg.func_75776_a(16, new EntityAIMoveIndoors(this));
			// The true variant closes doors after passing through them; the false one leaves them
			// open.
			this.field_70714_bg.func_75776_a(17, new EntityAIOpenDoor(this, true));
			this.field_70714_bg.func_75776_a(18, new EntityAIOpenDoor(this, false));
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			// UNDEFINED means no undead or arthropod bonus damage applies to this mob.
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		protected boolean func_70692_ba() {
			// Never despawns naturally.
			return false;
		}

		@Override
		protected Item func_146068_u() {
			// No item is dropped on death.
			return null;
		}

		@Override
		public SoundEvent func_184639_G() {

                return (net.minecraft.util.SoundEvent)net.minecraft.util.SoundEvent.field_187505_a.func_82594_a((new net.minecraft.util.ResourceLocation("")));
			}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {

                // Sounds are looked up by name in the sound registry on each call.
                return (net.minecraft.util.SoundEvent)net.minecraft.util.SoundEvent.field_187505_a.func_82594_a((new net.minecraft.util.ResourceLocation("entity.generic.hurt")));
			}

		@Override
		public SoundEvent func_184615_bR() {

                return (net.minecraft.util.SoundEvent)net.minecraft.util.SoundEvent.field_187505_a.func_82594_a((new net.minecraft.util.ResourceLocation("entity.generic.death")));
			}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		protected void func_110147_ax() {
			// super registers the base attributes first. Each attribute is null-checked, so one
			// that is absent is skipped instead of throwing.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(25.0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(15.0);
		}
	}

	public static class ModelNemekian extends ModelBase {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;
		private final ModelRenderer bone;
		private final ModelRenderer bone2;
	
		public ModelNemekian() {
			// The texture sheet is 64 by 64, and every UV offset below indexes into it.
			field_78090_t = 64;
			field_78089_u = 64;
	
			piede = new ModelRenderer(this);
			// Legs pivot at hip height 12 and their boxes extend 12 downward, so the feet end at
			// 24, ground level in model space.
			piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			piede.field_78804_l.add(new ModelBox(piede, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
	
			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			pieIz.field_78804_l.add(new ModelBox(pieIz, 0, 32, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
	
			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 16, 16, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false));
	
			brazod = new ModelRenderer(this);
			// Arms pivot at the shoulder. The box spans -4 to 0 from a pivot at -4, which puts it
			// at x -8 to -4, just outside the torso's -4 to 4.
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			brazod.field_78804_l.add(new ModelBox(brazod, 40, 16, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
	
			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			brazoiz.field_78804_l.add(new ModelBox(brazoiz, 16, 32, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
	
			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
	
			bone = new ModelRenderer(this);
			bone.func_78793_a(-3.0F, -6.0F, -4.0F);
			// bone and bone2 are children of the head, so cabeza's render draws them and they
			// follow its yaw and pitch.
			cabeza.func_78792_a(bone);
			// -0.5236 radians is about -30 degrees, and 1.0472 below is about 60 degrees.
			setRotationAngle(bone, -0.5236F, 0.0F, 0.0F);
			// Two 1x1x3 boxes, placed 5 units apart on x, form a mirrored pair.
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, 0.0F, -1.0F, -3.0F, 1, 1, 3, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, 5.0F, -1.0F, -3.0F, 1, 1, 3, 0.0F, false));
	
			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(-3.0F, -8.0F, -6.0F);
			cabeza.func_78792_a(bone2);
			setRotationAngle(bone2, 1.0472F, 0.0F, 0.0F);
			bone2.field_78804_l.add(new ModelBox(bone2, 0, 0, 0.0F, -1.25F, -2.75F, 1, 1, 3, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 0, 0, 5.0F, -1.25F, -2.75F, 1, 1, 3, 0.0F, false));
		}
	
		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only root parts are rendered here, and f5 is the scale passed down to each one.
			piede.func_78785_a(f5);
			pieIz.func_78785_a(f5);
			cuerpo.func_78785_a(f5);
			brazod.func_78785_a(f5);
			brazoiz.func_78785_a(f5);
			cabeza.func_78785_a(f5);
		}
	
		/**
		 * Angles are in radians and are applied about the part's rotation point.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	
	
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
			// Adding π puts this arm half a cycle out of phase with brazoiz. At limbSwing 0 and
			// amount 1, brazod gets cos(π) = -1 while brazoiz gets 1.
			this.brazod.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
			// The legs swing at frequency 1.0 instead of the arms' 0.6662, and opposite signs keep
			// them alternating. At limbSwing 0 and amount 1, piede is 1 and pieIz is -1.
			this.piede.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.pieIz.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// Dividing by 180/π converts degrees to radians, so a 90 degree yaw becomes about
			// 1.571.
			this.cabeza.field_78796_g = netHeadYaw / (float) (180F / Math.PI);
			this.cabeza.field_78795_f = headPitch / (float) (180F / Math.PI);
		}
	}
}
