/*
 * Defines a mob type registered as "sabo", together with its spawn egg, attributes, AI goals,
 * client renderer and a six-part humanoid model. The static `entity` field is the shared state:
 * `initElements` assigns it, and the spawn-egg supplier, the renderer registration,
 * `setupAttributes` and the packet constructor all read it later, so they depend on `initElements`
 * having run first. The constructor subscribes `ModelRegisterHandler` to the mod event bus. On the
 * client, that handler binds `ModelBipedo` and a fixed texture to the type, and `init` defers
 * attribute registration until after the setup event.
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
import pelsarel.item.PipelineItem;

@OtakuWorldModElements.ModElement.Tag
public class SaboEntity extends OtakuWorldModElements.ModElement {
	/**
	 * Stays null until initElements runs; every later reader of this field relies on that call
	 * having happened.
	 */
	public static EntityType entity = null;
	public SaboEntity(OtakuWorldModElements instance) {
		super(instance, 633);
		// An instance is registered, so its non-static @SubscribeEvent method is the one
		// subscribed, and this happens before any model registry event can fire.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// CustomEntity::new serves as both the world factory and the custom client factory, the
		// latter resolving to the packet constructor; the builder enables velocity updates, sets
		// tracking range 64 and update interval 3, and both its last call and the registry name
		// use "sabo".
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)
				.func_206830_a("sabo").setRegistryName("sabo"));
		// The lists take suppliers, so the static field is read when the supplier is invoked
		// rather than here.
		elements.entities.add(() -> entity);
		// Both colour arguments are -1, and entity is read only when this supplier runs.
		elements.items.add(() -> new SpawnEggItem(entity, -1, -1, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("sabo_spawn_egg"));
	}

	private static class ModelRegisterHandler {
		/**
		 * Marked client-only, so this method is absent on a dedicated server.
		 */
		@OnlyIn(Dist.CLIENT)
		@SubscribeEvent
		public void registerModels(ModelRegistryEvent event) {
			// An anonymous MobRenderer pairs a new ModelBipedo with the float 0.5 and overrides
			// one method to supply the texture.
			RenderingRegistry.registerEntityRenderingHandler(entity,
					renderManager -> new MobRenderer(renderManager, new ModelBipedo(), (float) 0.5) {
						// Ignores its argument and builds the same texture location on every call,
						// so all instances share one texture.
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("pelsarel:textures/modelo.png");
						}
					});
		}
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Queued through DeferredWorkQueue so the global attribute map is written later rather
		// than inside this setup event handler.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}

	private void setupAttributes() {
		// Starts from MobEntity's base attribute builder; each call returns the builder, which is
		// reassigned, and four attributes are set to 0.3, 420, 0 and 40.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 420);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 40);
		// Keyed by the static type, so this fails to attach to the right type if initElements has
		// not yet run.
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * Ignores the packet and delegates with the static type, which is how the client factory
		 * builds an instance.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Sets an inherited field to 340 and calls two inherited methods, then puts a stack of
			// one PipelineItem.block in the main hand, so every instance spawns holding it.
			field_70728_aV = 340;
			func_94061_f(false);
			func_110163_bv();
			func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(PipelineItem.block, 1));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is required so the client side creates the entity through
			// the custom client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Calling super first keeps any inherited goals; the additions go into two selectors
			// with numbers 1 to 14.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			// An empty class array is passed to HurtByTargetGoal.
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this, new Class[]{}));
			this.field_70714_bg.func_75776_a(4, new MeleeAttackGoal(this, 1.2, true));
			// Seven NearestAttackableTargetGoal entries, numbered 5 to 11, each name another mod
			// entity's CustomEntity class and pass true, true.
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal<>(this, SmokerEntity.CustomEntity.class,
					true, true));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal<>(this, MarineEntity.CustomEntity.class,
					true, true));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal<>(this, Marine2Entity.CustomEntity.class,
					true, true));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal<>(this, Marine3Entity.CustomEntity.class,
					true, true));
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal<>(this, ChessSoldiersEntity.CustomEntity.class,
					true, true));
			this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal<>(this, ChessSoldiers2Entity.CustomEntity.class,
					true, true));
			this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal<>(this, ChessSoldiers3Entity.CustomEntity.class,
					true, true));
			this.field_70714_bg.func_75776_a(12, new ReturnToVillageGoal(this, 0.6, false));
			// OpenDoorGoal is added twice, once with true and once with false.
			this.field_70714_bg.func_75776_a(13, new OpenDoorGoal(this, true));
			this.field_70714_bg.func_75776_a(14, new OpenDoorGoal(this, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returns false for any distance, whatever the player proximity.
			return false;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Looks the sound up in the Forge registry by name on each call, without a namespace,
			// and ignores the damage source.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}
	}

	/**
	 * Six ModelRenderer parts make up the model, each built once in the constructor and rendered
	 * in a fixed order.
	 */
	public static class ModelBipedo extends EntityModel<Entity> {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;

		public ModelBipedo() {
			// Sets two inherited fields to 64.
			field_78090_t = 64;
			field_78089_u = 64;

			// Every part follows the same pattern: create it, pass three floats to func_78793_a,
			// then add a box with a texture offset, an origin, a size and delta 0.
			piede = new ModelRenderer(this);
			piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			addBoxHelper(piede, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			addBoxHelper(pieIz, 0, 32, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			addBoxHelper(cuerpo, 16, 16, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false);

			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			addBoxHelper(brazod, 40, 16, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			addBoxHelper(brazoiz, 16, 32, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			addBoxHelper(cabeza, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false);
			// The second head box is 9×9×9 starting at -4.5 instead of -4, so it extends half a
			// unit past the 8×8×8 box on each side and one unit higher (-9 against -8).
			addBoxHelper(cabeza, 28, 46, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0.0F, false);

		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red,
				float green, float blue, float alpha) {
			// Every part receives the same matrix, buffer, light, overlay and colour arguments.
			piede.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			pieIz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cuerpo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazod.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazoiz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Assigns the three given values directly to the part's three rotation fields.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch) {
			// The right arm's argument is offset by π from the left arm's; both scale by 0.6662
			// and by limbSwingAmount, so an amount of 0 leaves the arms at 0.
			this.brazod.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			// The legs use the same product with signs +1 and -1, so the two leg angles are always
			// equal and opposite.
			this.piede.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * (1.0F) * limbSwingAmount;
			this.pieIz.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * (-1.0F) * limbSwingAmount;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// Dividing by 180/π turns degrees into radians; for example, a yaw of 90 gives about
			// 1.571.
			this.cabeza.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = headPitch / (180F / (float) Math.PI);

		}
	}
	/**
	 * This overload reuses the renderer's current value of field_78809_i as the mirror flag.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz,
			float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz,
			float delta, boolean mirror) {
		// The flag is set before the box is added, and the texture offsets are passed last, after
		// the box origin, size and delta.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
