/*
 * Registers a four-piece armor set that shares one armor material, plus a client-only head model
 * for the helmet. initElements queues one factory per piece on the shared items list. The helmet
 * swaps the head part of a cached biped for Modelkakashihead's cabeza renderer and returns a fixed
 * texture. The chest, legs and boots each run a procedure on every armor tick, passing the wearer
 * in a map under "entity". registerModels then binds each item to its inventory model by reading
 * the holder fields that the registry fills by name.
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
import pelsarel.procedure.ProcedureNarutoCosplayBody;
import pelsarel.procedure.ProcedureNarutoCosplayBoots;
import pelsarel.procedure.ProcedureNarutoCosplayLeggings;

@ElementsOtakuWorld.ModElement.Tag
public class ItemKakashiHatakeCosplay extends ElementsOtakuWorld.ModElement {
	/**
	 * Final and null in source; the registry injects the item registered as
	 * pelsarel:kakashihatakecosplayhelmet, and the three fields below are filled the same way for
	 * their own names.
	 */
	@GameRegistry.ObjectHolder("pelsarel:kakashihatakecosplayhelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("pelsarel:kakashihatakecosplaybody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("pelsarel:kakashihatakecosplaylegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("pelsarel:kakashihatakecosplayboots")
	public static final Item boots = null;
	public ItemKakashiHatakeCosplay(ElementsOtakuWorld instance) {
		super(instance, 719);
	}

	@Override
	public void initElements() {
		// One material backs all four pieces. With a durability factor of 35, vanilla armor
		// multiplies the per-slot bases {13, 15, 16, 11} for feet, legs, chest and head, so the
		// helmet gets 11 × 35 = 385 uses and the boots 13 × 35 = 455. The reduction array is
		// indexed the same way, so the boots get 3, the legs 6, the chest 8 and the helmet 4.
		ItemArmor.ArmorMaterial enuma = EnumHelper.addArmorMaterial("KAKASHIHATAKECOSPLAY", "pelsarel:kakashi_hatake_", 35,
				new int[]{3, 6, 8, 4}, 10, (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")), 0f);
		// Each add queues a factory rather than an item, so these anonymous subclasses are built
		// only when the list's owner invokes the lambda; the unlocalized name, registry name and
		// creative tab are set on each new instance.
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.HEAD) {
			// Client-only and filled lazily on the first getArmorModel call, so one biped is
			// reused for every render of this helmet item.
			@SideOnly(Side.CLIENT)
			private ModelBiped armorModel;

			@SideOnly(Side.CLIENT)
			@Override
			public ModelBiped getArmorModel(EntityLivingBase living, ItemStack stack, EntityEquipmentSlot slot, ModelBiped defaultModel) {
				// The biped is built once and reused; the pose flags below are reset on every call.
				// Only the head part is replaced; the other parts keep their defaults.
				if (armorModel == null) {
					armorModel = new ModelBiped();
					// cabeza is private to the nested model class but is reachable here because
					// both sit in the same top-level class; a fresh Modelkakashihead is made only
					// to own this renderer and its texture size.
					armorModel.field_78116_c = new Modelkakashihead().cabeza;
				}
				// Copied from whichever entity is being drawn now; without these three writes, the
				// previous wearer's values would carry over to the next one through the shared
				// biped.
				armorModel.field_78117_n = living.func_70093_af();
				armorModel.field_78093_q = living.func_184218_aH();
				armorModel.field_78091_s = living.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
				return "pelsarel:textures/kakashihead.png";
			}
		}.func_77655_b("kakashihatakecosplayhelmet").setRegistryName("kakashihatakecosplayhelmet").func_77637_a(TabCostume.tab));
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.CHEST) {
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				HashMap $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				ProcedureNarutoCosplayBody.executeProcedure($_dependencies);
			}
		}.func_77655_b("kakashihatakecosplaybody").setRegistryName("kakashihatakecosplaybody").func_77637_a(TabCostume.tab));
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.LEGS) {
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				HashMap $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				ProcedureNarutoCosplayLeggings.executeProcedure($_dependencies);
			}
		}.func_77655_b("kakashihatakecosplaylegs").setRegistryName("kakashihatakecosplaylegs").func_77637_a(TabCostume.tab));
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.FEET) {
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				HashMap $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				ProcedureNarutoCosplayBoots.executeProcedure($_dependencies);
			}
		}.func_77655_b("kakashihatakecosplayboots").setRegistryName("kakashihatakecosplayboots").func_77637_a(TabCostume.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("pelsarel:kakashihatakecosplayhelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("pelsarel:kakashihatakecosplaybody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation("pelsarel:kakashihatakecosplaylegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("pelsarel:kakashihatakecosplayboots", "inventory"));
	}

	/**
	 * Head-only model: one 10-unit cube for the head plus two rotated child renderers that carry
	 * the smaller detail boxes.
	 */
	public static class Modelkakashihead extends ModelBase {
		private final ModelRenderer cabeza;
		private final ModelRenderer bone;
		private final ModelRenderer bone2;

		public Modelkakashihead() {
			// Both texture dimensions are 64, so the u, v offsets in the boxes below, such as 37,
			// 7, address a 64 by 64 image.
			field_78090_t = 64;
			field_78089_u = 64;

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 24.0F, 0.0F);
			// The box starts at (-5, -10, -5) with a size of 10 on each axis, so it spans -5 to 5
			// in x and z and -10 to 0 in y, sitting above its pivot.
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -5.0F, -10.0F, -5.0F, 10, 10, 10, 0.0F, false));

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, -10.0F, 0.0F);
			// 0.6109 radians is about 35 degrees on the z argument; bone2 below uses -0.4363,
			// about -25 degrees, so the two groups lean in opposite directions.
			setRotationAngle(bone, 0.0F, 0.0F, 0.6109F);
			// bone is linked under cabeza here; the render method draws only cabeza, so a box on a
			// child that is left unlinked would never appear.
			cabeza.func_78792_a(bone);
			// Each box takes texture u and v, then its start corner, its integer size, an
			// inflation of 0 and no mirroring, with coordinates relative to bone's pivot at (0,
			// -10, 0).
			bone.field_78804_l.add(new ModelBox(bone, 37, 7, -2.0F, -9.0F, 0.0F, 2, 2, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 30, 20, 0.0F, -7.0F, -1.0F, 2, 2, 3, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 32, 32, 2.0F, -6.0F, -1.0F, 2, 4, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 30, 0, 0.0F, -6.0F, 2.0F, 2, 6, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, -2.0F, -6.0F, 3.0F, 2, 9, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 32, 25, 2.0F, -5.0F, 1.0F, 2, 3, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 29, 38, 2.0F, -4.0F, 3.0F, 2, 3, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 24, 35, -2.0F, -7.0F, -2.0F, 2, 1, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 16, 20, -2.0F, -7.0F, 1.0F, 2, 10, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 8, 20, -4.0F, -7.0F, 2.0F, 2, 10, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 24, 24, -4.0F, -6.0F, -2.0F, 2, 9, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 20, -4.0F, -8.0F, 0.0F, 2, 11, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 38, 3, 4.0F, -3.0F, -4.0F, 1, 2, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 38, 0, 3.0F, -4.0F, -2.0F, 1, 2, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 23, 38, 1.0F, -3.0F, -4.0F, 2, 3, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 30, 8, 2.0F, -3.0F, -3.0F, 2, 1, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 6, 0, 1.0F, -4.0F, -3.0F, 1, 4, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 37, 20, 0.0F, -5.0F, -3.0F, 1, 2, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 12, 32, -3.0F, -5.0F, -4.0F, 2, 7, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 18, 32, -1.0F, -4.0F, -4.0F, 2, 6, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 24, 20, -3.0F, -6.0F, -3.0F, 3, 2, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 6, 32, -4.0F, -6.0F, -4.0F, 1, 9, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 33, 1.0F, -5.0F, -2.0F, 2, 5, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 6, 20, 0.0F, -6.0F, -2.0F, 1, 1, 1, 0.0F, false));

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(-1.0F, -8.0F, 0.0F);
			setRotationAngle(bone2, 0.0F, 0.0F, -0.4363F);
			cabeza.func_78792_a(bone2);
			bone2.field_78804_l.add(new ModelBox(bone2, 35, 38, 1.4226F, -1.9063F, -5.5F, 1, 3, 1, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 6, 6, 3.0F, -1.0F, -5.5F, 1, 3, 1, 0.0F, false));
		}

		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// Ignores the entity and animation arguments and draws the cabeza tree at the given
			// scale, so the model never moves its parts by itself.
			cabeza.func_78785_a(scale);
		}

		/**
		 * Writes the three angles directly and is called once per child renderer during
		 * construction.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		}
	}

}
