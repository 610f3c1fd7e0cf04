/*
 * Defines a mod-registered hostile creature, its spawn egg, its attribute values, its client
 * renderer and its hand-built block model. initElements creates the EntityType and queues the
 * entity and egg suppliers, the common-setup hook later stores the attribute map against that same
 * type, and the client model event binds the renderer to it. Every one of these paths reads the
 * static entity field, so initElements must run before the attributes, the egg supplier, the
 * renderer or the packet constructor use it. CustomEntity sets the behaviour, and Modelkorosensei
 * with the addBoxHelper methods builds and animates the shape.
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
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.OpenDoorGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.ReturnToVillageGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.TemptGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.IItemProvider;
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
import pelsarel.item.AntisenseiMaterialItem;
import pelsarel.item.IchaIchaItem;
import pelsarel.item.KoroSenseiCosplayItem;
import pelsarel.procedures.KoroSenseiDiesProcedure;

@OtakuWorldModElements.ModElement.Tag
public class KoroSenseiEntity extends OtakuWorldModElements.ModElement {
	public static EntityType entity = null;
	public KoroSenseiEntity(OtakuWorldModElements instance) {
		// The 502 is passed through to the ModElement superclass unchanged.
		super(instance, 502);
		// Registering the handler instance on the mod event bus is what lets its @SubscribeEvent
		// method receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// CustomEntity::new is both the server factory and the custom client factory. The client
		// path uses the packet constructor, which reads the static entity field assigned here. The
		// registry name "korosensei" is given both to the builder and to the built type.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
				.setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.9f)).func_206830_a("korosensei").setRegistryName("korosensei");
		elements.entities.add(() -> entity);
		// The lambda reads entity only when the supplier runs, so it depends on the assignment
		// above having already happened. The two negative ints are handed to SpawnEggItem as
		// given.
		elements.items.add(() -> new SpawnEggItem(entity, -1254585, -14277082, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("korosensei_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// setupAttributes is deferred through DeferredWorkQueue rather than called directly during
		// this event.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The renderer factory gets a new Modelkorosensei for each call and a 0.5f argument.
			// The anonymous subclass returns the same texture location for any entity it is asked
			// about.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> new MobRenderer(renderManager, new Modelkorosensei(), 0.5f) {
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("pelsarel:textures/korosensei.png");
				}
			});
		}
	}

	/**
	 * Starts from MobEntity's base attribute builder and adds four values (0.5, 1020, 30, 250).
	 * Each call returns the builder, which is reassigned, and the built map is stored against
	 * entity, so entity must already be set.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.5);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 1020);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 30);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 250);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used for spawns that arrive by packet. It ignores the packet and builds from the static
		 * type, so both constructors end up in the same setup.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// The bossInfo field initializer has already run by this point, because field
			// initializers run after super(...) and before the rest of the constructor body.
			field_70728_aV = 2150;
			func_94061_f(false);
			func_110163_bv();
						
			// Every new instance, including one built on the client from a packet, starts with all
			// four KoroSenseiCosplayItem pieces, one of each, in the head, chest, legs and feet
			// slots.
			this.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(KoroSenseiCosplayItem.helmet, (int) 1));
			this.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(KoroSenseiCosplayItem.body, (int) 1));
			this.func_184201_a(EquipmentSlotType.LEGS, new ItemStack(KoroSenseiCosplayItem.legs, (int) 1));
			this.func_184201_a(EquipmentSlotType.FEET, new ItemStack(KoroSenseiCosplayItem.boots, (int) 1));
		}

		/**
		 * Forge's NetworkHooks spawn packet is what causes the client to build the entity through
		 * the custom client factory set in initElements.
		 */
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// The inherited goals are added first, then priorities 1 to 13 are layered on; in a
			// goal selector a lower number wins.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new WaterAvoidingRandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(3, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(5, new LeapAtTargetGoal(this, (float) 1));
			// HurtByTargetGoal is the only goal placed in field_70715_bh; every other goal goes
			// into field_70714_bg, so its priority 6 ranks only within that separate selector.
			this.field_70715_bh.func_75776_a(6, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(7, new MeleeAttackGoal(this, 5, true));
			this.field_70714_bg.func_75776_a(8, new LookAtGoal(this, NagisaShiotaEntity.CustomEntity.class, (float) 10));
			this.field_70714_bg.func_75776_a(9, new LookAtGoal(this, KarmaAkabaneEntity.CustomEntity.class, (float) 10));
			// The ingredient is built from the item of a one-count IchaIchaItem.block stack; the
			// array type makes that item an IItemProvider.
			this.field_70714_bg.func_75776_a(10, new TemptGoal(this, 1, Ingredient.func_199804_a(new IItemProvider[]{new ItemStack(IchaIchaItem.block, (int) (1)).func_77973_b()}), false));
			this.field_70714_bg.func_75776_a(11, new OpenDoorGoal(this, false));
			// Two statements share this line: ReturnToVillageGoal at 12 and a second OpenDoorGoal
			// at 13 with true, alongside the false one at 11.
			this.field_70714_bg.func_75776_a(12, new ReturnToVillageGoal(this, 0.6, false));			this.field_70714_bg.func_75776_a(13, new OpenDoorGoal(this, true));
		}

		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}		

		/**
		 * Returns false for any distance; the argument is never read.
		 */
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}
		
		@Override 
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) { 
			// After the inherited handling runs, one AntisenseiMaterialItem.block stack is always
			// passed to func_199701_a_, whatever the source, looting or recentlyHitIn values are.
			super.func_213333_a(source, looting, recentlyHitIn); this.func_199701_a_(new ItemStack(AntisenseiMaterialItem.block, (int) (1))); 
		}
		
		public SoundEvent func_184639_G() {
			// Each call looks the sound up again by resource location in the Forge sound registry;
			// nothing is cached. The two methods below work the same way.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("pelsarel:korosenseiliving"));
		}
		
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("pelsarel:korosenseihurt"));
		}
		
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("pelsarel:korosenseideath"));
		}
		
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Damage whose func_76364_f entity is a PotionEntity is refused with false before the
			// superclass sees it. Any other source, including one with a null entity, goes to
			// super.
			if (source.func_76364_f() instanceof PotionEntity) {
				return false;
			}
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// The inherited handling runs first, then the procedure is called. Its dependency map
			// holds a single key, "world", set to this entity's world.
			super.func_70645_a(source);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			Entity sourceentity = source.func_76346_g();
			{
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("world", this.field_70170_p);
				KoroSenseiDiesProcedure.executeProcedure(dependencies);
			}
		}

		@Override
		public boolean func_184222_aU() {
			return false;
		}
		/**
		 * The bar takes whatever func_145748_c_ returns during construction, a yellow colour and
		 * the NOTCHED_6 overlay.
		 */
		private final ServerBossInfo bossInfo = (ServerBossInfo) (new ServerBossInfo(this.func_145748_c_(), BossInfo.Color.YELLOW, BossInfo.Overlay.NOTCHED_6));
		
		@Override
		public void func_184178_b(ServerPlayerEntity serverPlayer) {
			super.func_184178_b(serverPlayer);
			// Players are added to the bar in the same callback that the superclass handles; the
			// method below removes them the same way, so the bar's audience follows those two
			// callbacks.
			this.bossInfo.func_186760_a(serverPlayer);
		}
		
		@Override
		public void func_184203_c(ServerPlayerEntity serverPlayer) {
			super.func_184203_c(serverPlayer);
			this.bossInfo.func_186761_b(serverPlayer);
		}
		
		@Override
		public void func_70619_bc() {
			super.func_70619_bc();
			// The bar is set to the ratio of the two values each time this runs; for example 510
			// over 1020 gives 0.5.
			this.bossInfo.func_186735_a((this.func_110143_aJ() / this.func_110138_aP()));
		}
	}
	/**
	 * Eight top-level parts are drawn directly. Six bone parts hang in two chains of three: bone,
	 * bone2 and bone3 under brazoid, and bone4, bone5 and bone6 under brazoiz.
	 */
	public static class Modelkorosensei extends EntityModel<Entity> {
		private final ModelRenderer pieIz1;
		private final ModelRenderer pierIz2;
		private final ModelRenderer pieDe2;
		private final ModelRenderer pierDe2;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazoid;
		private final ModelRenderer bone;
		private final ModelRenderer bone2;
		private final ModelRenderer bone3;
		private final ModelRenderer brazoiz;
		private final ModelRenderer bone4;
		private final ModelRenderer bone5;
		private final ModelRenderer bone6;
		private final ModelRenderer cabeza;
		public Modelkorosensei() {
			field_78090_t = 64;
			field_78089_u = 64;
			pieIz1 = new ModelRenderer(this);
			pieIz1.func_78793_a(2.0F, 19.0F, 0.0F);
			addBoxHelper(pieIz1, 38, 12, -1.0F, 2.0F, -8.0F, 3, 3, 7, 0.0F, false);
			addBoxHelper(pieIz1, 38, 0, -1.0F, 2.0F, 1.0F, 3, 3, 7, 0.0F, false);
			addBoxHelper(pieIz1, 45, 45, -1.0F, 0.0F, -2.0F, 3, 2, 4, 0.0F, false);
			pierIz2 = new ModelRenderer(this);
			pierIz2.func_78793_a(3.0F, 22.0F, 0.0F);
			addBoxHelper(pierIz2, 46, 37, 1.0F, -1.0F, -4.0F, 4, 3, 3, 0.0F, false);
			addBoxHelper(pierIz2, 0, 47, 1.0F, -1.0F, 1.0F, 4, 3, 3, 0.0F, false);
			pieDe2 = new ModelRenderer(this);
			pieDe2.func_78793_a(-3.0F, 19.0F, 0.0F);
			addBoxHelper(pieDe2, 0, 31, -1.0F, 2.0F, -8.0F, 3, 3, 7, 0.0F, false);
			addBoxHelper(pieDe2, 25, 9, -1.0F, 2.0F, 1.0F, 3, 3, 7, 0.0F, false);
			addBoxHelper(pieDe2, 28, 19, -1.0F, 0.0F, -2.0F, 3, 2, 4, 0.0F, false);
			pierDe2 = new ModelRenderer(this);
			pierDe2.func_78793_a(-4.0F, 22.0F, 0.0F);
			addBoxHelper(pierDe2, 44, 22, -4.0F, -1.0F, -4.0F, 4, 3, 3, 0.0F, false);
			addBoxHelper(pierDe2, 0, 41, -4.0F, -1.0F, 1.0F, 4, 3, 3, 0.0F, false);
			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			addBoxHelper(cuerpo, 24, 27, -4.0F, -7.0F, -2.0F, 8, 9, 4, 0.0F, false);
			addBoxHelper(cuerpo, 0, 16, -4.5F, 2.0F, -2.5F, 9, 10, 5, 0.0F, false);
			brazoid = new ModelRenderer(this);
			brazoid.func_78793_a(-4.0F, 0.0F, 0.0F);
			// 3.1416 is about pi and 0.4363 is about 25 degrees in radians. This arm is turned
			// half a turn on y and tilted +25 degrees on z, while brazoiz gets only -25 degrees on
			// z. The same box offsets therefore face opposite ways on the two sides.
			setRotationAngle(brazoid, 0.0F, 3.1416F, 0.4363F);
			addBoxHelper(brazoid, 33, 40, -2.4F, 0.5F, -1.5F, 5, 5, 3, 0.0F, false);
			addBoxHelper(brazoid, 48, 28, 0.5F, 5.3F, -1.0F, 2, 6, 2, 0.0F, false);
			addBoxHelper(brazoid, 13, 31, -1.8F, 5.3F, -1.0F, 1, 4, 2, 0.0F, false);
			addBoxHelper(brazoid, 4, 53, -1.8F, 9.3F, -0.5F, 1, 5, 1, 0.0F, false);
			addBoxHelper(brazoid, 24, 0, -1.8F, 11.3F, 4.5F, 1, 2, 1, 0.0F, false);
			addBoxHelper(brazoid, 21, 48, -1.8F, 13.3F, 0.5F, 1, 1, 5, 0.0F, false);
			bone = new ModelRenderer(this);
			bone.func_78793_a(1.5774F, 11.9063F, 0.0F);
			// Child angles are 0.5236, 0.6981 and 1.3963 radians, about 30, 40 and 80 degrees.
			// Each applies on top of its parent's rotation, so the chain curls further at each
			// step.
			setRotationAngle(bone, 0.0F, 0.0F, -0.5236F);
			// Attaching with func_78792_a is what lets bone be drawn at all, because the render
			// method lists only top-level parts. This holds for every bone below.
			brazoid.func_78792_a(bone);
			addBoxHelper(bone, 32, 53, -0.0774F, -1.4063F, -0.8F, 1, 5, 1, 0.0F, false);
			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.656F, 4.4238F, -1.0F);
			setRotationAngle(bone2, 0.0F, 0.0F, -0.6981F);
			bone.func_78792_a(bone2);
			addBoxHelper(bone2, 51, 10, 0.0666F, -1.1301F, 0.5F, 1, 6, 1, 0.0F, false);
			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(1.0F, 5.0F, 0.0F);
			setRotationAngle(bone3, 0.0F, 0.0F, -1.3963F);
			bone2.func_78792_a(bone3);
			addBoxHelper(bone3, 51, 0, -0.5334F, -0.9301F, 0.5F, 1, 6, 1, 0.0F, false);
			addBoxHelper(bone3, 48, 51, -1.0334F, 4.9699F, 0.0F, 2, 1, 2, 0.0F, false);
			addBoxHelper(bone3, 27, 19, -0.4334F, 5.9699F, -0.5F, 1, 1, 1, 0.0F, false);
			addBoxHelper(bone3, 24, 3, -0.4334F, 5.9699F, 1.5F, 1, 1, 1, 0.0F, false);
			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			setRotationAngle(brazoiz, 0.0F, 0.0F, -0.4363F);
			addBoxHelper(brazoiz, 17, 40, -2.4F, 0.5F, -1.5F, 5, 5, 3, 0.0F, false);
			addBoxHelper(brazoiz, 0, 0, 0.5F, 5.3F, -1.0F, 2, 6, 2, 0.0F, false);
			addBoxHelper(brazoiz, 0, 31, -1.8F, 5.3F, -1.0F, 1, 4, 2, 0.0F, false);
			addBoxHelper(brazoiz, 38, 10, -1.8F, 9.3F, -0.5F, 1, 5, 1, 0.0F, false);
			addBoxHelper(brazoiz, 0, 16, -1.8F, 11.3F, -5.5F, 1, 2, 1, 0.0F, false);
			addBoxHelper(brazoiz, 9, 48, -1.8F, 13.3F, -5.5F, 1, 1, 5, 0.0F, false);
			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(1.5774F, 11.9063F, 0.0F);
			setRotationAngle(bone4, 0.0F, 0.0F, -0.5236F);
			brazoiz.func_78792_a(bone4);
			addBoxHelper(bone4, 0, 53, -0.0774F, -1.4063F, -0.8F, 1, 5, 1, 0.0F, false);
			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(0.656F, 4.4238F, -1.0F);
			setRotationAngle(bone5, 0.0F, 0.0F, -0.6981F);
			bone4.func_78792_a(bone5);
			addBoxHelper(bone5, 40, 48, 0.0666F, -1.1301F, 0.5F, 1, 6, 1, 0.0F, false);
			bone6 = new ModelRenderer(this);
			bone6.func_78793_a(1.0F, 5.0F, 0.0F);
			setRotationAngle(bone6, 0.0F, 0.0F, -1.3963F);
			bone5.func_78792_a(bone6);
			addBoxHelper(bone6, 19, 31, -0.5334F, -0.9301F, 0.5F, 1, 6, 1, 0.0F, false);
			addBoxHelper(bone6, 16, 48, -1.0334F, 4.9699F, 0.0F, 2, 1, 2, 0.0F, false);
			addBoxHelper(bone6, 23, 19, -0.4334F, 5.9699F, -0.5F, 1, 1, 1, 0.0F, false);
			addBoxHelper(bone6, 0, 19, -0.4334F, 5.9699F, 1.5F, 1, 1, 1, 0.0F, false);
			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			addBoxHelper(cabeza, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false);
			addBoxHelper(cabeza, 28, 48, -1.5F, -10.0F, -1.5F, 3, 2, 3, 0.0F, false);
			addBoxHelper(cabeza, 24, 0, -2.5F, -11.0F, -2.5F, 5, 1, 5, 0.0F, false);
			addBoxHelper(cabeza, 24, 6, -0.5F, -12.0F, -0.5F, 5, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 44, 51, 3.5F, -11.0F, -0.5F, 1, 6, 1, 0.0F, false);
		}

		/**
		 * Only the eight top-level parts are drawn, each with the same matrix, buffer, light,
		 * overlay and colour arguments.
		 */
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			pieIz1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			pierIz2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			pieDe2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			pierDe2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cuerpo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazoid.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazoiz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Only f, f1, f3 and f4 are read. With f = 0 and f1 = 1, pieIz1 gets -1 and pieDe2
			// gets +1, so the two legs swing in opposite phase. Adding 3.1415927 negates the
			// cosine, so brazoid moves opposite to brazoiz, and pierDe2 opposite to pierIz2.
			this.pieIz1.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
			this.pierDe2.field_78796_g = MathHelper.func_76134_b(f * 0.6662f + 3.1415927f) * 1f * f1;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(f * 0.6662f) * 1f * f1;
			this.pieDe2.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
			this.pierIz2.field_78796_g = MathHelper.func_76134_b(f * 0.6662f) * 1f * f1;
			this.brazoid.field_78795_f = MathHelper.func_76134_b(f * 0.6662f + 3.1415927f) * 1f * f1;
			// 57.295776 is 180 divided by pi, so degrees become radians; for example 90 gives
			// about 1.571.
			this.cabeza.field_78796_g = f3 / 57.295776f;
			this.cabeza.field_78795_f = f4 / 57.295776f;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag is written to the renderer itself and stays set for any later box on that
		// renderer. Every constructor call passes false explicitly.
		renderer.field_78809_i = mirror;
		// The box gets an empty name, and the texture coordinates move to the end of the argument
		// list, so this order differs from the helper's own parameters.
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
