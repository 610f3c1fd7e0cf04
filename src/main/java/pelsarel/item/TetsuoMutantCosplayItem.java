/*
 * Registers a four-piece cosplay armor set (head, chest, legs, feet) in the costume tab. All four
 * pieces share one anonymous armor material created in initElements. Each piece overrides its
 * texture lookup and its per-tick hook. The tick hook puts the wearing player into a one-entry
 * dependency map and hands it to a procedure chosen for that piece. The static helmet, body, legs
 * and boots fields receive the registered items by name.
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
import pelsarel.procedures.TetsuoMutantArmorProcedure;
import pelsarel.procedures.TetsuoMutantCosplayBootsTickEventProcedure;
import pelsarel.procedures.TetsuoMutantCosplayHelmetTickEventProcedure;
import pelsarel.procedures.TetsuoMutantCosplayLeggingsTickEventProcedure;

@OtakuWorldModElements.ModElement.Tag
public class TetsuoMutantCosplayItem extends OtakuWorldModElements.ModElement {
	/**
	 * Forge fills these four fields from the registry names set below. Each holder string must
	 * match a setRegistryName value under the pelsarel namespace, or its field stays null.
	 */
	@ObjectHolder("pelsarel:tetsuomutantcosplay_helmet")
	public static final Item helmet = null;
	@ObjectHolder("pelsarel:tetsuomutantcosplay_chestplate")
	public static final Item body = null;
	@ObjectHolder("pelsarel:tetsuomutantcosplay_leggings")
	public static final Item legs = null;
	@ObjectHolder("pelsarel:tetsuomutantcosplay_boots")
	public static final Item boots = null;

	public TetsuoMutantCosplayItem(OtakuWorldModElements instance) {
		super(instance, 661);
	}

	@Override
	public void initElements() {
		// One material instance is captured by all four suppliers, so changing a value here
		// affects every piece.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot index picks an entry from the array and the result is scaled by 40. For
				// index 2 this gives 16 * 40 = 640. An index outside 0 to 3 would throw
				// ArrayIndexOutOfBoundsException.
				return new int[] { 13, 15, 16, 11 }[slot.func_188454_b()] * 40;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Uses the same slot indexing without scaling, so index 1 returns 10.
				return new int[] { 4, 10, 15, 5 }[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 50;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_196562_aR, (int) (1)));
			}

			// @OnlyIn(Dist.CLIENT) keeps this method only on the client side, so server-side code
			// must not call it.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "tetsuomutantcosplay";
			}

			public float func_200901_e() {
				return 3;
			}

			public float func_230304_f_() {
				return 0;
			}
		};
		// The four pieces differ in slot, registry name and the procedure their tick hook runs.
		elements.items
				.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						// The texture depends on the slot argument, not the piece's own slot. LEGS
						// yields "tetsuo_mutant__layer_2.png" and every other slot gets "layer_1".
						return "pelsarel:textures/models/armor/tetsuo_mutant__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}

					@Override
					public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
						// Only the helmet passes the tick on to ArmorItem's own onArmorTick before
						// running its procedure. The other three pieces replace it entirely.
						super.onArmorTick(itemstack, world, entity);
						double x = entity.func_226277_ct_();
						double y = entity.func_226278_cu_();
						double z = entity.func_226281_cx_();
						// A new map is built on every tick, and "entity" is its only key, so the
						// procedure receives the wearing player and nothing else.
						Map $_dependencies = new HashMap<>();
						$_dependencies.put("entity", entity);
						TetsuoMutantCosplayHelmetTickEventProcedure.executeProcedure($_dependencies);
					}
				}.setRegistryName("tetsuomutantcosplay_helmet"));
		elements.items
				.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						return "pelsarel:textures/models/armor/tetsuo_mutant__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}

					@Override
					public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
						double x = entity.func_226277_ct_();
						double y = entity.func_226278_cu_();
						double z = entity.func_226281_cx_();
						Map $_dependencies = new HashMap<>();
						$_dependencies.put("entity", entity);
						// The chestplate runs TetsuoMutantArmorProcedure, unlike the three
						// TickEventProcedure classes the other pieces call.
						TetsuoMutantArmorProcedure.executeProcedure($_dependencies);
					}
				}.setRegistryName("tetsuomutantcosplay_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/tetsuo_mutant__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				Map $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				// The leggings send the same one-entry map to their own procedure.
				TetsuoMutantCosplayLeggingsTickEventProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("tetsuomutantcosplay_leggings"));
		elements.items
				.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						return "pelsarel:textures/models/armor/tetsuo_mutant__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}

					@Override
					public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
						double x = entity.func_226277_ct_();
						double y = entity.func_226278_cu_();
						double z = entity.func_226281_cx_();
						Map $_dependencies = new HashMap<>();
						$_dependencies.put("entity", entity);
						// The boots do the same with the boots procedure, so each piece reacts
						// only while it is worn.
						TetsuoMutantCosplayBootsTickEventProcedure.executeProcedure($_dependencies);
					}
				}.setRegistryName("tetsuomutantcosplay_boots"));
	}
}
