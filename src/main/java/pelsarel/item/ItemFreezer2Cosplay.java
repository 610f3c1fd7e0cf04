/*
 * Registers a cosplay armour set of helmet, chest and boots on one shared armour material, and
 * gives the helmet a custom 3D head model on the client. initElements builds the material and
 * queues one supplier per piece. Forge then fills the static holders from the registry names, and
 * registerModels reads those holders to bind inventory models, so it depends on registration
 * having run first. The helmet swaps its biped head for the root renderer of Modelfreezer2head.
 * The chest and boots pass the wearing player to tick procedures in a map under the key entity.
 */
package pelsarel.item;

import java.util.HashMap;
import java.util.Map;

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
public class ItemFreezer2Cosplay extends ElementsOtakuWorld.ModElement {
	/**
	 * Forge injects the item registered under this name; the null initializer holds only until
	 * that injection, so reading the field before registration yields null.
	 */
	@GameRegistry.ObjectHolder("pelsarel:freezer2cosplayhelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("pelsarel:freezer2cosplaybody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("pelsarel:freezer2cosplaylegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("pelsarel:freezer2cosplayboots")
	public static final Item boots = null;
	public ItemFreezer2Cosplay(ElementsOtakuWorld instance) {
		super(instance, 700);
	}

	@Override
	public void initElements() {
		// Reductions are indexed feet, legs, chest, head, so boots get 4, legs 0, chest 11 and
		// helmet 6. The factor 35 scales vanilla's per-slot base durability, e.g. helmet 11 × 35 =
		// 385. Enchantability is 10 and toughness 0.
		ItemArmor.ArmorMaterial armoramaterial = EnumHelper.addArmorMaterial("FREEZER2COSPLAY", "pelsarel:freezer2_",
				35, new int[]{4, 0, 11, 6}, 10, (SoundEvent) SoundEvent.field_187505_a.func_82594_a(
						new ResourceLocation("")),
				0f);
		// A supplier defers construction until the element list invokes it; the chained calls set
		// the translation key, the registry name matching the holder above, and the creative tab.
		elements.items.add(() -> new ItemArmor(armoramaterial, 0, EntityEquipmentSlot.HEAD) {
			// Client-only and cached per item instance, so the server side never touches model
			// classes.
			@SideOnly(Side.CLIENT)
			private ModelBiped armorModel;

			@SideOnly(Side.CLIENT)
			@Override
			public ModelBiped getArmorModel(EntityLivingBase living, ItemStack itemStack, EntityEquipmentSlot armorSlot, ModelBiped _default) {
				// One ModelBiped, built on first use and reused, replaces only the head part; the
				// other limbs keep their defaults and the item renders no texture on them.
				if (armorModel == null) {
					armorModel = new ModelBiped();
					// Only the root renderer is taken; its two tilted children come along with it,
					// and it already carries the 64 by 64 texture size from the model that built
					// it.
					armorModel.field_78116_c = new ItemFreezer2Cosplay.Modelfreezer2head().cabeza;
				}
				// Pose flags (sneaking, riding, child) are rewritten on every call because one
				// cached model serves every wearer; skipping this would leave one entity's pose on
				// another.
				armorModel.field_78117_n = living.func_70093_af();
				armorModel.field_78093_q = living.func_184218_aH();
				armorModel.field_78091_s = living.func_70631_g_();
				return armorModel;
			}
		
			// Returns one sheet for every slot and layer; the UV offsets in Modelfreezer2head
			// assume its 64 by 64 layout.
			public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
				return "pelsarel:textures/freezer2head.png";
			}
		}.func_77655_b("freezer2cosplayhelmet").setRegistryName("freezer2cosplayhelmet").func_77637_a(TabCostume.tab));
		elements.items.add(() -> new ItemArmor(armoramaterial, 0, EntityEquipmentSlot.CHEST) {
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					ProcedureFreezer1CosplayBodyTickEvent.executeProcedure($_dependencies);
				}
			}
		}.func_77655_b("freezer2cosplaybody").setRegistryName("freezer2cosplaybody").func_77637_a(TabCostume.tab));
		elements.items.add(() -> new ItemArmor(armoramaterial, 0, EntityEquipmentSlot.FEET) {
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					ProcedureFreezer1CosplayBootsTickEvent.executeProcedure($_dependencies);
				}
			}
		}.func_77655_b("freezer2cosplayboots").setRegistryName("freezer2cosplayboots").func_77637_a(TabCostume.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(helmet, 0,
				new ModelResourceLocation("pelsarel:freezer2cosplayhelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0,
				new ModelResourceLocation("pelsarel:freezer2cosplaybody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0,
				new ModelResourceLocation("pelsarel:freezer2cosplayboots", "inventory"));
	}

	/**
	 * Head-only model: the root renderer cabeza holds the shell and trim boxes plus two tilted
	 * child renderers, so rendering cabeza draws all three.
	 */
	public static class Modelfreezer2head extends ModelBase {
		private final ModelRenderer cabeza;
		private final ModelRenderer bone;
		private final ModelRenderer bone2;

		public Modelfreezer2head() {
			// Must be set before any ModelRenderer is created, since each copies the sheet size
			// from its model when constructed. Every box must fit, e.g. the 10-cube at 0,0 unfolds
			// to 2 × (10 + 10) = 40 by 10 + 10 = 20 pixels.
			field_78090_t = 64;
			field_78089_u = 64;

			cabeza = new ModelRenderer(this);
			// Box coordinates below are relative to this pivot, so the main cube spans y from -9
			// to 1 around it.
			cabeza.func_78793_a(0.0F, 23.0F, 0.0F);
			// Arguments are texture u and v, corner x y z, width height depth, inflation and
			// mirror flag; this 10-unit cube is the shell the trim pieces wrap around.
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -5.0F, -9.0F, -5.0F, 10, 10, 10, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 24, 20, -6.0F, -6.0F, -6.0F, 12, 1, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 24, 24, -6.0F, -6.0F, 5.0F, 12, 1, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 12, 21, 5.0F, -6.0F, -5.0F, 1, 1, 10, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 20, -6.0F, -6.0F, -5.0F, 1, 1, 10, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 14, 32, -6.0F, -5.0F, -1.0F, 1, 3, 2, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 8, 31, 5.0F, -5.0F, -1.0F, 1, 3, 2, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 20, -6.0F, -10.0F, -2.0F, 1, 4, 4, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, 5.0F, -10.0F, -2.0F, 1, 4, 4, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 31, 6.0F, -9.0F, -1.0F, 2, 2, 2, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 24, 26, -8.0F, -9.0F, -1.0F, 2, 2, 2, 0.0F, false));

			bone = new ModelRenderer(this);
			bone.func_78793_a(-7.0F, -8.0F, 0.0F);
			// 0.3491 radians is about 20 degrees about z; bone2 uses the opposite sign so the two
			// pieces lean in mirrored directions.
			setRotationAngle(bone, 0.0F, 0.0F, -0.3491F);
			// As a child it inherits cabeza's pivot and rotation, so its own pivot -7, -8, 0 is
			// measured from cabeza's.
			cabeza.func_78792_a(bone);
			bone.field_78804_l.add(new ModelBox(bone, 30, 0, -0.5F, -5.0F, -1.0F, 2, 5, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 2, 0.5F, -6.0F, -0.5F, 1, 1, 1, 0.0F, false));

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(6.0F, -8.0F, 0.0F);
			setRotationAngle(bone2, 0.0F, 0.0F, 0.3491F);
			cabeza.func_78792_a(bone2);
			bone2.field_78804_l.add(new ModelBox(bone2, 12, 20, -0.5F, -5.0F, -1.0F, 2, 5, 2, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 0, 0, 0.5F, -6.0F, -0.5F, 1, 1, 1, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			cabeza.func_78785_a(f5);
		}

		/**
		 * Overwrites all three angles in radians rather than adding to them.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
		}
	}
}
