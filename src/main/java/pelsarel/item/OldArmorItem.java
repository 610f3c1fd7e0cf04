/*
 * Registers a four-piece armor set in the costume tab that shares one anonymous IArmorMaterial
 * built in initElements. Four suppliers on elements.items each create an ArmorItem for one slot
 * and name it, and Forge fills the matching static holder fields. The material ties its ingredient
 * to OldStoneBlock.block, and all pieces use the old_layer texture rule.
 */
package pelsarel.item;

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
import pelsarel.block.OldStoneBlock;
import pelsarel.itemgroup.CostumeItemGroup;

@OtakuWorldModElements.ModElement.Tag
public class OldArmorItem extends OtakuWorldModElements.ModElement {
	/**
	 * Forge's object holder injection sets these final fields to the items registered under the
	 * matching names; they hold null before that.
	 */
	@ObjectHolder("pelsarel:oldarmor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("pelsarel:oldarmor_chestplate")
	public static final Item body = null;
	@ObjectHolder("pelsarel:oldarmor_leggings")
	public static final Item legs = null;
	@ObjectHolder("pelsarel:oldarmor_boots")
	public static final Item boots = null;
	public OldArmorItem(OtakuWorldModElements instance) {
		super(instance, 656);
	}

	@Override
	public void initElements() {
		// Shared by all four suppliers, so editing a value here changes every piece.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Takes the entry at the index func_188454_b returns and multiplies it by 75;
				// index 2 gives 16 * 75 = 1200. An index outside 0 to 3 throws
				// ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 75;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Direct table lookup with no multiplier: index 1 yields 20.
				return new int[]{5, 20, 23, 8}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 30;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) (Object) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			// OldStoneBlock.block is read each time this method runs, not when the material is
			// created, so it reflects whatever that field holds at the call.
			public Ingredient func_200898_c() {
				return Ingredient.func_193369_a(new ItemStack(OldStoneBlock.block, (int) (1)));
			}

			// Forge strips this method from the dedicated server.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "oldarmor";
			}

			
			public float func_200901_e() {
				return 3;
			}

			
			public float func_230304_f_() {
				return 0f;
			}
		};
		// Construction waits until the supplier is called. The registry name must match the helmet
		// holder string, or that field stays null.
		elements.items.add(() -> (Item) (Object) new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Uses the slot argument: LEGS selects old_layer_2.png, any other slot
				// old_layer_1.png, whatever this item's own slot is.
				return "pelsarel:textures/models/armor/old_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("oldarmor_helmet"));
		elements.items.add(() -> (Item) (Object) new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/old_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("oldarmor_chestplate"));
		elements.items.add(() -> (Item) (Object) new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/old_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("oldarmor_leggings"));
		// This override repeats the same rule as the other three, so a texture change has to be
		// made in all four.
		elements.items.add(() -> (Item) (Object) new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/old_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("oldarmor_boots"));
	}
}
