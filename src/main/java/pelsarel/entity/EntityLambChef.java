/*
 * Defines a mod creature, its spawn rules, its client renderer and its block model. initElements
 * queues a deferred registration of EntityCustom, init adds natural spawns in a fixed set of
 * biomes, and the client-only preInit binds a renderer that draws ModelLamb_Chef with one texture.
 * EntityCustom sets its gear, AI, sounds, attributes and breeding items, and on death hands its
 * block position and world to a separate procedure. The model keeps six parts whose pivots and
 * boxes are fixed in the constructor, and rotates the limbs and head on each animation update.
 */
package pelsarel.entity;

import java.util.HashMap;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMate;
import net.minecraft.entity.ai.EntityAIPanic;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.init.Blocks;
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
import pelsarel.item.ItemBoarMeat;
import pelsarel.item.ItemNomopotato;
import pelsarel.procedure.ProcedureLambChefEntityDies;

@ElementsOtakuWorld.ModElement.Tag
public class EntityLambChef extends ElementsOtakuWorld.ModElement {
	public static final int ENTITYID = 43;
	public static final int ENTITYID_RANGED = 44;

	public EntityLambChef(ElementsOtakuWorld instance) {
		super(instance, 513);
	}

	@Override
	public void initElements() {
		// The entry is wrapped in a supplier, so build() runs only when the element holder calls
		// it. The entity is registered as "pelsarel:lambchef" with numeric id ENTITYID, tracked
		// within 64 blocks, updated every 3 ticks and sent velocity, with two spawn egg colours.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("pelsarel", "lambchef"), ENTITYID).name("lambchef").tracker(64, 3, true).egg(-2896976, -1).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
        Biome[] spawnBiomes = {
                Biome.field_185377_q.func_82594_a(new ResourceLocation("plains")),
                Biome.field_185377_q.func_82594_a(new ResourceLocation("desert")),
                Biome.field_185377_q.func_82594_a(new ResourceLocation("extreme_hills")),
                Biome.field_185377_q.func_82594_a(new ResourceLocation("forest")),
                Biome.field_185377_q.func_82594_a(new ResourceLocation("taiga")),
                Biome.field_185377_q.func_82594_a(new ResourceLocation("swampland")),
                Biome.field_185377_q.func_82594_a(new ResourceLocation("river")),
                Biome.field_185377_q.func_82594_a(new ResourceLocation("beaches")),
                Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle")),
                Biome.field_185377_q.func_82594_a(new ResourceLocation("savanna")),
                Biome.field_185377_q.func_82594_a(new ResourceLocation("birch_forest")),
                Biome.field_185377_q.func_82594_a(new ResourceLocation("river")),
                Biome.field_185377_q.func_82594_a(new ResourceLocation("mesa")),
                Biome.field_185377_q.func_82594_a(new ResourceLocation("savanna"))};
		// Spawn weight 10 with groups of 1 to 4 in the CREATURE category; the array names river
		// and savanna twice each.
		EntityRegistry.addSpawn(EntityCustom.class, 10, 1, 4, EnumCreatureType.CREATURE, spawnBiomes);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Client-only, since the renderer classes exist only on that side. The factory builds one
		// RenderLiving per render manager with a shadow size of 0.5.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new ModelLamb_Chef(), 0.5f) {
				// Returns the same texture whatever entity is passed in.
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("pelsarel:textures/lamb_chef.png");
				}
			};
		});
	}
	public static class EntityCustom extends EntityAnimal {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.5f);
			field_70728_aV = 5;
			field_70178_ae = false;
			func_94061_f(false);
			func_110163_bv();
			// All six equipment slots are filled here, so every instance, including babies made by
			// createChild, starts with this exact gear.
			this.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(ItemNomopotato.block, (int) (1)));
			this.func_184201_a(EntityEquipmentSlot.OFFHAND, new ItemStack(Items.field_151115_aP, (int) (1), (int) (0)));
			this.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemBoarMeat.block, (int) (1)));
			this.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(Blocks.field_150350_a, (int) (1)));
			this.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(Items.field_179557_bn, (int) (1)));
			this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(Blocks.field_150325_L, (int) (1), (int) (0)));
		}

		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(4, new EntityAIPanic(this, 2));
			// Swimming and mating share priority 3, so both are registered at the same level of
			// the task list.
			this.field_70714_bg.func_75776_a(3, new EntityAIMate(this, 1));
		}

		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		protected boolean func_70692_ba() {
			return false;
		}

		protected Item func_146068_u() {
			// A throwaway stack is built only to read back its Item.
			return new ItemStack(Items.field_179561_bm, (int) (1)).func_77973_b();
		}

		public SoundEvent func_184639_G() {
			// Sounds are looked up by registry name on each call; this one and the damage-aware
			// one below both resolve "pelsarel:lambchef".
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("pelsarel:lambchef"));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("pelsarel:lambchef"));
		}

		public SoundEvent func_184615_bR() {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("pelsarel:lambchefdeath"));
		}

		protected float func_70599_aP() {
			return 1f;
		}

		public void func_70645_a(DamageSource source) {
			// The superclass death handling runs first, then the death procedure.
			super.func_70645_a(source);
			// The casts truncate toward zero rather than flooring, so x = -3.7 gives -3, not -4,
			// and negative coordinates point one block toward the origin.
			int x = (int) field_70165_t;
			int y = (int) field_70163_u;
			int z = (int) field_70161_v;
			Entity entity = this;
			World world = (World) field_70170_p;
			{
				// The procedure reads its inputs from this map by the keys "x", "y", "z" and
				// "world", so the key spellings must match what it expects.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				ProcedureLambChefEntityDies.executeProcedure($_dependencies);
			}
		}

		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute is set only if this entity has that attribute instance, so a missing
			// one is skipped rather than dereferenced.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a((double) 0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(8.0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3.0);
		}

		public EntityCustom createChild(EntityAgeable ageable) {
			// The child gets no state from either parent; it is a fresh instance in the same
			// world.
			return new EntityCustom(this.field_70170_p);
		}

		@Override
		public float func_70047_e() {
			// Uses the field_70131_O value when func_70631_g_() is true, and a fixed 1.3
			// otherwise.
			return this.func_70631_g_() ? this.field_70131_O : 1.3f;
		}

		public boolean func_70877_b(ItemStack stack) {
			// A null stack never counts as a breeding item.
			if (stack == null)
				return false;
			// Items.field_151034_e matches on item alone, so any metadata is accepted.
			if (new ItemStack(Items.field_151034_e, (int) (1)).func_77973_b() == stack.func_77973_b())
				return true;
			// Items.field_151153_ao matches only with metadata 0 or 1; for example a stack of it
			// with metadata 2 falls through all checks and returns false.
			if (new ItemStack(Items.field_151153_ao, (int) (1), (int) (0)).func_77973_b() == stack.func_77973_b()
					&& new ItemStack(Items.field_151153_ao, (int) (1), (int) (0)).func_77960_j() == stack.func_77960_j())
				return true;
			if (new ItemStack(Items.field_151153_ao, (int) (1), (int) (1)).func_77973_b() == stack.func_77973_b()
					&& new ItemStack(Items.field_151153_ao, (int) (1), (int) (1)).func_77960_j() == stack.func_77960_j())
				return true;
			return false;
		}

		public EntityAgeable func_90011_a(EntityAgeable ageable) {
			// Delegates so that both child-creation paths return an EntityCustom.
			return createChild(ageable);
		}
	}

	/**
	 * Six-part block model; each part has a pivot set by func_78793_a and boxes offset from that
	 * pivot.
	 */
	public static class ModelLamb_Chef extends ModelBase {
		private final ModelRenderer pieD;
		private final ModelRenderer pieI;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazoD;
		private final ModelRenderer brazoI;
		private final ModelRenderer cabeza;

		public ModelLamb_Chef() {
			field_78090_t = 64;
			field_78089_u = 64;

			// Leg pivots sit at y 21 and their boxes are 3 tall, so they span 21 to 24 in model
			// space.
			pieD = new ModelRenderer(this);
			pieD.func_78793_a(-2.0F, 21.0F, 0.0F);
			pieD.field_78804_l.add(new ModelBox(pieD, 34, 20, -2.0F, 0.0F, -2.0F, 4, 3, 4, 0.0F, false));

			pieI = new ModelRenderer(this);
			pieI.func_78793_a(2.0F, 21.0F, 0.0F);
			pieI.field_78804_l.add(new ModelBox(pieI, 34, 34, -2.0F, 0.0F, -2.0F, 4, 3, 4, 0.0F, false));

			cuerpo = new ModelRenderer(this);
			// With the pivot at y 24, the box offsets -14 and -3 place the body from y 10 to 21,
			// meeting the legs at 21 and the arms and head at 10.
			cuerpo.func_78793_a(0.0F, 24.0F, 0.0F);
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 0, -4.0F, -14.0F, -3.0F, 8, 11, 6, 0.0F, false));

			brazoD = new ModelRenderer(this);
			brazoD.func_78793_a(-4.0F, 10.0F, 0.0F);
			// The right arm box runs from x -3 to 0 off a pivot at -4, so it spans -7 to -4 just
			// outside the body's -4 to 4; the left arm mirrors this from 4 to 7.
			brazoD.field_78804_l.add(new ModelBox(brazoD, 0, 29, -3.0F, 0.0F, -2.0F, 3, 8, 4, 0.0F, false));

			brazoI = new ModelRenderer(this);
			brazoI.func_78793_a(4.0F, 10.0F, 0.0F);
			brazoI.field_78804_l.add(new ModelBox(brazoI, 24, 24, 0.0F, 0.0F, -2.0F, 3, 8, 4, 0.0F, false));

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 10.0F, 0.0F);
			// The three head boxes stack upward from the shared pivot (y -6 to 0, -9 to -6, -12 to
			// -9), so all three turn together when the head rotates.
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 17, -3.0F, -6.0F, -3.0F, 6, 6, 6, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 28, 0, -2.0F, -9.0F, -2.0F, 4, 3, 4, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 22, 11, -3.0F, -12.0F, -3.0F, 6, 3, 6, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scale) {
			// Every part is drawn with the same scale; rotations set in func_78087_a are applied
			// by these calls.
			pieD.func_78785_a(scale);
			pieI.func_78785_a(scale);
			cuerpo.func_78785_a(scale);
			brazoD.func_78785_a(scale);
			brazoI.func_78785_a(scale);
			cabeza.func_78785_a(scale);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Writes the three rotation angles straight onto the given part, replacing any earlier
			// values.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
				float scaleFactor, Entity entity) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
			// The arms swing at frequency 0.6662 and the +PI shift turns cos into -cos, so the two
			// arms move in opposite directions; with limbSwingAmount 0 every limb stays at 0.
			this.brazoD.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			// The legs swing at frequency 1.0 with opposite signs, so they alternate, but they
			// drift out of step with the arms because the frequencies differ.
			this.pieI.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.pieD.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.brazoI.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// Dividing by 57.295776 (180 over pi) converts degrees to radians; a netHeadYaw of 90
			// gives about 1.571.
			this.cabeza.field_78796_g = netHeadYaw / 57.295776F;
			this.cabeza.field_78795_f = headPitch / 57.295776F;
		}
	}
}
