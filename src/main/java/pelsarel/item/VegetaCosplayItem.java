/*
 * Defines a four-piece wearable armor set that is registered through the mod's element system.
 * initElements builds one shared armor material and queues a supplier for each piece. The static
 * holder fields later receive the registered items by name. On the client the helmet swaps in a
 * custom head model, while the other three pieces use layered textures and each runs its own
 * procedure on every armor tick, passing along only the wearing player. Modelvegetahead builds its
 * geometry once, in its constructor, through the addBoxHelper overloads, which set the renderer's
 * mirror flag before each box is added.
 */
package pelsarel.item;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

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
import pelsarel.procedures.SonGokuCosplayBodyProcedure;
import pelsarel.procedures.SonGokuCosplayBootsTickEventProcedure;
import pelsarel.procedures.SonGokuCosplayLeggingsTickEventProcedure;

@OtakuWorldModElements.ModElement.Tag
public class VegetaCosplayItem extends OtakuWorldModElements.ModElement {
	/**
	 * Forge fills these null finals by matching "pelsarel:" plus the names given to
	 * setRegistryName below. They stay null until registration has run, so reading them earlier
	 * yields null, and a renamed registry entry must be renamed here too.
	 */
	@ObjectHolder("pelsarel:vegetacosplay_helmet")
	public static final Item helmet = null;
	@ObjectHolder("pelsarel:vegetacosplay_chestplate")
	public static final Item body = null;
	@ObjectHolder("pelsarel:vegetacosplay_leggings")
	public static final Item legs = null;
	@ObjectHolder("pelsarel:vegetacosplay_boots")
	public static final Item boots = null;

	/**
	 * Hands the mod instance and the number 694 to the base element.
	 */
	public VegetaCosplayItem(OtakuWorldModElements instance) {
		super(instance, 694);
	}

