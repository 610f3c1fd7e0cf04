/*
 * Defines one armor item, a helmet whose worn look is a custom hair model. initElements builds an
 * armor material and queues a supplier that creates the helmet. The name set there is what the
 * helmet holder field and registerModels expect. On the client, getArmorModel lazily puts
 * Modelvegetahead's cabeza tree into a ModelBiped that is cached per item and refreshed from the
 * wearer on each call, while getArmorTexture points every slot at one texture. Modelvegetahead
 * builds its whole renderer tree once, in its constructor.
 */
package pelsarel.item;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelsarel.ElementsOtakuWorld;
import pelsarel.creativetab.TabCostume;

@ElementsOtakuWorld.ModElement.Tag
public class ItemVegetaSSJCosplay extends ElementsOtakuWorld.ModElement {
	/**
	 * Forge fills these static holders by reflection with the item registered under the given name
	 * after registration. Until then they read null, and each can only hold an item registered
	 * under exactly its string.
	 */
	@GameRegistry.ObjectHolder("pelsarel:vegetassjcosplayhelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("pelsarel:vegetassjcosplaybody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("pelsarel:vegetassjcosplaylegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("pelsarel:vegetassjcosplayboots")
	public static final Item boots = null;
	public ItemVegetaSSJCosplay(ElementsOtakuWorld instance) {
		super(instance, 695);
	}

	@Override
	public void initElements() {
		// The int array gives per-slot protection in vanilla order feet, legs, chest, head, so
		// this helmet gets 4. Durability 30 is a factor, giving the helmet 11 × 30 = 330 uses, and
		// 9 is enchantability. The texture name passed here does not decide what is drawn, because
		// getArmorTexture below returns a fixed path.
		ItemArmor.ArmorMaterial enuma = EnumHelper.addArmorMaterial("VEGETASSJCOSPLAY",
				("pelsarel:" + "vegeta_"), 30, new int[]{2, 5, 6, 4}, 9,
				(net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a
						.func_82594_a(new ResourceLocation("")),
				0f);
		// The helmet is built only when this supplier is called, with enuma captured by the
		// lambda. ItemArmor's 0 is the render index, and HEAD makes it a helmet. The registry name
		// set at the end of the chain must stay equal to the path in the holder string above and
		// in registerModels, or the helmet field stays null and gets no model.
		elements.items.add(
				() -> ((Item) new ItemArmor(enuma, 0, EntityEquipmentSlot.HEAD) {
					// One cached model per helmet item instance is shared by every entity wearing
					// it, which is why the flags below are rewritten on each call.
					@SideOnly(Side.CLIENT)
					private ModelBiped armorModel;

					@SideOnly(Side.CLIENT)
					@Override
					public ModelBiped getArmorModel(EntityLivingBase living, ItemStack stack, EntityEquipmentSlot slot,
													ModelBiped defaultModel) {
						// The biped is built once, on the first render call. Only the head part is
						// replaced; the other parts keep default boxes, which render only where
						// the slot draws them.
						if (armorModel == null) {
							armorModel = new ModelBiped();
							// A whole Modelvegetahead is built only to borrow its cabeza renderer;
							// the rest of that model object is discarded.
							armorModel.field_78116_c = new Modelvegetahead().cabeza;
						}
						// Because the one model is shared across wearers, these three flags are
						// copied from the current wearer on every call. Skipping them would leave
						// the previous wearer's state on the model.
						armorModel.field_78117_n = living.func_70093_af();
						armorModel.field_78093_q = living.func_184218_aH();
						armorModel.field_78091_s = living.func_70631_g_();
						return armorModel;
					}

					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
						// This path is returned for every slot and every type argument, so all
						// layers sample vegetassj.png.
						return "pelsarel:" + "textures/" + "vegetassj.png";
					}


				}.func_77655_b("vegetassjcosplayhelmet").setRegistryName("vegetassjcosplayhelmet")).func_77637_a(TabCostume.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Reads the injected helmet field rather than the supplier's object. It binds a model only
		// if registration under pelsarel:vegetassjcosplayhelmet has already filled that field, and
		// metadata 0 is the only variant bound.
		ModelLoader.setCustomModelResourceLocation(helmet, 0,
				new ModelResourceLocation("pelsarel:vegetassjcosplayhelmet", "inventory"));
	}

	/**
	 * Head-and-hair model built as one tree: cabeza is the root and every other renderer is
	 * attached to it as a child, so drawing cabeza draws all of them.
	 */
	public static class Modelvegetahead extends ModelBase {
		private final net.minecraft.client.model.ModelRenderer cabeza;
		private final net.minecraft.client.model.ModelRenderer cabello;
		private final net.minecraft.client.model.ModelRenderer bone3;
		private final net.minecraft.client.model.ModelRenderer bone8;
		private final net.minecraft.client.model.ModelRenderer bone;
		private final net.minecraft.client.model.ModelRenderer bone4;
		private final net.minecraft.client.model.ModelRenderer bone5;
		private final net.minecraft.client.model.ModelRenderer bone6;
		private final net.minecraft.client.model.ModelRenderer bone9;
		private final net.minecraft.client.model.ModelRenderer bone10;

		public Modelvegetahead() {
			// These two values must be set before any renderer is created, because each
			// ModelRenderer copies them from its model when it is constructed.
			field_78090_t = 128;
			field_78089_u = 128;

			cabeza = new net.minecraft.client.model.ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 24.0F, 0.0F);


			cabello = new net.minecraft.client.model.ModelRenderer(this);
			cabello.func_78793_a(0.0F, 0.0F, 0.0F);
			cabeza.func_78792_a(cabello);
			// Each box is given as a texture offset, a corner, then a size, in the parent's units.
			// This first one, for example, spans x from -3 to 0, y from -10 to -9 and z from -4.5
			// to -1.5.
			cabello.field_78804_l.add(new net.minecraft.client.model.ModelBox(cabello, 24, 0, -3.0F, -10.0F, -4.5F, 3, 1, 3, 0.0F, false));
			cabello.field_78804_l.add(new net.minecraft.client.model.ModelBox(cabello, 40, 34, -4.0F, -9.0F, -5.0F, 8, 2, 1, 0.0F, false));
			cabello.field_78804_l.add(new net.minecraft.client.model.ModelBox(cabello, 36, 23, -5.0F, -7.0F, -2.0F, 1, 2, 1, 0.0F, false));
			cabello.field_78804_l.add(new net.minecraft.client.model.ModelBox(cabello, 52, 37, -5.0F, -9.0F, -5.0F, 1, 2, 5, 0.0F, false));
			cabello.field_78804_l.add(new net.minecraft.client.model.ModelBox(cabello, 0, 16, -5.0F, -9.0F, 0.0F, 1, 6, 2, 0.0F, false));
			cabello.field_78804_l.add(new net.minecraft.client.model.ModelBox(cabello, 12, 51, 4.0F, -9.0F, 2.0F, 1, 8, 3, 0.0F, false));
			cabello.field_78804_l.add(new net.minecraft.client.model.ModelBox(cabello, 0, 0, 4.0F, -9.0F, 0.0F, 1, 6, 2, 0.0F, false));
			cabello.field_78804_l.add(new net.minecraft.client.model.ModelBox(cabello, 47, 48, 4.0F, -9.0F, -5.0F, 1, 2, 5, 0.0F, false));
			cabello.field_78804_l.add(new net.minecraft.client.model.ModelBox(cabello, 0, 25, 4.0F, -7.0F, -2.0F, 1, 2, 1, 0.0F, false));
			cabello.field_78804_l.add(new net.minecraft.client.model.ModelBox(cabello, 30, 50, -5.0F, -9.0F, 2.0F, 1, 8, 3, 0.0F, false));
			cabello.field_78804_l.add(new net.minecraft.client.model.ModelBox(cabello, 48, 0, -4.0F, -9.0F, 4.0F, 8, 8, 1, 0.0F, false));
			cabello.field_78804_l.add(new net.minecraft.client.model.ModelBox(cabello, 40, 32, -5.0F, -1.0F, 4.0F, 10, 1, 1, 0.0F, false));
			cabello.field_78804_l.add(new net.minecraft.client.model.ModelBox(cabello, 0, 16, -4.0F, -9.0F, -4.0F, 8, 1, 8, 0.0F, false));
			cabello.field_78804_l.add(new net.minecraft.client.model.ModelBox(cabello, 44, 2, -0.5F, -7.0F, -5.0F, 1, 1, 1, 0.0F, false));

			bone3 = new net.minecraft.client.model.ModelRenderer(this);
			bone3.func_78793_a(-5.0F, -2.0F, 4.0F);
			cabeza.func_78792_a(bone3);
			// Angles are in radians and apply around this child's own pivot, which is offset from
			// cabeza's: here about -85° around x and 55° around z.
			setRotationAngle(bone3, -1.4835F, 0.0F, 0.9599F);
			bone3.field_78804_l.add(new net.minecraft.client.model.ModelBox(bone3, 50, 55, -2.0F, -0.5F, -1.5F, 3, 3, 1, 0.0F, false));
			bone3.field_78804_l.add(new net.minecraft.client.model.ModelBox(bone3, 20, 57, -4.0F, -0.5F, -1.5F, 2, 2, 1, 0.0F, false));
			bone3.field_78804_l.add(new net.minecraft.client.model.ModelBox(bone3, 44, 0, -5.0F, -0.5F, -1.5F, 1, 1, 1, 0.0F, false));

			bone8 = new net.minecraft.client.model.ModelRenderer(this);
			bone8.func_78793_a(-2.0F, -9.0F, 4.0F);
			cabeza.func_78792_a(bone8);
			setRotationAngle(bone8, -0.4363F, 0.0F, -0.0873F);
			bone8.field_78804_l.add(new net.minecraft.client.model.ModelBox(bone8, 15, 44, 0.0F, -6.2F, -2.0F, 1, 1, 1, 0.0F, false));
			bone8.field_78804_l.add(new net.minecraft.client.model.ModelBox(bone8, 0, 49, -1.2F, -3.2F, -3.0F, 3, 4, 3, 0.0F, false));
			bone8.field_78804_l.add(new net.minecraft.client.model.ModelBox(bone8, 54, 49, -0.7F, -5.2F, -2.5F, 2, 2, 2, 0.0F, false));

			bone = new net.minecraft.client.model.ModelRenderer(this);
			bone.func_78793_a(-2.0F, -11.0F, -6.0F);
			cabeza.func_78792_a(bone);
			setRotationAngle(bone, -0.1746F, 0.0F, 0.0F);
			bone.field_78804_l.add(new net.minecraft.client.model.ModelBox(bone, 48, 9, -1.0F, -3.2F, 1.7F, 3, 4, 3, 0.0F, false));
			bone.field_78804_l.add(new net.minecraft.client.model.ModelBox(bone, 52, 16, -0.5F, -5.0F, 2.2F, 2, 2, 2, 0.0F, false));
			bone.field_78804_l.add(new net.minecraft.client.model.ModelBox(bone, 0, 43, 0.0F, -6.0F, 2.5F, 1, 1, 1, 0.0F, false));

			bone4 = new net.minecraft.client.model.ModelRenderer(this);
			bone4.func_78793_a(-3.0F, -10.0F, 0.0F);
			cabeza.func_78792_a(bone4);
			setRotationAngle(bone4, -0.0873F, 0.0F, -0.3491F);
			bone4.field_78804_l.add(new net.minecraft.client.model.ModelBox(bone4, 24, 16, -3.0F, 0.0F, -1.0F, 4, 3, 4, 0.0F, false));
			bone4.field_78804_l.add(new net.minecraft.client.model.ModelBox(bone4, 38, 53, -2.5F, -3.0F, -0.5F, 3, 3, 3, 0.0F, false));
			bone4.field_78804_l.add(new net.minecraft.client.model.ModelBox(bone4, 48, 37, -2.0F, -5.0F, 0.0F, 2, 2, 2, 0.0F, false));
			bone4.field_78804_l.add(new net.minecraft.client.model.ModelBox(bone4, 25, 41, -1.5F, -6.0F, 0.5F, 1, 1, 1, 0.0F, false));

			bone5 = new net.minecraft.client.model.ModelRenderer(this);
			bone5.func_78793_a(0.0F, -9.0F, 4.0F);
			cabeza.func_78792_a(bone5);
			setRotationAngle(bone5, -0.3491F, 0.0F, 0.0F);
			bone5.field_78804_l.add(new net.minecraft.client.model.ModelBox(bone5, 20, 51, -1.0F, -2.0F, 0.0F, 3, 4, 2, 0.0F, false));
			bone5.field_78804_l.add(new net.minecraft.client.model.ModelBox(bone5, 28, 41, -1.0F, -5.0F, 0.0F, 2, 3, 2, 0.0F, false));
			bone5.field_78804_l.add(new net.minecraft.client.model.ModelBox(bone5, 24, 16, -1.0F, -7.0F, 0.0F, 1, 2, 1, 0.0F, false));
			bone5.field_78804_l.add(new net.minecraft.client.model.ModelBox(bone5, 36, 16, -4.0F, 5.0F, 3.0F, 3, 3, 1, 0.0F, false));
			bone5.field_78804_l.add(new net.minecraft.client.model.ModelBox(bone5, 56, 27, -4.0F, 3.0F, 3.0F, 2, 2, 1, 0.0F, false));
			bone5.field_78804_l.add(new net.minecraft.client.model.ModelBox(bone5, 0, 41, -4.0F, 2.0F, 3.0F, 1, 1, 1, 0.0F, false));
			bone5.field_78804_l.add(new net.minecraft.client.model.ModelBox(bone5, 56, 24, 2.0F, 2.0603F, 2.6579F, 2, 2, 1, 0.0F, false));
			bone5.field_78804_l.add(new net.minecraft.client.model.ModelBox(bone5, 20, 25, 1.0F, 4.0603F, 2.6579F, 3, 3, 1, 0.0F, false));
			bone5.field_78804_l.add(new net.minecraft.client.model.ModelBox(bone5, 36, 26, 3.0F, 1.0603F, 2.6579F, 1, 1, 1, 0.0F, false));

			bone6 = new net.minecraft.client.model.ModelRenderer(this);
			bone6.func_78793_a(5.0F, -5.0F, 4.0F);
			cabeza.func_78792_a(bone6);
			// -1.5708 and -1.3090 are -90° and -75°. The fractional box corners below are measured
			// in this rotated frame.
			setRotationAngle(bone6, -1.5708F, 0.0F, -1.3090F);
			bone6.field_78804_l.add(new net.minecraft.client.model.ModelBox(bone6, 56, 20, -3.1877F, -0.7444F, 0.3857F, 2, 3, 1, 0.0F, false));
			bone6.field_78804_l.add(new net.minecraft.client.model.ModelBox(bone6, 0, 56, -1.1877F, -0.7444F, 0.3857F, 3, 2, 1, 0.0F, false));
			bone6.field_78804_l.add(new net.minecraft.client.model.ModelBox(bone6, 32, 23, 1.8123F, -0.7444F, 0.3857F, 1, 1, 1, 0.0F, false));

			bone9 = new net.minecraft.client.model.ModelRenderer(this);
			bone9.func_78793_a(2.0F, -9.0F, -3.0F);
			cabeza.func_78792_a(bone9);
			setRotationAngle(bone9, -0.2618F, 0.0F, 0.0872F);
			bone9.field_78804_l.add(new net.minecraft.client.model.ModelBox(bone9, 15, 41, -1.0F, -1.0F, -1.0F, 4, 2, 1, 0.0F, false));
			bone9.field_78804_l.add(new net.minecraft.client.model.ModelBox(bone9, 28, 46, 0.0F, -3.0F, -1.0F, 3, 2, 1, 0.0F, false));
			bone9.field_78804_l.add(new net.minecraft.client.model.ModelBox(bone9, 9, 49, 1.0F, -5.0F, -1.0F, 2, 2, 1, 0.0F, false));
			bone9.field_78804_l.add(new net.minecraft.client.model.ModelBox(bone9, 4, 16, 2.0F, -6.0F, -1.0F, 1, 1, 1, 0.0F, false));

			bone10 = new net.minecraft.client.model.ModelRenderer(this);
			bone10.func_78793_a(2.0F, -9.0F, 1.0F);
			cabeza.func_78792_a(bone10);
			setRotationAngle(bone10, -0.0873F, 0.0F, 0.0873F);
			bone10.field_78804_l.add(new net.minecraft.client.model.ModelBox(bone10, 0, 41, -2.0F, -2.0F, -2.0F, 5, 3, 5, 0.0F, false));
			bone10.field_78804_l.add(new net.minecraft.client.model.ModelBox(bone10, 15, 44, -1.5F, -4.0F, -2.0F, 4, 2, 5, 0.0F, false));
			bone10.field_78804_l.add(new net.minecraft.client.model.ModelBox(bone10, 54, 44, -1.0F, -6.0F, -1.0F, 3, 2, 3, 0.0F, false));
			bone10.field_78804_l.add(new net.minecraft.client.model.ModelBox(bone10, 24, 4, -0.5F, -8.0F, -0.5F, 2, 2, 2, 0.0F, false));
			bone10.field_78804_l.add(new net.minecraft.client.model.ModelBox(bone10, 4, 0, 0.0F, -9.0F, 0.0F, 1, 1, 1, 0.0F, false));
		}

		/**
		 * Draws only cabeza, which renders its children with it at scale f5. The entity and the
		 * first five floats are not used.
		 */
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			cabeza.func_78785_a(f5);
		}

		/**
		 * Stores the three angles in radians on the given renderer. Calling it before or after
		 * adding boxes gives the same result, since angles are applied only at draw time.
		 */
		public void setRotationAngle(net.minecraft.client.model.ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
								 float headPitch, float scaleFactor, Entity entity) {
			// Only passes the call on to ModelBase, so this model sets no per-frame pose of its
			// own.
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
		}
	}

}
