/*
 * Registers four wearable pieces sharing one armour material, with a custom three-box model for
 * the head piece and per-tick hooks on the chest and feet pieces. Those two hooks pack the wearing
 * player into a string-keyed map and pass it to a separate procedure class, one per piece.
 * initElements only queues suppliers, so the items exist only once the suppliers are called, and
 * the static fields are then filled by Forge's registry injection under the names in their
 * annotations.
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
import pelsarel.procedures.LuffyCosplayBodyTickEventProcedure;
import pelsarel.procedures.LuffyCosplayBootsTickEventProcedure;

@OtakuWorldModElements.ModElement.Tag
public class LuffyCosplayItem extends OtakuWorldModElements.ModElement {
	/**
	 * Null until Forge's object holder injection assigns the item registered under this name.
	 */
	@ObjectHolder("pelsarel:luffycosplay_helmet")
	public static final Item helmet = null;
	@ObjectHolder("pelsarel:luffycosplay_chestplate")
	public static final Item body = null;
	@ObjectHolder("pelsarel:luffycosplay_leggings")
	public static final Item legs = null;
	@ObjectHolder("pelsarel:luffycosplay_boots")
	public static final Item boots = null;
	public LuffyCosplayItem(OtakuWorldModElements instance) {
		super(instance, 727);
	}

	@Override
	public void initElements() {
		// A single material instance is captured by all four suppliers, so every piece shares its
		// values.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Table lookup by the slot's index scaled by 30, e.g. index 0 gives 13 × 30 = 390
				// and index 3 gives 11 × 30 = 330; an index outside 0–3 throws
				// ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 30;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Unscaled lookup by the same index, e.g. index 2 returns 8.
				return new int[]{3, 6, 8, 4}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 15;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_196570_aZ, (int) (1)));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "luffycosplay";
			}

			public float func_200901_e() {
				return 0;
			}

			public float func_230304_f_() {
				return 0;
			}
		};
		// The lambda defers building the item and setting its registry name until the supplier is
		// invoked.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			@OnlyIn(Dist.CLIENT)
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
				// Built fresh on every call: the Modelsombrero root part replaces one part field,
				// and the following lines copy two values from the wearer and one from the default
				// model.
				BipedModel armorModel = new BipedModel(1.0f);
				armorModel.field_78116_c = new Modelsombrero().cabeza;
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = defaultModel.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/mugiwara.png";
			}
		}.setRegistryName("luffycosplay_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Uses the slot argument: LEGS gives luffy__layer_2.png, every other slot
				// luffy__layer_1.png; the leggings and boots repeat this.
				return "pelsarel:textures/models/armor/luffy__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				// Forge calls this every tick while the piece is worn; the procedure receives a
				// new map whose single key, "entity", holds the wearing player.
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				LuffyCosplayBodyTickEventProcedure.executeProcedure($_dependencies);
				}
			}.setRegistryName("luffycosplay_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/luffy__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("luffycosplay_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(CostumeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelsarel:textures/models/armor/luffy__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				LuffyCosplayBootsTickEventProcedure.executeProcedure($_dependencies);
				}
			}.setRegistryName("luffycosplay_boots"));
	}

	/**
	 * Single root part, cabeza, carrying three nested boxes; rendering it draws the whole hat.
	 */
	public static class Modelsombrero extends EntityModel<Entity> {
		private final ModelRenderer cabeza;

		public Modelsombrero() {
			// Set before the part is created from this model on the following line.
			field_78090_t = 128;
			field_78089_u = 128;

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 24.0F, 0.0F);
			// Inner box spans x and z -5 to 5 and y -9 to 0.
			addBoxHelper(cabeza, 0, 15, -5.0F, -9.0F, -5.0F, 10, 9, 10, 0.0F, false);
			// Band 11 wide, from -5.5 to 5.5, extends half a unit past the inner box on each side
			// and spans y -10 to -6.
			addBoxHelper(cabeza, 30, 30, -5.5F, -10.0F, -5.5F, 11, 4, 11, 0.0F, false);
			// Flat 14×14 slab one unit thick, y -6 to -5, reaching two units beyond the inner box
			// on every side (x and z -7 to 7).
			addBoxHelper(cabeza, 0, 0, -7.0F, -6.0F, -7.0F, 14, 1, 14, 0.0F, false);
		}

		@Override
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Passes all arguments to the root part, which draws its three boxes.
			cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// Stored on the renderer before the box is added and not reset afterwards, so the
		// nine-argument overload picks it up for later boxes.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
