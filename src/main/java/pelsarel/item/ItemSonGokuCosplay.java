/*
 * Defines a four-piece costume armor set that shares one material created at runtime, registers
 * each piece through the element's item suppliers, and binds the inventory models on the client.
 * The helmet draws a custom head model built in the nested model class. The chest, legs and feet
 * pieces each run their own procedure on every armor tick and pass the wearing player in a
 * dependency map. The registry fills the static holders after the suppliers run, and the client
 * model step reads them, so it relies on that order.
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
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelsarel.ElementsOtakuWorld;
import pelsarel.creativetab.TabCostume;

@ElementsOtakuWorld.ModElement.Tag
public class ItemSonGokuCosplay extends ElementsOtakuWorld.ModElement {
	/**
	 * Each of the four holders stays null until the matching pelsarel name is registered, and
	 * registerModels reads all four.
	 */
	@GameRegistry.ObjectHolder("pelsarel:songokucosplayhelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("pelsarel:songokucosplaybody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("pelsarel:songokucosplaylegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("pelsarel:songokucosplayboots")
	public static final Item boots = null;
	public ItemSonGokuCosplay(ElementsOtakuWorld instance) {
		super(instance, 690);
	}

	@Override
	public void initElements() {
		// All four suppliers below capture this one material. The library reads the array by slot
		// index, feet first: boots give 4 protection, leggings 8, chestplate 10 and helmet 3, a
		// full set 25. Durability is 30 times each slot's base, so the chestplate gets 30 × 16 =
		// 480 and the helmet 30 × 11 = 330. Enchantability is 10 and toughness is 0.
		ItemArmor.ArmorMaterial enuma = EnumHelper.addArmorMaterial("SONGOKUCOSPLAY", "pelsarel:songoku_", 30,
				new int[]{4, 8, 10, 3}, 10, (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a.func_82594_a
				(new ResourceLocation("")), 0f);
		// The helmet is the only piece with a custom model and texture, and its model is cached in
		// a field of this one item instance.
		elements.items.add(() -> (Item) new ItemArmor(enuma, 0, EntityEquipmentSlot.HEAD) {
			@SideOnly(Side.CLIENT)
			private ModelBiped armorModel;

			@SideOnly(Side.CLIENT)
			@Override
			public ModelBiped getArmorModel(EntityLivingBase living, ItemStack stack, EntityEquipmentSlot slot, ModelBiped defaultModel) {
				// The ModelBiped is built once, on first use. Its head part is replaced with the
				// root of the custom model, so the whole head model follows the head's rotation.
				if (armorModel == null) {
					armorModel = new ModelBiped();
					armorModel.field_78116_c = new Modelsongokuhead().cabeza;
				}
				// These three fields are copied from the wearer on every call because the single
				// cached model is shared by every entity wearing this helmet, so values left by an
				// earlier wearer must not linger.
				armorModel.field_78117_n = living.func_70093_af();
				armorModel.field_78093_q = living.func_184218_aH();
				armorModel.field_78091_s = living.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
				// Only the helmet overrides its texture. The other pieces fall back to the
				// material's "pelsarel:songoku_" texture prefix.
				return "pelsarel:textures/songoku.png";
			}
		}.func_77655_b("songokucosplayhelmet").setRegistryName("songokucosplayhelmet").func_77637_a(TabCostume.tab));
		// The chest, legs and feet pieces keep the default model, and each runs its own procedure
		// on every tick while worn.
		elements.items.add(() -> (Item) new ItemArmor(enuma, 0, EntityEquipmentSlot.CHEST) {
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				// A new map is built on each tick and holds only the wearing player under the key
				// "entity". That is all the procedure receives, so it is not told which piece or
				// stack fired it.
				java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
				$_dependencies.put("entity", entity);
				pelsarel.procedure.ProcedureSonGokuCosplayBody.executeProcedure($_dependencies);
			}
		}.func_77655_b("songokucosplaybody").setRegistryName("songokucosplaybody").func_77637_a(TabCostume.tab));
		// Same pattern as the chest piece, but it calls the leggings procedure, so each slot's
		// effect can be changed separately.
		elements.items.add(() -> (Item) new ItemArmor(enuma, 0, EntityEquipmentSlot.LEGS) {
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
				$_dependencies.put("entity", entity);
				pelsarel.procedure.ProcedureSonGokuCosplayLeggingsTickEvent.executeProcedure($_dependencies);
			}
		}.func_77655_b("songokucosplaylegs").setRegistryName("songokucosplaylegs").func_77637_a(TabCostume.tab));
		// Boots follow the same pattern with their own procedure, so removing one override stops
		// only that piece's procedure.
		elements.items.add(() -> (Item) new ItemArmor(enuma, 0, EntityEquipmentSlot.FEET) {
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
				$_dependencies.put("entity", entity);
				pelsarel.procedure.ProcedureSonGokuCosplayBootsTickEvent.executeProcedure($_dependencies);
			}
		}.func_77655_b("songokucosplayboots").setRegistryName("songokucosplayboots").func_77637_a(TabCostume.tab));
	}

	/**
	 * Client only: binds each of the four holders at metadata 0 to an inventory model named after
	 * its registry name.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("pelsarel:songokucosplayhelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("pelsarel:songokucosplaybody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation("pelsarel:songokucosplaylegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("pelsarel:songokucosplayboots", "inventory"));
	}

	/**
	 * Helmet geometry as a tree of parts rooted at cabeza: the constructor fills cabello with
	 * boxes and builds seven tilted bone parts, each passed to cabeza through the same call. Only
	 * cabeza leaves this class, read by the helmet's getArmorModel, so a new part shows up only if
	 * it is passed to cabeza the same way.
	 */
	public static class Modelsongokuhead extends ModelBase {
		private final ModelRenderer cabeza;
		private final ModelRenderer cabello;
		private final ModelRenderer bone3;
		private final ModelRenderer bone2;
		private final ModelRenderer bone;
		private final ModelRenderer bone4;
		private final ModelRenderer bone5;
		private final ModelRenderer bone6;
		private final ModelRenderer bone7;

		public Modelsongokuhead() {
			field_78090_t = 128;
			field_78089_u = 128;

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 24.0F, 0.0F);


			cabello = new ModelRenderer(this);
			cabello.func_78793_a(0.0F, 0.0F, 0.0F);
			cabeza.func_78792_a(cabello);
			// Each box gives a texture offset, then a corner x, y, z, then a size. This first one
			// fills x from -3 to 0, y from -10 to -9 and z from -3 to 0, at texture offset 52, 43.
			cabello.field_78804_l.add(new ModelBox(cabello, 52, 43, -3.0F, -10.0F, -3.0F, 3, 1, 3, 0.0F, false));
			cabello.field_78804_l.add(new ModelBox(cabello, 40, 34, -4.0F, -9.0F, -5.0F, 8, 2, 1, 0.0F, false));
			cabello.field_78804_l.add(new ModelBox(cabello, 32, 44, -5.0F, -7.0F, -2.0F, 1, 2, 1, 0.0F, false));
			cabello.field_78804_l.add(new ModelBox(cabello, 13, 48, -5.0F, -9.0F, -5.0F, 1, 2, 5, 0.0F, false));
			cabello.field_78804_l.add(new ModelBox(cabello, 0, 16, -5.0F, -9.0F, 0.0F, 1, 6, 2, 0.0F, false));
			cabello.field_78804_l.add(new ModelBox(cabello, 27, 45, 4.0F, -9.0F, 2.0F, 1, 8, 3, 0.0F, false));
			cabello.field_78804_l.add(new ModelBox(cabello, 0, 0, 4.0F, -9.0F, 0.0F, 1, 6, 2, 0.0F, false));
			cabello.field_78804_l.add(new ModelBox(cabello, 18, 41, 4.0F, -9.0F, -5.0F, 1, 2, 5, 0.0F, false));
			cabello.field_78804_l.add(new ModelBox(cabello, 18, 41, 4.0F, -7.0F, -2.0F, 1, 2, 1, 0.0F, false));
			cabello.field_78804_l.add(new ModelBox(cabello, 48, 0, -5.0F, -9.0F, 2.0F, 1, 8, 3, 0.0F, false));
			// The largest box sits at the back: 8 by 8 by 1, spanning x -4 to 4, y -9 to -1 and z
			// 4 to 5.
			cabello.field_78804_l.add(new ModelBox(cabello, 0, 41, -4.0F, -9.0F, 4.0F, 8, 8, 1, 0.0F, false));
			cabello.field_78804_l.add(new ModelBox(cabello, 40, 32, -6.0F, -1.0F, 4.0F, 12, 1, 1, 0.0F, false));
			cabello.field_78804_l.add(new ModelBox(cabello, 24, 0, -3.0F, -10.0F, 1.0F, 3, 1, 3, 0.0F, false));
			cabello.field_78804_l.add(new ModelBox(cabello, 0, 16, -4.0F, -9.0F, -4.0F, 8, 1, 8, 0.0F, false));
			cabello.field_78804_l.add(new ModelBox(cabello, 36, 26, -2.0F, -7.0F, -5.0F, 1, 2, 1, 0.0F, false));
			cabello.field_78804_l.add(new ModelBox(cabello, 0, 25, 4.0F, -7.0F, -5.0F, 1, 2, 1, 0.0F, false));
			cabello.field_78804_l.add(new ModelBox(cabello, 32, 23, 4.0F, -7.0F, -4.0F, 1, 1, 1, 0.0F, false));

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(-4.0F, -4.0F, 5.0F);
			// setRotationAngle writes the three angles straight onto the part. Here only the z
			// angle, 0.0873, is nonzero, so the part tilts about z alone.
			setRotationAngle(bone3, 0.0F, 0.0F, 0.0873F);
			cabeza.func_78792_a(bone3);
			bone3.field_78804_l.add(new ModelBox(bone3, 20, 25, -2.0F, -0.5F, -1.5F, 3, 3, 1, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 52, 47, -4.0F, -0.5F, -1.5F, 2, 2, 1, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 48, 39, -5.0F, -0.5F, -1.5F, 1, 1, 1, 0.0F, false));

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(-2.0F, -10.0F, 4.0F);
			setRotationAngle(bone2, 0.0F, 0.0F, -0.4363F);
			cabeza.func_78792_a(bone2);
			bone2.field_78804_l.add(new ModelBox(bone2, 0, 50, -1.2F, -3.2F, -3.0F, 3, 4, 3, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 36, 16, -0.7F, -5.2F, -2.5F, 2, 2, 2, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 41, 53, 0.0F, -6.2F, -2.0F, 1, 1, 1, 0.0F, false));
			// These two boxes sit at z -9 from bone2's pivot at z 4, so they end up at 4 + (-9) =
			// -5, the same front depth as the cabello boxes at z -5. The z tilt leaves that depth
			// unchanged.
			bone2.field_78804_l.add(new ModelBox(bone2, 52, 17, 1.0937F, 3.5774F, -9.0F, 2, 2, 1, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 48, 37, 1.0937F, 5.5774F, -9.0F, 1, 1, 1, 0.0F, false));

			bone = new ModelRenderer(this);
			bone.func_78793_a(-2.0F, -9.0F, -4.0F);
			// Unlike bone2 and bone3, this part tilts about x by 0.4363, so its stacked boxes lean
			// in the y-z plane instead of sideways.
			setRotationAngle(bone, 0.4363F, 0.0F, 0.0F);
			cabeza.func_78792_a(bone);
			bone.field_78804_l.add(new ModelBox(bone, 49, 50, -1.0F, -3.2F, 1.0F, 3, 4, 3, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 25, 41, -0.5F, -5.2F, 1.5F, 2, 2, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 45, 53, 0.0F, -6.2F, 2.0F, 1, 1, 1, 0.0F, false));

			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(-5.0F, -10.0F, 0.0F);
			setRotationAngle(bone4, 0.0F, 0.0F, -0.7854F);
			cabeza.func_78792_a(bone4);
			bone4.field_78804_l.add(new ModelBox(bone4, 24, 16, -3.0F, 0.0F, -1.0F, 4, 3, 4, 0.0F, false));
			bone4.field_78804_l.add(new ModelBox(bone4, 52, 11, -2.5F, -3.0F, -0.5F, 3, 3, 3, 0.0F, false));
			bone4.field_78804_l.add(new ModelBox(bone4, 24, 4, -2.0F, -5.0F, 0.0F, 2, 2, 2, 0.0F, false));
			bone4.field_78804_l.add(new ModelBox(bone4, 48, 14, -1.5F, -6.0F, 0.5F, 1, 1, 1, 0.0F, false));

			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(0.0F, -9.0F, 4.0F);
			setRotationAngle(bone5, -0.3491F, 0.0F, 0.0F);
			cabeza.func_78792_a(bone5);
			bone5.field_78804_l.add(new ModelBox(bone5, 52, 37, -1.0F, -2.0F, 0.0F, 3, 4, 2, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 35, 53, -1.0F, -5.0F, 0.0F, 2, 3, 2, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 36, 23, -1.0F, -7.0F, 0.0F, 1, 2, 1, 0.0F, false));

			bone6 = new ModelRenderer(this);
			bone6.func_78793_a(6.0F, -4.0F, 4.0F);
			setRotationAngle(bone6, 0.0F, -0.1745F, -0.0873F);
			cabeza.func_78792_a(bone6);
			bone6.field_78804_l.add(new ModelBox(bone6, 20, 48, -1.0F, -1.0F, 0.0F, 2, 3, 1, 0.0F, false));
			bone6.field_78804_l.add(new ModelBox(bone6, 9, 50, 1.0F, -1.0F, 0.0F, 3, 2, 1, 0.0F, false));
			bone6.field_78804_l.add(new ModelBox(bone6, 18, 44, 4.0F, -1.0F, 0.0F, 1, 1, 1, 0.0F, false));
			bone6.field_78804_l.add(new ModelBox(bone6, 24, 16, -1.0F, -4.0F, 0.0F, 1, 3, 1, 0.0F, false));
			bone6.field_78804_l.add(new ModelBox(bone6, 48, 11, 0.0F, -4.0F, 0.0F, 2, 2, 1, 0.0F, false));
			bone6.field_78804_l.add(new ModelBox(bone6, 31, 41, 2.0F, -4.0F, 0.0F, 1, 1, 1, 0.0F, false));

			bone7 = new ModelRenderer(this);
			bone7.func_78793_a(-4.0F, -7.0F, -5.0F);
			setRotationAngle(bone7, 0.0F, 0.0F, 0.1745F);
			cabeza.func_78792_a(bone7);
			bone7.field_78804_l.add(new ModelBox(bone7, 44, 0, -1.0F, -1.0F, 0.0F, 2, 2, 1, 0.0F, false));
			bone7.field_78804_l.add(new ModelBox(bone7, 4, 16, -1.0F, 1.0F, 0.0F, 1, 1, 1, 0.0F, false));
			bone7.field_78804_l.add(new ModelBox(bone7, 4, 0, -0.8264F, -0.0152F, 1.0F, 1, 1, 1, 0.0F, false));
		}

		/**
		 * Draws by rendering cabeza alone at the given scale.
		 */
		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			cabeza.func_78785_a(scale);
		}

		/**
		 * Sets all three angles of a part at once. The constructor calls it once for each bone
		 * part before that part gets its boxes.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Adds no motion of its own and only forwards to the base class.
		 */
		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		}
	}
}
