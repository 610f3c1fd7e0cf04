/*
 * Defines a second costume armor set in the same pattern as `Cell1CosplayItem`, with a larger
 * scale factor, different slot values and a different head model. A shared material instance backs
 * three armor items (head, chest and feet), added as suppliers to `elements.items` and named for
 * lookup by the `@ObjectHolder` fields. The head item builds a fresh biped model whose head part
 * is replaced by `Modelcell2head.cabeza`. The chest and feet items each pass the wearer to a tick
 * procedure through a one-key map.
 */
package pelsarel.item;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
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
import pelsarel.procedures.Freezer1CosplayBodyTickEventProcedure;
import pelsarel.procedures.Freezer1CosplayBootsTickEventProcedure;

@OtakuWorldModElements.ModElement.Tag
public class Cell2CosplayItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:cell2cosplay_helmet")
	public static final Item helmet = null;
	@ObjectHolder("pelsarel:cell2cosplay_chestplate")
	public static final Item body = null;
	@ObjectHolder("pelsarel:cell2cosplay_leggings")
	public static final Item legs = null;
	@ObjectHolder("pelsarel:cell2cosplay_boots")
	public static final Item boots = null;
	public Cell2CosplayItem(OtakuWorldModElements instance) {
		super(instance, 705);
	}

	@Override
	public void initElements() {
		// Captured by all three item suppliers below, so the pieces share these values.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Scales the indexed base value by 35 instead of 30, e.g. index 0 gives 13 * 35 =
				// 455 and index 2 gives 16 * 35 = 560; an index outside 0..3 throws.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 35;
			}
			public int func_200902_b(EquipmentSlotType slot) {
				// Same indexing without scaling, e.g. index 2 gives 13 and index 1 gives 0.
				return new int[]{7, 0, 13, 7}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 10;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// One-item stack of the named block, wrapped as an `Ingredient`.
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_196561_aQ, (int) (1)));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "cell2cosplay";
			}

			public float func_200901_e() {
				return 0;
			}

			public float func_230304_f_() {
				return 0;
			}
		}

		;
		// Construction is deferred until the supplier runs, which is also when the registry name
		// is applied.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
				// Built anew per call so the copied sneaking, pose and child values match the
				// current `living` and `defaultModel`.
				BipedModel armorModel = new BipedModel(1.0f);
				armorModel.field_78116_c = new Modelcell2head().cabeza;
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = defaultModel.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Slot and type are ignored; the helmet always uses this single texture.
				return "pelsarel:textures/cell2head.png";
			}
		}.setRegistryName("cell2cosplay_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Only a `LEGS` slot selects layer_2, so for `CHEST` the path ends in
				// `cell2__layer_1.png`.
				return "pelsarel:textures/models/armor/cell2__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// The chest procedure reads the wearer from the `"entity"` key of this map.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				Freezer1CosplayBodyTickEventProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("cell2cosplay_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// A `FEET` slot is not `LEGS`, so this resolves to `cell2__layer_1.png` as well.
				return "pelsarel:textures/models/armor/cell2__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// Same map shape, passed to the boots procedure.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				Freezer1CosplayBootsTickEventProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("cell2cosplay_boots"));
	}
	/**
	 * All boxes hang off one part, `cabeza`, which is the only thing rendered.
	 */
	public static class Modelcell2head extends EntityModel<Entity> {
		private final ModelRenderer cabeza;

		public Modelcell2head() {
			// 64 by 64 texture dimensions; every texture offset used below is 34 or less.
			field_78090_t = 64;
			field_78089_u = 64;

			cabeza = new ModelRenderer(this);
			// Part placed at Y 24, so the base cube from Y -10 to 0 ends exactly there.
			cabeza.func_78793_a(0.0F, 24.0F, 0.0F);
			// Base cube from (-5, -10, -5) to (5, 0, 5).
			addBoxHelper(cabeza, 0, 0, -5.0F, -10.0F, -5.0F, 10, 10, 10, 0.0F, false);
			// A single back plate at z 5..6, spanning the full 10 width.
			addBoxHelper(cabeza, 30, 0, -5.0F, -11.0F, 5.0F, 10, 4, 1, 0.0F, false);
			// A 1-thick side panel 6 tall and 10 deep at x -6..-5, matched by the one at x 5
			// further down.
			addBoxHelper(cabeza, 22, 22, -6.0F, -13.0F, -5.0F, 1, 6, 10, 0.0F, false);
			addBoxHelper(cabeza, 30, 5, -5.0F, -9.0F, -6.0F, 10, 2, 1, 0.0F, false);
			addBoxHelper(cabeza, 20, 20, -5.0F, -12.0F, -6.0F, 3, 3, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 36, -6.0F, -16.0F, -4.0F, 1, 3, 8, 0.0F, false);
			addBoxHelper(cabeza, 34, 23, -6.0F, -18.0F, -3.0F, 1, 2, 6, 0.0F, false);
			addBoxHelper(cabeza, 0, 5, -2.0F, -11.0F, -6.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(cabeza, 4, 24, -1.0F, -10.0F, -6.0F, 2, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 5, -6.0F, -19.0F, -2.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(cabeza, 0, 20, 5.0F, -13.0F, -5.0F, 1, 6, 10, 0.0F, false);
			addBoxHelper(cabeza, 0, 20, 2.0F, -12.0F, -6.0F, 3, 3, 1, 0.0F, false);
			addBoxHelper(cabeza, 34, 12, 5.0F, -16.0F, -4.0F, 1, 3, 8, 0.0F, false);
			addBoxHelper(cabeza, 12, 20, 5.0F, -18.0F, -3.0F, 1, 2, 6, 0.0F, false);
			addBoxHelper(cabeza, 0, 0, 1.0F, -11.0F, -6.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 0, 5.0F, -19.0F, -2.0F, 1, 1, 4, 0.0F, false);
			// Lowest pair of side pieces, spanning y -7..-4, placed symmetrically at x 5 and x -6.
			addBoxHelper(cabeza, 0, 24, 5.0F, -7.0F, -1.0F, 1, 3, 2, 0.0F, false);
			addBoxHelper(cabeza, 12, 20, -6.0F, -7.0F, -1.0F, 1, 3, 2, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Forwards lighting, overlay and colour arguments unchanged to the one part.
			cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		/**
		 * Overwrites the three angle fields of whichever part is passed.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Left empty, so the model sets no pose from the entity.
		 */
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
		}

	}@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Reuses the renderer's current mirror flag, leaving it unchanged.
		addBoxHelper(renderer,texOffX,texOffY,x,y,z,dx,dy,dz,delta,renderer.field_78809_i);
	}

	/**
	 * Client-only, so it must be reached only from client-side code such as `Modelcell2head` built
	 * inside `getArmorModel`.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// Assigned before the box is added and never reset, so it carries over to later boxes on
		// the same renderer.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("",x,y,z,dx,dy,dz,delta,texOffX,texOffY);
	}
}
