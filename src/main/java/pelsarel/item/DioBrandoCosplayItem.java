/*
 * Builds one armor material in initElements and four ArmorItem subclasses that share it, one for
 * each of head, chest, legs and feet. Each piece returns a texture path chosen by slot. On every
 * armor tick, the chest, leggings and boots pass the wearer, keyed as "entity", to their own
 * procedure, while the helmet has no tick behaviour. The holder fields are filled only after the
 * four registry names are registered.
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
import pelsarel.procedures.JojosBodyProcedure;
import pelsarel.procedures.JojosBootsProcedure;
import pelsarel.procedures.JojosLeggingsProcedure;

/**
 * The Dio Brando costume, also worn by the mobs that equip it: four armor pieces on one shared
 * material; like the other JoJo sets, the chest, legs and boots run the Jojos procedures while
 * worn.
 */
@OtakuWorldModElements.ModElement.Tag
public class DioBrandoCosplayItem extends OtakuWorldModElements.ModElement {
	/**
	 * All four holders stay null until registration finishes.
	 */
	@ObjectHolder("pelsarel:diobrandocosplay_helmet")
	public static final Item helmet = null;
	@ObjectHolder("pelsarel:diobrandocosplay_chestplate")
	public static final Item body = null;
	@ObjectHolder("pelsarel:diobrandocosplay_leggings")
	public static final Item legs = null;
	@ObjectHolder("pelsarel:diobrandocosplay_boots")
	public static final Item boots = null;
	public DioBrandoCosplayItem(OtakuWorldModElements instance) {
		super(instance, 5070);
	}

	@Override
	public void initElements() {
		// Built once and shared, so all four pieces have the same enchantability, repair
		// ingredient, toughness and model name.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot index runs feet, legs, chest, head as 0 to 3, so durability is 325,
				// 375, 400 and 275.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}
			public int func_200902_b(EquipmentSlotType slot) {
				// Armor points by the same index: boots 3, leggings 6, chestplate 8, helmet 4, for
				// 21 in all.
				return new int[]{3, 6, 8, 4}[slot.func_188454_b()];
			}
			public int func_200900_a() {
				// Enchantability 10.
				return 10;
			}
			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}
			public Ingredient func_200898_c() {
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_196567_aW, (int) (1)));
			}
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				// The material name that the armor model lookup uses.
				return "diobrandocosplay";
			}
			public float func_200901_e() {
				// Toughness and knockback resistance are both 0, so the pieces give plain armor
				// points only.
				return 0f;
			}
			public float func_230304_f_() {
				return 0f;
			}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Only the legs slot uses layer 2; every other slot, the helmet included, uses
				// layer 1.
				return "pelsarel:textures/models/armor/dio_brando__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("diobrandocosplay_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/dio_brando__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
			// Runs every tick while the chestplate is worn. The procedure receives only the
			// wearer.
			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				// The procedure reads the wearer from the map under the key "entity", so that key
				// must not change.
				JojosBodyProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("diobrandocosplay_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/dio_brando__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				// The leggings send the same single "entity" key to their own procedure every
				// tick.
				JojosLeggingsProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("diobrandocosplay_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/dio_brando__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				// The boots pass the wearer in the same way to the boots procedure.
				JojosBootsProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("diobrandocosplay_boots"));
	}
}
