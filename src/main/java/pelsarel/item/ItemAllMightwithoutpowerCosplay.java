/*
 * Defines a four-piece costume armor set: one shared armor material, four armor items queued as
 * suppliers, and client-side inventory model bindings. Only the helmet has a custom 3D head, built
 * by the nested model class, and its own fixed texture. The other three pieces use the material's
 * texture prefix. The static item fields are filled by Forge after registration, so registerModels
 * depends on those four items being registered first.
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
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelsarel.ElementsOtakuWorld;
import pelsarel.creativetab.TabCostume;

@ElementsOtakuWorld.ModElement.Tag
public class ItemAllMightwithoutpowerCosplay extends ElementsOtakuWorld.ModElement {
	/**
	 * Forge injects the registered item into this null final field after the registry events, so
	 * it reads null before then. The other three holders work the same way.
	 */
	@GameRegistry.ObjectHolder("pelsarel:allmightwithoutpowercosplayhelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("pelsarel:allmightwithoutpowercosplaybody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("pelsarel:allmightwithoutpowercosplaylegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("pelsarel:allmightwithoutpowercosplayboots")
	public static final Item boots = null;
	public ItemAllMightwithoutpowerCosplay(ElementsOtakuWorld instance) {
		super(instance, 677);
	}

	@Override
	public void initElements() {
		// The protection array is indexed by slot from the feet up, so boots get 2 points,
		// leggings 3, chestplate 4 and the helmet 3. 25 is the durability multiplier, 9 the
		// enchantability and the last argument zero toughness.
		ItemArmor.ArmorMaterial enuma = EnumHelper.addArmorMaterial("ALLMIGHTWITHOUTPOWERCOSPLAY",
				"pelsarel:allmightwithoutpower_", 25, new int[] { 2, 3, 4, 3 }, 9,
				(net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a
						.func_82594_a(new ResourceLocation("")),
				0f);
		// Each entry is a supplier, so the item object is built only when the list is read, not
		// when initElements runs.
		elements.items.add(
				() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.HEAD) {
					@SideOnly(Side.CLIENT)
					private ModelBiped armorModel;

					@SideOnly(Side.CLIENT)
					@Override
					public ModelBiped getArmorModel(EntityLivingBase living, ItemStack stack, EntityEquipmentSlot slot,
							ModelBiped defaultModel) {
						// A ModelBiped and a head model are built on the first call to
						// getArmorModel and kept for later renders.
						if (armorModel == null) {
							armorModel = new ModelBiped();
							// The custom renderer becomes the biped's head part, so it turns with
							// the wearer's head.
							armorModel.field_78116_c = new ModelAllmightwithoutpowerhead().cabeza;
						}
						// One cached model serves every wearer, so the current entity's pose flags
						// are copied onto it on each call before it is returned.
						armorModel.field_78117_n = living.func_70093_af();
						armorModel.field_78093_q = living.func_184218_aH();
						armorModel.field_78091_s = living.func_70631_g_();
						return armorModel;
					}

					@Override
					public String getArmorTexture(ItemStack stack, net.minecraft.entity.Entity entity, EntityEquipmentSlot slot,
							String type) {
						// Ignores the material's texture prefix: whatever the slot or layer type,
						// this one texture is returned.
						return "pelsarel:textures/allmightwithoutpowerhead.png";
					}
				}.func_77655_b("allmightwithoutpowercosplayhelmet").setRegistryName("allmightwithoutpowercosplayhelmet")
						.func_77637_a(TabCostume.tab));
		elements.items.add(
				() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.CHEST).func_77655_b("allmightwithoutpowercosplaybody")
						.setRegistryName("allmightwithoutpowercosplaybody").func_77637_a(TabCostume.tab));
		elements.items.add(
				() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.LEGS).func_77655_b("allmightwithoutpowercosplaylegs")
						.setRegistryName("allmightwithoutpowercosplaylegs").func_77637_a(TabCostume.tab));
		elements.items.add(
				() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.FEET).func_77655_b("allmightwithoutpowercosplayboots")
						.setRegistryName("allmightwithoutpowercosplayboots").func_77637_a(TabCostume.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("pelsarel:allmightwithoutpowercosplayhelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("pelsarel:allmightwithoutpowercosplaybody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation("pelsarel:allmightwithoutpowercosplaylegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("pelsarel:allmightwithoutpowercosplayboots", "inventory"));
	}

	public static class ModelAllmightwithoutpowerhead extends ModelBase {
		private final ModelRenderer cabeza;

		public ModelAllmightwithoutpowerhead() {
			// The texture size must be set before the ModelRenderer is created, because the
			// renderer copies it from the model at construction and uses it for box UVs.
			field_78090_t = 64;
			field_78089_u = 64;

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 24.0F, 0.0F);
			// ModelBox arguments are texture u,v, then corner x,y,z, size, inflation and mirror.
			// This first box is a 9-unit cube spanning -4.5 to 4.5 in x and z and -9 to 0 in y.
			cabeza.field_78804_l.add(
					new ModelBox(cabeza, 0, 0, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0.0F, false));
			// The six strips are one unit thick. Four run 16 units, from y -10 down to 6, and two
			// run 11 units, from -9 to 2, placed at z -5 or -4 near each side.
			cabeza.field_78804_l.add(new ModelBox(cabeza, 12, 18, -4.0F, -10.0F, -5.0F, 1, 16, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 8, 18, 3.0F, -10.0F, -5.0F, 1, 16, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 20, 20, -5.0F, -9.0F, -5.0F, 1, 11, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 16, 18, 4.0F, -9.0F, -5.0F, 1, 11, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 4, 18, -5.0F, -10.0F, -4.0F, 1, 16, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 18, 4.0F, -10.0F, -4.0F, 1, 16, 1, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scale) {
			// Draws only the head renderer at the given scale; the pose arguments are unused.
			cabeza.func_78785_a(scale);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
				float scale, Entity entityIn) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entityIn);
		}
	}
}
