/*
 * Defines the Cell costume: one armor material shared by a helmet, a chest piece and boots. Each
 * piece is added to the mod's item list as a supplier, so it is built only when that list is read.
 * The helmet puts a box-built head part into a reused biped model and names its own texture. The
 * chest piece and boots pass the wearing player to a procedure on every armor tick. After
 * registration fills the static holders, registerModels binds the three registered items to their
 * inventory models.
 */
package pelsarel.item;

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
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelsarel.ElementsOtakuWorld;
import pelsarel.creativetab.TabCostume;
import pelsarel.procedure.ProcedureFreezerCosplayBodyTickEvent;
import pelsarel.procedure.ProcedureFreezerCosplayBootsTickEvent;

@ElementsOtakuWorld.ModElement.Tag
public class ItemCellCosplay extends ElementsOtakuWorld.ModElement {
	/**
	 * The registry fills this in after items are registered, so it reads null before then; the
	 * holders below work the same way.
	 */
	@GameRegistry.ObjectHolder("pelsarel:cellcosplayhelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("pelsarel:cellcosplaybody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("pelsarel:cellcosplaylegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("pelsarel:cellcosplayboots")
	public static final Item boots = null;
	public ItemCellCosplay(ElementsOtakuWorld instance) {
		super(instance, 706);
	}

	public void initElements() {
		// The library orders the reduction array feet, legs, chest, head, so the boots give 7, the
		// chest 19 and the helmet 8. Durability is 40 times each slot's base value, e.g. 11 × 40 =
		// 440 for the helmet and 16 × 40 = 640 for the chest. The material is made once and
		// captured by all three suppliers.
		ItemArmor.ArmorMaterial enuma = EnumHelper.addArmorMaterial("CELLCOSPLAY", "pelsarel:cell3_", 40,
				new int[]{7, 0, 19, 8}, 9, (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a
						.func_82594_a(new net.minecraft.util.ResourceLocation("")),
				0f);
		// An anonymous subclass lets the helmet supply its own model and texture; the 0 is the
		// render index.
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.HEAD) {
			@SideOnly(Side.CLIENT)
			private ModelBiped armorModel;

			@SideOnly(Side.CLIENT)
			@Override
			public ModelBiped getArmorModel(EntityLivingBase living, ItemStack stack, EntityEquipmentSlot slot, ModelBiped defaultModel) {
				// The biped is built once and reused, so the sneak, riding and child flags
				// below must be copied from the wearer each time or the head would not follow
				// pose changes.
				if (armorModel == null) {
					armorModel = new ModelBiped();
					// Only the head is replaced; a fresh model is made just to lend its part,
					// which the biped then poses as its head.
					armorModel.field_78116_c = new Modelcell3head().cabeza;
				}
				armorModel.field_78117_n = living.func_70093_af();
				armorModel.field_78093_q = living.func_184218_aH();
				armorModel.field_78091_s = living.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
				return "pelsarel:textures/cell3head.png";
			}
		}.func_77655_b("cellcosplayhelmet").setRegistryName("cellcosplayhelmet").func_77637_a(TabCostume.tab));
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.CHEST) {
			// Called every tick a player wears this piece; all of its behaviour lives in the
			// procedure.
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				{
					// The procedure gets its inputs as a name-keyed map; only the wearer is
					// passed, under "entity".
					java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
					$_dependencies.put("entity", entity);
					ProcedureFreezerCosplayBodyTickEvent.executeProcedure($_dependencies);
				}
			}
		}.func_77655_b("cellcosplaybody").setRegistryName("cellcosplaybody").func_77637_a(TabCostume.tab));
		// Neither boots nor chest override the texture, so both use the material's texture name on
		// armor layer 1, the layer for every slot but legs.
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.FEET) {
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				{
					java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
					$_dependencies.put("entity", entity);
					ProcedureFreezerCosplayBootsTickEvent.executeProcedure($_dependencies);
				}
			}
		}.func_77655_b("cellcosplayboots").setRegistryName("cellcosplayboots").func_77637_a(TabCostume.tab));
	}

	/**
	 * Reads the static holders, so item registration must already have filled them.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("pelsarel:cellcosplayhelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("pelsarel:cellcosplaybody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("pelsarel:cellcosplayboots", "inventory"));
	}

	/**
	 * Builds one head part from boxes on a 64 by 64 texture; it can render alone or lend the part
	 * to the helmet's biped.
	 */
	public static class Modelcell3head extends ModelBase {
		private final ModelRenderer cabeza;

		public Modelcell3head() {
			field_78090_t = 64;
			field_78089_u = 64;

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 24.0F, 0.0F);
			// Main cube, 10 units per side, from y -10 to 0 relative to the rotation point. Its
			// texture area is 2 × (10 + 10) = 40 wide and 10 + 10 = 20 tall, starting at (0, 0).
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -5.0F, -10.0F, -5.0F, 10, 10, 10, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 30, 3, -5.0F, -9.0F, -6.0F, 10, 2, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 30, 0, -5.0F, -9.0F, 5.0F, 10, 2, 1, 0.0F, false));
			// Side plates at x -6 and x 5 narrow as they rise: 10 deep up to y -14, 8 up to -17,
			// then 6 up to -19. The three boxes after these mirror the left side on the right.
			cabeza.field_78804_l.add(new ModelBox(cabeza, 22, 22, -6.0F, -14.0F, -5.0F, 1, 7, 10, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 36, 36, -6.0F, -17.0F, -4.0F, 1, 3, 8, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 34, 23, -6.0F, -19.0F, -3.0F, 1, 2, 6, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 20, 5.0F, -14.0F, -5.0F, 1, 7, 10, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 34, 12, 5.0F, -17.0F, -4.0F, 1, 3, 8, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 12, 20, 5.0F, -19.0F, -3.0F, 1, 2, 6, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 26, 24, -5.0F, -11.0F, 5.0F, 2, 1, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 20, 22, -5.0F, -10.0F, 5.0F, 4, 1, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 26, 26, 3.0F, -11.0F, 5.0F, 2, 1, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 22, 1.0F, -10.0F, 5.0F, 4, 1, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 20, 24, -5.0F, -11.0F, -6.0F, 2, 1, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 20, 20, -5.0F, -10.0F, -6.0F, 4, 1, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 4, 24, 3.0F, -11.0F, -6.0F, 2, 1, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 20, 1.0F, -10.0F, -6.0F, 4, 1, 1, 0.0F, false));
			// Topmost pieces reach y -20, one per side; the last two boxes sit lower, from y -7 to
			// -4.
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 5, -6.0F, -20.0F, -2.0F, 1, 1, 4, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, 5.0F, -20.0F, -2.0F, 1, 1, 4, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 24, 5.0F, -7.0F, -1.0F, 1, 3, 2, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 12, 20, -6.0F, -7.0F, -1.0F, 1, 3, 2, 0.0F, false));
		}

		/**
		 * Draws the single part at the scale the renderer passes; the entity and motion arguments
		 * go unused.
		 */
		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			cabeza.func_78785_a(f5);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * This only defers to the base behaviour, so the model poses nothing itself; inside the
		 * helmet's biped, the biped's own posing moves the part.
		 */
		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor,
				Entity entity) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
		}
	}
}
