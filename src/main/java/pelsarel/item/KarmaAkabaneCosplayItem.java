/*
 * Registers a four-piece cosplay armor set whose pieces share one IArmorMaterial and draw textures
 * from the same two-layer path. initElements queues one supplier per piece into elements.items.
 * Each registry name matches an @ObjectHolder string, so Forge can fill the static fields. Only
 * the boots run code while worn, passing the wearing player to a procedure on each armor tick.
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
import pelsarel.procedures.AnsatsiuBootsTickEventProcedure;

@OtakuWorldModElements.ModElement.Tag
public class KarmaAkabaneCosplayItem extends OtakuWorldModElements.ModElement {
	/**
	 * This field stays null until Forge injects the item registered as karmaakabanecosplay_helmet,
	 * and the three fields below follow the same rule.
	 */
	@ObjectHolder("pelsarel:karmaakabanecosplay_helmet")
	public static final Item helmet = null;
	@ObjectHolder("pelsarel:karmaakabanecosplay_chestplate")
	public static final Item body = null;
	@ObjectHolder("pelsarel:karmaakabanecosplay_leggings")
	public static final Item legs = null;
	@ObjectHolder("pelsarel:karmaakabanecosplay_boots")
	public static final Item boots = null;
	public KarmaAkabaneCosplayItem(OtakuWorldModElements instance) {
		super(instance, 664);
	}

	@Override
	public void initElements() {
		// One material instance is captured by all four suppliers below, so its values apply to
		// every piece.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Takes a base value by the slot's func_188454_b index and multiplies it by 40.
				// Index 2 gives 16 * 40 = 640, and index 0 gives 13 * 40 = 520.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 40;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// These per-index values are not scaled, so index 1 gives 4.
				return new int[]{3, 4, 6, 3}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 10;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_196563_aS, (int) (1)));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "karmaakabanecosplay";
			}

			public float func_200901_e() {
				return 0;
			}

			public float func_230304_f_() {
				return 0;
			}
		};
		// Each supplier defers construction, so the items exist only once their suppliers are
		// called.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The helmet uses the layer texture too: a LEGS slot gives _layer_2.png and every
				// other slot gives _layer_1.png, the same expression as the other three pieces.
				return "pelsarel:textures/models/armor/karma_akabane__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("karmaakabanecosplay_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/karma_akabane__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("karmaakabanecosplay_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/karma_akabane__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("karmaakabanecosplay_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/karma_akabane__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// The procedure gets only the wearing player, under the key "entity", in a map
				// rebuilt on every tick.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				AnsatsiuBootsTickEventProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("karmaakabanecosplay_boots"));
	}
}
