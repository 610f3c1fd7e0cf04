/*
 * Registers two armor pieces, a chest piece and a boots piece, that share one anonymous armor
 * material and each run a different procedure on every worn tick. initElements builds the
 * material, then queues one supplier per piece on elements.items, so each item is built only when
 * its supplier is called. Each item's registry name lets Forge fill the matching static holder
 * field. Both pieces use the same texture path pattern, and each passes the wearing player to its
 * procedure in a one-entry map.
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
import pelsarel.itemgroup.ObjectsItemGroup;
import pelsarel.procedures.AgasaInventionsEffect2Procedure;
import pelsarel.procedures.AgasaInventionsEffectProcedure;

@OtakuWorldModElements.ModElement.Tag
public class AgasaInventionsItem extends OtakuWorldModElements.ModElement {
	/**
	 * Forge fills each holder after registration by matching the annotation name, which is the mod
	 * id plus a registry name set in initElements; the null initializer is replaced at runtime.
	 */
	@ObjectHolder("pelsarel:agasainventions_helmet")
	public static final Item helmet = null;
	@ObjectHolder("pelsarel:agasainventions_chestplate")
	public static final Item body = null;
	@ObjectHolder("pelsarel:agasainventions_leggings")
	public static final Item legs = null;
	@ObjectHolder("pelsarel:agasainventions_boots")
	public static final Item boots = null;
	public AgasaInventionsItem(OtakuWorldModElements instance) {
		super(instance, 246);
	}

	@Override
	public void initElements() {
		// One material instance is shared by both pieces, so any change to its values applies to
		// each of them.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot's index picks one of four base values, scaled by 25: index 2 gives 16 *
				// 25 = 400. An index outside 0 to 3 makes the array lookup throw.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Same index lookup without scaling: indexes 0 and 2 give 3, indexes 1 and 3 give
				// 0.
				return new int[]{3, 0, 3, 0}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 9;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			// @OnlyIn strips this method from the dedicated server, so server-side code must not
			// call it.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "agasainventions";
			}

			public float func_200901_e() {
				return 0;
			}

			public float func_230304_f_() {
				return 0;
			}
		};
		elements.items.add(
				() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ObjectsItemGroup.tab)) {
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						// Only the LEGS slot selects layer 2; for this chest piece worn in CHEST
						// the path ends in "agasa_inventions__layer_1.png".
						return "pelsarel:textures/models/armor/agasa_inventions__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}

					// Forge calls this on each tick while the piece is worn; the player goes into
					// the map under the key "entity", its only entry.
					@Override
					public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
						double x = entity.func_226277_ct_();
						double y = entity.func_226278_cu_();
						double z = entity.func_226281_cx_();
						Map<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("entity", entity);
						AgasaInventionsEffect2Procedure.executeProcedure($_dependencies);
					}
				}.setRegistryName("agasainventions_chestplate"));
		// The boots differ from the chest piece only in slot, registry name and the procedure
		// their tick handler runs.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ObjectsItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/agasa_inventions__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				AgasaInventionsEffectProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("agasainventions_boots"));
	}
}
