/*
 * Defines one costume armor set: a shared armor material, three armor items added to
 * `elements.items` as suppliers (head, chest and feet), and a custom head model. Each supplier
 * builds its `ArmorItem` with the shared material and sets its registry name, and the
 * `@ObjectHolder` fields are then filled from those names. On the client, the head item swaps its
 * model's head part for `Modelcell1head.cabeza`. The chest and feet items run a procedure on every
 * armor tick.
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
public class Cell1CosplayItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:cell1cosplay_helmet")
	public static final Item helmet = null;
	@ObjectHolder("pelsarel:cell1cosplay_chestplate")
	public static final Item body = null;
	@ObjectHolder("pelsarel:cell1cosplay_leggings")
	public static final Item legs = null;
	@ObjectHolder("pelsarel:cell1cosplay_boots")
	public static final Item boots = null;
	public Cell1CosplayItem(OtakuWorldModElements instance) {
		super(instance, 704);
	}

	@Override
	public void initElements() {
		// One anonymous material instance is captured by all three item suppliers, so every piece
		// reports the same values.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Picks one of four base values by the slot's `func_188454_b()` index and scales
				// it by 30, e.g. index 0 gives 13 * 30 = 390 and index 2 gives 16 * 30 = 480; an
				// index outside 0..3 would throw `ArrayIndexOutOfBoundsException`.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 30;
			}
			public int func_200902_b(EquipmentSlotType slot) {
				// Unscaled per-slot values read with the same index, e.g. index 2 gives 11 and
				// index 1 gives 0.
				return new int[]{4, 0, 11, 6}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 9;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// Builds the `Ingredient` from a one-item stack of the named block constant.
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_196561_aQ, (int) (1)));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "cell1cosplay";
			}

			public float func_200901_e() {
				return 0;
			}

			public float func_230304_f_() {
				return 0;
			}
		}

		;
		// The lambda defers construction, so the item and its registry name exist only when the
		// supplier is invoked.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
				// A new `BipedModel` is built on every call, so the values copied from `living`
				// and `defaultModel` below are read fresh each time.
				BipedModel armorModel = new BipedModel(1.0f);
				// `Modelcell1head`'s private `cabeza` is readable here because both classes are
				// nested in the same outer class.
				armorModel.field_78116_c = new Modelcell1head().cabeza;
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = defaultModel.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Returns the same path whatever the slot or type argument.
				return "pelsarel:textures/cell1head.png";
			}
		}.setRegistryName("cell1cosplay_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Yields layer_2 only when `slot` is `LEGS`; for this chest item called with
				// `CHEST` it gives `pelsarel:textures/models/armor/cell1__layer_1.png`.
				return "pelsarel:textures/models/armor/cell1__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// The procedure receives its input as a map, here holding only the wearer under
				// the key `"entity"`.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				Freezer1CosplayBodyTickEventProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("cell1cosplay_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Same rule as the chest piece, so a `FEET` slot also resolves to
				// `cell1__layer_1.png`.
				return "pelsarel:textures/models/armor/cell1__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// Same single-key map as the chest piece, but handed to the boots procedure
				// instead.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				Freezer1CosplayBootsTickEventProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("cell1cosplay_boots"));
	}
	/**
	 * A single part, `cabeza`, holds every box; rendering draws only that part.
	 */
	public static class Modelcell1head extends EntityModel<Entity> {
		private final ModelRenderer cabeza;

		public Modelcell1head() {
			// Both texture dimensions are set to 64; the texture offsets passed to `addBoxHelper`
			// below stay well under that, the largest being 35.
			field_78090_t = 64;
			field_78089_u = 64;

			cabeza = new ModelRenderer(this);
			// Places the part at Y 23, one lower than `Cell2CosplayItem`'s head part at 24.
			cabeza.func_78793_a(0.0F, 23.0F, 0.0F);
			// The base cube starts at (-5, -9, -5) with size 10 on each axis, so it spans to (5,
			// 1, 5).
			addBoxHelper(cabeza, 0, 0, -5.0F, -9.0F, -5.0F, 10, 10, 10, 0.0F, false);
			addBoxHelper(cabeza, 0, 20, -5.0F, -10.0F, -6.0F, 10, 5, 1, 0.0F, false);
			// The remaining boxes come in left and right pairs mirrored across x = 0 by their
			// coordinates rather than the mirror flag, e.g. this one spans x -6..-5 and its
			// partner at x 5 spans 5..6.
			addBoxHelper(cabeza, 0, 26, -6.0F, -10.0F, -5.0F, 1, 5, 5, 0.0F, false);
			addBoxHelper(cabeza, 25, 27, -6.0F, -13.0F, -5.0F, 1, 3, 4, 0.0F, false);
			addBoxHelper(cabeza, 30, 0, -5.0F, -13.0F, -6.0F, 4, 3, 1, 0.0F, false);
			addBoxHelper(cabeza, 31, 25, -5.0F, -16.0F, -6.0F, 3, 3, 1, 0.0F, false);
			addBoxHelper(cabeza, 12, 30, -6.0F, -16.0F, -5.0F, 1, 3, 3, 0.0F, false);
			addBoxHelper(cabeza, 32, 20, -6.0F, -18.0F, -5.0F, 1, 2, 2, 0.0F, false);
			addBoxHelper(cabeza, 35, 29, -5.0F, -18.0F, -6.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(cabeza, 33, 33, -6.0F, -19.0F, -6.0F, 1, 1, 2, 0.0F, false);
			addBoxHelper(cabeza, 17, 21, 5.0F, -10.0F, -5.0F, 1, 5, 5, 0.0F, false);
			addBoxHelper(cabeza, 0, 0, 5.0F, -13.0F, -5.0F, 1, 3, 4, 0.0F, false);
			addBoxHelper(cabeza, 7, 26, 1.0F, -13.0F, -6.0F, 4, 3, 1, 0.0F, false);
			addBoxHelper(cabeza, 30, 4, 2.0F, -16.0F, -6.0F, 3, 3, 1, 0.0F, false);
			addBoxHelper(cabeza, 24, 20, 5.0F, -16.0F, -5.0F, 1, 3, 3, 0.0F, false);
			addBoxHelper(cabeza, 20, 32, 5.0F, -18.0F, -5.0F, 1, 2, 2, 0.0F, false);
			addBoxHelper(cabeza, 26, 34, 3.0F, -18.0F, -6.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 7, 5.0F, -19.0F, -6.0F, 1, 1, 2, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Forwards all arguments, including the colour and alpha multipliers, unchanged to the
			// single part.
			cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		/**
		 * Writes the three angles straight onto the given part's fields, replacing any earlier
		 * values.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Empty body: the model applies no per-entity pose of its own.
		 */
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
		}

	}@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Passes the renderer's current `field_78809_i` value back in, so the flag stays as the
		// previous call left it.
		addBoxHelper(renderer,texOffX,texOffY,x,y,z,dx,dy,dz,delta,renderer.field_78809_i);
	}

	/**
	 * Both overloads exist only on the client, so only client-side code, such as the model built
	 * in `getArmorModel`, may call them.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag is assigned before the box is added and stays on the renderer afterward, so
		// later calls to the shorter overload inherit it.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("",x,y,z,dx,dy,dz,delta,texOffX,texOffY);
	}
}
