/*
 * Defines a hostile boss mob for the mod. It builds and registers the entity type and a spawn egg,
 * fills in the mob's attribute values after common setup, and on the client binds a renderer that
 * draws a hand-built box model with one fixed texture. The static entity field is the shared link
 * between these steps: initElements assigns it, and setupAttributes, the renderer binding, the
 * spawn egg and the packet constructor each read it, so initElements must run before any of them.
 * CustomEntity carries the behaviour: goal lists, a ranged attack through KiItem and a boss bar
 * driven by health. Modelcell3 and the addBoxHelper pair build and animate the geometry.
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
import pelsarel.item.CellCosplayItem;
import pelsarel.item.KiItem;

@OtakuWorldModElements.ModElement.Tag
public class CellEntity extends OtakuWorldModElements.ModElement {
	/**
	 * Stays null until initElements runs. Every later use reads whatever value it holds at that
	 * moment.
	 */
	public static EntityType entity = null;
	public CellEntity(OtakuWorldModElements instance) {
		super(instance, 553);
		// The handler is put on the mod bus as soon as the element is constructed, so it is
		// already listening when the model registry event is posted.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// CustomEntity::new serves as both the server factory and the client factory, and the
		// client one resolves to the packet constructor. That is how clients rebuild the mob from
		// the packet sent by func_213297_N. The tracking range of 64 and update interval of 3 set
		// how far and how often the server syncs it. Both the name and the registry name are
		// "cell".
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("cell")
						.setRegistryName("cell");
		// Both suppliers read entity only when the registries call them, so the spawn egg receives
		// the type assigned just above, along with the two colour ints.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -6829498, -12435891,
				new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("cell_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// runLater defers the attribute put to the main thread after parallel setup, instead of
		// running it from the setup event's own thread.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}

	/**
	 * On the model registry event, binds the entity type to a renderer factory.
	 */
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				// Each renderer this factory builds draws a fresh Modelcell3 with a shadow size of
				// 0.5. It ignores which entity it is asked about and returns the same texture path
				// every time.
				return new MobRenderer(renderManager, new Modelcell3(), (float) 0.5) {
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/cell3.png");
					}
				};
			});
		}
	}

	/**
	 * Starts from the MobEntity default attribute set, overrides four attributes with the fixed
	 * values 0.5, 958, 10 and 130, then stores the built map under entity. Because entity is the
	 * key, this must run after initElements.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.5);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 958);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 10);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 130);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	// Entity Class and All PathTFinder for the mob
	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		/**
		 * Called by the client factory when a spawn packet arrives. The packet's contents are not
		 * read; the type comes from the static entity field.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		/**
		 * Equips head, chest and feet with one piece each from CellCosplayItem, leaving the legs
		 * slot empty. Those static items are read here, so they must be set before any instance is
		 * built.
		 */
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 1200;
			func_94061_f(false);
			func_110163_bv();
			this.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(CellCosplayItem.helmet, (int) (1))); // HELMEET
			this.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(CellCosplayItem.body, (int) (1))); // CHESTPLATE
			this.func_184201_a(EquipmentSlotType.FEET, new ItemStack(CellCosplayItem.boots, (int) (1))); // BOOTS
		}

		@Override
		public IPacket<?> func_213297_N() {
			// The Forge spawning packet is what lets the custom client factory run on the
			// receiving side.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, (float) 1.3));
			this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(6, new MeleeAttackGoal(this, 1.5, true));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, SonGokuEntity.CustomEntity.class,
					true, true));// LIVELLI INFERIORI
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this,
					SonGokuSSJEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this,
					SonGokuSSJ2Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(this,
					SonGokuSSJ3Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal(this,
					VegetaEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(12, new NearestAttackableTargetGoal(this,
					VegetaSSJEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(13, new NearestAttackableTargetGoal(this,
					PiccoloEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(14, new NearestAttackableTargetGoal(this, PlayerEntity.class, true, true));
			this.field_70715_bh.func_75776_a(15,
					new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, true, true));
			this.field_70715_bh.func_75776_a(16, new NearestAttackableTargetGoal(this,
					SonGokuSSJBlueEntity.CustomEntity.class, true, true)); // LIVELLI SUPERIORI
			this.field_70715_bh.func_75776_a(17, new NearestAttackableTargetGoal(this,
					VegetaSSJBlueEntity.CustomEntity.class, true, true));
			this.field_70714_bg.func_75776_a(18, new ReturnToVillageGoal(this, 0.6, false));
			// The predicate accepts every value it is given, so it never blocks door breaking.
			this.field_70714_bg.func_75776_a(19, new BreakDoorGoal(this, e -> true));
			// The override makes the keep-running check repeat the start check, so the ranged
			// attack continues only while the conditions to begin it still hold. Its arguments are
			// speed 1.25, an interval of 20 ticks and a range of 10; each shot goes through
			// func_82196_d.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10) {
				@Override
				public boolean func_75253_b() {
					return func_75250_a();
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
			// The hurt and death sounds are looked up by name in the Forge sound registry on every
			// call rather than cached.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// One damage source constant is rejected outright. Returning false before super means
			// it skips the normal damage path entirely, while every other source goes through
			// super.
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_82196_d(LivingEntity target, float flatDamage) {
			// The flatDamage passed in by the ranged goal is ignored; what the shot does is left
			// entirely to KiItem.shoot.
			KiItem.shoot(this, target);
		}

		@Override
		public boolean func_184222_aU() {
			return false;
		}

		/**
		 * Built during construction, after the super constructor has run, so the bar title is the
		 * display name at that moment and nothing here refreshes it later.
		 */
		private final ServerBossInfo bossInfo = new ServerBossInfo(this.func_145748_c_(), BossInfo.Color.GREEN,
				BossInfo.Overlay.PROGRESS);

		@Override
		public void func_184178_b(ServerPlayerEntity player) {
			super.func_184178_b(player);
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
			// Progress is current health over maximum health, recomputed each time this update
			// runs. At half health, for example, the bar shows 0.5.
			this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());

		}
	}

	// Make the Model
	public static class Modelcell3 extends EntityModel<Entity> {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer bone;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;

		public Modelcell3() {
			field_78090_t = 128;
			field_78089_u = 128;
			piede = new ModelRenderer(this);
			piede.func_78793_a(-2.0f, 12.0f, 0.0f);
			addBoxHelper(piede, 36, 36, -2.0f, 0.0f, -2.0f, 4, 12, 4, 0.0F, false);
			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0f, 12.0f, 0.0f);
			addBoxHelper(pieIz, 32, 0, -2.0f, 0.0f, -2.0f, 4, 12, 4, 0.0F, false);
			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0f, 7.0f, 0.0f);
			addBoxHelper(cuerpo, 0, 16, -4.0f, -7.0f, -2.0f, 8, 12, 4, 0.0F, false);
			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0f, -7.0f, 2.0f);
			// 0.2618 radians is about 15 degrees. The angle is set before bone's boxes are added,
			// and all eight boxes share the tilt.
			setRotationAngle(bone, 0.2618f, 0.0f, 0.0f);
			// Because bone is attached to cuerpo, the offsets set on bone are taken relative to
			// cuerpo rather than to the model.
			cuerpo.func_78792_a(bone);
			addBoxHelper(bone, 54, 31, 1.0f, 0.0f, 0.0f, 2, 16, 1, 0.0F, false);
			addBoxHelper(bone, 24, 55, 4.0f, 2.0f, 0.0f, 1, 11, 1, 0.0F, false);
			addBoxHelper(bone, 48, 0, 3.0f, 1.0f, 0.0f, 1, 14, 1, 0.0F, false);
			addBoxHelper(bone, 36, 52, -3.0f, 0.0f, 0.0f, 2, 16, 1, 0.0F, false);
			addBoxHelper(bone, 20, 55, -5.0f, 2.0f, 0.0f, 1, 11, 1, 0.0F, false);
			addBoxHelper(bone, 18, 32, -4.0f, 1.0f, 0.0f, 1, 14, 1, 0.0F, false);
			addBoxHelper(bone, 28, 40, -1.0f, -0.5176f, -1.9319f, 2, 9, 2, 0.0F, false);
			addBoxHelper(bone, 0, 16, -0.5f, 8.4824f, -1.4319f, 1, 2, 1, 0.0F, false);
			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0f, 0.0f, 0.0f);
			addBoxHelper(brazod, 0, 32, -4.0f, 0.0f, -2.0f, 4, 12, 4, 0.0F, false);
			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0f, 0.0f, 0.0f);
			addBoxHelper(brazoiz, 24, 24, 0.0f, 0.0f, -2.0f, 4, 12, 4, 0.0F, false);
			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0f, 0.0f, 0.0f);
			addBoxHelper(cabeza, 0, 0, -4.0f, -8.0f, -4.0f, 8, 8, 8, 0.0F, false);
			addBoxHelper(cabeza, 40, 28, -5.0f, -7.0f, -5.0f, 10, 2, 1, 0.0F, false);
			addBoxHelper(cabeza, 20, 16, -5.0f, -7.0f, 4.0f, 10, 2, 1, 0.0F, false);
			addBoxHelper(cabeza, 8, 40, -5.0f, -9.0f, -4.0f, 1, 4, 8, 0.0F, false);
			addBoxHelper(cabeza, 44, 44, -5.0f, -12.0f, -4.0f, 1, 3, 8, 0.0F, false);
			addBoxHelper(cabeza, 0, 48, -5.0f, -15.0f, -3.0f, 1, 3, 6, 0.0F, false);
			addBoxHelper(cabeza, 10, 53, -5.0f, -17.0f, -2.0f, 1, 2, 4, 0.0F, false);
			addBoxHelper(cabeza, 36, 16, 4.0f, -9.0f, -4.0f, 1, 4, 8, 0.0F, false);
			addBoxHelper(cabeza, 18, 44, 4.0f, -12.0f, -4.0f, 1, 3, 8, 0.0F, false);
			addBoxHelper(cabeza, 46, 10, 4.0f, -15.0f, -3.0f, 1, 3, 6, 0.0F, false);
			addBoxHelper(cabeza, 52, 0, 4.0f, -17.0f, -2.0f, 1, 2, 4, 0.0F, false);
			addBoxHelper(cabeza, 24, 4, -5.0f, -9.0f, 4.0f, 2, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 24, 2, -5.0f, -8.0f, 4.0f, 4, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 6, 3.0f, -9.0f, 4.0f, 2, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 24, 0, 1.0f, -8.0f, 4.0f, 4, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 12, 32, -5.0f, -9.0f, -5.0f, 2, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 24, 21, -5.0f, -8.0f, -5.0f, 4, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 24, 6, 3.0f, -9.0f, -5.0f, 2, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 24, 19, 1.0f, -8.0f, -5.0f, 4, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 3, -5.0f, -18.0f, -1.0f, 1, 1, 2, 0.0F, false);
			addBoxHelper(cabeza, 0, 0, 4.0f, -18.0f, -1.0f, 1, 1, 2, 0.0F, false);
			addBoxHelper(cabeza, 63, 0, 4.0f, -5.0f, -1.0f, 1, 3, 2, 0.0F, false);
			addBoxHelper(cabeza, 64, 8, -5.0f, -5.0f, -1.0f, 1, 3, 2, 0.0F, false);
		}

		/**
		 * Draws the six top-level parts in a fixed order, each with the same light, overlay and
		 * colour arguments.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			piede.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			pieIz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cuerpo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazod.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazoiz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes the three values straight into the part's three angle fields. In this model it is
		 * used once, for bone.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// Arms swing at 0.6662 times limbSwing and legs at 1.0 times limbSwing. Adding π to
			// brazod's phase negates its cosine, so at limbSwing 0 brazod gets -limbSwingAmount
			// and brazoiz gets +limbSwingAmount, and the arms swing opposite each other. The legs
			// are opposed by their 1.0 and -1.0 factors instead.
			this.brazod.field_78795_f = MathHelper.func_76134_b((float) (limbSwing * 0.6662F + (float) Math.PI))
					* limbSwingAmount;
			this.piede.field_78795_f = MathHelper.func_76134_b((float) (limbSwing * 1.0F)) * 1.0F * limbSwingAmount;
			this.pieIz.field_78795_f = MathHelper.func_76134_b((float) (limbSwing * 1.0F)) * -1.0F * limbSwingAmount;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b((float) (limbSwing * 0.6662F)) * limbSwingAmount;
			// Dividing by 180/π converts degrees to radians; a netHeadYaw of 90 gives about
			// 1.5708.
			this.cabeza.field_78796_g = (float) (netHeadYaw / (180F / (float) Math.PI));
			this.cabeza.field_78795_f = (float) (headPitch / (180F / (float) Math.PI));
		}
	}

	// Helpers for building model renderer boxes
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx,
			int dy, int dz, float delta) {
		// Passes the renderer's current mirror flag back in, so this overload never changes it.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx,
			int dy, int dz, float delta, boolean mirror) {
		// The mirror flag is set on the renderer itself and stays set for any later boxes added to
		// it; every call in Modelcell3 passes false. The box is then added with an empty name, its
		// corner at x, y, z, its size dx, dy, dz, then delta and the texture offsets texU, texV.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
