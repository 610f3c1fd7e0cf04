/*
 * Defines a hostile mob type together with its spawn egg, base attributes, AI goals and
 * client-side model. Construction registers a client model handler on the mod event bus.
 * initElements then builds the EntityType into the static entity field and queues suppliers for
 * the entity and its egg, while common setup defers setupAttributes, which reads that same field,
 * so initElements must run first. Every CustomEntity instance is built from that static type, on
 * the server and through the client factory. On the client, the renderer draws Modelfreezer1 with
 * one fixed texture, and the model swings limbs, head and tail from the values it is given each
 * frame.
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
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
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
import net.minecraft.entity.ai.goal.RangedAttackGoal;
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
import pelsarel.item.Freezer1CosplayItem;
import pelsarel.item.KiItem;
import pelsarel.procedures.Freezer1DiesProcedure;

@OtakuWorldModElements.ModElement.Tag
public class Freezer1Entity extends OtakuWorldModElements.ModElement {

	/**
	 * Static, so the entity constructors, setupAttributes and the renderer registration all share
	 * one type. It stays null until initElements assigns it.
	 */
	public static EntityType entity = null;

	public Freezer1Entity(OtakuWorldModElements instance) {
		super(instance, 546);
		// Registers an instance so that its @SubscribeEvent method receives ModelRegistryEvent
		// from the mod event bus.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Tracking range 64 and update interval 3 apply to every entity of this type. The custom
		// client factory lets clients build the entity from a spawn packet through the packet
		// constructor.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f).func_206830_a("freezer1")
				.setRegistryName("freezer1");
		// The supplier reads the field only when the registry calls it, after the assignment above
		// has run.
		elements.entities.add(() -> entity);
		// The two ints are the egg's colours. The egg refers to the same static type, so it works
		// only once that field has been assigned.
		elements.items.add(() -> new SpawnEggItem(entity, -2723711, -9620337, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("freezer1_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Queued to run later on the main thread instead of inside the setup event handler; by
		// then initElements has set entity.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}

	private static class ModelRegisterHandler {

		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory builds a MobRenderer around a new Modelfreezer1 with a shadow size of
			// 0.5.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new Modelfreezer1(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/freezer1.png");
					}
				};
			});
		}

	}

	private void setupAttributes() {
		// Starts from MobEntity's default attribute builder and overrides four values. Each call
		// returns the builder, so the reassignments keep the same chain.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 352);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0.0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 17);
		// Stores the finished map for this type; a null entity here would register nothing usable.
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	/**
	 * The mob itself: a MonsterEntity that also provides the ranged attack callback used by its
	 * RangedAttackGoal.
	 */
	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {

		/**
		 * The packet is ignored; the client copy is built from the shared static type like a
		 * server one.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 200;
			func_94061_f(false);
			func_110163_bv();
			// Each armour slot gets a one-item stack of the matching cosplay piece at
			// construction, so every new instance starts equipped.
			func_184201_a(EquipmentSlotType.HEAD, new ItemStack(Freezer1CosplayItem.helmet, (int) (1)));
			func_184201_a(EquipmentSlotType.CHEST, new ItemStack(Freezer1CosplayItem.body, (int) (1)));
			func_184201_a(EquipmentSlotType.FEET, new ItemStack(Freezer1CosplayItem.boots, (int) (1)));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is what carries the entity to clients, where the custom
			// client factory rebuilds it.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Calling super first keeps any goals the superclass adds ahead of the ones registered
			// here.
			super.func_184651_r();
			// Movement and attack goals go into field_70714_bg and targeting goals into
			// field_70715_bh. In each selector a lower number wins when two goals compete.
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, (float) 0.8));
			// The empty Class array passes no extra classes to the goal.
			this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(6, new MeleeAttackGoal(this, 1.2, true));
			// Targets are ordered by priority, so players (7 and 8) are preferred over the mod's
			// other mob types (9 to 20) when several are eligible.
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
					new NearestAttackableTargetGoal(this, AstaEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(20,
					new NearestAttackableTargetGoal(this, VegetaSSJBlueEntity.CustomEntity.class, true, true));
			this.field_70714_bg.func_75776_a(21, new ReturnToVillageGoal(this, 0.6, false));
			this.field_70714_bg.func_75776_a(22, new BreakDoorGoal(this, difficulty -> true));
			this.field_70714_bg.func_75776_a(23, new OpenDoorGoal(this, false));
			this.field_70714_bg.func_75776_a(24, new OpenDoorGoal(this, true));
			// Shares priority 1 with RandomWalkingGoal and passes speed 1.25, interval 20 and
			// range 10. The override makes the continue check give the same answer as the start
			// check.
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
			// Returns false whatever the distance to the closest player.
			return false;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Looked up by name in the sound registry on every call rather than cached.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Rejects one specific damage source by identity and returns false before the
			// superclass sees it; every other source goes through normal handling.
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// The superclass handling runs first; afterwards the mob's position and world are
			// passed to Freezer1DiesProcedure.
			super.func_70645_a(source);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			{
				// The procedure reads its inputs from this map by key, so the keys "x", "y", "z"
				// and "world" must keep these exact spellings.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				Freezer1DiesProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public void func_82196_d(LivingEntity target, float flval) {
			// Called by RangedAttackGoal. The float argument is ignored, and KiItem.shoot fires
			// from this mob at the target.
			KiItem.shoot(this, target);
		}

	}

	public static class Modelfreezer1 extends EntityModel<Entity> {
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

		public Modelfreezer1() {
			// Set before any part is created, because each ModelRenderer built from this model
			// reads the model's texture size.
			field_78090_t = 128;
			field_78089_u = 128;

			piede = new ModelRenderer(this);
			piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			// Arguments are texture offset (44, 48), box corner relative to the pivot, size
			// 4×12×4, no inflation, and no mirroring.
			addBoxHelper(piede, 44, 48, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			addBoxHelper(pieIz, 32, 36, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			addBoxHelper(cuerpo, 28, 13, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false);

			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			addBoxHelper(brazod, 16, 36, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
			addBoxHelper(brazod, 26, 29, -7.0F, -1.0F, -3.0F, 7, 1, 6, 0.0F, false);

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			addBoxHelper(brazoiz, 0, 33, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
			addBoxHelper(brazoiz, 24, 0, 0.0F, -1.0F, -3.0F, 7, 1, 6, 0.0F, false);

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			addBoxHelper(cabeza, 0, 0, -4.0F, -9.0F, -4.0F, 8, 9, 8, 0.0F, false);
			addBoxHelper(cabeza, 32, 11, -5.0F, -6.0F, -5.0F, 10, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 32, 9, -5.0F, -6.0F, 4.0F, 10, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 48, 37, 4.0F, -6.0F, -4.0F, 1, 1, 8, 0.0F, false);
			addBoxHelper(cabeza, 44, 28, -5.0F, -6.0F, -4.0F, 1, 1, 8, 0.0F, false);
			addBoxHelper(cabeza, 44, 0, -5.0F, -5.0F, -1.0F, 1, 3, 2, 0.0F, false);
			addBoxHelper(cabeza, 24, 0, 4.0F, -5.0F, -1.0F, 1, 3, 2, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(-4.0F, -8.0F, 0.0F);
			// Attached as a child, so bone follows cabeza's pivot and rotation and is drawn
			// through it.
			cabeza.func_78792_a(bone);
			// -1.0472 rad is about -60 degrees around z; bone2 below uses +60 degrees for the
			// mirrored side.
			setRotationAngle(bone, 0.0F, 0.0F, -1.0472F);
			addBoxHelper(bone, 0, 22, -1.5F, -1.0F, -1.5F, 3, 2, 3, 0.0F, false);
			addBoxHelper(bone, 20, 20, -1.0F, -5.0F, -1.0F, 2, 4, 2, 0.0F, false);
			addBoxHelper(bone, 4, 6, -0.5F, -6.0F, -0.5F, 1, 1, 1, 0.0F, false);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(4.0F, -8.0F, 0.0F);
			cabeza.func_78792_a(bone2);
			setRotationAngle(bone2, 0.0F, 0.0F, 1.0472F);
			addBoxHelper(bone2, 0, 17, -1.5F, -1.0F, -1.5F, 3, 2, 3, 0.0F, false);
			addBoxHelper(bone2, 0, 0, -1.0F, -5.0F, -1.0F, 2, 4, 2, 0.0F, false);
			addBoxHelper(bone2, 0, 6, -0.5F, -6.0F, -0.5F, 1, 1, 1, 0.0F, false);

			cola = new ModelRenderer(this);
			cola.func_78793_a(0.0F, 10.0F, 1.0F);
			// -0.2618 rad is about -15 degrees around x. bone3 then adds about 30 degrees (0.5236)
			// on top of this as cola's child.
			setRotationAngle(cola, -0.2618F, 0.0F, 0.0F);
			addBoxHelper(cola, 0, 17, -2.0F, -2.0F, 0.0F, 4, 4, 12, 0.0F, false);

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(0.0F, 0.0F, 12.0F);
			cola.func_78792_a(bone3);
			setRotationAngle(bone3, 0.5236F, 0.0F, 0.0F);
			addBoxHelper(bone3, 43, 0, -1.0F, -1.0F, -1.0F, 2, 2, 7, 0.0F, false);
			addBoxHelper(bone3, 20, 17, -0.5F, -0.5F, 6.0F, 1, 1, 2, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// Only top-level parts are drawn here; bone and bone2 render through cabeza and bone3
			// through cola.
			piede.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			pieIz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cuerpo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazod.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazoiz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cola.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Angles are in radians about the x, y and z axes.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// The +π phase makes the right arm the negative of the left, so with f = 0 the values
			// are brazod = -f1 and brazoiz = f1. The legs use a different rate (f * 1) with
			// opposite signs, so piede = f1 and pieIz = -f1. When f1 is 0, every limb rests at 0.
			this.brazod.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * 1f * f1;
			this.piede.field_78795_f = MathHelper.func_76134_b(f * 1f) * 1f * f1;
			this.pieIz.field_78795_f = MathHelper.func_76134_b(f * 1f) * -1f * f1;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(f * 0.6662f) * 1f * f1;
			// Dividing by 180/π turns degrees into radians; for example, f3 = 90 gives about
			// 1.5708.
			this.cabeza.field_78796_g = f3 / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = f4 / (180F / (float) Math.PI);
			// The tail yaws in step with the left arm's phase and amplitude.
			this.cola.field_78796_g = MathHelper.func_76134_b(f * 0.6662f) * 1f * f1;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, final float x, final float y, final float z, final int dx, final int dy,
			final int dz, final float delta) {
		// Reuses the renderer's current mirror flag, so it inherits whatever the last call with an
		// explicit flag set.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, final float x, final float y, final float z, final int dx, final int dy,
			final int dz, final float delta, final boolean mirror) {
		// The flag stays on the renderer afterwards and affects later boxes added through the
		// shorter overload.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}

}
