/*
 * Registers a four-piece costume set (head, chest, legs, feet) on one shared armor material, and
 * exposes the registered items through static holder fields. initElements creates the material
 * once and then adds a supplier for each piece to elements.items. Forge fills the holder fields by
 * registry name after registration. No piece overrides tick behaviour, so the set only defines
 * stats and textures.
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
public class AtsushiNakajimaCosplayItem extends OtakuWorldModElements.ModElement {
	/**
	 * Each holder path after pelsarel: must equal the matching setRegistryName value below, or
	 * Forge leaves the field null.
	 */
	@ObjectHolder("pelsarel:atsushinakajimacosplay_helmet")
	public static final Item helmet = null;
	@ObjectHolder("pelsarel:atsushinakajimacosplay_chestplate")
	public static final Item body = null;
	@ObjectHolder("pelsarel:atsushinakajimacosplay_leggings")
	public static final Item legs = null;
	@ObjectHolder("pelsarel:atsushinakajimacosplay_boots")
	public static final Item boots = null;
	public AtsushiNakajimaCosplayItem(OtakuWorldModElements instance) {
		super(instance, 678);
	}

	@Override
	public void initElements() {
		// All four suppliers capture this instance, so every piece shares the same values.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Selects one of four table entries by slot.func_188454_b() and multiplies it by
				// 30; for example, index 0 gives 13 * 30 = 390.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 30;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// The table has four entries, so a slot index above 3 would throw
				// ArrayIndexOutOfBoundsException.
				return new int[]{3, 6, 8, 4}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 9;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_196556_aL, (int) (1)));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "atsushinakajimacosplay";
			}

			public float func_200901_e() {
				return 0;
			}

			public float func_230304_f_() {
				return 0;
			}
		};
		// Stores a supplier, so the ArmorItem subclass is created only when the supplier is
		// invoked.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The LEGS slot resolves to atsushinakajima__layer_2.png and every other slot
				// resolves to atsushinakajima__layer_1.png.
				return "pelsarel:textures/models/armor/atsushinakajima__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("atsushinakajimacosplay_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/atsushinakajima__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("atsushinakajimacosplay_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/atsushinakajima__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("atsushinakajimacosplay_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/atsushinakajima__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("atsushinakajimacosplay_boots"));
	}
}
