/*
 * Defines a costume armor set whose pieces share one anonymous armor material and are added to
 * elements.items as suppliers, so each ArmorItem is only built when its supplier is invoked. The
 * static Item fields start null and are filled by Forge's ObjectHolder injection from the matching
 * pelsarel:freezercosplay_ registry names after registration, so they cannot be read before then.
 * Each registered piece picks its texture layer from the slot being drawn. On every armor tick it
 * passes the wearing player, under the key "entity", to a procedure class.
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
import pelsarel.procedures.FreezerCosplayBodyTickEventProcedure;
import pelsarel.procedures.FreezerCosplayBootsTickEventProcedure;
import pelsarel.procedures.FreezerCosplayLeggingsTickEventProcedure;

@OtakuWorldModElements.ModElement.Tag
public class FreezerCosplayItem extends OtakuWorldModElements.ModElement {
	/**
	 * Null until Forge injects the item registered as pelsarel:freezercosplay_helmet; the holder
	 * string must stay in step with the setRegistryName call below or the field is never filled.
	 */
	@ObjectHolder("pelsarel:freezercosplay_helmet")
	public static final Item helmet = null;
	@ObjectHolder("pelsarel:freezercosplay_chestplate")
	public static final Item body = null;
	@ObjectHolder("pelsarel:freezercosplay_leggings")
	public static final Item legs = null;
	@ObjectHolder("pelsarel:freezercosplay_boots")
	public static final Item boots = null;
	public FreezerCosplayItem(OtakuWorldModElements instance) {
		super(instance, 702);
	}

	public void initElements() {
		// One material instance is built here and captured by every supplier below, so a change to
		// any of its tables affects the whole set at once.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			// Looks up a base value in a four-entry table by the slot's index and multiplies it by
			// 40; index 1 gives 15 * 40 = 600. The index must fall in 0 to 3 or the array access
			// throws.
			public int func_200896_a(EquipmentSlotType slot) {
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 40;
			}

			// Same indexing but unscaled: index 2 yields 19 and index 1 yields 0.
			public int func_200902_b(EquipmentSlotType slot) {
				return new int[]{7, 0, 19, 8}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 15;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// Builds the Ingredient from a one-count stack of a single vanilla block.
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_196556_aL, (int) (1)));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "freezercosplay";
			}

			public float func_200901_e() {
				return 0;
			}

			public float func_230304_f_() {
				return 0;
			}
		};
		// The lambda defers construction, so this anonymous ArmorItem subclass and its properties
		// are created only when the supplier runs, using the material captured above.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack itemstack, Entity entity, EquipmentSlotType slot, String layer) {
				// The choice depends on the slot being rendered, not on the piece: LEGS gives
				// freezer4__layer_2.png and every other slot, including this helmet's HEAD, gives
				// freezer4__layer_1.png.
				return "pelsarel:textures/models/armor/freezer4__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				// Runs the inherited per-tick behaviour before the procedure; of the pieces
				// registered here, only this helmet calls super.
				super.onArmorTick(itemstack, world, entity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					// A fresh map is built on every tick and holds only the player, under
					// "entity", for FreezerCosplayLeggingsTickEventProcedure to read.
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					FreezerCosplayLeggingsTickEventProcedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("freezercosplay_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack itemstack, Entity entity, EquipmentSlotType slot, String layer) {
				return "pelsarel:textures/models/armor/freezer4__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				// Unlike the helmet, this override does not call super.onArmorTick, so each tick
				// only the procedure call below runs.
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					// Hands the same single-entry map to FreezerCosplayBodyTickEventProcedure.
					FreezerCosplayBodyTickEventProcedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("freezercosplay_chestplate"));
		// The boots reuse the shared material and the texture rule; drawn in their FEET slot, they
		// resolve to layer 1.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack itemstack, Entity entity, EquipmentSlotType slot, String layer) {
				return "pelsarel:textures/models/armor/freezer4__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					// The player is the only entry passed to
					// FreezerCosplayBootsTickEventProcedure; the x, y and z values read above are
					// not put in the map.
					FreezerCosplayBootsTickEventProcedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("freezercosplay_boots"));
	}

}
