/*
 * Registers one head-slot armor item whose client-side look is a tree of small boxes hung from a
 * single root part. initElements builds one shared armor material, then queues a supplier that
 * creates the ArmorItem with that material and CostumeItemGroup.tab. The item's getArmorModel puts
 * a fresh Modelsongokussj3head's cabeza into a new BipedModel, and its getArmorTexture returns one
 * fixed path. Modelsongokussj3head builds all its parts once in its constructor through
 * setRotationAngle and the addBoxHelper overloads, then draws everything from cabeza.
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
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ObjectHolder;

import pelsarel.OtakuWorldModElements;
import pelsarel.itemgroup.CostumeItemGroup;

@OtakuWorldModElements.ModElement.Tag
public class SonGokuSSJ3CosplayItem extends OtakuWorldModElements.ModElement {
	/**
	 * Forge fills these static final fields with the registered Item of each name once registries
	 * load. Until then they read null. The helmet's registry name set below uses the same path as
	 * the first one.
	 */
	@ObjectHolder("pelsarel:songokussj3cosplay_helmet")
	public static final Item helmet = null;
	@ObjectHolder("pelsarel:songokussj3cosplay_chestplate")
	public static final Item body = null;
	@ObjectHolder("pelsarel:songokussj3cosplay_leggings")
	public static final Item legs = null;
	@ObjectHolder("pelsarel:songokussj3cosplay_boots")
	public static final Item boots = null;
	public SonGokuSSJ3CosplayItem(OtakuWorldModElements instance) {
		super(instance, 692);
	}

	@Override
	public void initElements() {
		// The helmet shares this one material. The two slot-based methods index fixed four-entry
		// arrays, and the others take no input.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@Override
			public int func_200896_a(EquipmentSlotType slot) {
				// Picks one of four bases by the slot index from func_188454_b and multiplies it
				// by 30. For example, index 0 gives 13 * 30 = 390 and index 2 gives 16 * 30 = 480.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 30;
			}

			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				// The same slot index chooses from 2, 5, 6, 5 with no scaling, so index 1 yields
				// 5.
				return new int[]{2, 5, 6, 5}[slot.func_188454_b()];
			}

			@Override
			public int func_200900_a() {
				return 9;
			}

			@Override
			public net.minecraft.util.SoundEvent func_200899_b() {
				return (net.minecraft.util.SoundEvent) net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			@Override
			public net.minecraft.item.crafting.Ingredient func_200898_c() {
				// Wraps a one-item stack of Blocks.field_196557_aM in an Ingredient through
				// func_193369_a. A new Ingredient is built on every call.
				return net.minecraft.item.crafting.Ingredient.func_193369_a(new ItemStack(Blocks.field_196557_aM, (int) (1)));
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public String func_200897_d() {
				// Client-only. The string is the same text that prefixes the helmet's registry
				// name below.
				return "songokussj3cosplay";
			}

			@Override
			public float func_200901_e() {
				// Returns 0, like func_230304_f_ below. Neither value depends on the slot.
				return 0;
			}

			@Override
			public float func_230304_f_() {
				return 0;
			}
		};
		// Queues a supplier rather than an item, so the ArmorItem and its anonymous subclass are
		// built only when the list is consumed. Only the HEAD slot is registered here.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD,
				new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
				// A new BipedModel and a new Modelsongokussj3head are built on every call, so no
				// part state carries over between wearers. cabeza is reachable here, though
				// private, because both classes nest in the same top-level class.
				BipedModel armorModel = new BipedModel(1.0f);
				armorModel.field_78116_c = new Modelsongokussj3head().cabeza;
				// Copies three state values: field_228270_o_ from the wearer's func_225608_bj_,
				// field_217113_d from the defaultModel passed in, and field_217114_e from the
				// wearer's func_70631_g_.
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = defaultModel.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Returns the same path for every stack, entity, slot and type argument.
				return "pelsarel:textures/songokussj3.png";
			}
		}.setRegistryName("songokussj3cosplay_helmet"));
	}

	/**
	 * Builds its whole part tree once in the constructor and keeps each part in a final field.
	 * Only cabeza is drawn directly, and every other part is reached through it as a child or
	 * grandchild.
	 */
	public static class Modelsongokussj3head extends EntityModel<Entity> {

		private final ModelRenderer cabeza;
		private final ModelRenderer cabello;
		private final ModelRenderer bone2;
		private final ModelRenderer bone8;
		private final ModelRenderer bone;
		private final ModelRenderer bone4;
		private final ModelRenderer bone6;
		private final ModelRenderer bone5;
		private final ModelRenderer bone7;
		private final ModelRenderer bone9;
		private final ModelRenderer bone10;
		private final ModelRenderer bone3;

		public Modelsongokussj3head() {
			// Both fields are set to 128 before the first ModelRenderer is created from this
			// model, so every part below is built after they hold that value.
			this.field_78090_t = 128;
			this.field_78089_u = 128;

			cabeza = new ModelRenderer(this);
			// cabeza has no boxes of its own. It only sets the point (0, 24, 0) that all parts
			// attached below are placed relative to.
			cabeza.func_78793_a(0.0F, 24.0F, 0.0F);
			

			cabello = new ModelRenderer(this);
			cabello.func_78793_a(0.0F, 0.0F, 0.0F);
			cabeza.func_78792_a(cabello);
			// Each box is given as texture offset, then corner, then size. Here corner (-4, -9,
			// -5) with size 8 x 2 x 1 covers x -4..4, y -9..-7 and z -5..-4.
			addBoxHelper(cabello, 52, 17, -4.0F, -9.0F, -5.0F, 8, 2, 1, 0.0F, false);
			// Boxes in cabello come in pairs mirrored across x = 0. This one, at x -5..-4, matches
			// the one at x 4..5 that uses texture 31, 57. Each pair has its own texture offsets,
			// and mirror is false throughout.
			addBoxHelper(cabello, 0, 59, -5.0F, -7.0F, -2.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cabello, 0, 59, -5.0F, -9.0F, -5.0F, 1, 2, 5, 0.0F, false);
			addBoxHelper(cabello, 47, 63, -5.0F, -9.0F, 0.0F, 1, 6, 2, 0.0F, false);
			addBoxHelper(cabello, 58, 58, 4.0F, -9.0F, 2.0F, 1, 8, 3, 0.0F, false);
			addBoxHelper(cabello, 41, 62, 4.0F, -9.0F, 0.0F, 1, 6, 2, 0.0F, false);
			addBoxHelper(cabello, 31, 57, 4.0F, -9.0F, -5.0F, 1, 2, 5, 0.0F, false);
			addBoxHelper(cabello, 31, 57, 4.0F, -7.0F, -2.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cabello, 23, 56, -5.0F, -9.0F, 2.0F, 1, 8, 3, 0.0F, false);
			// Depth 1 at corner z 4 gives a plate at z 4..5 spanning x -4..4 and y -9..-1.
			addBoxHelper(cabello, 48, 32, -4.0F, -9.0F, 4.0F, 8, 8, 1, 0.0F, false);
			addBoxHelper(cabello, 52, 15, -5.0F, -1.0F, 4.0F, 10, 1, 1, 0.0F, false);
			// A flat 8 x 1 x 8 box at y -9..-8 spanning x and z from -4 to 4.
			addBoxHelper(cabello, 0, 16, -4.0F, -9.0F, -4.0F, 8, 1, 8, 0.0F, false);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(-2.0F, -10.0F, 4.0F);
			// bone2 holds no boxes and only carries bone8, so bone8 is drawn with bone2's point
			// and its z rotation of -0.4363 applied around its own.
			setRotationAngle(bone2, 0.0F, 0.0F, -0.4363F);
			cabeza.func_78792_a(bone2);


			bone8 = new ModelRenderer(this);
			// These fractional values place bone8 within bone2's rotated frame, not cabeza's.
			bone8.func_78793_a(-0.4226F, 0.9063F, 1.0F);
			setRotationAngle(bone8, -0.6109F, 0.0F, 0.3491F);
			bone2.func_78792_a(bone8);
			addBoxHelper(bone8, 28, 56, 0.0F, -6.2F, -2.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(bone8, 56, 20, -1.2F, -3.2F, -3.0F, 3, 4, 3, 0.0F, false);
			addBoxHelper(bone8, 66, 66, -0.7F, -5.2F, -2.5F, 2, 2, 2, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(-2.0F, -11.0F, -3.0F);
			setRotationAngle(bone, -0.5237F, 0.0F, 0.0F);
			cabeza.func_78792_a(bone);

			addBoxHelper(bone, 11, 56, -1.0F, -3.2F, 1.7F, 3, 4, 3, 0.0F, false);
			addBoxHelper(bone, 32, 23, -1.0F, -5.0F, 0.5F, 1, 1, 1, 0.0F, false);
			addBoxHelper(bone, 36, 16, -1.5F, -4.0F, 0.0F, 2, 2, 2, 0.0F, false);
			addBoxHelper(bone, 46, 55, -2.0F, -2.0F, -0.5F, 3, 5, 3, 0.0F, false);
			addBoxHelper(bone, 0, 66, -0.5F, -5.0F, 2.2F, 2, 2, 2, 0.0F, false);
			addBoxHelper(bone, 42, 53, 0.0F, -6.0F, 2.5F, 1, 1, 1, 0.0F, false);

			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(-4.0F, -10.0F, 1.0F);
			setRotationAngle(bone4, -0.6109F, 0.0F, -0.5236F);
			cabeza.func_78792_a(bone4);


			addBoxHelper(bone4, 52, 41, -3.0F, 0.0F, -1.0F, 4, 3, 4, 0.0F, false);
			addBoxHelper(bone4, 62, 52, -2.5F, -3.0F, -0.5F, 3, 3, 3, 0.0F, false);
			addBoxHelper(bone4, 64, 39, -2.0F, -5.0F, 0.0F, 2, 2, 2, 0.0F, false);
			addBoxHelper(bone4, 52, 43, -1.5F, -6.0F, 0.5F, 1, 1, 1, 0.0F, false);

			

			bone6 = new ModelRenderer(this);
			// bone6 is a child of bone4, so this point and these three rotations apply on top of
			// bone4's. Its four boxes repeat bone4's corners and sizes exactly, with different
			// texture offsets.
			bone6.func_78793_a(8.6602F, 3.5222F, 3.687F);
			setRotationAngle(bone6, -0.3491F, -0.7854F, 1.1345F);
			bone4.func_78792_a(bone6);
			addBoxHelper(bone6, 24, 16, -3.0F, 0.0F, -1.0F, 4, 3, 4, 0.0F, false);
			addBoxHelper(bone6, 60, 0, -2.5F, -3.0F, -0.5F, 3, 3, 3, 0.0F, false);
			addBoxHelper(bone6, 20, 25, -2.0F, -5.0F, 0.0F, 2, 2, 2, 0.0F, false);
			addBoxHelper(bone6, 24, 6, -1.5F, -6.0F, 0.5F, 1, 1, 1, 0.0F, false);

			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(0.0F, -9.0F, 4.0F);
			// bone5 holds the most boxes. Its longest stack runs from y 0 to y 22, where the 1 x 2
			// x 1 box placed at y 20 ends.
			setRotationAngle(bone5, 0.1745F, 0.0F, 0.0F);
			cabeza.func_78792_a(bone5);
			addBoxHelper(bone5, 60, 6, -2.0F, 0.0F, 1.0F, 4, 4, 2, 0.0F, false);
			addBoxHelper(bone5, 60, 48, -4.0F, 4.0F, 3.0F, 3, 3, 1, 0.0F, false);
			addBoxHelper(bone5, 12, 63, -1.5F, 4.0F, 1.0F, 3, 5, 2, 0.0F, false);
			addBoxHelper(bone5, 32, 44, -0.5F, 9.0F, 2.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(bone5, 57, 0, -3.0F, 7.0F, 3.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(bone5, 52, 41, -2.0F, 9.0F, 3.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(bone5, 20, 56, 1.0F, 7.0F, 3.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(bone5, 38, 57, 1.0F, 4.0F, 3.0F, 3, 3, 1, 0.0F, false);
			addBoxHelper(bone5, 32, 51, 1.0F, 9.0F, 3.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(bone5, 0, 49, -2.0F, 9.0F, -1.0F, 4, 7, 3, 0.0F, false);
			addBoxHelper(bone5, 24, 0, -1.0F, 16.0F, -1.0F, 2, 4, 2, 0.0F, false);
			addBoxHelper(bone5, 32, 0, -0.5F, 20.0F, -1.0F, 1, 2, 1, 0.0F, false);
			// This 3 x 12 x 3 box at x 2..5 pairs with the one at x -5..-2 below. The other side
			// boxes in bone5 pair the same way across x = 0, for example x -3..-1 with x 1..3 at y
			// 7.
			addBoxHelper(bone5, 48, 0, 2.0F, 0.0F, 0.0F, 3, 12, 3, 0.0F, false);
			addBoxHelper(bone5, 24, 16, -3.0F, 17.0F, 0.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(bone5, 0, 0, -4.0F, 12.0F, 0.0F, 2, 5, 2, 0.0F, false);
			addBoxHelper(bone5, 20, 41, -5.0F, 0.0F, 0.0F, 3, 12, 3, 0.0F, false);
			addBoxHelper(bone5, 0, 16, 2.0F, 12.0F, 0.0F, 2, 5, 2, 0.0F, false);
			addBoxHelper(bone5, 0, 25, 2.0F, 17.0F, 0.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(bone5, 31, 64, -6.0F, 0.6527F, -0.9696F, 1, 5, 2, 0.0F, false);
			addBoxHelper(bone5, 36, 23, 5.0F, 5.6527F, -0.9696F, 1, 4, 1, 0.0F, false);
			addBoxHelper(bone5, 14, 49, 5.0F, 0.6527F, -0.9696F, 1, 5, 2, 0.0F, false);
			addBoxHelper(bone5, 0, 41, -6.0F, 5.6527F, -0.9696F, 1, 4, 1, 0.0F, false);
			
			addBoxHelper(bone5, 66, 32, -1.0F, 0.0F, 3.0F, 2, 3, 1, 0.0F, false);


			addBoxHelper(bone5, 31, 55, -4.0F, -0.8264F, 0.9848F, 8, 1, 1, 0.0F, false);

			bone7 = new ModelRenderer(this);
			bone7.func_78793_a(-3.0F, -6.0F, -5.0F);
			setRotationAngle(bone7, 0.0F, 0.0F, 0.1745F);
			cabeza.func_78792_a(bone7);
			addBoxHelper(bone7, 55, 55, -1.0F, -1.2F, 0.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(bone7, 32, 49, -0.8264F, 0.7848F, 0.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(bone7, 11, 49, -1.9848F, -1.0112F, 0.0F, 1, 1, 1, 0.0F, false);

			bone9 = new ModelRenderer(this);
			bone9.func_78793_a(2.0F, -8.0F, -2.0F);
			setRotationAngle(bone9, -0.4364F, 0.0F, 0.0F);
			cabeza.func_78792_a(bone9);
			// bone9 narrows upward: widths 4, 3, 2 and 1 sit at y -1, -3, -5 and -6.
			addBoxHelper(bone9, 32, 53, -1.0F, -1.0F, -1.0F, 4, 1, 1, 0.0F, false);
			addBoxHelper(bone9, 60, 12, 0.0F, -3.0F, -1.0F, 3, 2, 1, 0.0F, false);
			addBoxHelper(bone9, 44, 0, 1.0F, -5.0F, -1.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(bone9, 32, 47, 2.0F, -6.0F, -1.0F, 1, 1, 1, 0.0F, false);

			bone10 = new ModelRenderer(this);
			bone10.func_78793_a(2.0F, -9.0F, 1.0F);
			setRotationAngle(bone10, -0.5236F, 0.0F, 0.0F);
			cabeza.func_78792_a(bone10);
			// bone10 tapers the same way, from a 5 x 3 x 5 base to a 1 x 1 x 1 tip at y -9.
			addBoxHelper(bone10, 0, 41, -2.0F, -2.0F, -2.0F, 5, 3, 5, 0.0F, false);
			addBoxHelper(bone10, 47, 48, -1.5F, -4.0F, -2.0F, 4, 2, 5, 0.0F, false);
			addBoxHelper(bone10, 56, 27, -1.0F, -6.0F, -1.0F, 3, 2, 3, 0.0F, false);
			addBoxHelper(bone10, 40, 32, -0.5F, -8.0F, -0.5F, 2, 2, 2, 0.0F, false);
			addBoxHelper(bone10, 15, 44, 0.0F, -9.0F, 0.0F, 1, 1, 1, 0.0F, false);

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(0.0F, -9.0F, -4.0F);
			setRotationAngle(bone3, -0.5236F, 0.0F, 0.0F);
			cabeza.func_78792_a(bone3);
			addBoxHelper(bone3, 15, 41, -1.0F, -2.0F, 0.0F, 3, 2, 1, 0.0F, false);
			addBoxHelper(bone3, 29, 41, 0.0F, -4.0F, 0.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(bone3, 28, 6, 1.0F, -5.0F, 0.0F, 1, 1, 1, 0.0F, false);


		}

		/**
		 * Left empty, so every part keeps the fixed rotations set in the constructor whatever the
		 * entity or arguments.
		 */
		@Override
		public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}

		@Override
		public void func_225598_a_(MatrixStack ms, IVertexBuilder vb, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only cabeza is drawn. Its children, and bone8 and bone6 through bone2 and bone4, are
			// drawn from it, with the light, overlay and colour values passed through unchanged.
			cabeza.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes the three angles into the part's fields in x, y, z order. The constructor calls
		 * this right after setting each part's point and before attaching it.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Passes the renderer's current field_78809_i back in as mirror, so this form leaves that
		// flag as it was.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag is set before the box is added and stays set afterwards, so a later call
		// through the shorter overload keeps it. Every call in this file passes false.
		renderer.field_78809_i = mirror;
		// Reorders the arguments: corner, size and delta first, with the texture offsets last.
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
