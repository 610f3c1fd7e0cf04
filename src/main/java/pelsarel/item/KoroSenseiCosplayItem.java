/*
 * Registers four armor pieces that share one heavily protective material. The helmet swaps the
 * player's head for a custom box model with its own texture. The body pieces use a two-layer armor
 * texture. Every piece runs its own procedure on each armor tick, passing the wearer in a
 * dependency map. The nested model class and the two addBoxHelper overloads build the helmet's
 * geometry, and getArmorModel attaches that geometry to a fresh biped model.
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
import pelsarel.procedures.KoroSenseiBodyProcedure;
import pelsarel.procedures.KoroSenseiFeetProcedure;
import pelsarel.procedures.KoroSenseiHeatProcedure;
import pelsarel.procedures.KoroSenseiLeggingsProcedure;

@OtakuWorldModElements.ModElement.Tag
public class KoroSenseiCosplayItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:korosenseicosplay_helmet")
	public static final Item helmet = null;
	@ObjectHolder("pelsarel:korosenseicosplay_chestplate")
	public static final Item body = null;
	@ObjectHolder("pelsarel:korosenseicosplay_leggings")
	public static final Item legs = null;
	@ObjectHolder("pelsarel:korosenseicosplay_boots")
	public static final Item boots = null;
	public KoroSenseiCosplayItem(OtakuWorldModElements instance) {
		super(instance, 662);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Durability uses the slot index (feet 0, legs 1, chest 2, head 3) scaled by 50.
				// For example, the chestplate gets 16 * 50 = 800 and the boots 13 * 50 = 650.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 50;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Protection by slot index is feet 4, legs 10, chest 15, head 5, which is 34 for a
				// full set.
				return new int[]{4, 10, 15, 5}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				// Enchantability is 100.
				return 100;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_196560_aP, (int) (1)));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "korosenseicosplay";
			}

			public float func_200901_e() {
				// Each piece adds 2 toughness, and knockback resistance below stays 0.
				return 2f;
			}
			
			public float func_230304_f_() {
				return 0;
			}
		};
		elements.items.add(()

		-> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, (new Item.Properties()).func_200916_a(CostumeItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
				BipedModel armorModel = new BipedModel(1);
				armorModel.field_78116_c = new KoroSenseiCosplayItem.Modelkorosenseihead().cabeza;
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = defaultModel.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The helmet uses its own single texture rather than the layered armor textures,
				// to match the custom head model.
				return "pelsarel:textures/korosenseihead.png";
			}
			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				// The base tick runs first, and then the wearer is passed to the helmet's
				// procedure.
				super.onArmorTick(itemstack, world, entity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				KoroSenseiHeatProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("korosenseicosplay_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, (new Item.Properties()).func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Layer 2 is used only when the slot is LEGS. The same rule applies to the
				// chestplate, leggings and boots.
				return "pelsarel:textures/models/armor/koro_sensei__layer_" + ((slot == EquipmentSlotType.LEGS) ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				KoroSenseiBodyProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("korosenseicosplay_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, (new Item.Properties()).func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/koro_sensei__layer_" + ((slot == EquipmentSlotType.LEGS) ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				KoroSenseiLeggingsProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("korosenseicosplay_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, (new Item.Properties()).func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/koro_sensei__layer_" + ((slot == EquipmentSlotType.LEGS) ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				KoroSenseiFeetProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("korosenseicosplay_boots"));
	}

	/**
	 * This is the box geometry for the helmet. Only its cabeza part is used, when getArmorModel
	 * sets it as the biped head.
	 */
	public static class Modelkorosenseihead extends EntityModel<Entity> {
		private final ModelRenderer cabeza;

		public Modelkorosenseihead() {
			// The texture size is 64 by 64. The UV offsets passed to addBoxHelper below are read
			// against this size.
			field_78090_t = 64;
			field_78089_u = 64;
			cabeza = new ModelRenderer(this);
			// The rotation point is (0, 24, 0), and the box coordinates below are offsets from it.
			cabeza.func_78793_a(0.0F, 24.0F, 0.0F);
			// The boxes are a 10-unit cube from y -10 to 0, topped by a 3x2x3 block and a wider
			// 5x1x5 layer. Above these runs a 6x1x1 bar at y -14 from x -0.5 to 5.5, with a 1x6x1
			// bar hanging from its end down to y -7. The first and last boxes share UV (0, 0).
			addBoxHelper(cabeza, 0, 0, -5.0F, -10.0F, -5.0F, 10, 10, 10, 0.0F, false);
			addBoxHelper(cabeza, 15, 20, -1.5F, -12.0F, -1.5F, 3, 2, 3, 0.0F, false);
			addBoxHelper(cabeza, 0, 20, -2.5F, -13.0F, -2.5F, 5, 1, 5, 0.0F, false);
			addBoxHelper(cabeza, 24, 20, -0.5F, -14.0F, -0.5F, 6, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 0, 4.5F, -13.0F, -0.5F, 1, 6, 1, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack ms, IVertexBuilder vb, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Rendering draws only cabeza, forwarding the light, overlay and color arguments
			// unchanged.
			cabeza.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Sets the pitch, yaw and roll fields of the given part directly.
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
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The mirror flag is written to the renderer itself and stays set afterwards, so it also
		// applies to later boxes that use the nine-argument overload.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
