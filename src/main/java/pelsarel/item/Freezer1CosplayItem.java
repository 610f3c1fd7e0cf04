/*
 * Defines a costume armour set in which one shared anonymous IArmorMaterial backs a helmet, a
 * chestplate and boots, each built by a supplier added to elements.items and named so Forge can
 * inject it into the matching holder field. On the client, the helmet swaps a custom head model
 * into a fresh BipedModel. The chestplate and boots each pass the wearing player to their own
 * procedure on every armour tick, and each piece names its own texture. Modelfreezer1head builds
 * its geometry once per instance in its constructor and draws it through the root part cabeza,
 * whose two child parts follow it.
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
public class Freezer1CosplayItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:freezer1cosplay_helmet")
	public static final Item helmet = null;
	@ObjectHolder("pelsarel:freezer1cosplay_chestplate")
	public static final Item body = null;
	@ObjectHolder("pelsarel:freezer1cosplay_leggings")
	public static final Item legs = null;
	@ObjectHolder("pelsarel:freezer1cosplay_boots")
	public static final Item boots = null;

	public Freezer1CosplayItem(OtakuWorldModElements instance) {
		super(instance, 699);
	}

	@Override
	public void initElements() {
		// This single material instance is shared by all three pieces, so any change here affects
		// each of them.
		IArmorMaterial armormaterial = new IArmorMaterial() {

			public int func_200896_a(EquipmentSlotType slot) {
				// Picks a base value by slot index and multiplies it by 25; for example, index 2
				// gives 16 * 25 = 400. An index outside 0 to 3 would throw
				// ArrayIndexOutOfBoundsException.
				return (new int[]{13, 15, 16, 11})[slot.func_188454_b()] * 25;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Looks up a value by slot index with no scaling, so index 1 gives 0; as above, an
				// index outside 0 to 3 would throw.
				return (new int[]{4, 0, 8, 4})[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 9;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_196562_aR, (int) (1)));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "freezer1cosplay";
			}

			public float func_200901_e() {
				return 0;
			}

			public float func_230304_f_() {
				return 0;
			}
		};
		elements.items.add(
				() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
					@OnlyIn(Dist.CLIENT)
					@Override
					public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel _default) {
						BipedModel armorModel = new BipedModel(1.0f);
						armorModel.field_78116_c = new Modelfreezer1head().cabeza;
						armorModel.field_228270_o_ = living.func_225608_bj_();
						armorModel.field_217113_d = _default.field_217113_d;
						armorModel.field_217114_e = living.func_70631_g_();
						return armorModel;
					}

					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String layer) {
						return "pelsarel:textures/freezer1head.png";
					}
				}.setRegistryName("freezer1cosplay_helmet"));
		elements.items.add(
				() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String layer) {
						return "pelsarel:textures/freezer1.png";
					}

					@Override
					public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
						double x = entity.func_226277_ct_();
						double y = entity.func_226278_cu_();
						double z = entity.func_226281_cx_();
						{
							Map<String, Object> $_dependencies = new HashMap<>();
							$_dependencies.put("entity", entity);
							Freezer1CosplayBodyTickEventProcedure.executeProcedure($_dependencies);
						}
					}
				}.setRegistryName("freezer1cosplay_chestplate"));
		elements.items.add(
				() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String layer) {
						// Chooses layer 2 only for the LEGS slot; for these boots the FEET slot
						// gives freezer1__layer_1.png.
						return "pelsarel:textures/models/armor/freezer1__layer_"
								+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}

					@Override
					public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
						double x = entity.func_226277_ct_();
						double y = entity.func_226278_cu_();
						double z = entity.func_226281_cx_();
						{
							Map<String, Object> $_dependencies = new HashMap<>();
							$_dependencies.put("entity", entity);
							Freezer1CosplayBootsTickEventProcedure.executeProcedure($_dependencies);
						}
					}
				}.setRegistryName("freezer1cosplay_boots"));
	}
	/**
	 * Static head geometry in which cabeza is the root part and bone and bone2 are attached to it
	 * as children.
	 */
	public static class Modelfreezer1head extends EntityModel<Entity>{
		private final ModelRenderer cabeza;
		private final ModelRenderer bone;
		private final ModelRenderer bone2;
		public Modelfreezer1head() {
			// Both texture-size fields are set to 64 before any ModelRenderer is created from this
			// model.
			field_78090_t = 64;
			field_78089_u = 64;
			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 23.0F, 0.0F);
			addBoxHelper(cabeza, 0, 0, -5.0F, -9.0F, -5.0F, 10, 10, 10, 0.0F, false);
			addBoxHelper(cabeza, 24, 20, -6.0F, -6.0F, -6.0F, 12, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 24, 24, -6.0F, -6.0F, 5.0F, 12, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 12, 21, 5.0F, -6.0F, -5.0F, 1, 1, 10, 0.0F, false);
			addBoxHelper(cabeza, 0, 20, -6.0F, -6.0F, -5.0F, 1, 1, 10, 0.0F, false);
			addBoxHelper(cabeza, 16, 23, -6.0F, -5.0F, -1.0F, 1, 3, 2, 0.0F, false);
			addBoxHelper(cabeza, 12, 20, 5.0F, -5.0F, -1.0F, 1, 3, 2, 0.0F, false);
			// bone is pivoted at x = -5 on the root and turned -1.0472 radians (about -60 degrees)
			// around z; bone2 mirrors it at x = 5 with +1.0472, giving a symmetric pair of angled
			// pieces.
			bone = new ModelRenderer(this);
			bone.func_78793_a(-5.0F, -8.0F, 0.0F);
			setRotationAngle(bone, 0.0F, 0.0F, -1.0472F);
			cabeza.func_78792_a(bone);
			addBoxHelper(bone, 30, 0, -1.5F, -1.0F, -1.5F, 3, 2, 3, 0.0F, false);
			addBoxHelper(bone, 0, 20, -1.0F, -5.0F, -1.0F, 2, 4, 2, 0.0F, false);
			addBoxHelper(bone, 4, 6, -0.5F, -6.0F, -0.5F, 1, 1, 1, 0.0F, false);
			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(5.0F, -8.0F, 0.0F);
			setRotationAngle(bone2, 0.0F, 0.0F, 1.0472F);
			cabeza.func_78792_a(bone2);
			addBoxHelper(bone2, 24, 26, -1.5F, -1.0F, -1.5F, 3, 2, 3, 0.0F, false);
			addBoxHelper(bone2, 0, 0, -1.0F, -5.0F, -1.0F, 2, 4, 2, 0.0F, false);
			addBoxHelper(bone2, 0, 6, -0.5F, -6.0F, -0.5F, 1, 1, 1, 0.0F, false);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer,
				int packedLight,
				int packedOverlay,
				float red,
				float green,
				float blue,
				float alpha) {
			// Only the root is drawn here; bone and bone2 render because they were added to it as
			// children.
			cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		/**
		 * Assigns the three rotation fields directly, in radians, as the constructor does for bone
		 * and bone2.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		/**
		 * Left empty, so the model takes no pose from the entity and keeps the angles set in the
		 * constructor.
		 */
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
		}
	}
	@SuppressWarnings("unused")
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int x, int y, float offX, float offY, float offZ, int dimX, int dimY, int dimZ, float delta) {
		// Delegates with the renderer's current mirror flag, so that flag is left unchanged.
		addBoxHelper(renderer, x, y, offX, offY, offZ, dimX, dimY, dimZ, delta, renderer.field_78809_i);
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int x, int y, float offX, float offY, float offZ, int dimX, int dimY, int dimZ, float delta, boolean mirror) {
		// The flag is set before the box is added so that the new box takes this mirror setting.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", offX, offY, offZ, dimX, dimY, dimZ, delta, x, y);
	}
}
