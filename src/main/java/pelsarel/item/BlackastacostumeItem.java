/*
 * Builds one shared armor material and adds helmet, chestplate and leggings suppliers to the mod's
 * item list. All three pieces take their textures from the blackasta layer pair. When Forge calls
 * onArmorTick, each piece passes the wearing player in a map under "entity" to its own procedure.
 * The helmet uses BlackastacostumeHelmetTickEventProcedure, and the chestplate and leggings use
 * the Astacostume body and leggings procedures. The ObjectHolder fields receive the registered
 * items by their registry names.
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
import pelsarel.procedures.AstacostumeBodyTickEventProcedure;
import pelsarel.procedures.AstacostumeLeggingsTickEventProcedure;
import pelsarel.procedures.BlackastacostumeHelmetTickEventProcedure;

@OtakuWorldModElements.ModElement.Tag
public class BlackastacostumeItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:blackastacostume_helmet")
	public static final Item helmet = null;
	@ObjectHolder("pelsarel:blackastacostume_chestplate")
	public static final Item body = null;
	@ObjectHolder("pelsarel:blackastacostume_leggings")
	public static final Item legs = null;
	@ObjectHolder("pelsarel:blackastacostume_boots")
	public static final Item boots = null;

	public BlackastacostumeItem(OtakuWorldModElements instance) {
		super(instance, 668);
	}

	@Override
	public void initElements() {
		// This single material instance is shared by every piece added below, so a change here
		// affects all of them.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Uses the slot's index to pick a base from the table and multiplies it by 50.
				// Index 0 gives 13 * 50 = 650 and index 3 gives 11 * 50 = 550, and an index
				// outside 0 to 3 would throw.
				return new int[] { 13, 15, 16, 11 }[slot.func_188454_b()] * 50;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Plain table lookup with no scaling: index 1 returns 0 while index 2 returns 13.
				return new int[] { 7, 0, 13, 7 }[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 9;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// The ingredient is a one-item stack of a single vanilla block.
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_196602_ba, (int) (1)));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "blackastacostume";
			}

			public float func_200901_e() {
				return 0;
			}

			public float func_230304_f_() {
				return 0;
			}
		};
		// The helmet calls the base tick before handing the player to its procedure.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@SuppressWarnings("deprecation")
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// All three pieces share this path rule: layer_2 only when the slot is LEGS, so
				// the helmet drawn for HEAD gets blackasta__layer_1.png.
				return "pelsarel:textures/models/armor/blackasta__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				super.onArmorTick(itemstack, world, entity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					// A new map is built on each tick, holding only the player under "entity".
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					BlackastacostumeHelmetTickEventProcedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("blackastacostume_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@SuppressWarnings("deprecation")
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/blackasta__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					AstacostumeBodyTickEventProcedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("blackastacostume_chestplate"));
		// The leggings, when asked with LEGS, resolve to blackasta__layer_2.png.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@SuppressWarnings("deprecation")
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/blackasta__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					AstacostumeLeggingsTickEventProcedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("blackastacostume_leggings"));
	}
}
