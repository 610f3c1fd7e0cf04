/*
 * Registers a mob entity with a spawn egg, natural spawns and a client renderer, and defines how
 * it behaves and what its box model looks like. initElements queues a supplier that builds the
 * entity entry. init adds natural spawns in four biomes. preInit, on the client only, binds a
 * renderer that draws ModelNico_Robin with one fixed texture. The model builds its cubes once in
 * its constructor, then re-poses the limbs and head every frame before drawing them.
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
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveIndoors;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIOpenDoor;
import net.minecraft.entity.ai.EntityAIWanderAvoidWater;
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
public class EntityNicoRobin extends ElementsOtakuWorld.ModElement {
	/**
	 * Numeric network id passed to the entry builder together with the nicorobin resource name.
	 */
	public static final int ENTITYID = 256;
	public static final int ENTITYID_RANGED = 257;

	public EntityNicoRobin(ElementsOtakuWorld instance) {
		super(instance, 626);
	}

	@Override
	public void initElements() {
		// The entry is built lazily by the supplier. It is tracked within 64 blocks, sends updates
		// every 3 ticks and includes velocity updates.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("pelsarel", "nicorobin"), ENTITYID).name("nicorobin").tracker(64, 3, true)
				.egg(-14931342, -1734532).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Each biome is looked up by name in the biome registry at init time, so the lookup runs
		// after registration has finished.
		Biome[] spawnBiomes = {(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("desert")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("beaches")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("mesa")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle"))};
		// Spawn weight 4 with a group size of exactly one (min 1, max 1), in the passive CREATURE
		// spawn list rather than the monster list.
		EntityRegistry.addSpawn(EntityCustom.class, 4, 1, 1, EnumCreatureType.CREATURE, spawnBiomes);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Registered only on the client, because renderers and models do not exist on a dedicated
		// server. The 0.5 is the shadow size.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving<EntityCustom>(renderManager, new ModelNico_Robin(), (float) 0.5) {
					@Override
					protected ResourceLocation func_110775_a(EntityCustom entity) {
						return new ResourceLocation("pelsarel:textures/nico_robin.png");
					}
				});
	}
	/**
	 * The mob itself. It extends EntityMob, so it gets hostile-mob melee and attribute handling,
	 * but the rest of its setup is overridden here.
	 */
	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			// Hitbox is 0.6 wide and 1.8 tall, the same as a player.
			func_70105_a(0.6f, 1.8f);
			// Experience dropped on death.
			field_70728_aV = 130;
			field_70178_ae = false;
			func_94061_f(false);
			// Marks the entity persistent. Together with the despawn override returning false, it
			// stays in the world once spawned.
			func_110163_bv();
		}
		@Override
		protected void func_184651_r() {
			// Goals and targets go into two separate lists, and a lower number wins within each
			// list. Target priorities 3 to 12 therefore only compete with each other: retaliating
			// against an attacker outranks every listed enemy type.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAIWanderAvoidWater(this, 0.8));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			// An empty class array means no target type is excluded from retaliation. The false
			// means nearby allies are not alerted.
			this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, false, new Class[] {}));
			// Moves at 1.2 times base speed while attacking. The true keeps chasing a target even
			// when it is out of sight.
			this.field_70714_bg.func_75776_a(4, new EntityAIAttackMelee(this, 1.2, true));
			// Each of these entries hunts the nearest entity of one class. It requires line of
			// sight and only picks targets close enough to reach.
			this.field_70715_bh.func_75776_a(5, new EntityAINearestAttackableTarget(this, EntitySmoker.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(6, new EntityAINearestAttackableTarget(this, EntityCharlotteKatakuri.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(7, new EntityAINearestAttackableTarget(this, EntityMarine.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(8, new EntityAINearestAttackableTarget(this, EntityMarine2.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(9, new EntityAINearestAttackableTarget(this, EntityMarine3.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(10, new EntityAINearestAttackableTarget(this, EntityChessSoldiers.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(11, new EntityAINearestAttackableTarget(this, EntityChessSoldiers2.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(12, new EntityAINearestAttackableTarget(this, EntityChessSoldiers3.EntityCustom.class, true, true));
			this.field_70714_bg.func_75776_a(13, new EntityAIMoveIndoors(this));
			// One door goal closes doors after passing through them (true) and the other leaves
			// them open (false). Both are registered.
			this.field_70714_bg.func_75776_a(14, new EntityAIOpenDoor(this, true));
			this.field_70714_bg.func_75776_a(15, new EntityAIOpenDoor(this, false));
		}
		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}
		@Override
		protected boolean func_70692_ba() {
			return false;
		}
		@Override
		protected Item func_146068_u() {
			// No item is dropped on death.
			return null;
		}
		@Override
		public SoundEvent func_184639_G() {
			return (net.minecraft.util.SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}
		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));
		}
		@Override
		protected float func_70599_aP() {
			// Sounds play at normal volume.
			return 1.0F;
		}
		@Override
		protected void func_110147_ax() {
			// The parent's attributes must be registered first. Each attribute is null-checked
			// before its base value is overwritten.
			super.func_110147_ax();
			if (func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(200);
			if (func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(25);
		}
	}
	/**
	 * Cube model on a 64 by 64 texture. Offsets and sizes are in model pixels, where 16 pixels
	 * equal one block.
	 */
	public static class ModelNico_Robin extends ModelBase {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer bone;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;
		public ModelNico_Robin() {
			field_78090_t = 64;
			field_78089_u = 64;
			piede = new ModelRenderer(this);
			piede.func_78793_a(-2.0F, 21.0F, 0.0F);
			// Both feet pivot at y 21 and reach down 3 pixels, so they end at y 24, which is
			// ground level in model space.
			piede.field_78804_l.add(new ModelBox(piede, 0, 43, -2.0F, 0.0F, -2.0F, 4, 3, 4, 0.0F, false));
			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 21.0F, 0.0F);
			pieIz.field_78804_l.add(new ModelBox(pieIz, 40, 16, -2.0F, 0.0F, -2.0F, 4, 3, 4, 0.0F, false));
			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			// The torso pivots at y 7 and spans from 7 above to 14 below, covering y 0 to 21,
			// where it meets the feet.
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 18, -4.0F, -7.0F, -2.0F, 8, 21, 4, 0.0F, false));
			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, -5.0F, -2.0F);
			// bone is a child of cuerpo, so it is drawn and moved along with the torso and is not
			// rendered on its own below.
			cuerpo.func_78792_a(bone);
			// Tilted -0.7854 radians, which is -45 degrees, around the X axis.
			setRotationAngle(bone, -0.7854F, 0.0F, 0.0F);
			bone.field_78804_l.add(new ModelBox(bone, 20, 18, -4.0F, -0.5F, -0.5F, 8, 2, 2, 0.0F, false));
			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			brazod.field_78804_l.add(new ModelBox(brazod, 20, 40, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			brazoiz.field_78804_l.add(new ModelBox(brazoiz, 36, 0, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			// The head has three cubes: an inner 8-pixel cube, a 9-pixel shell around it, and a
			// flat 8 by 10 by 1 panel at the back that hangs below the head pivot.
			cabeza.field_78804_l.add(new ModelBox(cabeza, 24, 24, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 36, 40, -4.0F, 0.0F, 3.0F, 8, 10, 1, 0.0F, false));
		}
		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Draws each root part at the given scale. Child parts are drawn by their parents.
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
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scaleFactor, Entity entity) {
			// Arms swing on a 0.6662 frequency, and the right arm is offset by pi so the two arms
			// move opposite each other. The legs use frequency 1 with opposite signs. For example,
			// with limbSwing 0 and amount 1, the right arm gets cos(pi) = -1 radian, the left arm
			// +1, the right foot +1 and the left foot -1.
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
			this.brazod.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.piede.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * 1F * limbSwingAmount;
			this.pieIz.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * -1F * limbSwingAmount;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// Head yaw and pitch arrive in degrees and are divided by 180/pi to get radians. For
			// example, a yaw of 90 becomes about 1.571.
			this.cabeza.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}
}
