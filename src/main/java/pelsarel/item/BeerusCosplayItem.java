/*
 * Registers four armor pieces for one costume. All four share a single armor material built in
 * initElements, and each is added to the mod's item list as a supplier under its own registry
 * name. The helmet swaps in a custom head part from ModelBeerusHeart and uses one fixed texture.
 * The other three pieces choose between two layer textures by slot. Each time Forge calls
 * onArmorTick, a piece puts the wearing player into a dependency map under "entity" and passes
 * that map to its own procedure.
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
import pelsarel.procedures.AllMightBodyProcedure;
import pelsarel.procedures.AllMightBootsProcedure;
import pelsarel.procedures.AllMightHelmetProcedure;
import pelsarel.procedures.AllMightLeggingsProcedure;

@OtakuWorldModElements.ModElement.Tag
public class BeerusCosplayItem extends OtakuWorldModElements.ModElement {
	/**
	 * These final null fields are assigned by Forge's ObjectHolder injection once items with these
	 * names are registered, so reading them before registration gives null. Each name matches a
	 * setRegistryName call below, under the pelsarel namespace.
	 */
	@ObjectHolder("pelsarel:beeruscosplay_helmet")
	public static final Item helmet = null;
	@ObjectHolder("pelsarel:beeruscosplay_chestplate")
	public static final Item body = null;
	@ObjectHolder("pelsarel:beeruscosplay_leggings")
	public static final Item legs = null;
	@ObjectHolder("pelsarel:beeruscosplay_boots")
	public static final Item boots = null;

	public BeerusCosplayItem(OtakuWorldModElements instance) {
		super(instance, 707);
	}

	@Override
	public void initElements() {
		// This one material object is shared by all four pieces, so changing a value here changes
		// every piece of this costume at once.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Uses the slot's index to pick from the four-entry table and scales the pick by
				// 40. An index of 2, for example, gives 16 * 40 = 640. The table has only four
				// entries, so any index outside 0 to 3 would throw.
				return new int[] { 13, 15, 16, 11 }[slot.func_188454_b()] * 40;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Same indexing as above but with no scaling: index 1 returns 10 and index 2
				// returns 15.
				return new int[] { 4, 10, 15, 5 }[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 20;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// Builds the ingredient from a one-item stack of a single vanilla block.
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_196566_aV, (int) (1)));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "beeruscosplay";
			}

			public float func_200901_e() {
				return 0;
			}

			public float func_230304_f_() {
				return 0;
			}
		};
		// Because each piece is added as a supplier, the anonymous ArmorItem subclass is built
		// only when the supplier is invoked, and setRegistryName then runs on that new instance.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			public BipedModel getArmorModel(LivingEntity entityLiving, ItemStack itemstack, EquipmentSlotType armorSlot,
					BipedModel _default) {
				// Builds a new BipedModel and a new ModelBeerusHeart on every call rather than
				// caching them. Only the heart model's cabeza renderer is kept, and it is placed
				// into field_78116_c.
				BipedModel armorModel = new BipedModel(1.0f);
				armorModel.field_78116_c = new ModelBeerusHeart().cabeza;
				// This line and the next two carry values over from the wearer and from _default.
				// Without them those fields would keep the new model's defaults instead of
				// following the entity.
				armorModel.field_228270_o_ = entityLiving.func_225608_bj_();
				armorModel.field_217113_d = _default.field_217113_d;
				armorModel.field_217114_e = entityLiving.func_70631_g_();
				return armorModel;
			}

			@SuppressWarnings("deprecation")
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Ignores slot and type and always returns the same texture path, unlike the other
				// three pieces, which switch textures by slot.
				return "pelsarel:textures/beerusheart.png";
			}

			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				// The base tick runs first, then the procedure runs.
				super.onArmorTick(itemstack, world, entity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					// A fresh map is built on every tick, and the procedure receives the player
					// only through this map under the key "entity".
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					AllMightHelmetProcedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("beeruscosplay_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@SuppressWarnings("deprecation")
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Returns layer_2 only when asked for the LEGS slot and layer_1 otherwise, so a
				// chestplate rendered for CHEST resolves to beerus__layer_1.png.
				return "pelsarel:textures/models/armor/beerus__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					AllMightBodyProcedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("beeruscosplay_chestplate"));
		// The leggings use the same texture rule, so when called with LEGS they resolve to
		// beerus__layer_2.png.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@SuppressWarnings("deprecation")
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/beerus__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					AllMightLeggingsProcedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("beeruscosplay_leggings"));
		// The boots resolve to layer_1 unless the call passes LEGS as the slot.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@SuppressWarnings("deprecation")
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/beerus__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					AllMightBootsProcedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("beeruscosplay_boots"));
	}

	/**
	 * A model with a single renderer, cabeza, built from seven boxes. getArmorModel above reads
	 * the private cabeza field directly, which Java allows because this is a nested class of the
	 * outer type.
	 */
	public static class ModelBeerusHeart extends EntityModel<Entity> {
		private final ModelRenderer cabeza;

		public ModelBeerusHeart() {
			field_78090_t = 64;
			field_78089_u = 64;
			// Sets the pivot to (0, 24, 0), and the box coordinates below are relative to that
			// point.
			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 24.0F, 0.0F);
			// Adds a 10-unit cube spanning x -5 to 5 and y -10 to 0. The six boxes after it form
			// two columns mirrored across x = 0: on the right 2.5..6.5, 3.5..6.5 and 4.5..6.5, on
			// the left -6.5..-2.5, -6.5..-3.5 and -6.5..-4.5. Both columns stack upward from y -7
			// to -18 and are one unit thick in z. Every call passes false, so mirroring is off for
			// all seven boxes.
			addBoxHelper(cabeza, 0, 0, -5.0F, -10.0F, -5.0F, 10, 10, 10, 0.0F, false);
			addBoxHelper(cabeza, 0, 0, 2.5F, -14.0F, -0.5F, 4, 7, 1, 0.0F, false);
			addBoxHelper(cabeza, 10, 20, 3.5F, -16.0F, -0.5F, 3, 2, 1, 0.0F, false);
			addBoxHelper(cabeza, 10, 23, 4.5F, -18.0F, -0.5F, 2, 2, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 20, -6.5F, -14.0F, -0.5F, 4, 7, 1, 0.0F, false);
			addBoxHelper(cabeza, 18, 20, -6.5F, -16.0F, -0.5F, 3, 2, 1, 0.0F, false);
			addBoxHelper(cabeza, 16, 23, -6.5F, -18.0F, -0.5F, 2, 2, 1, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// Rendering delegates entirely to cabeza, passing the light, overlay and colour values
			// through unchanged.
			cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Dividing by 180/π converts degrees to radians, so a yaw of 90 becomes about 1.571.
			// Only these two fields are updated; limbSwing and the other inputs are ignored.
			cabeza.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			cabeza.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}

	// Adds a box to the renderer, keeping its current mirror flag
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV,
			float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Passing the renderer's own field_78809_i back in means the eleven-argument overload
		// rewrites that flag with the value it already holds.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV,
			float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag is stored on the renderer and left there, so it also applies to boxes added
		// later through the shorter overload. The texture offsets come first in this method's
		// parameters but go last in the call below.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
