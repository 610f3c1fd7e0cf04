/*
 * Builds a four-piece cosplay armor set whose chestplate and boots run per-tick behavior while
 * worn. Both tick hooks pack their input into a string-keyed map and hand it to a procedure class,
 * which reads what it needs by key. The helmet and leggings only override the texture. All pieces
 * share one armor material, and Forge injects the holder fields from the registry names after
 * registration.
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
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

import pelsarel.OtakuWorldModElements;
import pelsarel.itemgroup.CostumeItemGroup;
import pelsarel.procedures.ShotoTodorokiCosplayBodyTickEventProcedure;
import pelsarel.procedures.ShotoTodorokiCosplayBootsTickEventProcedure;

@OtakuWorldModElements.ModElement.Tag
public class ShotoTodorokiCosplayItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:shototodorokicosplay_helmet")
	public static final Item helmet = null;
	@ObjectHolder("pelsarel:shototodorokicosplay_chestplate")
	public static final Item body = null;
	@ObjectHolder("pelsarel:shototodorokicosplay_leggings")
	public static final Item legs = null;
	@ObjectHolder("pelsarel:shototodorokicosplay_boots")
	public static final Item boots = null;
	public ShotoTodorokiCosplayItem(OtakuWorldModElements instance) {
		super(instance, 675);
	}

	@Override
	public void initElements() {
		// The set shares this material; its durability and protection are the highest of the
		// cosplay sets here.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Each slot's base is multiplied by 40, indexed 0 feet to 3 head. The chestplate
				// reaches 16 * 40 = 640 and the helmet 11 * 40 = 440.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 40;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Protection: boots 3, leggings 6, chestplate 8, helmet 4, for 21 points when all
				// four are worn.
				return new int[]{3, 6, 8, 4}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				// Enchantability 15 gives better enchanting-table rolls than the lower values used
				// by other sets.
				return 15;
			}

			public net.minecraft.util.SoundEvent func_200899_b() {
				return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// The repair ingredient is one stack of a vanilla block.
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_196567_aW, (int) (1)));
			}

			@net.minecraftforge.api.distmarker.OnlyIn(net.minecraftforge.api.distmarker.Dist.CLIENT)
			public String func_200897_d() {
				return "shototodorokicosplay";
			}

			// Toughness is zero, as is knockback resistance below.
			public float func_200901_e() {
				return 0;
			}

			public float func_230304_f_() {
				return 0;
			}
		};
		// The helmet has no tick behavior, only the shared texture rule.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel" + ":textures/models/armor/" + "shototodoroki__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("shototodorokicosplay_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Non-LEGS slots use layer 1, so the chestplate draws shototodoroki__layer_1.png.
				return "pelsarel" + ":textures/models/armor/" + "shototodoroki__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				entity.func_226277_ct_();
				entity.func_226278_cu_();
				entity.func_226281_cx_();

				// A new map is built every tick. The procedure looks up its input by the key
				// "entity", so the key must match what that procedure expects.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				ShotoTodorokiCosplayBodyTickEventProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("shototodorokicosplay_chestplate"));
		// The leggings take the LEGS branch of the texture rule and render
		// shototodoroki__layer_2.png.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel" + ":textures/models/armor/" + "shototodoroki__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("shototodorokicosplay_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel" + ":textures/models/armor/" + "shototodoroki__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				entity.func_226277_ct_();
				entity.func_226278_cu_();
				entity.func_226281_cx_();

				Map<String, Object> $_dependencies = new HashMap<>();
				// Only the boots' own stack is supplied, under the key "itemstack", so the
				// procedure has no access to the wearer or world through this map.
				$_dependencies.put("itemstack", itemstack);
				ShotoTodorokiCosplayBootsTickEventProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("shototodorokicosplay_boots"));
	}
}
