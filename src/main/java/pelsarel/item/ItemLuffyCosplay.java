/*
 * Registers a four-piece costume set on one shared armor material, each piece queued as a supplier
 * and built when the element's item list is read. The helmet renders a three-box model from
 * Modelsombrero inside a cached biped with a fixed texture. The chest and boots each run their own
 * procedure on every armor tick, passing the wearing player as the only input, while the legs
 * piece stays plain. Registry names tie each built item to its ObjectHolder field, and
 * registerModels uses those fields to map inventory models.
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
import pelsarel.procedure.ProcedureLuffyCosplayBodyTickEvent;
import pelsarel.procedure.ProcedureLuffyCosplayBootsTickEvent;

@ElementsOtakuWorld.ModElement.Tag
public class ItemLuffyCosplay extends ElementsOtakuWorld.ModElement {
	/**
	 * Filled by Forge from the item registered as pelsarel:luffycosplayhelmet and null before
	 * that. The three fields below work the same way for their own names.
	 */
	@GameRegistry.ObjectHolder("pelsarel:luffycosplayhelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("pelsarel:luffycosplaybody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("pelsarel:luffycosplaylegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("pelsarel:luffycosplayboots")
	public static final Item boots = null;
	public ItemLuffyCosplay(ElementsOtakuWorld instance) {
		super(instance, 727);
	}

	@Override
	public void initElements() {
		// Same protection and durability as the other costume materials, but enchantability is 15.
		// The "pelsarel:luffy_" prefix names the default layer textures for pieces without a
		// texture override.
		ItemArmor.ArmorMaterial enuma = EnumHelper.addArmorMaterial("LUFFYCOSPLAY", "pelsarel:luffy_", 30, new int[]{3, 6, 8, 4}, 15, (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")), 0f);
		// Render index 0 and the shared material. The anonymous subclass only changes the model
		// and the texture.
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.HEAD) {
			// Client-only, matching getArmorModel, the only method that reads or writes it.
			@SideOnly(Side.CLIENT)
			private ModelBiped armorModel;

			@SideOnly(Side.CLIENT)
			@Override
			public ModelBiped getArmorModel(EntityLivingBase living, ItemStack stack, EntityEquipmentSlot slot, ModelBiped defaultModel) {
				// One biped is built on first use and reused; its pose flags are set again on
				// each call for the current wearer.
				if (armorModel == null) {
					armorModel = new net.minecraft.client.model.ModelBiped();
					// Only field_78116_c takes the sombrero renderer; every other biped part stays
					// as built.
					armorModel.field_78116_c = new Modelsombrero().cabeza;
				}
				armorModel.field_78117_n = living.func_70093_af();
				armorModel.field_78093_q = living.func_184218_aH();
				armorModel.field_78091_s = living.func_70631_g_();
				return armorModel;
			}

			// One fixed file for every slot and layer type, so the "luffy_" prefix is never used
			// for this piece.
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
				return "pelsarel:textures/mugiwara.png";
			}
		}.func_77655_b("luffycosplayhelmet").setRegistryName("luffycosplayhelmet").func_77637_a(TabCostume.tab));
		// Forge calls onArmorTick every tick for armor being worn, so the body procedure runs once
		// per tick for each player wearing this chest piece.
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.CHEST) {
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				// A raw HashMap carrying only the player, under the key "entity". The world and
				// stack parameters are not passed on.
				HashMap $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				ProcedureLuffyCosplayBodyTickEvent.executeProcedure($_dependencies);
			}
		}.func_77655_b("luffycosplaybody").setRegistryName("luffycosplaybody").func_77637_a(TabCostume.tab));
		// Legs has no tick hook and no custom model, so it relies on the material alone.
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.LEGS).func_77655_b("luffycosplaylegs").setRegistryName("luffycosplaylegs").func_77637_a(TabCostume.tab));
		// Same pattern as the chest piece, but it calls the boots procedure.
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.FEET) {
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				HashMap $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				ProcedureLuffyCosplayBootsTickEvent.executeProcedure($_dependencies);
			}
		}.func_77655_b("luffycosplayboots").setRegistryName("luffycosplayboots").func_77637_a(TabCostume.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Client-side only. Each field must already hold its injected item, and metadata 0 maps to
		// the "inventory" variant of the same-named model.
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("pelsarel:luffycosplayhelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("pelsarel:luffycosplaybody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation("pelsarel:luffycosplaylegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("pelsarel:luffycosplayboots", "inventory"));
	}

	/**
	 * Hat model made of three boxes, each centred on x and z, all held by the single renderer
	 * cabeza.
	 */
	public static class Modelsombrero extends ModelBase {
		private final ModelRenderer cabeza;

		public Modelsombrero() {
			field_78090_t = 128;
			field_78089_u = 128;

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 24.0F, 0.0F);
			// The first box is 10×9×10 and spans x and z -5 to 5, y -9 to 0. The second is 11
			// wide, from -5.5 to 5.5, at y -10 to -6, so it overhangs the first by half a unit and
			// covers its top.
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 15, -5.0F, -9.0F, -5.0F, 10, 9, 10, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 30, 30, -5.5F, -10.0F, -5.5F, 11, 4, 11, 0.0F, false));
			// A flat 14×1×14 plate from -7 to 7 at y -6 to -5. It reaches two units past the first
			// box on each side.
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -7.0F, -6.0F, -7.0F, 14, 1, 14, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// Renders only cabeza at the given scale and ignores the other arguments.
			cabeza.func_78785_a(scale);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entityIn) {
			// Forwards unchanged to ModelBase, so the pose logic here is the base class's.
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entityIn);
		}
	}
}
