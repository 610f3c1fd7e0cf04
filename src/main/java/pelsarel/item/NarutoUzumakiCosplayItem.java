/*
 * Registers a four-piece wearable set that shares one material and one texture name, each piece
 * added to the element's item list as a supplier. The chestplate, leggings and boots each run
 * their own procedure every tick while worn, passing the wearing player in a map under "entity";
 * the helmet has no tick behaviour. The leggings procedure is also used by
 * NarutoChakraModeCosplayItem's leggings.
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
public class NarutoUzumakiCosplayItem extends OtakuWorldModElements.ModElement {
	/**
	 * Each field starts null and is filled from the registry names set below, so every path after
	 * "pelsarel:" must equal one setRegistryName string.
	 */
	@ObjectHolder("pelsarel:narutouzumakicosplay_helmet")
	public static final Item helmet = null;
	@ObjectHolder("pelsarel:narutouzumakicosplay_chestplate")
	public static final Item body = null;
	@ObjectHolder("pelsarel:narutouzumakicosplay_leggings")
	public static final Item legs = null;
	@ObjectHolder("pelsarel:narutouzumakicosplay_boots")
	public static final Item boots = null;

	public NarutoUzumakiCosplayItem(OtakuWorldModElements instance) {
		super(instance, 715);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Four-entry table indexed by the slot's func_188454_b value and scaled by 30; 16
				// gives 480 and 11 gives 330.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 30;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Unscaled table with the same indexing; its entries sum to 21.
				return new int[]{3, 6, 8, 4}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 10;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_196557_aM, (int) (1)));
			}

			// Client-only method; the returned name matches the prefix of every registry name in
			// this set.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "narutouzumakicosplay";
			}

			public float func_200901_e() {
				return 0;
			}

			public float func_230304_f_() {
				return 0;
			}
		};
		// All four suppliers capture the same material instance.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD,
				new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Only the LEGS slot switches to layer 2; FEET gives
				// "pelsarel:textures/models/armor/naruto_uzumaki__layer_1.png".
				return "pelsarel:textures/models/armor/" + "naruto_uzumaki__layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("narutouzumakicosplay_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
				new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/" + "naruto_uzumaki__layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double i = entity.func_226277_ct_();
				double j = entity.func_226278_cu_();
				double k = entity.func_226281_cx_();


				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				NarutoCosplayBodyProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("narutouzumakicosplay_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS,
				new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/" + "naruto_uzumaki__layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double i = entity.func_226277_ct_();
				double j = entity.func_226278_cu_();
				double k = entity.func_226281_cx_();


				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				NarutoCosplayLeggingsProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("narutouzumakicosplay_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET,
				new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/" + "naruto_uzumaki__layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double i = entity.func_226277_ct_();
				double j = entity.func_226278_cu_();
				double k = entity.func_226281_cx_();


				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				NarutoCosplayBootsProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("narutouzumakicosplay_boots"));
	}
}
