/*
 * Registers a second four-piece cosplay armor set in the costume tab. It is built the same way,
 * from a shared anonymous material plus one ArmorItem per slot. Its numbers are smaller and it has
 * no tick hooks. Each piece overrides only its texture path.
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
public class TetsuoShimaCosplayItem extends OtakuWorldModElements.ModElement {
	/**
	 * Forge injects each registered piece here by name, so these strings and the setRegistryName
	 * values below must stay in step.
	 */
	@ObjectHolder("pelsarel:tetsuoshimacosplay_helmet")
	public static final Item helmet = null;
	@ObjectHolder("pelsarel:tetsuoshimacosplay_chestplate")
	public static final Item body = null;
	@ObjectHolder("pelsarel:tetsuoshimacosplay_leggings")
	public static final Item legs = null;
	@ObjectHolder("pelsarel:tetsuoshimacosplay_boots")
	public static final Item boots = null;

	public TetsuoShimaCosplayItem(OtakuWorldModElements instance) {
		super(instance, 660);
	}

	@Override
	public void initElements() {
		// Created once in initElements and shared by every piece's supplier.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Returns the array entry at the slot index times 10. Index 0 gives 13 * 10 = 130
				// and index 2 gives 160. Indexes outside 0 to 3 throw
				// ArrayIndexOutOfBoundsException.
				return new int[] { 13, 15, 16, 11 }[slot.func_188454_b()] * 10;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// An unscaled lookup: index 2 returns 6, the largest entry.
				return new int[] { 3, 4, 6, 3 }[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 3;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_196564_aT, (int) (1)));
			}

			// Marked client-only, so server-side code must not call it.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "tetsuoshimacosplay";
			}

			public float func_200901_e() {
				return 0;
			}

			public float func_230304_f_() {
				return 0;
			}
		};
		// With no onArmorTick override, each piece keeps ArmorItem's inherited tick behaviour.
		elements.items
				.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						// Chooses layer 2 only when the slot argument is LEGS. A helmet,
						// chestplate or boots request gets "tetsuo_shima__layer_1.png".
						return "pelsarel:textures/models/armor/tetsuo_shima__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}
				}.setRegistryName("tetsuoshimacosplay_helmet"));
		elements.items
				.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						return "pelsarel:textures/models/armor/tetsuo_shima__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}
				}.setRegistryName("tetsuoshimacosplay_chestplate"));
		// The leggings still reach layer 2 through the same slot check, not through a fixed path.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/tetsuo_shima__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("tetsuoshimacosplay_leggings"));
		elements.items
				.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						// The boots share the layer-1 texture with the helmet and chestplate.
						return "pelsarel:textures/models/armor/tetsuo_shima__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}
				}.setRegistryName("tetsuoshimacosplay_boots"));
	}
}
