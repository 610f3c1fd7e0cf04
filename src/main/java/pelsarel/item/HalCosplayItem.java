/*
 * Registers a costume set whose helmet renders a custom box-built head instead of a flat texture
 * layer. initElements builds one shared IArmorMaterial and three ArmorItem suppliers for the head,
 * chest and feet. The helmet's client-only getArmorModel wraps the cabeza part of a new
 * Modelhalhead in a BipedModel and uses the single texture hal_head.png, while the other two
 * pieces use layered textures. Modelhalhead assembles its part through the static addBoxHelper
 * methods, which set the renderer's mirror flag before each box is added.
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
public class HalCosplayItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:halcosplay_helmet")
	public static final Item helmet = null;
	@ObjectHolder("pelsarel:halcosplay_chestplate")
	public static final Item body = null;
	@ObjectHolder("pelsarel:halcosplay_leggings")
	public static final Item legs = null;
	@ObjectHolder("pelsarel:halcosplay_boots")
	public static final Item boots = null;
	public HalCosplayItem(OtakuWorldModElements instance) {
		super(instance, 666);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Multiplies the slot's table value by 30: index 2 gives 16 * 30 = 480.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 30;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// No multiplier here; index 1 returns 0.
				return new int[]{3, 0, 5, 4}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 9;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) (Object) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				return Ingredient.func_193369_a(new ItemStack[]{new ItemStack(Blocks.field_196556_aL, (int) (1))});
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "halcosplay";
			}

			public float func_200901_e() {
				return 0;
			}

			public float func_230304_f_() {
				return 0;
			}
		};
		elements.items.add(() -> (Item) (Object) new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlotType armorSlot, BipedModel _default) {
				BipedModel armorModel = new BipedModel(1);
				// Only the cabeza part is kept, and the Modelhalhead around it is discarded. The
				// private field is readable here because both classes sit in one top-level class.
				armorModel.field_78116_c = new Modelhalhead().cabeza;
				// These three assignments copy state from the wearer and from _default onto the
				// new model; otherwise those fields keep the values set by new BipedModel(1).
				armorModel.field_228270_o_ = entityLiving.func_225608_bj_();
				armorModel.field_217113_d = _default.field_217113_d;
				armorModel.field_217114_e = entityLiving.func_70631_g_();
				return armorModel;
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The helmet uses one texture whatever slot is passed, unlike the layered paths of
				// the other pieces.
				return "pelsarel:textures/hal_head.png";
			}
		}.setRegistryName("halcosplay_helmet"));
		elements.items.add(() -> (Item) (Object) new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// CHEST resolves to hal__layer_1.png; only a LEGS slot would select layer_2.
				return "pelsarel:textures/models/armor/hal__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("halcosplay_chestplate"));
		elements.items.add(() -> (Item) (Object) new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/hal__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("halcosplay_boots"));
	}

	/**
	 * A model with a single part, cabeza, made of three boxes.
	 */
	public static class Modelhalhead extends EntityModel<Entity> {
		private final ModelRenderer cabeza;
		public Modelhalhead() {
			field_78090_t = 64;
			field_78089_u = 64;
			cabeza = new ModelRenderer(this);
			// Sets the part's pivot at (0, 24, 0); the box coordinates below are relative to it.
			cabeza.func_78793_a(0.0F, 24.0F, 0.0F);
			// A base cube of 10 on each axis, spanning x -5 to 5, y -10 to 0 and z -5 to 5,
			// textured from (0, 0).
			HalCosplayItem.addBoxHelper(cabeza, 0, 0, -5.0F, -10.0F, -5.0F, 10, 10, 10, 0.0F, false);
			// Two 3 by 9 by 1 boxes, at x -4 to -1 and x 1 to 4, run from y -19 up to -10, so they
			// sit directly on top of the cube. This box takes texture origin (0, 20); the next one
			// reuses (0, 0) like the cube.
			HalCosplayItem.addBoxHelper(cabeza, 0, 20, -4.0F, -19.0F, 0.0F, 3, 9, 1, 0.0F, false);
			HalCosplayItem.addBoxHelper(cabeza, 0, 0, 1.0F, -19.0F, 0.0F, 3, 9, 1, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only cabeza is drawn, with the light, overlay and colour values passed through
			// unchanged.
			cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
		}
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Passes the renderer's current mirror flag, so this overload leaves the flag as it was.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag is set before the box is added so that the box uses it, and it stays on the
		// renderer for later boxes until it is changed.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
