/*
 * Registers a four-piece armour set whose pieces share one anonymous IArmorMaterial and are each
 * built lazily as an ArmorItem subclass. initElements creates the material once, then adds one
 * supplier per slot (head, chest, legs, feet). Each piece picks its texture path from the slot it
 * is asked about, and on every armour tick it puts the wearing player into a dependency map and
 * passes it to that piece's own procedure. Forge's object holder mechanism fills the four static
 * fields from the matching registry names, so they stay null until registration has run.
 */
package pelsarel.item;

import java.util.HashMap;
import java.util.Map;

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
import pelsarel.block.KatchinBlock;
import pelsarel.itemgroup.CostumeItemGroup;
import pelsarel.procedures.KatchinTArmorBodyProcedure;
import pelsarel.procedures.KatchinTArmorBootsProcedure;
import pelsarel.procedures.KatchinTArmorHelmetProcedure;
import pelsarel.procedures.KatchinTArmorLeggingsProcedure;

@OtakuWorldModElements.ModElement.Tag
public class KatchinTArmorItem extends OtakuWorldModElements.ModElement {
	/**
	 * The path part of each holder name matches a setRegistryName call below. If one is renamed
	 * without the other, the field is never filled.
	 */
	@ObjectHolder("pelsarel:katchintarmor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("pelsarel:katchintarmor_chestplate")
	public static final Item body = null;
	@ObjectHolder("pelsarel:katchintarmor_leggings")
	public static final Item legs = null;
	@ObjectHolder("pelsarel:katchintarmor_boots")
	public static final Item boots = null;
	public KatchinTArmorItem(OtakuWorldModElements instance) {
		super(instance, 658);
	}

	@Override
	public void initElements() {
		// The four suppliers all capture this single material instance, so every piece reads the
		// same per-slot tables.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot's index picks one of four base values and multiplies it by 600. For
				// example, index 2 gives 16 * 600 = 9600. The array has exactly four entries, so
				// an index outside 0–3 would throw.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 600;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// The same slot index picks from a separate table with no scaling, so index 1
				// gives 45.
				return new int[]{20, 45, 50, 25}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 65;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// KatchinBlock.block is read each time this is called, not when the material is
				// built.
				return Ingredient.func_193369_a(new ItemStack(KatchinBlock.block, (int) (1)));
			}

			// This method is marked client-only, so the dedicated server's copy of the class does
			// not contain it.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "katchintarmor";
			}

			public float func_200901_e() {
				return 5f;
			}

			public float func_230304_f_() {
				return 0f;
			}
		};
		// Each add stores a supplier rather than an item. The ArmorItem is only built when the
		// list is consumed, by which point the material above already exists.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The texture depends on the slot passed in, not on this piece's own slot. Only
				// LEGS yields layer_2, and any other slot gives layer_1, so a HEAD request
				// resolves to pelsarel:textures/models/armor/katchin__layer_1.png.
				return "pelsarel:textures/models/armor/katchin__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				// The helmet runs the inherited per-tick behaviour before its own procedure.
				super.onArmorTick(itemstack, world, entity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// The player is stored under the key "entity" and is the only entry in the map.
				// Neither the world nor the stack is passed to the procedure.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				KatchinTArmorHelmetProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("katchintarmor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/katchin__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				// The chest piece does not call the inherited tick method; it goes straight to its
				// own procedure.
				KatchinTArmorBodyProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("katchintarmor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/katchin__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				// The leggings follow the same pattern as the chest piece, with their own
				// procedure.
				KatchinTArmorLeggingsProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("katchintarmor_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/katchin__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				// The boots follow the same pattern, with their own procedure.
				KatchinTArmorBootsProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("katchintarmor_boots"));
	}
}
