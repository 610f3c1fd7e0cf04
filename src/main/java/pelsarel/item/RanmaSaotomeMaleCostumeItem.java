/*
 * Registers four costume armor items (helmet, chestplate, leggings and boots) that share one
 * inline IArmorMaterial and whose properties refer to CostumeItemGroup.tab. Each piece is an
 * anonymous ArmorItem that maps the LEGS slot to texture layer 2 and every other slot to layer 1.
 * Only the boots add per-tick behaviour: while they are worn, onArmorTick puts the wearing player
 * into a dependency map and hands it to RanmasaotomeProcedure.executeProcedure. The static fields
 * receive the registered items through Forge's ObjectHolder once registration has run.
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
import pelsarel.procedures.RanmasaotomeProcedure;

@OtakuWorldModElements.ModElement.Tag
public class RanmaSaotomeMaleCostumeItem extends OtakuWorldModElements.ModElement {
	/**
	 * Forge fills this field with the item registered under this name. The four registry names set
	 * below match these four holders one for one.
	 */
	@ObjectHolder("pelsarel:ranmasaotomemalecostume_helmet")
	public static final Item helmet = null;
	@ObjectHolder("pelsarel:ranmasaotomemalecostume_chestplate")
	public static final Item body = null;
	@ObjectHolder("pelsarel:ranmasaotomemalecostume_leggings")
	public static final Item legs = null;
	@ObjectHolder("pelsarel:ranmasaotomemalecostume_boots")
	public static final Item boots = null;
	public RanmaSaotomeMaleCostumeItem(OtakuWorldModElements instance) {
		super(instance, 729);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			// The index comes from func_188454_b and must be 0..3 for this four-entry array. The
			// result is multiplied by 50, so index 0 gives 13 * 50 = 650 and index 1 gives 750.
			public int func_200896_a(EquipmentSlotType slot) {
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 50;
			}

			// Same index range, but the value is returned unscaled: index 3 gives 4.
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
				return "ranmasaotomemalecostume";
			}

			public float func_200901_e() {
				return 0;
			}

			public float func_230304_f_() {
				return 0;
			}
		};
		// Each add queues a supplier, and the item is built only when that supplier is invoked.
		// All four suppliers capture the same armormaterial reference.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/ranmasaotome__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("ranmasaotomemalecostume_helmet"));
		// Identical to the helmet except for the CHEST slot and the registry name, and it has no
		// tick override.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/ranmasaotome__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("ranmasaotomemalecostume_chestplate"));
		// Built for the LEGS slot, so asking this piece's texture for its own slot gives layer 2.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/ranmasaotome__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("ranmasaotomemalecostume_leggings"));
		// The boots are the only piece in this element that overrides onArmorTick.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/ranmasaotome__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			// Forge calls this on each tick for armor the player is wearing, so a new HashMap is
			// built every tick. The map's only key is "entity", holding the wearing player, and
			// that map is all the procedure receives.
			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				RanmasaotomeProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("ranmasaotomemalecostume_boots"));
	}
}
