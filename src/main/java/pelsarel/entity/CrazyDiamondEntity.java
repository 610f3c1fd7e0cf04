/*
 * Registers a hostile creature type and its spawn egg, gives the type attributes during common
 * setup, and binds a client renderer built from a box model. initElements must run before init and
 * before model registration, because setupAttributes, the renderer lambda, the egg supplier and
 * the packet constructor all read the static entity field, which is null until then. CustomEntity
 * wears four cosplay armor pieces, targets two other mod entity types and passes the players it
 * receives in two overrides on to a boss bar. ModelCrazy_Diamond builds its parts through
 * addBoxHelper and sets limb and head angles from the values the renderer passes in.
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
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.OpenDoorGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.ReturnToVillageGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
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
import pelsarel.item.JosukeHigashikataCosplayItem;

@OtakuWorldModElements.ModElement.Tag
public class CrazyDiamondEntity extends OtakuWorldModElements.ModElement {
	/**
	 * Holds the built type once initElements has run, and stays null before that; every other
	 * member that needs the type reads it from here rather than taking it as an argument.
	 */
	public static EntityType entity = null;
	public CrazyDiamondEntity(OtakuWorldModElements instance) {
		super(instance, 572);
		// Registering an instance on the mod event bus is what lets its @SubscribeEvent method
		// receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// CustomEntity::new is passed both as the normal factory and as the custom client factory,
		// so the client builds the entity through the packet constructor below.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f))
						.func_206830_a("crazydiamond").setRegistryName("crazydiamond");
		// The supplier reads the static field when it is called, not when it is added, so it
		// returns the type assigned just above.
		elements.entities.add(() -> entity);
		// A new SpawnEggItem is built on each call of this supplier, and it is tied to whatever
		// entity holds at that moment.
		elements.items.add(() -> new SpawnEggItem(entity, -3808023, -2188380, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("crazydiamond_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// runLater queues setupAttributes to run after the parallel setup phase instead of running
		// it inside this event handler.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory gives each render manager its own renderer with a fresh model, and the
			// texture override returns the same location whatever entity is passed.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelCrazy_Diamond(),
						0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/crazy_diamond.png");
					}
				};
			});
		}
	}

	/**
	 * Starts from the map that MobEntity.func_233666_p_() supplies, adds four values and stores
	 * the result under entity, so it needs initElements to have run first. Each builder call's
	 * return value is reassigned, which keeps the chain right even if a call hands back a
	 * different object.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute attributeBuilder = MobEntity.func_233666_p_();
		attributeBuilder = attributeBuilder.func_233815_a_(Attributes.field_233821_d_, 0.300000);
		attributeBuilder = attributeBuilder.func_233815_a_(Attributes.field_233818_a_, 1000);
		attributeBuilder = attributeBuilder.func_233815_a_(Attributes.field_233826_i_, 10);
		attributeBuilder = attributeBuilder.func_233815_a_(Attributes.field_233823_f_, 75);
		GlobalEntityTypeAttributes.put(entity, attributeBuilder.func_233813_a_());
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * The packet's contents are not read; the instance is built from the static type, which
		 * must already be set on the client.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Along with the four slots equipped below, these settings are applied to every
			// instance, whether it comes from the type factory or from the spawn packet.
			field_70728_aV = 1050;
			func_94061_f(false);
			func_110163_bv();
			func_184201_a(EquipmentSlotType.HEAD, new ItemStack(JosukeHigashikataCosplayItem.helmet, (int) (1)));
			func_184201_a(EquipmentSlotType.CHEST, new ItemStack(JosukeHigashikataCosplayItem.body, (int) (1)));
			func_184201_a(EquipmentSlotType.LEGS, new ItemStack(JosukeHigashikataCosplayItem.legs, (int) (1)));
			func_184201_a(EquipmentSlotType.FEET, new ItemStack(JosukeHigashikataCosplayItem.boots, (int) (1)));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// The packet from NetworkHooks is the one that makes the client call the custom client
			// factory set in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Goals are added after the superclass ones. The three target goals go into
			// field_70715_bh and the rest into field_70714_bg; the numbers 1 to 10 run across
			// both, so within one selector they are not consecutive.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			// The speed argument is 1.2 here, against 1 for random walking and 0.6 for returning
			// to a village.
			this.field_70714_bg.func_75776_a(4, new MeleeAttackGoal(this, 1.2, true));
			this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this));
			// Both target goals take only the CustomEntity classes of the DioBrando and TheWorld
			// elements as targets, with both boolean flags set.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, DioBrandoEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, TheWorldEntity.CustomEntity.class, true, true));
			this.field_70714_bg.func_75776_a(8, new ReturnToVillageGoal(this, 0.6, false));
			this.field_70714_bg.func_75776_a(9, new OpenDoorGoal(this, true));
			this.field_70714_bg.func_75776_a(10, new OpenDoorGoal(this, false));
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
			// Both sounds are looked up by name in the Forge registry each time they are asked
			// for, and the damage source is not used.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public boolean func_184222_aU() {
			return false;
		}

		/**
		 * Being a field initializer, this runs before the constructor body, so func_145748_c_() is
		 * read before the armor is equipped.
		 */
		private final ServerBossInfo bossInfo = new ServerBossInfo(this.func_145748_c_(), BossInfo.Color.PURPLE, BossInfo.Overlay.NOTCHED_6);

		@Override
		public void func_184178_b(ServerPlayerEntity sc) {
			// The superclass call comes first, and the same player is then handed to the boss bar;
			// the matching override below does the same with func_186761_b.
			super.func_184178_b(sc);
			this.bossInfo.func_186760_a(sc);
		}

		@Override
		public void func_184203_c(ServerPlayerEntity sc) {
			super.func_184203_c(sc);
			this.bossInfo.func_186761_b(sc);
		}

		@Override
		public void func_70619_bc() {
			super.func_70619_bc();
			// The superclass update runs first, then the bar gets the quotient func_110143_aJ() /
			// func_110138_aP(), recomputed on every call.
			this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
		}
	}

	public static class ModelCrazy_Diamond extends EntityModel<Entity> {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer bone3;
		private final ModelRenderer bone2;
		private final ModelRenderer bone;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;

		public ModelCrazy_Diamond() {
			// These two values are set before any part exists, because every part below is built
			// with this model.
			field_78090_t = 128;
			field_78089_u = 128;

			piede = new ModelRenderer(this);
			piede.func_78793_a(-2.0F, 12.0F, 9.0F);
			addBoxHelper(piede, 16, 64, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 9.0F);
			addBoxHelper(pieIz, 56, 38, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			addBoxHelper(cuerpo, 0, 37, -4.0F, -7.0F, 7.0F, 8, 12, 4, 0.0F, false);
			addBoxHelper(cuerpo, 32, 32, -4.0F, -10.0F, -12.0F, 8, 12, 4, 0.0F, false);
			addBoxHelper(cuerpo, 0, 18, -4.0F, -21.0F, -14.0F, 8, 11, 8, 0.0F, false);
			addBoxHelper(cuerpo, 0, 0, -1.0F, -9.0F, -8.0F, 1, 1, 2, 0.0F, false);
			addBoxHelper(cuerpo, 0, 3, -1.0F, -11.0F, -6.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(cuerpo, 0, 0, 1.0F, -9.0F, -8.0F, 1, 1, 2, 0.0F, false);
			addBoxHelper(cuerpo, 0, 3, 1.0F, -11.0F, -6.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(cuerpo, 0, 3, -3.0F, -11.0F, -6.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(cuerpo, 0, 0, -3.0F, -9.0F, -8.0F, 1, 1, 2, 0.0F, false);

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(-4.0F, -7.0F, -7.0F);
			// bone3, bone2 and bone are attached as children of cuerpo, which is why
			// func_225598_a_ never draws them directly: they are drawn through cuerpo.
			cuerpo.func_78792_a(bone3);
			// bone3 at x = -4 and bone2 at x = 4 carry opposite z angles of 0.1745 and -0.1745,
			// and their box offsets of -4.5209 and 0.5209 mirror each other as well.
			setRotationAngle(bone3, 0.0F, 0.0F, 0.1745F);
			addBoxHelper(bone3, 24, 48, -4.5209F, -2.9544F, -5.0F, 4, 12, 4, 0.0F, false);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(4.0F, -7.0F, -7.0F);
			cuerpo.func_78792_a(bone2);
			setRotationAngle(bone2, 0.0F, 0.0F, -0.1745F);
			addBoxHelper(bone2, 40, 48, 0.5209F, -2.9544F, -5.0F, 4, 12, 4, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 5.0F, -5.0F);
			cuerpo.func_78792_a(bone);
			setRotationAngle(bone, 0.1745F, 0.0F, 0.0F);
			addBoxHelper(bone, 52, 0, -4.0F, -4.4602F, -6.2598F, 4, 12, 4, 0.0F, false);
			addBoxHelper(bone, 0, 53, 0.0F, -4.4602F, -6.2598F, 4, 12, 4, 0.0F, false);

			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 9.0F);
			addBoxHelper(brazod, 56, 22, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 9.0F);
			addBoxHelper(brazoiz, 56, 56, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 9.0F);
			addBoxHelper(cabeza, 28, 10, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false);
			addBoxHelper(cabeza, 0, 0, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0.0F, false);
			addBoxHelper(cabeza, 27, 0, -4.5F, -9.0F, -7.0F, 9, 3, 3, 0.0F, false);
			addBoxHelper(cabeza, 32, 26, -3.5F, -9.0F, -9.0F, 7, 2, 2, 0.0F, false);
			addBoxHelper(cabeza, 0, 0, -1.0F, -1.0F, 4.0F, 1, 1, 2, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only the six top-level parts are drawn here, all with the same stack, buffer, light,
			// overlay and colour values.
			piede.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			pieIz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cuerpo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazod.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazoiz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Writes the three angle fields directly, replacing any earlier values, and adds
			// nothing to them.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
			// The arms use f * 0.6662 and the legs use f * 1.0, so the two pairs swing at
			// different rates. The π shift on brazod puts it opposite brazoiz, and pieIz is the
			// negative of piede. Every limb value is multiplied by f1, so with f1 = 0 all four are
			// 0 for any f.
			this.brazod.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.piede.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.pieIz.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			// Dividing by 180 / π turns degrees into radians, so f3 = 90 gives about 1.5708.
			this.cabeza.field_78796_g = f3 / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = f4 / (180F / (float) Math.PI);
		}

	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Passes on the renderer's current field_78809_i, so the flag is left as it was.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag is set before the box is added and left set afterwards, so it also applies to
		// later boxes on the same renderer. Every call in this model passes false.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
