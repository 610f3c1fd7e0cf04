/*
 * Registers a hostile mob with the mod's element system, along with its spawn egg, its attributes
 * and its client renderer, and defines the mob class and its six-part biped model. The constructor
 * hooks a model handler onto the mod event bus. initElements builds the entity type into the
 * static entity field and queues suppliers that read it, and init defers the attribute setup. The
 * renderer pairs the model with one fixed texture. The mob class, the renderer and the attribute
 * setup all read the static field, so none of them works before initElements has assigned it.
 */
package pelsarel.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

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
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.OpenDoorGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.ReturnToVillageGoal;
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
public class SmokerEntity extends OtakuWorldModElements.ModElement {
	/**
	 * Stays null until initElements runs. The suppliers, the packet constructor, the renderer
	 * registration and setupAttributes all read it when they are called, not when they are
	 * created.
	 */
	public static EntityType entity = null;
	public SmokerEntity(OtakuWorldModElements instance) {
		super(instance, 634);
		// Registering an instance means its @SubscribeEvent instance method receives the model
		// registry event on the mod bus.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// The builder yields a raw type that is cast and stored. The custom client factory routes
		// client-side spawns through the packet constructor below, and the registry name "smoker"
		// matches the id passed to the builder.
		entity = (EntityType) (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f).func_206830_a("smoker")
				.setRegistryName("smoker"));
		// The supplier reads entity only when the element system asks for it, so it sees the value
		// assigned just above.
		elements.entities.add((Supplier<EntityType<?>>) () -> entity);
		// The egg is created inside the supplier, so it binds whatever entity holds at that
		// moment. The two negative ints are its packed colours and are passed through unchanged.
		elements.items
				.add((Supplier<Item>) () -> new SpawnEggItem(entity, -3159331, -14600112, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
						.setRegistryName("smoker_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Forge's deferred queue runs this work later, outside the event's parallel dispatch, so
		// the global attribute map is written from a single thread.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each entity of this type is drawn with a fresh ModelBipedo, a shadow size of 0.5,
			// and one fixed texture whatever the entity's state.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> new MobRenderer(renderManager,
					new ModelBipedo(), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("pelsarel:textures/smoker.png");
				}
			});
		}
	}
	// Movement speed, max health, armor and attack damage
	private void setupAttributes() {
		// Every call on the attribute builder returns the builder, which is reassigned each time,
		// and the last call builds the final map.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 500);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 5);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 80);
		// The map is stored against the current entity value, so this step needs initElements to
		// have run first.
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The spawn packet's contents are ignored; the type comes from the static field, which
			// must already be set on the client.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 410;
			func_94061_f(false);
			func_110163_bv();
		}
		@Override
		public IPacket<?> func_213297_N() {
			// Forge's hook builds the spawn packet, which lets the client recreate the entity
			// through the custom client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// The parent's goals are kept first, then more are added. Lower numbers mean higher
			// priority within each selector, and each number from 1 to 32 is used once.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1.0));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			// At priority 3, retaliating against an attacker outranks every named target class
			// that follows.
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(4, new MeleeAttackGoal(this, 1.2, true));
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, MonkeyDLuffyEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, GearSecondEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, BoundmanEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(8,
					new NearestAttackableTargetGoal(this, SnakemanEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, RoronoaZoroEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(this, NamiEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal(this, UsoppEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(12, new NearestAttackableTargetGoal(this, SanjiEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(13, new NearestAttackableTargetGoal(this, SobaMaskEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(14, new NearestAttackableTargetGoal(this, ChopperEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(15,
					new NearestAttackableTargetGoal(this, HeavyPointEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(16,
					new NearestAttackableTargetGoal(this, NicoRobinEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(17,
					new NearestAttackableTargetGoal(this, FrankyEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(18,
					new NearestAttackableTargetGoal(this, FrankyShogunEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(19, new NearestAttackableTargetGoal(this, BrookEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(20, new NearestAttackableTargetGoal(this, JimbeEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(21,
					new NearestAttackableTargetGoal(this, TrafalgaLawEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(22,
					new NearestAttackableTargetGoal(this, PortgasDAceEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(23, new NearestAttackableTargetGoal(this, SaboEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(24,
					new NearestAttackableTargetGoal(this, CharlotteKatakuriEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(25,
					new NearestAttackableTargetGoal(this, ChessSoldiersEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(26,
					new NearestAttackableTargetGoal(this, ChessSoldiers2Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(27,
					new NearestAttackableTargetGoal(this, ChessSoldiers3Entity.CustomEntity.class, true, true));
			// Players are targeted last among the target goals, after every modded character class
			// listed above.
			this.field_70715_bh.func_75776_a(28, new NearestAttackableTargetGoal(this, PlayerEntity.class, true, true));
			this.field_70715_bh.func_75776_a(29, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, true, true));
			// The movement goals after the targeting block all have lower priority than the melee
			// attack at 4.
			this.field_70714_bg.func_75776_a(30, new ReturnToVillageGoal(this, 0.6, false));
			this.field_70714_bg.func_75776_a(31, new OpenDoorGoal(this, true));
			this.field_70714_bg.func_75776_a(32, new OpenDoorGoal(this, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returns false whatever the distance to the nearest player.
			return false;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The hurt and death sounds are looked up by id in Forge's sound registry on each
			// call, not cached.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}
	}

    public static class ModelBipedo extends EntityModel<Entity> {
        private final ModelRenderer piede;
        private final ModelRenderer pieIz;
        private final ModelRenderer cuerpo;
        private final ModelRenderer brazod;
        private final ModelRenderer brazoiz;
        private final ModelRenderer cabeza;
        public ModelBipedo() {
            // Both texture dimensions are 64. The largest box fits that exactly: the 9x9x9 head
            // overlay at (28,46) spans 2*(9+9)=36 columns and 9+9=18 rows, reaching 64 on both
            // axes.
            field_78090_t = 64;
            field_78089_u = 64;
            piede = new ModelRenderer(this);
            piede.func_78793_a(-2.0F, 12.0F, 0.0F);
            // Each part gets a position and then one box. The two legs share the same box shape
            // but use different texture offsets (0,16 and 0,32), so they can look different.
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
            // A second head box, half a unit larger on each side, is drawn over the first as an
            // outer layer.
            addBoxHelper(cabeza, 28, 46, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0.0F, false);
        }
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight,
                int packedOverlay, float red, float green, float blue, float alpha) {
            // All six parts are drawn with the same light, overlay and colour values; nothing here
            // scales or tints a single part.
            piede.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            pieIz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            cuerpo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            brazod.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            brazoiz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
                float netHeadYaw, float headPitch) {
            // The 3.1415927 (pi) phase offset keeps this arm half a cycle behind the other arm,
            // which uses the same 0.6662 rate. Both arms therefore swing opposite each other, at a
            // different rate from the legs.
            brazod.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * (float) limbSwingAmount;
            // The legs share one phase and differ only in sign (+1 vs -1), so they always mirror
            // each other. When limbSwingAmount is 0, every limb angle is 0.
            piede.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * (float) limbSwingAmount;
            pieIz.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * (float) limbSwingAmount;
            brazoiz.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * (float) limbSwingAmount;
            // Dividing by 57.295776 (degrees per radian) turns the yaw and pitch from degrees into
            // radians; for example, 90 degrees becomes about 1.5708.
            cabeza.field_78796_g = netHeadYaw / 57.295776F;
            cabeza.field_78795_f = headPitch / 57.295776F;
        }
    }
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz,
			float delta) {
		// Reuses the renderer's current mirror flag, so it behaves as whatever the last mirror
		// setting was.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz,
			float delta, boolean mirror) {
		// The mirror flag is written onto the renderer itself and stays set for any later box
		// added without an explicit mirror argument.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
