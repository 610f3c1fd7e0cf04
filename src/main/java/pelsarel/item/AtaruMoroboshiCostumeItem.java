/*
 * Registers a four-piece costume set (head, chest, legs, feet) with one shared armor material, and
 * exposes the registered items through static holder fields. initElements builds the material once
 * and then queues one supplier per piece in elements.items. Forge fills the holder fields by
 * registry name once registration has happened. None of the pieces override tick behaviour, so the
 * set only supplies stats and textures.
 */
package pelsarel.item;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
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
public class AtaruMoroboshiCostumeItem extends OtakuWorldModElements.ModElement {
	/**
	 * Each holder path after pelsarel: must equal the matching setRegistryName value below, or
	 * Forge leaves the field null.
	 */
	@ObjectHolder("pelsarel:atarumoroboshicostume_helmet")
	public static final Item helmet = null;
	@ObjectHolder("pelsarel:atarumoroboshicostume_chestplate")
	public static final Item body = null;
	@ObjectHolder("pelsarel:atarumoroboshicostume_leggings")
	public static final Item legs = null;
	@ObjectHolder("pelsarel:atarumoroboshicostume_boots")
	public static final Item boots = null;
	public AtaruMoroboshiCostumeItem(OtakuWorldModElements instance) {
		super(instance, 732);
	}

	@Override
	public void initElements() {
		// A single material instance is shared by all four pieces, so one edit changes the whole
		// set.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Uses the same four-entry table as the other costume sets but scales it by 20;
				// for example, index 2 gives 16 * 20 = 320.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 20;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// The table must keep four entries, because a slot index past 3 would throw
				// ArrayIndexOutOfBoundsException.
				return new int[]{2, 3, 4, 3}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 3;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_196567_aW, (int) (1)));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "atarumoroboshicostume";
			}

			public float func_200901_e() {
				return 0;
			}

			public float func_230304_f_() {
				return 0;
			}
		};
		// Stores a supplier rather than an item, so construction waits until the supplier is
		// invoked.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The LEGS slot maps to atarumoroboshi__layer_2.png and every other slot maps to
				// atarumoroboshi__layer_1.png, so the two texture files must share that prefix.
				return "pelsarel:textures/models/armor/atarumoroboshi__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("atarumoroboshicostume_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/atarumoroboshi__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("atarumoroboshicostume_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/atarumoroboshi__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("atarumoroboshicostume_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/atarumoroboshi__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("atarumoroboshicostume_boots"));
	}
}
