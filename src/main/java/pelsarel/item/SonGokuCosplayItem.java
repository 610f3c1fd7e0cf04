/*
 * Defines a four-piece costume armour set in which every piece shares one anonymous armour
 * material. Each piece is added as a deferred supplier under a registry name that the matching
 * @ObjectHolder field picks up. The helmet returns a custom model whose root renderer, cabeza,
 * carries the hair boxes and seven rotated child groups. The chestplate, leggings and boots each
 * pass the wearing player in a one-entry map to their own procedure on every armour tick. The two
 * addBoxHelper overloads add textured boxes to a renderer, setting the field that holds the mirror
 * argument first.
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
import pelsarel.procedures.SonGokuCosplayBodyProcedure;
import pelsarel.procedures.SonGokuCosplayBootsTickEventProcedure;
import pelsarel.procedures.SonGokuCosplayLeggingsTickEventProcedure;

@OtakuWorldModElements.ModElement.Tag
public class SonGokuCosplayItem extends OtakuWorldModElements.ModElement {
	/**
	 * Each holder string is pelsarel: plus the registry name set on the matching item below. If
	 * the two drift apart, the field stays null.
	 */
	@ObjectHolder("pelsarel:songokucosplay_helmet")
	public static final Item helmet = null;
	@ObjectHolder("pelsarel:songokucosplay_chestplate")
	public static final Item body = null;
	@ObjectHolder("pelsarel:songokucosplay_leggings")
	public static final Item legs = null;
	@ObjectHolder("pelsarel:songokucosplay_boots")
	public static final Item boots = null;

	public SonGokuCosplayItem(OtakuWorldModElements instance) {
		super(instance, 690);
	}

	@Override
	public void initElements() {
		// All four suppliers capture this one instance, so every piece reads the same values.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot index picks a base value, which is then multiplied by 30. Index 0 gives
				// 13 × 30 = 390 and index 3 gives 11 × 30 = 330. The index must lie in 0–3 or the
				// array access throws.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 30;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// The same slot index is used here, but with no multiplier: index 1 gives 8.
				return new int[]{4, 8, 10, 3}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 10;
			}

			public net.minecraft.util.SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public net.minecraft.item.crafting.Ingredient func_200898_c() {
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_196557_aM, (int) (1)));
			}

			// @OnlyIn(Dist.CLIENT) strips this method when the class loads on a dedicated server.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "songokucosplay";
			}

			public float func_200901_e() {
				return 0;
			}

			public float func_230304_f_() {
				return 0;
			}
		};
		// Only the helmet overrides getArmorModel, so only it gets custom geometry.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
				// A new BipedModel and a new Modelsongokuhead are built on every call, so no model
				// state is shared between wearers. The cabeza root, with all its groups attached,
				// is assigned to field_78116_c.
				BipedModel armorModel = new BipedModel(1);

				armorModel.field_78116_c = new Modelsongokuhead().cabeza;
				armorModel.field_228270_o_ = living.func_225608_bj_();
				// field_217113_d is copied from defaultModel, while the two neighbouring lines
				// read their values from the wearing entity on each call.
				armorModel.field_217113_d = defaultModel.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();

				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The helmet returns one fixed texture path whatever the slot, unlike the other
				// pieces.
				return "pelsarel:textures/songoku.png";
			}
		}.setRegistryName("songokucosplay_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Only the LEGS slot yields layer_2, so the chest slot resolves to
				// songoku__layer_1.png.
				return "pelsarel:textures/models/armor/songoku__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					// A fresh map holding only the player under the key "entity" is built each
					// tick and handed to the body procedure.
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					SonGokuCosplayBodyProcedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("songokucosplay_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// For the leggings the slot is LEGS, so this resolves to songoku__layer_2.png.
				return "pelsarel:textures/models/armor/songoku__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					// This is the same one-entry map as the chestplate's, passed to the leggings
					// procedure.
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					SonGokuCosplayLeggingsTickEventProcedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("songokucosplay_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// FEET is not LEGS, so the boots share layer_1 with the chestplate.
				return "pelsarel:textures/models/armor/songoku__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					// This is the same one-entry map again, passed to the boots procedure.
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					SonGokuCosplayBootsTickEventProcedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("songokucosplay_boots"));
	}

	/**
	 * Rendering goes through cabeza alone, so a part appears only if it is attached to cabeza
	 * through func_78792_a.
	 */
	public static class Modelsongokuhead extends EntityModel<Entity> {
		private final ModelRenderer cabeza;
		private final ModelRenderer cabello;
		private final ModelRenderer bone3;
		private final ModelRenderer bone2;
		private final ModelRenderer bone;
		private final ModelRenderer bone4;
		private final ModelRenderer bone5;
		private final ModelRenderer bone6;
		private final ModelRenderer bone7;

		public Modelsongokuhead() {
			field_78090_t = 128;
			field_78089_u = 128;

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 24.0F, 0.0F);

			cabello = new ModelRenderer(this);
			cabello.func_78793_a(0.0F, 0.0F, 0.0F);
			cabeza.func_78792_a(cabello);
			// The arguments run texture U and V, box origin x, y and z, size dx, dy and dz, then
			// delta and mirror. For example, the next box spans x −4 to 4, y −9 to −7 and z −5 to
			// −4.
			addBoxHelper(cabello, 52, 43, -3.0F, -10.0F, -3.0F, 3, 1, 3, 0.0F, false);
			addBoxHelper(cabello, 40, 34, -4.0F, -9.0F, -5.0F, 8, 2, 1, 0.0F, false);
			addBoxHelper(cabello, 32, 44, -5.0F, -7.0F, -2.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(cabello, 13, 48, -5.0F, -9.0F, -5.0F, 1, 2, 5, 0.0F, false);
			addBoxHelper(cabello, 0, 16, -5.0F, -9.0F, 0.0F, 1, 6, 2, 0.0F, false);
			addBoxHelper(cabello, 27, 45, 4.0F, -9.0F, 2.0F, 1, 8, 3, 0.0F, false);
			addBoxHelper(cabello, 0, 0, 4.0F, -9.0F, 0.0F, 1, 6, 2, 0.0F, false);
			addBoxHelper(cabello, 18, 41, 4.0F, -9.0F, -5.0F, 1, 2, 5, 0.0F, false);
			// This box starts at the same texture offset, 18 and 41, as the box above it.
			addBoxHelper(cabello, 18, 41, 4.0F, -7.0F, -2.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(cabello, 48, 0, -5.0F, -9.0F, 2.0F, 1, 8, 3, 0.0F, false);
			addBoxHelper(cabello, 0, 41, -4.0F, -9.0F, 4.0F, 8, 8, 1, 0.0F, false);
			addBoxHelper(cabello, 40, 32, -6.0F, -1.0F, 4.0F, 12, 1, 1, 0.0F, false);
			addBoxHelper(cabello, 24, 0, -3.0F, -10.0F, 1.0F, 3, 1, 3, 0.0F, false);
			addBoxHelper(cabello, 0, 16, -4.0F, -9.0F, -4.0F, 8, 1, 8, 0.0F, false);
			addBoxHelper(cabello, 36, 26, -2.0F, -7.0F, -5.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(cabello, 0, 25, 4.0F, -7.0F, -5.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(cabello, 32, 23, 4.0F, -7.0F, -4.0F, 1, 1, 1, 0.0F, false);

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(-4.0F, -4.0F, 5.0F);
			// Angles are in radians, so 0.0873 is about 5 degrees about z.
			setRotationAngle(bone3, 0.0F, 0.0F, 0.0873F);
			cabeza.func_78792_a(bone3);
			addBoxHelper(bone3, 20, 25, -2.0F, -0.5F, -1.5F, 3, 3, 1, 0.0F, false);
			addBoxHelper(bone3, 52, 47, -4.0F, -0.5F, -1.5F, 2, 2, 1, 0.0F, false);
			addBoxHelper(bone3, 48, 39, -5.0F, -0.5F, -1.5F, 1, 1, 1, 0.0F, false);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(-2.0F, -10.0F, 4.0F);
			setRotationAngle(bone2, 0.0F, 0.0F, -0.4363F);
			cabeza.func_78792_a(bone2);
			addBoxHelper(bone2, 0, 50, -1.2F, -3.2F, -3.0F, 3, 4, 3, 0.0F, false);
			addBoxHelper(bone2, 36, 16, -0.7F, -5.2F, -2.5F, 2, 2, 2, 0.0F, false);
			addBoxHelper(bone2, 41, 53, 0.0F, -6.2F, -2.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(bone2, 52, 17, 1.0937F, 3.5774F, -9.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(bone2, 48, 37, 1.0937F, 5.5774F, -9.0F, 1, 1, 1, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(-2.0F, -9.0F, -4.0F);
			// 0.4363 rad is about 25 degrees about x, the same size of tilt bone2 uses about z.
			setRotationAngle(bone, 0.4363F, 0.0F, 0.0F);
			cabeza.func_78792_a(bone);
			addBoxHelper(bone, 49, 50, -1.0F, -3.2F, 1.0F, 3, 4, 3, 0.0F, false);
			addBoxHelper(bone, 25, 41, -0.5F, -5.2F, 1.5F, 2, 2, 2, 0.0F, false);
			addBoxHelper(bone, 45, 53, 0.0F, -6.2F, 2.0F, 1, 1, 1, 0.0F, false);

			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(-5.0F, -10.0F, 0.0F);
			// −0.7854 is −π/4, about −45 degrees, the steepest tilt in the model.
			setRotationAngle(bone4, 0.0F, 0.0F, -0.7854F);
			cabeza.func_78792_a(bone4);
			addBoxHelper(bone4, 24, 16, -3.0F, 0.0F, -1.0F, 4, 3, 4, 0.0F, false);
			addBoxHelper(bone4, 52, 11, -2.5F, -3.0F, -0.5F, 3, 3, 3, 0.0F, false);
			addBoxHelper(bone4, 24, 4, -2.0F, -5.0F, 0.0F, 2, 2, 2, 0.0F, false);
			addBoxHelper(bone4, 48, 14, -1.5F, -6.0F, 0.5F, 1, 1, 1, 0.0F, false);

			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(0.0F, -9.0F, 4.0F);
			setRotationAngle(bone5, -0.3491F, 0.0F, 0.0F);
			cabeza.func_78792_a(bone5);
			addBoxHelper(bone5, 52, 37, -1.0F, -2.0F, 0.0F, 3, 4, 2, 0.0F, false);
			addBoxHelper(bone5, 35, 53, -1.0F, -5.0F, 0.0F, 2, 3, 2, 0.0F, false);
			addBoxHelper(bone5, 36, 23, -1.0F, -7.0F, 0.0F, 1, 2, 1, 0.0F, false);

			bone6 = new ModelRenderer(this);
			bone6.func_78793_a(6.0F, -4.0F, 4.0F);
			// bone6 is the only group turned on two axes: about −10 degrees about y and about −5
			// degrees about z.
			setRotationAngle(bone6, 0.0F, -0.1745F, -0.0873F);
			cabeza.func_78792_a(bone6);
			addBoxHelper(bone6, 20, 48, -1.0F, -1.0F, 0.0F, 2, 3, 1, 0.0F, false);
			addBoxHelper(bone6, 9, 50, 1.0F, -1.0F, 0.0F, 3, 2, 1, 0.0F, false);
			addBoxHelper(bone6, 18, 44, 4.0F, -1.0F, 0.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(bone6, 24, 16, -1.0F, -4.0F, 0.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(bone6, 48, 11, 0.0F, -4.0F, 0.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(bone6, 31, 41, 2.0F, -4.0F, 0.0F, 1, 1, 1, 0.0F, false);

			bone7 = new ModelRenderer(this);
			bone7.func_78793_a(-4.0F, -7.0F, -5.0F);
			setRotationAngle(bone7, 0.0F, 0.0F, 0.1745F);
			cabeza.func_78792_a(bone7);
			addBoxHelper(bone7, 44, 0, -1.0F, -1.0F, 0.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(bone7, 4, 16, -1.0F, 1.0F, 0.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(bone7, 4, 0, -0.8264F, -0.0152F, 1.0F, 1, 1, 1, 0.0F, false);
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
		}

		@Override
		public void func_225598_a_(MatrixStack ms, IVertexBuilder vb, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Rendering cabeza also draws every group attached to it, using the same light,
			// overlay and colour values.
			cabeza.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * The three angles overwrite the renderer's fields; they are not added to earlier values.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}

	/**
	 * This overload passes the renderer's current field_78809_i back in as mirror, which leaves
	 * the flag unchanged.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	/**
	 * field_78809_i is set to mirror before the box is added and keeps that value for later boxes;
	 * every call in this file passes false. texU and texV move to the end of the argument list for
	 * func_217178_a.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
