/*
 * Defines a boss mob for the mod and registers everything it needs with Forge: the entity type, a
 * spawn egg, base attributes and a client renderer built from a hand-made cuboid model. The
 * constructor hooks the model handler onto the mod event bus, initElements builds the type and
 * hands suppliers to the shared element lists, and init defers attribute registration until later
 * in setup. CustomEntity holds the server behaviour: goals that hunt a fixed set of other mod
 * entity classes, a boss bar that tracks health, immunity to fall damage and an external procedure
 * run every tick. Modelvegeta builds the part tree once and animates only the legs, arms and head.
 */
package pelsarel.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.OpenDoorGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.ReturnToVillageGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.BossInfo;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerBossInfo;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

import pelsarel.OtakuWorldModElements;
import pelsarel.item.SenzuItem;
import pelsarel.item.VegetaCosplayItem;
import pelsarel.item.VegetaSSJBlueHelmetItem;
import pelsarel.procedures.KaguyaOtsutsukiTickUpdateProcedure;

/**
 * Ties the entity type, its spawn egg, attributes and client rendering together around the static
 * entity field.
 */
@OtakuWorldModElements.ModElement.Tag
public class VegetaSSJBlueEntity extends OtakuWorldModElements.ModElement {
	/**
	 * Stays null until initElements runs; the packet constructor, the spawn egg supplier, the
	 * renderer and setupAttributes all read it, so each must run after that point.
	 */
	public static EntityType entity = null;
	public VegetaSSJBlueEntity(OtakuWorldModElements instance) {
		super(instance, 542);
		// Registering an instance makes Forge pick up the non-static @SubscribeEvent method, so
		// registerModels receives ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Builds the type: velocity updates are sent to clients, tracking reaches 64 blocks,
		// updates go out every 3 ticks and the hitbox is 0.6 wide by 1.95 tall. The custom client
		// factory lets the client turn the spawn packet into a CustomEntity through the packet
		// constructor.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.95f)).func_206830_a("vegetassjblue")
						.setRegistryName("vegetassjblue");
		// Suppliers defer reading entity until the lists are consumed, so the built type is read
		// rather than the value at this moment.
		elements.entities.add(() -> entity);
		// Spawn egg with two colour ints, placed in an item group; it spawns whatever type entity
		// holds when the supplier runs.
		elements.items.add(
				() -> new SpawnEggItem(entity, -16643962, -16404290, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
						.setRegistryName("vegetassjblue_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Queued with DeferredWorkQueue so the global attribute map is written on the main thread
		// rather than inside the parallel setup event.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}

	private static class ModelRegisterHandler {
		@OnlyIn(Dist.CLIENT)
		@SubscribeEvent
		public void registerModels(ModelRegistryEvent event) {
			// Renderer with a 0.5 shadow radius that always returns the same texture, whatever
			// entity is passed in.
			RenderingRegistry.registerEntityRenderingHandler(entity,
					renderManager -> new MobRenderer(renderManager, new Modelvegeta(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("pelsarel:textures/vegeta_ssj_blue.png");
						}
					});
		}
	}

	private void setupAttributes() {
		// Starts from the base mob attribute set, and each following call overrides one value in
		// it.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
        // Movement speed 0.4, max health 1000, armor 20 and attack damage 100.
        ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.4);
        ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 1000);
        ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 20);
        ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 100);
		// Stores the built attribute map against this entity type so living instances find their
		// base values.
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client-side constructor used by the custom client factory; it ignores the packet
		 * contents and builds from the static entity type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// 1050 experience points.
			field_70728_aV = 1050;
			// AI stays enabled, and persistence is turned on so the mob is kept when far from
			// players.
			func_94061_f(false);
			func_110163_bv();
			// Equipment is set in the constructor, so every instance, client copies included,
			// starts with a senzu item in the main hand and the four armour pieces.
			this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(SenzuItem.block, (int) (1)));
			this.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(VegetaSSJBlueHelmetItem.helmet, (int) (1)));
			this.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(VegetaCosplayItem.body, (int) (1)));
			this.func_184201_a(EquipmentSlotType.LEGS, new ItemStack(VegetaCosplayItem.legs, (int) (1)));
			this.func_184201_a(EquipmentSlotType.FEET, new ItemStack(VegetaCosplayItem.boots, (int) (1)));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is used so the client side builds this custom type through
			// the client factory set on the builder.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Lower numbers win within each selector; movement goals and target goals share one
			// number sequence but only compete inside their own selector.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			// Leaps at the current target with an upward motion of 0.8.
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, (float) 0.8));
			// Retaliation has the lowest target number, so whoever hurt the mob outranks every
			// class-based target below.
			this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this));
			// Chases at 1.2 times base speed, and true keeps the path to the target even when it
			// is out of sight.
			this.field_70714_bg.func_75776_a(6, new MeleeAttackGoal(this, 1.2, true));
			// Each of these picks the nearest instance of one listed class, with both the
			// sight-check and nearby-only flags on.
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal((MobEntity) this,
					Freezer1Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal((MobEntity) this,
					Freezer2Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal((MobEntity) this,
					Freezer3Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal((MobEntity) this,
					FreezerEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal((MobEntity) this,
					Cell1Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(12, new NearestAttackableTargetGoal((MobEntity) this,
					Cell2Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(13, new NearestAttackableTargetGoal((MobEntity) this,
					CellEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(14, new NearestAttackableTargetGoal((MobEntity) this,
					SaibamanEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(15, new NearestAttackableTargetGoal((MobEntity) this,
					GoldenFreezerEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(16, new NearestAttackableTargetGoal((MobEntity) this,
					FreezerSoldiers1Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(17, new NearestAttackableTargetGoal((MobEntity) this,
					FreezerSoldiers2Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(18, new NearestAttackableTargetGoal((MobEntity) this,
					FreezerSoldiers3Entity.CustomEntity.class, true, true));
			// Moves back toward a village at 0.6 speed.
			this.field_70714_bg.func_75776_a(19, new ReturnToVillageGoal(this, 0.6, false));
			// The true variant closes the door behind it and the false variant leaves it open.
			this.field_70714_bg.func_75776_a(20, new OpenDoorGoal(this, true));
			this.field_70714_bg.func_75776_a(21, new OpenDoorGoal(this, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			// Undefined category, so it is not grouped with undead or arthropods for damage
			// bonuses.
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Never despawns by distance, which works with the persistence set in the constructor.
			return false;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Vanilla generic sounds looked up by registry name on every call.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Fall damage is refused outright: false means no damage and no hurt reaction.
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70030_z() {
			// After the normal base tick, runs the external procedure every tick with a map that
			// holds this entity under the key "entity".
			super.func_70030_z();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			KaguyaOtsutsukiTickUpdateProcedure.executeProcedure($_dependencies);
		}

		@Override
		public boolean func_184222_aU() {
			// Reports the mob as a boss rather than a normal mob.
			return false;
		}

		/**
		 * Boss bar titled with the display name read at construction, blue with six notches; a
		 * name set later does not change the title.
		 */
		private final ServerBossInfo bossInfo = new ServerBossInfo(this.func_145748_c_(), BossInfo.Color.BLUE,
				BossInfo.Overlay.NOTCHED_6);

		@Override
		public void func_184178_b(ServerPlayerEntity player) {
			super.func_184178_b(player);
			// A player who starts tracking the mob joins the bar, and one who stops is removed, so
			// only players in tracking range see it.
			this.bossInfo.func_186760_a(player);
		}

		@Override
		public void func_184203_c(ServerPlayerEntity player) {
			super.func_184203_c(player);
			this.bossInfo.func_186761_b(player);
		}

		@Override
		public void func_70619_bc() {
			super.func_70619_bc();
			// Progress is the health fraction, so 250 of 1000 health shows a quarter-full bar.
			this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
		}
	}

	/**
	 * Humanoid model; cabeza is the parent of every hair part, so they all turn with the head.
	 */
	public static class Modelvegeta extends EntityModel<Entity> {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;
		private final ModelRenderer cabello;
		private final ModelRenderer bone3;
		private final ModelRenderer bone8;
		private final ModelRenderer bone;
		private final ModelRenderer bone4;
		private final ModelRenderer bone5;
		private final ModelRenderer bone6;
		private final ModelRenderer bone9;
		private final ModelRenderer bone10;
		public Modelvegeta() {
			// A 128 by 128 texture, so all UV offsets below fall inside it.
			field_78090_t = 128;
			field_78089_u = 128;
			piede = new ModelRenderer(this);
			// Each part sets a pivot and then adds boxes offset from it; the legs pivot at y 12 so
			// they swing from the hip.
			piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			addBoxHelper(piede, 40, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			addBoxHelper(pieIz, 36, 37, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			addBoxHelper(cuerpo, 0, 25, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false);
			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			addBoxHelper(brazod, 32, 0, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			addBoxHelper(brazoiz, 24, 25, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			addBoxHelper(cabeza, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false);
			cabello = new ModelRenderer(this);
			cabello.func_78793_a(0.0F, 0.0F, 0.0F);
			// Attaching the hair to the head makes it follow head yaw and pitch; adding boxes
			// after attaching does not matter.
			cabeza.func_78792_a(cabello);
			addBoxHelper(cabello, 24, 0, -3.0F, -10.0F, -4.5F, 3, 1, 3, 0.0F, false);
			addBoxHelper(cabello, 40, 34, -4.0F, -9.0F, -5.0F, 8, 2, 1, 0.0F, false);
			addBoxHelper(cabello, 36, 23, -5.0F, -7.0F, -2.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(cabello, 52, 37, -5.0F, -9.0F, -5.0F, 1, 2, 5, 0.0F, false);
			addBoxHelper(cabello, 0, 16, -5.0F, -9.0F, 0.0F, 1, 6, 2, 0.0F, false);
			addBoxHelper(cabello, 12, 51, 4.0F, -9.0F, 2.0F, 1, 8, 3, 0.0F, false);
			addBoxHelper(cabello, 0, 0, 4.0F, -9.0F, 0.0F, 1, 6, 2, 0.0F, false);
			addBoxHelper(cabello, 47, 48, 4.0F, -9.0F, -5.0F, 1, 2, 5, 0.0F, false);
			addBoxHelper(cabello, 0, 25, 4.0F, -7.0F, -2.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(cabello, 30, 50, -5.0F, -9.0F, 2.0F, 1, 8, 3, 0.0F, false);
			addBoxHelper(cabello, 48, 0, -4.0F, -9.0F, 4.0F, 8, 8, 1, 0.0F, false);
			addBoxHelper(cabello, 40, 32, -5.0F, -1.0F, 4.0F, 10, 1, 1, 0.0F, false);
			addBoxHelper(cabello, 0, 16, -4.0F, -9.0F, -4.0F, 8, 1, 8, 0.0F, false);
			addBoxHelper(cabello, 44, 2, -0.5F, -7.0F, -5.0F, 1, 1, 1, 0.0F, false);
			// Each bone is a hair spike with a fixed tilt in radians, for example -1.5708 is -90
			// degrees; nothing in the animation touches these again.
			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(-5.0F, -2.0F, 4.0F);
			setRotationAngle(bone3, -1.4835F, 0.0F, 0.9599F);
			cabeza.func_78792_a(bone3);
			addBoxHelper(bone3, 50, 55, -2.0F, -0.5F, -1.5F, 3, 3, 1, 0.0F, false);
			addBoxHelper(bone3, 20, 57, -4.0F, -0.5F, -1.5F, 2, 2, 1, 0.0F, false);
			addBoxHelper(bone3, 44, 0, -5.0F, -0.5F, -1.5F, 1, 1, 1, 0.0F, false);
			bone8 = new ModelRenderer(this);
			bone8.func_78793_a(-2.0F, -9.0F, 4.0F);
			setRotationAngle(bone8, -0.4363F, 0.0F, -0.0873F);
			cabeza.func_78792_a(bone8);
			addBoxHelper(bone8, 15, 44, 0.0F, -6.2F, -2.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(bone8, 0, 49, -1.2F, -3.2F, -3.0F, 3, 4, 3, 0.0F, false);
			addBoxHelper(bone8, 54, 49, -0.7F, -5.2F, -2.5F, 2, 2, 2, 0.0F, false);
			bone = new ModelRenderer(this);
			bone.func_78793_a(-2.0F, -11.0F, -6.0F);
			setRotationAngle(bone, -0.1746F, 0.0F, 0.0F);
			cabeza.func_78792_a(bone);
			addBoxHelper(bone, 48, 9, -1.0F, -3.2F, 1.7F, 3, 4, 3, 0.0F, false);
			addBoxHelper(bone, 52, 16, -0.5F, -5.0F, 2.2F, 2, 2, 2, 0.0F, false);
			addBoxHelper(bone, 0, 43, 0.0F, -6.0F, 2.5F, 1, 1, 1, 0.0F, false);
			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(-3.0F, -10.0F, 0.0F);
			setRotationAngle(bone4, -0.0873F, 0.0F, -0.3491F);
			cabeza.func_78792_a(bone4);
			addBoxHelper(bone4, 24, 16, -3.0F, 0.0F, -1.0F, 4, 3, 4, 0.0F, false);
			addBoxHelper(bone4, 38, 53, -2.5F, -3.0F, -0.5F, 3, 3, 3, 0.0F, false);
			addBoxHelper(bone4, 48, 37, -2.0F, -5.0F, 0.0F, 2, 2, 2, 0.0F, false);
			addBoxHelper(bone4, 25, 41, -1.5F, -6.0F, 0.5F, 1, 1, 1, 0.0F, false);
			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(0.0F, -9.0F, 4.0F);
			setRotationAngle(bone5, -0.3491F, 0.0F, 0.0F);
			cabeza.func_78792_a(bone5);
			addBoxHelper(bone5, 20, 51, -1.0F, -2.0F, 0.0F, 3, 4, 2, 0.0F, false);
			addBoxHelper(bone5, 28, 41, -1.0F, -5.0F, 0.0F, 2, 3, 2, 0.0F, false);
			addBoxHelper(bone5, 24, 16, -1.0F, -7.0F, 0.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(bone5, 36, 16, -4.0F, 5.0F, 3.0F, 3, 3, 1, 0.0F, false);
			addBoxHelper(bone5, 56, 27, -4.0F, 3.0F, 3.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(bone5, 0, 41, -4.0F, 2.0F, 3.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(bone5, 56, 24, 2.0F, 2.0603F, 2.6579F, 2, 2, 1, 0.0F, false);
			addBoxHelper(bone5, 20, 25, 1.0F, 4.0603F, 2.6579F, 3, 3, 1, 0.0F, false);
			addBoxHelper(bone5, 36, 26, 3.0F, 1.0603F, 2.6579F, 1, 1, 1, 0.0F, false);
			bone6 = new ModelRenderer(this);
			bone6.func_78793_a(5.0F, -5.0F, 4.0F);
			setRotationAngle(bone6, -1.5708F, 0.0F, -1.309F);
			cabeza.func_78792_a(bone6);
			addBoxHelper(bone6, 56, 20, -3.1877F, -0.7444F, 0.3857F, 2, 3, 1, 0.0F, false);
			addBoxHelper(bone6, 0, 56, -1.1877F, -0.7444F, 0.3857F, 3, 2, 1, 0.0F, false);
			addBoxHelper(bone6, 32, 23, 1.8123F, -0.7444F, 0.3857F, 1, 1, 1, 0.0F, false);
			bone9 = new ModelRenderer(this);
			bone9.func_78793_a(2.0F, -9.0F, -3.0F);
			setRotationAngle(bone9, -0.2618F, 0.0F, 0.0872F);
			cabeza.func_78792_a(bone9);
			addBoxHelper(bone9, 15, 41, -1.0F, -1.0F, -1.0F, 4, 2, 1, 0.0F, false);
			addBoxHelper(bone9, 28, 46, 0.0F, -3.0F, -1.0F, 3, 2, 1, 0.0F, false);
			addBoxHelper(bone9, 9, 49, 1.0F, -5.0F, -1.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(bone9, 4, 16, 2.0F, -6.0F, -1.0F, 1, 1, 1, 0.0F, false);
			bone10 = new ModelRenderer(this);
			bone10.func_78793_a(2.0F, -9.0F, 1.0F);
			setRotationAngle(bone10, -0.0873F, 0.0F, 0.0873F);
			cabeza.func_78792_a(bone10);
			addBoxHelper(bone10, 0, 41, -2.0F, -2.0F, -2.0F, 5, 3, 5, 0.0F, false);
			addBoxHelper(bone10, 15, 44, -1.5F, -4.0F, -2.0F, 4, 2, 5, 0.0F, false);
			addBoxHelper(bone10, 54, 44, -1.0F, -6.0F, -1.0F, 3, 2, 3, 0.0F, false);
			addBoxHelper(bone10, 24, 4, -0.5F, -8.0F, -0.5F, 2, 2, 2, 0.0F, false);
			addBoxHelper(bone10, 4, 0, 0.0F, -9.0F, 0.0F, 1, 1, 1, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red,
						   float green, float blue, float alpha) {
			// Only the six root parts are drawn; the hair and bones render through cabeza.
			piede.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			pieIz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cuerpo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazod.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazoiz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		/**
		 * Sets X, Y and Z rotation in radians; here it is only used during construction.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// The two legs take opposite signs: at f 0 and f1 1, piede gets 1 radian and pieIz
			// gets -1.
			this.pieIz.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			// Adding PI to the phase negates the cosine, so the arms always swing opposite each
			// other.
			this.brazod.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.piede.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			// Dividing by 180/PI turns degrees into radians, so 90 becomes about 1.5708; f3 drives
			// head yaw and f4 drives head pitch.
			this.cabeza.field_78796_g = f3 / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag is set before the box is added because the new box reads it, and it stays set
		// for any later boxes on the same renderer.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
