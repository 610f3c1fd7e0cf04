/*
 * Defines a second costume armor set that has a custom head model and tick-driven chest and boots
 * pieces. initElements registers one material plus suppliers for the head, chest and feet. Forge
 * fills the static holders by registry name, and the client-side registerModels maps the filled
 * items to inventory models. The helmet lazily builds a ModelBiped whose head part comes from
 * Modelcell2head. The chest and boots each pass the wearing player to a procedure in a
 * string-keyed map.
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
public class ItemCell2Cosplay extends ElementsOtakuWorld.ModElement {
	/**
	 * Forge injects these after registration. Each ID must equal "pelsarel:" plus a registry
	 * name set in initElements.
	 */
	@GameRegistry.ObjectHolder("pelsarel:cell2cosplayhelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("pelsarel:cell2cosplaybody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("pelsarel:cell2cosplaylegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("pelsarel:cell2cosplayboots")
	public static final Item boots = null;

	public ItemCell2Cosplay(ElementsOtakuWorld instance) {
		super(instance, 705);
	}

	@Override
	public void initElements() {
		// Protection is read by slot index, feet first, so {7, 0, 13, 7} gives boots 7, chest 13
		// and helmet 7. The durability factor 35 is scaled per slot, for example 11 × 35 = 385 for
		// the helmet and 13 × 35 = 455 for the boots. Only the body and boots fall back to
		// textures derived from this material's texture name.
		ItemArmor.ArmorMaterial enuma = EnumHelper.addArmorMaterial("CELL2COSPLAY", "pelsarel:cell2_", 35, new int[]{7, 0, 13, 7}, 10,
				(SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")), 0f);

		{
			// The cached model lives in this anonymous subclass, so one model serves every entity
			// wearing this helmet item.
			elements.items.add(() -> (Item) new ItemArmor(enuma, 0, EntityEquipmentSlot.HEAD) {
				@SideOnly(Side.CLIENT)
				private ModelBiped armorModel;

				@SideOnly(Side.CLIENT)
				@Override
				public ModelBiped getArmorModel(EntityLivingBase living, ItemStack stack, EntityEquipmentSlot slot, ModelBiped defaultModel) {
					// The biped is created once, on first use. Only the head part is swapped.
					if (armorModel == null) {
						armorModel = new ModelBiped();
						armorModel.field_78116_c = new Modelcell2head().cabeza;
					}
					// These flags are refreshed on each call because the shared cached model would
					// otherwise carry over the state of whichever entity was drawn last.
					armorModel.field_78117_n = living.func_70093_af();
					armorModel.field_78093_q =	living.func_184218_aH();
					armorModel.field_78091_s = living.func_70631_g_();
					return armorModel;
				}

				@Override
				public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
					// A fixed texture path, the same for every slot and layer type.
					return "pelsarel:textures/cell2head.png";
				}
			}.func_77655_b("cell2cosplayhelmet").setRegistryName("cell2cosplayhelmet").func_77637_a(TabCostume.tab));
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
					// A new map is made on every tick, and the wearer is the only entry, stored
					// under "entity".
					HashMap<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					ProcedureFreezer1CosplayBodyTickEvent.executeProcedure($_dependencies);
				}
			}.func_77655_b("cell2cosplaybody").setRegistryName("cell2cosplaybody").func_77637_a(TabCostume.tab));
		}

		{
			// Identical tick wiring to the chest piece, dispatching to the boots procedure.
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
			}.func_77655_b("cell2cosplayboots").setRegistryName("cell2cosplayboots").func_77637_a(TabCostume.tab));
		}
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Binds metadata 0 of the helmet, body and boots to inventory variants named after their
		// registry names. It reads the holder fields, which must already be filled.
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("pelsarel:cell2cosplayhelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("pelsarel:cell2cosplaybody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("pelsarel:cell2cosplayboots", "inventory"));
	}

	public static class Modelcell2head extends ModelBase {
		/**
		 * Private, but reachable from the helmet's getArmorModel because both are nested in the
		 * same top-level class.
		 */
		private final ModelRenderer cabeza;

		public Modelcell2head() {
			field_78090_t = 64;
			field_78089_u = 64;

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 24.0F, 0.0F);
			// The core is a 10 × 10 × 10 cube spanning x −5 to 5, y −10 to 0 and z −5 to 5. The
			// later boxes attach to its faces.
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -5.0F, -10.0F, -5.0F, 10, 10, 10, 0.0F, false));
			// A plate 10 wide and 1 deep at z 5, covering z 5 to 6 directly behind the cube.
			cabeza.field_78804_l.add(new ModelBox(cabeza, 30, 0, -5.0F, -11.0F, 5.0F, 10, 4, 1, 0.0F, false));
			// This side panel at x −6 covers −6 to −5 and runs from y −13 to −7 and z −5 to 5. It
			// is paired with the box at x 5 further down, which keeps the model symmetric about x
			// = 0.
			cabeza.field_78804_l.add(new ModelBox(cabeza, 22, 22, -6.0F, -13.0F, -5.0F, 1, 6, 10, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 30, 5, -5.0F, -9.0F, -6.0F, 10, 2, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 20, 20, -5.0F, -12.0F, -6.0F, 3, 3, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 36, -6.0F, -16.0F, -4.0F, 1, 3, 8, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 34, 23, -6.0F, -18.0F, -3.0F, 1, 2, 6, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 5, -2.0F, -11.0F, -6.0F, 1, 2, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 4, 24, -1.0F, -10.0F, -6.0F, 2, 1, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 5, -6.0F, -19.0F, -2.0F, 1, 1, 4, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 20, 5.0F, -13.0F, -5.0F, 1, 6, 10, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 20, 2.0F, -12.0F, -6.0F, 3, 3, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 34, 12, 5.0F, -16.0F, -4.0F, 1, 3, 8, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 12, 20, 5.0F, -18.0F, -3.0F, 1, 2, 6, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, 1.0F, -11.0F, -6.0F, 1, 2, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, 5.0F, -19.0F, -2.0F, 1, 1, 4, 0.0F, false));
			// A small pair at y −7 to −4 on both sides, x 5 to 6 here and x −6 to −5 next, each 2
			// deep around z = 0.
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 24, 5.0F, -7.0F, -1.0F, 1, 3, 2, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 12, 20, -6.0F, -7.0F, -1.0F, 1, 3, 2, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor) {
			// Passes the scale straight to cabeza, the only part this model draws.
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
