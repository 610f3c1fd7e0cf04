/*
 * Registers a four-piece costume armor set. initElements builds one armor material and adds one
 * supplier per slot (head, chest, legs, feet) to elements.items; each supplier yields an ArmorItem
 * in the costume tab with its own registry name. The four static fields receive those items from
 * Forge once they are registered, and every piece shares the same material and texture rule.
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
public class MeteorocostumeItem extends OtakuWorldModElements.ModElement {
	/**
	 * Forge injects the registered item into this field. It reads null before registration, or if
	 * no item has this exact name.
	 */
	@ObjectHolder("pelsarel:meteorocostume_helmet")
	public static final Item helmet = null;
	@ObjectHolder("pelsarel:meteorocostume_chestplate")
	public static final Item body = null;
	@ObjectHolder("pelsarel:meteorocostume_leggings")
	public static final Item legs = null;
	@ObjectHolder("pelsarel:meteorocostume_boots")
	public static final Item boots = null;

	public MeteorocostumeItem(OtakuWorldModElements instance) {
		super(instance, 731);
	}

	@Override
	public void initElements() {
		// A single material instance is captured by all four suppliers, so an edit here changes
		// every piece.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot's index selects a base value, which is scaled by 15: index 0 gives 13 *
				// 15 = 195 and index 2 gives 16 * 15 = 240. An index outside 0–3 would throw
				// ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 15;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				return new int[]{2, 3, 4, 3}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 5;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_196556_aL, (int) (1)));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "meteorocostume";
			}

			public float func_200901_e() {
				return 0;
			}

			public float func_230304_f_() {
				return 0;
			}
		};
		// Construction is deferred: the item and its anonymous subclass are created only when
		// whatever reads elements.items calls this supplier.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD,
				new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Only the slot argument matters here. Legs render meteoro__layer_2.png and every
				// other slot renders meteoro__layer_1.png, both under
				// pelsarel:textures/models/armor/.
				return "pelsarel:textures/models/armor/"
						+ "meteoro__layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1")
						+ ".png";
			}
		}.setRegistryName("meteorocostume_helmet"));
		// Chest, legs and boots repeat the helmet's pattern, changing only the slot and the
		// registry name.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
				new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/"
						+ "meteoro__layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1")
						+ ".png";
			}
		}.setRegistryName("meteorocostume_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS,
				new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/"
						+ "meteoro__layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1")
						+ ".png";
			}
		}.setRegistryName("meteorocostume_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET,
				new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/"
						+ "meteoro__layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1")
						+ ".png";
			}
		}.setRegistryName("meteorocostume_boots"));
	}
}
