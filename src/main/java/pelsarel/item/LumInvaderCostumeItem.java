/*
 * Registers three armor pieces (head, chest and feet) that share one armor material built inside
 * initElements. Each piece is added to elements.items as a supplier, so it is constructed only
 * when that list is consumed. Forge later fills the static @ObjectHolder fields with the
 * registered items of matching names. The chest and feet pieces forward every worn tick to a
 * procedure through a map that holds the wearer under the key "entity".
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
import pelsarel.procedures.LumInvaderCostumeBodyTickEventProcedure;
import pelsarel.procedures.LumInvaderCostumeBootsTickEventProcedure;

@OtakuWorldModElements.ModElement.Tag
public class LumInvaderCostumeItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:luminvadercostume_helmet")
	public static final Item helmet = null;
	@ObjectHolder("pelsarel:luminvadercostume_chestplate")
	public static final Item body = null;
	@ObjectHolder("pelsarel:luminvadercostume_leggings")
	public static final Item legs = null;
	@ObjectHolder("pelsarel:luminvadercostume_boots")
	public static final Item boots = null;
	public LumInvaderCostumeItem(OtakuWorldModElements instance) {
		// Passes the shared instance and 733 to the parent element; the number is not read
		// anywhere else in this class.
		super(instance, 733);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Looks up a per-slot base by the slot's index and scales it by 30; an index of 2,
				// for example, gives 16 × 30 = 480.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 30;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Per-slot values use the same indexing, so index 1 maps to 0 here and index 2
				// maps to 8.
				return new int[]{4, 0, 8, 4}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 9;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_196560_aP, (int) (1)));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "luminvadercostume";
			}

			public float func_200901_e() {
				return 0;
			}

			public float func_230304_f_() {
				return 0;
			}
		};
		// Each lambda captures the same armormaterial instance, so all pieces read identical
		// material values.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Only a LEGS slot selects layer_2, so for this helmet's HEAD slot the path
				// resolves to luminvader__layer_1.png.
				return "pelsarel:textures/models/armor/luminvader__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("luminvadercostume_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/luminvader__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					// A fresh map is built on every tick and carries only the wearing player under
					// the key "entity".
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					LumInvaderCostumeBodyTickEventProcedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("luminvadercostume_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/luminvader__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					// Same tick forwarding as the chestplate, but sent to the boots procedure.
					LumInvaderCostumeBootsTickEventProcedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("luminvadercostume_boots"));
	}
}
