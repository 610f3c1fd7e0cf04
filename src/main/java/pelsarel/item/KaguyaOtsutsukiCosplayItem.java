/*
 * Builds a costume armor set around one shared material and queues three suppliers for it: a
 * helmet, a chestplate and leggings. Each supplier creates its ArmorItem when called, and the
 * static fields are filled later by registry name. The helmet places a nine-box head model into a
 * fresh biped model with its own texture. The other two pieces share a layered texture, and on
 * each armor tick they hand the wearing player to a procedure.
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
import pelsarel.procedures.KaguraLeggingsProcedure;
import pelsarel.procedures.KaguyaOtsutsukiBodyProcedure;

@OtakuWorldModElements.ModElement.Tag
public class KaguyaOtsutsukiCosplayItem extends OtakuWorldModElements.ModElement {
	/**
	 * Injected by registry name, so renaming a setRegistryName string below without changing the
	 * matching string here leaves that field null.
	 */
	@ObjectHolder("pelsarel:kaguyaotsutsukicosplay_helmet")
	public static final Item helmet = null;
	@ObjectHolder("pelsarel:kaguyaotsutsukicosplay_chestplate")
	public static final Item body = null;
	@ObjectHolder("pelsarel:kaguyaotsutsukicosplay_leggings")
	public static final Item legs = null;
	@ObjectHolder("pelsarel:kaguyaotsutsukicosplay_boots")
	public static final Item boots = null;
	public KaguyaOtsutsukiCosplayItem(OtakuWorldModElements instance) {
		super(instance, 725);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The multiplier here is 35: index 1 gives 15 * 35 = 525, and index 3 gives 11 *
				// 35 = 385.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 35;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Index 0 maps to 0, so the slot with that index gets nothing from this table;
				// index 2 gives 16.
				return new int[]{0, 13, 16, 8}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 20;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_196556_aL, (int) (1)));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "kaguyaotsutsukicosplay";
			}

			public float func_200901_e() {
				// Both float values are zero for this material.
				return (float) 0;
			}

			public float func_230304_f_() {
				return (float) 0;
			}
		};
		// Each call of this supplier makes a new helmet instance, and its model override builds
		// ModelKaguyahead again on every call.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
				BipedModel armorModel = new BipedModel(1.0f);
				// Only field_78116_c takes cabeza, so all nine boxes move together with whatever
				// pose the biped applies to that part.
				armorModel.field_78116_c = new ModelKaguyahead().cabeza;
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = defaultModel.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Points at a texture outside the models/armor folder that the body pieces use.
				return "pelsarel:textures/kaguyahead.png";
			}
		}.setRegistryName("kaguyaotsutsukicosplay_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// CHEST is not LEGS, so the chestplate draws kaguya_otsutsuki__layer_1.png.
				return "pelsarel:textures/models/armor/kaguya_otsutsuki__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				// Same one-key map shape as the leggings below; the two differ only in the
				// procedure called.
				KaguyaOtsutsukiBodyProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("kaguyaotsutsukicosplay_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The leggings take the "2" branch and draw layer 2.
				return "pelsarel:textures/models/armor/kaguya_otsutsuki__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				// Receives the wearer under "entity" on each tick while these are worn.
				KaguraLeggingsProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("kaguyaotsutsukicosplay_leggings"));
	}

	/**
	 * Head model on a 64 by 64 texture, with all nine boxes on one renderer pivoted at (0, 24, 0),
	 * so they render and move as a single part.
	 */
	public static class ModelKaguyahead extends EntityModel<Entity> {
		private final ModelRenderer cabeza;

		public ModelKaguyahead() {
			field_78090_t = 64;
			field_78089_u = 64;

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 24.0F, 0.0F);
			// The 10 by 10 by 10 cube spans y -10 to 0. The two flat panels that follow continue
			// down the back at z 4 to 5, first from y 0 to 9 and then from y 9 to 21.
			addBoxHelper(cabeza, 0, 0, -5.0F, -10.0F, -5.0F, 10, 10, 10, 0.0F, false);
			addBoxHelper(cabeza, 22, 22, -4.0F, 0.0F, 4.0F, 8, 9, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 20, -5.0F, 9.0F, 4.0F, 10, 12, 1, 0.0F, false);
			// These two 2 by 15 by 2 columns mirror each other across x = 0, at x 4 to 6 and -6 to
			// -4, both at z -6 to -4.
			addBoxHelper(cabeza, 28, 32, 4.0F, -8.0F, -6.0F, 2, 15, 2, 0.0F, false);
			addBoxHelper(cabeza, 20, 32, -6.0F, -8.0F, -6.0F, 2, 15, 2, 0.0F, false);
			// The last four boxes form two matching pairs: 2 by 3 by 1 boxes at x -6 to -4 and 4
			// to 6 from y -12 to -9, and 1 by 2 by 1 boxes at x -6 to -5 and 5 to 6 from y -14 to
			// -12. The symmetry comes from placement alone, since the mirror flag stays false.
			addBoxHelper(cabeza, 0, 4, -6.0F, -12.0F, 0.0F, 2, 3, 1, 0.0F, false);
			addBoxHelper(cabeza, 6, 0, 5.0F, -14.0F, 0.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 0, 4.0F, -12.0F, 0.0F, 2, 3, 1, 0.0F, false);
			addBoxHelper(cabeza, 6, 6, -6.0F, -14.0F, 0.0F, 1, 2, 1, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack ms, IVertexBuilder vb, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
			// Renders every box at once, since all of them hang from cabeza.
			cabeza.func_228309_a_(ms, vb, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Any renderer can be passed, not only cabeza; the three values are assigned directly.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texX, int texY, float x, float y, float z, int width, int height, int depth, float scaleFactor) {
		// Passing the renderer's own flag back in keeps mirroring unchanged for this box.
		addBoxHelper(renderer, texX, texY, x, y, z, width, height, depth, scaleFactor, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texX, int texY, float x, float y, float z, int width, int height, int depth, float scaleFactor, boolean mirror) {
		// Setting the flag before the add makes it apply to this box and remain set for later
		// ones.
		renderer.field_78809_i = mirror;
		// addBox(partName, x, y, z, width, height, depth, scaleFactor, texX, texY)
		renderer.func_217178_a("", x, y, z, width, height, depth, scaleFactor, texX, texY);
	}
}
