/*
 * Defines a cosplay armor set on one shared custom armor material and registers three pieces:
 * helmet, chestplate and boots. The helmet swaps the head of the default biped model for a
 * hand-built model, so it renders as a custom shape. The chestplate runs a mod procedure on every
 * armor tick while it is worn. The other pieces draw the layered armor textures.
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
import pelsarel.procedures.SenkuiShigamiCosplayBodyTickEventProcedure;

@OtakuWorldModElements.ModElement.Tag
public class SenkuiShigamiCosplayItem extends OtakuWorldModElements.ModElement {
	/**
	 * Each holder stays null until Forge registers an item with the matching id.
	 */
	@ObjectHolder("pelsarel:senkuishigamicosplay_helmet")
	public static final Item helmet = null;
	@ObjectHolder("pelsarel:senkuishigamicosplay_chestplate")
	public static final Item body = null;
	@ObjectHolder("pelsarel:senkuishigamicosplay_leggings")
	public static final Item legs = null;
	@ObjectHolder("pelsarel:senkuishigamicosplay_boots")
	public static final Item boots = null;

	public SenkuiShigamiCosplayItem(OtakuWorldModElements instance) {
		super(instance, 689);
	}

	@Override
	public void initElements() {
		// Every piece registered below uses this one material, so they share its durability,
		// protection and enchantability tables.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Durability comes from a table indexed by the slot's armor index (0 feet up to 3
				// head), times 30. Example: index 3 gives 11 * 30 = 330.
				return new int[] { 13, 15, 16, 11 }[slot.func_188454_b()] * 30;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Protection per slot comes from the same index order. Index 1 (legs) gives 0, and
				// index 2 (chest) gives 11.
				return new int[] { 4, 0, 11, 6 }[slot.func_188454_b()];
			}

			// Enchantability is 15.
			public int func_200900_a() {
				return 15;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// The set is repaired with a single block type from Blocks.
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_196556_aL, (int) (1)));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				// This name is used only on the client.
				return "senkuishigamicosplay";
			}

			// Toughness and the last float property both return 0, so the pieces add nothing
			// beyond the per-slot protection.
			public float func_200901_e() {
				return 0;
			}

			public float func_230304_f_() {
				return 0;
			}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlotType armorSlot, BipedModel _default) {
				// Each call builds a fresh biped model and a fresh custom head. Its head part is
				// replaced by cabeza, and three pose flags are copied: two from the wearer and one
				// from _default. Without these copies, the head would ignore the wearer's pose.
				BipedModel armorModel = new BipedModel(1.0f);
				armorModel.field_78116_c = new Modelsenkuishigamihead().cabeza;
				armorModel.field_228270_o_ = entityLiving.func_225608_bj_();
				armorModel.field_217113_d = _default.field_217113_d;
				armorModel.field_217114_e = entityLiving.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The custom head model is textured from this single file instead of the layered
				// armor textures.
				return "pelsarel:textures/senkuishigamihead.png";
			}
		}.setRegistryName("senkuishigamicosplay_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Layer 2 is chosen only for the LEGS slot. The chestplate is worn in CHEST, so it
				// always gets layer 1.
				return "pelsarel:textures/models/armor/senkuishigami__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					// The procedure receives its inputs through a map keyed by name, and here only
					// the wearing player goes in under "entity".
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					SenkuiShigamiCosplayBodyTickEventProcedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("senkuishigamicosplay_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Boots sit in FEET, not LEGS, so this also picks layer 1.
				return "pelsarel:textures/models/armor/senkuishigami__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("senkuishigamicosplay_boots"));
	}

	/**
	 * A hand-built head model. cabeza holds every box and carries bone as a child, so rendering
	 * cabeza draws both.
	 */
	public static class Modelsenkuishigamihead extends EntityModel<Entity> {
		private final ModelRenderer cabeza;
		private final ModelRenderer bone;

		public Modelsenkuishigamihead() {
			// The texture sheet is 64 by 64, so every texture offset below must fit inside that
			// sheet.
			field_78090_t = 64;
			field_78089_u = 64;
			cabeza = new ModelRenderer(this);
			// The pivot is at y 24, and the boxes use negative y values, so they sit above the
			// pivot.
			cabeza.func_78793_a(0.0F, 24.0F, 0.0F);
			// Each call adds one box from a texture offset (u, v), a corner and a size. Example:
			// this first box starts at (-0.5, -13, -5.5), measures 3 by 5 by 2 and uses texture
			// offset (25, 0). The mirror flag stays false.
			addBoxHelper(cabeza, 25, 0, -0.5F, -13.0F, -5.5F, 3, 5, 2, 0.0F, false);
			addBoxHelper(cabeza, 0, 25, 2.5F, -13.0F, -4.5F, 2, 5, 2, 0.0F, false);
			addBoxHelper(cabeza, 25, 25, -3.5F, -13.0F, -4.5F, 3, 5, 2, 0.0F, false);
			addBoxHelper(cabeza, 0, 6, -1.5F, -13.0F, 3.5F, 3, 8, 2, 0.0F, false);
			addBoxHelper(cabeza, 8, 23, 1.5F, -13.0F, 2.5F, 2, 7, 2, 0.0F, false);
			addBoxHelper(cabeza, 16, 26, 3.5F, -13.0F, 0.5F, 1, 6, 2, 0.0F, false);
			addBoxHelper(cabeza, 17, 17, 3.5F, -13.0F, -2.5F, 2, 6, 3, 0.0F, false);
			addBoxHelper(cabeza, 0, 16, -4.5F, -13.0F, 2.5F, 3, 7, 2, 0.0F, false);
			addBoxHelper(cabeza, 20, 6, -4.5F, -13.0F, -3.5F, 1, 6, 3, 0.0F, false);
			addBoxHelper(cabeza, 10, 10, -5.5F, -13.0F, -0.5F, 2, 6, 3, 0.0F, false);
			addBoxHelper(cabeza, 0, 0, -3.5F, -13.0F, -2.5F, 7, 1, 5, 0.0F, false);
			addBoxHelper(cabeza, 31, 19, -0.5F, -13.0F, -3.5F, 3, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 14, 6, -1.5F, -13.0F, 2.5F, 3, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 32, 7, 0.5F, -15.0F, -5.5F, 2, 2, 1, 0.0F, false);
			addBoxHelper(cabeza, 28, 32, -2.5F, -15.0F, -4.5F, 2, 2, 1, 0.0F, false);
			addBoxHelper(cabeza, 31, 15, -4.5F, -15.0F, -3.5F, 1, 2, 2, 0.0F, false);
			addBoxHelper(cabeza, 30, 11, -5.5F, -15.0F, -0.5F, 1, 2, 2, 0.0F, false);
			addBoxHelper(cabeza, 27, 21, -4.5F, -15.0F, 2.5F, 1, 2, 2, 0.0F, false);
			addBoxHelper(cabeza, 19, 0, 2.5F, -15.0F, 2.5F, 1, 2, 2, 0.0F, false);
			addBoxHelper(cabeza, 22, 32, -0.5F, -15.0F, 4.5F, 2, 2, 1, 0.0F, false);
			addBoxHelper(cabeza, 6, 32, -3.5F, -15.0F, 3.5F, 2, 2, 1, 0.0F, false);
			addBoxHelper(cabeza, 10, 19, 3.5F, -15.0F, -4.5F, 1, 2, 2, 0.0F, false);
			addBoxHelper(cabeza, 10, 6, 4.5F, -15.0F, -1.5F, 1, 2, 2, 0.0F, false);
			addBoxHelper(cabeza, 33, 23, -2.5F, -16.0F, 3.5F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 33, 0, -4.5F, -16.0F, 2.5F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 12, 32, -5.5F, -16.0F, -0.5F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 31, 21, -4.5F, -16.0F, -3.5F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 20, 26, -1.5F, -16.0F, -4.5F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 23, 0, 1.5F, -16.0F, -5.5F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 20, 15, 3.5F, -16.0F, -4.5F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 16, 8, 4.5F, -16.0F, -1.5F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 8, 6, 3.5F, -14.0F, 0.5F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 2, 2.5F, -16.0F, 2.5F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 0, 0.5F, -16.0F, 4.5F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 27, 14, -4.0F, -8.0F, -5.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 32, -4.0F, -9.0F, -5.0F, 1, 1, 2, 0.0F, false);

			bone = new ModelRenderer(this);
			// bone pivots at (2, -1, 0) relative to cabeza and tilts -0.1745 radians (about -10
			// degrees) around z, so its box hangs at a slant.
			bone.func_78793_a(2.0F, -1.0F, 0.0F);
			setRotationAngle(bone, 0.0F, 0.0F, -0.1745F);
			cabeza.func_78792_a(bone);
			addBoxHelper(bone, 28, 7, -1.0F, -8.0F, -5.0F, 1, 5, 1, 0.0F, false);
		}

		/**
		 * The body is empty, so the model never animates on its own; it moves only with the part
		 * it replaces.
		 */
		@Override
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// Only cabeza is drawn directly; bone renders through it as a child.
			cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * The angles are in radians and overwrite any earlier rotation of the part.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z, int dx, int dy, int dz, float deltaF) {
		// This overload keeps the renderer's current mirror flag unchanged.
		addBoxHelper(renderer, texOffX, texOffY, x, y, z, dx, dy, dz, deltaF, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z, int dx, int dy, int dz, float deltaF,
			boolean mirror) {
		// The mirror flag stays set on the renderer after this call. Boxes added later through the
		// shorter overload inherit it.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, deltaF, texOffX, texOffY);
	}
}
