/*
 * Builds a four-piece cosplay armor set for the costume creative tab. A single armor material is
 * captured by the helmet, chestplate, leggings and boots suppliers queued in initElements. The
 * static holder fields receive the registered items by name through Forge's ObjectHolder
 * injection. Each item only adds a texture override that chooses between two layer images by slot.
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
public class ShotaruKanedaCosplayItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:shotarukanedacosplay_helmet")
	public static final Item helmet = null;
	@ObjectHolder("pelsarel:shotarukanedacosplay_chestplate")
	public static final Item body = null;
	@ObjectHolder("pelsarel:shotarukanedacosplay_leggings")
	public static final Item legs = null;
	@ObjectHolder("pelsarel:shotarukanedacosplay_boots")
	public static final Item boots = null;
	public ShotaruKanedaCosplayItem(OtakuWorldModElements instance) {
		super(instance, 659);
	}

	@Override
	public void initElements() {
		// Shared by all four pieces through lambda capture, so the set's durability, protection
		// and repair ingredient are defined only here.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The multiplier is 10, lower than in the other sets, so durabilities are short.
				// Boots get 13 * 10 = 130, leggings 150, chestplate 160 and helmet 110.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 10;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Protection by slot index (0 feet to 3 head): boots 3, leggings 4, chestplate 6,
				// helmet 3.
				return new int[]{3, 4, 6, 3}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				// Enchantability of 3 makes enchanting-table results weak for this set.
				return 3;
			}

			public net.minecraft.util.SoundEvent func_200899_b() {
				return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// Anvil repair uses one stack of a vanilla block.
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_196570_aZ, (int) (1)));
			}

			@net.minecraftforge.api.distmarker.OnlyIn(net.minecraftforge.api.distmarker.Dist.CLIENT)
			public String func_200897_d() {
				return "shotarukanedacosplay";
			}

			// Toughness is zero, and knockback resistance below is zero as well.
			public float func_200901_e() {
				return 0;
			}

			public float func_230304_f_() {
				return 0;
			}
		};
		// Construction waits until the supplier is invoked. Only the texture method is overridden.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The texture prefix keeps the underscore between the two name parts. A helmet
				// resolves to pelsarel:textures/models/armor/shotaru_kaneda__layer_1.png.
				return "pelsarel" + ":textures/models/armor/" + "shotaru_kaneda__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("shotarukanedacosplay_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel" + ":textures/models/armor/" + "shotaru_kaneda__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("shotarukanedacosplay_chestplate"));
		// The leggings are the piece that hits the LEGS branch, giving
		// shotaru_kaneda__layer_2.png.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel" + ":textures/models/armor/" + "shotaru_kaneda__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("shotarukanedacosplay_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel" + ":textures/models/armor/" + "shotaru_kaneda__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("shotarukanedacosplay_boots"));
	}
}
