/*
 * Registers a costume set of three armor pieces (head, chest and feet) that share one material
 * defined inside initElements. Each piece is added to the shared item list as a supplier that
 * builds and names the item when called, and each piece chooses its texture from the slot. None of
 * the pieces has tick or use behaviour.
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
public class BulmaCosplayItem extends OtakuWorldModElements.ModElement {
	/**
	 * Forge fills each of these fields with the item registered under the matching key; the field
	 * stays null until then.
	 */
	@ObjectHolder("pelsarel:bulmacosplay_helmet")
	public static final Item helmet = null;
	@ObjectHolder("pelsarel:bulmacosplay_chestplate")
	public static final Item body = null;
	@ObjectHolder("pelsarel:bulmacosplay_leggings")
	public static final Item legs = null;
	@ObjectHolder("pelsarel:bulmacosplay_boots")
	public static final Item boots = null;

	public BulmaCosplayItem(OtakuWorldModElements instance) {
		super(instance, 698);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@Override
			public int func_200896_a(EquipmentSlotType slot) {
				// Takes the table entry at the slot's index and multiplies it by 25; for example,
				// index 0 gives 13 * 25 = 325. Indexes outside 0 to 3 throw.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				// The same lookup without scaling: index 1 gives 0 and index 2 gives 5.
				return new int[]{3, 0, 5, 4}[slot.func_188454_b()];
			}

			@Override
			public int func_200900_a() {
				return 9;
			}

			@Override
			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			@Override
			public Ingredient func_200898_c() {
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_196559_aO, (int) (1)));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "bulmacosplay";
			}

			@Override
			public float func_200901_e() {
				return 0;
			}

			@Override
			public float func_230304_f_() {
				return 0;
			}
		};
		// All three pieces use the same material object, so its values apply to each of them.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD,
				new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Only the LEGS slot maps to layer 2, so for these head, chest and feet pieces,
				// asked about their own slot, the path ends in bulma__layer_1.png.
				return "pelsarel:textures/models/armor/bulma__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("bulmacosplay_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
				new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/bulma__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("bulmacosplay_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET,
				new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/bulma__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("bulmacosplay_boots"));
	}
}
