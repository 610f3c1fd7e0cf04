/*
 * Registers a helmet, chestplate, leggings and boots that share one anonymous armor material, each
 * built lazily from a supplier added to elements.items. Forge fills the four static holders from
 * the matching pelsarel:gaaracosplay_ names after registration. Every piece draws gaara__layer_1
 * or gaara__layer_2 depending on the slot being rendered. On each tick the chestplate, leggings
 * and boots pass the wearer, keyed "entity", to procedure classes from the Naruto set; the helmet
 * has no tick override.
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
public class GaaraCosplayItem extends OtakuWorldModElements.ModElement {
	/**
	 * Each holder string must match the name passed to setRegistryName below, or the field stays
	 * null.
	 */
	@ObjectHolder("pelsarel:gaaracosplay_helmet")
	public static final Item helmet = null;
	@ObjectHolder("pelsarel:gaaracosplay_chestplate")
	public static final Item body = null;
	@ObjectHolder("pelsarel:gaaracosplay_leggings")
	public static final Item legs = null;
	@ObjectHolder("pelsarel:gaaracosplay_boots")
	public static final Item boots = null;
	public GaaraCosplayItem(OtakuWorldModElements instance) {
		super(instance, 721);
	}

	public void initElements() {
		// Built once and captured by all four suppliers, so the whole set shares these values.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Four-entry table indexed by the slot's index and scaled by 30; index 0 gives 13
				// * 30 = 390. Indexes outside 0 to 3 would throw.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 30;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Unscaled lookup in the same way: index 2 yields 8 and index 0 yields 3.
				return new int[]{3, 6, 8, 4}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 9;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// Uses the same single-block ingredient as GenzoWakabayashiCostumeItem.
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_196570_aZ, (int) (1)));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "gaaracosplay";
			}

			public float func_200901_e() {
				return 0;
			}

			public float func_230304_f_() {
				return 0;
			}
		};
		// The helmet overrides only the texture, so wearing it triggers no procedure.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack itemstack, Entity entity, EquipmentSlotType slot, String layer) {
				// The second layer is used only when drawing for LEGS, so the helmet in its HEAD
				// slot renders gaara__layer_1.png.
				return "pelsarel:textures/models/armor/gaara__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("gaaracosplay_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack itemstack, Entity entity, EquipmentSlotType slot, String layer) {
				return "pelsarel:textures/models/armor/gaara__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			// Does not call super.onArmorTick; the tick consists only of the procedure call.
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					// The wearer is handed to NarutoCosplayBodyProcedure, a procedure shared by
					// name with the Naruto set rather than a Gaara-specific one.
					NarutoCosplayBodyProcedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("gaaracosplay_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack itemstack, Entity entity, EquipmentSlotType slot, String layer) {
				// Worn in its own LEGS slot, this is the one piece whose ternary picks
				// gaara__layer_2.png.
				return "pelsarel:textures/models/armor/gaara__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					// A new single-entry map is made on every tick; the procedure receives only
					// the player, not x, y or z.
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					NarutoCosplayLeggingsProcedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("gaaracosplay_leggings"));
		// The boots render layer 1 because FEET is not LEGS.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack itemstack, Entity entity, EquipmentSlotType slot, String layer) {
				return "pelsarel:textures/models/armor/gaara__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					// Passes the wearer to NarutoCosplayBootsProcedure under the same "entity" key
					// the other pieces use.
					NarutoCosplayBootsProcedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("gaaracosplay_boots"));
	}

}
