/*
 * Registers a boss-style hostile mob and the projectile it fires, and supplies the mob's
 * behaviour, attributes, client renderers and a six-part box model. The framework calls
 * initElements first, which builds both entity types and a spawn egg into shared lists. init then
 * queues attribute setup, and the renderer handler, registered on the mod event bus by the
 * constructor, binds renderers on the client. The static entity and arrow fields are shared state:
 * the mob's packet constructor and its ranged attack read them, so both must be filled before any
 * mob is spawned or fires.
 */
package pelsarel.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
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
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.ai.goal.ReturnToVillageGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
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
import net.minecraftforge.registries.ObjectHolder;

import pelsarel.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class TatsumakiEntity extends OtakuWorldModElements.ModElement {
	/**
	 * Assigned in initElements and then read by the spawn-egg supplier, attribute setup, renderer
	 * registration and the packet constructor; it is null before that.
	 */
	public static EntityType entity = null;
	/**
	 * Filled by Forge's object-holder injection from the registry name that initElements gives the
	 * projectile type; it stays null until the registry has that entry.
	 */
	@ObjectHolder("pelsarel:entitybullettatsumaki")
	public static final EntityType arrow = null;

	public TatsumakiEntity(OtakuWorldModElements instance) {
		super(instance, 645);
		// Registers the handler instance so its subscribed method receives the model registry
		// event on the mod bus.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Mob type: tracked within 64 blocks, updated every 3 ticks, sized 0.6 by 1.8. Client
		// spawns go through the packet constructor.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f).func_206830_a("tatsumaki")
				.setRegistryName("tatsumaki");
		// Suppliers are queued rather than instances, so the framework decides when the type is
		// read; entity is already assigned by the statement above.
		elements.entities.add(() -> entity);
		// The egg's two colour ints are passed as they stand.
		elements.items.add(() -> new SpawnEggItem(entity, -8336733, -13618891,
				new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("tatsumaki_spawn_egg"));
		// The projectile type is built only when the supplier runs. It updates every tick instead
		// of every 3 and is 0.5 by 0.5.
		elements.entities
				.add(() -> (EntityType) EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new,
						EntityClassification.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
								.setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f)
								.func_206830_a("entitybullettatsumaki").setRegistryName("entitybullettatsumaki"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Deferred so attribute registration runs later on the main thread rather than during
		// parallel common setup; by then entity has been assigned.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Mob renderer with a 0.5 shadow size and one fixed texture for every instance.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelTatsumaki(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/tatsumaki.png");
					}
				};
			});
			// The projectile is drawn as a flat sprite through the item renderer, using the stack
			// it reports for rendering.
			RenderingRegistry.registerEntityRenderingHandler(arrow, renderManager -> {
				return new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af());
			});
		}
	}

	/**
	 * Starts from the MobEntity base map and overrides four attributes with 0.4, 1000, 5 and 120.
	 * Each call returns the builder, hence the reassignment, and the result is bound to entity.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, (double) 0.4);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, (double) 1000);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, (double) 5);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, (double) 120);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Ignores the packet's contents and always uses the static mob type.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 950;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses Forge's spawn packet so the client builds the entity through the custom client
			// factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Superclass goals are added first. A lower priority number wins when goals compete.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1.0));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			// Target goals go into the second selector, apart from the movement and attack goals.
			this.field_70715_bh.func_75776_a(4, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(5, new MeleeAttackGoal(this, 1.2, true));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, GarouEntity.CustomEntity.class,
					true, true));
			this.field_70714_bg.func_75776_a(7, new ReturnToVillageGoal(this, 0.6, false));
			this.field_70714_bg.func_75776_a(8, new OpenDoorGoal(this, true));
			this.field_70714_bg.func_75776_a(9, new OpenDoorGoal(this, false));
			// Shares priority 1 with random walking. Its continue check re-runs the start check,
			// so the attack stops as soon as the start condition fails.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10) {
				@Override
				public boolean func_75253_b() {
					return super.func_75250_a();
				}
			});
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
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public void func_82196_d(LivingEntity target, float flval) {
			// Fires one projectile per call, owned by this mob and created in its world.
			ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, this, this.field_70170_p);
			// Aim height is the target's y plus its eye height minus 1.1; for example, 64 + 1.62 -
			// 1.1 = 64.52.
			double d0 = target.func_226278_cu_() + (double) target.func_70047_e() - 1.1;
			double d1 = target.func_226277_ct_() - this.func_226277_ct_();
			double d3 = target.func_226281_cx_() - this.func_226281_cx_();
			// The vertical part is raised by 0.2 of the horizontal distance. For example, d1 = 6
			// and d3 = 8 give a distance of 10, which adds 2. The last two arguments are 1.6 and
			// 12.
			entityarrow.func_70186_c(d1, d0 - entityarrow.func_226278_cu_()
					+ MathHelper.func_76133_a(d1 * d1 + d3 * d3) * (double) 0.2f, d3, 1.6f, 12.0f);
			this.field_70170_p.func_217376_c(entityarrow);
		}

		@Override
		public boolean func_184222_aU() {
			return false;
		}

		/**
		 * Green progress-style bar, titled with the display name read when the field is
		 * initialised during construction.
		 */
		private final ServerBossInfo bossInfo = new ServerBossInfo(this.func_145748_c_(), BossInfo.Color.GREEN,
				BossInfo.Overlay.PROGRESS);

		@Override
		public void func_184178_b(ServerPlayerEntity sp) {
			// After the superclass handling, the same player is passed to bossInfo.
			super.func_184178_b(sp);
			this.bossInfo.func_186760_a(sp);
		}

		@Override
		public void func_184203_c(ServerPlayerEntity sp) {
			// Mirrors the method above, passing the player to bossInfo's other method.
			super.func_184203_c(sp);
			this.bossInfo.func_186761_b(sp);
		}

		@Override
		public void func_70619_bc() {
			super.func_70619_bc();
			// Runs after the superclass update each call and pushes the quotient of the two values
			// into the bar.
			this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
		}
	}

	/**
	 * On the dedicated server Forge strips only the IRendersAsItem interface, not the class.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	private static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Like the mob, it ignores the packet and uses the injected arrow type, which must
			// already be filled.
			super(arrow, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super((EntityType) type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z,
				World world) {
			super((EntityType) type, x, y, z, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super((EntityType) type, entity, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			// The rendered stack and the stack from the method below are both one unit of the same
			// block.
			return new ItemStack(Blocks.field_150350_a, (int) 1);
		}

		@Override
		protected ItemStack func_184550_j() {
			return new ItemStack(Blocks.field_150350_a, (int) 1);
		}
	}

	public static class ModelTatsumaki extends EntityModel<Entity> {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;

		public ModelTatsumaki() {
			// Both size fields are 64. The texture offsets below, up to 48, must fit inside them.
			this.field_78090_t = 64;
			this.field_78089_u = 64;
			// Each part is created, positioned at its own point, then given boxes placed relative
			// to that point.
			this.piede = new ModelRenderer(this);
			this.piede.func_78793_a(-2.0f, 12.0f, 0.0f);
			addBoxHelper(this.piede, 16, 44, -2.0f, 0.0f, -2.0f, 4, 12, 4, 0.0f, false);
			this.pieIz = new ModelRenderer(this);
			this.pieIz.func_78793_a(2.0f, 12.0f, 0.0f);
			addBoxHelper(this.pieIz, 36, 0, -2.0f, 0.0f, -2.0f, 4, 12, 4, 0.0f, false);
			this.cuerpo = new ModelRenderer(this);
			this.cuerpo.func_78793_a(0.0f, 7.0f, 0.0f);
			addBoxHelper(this.cuerpo, 28, 32, -4.0f, -7.0f, -2.0f, 8, 12, 4, 0.0f, false);
			// The body carries four extra thin boxes besides its main 8 by 12 by 4 box.
			addBoxHelper(this.cuerpo, 48, 26, -2.0f, 4.0f, -3.0f, 4, 9, 1, 0.0f, false);
			addBoxHelper(this.cuerpo, 48, 16, -2.0f, 4.0f, 2.0f, 4, 9, 1, 0.0f, false);
			addBoxHelper(this.cuerpo, 42, 48, 4.0f, 4.0f, -2.0f, 1, 9, 4, 0.0f, false);
			addBoxHelper(this.cuerpo, 32, 48, -5.0f, 4.0f, -2.0f, 1, 9, 4, 0.0f, false);
			this.brazod = new ModelRenderer(this);
			this.brazod.func_78793_a(-4.0f, 0.0f, 0.0f);
			addBoxHelper(this.brazod, 0, 36, -4.0f, 0.0f, -2.0f, 4, 12, 4, 0.0f, false);
			this.brazoiz = new ModelRenderer(this);
			this.brazoiz.func_78793_a(4.0f, 0.0f, 0.0f);
			addBoxHelper(this.brazoiz, 32, 16, 0.0f, 0.0f, -2.0f, 4, 12, 4, 0.0f, false);
			this.cabeza = new ModelRenderer(this);
			this.cabeza.func_78793_a(0.0f, 0.0f, 0.0f);
			addBoxHelper(this.cabeza, 0, 20, -4.0f, -8.0f, -4.0f, 8, 8, 8, 0.0f, false);
			// A second head box, 9 by 11 by 9, encloses the 8 by 8 by 8 head, offset by half a
			// unit on x and z.
			addBoxHelper(this.cabeza, 0, 0, -4.5f, -9.0f, -4.5f, 9, 11, 9, 0.0f, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int light, int overlay, float red,
				float green, float blue, float alpha) {
			// Every part is drawn with the same light, overlay and colour arguments.
			this.piede.func_228309_a_(matrixStack, buffer, light, overlay, red, green, blue, alpha);
			this.pieIz.func_228309_a_(matrixStack, buffer, light, overlay, red, green, blue, alpha);
			this.cuerpo.func_228309_a_(matrixStack, buffer, light, overlay, red, green, blue, alpha);
			this.brazod.func_228309_a_(matrixStack, buffer, light, overlay, red, green, blue, alpha);
			this.brazoiz.func_228309_a_(matrixStack, buffer, light, overlay, red, green, blue, alpha);
			this.cabeza.func_228309_a_(matrixStack, buffer, light, overlay, red, green, blue, alpha);
		}

		/**
		 * Writes the three angle fields directly.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
			// Arms swing at frequency 0.6662 and legs at 1.0, scaled by f1. At f = 0 and f1 = 1,
			// brazod gets cos(pi) = -1, brazoiz 1, piede 1 and pieIz -1, so each pair moves in
			// opposite directions.
			this.brazod.field_78795_f = MathHelper.func_76134_b((float) (f * 0.6662f + (float) Math.PI)) * f1;
			this.piede.field_78795_f = MathHelper.func_76134_b((float) (f * 1.0f)) * 1.0f * f1;
			this.pieIz.field_78795_f = MathHelper.func_76134_b((float) (f * 1.0f)) * -1.0f * f1;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b((float) (f * 0.6662f)) * f1;
			// Dividing by 57.295776, the number of degrees in a radian, converts the degree inputs
			// to radians.
			this.cabeza.field_78796_g = f3 / 57.295776f;
			this.cabeza.field_78795_f = f4 / 57.295776f;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int tx, int ty, float originX, float originY, float originZ,
			int dx, int dy, int dz, float delta) {
		// Keeps the renderer's current mirror flag by passing it back in.
		addBoxHelper(renderer, tx, ty, originX, originY, originZ, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int tx, int ty, float originX, float originY, float originZ,
			int dx, int dy, int dz, float delta, boolean mirrored) {
		// The flag stays set on the renderer and applies to later boxes that use the shorter
		// overload.
		renderer.field_78809_i = mirrored;
		renderer.func_217178_a("", originX, originY, originZ, dx, dy, dz, delta, tx, ty);
	}
}
