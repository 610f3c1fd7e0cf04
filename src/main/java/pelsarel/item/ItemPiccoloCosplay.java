/*
 * Defines a four-piece costume armor set that shares one armor material, gives the helmet a custom
 * 3D head model, and makes the chestplate run a procedure on every armor tick. initElements only
 * queues item suppliers on the shared elements list, so the items are built later, when those
 * suppliers are called. Once items with matching registry names exist, Forge fills the four static
 * holders, and registerModels reads them to bind inventory models. The helmet keeps one ModelBiped
 * whose head part comes from a Modelpiccolohead.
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
import pelsarel.procedure.ProcedurePiccoloCosplayBodyTickEvent;

@ElementsOtakuWorld.ModElement.Tag
public class ItemPiccoloCosplay extends ElementsOtakuWorld.ModElement {
	@GameRegistry.ObjectHolder("pelsarel:piccolocosplayhelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("pelsarel:piccolocosplaybody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("pelsarel:piccolocosplaylegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("pelsarel:piccolocosplayboots")
	public static final Item boots = null;
	public ItemPiccoloCosplay(ElementsOtakuWorld instance) {
		super(instance, 697);
	}

	@Override
	public void initElements() {
		// Created once per initElements call and captured by all four suppliers below, so every
		// piece shares durability factor 25, enchantability 10, zero toughness and this texture
		// prefix; the four-entry array holds one protection value per armor slot.
		ItemArmor.ArmorMaterial armormaterial = EnumHelper.addArmorMaterial("PICCOLOCOSPLAY", "pelsarel:piccolo_", 25,
				new int[]{3, 4, 6, 3}, 10,
				((SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""))), 0.0F);
		// Only the helmet replaces the worn model and texture; the other three pieces keep the
		// default armor rendering from the material.
		elements.items.add(() -> new ItemArmor(armormaterial, 0, EntityEquipmentSlot.HEAD) {
			// One model per helmet item, shared by every entity wearing it and built lazily on the
			// client.
			@SideOnly(Side.CLIENT)
			private ModelBiped armorModel;

			// Returns the same cached model for every wearer and slot and ignores the default
			// model passed in.
			@SideOnly(Side.CLIENT)
            public ModelBiped getArmorModel(EntityLivingBase living, ItemStack stack, EntityEquipmentSlot slot,
                                            ModelBiped defaultModel) {
				// Built on first use rather than when the item is made, so no model code runs
				// until the client first renders the helmet; its head part is then replaced by the
				// cabeza renderer of a new Modelpiccolohead.
				if (armorModel == null) {
					armorModel = new ModelBiped();
                    armorModel.field_78116_c = new Modelpiccolohead().cabeza;
				}

				// The three flags are copied from the current wearer on every call, because the
				// single cached model is reused for all wearers and would otherwise keep the state
				// of whoever was rendered last.
				armorModel.field_78117_n = living.func_70093_af();
				armorModel.field_78093_q = living.func_184218_aH();
				armorModel.field_78091_s = living.func_70631_g_();
				return armorModel;
			}

			// Gives the same texture whatever the slot, entity or layer type, so the custom head
			// always draws from this one sheet.
			@Override
            public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
				return "pelsarel:textures/piccolohead.png";
			}
		}.func_77655_b("piccolocosplayhelmet").setRegistryName("piccolocosplayhelmet")
				.func_77637_a(TabCostume.tab));
		elements.items.add(() -> new ItemArmor(armormaterial, 0, EntityEquipmentSlot.CHEST) {
			// Runs each armor tick while the chestplate is worn; every call builds a new
			// dependency map that holds only the player under the key "entity" and passes it to
			// the procedure.
			@Override
            public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				ProcedurePiccoloCosplayBodyTickEvent.executeProcedure($_dependencies);
			}
		}.func_77655_b("piccolocosplaybody").setRegistryName("piccolocosplaybody").func_77637_a(TabCostume.tab));
		// Legs and boots are plain pieces with no overrides.
		elements.items.add(() -> new ItemArmor(armormaterial, 0, EntityEquipmentSlot.LEGS)
				.func_77655_b("piccolocosplaylegs").setRegistryName("piccolocosplaylegs")
				.func_77637_a(TabCostume.tab));
		elements.items.add(() -> new ItemArmor(armormaterial, 0, EntityEquipmentSlot.FEET)
				.func_77655_b("piccolocosplayboots").setRegistryName("piccolocosplayboots")
				.func_77637_a(TabCostume.tab));
	}

	/**
	 * Reads the four ObjectHolder fields, which stay null until Forge injects the registered
	 * items, so this must run after registration; metadata 0 of each item is bound to the
	 * inventory model that shares its name.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(helmet, 0,
				new ModelResourceLocation("pelsarel:piccolocosplayhelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0,
				new ModelResourceLocation("pelsarel:piccolocosplaybody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0,
				new ModelResourceLocation("pelsarel:piccolocosplaylegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0,
				new ModelResourceLocation("pelsarel:piccolocosplayboots", "inventory"));
	}

	// Head model used in place of the biped head when the helmet is worn
	public static class Modelpiccolohead extends ModelBase {
		private final ModelRenderer cabeza;
		private final ModelRenderer bone;
		private final ModelRenderer bone2;
		private final ModelRenderer bone3;

		/**
		 * The texture sheet is 64 by 64, and cabeza is the root that the three bones hang from, so
		 * rendering cabeza draws the whole head.
		 */
		public Modelpiccolohead() {
			field_78090_t = 64;
			field_78089_u = 64;

			cabeza = new ModelRenderer(this);
			// The pivot sits 24 units down, and the 10x10x10 cube spans -5 to 5 on x and z and -10
			// to 0 on y relative to that pivot.
			cabeza.func_78793_a(0.0F, 24.0F, 0.0F);
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -5.0F, -10.0F, -5.0F, 10, 10, 10, 0.0F, false));

			bone = new ModelRenderer(this);
			bone.func_78793_a(5.0F, -4.0F, -1.0F);
			// 0.5236 rad is 30 degrees about y; bone and bone2 sit at x=+5 and x=-5, on opposite
			// faces of the cube, with mirrored angles, and each carries two 1x2x1 boxes.
			setRotationAngle(bone, 0.0F, 0.5236F, 0.0F);
			cabeza.func_78792_a(bone);
			bone.field_78804_l.add(new ModelBox(bone, 4, 20, -0.5F, -2.0F, 0.0F, 1, 2, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 20, -0.5F, -3.0F, 1.0F, 1, 2, 1, 0.0F, false));

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(-5.0F, -4.0F, -1.0F);
			setRotationAngle(bone2, 0.0F, -0.5236F, 0.0F);
			cabeza.func_78792_a(bone2);
			bone2.field_78804_l.add(new ModelBox(bone2, 6, 0, -0.5F, -3.0F, 1.0F, 1, 2, 1, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 6, 6, -0.5F, -2.0F, 0.0F, 1, 2, 1, 0.0F, false));

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(0.0F, -8.0F, -4.0F);
			// Tilted -0.6981 rad (-40 degrees) about x, from a pivot 8 up and 4 forward of
			// cabeza's; its 1x1x4 and 1x2x1 boxes come in pairs at x=-3 and x=2, covering -3 to -2
			// and 2 to 3.
			setRotationAngle(bone3, -0.6981F, 0.0F, 0.0F);
			cabeza.func_78792_a(bone3);
			bone3.field_78804_l.add(new ModelBox(bone3, 0, 5, -3.0F, -0.7661F, -4.6428F, 1, 1, 4, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 0, 5, 2.0F, 0.2339F, -4.6428F, 1, 2, 1, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 0, 0, 2.0F, -0.7661F, -4.6428F, 1, 1, 4, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 0, 0, -3.0F, 0.2339F, -4.6428F, 1, 2, 1, 0.0F, false));
		}

		/**
		 * Renders only the root at the given scale and ignores the entity and other arguments, so
		 * the bones are drawn only because they are attached to cabeza.
		 */
		@Override
        public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float scale) {
			cabeza.func_78785_a(scale);
		}

		/**
		 * Writes the three angles, in radians, straight into the renderer's rotation fields.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Adds nothing to the base behaviour, so no part is animated from the entity's movement or
		 * head angles.
		 */
		@Override
		public void func_78087_a(float f, float f1, float ticks, float f2, float f3, float f4, Entity entity) {
			super.func_78087_a(f, f1, ticks, f2, f3, f4, entity);
		}
	}
}
