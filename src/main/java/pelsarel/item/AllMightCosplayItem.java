/*
 * Defines a four-piece wearable costume (helmet, chestplate, leggings, boots) that shares one
 * armor material, plus a client-side block model whose head part becomes the helmet's 3D shape.
 * initElements builds the material once and queues one lazy item supplier per slot; each item's
 * registry name matches one of the ObjectHolder fields, which Forge fills after registration. Each
 * worn piece, every armor tick, passes the wearing player in a map under the key "entity" to its
 * own procedure class. The two addBoxHelper overloads add boxes to the model's parts while setting
 * their mirror flag.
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
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

import pelsarel.OtakuWorldModElements;
import pelsarel.itemgroup.CostumeItemGroup;
import pelsarel.procedures.AllMightBodyProcedure;
import pelsarel.procedures.AllMightBootsProcedure;
import pelsarel.procedures.AllMightHelmetProcedure;
import pelsarel.procedures.AllMightLeggingsProcedure;

@OtakuWorldModElements.ModElement.Tag
public class AllMightCosplayItem extends OtakuWorldModElements.ModElement {
	/**
	 * These stay null until Forge injects the registered item whose name matches the holder
	 * string, so they must not be read before item registration has finished.
	 */
	@ObjectHolder("pelsarel:allmightcosplay_helmet")
	public static final Item helmet = null;
	@ObjectHolder("pelsarel:allmightcosplay_chestplate")
	public static final Item body = null;
	@ObjectHolder("pelsarel:allmightcosplay_leggings")
	public static final Item legs = null;
	@ObjectHolder("pelsarel:allmightcosplay_boots")
	public static final Item boots = null;
	public AllMightCosplayItem(OtakuWorldModElements instance) {
		super(instance, 676);
	}

	@Override
	public void initElements() {
		// Built once and shared by all four pieces, so changing a value here changes every slot.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot's index selects a base value that is multiplied by 50; for example
				// index 0 gives 13 * 50 = 650 and index 2 gives 16 * 50 = 800.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 50;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Uses the same slot index as above but without a multiplier, so index 2 gives 15.
				return new int[]{4, 10, 15, 5}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 9;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// Built from a one-item stack of a single vanilla block.
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_196567_aW, (int) (1)));
			}

			@OnlyIn(Dist.CLIENT)

			public String func_200897_d() {
				return "allmightcosplay";
			}

			// This and the next float property are both zero.
			public float func_200901_e() {
				return 0;
			}

			public float func_230304_f_() {
				return 0;
			}
		};
		// Only a supplier is queued, so the item object is built later, when the registry asks for
		// it, and not while initElements runs.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD,
				new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity entityLiving, ItemStack itemstack, EquipmentSlotType armorSlot,
                                            BipedModel _default) {
				// A fresh model is built on every call, and its head part is swapped for the
				// custom head so that only the head geometry changes for this piece.
				BipedModel armorModel = new BipedModel(1);
				// cabeza is private in the nested model class, but the outer class may read it
				// under Java's nesting rules; its four child bones render along with it.
				armorModel.field_78116_c = (new ModelAllmight()).cabeza;
				// Copies one flag from the wearer's current state and one from the default model,
				// so the replaced head keeps the wearer's pose.
				armorModel.field_228270_o_ = entityLiving.func_225608_bj_();
				armorModel.field_217113_d = _default.field_217113_d;
				armorModel.field_217114_e = entityLiving.func_70631_g_();

				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The helmet uses a single flat texture file, whereas the other three pieces use
				// the layered armor textures.
				return "pelsarel:textures/allmight.png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				// Runs the base armor tick before handing the player to the helmet procedure.
				super.onArmorTick(itemstack, world, entity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// Procedures receive their inputs by string key, so the key must stay "entity" for
				// the procedure to find the player.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				AllMightHelmetProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("allmightcosplay_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
				new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Chooses layer 2 only when the slot is LEGS and layer 1 otherwise, so the
				// chestplate and boots draw from layer 1.
				return "pelsarel:textures/models/armor/allmight__layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				AllMightBodyProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("allmightcosplay_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS,
				new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Same layer rule as the chestplate; this item sits in the LEGS slot, so it
				// normally resolves to layer 2.
				return "pelsarel:textures/models/armor/allmight__layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				AllMightLeggingsProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("allmightcosplay_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET,
				new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Boots fall into the non-LEGS branch and use layer 1.
				return "pelsarel:textures/models/armor/allmight__layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				AllMightBootsProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("allmightcosplay_boots"));
	}

	/**
	 * Holds ten parts, six of which are root parts rendered directly; the four bone parts are
	 * children of cabeza and are drawn and rotated through it.
	 */
	public static class ModelAllmight extends EntityModel<Entity> {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;
		private final ModelRenderer bone2;
		private final ModelRenderer bone;
		private final ModelRenderer bone4;
		private final ModelRenderer bone3;

		public ModelAllmight() {
			// Sets the texture sheet to 128 by 128, which the texture offsets passed to every
			// addBoxHelper call must fit inside.
			field_78090_t = 128;
			field_78089_u = 128;

			piede = new ModelRenderer(this);
			// Sets the pivot that later rotations turn this part around; the box offsets below are
			// measured from it.
			piede.func_78793_a(-2.0F, 9.0F, 0.0F);
			// Passing false explicitly stores mirror = false on the part, so later boxes added
			// through the shorter overload stay unmirrored.
			addBoxHelper(piede, 56, 13, -2.0F, 7.0F, -2.0F, 4, 8, 4, 0.0F, false);
			addBoxHelper(piede, 22, 45, -3.0F, 0.0F, -3.0F, 5, 7, 6, 0.0F, false);

			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 9.0F, 0.0F);
			addBoxHelper(pieIz, 56, 56, -2.0F, 7.0F, -2.0F, 4, 8, 4, 0.0F, false);
			addBoxHelper(pieIz, 40, 0, -2.0F, 0.0F, -3.0F, 5, 7, 6, 0.0F, false);

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			addBoxHelper(cuerpo, 34, 34, -5.0F, -3.0F, -3.0F, 10, 5, 6, 0.0F, false);
			addBoxHelper(cuerpo, 0, 0, -6.0F, -15.0F, -4.0F, 12, 12, 8, 0.0F, false);

			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-6.0F, -8.0F, 0.0F);
			addBoxHelper(brazod, 0, 40, -5.0F, 0.0F, -3.0F, 5, 9, 6, 0.0F, false);
			addBoxHelper(brazod, 44, 45, -4.0F, 9.0F, -2.0F, 4, 8, 4, 0.0F, false);

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(6.0F, -8.0F, 0.0F);
			addBoxHelper(brazoiz, 34, 14, 0.0F, 0.0F, -3.0F, 5, 9, 6, 0.0F, false);
			addBoxHelper(brazoiz, 0, 55, 0.0F, 9.0F, -2.0F, 4, 8, 4, 0.0F, false);

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, -8.0F, 0.0F);
			addBoxHelper(cabeza, 0, 20, -5.0F, -10.0F, -5.0F, 10, 10, 10, 0.0F, false);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(2.0F, -2.0F, 5.0F);
			// Attached as a child, this bone inherits the head's yaw and pitch from func_225597_a_
			// and is drawn when cabeza is drawn.
			cabeza.func_78792_a(bone2);
			// Angles are in radians: 0.3491 is about 20 degrees and 0.5236 about 30 degrees.
			setRotationAngle(bone2, 0.0F, -0.3491F, 0.5236F);
			addBoxHelper(bone2, 32, 0, -0.342F, -1.0F, -0.9397F, 6, 1, 1, 0.0F, false);
			addBoxHelper(bone2, 32, 4, -0.342F, -2.0F, -0.9397F, 4, 1, 1, 0.0F, false);
			addBoxHelper(bone2, 0, 28, -0.342F, 0.0F, -0.9397F, 4, 1, 1, 0.0F, false);
			addBoxHelper(bone2, 32, 6, -0.342F, -3.0F, -0.9397F, 2, 1, 1, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(-2.0F, -2.0F, 5.0F);
			cabeza.func_78792_a(bone);
			// Mirrors bone2: the pivot x and both the y and z angles have the opposite sign, and
			// the box x offsets are shifted to the other side.
			setRotationAngle(bone, 0.0F, 0.3491F, -0.5236F);
			addBoxHelper(bone, 32, 2, -5.658F, -1.0F, -0.9397F, 6, 1, 1, 0.0F, false);
			addBoxHelper(bone, 40, 29, -3.658F, -2.0F, -0.9397F, 4, 1, 1, 0.0F, false);
			addBoxHelper(bone, 16, 40, -3.658F, 0.0F, -0.9397F, 4, 1, 1, 0.0F, false);
			addBoxHelper(bone, 40, 31, -1.658F, -3.0F, -0.9397F, 2, 1, 1, 0.0F, false);

			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(4.0F, -9.0F, -4.0F);
			cabeza.func_78792_a(bone4);
			setRotationAngle(bone4, 0.3491F, 0.0F, 0.3491F);
			addBoxHelper(bone4, 30, 20, -3.0F, -4.658F, -0.0603F, 1, 5, 1, 0.0F, false);
			addBoxHelper(bone4, 0, 0, -2.0F, -7.0F, -1.0F, 2, 7, 1, 0.0F, false);
			addBoxHelper(bone4, 30, 40, -1.0F, -8.0F, -1.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(bone4, 6, 20, 0.0F, -4.658F, -0.0603F, 1, 5, 1, 0.0F, false);
			addBoxHelper(bone4, 6, 26, 0.0603F, 0.0054F, 0.7624F, 1, 1, 1, 0.0F, false);
			addBoxHelper(bone4, 30, 26, 1.0603F, -1.9946F, 0.7624F, 1, 3, 1, 0.0F, false);

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(-4.0F, -9.0F, -4.0F);
			cabeza.func_78792_a(bone3);
			// Mirror of bone4 across the head's centre, with the pivot x and the z angle negated.
			setRotationAngle(bone3, 0.3491F, 0.0F, -0.3491F);
			addBoxHelper(bone3, 22, 42, 2.0F, -4.658F, -0.0603F, 1, 5, 1, 0.0F, false);
			addBoxHelper(bone3, 0, 20, 0.0F, -7.0F, -1.0F, 2, 7, 1, 0.0F, false);
			addBoxHelper(bone3, 30, 42, 0.0F, -8.0F, -1.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(bone3, 0, 40, -1.0F, -4.658F, -0.0603F, 1, 5, 1, 0.0F, false);
			addBoxHelper(bone3, 16, 42, -1.0603F, 0.0054F, 0.7624F, 1, 1, 1, 0.0F, false);
			addBoxHelper(bone3, 26, 40, -2.0603F, -1.9946F, 0.7624F, 1, 3, 1, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Only the six root parts are drawn here, because drawing the head bones separately as
			// well would draw them twice.
			piede.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			pieIz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cuerpo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazod.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazoiz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Stores the rotation about the x, y and z axes in radians, replacing any earlier angles.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// Adding pi to the right arm's phase makes the arms swing against each other. With
			// limbSwing 0 and limbSwingAmount 1, brazod gets cos(pi) = -1 and brazoiz gets 1.
			this.brazod.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI)
					* limbSwingAmount;
			// The legs use a frequency of 1.0 instead of 0.6662, and the -1.0 factor on pieIz
			// makes the legs alternate; at limbSwing 0 and amount 1, piede gets 1 and pieIz gets
			// -1.
			this.piede.field_78795_f =  MathHelper.func_76134_b(limbSwing * 1.0F)
					* 1.0F * limbSwingAmount;
			this.pieIz.field_78795_f =  MathHelper.func_76134_b(limbSwing * 1.0F)
					* -1.0F * limbSwingAmount ;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F )
					* limbSwingAmount;
			// Converts degrees to radians, so a yaw of 90 becomes 90 / 57.2958, or about 1.571.
			this.cabeza.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}

	// Adds a box to the renderer, keeping its current mirror setting
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx,
			int dy, int dz, float delta) {
		// Reuses the part's current mirror flag, so a box added here matches the previous box
		// unless the flag has since been changed.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx,
			int dy, int dz, float delta, boolean mirror) {
		// The flag is kept on the part after the call, which is the state that the shorter
		// overload reads for the next box.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