	@Override
	public void initElements() {
		// One material instance is captured by all four pieces, so a change to any value here
		// affects the whole set.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Picks a base value by the slot's index and multiplies it by 30. For example,
				// index 2 gives 16 * 30 = 480 and index 0 gives 13 * 30 = 390. An index past 3
				// would throw ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 30;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Uses the same index scheme as above but without scaling, so index 2 yields 8 and
				// indexes 0 and 3 both yield 3.
				return new int[]{3, 6, 8, 3}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 9;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_196567_aW, (int) (1)));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				// Client-only name string for the material, shared by every piece.
				return "vegetacosplay";
			}

			public float func_200901_e() {
				return 0;
			}

			public float func_230304_f_() {
				return 0;
			}
		};
		// Each add stores a supplier, so the ArmorItem subclass is not built until the element
		// system invokes it. The item group comes from CostumeItemGroup.tab at that moment.
		elements.items
				.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
					@OnlyIn(Dist.CLIENT)
					@Override
					public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
						// A new BipedModel and a new Modelvegetahead are built on every call, so
						// the whole part tree is rebuilt each time. The returned model takes the
						// custom root part in place of one default part, copies two values from
						// the wearer and one from defaultModel, and leaves everything else at the
						// BipedModel(1.0f) defaults.
						BipedModel armorModel = new BipedModel(1.0f);
						armorModel.field_78116_c = new Modelvegetahead().cabeza;
						armorModel.field_228270_o_ = living.func_225608_bj_();
						armorModel.field_217113_d = defaultModel.field_217113_d;
						armorModel.field_217114_e = living.func_70631_g_();
						return armorModel;
					}

					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						// The same texture path is returned whatever the slot or type argument.
						return "pelsarel:textures/vegeta.png";
					}
				}.setRegistryName("vegetacosplay_helmet"));
		elements.items
				.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						// The layer depends on the slot argument, not on which piece this is: a
						// call with LEGS gets layer_2, any other slot gets layer_1. So the
						// chestplate normally resolves to vegeta__layer_1.png.
						return "pelsarel:textures/models/armor/vegeta__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}

					@Override
					public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
						double x = entity.func_226277_ct_();
						double y = entity.func_226278_cu_();
						double z = entity.func_226281_cx_();
						// The procedure receives nothing but the player, stored under the key
						// "entity".
						Map<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("entity", entity);
						// Runs on every armor tick while the chestplate is worn. The helmet has no
						// such hook.
						SonGokuCosplayBodyProcedure.executeProcedure($_dependencies);
					}
				}.setRegistryName("vegetacosplay_chestplate"));
		elements.items
				.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						// Same rule as the chestplate, so the leggings, ticked in LEGS, resolve to
						// vegeta__layer_2.png.
						return "pelsarel:textures/models/armor/vegeta__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}

					@Override
					public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
						double x = entity.func_226277_ct_();
						double y = entity.func_226278_cu_();
						double z = entity.func_226281_cx_();
						Map<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("entity", entity);
						// The leggings run their own procedure, receiving the same one-entry map.
						SonGokuCosplayLeggingsTickEventProcedure.executeProcedure($_dependencies);
					}
				}.setRegistryName("vegetacosplay_leggings"));
		elements.items
				.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						// Boots are called with FEET, so they share layer_1 with the chestplate.
						return "pelsarel:textures/models/armor/vegeta__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}

					@Override
					public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
						double x = entity.func_226277_ct_();
						double y = entity.func_226278_cu_();
						double z = entity.func_226281_cx_();
						Map<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("entity", entity);
						// The boots call a third, separate procedure with the same one-entry map.
						SonGokuCosplayBootsTickEventProcedure.executeProcedure($_dependencies);
					}
				}.setRegistryName("vegetacosplay_boots"));
	}

	// Hair model that replaces the wearer's head when the helmet is worn
	public static class Modelvegetahead extends EntityModel<Entity> {
		/**
		 * Root part of the tree. Every other ModelRenderer field is attached to it as a direct
		 * child in the constructor.
		 */
		private final ModelRenderer cabeza;
		private final ModelRenderer cabello;
		private final ModelRenderer bone3;
		private final ModelRenderer bone8;
		private final ModelRenderer bone;
		private final ModelRenderer bone4;
		private final ModelRenderer bone5;
		private final ModelRenderer bone6;
		private final ModelRenderer bone9;
		private final ModelRenderer bone10;

		public Modelvegetahead() {
			// Both values are set to 128 before any ModelRenderer(this) is created below.
			field_78090_t = 128;
			field_78089_u = 128;

			cabeza = new ModelRenderer(this);
			// The root is pivoted at (0, 24, 0), and each child's pivot is given relative to it.
			cabeza.func_78793_a(0.0F, 24.0F, 0.0F);

			cabello = new ModelRenderer(this);
			cabello.func_78793_a(0.0F, 0.0F, 0.0F);
			// cabello's pivot is (0, 0, 0), so its boxes sit directly in the root's space,
			// unrotated.
			cabeza.func_78792_a(cabello);
			// A box spans its origin plus its size. This first one covers x -3 to 0, y -10 to -9
			// and z -4.5 to -1.5. Every call in this constructor passes mirror false.
			VegetaCosplayItem.addBoxHelper(cabello, 24, 0, -3.0F, -10.0F, -4.5F, 3, 1, 3, 0.0F, false);
			VegetaCosplayItem.addBoxHelper(cabello, 40, 34, -4.0F, -9.0F, -5.0F, 8, 2, 1, 0.0F, false);
			VegetaCosplayItem.addBoxHelper(cabello, 36, 23, -5.0F, -7.0F, -2.0F, 1, 2, 1, 0.0F, false);
			VegetaCosplayItem.addBoxHelper(cabello, 52, 37, -5.0F, -9.0F, -5.0F, 1, 2, 5, 0.0F, false);
			VegetaCosplayItem.addBoxHelper(cabello, 0, 16, -5.0F, -9.0F, 0.0F, 1, 6, 2, 0.0F, false);
			VegetaCosplayItem.addBoxHelper(cabello, 12, 51, 4.0F, -9.0F, 2.0F, 1, 8, 3, 0.0F, false);
			VegetaCosplayItem.addBoxHelper(cabello, 0, 0, 4.0F, -9.0F, 0.0F, 1, 6, 2, 0.0F, false);
			VegetaCosplayItem.addBoxHelper(cabello, 47, 48, 4.0F, -9.0F, -5.0F, 1, 2, 5, 0.0F, false);
			VegetaCosplayItem.addBoxHelper(cabello, 0, 25, 4.0F, -7.0F, -2.0F, 1, 2, 1, 0.0F, false);
			VegetaCosplayItem.addBoxHelper(cabello, 30, 50, -5.0F, -9.0F, 2.0F, 1, 8, 3, 0.0F, false);
			VegetaCosplayItem.addBoxHelper(cabello, 48, 0, -4.0F, -9.0F, 4.0F, 8, 8, 1, 0.0F, false);
			VegetaCosplayItem.addBoxHelper(cabello, 40, 32, -5.0F, -1.0F, 4.0F, 10, 1, 1, 0.0F, false);
			VegetaCosplayItem.addBoxHelper(cabello, 0, 16, -4.0F, -9.0F, -4.0F, 8, 1, 8, 0.0F, false);
			VegetaCosplayItem.addBoxHelper(cabello, 44, 2, -0.5F, -7.0F, -5.0F, 1, 1, 1, 0.0F, false);

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(-5.0F, -2.0F, 4.0F);
			// Angles are stored on the part and apply around its own pivot, (-5, -2, 4). The three
			// boxes below are laid out relative to that pivot, not to the root.
			setRotationAngle(bone3, -1.4835F, 0.0F, 0.9599F);
			cabeza.func_78792_a(bone3);
			VegetaCosplayItem.addBoxHelper(bone3, 50, 55, -2.0F, -0.5F, -1.5F, 3, 3, 1, 0.0F, false);
			VegetaCosplayItem.addBoxHelper(bone3, 20, 57, -4.0F, -0.5F, -1.5F, 2, 2, 1, 0.0F, false);
			VegetaCosplayItem.addBoxHelper(bone3, 44, 0, -5.0F, -0.5F, -1.5F, 1, 1, 1, 0.0F, false);

			bone8 = new ModelRenderer(this);
			bone8.func_78793_a(-2.0F, -9.0F, 4.0F);
			// Offsets such as -1.2 and -0.7 are fractional but the sizes are whole units, so the
			// boxes still follow the usual unit grid.
			setRotationAngle(bone8, -0.4363F, 0.0F, -0.0873F);
			cabeza.func_78792_a(bone8);
			VegetaCosplayItem.addBoxHelper(bone8, 15, 44, 0.0F, -6.2F, -2.0F, 1, 1, 1, 0.0F, false);
			VegetaCosplayItem.addBoxHelper(bone8, 0, 49, -1.2F, -3.2F, -3.0F, 3, 4, 3, 0.0F, false);
			VegetaCosplayItem.addBoxHelper(bone8, 54, 49, -0.7F, -5.2F, -2.5F, 2, 2, 2, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(-2.0F, -11.0F, -6.0F);
			// Only the first angle is set. Every part in this constructor leaves the middle angle
			// at 0.
			setRotationAngle(bone, -0.1746F, 0.0F, 0.0F);
			cabeza.func_78792_a(bone);
			VegetaCosplayItem.addBoxHelper(bone, 48, 9, -1.0F, -3.2F, 1.7F, 3, 4, 3, 0.0F, false);
			VegetaCosplayItem.addBoxHelper(bone, 52, 16, -0.5F, -5.0F, 2.2F, 2, 2, 2, 0.0F, false);
			VegetaCosplayItem.addBoxHelper(bone, 0, 43, 0.0F, -6.0F, 2.5F, 1, 1, 1, 0.0F, false);

			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(-3.0F, -10.0F, 0.0F);
			setRotationAngle(bone4, -0.0873F, 0.0F, -0.3491F);
			cabeza.func_78792_a(bone4);
			// Four boxes shrinking from 4x3x4 down to 1x1x1, each placed higher on y than the one
			// before.
			VegetaCosplayItem.addBoxHelper(bone4, 24, 16, -3.0F, 0.0F, -1.0F, 4, 3, 4, 0.0F, false);
			VegetaCosplayItem.addBoxHelper(bone4, 38, 53, -2.5F, -3.0F, -0.5F, 3, 3, 3, 0.0F, false);
			VegetaCosplayItem.addBoxHelper(bone4, 48, 37, -2.0F, -5.0F, 0.0F, 2, 2, 2, 0.0F, false);
			VegetaCosplayItem.addBoxHelper(bone4, 25, 41, -1.5F, -6.0F, 0.5F, 1, 1, 1, 0.0F, false);

			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(0.0F, -9.0F, 4.0F);
			setRotationAngle(bone5, -0.3491F, 0.0F, 0.0F);
			cabeza.func_78792_a(bone5);
			VegetaCosplayItem.addBoxHelper(bone5, 20, 51, -1.0F, -2.0F, 0.0F, 3, 4, 2, 0.0F, false);
			VegetaCosplayItem.addBoxHelper(bone5, 28, 41, -1.0F, -5.0F, 0.0F, 2, 3, 2, 0.0F, false);
			VegetaCosplayItem.addBoxHelper(bone5, 24, 16, -1.0F, -7.0F, 0.0F, 1, 2, 1, 0.0F, false);
			// These boxes sit at positive y offsets, below the pivot (0, -9, 4), unlike the first
			// three in this part.
			VegetaCosplayItem.addBoxHelper(bone5, 36, 16, -4.0F, 5.0F, 3.0F, 3, 3, 1, 0.0F, false);
			VegetaCosplayItem.addBoxHelper(bone5, 56, 27, -4.0F, 3.0F, 3.0F, 2, 2, 1, 0.0F, false);
			VegetaCosplayItem.addBoxHelper(bone5, 0, 41, -4.0F, 2.0F, 3.0F, 1, 1, 1, 0.0F, false);
			VegetaCosplayItem.addBoxHelper(bone5, 56, 24, 2.0F, 2.0603F, 2.6579F, 2, 2, 1, 0.0F, false);
			VegetaCosplayItem.addBoxHelper(bone5, 20, 25, 1.0F, 4.0603F, 2.6579F, 3, 3, 1, 0.0F, false);
			VegetaCosplayItem.addBoxHelper(bone5, 36, 26, 3.0F, 1.0603F, 2.6579F, 1, 1, 1, 0.0F, false);

			bone6 = new ModelRenderer(this);
			bone6.func_78793_a(5.0F, -5.0F, 4.0F);
			// The first angle here is larger in magnitude than on any other part, and the third is
			// also non-zero.
			setRotationAngle(bone6, -1.5708F, 0.0F, -1.309F);
			cabeza.func_78792_a(bone6);
			VegetaCosplayItem.addBoxHelper(bone6, 56, 20, -3.1877F, -0.7444F, 0.3857F, 2, 3, 1, 0.0F, false);
			VegetaCosplayItem.addBoxHelper(bone6, 0, 56, -1.1877F, -0.7444F, 0.3857F, 3, 2, 1, 0.0F, false);
			VegetaCosplayItem.addBoxHelper(bone6, 32, 23, 1.8123F, -0.7444F, 0.3857F, 1, 1, 1, 0.0F, false);

			bone9 = new ModelRenderer(this);
			bone9.func_78793_a(2.0F, -9.0F, -3.0F);
			setRotationAngle(bone9, -0.2618F, 0.0F, 0.0872F);
			cabeza.func_78792_a(bone9);
			VegetaCosplayItem.addBoxHelper(bone9, 15, 41, -1.0F, -1.0F, -1.0F, 4, 2, 1, 0.0F, false);
			VegetaCosplayItem.addBoxHelper(bone9, 28, 46, 0.0F, -3.0F, -1.0F, 3, 2, 1, 0.0F, false);
			VegetaCosplayItem.addBoxHelper(bone9, 9, 49, 1.0F, -5.0F, -1.0F, 2, 2, 1, 0.0F, false);
			VegetaCosplayItem.addBoxHelper(bone9, 4, 16, 2.0F, -6.0F, -1.0F, 1, 1, 1, 0.0F, false);

			bone10 = new ModelRenderer(this);
			bone10.func_78793_a(2.0F, -9.0F, 1.0F);
			setRotationAngle(bone10, -0.0873F, 0.0F, 0.0873F);
			cabeza.func_78792_a(bone10);
			// Five stacked boxes narrowing from 5x3x5 at y -2 to 1x1x1 at y -9.
			VegetaCosplayItem.addBoxHelper(bone10, 0, 41, -2.0F, -2.0F, -2.0F, 5, 3, 5, 0.0F, false);
			VegetaCosplayItem.addBoxHelper(bone10, 15, 44, -1.5F, -4.0F, -2.0F, 4, 2, 5, 0.0F, false);
			VegetaCosplayItem.addBoxHelper(bone10, 54, 44, -1.0F, -6.0F, -1.0F, 3, 2, 3, 0.0F, false);
			VegetaCosplayItem.addBoxHelper(bone10, 24, 4, -0.5F, -8.0F, -0.5F, 2, 2, 2, 0.0F, false);
			VegetaCosplayItem.addBoxHelper(bone10, 4, 0, 0.0F, -9.0F, 0.0F, 1, 1, 1, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// Drawing the root draws every child attached in the constructor as well, so a part
			// that was never added to cabeza would not appear.
			cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes the three values straight into the part's fields with no conversion. The
		 * constructor above is its only caller here.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Passes on the renderer's current flag, so this overload adds a box without changing that
		// flag.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta,
			boolean mirror) {
		// The flag stays on the renderer after the call, so later boxes added through the shorter
		// overload inherit it.
		renderer.field_78809_i = mirror;
		// The arguments are reordered for the engine call: position, size and delta first, then
		// the texture offsets last.
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
