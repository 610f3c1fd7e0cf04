/*
 * Registers four costume armor pieces (head, chest, legs, feet) that share one armor material
 * built at the start of initElements. Each piece is added to the shared item list as a supplier
 * and named with setRegistryName, and Forge's ObjectHolder injection later fills the matching
 * static fields by that name. All four pieces draw from the same pair of texture layers. Only the
 * boots run extra logic: on each armor tick they pass the wearer to CaptaintsubasaProcedure in a
 * dependency map.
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
import pelsarel.procedures.CaptaintsubasaProcedure;

@OtakuWorldModElements.ModElement.Tag
public class KojiroHyugaCostumeItem extends OtakuWorldModElements.ModElement {
	/**
	 * These are declared null here and are set by Forge's ObjectHolder injection to the registered
	 * item with the matching name, so they stay null until registration has run.
	 */
	@ObjectHolder("pelsarel:kojirohyugacostume_helmet")
	public static final Item helmet = null;
	@ObjectHolder("pelsarel:kojirohyugacostume_chestplate")
	public static final Item body = null;
	@ObjectHolder("pelsarel:kojirohyugacostume_leggings")
	public static final Item legs = null;
	@ObjectHolder("pelsarel:kojirohyugacostume_boots")
	public static final Item boots = null;
	public KojiroHyugaCostumeItem(OtakuWorldModElements instance) {
		super(instance, 683);
	}

	@Override
	public void initElements() {
		// One material instance is shared by all four pieces, so changing a value here changes
		// every piece at once.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Durability uses the slot index (feet 0, legs 1, chest 2, head 3) to pick a base
				// value, then scales it by 30. For example, the chestplate gets 16 * 30 = 480 and
				// the helmet 11 * 30 = 330.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 30;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Protection is picked by the same slot index: feet 2, legs 3, chest 4, head 3,
				// which is 12 for a full set.
				return new int[]{2, 3, 4, 3}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 3;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// Repairing takes a stack of one of this block.
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_196563_aS, (int) (1)));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				// Client-only material name.
				return "kojirohyugacostume";
			}

			// Toughness and knockback resistance are both 0, so the set's protection comes only
			// from the per-slot values.
			public float func_200901_e() {
				return 0;
			}
			
			public float func_230304_f_() {
				return 0;
			}
		};
		// Each piece is registered as a supplier, so the ArmorItem is only constructed when that
		// supplier is invoked. The registry name set inside it is the key that the ObjectHolder
		// fields above look up.
		elements.items.add(()

		-> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, (new Item.Properties()).func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Layer 2 is chosen only for the leggings slot, so leggings render
				// kojirohyuga__layer_2.png and the other three slots render layer_1.
				return "pelsarel:textures/models/armor/kojirohyuga__layer_" + ((slot == EquipmentSlotType.LEGS) ? "2" : "1") + ".png";
			}
		}.setRegistryName("kojirohyugacostume_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, (new Item.Properties()).func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/kojirohyuga__layer_" + ((slot == EquipmentSlotType.LEGS) ? "2" : "1") + ".png";
			}
		}.setRegistryName("kojirohyugacostume_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, (new Item.Properties()).func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/kojirohyuga__layer_" + ((slot == EquipmentSlotType.LEGS) ? "2" : "1") + ".png";
			}
		}.setRegistryName("kojirohyugacostume_leggings"));
		elements.items.add(()

		-> new ArmorItem(armormaterial, EquipmentSlotType.FEET, (new Item.Properties()).func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/kojirohyuga__layer_" + ((slot == EquipmentSlotType.LEGS) ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				CaptaintsubasaProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("kojirohyugacostume_boots"));
	}
}
