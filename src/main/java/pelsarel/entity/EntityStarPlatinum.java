/*
 * Registers and draws a mob that shows a boss bar. initElements queues an entity entry with a
 * fixed id, name, tracking settings and spawn egg colours. On the client, preInit binds a
 * RenderLiving that draws ModelStar_Platinum with one fixed texture. EntityCustom equips four item
 * stacks in its constructor, fills two AI task lists and keeps a BossInfoServer bar in step with
 * the players tracking it, refreshing the bar every tick. ModelStar_Platinum builds a box model on
 * a 128 by 128 texture and swings its arms, legs and head from the renderer's animation inputs.
 */
package pelsarel.entity;

import java.util.ArrayList;
import java.util.Iterator;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveIndoors;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIOpenDoor;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.BossInfo;
import net.minecraft.world.BossInfoServer;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelsarel.ElementsOtakuWorld;
import pelsarel.item.ItemJotaroKujoCosplay;

@ElementsOtakuWorld.ModElement.Tag
public class EntityStarPlatinum extends ElementsOtakuWorld.ModElement {
	/**
	 * Numeric id passed to the entity entry builder together with the "pelsarel:starplatinum"
	 * resource location.
	 */
	public static final int ENTITYID = 224;
	public static final int ENTITYID_RANGED = 225;

	public EntityStarPlatinum(ElementsOtakuWorld instance) {
		super(instance, 570);
	}

