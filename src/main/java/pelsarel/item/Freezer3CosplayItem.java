/*
 * Registers a second costume armor set of head, chest and feet pieces sharing one armor material,
 * along with a custom head model used by the head piece. initElements builds the material first,
 * then adds one supplier per piece to elements.items, so item objects are created only when each
 * supplier runs. When rendering, the head piece builds a BipedModel whose head part comes from a
 * new Modelfreezer3head. The chest and feet pieces hand the wearing player to a tick procedure
 * through a one-entry map.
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
public class Freezer3CosplayItem extends OtakuWorldModElements.ModElement {
	/**
	 * Forge's object holder injection assigns this from the annotated registry name once such an
	 * item exists; until then it holds the null initializer.
	 */
	@ObjectHolder("pelsarel:freezer3cosplay_helmet")
	public static final Item helmet = null;
	@ObjectHolder("pelsarel:freezer3cosplay_chestplate")
	public static final Item body = null;
	@ObjectHolder("pelsarel:freezer3cosplay_leggings")
	public static final Item legs = null;
	@ObjectHolder("pelsarel:freezer3cosplay_boots")
	public static final Item boots = null;

	public Freezer3CosplayItem(OtakuWorldModElements instance) {
		super(instance, 701);
	}

	@Override
	public void initElements() {
		// Shared by the three pieces through lambda capture, so changing a value here affects all
		// of them.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slotIn) {
				// Table value for the slot's func_188454_b index times 35: index 2 gives 16 * 35 =
				// 560 and index 1 gives 15 * 35 = 525. Indices outside 0..3 throw.
				return new int[]{13, 15, 16, 11}[slotIn.func_188454_b()] * 35;
			}

			public int func_200902_b(EquipmentSlotType slotIn) {
				// Index 0 and index 3 both give 7, index 1 gives 0 and index 2 gives 13.
				return new int[]{7, 0, 13, 7}[slotIn.func_188454_b()];
			}

			public int func_200900_a() {
				return 10;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_196562_aR, (int) (1)));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "freezer3cosplay";
			}

			public float func_200901_e() {
				return 0F;
			}

			public float func_230304_f_() {
				return 0F;
			}
		};
		// Each supplier call constructs a new anonymous ArmorItem, named to match the helmet
		// holder.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {

			@OnlyIn(Dist.CLIENT)
			public BipedModel getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlotType armorSlot, BipedModel _default) {
				// Built anew per call, together with a new Modelfreezer3head; only its cabeza part
				// is kept, as field_78116_c.
				BipedModel armorModel = new BipedModel(1);
				armorModel.field_78116_c = new Modelfreezer3head().cabeza;
				// Copies two values from the wearing entity and one from the default model so the
				// new model follows the wearer.
				armorModel.field_228270_o_ = entityLiving.func_225608_bj_();
				armorModel.field_217113_d = _default.field_217113_d;
				armorModel.field_217114_e = entityLiving.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack itemstack, Entity entity, EquipmentSlotType slot, String layer) {
				// A single texture covers every slot and layer of this piece.
				return "pelsarel:textures/freezer3.png";
			}
		}.setRegistryName("freezer3cosplay_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack itemstack, Entity entity, EquipmentSlotType slot, String layer) {
				// Gives layer 1 unless slot is LEGS; for CHEST this is freezer3__layer_1.png.
				return "pelsarel:textures/models/armor/freezer3__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					// Rebuilt every tick with only the player under entity before the body
					// procedure runs.
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					Freezer1CosplayBodyTickEventProcedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("freezer3cosplay_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack itemstack, Entity entity, EquipmentSlotType slot, String layer) {
				return "pelsarel:textures/models/armor/freezer3__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					// The feet piece sends the same map shape to the boots procedure.
					Freezer1CosplayBootsTickEventProcedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("freezer3cosplay_boots"));
	}

	/**
	 * Model built once in the constructor and drawn through cabeza alone; bone and bone2 hang
	 * beneath cabeza.
	 */
	public static class Modelfreezer3head extends EntityModel<Entity> {
		private final ModelRenderer cabeza;
		private final ModelRenderer bone;
		private final ModelRenderer bone2;

		public Modelfreezer3head() {
			// Set to 128 before the ModelRenderer parts below are built from this model.
			field_78090_t = 128;
			field_78089_u = 128;

			cabeza = new ModelRenderer(this);
			// Pivot at y 24; the boxes below are placed relative to it.
			cabeza.func_78793_a(0.0F, 24.0F, 0.0F);
			// Main block is 10 x 10 x 19, spanning x -5..5, y -10..0 and z -5..14, so it reaches
			// 14 units back against 5 in front.
			addBoxHelper(cabeza, 0, 0, -5.0F, -10.0F, -5.0F, 10, 10, 19, 0.0F, false);

			// The front band at z -6 is 12x2x1 over y -7..-5. The back band at z 14 is 3 tall over
			// y -8..-5, against the far end of the 19-deep block.
			addBoxHelper(cabeza, 39, 16, -6.0F, -7.0F, -6.0F, 12, 2, 1, 0.0F, false);
			addBoxHelper(cabeza, 36, 54, -6.0F, -8.0F, 14.0F, 12, 3, 1, 0.0F, false);
			// Side strips at x 5 and x -6 run 19 deep from z -5, matching the main block's length.
			addBoxHelper(cabeza, 21, 32, 5.0F, -8.0F, -5.0F, 1, 3, 19, 0.0F, false);
			addBoxHelper(cabeza, 0, 29, -6.0F, -8.0F, -5.0F, 1, 3, 19, 0.0F, false);
			// 1x3x3 pieces on each side span y -5..-2, below the side strips.
			addBoxHelper(cabeza, 59, 6, -6.0F, -5.0F, -1.0F, 1, 3, 3, 0.0F, false);
			addBoxHelper(cabeza, 59, 0, 5.0F, -5.0F, -1.0F, 1, 3, 3, 0.0F, false);
			// Matching pairs: the 2x2x2 blocks at x 6..8 and x -8..-6 share texture offset 48,58,
			// and the 3x2x2 blocks reaching x 9 and x -9 share 39,6.
			addBoxHelper(cabeza, 48, 58, 6.0F, -8.0F, -4.0F, 2, 2, 2, 0.0F, false);
			addBoxHelper(cabeza, 39, 6, -9.0F, -8.0F, 2.0F, 3, 2, 2, 0.0F, false);
			addBoxHelper(cabeza, 39, 6, 6.0F, -8.0F, 2.0F, 3, 2, 2, 0.0F, false);
			addBoxHelper(cabeza, 48, 58, -8.0F, -8.0F, -4.0F, 2, 2, 2, 0.0F, false);

			bone = new ModelRenderer(this);
			// Pivot at x -9, with z angle -0.3491. bone2 uses x 8 and +0.3491, so the two attached
			// parts tilt in opposite directions.
			bone.func_78793_a(-9.0F, -8.0F, 0.0F);
			setRotationAngle(bone, 0.0F, 0.0F, -0.3491F);
			// Linked under cabeza here, since rendering passes only cabeza along.
			cabeza.func_78792_a(bone);
			// Relative to the pivot this 2x6x2 piece spans y -5..1, reaching one unit below it,
			// and z 2..4.
			addBoxHelper(bone, 58, 19, 0.0F, -5.0F, 2.0F, 2, 6, 2, 0.0F, false);
			addBoxHelper(bone, 0, 29, 0.5F, -6.0F, 2.5F, 1, 1, 1, 0.0F, false);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(8.0F, -8.0F, 0.0F);
			setRotationAngle(bone2, 0.0F, 0.0F, 0.3491F);
			cabeza.func_78792_a(bone2);
			addBoxHelper(bone2, 40, 58, -1.0F, -5.0F, 2.0F, 2, 6, 2, 0.0F, false);
			addBoxHelper(bone2, 0, 2, -0.5F, -6.0F, 2.5F, 1, 1, 1, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Draws cabeza with the caller's light, overlay and color unchanged.
			cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Writes the three angle fields as given; the constructor is its only caller in this
			// class.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity arg0, float arg1, float arg2, float arg3, float arg4, float arg5) {
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Reuses the renderer's current field_78809_i as the mirror flag.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag persists on the renderer after this call; all calls here pass false explicitly.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}

}
