/*
 * Defines a MonsterEntity subclass, its spawn egg, its attributes and a client-side box model with
 * a renderer. initElements builds the EntityType into the static entity field and queues it and a
 * spawn egg for registration; init defers attribute setup; a client-only handler binds a renderer
 * that draws Modelsongoku with one fixed texture. Registration, attribute setup, the renderer and
 * the packet constructor of CustomEntity all read entity, so initElements must run before any of
 * them. On death the entity passes its position and world to SonGokuDiesProcedure in a
 * string-keyed map.
 */
package pelsarel.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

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
import net.minecraft.world.World;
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
import pelsarel.item.PowerPoleItem;
import pelsarel.item.SenzuItem;
import pelsarel.item.SonGokuCosplayItem;
import pelsarel.procedures.SonGokuDiesProcedure;

@OtakuWorldModElements.ModElement.Tag
public class SonGokuEntity extends OtakuWorldModElements.ModElement {
	/**
	 * Null until initElements assigns it; every later reader (suppliers, setupAttributes, the
	 * renderer binding, the packet constructor) depends on that assignment having happened first.
	 */
	public static EntityType entity = null;
	public SonGokuEntity(OtakuWorldModElements instance) {
		super(instance, 535);
		// Registers a ModelRegisterHandler instance on the mod event bus so its @SubscribeEvent
		// method receives ModelRegistryEvent; the handler holds no state and reads the static
		// entity only when the event fires.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// The same CustomEntity::new reference serves as the server-side factory (type, world)
		// and, via setCustomClientFactory, as the client factory (packet, world); the string
		// "songoku" is given both to func_206830_a and as the registry name.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a((CustomEntity::new), EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f))
						.func_206830_a("songoku").setRegistryName("songoku");
		// A supplier rather than the value, so entity is read when the supplier is invoked, not
		// when it is added to the list.
		elements.entities.add(() -> entity);
		// The egg is built inside the supplier, so each call creates a new SpawnEggItem tied to
		// whatever entity holds at that moment, registered as songoku_spawn_egg.
		elements.items.add(() -> new SpawnEggItem(entity, -1682916, -15391613, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("songoku_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// setupAttributes is queued with DeferredWorkQueue instead of being run directly inside
		// the common setup event.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}

	private static class ModelRegisterHandler {
		@OnlyIn(Dist.CLIENT)
		@SubscribeEvent
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity,
					renderManager -> new MobRenderer(renderManager, new Modelsongoku(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							// Returns the same texture path for every entity passed in; the
							// argument is not consulted.
							return new ResourceLocation("pelsarel:textures/songoku.png");
						}
					});
		}
	}

	/**
	 * Starts from MobEntity.func_233666_p_() and sets four attributes in turn (0.3, 350, 0, 25);
	 * each call's result is reassigned to ammma, so the chain continues on whatever the builder
	 * returns.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 350);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 25);
		// Stores the built map keyed by the static entity, so the EntityType must already exist
		// when this deferred task runs.
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	/**
	 * The live mob: it equips itself in its constructor, adds movement and targeting goals,
	 * ignores one damage source and runs a procedure on death.
	 */
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used for client-side spawn packets; the packet itself is ignored and the static entity
		 * supplies the type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// These three calls configure the new mob before any equipment is set; they take no
			// input from the world.
			field_70728_aV = 200;
			func_94061_f(false);
			func_110163_bv();
			// Fills all six equipment slots with one item each from static fields of other item
			// classes, so those items must be registered before any CustomEntity is constructed.
			func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(SenzuItem.block, (int) (1)));
			func_184201_a(EquipmentSlotType.OFFHAND, new ItemStack(PowerPoleItem.block, (int) (1)));
			func_184201_a(EquipmentSlotType.HEAD, new ItemStack(SonGokuCosplayItem.helmet, (int) (1)));
			func_184201_a(EquipmentSlotType.CHEST, new ItemStack(SonGokuCosplayItem.body, (int) (1)));
			func_184201_a(EquipmentSlotType.LEGS, new ItemStack(SonGokuCosplayItem.legs, (int) (1)));
			func_184201_a(EquipmentSlotType.FEET, new ItemStack(SonGokuCosplayItem.boots, (int) (1)));
		}
		@Override
		public IPacket<?> func_213297_N() {
			// Uses the Forge spawning packet, which is what lets the custom client factory and the
			// packet constructor above build the entity on the client.
			return NetworkHooks.getEntitySpawningPacket(this);
		}
		@Override
		protected void func_184651_r() {
			// Calls super first so goals added by MonsterEntity stay, then appends these with
			// priorities 1 to 21 spread across the two goal selectors field_70714_bg and
			// field_70715_bh.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, (float) 1));
			this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(6, new MeleeAttackGoal(this, 1.2, true));
			// Each entry makes one mob class from this package a target, so adding another enemy
			// type means adding another line with the next free priority.
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, Freezer1Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, Freezer2Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, Freezer3Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(this, FreezerEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal(this, SaibamanEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(12, new NearestAttackableTargetGoal(this, Cell1Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(13, new NearestAttackableTargetGoal(this, Cell2Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(14, new NearestAttackableTargetGoal(this, CellEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(15, new NearestAttackableTargetGoal(this, GoldenFreezerEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(16, new NearestAttackableTargetGoal(this, FreezerSoldiers1Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(17, new NearestAttackableTargetGoal(this, FreezerSoldiers2Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(18, new NearestAttackableTargetGoal(this, FreezerSoldiers3Entity.CustomEntity.class, true, true));
			// Priorities 19 to 21 come after every targeting goal in the numbering; both
			// OpenDoorGoal variants are added, one with true and one with false.
			this.field_70714_bg.func_75776_a(19, new ReturnToVillageGoal(this, 0.6, false));
			this.field_70714_bg.func_75776_a(20, new OpenDoorGoal(this, true));
			this.field_70714_bg.func_75776_a(21, new OpenDoorGoal(this, false));
		}
		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}
		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Always false, whatever the distance to the closest player.
			return false;
		}
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The sound is looked up by registry name on each call and cast; the death sound below
			// works the same way.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}
		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Damage from DamageSource.field_76379_h is refused with false before super runs;
			// every other source goes through the normal path.
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}
		@Override
		public void func_70645_a(DamageSource source) {
			// super runs first, so the parent death handling is complete before the position is
			// read and the procedure runs.
			super.func_70645_a(source);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			source.func_76346_g();
			Entity entity = this;
			// Keys are the names the procedure receives: x, y and z as boxed doubles and world as
			// the entity's World field.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", field_70170_p);
			SonGokuDiesProcedure.executeProcedure($_dependencies);
		}
	}

	/**
	 * The model is a tree of ModelRenderer parts: six top-level parts are drawn directly, and
	 * cabello plus bone through bone7 are attached to cabeza as children.
	 */
	public static class Modelsongoku extends EntityModel<Entity> {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;
		private final ModelRenderer cabello;
		private final ModelRenderer bone3;
		private final ModelRenderer bone2;
		private final ModelRenderer bone;
		private final ModelRenderer bone4;
		private final ModelRenderer bone5;
		private final ModelRenderer bone6;
		private final ModelRenderer bone7;
		public Modelsongoku() {
			// Both fields are set to 128 before any ModelRenderer is created from this model, so
			// every part is built with them already in place.
			field_78090_t = 128;
			field_78089_u = 128;
			piede = new ModelRenderer(this);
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
			// cabello is attached to cabeza before its boxes are added; the box calls then
			// populate the child renderer itself.
			cabeza.func_78792_a(cabello);
			addBoxHelper(cabello, 52, 43, -3.0F, -10.0F, -3.0F, 3, 1, 3, 0.0F, false);
			addBoxHelper(cabello, 40, 34, -4.0F, -9.0F, -5.0F, 8, 2, 1, 0.0F, false);
			addBoxHelper(cabello, 32, 44, -5.0F, -7.0F, -2.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(cabello, 13, 48, -5.0F, -9.0F, -5.0F, 1, 2, 5, 0.0F, false);
			addBoxHelper(cabello, 0, 16, -5.0F, -9.0F, 0.0F, 1, 6, 2, 0.0F, false);
			addBoxHelper(cabello, 27, 45, 4.0F, -9.0F, 2.0F, 1, 8, 3, 0.0F, false);
			addBoxHelper(cabello, 0, 0, 4.0F, -9.0F, 0.0F, 1, 6, 2, 0.0F, false);
			addBoxHelper(cabello, 18, 41, 4.0F, -9.0F, -5.0F, 1, 2, 5, 0.0F, false);
			addBoxHelper(cabello, 18, 41, 4.0F, -7.0F, -2.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(cabello, 48, 0, -5.0F, -9.0F, 2.0F, 1, 8, 3, 0.0F, false);
			addBoxHelper(cabello, 0, 41, -4.0F, -9.0F, 4.0F, 8, 8, 1, 0.0F, false);
			addBoxHelper(cabello, 40, 32, -6.0F, -1.0F, 4.0F, 12, 1, 1, 0.0F, false);
			addBoxHelper(cabello, 24, 0, -3.0F, -10.0F, 1.0F, 3, 1, 3, 0.0F, false);
			addBoxHelper(cabello, 0, 16, -4.0F, -9.0F, -4.0F, 8, 1, 8, 0.0F, false);
			addBoxHelper(cabello, 36, 26, -2.0F, -7.0F, -5.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(cabello, 0, 25, 4.0F, -7.0F, -5.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(cabello, 32, 23, 4.0F, -7.0F, -4.0F, 1, 1, 1, 0.0F, false);
			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(-4.0F, -4.0F, 5.0F);
			// Rotations on the bone parts are set once here; func_225597_a_ only changes cabeza
			// and the four limbs, so these angles stay fixed relative to cabeza.
			setRotationAngle(bone3, 0.0F, 0.0F, 0.0873F);
			cabeza.func_78792_a(bone3);
			addBoxHelper(bone3, 20, 25, -2.0F, -0.5F, -1.5F, 3, 3, 1, 0.0F, false);
			addBoxHelper(bone3, 52, 47, -4.0F, -0.5F, -1.5F, 2, 2, 1, 0.0F, false);
			addBoxHelper(bone3, 48, 39, -5.0F, -0.5F, -1.5F, 1, 1, 1, 0.0F, false);
			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(-2.0F, -10.0F, 4.0F);
			setRotationAngle(bone2, 0.0F, 0.0F, -0.4363F);
			cabeza.func_78792_a(bone2);
			addBoxHelper(bone2, 0, 50, -1.2F, -3.2F, -3.0F, 3, 4, 3, 0.0F, false);
			addBoxHelper(bone2, 36, 16, -0.7F, -5.2F, -2.5F, 2, 2, 2, 0.0F, false);
			addBoxHelper(bone2, 41, 53, 0.0F, -6.2F, -2.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(bone2, 52, 17, 1.0937F, 3.5774F, -9.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(bone2, 48, 37, 1.0937F, 5.5774F, -9.0F, 1, 1, 1, 0.0F, false);
			bone = new ModelRenderer(this);
			bone.func_78793_a(-2.0F, -9.0F, -4.0F);
			setRotationAngle(bone, 0.4363F, 0.0F, 0.0F);
			cabeza.func_78792_a(bone);
			addBoxHelper(bone, 49, 50, -1.0F, -3.2F, 1.0F, 3, 4, 3, 0.0F, false);
			addBoxHelper(bone, 25, 41, -0.5F, -5.2F, 1.5F, 2, 2, 2, 0.0F, false);
			addBoxHelper(bone, 45, 53, 0.0F, -6.2F, 2.0F, 1, 1, 1, 0.0F, false);
			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(-5.0F, -10.0F, 0.0F);
			setRotationAngle(bone4, 0.0F, 0.0F, -0.7854F);
			cabeza.func_78792_a(bone4);
			addBoxHelper(bone4, 24, 16, -3.0F, 0.0F, -1.0F, 4, 3, 4, 0.0F, false);
			addBoxHelper(bone4, 52, 11, -2.5F, -3.0F, -0.5F, 3, 3, 3, 0.0F, false);
			addBoxHelper(bone4, 24, 4, -2.0F, -5.0F, 0.0F, 2, 2, 2, 0.0F, false);
			addBoxHelper(bone4, 48, 14, -1.5F, -6.0F, 0.5F, 1, 1, 1, 0.0F, false);
			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(0.0F, -9.0F, 4.0F);
			setRotationAngle(bone5, -0.3491F, 0.0F, 0.0F);
			cabeza.func_78792_a(bone5);
			addBoxHelper(bone5, 52, 37, -1.0F, -2.0F, 0.0F, 3, 4, 2, 0.0F, false);
			addBoxHelper(bone5, 35, 53, -1.0F, -5.0F, 0.0F, 2, 3, 2, 0.0F, false);
			addBoxHelper(bone5, 36, 23, -1.0F, -7.0F, 0.0F, 1, 2, 1, 0.0F, false);
			bone6 = new ModelRenderer(this);
			bone6.func_78793_a(6.0F, -4.0F, 4.0F);
			setRotationAngle(bone6, 0.0F, -0.1745F, -0.0873F);
			cabeza.func_78792_a(bone6);
			addBoxHelper(bone6, 20, 48, -1.0F, -1.0F, 0.0F, 2, 3, 1, 0.0F, false);
			addBoxHelper(bone6, 9, 50, 1.0F, -1.0F, 0.0F, 3, 2, 1, 0.0F, false);
			addBoxHelper(bone6, 18, 44, 4.0F, -1.0F, 0.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(bone6, 24, 16, -1.0F, -4.0F, 0.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(bone6, 48, 11, 0.0F, -4.0F, 0.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(bone6, 31, 41, 2.0F, -4.0F, 0.0F, 1, 1, 1, 0.0F, false);
			bone7 = new ModelRenderer(this);
			bone7.func_78793_a(-4.0F, -7.0F, -5.0F);
			setRotationAngle(bone7, 0.0F, 0.0F, 0.1745F);
			cabeza.func_78792_a(bone7);
			addBoxHelper(bone7, 44, 0, -1.0F, -1.0F, 0.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(bone7, 4, 16, -1.0F, 1.0F, 0.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(bone7, 4, 0, -0.8264F, -0.0152F, 1.0F, 1, 1, 1, 0.0F, false);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// Only the six top-level parts are drawn here; the hair and bone parts are never drawn
			// directly and appear only through cabeza.
			piede.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			pieIz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cuerpo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazod.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazoiz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		/**
		 * Writes all three angle fields at once, overwriting any earlier values on that renderer.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// The legs use the same wave with opposite signs, and the arms use 0.6662 with the
			// right arm offset by π, so each pair swings in opposite phase. With limbSwingAmount 0
			// all four angles become 0 whatever limbSwing is.
			this.pieIz.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.0F * limbSwingAmount;
			this.brazod.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.0F * limbSwingAmount;
			this.piede.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			// Dividing by 57.295776 converts degrees to radians: a netHeadYaw of 90 gives about
			// 1.5708.
			this.cabeza.field_78796_g = netHeadYaw / 57.295776F;
			this.cabeza.field_78795_f = headPitch / 57.295776F;
		}
	}

	/**
	 * Keeps whatever mirror flag the renderer already holds by passing field_78809_i back into the
	 * ten-argument overload.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	/**
	 * Writes the mirror flag onto the renderer before adding the box, and the flag stays set for
	 * later boxes on that renderer. The texture offsets texU and texV are passed after the size
	 * and delta, in a different order than this helper takes them.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta,
			boolean mirror) {
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
