/*
 * Registers a four-piece costume set (helmet, chestplate, leggings and boots) that shares one
 * anonymous armor material and has no per-tick behavior. initElements builds the material, then
 * queues one supplier per piece on elements.items, so each item is constructed only when its
 * supplier is called. Each registry name matches one static holder field, which Forge fills once
 * that item is registered. All four pieces use the same texture path pattern and choose the second
 * layer only for the leggings slot.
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
public class AiHaibaraCosplayItem extends OtakuWorldModElements.ModElement {
	/**
	 * Each holder's annotation is the mod id plus a registry name set in initElements; if the
	 * names stop matching, the field stays null.
	 */
	@ObjectHolder("pelsarel:aihaibaracosplay_helmet")
	public static final Item helmet = null;
	@ObjectHolder("pelsarel:aihaibaracosplay_chestplate")
	public static final Item body = null;
	@ObjectHolder("pelsarel:aihaibaracosplay_leggings")
	public static final Item legs = null;
	@ObjectHolder("pelsarel:aihaibaracosplay_boots")
	public static final Item boots = null;
	public AiHaibaraCosplayItem(OtakuWorldModElements instance) {
		super(instance, 687);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot index picks a base value scaled by 25: index 0 gives 13 * 25 = 325.
				// Indexes outside 0 to 3 make the lookup throw.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Unscaled lookup from the same slot index: index 0 gives 2, and index 2 gives 4.
				return new int[]{2, 3, 4, 3}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 9;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// Builds the ingredient from a one-item stack of a vanilla block; casting the
				// literal 1 to int changes nothing.
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_196568_aX, (int) (1)));
			}

			// @OnlyIn keeps this method on the client side only.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "aihaibaracosplay";
			}

			public float func_200901_e() {
				return 0;
			}

			public float func_230304_f_() {
				return 0;
			}
		};
		// Nothing is built here: each supplier runs later, when elements.items is consumed.
		elements.items.add(
				() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						// For the helmet in HEAD this resolves to "aihaibara__layer_1.png"; the
						// texture prefix differs from the material string "aihaibaracosplay".
						return "pelsarel:textures/models/armor/aihaibara__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}
				}.setRegistryName("aihaibaracosplay_helmet"));
		elements.items.add(
				() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						return "pelsarel:textures/models/armor/aihaibara__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}
				}.setRegistryName("aihaibaracosplay_chestplate"));
		elements.items.add(
				() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						// In the LEGS slot this gives "aihaibara__layer_2.png", which makes the
						// leggings the only piece rendered with layer 2.
						return "pelsarel:textures/models/armor/aihaibara__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}
				}.setRegistryName("aihaibaracosplay_leggings"));
		elements.items.add(
				() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						return "pelsarel:textures/models/armor/aihaibara__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}
				}.setRegistryName("aihaibaracosplay_boots"));
	}
}
