/*
 * Defines a four-piece cosplay armor set that shares one armor material, plus a client-side head
 * model that only the helmet uses. When initElements runs, it builds the material and queues four
 * item suppliers, and Forge fills the static ObjectHolder fields with the registered items
 * afterwards. The helmet swaps the wearer's biped head for the custom head model, and the other
 * pieces choose between two texture layers. The chestplate passes the wearer, its position and the
 * world to a tick procedure on each armor tick.
 */
package pelsarel.item;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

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
import pelsarel.procedures.BakugouKatsukiCosplayBodyTickEventProcedure;

@OtakuWorldModElements.ModElement.Tag
public class BakugouKatsukiCosplayItem extends OtakuWorldModElements.ModElement {
	/**
	 * Stays null until Forge injects the item registered under this name, so each of the four
	 * names must match a registry name set in initElements.
	 */
	@ObjectHolder("pelsarel:bakugoukatsukicosplay_helmet")
	public static final Item helmet = null;
	@ObjectHolder("pelsarel:bakugoukatsukicosplay_chestplate")
	public static final Item body = null;
	@ObjectHolder("pelsarel:bakugoukatsukicosplay_leggings")
	public static final Item legs = null;
	@ObjectHolder("pelsarel:bakugoukatsukicosplay_boots")
	public static final Item boots = null;

	public BakugouKatsukiCosplayItem(OtakuWorldModElements instance) {
		super(instance, 674);
	}

