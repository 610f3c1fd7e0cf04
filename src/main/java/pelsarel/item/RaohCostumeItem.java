/*
 * Registers four Raoh costume armor pieces that share one inline IArmorMaterial. Its per-slot
 * values are larger than the Ranma costumes' (scaled by 100 instead of 50, with a bigger second
 * array), and func_200898_c uses a different Blocks constant. The chestplate and leggings each run
 * a procedure on every tick while worn: RaohBodyProcedure and RaohPantsProcedure respectively,
 * each given only the wearing player in a dependency map. The helmet and boots only supply
 * textures.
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
import pelsarel.procedures.RaohBodyProcedure;
import pelsarel.procedures.RaohPantsProcedure;

@OtakuWorldModElements.ModElement.Tag
public class RaohCostumeItem extends OtakuWorldModElements.ModElement {
	/**
	 * Forge's ObjectHolder fills each of these four fields with the item registered under the
	 * matching name below.
	 */
	@ObjectHolder("pelsarel:raohcostume_helmet")
	public static final Item helmet = null;
	@ObjectHolder("pelsarel:raohcostume_chestplate")
	public static final Item body = null;
	@ObjectHolder("pelsarel:raohcostume_leggings")
	public static final Item legs = null;
	@ObjectHolder("pelsarel:raohcostume_boots")
	public static final Item boots = null;
	public RaohCostumeItem(OtakuWorldModElements instance) {
		super(instance, 709);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			// The index from func_188454_b must be 0..3. Each entry is multiplied by 100, so index
			// 1 gives 15 * 100 = 1500, twice the Ranma costumes' 750.
			public int func_200896_a(EquipmentSlotType slot) {
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 100;
			}

			// Unscaled, with the same index range: index 2 gives 15, against 8 in the Ranma
			// costumes.
			public int func_200902_b(EquipmentSlotType slot) {
				return new int[]{4, 10, 15, 5}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 9;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_196568_aX, (int) (1)));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "raohcostume";
			}

			public float func_200901_e() {
				return 0;
			}

			public float func_230304_f_() {
				return 0;
			}
		};
		// Each supplier builds its piece when invoked, and all four capture the same armormaterial
		// instance.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			// LEGS maps to raoh__layer_2.png and all other slots map to raoh__layer_1.png. The
			// same override appears on all four pieces.
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/raoh__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("raohcostume_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/raoh__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			// Runs on each tick the chestplate is worn. It builds a fresh map holding only the
			// player under "entity" and passes it to RaohBodyProcedure.
			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				RaohBodyProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("raohcostume_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/raoh__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			// Same pattern as the chestplate, but the leggings hand their map to
			// RaohPantsProcedure, so wearing both pieces runs both procedures on each tick, each
			// with its own map.
			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				RaohPantsProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("raohcostume_leggings"));
		// Like the helmet, the boots have no tick override.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/raoh__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("raohcostume_boots"));
	}
}
