/*
 * Registers a four-piece costume armor set that shares one armor material and sits in the costume
 * item group. initElements only queues suppliers on the owning elements object, so each ArmorItem
 * is built later, when its supplier is called. The static Item fields are filled by name from the
 * registry after that. The helmet puts a box-built hat into a fresh biped model and uses its own
 * texture. The other three pieces share a layered texture path, and on each armor tick they pass
 * the wearing player to a piece-specific procedure in a one-key map.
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
import pelsarel.procedures.JojosBodyProcedure;
import pelsarel.procedures.JojosBootsProcedure;
import pelsarel.procedures.JojosLeggingsProcedure;

@OtakuWorldModElements.ModElement.Tag
public class JotaroKujoCosplayItem extends OtakuWorldModElements.ModElement {
	/**
	 * These are final and null in source; the registry injects the item registered under this
	 * exact name, so the string must match the pelsarel namespace plus the setRegistryName used
	 * below, and reads made before injection see null.
	 */
	@ObjectHolder("pelsarel:jotarokujocosplay_helmet")
	public static final Item helmet = null;
	@ObjectHolder("pelsarel:jotarokujocosplay_chestplate")
	public static final Item body = null;
	@ObjectHolder("pelsarel:jotarokujocosplay_leggings")
	public static final Item legs = null;
	@ObjectHolder("pelsarel:jotarokujocosplay_boots")
	public static final Item boots = null;
	public JotaroKujoCosplayItem(OtakuWorldModElements instance) {
		super(instance, 712);
	}

	@Override
	public void initElements() {
		// One anonymous material instance is captured by all four suppliers, so every piece
		// reports the same values.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Scales a per-slot base by 30, picked by the slot's index: index 2 gives 16 * 30
				// = 480, and index 3 gives 11 * 30 = 330.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 30;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// An unscaled per-slot table read the same way, so index 1 gives 6.
				return new int[]{3, 6, 8, 4}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 15;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// Wraps a one-item stack of a vanilla block as this material's ingredient.
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_196556_aL, (int) (1)));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "jotarokujocosplay";
			}

			public float func_200901_e() {
				return 0;
			}

			public float func_230304_f_() {
				return (float) 0;
			}
		};
		// The lambda is a supplier, so a new ArmorItem with these overrides is created each time
		// it is invoked, not when initElements runs.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
				// A new biped and a new hat renderer are built on every call, so the hat's boxes
				// are rebuilt each time; only field_78116_c is replaced and the rest of the biped
				// keeps its constructor defaults.
				BipedModel armorModel = new BipedModel(1.0f);
				armorModel.field_78116_c = new Modelsombrero1().cabeza;
				// These three copy state from the wearer and the default model; without them the
				// fresh model would keep its constructor values.
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = defaultModel.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/sombrero1.png";
			}
		}.setRegistryName("jotarokujocosplay_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Layer 2 is chosen only for the LEGS slot, and this chestplate is worn in CHEST,
				// so it resolves to jotaro_kujo__layer_1.png.
				return "pelsarel:textures/models/armor/jotaro_kujo__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// The only dependency supplied is the wearing player under the key "entity".
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				JojosBodyProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("jotarokujocosplay_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Worn in LEGS, so this piece takes the "2" branch.
				return "pelsarel:textures/models/armor/jotaro_kujo__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				JojosLeggingsProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("jotarokujocosplay_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Boots are worn in FEET, which is not LEGS, so they share layer 1 with the
				// chestplate.
				return "pelsarel:textures/models/armor/jotaro_kujo__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				JojosBootsProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("jotarokujocosplay_boots"));
	}

	/**
	 * Hat geometry is one renderer pivoted at (0, 24, 0) that holds three boxes, after the two
	 * texture dimensions are set to 64.
	 */
	public static class Modelsombrero1 extends EntityModel<Entity> {
		private final ModelRenderer cabeza;

		public Modelsombrero1() {
			field_78090_t = 64;
			field_78089_u = 64;

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 24.0F, 0.0F);
			// Box offsets are relative to the pivot: this 10 by 9 by 10 box spans x and z from -5
			// to 5 and y from -9 to 0. The next 11 by 5 by 11 box reaches 0.5 further out and one
			// unit higher, from y -10 to -5.
			addBoxHelper(cabeza, 0, 24, -5.0F, -9.0F, -5.0F, 10, 9, 10, 0.0F, false);
			addBoxHelper(cabeza, 0, 0, -5.5F, -10.0F, -5.5F, 11, 5, 11, 0.0F, false);
			// This 8 by 1 by 7 slab spans x -8 to 0 and z -8 to -1, so it sticks out past one
			// corner of the crown rather than being centred.
			addBoxHelper(cabeza, 0, 16, -8.0F, -6.0F, -8.0F, 8, 1, 7, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack ms, IVertexBuilder vb, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
			// Draws only cabeza, passing through the caller's matrix stack, light, overlay and
			// colour.
			cabeza.func_228309_a_(ms, vb, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Writes the three given angles onto the renderer as they are, replacing any earlier
			// values.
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
		// Reuses the renderer's current mirror flag, so boxes added through this overload inherit
		// whatever the last call left set.
		addBoxHelper(renderer, texX, texY, x, y, z, width, height, depth, scaleFactor, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texX, int texY, float x, float y, float z, int width, int height, int depth, float scaleFactor, boolean mirror) {
		// The flag is written onto the renderer itself and stays set after the box is added, which
		// is why the shorter overload sees the last value used. The texture offsets move from the
		// front of the argument list to the end.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, width, height, depth, scaleFactor, texX, texY);
	}
}
