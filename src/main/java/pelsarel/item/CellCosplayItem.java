/*
 * Registers three armor items, for the HEAD, CHEST and FEET slots, that share one anonymous
 * IArmorMaterial built in initElements. Each item is added as a supplier, so no item is
 * constructed until its supplier is called, and the static fields are set by Forge's ObjectHolder
 * injection under the names they list. The helmet swaps in a custom head part built by
 * Modelcell3head, whose boxes are added through the addBoxHelper overloads. The chest and boots
 * put the wearing player into a fresh dependency map on every onArmorTick and pass it to a
 * procedure class.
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
import pelsarel.procedures.FreezerCosplayBodyTickEventProcedure;
import pelsarel.procedures.FreezerCosplayBootsTickEventProcedure;

@OtakuWorldModElements.ModElement.Tag
public class CellCosplayItem extends OtakuWorldModElements.ModElement {
	/**
	 * Declared null and final, but Forge's ObjectHolder mechanism sets it to the registered item
	 * with this name, so read it only after registration has run.
	 */
	@ObjectHolder("pelsarel:cellcosplay_helmet")
	public static final Item helmet = null;
	@ObjectHolder("pelsarel:cellcosplay_chestplate")
	public static final Item body = null;
	@ObjectHolder("pelsarel:cellcosplay_leggings")
	public static final Item legs = null;
	@ObjectHolder("pelsarel:cellcosplay_boots")
	public static final Item boots = null;
	public CellCosplayItem(OtakuWorldModElements instance) {
		super(instance, 706);
	}

	@Override
	public void initElements() {
		// One material object is shared by every piece below. Each per-slot method indexes a
		// four-entry array with slot.func_188454_b(), so an index outside 0 to 3 would throw
		// ArrayIndexOutOfBoundsException.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			// Picks the base value for the slot's index and scales it by 40. For example, index 2
			// selects 16, giving 640, and index 3 selects 11, giving 440.
			public int func_200896_a(EquipmentSlotType slot) {
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 40;
			}

			// Plain per-index lookup with no scaling: index 1 yields 0 and index 2 yields 19.
			public int func_200902_b(EquipmentSlotType slot) {
				return new int[]{7, 0, 19, 8}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 9;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			// Builds a single-entry Ingredient from one stack of one block.
			public Ingredient func_200898_c() {
				return Ingredient.func_193369_a(new ItemStack[]{new ItemStack(Blocks.field_196561_aQ, (int) (1))});
			}

			// Marked client-only, so this method is stripped from the server distribution.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "cellcosplay";
			}

			// Both float methods return a constant 0.
			public float func_200901_e() {
				return 0f;
			}

			public float func_230304_f_() {
				return 0f;
			}
		};
		// Helmet piece. Unlike the other two, it overrides getArmorModel, and it points at a
		// standalone texture rather than a layer texture.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlotType armorSlot, BipedModel _default) {
				// A new BipedModel and a new Modelcell3head are built on every call, with nothing
				// cached. Only the head part is replaced; the other parts stay as BipedModel(1f)
				// creates them.
				BipedModel armorModel = new BipedModel(1f);
				armorModel.field_78116_c = new CellCosplayItem.Modelcell3head().cabeza;
				// These three assignments copy state from the wearing entity and from the default
				// model, so the returned model follows the wearer each time it is requested.
				armorModel.field_228270_o_ = entityLiving.func_225608_bj_();
				armorModel.field_217113_d = _default.field_217113_d;
				armorModel.field_217114_e = entityLiving.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/cell3head.png";
			}
		}.setRegistryName("cellcosplay_helmet"));
		// Chest piece: same material and tab as the helmet, plus a per-tick hook.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Chooses layer_2 only when the slot passed in is LEGS, otherwise layer_1. Called
				// with this item's CHEST slot, it resolves to cell3__layer_1.png.
				return "pelsarel:textures/models/armor/cell3__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					// A new map is made on every tick and holds only the player, under the key
					// "entity". That entry is the only input handed to the procedure.
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					FreezerCosplayBodyTickEventProcedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("cellcosplay_chestplate"));
		// Boots piece, built the same way as the chest piece but calling a different tick
		// procedure.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Same rule as the chest piece: FEET is not LEGS, so the path resolves to
				// cell3__layer_1.png.
				return "pelsarel:textures/models/armor/cell3__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					// Same single-key map as the chest piece, sent to the boots procedure instead.
					FreezerCosplayBootsTickEventProcedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("cellcosplay_boots"));
	}
	/**
	 * Head model made of a single ModelRenderer part, cabeza, which the helmet's getArmorModel
	 * lifts out and places into a BipedModel.
	 */
	public static class Modelcell3head extends EntityModel<Entity> {
		/**
		 * Private, yet the enclosing class reads it directly, which Java allows for nested
		 * classes.
		 */
		private final ModelRenderer cabeza;

		public Modelcell3head() {
			// These are set before cabeza is created from this model, so the new part is built
			// after both values are in place.
			field_78090_t = 64;
			field_78089_u = 64;

			cabeza = new ModelRenderer(this);
			// Moves the part's pivot to (0, 24, 0); every box offset below is relative to that
			// point.
			cabeza.func_78793_a(0.0F, 24.0F, 0.0F);
			// Central 10×10×10 block spanning -5 to 5 on x and z and -10 to 0 on y. Every call
			// below passes mirror false, and that flag stays set on cabeza after each call.
			addBoxHelper(cabeza, 0, 0, -5.0F, -10.0F, -5.0F, 10, 10, 10, 0.0F, false);
			addBoxHelper(cabeza, 30, 3, -5.0F, -9.0F, -6.0F, 10, 2, 1, 0.0F, false);
			addBoxHelper(cabeza, 30, 0, -5.0F, -9.0F, 5.0F, 10, 2, 1, 0.0F, false);
			// Boxes at x = -6 with width 1 cover -6 to -5, and their partners at x = 5 cover 5 to
			// 6, so each pair sits flush against the two x faces of the central block.
			addBoxHelper(cabeza, 22, 22, -6.0F, -14.0F, -5.0F, 1, 7, 10, 0.0F, false);
			addBoxHelper(cabeza, 36, 36, -6.0F, -17.0F, -4.0F, 1, 3, 8, 0.0F, false);
			addBoxHelper(cabeza, 34, 23, -6.0F, -19.0F, -3.0F, 1, 2, 6, 0.0F, false);
			addBoxHelper(cabeza, 0, 20, 5.0F, -14.0F, -5.0F, 1, 7, 10, 0.0F, false);
			addBoxHelper(cabeza, 34, 12, 5.0F, -17.0F, -4.0F, 1, 3, 8, 0.0F, false);
			addBoxHelper(cabeza, 12, 20, 5.0F, -19.0F, -3.0F, 1, 2, 6, 0.0F, false);
			// Strips at z = 5 and z = -6 with depth 1 cover 5 to 6 and -6 to -5, lying against the
			// two z faces of the central block.
			addBoxHelper(cabeza, 26, 24, -5.0F, -11.0F, 5.0F, 2, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 20, 22, -5.0F, -10.0F, 5.0F, 4, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 26, 26, 3.0F, -11.0F, 5.0F, 2, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 22, 1.0F, -10.0F, 5.0F, 4, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 20, 24, -5.0F, -11.0F, -6.0F, 2, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 20, 20, -5.0F, -10.0F, -6.0F, 4, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 4, 24, 3.0F, -11.0F, -6.0F, 2, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 20, 1.0F, -10.0F, -6.0F, 4, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 5, -6.0F, -20.0F, -2.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(cabeza, 0, 0, 5.0F, -20.0F, -2.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(cabeza, 0, 24, 5.0F, -7.0F, -1.0F, 1, 3, 2, 0.0F, false);
			addBoxHelper(cabeza, 12, 20, -6.0F, -7.0F, -1.0F, 1, 3, 2, 0.0F, false);
		}

		/**
		 * Draws by passing every argument unchanged to cabeza, so only that part and its boxes are
		 * rendered.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes x, y and z straight into the part's three fields, with no conversion.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Left empty, so this model applies no per-entity pose of its own.
		 */
		@Override
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
		}
	}
	/**
	 * Convenience overload that reuses whatever mirror flag the renderer already holds, then
	 * delegates to the full overload.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z, int dx, int dy, int dz, float delta) {
		boolean mirror = renderer.field_78809_i;
		addBoxHelper(renderer, texOffX, texOffY, x, y, z, dx, dy, dz, delta, mirror);
	}
	/**
	 * Sets the mirror flag on the renderer itself rather than per box, so the value persists and
	 * is what the shorter overload picks up on later calls. The texture offsets move to the end of
	 * the argument list when the box is added.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texOffX, texOffY);
	}
}
