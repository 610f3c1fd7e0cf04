/*
 * Defines a three-piece costume set (helmet, chest and boots) on one armor material, plus the
 * custom head model the helmet draws. initElements queues the item factories. The helmet swaps the
 * biped head for the cabeza part of Modelsenkuishigamihead and supplies its own texture, and the
 * chest piece hands the wearer to a procedure on each armor tick. registerModels binds inventory
 * models for the three pieces through the static fields Forge injects after registration.
 * Modelsenkuishigamihead builds all its boxes once in its constructor: cabeza holds the main
 * geometry and bone is a tilted child part.
 */
package pelsarel.item;

import java.util.HashMap;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelsarel.ElementsOtakuWorld;
import pelsarel.creativetab.TabCostume;
import pelsarel.procedure.ProcedureSenkuiShigamiCosplayBodyTickEvent;

@ElementsOtakuWorld.ModElement.Tag
public class ItemSenkuiShigamiCosplay extends ElementsOtakuWorld.ModElement {
	public ItemSenkuiShigamiCosplay(ElementsOtakuWorld instance) {
		super(instance, 689);
	}

	@Override
	public void initElements() {
		// Protection values are ordered feet, legs, chest, head, so boots get 4, chest 11 and
		// helmet 6. The durability factor is 30, enchantability 15 and toughness 0.
		ItemArmor.ArmorMaterial enuma = EnumHelper.addArmorMaterial("SENKUISHIGAMICOSPLAY", "pelsarel:senkuishigami_", 30,
				new int[] { 4, 0, 11, 6 }, 15, (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")), 0f);
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.HEAD) {
			// Kept per item instance and created lazily, so every entity wearing this helmet
			// shares one model object. The field exists only on the client.
			@SideOnly(Side.CLIENT)
			private ModelBiped armorModel;

			@SideOnly(Side.CLIENT)
			public ModelBiped getArmorModel(EntityLivingBase living, ItemStack stack, EntityEquipmentSlot slot,
					ModelBiped defaultModel) {
				// One ModelBiped is built on first use and reused; the sneak, riding and child
				// flags copied below are set again on every call for the current wearer.
				if (armorModel == null) {
					// A plain ModelBiped gets its head part replaced by the custom cabeza
					// renderer. ModelBiped poses its head part from the wearer's head yaw and
					// pitch, so the custom geometry turns with the wearer's head.
					armorModel = new ModelBiped();
					armorModel.field_78116_c = new Modelsenkuishigamihead().cabeza;
				}
				armorModel.field_78117_n = living.func_70093_af();
				armorModel.field_78093_q = living.func_184218_aH();
				armorModel.field_78091_s = living.func_70631_g_();
				return armorModel;
			}

			// Returns one texture path for any stack, wearer, slot and layer type, replacing the
			// path built from the material prefix. The head model's UV offsets assume a 64 by 64
			// image.
			public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
				return "pelsarel:textures/senkuishigamihead.png";
			}
		}.func_77655_b("senkuishigamicosplayhelmet").setRegistryName("senkuishigamicosplayhelmet").func_77637_a(TabCostume.tab));
		// Vanilla calls onArmorTick on every tick the chest piece is worn, so each tick a fresh
		// map carrying only the wearer under "entity" goes to the procedure.
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.CHEST) {
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				HashMap $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				ProcedureSenkuiShigamiCosplayBodyTickEvent.executeProcedure($_dependencies);
			}
		}.func_77655_b("senkuishigamicosplaybody").setRegistryName("senkuishigamicosplaybody").func_77637_a(TabCostume.tab));
		// The boots have no tick behaviour or custom model, so vanilla armor rendering builds
		// their texture path from the material's prefix.
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.FEET)
				.func_77655_b("senkuishigamicosplayboots").setRegistryName("senkuishigamicosplayboots")
				.func_77637_a(TabCostume.tab));
	}

	/**
	 * Client only: binds metadata 0 of the helmet, body and boots to the "inventory" variant of a
	 * model named after each registry id.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(helmet, 0,
				new ModelResourceLocation("pelsarel:senkuishigamicosplayhelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0,
				new ModelResourceLocation("pelsarel:senkuishigamicosplaybody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0,
				new ModelResourceLocation("pelsarel:senkuishigamicosplayboots", "inventory"));
	}

	/**
	 * Forge fills these reflectively once an item with the matching id is registered. They are
	 * null until then.
	 */
	@GameRegistry.ObjectHolder("pelsarel:senkuishigamicosplayhelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("pelsarel:senkuishigamicosplaybody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("pelsarel:senkuishigamicosplaylegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("pelsarel:senkuishigamicosplayboots")
	public static final Item boots = null;

	/**
	 * Head geometry in model units. Only cabeza is read from outside, by the helmet's
	 * getArmorModel, which keeps that renderer and discards this ModelBase.
	 */
	public static class Modelsenkuishigamihead extends ModelBase {
		private final ModelRenderer cabeza;
		private final ModelRenderer bone;

		public Modelsenkuishigamihead() {
			// Texture width and height; the UV offsets of every box below index into this 64 by 64
			// space.
			field_78090_t = 64;
			field_78089_u = 64;

			cabeza = new ModelRenderer(this);
			// Rotation point of cabeza. Every box offset below is measured from it, and bone is
			// placed relative to it.
			cabeza.func_78793_a(0.0F, 24.0F, 0.0F);
			// ModelBox arguments are: parent, texture U and V, minimum corner x, y, z, size in x,
			// y, z, inflation 0, and no mirroring. This first box spans x -0.5 to 2.5, y -13 to -8
			// and z -5.5 to -3.5, textured from (25, 0).
			cabeza.field_78804_l.add(new ModelBox(cabeza, 25, 0, -0.5F, -13.0F, -5.5F, 3, 5, 2, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 25, 2.5F, -13.0F, -4.5F, 2, 5, 2, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 25, 25, -3.5F, -13.0F, -4.5F, 3, 5, 2, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 6, -1.5F, -13.0F, 3.5F, 3, 8, 2, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 8, 23, 1.5F, -13.0F, 2.5F, 2, 7, 2, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 16, 26, 3.5F, -13.0F, 0.5F, 1, 6, 2, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 17, 17, 3.5F, -13.0F, -2.5F, 2, 6, 3, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 16, -4.5F, -13.0F, 2.5F, 3, 7, 2, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 20, 6, -4.5F, -13.0F, -3.5F, 1, 6, 3, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 10, 10, -5.5F, -13.0F, -0.5F, 2, 6, 3, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -3.5F, -13.0F, -2.5F, 7, 1, 5, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 31, 19, -0.5F, -13.0F, -3.5F, 3, 1, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 14, 6, -1.5F, -13.0F, 2.5F, 3, 1, 1, 0.0F, false));
			// These boxes are 2 units tall, from y -15 to -13, forming a layer over the boxes that
			// start at y -13.
			cabeza.field_78804_l.add(new ModelBox(cabeza, 32, 7, 0.5F, -15.0F, -5.5F, 2, 2, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 28, 32, -2.5F, -15.0F, -4.5F, 2, 2, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 31, 15, -4.5F, -15.0F, -3.5F, 1, 2, 2, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 30, 11, -5.5F, -15.0F, -0.5F, 1, 2, 2, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 27, 21, -4.5F, -15.0F, 2.5F, 1, 2, 2, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 19, 0, 2.5F, -15.0F, 2.5F, 1, 2, 2, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 22, 32, -0.5F, -15.0F, 4.5F, 2, 2, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 6, 32, -3.5F, -15.0F, 3.5F, 2, 2, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 10, 19, 3.5F, -15.0F, -4.5F, 1, 2, 2, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 10, 6, 4.5F, -15.0F, -1.5F, 1, 2, 2, 0.0F, false));
			// Single-unit cubes, mostly from y -16 to -15, form the highest layer.
			cabeza.field_78804_l.add(new ModelBox(cabeza, 33, 23, -2.5F, -16.0F, 3.5F, 1, 1, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 33, 0, -4.5F, -16.0F, 2.5F, 1, 1, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 12, 32, -5.5F, -16.0F, -0.5F, 1, 1, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 31, 21, -4.5F, -16.0F, -3.5F, 1, 1, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 20, 26, -1.5F, -16.0F, -4.5F, 1, 1, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 23, 0, 1.5F, -16.0F, -5.5F, 1, 1, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 20, 15, 3.5F, -16.0F, -4.5F, 1, 1, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 16, 8, 4.5F, -16.0F, -1.5F, 1, 1, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 8, 6, 3.5F, -14.0F, 0.5F, 1, 1, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 2, 2.5F, -16.0F, 2.5F, 1, 1, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, 0.5F, -16.0F, 4.5F, 1, 1, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 27, 14, -4.0F, -8.0F, -5.0F, 1, 6, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 32, -4.0F, -9.0F, -5.0F, 1, 1, 2, 0.0F, false));

			// bone is a child of cabeza with its pivot at (2, -1, 0) relative to cabeza, tilted
			// -0.1745 radians (about -10 degrees) around z. As a child it is drawn whenever cabeza
			// is drawn and inherits cabeza's position and rotation.
			bone = new ModelRenderer(this);
			bone.func_78793_a(2.0F, -1.0F, 0.0F);
			setRotationAngle(bone, 0.0F, 0.0F, -0.1745F);
			cabeza.func_78792_a(bone);
			// One 1 by 5 by 1 box in bone's own tilted frame, spanning x -1 to 0 and y -8 to -3
			// from bone's pivot.
			bone.field_78804_l.add(new ModelBox(bone, 28, 7, -1.0F, -8.0F, -5.0F, 1, 5, 1, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scale) {
			// Draws cabeza, and through it bone, at the given scale. The entity and animation
			// arguments play no part.
			cabeza.func_78785_a(scale);
		}

		/**
		 * Stores the angles in radians as rotations about x, y and z. Here it is used only to tilt
		 * bone.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
				float scale, Entity entity) {
			// Leaves posing to the ModelBase default, so this model animates none of its parts
			// itself.
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		}
	}
}
