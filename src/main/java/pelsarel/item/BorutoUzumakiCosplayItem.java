/*
 * Registers a four-piece wearable armor set whose pieces all share one material built inside
 * initElements. Each piece goes onto the shared item list as a supplier, so the item is created
 * only when that supplier is called, and its registry name matches one of the static holder
 * fields. The chest, leggings and feet pieces run a procedure on each armor tick, passing the
 * wearer in a map under the key "entity". The head piece has no tick behaviour.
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
public class BorutoUzumakiCosplayItem extends OtakuWorldModElements.ModElement {
	/**
	 * These fields start as null, and Forge fills each with the item registered under the matching
	 * key, so code that reads them before registration sees null.
	 */
	@ObjectHolder("pelsarel:borutouzumakicosplay_helmet")
	public static final Item helmet = null;
	@ObjectHolder("pelsarel:borutouzumakicosplay_chestplate")
	public static final Item body = null;
	@ObjectHolder("pelsarel:borutouzumakicosplay_leggings")
	public static final Item legs = null;
	@ObjectHolder("pelsarel:borutouzumakicosplay_boots")
	public static final Item boots = null;

	public BorutoUzumakiCosplayItem(OtakuWorldModElements instance) {
		super(instance, 726);
	}

	@Override
	public void initElements() {
		// One material instance backs all four pieces, so a change here changes every piece.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@Override
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot's index selects an entry from the four-entry table, which is multiplied
				// by 25; for example, index 2 gives 16 * 25 = 400. Only indexes 0 to 3 are in
				// range, and any other index throws ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				// The same slot-index lookup, without scaling: index 2 gives 6 and index 1 gives
				// 4.
				return new int[]{3, 4, 6, 3}[slot.func_188454_b()];
			}

			@Override
			public int func_200900_a() {
				return 10;
			}

			@Override
			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			@Override
			public Ingredient func_200898_c() {
				// Wraps a single one-count stack of one vanilla block as the ingredient.
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_196563_aS, (int) (1)));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "borutouzumakicosplay";
			}

			@Override
			public float func_200901_e() {
				return 0;
			}

			@Override
			public float func_230304_f_() {
				return 0;
			}
		};
		// setRegistryName is called on the new item inside the lambda, so each supplier call
		// builds a fresh item that is already named.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD,
				new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Only the LEGS slot selects layer 2, and every other slot selects layer 1, so a
				// HEAD request resolves to boruto_uzumaki__layer_1.png.
				return "pelsarel:textures/models/armor/boruto_uzumaki__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("borutouzumakicosplay_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
				new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/boruto_uzumaki__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				NarutoCosplayBodyProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("borutouzumakicosplay_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS,
				new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/boruto_uzumaki__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				NarutoCosplayLeggingsProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("borutouzumakicosplay_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET,
				new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/boruto_uzumaki__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				NarutoCosplayBootsProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("borutouzumakicosplay_boots"));
	}
}
