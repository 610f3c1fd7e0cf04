/*
 * Registers a four-piece armor set in the costume tab from one shared armor material, adding one
 * deferred supplier per slot to elements.items. The chest and boots hook onArmorTick into
 * chakra-mode procedures, while the leggings reuse the cosplay leggings procedure and the helmet
 * has no tick hook. Every piece uses the same texture rule based on the legs slot. The static
 * fields are filled by Forge from the registry names.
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
import pelsarel.procedures.NarutoChakraModeBodyProcedure;
import pelsarel.procedures.NarutoChakraModeBootsProcedure;
import pelsarel.procedures.NarutoCosplayLeggingsProcedure;

@OtakuWorldModElements.ModElement.Tag
public class MinatoNamikazeCosplayItem extends OtakuWorldModElements.ModElement {
	/**
	 * Forge fills this with the item registered as minatonamikazecosplay_helmet; it is null before
	 * registration.
	 */
	@ObjectHolder("pelsarel:minatonamikazecosplay_helmet")
	public static final Item helmet = null;
	@ObjectHolder("pelsarel:minatonamikazecosplay_chestplate")
	public static final Item body = null;
	@ObjectHolder("pelsarel:minatonamikazecosplay_leggings")
	public static final Item legs = null;
	@ObjectHolder("pelsarel:minatonamikazecosplay_boots")
	public static final Item boots = null;

	public MinatoNamikazeCosplayItem(OtakuWorldModElements instance) {
		super(instance, 722);
	}

	@Override
	public void initElements() {
		// Captured by all four suppliers, so a change here applies to the whole set.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Base value by slot index, times 30: index 3 gives 11 * 30 = 330 and index 2
				// gives 16 * 30 = 480. An index outside 0–3 would throw.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 30;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Unscaled table: index 2 gives 10 and index 3 gives 5.
				return new int[]{4, 8, 10, 5}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 10;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_196556_aL, (int) (1)));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "minatonamikazecosplay";
			}

			public float func_200901_e() {
				return 0;
			}

			public float func_230304_f_() {
				return 0;
			}
		};
		// The helmet is built only when this supplier runs, and it overrides nothing but its
		// texture.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD,
				new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Legs render minato_namikaze__layer_2.png and every other slot renders
				// minato_namikaze__layer_1.png, under pelsarel:textures/models/armor/.
				return "pelsarel:textures/models/armor/"
						+ "minato_namikaze__layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1")
						+ ".png";
			}
		}.setRegistryName("minatonamikazecosplay_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
				new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/"
						+ "minato_namikaze__layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1")
						+ ".png";
			}

			// Runs on every tick while the chest is worn. A new map is built per call, so nothing
			// is kept between ticks.
			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// The procedure can reach the wearer only through this "entity" entry.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				NarutoChakraModeBodyProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("minatonamikazecosplay_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS,
				new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/"
						+ "minato_namikaze__layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1")
						+ ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				// The leggings' tick hands the wearer to a cosplay procedure rather than a
				// chakra-mode one.
				NarutoCosplayLeggingsProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("minatonamikazecosplay_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET,
				new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/"
						+ "minato_namikaze__layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1")
						+ ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				// The boots follow the same per-tick path as the chest, ending in the chakra-mode
				// boots procedure.
				NarutoChakraModeBootsProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("minatonamikazecosplay_boots"));
	}
}
