/*
 * Defines a four-piece costume armour set sharing one armour material, with a helmet that draws a
 * custom head model instead of flat layers. On the client, getArmorModel builds a BipedModel on
 * each call and swaps in the cabeza part of a new Modelpiccolohead, whose constructor assembles a
 * head box with three rotated child groups. The chest piece forwards the wearing player to
 * PiccoloCosplayBodyTickEventProcedure on each tick call. Two static addBoxHelper overloads add
 * boxes to a part while setting its mirror flag.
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
import pelsarel.procedures.PiccoloCosplayBodyTickEventProcedure;

@OtakuWorldModElements.ModElement.Tag
public class PiccoloCosplayItem extends OtakuWorldModElements.ModElement {
	/**
	 * Null until Forge injects each item under the matching registry name set in initElements.
	 */
	@ObjectHolder("pelsarel:piccolocosplay_helmet")
	public static final Item helmet = null;
	@ObjectHolder("pelsarel:piccolocosplay_chestplate")
	public static final Item body = null;
	@ObjectHolder("pelsarel:piccolocosplay_leggings")
	public static final Item legs = null;
	@ObjectHolder("pelsarel:piccolocosplay_boots")
	public static final Item boots = null;

	public PiccoloCosplayItem(OtakuWorldModElements instance) {
		super(instance, 697);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@Override
			public int func_200896_a(EquipmentSlotType slot) {
				// Indexes four base values and scales them by 25; index 1 gives 15 * 25 = 375.
				return new int[] { 13, 15, 16, 11 }[slot.func_188454_b()] * 25;
			}

			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				// Unscaled lookup; index 2 gives 6, and indices beyond 3 throw.
				return new int[] { 3, 4, 6, 3 }[slot.func_188454_b()];
			}

			@Override
			public int func_200900_a() {
				return 10;
			}

			@Override
			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			@Override
			public Ingredient func_200898_c() {
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_196561_aQ, (int) (1)));
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public String func_200897_d() {
				return "piccolocosplay";
			}

			@Override
			public float func_200901_e() {
				return 0f;
			}

			@Override
			public float func_230304_f_() {
				return 0f;
			}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD,
				new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot,
					BipedModel defaultModel) {
				// A new BipedModel and a new Modelpiccolohead are built on every call, so nothing
				// is cached between renders.
				BipedModel armorModel = new BipedModel(1f);
				// field_78116_c takes the cabeza part, which carries its three child groups with
				// it.
				armorModel.field_78116_c = new Modelpiccolohead().cabeza;
				// The next three assignments copy values from living and defaultModel onto the new
				// model; without them those fields keep the fresh BipedModel's values.
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = defaultModel.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// One fixed texture for the helmet regardless of slot, unlike the layered paths of
				// the other pieces.
				return "pelsarel:textures/piccolohead.png";
			}
		}.setRegistryName("piccolocosplay_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
				new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/piccolo__layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				entity.func_226277_ct_();
				entity.func_226278_cu_();
				entity.func_226281_cx_();
				{
					// A fresh map per tick carries the player to the procedure under "entity".
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					PiccoloCosplayBodyTickEventProcedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("piccolocosplay_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS,
				new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/piccolo__layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("piccolocosplay_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET,
				new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/piccolo__layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("piccolocosplay_boots"));
	}

	/**
	 * Builds the head geometry once in its constructor; only cabeza is rendered, and the bones are
	 * drawn as its children.
	 */
	public static class Modelpiccolohead extends EntityModel<Entity> {
		private final ModelRenderer cabeza;
		private final ModelRenderer bone;
		private final ModelRenderer bone2;
		private final ModelRenderer bone3;

		public Modelpiccolohead() {
			// Both are set to 64 before any ModelRenderer is created from this model.
			field_78090_t = 64;
			field_78089_u = 64;
			cabeza = new ModelRenderer(this);
			// cabeza is placed at (0, 24, 0) and gets one 10 by 10 by 10 box spanning -5 to 5 on x
			// and z and -10 to 0 on y.
			cabeza.func_78793_a(0.0F, 24.0F, 0.0F);
			addBoxHelper(cabeza, 0, 0, -5.0F, -10.0F, -5.0F, 10, 10, 10, 0.0F, false);
			bone = new ModelRenderer(this);
			// bone and bone2 mirror each other, with pivots at x = 5 and x = -5 and yaw of plus
			// and minus 0.5236 radians, about 30 degrees; each holds two 1 by 2 by 1 boxes.
			bone.func_78793_a(5.0F, -4.0F, -1.0F);
			setRotationAngle(bone, 0.0F, 0.5236F, 0.0F);
			// Attaching to cabeza is what makes this group render and move with the head.
			cabeza.func_78792_a(bone);
			addBoxHelper(bone, 4, 20, -0.5F, -2.0F, 0.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(bone, 0, 20, -0.5F, -3.0F, 1.0F, 1, 2, 1, 0.0F, false);
			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(-5.0F, -4.0F, -1.0F);
			setRotationAngle(bone2, 0.0F, -0.5236F, 0.0F);
			cabeza.func_78792_a(bone2);
			addBoxHelper(bone2, 6, 0, -0.5F, -3.0F, 1.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(bone2, 6, 6, -0.5F, -2.0F, 0.0F, 1, 2, 1, 0.0F, false);
			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(0.0F, -8.0F, -4.0F);
			// bone3 sits at (0, -8, -4) and is tilted -0.6981 radians, about -40 degrees, around
			// x; its four boxes pair a 1 by 1 by 4 strip with a 1 by 2 by 1 block on each side, at
			// x = -3 and x = 2.
			setRotationAngle(bone3, -0.6981F, 0.0F, 0.0F);
			cabeza.func_78792_a(bone3);
			addBoxHelper(bone3, 0, 5, -3.0F, -0.7661F, -4.6428F, 1, 1, 4, 0.0F, false);
			addBoxHelper(bone3, 0, 5, 2.0F, 0.2339F, -4.6428F, 1, 2, 1, 0.0F, false);
			addBoxHelper(bone3, 0, 0, 2.0F, -0.7661F, -4.6428F, 1, 1, 4, 0.0F, false);
			addBoxHelper(bone3, 0, 0, -3.0F, 0.2339F, -4.6428F, 1, 2, 1, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack ms, IVertexBuilder vb, int packedLight, int packedOverlay, float red,
				float green, float blue, float alpha) {
			// Renders only cabeza; bone, bone2 and bone3 are drawn through it.
			cabeza.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Left empty, so part angles stay as set in the constructor whatever the entity does.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx,
			int dy, int dz, float delta) {
		// Passes the renderer's current field_78809_i back in as mirror, so that value is left
		// unchanged.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx,
			int dy, int dz, float delta, boolean mirror) {
		// The flag stays set on the renderer after the box is added, so later calls through the
		// nine-argument overload inherit it.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
