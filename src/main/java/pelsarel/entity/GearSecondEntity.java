/*
 * Registers a hostile humanoid mob with the mod's element system. initElements builds the entity
 * type and its spawn egg, the constructor hooks a client-side renderer registration onto the mod
 * event bus, and common setup queues an attribute map to be stored against the same type. The
 * static entity field is the state all of these share, so initElements must run before the
 * renderer, attributes, egg supplier or packet constructor read it. The nested model draws six
 * boxes and swings its limbs, and the nested mob wears a fixed armour set, targets a list of other
 * mod mobs and passes its death position to a procedure.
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
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.OpenDoorGoal;
import net.minecraft.entity.ai.goal.ReturnToVillageGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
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
import pelsarel.item.LuffyCosplayItem;
import pelsarel.procedures.GearSecondDiesProcedure;

@OtakuWorldModElements.ModElement.Tag
public class GearSecondEntity extends OtakuWorldModElements.ModElement {
	/**
	 * Stays null until initElements assigns it. The egg supplier, renderer factory,
	 * setupAttributes and the packet constructor all read it, so none of them may run before that
	 * assignment.
	 */
	public static EntityType entity = null;
	public GearSecondEntity(OtakuWorldModElements instance) {
		super(instance, 616);
		// Registering at construction puts the handler on the mod bus before the model registry
		// event fires, so its client-only subscriber is found in time.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// CustomEntity::new serves both as the normal factory and as the custom client factory, so
		// clients build the mob through the packet constructor. The type tracks at range 64, sends
		// updates every 3 ticks with velocity included, and uses "gearsecond" both as the string
		// passed to func_206830_a and as its registry name.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f))
						.func_206830_a("gearsecond").setRegistryName("gearsecond");
		// The suppliers defer reading entity until the element lists are consumed, which happens
		// after the assignment above.
		elements.entities.add(() -> entity);
		// The egg captures whatever entity holds when the supplier is called, so it must not be
		// called before initElements.
		elements.items.add(() -> new SpawnEggItem(entity, -3629215, -2851192, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("gearsecond_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// runLater defers the attribute put until after the parallel setup phase, instead of
		// running it directly inside the setup event.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each render manager gets a MobRenderer wrapping a fresh model, with 0.5 as the
			// shadow size.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new Modelbipedo_sombrero(), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					// The same texture is returned for every instance, whatever entity is passed
					// in.
					return new ResourceLocation("pelsarel:textures/luffy_gear_second.png");
				}
			};});
		}
	
	}

	/**
	 * Starts from MobEntity's base map and overrides four attributes with 0.4, 500, 5 and 34. Each
	 * call returns the builder, which is reassigned, and the last call builds the map that is
	 * stored against entity.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.4);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 500);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 5);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 34);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	/**
	 * Each of the six parts is a separate ModelRenderer with its own pivot, and none is a child of
	 * another. Each part is therefore placed only by its own pivot and rotated only by
	 * func_225597_a_.
	 */
	public static class Modelbipedo_sombrero extends EntityModel<Entity> {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;

		public Modelbipedo_sombrero() {
			field_78090_t = 64;
			field_78089_u = 64;
			piede = new ModelRenderer(this);
			piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			// Box coordinates are relative to the pivot. This 4×12×4 leg starts at the pivot
			// height of 12 and reaches 24 below it.
			addBoxHelper(piede, 32, 48, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			addBoxHelper(pieIz, 16, 42, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			// The body pivot sits at 7 and its box starts 7 above that, so the torso spans 0 to 12
			// in model space.
			addBoxHelper(cuerpo, 32, 32, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false);

			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			addBoxHelper(brazod, 0, 42, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			addBoxHelper(brazoiz, 36, 9, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			addBoxHelper(cabeza, 0, 26, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false);
			// The second head box is 0.5 wider on each side and starts one unit higher than the
			// 8×8×8 head, so it wraps the top of the head.
			addBoxHelper(cabeza, 0, 13, -4.5F, -9.0F, -4.5F, 9, 4, 9, 0.0F, false);
			// Zero height makes this a flat 13×13 plane at y −5, wider than the head on every
			// side.
			addBoxHelper(cabeza, 0, 0, -6.5F, -5.0F, -6.5F, 13, 0, 13, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// All six parts are drawn with the same light, overlay and colour values. The order
			// only decides which part is written first.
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
			// The arms use cosine of f×0.6662, and the right arm is shifted by π so the two arms
			// move in opposite directions. The legs use f unscaled with opposite signs. f1 scales
			// every swing, so f1 = 0 leaves all four limbs at zero. For example, with f = 0 and f1
			// = 1 the right arm is −1, the left arm is 1, and the legs are 1 and −1.
			brazod.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			piede.field_78795_f = MathHelper.func_76134_b(f * 1) * 1 * f1;
			pieIz.field_78795_f = MathHelper.func_76134_b(f * 1) * -1 * f1;
			brazoiz.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			// Dividing by 180/π turns degrees into radians. For example, f3 = 90 gives about
			// 1.571.
			cabeza.field_78796_g = f3 / (180F / (float) Math.PI);
			cabeza.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer modelRenderer, int texOffX, int texOffY, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// This overload passes the renderer's current mirror flag back in, so it keeps whatever
		// the previous call set.
		addBoxHelper(modelRenderer, texOffX, texOffY, x, y, z, dx, dy, dz, delta, modelRenderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer modelRenderer, int texOffX, int texOffY, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag is written onto the renderer itself and stays set after the box is added, which
		// affects later calls to the overload without a mirror argument.
		modelRenderer.field_78809_i = mirror;
		modelRenderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texOffX, texOffY);
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet contents are not read. The type comes from the static entity field, so
			// client spawning needs initElements to have run.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 470;
			func_94061_f(false);
			func_110163_bv();
			// Equipping happens in the constructor, so every instance, on client and server alike,
			// starts with one item in each of the four armour slots.
			this.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(LuffyCosplayItem.helmet, (int) (1)));
			this.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(LuffyCosplayItem.body, (int) (1)));
			this.func_184201_a(EquipmentSlotType.LEGS, new ItemStack(LuffyCosplayItem.legs, (int) (1)));
			this.func_184201_a(EquipmentSlotType.FEET, new ItemStack(LuffyCosplayItem.boots, (int) (1)));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// NetworkHooks builds the spawn packet, so the client side goes through the custom
			// client factory set in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Priorities 1 to 16 run as one numbering across two selectors. HurtByTargetGoal and
			// the NearestAttackableTargetGoal entries go to field_70715_bh, and the movement,
			// leap, melee, village and door goals go to field_70714_bg.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new WaterAvoidingRandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new LeapAtTargetGoal(this, (float) 0.8));
			this.field_70715_bh.func_75776_a(4, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(5, new MeleeAttackGoal(this, 1.2, true));
			// Each of these goals names one mod mob class, passed as a raw Class, with both
			// boolean flags set to true.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, (Class) SmokerEntity.CustomEntity.class, (boolean) true, (boolean) true));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, (Class) CharlotteKatakuriEntity.CustomEntity.class, (boolean) true, (boolean) true));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, (Class) MarineEntity.CustomEntity.class, (boolean) true, (boolean) true));
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, (Class) Marine2Entity.CustomEntity.class, (boolean) true, (boolean) true));
			this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(this, (Class) Marine3Entity.CustomEntity.class, (boolean) true, (boolean) true));
			this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal(this, (Class) ChessSoldiersEntity.CustomEntity.class, (boolean) true, (boolean) true));
			this.field_70715_bh.func_75776_a(12, new NearestAttackableTargetGoal(this, (Class) ChessSoldiers2Entity.CustomEntity.class, (boolean) true, (boolean) true));
			this.field_70715_bh.func_75776_a(13, new NearestAttackableTargetGoal(this, (Class) ChessSoldiers3Entity.CustomEntity.class, (boolean) true, (boolean) true));
			this.field_70714_bg.func_75776_a(14, new ReturnToVillageGoal(this, 0.6, (boolean) false));
			this.field_70714_bg.func_75776_a(15, new OpenDoorGoal(this, true));
			this.field_70714_bg.func_75776_a(16, new OpenDoorGoal(this, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returns false for any distance; the argument is never read.
			return false;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The sound is looked up by id on every call, and the damage source does not change
			// the result.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// immune to fall damage
			if (source == DamageSource.field_76379_h)
				return false;
			// Only the single source compared above is refused. Every other source follows the
			// inherited path with the amount unchanged.
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// The inherited death handling runs before the position and world are read.
			super.func_70645_a(source);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			Entity sourceentity = source.func_76346_g();
			World world = this.field_70170_p;
			{
				// The procedure receives its inputs only through this string-keyed map: x, y and z
				// as boxed doubles and world as the World.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				GearSecondDiesProcedure.executeProcedure($_dependencies);
			}
		}
	}
}
