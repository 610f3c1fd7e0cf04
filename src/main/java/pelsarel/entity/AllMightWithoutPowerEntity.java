/*
 * Registers a mob type, its spawn egg, its attribute map and a client renderer, and all of them
 * reach the type through the static entity field. The constructor puts a model handler on the mod
 * event bus. initElements builds the type and queues suppliers for it and the egg. init defers the
 * attribute setup. CustomEntity is the mob, which equips four armour pieces and adds its goals,
 * and ModelAllmightwithoutpower builds six box parts and swings the limbs by walk phase.
 * initElements must run before anything reads entity, since it starts null.
 */
package pelsarel.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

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
import pelsarel.item.AllMightwithoutpowerCosplayItem;

@OtakuWorldModElements.ModElement.Tag
public class AllMightWithoutPowerEntity extends OtakuWorldModElements.ModElement {
	/**
	 * Stays null until initElements assigns it; the renderer factory, setupAttributes and the
	 * packet constructor all read it at call time.
	 */
	public static EntityType entity = null;

	public AllMightWithoutPowerEntity(OtakuWorldModElements instance) {
		super(instance, 520);
		// A fresh handler instance is registered, so its annotated instance method receives
		// ModelRegistryEvent from the mod bus.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// CustomEntity::new is given both as the normal factory and as the custom client factory,
		// so the server and the client build the same class; the registry name matches the id
		// string.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.9f).func_206830_a("allmightwithoutpower")
				.setRegistryName("allmightwithoutpower");
		// A supplier is queued rather than the value, so whoever drains the list reads the field
		// when it calls get.
		elements.entities.add(() -> entity);
		// Each call of this supplier builds a new SpawnEggItem bound to the type built just above.
		elements.items.add(() -> new SpawnEggItem(entity, -534678, -986896,
				new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("allmightwithoutpower_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// The attribute setup goes through DeferredWorkQueue instead of running directly inside
		// the setup event.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)

		public void registerModels(ModelRegistryEvent event) {
			// Every instance of the type gets the same anonymous MobRenderer, with a shadow size
			// of 0.5 and one shared model.
			RenderingRegistry.registerEntityRenderingHandler(entity,
					renderManager -> new MobRenderer(renderManager, new ModelAllmightwithoutpower(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							// The entity argument is ignored, so all instances share one texture.
							return new ResourceLocation("pelsarel:textures/allmightwithoutpower.png");
						}
					});
		}
	}
	/**
	 * Starts from MobEntity's base builder and sets four attributes; each call returns the
	 * builder, which is why it is reassigned. The built map is stored under entity, so this must
	 * run after initElements.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 15);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 5);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client path for the Forge spawn packet: the packet itself is unused, and the type comes
		 * from the static field.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 20;
			func_94061_f(false);
			func_110163_bv();
			// Each armour slot gets a fresh stack of one item taken from
			// AllMightwithoutpowerCosplayItem's static fields.
			func_184201_a(EquipmentSlotType.HEAD, new ItemStack(AllMightwithoutpowerCosplayItem.helmet, (int) (1)));
			func_184201_a(EquipmentSlotType.CHEST, new ItemStack(AllMightwithoutpowerCosplayItem.body, (int) (1)));
			func_184201_a(EquipmentSlotType.LEGS, new ItemStack(AllMightwithoutpowerCosplayItem.legs, (int) (1)));
			func_184201_a(EquipmentSlotType.FEET, new ItemStack(AllMightwithoutpowerCosplayItem.boots, (int) (1)));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Sends Forge's spawning packet so the client builds the mob through the custom client
			// factory, that is the packet constructor above.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// The parent's goals are kept, and then these are added; in a goal selector a lower
			// number takes precedence.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			// HurtByTargetGoal is the only goal put in field_70715_bh; all the others go in
			// field_70714_bg.
			this.field_70715_bh.func_75776_a(4, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(5, new MeleeAttackGoal(this, 1.2, true));
			this.field_70714_bg.func_75776_a(6, new ReturnToVillageGoal(this, 0.6, false));
			this.field_70714_bg.func_75776_a(7, new OpenDoorGoal(this, false));
			// The two OpenDoorGoal entries differ only in their boolean flag.
			this.field_70714_bg.func_75776_a(8, new OpenDoorGoal(this, true));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returns false for any distance.
			return false;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The damage source is ignored; the same registered sound is looked up by id on every
			// call.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}
	}

	public static class ModelAllmightwithoutpower extends EntityModel<Entity> {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;

		public ModelAllmightwithoutpower() {
			// Both are set before any part is created, because each ModelRenderer is built from
			// this model.
			field_78090_t = 64;
			field_78089_u = 64;

			piede = new ModelRenderer(this);
			// The two legs mirror each other at x -2 and 2; their boxes run 12 units down from
			// that point.
			piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			addBoxHelper(piede, 44, 0, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			addBoxHelper(pieIz, 16, 42, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			addBoxHelper(cuerpo, 28, 30, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false);

			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			addBoxHelper(brazod, 0, 34, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			addBoxHelper(brazoiz, 32, 14, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			// The head stacks eight boxes. The second one, 9×9×9 from -4.5, encloses the 8×8×8 one
			// from -4 with half a unit on each side, and the last six are thin 1-wide columns.
			addBoxHelper(cabeza, 0, 18, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false);
			addBoxHelper(cabeza, 0, 0, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0.0F, false);
			addBoxHelper(cabeza, 44, 46, -4.0F, -10.0F, -5.0F, 1, 16, 1, 0.0F, false);
			addBoxHelper(cabeza, 36, 46, 3.0F, -10.0F, -5.0F, 1, 16, 1, 0.0F, false);
			addBoxHelper(cabeza, 36, 0, -5.0F, -9.0F, -5.0F, 1, 11, 1, 0.0F, false);
			addBoxHelper(cabeza, 16, 34, 4.0F, -9.0F, -5.0F, 1, 11, 1, 0.0F, false);
			addBoxHelper(cabeza, 40, 46, -5.0F, -10.0F, -4.0F, 1, 16, 1, 0.0F, false);
			addBoxHelper(cabeza, 32, 46, 4.0F, -10.0F, -4.0F, 1, 16, 1, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// All six parts share one light, overlay and colour.
			piede.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			pieIz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cuerpo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazod.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazoiz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes the three angle fields directly, replacing any earlier values.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Traced with f=0 and f1=1: brazod gives cos(π)=-1, brazoiz gives 1, piede gives 1 and
			// pieIz gives -1, so each arm and each leg swings against its partner. With f1=0 every
			// limb is at rest.
			this.brazod.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + 3.1415927F) * f1;
			this.piede.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.pieIz.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			// 57.295776 is 180/π, so f3 and f4 are taken as degrees and turned into radians.
			this.cabeza.field_78796_g = f3 / 57.295776F;
			this.cabeza.field_78795_f = f4 / 57.295776F;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer modelRenderer, int texOffX, int texOffY, float offX, float offY, float offZ, int width, int height,
			int depth, float scaleFactor) {
		// This overload keeps whatever mirror flag the renderer already has.
		addBoxHelper(modelRenderer, texOffX, texOffY, offX, offY, offZ, width, height, depth, scaleFactor, modelRenderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer modelRenderer, int texOffX, int texOffY, float offX, float offY, float offZ, int width, int height,
			int depth, float scaleFactor, boolean mirror) {
		// The flag is stored on the renderer itself before the box is added, so it also applies to
		// later boxes added through the shorter overload.
		modelRenderer.field_78809_i = mirror;
		modelRenderer.func_217178_a("", offX, offY, offZ, width, height, depth, scaleFactor, texOffX, texOffY);
	}
}
