/*
 * Registers a four-piece costume set on one shared armor material. Each piece is queued as a
 * supplier, so its ArmorItem is built only when the item list calls that supplier. Only the
 * chestplate reacts while worn: its tick override puts the wearing player in a map under "entity"
 * and runs the body procedure, without calling the inherited tick. Every piece picks its texture
 * from the slot argument under the yunospiritmagic prefix, using layer 2 for LEGS and layer 1
 * otherwise. Forge fills the @ObjectHolder fields with the registered items by name.
 */
package pelsarel.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

import pelsarel.OtakuWorldModElements;
import pelsarel.itemgroup.CostumeItemGroup;
import pelsarel.procedures.YunoSpiritMagicCosplayBodyTickEventProcedure;

@OtakuWorldModElements.ModElement.Tag
public class YunoSpiritMagicCosplayItem extends OtakuWorldModElements.ModElement {
	/**
	 * Forge fills these four fields once the items with these exact registry names are registered.
	 * Until then they are null.
	 */
	@ObjectHolder("pelsarel:yunospiritmagiccosplay_helmet")
	public static final Item helmet = null;
	@ObjectHolder("pelsarel:yunospiritmagiccosplay_chestplate")
	public static final Item body = null;
	@ObjectHolder("pelsarel:yunospiritmagiccosplay_leggings")
	public static final Item legs = null;
	@ObjectHolder("pelsarel:yunospiritmagiccosplay_boots")
	public static final Item boots = null;
	public YunoSpiritMagicCosplayItem(OtakuWorldModElements instance) {
		super(instance, 670);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Multiplies by 30, so index 0 gives 13 × 30 = 390 and index 3 gives 11 × 30 =
				// 330. The array has four entries, so the slot value must be between 0 and 3.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 30;
			}
			public int func_200902_b(EquipmentSlotType slot) {
				// Unscaled: index 0 returns 4 and index 2 returns 10.
				return new int[]{4, 8, 10, 5}[slot.func_188454_b()];
			}
			public int func_200900_a() {
				return 15;
			}
			public SoundEvent func_200899_b() {
				return ((SoundEvent) ((Object) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""))));
			}
			public Ingredient func_200898_c() {
				// The repair ingredient is a single stack of one vanilla block, built fresh on
				// each call.
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_196565_aU, (int) (1)));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "yunospiritmagiccosplay";
			}
			public float func_200901_e() {
				return 0;
			}
			public float func_230304_f_() {
				return 0f;
			}
		};
		elements.items.add(() -> (Item) ((Object) new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The texture file uses the yunospiritmagic prefix, not the yunospiritmagiccosplay
				// material name. LEGS maps to layer_2 and every other slot to layer_1.
				return "pelsarel:textures/models/armor/yunospiritmagic__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("yunospiritmagiccosplay_helmet")));
		elements.items.add(() -> (Item) ((Object) new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/yunospiritmagic__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// A new map is allocated on every tick call, and it carries only the player.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				YunoSpiritMagicCosplayBodyTickEventProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("yunospiritmagiccosplay_chestplate")));
		// Leggings and boots override only the texture path and add no tick behavior.
		elements.items.add(() -> (Item) (new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/yunospiritmagic__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("yunospiritmagiccosplay_leggings")));
		elements.items.add(() -> (Item) (new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/yunospiritmagic__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("yunospiritmagiccosplay_boots")));
	}
}
