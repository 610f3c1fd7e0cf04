/*
 * Defines one armor material and registers a helmet, chestplate, leggings and boots that all share
 * it. Each piece is queued as a supplier in the mod element's item list, so its ArmorItem is built
 * only when that supplier is called. Forge then fills the matching @ObjectHolder field with the
 * item registered under that name. Every piece picks its texture from the slot argument, using
 * layer 2 for LEGS and layer 1 otherwise. The helmet and chestplate override the per-tick armor
 * callback and pass the wearing player to their own procedures, in a map under the key "entity".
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
import pelsarel.procedures.YamiSukehiroCosplayBodyTickEventProcedure;
import pelsarel.procedures.YamiSukehiroCosplayHelmetTickEventProcedure;

@OtakuWorldModElements.ModElement.Tag
public class YamiSukehiroCosplayItem extends OtakuWorldModElements.ModElement {
	/**
	 * Forge fills this field and the next three with the items registered under these names. Until
	 * then they are null, and being final does not stop Forge from setting them.
	 */
	@ObjectHolder("pelsarel:yamisukehirocosplay_helmet")
	public static final Item helmet = null;
	@ObjectHolder("pelsarel:yamisukehirocosplay_chestplate")
	public static final Item body = null;
	@ObjectHolder("pelsarel:yamisukehirocosplay_leggings")
	public static final Item legs = null;
	@ObjectHolder("pelsarel:yamisukehirocosplay_boots")
	public static final Item boots = null;
	public YamiSukehiroCosplayItem(OtakuWorldModElements instance) {
		super(instance, 672);
	}

	@Override
	public void initElements() {
		// Anonymous material shared by all four pieces. Every method returns a fixed value, and
		// the first two pick per-slot numbers from four-entry arrays.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Indexes the array with the slot's func_188454_b value and multiplies by 40.
				// Index 0 gives 13 × 40 = 520 and index 2 gives 16 × 40 = 640. An index outside 0
				// to 3 would throw ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 40;
			}
			public int func_200902_b(EquipmentSlotType slot) {
				// Same indexing without scaling: index 1 returns 10 and index 2 returns 15.
				return new int[]{4, 10, 15, 5}[slot.func_188454_b()];
			}
			public int func_200900_a() {
				return 10;
			}
			public SoundEvent func_200899_b() {
				return ((SoundEvent) ((Object) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""))));
			}
			public Ingredient func_200898_c() {
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_196568_aX, (int) (1)));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "yamisukehirocosplay";
			}
			public float func_200901_e() {
				return 0;
			}
			public float func_230304_f_() {
				return 0f;
			}
		};
		// Each add queues a lambda rather than an item, so a new ArmorItem with its registry name
		// is created every time the supplier is called. The cast through Object leaves the type
		// unchanged.
		elements.items.add(() -> (Item) ((Object) new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The layer depends on the slot argument, not this item's own slot. LEGS gives
				// yamisukehiro__layer_2.png, and HEAD, CHEST or FEET give
				// yamisukehiro__layer_1.png.
				return "pelsarel:textures/models/armor/yamisukehiro__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				// Unlike the chestplate, the helmet runs the inherited tick behavior before its
				// own procedure.
				super.onArmorTick(itemstack, world, entity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// A fresh map is built on every tick call, and the wearer reaches the procedure
				// only through the "entity" key.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				YamiSukehiroCosplayHelmetTickEventProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("yamisukehirocosplay_helmet")));
		elements.items.add(() -> (Item) ((Object) new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/yamisukehiro__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// Same hand-off as the helmet, but to the body procedure and without calling the
				// inherited tick first.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				YamiSukehiroCosplayBodyTickEventProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("yamisukehirocosplay_chestplate")));
		// Leggings and boots add no tick behavior. Their only override is the texture path.
		elements.items.add(() -> (Item) (new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/yamisukehiro__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("yamisukehirocosplay_leggings")));
		elements.items.add(() -> (Item) (new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/yamisukehiro__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("yamisukehirocosplay_boots")));
	}
}
