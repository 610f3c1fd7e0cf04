/*
 * Defines a costume armor set whose helmet draws a custom head model and whose chest and boots run
 * a tick procedure for the wearer. initElements builds one shared material and queues suppliers
 * for the head, chest and feet pieces. Forge then fills the static holder fields by registry name,
 * and the client-side registerModels reads them to bind inventory models. The helmet's
 * getArmorModel lazily wraps the Modelcell1head part inside a plain ModelBiped. Each tick override
 * hands the wearing player to a procedure through a string-keyed map.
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
import pelsarel.procedure.ProcedureFreezer1CosplayBodyTickEvent;
import pelsarel.procedure.ProcedureFreezer1CosplayBootsTickEvent;

@ElementsOtakuWorld.ModElement.Tag
public class ItemCell1Cosplay extends ElementsOtakuWorld.ModElement {
	/**
	 * Forge injects these after registration. Each ID must match "pelsarel:" plus a registry
	 * name given in initElements.
	 */
	@GameRegistry.ObjectHolder("pelsarel:cell1cosplayhelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("pelsarel:cell1cosplaybody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("pelsarel:cell1cosplaylegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("pelsarel:cell1cosplayboots")
	public static final Item boots = null;
	public ItemCell1Cosplay(ElementsOtakuWorld instance) {
		super(instance, 704);
	}

	@Override
	public void initElements() {
		// All three pieces share this material. Protection is indexed feet, legs, chest, head, so
		// {4, 0, 11, 6} gives boots 4, chest 11 and helmet 6. The durability factor 30 is scaled
		// per slot, for example 16 × 30 = 480 for the chest. The material's texture name matters
		// only for the body and boots, since the helmet returns its own texture path.
		ItemArmor.ArmorMaterial enuma = EnumHelper.addArmorMaterial("CELL1COSPLAY", "pelsarel:cell1_", 30, new int[]{4, 0, 11, 6}, 9,
				(SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")), 0f);
		
		{
			// The anonymous subclass holds its own cached model, so the cache belongs to this
			// single Item instance and is shared by every entity wearing it.
			elements.items.add(() -> (Item) new ItemArmor(enuma, 0, EntityEquipmentSlot.HEAD) {
				@SideOnly(Side.CLIENT)
				private ModelBiped armorModel;

				@SideOnly(Side.CLIENT)
				@Override
				public ModelBiped getArmorModel(EntityLivingBase living, ItemStack stack, EntityEquipmentSlot slot, ModelBiped defaultModel) {
					// The biped is built once, on first use. Only its head part is replaced, and
					// the other parts keep their defaults.
					if (armorModel == null) {
						armorModel = new ModelBiped();
						armorModel.field_78116_c = new Modelcell1head().cabeza;
					}
					// These three flags are copied from the wearer on every call, not only at
					// creation. The one cached model is reused for each wearer and would otherwise
					// keep the previous wearer's state.
					armorModel.field_78117_n = living.func_70093_af();
					armorModel.field_78093_q = living.func_184218_aH();
					armorModel.field_78091_s = living.func_70631_g_();
					return armorModel;
				}

				@Override
				public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
					// The same fixed path is returned whatever the slot or layer type, so the
					// helmet never uses the material-derived texture.
					return "pelsarel:textures/cell1head.png";
				}
			}.func_77655_b("cell1cosplayhelmet").setRegistryName("cell1cosplayhelmet").func_77637_a(TabCostume.tab));
		}
		
		{
			// The chest piece keeps the default model; its override runs on each armor tick while
			// the piece is worn.
			elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.CHEST) {
				@Override
				public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
					int x = (int) entity.field_70165_t;
					int y = (int) entity.field_70163_u;
					int z = (int) entity.field_70161_v;
					// A fresh map is built on every tick and holds only the wearer, under the key
					// "entity".
					HashMap<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					ProcedureFreezer1CosplayBodyTickEvent.executeProcedure($_dependencies);
				}
			}.func_77655_b("cell1cosplaybody").setRegistryName("cell1cosplaybody").func_77637_a(TabCostume.tab));
		}
		
		{
			// Same tick wiring as the chest piece, but it calls the boots procedure instead.
			elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.FEET) {
				@Override
				public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
					int x = (int) entity.field_70165_t;
					int y = (int) entity.field_70163_u;
					int z = (int) entity.field_70161_v;
					HashMap<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					ProcedureFreezer1CosplayBootsTickEvent.executeProcedure($_dependencies);
				}
			}.func_77655_b("cell1cosplayboots").setRegistryName("cell1cosplayboots").func_77637_a(TabCostume.tab));
		}
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Binds metadata 0 of the helmet, body and boots to their inventory models. It reads the
		// holder fields, so it relies on Forge having filled them.
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("pelsarel:cell1cosplayhelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("pelsarel:cell1cosplaybody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("pelsarel:cell1cosplayboots", "inventory"));
	}

	public static class Modelcell1head extends ModelBase {
		/**
		 * The field is private, yet the helmet's getArmorModel can read it because both sit inside
		 * the same top-level class.
		 */
		private final ModelRenderer cabeza;

		public Modelcell1head() {
			field_78090_t = 64;
			field_78089_u = 64;

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 23.0F, 0.0F);
			// Each ModelBox takes a texture offset u, v, then a corner x, y, z and a size along x,
			// y, z. This first box is a 10 × 10 × 10 cube spanning x −5 to 5, y −9 to 1 and z −5
			// to 5.
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -5.0F, -9.0F, -5.0F, 10, 10, 10, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 20, -5.0F, -10.0F, -6.0F, 10, 5, 1, 0.0F, false));
			// The remaining boxes come in left/right pairs that stack upward. This box at x −6
			// with width 1 covers −6 to −5, and its match later at x 5 covers 5 to 6, so the shape
			// stays symmetric about x = 0.
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 26, -6.0F, -10.0F, -5.0F, 1, 5, 5, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 25, 27, -6.0F, -13.0F, -5.0F, 1, 3, 4, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 30, 0, -5.0F, -13.0F, -6.0F, 4, 3, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 31, 25, -5.0F, -16.0F, -6.0F, 3, 3, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 12, 30, -6.0F, -16.0F, -5.0F, 1, 3, 3, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 32, 20, -6.0F, -18.0F, -5.0F, 1, 2, 2, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 35, 29, -5.0F, -18.0F, -6.0F, 2, 2, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 33, 33, -6.0F, -19.0F, -6.0F, 1, 1, 2, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 17, 21, 5.0F, -10.0F, -5.0F, 1, 5, 5, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, 5.0F, -13.0F, -5.0F, 1, 3, 4, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 7, 26, 1.0F, -13.0F, -6.0F, 4, 3, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 30, 4, 2.0F, -16.0F, -6.0F, 3, 3, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 24, 20, 5.0F, -16.0F, -5.0F, 1, 3, 3, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 20, 32, 5.0F, -18.0F, -5.0F, 1, 2, 2, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 26, 34, 3.0F, -18.0F, -6.0F, 2, 2, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 7, 5.0F, -19.0F, -6.0F, 1, 1, 2, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor) {
			// Passes the scale straight to cabeza, the model's only part.
			cabeza.func_78785_a(scaleFactor);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
		}
	}

}
