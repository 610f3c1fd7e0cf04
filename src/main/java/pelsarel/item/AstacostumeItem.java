/*
 * Registers a four-piece wearable costume set (head, chest, legs, feet) that shares one armor
 * material, and exposes the registered items through static holder fields. initElements builds the
 * material once and queues four item suppliers in elements.items. Forge then fills the holder
 * fields by registry name. The chestplate and leggings also pass the wearing player to separate
 * procedure classes on each armor tick.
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

@OtakuWorldModElements.ModElement.Tag
public class AstacostumeItem extends OtakuWorldModElements.ModElement {
	/**
	 * Forge injects the registered item into each of these final fields by name, so each path
	 * after pelsarel: must equal a name given to setRegistryName below, or the field stays null.
	 */
	@ObjectHolder("pelsarel:astacostume_helmet")
	public static final Item helmet = null;
	@ObjectHolder("pelsarel:astacostume_chestplate")
	public static final Item body = null;
	@ObjectHolder("pelsarel:astacostume_leggings")
	public static final Item legs = null;
	@ObjectHolder("pelsarel:astacostume_boots")
	public static final Item boots = null;
	public AstacostumeItem(OtakuWorldModElements instance) {
		super(instance, 667);
	}

	@Override
	public void initElements() {
		// All four item suppliers capture this one material instance, so a change here affects
		// every piece.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Picks one of four table entries by slot.func_188454_b() and multiplies it by 40;
				// for example, index 2 gives 16 * 40 = 640.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 40;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				return new int[]{3, 6, 8, 4}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 5;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_196565_aU, (int) (1)));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "astacostume";
			}

			public float func_200901_e() {
				return 0;
			}

			public float func_230304_f_() {
				return 0;
			}
		};
		// Each add stores a supplier, so the item is built only when the supplier is invoked.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Only the LEGS slot selects asta__layer_2.png; every other slot gets
				// asta__layer_1.png.
				return "pelsarel:textures/models/armor/asta__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("astacostume_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/asta__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			// Forge calls this while the chestplate is worn; the tick behaviour for the chest
			// piece lives in AstacostumeBodyTickEventProcedure.
			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					// The procedure gets its inputs only through this map, and it finds the wearer
					// under the key "entity".
					$_dependencies.put("entity", entity);
					AstacostumeBodyTickEventProcedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("astacostume_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/asta__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			// Forwards the player to a different procedure than the chestplate does, so the two
			// pieces act independently.
			@Override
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
		}.setRegistryName("astacostume_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/asta__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("astacostume_boots"));
	}
}
