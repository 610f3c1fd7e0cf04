/*
 * Defines a shared armor material and registers chest, leg and boot pieces of a costume set in the
 * costume creative tab. Each registered piece calls a procedure on every tick it is worn, passing
 * the wearer in a map under the key "entity". The static fields are filled by Forge from the
 * matching registry names.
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
import pelsarel.procedures.KoroSenseiBodyProcedure;
import pelsarel.procedures.KoroSenseiFeetProcedure;
import pelsarel.procedures.KoroSenseiLeggingsProcedure;

@OtakuWorldModElements.ModElement.Tag
public class SaitamaCosplayItem extends OtakuWorldModElements.ModElement {
	/**
	 * Forge injects the registered item into these final fields by registry name after
	 * registration; until then they stay null.
	 */
	@ObjectHolder("pelsarel:saitamacosplay_helmet")
	public static final Item helmet = null;
	@ObjectHolder("pelsarel:saitamacosplay_chestplate")
	public static final Item body = null;
	@ObjectHolder("pelsarel:saitamacosplay_leggings")
	public static final Item legs = null;
	@ObjectHolder("pelsarel:saitamacosplay_boots")
	public static final Item boots = null;

	public SaitamaCosplayItem(OtakuWorldModElements instance) {
		super(instance, 728);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@Override
			public int func_200896_a(EquipmentSlotType slot) {
				// Durability per slot: the slot index (feet 0, legs 1, chest 2, head 3) picks a
				// base value that is scaled by 50, so the chestplate gets 16 × 50 = 800 and the
				// boots 13 × 50 = 650.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 50;
			}

			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				// Protection points use the same index: boots 7, leggings 10, chestplate 17; the
				// head entry is 0.
				return new int[]{7, 10, 17, 0}[slot.func_188454_b()];
			}

			@Override
			public int func_200900_a() {
				return 40;
			}

			@Override
			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			@Override
			public Ingredient func_200898_c() {
				// One of the given block serves as the repair ingredient in an anvil.
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_196557_aM, (int) (1)));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "saitamacosplay";
			}

			@Override
			public float func_200901_e() {
				// Toughness and knockback resistance (next method) are both zero, so the pieces
				// add only plain protection.
				return 0f;
			}

			@Override
			public float func_230304_f_() {
				return 0f;
			}
		};
		// The material object is shared by reference among all three pieces, so a change to it
		// applies to each of them.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Leggings render from layer 2 and other slots from layer 1, matching the vanilla
				// split between leg and body armor textures; for example, slot CHEST yields
				// saitama__layer_1.png.
				return "pelsarel:textures/models/armor/saitama__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					// A fresh map is built on every tick, and the wearer is its only entry.
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					KoroSenseiBodyProcedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("saitamacosplay_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Same texture rule as the chestplate; for this piece the slot is LEGS, so layer 2
				// is used.
				return "pelsarel:textures/models/armor/saitama__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					KoroSenseiLeggingsProcedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("saitamacosplay_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/saitama__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					// Boots follow the same per-tick pattern with the feet procedure.
					KoroSenseiFeetProcedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("saitamacosplay_boots"));
	}
}
