/*
 * Registers four armor pieces (head, chest, legs and feet) that share one inline IArmorMaterial
 * and appear in CostumeItemGroup.tab. Each piece is an anonymous ArmorItem built by its own
 * supplier in elements.items, so none exists until that supplier runs. All four take their
 * textures from the itachi_uchiha__layer_ files. On each armor tick, the chest, legs and feet
 * pieces pass the wearing player, under the key entity, to NarutoCosplayBodyProcedure,
 * NarutoCosplayLeggingsProcedure or NarutoCosplayBootsProcedure. The helmet has no tick hook.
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
import pelsarel.procedures.NarutoCosplayBodyProcedure;
import pelsarel.procedures.NarutoCosplayBootsProcedure;
import pelsarel.procedures.NarutoCosplayLeggingsProcedure;

@OtakuWorldModElements.ModElement.Tag
public class ItachiUchihaCosplayItem extends OtakuWorldModElements.ModElement {
	/**
	 * Forge fills these four holders after registration; each string must match pelsarel: plus the
	 * name passed to setRegistryName for that piece.
	 */
	@ObjectHolder("pelsarel:itachiuchihacosplay_helmet")
	public static final Item helmet = null;
	@ObjectHolder("pelsarel:itachiuchihacosplay_chestplate")
	public static final Item body = null;
	@ObjectHolder("pelsarel:itachiuchihacosplay_leggings")
	public static final Item legs = null;
	@ObjectHolder("pelsarel:itachiuchihacosplay_boots")
	public static final Item boots = null;
	public ItachiUchihaCosplayItem(OtakuWorldModElements instance) {
		super(instance, 723);
	}

	@Override
	public void initElements() {
		// All four suppliers capture this one material instance, so any change here affects every
		// piece.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot's index picks a base value, which is scaled by 30: index 0 gives 13 ×
				// 30 = 390, index 3 gives 11 × 30 = 330. An index outside 0 to 3 throws
				// ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 30;
			}
			public int func_200902_b(EquipmentSlotType slot) {
				// Uses the same slot index as above but without scaling, so index 2 yields 8.
				return new int[]{3, 6, 8, 4}[slot.func_188454_b()];
			}
			public int func_200900_a() {
				return 15;
			}
			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}
			public Ingredient func_200898_c() {
				// Each call builds a new Ingredient wrapping a one-item stack of that vanilla
				// block.
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_196563_aS, (int) (1)));
			}
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "itachiuchihacosplay";
			}
			public float func_200901_e() {
				return 0f;
			}
			public float func_230304_f_() {
				return 0f;
			}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Only a LEGS slot selects layer_2.png; head, chest and feet all resolve to
				// itachi_uchiha__layer_1.png.
				return "pelsarel:textures/models/armor/itachi_uchiha__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("itachiuchihacosplay_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/itachi_uchiha__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// A new map is built on every tick and holds only the wearing player, under the
				// key entity.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				NarutoCosplayBodyProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("itachiuchihacosplay_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/itachi_uchiha__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// Hands off the wearer the same way as the chest piece, but to
				// NarutoCosplayLeggingsProcedure.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				NarutoCosplayLeggingsProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("itachiuchihacosplay_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/itachi_uchiha__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// Hands off the wearer the same way as the chest piece, but to
				// NarutoCosplayBootsProcedure.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				NarutoCosplayBootsProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("itachiuchihacosplay_boots"));
	}
}
