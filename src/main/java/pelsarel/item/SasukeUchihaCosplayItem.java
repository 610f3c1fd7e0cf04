/*
 * Defines a mid-strength armor material and registers a four-piece costume set in the costume
 * creative tab. The helmet only supplies protection and a texture. The chestplate, leggings and
 * boots each run their own procedure on every tick they are worn, passing the wearer in a map
 * under the key "entity". All pieces share one material instance and one texture naming rule, and
 * Forge fills the four static fields from the registry names set here.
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
public class SasukeUchihaCosplayItem extends OtakuWorldModElements.ModElement {
	/**
	 * These fields stay null until Forge injects the registered item with the matching name.
	 */
	@ObjectHolder("pelsarel:sasukeuchihacosplay_helmet")
	public static final Item helmet = null;
	@ObjectHolder("pelsarel:sasukeuchihacosplay_chestplate")
	public static final Item body = null;
	@ObjectHolder("pelsarel:sasukeuchihacosplay_leggings")
	public static final Item legs = null;
	@ObjectHolder("pelsarel:sasukeuchihacosplay_boots")
	public static final Item boots = null;

	public SasukeUchihaCosplayItem(OtakuWorldModElements instance) {
		super(instance, 717);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@Override
			public int func_200896_a(EquipmentSlotType slot) {
				// Durability is the base value for the slot index (feet 0, legs 1, chest 2, head
				// 3) times 30: boots 13 × 30 = 390, leggings 450, chestplate 480, helmet 330.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 30;
			}

			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				// Protection points: boots 3, leggings 6, chestplate 8, helmet 4, or 21 for the
				// full set.
				return new int[]{3, 6, 8, 4}[slot.func_188454_b()];
			}

			@Override
			public int func_200900_a() {
				// Enchantability of 10, slightly above the Sakura Haruno set's 9.
				return 10;
			}

			@Override
			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			@Override
			public Ingredient func_200898_c() {
				// Anvil repairs take one item of this block.
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_196565_aU, (int) (1)));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "sasukeuchihacosplay";
			}

			@Override
			public float func_200901_e() {
				// Toughness and knockback resistance stay at zero for all pieces.
				return 0f;
			}

			@Override
			public float func_230304_f_() {
				return 0f;
			}
		};
		// The helmet is built lazily through the supplier and has no tick hook.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// For a HEAD slot this resolves to sasuke_uchiha__layer_1.png; only LEGS switches
				// to layer_2.
				return "pelsarel:textures/models/armor/sasuke_uchiha__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("sasukeuchihacosplay_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/sasuke_uchiha__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					// A new map is created on every tick call, holding only the wearer.
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					// Each piece has its own procedure: the body procedure here, and the leggings
					// and boots procedures in the two pieces below.
					NarutoCosplayBodyProcedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("sasukeuchihacosplay_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Leggings are the one piece whose texture is layer_2, since the renderer passes
				// LEGS for them.
				return "pelsarel:textures/models/armor/sasuke_uchiha__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					NarutoCosplayLeggingsProcedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("sasukeuchihacosplay_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/sasuke_uchiha__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					// Boots use the boots procedure, again with the wearer as the only dependency.
					NarutoCosplayBootsProcedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("sasukeuchihacosplay_boots"));
	}
}
