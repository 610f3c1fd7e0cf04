/*
 * Defines a four-piece cosplay armor set on one shared material, where the helmet draws a custom
 * head model and the other three pieces run a procedure on each armor tick. initElements queues a
 * supplier per piece into elements.items. The helmet's anonymous class lazily builds a ModelBiped
 * whose head renderer comes from Modelvegetahead and returns a fixed texture path. Chest, legs and
 * boots each pass the wearing player, in a one-key map, to a different procedure class.
 * registerModels binds inventory models through the ObjectHolder fields, which Forge populates
 * after registration.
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
import pelsarel.procedure.ProcedureSonGokuCosplayBody;
import pelsarel.procedure.ProcedureSonGokuCosplayBootsTickEvent;
import pelsarel.procedure.ProcedureSonGokuCosplayLeggingsTickEvent;

@ElementsOtakuWorld.ModElement.Tag
public class ItemVegetaCosplay extends ElementsOtakuWorld.ModElement {
	/**
	 * Each holder is null until Forge injects the item registered under the matching name; it
	 * stays null if no such item is registered.
	 */
	@GameRegistry.ObjectHolder("pelsarel:vegetacosplayhelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("pelsarel:vegetacosplaybody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("pelsarel:vegetacosplaylegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("pelsarel:vegetacosplayboots")
	public static final Item boots = null;
	public ItemVegetaCosplay(ElementsOtakuWorld instance) {
		super(instance, 694);
	}

	@Override
	public void initElements() {
		// Durability factor 30, reductions {3, 6, 8, 3} read feet, legs, chest, head, so the
		// chestplate gives 8 and the boots 3; enchantability 9, toughness 0f. The same material is
		// captured by all four suppliers.
		ItemArmor.ArmorMaterial enumArmorMaterial = EnumHelper.addArmorMaterial("VEGETACOSPLAY", "pelsarel:vegeta_", 30,
				new int[]{3, 6, 8, 3}, 9, (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")), 0f);
		// The helmet is the only piece with a custom model and texture, and the only one without a
		// tick hook.
		elements.items.add(() -> new ItemArmor(enumArmorMaterial, 0, EntityEquipmentSlot.HEAD) {
			// The cached model belongs to the item instance, so every entity rendered wearing this
			// helmet shares the same ModelBiped.
			@SideOnly(Side.CLIENT)
			private ModelBiped armorModel;

						@SideOnly(Side.CLIENT)
			@Override
			public ModelBiped getArmorModel(EntityLivingBase living, ItemStack stack, EntityEquipmentSlot slot, ModelBiped defaultModel) {
				// Null only on the first client-side call; every later call returns the same
				// object.
				if (armorModel == null) {
					armorModel = new ModelBiped();
					// A Modelvegetahead is created once, on first use; its boxes are not rebuilt on
					// later render calls.
					armorModel.field_78116_c = new ItemVegetaCosplay.Modelvegetahead().cabeza;
				}
				// These three values are copied from living on every call, not just at creation,
				// because the model is shared: whichever entity is being rendered sets them for
				// that draw.
				armorModel.field_78117_n = living.func_70093_af();
				armorModel.field_78093_q = living.func_184218_aH();
				armorModel.field_78091_s = living.func_70631_g_();
				return armorModel;
			}

			// Returns one path for any stack, entity, slot and type argument, so every layer of
			// this helmet uses the same texture.
			public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
				return "pelsarel:textures/vegeta.png";
			}
		}.func_77655_b("vegetacosplayhelmet").setRegistryName("vegetacosplayhelmet").func_77637_a(TabCostume.tab));
		// Chest, legs and boots share one tick shape: build a HashMap with the wearing player
		// under "entity" and pass it to a procedure; they differ only in which procedure class is
		// called.
		elements.items.add(() -> new ItemArmor(enumArmorMaterial, 0, EntityEquipmentSlot.CHEST) {
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				// The int casts truncate toward zero, so -0.5 becomes 0 rather than -1.
				int i = (int)entity.field_70165_t;
				int j = (int)entity.field_70163_u;
				int k = (int)entity.field_70161_v;
				HashMap param=new HashMap<>();
				 param.put("entity", entity);
									// Runs on each tick the chestplate is worn, so whatever the
									// procedure does repeats every tick.
									ProcedureSonGokuCosplayBody.executeProcedure(param);
 			}
		}.func_77655_b("vegetacosplaybody").setRegistryName("vegetacosplaybody").func_77637_a(TabCostume.tab));
		elements.items.add(() -> new ItemArmor(enumArmorMaterial, 0, EntityEquipmentSlot.LEGS) {
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				int i = (int)entity.field_70165_t;
				int j = (int)entity.field_70163_u;
				int k = (int)entity.field_70161_v;
				HashMap param=new HashMap<>();
				 param.put("entity", entity);
									// The leggings route to their own procedure class with the
									// same one-key map.
									ProcedureSonGokuCosplayLeggingsTickEvent.executeProcedure(param);
 			}
		}.func_77655_b("vegetacosplaylegs").setRegistryName("vegetacosplaylegs").func_77637_a(TabCostume.tab));
		elements.items.add(() -> new ItemArmor(enumArmorMaterial, 0, EntityEquipmentSlot.FEET) {
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				int i = (int)entity.field_70165_t;
				int j = (int)entity.field_70163_u;
				int k = (int)entity.field_70161_v;
				HashMap param=new HashMap<>();
				 param.put("entity", entity);
									// The boots likewise call a separate procedure class, again
									// with only the "entity" entry.
									ProcedureSonGokuCosplayBootsTickEvent.executeProcedure(param);
 			}
		}.func_77655_b("vegetacosplayboots").setRegistryName("vegetacosplayboots").func_77637_a(TabCostume.tab));
	}

	/**
	 * Client-only; relies on the four holders having been filled by registration before this event
	 * fires.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("pelsarel:vegetacosplayhelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("pelsarel:vegetacosplaybody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation("pelsarel:vegetacosplaylegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("pelsarel:vegetacosplayboots", "inventory"));
	}

	/**
	 * A head-only model: the constructor builds every renderer and box once, and no method here
	 * adds or removes any afterwards.
	 */
	public static class Modelvegetahead extends ModelBase {
		/**
		 * cabeza is the root that the helmet's getArmorModel reads; the other nine renderers are
		 * reached only through it.
		 */
		private final ModelRenderer cabeza;
		private final ModelRenderer cabello;
		private final ModelRenderer bone3;
		private final ModelRenderer bone8;
		private final ModelRenderer bone;
		private final ModelRenderer bone4;
		private final ModelRenderer bone5;
		private final ModelRenderer bone6;
		private final ModelRenderer bone9;
		private final ModelRenderer bone10;
		public Modelvegetahead() {
			field_78090_t = 128;
			field_78089_u = 128;
			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 24.0F, 0.0F);
			cabello = new ModelRenderer(this);
			cabello.func_78793_a(0.0F, 0.0F, 0.0F);
			cabeza.func_78792_a(cabello);
			// new ModelBox(cabello, 24, 0, -3, -10, -4.5, 3, 1, 3, ...) places a 3×1×3 box with
			// its corner at (-3, -10, -4.5), so it spans x -3 to 0, y -10 to -9 and z -4.5 to
			// -1.5; every box here uses inflation 0.0F and mirror false.
			cabello.field_78804_l.add(new ModelBox(cabello, 24, 0, -3.0F, -10.0F, -4.5F, 3, 1, 3, 0.0F, false));
			cabello.field_78804_l.add(new ModelBox(cabello, 40, 34, -4.0F, -9.0F, -5.0F, 8, 2, 1, 0.0F, false));
			cabello.field_78804_l.add(new ModelBox(cabello, 36, 23, -5.0F, -7.0F, -2.0F, 1, 2, 1, 0.0F, false));
			cabello.field_78804_l.add(new ModelBox(cabello, 52, 37, -5.0F, -9.0F, -5.0F, 1, 2, 5, 0.0F, false));
			// Texture offset (0, 16) appears here and again for the 8×1×8 box below, so both boxes
			// sample the sheet from the same corner.
			cabello.field_78804_l.add(new ModelBox(cabello, 0, 16, -5.0F, -9.0F, 0.0F, 1, 6, 2, 0.0F, false));
			// Side boxes come in pairs: this 1×8×3 box at x 4 matches the one at x -5, so the pair
			// spans x -5 to -4 and 4 to 5.
			cabello.field_78804_l.add(new ModelBox(cabello, 12, 51, 4.0F, -9.0F, 2.0F, 1, 8, 3, 0.0F, false));
			cabello.field_78804_l.add(new ModelBox(cabello, 0, 0, 4.0F, -9.0F, 0.0F, 1, 6, 2, 0.0F, false));
			cabello.field_78804_l.add(new ModelBox(cabello, 47, 48, 4.0F, -9.0F, -5.0F, 1, 2, 5, 0.0F, false));
			cabello.field_78804_l.add(new ModelBox(cabello, 0, 25, 4.0F, -7.0F, -2.0F, 1, 2, 1, 0.0F, false));
			cabello.field_78804_l.add(new ModelBox(cabello, 30, 50, -5.0F, -9.0F, 2.0F, 1, 8, 3, 0.0F, false));
			// This 8×8×1 box spans x -4 to 4, y -9 to -1 and z 4 to 5; the 10×1×1 strip after it,
			// at y -1, reaches one unit further on each side, x -5 to 5.
			cabello.field_78804_l.add(new ModelBox(cabello, 48, 0, -4.0F, -9.0F, 4.0F, 8, 8, 1, 0.0F, false));
			cabello.field_78804_l.add(new ModelBox(cabello, 40, 32, -5.0F, -1.0F, 4.0F, 10, 1, 1, 0.0F, false));
			cabello.field_78804_l.add(new ModelBox(cabello, 0, 16, -4.0F, -9.0F, -4.0F, 8, 1, 8, 0.0F, false));
			cabello.field_78804_l.add(new ModelBox(cabello, 44, 2, -0.5F, -7.0F, -5.0F, 1, 1, 1, 0.0F, false));
			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(-5.0F, -2.0F, 4.0F);
			// setRotationAngle stores radians per axis: x -1.4835 is about -85 degrees and z
			// 0.9599 about 55 degrees, and bone3's boxes turn with it.
			setRotationAngle(bone3, -1.4835F, 0.0F, 0.9599F);
			cabeza.func_78792_a(bone3);
			bone3.field_78804_l.add(new ModelBox(bone3, 50, 55, -2.0F, -0.5F, -1.5F, 3, 3, 1, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 20, 57, -4.0F, -0.5F, -1.5F, 2, 2, 1, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 44, 0, -5.0F, -0.5F, -1.5F, 1, 1, 1, 0.0F, false));
			bone8 = new ModelRenderer(this);
			bone8.func_78793_a(-2.0F, -9.0F, 4.0F);
			setRotationAngle(bone8, -0.4363F, 0.0F, -0.0873F);
			cabeza.func_78792_a(bone8);
			// Boxes shrink as y falls: 3×4×3 from y -3.2, 2×2×2 from -5.2, 1×1×1 from -6.2, giving
			// a tapering stack.
			bone8.field_78804_l.add(new ModelBox(bone8, 15, 44, 0.0F, -6.2F, -2.0F, 1, 1, 1, 0.0F, false));
			bone8.field_78804_l.add(new ModelBox(bone8, 0, 49, -1.2F, -3.2F, -3.0F, 3, 4, 3, 0.0F, false));
			bone8.field_78804_l.add(new ModelBox(bone8, 54, 49, -0.7F, -5.2F, -2.5F, 2, 2, 2, 0.0F, false));
			bone = new ModelRenderer(this);
			bone.func_78793_a(-2.0F, -11.0F, -6.0F);
			setRotationAngle(bone, -0.1746F, 0.0F, 0.0F);
			cabeza.func_78792_a(bone);
			// Each smaller box is shifted by half the width difference so the stack stays centred,
			// e.g. x -1 width 3, x -0.5 width 2 and x 0 width 1 all centre on x 0.5.
			bone.field_78804_l.add(new ModelBox(bone, 48, 9, -1.0F, -3.2F, 1.7F, 3, 4, 3, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 52, 16, -0.5F, -5.0F, 2.2F, 2, 2, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 43, 0.0F, -6.0F, 2.5F, 1, 1, 1, 0.0F, false));
			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(-3.0F, -10.0F, 0.0F);
			setRotationAngle(bone4, -0.0873F, 0.0F, -0.3491F);
			cabeza.func_78792_a(bone4);
			// Same tapering stack: widths 4, 3, 2, 1 from x corners -3, -2.5, -2, -1.5, all
			// centred on x -1.
			bone4.field_78804_l.add(new ModelBox(bone4, 24, 16, -3.0F, 0.0F, -1.0F, 4, 3, 4, 0.0F, false));
			bone4.field_78804_l.add(new ModelBox(bone4, 38, 53, -2.5F, -3.0F, -0.5F, 3, 3, 3, 0.0F, false));
			bone4.field_78804_l.add(new ModelBox(bone4, 48, 37, -2.0F, -5.0F, 0.0F, 2, 2, 2, 0.0F, false));
			bone4.field_78804_l.add(new ModelBox(bone4, 25, 41, -1.5F, -6.0F, 0.5F, 1, 1, 1, 0.0F, false));
			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(0.0F, -9.0F, 4.0F);
			setRotationAngle(bone5, -0.3491F, 0.0F, 0.0F);
			cabeza.func_78792_a(bone5);
			// The first three boxes of bone5 stack upward from y -2 to -7.
			bone5.field_78804_l.add(new ModelBox(bone5, 20, 51, -1.0F, -2.0F, 0.0F, 3, 4, 2, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 28, 41, -1.0F, -5.0F, 0.0F, 2, 3, 2, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 24, 16, -1.0F, -7.0F, 0.0F, 1, 2, 1, 0.0F, false));
			// From here bone5 adds boxes below its pivot at positive y, three at x -4 to -1 and
			// three at x 1 to 4; the right-hand group uses fractional y and z corners (2.0603,
			// 2.6579) instead of whole numbers.
			bone5.field_78804_l.add(new ModelBox(bone5, 36, 16, -4.0F, 5.0F, 3.0F, 3, 3, 1, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 56, 27, -4.0F, 3.0F, 3.0F, 2, 2, 1, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 0, 41, -4.0F, 2.0F, 3.0F, 1, 1, 1, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 56, 24, 2.0F, 2.0603F, 2.6579F, 2, 2, 1, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 20, 25, 1.0F, 4.0603F, 2.6579F, 3, 3, 1, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 36, 26, 3.0F, 1.0603F, 2.6579F, 1, 1, 1, 0.0F, false));
			bone6 = new ModelRenderer(this);
			bone6.func_78793_a(5.0F, -5.0F, 4.0F);
			// -1.5708 is -π/2, a quarter turn about x, combined with -1.309, about -75 degrees,
			// about z.
			setRotationAngle(bone6, -1.5708F, 0.0F, -1.309F);
			cabeza.func_78792_a(bone6);
			// The three boxes abut along x: -3.1877 plus width 2 gives -1.1877, where the 3-wide
			// box starts, which ends at 1.8123, where the 1-wide box begins.
			bone6.field_78804_l.add(new ModelBox(bone6, 56, 20, -3.1877F, -0.7444F, 0.3857F, 2, 3, 1, 0.0F, false));
			bone6.field_78804_l.add(new ModelBox(bone6, 0, 56, -1.1877F, -0.7444F, 0.3857F, 3, 2, 1, 0.0F, false));
			bone6.field_78804_l.add(new ModelBox(bone6, 32, 23, 1.8123F, -0.7444F, 0.3857F, 1, 1, 1, 0.0F, false));
			bone9 = new ModelRenderer(this);
			bone9.func_78793_a(2.0F, -9.0F, -3.0F);
			setRotationAngle(bone9, -0.2618F, 0.0F, 0.0872F);
			cabeza.func_78792_a(bone9);
			// A staircase: each box sits two units higher and is one narrower, always ending at x
			// 3, e.g. widths 4, 3, 2, 1 from x -1, 0, 1, 2.
			bone9.field_78804_l.add(new ModelBox(bone9, 15, 41, -1.0F, -1.0F, -1.0F, 4, 2, 1, 0.0F, false));
			bone9.field_78804_l.add(new ModelBox(bone9, 28, 46, 0.0F, -3.0F, -1.0F, 3, 2, 1, 0.0F, false));
			bone9.field_78804_l.add(new ModelBox(bone9, 9, 49, 1.0F, -5.0F, -1.0F, 2, 2, 1, 0.0F, false));
			bone9.field_78804_l.add(new ModelBox(bone9, 4, 16, 2.0F, -6.0F, -1.0F, 1, 1, 1, 0.0F, false));
			bone10 = new ModelRenderer(this);
			bone10.func_78793_a(2.0F, -9.0F, 1.0F);
			setRotationAngle(bone10, -0.0873F, 0.0F, 0.0873F);
			cabeza.func_78792_a(bone10);
			// Five boxes taper upward from the 5×3×5 base at y -2 to 1 to the 1×1×1 tip at y -9 to
			// -8.
			bone10.field_78804_l.add(new ModelBox(bone10, 0, 41, -2.0F, -2.0F, -2.0F, 5, 3, 5, 0.0F, false));
			bone10.field_78804_l.add(new ModelBox(bone10, 15, 44, -1.5F, -4.0F, -2.0F, 4, 2, 5, 0.0F, false));
			bone10.field_78804_l.add(new ModelBox(bone10, 54, 44, -1.0F, -6.0F, -1.0F, 3, 2, 3, 0.0F, false));
			bone10.field_78804_l.add(new ModelBox(bone10, 24, 4, -0.5F, -8.0F, -0.5F, 2, 2, 2, 0.0F, false));
			bone10.field_78804_l.add(new ModelBox(bone10, 4, 0, 0.0F, -9.0F, 0.0F, 1, 1, 1, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only cabeza is drawn, using the last argument f5; the bones linked to it in the
			// constructor are reached through that one call.
			cabeza.func_78785_a(f5);
		}
		/**
		 * Writes the x, y and z angles in radians; called once per bone in the constructor, and
		 * nothing here changes them later.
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
