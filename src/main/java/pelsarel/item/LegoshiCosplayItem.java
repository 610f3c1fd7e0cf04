/*
 * Registers four wearable pieces (head, chest, legs, feet) that share one armour material created
 * inside initElements, and gives the head piece a custom model defined by the nested
 * Modellegoshihead class. initElements only queues suppliers, so each item is constructed only
 * when its supplier is invoked; the annotated static fields are then filled in by Forge's registry
 * injection under the matching names. The head item's model callback builds a Modellegoshihead on
 * each call and takes its root part, and that model's constructor attaches its boxes through the
 * static addBoxHelper overloads.
 */
package pelsarel.item;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

import pelsarel.OtakuWorldModElements;
import pelsarel.itemgroup.CostumeItemGroup;

@OtakuWorldModElements.ModElement.Tag
public class LegoshiCosplayItem extends OtakuWorldModElements.ModElement {
	/**
	 * Left null here; Forge's object holder injection assigns the registered item named in the
	 * annotation, so these fields read null until injection has run.
	 */
	@ObjectHolder("pelsarel:legoshicosplay_helmet")
	public static final Item helmet = null;
	@ObjectHolder("pelsarel:legoshicosplay_chestplate")
	public static final Item body = null;
	@ObjectHolder("pelsarel:legoshicosplay_leggings")
	public static final Item legs = null;
	@ObjectHolder("pelsarel:legoshicosplay_boots")
	public static final Item boots = null;
	public LegoshiCosplayItem(OtakuWorldModElements instance) {
		super(instance, 665);
	}

	@Override
	public void initElements() {
		// One material instance is captured by all four suppliers below, so every piece shares the
		// same values.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Looks up a base from a four-entry table by the slot's index and multiplies it by
				// 30, e.g. index 2 gives 16 × 30 = 480; an index outside 0–3 would throw
				// ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 30;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Same indexing without scaling, e.g. index 1 returns 6.
				return new int[]{3, 6, 8, 4}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 9;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_196564_aT, (int) (1)));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "legoshicosplay";
			}

			public float func_200901_e() {
				return 0;
			}

			public float func_230304_f_() {
				return 0;
			}
		};
		// Each entry is a lambda, so the ArmorItem and its registry name are only created when the
		// supplier is called.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			@OnlyIn(Dist.CLIENT)
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
				// A new BipedModel and a new Modellegoshihead are built on every call; the custom
				// model's root part replaces one part field of the biped, and the next three
				// assignments copy state from the wearer and from the default model passed in.
				BipedModel armorModel = new BipedModel(1.0f);
				armorModel.field_78116_c = new Modellegoshihead().cabeza;
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = defaultModel.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/legoshihead.png";
			}
		}.setRegistryName("legoshicosplay_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Chooses by the slot argument rather than by this item's own slot: LEGS yields
				// legoshi__layer_2.png and any other slot layer_1; the leggings and boots below
				// repeat the same expression.
				return "pelsarel:textures/models/armor/legoshi__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("legoshicosplay_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/legoshi__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("legoshicosplay_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/legoshi__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("legoshicosplay_boots"));
	}

	/**
	 * Holds a single part, cabeza, to which the constructor attaches every box, so rendering that
	 * one part draws the whole head.
	 */
	public static class Modellegoshihead extends EntityModel<Entity> {
		private final ModelRenderer cabeza;

		public Modellegoshihead() {
			// Both values are set before the part is created from this model in the next
			// statement.
			field_78090_t = 64;
			field_78089_u = 64;

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 24.0F, 0.0F);
			// Main cube from (-5, -10, -5) with size 10 on each axis, so it spans x -5 to 5, y -10
			// to 0 and z -5 to 5; the later boxes are placed against its faces.
			addBoxHelper(cabeza, 0, 0, -5.0F, -10.0F, -5.0F, 10, 10, 10, 0.0F, false);
			// Two stacked boxes reach forward past the cube's z = -5 face: this 6×4×2 one spans z
			// -7 to -5, the next 4×2×2 one z -9 to -7.
			addBoxHelper(cabeza, 0, 20, -3.0F, -5.0F, -7.0F, 6, 4, 2, 0.0F, false);
			addBoxHelper(cabeza, 16, 20, -2.0F, -4.0F, -9.0F, 4, 2, 2, 0.0F, false);
			// Side pieces sit just outside the cube in x: those starting at 5 span 5 to 6, those
			// at -6 span -6 to -5, all running back from z = 3.
			addBoxHelper(cabeza, 8, 26, 5.0F, -3.0F, 3.0F, 1, 1, 3, 0.0F, false);
			addBoxHelper(cabeza, 0, 5, -6.0F, -4.0F, 3.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(cabeza, 0, 26, -6.0F, -5.0F, 3.0F, 1, 1, 3, 0.0F, false);
			addBoxHelper(cabeza, 21, 24, -6.0F, -3.0F, 3.0F, 1, 1, 3, 0.0F, false);
			addBoxHelper(cabeza, 13, 24, 5.0F, -5.0F, 3.0F, 1, 1, 3, 0.0F, false);
			addBoxHelper(cabeza, 0, 0, 5.0F, -4.0F, 3.0F, 1, 1, 4, 0.0F, false);
			// Top pieces start at y -12 or -13, above the cube's top at -10; each 1-unit box at
			// -13 sits on a 2×2 box below it, e.g. x 1.5–2.5 above 1–3, and x -2.5 to -1.5 above
			// -3 to -1.
			addBoxHelper(cabeza, 5, 26, -3.0F, -12.0F, 3.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 2, 1.5F, -13.0F, 3.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 18, 24, 1.0F, -12.0F, 3.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 0, -2.5F, -13.0F, 3.0F, 1, 1, 1, 0.0F, false);
		}

		/**
		 * Left empty, so the part is drawn with the state the constructor gave it.
		 */
		@Override
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Forwards every argument to the single root part, which draws the boxes attached to
			// it.
			cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}

	/**
	 * Passes the renderer's current mirror flag, which is whatever the last call of the other
	 * overload left there, since that overload stores its argument on the renderer and does not
	 * restore it.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// Stored on the renderer before the box is added and left there, which is the value the
		// nine-argument overload reads back.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