	@Override
	public void initElements() {
		// The entry is added as a supplier, so the builder runs only when the element list is
		// read, not when this element is constructed. tracker(64, 3, true) gives range 64, update
		// interval 3 and velocity updates; the two egg ints are packed colour values.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("pelsarel", "starplatinum"), ENTITYID).name("starplatinum")
				.tracker(64, 3, true).egg(-3431214, -8019501).build());
	}

	/**
	 * Copies the registry's entries in iteration order into a fresh array, so an empty registry
	 * gives an empty array and later registry changes do not reach the result.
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
	 * Client-only, so the renderer and model classes are touched only where rendering exists. The
	 * factory makes one RenderLiving per render manager, with a shadow size of 0.5.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new ModelStar_Platinum(), (float) 0.5) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("pelsarel:textures/star_platinum.png");
				}
			};
		});
	}

	public static class EntityCustom extends EntityMob {
		/**
		 * Field initialisers such as bossInfo run after super(world) returns and before the lines
		 * below.
		 */
		public EntityCustom(World world) {
			super(world);
			func_70105_a((float) 0.6f, (float) 1.8f);
			field_70728_aV = 1050; // mob experience drops
			field_70178_ae = false; // not immune to fire
			func_94061_f(false); // AI enabled
			func_110163_bv(); // persistenceRequired

			// Armor
			func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemJotaroKujoCosplay.helmet, (int) (1)));
			func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemJotaroKujoCosplay.body, (int) (1)));
			func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ItemJotaroKujoCosplay.legs, (int) (1)));
			func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemJotaroKujoCosplay.boots, (int) (1)));
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1.0));
			field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			// Speed factor 1.2 while closing in. The true argument keeps the chase going even when
			// the path to the target is lost.
			field_70714_bg.func_75776_a(4, new EntityAIAttackMelee(this, 1.2, true));
			// The empty Class array lists no entity classes to exclude from retaliation.
			this.field_70715_bh.func_75776_a(5, new EntityAIHurtByTarget(this, false, new Class[0]));
			this.field_70715_bh.func_75776_a(6,
					new EntityAINearestAttackableTarget<>(this, EntityDioBrando.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(7,
					new EntityAINearestAttackableTarget<>(this, EntityTheWorld.EntityCustom.class, true, true));
			field_70714_bg.func_75776_a(8, new EntityAIMoveIndoors(this));
			// Two door tasks with opposite flags are added at adjacent priorities, so both run
			// through the same task list.
			field_70714_bg.func_75776_a(9, new EntityAIOpenDoor(this, true));
			field_70714_bg.func_75776_a(10, new EntityAIOpenDoor(this, false));
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		protected boolean func_70692_ba() {
			return false;
		}

		@Override
		protected Item func_146068_u() {
			return null;
		}

		@Override
		public SoundEvent func_184639_G() {
			return ((SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ((SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt")));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ((SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death")));
		}

		@Override
		protected float func_70599_aP() {
			return 1;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a((double) 10D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a((double) 0.3D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a((double) 1000D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a((double) 75D);
		}

		@Override
		public boolean func_184222_aU() {
			return false;
		}

		/**
		 * Blue bar with six notches. It is built from the entity's display component at
		 * construction time, so a later change of name is not picked up here.
		 */
		private final BossInfoServer bossInfo = new BossInfoServer(this.func_145748_c_(), BossInfo.Color.BLUE,
				BossInfo.Overlay.NOTCHED_6);

		/**
		 * Add the given player to the list of players tracking this entity.
		 */
		@Override
		public void func_184178_b(EntityPlayerMP player) {
			super.func_184178_b(player);
			this.bossInfo.func_186760_a(player);
		}

		/**
		 * Removes the given player from the list of players tracking this entity.
		 */
		@Override
		public void func_184203_c(EntityPlayerMP player) {
			super.func_184203_c(player);
			this.bossInfo.func_186761_b(player);
		}

		/**
		 * Called to update the entity's position/logic.
		 */
		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
		}
	}

	public static class ModelStar_Platinum extends ModelBase {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer bone4;
		private final ModelRenderer bone3;
		private final ModelRenderer bone2;
		private final ModelRenderer bone;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;

		/**
		 * Texture width and height of 128 define the space the UV offsets of every ModelBox below
		 * index into.
		 */
		public ModelStar_Platinum() {
			field_78090_t = 128;
			field_78089_u = 128;

			piede = new ModelRenderer(this);
			// Rotation point is set before the box is added, so box coordinates are relative to
			// this pivot.
			piede.func_78793_a(-2.0F, 12.0F, 8.0F);
			piede.field_78804_l.add(new ModelBox(piede, 0, 69, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 8.0F);
			pieIz.field_78804_l.add(new ModelBox(pieIz, 28, 61, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 36, 0, -4.0F, -7.0F, 6.0F, 8, 12, 4, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 29, -4.0F, -12.0F, -11.0F, 8, 12, 4, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 24, 40, -4.0F, -7.0F, 10.0F, 8, 20, 1, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 13, -4.0F, -20.0F, -13.0F, 8, 8, 8, 0.0F, false));

			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(0.0F, -20.0F, -9.0F);
			// Angles are in radians: -0.6109 tilts about 35 degrees and ±0.1745 about 10 degrees.
			setRotationAngle(bone4, -0.6109F, 0.0F, 0.0F);
			// bone4 becomes a child of cuerpo, so it inherits cuerpo's pivot and rotation and is
			// drawn whenever cuerpo is drawn. The same holds for bone3, bone2 and bone.
			cuerpo.func_78792_a(bone4);
			bone4.field_78804_l.add(new ModelBox(bone4, 72, 16, -4.0F, -7.0F, -4.0F, 8, 10, 1, 0.0F, false));
			bone4.field_78804_l.add(new ModelBox(bone4, 0, 45, -5.0F, -6.0F, -3.0F, 1, 9, 7, 0.0F, false));
			bone4.field_78804_l.add(new ModelBox(bone4, 0, 45, 4.0F, -6.0F, -3.0F, 1, 9, 7, 0.0F, false));
			bone4.field_78804_l.add(new ModelBox(bone4, 32, 16, -4.0F, -5.9149F, -2.4415F, 8, 1, 6, 0.0F, false));
			bone4.field_78804_l.add(new ModelBox(bone4, 68, 35, -4.0F, -5.2943F, 3.2766F, 8, 3, 1, 0.0F, false));

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(0.0F, 4.0F, -2.0F);
			setRotationAngle(bone3, 0.1745F, 0.0F, 0.0F);
			cuerpo.func_78792_a(bone3);
			bone3.field_78804_l.add(new ModelBox(bone3, 56, 19, 0.0152F, -5.3132F, -8.0254F, 4, 12, 4, 0.0F, false));
			bone3.field_78804_l
					.add(new ModelBox(bone3, 42, 47, -3.9848F, -5.3132F, -8.0254F, 4, 12, 4, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 24, 13, -2.0F, -7.5F, -9.0F, 4, 6, 1, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 24, 13, -2.0F, -7.0F, -4.0F, 4, 6, 1, 0.0F, false));

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(4.0F, -4.0F, 0.0F);
			setRotationAngle(bone2, 0.0F, 0.0F, -0.1745F);
			cuerpo.func_78792_a(bone2);
			bone2.field_78804_l.add(new ModelBox(bone2, 56, 35, 1.4F, -8.0F, -11.0F, 4, 12, 4, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 58, 51, 1.0F, -9.0F, -12.0F, 6, 1, 6, 0.0F, false));

			bone = new ModelRenderer(this);
			bone.func_78793_a(-5.0F, -6.0F, -2.0F);
			setRotationAngle(bone, 0.0F, 0.0F, 0.1745F);
			cuerpo.func_78792_a(bone);
			bone.field_78804_l.add(new ModelBox(bone, 12, 57, -4.0F, -6.0F, -9.0F, 4, 12, 4, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 58, 51, -5.8F, -7.0F, -10.0F, 6, 1, 6, 0.0F, false));

			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 8.0F);
			brazod.field_78804_l.add(new ModelBox(brazod, 60, 0, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 8.0F);
			brazoiz.field_78804_l.add(new ModelBox(brazoiz, 58, 58, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 8.0F);
			cabeza.field_78804_l.add(new ModelBox(cabeza, 24, 24, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -4.5F, -9.0F, -4.5F, 9, 4, 9, 0.0F, false));
			// This box has zero height, so it is a flat square.
			cabeza.field_78804_l.add(new ModelBox(cabeza, 35, 40, -7.5F, -5.0F, -7.5F, 7, 0, 7, 0.0F, false));
		}

		/**
		 * Only the six root parts are rendered; the four bones appear through cuerpo, and
		 * rendering them here as well would draw them twice.
		 */
		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch, float scale) {
			piede.func_78785_a(scale);
			pieIz.func_78785_a(scale);
			cuerpo.func_78785_a(scale);
			brazod.func_78785_a(scale);
			brazoiz.func_78785_a(scale);
			cabeza.func_78785_a(scale);
		}

		/**
		 * Writes all three rotation fields at once; used only while building, since the animation
		 * below overwrites just the fields it animates.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scale, Entity entity) {
			// The superclass runs first, and the lines after it overwrite the rotations of the
			// arms, legs and head each frame.
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
			// The right arm adds π to the same input the left arm uses, so the two arms swing half
			// a cycle apart. limbSwingAmount scales both, so a standing mob with amount 0 keeps
			// its arms still.
			this.brazod.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * limbSwingAmount;
			// The legs share one input and differ only in sign, so they always mirror each other.
			// They swing at frequency 1.0, faster than the arms' 0.6662.
			this.piede.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.pieIz.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
			// Head angles arrive in degrees and are turned into radians. For example, 90 / (180/π)
			// gives about 1.571.
			this.cabeza.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}
}