	@Override
	public void initElements() {
		// All four pieces share this one material, so durability and armor are chosen per slot by
		// the slot's armor index, which runs feet 0, legs 1, chest 2, head 3.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Each base value is multiplied by 35, so head gives 11 * 35 = 385, chest 16 * 35
				// = 560, legs 15 * 35 = 525 and feet 13 * 35 = 455.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 35;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Armor points use the same indexing: feet 3, legs 6, chest 8 and head 4, for 21
				// in total when all four pieces are worn.
				return new int[]{3, 6, 8, 4}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 9;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// The repair ingredient is a one-item stack of a single block.
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_196602_ba, (int) (1)));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "bakugoukatsukicosplay";
			}

			// Toughness and knockback resistance are both zero, so the set gives nothing beyond
			// plain armor points.
			public float func_200901_e() {
				return 0;
			}

			public float func_230304_f_() {
				return 0;
			}
		};
		// Each item is queued as a supplier, so it is only built when registration calls it. Only
		// the helmet supplies its own model; the other three use default armor rendering with
		// their texture paths.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel original) {
				// A new BipedModel is built on every call and only its head part is replaced. The
				// next lines copy pose flags from the wearer and from the original model so the
				// replacement matches the wearer's current pose.
				BipedModel armorModel = new BipedModel(1.0F);
				armorModel.field_78116_c = new Modelbakugoukatsukihead().cabeza;
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = original.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The helmet uses its own head texture instead of the shared layer files, drawn on
				// the 64 by 64 sheet that the head model declares.
				return "pelsarel:textures/bakugoukatsukihead.png";
			}
		}.setRegistryName("bakugoukatsukicosplay_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Picks layer_2 only for the legs slot; this piece renders in the CHEST slot, so
				// it resolves to bakugoukatsuki__layer_1.png.
				return "pelsarel:textures/models/armor/bakugoukatsuki__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				BakugouKatsukiCosplayBodyTickEventProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("bakugoukatsukicosplay_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Leggings are the only piece whose slot is LEGS, so they are the only one that
				// draws from layer_2.
				return "pelsarel:textures/models/armor/bakugoukatsuki__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("bakugoukatsukicosplay_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Boots resolve to layer_1, the same file as the chestplate.
				return "pelsarel:textures/models/armor/bakugoukatsuki__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("bakugoukatsukicosplay_boots"));
	}

	/**
	 * A head model made of a 10-unit cube, a mask strip across the front and six angled spikes.
	 * Every part is a child of cabeza, so rendering cabeza draws all of them.
	 */
	public static class Modelbakugoukatsukihead extends EntityModel<Entity> {
		private final ModelRenderer cabeza;
		private final ModelRenderer mascara;
		private final ModelRenderer bone2;
		private final ModelRenderer bone4;
		private final ModelRenderer bone;
		private final ModelRenderer bone5;
		private final ModelRenderer bone3;
		private final ModelRenderer bone6;

		public Modelbakugoukatsukihead() {
			// The texture sheet is 64 by 64, the grid that every texU and texV offset below
			// indexes into.
			field_78090_t = 64;
			field_78089_u = 64;
			cabeza = new ModelRenderer(this);
			// Pivot is at y 24 and the cube spans y -10 to 0, so in parent space the cube runs
			// from y 14 up to 24.
			cabeza.func_78793_a(0.0F, 24.0F, 0.0F);
			addBoxHelper(cabeza, 0, 0, -5.0F, -10.0F, -5.0F, 10, 10, 10, 0.0F, false);
			mascara = new ModelRenderer(this);
			// The mask has a zero pivot, so its boxes sit directly in cabeza's coordinates, on the
			// front face at z -5.
			mascara.func_78793_a(0.0F, 0.0F, 0.0F);
			cabeza.func_78792_a(mascara);
			addBoxHelper(mascara, 30, 8, -4.0F, -5.0F, -5.0F, 8, 1, 1, 0.0F, false);
			addBoxHelper(mascara, 20, 24, -1.0F, -4.0F, -5.0F, 2, 1, 1, 0.0F, false);
			addBoxHelper(mascara, 0, 5, -5.0F, -4.0F, -5.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(mascara, 11, 23, -5.0F, -5.0F, -4.0F, 1, 1, 2, 0.0F, false);
			addBoxHelper(mascara, 0, 2, -5.0F, -3.0F, -4.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(mascara, 9, 30, -4.0F, -3.0F, -5.0F, 2, 1, 1, 0.0F, false);
			addBoxHelper(mascara, 0, 0, 4.0F, -3.0F, -4.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(mascara, 11, 20, 4.0F, -5.0F, -4.0F, 1, 1, 2, 0.0F, false);
			addBoxHelper(mascara, 0, 0, 4.0F, -4.0F, -5.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(mascara, 0, 30, 2.0F, -3.0F, -5.0F, 2, 1, 1, 0.0F, false);
			bone2 = new ModelRenderer(this);
			// Each spike gets its own pivot on the cube's side or back and a rotation in radians:
			// 0.3491 is about 20 degrees, 0.4363 about 25, 0.5236 about 30 and 0.2618 about 15.
			// Left and right spikes turn in opposite Y directions.
			bone2.func_78793_a(4.0F, -3.0F, 2.0F);
			setRotationAngle(bone2, -0.3491F, 0.3491F, 0.0F);
			cabeza.func_78792_a(bone2);
			addBoxHelper(bone2, 25, 30, 0.0F, 0.0F, 0.0F, 1, 1, 6, 0.0F, false);
			addBoxHelper(bone2, 0, 38, 0.0F, -1.0F, 0.0F, 1, 1, 3, 0.0F, false);
			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(-4.0F, -3.0F, 2.0F);
			setRotationAngle(bone4, -0.3491F, -0.3491F, 0.0F);
			cabeza.func_78792_a(bone4);
			addBoxHelper(bone4, 9, 30, -1.0F, 0.0F, 0.0F, 1, 1, 6, 0.0F, false);
			addBoxHelper(bone4, 0, 24, -1.0F, -1.0F, 0.0F, 1, 1, 3, 0.0F, false);
			bone = new ModelRenderer(this);
			bone.func_78793_a(4.0F, -5.0F, 2.0F);
			setRotationAngle(bone, 0.0F, 0.4363F, 0.0F);
			cabeza.func_78792_a(bone);
			addBoxHelper(bone, 33, 30, 0.0F, 0.0F, -1.0F, 1, 1, 5, 0.0F, false);
			addBoxHelper(bone, 30, 0, 0.0F, -1.0F, -1.0F, 1, 1, 7, 0.0F, false);
			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(-5.0F, -5.0F, 2.0F);
			setRotationAngle(bone5, 0.0F, -0.3491F, 0.0F);
			cabeza.func_78792_a(bone5);
			addBoxHelper(bone5, 31, 20, 0.0F, 0.0F, -1.0F, 1, 1, 5, 0.0F, false);
			addBoxHelper(bone5, 16, 30, 0.0F, -1.0F, -1.0F, 1, 1, 7, 0.0F, false);
			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(4.0F, -8.0F, 2.0F);
			setRotationAngle(bone3, 0.5236F, 0.3491F, 0.0F);
			cabeza.func_78792_a(bone3);
			addBoxHelper(bone3, 28, 37, 0.0F, 0.0F, 0.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(bone3, 0, 30, 0.0F, -2.0F, -3.0F, 1, 1, 7, 0.0F, false);
			addBoxHelper(bone3, 20, 20, 0.0F, -1.0F, -2.0F, 1, 1, 9, 0.0F, false);
			addBoxHelper(bone3, 20, 20, 0.0F, 1.0F, 0.0F, 1, 1, 3, 0.0F, false);
			bone6 = new ModelRenderer(this);
			bone6.func_78793_a(-5.0F, -8.0F, 2.0F);
			setRotationAngle(bone6, 0.5236F, -0.2618F, 0.0F);
			cabeza.func_78792_a(bone6);
			addBoxHelper(bone6, 35, 36, 0.0F, 0.0F, 0.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(bone6, 11, 20, 0.0F, -2.0F, -3.0F, 1, 1, 7, 0.0F, false);
			addBoxHelper(bone6, 0, 20, 0.0F, -1.0F, -2.0F, 1, 1, 9, 0.0F, false);
			addBoxHelper(bone6, 0, 20, 0.0F, 1.0F, 0.0F, 1, 1, 3, 0.0F, false);
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}

		@Override
		public void func_225598_a_(MatrixStack ms, IVertexBuilder vb, int light, int overlay, float red, float green, float blue, float alpha) {
			cabeza.func_228309_a_(ms, vb, light, overlay, red, green, blue, alpha);
		}

		/**
		 * Writes the three rotation angles in radians directly, and nothing in this class resets
		 * them afterwards.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The mirror flag is stored on the renderer and stays set after this call, so it also
		// applies to later boxes added through the shorter overload.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
