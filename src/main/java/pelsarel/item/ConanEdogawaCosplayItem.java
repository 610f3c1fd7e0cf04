/*
 * Registers four armor items, one for each of HEAD, CHEST, LEGS and FEET. All of them are built
 * from one shared anonymous IArmorMaterial and placed in the costume tab. None adds a model or
 * tick hook; they differ only in slot and registry name, and each resolves its texture from the
 * same conanedogawa layer prefix. Every item is wrapped in a supplier, so construction waits until
 * the supplier is called, and the static fields are set by Forge ObjectHolder injection.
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
public class ConanEdogawaCosplayItem extends OtakuWorldModElements.ModElement {
	/**
	 * Null until Forge's ObjectHolder injection sets it to the item registered under this name.
	 */
	@ObjectHolder("pelsarel:conanedogawacosplay_helmet")
	public static final Item helmet = null;
	@ObjectHolder("pelsarel:conanedogawacosplay_chestplate")
	public static final Item body = null;
	@ObjectHolder("pelsarel:conanedogawacosplay_leggings")
	public static final Item legs = null;
	@ObjectHolder("pelsarel:conanedogawacosplay_boots")
	public static final Item boots = null;
	public ConanEdogawaCosplayItem(OtakuWorldModElements instance) {
		super(instance, 685);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			// Same indexing as the other cosplay materials but scaled by 25. Index 2 picks 16,
			// giving 400, and index 0 picks 13, giving 325.
			public int func_200896_a(EquipmentSlotType slot) {
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			// Unscaled per-index values. An index outside 0 to 3 would throw
			// ArrayIndexOutOfBoundsException.
			public int func_200902_b(EquipmentSlotType slot) {
				return new int[]{2, 3, 4, 3}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 9;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			// Single-entry ingredient made from one stack of one block.
			public Ingredient func_200898_c() {
				return Ingredient.func_193369_a(new ItemStack[]{new ItemStack(Blocks.field_196567_aW, (int) (1))});
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "conanedogawacosplay";
			}

			public float func_200901_e() {
				return 0f;
			}

			public float func_230304_f_() {
				return 0f;
			}
		};
		// Each of the four entries has the same shape; only the slot and the registry name vary,
		// and all of them point at the same material object.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// For this HEAD item the slot is not LEGS, so the path ends in
				// conanedogawa__layer_1.png.
				return "pelsarel:textures/models/armor/conanedogawa__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("conanedogawacosplay_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/conanedogawa__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("conanedogawacosplay_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The leggings are the only piece here whose own slot selects layer_2; the other
				// three resolve to layer_1.
				return "pelsarel:textures/models/armor/conanedogawa__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("conanedogawacosplay_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/conanedogawa__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("conanedogawacosplay_boots"));
	}
}
