/*
 * Defines a hostile mob for the mod: its entity type, spawn egg, attribute values, client renderer
 * and a hand-built animated model. The static `entity` field is the state everything shares:
 * `initElements` assigns it, and the deferred `setupAttributes`, the client renderer registration
 * and the packet constructor of `CustomEntity` all read it, so they depend on `initElements`
 * having run first. `CustomEntity` carries the behaviour: fixed starting equipment, a set of goals
 * that target players and several other mob classes of the mod, one ignored damage source, and a
 * death hook that passes its position and world to `Freezer3DiesProcedure`. `Modelfreezer3` builds
 * the body parts once and swings the limbs, head and tail each frame.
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
import net.minecraft.entity.ai.goal.BreakDoorGoal;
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
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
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
import pelsarel.item.Freezer3CosplayItem;
import pelsarel.procedures.Freezer3DiesProcedure;

@OtakuWorldModElements.ModElement.Tag
public class Freezer3Entity extends OtakuWorldModElements.ModElement {
	/**
	 * Stays null until `initElements` runs; suppliers, renderer factory and constructors read it
	 * at call time, not at class load.
	 */
	public static EntityType entity = null;
	/**
	 * Registering the handler here, on the mod event bus, is what lets `registerModels` receive
	 * the model registry event.
	 */
	public Freezer3Entity(OtakuWorldModElements instance) {
		super(instance, 548);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Both constructors of `CustomEntity` are wired in: the plain factory for normal spawning
		// and the custom client factory, which the client uses to build the entity from a spawn
		// packet.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 2.5f))
						.func_206830_a("freezer3").setRegistryName("freezer3");
		// Suppliers defer work: the spawn egg is only constructed when its supplier is called, so
		// it picks up the `entity` value assigned just above.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -2827562, -3646867, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("freezer3_spawn_egg"));
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Queued for later rather than run inside the setup event; `setupAttributes` needs
		// `entity` to be already built.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				// One renderer pairs the model with a texture; every instance of the mob shares
				// both.
				return new MobRenderer(renderManager, new Modelfreezer3(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// The path is fixed and ignores the entity argument, so every instance
						// draws with the same texture.
						return new ResourceLocation("pelsarel:textures/freezer3.png");
					}
				};
			});
		}
	}
	/**
	 * Starts from the inherited base attribute set and overrides four values (0.2, 725, 10, 40),
	 * then stores the finished map against `entity` in the global table.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.2);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 725);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 10);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 40);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client path: the packet is not read; the shared `entity` type is passed on, so this
		 * relies on registration having set it.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		/**
		 * Equipment is set in the constructor, so every instance, whether spawned on the server or
		 * rebuilt on the client, starts with the three cosplay pieces, one item each.
		 */
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 1000;
			func_94061_f(false);
			func_110163_bv();
			func_184201_a(EquipmentSlotType.HEAD, new ItemStack(Freezer3CosplayItem.helmet, (int) (1)));
			func_184201_a(EquipmentSlotType.CHEST, new ItemStack(Freezer3CosplayItem.body, (int) (1)));
			func_184201_a(EquipmentSlotType.FEET, new ItemStack(Freezer3CosplayItem.boots, (int) (1)));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses the Forge spawning packet instead of the vanilla one, which is what makes the
			// client call the custom client factory set in `initElements`.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Inherited goals are added first; each added goal below gets its own number from 1 to
			// 24.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1.0));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, (float) 0.8));
			// Target-picking goals go into `field_70715_bh`, movement and action goals into
			// `field_70714_bg`; moving a goal between the two changes what kind of decision it
			// takes part in.
			this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(6, new MeleeAttackGoal(this, (double) 1.2, true));
			// Each `true, true` pair is passed through unchanged to every target goal in this
			// list, so all of them share the same settings.
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, PlayerEntity.class, true, true));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, true, true));
			this.field_70715_bh.func_75776_a(9,
					new NearestAttackableTargetGoal(this, SonGokuEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(10,
					new NearestAttackableTargetGoal(this, SonGokuSSJEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(11,
					new NearestAttackableTargetGoal(this, SonGokuSSJ2Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(12,
					new NearestAttackableTargetGoal(this, SonGokuSSJ3Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(13,
					new NearestAttackableTargetGoal(this, VegetaEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(14,
					new NearestAttackableTargetGoal(this, VegetaSSJEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(15,
					new NearestAttackableTargetGoal(this, PiccoloEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(16,
					new NearestAttackableTargetGoal(this, Namekian1Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(17,
					new NearestAttackableTargetGoal(this, Namekian2Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(18,
					new NearestAttackableTargetGoal(this, Namekian3Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(19,
					new NearestAttackableTargetGoal(this, SonGokuSSJBlueEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(20,
					new NearestAttackableTargetGoal(this, VegetaSSJBlueEntity.CustomEntity.class, true, true));
			this.field_70714_bg.func_75776_a(21, new ReturnToVillageGoal(this, 0.6, false));
			// The predicate accepts every case, so this goal is never limited by its condition
			// argument.
			this.field_70714_bg.func_75776_a(22, new BreakDoorGoal(this, e -> true));
			this.field_70714_bg.func_75776_a(23, new OpenDoorGoal(this, false));
			// Two door goals are added, differing only in the boolean flag.
			this.field_70714_bg.func_75776_a(24, new OpenDoorGoal(this, true));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			// Returns one fixed category for every instance.
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Answers false for any distance, so the check never depends on how near a player is.
			return false;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// A resource location without a namespace resolves to `minecraft`, so this looks up
			// the vanilla generic sound by registry name.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// The comparison is by reference, so only that shared `DamageSource` constant is
			// refused; any other source, even of a similar kind, goes on to the parent.
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// The parent death handling runs first; the procedure is called afterwards with the
			// position read at that point.
			super.func_70645_a(source);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			source.func_76346_g();
			Entity entity = this;
			{
				// The procedure gets its inputs only through this map, keyed by name; renaming a
				// key or changing a value type changes what it receives.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				Freezer3DiesProcedure.executeProcedure($_dependencies);
			}
		}
	}
	/**
	 * Parts are laid out once in the constructor; `func_225597_a_` only rewrites their angle
	 * fields, and `func_225598_a_` draws the top-level parts.
	 */
	public static class Modelfreezer3 extends EntityModel<Entity> {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;
		private final ModelRenderer bone;
		private final ModelRenderer bone2;
		private final ModelRenderer cola;
		private final ModelRenderer bone3;
		public Modelfreezer3() {
			// Both fields are set to 128 before any part is created, because each `ModelRenderer`
			// is built from this model.
			field_78090_t = 128;
			field_78089_u = 128;
			piede = new ModelRenderer(this);
			// Each part gets three float offsets, and its boxes are then placed relative to them.
			piede.func_78793_a(-2.0F, 10.0F, 0.0F);
			addBoxHelper(piede, 21, 29, -2.0F, 0.0F, -2.0F, 4, 14, 4, 0.0F, false);
			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 10.0F, 0.0F);
			addBoxHelper(pieIz, 24, 54, -2.0F, 0.0F, -2.0F, 4, 14, 4, 0.0F, false);
			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			addBoxHelper(cuerpo, 0, 51, -4.0F, -4.0F, -2.0F, 8, 7, 4, 0.0F, false);
			addBoxHelper(cuerpo, 42, 29, -5.0F, -12.0F, -3.0F, 10, 8, 6, 0.0F, false);
			// These paired boxes repeat the same texture offsets at mirrored x positions (-4/2 and
			// -3.5/2.5) to form matching left and right pieces.
			addBoxHelper(cuerpo, 39, 0, -4.0F, -11.0F, 3.0F, 2, 2, 4, 0.0F, false);
			addBoxHelper(cuerpo, 0, 0, 2.5F, -10.5F, 7.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cuerpo, 39, 0, 2.0F, -11.0F, 3.0F, 2, 2, 4, 0.0F, false);
			addBoxHelper(cuerpo, 0, 0, -3.5F, -10.5F, 7.0F, 1, 1, 1, 0.0F, false);
			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-5.0F, -5.0F, 0.0F);
			addBoxHelper(brazod, 0, 0, -4.0F, 0.0F, -2.0F, 4, 15, 4, 0.0F, false);
			addBoxHelper(brazod, 0, 66, -7.0F, -1.0F, -3.0F, 7, 1, 6, 0.0F, false);
			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(5.0F, -5.0F, 0.0F);
			addBoxHelper(brazoiz, 0, 29, 0.0F, 0.0F, -2.0F, 4, 15, 4, 0.0F, false);
			addBoxHelper(brazoiz, 42, 43, 0.0F, -1.0F, -3.0F, 7, 1, 6, 0.0F, false);
			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, -5.0F, 0.0F);
			addBoxHelper(cabeza, 0, 0, -5.0F, -10.0F, -5.0F, 10, 10, 19, 0.0F, false);
			addBoxHelper(cabeza, 39, 16, -6.0F, -7.0F, -6.0F, 12, 2, 1, 0.0F, false);
			addBoxHelper(cabeza, 36, 54, -6.0F, -8.0F, 14.0F, 12, 3, 1, 0.0F, false);
			addBoxHelper(cabeza, 21, 32, 5.0F, -8.0F, -5.0F, 1, 3, 19, 0.0F, false);
			addBoxHelper(cabeza, 0, 29, -6.0F, -8.0F, -5.0F, 1, 3, 19, 0.0F, false);
			addBoxHelper(cabeza, 59, 6, -6.0F, -5.0F, -1.0F, 1, 3, 3, 0.0F, false);
			addBoxHelper(cabeza, 59, 0, 5.0F, -5.0F, -1.0F, 1, 3, 3, 0.0F, false);
			addBoxHelper(cabeza, 48, 58, 6.0F, -8.0F, -4.0F, 2, 2, 2, 0.0F, false);
			addBoxHelper(cabeza, 39, 6, -9.0F, -8.0F, 2.0F, 3, 2, 2, 0.0F, false);
			addBoxHelper(cabeza, 39, 6, 6.0F, -8.0F, 2.0F, 3, 2, 2, 0.0F, false);
			addBoxHelper(cabeza, 48, 58, -8.0F, -8.0F, -4.0F, 2, 2, 2, 0.0F, false);
			bone = new ModelRenderer(this);
			bone.func_78793_a(-9.0F, -8.0F, 0.0F);
			// `bone` and `bone2` are attached as children of `cabeza`, so they are drawn and moved
			// with the head rather than on their own.
			cabeza.func_78792_a(bone);
			// `bone` and `bone2` get equal and opposite third angles (-0.3491 and 0.3491), tilting
			// the two pieces symmetrically.
			setRotationAngle(bone, 0.0F, 0.0F, -0.3491F);
			addBoxHelper(bone, 58, 19, 0.0F, -5.0F, 2.0F, 2, 6, 2, 0.0F, false);
			addBoxHelper(bone, 0, 29, 0.5F, -6.0F, 2.5F, 1, 1, 1, 0.0F, false);
			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(8.0F, -8.0F, 0.0F);
			cabeza.func_78792_a(bone2);
			setRotationAngle(bone2, 0.0F, 0.0F, 0.3491F);
			addBoxHelper(bone2, 40, 58, -1.0F, -5.0F, 2.0F, 2, 6, 2, 0.0F, false);
			addBoxHelper(bone2, 0, 2, -0.5F, -6.0F, 2.5F, 1, 1, 1, 0.0F, false);
			cola = new ModelRenderer(this);
			cola.func_78793_a(0.0F, 8.0F, 1.0F);
			setRotationAngle(cola, -0.2618F, 0.0F, 0.0F);
			addBoxHelper(cola, 39, 0, -2.0F, -2.0F, 0.0F, 4, 4, 12, 0.0F, false);
			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(0.0F, 0.0F, 12.0F);
			// `bone3` hangs off `cola` at the end of its 12-unit box (offset z = 12), so it
			// follows the tail's swing and adds its own fixed bend.
			cola.func_78792_a(bone3);
			setRotationAngle(bone3, 0.5236F, 0.0F, 0.0F);
			addBoxHelper(bone3, 55, 55, -1.0F, -1.0F, -1.0F, 2, 2, 7, 0.0F, false);
			addBoxHelper(bone3, 12, 0, -0.5F, -0.5F, 6.0F, 1, 1, 2, 0.0F, false);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Only the seven top-level parts are drawn here; `bone`, `bone2` and `bone3` appear
			// only through their parents, so a new part must be added here or attached to one of
			// these.
			piede.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			pieIz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cuerpo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazod.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazoiz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cola.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		/**
		 * Writes all three angle fields at once; used only for the fixed rest angles set in the
		 * constructor.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// The two arms share the argument `f * 0.6662` but `brazod` adds π, putting it half a
			// period out of step with `brazoiz`; `f1` scales both, so with `f1 = 0` every limb
			// angle is 0.
			this.brazod.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			// The legs use the same argument with factors 1 and -1, so they always have equal and
			// opposite angles, e.g. 0.5 and -0.5; their rate `f` differs from the arms' `0.6662 *
			// f`.
			this.piede.field_78795_f = MathHelper.func_76134_b((float) (f * 1f)) * 1f * f1;
			this.pieIz.field_78795_f = MathHelper.func_76134_b((float) (f * 1f)) * -1f * f1;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b((float) (f * 0.6662f)) * f1;
			// Dividing by 180/π turns degrees into radians: `f3 = 90` gives about 1.571.
			this.cabeza.field_78796_g = f3 / (180f / (float) Math.PI);
			this.cabeza.field_78795_f = f4 / (180f / (float) Math.PI);
			// The tail reuses the arm argument but writes the same angle field as the head's `f3`
			// value, so it swings on a different axis than the limbs.
			this.cola.field_78796_g = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy,
			int dz, float delta) {
		// Passes the renderer's current mirror flag back in, so boxes added through this overload
		// keep whatever mirror setting the part already has.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx,
			int dy, int dz, float delta, boolean mirror) {
		// The flag is written before the box is added, so the box call sees the requested mirror
		// value; each call in this model passes false.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
