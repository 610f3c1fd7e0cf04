/*
 * Defines a hostile boss mob together with its registration, client renderer and block model.
 * initElements queues a supplier that builds the entity's registry entry, and the client-only
 * preInit binds a RenderLiving that draws Modelkorosensei with one texture. EntityCustom sets up
 * its armour, AI goals, attributes, sounds, immunity to thrown potions and a boss bar that follows
 * its health, and it runs a separate procedure when it dies. The model builds all its parts once
 * in its constructor; setRotationAngles rewrites some of their angles every frame, and render
 * draws only the top-level parts, which draw their attached children.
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
import net.minecraft.entity.ai.EntityAITempt;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWanderAvoidWater;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityPotion;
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
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelsarel.ElementsOtakuWorld;
import pelsarel.item.ItemAntisenseiMaterial;
import pelsarel.item.ItemIchaIcha;
import pelsarel.item.ItemKoroSenseiCosplay;
import pelsarel.procedure.ProcedureKoroSenseiDies;

@ElementsOtakuWorld.ModElement.Tag
public class EntityKoroSensei extends ElementsOtakuWorld.ModElement {
	/**
	 * Registry id passed to the entity entry in initElements together with the pelsarel:korosensei
	 * name.
	 */
	public static final int ENTITYID = 60;
	public static final int ENTITYID_RANGED = 61;

	public EntityKoroSensei(ElementsOtakuWorld instance) {
		super(instance, 502);
	}

	@Override
	public void initElements() {
		// Registered with id 60 under pelsarel:korosensei; tracked within 64 blocks, sending
		// updates every 3 ticks along with velocity, and given a spawn egg in the two listed
		// colours.
		elements.entities.add((Supplier<EntityEntry>) () -> EntityEntryBuilder.create().entity(EntityCustom.class)

				.id(new ResourceLocation("pelsarel", "korosensei"), ENTITYID).name("korosensei").tracker(64, 3, true)
				.egg(-1254585, -14277082).build());
	}

	/**
	 * Copies every biome in the registry's iteration order into a new array. An empty registry
	 * gives a zero-length array.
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
	 * The mob itself: persistent, never despawns, and shows a boss health bar to each player who
	 * is tracking it.
	 */
	public static class EntityCustom extends EntityMob {
		/**
		 * Sets a 0.6 wide by 1.9 tall hitbox, 2150 experience and no fire immunity, keeps AI on,
		 * makes the mob persistent, and fills all four armour slots with one piece of the cosplay
		 * set each.
		 */
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.9f);
			field_70728_aV = 2150;
			field_70178_ae = false;
			func_94061_f(false);
			func_110163_bv();
			func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemKoroSenseiCosplay.helmet, (int) (1)));
			func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemKoroSenseiCosplay.body, (int) (1)));
			func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ItemKoroSenseiCosplay.legs, (int) (1)));
			func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemKoroSenseiCosplay.boots, (int) (1)));
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1));
			this.field_70714_bg.func_75776_a(2, new EntityAIWanderAvoidWater(this, 1));
			this.field_70714_bg.func_75776_a(3, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(4, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(5, new EntityAILeapAtTarget(this, (float) 1));
			// An empty class array means no other entity types are excluded when the mob
			// retaliates.
			this.field_70715_bh.func_75776_a(6, new EntityAIHurtByTarget(this, false, new Class[]{}));
			this.field_70714_bg.func_75776_a(7, new EntityAIAttackMelee(this, 5, true));
			this.field_70714_bg.func_75776_a(8,
					new EntityAIWatchClosest(this, EntityNagisaShiota.EntityCustom.class, (float) 10));
			this.field_70714_bg.func_75776_a(9,
					new EntityAIWatchClosest(this, EntityKarmaAkabane.EntityCustom.class, (float) 10));
			// The tempt item is taken from a one-item stack of the IchaIcha block. The final false
			// means players moving quickly do not scare the mob off.
			this.field_70714_bg.func_75776_a(10,
					new EntityAITempt(this, 1, new ItemStack(ItemIchaIcha.block, (int) (1)).func_77973_b(), false));
			this.field_70714_bg.func_75776_a(11, new EntityAIOpenDoor(this, false));
			this.field_70714_bg.func_75776_a(12, new EntityAIMoveIndoors(this));
			this.field_70714_bg.func_75776_a(13, new EntityAIOpenDoor(this, true));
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
			return new ItemStack(ItemAntisenseiMaterial.block, (int) (1)).func_77973_b();
		}

		@Override
		public SoundEvent func_184639_G() {
			return (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("pelsarel:korosenseiliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("pelsarel:korosenseihurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("pelsarel:korosenseideath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source.func_76364_f() instanceof EntityPotion)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			super.func_70645_a(source);
			{
				int x = (int) this.field_70165_t;
				int y = (int) this.field_70163_u;
				int z = (int) this.field_70161_v;
				Entity entity = this;
				java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
				ProcedureKoroSenseiDies.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(30);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1020);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(250);
		}

		@Override
		public boolean func_184222_aU() {
			return false;
		}

		/**
		 * The bar's title is the mob's display name at construction time. It is yellow with six
		 * notches, and players are added to it and removed from it only through the two tracking
		 * methods below.
		 */
		private final BossInfoServer bossInfo = new BossInfoServer(this.func_145748_c_(),
				BossInfo.Color.YELLOW, BossInfo.Overlay.NOTCHED_6);

		@Override
		public void func_184178_b(EntityPlayerMP player) {
			super.func_184178_b(player);
			this.bossInfo.func_186760_a(player);
		}

		@Override
		public void func_184203_c(EntityPlayerMP player) {
			super.func_184203_c(player);
			this.bossInfo.func_186761_b(player);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
		}
	}

	/**
	 * Client side only. Registers a renderer that draws the model with a shadow size of 0.5 and
	 * always uses the same texture, whatever entity it is given.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {

		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new Modelkorosensei(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("pelsarel:textures/korosensei.png");
				}
			};
		});
	}

	/**
	 * The block model. Each ModelBox takes the owning part, its texture U and V, its corner offset
	 * x, y and z, its size in pixels, an inflation of 0 and no mirroring.
	 */
	public static class Modelkorosensei extends ModelBase {
		private final ModelRenderer pieIz1;
		private final ModelRenderer pierIz2;
		private final ModelRenderer pieDe2;
		private final ModelRenderer pierDe2;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazoid;
		private final ModelRenderer bone;
		private final ModelRenderer bone2;
		private final ModelRenderer bone3;
		private final ModelRenderer brazoiz;
		private final ModelRenderer bone4;
		private final ModelRenderer bone5;
		private final ModelRenderer bone6;
		private final ModelRenderer cabeza;

		/**
		 * The texture sheet is 64 by 64, and every texture offset below must fit inside it. Pivot
		 * points are set before boxes are added, so box coordinates are relative to each part's
		 * pivot.
		 */
		public Modelkorosensei() {
			field_78090_t = 64;
			field_78089_u = 64;

			pieIz1 = new ModelRenderer(this);
			pieIz1.func_78793_a(2.0F, 19.0F, 0.0F);
			pieIz1.field_78804_l.add(new ModelBox(pieIz1, 38, 12, -1.0F, 2.0F, -8.0F, 3, 3, 7, 0.0F, false));
			pieIz1.field_78804_l.add(new ModelBox(pieIz1, 38, 0, -1.0F, 2.0F, 1.0F, 3, 3, 7, 0.0F, false));
			pieIz1.field_78804_l.add(new ModelBox(pieIz1, 45, 45, -1.0F, 0.0F, -2.0F, 3, 2, 4, 0.0F, false));

			pierIz2 = new ModelRenderer(this);
			pierIz2.func_78793_a(3.0F, 22.0F, 0.0F);
			pierIz2.field_78804_l.add(new ModelBox(pierIz2, 46, 37, 1.0F, -1.0F, -4.0F, 4, 3, 3, 0.0F, false));
			pierIz2.field_78804_l.add(new ModelBox(pierIz2, 0, 47, 1.0F, -1.0F, 1.0F, 4, 3, 3, 0.0F, false));

			pieDe2 = new ModelRenderer(this);
			pieDe2.func_78793_a(-3.0F, 19.0F, 0.0F);
			pieDe2.field_78804_l.add(new ModelBox(pieDe2, 0, 31, -1.0F, 2.0F, -8.0F, 3, 3, 7, 0.0F, false));
			pieDe2.field_78804_l.add(new ModelBox(pieDe2, 25, 9, -1.0F, 2.0F, 1.0F, 3, 3, 7, 0.0F, false));
			pieDe2.field_78804_l.add(new ModelBox(pieDe2, 28, 19, -1.0F, 0.0F, -2.0F, 3, 2, 4, 0.0F, false));

			pierDe2 = new ModelRenderer(this);
			pierDe2.func_78793_a(-4.0F, 22.0F, 0.0F);
			pierDe2.field_78804_l.add(new ModelBox(pierDe2, 44, 22, -4.0F, -1.0F, -4.0F, 4, 3, 3, 0.0F, false));
			pierDe2.field_78804_l.add(new ModelBox(pierDe2, 0, 41, -4.0F, -1.0F, 1.0F, 4, 3, 3, 0.0F, false));

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 24, 27, -4.0F, -7.0F, -2.0F, 8, 9, 4, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 16, -4.5F, 2.0F, -2.5F, 9, 10, 5, 0.0F, false));

			brazoid = new ModelRenderer(this);
			brazoid.func_78793_a(-4.0F, 0.0F, 0.0F);
			// The Y angle 3.1416 is about 180 degrees and turns this arm to face the other way. Z
			// is about 25 degrees, the opposite tilt of brazoiz further down, so the two arms
			// mirror each other.
			setRotationAngle(brazoid, 0.0F, 3.1416F, 0.4363F);
			brazoid.field_78804_l.add(new ModelBox(brazoid, 33, 40, -2.4F, 0.5F, -1.5F, 5, 5, 3, 0.0F, false));
			brazoid.field_78804_l.add(new ModelBox(brazoid, 48, 28, 0.5F, 5.3F, -1.0F, 2, 6, 2, 0.0F, false));
			brazoid.field_78804_l.add(new ModelBox(brazoid, 13, 31, -1.8F, 5.3F, -1.0F, 1, 4, 2, 0.0F, false));
			brazoid.field_78804_l.add(new ModelBox(brazoid, 4, 53, -1.8F, 9.3F, -0.5F, 1, 5, 1, 0.0F, false));
			brazoid.field_78804_l.add(new ModelBox(brazoid, 24, 0, -1.8F, 11.3F, 4.5F, 1, 2, 1, 0.0F, false));
			brazoid.field_78804_l.add(new ModelBox(brazoid, 21, 48, -1.8F, 13.3F, 0.5F, 1, 1, 5, 0.0F, false));

			// The first of three chained segments, each a child of the one before and hung from
			// brazoid. Their Z bends of about 30, 40 and 80 degrees add up along the chain, and
			// each one moves with its parent.
			bone = new ModelRenderer(this);
			bone.func_78793_a(1.5774F, 11.9063F, 0.0F);
			setRotationAngle(bone, 0.0F, 0.0F, -0.5236F);
			brazoid.func_78792_a(bone);
			bone.field_78804_l.add(new ModelBox(bone, 32, 53, -0.0774F, -1.4063F, -0.8F, 1, 5, 1, 0.0F, false));

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.656F, 4.4238F, -1.0F);
			setRotationAngle(bone2, 0.0F, 0.0F, -0.6981F);
			bone.func_78792_a(bone2);
			bone2.field_78804_l.add(new ModelBox(bone2, 51, 10, 0.0666F, -1.1301F, 0.5F, 1, 6, 1, 0.0F, false));

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(1.0F, 5.0F, 0.0F);
			setRotationAngle(bone3, 0.0F, 0.0F, -1.3963F);
			bone2.func_78792_a(bone3);
			bone3.field_78804_l.add(new ModelBox(bone3, 51, 0, -0.5334F, -0.9301F, 0.5F, 1, 6, 1, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 48, 51, -1.0334F, 4.9699F, 0.0F, 2, 1, 2, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 27, 19, -0.4334F, 5.9699F, -0.5F, 1, 1, 1, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 24, 3, -0.4334F, 5.9699F, 1.5F, 1, 1, 1, 0.0F, false));

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			setRotationAngle(brazoiz, 0.0F, 0.0F, -0.4363F);
			brazoiz.field_78804_l.add(new ModelBox(brazoiz, 17, 40, -2.4F, 0.5F, -1.5F, 5, 5, 3, 0.0F, false));
			brazoiz.field_78804_l.add(new ModelBox(brazoiz, 0, 0, 0.5F, 5.3F, -1.0F, 2, 6, 2, 0.0F, false));
			brazoiz.field_78804_l.add(new ModelBox(brazoiz, 0, 31, -1.8F, 5.3F, -1.0F, 1, 4, 2, 0.0F, false));
			brazoiz.field_78804_l.add(new ModelBox(brazoiz, 38, 10, -1.8F, 9.3F, -0.5F, 1, 5, 1, 0.0F, false));
			brazoiz.field_78804_l.add(new ModelBox(brazoiz, 0, 16, -1.8F, 11.3F, -5.5F, 1, 2, 1, 0.0F, false));
			brazoiz.field_78804_l.add(new ModelBox(brazoiz, 9, 48, -1.8F, 13.3F, -5.5F, 1, 1, 5, 0.0F, false));

			// The same three-segment chain as bone to bone3, with the same offsets and angles,
			// hung from brazoiz instead.
			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(1.5774F, 11.9063F, 0.0F);
			setRotationAngle(bone4, 0.0F, 0.0F, -0.5236F);
			brazoiz.func_78792_a(bone4);
			bone4.field_78804_l.add(new ModelBox(bone4, 0, 53, -0.0774F, -1.4063F, -0.8F, 1, 5, 1, 0.0F, false));

			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(0.656F, 4.4238F, -1.0F);
			setRotationAngle(bone5, 0.0F, 0.0F, -0.6981F);
			bone4.func_78792_a(bone5);
			bone5.field_78804_l.add(new ModelBox(bone5, 40, 48, 0.0666F, -1.1301F, 0.5F, 1, 6, 1, 0.0F, false));

			bone6 = new ModelRenderer(this);
			bone6.func_78793_a(1.0F, 5.0F, 0.0F);
			setRotationAngle(bone6, 0.0F, 0.0F, -1.3963F);
			bone5.func_78792_a(bone6);
			bone6.field_78804_l.add(new ModelBox(bone6, 19, 31, -0.5334F, -0.9301F, 0.5F, 1, 6, 1, 0.0F, false));
			bone6.field_78804_l.add(new ModelBox(bone6, 16, 48, -1.0334F, 4.9699F, 0.0F, 2, 1, 2, 0.0F, false));
			bone6.field_78804_l.add(new ModelBox(bone6, 23, 19, -0.4334F, 5.9699F, -0.5F, 1, 1, 1, 0.0F, false));
			bone6.field_78804_l.add(new ModelBox(bone6, 0, 19, -0.4334F, 5.9699F, 1.5F, 1, 1, 1, 0.0F, false));

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			// The main head cube is 8 by 8 by 8 and sits above the pivot; the smaller boxes stack
			// on top of it.
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 28, 48, -1.5F, -10.0F, -1.5F, 3, 2, 3, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 24, 0, -2.5F, -11.0F, -2.5F, 5, 1, 5, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 24, 6, -0.5F, -12.0F, -0.5F, 5, 1, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 44, 51, 3.5F, -11.0F, -0.5F, 1, 6, 1, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			pieIz1.func_78785_a(f5);
			pierIz2.func_78785_a(f5);
			pieDe2.func_78785_a(f5);
			pierDe2.func_78785_a(f5);
			cuerpo.func_78785_a(f5);
			brazoid.func_78785_a(f5);
			brazoiz.func_78785_a(f5);
			cabeza.func_78785_a(f5);
		}

		/**
		 * Angles are in radians and replace the current values instead of adding to them.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity e) {
			super.func_78087_a(f, f1, f2, f3, f4, f5, e);
			this.pieIz1.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.pierDe2.field_78796_g = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			this.pieDe2.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.pierIz2.field_78796_g = MathHelper.func_76134_b(f * 0.6662F) * f1;
			this.brazoid.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			// Turns degrees into radians by dividing by 180 over pi. A 90 degree head yaw becomes
			// about 1.5708.
			this.cabeza.field_78796_g = f3 / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}

}
