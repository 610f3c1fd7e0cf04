/*
 * Builds one armor material and registers a four-piece costume set on it. Each piece is queued as
 * a supplier in the mod element's item list, and Forge later fills the matching @ObjectHolder
 * field with it. No piece adds tick behavior, and each one only overrides getArmorTexture. The
 * material's per-slot values come from four-entry arrays indexed by the slot's func_188454_b
 * value, so that value must stay within 0 to 3.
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
public class YunoCostumeItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:yunocostume_helmet")
	public static final Item helmet = null;
	@ObjectHolder("pelsarel:yunocostume_chestplate")
	public static final Item body = null;
	@ObjectHolder("pelsarel:yunocostume_leggings")
	public static final Item legs = null;
	@ObjectHolder("pelsarel:yunocostume_boots")
	public static final Item boots = null;
	public YunoCostumeItem(OtakuWorldModElements instance) {
		super(instance, 669);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The multiplier here is 25, so index 0 gives 13 × 25 = 325 and index 2 gives 16 ×
				// 25 = 400.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}
			public int func_200902_b(EquipmentSlotType slot) {
				// Unscaled per-slot table: index 1 returns 6 and index 2 returns 8.
				return new int[]{3, 6, 8, 4}[slot.func_188454_b()];
			}
			public int func_200900_a() {
				return 9;
			}
			public SoundEvent func_200899_b() {
				return ((SoundEvent) ((Object) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""))));
			}
			public Ingredient func_200898_c() {
				// The repair ingredient is a single stack of one vanilla block, built fresh on
				// each call.
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_196563_aS, (int) (1)));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "yunocostume";
			}
			public float func_200901_e() {
				return 0;
			}
			public float func_230304_f_() {
				return 0f;
			}
		};
		// The four registrations differ only in slot and registry name. All of them share the
		// material instance above, so changing it affects every piece.
		elements.items.add(() -> (Item) ((Object) new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The layer is chosen from the slot argument. LEGS gives yuno__layer_2.png, and
				// every other slot gives yuno__layer_1.png.
				return "pelsarel:textures/models/armor/yuno__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("yunocostume_helmet")));
		elements.items.add(() -> (Item) ((Object) new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/yuno__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("yunocostume_chestplate")));
		elements.items.add(() -> (Item) (new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/yuno__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("yunocostume_leggings")));
		elements.items.add(() -> (Item) (new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/yuno__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("yunocostume_boots")));
	}
}
