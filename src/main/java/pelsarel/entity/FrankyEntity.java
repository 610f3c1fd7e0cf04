/*
 * Defines a mob type named "franky", along with its spawn egg, default attribute values, client
 * renderer and box model. The mod element works in stages. The constructor hooks a
 * model-registration handler onto the mod event bus, initElements builds the static entity type
 * that every later stage reads, and init queues the attribute setup. CustomEntity is the live mob,
 * with its goals, sounds and a death hook that passes its position and world to
 * FrankyDiesProcedure. ModelFranky and the two addBoxHelper overloads build and animate the
 * six-part model that the renderer draws.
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
import pelsarel.procedures.FrankyDiesProcedure;

@OtakuWorldModElements.ModElement.Tag
public class FrankyEntity extends OtakuWorldModElements.ModElement {
	/**
	 * Stays null until initElements runs. The egg and entity suppliers, setupAttributes, the
	 * renderer registration and the packet constructor all read it, so each depends on that method
	 * having run first.
	 */
	public static EntityType entity = null;
	public FrankyEntity(OtakuWorldModElements instance) {
		super(instance, 627);
		// The handler only carries registerModels, which reads entity when the event fires, not
		// now.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// CustomEntity::new serves as both the normal factory and the custom client factory, so
		// clients build the mob through the packet constructor. The tracking range 64 and update
		// interval 3 are passed to the builder as given.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f))
						.func_206830_a("franky").setRegistryName("franky");
		// A supplier reads the static field when the registry calls it, not when this line runs.
		elements.entities.add(() -> entity);
		// The two negative ints are the egg's two colours, handed to SpawnEggItem as packed
		// values.
		elements.items
				.add(() -> new SpawnEggItem(entity, -9512980, -8644328, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
						.setRegistryName("franky_spawn_egg"));
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Queued through DeferredWorkQueue so the attribute map is stored after this setup event
		// rather than during it.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each call of the factory builds a new MobRenderer with a fresh ModelFranky, and 0.5f
			// is the shadow size.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelFranky(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/franky.png");
					}
				};
			});
		}
	}

	private void setupAttributes() {
		// Each builder call returns the builder, which is why the result is reassigned. Four
		// attributes are set to 0.3, 300, 0 and 30 before the built map is stored for entity.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, (double) 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, (double) 300);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, (double) 0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, (double) 30);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Ignores the packet contents and delegates with the static entity type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Runs after super, so these values replace whatever the parent constructor set.
			this.field_70728_aV = 260;
			this.func_94061_f(false);
			this.func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet lets clients reach the custom client factory set in
			// initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Parent goals are added first. Within one selector, lower numbers take precedence
			// when goals compete for the same controls.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70715_bh.func_75776_a(4, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(5, new MeleeAttackGoal(this, 1.2, true));
			// Eight class-specific target goals all use the flags true, true. HurtByTargetGoal at
			// 4 outranks them in the same selector, so a mob that hurt this one is picked before
			// any listed class.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, SmokerEntity.CustomEntity.class, true, true));
			this.field_70715_bh
					.func_75776_a(7, new NearestAttackableTargetGoal(this, CharlotteKatakuriEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, MarineEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, AstaEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(this, Marine3Entity.CustomEntity.class, true, true));
			this.field_70715_bh
					.func_75776_a(11, new NearestAttackableTargetGoal(this, ChessSoldiersEntity.CustomEntity.class, true, true));
			this.field_70715_bh
					.func_75776_a(12, new NearestAttackableTargetGoal(this, ChessSoldiers2Entity.CustomEntity.class, true, true));
			this.field_70715_bh
					.func_75776_a(13, new NearestAttackableTargetGoal(this, ChessSoldiers3Entity.CustomEntity.class, true, true));
			// The village and door goals sit at the lowest priorities, 14 to 16. The two door
			// goals differ only in their boolean.
			this.field_70714_bg.func_75776_a(14, new ReturnToVillageGoal(this, 0.6, false));
			this.field_70714_bg.func_75776_a(15, new OpenDoorGoal(this, true));
			this.field_70714_bg.func_75776_a(16, new OpenDoorGoal(this, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Sounds are looked up by name in the Forge registry on every call, not cached.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// super runs first, so normal death handling finishes before the procedure is called.
			// FrankyDiesProcedure receives x, y and z as boxed doubles and world under the key
			// "world".
			super.func_70645_a(source);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			source.func_76346_g();
			Entity entity = this;
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", field_70170_p);
			FrankyDiesProcedure.executeProcedure($_dependencies);
		}
	}

	public static class ModelFranky extends EntityModel<Entity> {
		/**
		 * Six parts, each a ModelRenderer with its own pivot. Box offsets are measured from that
		 * pivot.
		 */
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazo;
		private final ModelRenderer head;

		public ModelFranky() {
			field_78090_t = 128;
			field_78089_u = 128;
			piede = new ModelRenderer(this);
			// A pivot at y 11 with a 13-tall box starting at 0 spans y 11 to 24.
			piede.func_78793_a(-2.0F, 11.0F, 0.0F);
			addBoxHelper(piede, 36, 44, -2.0F, 0.0F, -2.0F, 4, 13, 4, 0.0F, false);
			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 11.0F, 0.0F);
			addBoxHelper(pieIz, 20, 44, -2.0F, 0.0F, -2.0F, 4, 13, 4, 0.0F, false);
			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 3.0F, 0.0F);
			// The body pivot is at y 3 and its main box runs from -10 to 4, covering y -7 to 7.
			// The arm and head pivots at -7 meet its top.
			addBoxHelper(cuerpo, 0, 0, -5.0F, -10.0F, -3.0F, 10, 14, 6, 0.0F, false);
			addBoxHelper(cuerpo, 44, 12, -4.0F, 4.0F, -2.0F, 8, 4, 4, 0.0F, false);
			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-5.0F, -7.0F, 0.0F);
			// The right arm's boxes extend toward negative x from a pivot at x -5. brazo mirrors
			// this toward positive x from x 5.
			addBoxHelper(brazod, 0, 36, -6.0F, -2.0F, -3.0F, 6, 6, 6, 0.0F, false);
			addBoxHelper(brazod, 44, 28, -5.0F, 4.0F, -2.0F, 4, 4, 4, 0.0F, false);
			addBoxHelper(brazod, 26, 14, -6.0F, 8.0F, -3.0F, 6, 8, 6, 0.0F, false);
			brazo = new ModelRenderer(this);
			brazo.func_78793_a(5.0F, -7.0F, 0.0F);
			addBoxHelper(brazo, 0, 48, 1.0F, 4.0F, -2.0F, 4, 4, 4, 0.0F, false);
			addBoxHelper(brazo, 32, 0, 0.0F, -2.0F, -3.0F, 6, 6, 6, 0.0F, false);
			addBoxHelper(brazo, 26, 30, 0.0F, 8.0F, -3.0F, 6, 8, 6, 0.0F, false);
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -7.0F, 0.0F);
			// A box from -8 to 0 above a pivot at y -7 puts the head at y -15 to -7.
			addBoxHelper(head, 0, 20, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// All six parts get the same light, overlay and colour values. No part is attached to
			// another, so each uses only its own pivot and angles.
			piede.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			pieIz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cuerpo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazod.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes three angle fields at once. func_225597_a_ also writes field_78795_f and
		 * field_78796_g.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Each limb swings by a cosine of f scaled by f1. Adding π to the right arm's phase
			// and negating the left leg makes each pair move opposite. With f = 0 and f1 = 1,
			// brazod gets -1, brazo 1, piede 1 and pieIz -1. Arms use 0.6662 as the frequency and
			// legs use 1.
			this.brazod.field_78795_f = (float) (MathHelper.func_76134_b((float) (f * 0.6662F + (float) Math.PI)) * f1);
			this.piede.field_78795_f = (float) (MathHelper.func_76134_b((float) (f * 1)) * 1 * f1);
			this.pieIz.field_78795_f = (float) (MathHelper.func_76134_b((float) (f * 1)) * -1 * f1);
			this.brazo.field_78795_f = (float) (MathHelper.func_76134_b((float) (f * 0.6662F)) * f1);
			// Dividing by 180/π turns degrees into radians, so f3 = 90 gives about 1.5708.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta,
			boolean mirror) {
		// The flag is written before the box is added and stays on the renderer afterwards. Boxes
		// later added through the shorter overload inherit it.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
