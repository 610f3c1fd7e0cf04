/*
 * Defines a custom mob: its entity type, spawn egg, base attributes, AI goals, armour, death hook
 * and a client-side hat-wearing biped model with its renderer. The constructor hooks a
 * model-registration handler onto the mod event bus. initElements then builds the EntityType into
 * the static entity field and queues it and the egg for registration. init defers attribute setup,
 * and the client registry event binds a MobRenderer with this file's model and texture. Every
 * later step reads the static entity field, so initElements must run before attribute setup,
 * renderer binding or any spawn.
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
import pelsarel.procedures.MonkeyDLuffyDiesProcedure;

@OtakuWorldModElements.ModElement.Tag
public class MonkeyDLuffyEntity extends OtakuWorldModElements.ModElement {
	/**
	 * Stays null until initElements runs; the packet constructor, attribute setup and renderer
	 * registration all read it.
	 */
	public static EntityType entity = null;
	public MonkeyDLuffyEntity(OtakuWorldModElements instance) {
		super(instance, 615);
		// Registered in the constructor so the handler is already on the mod bus when the client
		// model registry event fires.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Built with CustomEntity::new as both the server and client factory, so a client spawn
		// packet is resolved through the packet constructor. The hitbox is 0.6 wide and 1.8 tall,
		// tracked within 64 blocks and updated every 3 ticks, with velocity updates sent.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
				.setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("monkeydluffy")
				.setRegistryName("monkeydluffy");
		// Suppliers rather than instances, so registration reads entity when the registry asks
		// rather than when the lambda is created.
		elements.entities.add(() -> entity);
		// The two negative ints are the egg's packed primary and secondary colours, passed as they
		// stand.
		elements.items.add(() -> new SpawnEggItem(entity, -3629215, -5560528, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("monkeydluffy_spawn_egg"));
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Deferred so that writing to the shared global attribute map happens on the main thread
		// after parallel setup, not during it.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each renderer created here uses a fresh model and a fixed texture for every
			// instance, with a shadow size of 0.5.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new Modelbipedo_sombrero(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/monkey_d_luffy.png");
					}
				};
			});
		}
	}
	/**
	 * Starts from the base mob attribute set and overrides movement speed 0.3, max health 350,
	 * armour 0 and attack damage 25. Without this entry the type has no attributes and spawning it
	 * would fail.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 350);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 25);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client-side path: ignores the packet contents and delegates with the static entity type,
		 * which must already be built.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Sets 300 experience, keeps the AI enabled and makes the mob persistent. Each
			// instance is then given one piece of the cosplay set in each of the four armour
			// slots, so those items must exist before any entity is constructed.
			field_70728_aV = 300;
			func_94061_f(false);
			func_110163_bv();
			this.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(LuffyCosplayItem.helmet, (int) (1)));
			this.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(LuffyCosplayItem.body, (int) (1)));
			this.func_184201_a(EquipmentSlotType.LEGS, new ItemStack(LuffyCosplayItem.legs, (int) (1)));
			this.func_184201_a(EquipmentSlotType.FEET, new ItemStack(LuffyCosplayItem.boots, (int) (1)));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses the Forge spawning packet so the client builds the entity through the custom
			// client factory rather than a vanilla one.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new WaterAvoidingRandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new LeapAtTargetGoal(this, (float) 0.8));
			this.field_70715_bh.func_75776_a(4, new HurtByTargetGoal(this));
			// Chases at 1.2 speed and keeps following a target even after losing sight of it.
			this.field_70714_bg.func_75776_a(5, new MeleeAttackGoal(this, 1.2, true));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, SmokerEntity.CustomEntity.class, (true), true));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, CharlotteKatakuriEntity.CustomEntity.class, (true), true));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, MarineEntity.CustomEntity.class, (true), true));
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, Marine2Entity.CustomEntity.class, (true), true));
			this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(this, Marine3Entity.CustomEntity.class, (true), true));
			this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal(this, ChessSoldiersEntity.CustomEntity.class, (true), true));
			this.field_70715_bh.func_75776_a(12, new NearestAttackableTargetGoal(this, ChessSoldiers2Entity.CustomEntity.class, (true), true));
			this.field_70715_bh.func_75776_a(13, new NearestAttackableTargetGoal(this, ChessSoldiers3Entity.CustomEntity.class, (true), true));
			this.field_70714_bg.func_75776_a(14, new ReturnToVillageGoal(this, 0.6, false));
			this.field_70714_bg.func_75776_a(15, new OpenDoorGoal(this, true));
			this.field_70714_bg.func_75776_a(16, new OpenDoorGoal(this, false));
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
			// Looked up by id from the sound registry on every call rather than cached.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Damage whose source is this one shared constant, compared by identity, is dropped
			// and never reaches the superclass, so it causes no health loss or hurt reaction.
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// The superclass death handling runs first, and only then is the procedure called with
			// the death position.
			super.func_70645_a(source);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			Entity sourceentity = source.func_76346_g();

			{
				// The procedure receives its inputs as a string-keyed map: the x, y, z of the
				// death and the world the mob was in.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", this.field_70170_p);
				MonkeyDLuffyDiesProcedure.executeProcedure($_dependencies);
			}
		}
	}

	/**
	 * Every part is a top-level renderer with no parent, so each swings about its own pivot and
	 * they are drawn independently in the render method.
	 */
	public static class Modelbipedo_sombrero extends EntityModel<Entity> {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;

		public Modelbipedo_sombrero() {
			// A 64 by 64 texture sheet, which the UV offsets passed to addBoxHelper index into.
			field_78090_t = 64;
			field_78089_u = 64;

			piede = new ModelRenderer(this);
			piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			MonkeyDLuffyEntity.addBoxHelper(piede, 32, 48, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			MonkeyDLuffyEntity.addBoxHelper(pieIz, 16, 42, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			MonkeyDLuffyEntity.addBoxHelper(cuerpo, 32, 32, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false);

			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			MonkeyDLuffyEntity.addBoxHelper(brazod, 0, 42, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			MonkeyDLuffyEntity.addBoxHelper(brazoiz, 36, 9, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			// The head carries three boxes: an 8-unit cube, a 9 by 4 by 9 band slightly larger
			// around its top, and a flat 13 by 13 plane of zero height at y -5 that forms a wide
			// brim.
			MonkeyDLuffyEntity.addBoxHelper(cabeza, 0, 26, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false);
			MonkeyDLuffyEntity.addBoxHelper(cabeza, 0, 13, -4.5F, -9.0F, -4.5F, 9, 4, 9, 0.0F, false);
			MonkeyDLuffyEntity.addBoxHelper(cabeza, 0, 0, -6.5F, -5.0F, -6.5F, 13, 0, 13, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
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
			this.brazod.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.piede.field_78795_f = MathHelper.func_76134_b(f * 1f) * 1f * f1;
			this.pieIz.field_78795_f = MathHelper.func_76134_b(f * 1f) * -1f * f1;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			// Dividing by 180/PI turns degrees into radians; a yaw of 90 gives about 1.5708.
			this.cabeza.field_78796_g = f3 / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}
	/**
	 * Keeps whatever mirror flag the renderer already has.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffU, int texOffV, float localX, float localY, float localZ, int sizeX, int sizeY, int sizeZ,
			float delta) {
		addBoxHelper(renderer, texOffU, texOffV, localX, localY, localZ, sizeX, sizeY, sizeZ, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffU, int texOffV, float localX, float localY, float localZ, int sizeX, int sizeY, int sizeZ,
			float delta, boolean mirror) {
		// The mirror flag is stored on the renderer, so it stays in effect for any box added to it
		// later through the overload above.
		renderer.field_78809_i = mirror;
		// Adds an unnamed box whose corner sits at the local offset from the pivot, with the given
		// size, grown by delta on each side and textured from the given UV offset.
		renderer.func_217178_a("", localX, localY, localZ, sizeX, sizeY, sizeZ, delta, texOffU, texOffV);
	}
}
