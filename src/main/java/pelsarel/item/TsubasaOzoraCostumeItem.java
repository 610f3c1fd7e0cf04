/*
 * Defines a four-piece costume in which one IArmorMaterial instance, built in initElements, is
 * shared by head, chest, legs and feet ArmorItems, each registered through a supplier under its
 * own "tsubasaozoracostume_" name. Every piece picks its texture layer from the slot it is drawn
 * in. Only the boots override onArmorTick, handing the wearing player to CaptaintsubasaProcedure
 * on each tick they are worn. The four static fields receive the registered items through Forge's
 * ObjectHolder injection.
 */
package pelsarel.item;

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
public class TsubasaOzoraCostumeItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:tsubasaozoracostume_helmet")
	public static final Item helmet = null;
	@ObjectHolder("pelsarel:tsubasaozoracostume_chestplate")
	public static final Item body = null;
	@ObjectHolder("pelsarel:tsubasaozoracostume_leggings")
	public static final Item legs = null;
	@ObjectHolder("pelsarel:tsubasaozoracostume_boots")
	public static final Item boots = null;
	public TsubasaOzoraCostumeItem(OtakuWorldModElements instance) {
		super(instance, 681);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Indexes a four-entry table by the slot's index and multiplies the entry by 30,
				// so an index of 2 gives 16 * 30 = 480; any index outside 0..3 throws
				// ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 30;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Uses the same slot index on a second four-entry table and returns the raw entry,
				// for example 4 at index 2.
				return new int[]{2, 3, 4, 3}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 3;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// Wraps one stack of a single vanilla block into the material's ingredient.
				return Ingredient.func_193369_a(new ItemStack[]{new ItemStack(Blocks.field_196556_aL, (int) (1))});
			}

			// With OnlyIn(Dist.CLIENT), Forge strips this method from the dedicated server, so
			// only client code may call it.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "tsubasaozoracostume";
			}

			public float func_200901_e() {
				return 0;
			}

			public float func_230304_f_() {
				return 0;
			}
		};
		// Each lambda captures the same armormaterial object, so all four pieces share one
		// material instance.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD,
				new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Chooses the layer from the slot argument, not from the piece's own slot: LEGS
				// yields "..._layer_2.png" and any other slot yields "..._layer_1.png".
				return "pelsarel:textures/models/armor/tsubasaozora__layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("tsubasaozoracostume_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
				new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/tsubasaozora__layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("tsubasaozoracostume_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS,
				new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/tsubasaozora__layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("tsubasaozoracostume_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET,
				new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/tsubasaozora__layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double i = entity.func_226277_ct_();
				double j = entity.func_226278_cu_();
				double k = entity.func_226281_cx_();
				// A fresh map is built on every tick, holding only the wearer under "entity" for
				// the procedure.
				java.util.Map<String, Object> $_dependencies = new java.util.HashMap<>();
				$_dependencies.put("entity", entity);
				CaptaintsubasaProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("tsubasaozoracostume_boots"));
	}
}
