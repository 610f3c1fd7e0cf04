/*
 * Adds a costume set built on one armor material with zero toughness: a helmet drawn with a custom
 * head model and a fixed texture, plus chest and boot pieces that each run a procedure every tick
 * while worn. initElements queues one supplier per piece into elements.items. The helmet's
 * getArmorModel builds a ModelBiped on first use, takes its field_78116_c renderer from
 * Modelfreezer1head, and copies three values from the wearer on every call. Modelfreezer1head
 * assembles a head box, a band and two horns in its constructor, and registerModels binds
 * inventory models to the three items through the registry-filled holders.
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
public class ItemFreezer1Cosplay extends ElementsOtakuWorld.ModElement {
	@GameRegistry.ObjectHolder("pelsarel:freezer1cosplayhelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("pelsarel:freezer1cosplaybody")
	public static final Item body = null;
	/**
	 * No item with this id is added in this class, and registerModels binds no model to legs.
	 */
	@GameRegistry.ObjectHolder("pelsarel:freezer1cosplaylegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("pelsarel:freezer1cosplayboots")
	public static final Item boots = null;
	public ItemFreezer1Cosplay(ElementsOtakuWorld instance) {
		super(instance, 699);
	}

	public void initElements() {
		// Durability factor 25, reductions by slot index (feet 4, legs 0, chest 8, head 4),
		// enchantability 9 and toughness 0, shared by all three pieces.
		ItemArmor.ArmorMaterial enuma = EnumHelper.addArmorMaterial("FREEZER1COSPLAY", "pelsarel:freezer1_", 25, new int[]{4, 0, 8, 4},
				9, (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")), 0f);
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.HEAD) {
			// Cached on this item object, so every getArmorModel call for this helmet reuses one
			// model.
			@SideOnly(Side.CLIENT)
			private ModelBiped armorModel;

			// Builds the biped model once, on first use, and swaps in the custom head renderer,
			// which is why Modelfreezer1head must stay on the client only.
			@SideOnly(Side.CLIENT)
			public ModelBiped getArmorModel(EntityLivingBase living, ItemStack stack, EntityEquipmentSlot slot, ModelBiped defaultModel) {
				if (armorModel == null) {
					armorModel = new ModelBiped();
					// cabeza is private to Modelfreezer1head but is reachable here because both
					// classes sit inside ItemFreezer1Cosplay; the rest of that Modelfreezer1head
					// instance is discarded, so its func_78088_a is not used on this path.
					armorModel.field_78116_c = new Modelfreezer1head().cabeza;
				}
				// These three values are copied from the wearer on every call, because the cached
				// model is shared and would otherwise keep the previous entity's values.
				armorModel.field_78117_n = living.func_70093_af();
				armorModel.field_78093_q = living.func_184218_aH();
				armorModel.field_78091_s = living.func_70631_g_();
				return armorModel;
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
				// Returns the same texture for every slot, entity and type argument.
				return "pelsarel:textures/freezer1head.png";
			}
		}.func_77655_b("freezer1cosplayhelmet").setRegistryName("freezer1cosplayhelmet").func_77637_a(TabCostume.tab));
		// The chest piece passes only the wearer, under "entity", to its tick procedure.
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.CHEST) {
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				{
					HashMap $_dependencies = new HashMap();
					$_dependencies.put("entity", entity);
					ProcedureFreezer1CosplayBodyTickEvent.executeProcedure($_dependencies);
				}
			}
		}.func_77655_b("freezer1cosplaybody").setRegistryName("freezer1cosplaybody").func_77637_a(TabCostume.tab));
		// The boots follow the chest pattern, feeding ProcedureFreezer1CosplayBootsTickEvent.
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.FEET) {
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				{
					HashMap $_dependencies = new HashMap();
					$_dependencies.put("entity", entity);
					ProcedureFreezer1CosplayBootsTickEvent.executeProcedure($_dependencies);
				}
			}
		}.func_77655_b("freezer1cosplayboots").setRegistryName("freezer1cosplayboots").func_77637_a(TabCostume.tab));
	}

	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("pelsarel:freezer1cosplayhelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("pelsarel:freezer1cosplaybody", "inventory"));
		// No legs model is bound here, because initElements adds no legs item.
		ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("pelsarel:freezer1cosplayboots", "inventory"));
	}

	// Helmet model: a head box with a band around it and two tilted horns
	public static class Modelfreezer1head extends ModelBase {
		/**
		 * Root renderer; the two horn renderers are attached beneath it, so it is the only one
		 * that needs to be drawn or handed to the armor model.
		 */
		private final ModelRenderer cabeza;
		private final ModelRenderer bone;
		private final ModelRenderer bone2;

		public Modelfreezer1head() {
			field_78090_t = 64;
			field_78089_u = 64;

			cabeza = new ModelRenderer(this);
			// Sets the pivot at (0, 23, 0); the box offsets below are relative to it.
			cabeza.func_78793_a(0.0F, 23.0F, 0.0F);
			// The head box spans -5 to 5 on x and z and -9 to 1 on y, so it is 10 units each way.
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -5.0F, -9.0F, -5.0F, 10, 10, 10, 0.0F, false));
			// This and the next three boxes form a one-unit band at y -6 just outside the head:
			// the front at z -6 and the back at z 5 run 12 wide from x -6 to 6, and the sides at x
			// 5 and x -6 cover z -5 to 5, which closes the corners.
			cabeza.field_78804_l.add(new ModelBox(cabeza, 24, 20, -6.0F, -6.0F, -6.0F, 12, 1, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 24, 24, -6.0F, -6.0F, 5.0F, 12, 1, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 12, 21, 5.0F, -6.0F, -5.0F, 1, 1, 10, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 20, -6.0F, -6.0F, -5.0F, 1, 1, 10, 0.0F, false));
			// Two 1 by 3 by 2 pieces hang under the band, one on each side, at x -6 and x 5.
			cabeza.field_78804_l.add(new ModelBox(cabeza, 16, 23, -6.0F, -5.0F, -1.0F, 1, 3, 2, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 12, 20, 5.0F, -5.0F, -1.0F, 1, 3, 2, 0.0F, false));

			bone = new ModelRenderer(this);
			// The left horn pivots at (-5, -8, 0) on the head's upper left edge and tilts -1.0472
			// rad, about -60 degrees, around z.
			bone.func_78793_a(-5.0F, -8.0F, 0.0F);
			setRotationAngle(bone, 0.0F, 0.0F, -1.0472F);
			// The horn is handed to cabeza here, which is how it gets drawn with the head.
			cabeza.func_78792_a(bone);
			// Each horn stacks upward from its pivot: a 3 by 2 by 3 base at y -1 to 1, a 2 by 4 by
			// 2 shaft at y -5 to -1, and a one-unit tip at y -6 to -5.
			bone.field_78804_l.add(new ModelBox(bone, 30, 0, -1.5F, -1.0F, -1.5F, 3, 2, 3, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 20, -1.0F, -5.0F, -1.0F, 2, 4, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 4, 6, -0.5F, -6.0F, -0.5F, 1, 1, 1, 0.0F, false));

			bone2 = new ModelRenderer(this);
			// Mirror of bone at x 5, with the opposite tilt of +1.0472 rad.
			bone2.func_78793_a(5.0F, -8.0F, 0.0F);
			setRotationAngle(bone2, 0.0F, 0.0F, 1.0472F);
			cabeza.func_78792_a(bone2);
			bone2.field_78804_l.add(new ModelBox(bone2, 24, 26, -1.5F, -1.0F, -1.5F, 3, 2, 3, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 0, 0, -1.0F, -5.0F, -1.0F, 2, 4, 2, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 0, 6, -0.5F, -6.0F, -0.5F, 1, 1, 1, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// Draws cabeza alone; the horns come along because they were handed to it in the
			// constructor.
			cabeza.func_78785_a(scale);
		}

		/**
		 * Writes x, y and z into field_78795_f, field_78796_g and field_78808_h in that order.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}


		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn)
		{
			// Only forwards to the base implementation and adds nothing of its own.
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);

		}


	}
}
