/*
 * Registers a helmet, chestplate, leggings and boots that share one anonymous armor material, each
 * built lazily from a supplier on elements.items. Forge injects the finished items into the static
 * holders named pelsarel:genzowakabayashicostume_*. Any piece draws genzowakabayashi__layer_2.png
 * when rendered for the LEGS slot and layer_1 otherwise. Only the boots have per-tick behaviour,
 * passing the wearer under the key "entity" to CaptaintsubasaProcedure.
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
public class GenzoWakabayashiCostumeItem extends OtakuWorldModElements.ModElement {
	/**
	 * Remains null until Forge matches this string to the registry name set on the helmet below.
	 */
	@ObjectHolder("pelsarel:genzowakabayashicostume_helmet")
	public static final Item helmet = null;
	@ObjectHolder("pelsarel:genzowakabayashicostume_chestplate")
	public static final Item body = null;
	@ObjectHolder("pelsarel:genzowakabayashicostume_leggings")
	public static final Item legs = null;
	@ObjectHolder("pelsarel:genzowakabayashicostume_boots")
	public static final Item boots = null;
	public GenzoWakabayashiCostumeItem(OtakuWorldModElements instance) {
		super(instance, 682);
	}

	public void initElements() {
		// The single instance is captured by all four suppliers, so the table values below apply
		// to every piece.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Scales the slot's table entry by 30; index 3 gives 11 * 30 = 330. The slot index
				// must be 0 to 3.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 30;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Unscaled table: index 1 yields 3 and index 2 yields 4.
				return new int[]{2, 3, 4, 3}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 3;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// Repair ingredient: a one-count stack of the same block GaaraCosplayItem uses.
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_196570_aZ, (int) (1)));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "genzowakabayashicostume";
			}

			public float func_200901_e() {
				return 0;
			}

			public float func_230304_f_() {
				return 0;
			}
		};
		// The helmet, chestplate and leggings override only the texture, so wearing them runs no
		// procedure.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack itemstack, Entity entity, EquipmentSlotType slot, String layer) {
				return "pelsarel:textures/models/armor/genzowakabayashi__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("genzowakabayashicostume_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack itemstack, Entity entity, EquipmentSlotType slot, String layer) {
				return "pelsarel:textures/models/armor/genzowakabayashi__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("genzowakabayashicostume_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack itemstack, Entity entity, EquipmentSlotType slot, String layer) {
				// The leggings are drawn for their LEGS slot, so they take
				// genzowakabayashi__layer_2.png.
				return "pelsarel:textures/models/armor/genzowakabayashi__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("genzowakabayashicostume_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack itemstack, Entity entity, EquipmentSlotType slot, String layer) {
				return "pelsarel:textures/models/armor/genzowakabayashi__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			// Tick handling is attached to each piece separately, so wearing these boots alone is
			// enough to reach the procedure; super is not called.
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					// The map holds only the player under "entity"; the x, y and z values read
					// above are not passed on.
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					CaptaintsubasaProcedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("genzowakabayashicostume_boots"));
	}

}
