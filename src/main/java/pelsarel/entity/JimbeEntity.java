/*
 * Registers a monster-based mob type, its spawn egg, its attribute values, its AI goals, and a
 * client-side model and renderer. The mod framework calls initElements first, which builds the
 * EntityType into the static entity field and queues the type and the egg for registration. Later,
 * init defers setupAttributes, and the client model event attaches a renderer. All three read that
 * shared static, so initElements must run before the others. CustomEntity supplies behaviour,
 * ModelJinbe supplies geometry and limb animation, and the two addBoxHelper overloads build the
 * model's boxes.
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
public class JimbeEntity extends OtakuWorldModElements.ModElement {
	/**
	 * Null until initElements runs, then the shared handle read by the packet constructor,
	 * renderer registration, attribute setup and spawn egg.
	 */
	public static EntityType entity = null;
	public JimbeEntity(OtakuWorldModElements instance) {
		super(instance, 630);
		// Registering the handler on the mod event bus lets the model registry event reach
		// registerModels, whose method runs only on the client.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Uses CustomEntity::new both as the normal factory and as the client factory, with a 0.6
		// by 1.8 size, tracking range 64, an update interval of 3 and velocity updates on, then
		// builds and names it jimbe.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("jimbe")
				.setRegistryName("jimbe");
		// The supplier reads entity only when the registry collects it, which is after the
		// assignment above.
		elements.entities.add(() -> entity);
		// The egg captures entity directly, so it must be created after the assignment above; the
		// two ints are passed as the egg's colours.
		elements.items.add(() -> new SpawnEggItem(entity, -6041612, -2660549, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("jimbe_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Queued with runLater instead of run here, so attribute registration happens after the
		// parallel setup phase.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				// An anonymous MobRenderer with a 0.5 shadow size that draws ModelJinbe and
				// returns one fixed texture path for every instance.
				return new MobRenderer(renderManager, new ModelJinbe(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/jinbe.png");
					}
				};
			});
		}
	}

	private void setupAttributes() {
		// Starts from the base mob attribute builder and overrides four values; each call returns
		// the builder, so the reassignments chain.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 550.0);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 5.0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 65.0);
		// Builds the map and binds it to entity, which must already be set by initElements.
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client-side path used by the spawn packet; it ignores the packet and uses the static
		 * type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Sets an inherited integer to 420 and calls two inherited setters; the parent class
			// defines their effect.
			field_70728_aV = 420;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet makes the client build the entity through the custom client
			// factory, which reaches the packet constructor above.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Parent goals are added first. Priorities 1 to 16 are spread over two selectors,
			// movement and attack in one and target choice in the other, and each selector orders
			// its own goals with the lower number first.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70715_bh.func_75776_a(4, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(5, new MeleeAttackGoal(this, 1.2, true));
			// Targets ranked 6 to 13 each seek the nearest instance of one other mob class, so
			// retaliation at 4 outranks all of them.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, SmokerEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, CharlotteKatakuriEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, MarineEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, Marine2Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(this, Marine3Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal(this, ChessSoldiersEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(12, new NearestAttackableTargetGoal(this, ChessSoldiers2Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(13, new NearestAttackableTargetGoal(this, ChessSoldiers3Entity.CustomEntity.class, true, true));
			this.field_70714_bg.func_75776_a(14, new ReturnToVillageGoal(this, 0.6, false));
			this.field_70714_bg.func_75776_a(15, new OpenDoorGoal(this, true));
			// The door goal is added twice, once with true and once with false, at adjacent
			// priorities.
			this.field_70714_bg.func_75776_a(16, new OpenDoorGoal(this, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returns false for every distance; the argument is ignored.
			return false;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Looks the generic hurt sound up by name on each call instead of caching it; the
			// damage source does not change the result.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// This one damage source is rejected before the parent runs, so it never reaches the
			// parent's damage handling; every other source passes through.
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}
	}

	public static class ModelJinbe extends EntityModel<Entity> {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;
		private final ModelRenderer bone;
		private final ModelRenderer bone2;

		public ModelJinbe() {
			// The texture sheet is 128 by 128, and the UV origins passed below index into it.
			field_78090_t = 128;
			field_78089_u = 128;
			piede = new ModelRenderer(this);
			piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			// Each part's pivot is set before its box, and the box offset is relative to that
			// pivot: piede pivots at x -2 and its box starts at -4, so it spans x -6 to -2.
			addBoxHelper(piede, 16, 49, -4.0F, 6.0F, -2.0F, 4, 6, 4, 0.0F, false);
			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			addBoxHelper(pieIz, 40, 0, 0.0F, 6.0F, -2.0F, 4, 6, 4, 0.0F, false);
			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			addBoxHelper(cuerpo, 0, 0, -7.0F, -10.0F, -6.0F, 14, 21, 12, 0.0F, false);
			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			addBoxHelper(brazod, 0, 49, -7.0F, -3.0F, -2.0F, 4, 15, 4, 0.0F, false);
			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			addBoxHelper(brazoiz, 48, 48, 3.0F, -3.0F, -2.0F, 4, 15, 4, 0.0F, false);
			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			addBoxHelper(cabeza, 0, 33, -4.0F, -11.0F, -4.0F, 8, 8, 8, 0.0F, false);
			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, -11.0F, 3.0F);
			// -0.3491 radians is about -20 degrees, which tilts this child back.
			setRotationAngle(bone, -0.3491F, 0.0F, 0.0F);
			// As children of cabeza, bone and bone2 follow its rotation and are drawn whenever
			// cabeza is drawn.
			cabeza.func_78792_a(bone);
			addBoxHelper(bone, 32, 49, -2.0F, -6.0F, -1.0F, 4, 3, 3, 0.0F, false);
			addBoxHelper(bone, 0, 0, -0.5F, -3.0F, 0.0F, 1, 4, 1, 0.0F, false);
			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, -11.0F, 4.0F);
			// 0.2618 radians is about 15 degrees.
			setRotationAngle(bone2, 0.2618F, 0.0F, 0.0F);
			cabeza.func_78792_a(bone2);
			addBoxHelper(bone2, 32, 33, -4.0F, 1.673F, -1.4836F, 8, 14, 2, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack ms, IVertexBuilder vb, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only the six top-level parts are rendered here, since both children render through
			// cabeza.
			piede.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			pieIz.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			cuerpo.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			brazod.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			brazoiz.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			cabeza.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes the three rotation fields directly, in radians.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// The arms swing in opposite phase because pi is added: with f=0 and f1=1, brazod gets
			// cos(pi)=-1 and brazoiz gets 1. The legs use cos(f) and its negative, so piede gets 1
			// and pieIz gets -1. Every swing is scaled by f1, so all are zero when f1 is zero.
			this.brazod.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.piede.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.pieIz.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			// Dividing by 180/pi converts degrees to radians, so f3=90 gives about 1.571.
			this.cabeza.field_78796_g = f3 / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Passes the renderer's current mirror flag back to the full overload, leaving it
		// unchanged.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The mirror flag stays set on the renderer afterwards, so later boxes added through the
		// short overload inherit it.
		renderer.field_78809_i = mirror;
		// Adds one box with an empty name, the given offset, size and inflation, and the UV
		// origin.
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
