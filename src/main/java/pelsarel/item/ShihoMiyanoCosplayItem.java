/*
 * Builds a cosplay armor set as a mod element. initElements creates one armor material and queues
 * suppliers for a helmet, chestplate and boots that all share it and sit in the costume creative
 * tab. Each piece picks its worn texture with the same layer rule. Forge's ObjectHolder mechanism
 * injects the static holder fields from the registry entry named in each annotation, so they read
 * null until injection.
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
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

import pelsarel.OtakuWorldModElements;
import pelsarel.itemgroup.CostumeItemGroup;

@OtakuWorldModElements.ModElement.Tag
public class ShihoMiyanoCosplayItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:shihomiyanocosplay_helmet")
	public static final Item helmet = null;
	@ObjectHolder("pelsarel:shihomiyanocosplay_chestplate")
	public static final Item body = null;
	@ObjectHolder("pelsarel:shihomiyanocosplay_leggings")
	public static final Item legs = null;
	@ObjectHolder("pelsarel:shihomiyanocosplay_boots")
	public static final Item boots = null;
	public ShihoMiyanoCosplayItem(OtakuWorldModElements instance) {
		super(instance, 686);
	}

	@Override
	public void initElements() {
		// The material is built once and captured by every supplier below, so all pieces share
		// durability, enchantability and repair rules.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot index (0 feet, 1 legs, 2 chest, 3 head) picks a base value that is
				// scaled by 25. A chestplate gets 16 * 25 = 400 and boots 13 * 25 = 325.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Protection points use the same index: boots 3, leggings 0, chestplate 5, helmet
				// 4.
				return new int[]{3, 0, 5, 4}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 9;
			}

			public net.minecraft.util.SoundEvent func_200899_b() {
				return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// Repairing in an anvil accepts a single stack of one vanilla block.
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_196556_aL, (int) (1)));
			}

			@net.minecraftforge.api.distmarker.OnlyIn(net.minecraftforge.api.distmarker.Dist.CLIENT)
			public String func_200897_d() {
				return "shihomiyanocosplay";
			}

			// Toughness and, below, knockback resistance are both zero, so the set adds nothing
			// beyond plain protection points.
			public float func_200901_e() {
				return 0;
			}

			public float func_230304_f_() {
				return 0;
			}
		};
		// The lambda defers building the item until the element list is consumed. The anonymous
		// subclass only overrides the texture path.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The LEGS slot selects layer 2 and every other slot layer 1. Worn on the head,
				// this resolves to pelsarel:textures/models/armor/shihomiyano__layer_1.png.
				return "pelsarel" + ":textures/models/armor/" + "shihomiyano__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("shihomiyanocosplay_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel" + ":textures/models/armor/" + "shihomiyano__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("shihomiyanocosplay_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel" + ":textures/models/armor/" + "shihomiyano__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("shihomiyanocosplay_boots"));
	}
}
