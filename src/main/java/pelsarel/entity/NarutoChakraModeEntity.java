/*
 * Defines a mob built on MonsterEntity, with its registration, attributes, AI goals, client
 * renderer and cuboid model. initElements builds the static EntityType and queues suppliers for it
 * and for a spawn egg. The common setup event defers setupAttributes, which stores an attribute
 * map under that same static type, and the client model-registry event binds a renderer that draws
 * Modelnarutochakramode with one texture. Every step reads the static entity field, so
 * initElements must have assigned it first. On death the mob passes its position and world to a
 * procedure.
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

import pelsarel.OtakuWorldModElements;
import pelsarel.item.NarutoChakraModeCosplayItem;
import pelsarel.procedures.NarutoChakraModeDiesProcedure;

@OtakuWorldModElements.ModElement.Tag
public class NarutoChakraModeEntity extends OtakuWorldModElements.ModElement {
	/**
	 * Stays null until initElements runs. The renderer lambda, the attribute setup, the spawn egg
	 * and the packet constructor of CustomEntity all read it afterwards.
	 */
	public static EntityType entity = null;
	public NarutoChakraModeEntity(OtakuWorldModElements instance) {
		super(instance, 576);
		// Registers a handler instance rather than the class because registerModels is an instance
		// method, and Forge only calls non-static subscriber methods on registered objects.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Builds the type with CustomEntity::new as the normal factory and as the custom client
		// factory. The client factory is the packet constructor, so spawns sent by NetworkHooks
		// rebuild the mob through the static field. The box is 0.6 wide and 1.8 tall, and the
		// tracking range is 64 with an update interval of 3.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f))
						.func_206830_a("narutochakramode").setRegistryName("narutochakramode");
		// The suppliers read the static field when the registry asks for them, not now, so they
		// return the value assigned just above.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -2245786, -2520019, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("narutochakramode_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Deferred so the global attribute map is written on the main thread after parallel setup,
		// by which point initElements has set entity.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each render manager gets a fresh MobRenderer with a new model instance and a shadow
			// size of 0.5.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new Modelnarutochakramode(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/naruto_chakra_mode.png");
					}
				};
			});
		}
	}
	/**
	 * Starts from the base mob attribute builder and overrides four attributes. The built map is
	 * stored under this entity type, and the type's attributes are looked up from that map.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.4);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 800);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 5);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 57);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Delegates through the static type, so client-side construction needs initElements to
			// have run on that side too.
			this(entity, world);
		}
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Equips all four armour slots with one piece each from the cosplay item set, so the
			// mob spawns fully dressed. Those static item fields must already be set when any
			// instance is constructed.
			field_70728_aV = 723;
			func_94061_f(false);
			func_110163_bv();
			func_184201_a(EquipmentSlotType.HEAD, new ItemStack(NarutoChakraModeCosplayItem.helmet, (int) (1)));
			func_184201_a(EquipmentSlotType.CHEST, new ItemStack(NarutoChakraModeCosplayItem.body, (int) (1)));
			func_184201_a(EquipmentSlotType.LEGS, new ItemStack(NarutoChakraModeCosplayItem.legs, (int) (1)));
			func_184201_a(EquipmentSlotType.FEET, new ItemStack(NarutoChakraModeCosplayItem.boots, (int) (1)));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses the Forge spawning packet so that the client builds the entity through the
			// custom client factory set in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Both goal lists below are filled after the parent's goals. The first list holds
			// movement and attack, and the second holds target selection. A lower number runs
			// first, but only among goals in the same list, so numbering one sequence through both
			// lists does not rank one list against the other.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, (float) 0.8));
			this.field_70714_bg.func_75776_a(5, new MeleeAttackGoal(this, 2, true));
			// Retaliation comes before the fixed list of enemy types, so whoever last hurt the mob
			// is preferred over the nearest listed enemy.
			this.field_70715_bh.func_75776_a(6, new HurtByTargetGoal(this));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, MadaraUchihaEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, MadaraSusanooEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, MadaraJinchurikiEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(this, KaguyaOtsutsukiEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal(this, RevivedJouninEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(12, new NearestAttackableTargetGoal(this, RevivedJounin2Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(13, new NearestAttackableTargetGoal(this, RevivedJounin3Entity.CustomEntity.class, true, true));
			this.field_70714_bg.func_75776_a(14, new ReturnToVillageGoal(this, 0.6, false));
			this.field_70714_bg.func_75776_a(15, new OpenDoorGoal(this, false));
			this.field_70714_bg.func_75776_a(16, new OpenDoorGoal(this, true));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returns false for every distance, so the distance to the nearest player never lets
			// this mob be removed.
			return false;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt")));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death")));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Checks the damage source by identity, and for that one source it returns false
			// before the parent sees it, so the mob takes no damage and no hurt handling from it.
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// Runs the parent's death handling first. The procedure then gets only x, y, z and
			// world, read from the mob's position at death.
			super.func_70645_a(source);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			Entity sourceentity = source.func_76346_g();
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", x);
			dependencies.put("y", y);
			dependencies.put("z", z);
			dependencies.put("world", field_70170_p);
			NarutoChakraModeDiesProcedure.executeProcedure(dependencies);
		}
	}

	public static class Modelnarutochakramode extends EntityModel<Entity> {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer bone4;
		private final ModelRenderer bone3;
		private final ModelRenderer bone5;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;
		private final ModelRenderer bone2;
		private final ModelRenderer bone;
		public Modelnarutochakramode() {
			// The texture sheet is set to 128 by 128 before any box is added, because each box's
			// texture offsets are mapped against these sizes.
			field_78090_t = 128;
			field_78089_u = 128;
			 piede = new ModelRenderer(this);
			piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			NarutoChakraModeEntity.addBoxHelper(piede, 44, 0, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			NarutoChakraModeEntity.addBoxHelper(pieIz, 16, 42, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			NarutoChakraModeEntity.addBoxHelper(cuerpo, 28, 30, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false);

			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(4.0F, -7.0F, 0.0F);
			// Attached as a child of cuerpo, so it is drawn and rotated with the torso. The render
			// method therefore does not draw it separately, and the same holds for bone3, bone5,
			// bone2 and bone.
			cuerpo.func_78792_a(bone4);
			// bone4 and bone3 tilt by the same angle about Z in opposite directions, which mirrors
			// the two pieces across the torso. bone5 tilts about X instead.
			setRotationAngle(bone4, 0.0F, 0.0F, 0.2618F);
			NarutoChakraModeEntity.addBoxHelper(bone4, 44, 44, 0.0F, -4.0F, -3.0F, 1, 4, 8, 0.0F, false);

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(-4.0F, -7.0F, 0.0F);
			cuerpo.func_78792_a(bone3);
			setRotationAngle(bone3, 0.0F, 0.0F, -0.2618F);
			NarutoChakraModeEntity.addBoxHelper(bone3, 53, 22, -1.0F, -4.0F, -3.0F, 1, 4, 8, 0.0F, false);

			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(0.0F, -7.0F, 4.0F);
			cuerpo.func_78792_a(bone5);
			setRotationAngle(bone5, -0.2618F, 0.0F, 0.0F);
			NarutoChakraModeEntity.addBoxHelper(bone5, 48, 16, -5.0F, -4.0F, 0.0F, 10, 4, 1, 0.0F, false);

			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			NarutoChakraModeEntity.addBoxHelper(brazod, 0, 34, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			NarutoChakraModeEntity.addBoxHelper(brazoiz, 32, 14, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			NarutoChakraModeEntity.addBoxHelper(cabeza, 0, 18, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false);
			NarutoChakraModeEntity.addBoxHelper(cabeza, 0, 0, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0.0F, false);
			NarutoChakraModeEntity.addBoxHelper(cabeza, 0, 0, 2.0F, -11.0F, -5.0F, 1, 4, 1, 0.0F, false);
			NarutoChakraModeEntity.addBoxHelper(cabeza, 0, 0, -3.0F, -11.0F, -5.0F, 1, 4, 1, 0.0F, false);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(-1.0F, -6.0F, 4.0F);
			// Children of the head follow the yaw and pitch set in func_225597_a_. Their own
			// constructor angles are never overwritten by that method.
			cabeza.func_78792_a(bone2);
			setRotationAngle(bone2, 0.0F, -0.6981F, -0.3491F);
			NarutoChakraModeEntity.addBoxHelper(bone2, 27, 0, -1.0F, 0.0F, 0.0F, 1, 1, 6, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(1.0F, -6.0F, 4.0F);
			cabeza.func_78792_a(bone);
			setRotationAngle(bone, 0.0F, 0.6981F, 0.3491F);
			NarutoChakraModeEntity.addBoxHelper(bone, 27, 0, 0.0F, 0.0F, 0.0F, 1, 1, 6, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// Draws only the six top-level parts. The child parts are drawn through their parents.
			piede.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			pieIz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cuerpo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazod.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazoiz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer ModelRenderer, float x, float y, float z) {
			ModelRenderer.field_78795_f = x;
			ModelRenderer.field_78796_g = y;
			ModelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Each leg swings as cos(f) scaled by f1, with opposite signs for the two legs. The
			// arms use cos(f*0.6662) and the same value shifted by pi, which negates it, so each
			// pair moves in opposite phase. For example, with f=0 and f1=1 the right leg gets 1,
			// the left leg -1, brazod -1 and brazoiz 1.
			this.brazod.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float)Math.PI) * f1;
			this.piede.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.pieIz.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			// Dividing by 57.295776 converts the degree inputs into the radians the model uses. A
			// yaw of 90 becomes about 1.5708.
			this.cabeza.field_78796_g = f3 / 57.295776F;
			this.cabeza.field_78795_f = f4 / 57.295776F;
		}
	}

	/**
	 * Passes the renderer's current mirror flag through to the full overload, so boxes added this
	 * way keep whatever mirroring was last set.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int x, int y, float offsetX, float offsetY, float offsetZ, int width, int height, int depth, float scale) {
		addBoxHelper(renderer, x, y, offsetX, offsetY, offsetZ, width, height, depth, scale, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int x, int y, float offsetX, float offsetY, float offsetZ, int width, int height, int depth, float scale, boolean mirror) {
		// The mirror flag stays set on the renderer after this call, so it also applies to later
		// boxes added on the same part through the short overload.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", offsetX, offsetY, offsetZ, width, height, depth, scale, x, y);
	}
}
