/*
 * Registers a small water creature with the game, sets it to spawn in groups in the ocean biome,
 * and on the client binds a two-part model and texture to it. initElements queues a builder that
 * gives the entity its ID, name, tracking settings and spawn egg; init sets its in-water placement
 * and spawn entry; preInit installs the renderer. The nested entity class defines its AI,
 * attributes, sounds, drop and a first-spawn hook that hands its position and world to a
 * procedure. The nested model draws a body and a tail whose sideways swing follows the walk cycle.
 */
package pelsarel.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIFollow;
import net.minecraft.entity.ai.EntityAIPanic;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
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
import pelsarel.item.ItemRawPilchard;

@ElementsOtakuWorld.ModElement.Tag
public class EntityPilchard extends ElementsOtakuWorld.ModElement {
	public static final int ENTITYID = 153;
	public static final int ENTITYID_RANGED = 154;
	public EntityPilchard(ElementsOtakuWorld instance) {
		super(instance, 493);
	}

	@Override
	public void initElements() {
		// The entry is supplied as a lambda, so the builder runs only when the element list is
		// processed; tracker(64, 3, true) gives a 64-block tracking range, updates every 3 ticks
		// and sends velocity.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
						.id(new ResourceLocation("pelsarel", "pilchard"), ENTITYID).name("pilchard").tracker(64, 3, true).egg(-2763055, -10525072).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Only the biome registered as ocean is looked up, so the spawn entry below covers that
		// single biome.
		Biome[] spawnBiomes = {(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("ocean"))};
		// Spawn weight 10, in groups of 3 to 8. They are registered as WATER_CREATURE with an
		// in-water placement, so the water-creature spawn pass is the one that places them.
		EntitySpawnPlacementRegistry.setPlacementType(EntityCustom.class, EntityLiving.SpawnPlacementType.IN_WATER);
		EntityRegistry.addSpawn(EntityCustom.class, 10, 3, 8, EnumCreatureType.WATER_CREATURE, spawnBiomes);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// preInit runs only on the client; 0.4f is the shadow size, and the anonymous subclass
		// supplies the same texture for every instance.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new Modelpilchard(), 0.4f) {
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/pilchard.png");
					}
				});
	}

	public static class EntityCustom extends EntityCreature {
		public EntityCustom(World world) {
			super(world);
			// Hitbox 0.4 wide by 0.5 tall; the following lines set an experience reward of 2,
			// leave fire damage on, keep the AI active and make the entity persistent.
			func_70105_a(0.4f, 0.5f);
			field_70728_aV = 2;
			field_70178_ae = false;
			func_94061_f(false);
			func_110163_bv();											
		}

		protected void func_184651_r() {
			super.func_184651_r();

			// Lower numbers take precedence when tasks conflict, so wandering at speed 0.8
			// outranks swimming, following and panicking at speed 2.
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, (double) 0.8));
			this.field_70714_bg.func_75776_a(2, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(3, new EntityAIFollow(this, 1, (float) 10, (float) 5));
			this.field_70714_bg.func_75776_a(4, new EntityAIPanic(this, 2));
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
			// Only the item of the one-item stack is returned, so the count of 1 has no effect on
			// what drops.
			return new ItemStack(ItemRawPilchard.block, (int) (1)).func_77973_b();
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
			return 1;
		}

		@Override
		public net.minecraft.entity.IEntityLivingData func_180482_a(net.minecraft.world.DifficultyInstance difficulty,
				net.minecraft.entity.IEntityLivingData livingdata) {
			// The superclass runs first and its result is returned unchanged; the procedure only
			// receives the map built below.
			net.minecraft.entity.IEntityLivingData retval = super.func_180482_a(difficulty, livingdata);
			// The (int) casts truncate toward zero, so an entity at x = -3.7 passes -3 rather than
			// the block coordinate -4.
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			Entity entity = this;
			java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", this.field_70170_p);
			pelsarel.procedure.ProcedurePilchardOnInitialEntitySpawn.executeProcedure($_dependencies);
			return retval;
		}

		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute is set only if it is registered for this entity type, so a missing
			// one is skipped instead of failing: armor 0, movement speed 0.4, maximum health 5,
			// attack damage 0.
			if (func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a((double) 0);
			if (func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a((double) 0.4);
			if (func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a((double) 5);
			if (func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a((double) 0);
		}

		@Override
		public boolean func_70648_aU() {
			return true;
		}

		public boolean func_70601_bi() {
			return true;
		}

		@Override
		public boolean func_70058_J() {
			// Succeeds only when the world reports no entity collision with this entity's current
			// bounding box.
			return this.field_70170_p.func_72917_a(func_174813_aQ(), this);
		}

		@Override
		public boolean func_96092_aw() {
			// Returning false keeps water currents from pushing it.
			return false;
		}
	}

	public static class Modelpilchard extends ModelBase {
		private final ModelRenderer cuerpo;
		private final ModelRenderer cola;

		public Modelpilchard() {
			// A 32 by 32 texture sheet; the UV offsets in the boxes below index into it.
			field_78090_t = 32;
			field_78089_u = 32;

			cuerpo = new ModelRenderer(this);
			// The body pivot sits at y 24; its main box spans z -5 to 4 and y 20 to 24 in model
			// space.
			cuerpo.func_78793_a(0.0F, 24.0F, 0.0F);
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 0, -1.0F, -4.0F, -5.0F, 2, 4, 9, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 13, -1.0F, -3.5F, -6.0F, 2, 3, 1, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 4, -1.0F, -3.0F, -8.0F, 2, 2, 2, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 13, 0, -0.5F, -5.0F, -3.0F, 1, 1, 2, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 10, 13, -0.5F, -6.0F, -3.0F, 1, 1, 1, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 12, 13, -2.0F, -1.0F, -3.0F, 1, 1, 2, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 6, 13, 1.0F, -1.0F, -3.0F, 1, 1, 2, 0.0F, false));

			cola = new ModelRenderer(this);
			// The tail pivots at (0, 22, 4), the rear face of the main body box at its mid-height,
			// so yaw rotation swings it from where it joins the body.
			cola.func_78793_a(0.0F, 22.0F, 4.0F);
			cola.field_78804_l.add(new ModelBox(cola, 0, 0, -1.0F, -1.0F, 0.0F, 2, 2, 2, 0.0F, false));
			cola.field_78804_l.add(new ModelBox(cola, 13, 6, -0.5F, -2.0F, 2.0F, 1, 1, 2, 0.0F, false));
			cola.field_78804_l.add(new ModelBox(cola, 13, 3, -0.5F, 1.0F, 2.0F, 1, 1, 2, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// f5 is the scale passed by the renderer; both parts use it so they stay aligned.
			cuerpo.func_78785_a(f5);
			cola.func_78785_a(f5);
		}

		/**
		 * Sets the x, y and z rotation of one part in radians in a single call.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity entityIn) {
			// The tail yaw is cos(f * 0.6662) * f1, so with f1 = 0 it stays at 0, and with f1 = 1
			// it ranges between -1 and +1 radian.
			super.func_78087_a(f, f1, f2, f3, f4, f5, entityIn);
			// Tail sways sideways with the walk cycle
			this.cola.field_78796_g = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}
}
