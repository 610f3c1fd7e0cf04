/*
 * Registers a four-piece costume armor set, one item per slot, all built from a single material
 * defined in initElements. Items are queued as suppliers on the shared list and named to match the
 * static holder fields, which Forge fills after registration. The pieces have no tick or use
 * behaviour; each one only picks its texture layer from the slot.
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
public class CandiceWhiteArdleyCostumeItem extends OtakuWorldModElements.ModElement {
	/**
	 * Stays null until Forge injects the item registered as candicewhiteardleycostume_helmet.
	 */
	@ObjectHolder("pelsarel:candicewhiteardleycostume_helmet")
	public static final Item helmet = null;
	@ObjectHolder("pelsarel:candicewhiteardleycostume_chestplate")
	public static final Item body = null;
	@ObjectHolder("pelsarel:candicewhiteardleycostume_leggings")
	public static final Item legs = null;
	@ObjectHolder("pelsarel:candicewhiteardleycostume_boots")
	public static final Item boots = null;

	public CandiceWhiteArdleyCostumeItem(OtakuWorldModElements instance) {
		super(instance, 680);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@Override
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot index selects a table entry, which is multiplied by 25; for example,
				// index 3 gives 11 * 25 = 275. Only indexes 0 to 3 are in range.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				// An unscaled table read by slot index: index 0 gives 2 and index 2 gives 4.
				return new int[]{2, 3, 4, 3}[slot.func_188454_b()];
			}

			@Override
			public int func_200900_a() {
				return 5;
			}

			@Override
			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			@Override
			public Ingredient func_200898_c() {
				// Accepts a one-count stack of a single vanilla block.
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_196570_aZ, (int) (1)));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				// Client-side only; returns the same prefix that the item ids use.
				return "candicewhiteardleycostume";
			}

			@Override
			public float func_200901_e() {
				return 0;
			}

			@Override
			public float func_230304_f_() {
				return 0;
			}
		};
		// The item is built inside the supplier, so setRegistryName runs on each new item, and
		// that name must match a holder key above for the field to be filled.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD,
				new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/candicewhiteardley__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("candicewhiteardleycostume_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
				new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/candicewhiteardley__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("candicewhiteardleycostume_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS,
				new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// This is the piece whose own slot is LEGS, so it resolves to
				// candicewhiteardley__layer_2.png; the other three pieces resolve to layer 1.
				return "pelsarel:textures/models/armor/candicewhiteardley__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("candicewhiteardleycostume_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET,
				new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/candicewhiteardley__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("candicewhiteardleycostume_boots"));
	}
}
