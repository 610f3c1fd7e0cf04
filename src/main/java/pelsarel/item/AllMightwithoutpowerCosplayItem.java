/*
 * Registers a four-piece cosplay armor set that shares one armor material and appears in the
 * costume creative tab. The helmet replaces the default biped head with the custom part built by
 * ModelAllmightwithoutpowerhead and draws it with its own head texture. The chest, leg and boot
 * pieces use the usual two-layer armor textures instead. The @ObjectHolder fields are filled by
 * Forge once the suppliers queued in initElements have been registered, so they read null before
 * then.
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
public class AllMightwithoutpowerCosplayItem extends OtakuWorldModElements.ModElement {
	/**
	 * Registry-injected handle for the helmet; the name here must match the setRegistryName call
	 * below, or the field stays null.
	 */
	@ObjectHolder("pelsarel:allmightwithoutpowercosplay_helmet")
	public static final Item helmet = null;
	@ObjectHolder("pelsarel:allmightwithoutpowercosplay_chestplate")
	public static final Item body = null;
	@ObjectHolder("pelsarel:allmightwithoutpowercosplay_leggings")
	public static final Item legs = null;
	@ObjectHolder("pelsarel:allmightwithoutpowercosplay_boots")
	public static final Item boots = null;
	public AllMightwithoutpowerCosplayItem(OtakuWorldModElements instance) {
		super(instance, 677);
	}

	@Override
	public void initElements() {
		// One material instance is shared by all four pieces, so a change here affects the whole
		// set.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			// Durability is picked by slot index (feet 0, legs 1, chest 2, head 3) and scaled by
			// 25. That gives boots 13*25 = 325, leggings 375, chestplate 400 and helmet 275.
			public int func_200896_a(EquipmentSlotType slot) {
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			// Armor points use the same slot index: boots 2, leggings 3, chestplate 4, helmet 3.
			public int func_200902_b(EquipmentSlotType slot) {
				return new int[]{2, 3, 4, 3}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 9;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			// Anvil repair takes a single stack of one vanilla block.
			public Ingredient func_200898_c() {
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_196556_aL, (int) (1)));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "allmightwithoutpowercosplay";
			}

			// Toughness and, below, knockback resistance are both zero, so the set gives only its
			// plain armor points.
			public float func_200901_e() {
				return 0;
			}

			public float func_230304_f_() {
				return 0;
			}
		};
		// Each entry is a supplier, so the item is only built when registration runs; the helmet
		// also overrides its model.
		elements.items.add(
				() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
				// Builds a fresh model on every call and puts the custom part in the head slot.
				// Crouch and child state are copied from the wearer and the riding flag from the
				// default model, so the head follows the same pose offsets as a normal helmet.
				BipedModel armorModel = new BipedModel(1);
armorModel.field_78116_c = new ModelAllmightwithoutpowerhead().cabeza;
armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = defaultModel.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// One texture for the head whatever the slot or layer type; the model's box UVs
				// index into it as 64x64.
				return "pelsarel:textures/allmightwithoutpowerhead.png";
			}
		}.setRegistryName("allmightwithoutpowercosplay_helmet"));
		// The chest, leg and boot pieces share one texture rule: leggings take layer 2 and every
		// other slot layer 1. The chestplate and boots therefore draw from the same layer-1 image.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/allmightwithoutpower__layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("allmightwithoutpowercosplay_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/allmightwithoutpower__layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("allmightwithoutpowercosplay_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/allmightwithoutpower__layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("allmightwithoutpowercosplay_boots"));
	}

		/**
		 * Client model with a single part, cabeza, made of one 9x9x9 cube and six thin columns.
		 * The helmet's getArmorModel takes only that part and places it in a BipedModel.
		 */
		public static class ModelAllmightwithoutpowerhead extends EntityModel<Entity> {
			private final ModelRenderer cabeza;
			public ModelAllmightwithoutpowerhead() {
				// Texture size of 64x64 that the UV offsets in the boxes below refer to.
				field_78090_t = 64;
				field_78089_u = 64;

				cabeza = new ModelRenderer(this);
				// Pivot at y 24; box coordinates below are relative to it, so the main cube spans
				// y -9 to 0.
				cabeza.func_78793_a(0.0F, 24.0F, 0.0F);
				// Main cube at UV (0,0), running from -4.5 to 4.5 on x and z.
				addBoxHelper(cabeza, 0, 0, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0.0F, false);
				// Six 1x1 columns follow along the front and side edges (z -5 and -4, x from -5 to
				// 4), 16 or 11 tall, with UVs in the area from v 18.
				addBoxHelper(cabeza, 12, 18, -4.0F, -10.0F, -5.0F, 1, 16, 1, 0.0F, false);
				addBoxHelper(cabeza, 8, 18, 3.0F, -10.0F, -5.0F, 1, 16, 1, 0.0F, false);
				addBoxHelper(cabeza, 20, 20, -5.0F, -9.0F, -5.0F, 1, 11, 1, 0.0F, false);
				addBoxHelper(cabeza, 16, 18, 4.0F, -9.0F, -5.0F, 1, 11, 1, 0.0F, false);
				addBoxHelper(cabeza, 4, 18, -5.0F, -10.0F, -4.0F, 1, 16, 1, 0.0F, false);
				addBoxHelper(cabeza, 0, 18, 4.0F, -10.0F, -4.0F, 1, 16, 1, 0.0F, false);
			}

			@Override
			public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder vertexBuilder, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
				// Rendering passes straight to the single part with the caller's light, overlay
				// and color.
				cabeza.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
			}
			public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
				modelRenderer.field_78795_f = x;
				modelRenderer.field_78796_g = y;
				modelRenderer.field_78808_h = z;
			}
			/**
			 * Left empty: once the part sits in a BipedModel's head slot, that model's own pose
			 * update moves it.
			 */
			@Override
			public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
			}}
	/**
	 * Overload that keeps the part's current mirror flag.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer modelRenderer, int textureU, int textureV, float x, float y, float z, int w, int h, int d, float specific){
		addBoxHelper(modelRenderer, textureU, textureV, x, y, z, w, h, d, specific, modelRenderer.field_78809_i);
	}
	/**
	 * Sets mirror first because the box is added with the part's current flag; the flag then stays
	 * set for later boxes on that part.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer modelRenderer, int textureU, int textureV, float x, float y, float z, int w, int h, int d, float specific, boolean mirror){
		modelRenderer.field_78809_i = mirror;
		modelRenderer.func_217178_a("", x, y, z, w, h, d, specific, textureU, textureV);
	}
}
