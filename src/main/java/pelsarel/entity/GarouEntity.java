/*
 * Defines a hostile mob type and its client-side look for the mod's element system. The
 * constructor hooks a model handler onto the mod event bus. initElements then builds the
 * EntityType into the static entity field and queues it, along with a spawn egg, for registration,
 * and init defers attaching attribute values to it. CustomEntity supplies the mob's goals, sounds
 * and spawn packet, while ModelGarou builds a box model whose limbs and head are posed each frame.
 * Everything that reads entity, including the packet constructor, the renderer hookup and
 * setupAttributes, assumes initElements has already filled it.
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
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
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
public class GarouEntity extends OtakuWorldModElements.ModElement {
	/**
	 * Shared by every part of this file; it stays null until initElements builds the type, so
	 * anything reading it earlier gets null.
	 */
	public static EntityType entity = null;
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client-side factory used through setCustomClientFactory; the packet's contents are
		 * ignored and the static entity type is used instead, so this only works after
		 * initElements has run.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 345;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses Forge's spawning packet so the client builds the entity through the custom
			// client factory set in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Goals are split between two selectors: targeting goals (HurtByTargetGoal and the
			// NearestAttackableTargetGoal entries) go into field_70715_bh, and movement and action
			// goals go into field_70714_bg. Lower numbers win when goals compete, so wandering at
			// 1 outranks melee at 5. Each priority number is used once across both selectors.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70715_bh.func_75776_a(4, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(5, new MeleeAttackGoal(this, 1.2, true));
			// Targets are ranked in the order listed: the four other mod entity types first, then
			// players at 10 and 11, with the same two flags passed to each.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal<>(this, SaitamaEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal<>(this, GenosEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal<>(this, KingEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal<>(this, TatsumakiEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true, true));
			this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal<>(this, ServerPlayerEntity.class, true, true));
			this.field_70714_bg.func_75776_a(12, new ReturnToVillageGoal(this, 0.6, false));
			this.field_70714_bg.func_75776_a(13, new OpenDoorGoal(this, true));
			this.field_70714_bg.func_75776_a(14, new OpenDoorGoal(this, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Answers false for any distance passed in, so this check never succeeds for this mob.
			return false;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Looked up from Forge's sound registry on each call; the damage source does not
			// affect which sound is returned.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}
	}

	public GarouEntity(OtakuWorldModElements instance) {
		// Registering the handler here, at construction, puts it on the bus before Forge fires the
		// model registry event it listens for.
		super(instance, 647);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@SuppressWarnings("unchecked")
	@Override
	public void initElements() {
		// Builds the type with MONSTER classification, tracking range 64, update interval 3 and a
		// 1 by 1 size. CustomEntity::new resolves to the type-and-world constructor for the main
		// factory and to the packet constructor for the client factory.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(1f, 1f)
				.func_206830_a("garou").setRegistryName("garou");
		// Both registrations are suppliers that the element system calls later; the egg supplier
		// reads entity and creates the item only when called.
		elements.entities.add(() -> entity);
		// The two integers are the egg's two colours.
		elements.items.add(() -> new SpawnEggItem(entity, -13615540, -4275001, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("garou_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute setup is not run inside the setup event handler but queued through
		// DeferredWorkQueue to run afterward.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// This runs only on the client. Each call creates a fresh ModelGarou with a 0.5 shadow
			// size and returns the same texture for any entity instance.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelGarou(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/garou.png");
					}
				};
			});
		}
	}
	private void setupAttributes() {
		// Starts from the base mob attribute set and overrides four values: 0.3, 360, 0 and 45.
		// Each call returns the builder, which is reassigned each time. The built map is stored
		// against entity, so this must run after initElements.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, (double)0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 360);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, (double)0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 45);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	public static class ModelGarou extends EntityModel<Entity> {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;
		private final ModelRenderer bone;
		public ModelGarou() {
			field_78090_t = 128;
			field_78089_u = 128;
			// Each part gets a position through func_78793_a and then boxes offset from it. For
			// example, piede sits at (-2, 12, 0), and its box from (-2, 0, -2) spans 4 by 12 by 4,
			// starting at (-4, 12, -2) in model space.
			piede = new ModelRenderer(this);
			piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			addBoxHelper(piede, 50, 5, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			addBoxHelper(pieIz, 0, 50, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			addBoxHelper(cuerpo, 0, 34, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false);
			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			addBoxHelper(brazod, 40, 40, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			addBoxHelper(brazoiz, 24, 37, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			addBoxHelper(cabeza, 0, 18, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false);
			// The second head box is half a unit larger on each side (-4.5 to 4.5 against -4 to 4)
			// and one unit taller, so it encloses the first as an outer layer.
			addBoxHelper(cabeza, 0, 0, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0.0F, false);
			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, -8.0F, 0.0F);
			// -0.6109 radians is about -35 degrees; the tilt applies to bone and every box added
			// to it.
			setRotationAngle(bone, -0.6109F, 0.0F, 0.0F);
			// bone is not drawn in the render method below, so adding it to cabeza is what makes
			// it appear, and it then follows the head's rotation.
			cabeza.func_78792_a(bone);
			addBoxHelper(bone, 0, 18, -6.0F, -8.0F, 1.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(bone, 24, 26, -5.0F, -1.0F, -3.0F, 10, 3, 8, 0.0F, false);
			addBoxHelper(bone, 24, 18, -5.0F, -3.0F, -2.0F, 10, 2, 6, 0.0F, false);
			addBoxHelper(bone, 27, 0, -6.0F, -4.0F, -1.0F, 12, 1, 4, 0.0F, false);
			addBoxHelper(bone, 0, 4, 4.0F, -6.0F, 0.0F, 2, 2, 2, 0.0F, false);
			addBoxHelper(bone, 4, 18, 5.0F, -8.0F, 1.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(bone, 0, 0, -6.0F, -6.0F, 0.0F, 2, 2, 2, 0.0F, false);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Only the six top-level parts are drawn here, all with the same light, overlay and
			// colour; bone is drawn through cabeza.
			piede.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			pieIz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cuerpo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazod.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazoiz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Writes all three rotation fields at once, overwriting any earlier values.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		/**
		 * Arms use frequency 0.6662 with a π phase gap, so brazod swings opposite brazoiz. Legs
		 * use frequency 1.0 with signs +1 and -1, so they also swing opposite each other and
		 * faster than the arms. All four scale with f1, so at f1 = 0 every limb rests at rotation
		 * 0.
		 */
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// limb swing drives arms and legs; head follows yaw (f3) and pitch (f4) in degrees
			this.brazod.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float)Math.PI) * f1;
			this.piede.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.pieIz.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			// 57.295776 is 180/π and turns degrees into radians; a yaw of 90 gives about 1.5708.
			this.cabeza.field_78796_g = f3 / (57.295776F);
			this.cabeza.field_78795_f = f4 / (57.295776F);
		}
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Passes the renderer's current mirror flag, so the field is rewritten with its own value
		// and left unchanged.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag is set before the box is added and stays set afterwards, so later boxes on the
		// same renderer that use the nine-argument overload inherit it.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
