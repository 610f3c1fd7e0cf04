/*
 * Registers a four-piece wearable set that shares one material, each piece added to the element's
 * item list as a supplier. All pieces use one texture name and differ in slot and tick behaviour.
 * The chestplate, leggings and boots each run a procedure every tick while worn, passing only the
 * player under the key "entity"; the helmet has none. The leggings call the same procedure as the
 * leggings of NarutoUzumakiCosplayItem, so a change there affects both sets.
 */
package pelsarel.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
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
import pelsarel.procedures.NarutoChakraModeBodyProcedure;
import pelsarel.procedures.NarutoChakraModeBootsProcedure;
import pelsarel.procedures.NarutoCosplayLeggingsProcedure;

@OtakuWorldModElements.ModElement.Tag
public class NarutoChakraModeCosplayItem extends OtakuWorldModElements.ModElement {
	/**
	 * Each field is filled by Forge from the registry name given below, so the path after
	 * "pelsarel:" must stay equal to that setRegistryName string.
	 */
	@ObjectHolder("pelsarel:narutochakramodecosplay_helmet")
	public static final Item helmet = null;
	@ObjectHolder("pelsarel:narutochakramodecosplay_chestplate")
	public static final Item body = null;
	@ObjectHolder("pelsarel:narutochakramodecosplay_leggings")
	public static final Item legs = null;
	@ObjectHolder("pelsarel:narutochakramodecosplay_boots")
	public static final Item boots = null;

	public NarutoChakraModeCosplayItem(OtakuWorldModElements instance) {
		super(instance, 716);
	}

	@Override
	public void initElements() {
		// One material instance is captured by all four suppliers, so every built piece refers to
		// the same object.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Four-entry table indexed by the slot's func_188454_b value and scaled by 35; an
				// entry of 15 gives 525 and 13 gives 455.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 35;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Unscaled table with the same indexing; its entries sum to 27, against 16 and 21
				// for the other two sets in this package.
				return new int[]{4, 8, 10, 5}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 9;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_196560_aP, (int) (1)));
			}

			// Client-only method; the returned name matches the prefix of each registry name
			// below.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "narutochakramodecosplay";
			}

			public float func_200901_e() {
				return 0;
			}

			public float func_230304_f_() {
				return 0;
			}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD,
				new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Layer 2 is picked only when rendering in the LEGS slot; CHEST gives
				// "pelsarel:textures/models/armor/naruto_chakra_mode__layer_1.png".
				return "pelsarel:textures/models/armor/" + "naruto_chakra_mode__layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("narutochakramodecosplay_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
				new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/" + "naruto_chakra_mode__layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double i = entity.func_226277_ct_();
				double j = entity.func_226278_cu_();
				double k = entity.func_226281_cx_();


				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				NarutoChakraModeBodyProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("narutochakramodecosplay_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS,
				new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/" + "naruto_chakra_mode__layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double i = entity.func_226277_ct_();
				double j = entity.func_226278_cu_();
				double k = entity.func_226281_cx_();


				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				NarutoCosplayLeggingsProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("narutochakramodecosplay_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET,
				new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/" + "naruto_chakra_mode__layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double i = entity.func_226277_ct_();
				double j = entity.func_226278_cu_();
				double k = entity.func_226281_cx_();


				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				NarutoChakraModeBootsProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("narutochakramodecosplay_boots"));
	}
}
