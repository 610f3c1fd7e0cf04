/*
 * Registers a mob, its spawn egg, its client renderer and its attribute values, and defines the
 * mob's behaviour and block model. The static entity field ties it all together: initElements
 * builds it, and the entity and egg suppliers, the packet constructor, the renderer registration
 * and setupAttributes all read it later, so initElements must run before any of them. The
 * constructor hooks ModelRegisterHandler onto the mod event bus for rendering, while init queues
 * setupAttributes through DeferredWorkQueue. CustomEntity holds the goals, gear, drops, sounds and
 * damage rule, and ModelBlackAsta builds its boxes through the addBoxHelper overloads and moves
 * them every frame.
 */
package pelsarel.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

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
import net.minecraft.entity.ai.goal.OpenDoorGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.ReturnToVillageGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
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
import pelsarel.item.AntiMagicFragmentItem;
import pelsarel.item.BlackastacostumeItem;
import pelsarel.item.DanmaswordItem;

@OtakuWorldModElements.ModElement.Tag
public class BlackAstaEntity extends OtakuWorldModElements.ModElement {
	/**
	 * Raw EntityType shared by every part of this element; it is null until initElements assigns
	 * it, so any earlier read gets null.
	 */
	public static EntityType entity = null;
	public BlackAstaEntity(OtakuWorldModElements instance) {
		super(instance, 508);
		// A new handler instance goes on the mod event bus so that its @SubscribeEvent method
		// receives ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// CustomEntity::new serves both as the normal factory and as the custom client factory, so
		// clients build the entity through the FMLPlayMessages.SpawnEntity constructor; velocity
		// updates are on, tracking range is 64 and update interval is 3.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 1.9f).func_206830_a("blackasta").setRegistryName("blackasta"));
		// Both lists hold suppliers, so these lambdas read the static field when they are called
		// and see the value just assigned above.
		elements.entities.add(() -> entity);
		// The egg is only built when its supplier runs, and by then entity must already be set;
		// the two int colour arguments are passed unchanged.
		elements.items
				.add(() -> new SpawnEggItem(entity, -4737624, -14408668, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
						.setRegistryName("blackasta_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// setupAttributes is queued through DeferredWorkQueue rather than called directly inside
		// the setup event.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each call of this factory makes a new ModelBlackAsta and an anonymous MobRenderer
			// with shadow size 0.5, whose texture method returns the same fixed pelsarel texture
			// whatever entity it is given.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelBlackAsta(), 0.5f) {
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/blackasta.png");
					}
				};
			});
		}
	}

	/**
	 * Starts from the builder returned by MobEntity.func_233666_p_ and chains four func_233815_a_
	 * calls, each pairing an Attributes field with a value (0.5, 720, 25, 60) and reassigning
	 * ammma; the built map is then stored under entity, which must already be non-null.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.5);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 720);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 25);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 60);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client path from the spawn packet; the packet itself is ignored and the type comes from
		 * the static field.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		/**
		 * Every instance, on client or server, starts with the sword in the main hand and the
		 * three costume pieces in the head, chest and legs slots; the feet slot stays empty.
		 */
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 900;
			func_94061_f(false);
			func_110163_bv();
			this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(DanmaswordItem.block, (int) (1)));
			this.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(BlackastacostumeItem.helmet, (int) (1)));
			this.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(BlackastacostumeItem.body, (int) (1)));
			this.func_184201_a(EquipmentSlotType.LEGS, new ItemStack(BlackastacostumeItem.legs, (int) (1)));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's NetworkHooks spawn packet is what lets the client use the custom client
			// factory set in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		/**
		 * Goals are added after the inherited ones, numbered 1 to 9; in a goal selector a lower
		 * number means higher priority.
		 */
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1.0D));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, 1.0F));
			this.field_70714_bg.func_75776_a(5, new MeleeAttackGoal(this, 2.0, true));
			// This is the only goal placed in field_70715_bh, so its priority 6 is ranked only
			// against goals in that selector and not against the numbers in field_70714_bg.
			this.field_70715_bh.func_75776_a(6, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(7, new ReturnToVillageGoal(this, 0.6D, false));
			// OpenDoorGoal is added twice, once with true at 8 and once with false at 9.
			this.field_70714_bg.func_75776_a(8, new OpenDoorGoal(this, true));
			this.field_70714_bg.func_75776_a(9, new OpenDoorGoal(this, false));
		}

		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		/**
		 * Returns false for every distance and ignores the argument.
		 */
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(AntiMagicFragmentItem.block, (int) (1)));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Looks the sound up in the Forge registry by resource location on every call, using
			// the same key for every DamageSource.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("pelsarel:blackastahurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("pelsarel:blackastadeath"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}
	}

	/**
	 * Block model with eight parts; seven top-level parts are drawn in func_225598_a_, while bone
	 * is handed to brazod.func_78792_a and never drawn by itself.
	 */
	public static class ModelBlackAsta extends EntityModel<Entity> {
		private final ModelRenderer Piernad;
		private final ModelRenderer piernai;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer bone;
		private final ModelRenderer brazoi;
		private final ModelRenderer cabeza;
		private final ModelRenderer ala;

		public ModelBlackAsta() {
			field_78090_t = 128;
			field_78089_u = 128;
			
			// Each part follows the same pattern: a new ModelRenderer, a pivot set through
			// func_78793_a, then boxes given as texU/texV offset, corner x, y, z, sizes dx, dy,
			// dz, delta 0 and mirror false.
			Piernad = new ModelRenderer(this);
			Piernad.func_78793_a(-2.0F, 12.0F, 0.0F);
			addBoxHelper(Piernad, 52, 52, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			piernai = new ModelRenderer(this);
			piernai.func_78793_a(2.0F, 13.0F, 0.0F);
			addBoxHelper(piernai, 50, 14, -2.0F, -1.0F, -2.0F, 4, 12, 4, 0.0F, false);

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 6.0F, 0.0F);
			addBoxHelper(cuerpo, 32, 40, -4.0F, -6.0F, -2.0F, 8, 12, 4, 0.0F, false);

			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			addBoxHelper(brazod, 16, 48, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
			addBoxHelper(brazod, 38, 3, -3.0F, 10.0F, -7.0F, 1, 1, 10, 0.0F, false);
			addBoxHelper(brazod, 30, 17, -6.0F, 10.0F, -4.0F, 7, 1, 1, 0.0F, false);
			addBoxHelper(brazod, 32, 32, -5.5F, 10.0F, -16.0F, 5, 1, 11, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 11.0F, -18.0F);
			brazod.func_78792_a(bone);
			// -0.7854 is about -π/4, in the same radian units that func_225597_a_ produces when it
			// divides degrees by 180/π.
			setRotationAngle(bone, 0.0F, -0.7854F, 0.0F);
			addBoxHelper(bone, 51, 7, -2.5F, -1.0F, 1.4F, 4, 1, 4, 0.0F, false);

			brazoi = new ModelRenderer(this);
			brazoi.func_78793_a(4.0F, 0.0F, 0.0F);
			addBoxHelper(brazoi, 0, 48, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			addBoxHelper(cabeza, 0, 32, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false);
			addBoxHelper(cabeza, 0, 13, -4.5F, -8.0F, -4.5F, 9, 8, 9, 0.0F, false);
			addBoxHelper(cabeza, 0, 13, -0.5F, -10.0F, -0.5F, 1, 2, 1, 0.0F, false);

			ala = new ModelRenderer(this);
			ala.func_78793_a(-3.0F, 3.0F, 0.0F);
			// 0.2618 is about π/12 (15 degrees) and 0.7854 about π/4 (45 degrees); ala is never
			// written in func_225597_a_, so this pose stays fixed.
			setRotationAngle(ala, 0.0F, 0.2618F, 0.7854F);
			addBoxHelper(ala, 0, 0, -13.0F, -1.0F, 2.0F, 14, 1, 1, 0.0F, false);
			// Boxes with dz 0, such as 12 by 5 here and 4 by 9 below, have no depth in z.
			addBoxHelper(ala, 0, 65, -13.0F, 0.0F, 2.5F, 12, 5, 0, 0.0F, false);
			addBoxHelper(ala, 28, 0, -13.0F, -6.0F, 2.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(ala, 26, 65, -17.0F, -7.0F, 2.5F, 4, 9, 0, 0.0F, false);
			addBoxHelper(ala, 0, 5, -10.0F, -3.0F, 2.0F, 1, 2, 1, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder vertexBuilder, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// Every top-level part is drawn with the same matrix stack, light, overlay and colour,
			// in this order; bone does not appear here.
			Piernad.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
			piernai.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
			cuerpo.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
			brazod.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
			brazoi.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
			cabeza.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
			ala.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
		}
		/**
		 * Copies x, y and z straight into the renderer's three fields in that order, overwriting
		 * any earlier values.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// brazod and bone get the same expression, and brazod differs from brazoi only by the
			// +π inside the call; the legs use factor 1 instead of 0.6662, and piernai's result is
			// negated relative to Piernad's. With limbSwingAmount 0 all six values become 0.
			this.brazod.field_78795_f = MathHelper.func_76134_b((limbSwing * 0.6662f) + (float) Math.PI) * limbSwingAmount;
			// Only field_78795_f, the slot that setRotationAngle fills from x, is written for
			// bone, so its constructor y value of -0.7854 is kept.
			this.bone.field_78795_f = MathHelper.func_76134_b((limbSwing * 0.6662f) + (float) Math.PI) * limbSwingAmount;
			this.piernai.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * -1f * limbSwingAmount;
			this.brazoi.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
			// Dividing by 180/π ≈ 57.2958 turns degrees into radians: a netHeadYaw of 90 gives
			// about 1.5708, and headPitch is converted the same way.
			this.cabeza.field_78796_g = netHeadYaw / (180f / (float) Math.PI);
			this.cabeza.field_78795_f = headPitch / (180f / (float) Math.PI);
			this.Piernad.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * 1f * limbSwingAmount;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z,
	                                int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z,
	                                int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag is written onto the renderer and not restored, so it stays set for any later
		// box added through the shorter overload.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("",  x, y, z, dx, dy, dz, delta, texU, texV);
	}

}
