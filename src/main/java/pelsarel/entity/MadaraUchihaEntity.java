/*
 * Defines a hostile humanoid mob and registers it with Forge. The constructor subscribes a client
 * model handler. initElements builds the EntityType into the static entity field and queues
 * suppliers for it and its spawn egg, and common setup defers the attribute table. The static
 * entity field is shared state read later by the spawn-egg supplier, the renderer registration,
 * the attribute setup and the network constructor, so initElements must assign it before any of
 * them run. CustomEntity holds the mob's equipment, goals, damage filter and death hook, while
 * Modelmadarauchiha is the six-part box model the renderer draws.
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
import pelsarel.item.GunbaiItem;
import pelsarel.item.KunaiItem;
import pelsarel.item.MadaraUchihaCosplayItem;
import pelsarel.procedures.MadaraUchihaDiesProcedure;

@OtakuWorldModElements.ModElement.Tag
public class MadaraUchihaEntity extends OtakuWorldModElements.ModElement {
	/**
	 * Null until initElements assigns it; the lambdas below read this static field when they run
	 * rather than copying it, so they see the built type only if initElements has already run.
	 */
	public static EntityType entity = null;

	public MadaraUchihaEntity(OtakuWorldModElements instance) {
		super(instance, 589);
		// Puts the handler on the mod event bus so its @SubscribeEvent method receives the model
		// registry event.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// CustomEntity::new serves as both the server factory and the client factory, with
		// tracking range 64, update interval 3 and a 0.6 by 1.8 hitbox; "madarauchiha" is used
		// both as the builder id and as the registry name.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("madarauchiha")
						.setRegistryName("madarauchiha");
		// Registered as a supplier, so the element list gets the type only when it invokes it.
		elements.entities.add(() -> entity);
		// The egg is also built lazily inside a supplier, after entity has been assigned above;
		// the two colour ints are passed as given.
		elements.items.add(

				() -> new SpawnEggItem(entity, -7259071, -12764859,
						new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("madarauchiha_spawn_egg")

		);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// runLater queues the attribute registration to run afterwards on the main thread instead
		// of inside the setup event itself.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory is called with a render manager and builds a fresh model for each
			// renderer; 0.5f is the shadow size.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new Modelmadarauchiha(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// Every instance uses this one texture, whatever entity is passed.
						return new ResourceLocation("pelsarel:textures/madarauchiha.png");
					}
				};
			});
		}
	}

	private void setupAttributes() {
		// Starts from the MobEntity default attribute builder and overrides four values (0.3, 500,
		// 5 and 120); each call returns the builder, so reassigning ammma keeps the chain intact.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 500);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 5);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 120);
		// Keyed by the static entity type, so this must run after initElements has set it.
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * The client spawn path ignores the packet contents and delegates with the static type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Set in the constructor, so every instance, whether created on the server or by the
			// client factory, starts with this value and with the full equipment set below, one
			// item in each slot.
			field_70728_aV = 400;
			func_94061_f(false);
			func_110163_bv();
			func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(KunaiItem.block, (int) (1)));
			func_184201_a(EquipmentSlotType.OFFHAND, new ItemStack(GunbaiItem.block, (int) (1)));
			func_184201_a(EquipmentSlotType.HEAD, new ItemStack(MadaraUchihaCosplayItem.helmet, (int) (1)));
			func_184201_a(EquipmentSlotType.CHEST, new ItemStack(MadaraUchihaCosplayItem.body, (int) (1)));
			func_184201_a(EquipmentSlotType.LEGS, new ItemStack(MadaraUchihaCosplayItem.legs, (int) (1)));
			func_184201_a(EquipmentSlotType.FEET, new ItemStack(MadaraUchihaCosplayItem.boots, (int) (1)));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// The Forge spawn packet lets the client build the entity through the custom client
			// factory registered in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Calling super first keeps the inherited goals; the numbers are priorities, and lower
			// numbers are preferred. Movement and attack goals go on field_70714_bg and target
			// selection on field_70715_bh.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, (float) 1.5));
			this.field_70714_bg.func_75776_a(5, new MeleeAttackGoal(this, (double) 2, true));
			// The empty class array means no attacker type is excluded from retaliation.
			this.field_70715_bh.func_75776_a(6, new HurtByTargetGoal(this, new Class[0]));
			// Each target class gets its own priority from 7 to 27, so entries earlier in this
			// list take precedence when several candidates are available.
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, NarutoUzumakiEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, NarutoChakraModeEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, KuramaEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(this, SasukeUchihaEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal(this, SakuraHarunoEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(12, new NearestAttackableTargetGoal(this, KakashiHatakeEntity.CustomEntity.class, true, true));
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
			this.field_70715_bh.func_75776_a(26, new NearestAttackableTargetGoal(this, PlayerEntity.class, (true), (true)));
			this.field_70715_bh.func_75776_a(27, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, (true), (true)));
			// The remaining movement goals take the lowest priorities, 28 to 31; OpenDoorGoal is
			// added twice, once with true and once with false.
			this.field_70714_bg.func_75776_a(28, new ReturnToVillageGoal(this, 0.6, false));
			// The predicate accepts every value, so door breaking is not limited by that check.
			this.field_70714_bg.func_75776_a(29, new BreakDoorGoal(this, e -> true));
			this.field_70714_bg.func_75776_a(30, new OpenDoorGoal(this, true));
			this.field_70714_bg.func_75776_a(31, new OpenDoorGoal(this, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returns false for any distance, so the nearest player's distance never affects the
			// result.
			return false;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Looked up in the Forge sound registry by id on every call; the death sound below
			// works the same way.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Both checks compare by identity with two DamageSource constants and return false
			// without calling super, so these sources deal no damage; all other sources go through
			// normal handling.
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// Super runs first, so the standard death handling finishes before the position is
			// read and the procedure runs.
			super.func_70645_a(source);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			source.func_76346_g();
			Entity entity = this;
			// The procedure receives its inputs by string key: the coordinates as boxed doubles
			// and the world under "world".
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", this.field_70170_p);
			MadaraUchihaDiesProcedure.executeProcedure($_dependencies);
		}
	}

	public static class Modelmadarauchiha extends EntityModel<Entity> {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;

		public Modelmadarauchiha() {
			// Texture size 64 by 64; the texU and texV pairs passed to addBoxHelper below are
			// offsets into that sheet.
			field_78090_t = 64;
			field_78089_u = 64;
			piede = new ModelRenderer(this);
			// Sets the part's pivot, and the box corners given afterwards are relative to it; the
			// pieIz leg is placed 4 units across from this one.
			piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			addBoxHelper(piede, 44, 0, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			addBoxHelper(pieIz, 16, 42, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			addBoxHelper(cuerpo, 28, 30, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false);
			addBoxHelper(cuerpo, 48, 25, -2.0F, 4.0F, -3.0F, 4, 5, 1, 0.0F, false);
			addBoxHelper(cuerpo, 16, 34, -2.0F, 4.0F, 2.0F, 4, 5, 1, 0.0F, false);
			addBoxHelper(cuerpo, 48, 16, -5.0F, 4.0F, -2.0F, 1, 5, 4, 0.0F, false);
			addBoxHelper(cuerpo, 27, 0, 4.0F, 4.0F, -2.0F, 1, 5, 4, 0.0F, false);
			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			addBoxHelper(brazod, 0, 34, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			addBoxHelper(brazoiz, 32, 14, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			addBoxHelper(cabeza, 0, 18, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false);
			// The 9-unit box starts half a unit outside the 8-unit head box on every side, so it
			// encloses it.
			addBoxHelper(cabeza, 0, 0, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0.0F, false);
			addBoxHelper(cabeza, 32, 46, -4.0F, 0.0F, 3.5F, 8, 6, 1, 0.0F, false);
			addBoxHelper(cabeza, 33, 0, -3.0F, 6.0F, 3.5F, 6, 2, 1, 0.0F, false);
			addBoxHelper(cabeza, 48, 31, -2.0F, 8.0F, 3.5F, 4, 2, 1, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// All six parts are drawn with the same light, overlay and colour arguments.
			piede.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			pieIz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cuerpo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazod.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazoiz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes the x, y and z rotations straight into the renderer's fields, in radians.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Adding pi puts the two arms in opposite phase: with f = 0 and f1 = 1, brazod gets
			// cos(pi) = -1 and brazoiz gets cos(0) = 1. The legs use frequency 1.0 instead of
			// 0.6662 and are negated against each other, so they swing faster than the arms.
			this.brazod.field_78795_f = MathHelper.func_76134_b((float) (f * 0.6662F + (float) Math.PI)) * f1;
			this.piede.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
			this.pieIz.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b((float) (f * 0.6662F)) * f1;
			// Converts degrees to radians by dividing by 180/pi, about 57.2958; for example f3 =
			// 90 gives about 1.571 for the head's yaw.
			this.cabeza.field_78796_g = (float) (f3 / (180F / (float) Math.PI));
			this.cabeza.field_78795_f = (float) (f4 / (180F / (float) Math.PI));
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer modelRenderer, int texU, int texV, float x, float y, float z, int dx, int dy,
			int dz, float delta) {
		// Passes the renderer's current mirror flag back in, so the flag is left unchanged.
		addBoxHelper(modelRenderer, texU, texV, x, y, z, dx, dy, dz, delta, modelRenderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer modelRenderer, int texU, int texV, float x, float y, float z, int dx, int dy,
			int dz, float delta, boolean mirror) {
		// The mirror flag stays set on the renderer after this call, so later boxes added through
		// the overload without a mirror argument inherit it.
		modelRenderer.field_78809_i = mirror;
		modelRenderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
