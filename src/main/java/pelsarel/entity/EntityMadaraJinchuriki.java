/*
 * Defines a hostile boss mob and registers it with Forge: its entity entry with spawn egg, a
 * client-side renderer with a texture, and a hand-built box model. initElements queues a supplier
 * that builds the entity entry, and preInit on the client binds EntityCustom to a RenderLiving
 * using Modelmadarajinchuriki. EntityCustom wears a fixed armor set and sets its AI tasks,
 * attributes and damage immunities. Each tick it hands itself to
 * ProcedureMadaraJinchurikiTickUpdate and pushes its health fraction to a boss bar. The boss bar
 * is shown to the players the server is tracking the entity for.
 */
package pelsarel.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIBreakDoor;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILeapAtTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveIndoors;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIOpenDoor;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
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
import pelsarel.item.ItemMadaraUchihaCosplay;
import pelsarel.procedure.ProcedureMadaraJinchurikiTickUpdate;

/**
 * Mod element whose two hooks are called by ElementsOtakuWorld: initElements registers the entity,
 * and preInit registers its renderer on the client only.
 */
@ElementsOtakuWorld.ModElement.Tag
public class EntityMadaraJinchuriki extends ElementsOtakuWorld.ModElement {
	/**
	 * Numeric network id passed to the entity builder together with the "madarajinchuriki"
	 * registry name.
	 */
	public static final int ENTITYID = 188;
	public static final int ENTITYID_RANGED = 189;

	public EntityMadaraJinchuriki(ElementsOtakuWorld instance) {
		super(instance, 591);
	}

