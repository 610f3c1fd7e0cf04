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
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelsarel.ElementsOtakuWorld;

@ElementsOtakuWorld.ModElement.Tag
public class EntityChessSoldiers2 extends ElementsOtakuWorld.ModElement {
	/**
	 * Both ids belong to this element; only ENTITYID is passed to the entity entry builder, so the
	 * ranged id is not registered here.
	 */
	public static final int ENTITYID = 339;
	public static final int ENTITYID_RANGED = 340;

	public EntityChessSoldiers2(ElementsOtakuWorld instance) {
		super(instance, 640);
	}

	public void initElements() {
		elements.entities
				.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
						.id(new ResourceLocation("pelsarel", "chesssoldiers2"), ENTITYID).name("chesssoldiers2")
						.tracker(64, 3, true).egg(-1, -1).build());
	}

	/**
	 * This copies every biome in the registry into an array in iteration order; an empty registry
	 * yields an empty array.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator<Biome> itr = in.iterator();
		ArrayList<Biome> ls = new ArrayList<Biome>();
		while (itr.hasNext()) {
			ls.add(itr.next());
		}
		return ls.toArray(new Biome[ls.size()]);
	}

	/**
	 * Renderer registration touches client-only classes, so this method is stripped from the
	 * dedicated server.
	 */
	@SideOnly(Side.CLIENT)
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new ModelBipedo(), 0.5f) {
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/modelo.png");
					}
				});
	}

	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			// This sets the hitbox to 0.6 wide and 1.8 tall, the usual player-sized box, which
			// fits the 32 pixel tall model defined below.
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 8;
			field_70178_ae = false;
			func_94061_f(false);
			// This marks the entity persistent; together with the false return of the despawn
			// check below, the mob stays in the world once it has spawned.
			func_110163_bv();
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1.0D));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			// Unlike every other entry here, this one goes on the target task list, so being hurt
			// sets a target that the melee task at priority 5 then chases.
			this.field_70715_bh.func_75776_a(4, new EntityAIHurtByTarget(this, true, new Class[0]));
			this.field_70714_bg.func_75776_a(5, new EntityAIAttackMelee(this, 1.2D, true));
			// Each of these target entries uses a new priority number; a lower number wins when
			// several targets are available, so the order of the classes below decides which one
			// is chosen first.
			this.field_70715_bh.func_75776_a(6,
					new EntityAINearestAttackableTarget(this, EntityMonkeyDLuffy.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(7,
					new EntityAINearestAttackableTarget(this, EntityGearSecond.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(8,
					new EntityAINearestAttackableTarget(this, EntityBoundman.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(9,
					new EntityAINearestAttackableTarget(this, EntitySnakeman.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(10,
					new EntityAINearestAttackableTarget(this, EntityRoronoaZoro.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(11,
					new EntityAINearestAttackableTarget(this, EntityNami.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(12,
					new EntityAINearestAttackableTarget(this, EntityUsopp.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(13,
					new EntityAINearestAttackableTarget(this, EntitySanji.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(14,
					new EntityAINearestAttackableTarget(this, EntitySobaMask.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(15,
					new EntityAINearestAttackableTarget(this, EntityChopper.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(16,
					new EntityAINearestAttackableTarget(this, EntityHeavyPoint.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(17,
					new EntityAINearestAttackableTarget(this, EntityNicoRobin.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(18,
					new EntityAINearestAttackableTarget(this, EntityFranky.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(19,
					new EntityAINearestAttackableTarget(this, EntityFrankyShogun.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(20,
					new EntityAINearestAttackableTarget(this, EntityBrook.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(21,
					new EntityAINearestAttackableTarget(this, EntityJimbe.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(22,
					new EntityAINearestAttackableTarget(this, EntityTrafalgaLaw.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(23,
					new EntityAINearestAttackableTarget(this, EntityPortgasDAce.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(24,
					new EntityAINearestAttackableTarget(this, EntitySabo.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(25,
					new EntityAINearestAttackableTarget(this, EntitySmoker.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(26,
					new EntityAINearestAttackableTarget(this, EntityMarine.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(27,
					new EntityAINearestAttackableTarget(this, EntityMarine2.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(28,
					new EntityAINearestAttackableTarget(this, EntityMarine3.EntityCustom.class, true, true));
			// Both EntityPlayer and EntityPlayerMP are listed; EntityPlayerMP is a subclass of
			// EntityPlayer, so the second entry matches only players the first one would also
			// match.
			this.field_70715_bh.func_75776_a(29,
					new EntityAINearestAttackableTarget(this, EntityPlayer.class, true, true));
			this.field_70715_bh.func_75776_a(30,
					new EntityAINearestAttackableTarget(this, EntityPlayerMP.class, true, true));
			// The indoor and door tasks sit at the lowest priorities, so any attack or wander task
			// that shares a mutex bit will take precedence over them.
			this.field_70714_bg.func_75776_a(31, new EntityAIMoveIndoors(this));
			this.field_70714_bg.func_75776_a(32, new EntityAIOpenDoor(this, true));
			this.field_70714_bg.func_75776_a(33, new EntityAIOpenDoor(this, false));
		}

		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		/**
		 * Returning false means this mob is never despawned for being far from the player.
		 */
		protected boolean func_70692_ba() {
			return false;
		}

		/**
		 * A null drop item means the default death drop adds nothing.
		 */
		protected Item func_146068_u() {
			return null;
		}

		public SoundEvent func_184639_G() {
			// An empty resource location is looked up for the ambient sound, so the result depends
			// on what the sound registry returns for a name it may not hold.
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}

		public SoundEvent func_184615_bR() {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));
		}

		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute is null-checked before use, so an attribute not registered by the
			// superclass is skipped instead of throwing.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
			// Base max health is set to 10, which is five hearts.
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10D);
			// Base attack damage is set to 10 points per melee hit.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(10D);
		}
	}

	public static class ModelBipedo extends ModelBase {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;

		public ModelBipedo() {
			// The 64x64 texture size must match the size of the texture file loaded above, or UVs
			// such as 28,46 for the outer head layer map to the wrong pixels.
			field_78090_t = 64;
			field_78089_u = 64;

			piede = new ModelRenderer(this);
			piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			piede.field_78804_l.add(new ModelBox(piede, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			pieIz.field_78804_l.add(new ModelBox(pieIz, 0, 32, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 16, 16, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false));

			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			brazod.field_78804_l.add(new ModelBox(brazod, 40, 16, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			brazoiz.field_78804_l.add(new ModelBox(brazoiz, 16, 32, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
			// A 9x9x9 box offset by half a pixel wraps the 8x8x8 head, giving it an outer layer
			// drawn from its own UV region.
			cabeza.field_78804_l.add(new ModelBox(cabeza, 28, 46, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			piede.func_78785_a(f5);
			pieIz.func_78785_a(f5);
			cuerpo.func_78785_a(f5);
			brazod.func_78785_a(f5);
			brazoiz.func_78785_a(f5);
			cabeza.func_78785_a(f5);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity entity) {
			super.func_78087_a(f, f1, f2, f3, f4, f5, entity);
			// Adding PI to the cosine argument puts this arm half a cycle behind the other one, so
			// the two arms swing opposite each other; f1 scales the swing, so at f1 = 0 the arms
			// hang straight.
			this.brazod.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			// Both legs use the same cosine with opposite signs, so they swing in anti-phase; the
			// legs cycle at a rate of 1.0 per unit of f while the arms use 0.6662, so limbs drift
			// out of step during a walk.
			this.piede.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * (1.0F) * f1;
			this.pieIz.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * (-1.0F) * f1;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			// f3 and f4 arrive in degrees while the renderer expects radians; dividing by 180/PI
			// converts them, so a 90 degree head turn becomes about 1.571 radians.
			this.cabeza.field_78796_g = f3 / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}

}
