/*
 * Defines a costume element with an inline IArmorMaterial that reads its per-slot values from
 * four-entry arrays. initElements queues only one piece, the head-slot ArmorItem
 * "ranmasaotomefemalecostume_helmet", with properties that refer to CostumeItemGroup.tab. Its
 * getArmorTexture picks a texture layer from the slot it is asked about. The material's values
 * match RanmaSaotomeMaleCostumeItem's apart from the name string.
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
public class RanmaSaotomeFemaleCostumeItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:ranmasaotomefemalecostume_helmet")
	public static final Item helmet = null;
	@ObjectHolder("pelsarel:ranmasaotomefemalecostume_chestplate")
	public static final Item body = null;
	@ObjectHolder("pelsarel:ranmasaotomefemalecostume_leggings")
	public static final Item legs = null;
	@ObjectHolder("pelsarel:ranmasaotomefemalecostume_boots")
	public static final Item boots = null;
	public RanmaSaotomeFemaleCostumeItem(OtakuWorldModElements instance) {
		super(instance, 730);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			// The four-entry array is indexed by the slot's func_188454_b value, which must fall
			// in 0..3, or the lookup throws ArrayIndexOutOfBoundsException. The entry is then
			// scaled by 50, so index 2 gives 16 * 50 = 800.
			public int func_200896_a(EquipmentSlotType slot) {
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 50;
			}

			// Same index rule as above, but the value is returned unscaled: index 1 gives 6.
			public int func_200902_b(EquipmentSlotType slot) {
				return new int[]{3, 6, 8, 4}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 9;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_196570_aZ, (int) (1)));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "ranmasaotomefemalecostume";
			}

			public float func_200901_e() {
				return 0;
			}

			public float func_230304_f_() {
				return 0;
			}
		};
		// The supplier lambda captures the armormaterial reference, so every helmet it builds
		// shares that one anonymous IArmorMaterial instance.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			// A slot of LEGS yields ranmasaotomef__layer_2.png, and any other slot, HEAD included,
			// yields ranmasaotomef__layer_1.png. The stack, entity and type arguments are not
			// read.
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/ranmasaotomef__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("ranmasaotomefemalecostume_helmet"));
	}
}
