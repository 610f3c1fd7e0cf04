/*
 * Defines a hostile mob type that the mod's element loader registers, together with its spawn egg,
 * client renderer, base attributes, AI goals and a six-part biped model. The constructor hooks the
 * renderer handler onto the mod event bus, and initElements builds the EntityType into the static
 * entity field. It also queues suppliers for the entity and the egg. init later defers
 * setupAttributes, which keys the attribute map by that same static field. The renderer, the
 * attribute setup and the client-side constructor all read entity, so initElements must run before
 * any of them.
 */
package pelsarel.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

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
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.OpenDoorGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.ReturnToVillageGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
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

@OtakuWorldModElements.ModElement.Tag
public class FrankyShogunEntity extends OtakuWorldModElements.ModElement {
	/**
	 * Null until initElements assigns it. Every other member reads this field, so anything that
	 * runs earlier sees null.
	 */
	public static EntityType entity = null;

	public FrankyShogunEntity(OtakuWorldModElements instance) {
		super(instance, 628);
		// Registering an instance on the mod bus lets its @SubscribeEvent method receive
		// ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Both the server factory and the custom client factory point at CustomEntity
		// constructors. The client one is the packet overload, which depends on this field already
		// being set.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f))
				.func_206830_a("frankyshogun").setRegistryName("frankyshogun");
		// The lambda reads the static field when the supplier is called, not when it is added, so
		// it returns whatever entity holds at that moment.
		elements.entities.add(() -> entity);
		// The egg is only constructed when the supplier runs, by which point entity has been
		// assigned on the line above. Its registry name differs from the entity's so the two
		// registries do not clash.
		elements.items.add(() -> new SpawnEggItem(entity, -1, -1, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("frankyshogun_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// DeferredWorkQueue runs the task after the common-setup event rather than inside it, so
		// the write to GlobalEntityTypeAttributes happens outside the parallel setup stage.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The anonymous subclass overrides only the texture lookup, so every instance renders
			// with the same fixed texture regardless of the entity passed in.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> new MobRenderer(renderManager, new ModelBipedo(), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("pelsarel:textures/modelo.png");
				}
			});
		}
	}

	private void setupAttributes() {
		// Starts from the base mob attribute set, and each following call overrides one value. The
		// builder is reassigned on every line so the chain keeps the latest returned object.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.2);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 370);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 15);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 45);
		// Keyed by the static entity, so this must run after initElements, or the map entry gets a
		// null key.
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * The spawn packet's contents are ignored; the type always comes from the static field.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			this.field_70728_aV = 320;
			this.func_94061_f(false);
			this.func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Sending the Forge spawning packet is what makes the client build the entity through
			// the custom client factory registered in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Calling super first keeps any goals the parent registers, and the goals below are
			// added on top of them.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1.0));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			// Goals on field_70715_bh choose targets, and goals on field_70714_bg drive actions.
			// Lower numbers take priority within each list, so retaliation at 4 comes before every
			// nearest-target search at 6 to 13.
			this.field_70715_bh.func_75776_a(4, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(5, new MeleeAttackGoal(this, 1.2, true));
			// Each hunted class needs its own goal. Adding a class means adding a goal with a new
			// priority.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, SmokerEntity.CustomEntity.class, true, true));
			this.field_70715_bh
					.func_75776_a(7, new NearestAttackableTargetGoal(this, CharlotteKatakuriEntity.CustomEntity.class, true, true));
			this.field_70715_bh
					.func_75776_a(8, new NearestAttackableTargetGoal(this, MarineEntity.CustomEntity.class, true, true));
			this.field_70715_bh
					.func_75776_a(9, new NearestAttackableTargetGoal(this, Marine2Entity.CustomEntity.class, true, true));
			this.field_70715_bh
					.func_75776_a(10, new NearestAttackableTargetGoal(this, Marine3Entity.CustomEntity.class, true, true));
			this.field_70715_bh
					.func_75776_a(11, new NearestAttackableTargetGoal(this, ChessSoldiersEntity.CustomEntity.class, true, true));
			this.field_70715_bh
					.func_75776_a(12, new NearestAttackableTargetGoal(this, ChessSoldiers2Entity.CustomEntity.class, true, true));
			this.field_70715_bh
					.func_75776_a(13, new NearestAttackableTargetGoal(this, ChessSoldiers3Entity.CustomEntity.class, true, true));
			// These three goals come last in the action list, so they yield to walking, looking,
			// swimming and melee.
			this.field_70714_bg.func_75776_a(14, new ReturnToVillageGoal(this, 0.6, false));
			this.field_70714_bg.func_75776_a(15, new OpenDoorGoal(this, true));
			// The same goal class is added twice, once with true and once with false, at adjacent
			// priorities.
			this.field_70714_bg.func_75776_a(16, new OpenDoorGoal(this, false));
		}

		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Looked up from the Forge registry on each call. The damage source is ignored, so
			// every hit plays the same sound.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}
	}

	/**
	 * All six parts are created and given pivots in the constructor, and each frame the pose
	 * method sets only rotations on those parts.
	 */
	public static class ModelBipedo extends EntityModel<Entity> {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;

		public ModelBipedo() {
			this.field_78090_t = 64;
			this.field_78089_u = 64;
			this.piede = new ModelRenderer(this);
			this.piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			// Every box in this model passes mirror as false explicitly, so none of them inherits
			// the renderer's previous flag.
			addBoxHelper(this.piede, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
			this.pieIz = new ModelRenderer(this);
			this.pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			addBoxHelper(this.pieIz, 0, 32, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
			this.cuerpo = new ModelRenderer(this);
			this.cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			addBoxHelper(this.cuerpo, 16, 16, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false);
			this.brazod = new ModelRenderer(this);
			this.brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			addBoxHelper(this.brazod, 40, 16, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
			this.brazoiz = new ModelRenderer(this);
			this.brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			addBoxHelper(this.brazoiz, 16, 32, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
			this.cabeza = new ModelRenderer(this);
			this.cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			addBoxHelper(this.cabeza, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false);
			// A second head box spans -4.5 to 4.5 horizontally and -9 to 0 vertically. It encloses
			// the 8-unit head box by 0.5 on each side and 1 above, using its own texture region.
			addBoxHelper(this.cabeza, 28, 46, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0.0F, false);
		}

		/**
		 * Draws all six parts in a fixed order with the same light, overlay and colour values.
		 * Each part's own rotation applies as it is drawn.
		 */
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			this.piede.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			this.pieIz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			this.cuerpo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			this.brazod.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			this.brazoiz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			this.cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes all three rotation fields of the given part at once, replacing whatever the pose
		 * method set.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float time, float speed, float idk, float anguloY, float anguloX) {
			// The right arm uses the left arm's phase plus π, and the legs share one phase but
			// have opposite signs, so each pair swings against itself. Every swing is multiplied
			// by speed, so at speed 0 all four limbs sit at 0.
			this.brazod.field_78795_f = MathHelper.func_76134_b(time * 0.6662F + (float)Math.PI) * 1.0F * speed;
			this.piede.field_78795_f = MathHelper.func_76134_b(time * 1.0F) * 1.0F * speed;
			this.pieIz.field_78795_f = MathHelper.func_76134_b(time * 1.0F) * -1.0F * speed;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(time * 0.6662F) * 1.0F * speed;
			// The divisor equals 180/π, so an input of 90 becomes about 1.571.
			this.cabeza.field_78796_g = anguloY / 57.295776F;
			this.cabeza.field_78795_f = anguloX / 57.295776F;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Takes the mirror value from the renderer's current flag, so the result depends on
		// whatever an earlier call left there.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag stays set on the renderer after this call and carries over to later boxes added
		// through the shorter overload.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