	@Override
	public void initElements() {
		// The builder is wrapped in a lambda, so the entry is only built when the element list
		// runs it. The tracker call sets a 64-block range and an update every 3 ticks, with
		// velocity updates sent. The two egg ints are the base and spot colours of the spawn egg.
		elements.entities
				.add(() -> EntityEntryBuilder.<EntityCustom>create().entity(EntityCustom.class)
						.id(new ResourceLocation("pelsarel", "madarajinchuriki"), ENTITYID)
						.name("madarajinchuriki").tracker(64, 3, true)
						.egg(-1383452, -4541263).build());
	}

	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator<Biome> itr = in.iterator();
		ArrayList<Biome> ls = new ArrayList<Biome>();
		while (itr.hasNext()) {
			ls.add(itr.next());
		}
		return ls.toArray(new Biome[ls.size()]);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Client-only because RenderingRegistry and RenderLiving exist only on the client. The
		// 0.5f is the shadow radius, and the factory builds a new model for each render manager.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new Modelmadarajinchuriki(), 0.5f) {
					// Every instance uses the same texture, whatever its state.
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/madarajinchuriki.png");
					}
				});
	}

	/**
	 * The mob itself, built on EntityMob so it counts as hostile and uses the monster attack
	 * behaviour.
	 */
	public static class EntityCustom extends EntityMob {

		public EntityCustom(World world) {
			super(world);
			// The hitbox is 0.6 wide and 1.8 tall, the same size as a player. The 1650 is the
			// experience dropped on death, fire does not make it immune, and AI stays enabled.
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 1650;
			field_70178_ae = false;
			func_94061_f(false);
			// Marks the entity persistent, so together with canDespawn returning false it is never
			// removed for being far from players.
			func_110163_bv();
			// Each of the four armor slots gets one piece of the cosplay set. The pieces are set
			// in the constructor, so they are present from spawn and shown by the armor layer.
			this.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemMadaraUchihaCosplay.helmet, (int) (1)));
			this.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemMadaraUchihaCosplay.body, (int) (1)));
			this.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ItemMadaraUchihaCosplay.legs, (int) (1)));
			this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemMadaraUchihaCosplay.boots, (int) (1)));

		}

		/**
		 * The super call runs first so the EntityMob tasks stay in place. Within each task list a
		 * lower number means higher priority when tasks compete.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			// The leap task makes the mob jump at its target with an upward motion of 3. The melee
			// task moves toward the target at 2.5 times base speed, and because of the true flag
			// it keeps chasing after the target leaves sight.
			this.field_70714_bg.func_75776_a(4, new EntityAILeapAtTarget(this, (float) 3));
			this.field_70714_bg.func_75776_a(5, new EntityAIAttackMelee(this, 2.5, true));
			// Retaliation sits in the target list at 6, above every nearest-target task. Whatever
			// last hurt the mob is therefore chosen before any of the listed characters or
			// players.
			this.field_70715_bh.func_75776_a(6, new EntityAIHurtByTarget(this, false, new Class[0]));
			// Each nearest-attackable task scans for one class. The first true requires line of
			// sight, and the second only accepts targets it can reach by path. Lower numbers win,
			// so a nearby instance of an earlier class is picked over a later one.
			this.field_70715_bh.func_75776_a(7,
					new EntityAINearestAttackableTarget(this, EntityNarutoUzumaki.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(8,
					new EntityAINearestAttackableTarget(this, EntityNarutoChakraMode.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(9,
					new EntityAINearestAttackableTarget(this, EntityKurama.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(10,
					new EntityAINearestAttackableTarget(this, EntitySasukeUchiha.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(11,
					new EntityAINearestAttackableTarget(this, EntitySakuraHaruno.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(12,
					new EntityAINearestAttackableTarget(this, EntityKakashiHatake.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(13,
					new EntityAINearestAttackableTarget(this, EntitySasukeIncompleteSusanoo.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(14,
					new EntityAINearestAttackableTarget(this, EntitySasukeSusanoo.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(15,
					new EntityAINearestAttackableTarget(this, EntityKakashiSusanoo.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(16,
					new EntityAINearestAttackableTarget(this, EntityGaara.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(17,
					new EntityAINearestAttackableTarget(this, EntityShukaku.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(18,
					new EntityAINearestAttackableTarget(this, EntityItachiUchiha.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(19,
					new EntityAINearestAttackableTarget(this, EntityItachiSusanoo.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(20,
					new EntityAINearestAttackableTarget(this, EntityMightGuy.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(21,
					new EntityAINearestAttackableTarget(this, EntityMinatoNamikaze.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(22,
					new EntityAINearestAttackableTarget(this, EntityBorutoUzumaki.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(23,
					new EntityAINearestAttackableTarget(this, EntityKonohagakureJounin.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(24,
					new EntityAINearestAttackableTarget(this, EntityKonohagakureJounin2.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(25,
					new EntityAINearestAttackableTarget(this, EntityKonohagakureJounin3.EntityCustom.class, true, true));
			// Players come last in the target order, at 26 and 27.
			this.field_70715_bh.func_75776_a(26,
					new EntityAINearestAttackableTarget(this, EntityPlayer.class, true, true));
			this.field_70715_bh.func_75776_a(27,
					new EntityAINearestAttackableTarget(this, EntityPlayerMP.class, true, true));
			// These movement and door tasks run in the main task list, numbered after the combat
			// tasks.
			this.field_70714_bg.func_75776_a(28, new EntityAIMoveIndoors(this));
			this.field_70714_bg.func_75776_a(29, new EntityAIBreakDoor(this));
			this.field_70714_bg.func_75776_a(30, new EntityAIOpenDoor(this, true));
			this.field_70714_bg.func_75776_a(31, new EntityAIOpenDoor(this, false));
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		/**
		 * Never despawns naturally.
		 */
		@Override
		protected boolean func_70692_ba() {
			return false;
		}

		/**
		 * No item is dropped on death, since the drop lookup returns null.
		 */
		@Override
		protected Item func_146068_u() {
			return null;
		}

		@Override
		public SoundEvent func_184639_G() {
			return ((SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation((""))));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The hurt and death sounds are looked up by name in the sound registry, which returns
			// null for a name it does not know.
			return ((SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(("entity.generic.hurt"))));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ((SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(("entity.generic.death"))));
		}

		/**
		 * The volume is 1.0 for all sounds this mob plays.
		 */
		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		/**
		 * Fall, cactus and drowning damage are ignored. These are compared by reference against
		 * the shared DamageSource constants, and the method returns false before any health
		 * change. Every other source goes through the normal EntityMob damage handling.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;

			return super.func_70097_a(source, amount);
		}

		/**
		 * Runs once per tick on both sides after the base entity update.
		 */
		@Override
		public void func_70030_z() {
			super.func_70030_z();
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			Entity entity = (Entity) this;
			{
				// The procedure reads its inputs from this map by key, so the key "entity" must
				// match what it looks up.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				ProcedureMadaraJinchurikiTickUpdate.executeProcedure($_dependencies);
			}

		}

		/**
		 * The super call registers armor, speed, max health and attack damage first. Without it
		 * each lookup would return null and that value would be skipped. The base values set here
		 * are armor 15, speed 0.5, 1020 health and 280 attack damage.
		 */
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(15);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1020);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(280);
		}

		/**
		 * Returning false marks the mob as a boss for the engine's non-boss checks.
		 */
		@Override
		public boolean func_184222_aU() {
			return false;
		}

		/**
		 * This field is initialised after the EntityMob constructor and before the constructor
		 * body runs, so it takes the display name at that point. The bar is blue with six notches.
		 */
		private final BossInfoServer bossInfo = new BossInfoServer(this.func_145748_c_(), BossInfo.Color.BLUE,
				BossInfo.Overlay.NOTCHED_6);

		/**
		 * A player is added to the bar when the server starts tracking this entity for them. The
		 * 64-block tracker range therefore limits who sees it.
		 */
		@Override
		public void func_184178_b(EntityPlayerMP player) {
			super.func_184178_b(player);
			this.bossInfo.func_186760_a(player);
		}

		/**
		 * A player is removed from the bar once tracking stops, so the bar does not stay after
		 * they leave range.
		 */
		@Override
		public void func_184203_c(EntityPlayerMP player) {
			super.func_184203_c(player);
			this.bossInfo.func_186761_b(player);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// The bar fill is the current health divided by the maximum health. For example, 510
			// of 1020 health gives 0.5, a half-full bar.
			this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
		}

	}

	/**
	 * A 64x64-textured humanoid of six separate parts, none of them parented to another. Each part
	 * is placed only by its own rotation point.
	 */
	public static class Modelmadarajinchuriki extends ModelBase {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;

		public Modelmadarajinchuriki() {
			field_78090_t = 64;
			field_78089_u = 64;

			piede = new ModelRenderer(this);
			// Legs pivot at y 12 and hang 12 units down, reaching the model's ground line at 24.
			// Arms and head pivot at y 0.
			piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			piede.field_78804_l.add(new ModelBox(piede, 44, 0, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			pieIz.field_78804_l.add(new ModelBox(pieIz, 16, 42, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 28, 30, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false));
			// Eight 2x2x2 cubes share texture corner 0,0 and sit at z 6 to 8, four units behind
			// the back of the torso, which spans z -2 to 2.
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 0, -1.0F, -21.0F, 6.0F, 2, 2, 2, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 0, -6.0F, -17.0F, 6.0F, 2, 2, 2, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 0, 6.0F, -6.0F, 6.0F, 2, 2, 2, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 0, 2.0F, -2.0F, 6.0F, 2, 2, 2, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 0, 8.0F, -12.0F, 6.0F, 2, 2, 2, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 0, 3.0F, -17.0F, 6.0F, 2, 2, 2, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 0, -10.0F, -12.0F, 6.0F, 2, 2, 2, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 0, -4.0F, -2.0F, 6.0F, 2, 2, 2, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 0, -8.0F, -6.0F, 6.0F, 2, 2, 2, 0.0F, false));

			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			brazod.field_78804_l.add(new ModelBox(brazod, 0, 34, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			brazoiz.field_78804_l.add(new ModelBox(brazoiz, 32, 14, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 18, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
			// The 9x9x9 box wraps the 8x8x8 head by half a unit on each side, from -4.5 to 4.5
			// against -4 to 4, forming an outer layer.
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 32, 46, -4.0F, 0.0F, 3.5F, 8, 6, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 27, 0, -3.0F, 6.0F, 3.5F, 6, 2, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 27, 3, -2.0F, 8.0F, 3.5F, 4, 2, 1, 0.0F, false));
		}

		/**
		 * f5 is the model scale passed by the renderer, and each part is drawn with it in a fixed
		 * order.
		 */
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

		/**
		 * f is the limb swing distance, f1 the swing amount, f3 the head yaw and f4 the head pitch
		 * in degrees.
		 */
		@Override
		public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity e) {
			super.func_78087_a(f, f1, f2, f3, f4, f5, e);
			// Adding pi puts the right arm half a cycle out of step with the left. With f1 set to
			// 0 when standing still, both arms stay at 0. The legs use +cos(f) and -cos(f), so
			// they always swing opposite each other.
			this.brazod.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.piede.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.pieIz.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;

			// Dividing by 180/pi turns degrees into radians. For example, a yaw of 90 gives about
			// 1.571.
			this.cabeza.field_78796_g = f3 / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = f4 / (180F / (float) Math.PI);

		}
	}
}
