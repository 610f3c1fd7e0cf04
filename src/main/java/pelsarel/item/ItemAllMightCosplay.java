/*
 * Registers a four-piece costume armor set in which each piece runs its own procedure every tick
 * it is worn. The helmet also draws a custom 3D head taken from the nested box model. The helmet
 * keeps one ModelBiped per item, built lazily on the client, and swaps that biped's head renderer
 * for the model's cabeza, which carries four child bones. The body, legs and boots keep the
 * material's default texture lookup. Items are made inside suppliers added to the shared elements
 * list, Forge fills the static holders from the registry names, and registerModels binds inventory
 * models from those holders.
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
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelsarel.ElementsOtakuWorld;
import pelsarel.creativetab.TabCostume;
import pelsarel.procedure.ProcedureAllMightBody;
import pelsarel.procedure.ProcedureAllMightBoots;
import pelsarel.procedure.ProcedureAllMightHelmet;
import pelsarel.procedure.ProcedureAllMightLeggings;

/**
 * Defines the All Might cosplay armor 
 */
@ElementsOtakuWorld.ModElement.Tag
public class ItemAllMightCosplay extends ElementsOtakuWorld.ModElement {
	@GameRegistry.ObjectHolder("pelsarel:allmightcosplayhelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("pelsarel:allmightcosplaybody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("pelsarel:allmightcosplaylegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("pelsarel:allmightcosplayboots")
	public static final Item boots = null;

	public ItemAllMightCosplay(ElementsOtakuWorld instance){
		super(instance, 676);
	}

	@Override
	public void initElements(){
		// The reduction array is read by slot index, feet 0 to head 3, giving boots 4, legs 10,
		// chest 15 and helmet 5, 34 points in total, with durability factor 50 and enchantability
		// 9.
		ItemArmor.ArmorMaterial armormaterial = EnumHelper.addArmorMaterial("ALLMIGHTCOSPLAY",
			"pelsarel:allmight_", 50, new int[]{4, 10, 15, 5}, 9, (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")), 0.0F);
		
		// allmightcosplayhelmet
		this.elements.items.add(() -> (new ItemArmor(armormaterial, 0, EntityEquipmentSlot.HEAD) {
			// One model per helmet item, shared by every entity that wears it, so per-wearer state
			// has to be set again on each call rather than kept.
			@SideOnly(Side.CLIENT)
			private ModelBiped armorModel;

			@SideOnly(Side.CLIENT)
			@Override
			public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, EntityEquipmentSlot armorSlot, ModelBiped _default){
				if (armorModel == null) {
					armorModel = new ModelBiped();
					// A ModelAllmight is built only on first use, just to take its head renderer.
					// The child bones attached to cabeza come along with it.
					armorModel.field_78116_c = new ModelAllmight().cabeza;
				}
				// These three flags are copied from the current wearer on every call because the
				// shared model still holds whatever the previous wearer left.
				armorModel.field_78117_n = entityLiving.func_70093_af();
				armorModel.field_78093_q = entityLiving.func_184218_aH();
				armorModel.field_78091_s = entityLiving.func_70631_g_();
				return armorModel;
			}

			// Returns one fixed texture for every slot, layer and type instead of the path built
			// from the material's texture name.
			public String getArmorTexture(ItemStack itemstack, Entity entity, EntityEquipmentSlot slot, String type){
				return "pelsarel:textures/allmight.png";
			}

			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack){
				super.onArmorTick(world, entity, itemstack);
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				{
					HashMap<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					ProcedureAllMightHelmet.executeProcedure($_dependencies);
				}
			}
		}).func_77655_b("allmightcosplayhelmet").setRegistryName("allmightcosplayhelmet").func_77637_a(TabCostume.tab));
		
		// allmightcosplaybody
		this.elements.items.add(() -> (new ItemArmor(armormaterial, 0, EntityEquipmentSlot.CHEST) {
			
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack){
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				{
					HashMap<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					ProcedureAllMightBody.executeProcedure($_dependencies);
				}
			}
		}).func_77655_b("allmightcosplaybody").setRegistryName("allmightcosplaybody").func_77637_a(TabCostume.tab));
		
		// allmightcosplaylegs
		this.elements.items.add(() -> (new ItemArmor(armormaterial, 0, EntityEquipmentSlot.LEGS) {
			
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack){
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				{
					HashMap<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					ProcedureAllMightLeggings.executeProcedure($_dependencies);
				}
			}
		}).func_77655_b("allmightcosplaylegs").setRegistryName("allmightcosplaylegs").func_77637_a(TabCostume.tab));
		
		// allmightcosplayboots
		this.elements.items.add(() -> (new ItemArmor(armormaterial, 0, EntityEquipmentSlot.FEET) {
			
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack){
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				{
					HashMap<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					ProcedureAllMightBoots.executeProcedure($_dependencies);
				}
			}
		}).func_77655_b("allmightcosplayboots").setRegistryName("allmightcosplayboots").func_77637_a(TabCostume.tab));
	}

	/**
	 * Client-only; binds metadata 0 of each holder to its inventory model, so all four items must
	 * already be registered and injected.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event){
		ModelLoader.setCustomModelResourceLocation(helmet, 0,
			new ModelResourceLocation("pelsarel:allmightcosplayhelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0,
			new ModelResourceLocation("pelsarel:allmightcosplaybody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0,
			new ModelResourceLocation("pelsarel:allmightcosplaylegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0,
			new ModelResourceLocation("pelsarel:allmightcosplayboots", "inventory"));
	}
	
	/**
	 * Box model of a whole figure: two legs, a torso, two arms and a head, with four rotated child
	 * bones attached to the head. The helmet takes just cabeza and its children. The other parts,
	 * and the limb swing in func_78087_a, only take effect when the whole model is drawn.
	 */
	public static class ModelAllmight extends ModelBase{
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;
		private final ModelRenderer bone2;
		private final ModelRenderer bone;
		private final ModelRenderer bone4;
		private final ModelRenderer bone3;

		public ModelAllmight(){
			field_78090_t = 128;
			field_78089_u = 128;

			piede = new ModelRenderer(this);
			piede.func_78793_a(-2.0F, 9.0F, 0.0F);
			// Each ModelBox takes its texture offset, then its corner relative to the renderer's
			// pivot, then its size; here a 4x8x4 box starts 7 units below the pivot, under a wider
			// 5x7x6 box at the pivot.
			piede.field_78804_l.add(new ModelBox(piede, 56, 13, -2.0F, 7.0F, -2.0F, 4, 8, 4, 0.0F, false));
			piede.field_78804_l.add(new ModelBox(piede, 22, 45, -3.0F, 0.0F, -3.0F, 5, 7, 6, 0.0F, false));

			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 9.0F, 0.0F);
			pieIz.field_78804_l.add(new ModelBox(pieIz, 56, 56, -2.0F, 7.0F, -2.0F, 4, 8, 4, 0.0F, false));
			pieIz.field_78804_l.add(new ModelBox(pieIz, 40, 0, -2.0F, 0.0F, -3.0F, 5, 7, 6, 0.0F, false));

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 34, 34, -5.0F, -3.0F, -3.0F, 10, 5, 6, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 0, -6.0F, -15.0F, -4.0F, 12, 12, 8, 0.0F, false));

			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-6.0F, -8.0F, 0.0F);
			brazod.field_78804_l.add(new ModelBox(brazod, 0, 40, -5.0F, 0.0F, -3.0F, 5, 9, 6, 0.0F, false));
			brazod.field_78804_l.add(new ModelBox(brazod, 44, 45, -4.0F, 9.0F, -2.0F, 4, 8, 4, 0.0F, false));

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(6.0F, -8.0F, 0.0F);
			brazoiz.field_78804_l.add(new ModelBox(brazoiz, 34, 14, 0.0F, 0.0F, -3.0F, 5, 9, 6, 0.0F, false));
			brazoiz.field_78804_l.add(new ModelBox(brazoiz, 0, 55, 0.0F, 9.0F, -2.0F, 4, 8, 4, 0.0F, false));

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, -8.0F, 0.0F);
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 20, -5.0F, -10.0F, -5.0F, 10, 10, 10, 0.0F, false));

			// Attached under cabeza, bone2 is drawn in the head's space; its angles are in
			// radians, 0.3491 being about 20 degrees and 0.5236 about 30.
			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(2.0F, -2.0F, 5.0F);
			setRotationAngle(bone2, 0.0F, -0.3491F, 0.5236F);
			cabeza.func_78792_a(bone2);
			bone2.field_78804_l.add(new ModelBox(bone2, 32, 0, -0.342F, -1.0F, -0.9397F, 6, 1, 1, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 32, 4, -0.342F, -2.0F, -0.9397F, 4, 1, 1, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 0, 28, -0.342F, 0.0F, -0.9397F, 4, 1, 1, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 32, 6, -0.342F, -3.0F, -0.9397F, 2, 1, 1, 0.0F, false));

			// bone mirrors bone2 across x: pivot -2 instead of 2, yaw and roll negated, and each
			// box flipped, so the 6-wide box spanning -0.342 to 5.658 in bone2 spans -5.658 to
			// 0.342 here.
			bone = new ModelRenderer(this);
			bone.func_78793_a(-2.0F, -2.0F, 5.0F);
			setRotationAngle(bone, 0.0F, 0.3491F, -0.5236F);
			cabeza.func_78792_a(bone);
			bone.field_78804_l.add(new ModelBox(bone, 32, 2, -5.658F, -1.0F, -0.9397F, 6, 1, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 40, 29, -3.658F, -2.0F, -0.9397F, 4, 1, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 16, 40, -3.658F, 0.0F, -0.9397F, 4, 1, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 40, 31, -1.658F, -3.0F, -0.9397F, 2, 1, 1, 0.0F, false));

			// bone4 and bone3 are another mirrored pair, pivoted at x 4 and -4, both rotated
			// 0.3491 on x and by plus or minus 0.3491 on z.
			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(4.0F, -9.0F, -4.0F);
			setRotationAngle(bone4, 0.3491F, 0.0F, 0.3491F);
			cabeza.func_78792_a(bone4);
			bone4.field_78804_l.add(new ModelBox(bone4, 30, 20, -3.0F, -4.658F, -0.0603F, 1, 5, 1, 0.0F, false));
			bone4.field_78804_l.add(new ModelBox(bone4, 0, 0, -2.0F, -7.0F, -1.0F, 2, 7, 1, 0.0F, false));
			bone4.field_78804_l.add(new ModelBox(bone4, 30, 40, -1.0F, -8.0F, -1.0F, 1, 1, 1, 0.0F, false));
			bone4.field_78804_l.add(new ModelBox(bone4, 6, 20, 0.0F, -4.658F, -0.0603F, 1, 5, 1, 0.0F, false));
			bone4.field_78804_l.add(new ModelBox(bone4, 6, 26, 0.0603F, 0.0054F, 0.7624F, 1, 1, 1, 0.0F, false));
			bone4.field_78804_l.add(new ModelBox(bone4, 30, 26, 1.0603F, -1.9946F, 0.7624F, 1, 3, 1, 0.0F, false));

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(-4.0F, -9.0F, -4.0F);
			setRotationAngle(bone3, 0.3491F, 0.0F, -0.3491F);
			cabeza.func_78792_a(bone3);
			bone3.field_78804_l.add(new ModelBox(bone3, 22, 42, 2.0F, -4.658F, -0.0603F, 1, 5, 1, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 0, 20, 0.0F, -7.0F, -1.0F, 2, 7, 1, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 30, 42, 0.0F, -8.0F, -1.0F, 1, 1, 1, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 0, 40, -1.0F, -4.658F, -0.0603F, 1, 5, 1, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 16, 42, -1.0603F, 0.0054F, 0.7624F, 1, 1, 1, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 26, 40, -2.0603F, -1.9946F, 0.7624F, 1, 3, 1, 0.0F, false));
		}

		
		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5){
			piede.func_78785_a(f5);
			pieIz.func_78785_a(f5);
			cuerpo.func_78785_a(f5);
			brazod.func_78785_a(f5);
			brazoiz.func_78785_a(f5);
			cabeza.func_78785_a(f5);
		}
		
		/**
		 * Stores the three angles, in radians, directly on the renderer; the constructor calls
		 * this once for each bone.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z){
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		
		@Override
		public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity e){
			super.func_78087_a(f, f1, f2, f3, f4, f5, e);
			// brazod gets cos(f*0.6662 + pi)*f1 and brazoiz gets cos(f*0.6662)*f1, so the arms
			// always swing opposite, at f = 0 giving -f1 and +f1. The legs use cos(f) with signs
			// +1 and -1, also opposite, at a faster rate than the arms.
			this.brazod.field_78795_f = (float) MathHelper.func_76134_b((float) (f * 0.6662F + 3.1415927F)) * f1;
			this.piede.field_78795_f = (float) MathHelper.func_76134_b((float) (f * 1.0F)) * 1.0F * f1;
			this.pieIz.field_78795_f = (float) MathHelper.func_76134_b((float) (f * 1.0F)) * -1.0F * f1;
            this.brazoiz.field_78795_f = (float) MathHelper.func_76134_b((float) (f * 0.6662F)) * f1;
            // f3 and f4 are divided by 57.295776, that is 180/pi, to turn degrees into radians; f3
            // = 90 gives about 1.5708 as cabeza's y angle.
            this.cabeza.field_78796_g = f3 / 57.295776F;
            this.cabeza.field_78795_f = f4 / 57.295776F; 
		}
	}
	
}
