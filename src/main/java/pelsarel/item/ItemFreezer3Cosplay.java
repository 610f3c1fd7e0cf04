/*
 * Registers a three-piece cosplay armour set of helmet, chest and boots on one armour material,
 * and gives the helmet a client-side head model with a long rear section. initElements creates the
 * material and queues item suppliers. Forge fills the static holders from the registry names,
 * which registerModels needs to bind each piece to its inventory model. While worn, the chest and
 * boots hand the player to tick procedures under the key entity, and the helmet's getArmorModel
 * swaps in the root renderer of Modelfreezer3head.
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
public class ItemFreezer3Cosplay extends ElementsOtakuWorld.ModElement {
	/**
	 * Filled by Forge from the matching registry name once items are registered; until then it
	 * stays null.
	 */
	@GameRegistry.ObjectHolder("pelsarel:freezer3cosplayhelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("pelsarel:freezer3cosplaybody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("pelsarel:freezer3cosplaylegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("pelsarel:freezer3cosplayboots")
	public static final Item boots = null;
	public ItemFreezer3Cosplay(ElementsOtakuWorld instance) {
		super(instance, 701);
	}

	@Override
	public void initElements() {
		// Reductions run feet, legs, chest, head: boots 7, legs 0, chest 13, helmet 7. With factor
		// 35 on vanilla's per-slot base, the chest has 16 × 35 = 560 durability.
		ItemArmor.ArmorMaterial armoramaterial = EnumHelper.addArmorMaterial("FREEZER3COSPLAY", "pelsarel:freezer3_",
				35, new int[]{7, 0, 13, 7}, 10, (SoundEvent) SoundEvent.field_187505_a.func_82594_a(
						new ResourceLocation("")),
				0f);
		// The anonymous subclass gives only this helmet the custom model and texture; the supplier
		// delays building it until the element list asks.
		elements.items.add(() -> new ItemArmor(armoramaterial, 0, EntityEquipmentSlot.HEAD) {
			@SideOnly(Side.CLIENT)
			private ModelBiped armorModel;

			@SideOnly(Side.CLIENT)
			@Override
			public ModelBiped getArmorModel(EntityLivingBase living, ItemStack itemStack, EntityEquipmentSlot armorSlot, ModelBiped _default) {
				// Assembled on the first client render request and reused afterwards, so the
				// renderer tree is built once per item instance.
				if (armorModel == null) {
					armorModel = new ModelBiped();
					armorModel.field_78116_c = new ItemFreezer3Cosplay.Modelfreezer3head().cabeza;
				}
				// The cached model is shared by all wearers, so these flags must be refreshed per
				// call or one entity's sneak or riding state would show on another.
				armorModel.field_78117_n = living.func_70093_af();
				armorModel.field_78093_q = living.func_184218_aH();
				armorModel.field_78091_s = living.func_70631_g_();
				return armorModel;
			}

			// One sheet serves every slot and layer argument; the model's UV offsets assume it is
			// 128 by 128.
			public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
				return "pelsarel:textures/freezer3.png";
			}
		}.func_77655_b("freezer3cosplayhelmet").setRegistryName("freezer3cosplayhelmet").func_77637_a(TabCostume.tab));
		// The procedure receives a map whose only entry is the wearing player under the key
		// entity.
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
		}.func_77655_b("freezer3cosplaybody").setRegistryName("freezer3cosplaybody").func_77637_a(TabCostume.tab));
		// Same dependency shape as the chest piece, but it dispatches to the boots procedure.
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
		}.func_77655_b("freezer3cosplayboots").setRegistryName("freezer3cosplayboots").func_77637_a(TabCostume.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Reads the injected holders, so it only works after Forge has filled them from the
		// registry.
		ModelLoader.setCustomModelResourceLocation(helmet, 0,
				new ModelResourceLocation("pelsarel:freezer3cosplayhelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0,
				new ModelResourceLocation("pelsarel:freezer3cosplaybody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0,
				new ModelResourceLocation("pelsarel:freezer3cosplayboots", "inventory"));
	}

	/**
	 * Helmet model: a root renderer with a shell that is deep front to back, trim bands and side
	 * studs, plus two tilted child renderers.
	 */
	public static class Modelfreezer3head extends ModelBase {
		private final ModelRenderer cabeza;
		private final ModelRenderer bone;
		private final ModelRenderer bone2;

		public Modelfreezer3head() {
			// 128 by 128 because the 10 by 10 by 19 shell alone unfolds to 2 × (10 + 19) = 58 by
			// 19 + 10 = 29 pixels. It is set before the renderers so they copy this size.
			field_78090_t = 128;
			field_78089_u = 128;

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 24.0F, 0.0F);
			// The shell runs from z -5 to -5 + 19 = 14, reaching far behind the face while the
			// front stays at -5.
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -5.0F, -10.0F, -5.0F, 10, 10, 19, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 39, 16, -6.0F, -7.0F, -6.0F, 12, 2, 1, 0.0F, false));
			// The rear band sits at z 14, flush with the shell's back face.
			cabeza.field_78804_l.add(new ModelBox(cabeza, 36, 54, -6.0F, -8.0F, 14.0F, 12, 3, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 21, 32, 5.0F, -8.0F, -5.0F, 1, 3, 19, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 29, -6.0F, -8.0F, -5.0F, 1, 3, 19, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 59, 6, -6.0F, -5.0F, -1.0F, 1, 3, 3, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 59, 0, 5.0F, -5.0F, -1.0F, 1, 3, 3, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 48, 58, 6.0F, -8.0F, -4.0F, 2, 2, 2, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 39, 6, -9.0F, -8.0F, 2.0F, 3, 2, 2, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 39, 6, 6.0F, -8.0F, 2.0F, 3, 2, 2, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 48, 58, -8.0F, -8.0F, -4.0F, 2, 2, 2, 0.0F, false));

			bone = new ModelRenderer(this);
			bone.func_78793_a(-9.0F, -8.0F, 0.0F);
			// About 20 degrees about z; bone2 below takes the opposite sign, so the pair mirror
			// each other across the head.
			setRotationAngle(bone, 0.0F, 0.0F, -0.3491F);
			// As a child it inherits cabeza's pivot, so -9, -8, 0 is an offset from cabeza's
			// pivot.
			cabeza.func_78792_a(bone);
			bone.field_78804_l.add(new ModelBox(bone, 58, 19, 0.0F, -5.0F, 2.0F, 2, 6, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 29, 0.5F, -6.0F, 2.5F, 1, 1, 1, 0.0F, false));

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(8.0F, -8.0F, 0.0F);
			setRotationAngle(bone2, 0.0F, 0.0F, 0.3491F);
			cabeza.func_78792_a(bone2);
			bone2.field_78804_l.add(new ModelBox(bone2, 40, 58, -1.0F, -5.0F, 2.0F, 2, 6, 2, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 0, 2, -0.5F, -6.0F, 2.5F, 1, 1, 1, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only the root is drawn at scale f5; both children render through it.
			cabeza.func_78785_a(f5);
		}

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
