/*
 * Registers a custom monster entity and, on the client, the renderer and box model that draw it.
 * initElements adds a supplier for the entity entry to the shared element list, and preInit ties
 * EntityCustom to a RenderLiving that uses ModelBlackAsta and one texture. EntityCustom, a
 * subclass of EntityMob, fixes its equipment in the constructor, adds AI tasks in func_184651_r
 * and sets four attribute base values in func_110147_ax. ModelBlackAsta builds all its boxes once
 * in its constructor; func_78087_a then rewrites limb and head rotations from the movement values,
 * and func_78088_a draws the parts.
 */
package pelsarel.entity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.function.Supplier;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILeapAtTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveIndoors;
import net.minecraft.entity.ai.EntityAIOpenDoor;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelsarel.ElementsOtakuWorld;
import pelsarel.item.ItemAntiMagicFragment;
import pelsarel.item.ItemBlackastacostume;
import pelsarel.item.ItemDanmasword;

@ElementsOtakuWorld.ModElement.Tag
public class EntityBlackAsta extends ElementsOtakuWorld.ModElement {
	/**
	 * Id passed with the registry name in initElements; two entries must not share an id within
	 * this mod.
	 */
	public static final int ENTITYID = 3;
	public static final int ENTITYID_RANGED = 4;
	public EntityBlackAsta(ElementsOtakuWorld instance) {
		super(instance, 508);
	}

