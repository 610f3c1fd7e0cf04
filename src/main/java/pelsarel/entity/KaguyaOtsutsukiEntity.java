/*
 * Defines a hostile boss mob: its entity type and spawn egg, its base attributes, its client
 * renderer and model, and the entity behaviour itself. The constructor registers a client model
 * handler on the mod event bus. initElements then builds the type into the static entity field and
 * queues suppliers for the entity and egg. init later defers setupAttributes, which reads that
 * same field, so the type must already exist. Each CustomEntity wears three armour pieces, picks
 * targets through a long goal list, runs a tick procedure and shows a boss bar to the players that
 * track it.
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

import pelsarel.OtakuWorldModElements;
import pelsarel.item.AirSphereItem;
import pelsarel.item.KaguyaOtsutsukiCosplayItem;
import pelsarel.procedures.KaguyaOtsutsukiTickUpdateProcedure;

@OtakuWorldModElements.ModElement.Tag
public class KaguyaOtsutsukiEntity extends OtakuWorldModElements.ModElement {
	/**
	 * Null until initElements runs. The registration suppliers, setupAttributes, the renderer
	 * factory and the packet constructor all read this field later, so they depend on that order.
	 */
	public static EntityType entity = null;
	public KaguyaOtsutsukiEntity(OtakuWorldModElements instance) {
		super(instance, 592);
		// Registering an instance on the mod bus lets its @SubscribeEvent method receive
		// ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// CustomEntity::new serves both as the normal factory and as the custom client factory.
		// The client side resolves to the packet constructor, which turns spawn packets back into
		// entities.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)
				.func_206830_a("kaguyaotsutsuki").setRegistryName("kaguyaotsutsuki"));
		// The lambda reads the static field each time it is invoked, so it hands over whatever
		// type initElements assigned just above.
		elements.entities.add(() -> entity);
		// The egg is only built when the supplier is invoked, with two packed RGB colour ints and
		// the entity type that is current at that moment.
		elements.items
				.add(() -> new SpawnEggItem(entity, -2369071, -10404494, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("kaguyaotsutsuki_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// runLater postpones the attribute map until after the parallel common-setup work, instead
		// of writing GlobalEntityTypeAttributes from the setup thread.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory receives the render manager and returns an anonymous MobRenderer that
			// draws this file's model with a 0.5f shadow argument.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelKaguya_Otsutsuki(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// The texture ignores its argument, so every instance shares the same
						// texture path.
						return new ResourceLocation("pelsarel:textures/kaguya_otsutsuki.png");
					}
				};
			});
		}
	}

	private void setupAttributes() {
		// Starts from the MobEntity base attribute builder. Each later call returns the builder,
		// which is why it is reassigned, and the built map is then stored under entity.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.4);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 1024);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 15);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 300);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The spawn packet's contents are ignored. The entity is rebuilt from the static type
			// and the given world.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 2000;
			func_94061_f(false);
			func_110163_bv();
			// Fills the head, chest and legs slots with a stack of one item each. The feet slot
			// keeps its default.
			func_184201_a(EquipmentSlotType.HEAD, new ItemStack(KaguyaOtsutsukiCosplayItem.helmet, (int) (1)));
			func_184201_a(EquipmentSlotType.CHEST, new ItemStack(KaguyaOtsutsukiCosplayItem.body, (int) (1)));
			func_184201_a(EquipmentSlotType.LEGS, new ItemStack(KaguyaOtsutsukiCosplayItem.legs, (int) (1)));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// NetworkHooks sends the Forge spawn packet, so clients create the entity through the
			// custom client factory set on the type.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Goals are added after the super call. Lower numbers run first, and two movement
			// goals share priority 1 (random walking and the ranged attack added last). Target
			// goals take priorities 5 through 27.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(2, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(3, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, (float) 0.5));
			this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(6, new MeleeAttackGoal(this, 2, true));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, NarutoUzumakiEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, NarutoChakraModeEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, KuramaEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(this, SasukeUchihaEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal(this, KakashiHatakeEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(12, new NearestAttackableTargetGoal(this, SakuraHarunoEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(13, new NearestAttackableTargetGoal(this, SasukeIncompleteSusanooEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(14, new NearestAttackableTargetGoal(this, SasukeSusanooEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(15, new NearestAttackableTargetGoal(this, KakashiSusanooEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(16, new NearestAttackableTargetGoal(this, GaaraEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(17, new NearestAttackableTargetGoal(this, ShukakuEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(18, new NearestAttackableTargetGoal(this, ItachiUchihaEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(19, new NearestAttackableTargetGoal(this, ItachiSusanooEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(20, new NearestAttackableTargetGoal(this, MightGuyEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(21, new NearestAttackableTargetGoal(this, MinatoNamikazeEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(22, new NearestAttackableTargetGoal(this, BorutoUzumakiEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(23, new NearestAttackableTargetGoal(this, KonohagakureJouninEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(24, new NearestAttackableTargetGoal(this, KonohagakureJounin2Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(25, new NearestAttackableTargetGoal(this, KonohagakureJounin3Entity.CustomEntity.class, true, true));
			// ServerPlayerEntity extends PlayerEntity, so any entity that matches priority 27 is
			// already matched at 26.
			this.field_70715_bh.func_75776_a(26, new NearestAttackableTargetGoal(this, PlayerEntity.class, true, true));
			this.field_70715_bh.func_75776_a(27, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, true, true));
			this.field_70714_bg.func_75776_a(28, new ReturnToVillageGoal(this, 0.6, false));
			// The predicate returns true for every difficulty, so door breaking is never gated by
			// it.
			this.field_70714_bg.func_75776_a(29, new BreakDoorGoal(this, difficulty -> true));
			this.field_70714_bg.func_75776_a(30, new OpenDoorGoal(this, true));
			this.field_70714_bg.func_75776_a(31, new OpenDoorGoal(this, false));
			// The override makes func_75253_b return whatever func_75250_a returns, so the goal
			// keeps running only while its start test still holds.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10) {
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
		public boolean func_70097_a(DamageSource source, float amount) {
			// Comparisons are by identity against DamageSource's shared constants. Any of these
			// three sources returns false before super is reached, so none of the base damage
			// handling runs for them.
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_180137_b)
				return false;
			// Every other source falls through to the normal monster damage handling.
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70030_z() {
			// The base tick runs first. The three calls after it have their return values
			// discarded.
			super.func_70030_z();
			func_226277_ct_();
			func_226278_cu_();
			func_226281_cx_();
			Entity entity = this;
			Map<String, Object> $_dependencies = new HashMap<>();
			// The procedure reads its input from the map, so the key "entity" must match what it
			// looks up.
			$_dependencies.put("entity", entity);
			KaguyaOtsutsukiTickUpdateProcedure.executeProcedure($_dependencies);
		}

		@Override
		public void func_82196_d(LivingEntity target, float flval) {
			// flval is ignored. Every ranged attack goes to AirSphereItem.shoot with this mob as
			// shooter and the chosen target.
			AirSphereItem.shoot(this, target);
		}

		@Override
		public boolean func_184222_aU() {
			return false;
		}

		/**
		 * Field initialisers run after the super constructor, so this entity's display name
		 * component is available here. The bar is white with six notches.
		 */
		private final ServerBossInfo bossInfo = (ServerBossInfo) new ServerBossInfo(this.func_145748_c_(), BossInfo.Color.WHITE, BossInfo.Overlay.NOTCHED_6);

		@Override
		public void func_184178_b(ServerPlayerEntity sc) {
			super.func_184178_b(sc);
			// Adding the player when tracking starts, and removing them in the method below when
			// it stops, keeps the bar's viewer set matched to the players tracking this mob.
			this.bossInfo.func_186760_a(sc);
		}

		@Override
		public void func_184203_c(ServerPlayerEntity sc) {
			super.func_184203_c(sc);
			this.bossInfo.func_186761_b(sc);
		}

		@Override
		public void func_70619_bc() {
			super.func_70619_bc();
			// The bar value is current health over max health, for example 250 out of 1000 gives
			// 0.25. It is refreshed on every call of this method.
			this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
		}
	}

	/**
	 * Four part renderers on a 64 by 64 texture. Each part's boxes are placed relative to the
	 * point given by func_78793_a on that part.
	 */
	public static class ModelKaguya_Otsutsuki extends EntityModel<Entity> {
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;

		public ModelKaguya_Otsutsuki() {
			field_78090_t = 64;
			field_78089_u = 64;

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			addBoxHelper(cuerpo, 0, 18, -4.0F, -7.0F, -2.0F, 8, 24, 4, 0.0F, false);

			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			addBoxHelper(brazod, 40, 40, -4.0F, 0.0F, -2.0F, 4, 15, 4, 0.0F, false);

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			addBoxHelper(brazoiz, 24, 40, 0.0F, 0.0F, -2.0F, 4, 15, 4, 0.0F, false);

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			// All ten boxes hang on cabeza, including the ones reaching down to y 21, so every one
			// of them turns with the head angles set in func_225597_a_.
			addBoxHelper(cabeza, 24, 24, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false);
			addBoxHelper(cabeza, 0, 0, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0.0F, false);
			addBoxHelper(cabeza, 36, 13, -4.0F, 0.0F, 3.0F, 8, 9, 1, 0.0F, false);
			addBoxHelper(cabeza, 36, 0, -5.0F, 9.0F, 3.0F, 10, 12, 1, 0.0F, false);
			addBoxHelper(cabeza, 8, 46, 3.0F, -8.0F, -5.0F, 2, 15, 2, 0.0F, false);
			addBoxHelper(cabeza, 0, 46, -5.0F, -8.0F, -5.0F, 2, 15, 2, 0.0F, false);
			addBoxHelper(cabeza, 0, 4, -5.0F, -11.0F, 0.0F, 2, 3, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 18, 4.0F, -13.0F, 0.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 0, 3.0F, -11.0F, 0.0F, 2, 3, 1, 0.0F, false);
			addBoxHelper(cabeza, 20, 18, -5.0F, -13.0F, 0.0F, 1, 2, 1, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only these four roots are drawn, each with the same matrix, buffer, light, overlay
			// and colour.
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
			// Adding pi flips the cosine, so the arms swing opposite to each other, scaled by f1.
			// For example, at f 0 and f1 1 brazod gets -1 and brazoiz gets 1.
			this.brazod.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + 3.1415927F) * f1;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			// degrees to radians
			this.cabeza.field_78796_g = f3 / 57.295776F;
			// Same conversion for pitch: an f4 of 90 gives about 1.5708.
			this.cabeza.field_78795_f = f4 / 57.295776F;
		}
	}

	@OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
        // Passing the renderer's own current mirror flag leaves that flag unchanged for this box.
        addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
        // The flag stays set on the renderer after this call, so it carries over to later boxes
        // added through the nine-argument overload. Every call in this file passes false.
        renderer.field_78809_i = mirror;
        renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
    }
}
