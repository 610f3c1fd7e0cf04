/*
 * Registers four armor pieces (head, chest, legs and feet) that share one inline IArmorMaterial
 * and appear in CostumeItemGroup.tab. Each is an anonymous ArmorItem created by its own supplier
 * in elements.items. All four resolve their textures from the izukumidoriya__layer_ files. Only
 * the boots override onArmorTick, passing the wearing player to IzukuMidoriyaBootsProcedure on
 * each tick. The other three pieces have no per-tick behavior of their own.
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
import pelsarel.procedures.IzukuMidoriyaBootsProcedure;

@OtakuWorldModElements.ModElement.Tag
public class IzukuMidoriyaCosplayItem extends OtakuWorldModElements.ModElement {
	/**
	 * Forge fills these holders after registration; each string must match pelsarel: plus the
	 * matching setRegistryName value below.
	 */
	@ObjectHolder("pelsarel:izukumidoriyacosplay_helmet")
	public static final Item helmet = null;
	@ObjectHolder("pelsarel:izukumidoriyacosplay_chestplate")
	public static final Item body = null;
	@ObjectHolder("pelsarel:izukumidoriyacosplay_leggings")
	public static final Item legs = null;
	@ObjectHolder("pelsarel:izukumidoriyacosplay_boots")
	public static final Item boots = null;
	public IzukuMidoriyaCosplayItem(OtakuWorldModElements instance) {
		super(instance, 673);
	}

	@Override
	public void initElements() {
		// All four suppliers capture this single material, so edits reach every piece.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot index picks a base value, scaled here by 40: index 1 gives 15 × 40 =
				// 600, index 2 gives 16 × 40 = 640. Indices outside 0 to 3 throw
				// ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 40;
			}
			public int func_200902_b(EquipmentSlotType slot) {
				// Unscaled per-slot values, the same table the other cosplay materials use: index
				// 0 yields 3.
				return new int[]{3, 6, 8, 4}[slot.func_188454_b()];
			}
			public int func_200900_a() {
				return 10;
			}
			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}
			public Ingredient func_200898_c() {
				// Each call returns a new Ingredient holding a one-item stack of that vanilla
				// block.
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_196561_aQ, (int) (1)));
			}
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "izukumidoriyacosplay";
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
				// Only the LEGS slot selects layer 2; every other slot resolves to
				// izukumidoriya__layer_1.png.
				return "pelsarel:textures/models/armor/izukumidoriya__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("izukumidoriyacosplay_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/izukumidoriya__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("izukumidoriyacosplay_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/izukumidoriya__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("izukumidoriyacosplay_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/izukumidoriya__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// A fresh map is built each tick and carries only the wearing player, under the
				// key entity.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				IzukuMidoriyaBootsProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("izukumidoriyacosplay_boots"));
	}
}
