/*
 * Defines a hostile creature mob, called "chopper" in the registries, together with its spawn egg,
 * attribute defaults, AI goals, death hook and client-side box model. Setup runs in a fixed order:
 * initElements first builds the static entity type, and then init schedules setupAttributes, which
 * reads that type. The renderer callback, the attribute table and the spawn-packet constructor all
 * read the same static entity field. CustomEntity holds behaviour and runs on both sides.
 * ModelChopper and the addBoxHelper overloads build geometry only on the client, and the
 * MobRenderer made in registerModels draws that geometry.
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
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.OpenDoorGoal;
import net.minecraft.entity.ai.goal.ReturnToVillageGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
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
import pelsarel.procedures.ChopperDiesProcedure;

@OtakuWorldModElements.ModElement.Tag
public class ChopperEntity extends OtakuWorldModElements.ModElement {
	/**
	 * Stays null until initElements runs, and every reader (attributes, renderer, packet
	 * constructor, spawn egg supplier) relies on that having happened first.
	 */
	public static EntityType entity = null;

	public ChopperEntity(OtakuWorldModElements instance) {
		super(instance, 624);
		// Subscribing on the mod event bus in the constructor means the handler is in place before
		// the model registry event is posted.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// The custom client factory lets the client build the mob from the spawn packet through
		// the packet constructor below, and tracking range 64 with update interval 3 sets how far
		// and how often the server sends updates.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("chopper").setRegistryName("chopper");
		// Added as a supplier so the list reads the entity field only when it is consumed, by
		// which time the assignment above has happened.
		elements.entities.add(() -> entity);
		// The egg is created only when this supplier runs, so it captures the already-built entity
		// type, not the initial null.
		elements.items.add(() -> new SpawnEggItem(entity, -2314650, -12531989, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("chopper_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Handing setupAttributes to Forge's deferred work queue runs it later on the main setup
		// thread, after initElements has filled the entity field it uses as key.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				// The third argument is the shadow size, and the anonymous subclass only supplies
				// the texture path for every instance.
				return new MobRenderer(renderManager, new ModelChopper(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/chopper.png");
					}
				};
			});
		}
	}
	private void setupAttributes() {
		// Starts from the MobEntity default map, and each call returns the builder, which is why
		// the variable is reassigned. Four values are overridden, then the built map is stored
		// under this entity type.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 150);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 15);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * The packet's contents are ignored; the type comes from the static entity field, so this
		 * constructor works only after initElements.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 120;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses Forge's spawn packet instead of the vanilla one, which is what makes the client
			// use the custom client factory set in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new WaterAvoidingRandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			// Retaliation comes before the six class-specific target goals, so whatever hurt the
			// mob is chosen ahead of those types.
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(4, new MeleeAttackGoal(this, 1.2, true));
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, MarineEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, Marine2Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, Marine3Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, ChessSoldiersEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, ChessSoldiers2Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(this, ChessSoldiers3Entity.CustomEntity.class, true, true));
			// Flees when one of these is within 10 blocks, using speed multiplier 1 when farther
			// and 1.5 when close.
			this.field_70714_bg.func_75776_a(11, new AvoidEntityGoal(this, SmokerEntity.CustomEntity.class, (float) 10, 1, 1.5));
			this.field_70714_bg.func_75776_a(12, new AvoidEntityGoal(this, CharlotteKatakuriEntity.CustomEntity.class, (float) 10, 1, 1.5));
			this.field_70714_bg.func_75776_a(13, new ReturnToVillageGoal(this, 0.6, false));
			this.field_70714_bg.func_75776_a(14, new OpenDoorGoal(this, true));
			this.field_70714_bg.func_75776_a(15, new OpenDoorGoal(this, false));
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
			// Looked up by name in the Forge sound registry on every call, not cached.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public void func_70645_a(DamageSource source) {
			super.func_70645_a(source);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			source.func_76346_g();
			Entity entity = this;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", this.field_70170_p);
				ChopperDiesProcedure.executeProcedure($_dependencies);
			}
		}
	}

	public static class ModelChopper extends EntityModel<Entity> {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;
		private final ModelRenderer bone2;
		private final ModelRenderer bone;

		/**
		 * The six top-level parts are each placed at their own point. Their boxes are given
		 * relative to that point and drawn from the texture offsets passed as texU and texV.
		 */
		public ModelChopper() {
			field_78090_t = 32;
			field_78089_u = 32;

			piede = new ModelRenderer(this);
			piede.func_78793_a(-1.0F, 20.0F, 0.0F);
			addBoxHelper(piede, 20, 10, -1.0F, 0.0F, -1.0F, 2, 4, 2, 0.0F, false);

			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(1.0F, 20.0F, 0.0F);
			addBoxHelper(pieIz, 18, 0, -1.0F, 0.0F, -1.0F, 2, 4, 2, 0.0F, false);

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 17.0F, 0.0F);
			addBoxHelper(cuerpo, 18, 18, -2.0F, -2.0F, -1.0F, 4, 5, 2, 0.0F, false);
			addBoxHelper(cuerpo, 16, 25, -2.0F, -2.0F, 1.0F, 4, 5, 2, 0.0F, false);

			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-2.0F, 15.0F, 0.0F);
			addBoxHelper(brazod, 8, 20, -2.0F, 0.0F, -1.0F, 2, 5, 2, 0.0F, false);

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(2.0F, 15.0F, 0.0F);
			addBoxHelper(brazoiz, 0, 20, 0.0F, 0.0F, -1.0F, 2, 5, 2, 0.0F, false);

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 15.0F, 0.0F);
			addBoxHelper(cabeza, 0, 10, -2.5F, -5.0F, -2.0F, 5, 5, 5, 0.0F, false);
			addBoxHelper(cabeza, 0, 0, -3.0F, -7.0F, -2.5F, 6, 4, 6, 0.0F, false);
			addBoxHelper(cabeza, 20, 16, -2.0F, -4.0F, -3.0F, 4, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 27, -3.0F, -3.0F, -3.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(cabeza, 26, 2, 2.0F, -3.0F, -3.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(cabeza, 14, 20, -4.0F, -5.0F, -2.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 6, 20, 3.0F, -5.0F, -2.0F, 1, 1, 1, 0.0F, false);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(3.0F, -4.0F, 0.0F);
			// bone2 and bone are attached under cabeza, and func_225598_a_ never draws either of
			// them directly, so they appear only through cabeza and turn with it.
			cabeza.func_78792_a(bone2);
			// 0.5236 radians is about 30 degrees. bone uses the opposite sign with mirrored box
			// offsets, so the two pieces slant symmetrically on either side of the head.
			setRotationAngle(bone2, 0.0F, 0.0F, -0.5236F);
			addBoxHelper(bone2, 24, 6, 0.0F, -1.0F, 0.0F, 3, 1, 1, 0.0F, false);
			addBoxHelper(bone2, 0, 0, 3.0F, -3.0F, 0.0F, 1, 4, 1, 0.0F, false);
			addBoxHelper(bone2, 15, 10, 4.0F, -3.0F, 0.0F, 2, 1, 1, 0.0F, false);
			addBoxHelper(bone2, 24, 0, 4.0F, 0.0F, 0.0F, 3, 1, 1, 0.0F, false);
			addBoxHelper(bone2, 15, 12, 7.0F, -1.0F, 0.0F, 1, 2, 1, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(-3.0F, -4.0F, 0.0F);
			cabeza.func_78792_a(bone);
			setRotationAngle(bone, 0.0F, 0.0F, 0.5236F);
			addBoxHelper(bone, 8, 27, -3.0F, -1.0F, 0.0F, 3, 1, 1, 0.0F, false);
			addBoxHelper(bone, 0, 10, -4.0F, -3.0F, 0.0F, 1, 4, 1, 0.0F, false);
			addBoxHelper(bone, 26, 25, -6.0F, -3.0F, 0.0F, 2, 1, 1, 0.0F, false);
			addBoxHelper(bone, 24, 8, -7.0F, 0.0F, 0.0F, 3, 1, 1, 0.0F, false);
			addBoxHelper(bone, 4, 27, -8.0F, -1.0F, 0.0F, 1, 2, 1, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// All parts get the same light, overlay and colour, so tinting one part always tints
			// the whole model.
			piede.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			pieIz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cuerpo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazod.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazoiz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Sets rotations directly in radians around x, y and z. The constructor uses it only for
		 * fixed rest poses, while func_225597_a_ overwrites the animated parts each frame.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Adding π shifts brazod half a cycle from brazoiz, so the arms swing opposite each
			// other. The legs get the same effect from the factors 1 and -1, and a limbSwingAmount
			// of 0 leaves all four limbs at 0.
			this.brazod.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.piede.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.pieIz.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// Dividing by 180/π converts degrees to radians, for example a netHeadYaw of 90
			// becomes about 1.5708.
			this.cabeza.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag is set before the box is added so that the new box is built with it. Every call
		// in this model passes false, so the flag ends false on each part.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
