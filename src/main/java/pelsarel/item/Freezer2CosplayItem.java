/*
 * Registers a costume armor set of three pieces (head, chest and feet) that share one armor
 * material built in initElements. It also supplies a custom 3D head model for the head piece. Each
 * piece is added to elements.items as a supplier, so the item object is built only when that
 * supplier is called. The head piece's model override swaps a Modelfreezer2head part into a fresh
 * BipedModel. The chest and feet pieces run a procedure on every armor tick, passing the wearing
 * player in a dependency map.
 */
package pelsarel.item;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

import pelsarel.OtakuWorldModElements;
import pelsarel.itemgroup.CostumeItemGroup;
import pelsarel.procedures.Freezer1CosplayBodyTickEventProcedure;
import pelsarel.procedures.Freezer1CosplayBootsTickEventProcedure;

@OtakuWorldModElements.ModElement.Tag
public class Freezer2CosplayItem extends OtakuWorldModElements.ModElement {
	/**
	 * Filled from the registry name in the annotation: Forge's object holder injection replaces
	 * the final null initializer once a matching item is registered.
	 */
	@ObjectHolder("pelsarel:freezer2cosplay_helmet")
	public static final Item helmet = null;
	@ObjectHolder("pelsarel:freezer2cosplay_chestplate")
	public static final Item body = null;
	@ObjectHolder("pelsarel:freezer2cosplay_leggings")
	public static final Item legs = null;
	@ObjectHolder("pelsarel:freezer2cosplay_boots")
	public static final Item boots = null;

	public Freezer2CosplayItem(OtakuWorldModElements instance) {
		super(instance, 700);
	}

	@Override
	public void initElements() {
		// One material instance is captured by all three suppliers below, so every piece shares
		// the same per-slot tables and constants.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slotIn) {
				// Indexes a four-entry table with the slot's func_188454_b value and scales it by
				// 35. Index 0 gives 13 * 35 = 455 and index 3 gives 11 * 35 = 385. An index
				// outside 0..3 would throw ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slotIn.func_188454_b()] * 35;
			}

			public int func_200902_b(EquipmentSlotType slotIn) {
				// Per-slot table with no scaling: index 0 yields 4, index 1 yields 0 and index 2
				// yields 11.
				return new int[]{4, 0, 11, 6}[slotIn.func_188454_b()];
			}

