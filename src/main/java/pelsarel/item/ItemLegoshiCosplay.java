/*
 * Defines a four-piece costume armor set built on one shared armor material. initElements queues
 * one supplier per piece into the element's item list, so each item is built only when that list
 * is read. The registry name given to each item is what lets Forge fill the matching static
 * ObjectHolder field, and registerModels reads those fields, so it needs registration to have run
 * first. Only the helmet has custom rendering: it puts the box model from Modellegoshihead into a
 * cached biped and always points at one texture file.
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
public class ItemLegoshiCosplay extends ElementsOtakuWorld.ModElement {
	/**
	 * Forge injects the registered item into this field once an item named
	 * pelsarel:legoshicosplayhelmet exists; until then, or if no item carries that name, it reads
	 * null. The three fields below follow the same rule with their own names.
	 */
	@GameRegistry.ObjectHolder("pelsarel:legoshicosplayhelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("pelsarel:legoshicosplaybody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("pelsarel:legoshicosplaylegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("pelsarel:legoshicosplayboots")
	public static final Item boots = null;
	public ItemLegoshiCosplay(ElementsOtakuWorld instance) {
		super(instance, 665);
	}

	@Override
	public void initElements() {
		// One shared material for all four pieces. The array gives protection per slot, in the
		// order feet, legs, chest, head. Durability is 30 and enchantability is 9. The texture
		// prefix "pelsarel:legoshi_" names the default layer textures for the pieces that do
		// not override getArmorTexture.
		ItemArmor.ArmorMaterial enuma = EnumHelper.addArmorMaterial("LEGOSHICOSPLAY", "pelsarel:legoshi_", 30, new int[]{3, 6, 8, 4}, 9, (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")), 0f);
		// The helmet is an anonymous subclass that adds a client-only model and a fixed texture
		// path. The other three pieces are plain ItemArmor on the same material, all with render
		// index 0.
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.HEAD) {
			// Marked client-only like the method that fills it, so the field exists only on the
			// side that renders.
			@SideOnly(Side.CLIENT)
			private ModelBiped armorModel;

			@SideOnly(Side.CLIENT)
			@Override
			public ModelBiped getArmorModel(EntityLivingBase living, ItemStack stack, EntityEquipmentSlot slot, ModelBiped defaultModel) {
				// The biped is built once and reused. The entity state copied below is set again
				// on every call, so it never carries over from another wearer.
				if (armorModel == null) {
					// A fresh biped keeps all its default parts. Only field_78116_c is replaced,
					// so every other part of the returned model stays stock.
					armorModel = new net.minecraft.client.model.ModelBiped();
					armorModel.field_78116_c = new Modellegoshihead().cabeza;
				}
				armorModel.field_78117_n = living.func_70093_af();
				armorModel.field_78093_q = living.func_184218_aH();
				armorModel.field_78091_s = living.func_70631_g_();
				return armorModel;
			}

			// Returns the same path whatever the slot or layer type, so the helmet never uses the
			// material's texture prefix.
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
				return "pelsarel:textures/legoshihead.png";
			}
		}.func_77655_b("legoshicosplayhelmet").setRegistryName("legoshicosplayhelmet").func_77637_a(TabCostume.tab));
		// Chest, legs and boots differ only in slot and names, and each name again matches its
		// ObjectHolder path.
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.CHEST).func_77655_b("legoshicosplaybody").setRegistryName("legoshicosplaybody").func_77637_a(TabCostume.tab));
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.LEGS).func_77655_b("legoshicosplaylegs").setRegistryName("legoshicosplaylegs").func_77637_a(TabCostume.tab));
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.FEET).func_77655_b("legoshicosplayboots").setRegistryName("legoshicosplayboots").func_77637_a(TabCostume.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Each item's metadata 0 is mapped to the "inventory" variant of a model named like its
		// registry name.
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("pelsarel:legoshicosplayhelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("pelsarel:legoshicosplaybody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation("pelsarel:legoshicosplaylegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("pelsarel:legoshicosplayboots", "inventory"));
	}

	/**
	 * Box model for the helmet. One renderer, cabeza, holds every box, and getArmorModel lifts
	 * that renderer out and puts it into a biped.
	 */
	public static class Modellegoshihead extends ModelBase {
		private final ModelRenderer cabeza;

		public Modellegoshihead() {
			field_78090_t = 64;
			field_78089_u = 64;

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 24.0F, 0.0F);
			// ModelBox takes the texture offsets, then a corner, then sizes, then inflation and a
			// mirror flag. This first box spans x -5 to 5, y -10 to 0 and z -5 to 5, a 10-unit
			// cube placed relative to the point given above.
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -5.0F, -10.0F, -5.0F, 10, 10, 10, 0.0F, false));
			// These two boxes step forward along negative z, first z -7 to -5 and then -9 to -7.
			// Each is narrower and shorter than the one before: 6×4, then 4×2.
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 20, -3.0F, -5.0F, -7.0F, 6, 4, 2, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 16, 20, -2.0F, -4.0F, -9.0F, 4, 2, 2, 0.0F, false));
			// The next six boxes are one unit wide on x and sit at x 5 to 6 or -6 to -5, just
			// outside the cube's sides. All of them start at z 3.
			cabeza.field_78804_l.add(new ModelBox(cabeza, 8, 26, 5.0F, -3.0F, 3.0F, 1, 1, 3, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 5, -6.0F, -4.0F, 3.0F, 1, 1, 4, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 26, -6.0F, -5.0F, 3.0F, 1, 1, 3, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 21, 24, -6.0F, -3.0F, 3.0F, 1, 1, 3, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 13, 24, 5.0F, -5.0F, 3.0F, 1, 1, 3, 0.0F, false));
			// Texture offset 0, 0 is used again here and in the last box, so both sample the same
			// area as the main cube.
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, 5.0F, -4.0F, 3.0F, 1, 1, 4, 0.0F, false));
			// The last four boxes rise above the cube's top at y -10. There are two 2×2 blocks
			// from y -12 to -10, and each has a 1-unit cube on it at y -13 to -12.
			cabeza.field_78804_l.add(new ModelBox(cabeza, 5, 26, -3.0F, -12.0F, 3.0F, 2, 2, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 2, 1.5F, -13.0F, 3.0F, 1, 1, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 18, 24, 1.0F, -12.0F, 3.0F, 2, 2, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -2.5F, -13.0F, 3.0F, 1, 1, 1, 0.0F, false));
		}

		/**
		 * Draws only cabeza at the given scale; the other arguments are not used.
		 */
		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			cabeza.func_78785_a(scale);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Passes every argument to the ModelBase version and adds nothing.
		 */
		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entityIn) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entityIn);
		}
	}
}