	@Override
	public void initElements() {
		// The lambda only runs when the supplier is read, so the builder chain is deferred until
		// then. tracker takes range 64, update frequency 3 and velocity updates on, and egg takes
		// two colours as signed ints.
		elements.entities.add((Supplier<EntityEntry>) () -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("pelsarel", "blackasta"), ENTITYID).name("blackasta").tracker(64, 3, true)
				.egg(-4737624, -14408668).build());
	}

	/**
	 * Copies every biome the registry iterator yields into an array in iteration order; an empty
	 * registry gives a zero-length array.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator<Biome> itr = in.iterator();
		ArrayList<Biome> ls = new ArrayList<>();
		while (itr.hasNext()) {
			ls.add(itr.next());
		}
		return ls.toArray(new Biome[ls.size()]);
	}

	/**
	 * Limited to the client side, since RenderingRegistry and the model classes exist only there.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// The factory builds a new renderer with its own ModelBlackAsta for each render manager
		// passed in, with a shadow size of 0.5.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> new RenderLiving(renderManager, new ModelBlackAsta(), 0.5f) {
			// Builds a new ResourceLocation for the same png on every call rather than caching
			// one.
			protected ResourceLocation func_110775_a(Entity entity) {
				return new ResourceLocation("pelsarel:textures/blackasta.png");
			}
		});
	}

	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.9f);
			field_70728_aV = 900;
			field_70178_ae = false;
			func_94061_f(false);
			this.func_110163_bv();
			// Each of the four EntityEquipmentSlot values used here gets its own new one-item
			// stack; no other slot is filled.
			this.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(ItemDanmasword.block, (int) (1)));
			this.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemBlackastacostume.helmet, (int) (1)));
			this.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemBlackastacostume.body, (int) (1)));
			this.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ItemBlackastacostume.legs, (int) (1)));
		}

		@Override
		protected void func_184651_r() {
			// super runs first, so the tasks below are added after any the parent class adds.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(4, new EntityAILeapAtTarget(this, 1));
			this.field_70714_bg.func_75776_a(5, new EntityAIAttackMelee(this, 2, true));
			// This is the only task put on field_70715_bh; the rest go on field_70714_bg. The
			// empty Class array gives no extra classes to the target task.
			this.field_70715_bh.func_75776_a(6, new EntityAIHurtByTarget(this, false, new Class[0]));
			this.field_70714_bg.func_75776_a(7, new EntityAIMoveIndoors(this));
			// EntityAIOpenDoor is added twice, with true at 8 and false at 9, as two separate
			// tasks.
			this.field_70714_bg.func_75776_a(8, new EntityAIOpenDoor(this, true));
			this.field_70714_bg.func_75776_a(9, new EntityAIOpenDoor(this, false));
		}

		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		protected boolean func_70692_ba() {
			return false;
		}

		protected Item func_146068_u() {
			// Builds a one-count stack of the fragment item only to read its Item back through
			// func_77973_b.
			return new ItemStack(ItemAntiMagicFragment.block, (int) (1)).func_77973_b();
		}

		public SoundEvent func_184639_G() {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The sound is looked up by name in SoundEvent.field_187505_a on every call; the cast
			// returns null if no sound is registered under that name.
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("pelsarel:blackastahurt"));
		}

		public SoundEvent func_184615_bR() {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("pelsarel:blackastadeath"));
		}

		protected float func_70599_aP() {
			return 1F;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Compared by reference, so only that exact shared DamageSource instance is refused;
			// every other source goes to super.
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}

		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute is looked up twice, and its base value is set only when the lookup is
			// not null, so an attribute missing on the entity is skipped without error.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(25);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(720);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(60);
		}
	}

	/**
	 * Part names are kept as written. Each ModelBox call gives the texture offset, the box corner
	 * relative to the part's pivot, the box size, and an inflation of 0.
	 */
	public static class ModelBlackAsta extends ModelBase {
		private final ModelRenderer Piernad;
		private final ModelRenderer piernai;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer bone;
		private final ModelRenderer brazoi;
		private final ModelRenderer cabeza;
		private final ModelRenderer ala;

		public ModelBlackAsta() {
			field_78090_t = 128;
			field_78089_u = 128;
			Piernad = new ModelRenderer(this);
			Piernad.func_78793_a(-2.0F, 12.0F, 0.0F);
			// A box 4 by 12 by 4 whose corner at -2, 0, -2 sits the pivot at the centre of its top
			// face.
			Piernad.field_78804_l.add(new ModelBox(Piernad, 52, 52, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
			piernai = new ModelRenderer(this);
			piernai.func_78793_a(2.0F, 13.0F, 0.0F);
			piernai.field_78804_l.add(new ModelBox(piernai, 50, 14, -2.0F, -1.0F, -2.0F, 4, 12, 4, 0.0F, false));
			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 6.0F, 0.0F);
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 32, 40, -4.0F, -6.0F, -2.0F, 8, 12, 4, 0.0F, false));
			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			brazod.field_78804_l.add(new ModelBox(brazod, 16, 48, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
			brazod.field_78804_l.add(new ModelBox(brazod, 38, 3, -3.0F, 10.0F, -7.0F, 1, 1, 10, 0.0F, false));
			brazod.field_78804_l.add(new ModelBox(brazod, 30, 17, -6.0F, 10.0F, -4.0F, 7, 1, 1, 0.0F, false));
			brazod.field_78804_l.add(new ModelBox(brazod, 32, 32, -5.5F, 10.0F, -16.0F, 5, 1, 11, 0.0F, false));
			bone = new ModelRenderer(this);
			// bone is placed far in front of brazod's pivot and turned by 0.7854 radians, which is
			// 45 degrees, and then handed to brazod through func_78792_a.
			bone.func_78793_a(0.0F, 11.0F, -18.0F);
			setRotationAngle(bone, 0.0F, -0.7854F, 0.0F);
			brazod.func_78792_a(bone);
			bone.field_78804_l.add(new ModelBox(bone, 51, 7, -2.5F, -1.0F, 1.4F, 4, 1, 4, 0.0F, false));
			brazoi = new ModelRenderer(this);
			brazoi.func_78793_a(4.0F, 0.0F, 0.0F);
			brazoi.field_78804_l.add(new ModelBox(brazoi, 0, 48, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 32, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 13, -4.5F, -8.0F, -4.5F, 9, 8, 9, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 13, -0.5F, -10.0F, -0.5F, 1, 2, 1, 0.0F, false));
			ala = new ModelRenderer(this);
			ala.func_78793_a(-3.0F, 3.0F, 0.0F);
			// The rotations here are in radians: 0.2618 is 15 degrees on the second axis and
			// 0.7854 is 45 degrees on the third. func_78087_a never resets ala, so these angles
			// stay fixed.
			setRotationAngle(ala, 0.0F, 0.2618F, 0.7854F);
			ala.field_78804_l.add(new ModelBox(ala, 0, 0, -13.0F, -1.0F, 2.0F, 14, 1, 1, 0.0F, false));
			// A depth of 0 makes this box a flat plane; the box at -17 below is flat in the same
			// way.
			ala.field_78804_l.add(new ModelBox(ala, 0, 65, -13.0F, 0.0F, 2.5F, 12, 5, 0, 0.0F, false));
			ala.field_78804_l.add(new ModelBox(ala, 28, 0, -13.0F, -6.0F, 2.0F, 1, 6, 1, 0.0F, false));
			ala.field_78804_l.add(new ModelBox(ala, 26, 65, -17.0F, -7.0F, 2.5F, 4, 9, 0, 0.0F, false));
			ala.field_78804_l.add(new ModelBox(ala, 0, 5, -10.0F, -3.0F, 2.0F, 1, 2, 1, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			Piernad.func_78785_a(scale);
			piernai.func_78785_a(scale);
			cuerpo.func_78785_a(scale);
			brazod.func_78785_a(scale);
			brazoi.func_78785_a(scale);
			cabeza.func_78785_a(scale);
			ala.func_78785_a(scale);
		}

		/**
		 * Writes all three rotation fields in one call; the values are radians.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
			// brazod and bone share the same phase, so bone keeps step with brazod. brazoi below
			// uses the same rate without the added π, which puts it half a cycle away from brazod.
			this.brazod.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * limbSwingAmount;
			this.bone.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * limbSwingAmount;
			// Both legs use a rate of 1 instead of 0.6662 and have opposite signs, so they always
			// swing against each other, and each leg swings at a different rate from the arms.
			this.piernai.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * -1f * limbSwingAmount;
			this.brazoi.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
			// Converts degrees to radians by dividing by 180/π: a netHeadYaw of 90 becomes about
			// 1.571.
			this.cabeza.field_78796_g = netHeadYaw / (float) (180 / Math.PI);
			this.cabeza.field_78795_f = headPitch / (float) (180 / Math.PI);
			this.Piernad.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * 1f * limbSwingAmount;
		}
	}
}
