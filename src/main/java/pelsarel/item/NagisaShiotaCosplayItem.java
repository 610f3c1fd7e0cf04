/*
 * Registers a four-piece wearable set built on one shared material object. Each piece goes into
 * the element's item list as a supplier, so its ArmorItem is only built when that supplier runs.
 * Every piece resolves the same texture name, picking layer 2 only when rendered in the LEGS slot.
 * Only the boots act while worn: each tick they hand the wearing player to a procedure through a
 * map keyed by name.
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
public class NagisaShiotaCosplayItem extends OtakuWorldModElements.ModElement {
	/**
	 * These fields stay null in source and are filled by Forge once the matching registry names
	 * below are registered, so the path after "pelsarel:" must equal each setRegistryName
	 * string.
	 */
	@ObjectHolder("pelsarel:nagisashiotacosplay_helmet")
	public static final Item helmet = null;
	@ObjectHolder("pelsarel:nagisashiotacosplay_chestplate")
	public static final Item body = null;
	@ObjectHolder("pelsarel:nagisashiotacosplay_leggings")
	public static final Item legs = null;
	@ObjectHolder("pelsarel:nagisashiotacosplay_boots")
	public static final Item boots = null;

	public NagisaShiotaCosplayItem(OtakuWorldModElements instance) {
		super(instance, 663);
	}

	@Override
	public void initElements() {
		// One instance backs all four pieces, so changing any value here changes the whole set.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The table has four entries, so the slot's func_188454_b index must fall in 0 to
				// 3; each entry is scaled by 40, so 16 gives 640 and 11 gives 440.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 40;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Same four-entry indexing as the table above but unscaled; the four entries add
				// up to 16.
				return new int[]{3, 4, 6, 3}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 10;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_196559_aO, (int) (1)));
			}

			// OnlyIn(CLIENT) means this method exists only in the client distribution, so
			// server-side code must not call it; the returned name matches the prefix of every
			// registry name in this set.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "nagisashiotacosplay";
			}

			public float func_200901_e() {
				return 0;
			}

			public float func_230304_f_() {
				return 0;
			}
		};
		// The registry name is set on the new item inside the supplier, so every built instance
		// carries it.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD,
				new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The slot is the one being rendered, not the piece's own slot; HEAD gives
				// "pelsarel:textures/models/armor/nagisa_shiota__layer_1.png", LEGS the same path
				// ending in "layer_2.png".
				return "pelsarel:textures/models/armor/" + "nagisa_shiota__layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("nagisashiotacosplay_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
				new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/" + "nagisa_shiota__layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("nagisashiotacosplay_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS,
				new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/" + "nagisa_shiota__layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("nagisashiotacosplay_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET,
				new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/" + "nagisa_shiota__layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double i = entity.func_226277_ct_();
				double j = entity.func_226278_cu_();
				double k = entity.func_226281_cx_();


				// A fresh map is built each tick; the procedure takes its inputs by key, and the
				// only input given is the wearing player under "entity".
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				AnsatsiuBootsTickEventProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("nagisashiotacosplay_boots"));
	}
}
