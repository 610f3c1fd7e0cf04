/*
 * Defines a boss-style monster for the mod: its entity type and spawn egg, its attributes, its
 * client renderer and box model, and its behaviour. The static entity field is the shared link,
 * since initElements fills it and the spawn-egg supplier, setupAttributes, the renderer factory
 * and the packet constructor all read it later. Attributes are registered through a deferred task
 * during common setup, and the renderer is registered from a ModelRegistryEvent handler on the mod
 * event bus. CustomEntity carries the runtime behaviour, and ModelTetsuo_Mutant draws five
 * box-built parts animated each frame.
 */
package pelsarel.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.goal.BreakDoorGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.AmbientEntity;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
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
import pelsarel.item.TetsuoMutantCosplayItem;

@OtakuWorldModElements.ModElement.Tag
public class TetsuoMutantEntity extends OtakuWorldModElements.ModElement {
	/**
	 * Stays null until initElements runs, so anything that reads it earlier gets null; the element
	 * lifecycle has to call initElements before setup, rendering or spawning.
	 */
	public static EntityType entity = null;
	public TetsuoMutantEntity(OtakuWorldModElements instance) {
		super(instance, 500);
		// Without this registration the ModelRegistryEvent never reaches registerModels, and no
		// renderer is bound to the entity type.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Both factories build CustomEntity: the server uses the (type, world) constructor and the
		// client factory uses the packet constructor, with tracking range 64 and update interval
		// 3.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(2.8f, 3f)).func_206830_a("tetsuomutant")
						.setRegistryName("tetsuomutant");
		// The lambda reads the static field when the supplier is called, not when it is added, so
		// it sees the value assigned just above.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -3122601, -484198, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("tetsuomutant_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// setupAttributes runs as deferred work instead of inline, after the common setup event
		// has been handled.
		DeferredWorkQueue.runLater(() -> {
			setupAttributes();
		});
	}
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Every instance is drawn with a new ModelTetsuo_Mutant and the single texture
			// returned below, whatever the entity's state.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelTetsuo_Mutant(), (float) 2) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/tetsuo_mutant.png");
					}
				};
			});
		}
	}

	/**
	 * Starts from the MobEntity base builder and overrides four attributes; each call returns the
	 * builder, which is reassigned so the chain keeps its result before being built and stored for
	 * this entity type.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.1);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 1020);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 100);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 500);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Ignores the packet's contents and delegates with the static entity type, so it depends
		 * on initElements having run.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		/**
		 * Equipment is set in six slots: main hand, off hand and all four armour slots, the armour
		 * coming from static fields of TetsuoMutantCosplayItem.
		 */
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			this.field_70728_aV = 2200;
			this.func_94061_f(false);
			func_110163_bv();
			this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Blocks.field_150346_d, (int) (1)));
			this.func_184201_a(EquipmentSlotType.OFFHAND, new ItemStack(Items.field_151055_y, (int) (1)));
			this.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(TetsuoMutantCosplayItem.helmet, (int)(1)));
			this.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(TetsuoMutantCosplayItem.body, (int)(1)));
			this.func_184201_a(EquipmentSlotType.LEGS, new ItemStack(TetsuoMutantCosplayItem.legs, (int)(1)));
			this.func_184201_a(EquipmentSlotType.FEET, new ItemStack(TetsuoMutantCosplayItem.boots, (int)(1)));
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, PlayerEntity.class, true, true));
			this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, true, true));
			this.field_70714_bg.func_75776_a(5, new MeleeAttackGoal(this, 0.5, true));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, AgeableEntity.class, true, true));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, AmbientEntity.class, true, true));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, AnimalEntity.class, true, true));
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, CreatureEntity.class, true, true));
			this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(this, LivingEntity.class, true, true));
			this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal(this, MobEntity.class, true, true));
			this.field_70714_bg.func_75776_a(12, new BreakDoorGoal(this, e -> true));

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
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Items.field_151078_bh, (int) (1)));
		}

		@Override
		public SoundEvent func_184639_G() {
			return (net.minecraft.util.SoundEvent)
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("pelsarel:tetsuomutantliving"));
		  }
		 
		  @Override
		  public SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent)
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("pelsarel:tetsuomutantliving"));
		  }
		 
		  @Override
		  public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent)
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("pelsarel:tetsuomutantdeath"));
		  }

		// Ignores damage from the four listed sources
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			if (source == DamageSource.field_180137_b)
				return false;
			return super.func_70097_a(source, amount);
		}
		@Override
		public boolean func_184222_aU() {
			return false;
		}
		/**
		 * Built while the entity is being constructed, so the bar text is the display name at that
		 * moment; nothing shown here updates the text afterwards.
		 */
		private final ServerBossInfo bossInfo = (ServerBossInfo)(new ServerBossInfo(this.func_145748_c_(), BossInfo.Color.RED, BossInfo.Overlay.NOTCHED_6));

		/**
		 * Adds the player to the bar's viewers; the matching removal below keeps the viewer set in
		 * step with these calls.
		 */
		public void func_184178_b(ServerPlayerEntity serverPlayer) {
			super.func_184178_b(serverPlayer);
			this.bossInfo.func_186760_a(serverPlayer);
		}

		public void func_184203_c(ServerPlayerEntity serverPlayer) {
			super.func_184203_c(serverPlayer);
			this.bossInfo.func_186761_b(serverPlayer);
		}

		// Boss bar shows the current health fraction
		public void func_70619_bc() {
			super.func_70619_bc();
			this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
		}
	}

	/**
	 * Five parts, each built from boxes given a texture offset, a corner and a size, with
	 * coordinates relative to the part's own position.
	 */
	public static class ModelTetsuo_Mutant extends EntityModel<Entity> {
		private final ModelRenderer Cabeza;
		private final ModelRenderer Cuerpo;
		private final ModelRenderer PiernaD;
		private final ModelRenderer PiernaI;
		private final ModelRenderer BrazoI;
		/**
		 * Both fields set to 256 must match the texture's layout, or the box texture offsets such
		 * as 144 and 138 land in the wrong place.
		 */
		public ModelTetsuo_Mutant() {
			field_78090_t = 256; field_78089_u = 256;
			Cabeza = new ModelRenderer(this);
			Cabeza.func_78793_a(0.0F, -7.0F, 0.0F);
			// 0.0873 radians is about 5 degrees of tilt; BrazoI below uses 0.1745, about 10
			// degrees.
			setRotationAngle(Cabeza, 0.0873F, 0.0F, 0.0F);
			addBoxHelper(Cabeza, 112, 25, -8.0F, -3.0F, -10.0F, 14, 4, 11, 0.0F, false);
			addBoxHelper(Cabeza, 96, 41, -9.0F, -19.0F, -13.0F, 16, 16, 16, 0.0F, false);
			addBoxHelper(Cabeza, 19, 57, 7.0F, -14.0F, -8.0F, 1, 5, 4, 0.0F, false);
			addBoxHelper(Cabeza, 19, 18, -10.0F, -14.0F, -8.0F, 1, 5, 4, 0.0F, false);
			addBoxHelper(Cabeza, 73, 69, -7.0F, -12.792F, -14.1401F, 4, 1, 1, 0.0F, false);
			addBoxHelper(Cabeza, 73, 67, -7.0F, -10.7996F, -14.3144F, 4, 1, 1, 0.0F, false);
			addBoxHelper(Cabeza, 0, 18, -2.0F, -9.8034F, -15.4015F, 2, 3, 2, 0.0F, false);
			addBoxHelper(Cabeza, 22, 0, 1.0F, -12.792F, -14.1401F, 4, 1, 1, 0.0F, false);
			addBoxHelper(Cabeza, 22, 2, 1.0F, -10.7996F, -14.3144F, 4, 1, 1, 0.0F, false);

			Cuerpo = new ModelRenderer(this);
			Cuerpo.func_78793_a(0.0F, 24.0F, 0.0F);
			addBoxHelper(Cuerpo, 0, 0, -13.0F, -25.0F, -14.0F, 24, 25, 32, 0.0F, false);
			addBoxHelper(Cuerpo, 0, 57, -12.0F, -28.0F, -13.0F, 22, 3, 29, 0.0F, false);
			addBoxHelper(Cuerpo, 80, 0, -10.0F, -31.0F, -11.0F, 18, 3, 22, 0.0F, false);
			addBoxHelper(Cuerpo, 0, 89, -15.0F, -22.0F, -12.0F, 2, 22, 27, 0.0F, false);
			addBoxHelper(Cuerpo, 37, 117, 13.0F, -18.0F, -10.0F, 2, 18, 21, 0.0F, false);
			addBoxHelper(Cuerpo, 117, 150, 15.0F, -13.0F, -6.0F, 5, 9, 12, 0.0F, false);
			addBoxHelper(Cuerpo, 0, 138, -20.0F, -13.0F, -6.0F, 5, 9, 12, 0.0F, false);
			addBoxHelper(Cuerpo, 75, 75, 11.0F, -22.0F, -12.0F, 2, 22, 27, 0.0F, false);
			addBoxHelper(Cuerpo, 31, 89, -10.0F, -23.0F, -18.0F, 18, 22, 4, 0.0F, false);
			addBoxHelper(Cuerpo, 0, 0, -7.0F, -19.0F, -22.0F, 9, 14, 4, 0.0F, false);
			addBoxHelper(Cuerpo, 133, 73, -10.0F, -23.0F, 18.0F, 18, 23, 7, 0.0F, false);
			addBoxHelper(Cuerpo, 118, 118, -8.0F, -17.0F, 25.0F, 14, 17, 15, 0.0F, false);
			addBoxHelper(Cuerpo, 83, 135, -5.0F, -11.0F, 40.0F, 8, 11, 15, 0.0F, false);

			PiernaD = new ModelRenderer(this);
			PiernaD.func_78793_a(-20.0F, 16.0F, 0.0F);
			addBoxHelper(PiernaD, 144, 40, -12.0F, -4.0F, -5.0F, 12, 7, 9, 0.0F, false);
			addBoxHelper(PiernaD, 0, 57, -12.0F, 3.0F, -5.0F, 5, 5, 9, 0.0F, false);
			addBoxHelper(PiernaD, 0, 89, -12.0F, 6.0F, -12.0F, 5, 2, 7, 0.0F, false);

			PiernaI = new ModelRenderer(this);
			PiernaI.func_78793_a(19.0F, 16.0F, 0.0F);
			addBoxHelper(PiernaI, 138, 0, 1.0F, -4.0F, -5.0F, 12, 7, 9, 0.0F, false);
			addBoxHelper(PiernaI, 0, 18, 8.0F, 3.0F, -5.0F, 5, 5, 9, 0.0F, false);
			addBoxHelper(PiernaI, 73, 73, 8.0F, 6.0F, -12.0F, 5, 2, 7, 0.0F, false);

			BrazoI = new ModelRenderer(this);
			BrazoI.func_78793_a(5.0F, 13.0F, -18.0F);
			setRotationAngle(BrazoI, 0.1745F, 0.0F, 0.0F);
			addBoxHelper(BrazoI, 0, 71, -1.0F, -1.8264F, -8.0152F, 3, 3, 9, 0.0F, false);
			addBoxHelper(BrazoI, 73, 57, -1.0F, -8.8264F, -8.0152F, 3, 7, 3, 0.0F, false);
			addBoxHelper(BrazoI, 15, 71, -2.0F, -12.8937F, -7.7845F, 5, 5, 1, 0.0F, false);
		}
		/**
		 * Draws the five parts in a fixed order, passing the same light, overlay and colour to
		 * each.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red,
				float green, float blue, float alpha) {
			Cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Cuerpo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			PiernaD.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			PiernaI.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			BrazoI.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			Cabeza.field_78796_g = f3 / (180F / (float) Math.PI);
			Cabeza.field_78795_f = f4 / (180F / (float) Math.PI);
			PiernaI.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			BrazoI.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			PiernaD.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}
	
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
