/*
 * Defines a boss-style hostile mob, registers it with the mod's element lists and supplies its
 * client renderer and block model. The static entity field links the rest: initElements builds it,
 * the deferred setupAttributes, the renderer registration and the packet constructor all read it
 * later, so initElements must run before them. CustomEntity holds the server behaviour: goals,
 * damage filtering, a death procedure and a boss bar fed by per-player tracking. Modelraoh builds
 * six posable parts through addBoxHelper and swings limbs from the walk values.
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
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.ReturnToVillageGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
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
import pelsarel.item.RaohCostumeItem;
import pelsarel.procedures.RaohDeathProcedure;

@OtakuWorldModElements.ModElement.Tag
public class RaohEntity extends OtakuWorldModElements.ModElement {
	/**
	 * Stays null until initElements runs; every later reader depends on that order.
	 */
	public static EntityType entity = null;

	public RaohEntity(OtakuWorldModElements instance) {
		super(instance, 565);
		// Registered here, not in initElements, so the client model hook is on the mod bus before
		// the mod bus fires its model registry event.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// The client factory lets spawn packets go through the packet constructor, which rebuilds
		// the entity from the static type.
		entity = (EntityType) (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.7F, 2.5F).func_206830_a("raoh").setRegistryName("raoh"));
		// A supplier is stored rather than the value so the list reads the field at consumption
		// time.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -5675938, -3618610,
				new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("raoh_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Queued instead of run inline so the shared attribute table is written from the deferred
		// queue after common setup.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity,
					renderManager -> new MobRenderer(renderManager, new Modelraoh(), 0.6f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("pelsarel:textures/raoh.png");
						}
					});
		}
	}

	private void setupAttributes() {
		// Starts from the shared mob defaults and overrides four attributes; each call returns the
		// builder, hence the reassignment.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.2);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 1020);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 45);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 220);
		// Needs entity non-null, which holds because init runs after initElements.
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Ignores the packet and uses the static type, so it fails if entity is still null.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Each armour slot is filled at construction, so every instance, including client
			// copies, starts wearing the costume set.
			field_70728_aV = 1200;
			func_94061_f(false);
			func_110163_bv();
			func_184201_a(EquipmentSlotType.HEAD, new ItemStack(RaohCostumeItem.helmet, (int) (1)));
			func_184201_a(EquipmentSlotType.CHEST, new ItemStack(RaohCostumeItem.body, (int) (1)));
			func_184201_a(EquipmentSlotType.LEGS, new ItemStack(RaohCostumeItem.legs, (int) (1)));
			func_184201_a(EquipmentSlotType.FEET, new ItemStack(RaohCostumeItem.boots, (int) (1)));
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Goal selectors run lower numbers first; move goals go in one selector and target
			// goals in the other, so numbering interleaves them without conflict.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1.0));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			// Other mod mobs are listed before players, so a Kenshiro or ReiNS entity in range is
			// picked ahead of a player.
			this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, KenshiroEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, ReiNSEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, true, true));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, true, true));
			this.field_70714_bg.func_75776_a(8, new MeleeAttackGoal(this, 2.0, true));
			// An empty class array means no attacker type is excluded from retaliation.
			this.field_70715_bh.func_75776_a(9, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(10, new ReturnToVillageGoal(this, 0.6, false));
			// The predicate accepts every difficulty, so door breaking is never gated.
			this.field_70714_bg.func_75776_a(11, new BreakDoorGoal(this, e -> true));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returns false for any distance, so the nearest-player distance never makes this
			// entity eligible.
			return false;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Looked up by name on each call; the result is whatever the sound registry holds for
			// that key.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.generic.death"));
		}

		// Immune to arrows and two of the vanilla damage sources
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Checks the direct source entity, so any ArrowEntity hit is rejected no matter who
			// fired it.
			if (source.func_76364_f() instanceof ArrowEntity)
				return false;
			// Compared by identity, so only these exact shared DamageSource instances are blocked,
			// not new sources of the same kind.
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			// All other sources fall through to the normal damage handling.
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// The parent death logic runs first, then the procedure is handed the position read
			// afterwards.
			super.func_70645_a(source);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity sourceentity = source.func_76346_g();
			Entity entity = this;
			{
				// The procedure receives its inputs only through this map, so its keys must match
				// the names the procedure looks up.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				RaohDeathProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public boolean func_184222_aU() {
			return false;
		}

		/**
		 * Built in a field initializer, which runs after the superclass constructor, so the name
		 * call sees an initialized entity.
		 */
		private final ServerBossInfo bossInfo = new ServerBossInfo(this.func_145748_c_(), BossInfo.Color.RED,
				BossInfo.Overlay.NOTCHED_6);

		@Override
		public void func_184178_b(ServerPlayerEntity player) {
			super.func_184178_b(player);
			// Players join the bar as they start tracking this entity and leave it when they stop,
			// so only nearby viewers see it.
			this.bossInfo.func_186760_a(player);
		}

		@Override
		public void func_184203_c(ServerPlayerEntity player) {
			super.func_184203_c(player);
			this.bossInfo.func_186761_b(player);
		}

		@Override
		public void func_70619_bc() {
			super.func_70619_bc();
			// Sets the bar from the ratio of the two values; for example 510 over 1020 gives 0.5,
			// a half-filled bar.
			this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
		}
	}

	public static class Modelraoh extends EntityModel<Entity> {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;

		public Modelraoh() {
			// Both texture dimensions are set before any ModelRenderer is created, because the
			// parts are built right after and take their texture size from the model.
			field_78090_t = 128;
			field_78089_u = 128;
			piede = new ModelRenderer(this);
			// Each part first gets a pivot, then boxes placed relative to it; this leg box spans x
			// -3 to 3 and y 0 to 15 below a pivot at y 9, which is also its swing point.
			piede.func_78793_a(-3.0F, 9.0F, 0.0F);
			addBoxHelper(piede, 58, 64, -3.0F, 0.0F, -3.0F, 6, 15, 6, 0.0F, false);
			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(3.0F, 9.0F, 0.0F);
			addBoxHelper(pieIz, 0, 73, -3.0F, 0.0F, -3.0F, 6, 15, 6, 0.0F, false);
			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 3.0F, 0.0F);
			addBoxHelper(cuerpo, 0, 52, -6.0F, -9.0F, -3.0F, 12, 15, 6, 0.0F, false);
			// Several boxes share one part so they move together; the body carries four boxes that
			// all stay fixed to its pivot.
			addBoxHelper(cuerpo, 0, 0, -14.0F, -9.0F, 4.0F, 28, 25, 1, 0.0F, false);
			addBoxHelper(cuerpo, 36, 64, -15.0F, -9.0F, -5.0F, 1, 25, 10, 0.0F, false);
			addBoxHelper(cuerpo, 25, 73, -2.0F, -9.0F, -4.0F, 4, 19, 1, 0.0F, false);
			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-6.0F, -6.0F, 0.0F);
			addBoxHelper(brazod, 69, 11, -6.0F, 0.0F, -3.0F, 6, 15, 6, 0.0F, false);
			addBoxHelper(brazod, 58, 0, -10.0F, -1.0F, -5.0F, 10, 1, 10, 0.0F, false);
			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(6.0F, -6.0F, 0.0F);
			addBoxHelper(brazoiz, 94, 11, 0.0F, 0.0F, -3.0F, 6, 15, 6, 0.0F, false);
			addBoxHelper(brazoiz, 39, 26, 0.0F, -1.0F, -5.0F, 10, 1, 10, 0.0F, false);
			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, -6.0F, 0.0F);
			addBoxHelper(cabeza, 40, 40, -6.0F, -12.0F, -6.0F, 12, 12, 12, 0.0F, false);
			addBoxHelper(cabeza, 0, 26, -6.5F, -13.0F, -6.5F, 13, 13, 13, 0.0F, false);
			addBoxHelper(cabeza, 76, 33, 6.0F, -8.0F, -2.0F, 7, 4, 4, 0.0F, false);
			addBoxHelper(cabeza, 98, 33, -13.0F, -8.0F, -2.0F, 7, 4, 4, 0.0F, false);
			addBoxHelper(cabeza, 76, 41, 11.0F, -7.0F, -7.0F, 2, 2, 5, 0.0F, false);
			addBoxHelper(cabeza, 91, 41, -13.0F, -7.0F, -7.0F, 2, 2, 5, 0.0F, false);
			addBoxHelper(cabeza, 0, 26, -1.0F, -18.0F, -2.0F, 3, 5, 3, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red,
				float green, float blue, float alpha) {
			// Parts are drawn in a fixed order with the same light, overlay and colour values
			// passed straight through.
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
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch) {
			// The arm phases differ by pi, so the two arms swing half a period apart;
			// limbSwingAmount scales both to zero when standing still.
			this.brazod.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			// Both legs use the same wave, multiplied by +1 and -1, which makes them move opposite
			// to each other.
			this.piede.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * (float) 1 * limbSwingAmount;
			this.pieIz.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * (float) -1 * limbSwingAmount;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// Dividing by 180 over pi turns degrees into radians, for example a yaw of 90 becomes
			// about 1.571.
			this.cabeza.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy,
			int dz, float delta) {
		// Passes the renderer's current mirror flag through, so it keeps whatever an earlier call
		// set.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy,
			int dz, float delta, boolean mirror) {
		// The flag is written onto the renderer and left set, so it also applies to later boxes
		// added through the shorter overload.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
