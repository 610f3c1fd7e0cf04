/*
 * Registers a four-piece armor set on one shared material. The helmet swaps in a custom head
 * model, and the other pieces use layered textures. Suppliers added to elements.items build each
 * piece lazily, and Forge fills the static @ObjectHolder fields once registration runs. Chest,
 * legs and boots each forward every worn tick to a procedure, passing the wearer in a map under
 * "entity". Modelmadarahead defines the head geometry, and the two addBoxHelper overloads add its
 * boxes.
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
import pelsarel.procedures.MadaraUchihaBodyProcedure;
import pelsarel.procedures.MadaraUchihaLeggingsProcedure;
import pelsarel.procedures.NarutoCosplayBootsProcedure;

@OtakuWorldModElements.ModElement.Tag
public class MadaraUchihaCosplayItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:madarauchihacosplay_helmet")
	public static final Item helmet = null;
	@ObjectHolder("pelsarel:madarauchihacosplay_chestplate")
	public static final Item body = null;
	@ObjectHolder("pelsarel:madarauchihacosplay_leggings")
	public static final Item legs = null;
	@ObjectHolder("pelsarel:madarauchihacosplay_boots")
	public static final Item boots = null;
	public MadaraUchihaCosplayItem(OtakuWorldModElements instance) {
		super(instance, 724);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Per-slot base indexed by the slot's index and scaled by 25; index 1 gives 15 ×
				// 25 = 375.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Per-slot values use the same index, so index 2 yields 10.
				return new int[]{4, 8, 10, 5}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				// Returns 20, higher than the 9 used by the Lum Invader material.
				return 20;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_196602_ba, (int) (1)));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "madarauchihacosplay";
			}

			public float func_200901_e() {
				return 0;
			}

			public float func_230304_f_() {
				return 0;
			}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
				// A new BipedModel and a new Modelmadarahead are built on every call, and only the
				// head part of the new model is replaced by cabeza; the other parts stay those of
				// a fresh BipedModel(1.0f).
				BipedModel armorModel = new BipedModel(1.0f);
				armorModel.field_78116_c = new Modelmadarahead().cabeza;
				// Two flags are read from the wearer and one is copied from defaultModel, so the
				// new model carries the current state into rendering.
				armorModel.field_228270_o_ = (living.func_225608_bj_());
				armorModel.field_217113_d = defaultModel.field_217113_d;
				armorModel.field_217114_e = (living.func_70631_g_());
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The helmet returns one fixed texture for every slot and entity, instead of the
				// layered armor textures used by the other pieces.
				return "pelsarel:textures/madarahead.png";
			}
		}.setRegistryName("madarauchihacosplay_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// A LEGS slot selects layer_2, so the chestplate on CHEST resolves to
				// madarauchiha__layer_1.png.
				return "pelsarel:textures/models/armor/madarauchiha__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					MadaraUchihaBodyProcedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("madarauchihacosplay_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/madarauchiha__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					MadaraUchihaLeggingsProcedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("madarauchihacosplay_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/madarauchiha__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					// The boots call NarutoCosplayBootsProcedure, so any change to that procedure
					// also changes what these boots do on each tick.
					NarutoCosplayBootsProcedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("madarauchihacosplay_boots"));
	}
	/**
	 * Head-only model with a single part, cabeza, built from four boxes; getArmorModel takes just
	 * cabeza from it.
	 */
	public static class Modelmadarahead extends EntityModel<Entity> {
		private final ModelRenderer cabeza;
		public Modelmadarahead() {
			// Both texture dimensions are 64, and the UV offsets below address that space.
			field_78090_t = 64;
			field_78089_u = 64;

			cabeza = new ModelRenderer(this);
			// The part's pivot sits at 24 on the Y axis, and each box below is placed relative to
			// it.
			cabeza.func_78793_a(0.0F, 24.0F, 0.0F);
			// A 10 × 10 × 10 cube spanning −5 to 5 on X and Z and −10 to 0 on Y, textured from UV
			// 0,0.
			addBoxHelper(cabeza, 0, 0, -5.0F, -10.0F, -5.0F, 10, 10, 10, 0.0F, false);
			// Three back slabs, each one deep at Z 4, stack downward from Y 0 and narrow from 10
			// to 8 to 6 wide, covering 0 to 6, 6 to 8 and 8 to 10 on Y.
			addBoxHelper(cabeza, 0, 20, -5.0F, 0.0F, 4.0F, 10, 6, 1, 0.0F, false);
			addBoxHelper(cabeza, 22, 22, -4.0F, 6.0F, 4.0F, 8, 2, 1, 0.0F, false);
			addBoxHelper(cabeza, 22, 25, -3.0F, 8.0F, 4.0F, 6, 2, 1, 0.0F, false);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Draws only cabeza with the given light, overlay and color.
			cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Writes the three given angles straight onto the part's rotation fields.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
		}
	}
	// helper function for easy access to ModelRenderer.addBox
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer modelRenderer, int u, int v, float x, float y, float z, int width, int height, int depth, float delta) {
		// Passes the renderer's current mirror flag, so the flag stays as it was.
		addBoxHelper(modelRenderer, u, v, x, y, z, width, height, depth, delta, modelRenderer.field_78809_i);
	}
	// helper function for easy access to ModelRenderer.addBox, specify mirror manually
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer modelRenderer, int u, int v, float x, float y, float z, int width, int height, int depth, float delta, boolean mirror) {
		// The mirror flag is written on the renderer itself and persists for any box added after
		// this one.
		modelRenderer.field_78809_i = mirror;
		modelRenderer.func_217178_a("", x, y, z, width, height, depth, delta, u, v);
	}
}
