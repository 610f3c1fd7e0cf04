/*
 * Defines a lighter armor material and registers all four pieces of a costume set in the costume
 * creative tab. Only the chestplate overrides the per-tick armor hook; it runs a procedure on each
 * tick it is worn, passing the wearer under the key "entity". The helmet, leggings and boots have
 * no behavior beyond protection and texture. Forge fills the four static fields from the matching
 * registry names.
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
import pelsarel.procedures.SakuraHarunoCosplayBodyProcedure;

@OtakuWorldModElements.ModElement.Tag
public class SakuraHarunoCosplayItem extends OtakuWorldModElements.ModElement {
	/**
	 * Forge binds these fields to the items registered below under the same names; they stay null
	 * until registry injection.
	 */
	@ObjectHolder("pelsarel:sakuraharunocosplay_helmet")
	public static final Item helmet = null;
	@ObjectHolder("pelsarel:sakuraharunocosplay_chestplate")
	public static final Item body = null;
	@ObjectHolder("pelsarel:sakuraharunocosplay_leggings")
	public static final Item legs = null;
	@ObjectHolder("pelsarel:sakuraharunocosplay_boots")
	public static final Item boots = null;

	public SakuraHarunoCosplayItem(OtakuWorldModElements instance) {
		super(instance, 718);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@Override
			public int func_200896_a(EquipmentSlotType slot) {
				// Durability is the base value for the slot index (feet 0 up to head 3) times 25,
				// for example helmet 11 × 25 = 275 and chestplate 16 × 25 = 400.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				// Protection points: boots 3, leggings 4, chestplate 6, helmet 3, totalling 16 for
				// the full set.
				return new int[]{3, 4, 6, 3}[slot.func_188454_b()];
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
				// One of this block repairs any piece in an anvil.
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_196562_aR, (int) (1)));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "sakuraharunocosplay";
			}

			@Override
			public float func_200901_e() {
				// No toughness and, in the next method, no knockback resistance.
				return 0f;
			}

			@Override
			public float func_230304_f_() {
				return 0f;
			}
		};
		// The supplier builds a new anonymous ArmorItem subclass when called, and the registry
		// name is set on it before it is returned.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Every piece shares this rule: the LEGS slot loads sakura_haruno__layer_2.png,
				// and any other slot loads layer_1.
				return "pelsarel:textures/models/armor/sakura_haruno__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("sakuraharunocosplay_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/sakura_haruno__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					// The map is rebuilt on each tick with the wearer as its single entry.
					SakuraHarunoCosplayBodyProcedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("sakuraharunocosplay_chestplate"));
		// These leggings and the boots below add no tick behavior.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/sakura_haruno__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("sakuraharunocosplay_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/sakura_haruno__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("sakuraharunocosplay_boots"));
	}
}
