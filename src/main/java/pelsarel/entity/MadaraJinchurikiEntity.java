/*
 * Registers a hostile monster and its spawn egg, attaches base attribute values after common
 * setup, and on the client binds a six-part box model with a fixed texture. initElements must run
 * first, because setupAttributes, the renderer registration and the packet constructor all read
 * the static entity field it assigns. CustomEntity wears a full armor set from
 * MadaraUchihaCosplayItem and hunts many other mod entity classes and players. It refuses three
 * damage sources, hands each func_70030_z call to MadaraJinchurikiTickUpdateProcedure, and shows
 * its health on a boss bar to the players passed to func_184178_b.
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
import pelsarel.item.MadaraUchihaCosplayItem;
import pelsarel.procedures.MadaraJinchurikiTickUpdateProcedure;

@OtakuWorldModElements.ModElement.Tag
public class MadaraJinchurikiEntity extends OtakuWorldModElements.ModElement {
	/**
	 * Stays null until initElements runs. The constructor taking a spawn packet, setupAttributes
	 * and the renderer registration all pass this field on, so none of them may run before
	 * initElements.
	 */
	public static EntityType entity = null;
	public MadaraJinchurikiEntity(OtakuWorldModElements instance) {
		super(instance, 591);
		// The handler is registered on the mod event bus here, at construction, so it is already
		// listening when the model registry event fires.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// CustomEntity::new serves as both the server factory and the client factory, so entities
		// built from a spawn packet on the client also go through the two-argument constructor.
		// The registry name is the same string passed to func_206830_a.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
				.setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f).func_206830_a("madarajinchuriki")
				.setRegistryName("madarajinchuriki");
		// Both entries are suppliers, so the static entity is read when the supplier is called,
		// not when the lambda is created. The spawn egg therefore needs initElements to have
		// finished assigning entity before its supplier runs.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -1383452, -4541263, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("madarajinchuriki_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// The attribute map is queued through DeferredWorkQueue instead of being built directly in
		// this handler. It reads the static entity, so initElements must already have set it.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The third MobRenderer argument is the shadow size. The anonymous subclass returns
			// the same texture location whatever entity it is asked about, so every instance looks
			// the same.
			RenderingRegistry.registerEntityRenderingHandler(entity,
					renderManager -> new MobRenderer(renderManager, new Modelmadarajinchuriki(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("pelsarel:textures/madarajinchuriki.png");
						}
					});
		}
	}
	private void setupAttributes() {
		// Starts from the MobEntity default attribute builder and overrides four values. Each
		// func_233815_a_ call returns the builder, which is why the result is reassigned each
		// time. The map built by func_233813_a_ is then stored against entity.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.5);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 1020);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 15);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 280);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * The packet's contents are ignored. The instance is built from the static entity type, so
		 * it is null if initElements has not run.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 1650;
			func_94061_f(false);
			func_110163_bv();
			// All four armor slots are filled at construction with one item each from
			// MadaraUchihaCosplayItem. Those static items must already exist when any instance is
			// created.
			func_184201_a(EquipmentSlotType.HEAD, new ItemStack(MadaraUchihaCosplayItem.helmet, (int) (1)));
			func_184201_a(EquipmentSlotType.CHEST, new ItemStack(MadaraUchihaCosplayItem.body, (int) (1)));
			func_184201_a(EquipmentSlotType.LEGS, new ItemStack(MadaraUchihaCosplayItem.legs, (int) (1)));
			func_184201_a(EquipmentSlotType.FEET, new ItemStack(MadaraUchihaCosplayItem.boots, (int) (1)));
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
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, (float) 3));
			this.field_70714_bg.func_75776_a(5, new MeleeAttackGoal(this, 2.5, true));
			// An empty class array is passed, so no attacker type is excluded from retaliation.
			this.field_70715_bh.func_75776_a(6, new HurtByTargetGoal(this, new Class[0]));
			// Each NearestAttackableTargetGoal gets a raw-class cast so the mod's CustomEntity
			// classes fit the generic parameter. Priorities 7 to 25 cover mod entities, and
			// players come after at 26 and 27.
			this.field_70715_bh.func_75776_a(7,
					new NearestAttackableTargetGoal(this, (Class<NarutoUzumakiEntity.CustomEntity>) (Class) NarutoUzumakiEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this,
					(Class<NarutoChakraModeEntity.CustomEntity>) (Class) NarutoChakraModeEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(9,
					new NearestAttackableTargetGoal(this, (Class<KuramaEntity.CustomEntity>) (Class) KuramaEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(10,
					new NearestAttackableTargetGoal(this, (Class<SasukeUchihaEntity.CustomEntity>) (Class) SasukeUchihaEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(11,
					new NearestAttackableTargetGoal(this, (Class<SakuraHarunoEntity.CustomEntity>) (Class) SakuraHarunoEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(12,
					new NearestAttackableTargetGoal(this, (Class<KakashiHatakeEntity.CustomEntity>) (Class) KakashiHatakeEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(13, new NearestAttackableTargetGoal(this,
					(Class<SasukeIncompleteSusanooEntity.CustomEntity>) (Class) SasukeIncompleteSusanooEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(14,
					new NearestAttackableTargetGoal(this, (Class<SasukeSusanooEntity.CustomEntity>) (Class) SasukeSusanooEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(15,
					new NearestAttackableTargetGoal(this, (Class<KakashiSusanooEntity.CustomEntity>) (Class) KakashiSusanooEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(16,
					new NearestAttackableTargetGoal(this, (Class<GaaraEntity.CustomEntity>) (Class) GaaraEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(17,
					new NearestAttackableTargetGoal(this, (Class<ShukakuEntity.CustomEntity>) (Class) ShukakuEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(18, new NearestAttackableTargetGoal(this,
					(Class<ItachiUchihaEntity.CustomEntity>) (Class) ItachiUchihaEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(19,
					new NearestAttackableTargetGoal(this, (Class<ItachiSusanooEntity.CustomEntity>) (Class) ItachiSusanooEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(20,
					new NearestAttackableTargetGoal(this, (Class<MightGuyEntity.CustomEntity>) (Class) MightGuyEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(21,
					new NearestAttackableTargetGoal(this, (Class<MinatoNamikazeEntity.CustomEntity>) (Class) MinatoNamikazeEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(22,
					new NearestAttackableTargetGoal(this, (Class<BorutoUzumakiEntity.CustomEntity>) (Class) BorutoUzumakiEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(23, new NearestAttackableTargetGoal(this, (Class<KonohagakureJouninEntity.CustomEntity>) (Class) KonohagakureJouninEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(24, new NearestAttackableTargetGoal(this, (Class<KonohagakureJounin2Entity.CustomEntity>) (Class) KonohagakureJounin2Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(25, new NearestAttackableTargetGoal(this, (Class<KonohagakureJounin3Entity.CustomEntity>) (Class) KonohagakureJounin3Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(26, new NearestAttackableTargetGoal(this, (Class<PlayerEntity>) (Class) PlayerEntity.class, true, true));
			this.field_70715_bh.func_75776_a(27, new NearestAttackableTargetGoal(this, (Class<ServerPlayerEntity>) (Class) ServerPlayerEntity.class, true, true));
			this.field_70714_bg.func_75776_a(28, new ReturnToVillageGoal(this, 0.6D, false));
			// The predicate accepts every value, so door breaking is never restricted by it.
			this.field_70714_bg.func_75776_a(29, new BreakDoorGoal(this, e -> true));
			// Two OpenDoorGoal instances are added with opposite boolean flags, at priorities 30
			// and 31.
			this.field_70714_bg.func_75776_a(30, new OpenDoorGoal(this, true));
			this.field_70714_bg.func_75776_a(31, new OpenDoorGoal(this, false));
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
			// Both sounds are looked up by name in the Forge sound registry on every call rather
			// than being cached.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}
		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// The three checks compare by reference, so only those exact static DamageSource
			// instances are refused. Any other source, including a new source of the same kind,
			// falls through to super with the original amount.
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}
		@Override
		public void func_70030_z() {
			// super runs first, then the procedure is called. The three getter calls that follow
			// discard their results.
			super.func_70030_z();
			this.func_226277_ct_();
			this.func_226278_cu_();
			this.func_226281_cx_();
			Entity entity = this;
			{
				// A new map is built on every call, so the procedure never sees data left over
				// from an earlier call. Its only key is "entity", which holds this instance.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				MadaraJinchurikiTickUpdateProcedure.executeProcedure($_dependencies);
			}
		}
		@Override
		public boolean func_184222_aU() {
			return false;
		}

		/**
		 * The bar's title is taken from func_145748_c_ once, when the field initializer runs
		 * during construction.
		 */
		private final ServerBossInfo bossInfo = new ServerBossInfo(this.func_145748_c_(), BossInfo.Color.BLUE, BossInfo.Overlay.NOTCHED_6);

		@Override
		public void func_184178_b(ServerPlayerEntity player) {
			super.func_184178_b(player);
			// Each player added through func_184178_b is also added to the boss bar, and
			// func_184203_c removes them again. Players who never pass through func_184178_b never
			// see the bar.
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
			// Called after super. The bar value is the ratio of func_110143_aJ to func_110138_aP;
			// for example, 510 over 1020 gives 0.5, a half-full bar.
			this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
		}
	}

	public static class Modelmadarajinchuriki extends EntityModel<Entity> {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;
		public Modelmadarajinchuriki() {
			// Both texture dimensions are set to 64 before any ModelRenderer is created with this
			// model as its owner.
			field_78090_t = 64;
			field_78089_u = 64;
			piede = new ModelRenderer(this);
			// Each part's pivot is set before its boxes are added, and box coordinates are
			// relative to that pivot. For example, the first leg pivots at (-2, 12, 0), and its
			// 4x12x4 box starts 2 units left of and behind that point.
			piede.func_78793_a(-2.0f, 12.0f, 0.0f);
			addBoxHelper(piede, 44, 0, -2.0f, 0.0f, -2.0f, 4, 12, 4, 0.0f, false);
			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0f, 12.0f, 0.0f);
			addBoxHelper(pieIz, 16, 42, -2.0f, 0.0f, -2.0f, 4, 12, 4, 0.0f, false);
			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0f, 7.0f, 0.0f);
			addBoxHelper(cuerpo, 28, 30, -4.0f, -7.0f, -2.0f, 8, 12, 4, 0.0f, false);
			// Nine 2x2x2 boxes share texture origin (0, 0) and all sit at z 6, behind the body, at
			// different x and y offsets.
			addBoxHelper(cuerpo, 0, 0, -1.0f, -21.0f, 6.0f, 2, 2, 2, 0.0f, false);
			addBoxHelper(cuerpo, 0, 0, -6.0f, -17.0f, 6.0f, 2, 2, 2, 0.0f, false);
			addBoxHelper(cuerpo, 0, 0, 6.0f, -6.0f, 6.0f, 2, 2, 2, 0.0f, false);
			addBoxHelper(cuerpo, 0, 0, 2.0f, -2.0f, 6.0f, 2, 2, 2, 0.0f, false);
			addBoxHelper(cuerpo, 0, 0, 8.0f, -12.0f, 6.0f, 2, 2, 2, 0.0f, false);
			addBoxHelper(cuerpo, 0, 0, 3.0f, -17.0f, 6.0f, 2, 2, 2, 0.0f, false);
			addBoxHelper(cuerpo, 0, 0, -10.0f, -12.0f, 6.0f, 2, 2, 2, 0.0f, false);
			addBoxHelper(cuerpo, 0, 0, -4.0f, -2.0f, 6.0f, 2, 2, 2, 0.0f, false);
			addBoxHelper(cuerpo, 0, 0, -8.0f, -6.0f, 6.0f, 2, 2, 2, 0.0f, false);
			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0f, 0.0f, 0.0f);
			addBoxHelper(brazod, 0, 34, -4.0f, 0.0f, -2.0f, 4, 12, 4, 0.0f, false);
			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0f, 0.0f, 0.0f);
			addBoxHelper(brazoiz, 32, 14, 0.0f, 0.0f, -2.0f, 4, 12, 4, 0.0f, false);
			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0f, 0.0f, 0.0f);
			addBoxHelper(cabeza, 0, 18, -4.0f, -8.0f, -4.0f, 8, 8, 8, 0.0f, false);
			// A 9x9x9 box is drawn half a unit larger on each side around the 8x8x8 head, covering
			// it on every face.
			addBoxHelper(cabeza, 0, 0, -4.5f, -9.0f, -4.5f, 9, 9, 9, 0.0f, false);
			addBoxHelper(cabeza, 32, 46, -4.0f, 0.0f, 3.5f, 8, 6, 1, 0.0f, false);
			addBoxHelper(cabeza, 27, 0, -3.0f, 6.0f, 3.5f, 6, 2, 1, 0.0f, false);
			addBoxHelper(cabeza, 27, 3, -2.0f, 8.0f, 3.5f, 4, 2, 1, 0.0f, false);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// All six parts are drawn in the same order with the same light, overlay and color
			// arguments, so tinting applies to the whole model.
			piede.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			pieIz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cuerpo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazod.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazoiz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		/**
		 * Writes the three angles straight into the renderer's fields, replacing any earlier
		 * values rather than adding to them.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// The two legs use cos(f) with opposite signs, so they swing against each other. The
			// arms use a slower factor of 0.6662, and adding π puts them half a cycle apart. Each
			// swing is scaled by f1, so when f1 is 0 every limb stays at angle 0.
			this.brazod.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.piede.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.pieIz.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			// Dividing by 180/π turns degrees into radians; for example, f3 = 90 gives about
			// 1.5708.
			this.cabeza.field_78796_g = f3 / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The mirror flag is written onto the renderer itself before the box is added, so it stays
		// set for later boxes added through the shorter overload.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}

}
