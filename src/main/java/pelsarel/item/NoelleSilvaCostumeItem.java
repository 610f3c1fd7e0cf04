/*
 * Registers a four-piece costume armor set (head, chest, legs, feet) that shares one anonymous
 * IArmorMaterial. initElements builds the material once, then queues four suppliers on the shared
 * elements.items list. Each supplier creates an ArmorItem in the costume tab and gives it a
 * registry name. Forge later fills the four static holder fields from those names. Every piece
 * resolves its texture through the same layer rule, keyed on the slot being drawn.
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
public class NoelleSilvaCostumeItem extends OtakuWorldModElements.ModElement {
	/**
	 * Forge's object holder injection sets these final fields to the registered items whose names
	 * match the strings, so they hold null until registration has run.
	 */
	@ObjectHolder("pelsarel:noellesilvacostume_helmet")
	public static final Item helmet = null;
	@ObjectHolder("pelsarel:noellesilvacostume_chestplate")
	public static final Item body = null;
	@ObjectHolder("pelsarel:noellesilvacostume_leggings")
	public static final Item legs = null;
	@ObjectHolder("pelsarel:noellesilvacostume_boots")
	public static final Item boots = null;
	public NoelleSilvaCostumeItem(OtakuWorldModElements instance) {
		super(instance, 671);
	}

	@Override
	public void initElements() {
		// One material instance is captured by all four suppliers below, so a change to any value
		// here applies to every piece of the set.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Looks up the entry at the index that func_188454_b returns and multiplies it by
				// 25; for index 2 that is 16 * 25 = 400. An index outside 0 to 3 throws
				// ArrayIndexOutOfBoundsException, and the table is rebuilt on every call.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Same indexing with no multiplier, so index 2 yields 6 directly.
				return new int[]{3, 4, 6, 3}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 5;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) (Object) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			// Wraps a one-item stack of Blocks.field_196566_aV in a new Ingredient on each call.
			public Ingredient func_200898_c() {
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_196566_aV, (int) (1)));
			}

			// With OnlyIn(Dist.CLIENT), Forge strips this method from the dedicated server, so
			// server-side code cannot call it.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "noellesilvacostume";
			}

			
			public float func_200901_e() {
				return 0;
			}

			
			public float func_230304_f_() {
				return 0;
			}
		};
		// The lambda defers construction: the ArmorItem and its anonymous subclass exist only once
		// the supplier is called. The setRegistryName value must keep matching the helmet holder
		// string, or that field is never filled.
		elements.items.add(() -> (Item) (Object) new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Chooses the file by the slot argument, not by this item's own slot: LEGS gives
				// noelle__layer_2.png and any other slot gives noelle__layer_1.png. The type
				// argument is ignored.
				return "pelsarel:textures/models/armor/noelle__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("noellesilvacostume_helmet"));
		elements.items.add(() -> (Item) (Object) new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/noelle__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("noellesilvacostume_chestplate"));
		elements.items.add(() -> (Item) (Object) new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/noelle__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("noellesilvacostume_leggings"));
		// The four suppliers differ only in slot and registry name, so a change to the texture
		// rule has to be repeated in each override.
		elements.items.add(() -> (Item) (Object) new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/noelle__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("noellesilvacostume_boots"));
	}
}
