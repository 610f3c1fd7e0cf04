/*
 * Defines a four-piece costume armour set in the Costume tab that shares one armour material.
 * initElements builds the material once, then queues four suppliers, one per slot, each capturing
 * that same material and building an anonymous ArmorItem with its own texture path. Only the chest
 * piece overrides onArmorTick, handing the wearing player to
 * OsamuDazaiCosplayBodyTickEventProcedure on each tick call. Forge fills the four static fields
 * once items with the matching registry names are registered.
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
import pelsarel.procedures.OsamuDazaiCosplayBodyTickEventProcedure;

@OtakuWorldModElements.ModElement.Tag
public class OsamuDazaiCosplayItem extends OtakuWorldModElements.ModElement {
	/**
	 * These holders stay null until Forge injects the items whose registry names match these
	 * strings, so each setRegistryName call below must keep the same suffix.
	 */
	@ObjectHolder("pelsarel:osamudazaicosplay_helmet")
	public static final Item helmet = null;
	@ObjectHolder("pelsarel:osamudazaicosplay_chestplate")
	public static final Item body = null;
	@ObjectHolder("pelsarel:osamudazaicosplay_leggings")
	public static final Item legs = null;
	@ObjectHolder("pelsarel:osamudazaicosplay_boots")
	public static final Item boots = null;

	public OsamuDazaiCosplayItem(OtakuWorldModElements instance) {
		super(instance, 679);
	}

	@Override
	public void initElements() {
		// One shared instance, so any change here affects all four pieces.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@Override
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot's index picks one of four base values, scaled by 30; index 2 gives 16 *
				// 30 = 480, and an index outside 0 to 3 throws ArrayIndexOutOfBoundsException.
				return new int[] { 13, 15, 16, 11 }[slot.func_188454_b()] * 30;
			}

			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				// Same indexing without scaling, so index 2 gives 10.
				return new int[] { 4, 8, 10, 5 }[slot.func_188454_b()];
			}

			@Override
			public int func_200900_a() {
				return 9;
			}

			@Override
			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			@Override
			public Ingredient func_200898_c() {
				// Builds a one-item Ingredient from a single stack of that block each time it is
				// called.
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_196568_aX, (int) (1)));
			}

			// Marked client-only, so this method is absent on a dedicated server.
			@OnlyIn(Dist.CLIENT)
			@Override
			public String func_200897_d() {
				return "osamudazaicosplay";
			}

			@Override
			public float func_200901_e() {
				return 0f;
			}

			@Override
			public float func_230304_f_() {
				return 0f;
			}
		};
		// Suppliers defer construction, so each ArmorItem and its registry name are created only
		// when the element system runs them.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD,
				new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// LEGS gets layer 2 and every other slot layer 1, so this helmet resolves to
				// osamudazai__layer_1.png.
				return "pelsarel:textures/models/armor/osamudazai__layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("osamudazaicosplay_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
				new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/osamudazai__layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				entity.func_226277_ct_();
				entity.func_226278_cu_();
				entity.func_226281_cx_();
				{
					// A new map is built on every tick call, and the player is passed under the
					// key "entity".
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					OsamuDazaiCosplayBodyTickEventProcedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("osamudazaicosplay_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS,
				new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/osamudazai__layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("osamudazaicosplay_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET,
				new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/osamudazai__layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("osamudazaicosplay_boots"));
	}
}
