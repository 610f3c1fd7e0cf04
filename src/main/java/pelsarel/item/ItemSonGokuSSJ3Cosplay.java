/*
 * Defines a wearable helmet armor item and the hair-style model drawn on a player's head while it
 * is worn. initElements creates an armor material and queues a supplier that builds the helmet
 * item into the shared elements list. On the client, the item lazily builds a ModelBiped whose
 * field_78116_c part is replaced by the root renderer of Modelsongokussj3head. registerModels
 * later binds the inventory model to the helmet field, which Forge fills by registry name. The
 * nested model class builds a tree of renderers under one root, each holding textured boxes at
 * fixed offsets and angles, and draws the tree by rendering that root.
 */
package pelsarel.item;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelsarel.ElementsOtakuWorld;
import pelsarel.creativetab.TabCostume;

@ElementsOtakuWorld.ModElement.Tag
public class ItemSonGokuSSJ3Cosplay extends ElementsOtakuWorld.ModElement {

	/**
	 * Forge injects into this final field the item registered under this exact name once
	 * registration is done; it reads null before then, so only code that runs later, such as
	 * registerModels, may use it.
	 */
	@GameRegistry.ObjectHolder("pelsarel:songokussj3cosplayhelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("pelsarel:songokussj3cosplaybody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("pelsarel:songokussj3cosplaylegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("pelsarel:songokussj3cosplayboots")
	public static final Item boots = null;

	public ItemSonGokuSSJ3Cosplay(ElementsOtakuWorld instance) {
		super(instance, 692);
	}

	@Override
	public void initElements() {
		// addArmorMaterial takes name, texture prefix, durability factor, per-slot reduction
		// array, enchantability, equip sound and toughness. The reduction array is read by slot
		// index, feet 0 up to head 3, so this helmet gets array[3] = 5. Durability is the factor
		// times a vanilla per-slot base; for the head that is 11 * 30 = 330 uses.
		ItemArmor.ArmorMaterial enuma = EnumHelper.addArmorMaterial("SONGOKUSSJ3COSPLAY", "pelsarel:songoku_", 30,
				new int[]{2, 5, 6, 5}, 9, (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")),
				0f);
		// Items are queued as suppliers, so this anonymous ItemArmor is only built when the
		// elements list is consumed. Its registry name must stay equal to the path in the helmet
		// ObjectHolder and in the inventory ModelResourceLocation, or the field is not filled and
		// the model binding misses the item.
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.HEAD) {
			// Stripped on the server by SideOnly, so nothing outside client code may touch it; one
			// instance exists per item, not per wearer.
			@SideOnly(Side.CLIENT)
			private ModelBiped armorModel;

			@SideOnly(Side.CLIENT)
			@Override
			public ModelBiped getArmorModel(EntityLivingBase entity, ItemStack itemstack, EntityEquipmentSlot armorSlot,
											ModelBiped _default) {
				// The ModelBiped and the head model are built once, on first use, and reused. The
				// three entity flags are copied in each time because the shared model would
				// otherwise keep the previous wearer's values.
				if (armorModel == null) {
					armorModel = new ModelBiped();
					// Only the root renderer of a fresh Modelsongokussj3head is kept; it still
					// points at that model for its texture size, so the hair tree is drawn in
					// place of the biped's own field_78116_c part.
					armorModel.field_78116_c = new ItemSonGokuSSJ3Cosplay.Modelsongokussj3head().cabeza;
				}
				armorModel.field_78117_n = entity.func_70093_af();
				armorModel.field_78093_q = entity.func_184218_aH();
				armorModel.field_78091_s = entity.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack itemstack, Entity entity, EntityEquipmentSlot slot, String type) {
				// The same texture path is returned for every slot and layer type, so the whole
				// hair model samples one sheet.
				return "pelsarel:textures/songokussj3.png";
			}
		}.func_77655_b("songokussj3cosplayhelmet").setRegistryName("songokussj3cosplayhelmet")
				.func_77637_a(TabCostume.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Binds metadata 0 of the helmet to its inventory model; this depends on the ObjectHolder
		// field already being filled when model registration runs.
		ModelLoader.setCustomModelResourceLocation(helmet, 0,
				new ModelResourceLocation("pelsarel:songokussj3cosplayhelmet", "inventory"));
	}

	public static class Modelsongokussj3head extends ModelBase {
		/**
		 * The only renderer drawn directly; every other renderer here is attached to it, or to one
		 * of its children, with func_78792_a, so drawing it draws the whole tree.
		 */
		private final ModelRenderer cabeza;
		private final ModelRenderer cabello;
		private final ModelRenderer bone2;
		private final ModelRenderer bone8;
		private final ModelRenderer bone;
		private final ModelRenderer bone4;
		private final ModelRenderer bone6;
		private final ModelRenderer bone5;
		private final ModelRenderer bone7;
		private final ModelRenderer bone9;
		private final ModelRenderer bone10;
		private final ModelRenderer bone3;

		public Modelsongokussj3head() {
			// Set before any ModelRenderer is created, because each renderer takes its texture
			// size from this model when constructed; the ModelBox texture offsets below are
			// positions on this 128 by 128 grid.
			field_78090_t = 128;
			field_78089_u = 128;

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 24.0F, 0.0F);
			

			cabello = new ModelRenderer(this);
			cabello.func_78793_a(0.0F, 0.0F, 0.0F);
			cabeza.func_78792_a(cabello);
			// ModelBox arguments are texture offset (u, v), corner (x, y, z), size (width, height,
			// depth), inflation and mirror. Here the box spans x from -4 to 4, y from -9 to -7 and
			// z from -5 to -4, textured from (52, 17).
			cabello.field_78804_l.add(new ModelBox(cabello, 52, 17, -4.0F, -9.0F, -5.0F, 8, 2, 1, 0.0F, false));
			cabello.field_78804_l.add(new ModelBox(cabello, 0, 59, -5.0F, -7.0F, -2.0F, 1, 1, 1, 0.0F, false));
			cabello.field_78804_l.add(new ModelBox(cabello, 0, 59, -5.0F, -9.0F, -5.0F, 1, 2, 5, 0.0F, false));
			cabello.field_78804_l.add(new ModelBox(cabello, 47, 63, -5.0F, -9.0F, 0.0F, 1, 6, 2, 0.0F, false));
			cabello.field_78804_l.add(new ModelBox(cabello, 58, 58, 4.0F, -9.0F, 2.0F, 1, 8, 3, 0.0F, false));
			cabello.field_78804_l.add(new ModelBox(cabello, 41, 62, 4.0F, -9.0F, 0.0F, 1, 6, 2, 0.0F, false));
			cabello.field_78804_l.add(new ModelBox(cabello, 31, 57, 4.0F, -9.0F, -5.0F, 1, 2, 5, 0.0F, false));
			cabello.field_78804_l.add(new ModelBox(cabello, 31, 57, 4.0F, -7.0F, -2.0F, 1, 1, 1, 0.0F, false));
			cabello.field_78804_l.add(new ModelBox(cabello, 23, 56, -5.0F, -9.0F, 2.0F, 1, 8, 3, 0.0F, false));
			cabello.field_78804_l.add(new ModelBox(cabello, 48, 32, -4.0F, -9.0F, 4.0F, 8, 8, 1, 0.0F, false));
			cabello.field_78804_l.add(new ModelBox(cabello, 52, 15, -5.0F, -1.0F, 4.0F, 10, 1, 1, 0.0F, false));
			cabello.field_78804_l.add(new ModelBox(cabello, 0, 16, -4.0F, -9.0F, -4.0F, 8, 1, 8, 0.0F, false));

			bone2 = new ModelRenderer(this);
			// bone2 holds no boxes of its own; it only supplies an offset and a tilt of -0.4363
			// radians, about -25 degrees on z, which bone8's boxes inherit on top of their own
			// angles.
			bone2.func_78793_a(-2.0F, -10.0F, 4.0F);
			setRotationAngle(bone2, 0.0F, 0.0F, -0.4363F);
			cabeza.func_78792_a(bone2);
			

			bone8 = new ModelRenderer(this);
			bone8.func_78793_a(-0.4226F, 0.9063F, 1.0F);
			setRotationAngle(bone8, -0.6109F, 0.0F, 0.3491F);
			// bone8 is positioned in bone2's rotated frame, so changing bone2's point or angle
			// moves these three boxes too.
			bone2.func_78792_a(bone8);
			bone8.field_78804_l.add(new ModelBox(bone8, 28, 56, 0.0F, -6.2F, -2.0F, 1, 1, 1, 0.0F, false));
			bone8.field_78804_l.add(new ModelBox(bone8, 56, 20, -1.2F, -3.2F, -3.0F, 3, 4, 3, 0.0F, false));
			bone8.field_78804_l.add(new ModelBox(bone8, 66, 66, -0.7F, -5.2F, -2.5F, 2, 2, 2, 0.0F, false));

			bone = new ModelRenderer(this);
			bone.func_78793_a(-2.0F, -11.0F, -3.0F);
			setRotationAngle(bone, -0.5237F, 0.0F, 0.0F);
			cabeza.func_78792_a(bone);
			bone.field_78804_l.add(new ModelBox(bone, 11, 56, -1.0F, -3.2F, 1.7F, 3, 4, 3, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 32, 23, -1.0F, -5.0F, 0.5F, 1, 1, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 36, 16, -1.5F, -4.0F, 0.0F, 2, 2, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 46, 55, -2.0F, -2.0F, -0.5F, 3, 5, 3, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 66, -0.5F, -5.0F, 2.2F, 2, 2, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 42, 53, 0.0F, -6.0F, 2.5F, 1, 1, 1, 0.0F, false));

			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(-4.0F, -10.0F, 1.0F);
			setRotationAngle(bone4, -0.6109F, 0.0F, -0.5236F);
			cabeza.func_78792_a(bone4);
			bone4.field_78804_l.add(new ModelBox(bone4, 52, 41, -3.0F, 0.0F, -1.0F, 4, 3, 4, 0.0F, false));
			bone4.field_78804_l.add(new ModelBox(bone4, 62, 52, -2.5F, -3.0F, -0.5F, 3, 3, 3, 0.0F, false));
			bone4.field_78804_l.add(new ModelBox(bone4, 64, 39, -2.0F, -5.0F, 0.0F, 2, 2, 2, 0.0F, false));
			bone4.field_78804_l.add(new ModelBox(bone4, 52, 43, -1.5F, -6.0F, 0.5F, 1, 1, 1, 0.0F, false));

			bone6 = new ModelRenderer(this);
			// This point is in bone4's rotated frame, not in cabeza's, because bone6 is added to
			// bone4; editing bone4's pivot or angles also shifts bone6 and its four boxes.
			bone6.func_78793_a(8.6602F, 3.5222F, 3.687F);
			setRotationAngle(bone6, -0.3491F, -0.7854F, 1.1345F);
			bone4.func_78792_a(bone6);
			bone6.field_78804_l.add(new ModelBox(bone6, 24, 16, -3.0F, 0.0F, -1.0F, 4, 3, 4, 0.0F, false));
			bone6.field_78804_l.add(new ModelBox(bone6, 60, 0, -2.5F, -3.0F, -0.5F, 3, 3, 3, 0.0F, false));
			bone6.field_78804_l.add(new ModelBox(bone6, 20, 25, -2.0F, -5.0F, 0.0F, 2, 2, 2, 0.0F, false));
			bone6.field_78804_l.add(new ModelBox(bone6, 24, 6, -1.5F, -6.0F, 0.5F, 1, 1, 1, 0.0F, false));

			bone5 = new ModelRenderer(this);
			// Model y grows downward, so bone5's boxes hang below its point. The lowest box, at y
			// 20 with height 2, ends 22 units below the point at -9, reaching y 13 in cabeza's
			// frame before bone5's 0.1745 radian tilt, about 10 degrees on x, is applied.
			bone5.func_78793_a(0.0F, -9.0F, 4.0F);
			setRotationAngle(bone5, 0.1745F, 0.0F, 0.0F);
			cabeza.func_78792_a(bone5);
			bone5.field_78804_l.add(new ModelBox(bone5, 60, 6, -2.0F, 0.0F, 1.0F, 4, 4, 2, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 60, 48, -4.0F, 4.0F, 3.0F, 3, 3, 1, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 12, 63, -1.5F, 4.0F, 1.0F, 3, 5, 2, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 32, 44, -0.5F, 9.0F, 2.0F, 1, 2, 1, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 57, 0, -3.0F, 7.0F, 3.0F, 2, 2, 1, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 52, 41, -2.0F, 9.0F, 3.0F, 1, 1, 1, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 20, 56, 1.0F, 7.0F, 3.0F, 2, 2, 1, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 38, 57, 1.0F, 4.0F, 3.0F, 3, 3, 1, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 32, 51, 1.0F, 9.0F, 3.0F, 1, 1, 1, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 0, 49, -2.0F, 9.0F, -1.0F, 4, 7, 3, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 24, 0, -1.0F, 16.0F, -1.0F, 2, 4, 2, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 32, 0, -0.5F, 20.0F, -1.0F, 1, 2, 1, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 48, 0, 2.0F, 0.0F, 0.0F, 3, 12, 3, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 24, 16, -3.0F, 17.0F, 0.0F, 1, 2, 1, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 0, 0, -4.0F, 12.0F, 0.0F, 2, 5, 2, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 20, 41, -5.0F, 0.0F, 0.0F, 3, 12, 3, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 0, 16, 2.0F, 12.0F, 0.0F, 2, 5, 2, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 0, 25, 2.0F, 17.0F, 0.0F, 1, 2, 1, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 31, 64, -6.0F, 0.6527F, -0.9696F, 1, 5, 2, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 36, 23, 5.0F, 5.6527F, -0.9696F, 1, 4, 1, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 14, 49, 5.0F, 0.6527F, -0.9696F, 1, 5, 2, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 0, 41, -6.0F, 5.6527F, -0.9696F, 1, 4, 1, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 66, 32, -1.0F, 0.0F, 3.0F, 2, 3, 1, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 31, 55, -4.0F, -0.8264F, 0.9848F, 8, 1, 1, 0.0F, false));

			bone7 = new ModelRenderer(this);
			bone7.func_78793_a(-3.0F, -6.0F, -5.0F);
			// A small z rotation of 0.1745 radians, about 10 degrees; the three boxes below sit at
			// fractional corners inside this tilted frame.
			setRotationAngle(bone7, 0.0F, 0.0F, 0.1745F);
			cabeza.func_78792_a(bone7);
			bone7.field_78804_l.add(new ModelBox(bone7, 55, 55, -1.0F, -1.2F, 0.0F, 2, 2, 1, 0.0F, false));
			bone7.field_78804_l.add(new ModelBox(bone7, 32, 49, -0.8264F, 0.7848F, 0.0F, 1, 1, 1, 0.0F, false));
			bone7.field_78804_l.add(new ModelBox(bone7, 11, 49, -1.9848F, -1.0112F, 0.0F, 1, 1, 1, 0.0F, false));

			bone9 = new ModelRenderer(this);
			bone9.func_78793_a(2.0F, -8.0F, -2.0F);
			setRotationAngle(bone9, -0.4364F, 0.0F, 0.0F);
			cabeza.func_78792_a(bone9);
			bone9.field_78804_l.add(new ModelBox(bone9, 32, 53, -1.0F, -1.0F, -1.0F, 4, 1, 1, 0.0F, false));
			bone9.field_78804_l.add(new ModelBox(bone9, 60, 12, 0.0F, -3.0F, -1.0F, 3, 2, 1, 0.0F, false));
			bone9.field_78804_l.add(new ModelBox(bone9, 44, 0, 1.0F, -5.0F, -1.0F, 2, 2, 1, 0.0F, false));
			bone9.field_78804_l.add(new ModelBox(bone9, 32, 47, 2.0F, -6.0F, -1.0F, 1, 1, 1, 0.0F, false));

			bone10 = new ModelRenderer(this);
			bone10.func_78793_a(2.0F, -9.0F, 1.0F);
			setRotationAngle(bone10, -0.5236F, 0.0F, 0.0F);
			cabeza.func_78792_a(bone10);
			bone10.field_78804_l.add(new ModelBox(bone10, 0, 41, -2.0F, -2.0F, -2.0F, 5, 3, 5, 0.0F, false));
			bone10.field_78804_l.add(new ModelBox(bone10, 47, 48, -1.5F, -4.0F, -2.0F, 4, 2, 5, 0.0F, false));
			bone10.field_78804_l.add(new ModelBox(bone10, 56, 27, -1.0F, -6.0F, -1.0F, 3, 2, 3, 0.0F, false));
			bone10.field_78804_l.add(new ModelBox(bone10, 40, 32, -0.5F, -8.0F, -0.5F, 2, 2, 2, 0.0F, false));
			bone10.field_78804_l.add(new ModelBox(bone10, 15, 44, 0.0F, -9.0F, 0.0F, 1, 1, 1, 0.0F, false));

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(0.0F, -9.0F, -4.0F);
			setRotationAngle(bone3, -0.5236F, 0.0F, 0.0F);
			cabeza.func_78792_a(bone3);
			bone3.field_78804_l.add(new ModelBox(bone3, 15, 41, -1.0F, -2.0F, 0.0F, 3, 2, 1, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 29, 41, 0.0F, -4.0F, 0.0F, 2, 2, 1, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 28, 6, 1.0F, -5.0F, 0.0F, 1, 1, 1, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only the scale f5 is used; the entity and the other pose values are ignored, and
			// children are drawn through cabeza.
			cabeza.func_78785_a(f5);
			
		}

		/**
		 * Writes the three rotation fields in x, y, z order, in radians; it only stores the angles
		 * and neither attaches nor redraws the renderer.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scaleFactor, Entity entityIn) {
			// Passes straight through to the base method, so this class changes no part angles
			// after the constructor sets them.
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
		}
	}
}
