/*
 * Builds a four-piece cosplay armor set: helmet, chestplate, leggings and boots, registered
 * through suppliers that share one armor material and sit in the costume creative tab. The holder
 * fields are filled by Forge from the registry names in their annotations after registration.
 * Every piece takes its worn texture from the same two-layer rule, with only the leggings landing
 * on the second layer.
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
public class ShinichiKudoCosplayItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:shinichikudocosplay_helmet")
	public static final Item helmet = null;
	@ObjectHolder("pelsarel:shinichikudocosplay_chestplate")
	public static final Item body = null;
	@ObjectHolder("pelsarel:shinichikudocosplay_leggings")
	public static final Item legs = null;
	@ObjectHolder("pelsarel:shinichikudocosplay_boots")
	public static final Item boots = null;
	public ShinichiKudoCosplayItem(OtakuWorldModElements instance) {
		super(instance, 684);
	}

	@Override
	public void initElements() {
		// A single material instance is captured by all four suppliers, so changing a value here
		// changes every piece at once.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Durability is the slot's base value times 25, indexed 0 feet through 3 head. The
				// helmet gets 11 * 25 = 275 and the leggings 15 * 25 = 375.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Protection by slot index: boots 2, leggings 3, chestplate 4, helmet 3, for 12
				// points across the full set.
				return new int[]{2, 3, 4, 3}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 9;
			}

			public net.minecraft.util.SoundEvent func_200899_b() {
				return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// A single stack of one vanilla block is the anvil repair ingredient.
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_196567_aW, (int) (1)));
			}

			@net.minecraftforge.api.distmarker.OnlyIn(net.minecraftforge.api.distmarker.Dist.CLIENT)
			public String func_200897_d() {
				return "shinichikudocosplay";
			}

			// Zero toughness here and zero knockback resistance below.
			public float func_200901_e() {
				return 0;
			}

			public float func_230304_f_() {
				return 0;
			}
		};
		// The item is built only when the supplier runs. The subclass exists solely to override
		// the texture lookup.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Any slot other than LEGS maps to layer 1, so the helmet renders
				// shinichikudo__layer_1.png.
				return "pelsarel" + ":textures/models/armor/" + "shinichikudo__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("shinichikudocosplay_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel" + ":textures/models/armor/" + "shinichikudo__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("shinichikudocosplay_chestplate"));
		// Leggings are the only piece whose slot takes the LEGS branch, so they render with
		// shinichikudo__layer_2.png while the other three use layer 1.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel" + ":textures/models/armor/" + "shinichikudo__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("shinichikudocosplay_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel" + ":textures/models/armor/" + "shinichikudo__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("shinichikudocosplay_boots"));
	}
}
