/*
 * Adds a four-piece costume whose helmet draws a custom-built head model and whose chestplate runs
 * a procedure on each armor tick; the leggings and boots are plain armor. All four pieces share
 * one material created in initElements and are queued as suppliers, after which Forge fills the
 * static holders that registerModels uses for inventory models. The nested model class builds a
 * tree of box parts under a single root, and the helmet grafts that root onto a cached biped
 * model. The helmet's model, pose and texture all come from its anonymous subclass rather than
 * from the material's layer textures.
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
import pelsarel.procedure.ProcedureBakugouKatsukiCosplayBodyTickEvent;

@ElementsOtakuWorld.ModElement.Tag
public class ItemBakugouKatsukiCosplay extends ElementsOtakuWorld.ModElement {
	/**
	 * Forge injects these after registration, and each id must match a registry name given below.
	 */
	@GameRegistry.ObjectHolder("pelsarel:bakugoukatsukicosplayhelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("pelsarel:bakugoukatsukicosplaybody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("pelsarel:bakugoukatsukicosplaylegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("pelsarel:bakugoukatsukicosplayboots")
	public static final Item boots = null;

	public ItemBakugouKatsukiCosplay(ElementsOtakuWorld instance) {
		super(instance, 674);
	}

	@Override
	public void initElements() {
		// A factor of 35 gives durability of 385, 560, 525 and 455 for the helmet, chest, legs and
		// boots. Protection follows the feet-first array: boots 3, legs 6, chest 8, helmet 4.
		ItemArmor.ArmorMaterial enuma = EnumHelper.addArmorMaterial("BAKUGOUKATSUKICOSPLAY", "pelsarel:bakugoukatsuki_", 35,
				new int[]{3, 6, 8, 4}, 9, (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")), 0.0F);
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.HEAD) {
			// One cached model per helmet item instance, shared by every wearer. The annotation
			// strips the field from dedicated-server builds.
			@SideOnly(Side.CLIENT)
			private ModelBiped armorModel;

			// Builds the biped once, with only the head part replaced. The wearer's pose flags are
			// copied on every call so the model follows sneaking, riding and child scaling; without
			// them the head would sit at the standing adult position.
			@SideOnly(Side.CLIENT)
			public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, EntityEquipmentSlot armorSlot,
					ModelBiped _default) {
				if (armorModel == null) {
					armorModel = new ModelBiped();
					// Only the head part is swapped, and the other parts stay the default biped
					// parts. A fresh head model is built just to take its root part. That part can
					// be read here although it is private, because both classes are nested in the
					// same top-level class.
					armorModel.field_78116_c = new Modelbakugoukatsukihead().cabeza;
				}
				armorModel.field_78117_n = entityLiving.func_70093_af();
				armorModel.field_78093_q = entityLiving.func_184218_aH();
				armorModel.field_78091_s = entityLiving.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack itemstack, Entity entity, EntityEquipmentSlot slot, String type) {
				// This path is returned for every slot and layer type, so the helmet never uses
				// the material's texture prefix.
				return "pelsarel:textures/bakugoukatsukihead.png";
			}
		}.func_77655_b("bakugoukatsukicosplayhelmet").setRegistryName("bakugoukatsukicosplayhelmet").func_77637_a(TabCostume.tab));
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.CHEST) {
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				// Casting truncates toward zero rather than flooring, so a wearer at x = -3.7
				// gives -3, while x = 3.7 gives 3.
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				// A new map is built on every tick. The procedure receives the entity, the world
				// and the three coordinates, boxed as Integer, only through these string keys.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				ProcedureBakugouKatsukiCosplayBodyTickEvent.executeProcedure($_dependencies);
			}
		}.func_77655_b("bakugoukatsukicosplaybody").setRegistryName("bakugoukatsukicosplaybody").func_77637_a(TabCostume.tab));
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.LEGS)
				.func_77655_b("bakugoukatsukicosplaylegs").setRegistryName("bakugoukatsukicosplaylegs").func_77637_a(TabCostume.tab));
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.FEET)
				.func_77655_b("bakugoukatsukicosplayboots").setRegistryName("bakugoukatsukicosplayboots").func_77637_a(TabCostume.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("pelsarel:bakugoukatsukicosplayhelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("pelsarel:bakugoukatsukicosplaybody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation("pelsarel:bakugoukatsukicosplaylegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("pelsarel:bakugoukatsukicosplayboots", "inventory"));
	}

	/**
	 * A head-only part tree: everything hangs under the root part, so rendering the root draws the
	 * whole mask and all the spikes.
	 */
	public static class Modelbakugoukatsukihead extends ModelBase {
		/**
		 * The root part, and the only part used outside this class.
		 */
		private final ModelRenderer cabeza;
		private final ModelRenderer mascara;
		private final ModelRenderer bone2;
		private final ModelRenderer bone4;
		private final ModelRenderer bone;
		private final ModelRenderer bone5;
		private final ModelRenderer bone3;
		private final ModelRenderer bone6;

		public Modelbakugoukatsukihead() {
			field_78090_t = 64;
			field_78089_u = 64;

			// The root's single box spans -5 to 5 on x and z and -10 to 0 on y, a 10-unit cube
			// sitting just above the root's pivot at (0, 24, 0).
			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 24.0F, 0.0F);
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -5.0F, -10.0F, -5.0F, 10, 10, 10, 0.0F, false));

			// The mask sits at the root's origin, so its box coordinates share the cube's frame.
			// Its boxes' front faces lie at z = -5, the cube's front plane.
			mascara = new ModelRenderer(this);
			mascara.func_78793_a(0.0F, 0.0F, 0.0F);
			cabeza.func_78792_a(mascara);
			mascara.field_78804_l.add(new ModelBox(mascara, 30, 8, -4.0F, -5.0F, -5.0F, 8, 1, 1, 0.0F, false));
			mascara.field_78804_l.add(new ModelBox(mascara, 20, 24, -1.0F, -4.0F, -5.0F, 2, 1, 1, 0.0F, false));
			mascara.field_78804_l.add(new ModelBox(mascara, 0, 5, -5.0F, -4.0F, -5.0F, 1, 1, 4, 0.0F, false));
			mascara.field_78804_l.add(new ModelBox(mascara, 11, 23, -5.0F, -5.0F, -4.0F, 1, 1, 2, 0.0F, false));
			mascara.field_78804_l.add(new ModelBox(mascara, 0, 2, -5.0F, -3.0F, -4.0F, 1, 1, 1, 0.0F, false));
			mascara.field_78804_l.add(new ModelBox(mascara, 9, 30, -4.0F, -3.0F, -5.0F, 2, 1, 1, 0.0F, false));
			mascara.field_78804_l.add(new ModelBox(mascara, 0, 0, 4.0F, -3.0F, -4.0F, 1, 1, 1, 0.0F, false));
			mascara.field_78804_l.add(new ModelBox(mascara, 11, 20, 4.0F, -5.0F, -4.0F, 1, 1, 2, 0.0F, false));
			mascara.field_78804_l.add(new ModelBox(mascara, 0, 0, 4.0F, -4.0F, -5.0F, 1, 1, 4, 0.0F, false));
			mascara.field_78804_l.add(new ModelBox(mascara, 0, 30, 2.0F, -3.0F, -5.0F, 2, 1, 1, 0.0F, false));

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(4.0F, -3.0F, 2.0F);
			// Angles are in radians. 0.3491 is about 20 degrees, so this part pitches by -20
			// degrees and yaws by 20 degrees about its pivot at (4, -3, 2).
			setRotationAngle(bone2, -0.3491F, 0.3491F, 0.0F);
			cabeza.func_78792_a(bone2);
			bone2.field_78804_l.add(new ModelBox(bone2, 25, 30, 0.0F, 0.0F, 0.0F, 1, 1, 6, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 0, 38, 0.0F, -1.0F, 0.0F, 1, 1, 3, 0.0F, false));

			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(-4.0F, -3.0F, 2.0F);
			// This part mirrors the one above: the pivot x and the yaw are negated, and its boxes
			// extend toward -x instead of +x.
			setRotationAngle(bone4, -0.3491F, -0.3491F, 0.0F);
			cabeza.func_78792_a(bone4);
			bone4.field_78804_l.add(new ModelBox(bone4, 9, 30, -1.0F, 0.0F, 0.0F, 1, 1, 6, 0.0F, false));
			bone4.field_78804_l.add(new ModelBox(bone4, 0, 24, -1.0F, -1.0F, 0.0F, 1, 1, 3, 0.0F, false));

			bone = new ModelRenderer(this);
			bone.func_78793_a(4.0F, -5.0F, 2.0F);
			// 0.4363 is about 25 degrees of yaw. Its counterpart below pivots at x = -5 and turns
			// only about 20 degrees the other way.
			setRotationAngle(bone, 0.0F, 0.4363F, 0.0F);
			cabeza.func_78792_a(bone);
			bone.field_78804_l.add(new ModelBox(bone, 33, 30, 0.0F, 0.0F, -1.0F, 1, 1, 5, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 30, 0, 0.0F, -1.0F, -1.0F, 1, 1, 7, 0.0F, false));

			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(-5.0F, -5.0F, 2.0F);
			setRotationAngle(bone5, 0.0F, -0.3491F, 0.0F);
			cabeza.func_78792_a(bone5);
			bone5.field_78804_l.add(new ModelBox(bone5, 31, 20, 0.0F, 0.0F, -1.0F, 1, 1, 5, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 16, 30, 0.0F, -1.0F, -1.0F, 1, 1, 7, 0.0F, false));

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(4.0F, -8.0F, 2.0F);
			// 0.5236 is about 30 degrees of pitch. The matching part on the other side uses the
			// same pitch but only about 15 degrees (0.2618) of yaw.
			setRotationAngle(bone3, 0.5236F, 0.3491F, 0.0F);
			cabeza.func_78792_a(bone3);
			bone3.field_78804_l.add(new ModelBox(bone3, 28, 37, 0.0F, 0.0F, 0.0F, 1, 1, 4, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 0, 30, 0.0F, -2.0F, -3.0F, 1, 1, 7, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 20, 20, 0.0F, -1.0F, -2.0F, 1, 1, 9, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 20, 20, 0.0F, 1.0F, 0.0F, 1, 1, 3, 0.0F, false));

			bone6 = new ModelRenderer(this);
			bone6.func_78793_a(-5.0F, -8.0F, 2.0F);
			setRotationAngle(bone6, 0.5236F, -0.2618F, 0.0F);
			cabeza.func_78792_a(bone6);
			bone6.field_78804_l.add(new ModelBox(bone6, 35, 36, 0.0F, 0.0F, 0.0F, 1, 1, 4, 0.0F, false));
			bone6.field_78804_l.add(new ModelBox(bone6, 11, 20, 0.0F, -2.0F, -3.0F, 1, 1, 7, 0.0F, false));
			bone6.field_78804_l.add(new ModelBox(bone6, 0, 20, 0.0F, -1.0F, -2.0F, 1, 1, 9, 0.0F, false));
			bone6.field_78804_l.add(new ModelBox(bone6, 0, 20, 0.0F, 1.0F, 0.0F, 1, 1, 3, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// The root is drawn with the supplied scale, and its children are drawn through it, so
			// no other part needs its own call.
			cabeza.func_78785_a(f5);
		}

		/**
		 * The three angles are written straight into the part, replacing any earlier values rather
		 * than adding to them.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * This override adds no pose logic of its own, so posing comes only from the base class.
		 */
		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor,
				Entity entity) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
		}
	}
}
