/*
 * Defines and registers a hostile mob: its entity type, spawn egg, base attributes, client
 * renderer, cuboid model and behaviour. initElements builds the type and queues suppliers, the
 * constructor hooks a client-only renderer handler onto the mod bus, and init defers attribute
 * registration. The static entity field is read by the suppliers, the renderer registration, the
 * attribute map and the network spawn constructor, so initElements must have set it before any of
 * these run. On death the mob hands its position and world to Cell2DiesProcedure.
 */
package pelsarel.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;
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
import net.minecraft.entity.ai.goal.BreakDoorGoal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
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
import pelsarel.item.Cell2CosplayItem;
import pelsarel.procedures.Cell2DiesProcedure;

@OtakuWorldModElements.ModElement.Tag
public class Cell2Entity extends OtakuWorldModElements.ModElement {
	/**
	 * Null until initElements builds the type; the suppliers and the client constructor read it
	 * later rather than capturing it now.
	 */
	public static EntityType entity = null;
	public Cell2Entity(OtakuWorldModElements instance) {
		super(instance, 552);
		// Registering an instance lets its @SubscribeEvent method receive ModelRegistryEvent from
		// the mod event bus.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Builds a MONSTER-class type with a 0.6 by 1.8 hitbox, tracked within 64 blocks with
		// updates every 3 ticks, and routes client-side creation through the packet constructor.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f).func_206830_a("cell2")
				.setRegistryName("cell2"));
		// The supplier reads the field only when the registry calls it, not when this line runs.
		elements.entities.add(() -> entity);
		// The two ints are the egg's primary and secondary colours, passed as given.
		elements.items.add(
				() -> new SpawnEggItem(entity, -5262336, -16684279, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
						.setRegistryName("cell2_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// runLater queues setupAttributes to run later on the main thread instead of inside this
		// event handler.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Every instance gets the same texture and a shadow of radius 0.5.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new Modelcell2(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/cell2.png");
					}
				};
			});
		}
	}

	/**
	 * Starts from the base mob attribute set and overrides movement speed 0.2, max health 610,
	 * armor 5 and attack damage 43; the map is keyed by entity, so that field must already be set.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammai = MobEntity.func_233666_p_();
		ammai = ammai.func_233815_a_(Attributes.field_233821_d_, (double) 0.2);
		ammai = ammai.func_233815_a_(Attributes.field_233818_a_, (double) 610.0);
		ammai = ammai.func_233815_a_(Attributes.field_233826_i_, (double) 5.0);
		ammai = ammai.func_233815_a_(Attributes.field_233823_f_, (double) 43.0);
		GlobalEntityTypeAttributes.put(entity, ammai.func_233813_a_());
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * The packet's contents are not read; the instance is built from the static type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Experience points granted when the mob is killed.
			field_70728_aV = 750;
			// AI stays enabled, and persistence together with func_213397_c returning false keeps
			// the mob from despawning.
			func_94061_f(false);
			func_110163_bv();
			// One cosplay piece each on head, chest and feet; the legs slot is left empty.
			this.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(Cell2CosplayItem.helmet, (int) (1)));
			this.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(Cell2CosplayItem.body, (int) (1)));
			this.func_184201_a(EquipmentSlotType.FEET, new ItemStack(Cell2CosplayItem.boots, (int) (1)));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses the Forge spawn packet so the client builds the mob through the custom client
			// factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// super runs first so inherited goals remain. Movement goals go to field_70714_bg and
			// targeting goals to field_70715_bh; priorities are compared only within the same
			// selector, lower numbers first, so the shared 1 to 19 numbering is just relative
			// order inside each selector.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, 0.8f));
			this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(6, new MeleeAttackGoal(this, 1.2, true));
			// Each target goal requires line of sight and nearby targets only; entries with lower
			// numbers take precedence when several kinds are in range.
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, SonGokuEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, SonGokuSSJEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, SonGokuSSJ2Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(this, SonGokuSSJ3Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal(this, VegetaEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(12, new NearestAttackableTargetGoal(this, VegetaSSJEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(13, new NearestAttackableTargetGoal(this, PiccoloEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(14, new NearestAttackableTargetGoal(this, PlayerEntity.class, true, true));
			// ServerPlayerEntity is a subclass of PlayerEntity, so this matches the same players
			// as priority 14 at lower precedence.
			this.field_70715_bh.func_75776_a(15, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, true, true));
			this.field_70715_bh.func_75776_a(16, new NearestAttackableTargetGoal(this, SonGokuSSJBlueEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(17, new NearestAttackableTargetGoal(this, VegetaSSJBlueEntity.CustomEntity.class, true, true));
			// The predicate accepts every difficulty, so door breaking is never limited by
			// difficulty.
			this.field_70714_bg.func_75776_a(18, new ReturnToVillageGoal(this, 0.6, false));
			this.field_70714_bg.func_75776_a(19, new BreakDoorGoal(this, e -> true));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			// No creature category, so no category-specific damage bonuses apply.
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The sound is looked up by registry name on each call.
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
			// Every other damage source goes through normal damage handling.
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// Vanilla death handling runs before the procedure is handed the position.
			super.func_70645_a(source);

			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			source.func_76346_g();
			{
				// The procedure receives its inputs as a string-keyed map: the death coordinates
				// and the world.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				Cell2DiesProcedure.executeProcedure($_dependencies);
			}
		}
	}

	/**
	 * Uses a 128 by 128 texture and seven root parts; the tail is a chain of three segments, each
	 * parented to the one before.
	 */
	public static class Modelcell2 extends EntityModel<Entity> {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;
		private final ModelRenderer cola;
		private final ModelRenderer bone2;
		private final ModelRenderer bone3;
		public Modelcell2() {
			field_78090_t = 128;
			field_78089_u = 128;
			piede = new ModelRenderer(this);
			piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			addBoxHelper(piede, 30, 47, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			addBoxHelper(pieIz, 43, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			addBoxHelper(cuerpo, 0, 16, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false);
			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			addBoxHelper(brazod, 14, 42, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			addBoxHelper(brazoiz, 40, 0, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			addBoxHelper(cabeza, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false);
			addBoxHelper(cabeza, 10, 35, -5.0F, -9.0F, 4.0F, 10, 4, 1, 0.0F, false);
			addBoxHelper(cabeza, 33, 33, -5.0F, -11.0F, -4.0F, 1, 6, 8, 0.0F, false);
			addBoxHelper(cabeza, 43, 32, -5.0F, -7.0F, -5.0F, 10, 2, 1, 0.0F, false);
			addBoxHelper(cabeza, 24, 19, -5.0F, -10.0F, -5.0F, 3, 3, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 46, -5.0F, -14.0F, -3.0F, 1, 3, 6, 0.0F, false);
			addBoxHelper(cabeza, 32, 25, -5.0F, -16.0F, -2.0F, 1, 2, 4, 0.0F, false);
			addBoxHelper(cabeza, 20, 16, -2.0F, -9.0F, -5.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(cabeza, 32, 7, -1.0F, -8.0F, -5.0F, 2, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 37, -5.0F, -17.0F, -1.0F, 1, 1, 2, 0.0F, false);
			addBoxHelper(cabeza, 0, 32, 4.0F, -11.0F, -4.0F, 1, 6, 8, 0.0F, false);
			addBoxHelper(cabeza, 0, 4, 2.0F, -10.0F, -5.0F, 3, 3, 1, 0.0F, false);
			addBoxHelper(cabeza, 45, 41, 4.0F, -14.0F, -3.0F, 1, 3, 6, 0.0F, false);
			addBoxHelper(cabeza, 32, 19, 4.0F, -16.0F, -2.0F, 1, 2, 4, 0.0F, false);
			addBoxHelper(cabeza, 0, 16, 1.0F, -9.0F, -5.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(cabeza, 36, 0, 4.0F, -17.0F, -1.0F, 1, 1, 2, 0.0F, false);
			addBoxHelper(cabeza, 32, 35, 4.0F, -5.0F, -1.0F, 1, 3, 2, 0.0F, false);
			addBoxHelper(cabeza, 0, 32, -5.0F, -5.0F, -1.0F, 1, 3, 2, 0.0F, false);
			cola = new ModelRenderer(this);
			cola.func_78793_a(0.0F, 11.0F, 1.0F);
			// The tail starts tilted about -30 degrees. bone2 adds +30, making it level, and bone3
			// adds another +30, so the tip ends at +30 relative to the body.
			setRotationAngle(cola, -0.5236F, 0.0F, 0.0F);
			addBoxHelper(cola, 15, 23, -2.0F, -3.0F, -1.0F, 4, 3, 9, 0.0F, false);
			bone2 = new ModelRenderer(this);
			// The pivot sits at z 8, the far end of cola's box, which spans z -1 to 8, so the
			// segments join end to end.
			bone2.func_78793_a(0.0F, 0.0F, 8.0F);
			setRotationAngle(bone2, 0.5236F, 0.0F, 0.0F);
			// As a child, bone2 inherits cola's transform and is drawn when cola is drawn.
			cola.func_78792_a(bone2);
			addBoxHelper(bone2, 25, 9, -2.0F, -3.0F, 0.0F, 4, 3, 7, 0.0F, false);
			bone3 = new ModelRenderer(this);
			// z 7 is the far end of bone2's box, which spans z 0 to 7.
			bone3.func_78793_a(0.0F, 0.0F, 7.0F);
			setRotationAngle(bone3, 0.5236F, 0.0F, 0.0F);
			bone2.func_78792_a(bone3);
			addBoxHelper(bone3, 24, 0, -2.0F, -3.0F, 0.0F, 4, 3, 4, 0.0F, false);
			addBoxHelper(bone3, 0, 0, -0.5F, -2.0F, 4.0F, 1, 1, 3, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack ms, IVertexBuilder vb, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// Only root parts are drawn here; bone2 and bone3 are drawn through cola.
			piede.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			pieIz.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			cuerpo.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			brazod.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			brazoiz.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			cabeza.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			cola.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
		}
		/**
		 * Angles are in radians and replace any earlier rotation on that part.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch) {
			// Adding PI puts this arm in opposite phase to brazoiz: at limbSwing 0 with amount 1,
			// brazod gets cos(PI) = -1 and brazoiz gets 1.
			this.brazod.field_78795_f = MathHelper
					.func_76134_b((float) (limbSwing * 0.6662F + (float) Math.PI)) * 1.0F * limbSwingAmount;
			// The legs use factor 1.0, not 0.6662, so they swing at a different rate than the
			// arms; at limbSwing 0, piede is 1 and pieIz is -1.
			this.piede.field_78795_f = MathHelper.func_76134_b((float) (limbSwing * 1.0F)) * 1.0F * limbSwingAmount;
			this.pieIz.field_78795_f = MathHelper
					.func_76134_b((float) (limbSwing * 1.0F)) * -1.0F * limbSwingAmount;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b((float) (limbSwing * 0.6662F)) * 1.0F * limbSwingAmount;
			// Converts degrees to radians, so a yaw of 90 becomes about 1.5708.
			this.cabeza.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = headPitch / (180F / (float) Math.PI);
			// Only the tail's yaw changes per frame; its X tilt set in the constructor is kept.
			this.cola.field_78796_g = MathHelper.func_76134_b((float) (limbSwing * 0.6662F)) * 1.0F * limbSwingAmount;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer parent, int texOffX, int texOffY, float addX, float addY, float addZ, int xSize, int ySize, int zSize, float delta) {
		// Keeps whatever mirror flag the part already has.
		addBoxHelper(parent, texOffX, texOffY, addX, addY, addZ, xSize, ySize, zSize, delta, parent.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer parent, int texOffX, int texOffY, float addX, float addY, float addZ, int xSize, int ySize, int zSize, float delta, boolean mirror) {
		// The flag stays on the part, so it also affects boxes added later through the first
		// overload.
		parent.field_78809_i = mirror;
		// The box gets an empty name, and the texture offsets are passed after the sizes and
		// delta.
		parent.func_217178_a("", addX, addY, addZ, xSize, ySize, zSize, delta, texOffX, texOffY);
	}
}
