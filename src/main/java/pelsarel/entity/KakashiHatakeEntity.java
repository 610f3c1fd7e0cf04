/*
 * Registers a mob type, its spawn egg and its attribute values, and on the client its renderer and
 * block model. initElements builds the EntityType into the static entity field and queues it and
 * the egg on elements. init defers setupAttributes, which keys its attribute map by that same
 * field. CustomEntity's packet constructor and the renderer registration also read the field, so
 * it must be assigned before any of them run. CustomEntity holds the goals, fixed equipment,
 * sounds, damage filter and a death hook that passes position and world to
 * KakashiHatakeDiesProcedure, while Modelkakashi builds its boxes through the shared addBoxHelper
 * and animates limbs and head.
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
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.OpenDoorGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.ReturnToVillageGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.TemptGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.item.crafting.Ingredient;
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
import pelsarel.item.IchaIchaItem;
import pelsarel.item.KakashiHatakeCosplayItem;
import pelsarel.item.KunaiItem;
import pelsarel.procedures.KakashiHatakeDiesProcedure;

@OtakuWorldModElements.ModElement.Tag
public class KakashiHatakeEntity extends OtakuWorldModElements.ModElement {
	/**
	 * Null until initElements runs; the spawn egg supplier, setupAttributes, the renderer
	 * registration and CustomEntity's packet constructor all read it.
	 */
	public static EntityType entity = null;
	public KakashiHatakeEntity(OtakuWorldModElements instance) {
		super(instance, 582);
		// Puts the handler on the mod event bus so registerModels receives ModelRegistryEvent; the
		// method itself is marked client-only.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Both factories are CustomEntity::new, but overload resolution picks the (EntityType,
		// World) constructor for the first and the (SpawnEntity, World) one for the custom client
		// factory.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("kakashihatake")
						.setRegistryName("kakashihatake");
		// Given as suppliers, so entity and the egg are read when elements consumes them, not
		// here; the egg lambda reads entity only when invoked.
		elements.entities.add(() -> entity);
		elements.items
				.add(() -> new SpawnEggItem(entity, -9076881, -3355436, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
						.setRegistryName("kakashihatake_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Runs setupAttributes later on the queue rather than inside the setup event; it reads the
		// static entity, so initElements must already have assigned it.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}
private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory gets the render manager and returns an anonymous MobRenderer with a
			// fresh Modelkakashi and a 0.5f shadow size; func_110775_a returns the same texture
			// for every instance.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new Modelkakashi(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/kakashi_hatake.png");
					}
				};
			});
		}
	}
	/**
	 * Starts from MobEntity's base builder and overrides four attributes with 0.3, 380, 0 and 33,
	 * reassigning the returned builder each time. The built map is stored against the static
	 * entity, which must already be assigned.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 380);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 33);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	/**
	 * Every instance gets the same equipment and goal list; nothing here varies per spawn.
	 */
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client path reached through setCustomClientFactory; the packet is not read, the static
		 * entity type is used instead.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 350;
			func_94061_f(false);
			func_110163_bv();
			// Fills six slots with fresh one-item stacks, both hands plus the four cosplay armour
			// pieces, so instances share no ItemStack.
			this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(IchaIchaItem.block, (int) (1)));
			this.func_184201_a(EquipmentSlotType.OFFHAND, new ItemStack(KunaiItem.block, (int) (1)));
			this.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(KakashiHatakeCosplayItem.helmet, (int) (1)));
			this.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(KakashiHatakeCosplayItem.body, (int) (1)));
			this.func_184201_a(EquipmentSlotType.LEGS, new ItemStack(KakashiHatakeCosplayItem.legs, (int) (1)));
			this.func_184201_a(EquipmentSlotType.FEET, new ItemStack(KakashiHatakeCosplayItem.boots, (int) (1)));
		}
		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet lets clients build the entity through the custom client
			// factory instead of the vanilla path.
			return NetworkHooks.getEntitySpawningPacket(this);
		}
		@Override
		protected void func_184651_r() {
			// Parent goals stay, then these are added; lower numbers win when goals compete.
			// field_70715_bh gets the targeting goals, field_70714_bg the rest. HurtByTargetGoal
			// at 5 outranks every nearest-target entry, so retaliation comes before scanning for
			// the listed classes.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, (float) 0.8));
			this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(6, new MeleeAttackGoal(this, 1.2, true));
			// Seven entries, each naming one other mod mob class with both flags true; a new enemy
			// needs another entry at a free priority.
			this.field_70715_bh.func_75776_a(7,
					new NearestAttackableTargetGoal(this, MadaraUchihaEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(8,
					new NearestAttackableTargetGoal(this, MadaraSusanooEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(9,
					new NearestAttackableTargetGoal(this, MadaraJinchurikiEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(10,
					new NearestAttackableTargetGoal(this, KaguyaOtsutsukiEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(11,
					new NearestAttackableTargetGoal(this, RevivedJouninEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(12,
					new NearestAttackableTargetGoal(this, RevivedJounin2Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(13,
					new NearestAttackableTargetGoal(this, RevivedJounin3Entity.CustomEntity.class, true, true));
			// The ItemStack is built only to get its item for the Ingredient; it is the same item
			// placed in the main hand.
			this.field_70714_bg.func_75776_a(14, new TemptGoal(this, 1.0,
					Ingredient.func_199804_a(new ItemStack(IchaIchaItem.block, (int) (1)).func_77973_b()), false));
			this.field_70714_bg.func_75776_a(15, new ReturnToVillageGoal(this, 0.6, false));
			// Two OpenDoorGoal entries differing only in their flag, at adjacent priorities.
			this.field_70714_bg.func_75776_a(16, new OpenDoorGoal(this, false));
			this.field_70714_bg.func_75776_a(17, new OpenDoorGoal(this, true));
		}
		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}
		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// False for every distance passed in.
			return false;
		}
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Looked up in the Forge sound registry on each call; a ResourceLocation with no
			// namespace resolves to minecraft, so these are the vanilla generic sounds.
			return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt")));
		}
		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death")));
		}
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Reference check against one DamageSource constant: that source is rejected before
			// super runs, so none of the parent's hurt handling happens; all others pass through
			// unchanged.
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}
		@Override
		public void func_70645_a(DamageSource source) {
			// Parent death handling runs first, then the procedure receives the position at death.
			super.func_70645_a(source);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			source.func_76346_g();
			Entity entity = this;
			{
				// The procedure gets exactly these four keys, with coordinates boxed as Double; a
				// death at 10.5, 64.0, -3.25 yields those three values plus field_70170_p.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				KakashiHatakeDiesProcedure.executeProcedure($_dependencies);
			}
		}
	}
	/**
	 * Six top-level parts are drawn in func_225598_a_; bone and bone2 are handed to
	 * cabeza.func_78792_a and never drawn directly.
	 */
	public static class Modelkakashi extends EntityModel<Entity> {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;
		private final ModelRenderer bone;
		private final ModelRenderer bone2;
		/**
		 * Each part gets its pivot from func_78793_a, and its boxes are placed relative to that
		 * pivot; the first two ints of each addBoxHelper call are texture offsets.
		 */
		public Modelkakashi() {
			this.field_78090_t = 64;
			this.field_78089_u = 64;
			piede = new ModelRenderer(this);
			piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			// Legs pivot 12 units down in y, 2 either side of centre; each 4 by 12 by 4 box starts
			// at the pivot and spans 12 in y.
			addBoxHelper(piede, 44, 0, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0, false);
			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			addBoxHelper(pieIz, 16, 42, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0, false);
			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			addBoxHelper(cuerpo, 28, 30, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0, false);
			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			addBoxHelper(brazod, 0, 34, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0, false);
			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			addBoxHelper(brazoiz, 32, 14, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0, false);
			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			addBoxHelper(cabeza, 0, 18, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0, false);
			// Second head box is one unit larger per axis: it spans -4.5 to 4.5 on x and z against
			// -4 to 4, and reaches -9 instead of -8 in y, enclosing the first.
			addBoxHelper(cabeza, 0, 0, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0, false);
			bone = new ModelRenderer(this);
			bone.func_78793_a(1.0F, -8.0F, 0.0F);
			// 0.6109 radians is about 35 degrees about z; every box added to bone below shares
			// this pivot and tilt.
			setRotationAngle(bone, 0.0F, 0.0F, 0.6109F);
			cabeza.func_78792_a(bone);
			addBoxHelper(bone, 8, 50, -2.0F, -9.0F, 0.0F, 2, 12, 1, 0, false);
			addBoxHelper(bone, 48, 16, 0.0F, -7.0F, -1.0F, 2, 7, 3, 0, false);
			addBoxHelper(bone, 27, 0, 2.0F, -6.0F, -1.0F, 2, 7, 2, 0, false);
			addBoxHelper(bone, 24, 18, 0.0F, -6.0F, 2.0F, 2, 6, 2, 0, false);
			addBoxHelper(bone, 52, 37, -2.0F, -6.0F, 3.0F, 2, 9, 1, 0, false);
			addBoxHelper(bone, 0, 18, 2.0F, -5.0F, 1.0F, 2, 6, 2, 0, false);
			addBoxHelper(bone, 56, 56, 2.0F, -4.0F, 3.0F, 2, 5, 1, 0, false);
			addBoxHelper(bone, 48, 48, -2.0F, -7.0F, -2.0F, 2, 10, 2, 0, false);
			addBoxHelper(bone, 40, 46, -2.0F, -7.0F, 1.0F, 2, 10, 2, 0, false);
			addBoxHelper(bone, 32, 46, -4.0F, -7.0F, 2.0F, 2, 10, 2, 0, false);
			addBoxHelper(bone, 0, 50, -4.0F, -6.0F, -2.0F, 2, 9, 2, 0, false);
			addBoxHelper(bone, 36, 0, -4.0F, -8.0F, 0.0F, 2, 11, 2, 0, false);
			addBoxHelper(bone, 32, 58, 4.0F, -3.0F, -4.0F, 1, 4, 1, 0, false);
			addBoxHelper(bone, 24, 58, 3.0F, -3.0F, -2.0F, 1, 4, 1, 0, false);
			addBoxHelper(bone, 16, 42, 4.0F, -2.0F, -2.0F, 1, 3, 1, 0, false);
			addBoxHelper(bone, 56, 0, 1.0F, -3.0F, -4.0F, 2, 3, 1, 0, false);
			addBoxHelper(bone, 14, 58, 2.0F, -3.0F, -3.0F, 2, 4, 1, 0, false);
			addBoxHelper(bone, 28, 58, 1.0F, -4.0F, -3.0F, 1, 4, 1, 0, false);
			addBoxHelper(bone, 20, 58, 0.0F, -5.0F, -3.0F, 1, 5, 1, 0, false);
			addBoxHelper(bone, 22, 34, -3.0F, -5.0F, -4.0F, 2, 7, 1, 0, false);
			addBoxHelper(bone, 16, 34, -1.0F, -4.0F, -4.0F, 2, 6, 1, 0, false);
			addBoxHelper(bone, 0, 0, -3.0F, -6.0F, -3.0F, 3, 8, 1, 0, false);
			addBoxHelper(bone, 52, 26, -4.0F, -6.0F, -4.0F, 1, 9, 2, 0, false);
			addBoxHelper(bone, 56, 47, 1.0F, -5.0F, -2.0F, 2, 5, 1, 0, false);
			addBoxHelper(bone, 48, 26, 0.0F, -6.0F, -2.0F, 1, 6, 1, 0, false);
			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, -6.0F, 0.0F);
			// -0.4363 radians is about -25 degrees, tilting bone2 the other way from bone.
			setRotationAngle(bone2, 0.0F, 0.0F, -0.4363F);
			cabeza.func_78792_a(bone2);
			addBoxHelper(bone2, 0, 34, 1.0F, -1.0F, -5.0F, 1, 3, 1, 0, false);
			addBoxHelper(bone2, 12, 34, 3.0F, -1.0F, -5.0F, 1, 3, 1, 0, false);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// Uses the same light, overlay and colour for every part.
			piede.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			pieIz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cuerpo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazod.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazoiz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Only bone and bone2 are set through this, and func_225597_a_ never touches them, so
			// their angles stay as the constructor left them.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Arms use cos(f*0.6662), shifted by pi on brazod so the two mirror; legs use cos(f)
			// with opposite signs. At f = 0, f1 = 1: brazod -1, brazoiz 1, piede 1, pieIz -1. f1
			// scales every swing, so 0 stops them; legs repeat every 2pi of f, arms about every
			// 9.43.
			this.brazod.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.piede.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.pieIz.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			// Degrees to radians by dividing by 180/pi: an f3 of 90 gives about 1.5708.
			this.cabeza.field_78796_g = f3 / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy,
			int dz, float delta) {
		// Reuses the renderer's current mirror flag, so a flag left by an earlier long-form call
		// carries over.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy,
			int dz, float delta, boolean mirror) {
		// The flag is written onto the renderer itself and persists after this call; the texture
		// offsets move to the end of the argument list below.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
