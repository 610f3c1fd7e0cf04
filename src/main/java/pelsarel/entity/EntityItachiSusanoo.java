/*
 * Registers a large hostile entity, its client renderer and its model as one mod element:
 * initElements queues an entry supplier and preInit binds a RenderLiving on the client.
 * EntityCustom extends EntityMob and targets whoever hurts it plus seven listed entity classes. It
 * refuses two damage sources and, on each call to func_70030_z, hands itself to
 * ProcedureItachiSusanooTickUpdate through a name-keyed map. Each entity keeps its own
 * BossInfoServer bar: players are added and removed through the two player callbacks, and
 * func_70071_h_ pushes a ratio into the bar after every superclass update.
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
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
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
import pelsarel.item.ItemItachiUchihaCosplay;
import pelsarel.procedure.ProcedureItachiSusanooTickUpdate;

@ElementsOtakuWorld.ModElement.Tag
public class EntityItachiSusanoo extends ElementsOtakuWorld.ModElement {
	/**
	 * Numeric id handed to the builder alongside the pelsarel:itachisusanoo name.
	 */
	public static final int ENTITYID = 182;
	public static final int ENTITYID_RANGED = 183;

	public EntityItachiSusanoo(ElementsOtakuWorld instance) {
		super(instance, 588);
	}

	@Override
	public void initElements() {
		// The supplier defers building until the element list is consumed; tracking uses a range
		// of 64, an interval of 3 and velocity updates.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("pelsarel", "itachisusanoo"), ENTITYID).name("itachisusanoo").tracker(64, 3, true).egg(-4250089, -2926511).build());
	}

	/**
	 * Gathers the registry's biomes into an array in iterator order, giving a zero-length array
	 * when the registry is empty.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> registry) {
		Iterator<Biome> itr = registry.iterator();
		ArrayList<Biome> ls = new ArrayList<>();
		while (itr.hasNext())
			ls.add(itr.next());
		return ls.toArray(new Biome[ls.size()]);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// A new Modelitachisusanoo is built for each renderer the factory creates, drawn with a
		// single fixed texture and a 5.0 shadow size.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new Modelitachisusanoo(), 5.0f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("pelsarel:textures/itachisusanoo.png");
				}
			};
		});
	}
	/**
	 * Hostile mob that melees its targets, wears the cosplay set in all four armour slots and
	 * shows a boss bar to the players passed to func_184178_b.
	 */
	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(5.0f, 36.0f);
			this.field_70728_aV = 1300;
			this.field_70178_ae = false;
			this.func_94061_f(false);
			this.func_110163_bv();
			// Each armour slot gets a one-item stack of the matching ItemItachiUchihaCosplay piece
			// when the entity is constructed.
			this.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemItachiUchihaCosplay.helmet, (int) (1)));
			this.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemItachiUchihaCosplay.body, (int) (1)));
			this.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ItemItachiUchihaCosplay.legs, (int) (1)));
			this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemItachiUchihaCosplay.boots, (int) (1)));
		}

		@Override
		protected void func_184651_r() {
			// Movement and attack tasks go to field_70714_bg and target selection goes to
			// field_70715_bh; super runs first so its own tasks stay registered.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1.0));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			// The melee attack moves at a speed multiplier of 2, double the wander speed of 1.0.
			this.field_70714_bg.func_75776_a(4, new EntityAIAttackMelee(this, (double) 2, true));
			// Retaliates against any attacker; the false flag and the empty Class array mean no
			// allies are called and no attacker types are exempted.
			this.field_70715_bh.func_75776_a(5, new EntityAIHurtByTarget(this, false, new Class[0]));
			// Seven entity classes, numbered 6 to 12, are each hunted with the same two true
			// flags; another target type needs another line with the next number.
			this.field_70715_bh.func_75776_a(6, new EntityAINearestAttackableTarget(this, EntityMadaraUchiha.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(7, new EntityAINearestAttackableTarget(this, EntityMadaraSusanoo.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(8, new EntityAINearestAttackableTarget(this, EntityMadaraJinchuriki.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(9, new EntityAINearestAttackableTarget(this, EntityKaguyaOtsutsuki.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(10, new EntityAINearestAttackableTarget(this, EntityRevivedJounin.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(11, new EntityAINearestAttackableTarget(this, EntityRevivedJounin2.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(12, new EntityAINearestAttackableTarget(this, EntityRevivedJounin3.EntityCustom.class, true, true));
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
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Hurt and death sounds look up the generic names in the sound registry on every call
			// rather than being held in a field.
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Two specific damage sources are turned away by returning false before super is
			// called; every other source goes through the normal handling with its amount.
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70030_z() {
			// super runs before the procedure, so the procedure sees the state left by the
			// superclass step.
			super.func_70030_z();
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			Entity entity = this;
			// The procedure takes its inputs from a map keyed by name; only "entity" is supplied,
			// pointing at this mob, and a new map is built on every call.
			java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
			$_dependencies.put("entity", entity);
			ProcedureItachiSusanooTickUpdate.executeProcedure($_dependencies);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
				// Each attribute is written only when func_110148_a returns it, so a missing one
				// is skipped rather than causing a NullPointerException; the values are 15, 0.2,
				// 975 and 220 in order.
				if (func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
					func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(15);
				if (func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
					func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2);
				if (func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
					func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(975);
				if (func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
					func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(220);
		}
		public boolean func_184222_aU() {
			return false;
		}

		/**
		 * Created by the instance initializers right after super(world), so it takes
		 * func_145748_c_() as it stands at that point; the red colour and six-notch overlay are
		 * fixed.
		 */
		private final BossInfoServer bossInfo = new BossInfoServer(this.func_145748_c_(), BossInfo.Color.RED, BossInfo.Overlay.NOTCHED_6);

		@Override
		public void func_184178_b(EntityPlayerMP player) {
			// Passes the player to bossInfo after the superclass work; func_184203_c below
			// forwards to the matching bossInfo call, so the two stay paired.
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
			// Feeds the bar the quotient func_110143_aJ() / func_110138_aP() after each superclass
			// update, e.g. 243.75 over 975 gives 0.25.
			this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
		}
	}
	/**
	 * Two top-level parts on a 1024 by 1024 texture; each ModelBox takes its texture u and v, then
	 * a corner offset and size relative to its part, e.g. the first body box spans x -56 to 56, y
	 * -80 to 0 and z -56 to 56.
	 */
	public static class Modelitachisusanoo extends ModelBase {
		private final ModelRenderer cuerpo;
		private final ModelRenderer cabeza;
		private final ModelRenderer bone;
		private final ModelRenderer bone2;

		public Modelitachisusanoo() {
			field_78090_t = 1024;
			field_78089_u = 1024;
			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 24.0F, 0.0F);
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 0, -56.0F, -80.0F, -56.0F, 112, 80, 112, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 310, 310, -88.0F, -64.0F, -45.0F, 32, 64, 90, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 144, 224, -56.0F, -112.0F, -56.0F, 16, 32, 112, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 192, 40.0F, -112.0F, -56.0F, 16, 32, 112, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 336, 0, 23.0F, -80.0F, -70.0F, 80, 80, 8, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 288, 192, 56.0F, -56.0F, -62.0F, 32, 32, 70, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 144, 192, -40.0F, -90.0F, -56.0F, 80, 10, 10, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 416, -40.0F, -112.0F, 46.0F, 80, 32, 10, 0.0F, false));
			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, -56.0F, -32.0F);
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 336, -22.0F, -32.0F, -7.0F, 48, 32, 48, 0.0F, false));
			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, -31.0F, 0.0F);
			// Sets the first of bone's three angles to -0.8727 radians, about -50 degrees, before
			// bone is attached, so the box below sits in the tilted frame.
			setRotationAngle(bone, -0.8727F, 0.0F, 0.0F);
			// bone becomes a child of cabeza, so it follows the head's angles and is drawn through
			// cabeza.
			cabeza.func_78792_a(bone);
			bone.field_78804_l.add(new ModelBox(bone, 180, 400, -22.0F, -55.0377F, -5.0636F, 48, 60, 16, 0.0F, false));
			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, -27.0F, -7.0F);
			// -0.5236 radians is about -30 degrees, applied the same way as bone's tilt.
			setRotationAngle(bone2, -0.5236F, 0.0F, 0.0F);
			cabeza.func_78792_a(bone2);
			bone2.field_78804_l.add(new ModelBox(bone2, 422, 144, -2.0F, -3.866F, -40.5F, 10, 10, 48, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only cuerpo and cabeza are rendered here; bone and bone2 are reached through cabeza,
			// to which they were attached in the constructor.
			cuerpo.func_78785_a(f5);
			cabeza.func_78785_a(f5);
		}

		/**
		 * Writes the three angles straight onto the part, replacing any earlier values; the
		 * constructor uses it for the fixed tilts of bone and bone2.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity entity) {
			super.func_78087_a(f, f1, f2, f3, f4, f5, entity);
			// Only the head turns, and dividing by 180/pi converts degrees to radians, e.g. 45
			// becomes about 0.785; bone and bone2 turn with it as its children.
			this.cabeza.field_78796_g = f3 / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}
}
