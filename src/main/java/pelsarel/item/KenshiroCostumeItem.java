/*
 * Registers a four-piece costume whose pieces share one anonymous IArmorMaterial built in
 * initElements. The material's per-slot tables are indexed by the slot's func_188454_b value. Each
 * piece is added as a supplier that builds an ArmorItem subclass choosing its texture by slot.
 * Only the chest and leggings override the armour tick: they put the wearing player into a
 * dependency map and hand it to their own procedure, while the helmet and boots keep the inherited
 * tick behaviour.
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
import pelsarel.procedures.KenshiroBodyProcedure;
import pelsarel.procedures.KenshiropantsProcedure;

@OtakuWorldModElements.ModElement.Tag
public class KenshiroCostumeItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:kenshirocostume_helmet")
	public static final Item helmet = null;
	@ObjectHolder("pelsarel:kenshirocostume_chestplate")
	public static final Item body = null;
	@ObjectHolder("pelsarel:kenshirocostume_leggings")
	public static final Item legs = null;
	@ObjectHolder("pelsarel:kenshirocostume_boots")
	public static final Item boots = null;
	public KenshiroCostumeItem(OtakuWorldModElements instance) {
		super(instance, 708);
	}

	@Override
	public void initElements() {
		// This single material instance is captured by all four suppliers.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot index picks one of four base values and multiplies it by 30. For
				// example, index 1 gives 15 * 30 = 450, against 9000 for the same index in the
				// Katchin set.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 30;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// The slot index selects from this table unscaled, so index 2 gives 8.
				return new int[]{3, 6, 8, 4}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 9;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// The repair ingredient is a one-item stack of a vanilla block field, read each
				// time this is called.
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_196565_aU, (int) (1)));
			}

			// This method is marked client-only, so the dedicated server's copy of the class does
			// not contain it.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "kenshirocostume";
			}

			public float func_200901_e() {
				return 0f;
			}

			public float func_230304_f_() {
				return 0f;
			}
		};
		// The helmet overrides only the texture path, so it keeps whatever tick behaviour
		// ArmorItem already has.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Only a LEGS request yields layer_2; every other slot, including HEAD here,
				// resolves to pelsarel:textures/models/armor/kenshiro__layer_1.png.
				return "pelsarel:textures/models/armor/kenshiro__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("kenshirocostume_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/kenshiro__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// The map holds one entry, the player under "entity"; the world and the stack are
				// not passed on.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				KenshiroBodyProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("kenshirocostume_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/kenshiro__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				// The leggings use their own procedure with the same single-entry map as the chest
				// piece.
				KenshiropantsProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("kenshirocostume_leggings"));
		// Like the helmet, the boots override only the texture path and add no tick behaviour.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/kenshiro__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("kenshirocostume_boots"));
	}
}
