/*
 * Registers a head-slot armor item whose worn look is a custom head model built from boxes.
 * initElements builds an anonymous armor material from per-slot tables and queues a supplier that
 * creates the ArmorItem. On the client, that item's getArmorModel swaps the head part of a fresh
 * BipedModel for the root of a Modelvegetahead. Modelvegetahead builds its parts in its
 * constructor through addBoxHelper and hangs every part under one root, so rendering the root
 * draws them all.
 */
package pelsarel.item;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.function.Supplier;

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
public class VegetaSSJBlueHelmetItem extends OtakuWorldModElements.ModElement {
	/**
	 * Forge object holder fields: declared final and null here, and Forge's registry injection
	 * sets each one to the item registered under that name, so read them only after registration.
	 */
	@ObjectHolder("pelsarel:vegetassjbluehelmet_helmet")
	public static final Item helmet = null;
	@ObjectHolder("pelsarel:vegetassjbluehelmet_chestplate")
	public static final Item body = null;
	@ObjectHolder("pelsarel:vegetassjbluehelmet_leggings")
	public static final Item legs = null;
	@ObjectHolder("pelsarel:vegetassjbluehelmet_boots")
	public static final Item boots = null;
	/**
	 * Passes the mod instance and an element number to the base element.
	 */
	public VegetaSSJBlueHelmetItem(OtakuWorldModElements instance) {
		super(instance, 696);
	}

	@Override
	public void initElements() {
		// The material is local, so only the item built below uses it; each slot-indexed method
		// reads a four-entry table.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Picks the slot's entry and multiplies by 40, so slot index 3 gives 11 * 40 = 440
				// and index 0 gives 13 * 40 = 520; an index outside 0..3 would throw.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 40;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Same slot indexing without a multiplier, for example index 2 gives 6.
				return new int[]{2, 5, 6, 6}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 20;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// Accepts a single-item stack of one block.
				return Ingredient.func_193369_a(new ItemStack[]{new ItemStack(Blocks.field_196565_aU, (int) (1))});
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "vegetassjbluehelmet";
			}

			// Both float properties return zero, so this material adds nothing through them.
			public float func_200901_e() {
				return 0;
			}

