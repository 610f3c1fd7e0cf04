/*
 * Registers a golden costume set. One IArmorMaterial built inside initElements is shared by three
 * ArmorItem suppliers for the head, chest and feet slots, and the static fields below receive
 * those items by registry name. Each piece picks its texture layer by slot. While a piece is worn,
 * its onArmorTick puts the wearer into a one-entry map and hands that map to a procedure class:
 * the helmet to AllMightLeggingsProcedure, the chestplate to AllMightBodyProcedure and the boots
 * to AllMightBootsProcedure.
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
import pelsarel.procedures.AllMightBodyProcedure;
import pelsarel.procedures.AllMightBootsProcedure;
import pelsarel.procedures.AllMightLeggingsProcedure;

@OtakuWorldModElements.ModElement.Tag
public class GoldenFreezerCosplayItem extends OtakuWorldModElements.ModElement {
	/**
	 * Forge injects the item registered under this name once registration has run; until then the
	 * field holds the null it is declared with.
	 */
	@ObjectHolder("pelsarel:goldenfreezercosplay_helmet")
	public static final Item helmet = null;
	@ObjectHolder("pelsarel:goldenfreezercosplay_chestplate")
	public static final Item body = null;
	@ObjectHolder("pelsarel:goldenfreezercosplay_leggings")
	public static final Item legs = null;
	@ObjectHolder("pelsarel:goldenfreezercosplay_boots")
	public static final Item boots = null;
	public GoldenFreezerCosplayItem(OtakuWorldModElements instance) {
		super(instance, 703);
	}

	@Override
	public void initElements() {
		// All three item suppliers capture this one material instance, so a change to any value
		// below applies to every piece of the set.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Looks up the slot's position in a four-entry table and multiplies by 50: index 1
				// gives 15 * 50 = 750. An index outside 0 to 3 throws
				// ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 50;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Same indexing with no multiplier: index 1 returns 0 and index 2 returns 19.
				return new int[]{7, 0, 19, 8}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 25;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) (Object) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// A stack of one block with count 1, wrapped as an Ingredient.
				return Ingredient.func_193369_a(new ItemStack[]{new ItemStack(Blocks.field_196560_aP, (int) (1))});
			}

			// Marked client-only, so this method is present only on the client side.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "goldenfreezercosplay";
			}

			public float func_200901_e() {
				return 0;
			}

			public float func_230304_f_() {
				return 0;
			}
		};
		// Each entry is a supplier, so the ArmorItem and its anonymous subclass are built only
		// when the supplier is called, not while initElements runs.
		elements.items.add(() -> (Item) (Object) new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Every slot except LEGS resolves to layer_1. For this HEAD piece, slot HEAD gives
				// pelsarel:textures/models/armor/golden_freezer__layer_1.png.
				return "pelsarel:textures/models/armor/golden_freezer__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				// The helmet alone keeps the inherited tick behaviour before running its
				// procedure; the chest and boots overrides below go straight to their procedures.
				super.onArmorTick(itemstack, world, entity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// Procedures take their inputs from this map, and the wearer is its only entry,
				// under the key "entity".
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				AllMightLeggingsProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("goldenfreezercosplay_helmet"));
		elements.items.add(() -> (Item) (Object) new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/golden_freezer__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				// The chestplate passes the same one-entry map to the body procedure on every tick
				// it is worn.
				AllMightBodyProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("goldenfreezercosplay_chestplate"));
		elements.items.add(() -> (Item) (Object) new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/golden_freezer__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				// The boots build the same map shape and hand it to the boots procedure.
				AllMightBootsProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("goldenfreezercosplay_boots"));
	}
}
