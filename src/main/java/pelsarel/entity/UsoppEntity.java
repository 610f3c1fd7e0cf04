/*
 * Registers a creature entity type named "usopp", its spawn egg and a projectile entity type, then
 * gives the creature attributes, AI goals, a ranged attack and a client-side box model. The
 * constructor hooks a model handler onto the mod event bus. initElements builds both entity types
 * and hands suppliers to the shared element lists, and init queues attribute setup that reads the
 * static entity field, so initElements must run before it. The static entity and arrow fields are
 * the shared state that the packet constructors, renderers and ranged attack read after
 * registration.
 */
package pelsarel.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.function.Supplier;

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
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.OpenDoorGoal;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.ai.goal.ReturnToVillageGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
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
import net.minecraftforge.registries.ObjectHolder;

import pelsarel.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class UsoppEntity extends OtakuWorldModElements.ModElement {
	/**
	 * Assigned in initElements and read later by the packet constructor, attribute setup and
	 * renderer registration; it stays null until initElements has run.
	 */
	public static EntityType entity = null;
	/**
	 * Filled in by the registry once "pelsarel:entitybulletusopp" is registered. Until then it
	 * is null, so CustomEntity's ranged attack and the arrow renderer must only run after
	 * registration.
	 */
	@ObjectHolder("pelsarel:entitybulletusopp")
	public static final EntityType arrow = null;
	public UsoppEntity(OtakuWorldModElements instance) {
		super(instance, 621);
		// Registers a handler instance so that its registerModels method is called when the mod
		// bus posts ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Builds the creature type with a 0.6 by 1.8 box, tracking range 64 and update interval 3,
		// using CustomEntity::new for both normal and client-packet construction. It is stored in
		// the static field before the suppliers below can read it.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f))
						.func_206830_a("usopp").setRegistryName("usopp");
		elements.entities.add(() -> entity);
		// The lists hold suppliers, so this lambda reads entity when the supplier is called, not
		// when it is added.
		elements.items.add(() -> new SpawnEggItem(entity, -1855922, -14801628,
				new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("usopp_spawn_egg"));
		// The projectile type is built only inside the supplier and is kept nowhere here. The
		// arrow field receives it through ObjectHolder under the same registry name,
		// "entitybulletusopp". It has update interval 1 against the creature's 3.
		elements.entities
				.add(() -> (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
						.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
						.setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5F, 0.5F)).func_206830_a("entitybulletusopp")
								.setRegistryName("entitybulletusopp"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Queued through DeferredWorkQueue rather than run inside this handler, and it needs
		// entity to be non-null by the time it runs.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// An anonymous MobRenderer with shadow radius 0.5 that returns the same texture for
			// every entity passed in.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelUsopp(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/usopp.png");
					}
				};
			});
			// The sprite renderer draws whatever stack the projectile's IRendersAsItem method
			// returns.
			RenderingRegistry.registerEntityRenderingHandler(arrow, renderManager -> new SpriteRenderer<ArrowCustomEntity>(renderManager, Minecraft.func_71410_x().func_175599_af()));
		}
	}
	/**
	 * Starts from MobEntity's base attribute builder and sets four values on it: 0.3, 25, 0 and
	 * 10. Each call returns the builder, and the reassignment keeps the chain. The built map is
	 * stored against the creature's type.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 25);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 10);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Needs entity to be set already, because client spawn packets are turned into this
			// constructor through the custom client factory.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 15;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses Forge's spawning packet so that the client builds the entity through the custom
			// client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// The base goals are kept and these are added after them. Movement goals go into
			// field_70714_bg and target picks into field_70715_bh, and a lower number is tried
			// first when goals compete.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new PanicGoal(this, 1.2));
			this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(6, new MeleeAttackGoal(this, 1.2, true));
			// Six target goals follow, one per class, each with both boolean flags set to true.
			this.field_70715_bh.func_75776_a(7,
					new NearestAttackableTargetGoal(this, MarineEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(8,
					new NearestAttackableTargetGoal(this, Marine2Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(9,
					new NearestAttackableTargetGoal(this, Marine3Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(10,
					new NearestAttackableTargetGoal(this, ChessSoldiersEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(11,
					new NearestAttackableTargetGoal(this, ChessSoldiers2Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(12,
					new NearestAttackableTargetGoal(this, ChessSoldiers3Entity.CustomEntity.class, true, true));
			// Both avoid goals use distance 10 with speeds 2 and 3.
			this.field_70714_bg.func_75776_a(13, new AvoidEntityGoal<>(this, SmokerEntity.CustomEntity.class, (float) 10, 2, 3));
			this.field_70714_bg.func_75776_a(14,
					new AvoidEntityGoal<>(this, CharlotteKatakuriEntity.CustomEntity.class, (float) 10, 2, 3));
			this.field_70714_bg.func_75776_a(15, new ReturnToVillageGoal(this, 0.6, false));
			this.field_70714_bg.func_75776_a(16, new OpenDoorGoal(this, true));
			this.field_70714_bg.func_75776_a(17, new OpenDoorGoal(this, false));
			// Shares priority 1 with RandomWalkingGoal and takes speed 1.25, interval 20 and range
			// 10. The override answers the continue check by running the start check again, so the
			// goal stops once its start condition fails.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10f) {
				@Override
				public boolean func_75253_b() {
					return this.func_75250_a();
				}
			});
		}
		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}
		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Answers false for every distance passed in.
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
			// Builds the projectile from the shooter using the arrow type, so arrow must have been
			// filled by the registry.
			ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, this, this.field_70170_p);
			// Aim height is the target's vertical position plus func_70047_e, minus 1.1, measured
			// against the projectile's own height in d2.
			double d0 = target.func_226278_cu_() + target.func_70047_e() - 1.1;
			double d1 = target.func_226277_ct_() - this.func_226277_ct_();
			double d2 = d0 - entityarrow.func_226278_cu_();
			double d3 = target.func_226281_cx_() - this.func_226281_cx_();
			// Adds lift in proportion to horizontal distance. For example, d1 = 6 and d3 = 8 give
			// sqrt(100) = 10, and 10 × 0.2 adds 2 to the vertical aim.
			double f = MathHelper.func_76133_a(d1 * d1 + d3 * d3) * (double) 0.2F;
			// Fires with velocity 1.6 and inaccuracy 12 along the direction (d1, d2 + f, d3).
			entityarrow.func_70186_c(d1, d2 + f, d3, 1.6F, 12.0F);
			this.field_70170_p.func_217376_c(entityarrow);
		}
	}

	/**
	 * The Dist.CLIENT marker with _interface strips only the IRendersAsItem interface outside the
	 * client, and the class itself stays on both sides.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	private static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet constructor ignores the packet and uses the static arrow type.
			super(arrow, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z,
				World world) {
			super(type, x, y, z, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			// Returns a single stack of Blocks.field_150350_a, and the sprite renderer draws it.
			return new ItemStack(Blocks.field_150350_a, 1);
		}

		@Override
		protected ItemStack func_184550_j() {
			// Returns the same one-item stack of Blocks.field_150350_a as the client method.
			return new ItemStack(Blocks.field_150350_a, 1);
		}
	}
	/**
	 * Six parts on a 64 by 64 texture. Each part has a pivot set by func_78793_a, and its boxes
	 * are placed relative to that pivot.
	 */
	public static class ModelUsopp extends EntityModel<Entity> {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;

		public ModelUsopp() {
			field_78090_t = 64;
			field_78089_u = 64;

			piede = new ModelRenderer(this);
			piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			// The 4×12×4 box at offset 48,48 uses a texture region 16 wide (2×(4+4)) and 16 tall
			// (4+12), ending exactly at the 64 edge.
			addBoxHelper(piede, 48, 48, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			addBoxHelper(pieIz, 32, 48, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			// The pivot is at y 7 and the box runs from -7 to 5, so the body spans y 0 to 12,
			// meeting the legs pivoted at 12.
			addBoxHelper(cuerpo, 32, 32, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false);

			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			addBoxHelper(brazod, 16, 43, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			addBoxHelper(brazoiz, 0, 43, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			addBoxHelper(cabeza, 0, 27, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false);
			addBoxHelper(cabeza, 0, 14, -4.5F, -10.0F, -4.5F, 9, 4, 9, 0.0F, false);
			// This box has zero height, making a flat 14 by 14 plane around the head.
			addBoxHelper(cabeza, 0, 0, -7.0F, -6.0F, -7.0F, 14, 0, 14, 0.0F, false);
			addBoxHelper(cabeza, 36, 14, -5.0F, -6.0F, 2.0F, 10, 7, 3, 0.0F, false);
			addBoxHelper(cabeza, 0, 0, -0.5F, -3.0F, -7.0F, 1, 1, 3, 0.0F, false);
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Adding π to the cosine negates it, so the two arms swing in opposite phase at rate
			// 0.6662. The legs use the same cosine with opposite signs at rate 1.0, and every
			// swing is scaled by f1.
			this.brazod.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.piede.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.pieIz.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			// Divides degrees by 180/π to get radians; for example, f3 = 90 gives about 1.571.
			this.cabeza.field_78796_g = f3 / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = f4 / (180F / (float) Math.PI);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Each part draws with its own pivot and angles, and all six take the same light,
			// overlay and colour.
			piede.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			pieIz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cuerpo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazod.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazoiz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Sets all three angles at once; the constructor does not call it.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z, int width, int height, int depth, float delta) {
		// Passes the renderer's current mirror flag, so adding a box leaves that flag unchanged.
		addBoxHelper(renderer, texOffX, texOffY, x, y, z, width, height, depth, delta, renderer.field_78809_i);
	}
	
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z, int width, int height, int depth, float delta, boolean mirror) {
	   // The mirror flag stays on the renderer and also applies to later boxes added to it. The
	   // box gets an empty name, and the texture offsets are passed last.
	   renderer.field_78809_i = mirror;
	   renderer.func_217178_a("", x, y, z, width, height, depth, delta, (int) texOffX, (int) texOffY);
	}
}