			public float func_230304_f_() {
				return 0;
			}
		};
		// Adds a supplier rather than an item, so the ArmorItem is only built when the element
		// list is consumed. The registry name set at the end matches the path in the helmet
		// holder.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			@OnlyIn(Dist.CLIENT)
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
				// A new BipedModel and a new head model are built on every call; nothing is cached
				// between renders.
				BipedModel armorModel = new BipedModel(1);
				// Only the head part is replaced; the other biped parts keep what the constructor
				// gives them.
				armorModel.field_78116_c = new Modelvegetahead().cabeza;
				// Copies two flags from the wearer and one from the default model, so the returned
				// model carries the wearer's current state instead of its own defaults.
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = defaultModel.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The same texture is returned for every slot, entity and type.
				return "pelsarel:textures/vegeta_ssj_blue.png";
			}
		}.setRegistryName("vegetassjbluehelmet_helmet"));
	}

	/**
	 * Client-side box model whose only rendered part is cabeza; the other renderers are children
	 * of it, and each child's offset and rotation are relative to cabeza's pivot.
	 */
	public static class Modelvegetahead extends EntityModel<Entity> {
		private final ModelRenderer cabeza;
		private final ModelRenderer cabello;
		private final ModelRenderer bone3;
		private final ModelRenderer bone8;
		private final ModelRenderer bone;
		private final ModelRenderer bone4;
		private final ModelRenderer bone5;
		private final ModelRenderer bone6;
		private final ModelRenderer bone9;
		private final ModelRenderer bone10;

		public Modelvegetahead() {
			// Both texture size fields are set to 128, so the texU/texV offsets below index into a
			// 128 by 128 texture.
			field_78090_t = 128;
			field_78089_u = 128;

			cabeza = new ModelRenderer(this);
			// cabeza's pivot sits 24 units down, and it holds no boxes of its own; it only groups
			// the children.
			cabeza.func_78793_a(0.0F, 24.0F, 0.0F);


			cabello = new ModelRenderer(this);
			cabello.func_78793_a(0.0F, 0.0F, 0.0F);
			cabeza.func_78792_a(cabello);
			addBoxHelper(cabello, 24, 0, -3.0F, -10.0F, -4.5F, 3, 1, 3, 0.0F, false);
			addBoxHelper(cabello, 40, 34, -4.0F, -9.0F, -5.0F, 8, 2, 1, 0.0F, false);
			addBoxHelper(cabello, 36, 23, -5.0F, -7.0F, -2.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(cabello, 52, 37, -5.0F, -9.0F, -5.0F, 1, 2, 5, 0.0F, false);
			addBoxHelper(cabello, 0, 16, -5.0F, -9.0F, 0.0F, 1, 6, 2, 0.0F, false);
			addBoxHelper(cabello, 12, 51, 4.0F, -9.0F, 2.0F, 1, 8, 3, 0.0F, false);
			addBoxHelper(cabello, 0, 0, 4.0F, -9.0F, 0.0F, 1, 6, 2, 0.0F, false);
			addBoxHelper(cabello, 47, 48, 4.0F, -9.0F, -5.0F, 1, 2, 5, 0.0F, false);
			addBoxHelper(cabello, 0, 25, 4.0F, -7.0F, -2.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(cabello, 30, 50, -5.0F, -9.0F, 2.0F, 1, 8, 3, 0.0F, false);
			addBoxHelper(cabello, 48, 0, -4.0F, -9.0F, 4.0F, 8, 8, 1, 0.0F, false);
			addBoxHelper(cabello, 40, 32, -5.0F, -1.0F, 4.0F, 10, 1, 1, 0.0F, false);
			addBoxHelper(cabello, 0, 16, -4.0F, -9.0F, -4.0F, 8, 1, 8, 0.0F, false);
			addBoxHelper(cabello, 44, 2, -0.5F, -7.0F, -5.0F, 1, 1, 1, 0.0F, false);

			// Each bone follows one order: create, set the pivot, attach to cabeza, rotate, then
			// add boxes in the bone's local frame.
			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(-5.0F, -2.0F, 4.0F);
			cabeza.func_78792_a(bone3);
			// Rotation angles are in radians, for example 0.9599 is about 55 degrees and -1.4835
			// about -85 degrees.
			setRotationAngle(bone3, -1.4835F, 0.0F, 0.9599F);
			addBoxHelper(bone3, 50, 55, -2.0F, -0.5F, -1.5F, 3, 3, 1, 0.0F, false);
			addBoxHelper(bone3, 20, 57, -4.0F, -0.5F, -1.5F, 2, 2, 1, 0.0F, false);
			addBoxHelper(bone3, 44, 0, -5.0F, -0.5F, -1.5F, 1, 1, 1, 0.0F, false);

			bone8 = new ModelRenderer(this);
			bone8.func_78793_a(-2.0F, -9.0F, 4.0F);
			cabeza.func_78792_a(bone8);
			setRotationAngle(bone8, -0.4363F, 0.0F, -0.0873F);
			addBoxHelper(bone8, 15, 44, 0.0F, -6.2F, -2.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(bone8, 0, 49, -1.2F, -3.2F, -3.0F, 3, 4, 3, 0.0F, false);
			addBoxHelper(bone8, 54, 49, -0.7F, -5.2F, -2.5F, 2, 2, 2, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(-2.0F, -11.0F, -6.0F);
			cabeza.func_78792_a(bone);
			setRotationAngle(bone, -0.1746F, 0.0F, 0.0F);
			addBoxHelper(bone, 48, 9, -1.0F, -3.2F, 1.7F, 3, 4, 3, 0.0F, false);
			addBoxHelper(bone, 52, 16, -0.5F, -5.0F, 2.2F, 2, 2, 2, 0.0F, false);
			addBoxHelper(bone, 0, 43, 0.0F, -6.0F, 2.5F, 1, 1, 1, 0.0F, false);

			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(-3.0F, -10.0F, 0.0F);
			cabeza.func_78792_a(bone4);
			setRotationAngle(bone4, -0.0873F, 0.0F, -0.3491F);
			addBoxHelper(bone4, 24, 16, -3.0F, 0.0F, -1.0F, 4, 3, 4, 0.0F, false);
			addBoxHelper(bone4, 38, 53, -2.5F, -3.0F, -0.5F, 3, 3, 3, 0.0F, false);
			addBoxHelper(bone4, 48, 37, -2.0F, -5.0F, 0.0F, 2, 2, 2, 0.0F, false);
			addBoxHelper(bone4, 25, 41, -1.5F, -6.0F, 0.5F, 1, 1, 1, 0.0F, false);

			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(0.0F, -9.0F, 4.0F);
			cabeza.func_78792_a(bone5);
			setRotationAngle(bone5, -0.3491F, 0.0F, 0.0F);
			addBoxHelper(bone5, 20, 51, -1.0F, -2.0F, 0.0F, 3, 4, 2, 0.0F, false);
			addBoxHelper(bone5, 28, 41, -1.0F, -5.0F, 0.0F, 2, 3, 2, 0.0F, false);
			addBoxHelper(bone5, 24, 16, -1.0F, -7.0F, 0.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(bone5, 36, 16, -4.0F, 5.0F, 3.0F, 3, 3, 1, 0.0F, false);
			addBoxHelper(bone5, 56, 27, -4.0F, 3.0F, 3.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(bone5, 0, 41, -4.0F, 2.0F, 3.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(bone5, 56, 24, 2.0F, 2.0603F, 2.6579F, 2, 2, 1, 0.0F, false);
			addBoxHelper(bone5, 20, 25, 1.0F, 4.0603F, 2.6579F, 3, 3, 1, 0.0F, false);
			addBoxHelper(bone5, 36, 26, 3.0F, 1.0603F, 2.6579F, 1, 1, 1, 0.0F, false);

			bone6 = new ModelRenderer(this);
			bone6.func_78793_a(5.0F, -5.0F, 4.0F);
			cabeza.func_78792_a(bone6);
			// -1.5708 is a quarter turn about X, so this bone's boxes are laid flat before the Z
			// tilt applies.
			setRotationAngle(bone6, -1.5708F, 0.0F, -1.309F);
			addBoxHelper(bone6, 56, 20, -3.1877F, -0.7444F, 0.3857F, 2, 3, 1, 0.0F, false);
			addBoxHelper(bone6, 0, 56, -1.1877F, -0.7444F, 0.3857F, 3, 2, 1, 0.0F, false);
			addBoxHelper(bone6, 32, 23, 1.8123F, -0.7444F, 0.3857F, 1, 1, 1, 0.0F, false);

			bone9 = new ModelRenderer(this);
			bone9.func_78793_a(2.0F, -9.0F, -3.0F);
			cabeza.func_78792_a(bone9);
			setRotationAngle(bone9, -0.2618F, 0.0F, 0.0872F);
			addBoxHelper(bone9, 15, 41, -1.0F, -1.0F, -1.0F, 4, 2, 1, 0.0F, false);
			addBoxHelper(bone9, 28, 46, 0.0F, -3.0F, -1.0F, 3, 2, 1, 0.0F, false);
			addBoxHelper(bone9, 9, 49, 1.0F, -5.0F, -1.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(bone9, 4, 16, 2.0F, -6.0F, -1.0F, 1, 1, 1, 0.0F, false);

			bone10 = new ModelRenderer(this);
			bone10.func_78793_a(2.0F, -9.0F, 1.0F);
			cabeza.func_78792_a(bone10);
			setRotationAngle(bone10, -0.0873F, 0.0F, 0.0873F);
			addBoxHelper(bone10, 0, 41, -2.0F, -2.0F, -2.0F, 5, 3, 5, 0.0F, false);
			addBoxHelper(bone10, 15, 44, -1.5F, -4.0F, -2.0F, 4, 2, 5, 0.0F, false);
			addBoxHelper(bone10, 54, 44, -1.0F, -6.0F, -1.0F, 3, 2, 3, 0.0F, false);
			addBoxHelper(bone10, 24, 4, -0.5F, -8.0F, -0.5F, 2, 2, 2, 0.0F, false);
			addBoxHelper(bone10, 4, 0, 0.0F, -9.0F, 0.0F, 1, 1, 1, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder vertexBuilder, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Rendering only cabeza is enough because each child is drawn through it with its
			// parent's transform.
			cabeza.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Sets all three rotation fields at once, overwriting any earlier angles on that renderer.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Left empty, so the model never reacts to the wearer's movement or head angles.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Reuses the renderer's current mirror flag, which is whatever the last call to the other
		// overload left there.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The mirror flag stays set on the renderer after this call, so it also applies to any
		// later box added through the shorter overload; every call in this file passes false.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}

}
