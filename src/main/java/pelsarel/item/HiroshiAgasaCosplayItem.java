/*
 * Registers a four-piece costume set (helmet, chestplate, leggings and boots) that shares one
 * IArmorMaterial built in initElements; each piece becomes reachable through its static field once
 * registered. The pieces differ only in slot and registry name. Each returns the same hiroshiagasa
 * texture path, choosing layer_2 for the LEGS slot and layer_1 otherwise. No piece overrides tick
 * or model behaviour.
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
public class HiroshiAgasaCosplayItem extends OtakuWorldModElements.ModElement {
	/**
	 * Forge fills these four fields with the items registered under the matching names; before
	 * that they stay null.
	 */
	@ObjectHolder("pelsarel:hiroshiagasacosplay_helmet")
	public static final Item helmet = null;
	@ObjectHolder("pelsarel:hiroshiagasacosplay_chestplate")
	public static final Item body = null;
	@ObjectHolder("pelsarel:hiroshiagasacosplay_leggings")
	public static final Item legs = null;
	@ObjectHolder("pelsarel:hiroshiagasacosplay_boots")
	public static final Item boots = null;
	public HiroshiAgasaCosplayItem(OtakuWorldModElements instance) {
		super(instance, 688);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Multiplies the slot's table value by 25: index 3 gives 11 * 25 = 275 and index 0
				// gives 325.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// No multiplier; values run 2, 3, 4, 3 by slot index, and an index past 3 throws.
				return new int[]{2, 3, 4, 3}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 9;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) (Object) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// A one-item stack of the same block HalCosplayItem uses, wrapped as an
				// Ingredient.
				return Ingredient.func_193369_a(new ItemStack[]{new ItemStack(Blocks.field_196556_aL, (int) (1))});
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "hiroshiagasacosplay";
			}

			public float func_200901_e() {
				return 0;
			}

			public float func_230304_f_() {
				return 0;
			}
		};
		// Every supplier captures the same armormaterial, and each item is built only when its
		// supplier is called.
		elements.items.add(() -> (Item) (Object) new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/hiroshiagasa__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("hiroshiagasacosplay_helmet"));
		elements.items.add(() -> (Item) (Object) new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/hiroshiagasa__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("hiroshiagasacosplay_chestplate"));
		elements.items.add(() -> (Item) (Object) new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The leggings are the one piece whose own slot selects layer_2: slot LEGS gives
				// pelsarel:textures/models/armor/hiroshiagasa__layer_2.png.
				return "pelsarel:textures/models/armor/hiroshiagasa__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("hiroshiagasacosplay_leggings"));
		elements.items.add(() -> (Item) (Object) new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/hiroshiagasa__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("hiroshiagasacosplay_boots"));
	}
}
