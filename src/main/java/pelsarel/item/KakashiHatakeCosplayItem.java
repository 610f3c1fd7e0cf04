/*
 * Registers a four-piece cosplay armor set and supplies a custom head model for its helmet.
 * initElements builds one IArmorMaterial that all four pieces share, then queues one supplier per
 * piece into elements.items. Each supplier gives its item a registry name matching one of the
 * @ObjectHolder strings, which is how Forge later fills the static fields. The helmet draws
 * Modelkakashihead's cabeza inside a fresh BipedModel. The other three pieces use layered textures
 * and hand the wearing player to a procedure on each armor tick.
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
import pelsarel.procedures.NarutoCosplayBodyProcedure;
import pelsarel.procedures.NarutoCosplayBootsProcedure;
import pelsarel.procedures.NarutoCosplayLeggingsProcedure;

@OtakuWorldModElements.ModElement.Tag
public class KakashiHatakeCosplayItem extends OtakuWorldModElements.ModElement {
	/**
	 * Forge injects these fields after registration, so they are null before then, and a field
	 * stays null if no item was registered under its matching name.
	 */
	@ObjectHolder("pelsarel:kakashihatakecosplay_helmet")
	public static final Item helmet = null;
	@ObjectHolder("pelsarel:kakashihatakecosplay_chestplate")
	public static final Item body = null;
	@ObjectHolder("pelsarel:kakashihatakecosplay_leggings")
	public static final Item legs = null;
	@ObjectHolder("pelsarel:kakashihatakecosplay_boots")
	public static final Item boots = null;
	public KakashiHatakeCosplayItem(OtakuWorldModElements instance) {
		super(instance, 719);
	}

	@Override
	public void initElements() {
		// This single anonymous material is captured by all four suppliers below, so any value
		// changed here applies to the whole set.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Looks up a base value by the slot's func_188454_b index and scales it by 35, so
				// an index of 1 gives 15 * 35 = 525. An index outside 0 to 3 throws
				// ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 35;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Uses the same indexing as above with no multiplier, so index 2 gives 8.
				return new int[]{3, 6, 8, 4}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 10;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_196569_aY, (int) (1)));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "kakashihatakecosplay";
			}

			public float func_200901_e() {
				return 0;
			}

			public float func_230304_f_() {
				return 0;
			}
		};
		// The item is constructed only when this supplier is called, so none of these overrides
		// run during initElements itself.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
				// A new BipedModel and a new Modelkakashihead, with all its boxes, are built on
				// every call rather than cached.
				BipedModel armorModel = new BipedModel(1.0f);
				// cabeza is private to Modelkakashihead but readable here because both classes are
				// nested in the same top-level class. It replaces field_78116_c of the fresh
				// model.
				armorModel.field_78116_c = new Modelkakashihead().cabeza;
				armorModel.field_228270_o_ = living.func_225608_bj_();
				// Only this field is copied from defaultModel; the fields on either side of it are
				// read from the wearing entity on each call.
				armorModel.field_217113_d = defaultModel.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The helmet returns the same path for any slot, unlike the three pieces below,
				// which pick a texture layer.
				return "pelsarel:textures/kakashihead.png";
			}
		}.setRegistryName("kakashihatakecosplay_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// A LEGS slot yields the path ending _layer_2.png and every other slot yields
				// _layer_1.png. The leggings and boots repeat this same expression.
				return "pelsarel:textures/models/armor/kakashi_hatake__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// Inputs reach the procedure through a name-keyed map that holds only the wearing
				// player, under "entity". A new map is built on every tick.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				NarutoCosplayBodyProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("kakashihatakecosplay_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/kakashi_hatake__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				// The leggings pass the same one-entry map to their own procedure.
				NarutoCosplayLeggingsProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("kakashihatakecosplay_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/kakashi_hatake__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				// The boots pass the same one-entry map to their own procedure; the helmet
				// overrides no onArmorTick, so wearing it alone runs none of these.
				NarutoCosplayBootsProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("kakashihatakecosplay_boots"));
	}
	/**
	 * Holds a head part, cabeza, with two rotated child groups, bone and bone2, all built once in
	 * the constructor. Only cabeza is handed out, to getArmorModel.
	 */
	public static class Modelkakashihead extends EntityModel<Entity> {
		private final ModelRenderer cabeza;
		private final ModelRenderer bone;
		private final ModelRenderer bone2;
		public Modelkakashihead() {
			field_78090_t = 64;
			field_78089_u = 64;
			cabeza = new ModelRenderer(this);
			// cabeza's pivot sits at y 24, and its 10 by 10 by 10 box spans -5 to 5 in x and z and
			// -10 to 0 in y relative to that pivot.
			cabeza.func_78793_a(0.0F, 24.0F, 0.0F);
			addBoxHelper(cabeza, 0, 0, -5.0F, -10.0F, -5.0F, 10, 10, 10, 0.0F, false);
			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, -10.0F, 0.0F);
			// A z argument of 0.6109 radians, about 35 degrees, tilts every box added to bone
			// below, since each box follows its part's rotation.
			setRotationAngle(bone, 0.0F, 0.0F, 0.6109F);
			// Attaching bone to cabeza makes bone's pivot at (0, -10, 0) relative to cabeza and
			// lets bone be drawn through cabeza.
			cabeza.func_78792_a(bone);
			// The arguments run: part, texture u and v, box origin x, y, z, size dx, dy, dz,
			// scale, then mirror. Every box in this model passes mirror false.
			addBoxHelper(bone, 37, 7, -2.0F, -9.0F, 0.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(bone, 30, 20, 0.0F, -7.0F, -1.0F, 2, 2, 3, 0.0F, false);
			addBoxHelper(bone, 32, 32, 2.0F, -6.0F, -1.0F, 2, 4, 2, 0.0F, false);
			addBoxHelper(bone, 30, 0, 0.0F, -6.0F, 2.0F, 2, 6, 2, 0.0F, false);
			addBoxHelper(bone, 0, 0, -2.0F, -6.0F, 3.0F, 2, 9, 1, 0.0F, false);
			addBoxHelper(bone, 32, 25, 2.0F, -5.0F, 1.0F, 2, 3, 2, 0.0F, false);
			addBoxHelper(bone, 29, 38, 2.0F, -4.0F, 3.0F, 2, 3, 1, 0.0F, false);
			addBoxHelper(bone, 24, 35, -2.0F, -7.0F, -2.0F, 2, 1, 2, 0.0F, false);
			addBoxHelper(bone, 16, 20, -2.0F, -7.0F, 1.0F, 2, 10, 2, 0.0F, false);
			addBoxHelper(bone, 8, 20, -4.0F, -7.0F, 2.0F, 2, 10, 2, 0.0F, false);
			addBoxHelper(bone, 24, 24, -4.0F, -6.0F, -2.0F, 2, 9, 2, 0.0F, false);
			addBoxHelper(bone, 0, 20, -4.0F, -8.0F, 0.0F, 2, 11, 2, 0.0F, false);
			addBoxHelper(bone, 38, 3, 4.0F, -3.0F, -4.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(bone, 38, 0, 3.0F, -4.0F, -2.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(bone, 23, 38, 1.0F, -3.0F, -4.0F, 2, 3, 1, 0.0F, false);
			addBoxHelper(bone, 30, 8, 2.0F, -3.0F, -3.0F, 2, 1, 1, 0.0F, false);
			addBoxHelper(bone, 6, 0, 1.0F, -4.0F, -3.0F, 1, 4, 1, 0.0F, false);
			addBoxHelper(bone, 37, 20, 0.0F, -5.0F, -3.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(bone, 12, 32, -3.0F, -5.0F, -4.0F, 2, 7, 1, 0.0F, false);
			addBoxHelper(bone, 18, 32, -1.0F, -4.0F, -4.0F, 2, 6, 1, 0.0F, false);
			addBoxHelper(bone, 24, 20, -3.0F, -6.0F, -3.0F, 3, 2, 1, 0.0F, false);
			addBoxHelper(bone, 6, 32, -4.0F, -6.0F, -4.0F, 1, 9, 2, 0.0F, false);
			addBoxHelper(bone, 0, 33, 1.0F, -5.0F, -2.0F, 2, 5, 1, 0.0F, false);
			addBoxHelper(bone, 6, 20, 0.0F, -6.0F, -2.0F, 1, 1, 1, 0.0F, false);
			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(-1.0F, -8.0F, 0.0F);
			// bone2 tilts the other way, by -0.4363 radians or about -25 degrees, around its own
			// pivot at (-1, -8, 0).
			setRotationAngle(bone2, 0.0F, 0.0F, -0.4363F);
			cabeza.func_78792_a(bone2);
			addBoxHelper(bone2, 35, 38, 1.4226F, -1.9063F, -5.5F, 1, 3, 1, 0.0F, false);
			addBoxHelper(bone2, 6, 6, 3.0F, -1.0F, -5.5F, 1, 3, 1, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only cabeza is drawn directly; bone and bone2 are reached through their attachment
			// to it.
			cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		/**
		 * Overwrites all three angles, so passing zero for an axis clears any earlier rotation on
		 * that axis.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		/**
		 * This method is left empty, so calling it leaves the parts at the angles set in the
		 * constructor.
		 */
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
		}
	}
	/**
	 * Forwards to the full form with the part's current mirror flag, so whatever flag the previous
	 * box set carries over to this one.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer modelRenderer, int u, int v, float x, float y, float z, int dx, int dy, int dz, float scaleFactor) {
		addBoxHelper(modelRenderer, u, v, x, y, z, dx, dy, dz, scaleFactor, modelRenderer.field_78809_i);
	}
	/**
	 * Sets the part's mirror flag before adding the box, and the flag stays set for later boxes on
	 * that part. The texture offset u, v moves from the front of the argument list to the end when
	 * passed to func_217178_a.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer modelRenderer, int u, int v, float x, float y, float z, int dx, int dy, int dz, float scaleFactor, boolean mirror) {
		modelRenderer.field_78809_i = mirror;
		modelRenderer.func_217178_a("", x, y, z, dx, dy, dz, scaleFactor, u, v);
	}
}
