/*
 * Defines a hostile biped mob, its spawn egg, its base attributes, its AI and the box model and
 * renderer the client draws it with. The constructor hooks a model handler onto the mod event bus,
 * initElements builds the entity type into the static field and hands suppliers for it and its egg
 * to the shared element lists, and init defers attribute registration. The attribute setup, the
 * renderer and the network spawn constructor all read that static field, so initElements must have
 * run before any of them. CustomEntity holds behaviour and sounds, while ModelBipedo holds
 * geometry and limb animation.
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
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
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
public class SobaMaskEntity extends OtakuWorldModElements.ModElement {
	/**
	 * Raw type that stays null until initElements assigns it; every other path in this file reads
	 * it from here rather than keeping its own copy.
	 */
	public static EntityType entity = null;
	public SobaMaskEntity(OtakuWorldModElements instance) {
		super(instance, 623);
		// Registering on the mod bus is what lets registerModels below receive ModelRegistryEvent;
		// without it no renderer would be bound for this type.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// CustomEntity::new resolves to the (EntityType, World) constructor for the server factory
		// and to the (SpawnEntity, World) constructor for the client factory. The tracking range
		// of 64 and the update interval of 3 ticks control how far and how often the entity is
		// synced, and the builder is given 0.6 by 1.8 as its size.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("sobamask")
						.setRegistryName("sobamask");
		// Suppliers delay reading the field until the lists are drained, so they see the built
		// type rather than the null it starts as.
		elements.entities.add(() -> entity);
		elements.items
				.add(() -> new SpawnEggItem(entity, -1, -1, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
						.setRegistryName("sobamask_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Runs later on the queue instead of inside this event, and relies on entity already
		// having been built by initElements; otherwise the map would be stored under null.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelBipedo(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/modelo.png");
					}
				};
			});
		}
	}

	/**
	 * Starts from the MobEntity default builder and overrides four base values, each call
	 * returning the builder so the chain can be reassigned. The finished map is then stored
	 * against this entity type.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.4D);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 400D);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 50D);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 40D);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet's contents are ignored; the type always comes from the static field,
			// which must be set before any client spawn arrives.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 320;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses Forge's spawn packet so the client side builds the entity through the custom
			// client factory set in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Parent goals are added first, then the ones below are added to the same selectors.
			super.func_184651_r();
			// Priorities are compared only within one selector, so the numbers shared between the
			// two selectors here do not rank a movement goal against a targeting goal; lower
			// numbers win within a selector.
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, (float) 0.8));
			// An empty class array passes no extra classes to the retaliation goal, so it takes
			// whatever attacked this mob as its target.
			this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(6, new MeleeAttackGoal(this, 1.2, true));
			// Both flags are true in each of these eight target goals; the listed entity classes
			// are the only types this mob seeks out on its own, while the LookAtGoal types below
			// are only watched within 10 blocks.
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, SmokerEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, CharlotteKatakuriEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, MarineEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(this, Marine2Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal(this, Marine3Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(12, new NearestAttackableTargetGoal(this, ChessSoldiersEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(13, new NearestAttackableTargetGoal(this, ChessSoldiers2Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(14, new NearestAttackableTargetGoal(this, ChessSoldiers3Entity.CustomEntity.class, true, true));
			this.field_70714_bg.func_75776_a(15, new LookAtGoal(this, NoelleSilvaEntity.CustomEntity.class, (float) 10));
			this.field_70714_bg.func_75776_a(16, new LookAtGoal(this, LumInvaderEntity.CustomEntity.class, (float) 10));
			this.field_70714_bg.func_75776_a(17, new LookAtGoal(this, CandiceWhiteArdleyEntity.CustomEntity.class, (float) 10));
			this.field_70714_bg.func_75776_a(18, new LookAtGoal(this, RanmaSaotomeFemaleEntity.CustomEntity.class, (float) 10));
			this.field_70714_bg.func_75776_a(19, new LookAtGoal(this, HalEntity.CustomEntity.class, (float) 10));
			this.field_70714_bg.func_75776_a(20, new LookAtGoal(this, HiroshiAgasaEntity.CustomEntity.class, (float) 10));
			this.field_70714_bg.func_75776_a(21, new LookAtGoal(this, BulmaEntity.CustomEntity.class, (float) 10));
			this.field_70714_bg.func_75776_a(22, new LookAtGoal(this, SakuraHarunoEntity.CustomEntity.class, (float) 10));
			this.field_70714_bg.func_75776_a(23, new LookAtGoal(this, KaguyaOtsutsukiEntity.CustomEntity.class, (float) 10));
			this.field_70714_bg.func_75776_a(24, new LookAtGoal(this, NamiEntity.CustomEntity.class, (float) 10));
			this.field_70714_bg.func_75776_a(25, new LookAtGoal(this, NicoRobinEntity.CustomEntity.class, (float) 10));
			this.field_70714_bg.func_75776_a(26, new LookAtGoal(this, TatsumakiEntity.CustomEntity.class, (float) 10));
			// The two door goals differ only in their boolean argument, so one instance runs with
			// the flag set and the other without it.
			this.field_70714_bg.func_75776_a(27, new ReturnToVillageGoal(this, 0.6, false));
			this.field_70714_bg.func_75776_a(28, new OpenDoorGoal(this, true));
			this.field_70714_bg.func_75776_a(29, new OpenDoorGoal(this, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returns false for every distance, however near or far the closest player is.
			return false;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The id has no namespace, so it resolves under the minecraft namespace; the lookup
			// runs on every call rather than being cached.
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

		/**
		 * The 64 by 64 size must cover every texture offset below. The second head box at 28,46 is
		 * 9 by 9 by 9, so its footprint is 2*(9+9)=36 wide and 9+9=18 tall, which reaches exactly
		 * 64,64.
		 */
		public ModelBipedo() {
			field_78090_t = 64;
			field_78089_u = 64;
			piede = new ModelRenderer(this);
			// Each part's pivot is set before its box is added, and box coordinates are relative
			// to that pivot, so the legs start 12 units below the head's origin.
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
			// A second, larger box on the head part is drawn around the first, half a unit bigger
			// on each side and one unit taller above.
			addBoxHelper(cabeza, 28, 46, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Each part renders with its own pivot and rotation, which func_225597_a_ updates
			// beforehand; the order of these calls does not change what the parts share.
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
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// The first float sets the swing phase and the second scales the swing, so with the
			// second at 0 every limb angle here is 0. With f=0 and f1=1, brazod gets cos(pi)=-1,
			// brazoiz 1, piede 1 and pieIz -1, so paired limbs move in opposite directions. The
			// arms use frequency 0.6662 and the legs 1.0.
			this.brazod.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * 1.0F * f1;
			this.piede.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.pieIz.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * 1.0F * f1;
			// Divides degrees by 180/pi to get radians; 90 gives about 1.5708.
			this.cabeza.field_78796_g = f3 / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z, int dx,
			int dy, int dz, float delta) {
		// Keeps whatever mirror flag the renderer already has.
		addBoxHelper(renderer, texOffX, texOffY, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z, int dx,
			int dy, int dz, float delta, boolean mirror) {
		// The flag is left set on the renderer after this call, so later boxes added through the
		// shorter overload inherit it.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texOffX, texOffY);
	}
}
