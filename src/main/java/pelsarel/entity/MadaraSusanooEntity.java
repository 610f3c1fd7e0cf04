/*
 * Defines a hostile mob type with its spawn egg, client renderer, attribute values, AI goals,
 * death and tick hooks, and its box model. The constructor hooks ModelRegisterHandler onto the mod
 * event bus. initElements then builds the static entity type and queues it and the egg for
 * registration, and init defers setupAttributes until after common setup. The renderer
 * registration, setupAttributes and the packet constructor all read the static entity field, so
 * initElements must have filled it before any of them runs. CustomEntity hands its death and
 * per-tick work to two procedure classes through string-keyed maps.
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
import pelsarel.item.MadaraUchihaCosplayItem;
import pelsarel.procedures.MadaraSusanooDiesProcedure;
import pelsarel.procedures.MadaraSusanooTickUpdateProcedure;

@OtakuWorldModElements.ModElement.Tag
public class MadaraSusanooEntity extends OtakuWorldModElements.ModElement {

	/**
	 * Null until initElements assigns it. The renderer factory, setupAttributes, the spawn egg
	 * supplier and the packet-based constructor all read it, so none of them may run earlier.
	 */
	public static EntityType entity = null;

	public MadaraSusanooEntity(OtakuWorldModElements instance) {
		super(instance, 590);
		// Registers an instance rather than the class, so Forge subscribes the non-static
		// registerModels method to ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// CustomEntity::new serves as both the normal factory and the custom client factory, so
		// clients build instances through the packet constructor. The same string id goes to the
		// builder's final call and to setRegistryName.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new,
				EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(100)
						.setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(4f, 40f)
						.func_206830_a("madarasusanoo"))
								.setRegistryName("madarasusanoo");
		// Adds a supplier rather than the value itself. The supplier reads the static field when
		// it is called, which is after the assignment above.
		elements.entities.add(() -> (EntityType) entity);
		// The egg is created inside the supplier, so it receives the type assigned above instead
		// of the null the field held at construction. The two integer arguments are passed through
		// as given.
		elements.items.add(() -> new SpawnEggItem(entity, -10453269, -15258721,
				new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
						.setRegistryName("madarasusanoo_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Queues setupAttributes on DeferredWorkQueue instead of calling it directly, so the put
		// into the shared GlobalEntityTypeAttributes map runs from the deferred queue, not inside
		// this event handler.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}

	/**
	 * Holds the single model-registration listener, which the constructor registers as an
	 * instance.
	 */
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Binds a factory to the entity type. Each renderer it makes wraps a new
			// Modelmadarasusanoo with the fixed float 5f, and returns the same texture path for
			// every entity it draws.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new Modelmadarasusanoo(), 5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/madarasusanoo.png");
					}
				};
			});
		}
	}

	/**
	 * Starts from the map returned by MobEntity.func_233666_p_ and reassigns each chained
	 * func_233815_a_ result, pairing four Attributes fields with 0.2, 786, 10 and 225. The result
	 * of func_233813_a_ is then stored for entity, so entity must already be assigned.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.2);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 786);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 10);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 225);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	/**
	 * Builds a box model from eight top-level parts, plus bone, which hangs under cabeza. render
	 * draws the eight top-level parts, and func_225597_a_ moves several of them on each call.
	 */
	public static class Modelmadarasusanoo extends EntityModel<Entity> {
		private final ModelRenderer cuerpo;
		private final ModelRenderer piernad;
		private final ModelRenderer piernai;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoi;
		private final ModelRenderer cabeza;
		private final ModelRenderer bone;
		private final ModelRenderer alad;
		private final ModelRenderer alai;


		/**
		 * Each part is created, positioned with func_78793_a, and then filled with boxes through
		 * addBoxHelper. The positions use the model's own units, so the leg pivots at y -199 and
		 * the cabeza pivot at y -457 sit far from the cuerpo pivot at 24.
		 */
		public Modelmadarasusanoo() {
			field_78090_t = 2048;
			field_78089_u = 2048;
			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 24.0F, 0.0F);
			// Every box in this constructor passes delta 0 and mirror false. Because mirror is
			// always given, the stored flag on each part ends up false.
			addBoxHelper(cuerpo, 358, 0, -72.0F, -320.0F, -32.0F, 144, 64, 64, 0.0F, false);
			addBoxHelper(cuerpo, 0, 326, -72.0F, -544.0F, -32.0F, 144, 176, 64, 0.0F, false);
			addBoxHelper(cuerpo, 608, 384, -54.0F, -368.0F, -23.0F, 112, 48, 48, 0.0F, false);
			piernad = new ModelRenderer(this);
			piernad.func_78793_a(-48.0F, -199.0F, 0.0F);
			addBoxHelper(piernad, 416, 416, -24.0F, -33.0F, -32.0F, 64, 192, 64, 0.0F, false);
			addBoxHelper(piernad, 498, 864, -7.0F, 159.0F, -16.0F, 32, 64, 32, 0.0F, false);
			addBoxHelper(piernad, 112, 745, -7.0F, 195.0F, -69.0F, 32, 28, 53, 0.0F, false);
			piernai = new ModelRenderer(this);
			piernai.func_78793_a(32.0F, -199.0F, 0.0F);
			addBoxHelper(piernai, 0, 0, -24.0F, -33.0F, -32.0F, 64, 192, 64, 0.0F, false);
			addBoxHelper(piernai, 164, 862, -7.0F, 159.0F, -16.0F, 32, 64, 32, 0.0F, false);
			addBoxHelper(piernai, 672, 480, -7.0F, 195.0F, -69.0F, 32, 28, 53, 0.0F, false);
			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-74.0F, -431.0F, 0.0F);
			addBoxHelper(brazod, 306, 672, -46.0F, -89.0F, -23.0F, 48, 224, 48, 0.0F, false);
			addBoxHelper(brazod, 816, 629, -62.0F, -122.0F, -31.0F, 16, 64, 64, 0.0F, false);
			// Texture offset 0,0 is reused by boxes on piernai, brazod, brazoi, alad and alai, so
			// all of them read the same region of the texture.
			addBoxHelper(brazod, 0, 0, -36.0F, 89.0F, -235.0F, 32, 32, 294, 0.0F, false);
			brazoi = new ModelRenderer(this);
			brazoi.func_78793_a(72.0F, -431.0F, 0.0F);
			addBoxHelper(brazoi, 624, 624, 0.0F, -89.0F, -23.0F, 48, 224, 48, 0.0F, false);
			addBoxHelper(brazoi, 816, 816, 48.0F, -122.0F, -31.0F, 16, 64, 64, 0.0F, false);
			addBoxHelper(brazoi, 0, 0, 8.0F, 89.0F, -235.0F, 32, 32, 294, 0.0F, false);
			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(4.0F, -457.0F, 9.0F);
			addBoxHelper(cabeza, 358, 128, -45.0F, -143.0F, -48.0F, 80, 80, 80, 0.0F, false);
			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, -12.0F, 36.0F);
			setRotationAngle(bone, 0.3491F, 0.0F, 0.0F);
			// render never draws bone directly; it is handed to cabeza here before its boxes are
			// added.
			cabeza.func_78792_a(bone);
			addBoxHelper(bone, 598, 128, -13.0F, -119.0954F, -90.8697F, 16, 16, 48, 0.0F, false);
			addBoxHelper(bone, 768, 480, 35.0F, -152.0F, -34.0F, 14, 65, 84, 0.0F, false);
			addBoxHelper(bone, 0, 745, -59.0F, -152.0F, -34.0F, 14, 65, 84, 0.0F, false);
			addBoxHelper(bone, 572, 288, -45.0F, -144.7551F, -11.6667F, 80, 16, 80, 0.0F, false);
			alad = new ModelRenderer(this);
			alad.func_78793_a(-45.0F, -482.0F, 24.0F);
			// This y value is written to field_78796_g, which func_225597_a_ overwrites for alad
			// on every call. It therefore lasts only until the first animation update. alai
			// receives the opposite value, -0.2618.
			setRotationAngle(alad, 0.0F, 0.2618F, 0.0F);
			addBoxHelper(alad, 352, 326, -121.6776F, -77.8469F, 27.9996F, 71, 27, 33, 0.0F, false);
			addBoxHelper(alad, 498, 672, -105.6776F, -121.8469F, 36.9996F, 42, 44, 18, 0.0F, false);
			addBoxHelper(alad, 0, 566, -136.6776F, -50.8469F, 17.9996F, 98, 124, 55, 0.0F, false);
			addBoxHelper(alad, 710, 0, -38.6776F, -31.8469F, 7.9996F, 79, 32, 24, 0.0F, false);
			addBoxHelper(alad, 726, 80, -120.25F, 105.0F, 21.75F, 48, 117, 48, 0.0F, false);
			addBoxHelper(alad, 812, 245, -126.25F, 73.0F, 19.75F, 67, 33, 51, 0.0F, false);
			addBoxHelper(alad, 0, 0, -109.98F, 184.0F, -15.748F, 32, 32, 294, 0.0F, false);
			alai = new ModelRenderer(this);
			alai.func_78793_a(40.0F, -481.0F, 24.0F);
			setRotationAngle(alai, 0.0F, -0.2618F, 0.0F);
			addBoxHelper(alai, 352, 326, 58.3224F, -78.8469F, 27.9996F, 71, 27, 33, 0.0F, false);
			addBoxHelper(alai, 498, 672, 74.3224F, -122.8469F, 36.9996F, 42, 44, 18, 0.0F, false);
			addBoxHelper(alai, 0, 566, 43.3224F, -51.8469F, 17.9996F, 98, 124, 55, 0.0F, false);
			addBoxHelper(alai, 816, 757, -29.6776F, -32.8469F, 7.9996F, 73, 32, 24, 0.0F, false);
			addBoxHelper(alai, 726, 80, 85.75F, 104.0F, 21.75F, 48, 117, 48, 0.0F, false);
			addBoxHelper(alai, 812, 245, 69.75F, 72.0F, 19.75F, 67, 33, 51, 0.0F, false);
			addBoxHelper(alai, 0, 0, 91.0728F, 183.0F, -4.6174F, 32, 32, 294, 0.0F, false);
		}

		/**
		 * Draws the eight top-level parts in a fixed order, passing the same matrix stack, buffer,
		 * light, overlay and colour values to each.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			cuerpo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			piernad.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			piernai.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazod.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazoi.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			alad.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			alai.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes the three values straight into the part's three fields and changes nothing else.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		/**
		 * f and f1 drive the swing. Each moved field is MathHelper.func_76134_b of f times a
		 * factor, plus any phase, multiplied by f1, so every swing is zero when f1 is zero. The
		 * legs use factor 1.0 with opposite signs. The arms use 0.6662, with brazod shifted by PI.
		 * alad and alai copy the arm expressions into field_78796_g.
		 */
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			this.piernad.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.brazod.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.alad.field_78796_g = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.piernai.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.brazoi.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			// f3 and f4 are divided by 180/PI, turning degrees into radians. For example, f3 = 90
			// gives about 1.5708 in cabeza's field_78796_g.
			this.cabeza.field_78796_g = f3 / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = f4 / (180F / (float) Math.PI);
			this.alai.field_78796_g = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}

	/**
	 * The mob itself. It equips armour at construction, registers goals in func_184651_r, refuses
	 * two damage sources, and hands off to procedures on death and on each func_70030_z call.
	 */
	public static class CustomEntity extends MonsterEntity {

		/**
		 * Reached through setCustomClientFactory. It ignores the packet's contents and uses the
		 * static entity type, so initElements must have run first.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 700;
			func_94061_f(false);
			func_110163_bv();
			// Puts one item from MadaraUchihaCosplayItem into each of the four armour slots. The
			// static items are read each time an instance is constructed.
			func_184201_a(EquipmentSlotType.HEAD, new ItemStack(MadaraUchihaCosplayItem.helmet, (int) (1)));
			func_184201_a(EquipmentSlotType.CHEST, new ItemStack(MadaraUchihaCosplayItem.body, (int) (1)));
			func_184201_a(EquipmentSlotType.LEGS, new ItemStack(MadaraUchihaCosplayItem.legs, (int) (1)));
			func_184201_a(EquipmentSlotType.FEET, new ItemStack(MadaraUchihaCosplayItem.boots, (int) (1)));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses the Forge spawning packet so the client side can rebuild the entity through the
			// packet constructor above.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Goals are added after the base class's goals, to two selectors. field_70714_bg gets
			// the walking, looking, swimming, melee and door goals. field_70715_bh gets the target
			// goals numbered 5 to 26. Lower numbers win, so HurtByTargetGoal outranks every
			// NearestAttackableTargetGoal, and the player target goals come last.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			// In the same selector, RandomWalkingGoal at 1 and LookRandomlyGoal at 2 are numbered
			// ahead of this melee goal at 4.
			this.field_70714_bg.func_75776_a(4, new MeleeAttackGoal(this, (double) 2, true));
			this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this));
			this.field_70715_bh.func_75776_a(6,
					new NearestAttackableTargetGoal(this, NarutoUzumakiEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this,
					NarutoChakraModeEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, KuramaEntity.CustomEntity.class,
					true, true));
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this,
					SasukeUchihaEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(this,
					SakuraHarunoEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal(this,
					KakashiHatakeEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(12, new NearestAttackableTargetGoal(this,
					SasukeIncompleteSusanooEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(13, new NearestAttackableTargetGoal(this,
					SasukeSusanooEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(14, new NearestAttackableTargetGoal(this,
					KakashiSusanooEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(15,
					new NearestAttackableTargetGoal(this, GaaraEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(16,
					new NearestAttackableTargetGoal(this, ShukakuEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(17, new NearestAttackableTargetGoal(this,
					ItachiUchihaEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(18, new NearestAttackableTargetGoal(this,
					ItachiSusanooEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(19,
					new NearestAttackableTargetGoal(this, MightGuyEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(20, new NearestAttackableTargetGoal(this,
					MinatoNamikazeEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(21, new NearestAttackableTargetGoal(this,
					BorutoUzumakiEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(22, new NearestAttackableTargetGoal(this,
					KonohagakureJouninEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(23, new NearestAttackableTargetGoal(this,
					KonohagakureJounin2Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(24, new NearestAttackableTargetGoal(this,
					KonohagakureJounin3Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(25, new NearestAttackableTargetGoal(this, PlayerEntity.class, true, true));
			this.field_70715_bh.func_75776_a(26,
					new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, true, true));
			// The predicate accepts every value, so this condition of the door goal never blocks
			// it.
			this.field_70714_bg.func_75776_a(27, new BreakDoorGoal(this, e -> true));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returns false whatever distance is passed in.
			return false;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Looks the sound up by id in the Forge registry on each call instead of keeping it in
			// a field.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Compares by reference against two DamageSource constants and returns false for
			// those, so they never reach the base class. Every other source, including any
			// separately created instance, goes to super.
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// super runs first. Then the position and world are packed under the keys x, y, z and
			// world, which must match the names MadaraSusanooDiesProcedure reads.
			super.func_70645_a(source);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			Entity sourceentity = source.func_76346_g();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				MadaraSusanooDiesProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public void func_70030_z() {
			// After the base-class work, each call builds a fresh map holding only this entity,
			// under the key entity, and runs MadaraSusanooTickUpdateProcedure with it.
			super.func_70030_z();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				MadaraSusanooTickUpdateProcedure.executeProcedure($_dependencies);
			}
		}
	}

	/**
	 * The nine-argument form passes the renderer's current field_78809_i value back in as the
	 * mirror flag, so the stored flag is left unchanged.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV,
			float x, float y, float z,
			int dx, int dy, int dz,
			float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV,
			float x, float y, float z,
			int dx, int dy, int dz,
			float delta, boolean mirror) {
		// The flag is written onto the renderer before the box is added and stays set afterwards,
		// so later boxes added through the nine-argument form inherit it. The box gets an empty
		// name, with the texture offsets passed last.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