			public int func_200900_a() {
				return 10;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_196562_aR, (int) (1)));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "freezer2cosplay";
			}

			public float func_200901_e() {
				return 0F;
			}

			public float func_230304_f_() {
				return 0F;
			}
		};
		// The lambda defers construction: each call of the supplier builds a new anonymous
		// ArmorItem subclass, and setRegistryName gives it the name the helmet holder looks up.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {

			@OnlyIn(Dist.CLIENT)
			public BipedModel getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlotType armorSlot, BipedModel _default) {
				// A new BipedModel and a new Modelfreezer2head are built on every call, so nothing
				// is cached between renders. Only field_78116_c receives the custom cabeza part;
				// the other parts stay as the fresh BipedModel made them.
				BipedModel armorModel = new BipedModel(1);
				armorModel.field_78116_c = new Modelfreezer2head().cabeza;
				// These three assignments carry state into the new model, two values from the
				// wearing entity and one from the default model passed in, so it reflects the
				// wearer rather than its own initial values.
				armorModel.field_228270_o_ = entityLiving.func_225608_bj_();
				armorModel.field_217113_d = _default.field_217113_d;
				armorModel.field_217114_e = entityLiving.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack itemstack, Entity entity, EquipmentSlotType slot, String layer) {
				// One fixed texture path is returned whatever the slot or layer.
				return "pelsarel:textures/freezer2head.png";
			}
		}.setRegistryName("freezer2cosplay_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack itemstack, Entity entity, EquipmentSlotType slot, String layer) {
				// Layer 2 is chosen only for the LEGS slot, so when slot is CHEST the path ends in
				// freezer2__layer_1.png.
				return "pelsarel:textures/models/armor/freezer2__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					// A fresh map is built each tick with the wearing player under the key entity,
					// which is the only input the procedure receives.
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					Freezer1CosplayBodyTickEventProcedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("freezer2cosplay_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack itemstack, Entity entity, EquipmentSlotType slot, String layer) {
				// Same layer rule as the chest piece, so the FEET slot resolves to
				// freezer2__layer_1.png.
				return "pelsarel:textures/models/armor/freezer2__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					// The feet piece passes the same single entity dependency to the boots
					// procedure.
					Freezer1CosplayBootsTickEventProcedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("freezer2cosplay_boots"));
	}

	/**
	 * Head-only model whose whole shape hangs off cabeza, with bone and bone2 linked beneath it.
	 * No pose is applied after construction.
	 */
	public static class Modelfreezer2head extends EntityModel<Entity> {
		private final ModelRenderer cabeza;
		private final ModelRenderer bone;
		private final ModelRenderer bone2;

		public Modelfreezer2head() {
			// Both values are assigned before any ModelRenderer is built from this model just
			// below.
			field_78090_t = 64;
			field_78089_u = 64;

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 23.0F, 0.0F);
			// Main block, 10 units each way from (-5, -9, -5): it spans x -5..5, y -9..1 and z
			// -5..5.
			addBoxHelper(cabeza, 0, 0, -5.0F, -9.0F, -5.0F, 10, 10, 10, 0.0F, false);

			// Four 1-unit strips at y -6 form a ring one unit outside the main block. The front
			// strip (z -6) and back strip (z 5) run 12 wide from x -6; the side strips at x 5 and
			// x -6 run 10 deep from z -5.
			addBoxHelper(cabeza, 24, 20, -6.0F, -6.0F, -6.0F, 12, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 24, 24, -6.0F, -6.0F, 5.0F, 12, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 12, 21, 5.0F, -6.0F, -5.0F, 1, 1, 10, 0.0F, false);
			addBoxHelper(cabeza, 0, 20, -6.0F, -6.0F, -5.0F, 1, 1, 10, 0.0F, false);
			// Two 1x3x2 pieces at x -6 and x 5 span y -5..-2, directly under the ring.
			addBoxHelper(cabeza, 14, 32, -6.0F, -5.0F, -1.0F, 1, 3, 2, 0.0F, false);
			addBoxHelper(cabeza, 8, 31, 5.0F, -5.0F, -1.0F, 1, 3, 2, 0.0F, false);
			// Taller 1x4x4 side pieces span y -10..-6. The 2x2x2 blocks after them jut out to x
			// 6..8 and x -8..-6.
			addBoxHelper(cabeza, 0, 20, -6.0F, -10.0F, -2.0F, 1, 4, 4, 0.0F, false);
			addBoxHelper(cabeza, 0, 0, 5.0F, -10.0F, -2.0F, 1, 4, 4, 0.0F, false);
			addBoxHelper(cabeza, 0, 31, 6.0F, -9.0F, -1.0F, 2, 2, 2, 0.0F, false);
			addBoxHelper(cabeza, 24, 26, -8.0F, -9.0F, -1.0F, 2, 2, 2, 0.0F, false);

			bone = new ModelRenderer(this);
			// Pivot at x -7, outside the main block. The z angle of -0.3491 here and +0.3491 on
			// bone2 tilt the two attached parts in opposite directions.
			bone.func_78793_a(-7.0F, -8.0F, 0.0F);
			setRotationAngle(bone, 0.0F, 0.0F, -0.3491F);
			// bone is linked to cabeza by this call; func_225598_a_ passes only cabeza along for
			// drawing.
			cabeza.func_78792_a(bone);
			// Coordinates are relative to bone's pivot, so this 2x5x2 piece spans y -5..0 above
			// the pivot before the tilt applies.
			addBoxHelper(bone, 30, 0, -0.5F, -5.0F, -1.0F, 2, 5, 2, 0.0F, false);
			addBoxHelper(bone, 0, 2, 0.5F, -6.0F, -0.5F, 1, 1, 1, 0.0F, false);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(6.0F, -8.0F, 0.0F);
			setRotationAngle(bone2, 0.0F, 0.0F, 0.3491F);
			cabeza.func_78792_a(bone2);
			addBoxHelper(bone2, 12, 20, -0.5F, -5.0F, -1.0F, 2, 5, 2, 0.0F, false);
			addBoxHelper(bone2, 0, 0, 0.5F, -6.0F, -0.5F, 1, 1, 1, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only cabeza is drawn directly, with the caller's light, overlay and color values
			// passed through unchanged.
			cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Assigns the three angle fields directly; within this class only the constructor
			// calls it.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity arg0, float arg1, float arg2, float arg3, float arg4, float arg5) {
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Passes the renderer's current field_78809_i as the mirror flag, so a flag left by an
		// earlier call carries over.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag is written into the renderer before the box is added and stays set for later
		// boxes on that renderer. Every call in this class passes false.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}

}
