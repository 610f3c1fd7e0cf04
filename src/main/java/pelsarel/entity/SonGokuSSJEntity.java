/*
 * Defines a hostile mob for the mod: it registers the entity type and its spawn egg, sets its
 * attributes, sets up its client renderer and block model, and defines how each instance behaves.
 * The constructor registers the model handler on the mod event bus. initElements builds the type
 * and queues the type and egg suppliers. init defers the attribute setup. The static entity field
 * is shared state: the egg supplier, setupAttributes, the renderer registration and the packet
 * constructor of CustomEntity all read it. None of them can work before initElements has assigned
 * it.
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
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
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
import pelsarel.item.SenzuItem;
import pelsarel.item.SonGokuCosplayItem;
import pelsarel.item.SonGokuSSJArmorItem;
import pelsarel.procedures.SonGokuSSJDiesProcedure;

@OtakuWorldModElements.ModElement.Tag
public class SonGokuSSJEntity extends OtakuWorldModElements.ModElement {
	/**
	 * Holds null until initElements runs. Every other member that refers to the type reads it from
	 * here, so those readers must run after initElements.
	 */
	public static EntityType entity = null;
	/**
	 * Passes 536 through to the ModElement superclass unchanged. It registers a fresh
	 * ModelRegisterHandler on the mod event bus so that registerModels can receive the client
	 * model event.
	 */
	public SonGokuSSJEntity(OtakuWorldModElements instance) {
		super(instance, 536);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// CustomEntity::new is given both as the main factory and as the custom client factory.
		// The client factory matches the (SpawnEntity, World) constructor, which ignores the
		// packet and rebuilds from the static field. The string "songokussj" is used both as the
		// func_206830_a argument and as the registry name.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f))
						.func_206830_a("songokussj").setRegistryName("songokussj");
		// Registers a supplier rather than the value itself. The field is read when the supplier
		// is invoked, and by then it was assigned by the statement above.
		elements.entities.add(() -> entity);
		// The egg is created inside the supplier, so a new SpawnEggItem is built each time the
		// supplier runs. It is tied to the already-assigned entity type and carries two fixed
		// colour ints and the func_200916_a item group.
		elements.items.add(
				() -> new SpawnEggItem(entity, -2208487, -1788120, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("songokussj_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Queues setupAttributes on the deferred work queue instead of calling it here. The
		// GlobalEntityTypeAttributes.put call then runs from that queue rather than inside the
		// common setup event.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}

	/**
	 * Only receives events because the outer constructor registered an instance of it on the mod
	 * event bus.
	 */
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Binds the static entity type to a renderer factory. The factory builds a new
			// MobRenderer, using a new Modelsongokussj and 0.5f, each time it is called.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new Modelsongokussj(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// Ignores its argument and returns the same texture location for every
						// entity this renderer draws.
						return new ResourceLocation("pelsarel:textures/songokussj.png");
					}
				};
			});
		}
	}

	/**
	 * Starts from the MobEntity base attribute builder and sets four attributes. Each
	 * func_233815_a_ result is assigned back to ammma, so every step builds on the previous one.
	 * The built map is then stored against the static entity type, which must already be non-null.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 585);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 5);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 32);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	/**
	 * A block model whose six top-level parts are drawn by func_225598_a_. The hair pieces hang
	 * off cabeza.
	 */
	public static class Modelsongokussj extends EntityModel<Entity> {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;
		private final ModelRenderer cabello;
		private final ModelRenderer bone3;
		private final ModelRenderer bone2;
		private final ModelRenderer bone8;
		private final ModelRenderer bone;
		private final ModelRenderer bone4;
		private final ModelRenderer bone5;
		private final ModelRenderer bone6;
		private final ModelRenderer bone7;
		private final ModelRenderer bone9;
		private final ModelRenderer bone10;

		/**
		 * Builds each part the same way: create a ModelRenderer, call func_78793_a with its
		 * position, then add boxes through addBoxHelper with mirror false. Texture offsets come
		 * first and box origin and size after. In the helper they are reordered into the
		 * func_217178_a argument order.
		 */
		public Modelsongokussj() {
			field_78090_t = 128;
			field_78089_u = 128;
			piede = new ModelRenderer(this);
			piede.func_78793_a(-2.0F, 12.0F, 0.0F);

			addBoxHelper(piede, 40, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 0.0F);

			addBoxHelper(pieIz, 36, 37, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);

			addBoxHelper(cuerpo, 0, 25, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false);

			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);

			addBoxHelper(brazod, 32, 0, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);

			addBoxHelper(brazoiz, 24, 25, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);

			addBoxHelper(cabeza, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false);

			// cabello and the bone parts are not drawn by func_225598_a_ directly. Their only link
			// to a drawn part is the func_78792_a call on cabeza, or on bone2 for bone8.
			cabello = new ModelRenderer(this);
			cabello.func_78793_a(0.0F, 0.0F, 0.0F);
			cabeza.func_78792_a(cabello);

			addBoxHelper(cabello, 52, 16, -3.0F, -10.0F, -4.5F, 3, 1, 3, 0.0F, false);
			addBoxHelper(cabello, 40, 34, -4.0F, -9.0F, -5.0F, 8, 2, 1, 0.0F, false);
			addBoxHelper(cabello, 0, 41, -5.0F, -7.0F, -2.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(cabello, 52, 37, -5.0F, -9.0F, -5.0F, 1, 2, 5, 0.0F, false);
			addBoxHelper(cabello, 0, 16, -5.0F, -9.0F, 0.0F, 1, 6, 2, 0.0F, false);
			addBoxHelper(cabello, 12, 51, 4.0F, -9.0F, 2.0F, 1, 8, 3, 0.0F, false);
			addBoxHelper(cabello, 0, 0, 4.0F, -9.0F, 0.0F, 1, 6, 2, 0.0F, false);
			addBoxHelper(cabello, 47, 48, 4.0F, -9.0F, -5.0F, 1, 2, 5, 0.0F, false);
			addBoxHelper(cabello, 36, 25, 4.0F, -7.0F, -2.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(cabello, 30, 50, -5.0F, -9.0F, 2.0F, 1, 8, 3, 0.0F, false);
			addBoxHelper(cabello, 48, 0, -4.0F, -9.0F, 4.0F, 8, 8, 1, 0.0F, false);
			addBoxHelper(cabello, 40, 32, -5.0F, -1.0F, 4.0F, 10, 1, 1, 0.0F, false);
			addBoxHelper(cabello, 24, 0, -3.0F, -10.0F, 1.0F, 3, 1, 3, 0.0F, false);
			addBoxHelper(cabello, 0, 16, -4.0F, -9.0F, -4.0F, 8, 1, 8, 0.0F, false);
			addBoxHelper(cabello, 59, 37, -2.0F, -6.0F, -5.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cabello, 32, 23, -2.0F, -7.0F, -5.0F, 2, 1, 1, 0.0F, false);
			addBoxHelper(cabello, 0, 25, 4.0F, -7.0F, -5.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(cabello, 50, 59, 4.0F, -7.0F, -4.0F, 1, 1, 1, 0.0F, false);

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(-4.0F, -5.0F, 5.0F);
			// These angles are in the same unit that func_225597_a_ writes into these fields,
			// degrees divided by 180/π. So 0.5236 corresponds to about 30, 0.4363 to 25, 0.2618 to
			// 15, 0.3491 to 20, 0.1745 to 10 and 0.0873 to 5.
			setRotationAngle(bone3, 0.0F, 0.0F, 0.5236F);
			cabeza.func_78792_a(bone3);

			addBoxHelper(bone3, 0, 56, -2.0F, -0.5F, -1.5F, 3, 3, 1, 0.0F, false);
			addBoxHelper(bone3, 44, 59, -4.0F, -0.5F, -1.5F, 2, 2, 1, 0.0F, false);
			addBoxHelper(bone3, 25, 59, -5.0F, -0.5F, -1.5F, 1, 1, 1, 0.0F, false);
			addBoxHelper(bone3, 57, 58, -1.0F, 2.134F, -2.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(bone3, 0, 44, -2.0F, 2.134F, -2.0F, 1, 1, 1, 0.0F, false);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(-2.0F, -10.0F, 4.0F);
			setRotationAngle(bone2, 0.0F, 0.0F, -0.4363F);
			cabeza.func_78792_a(bone2);

			addBoxHelper(bone2, 38, 59, 1.0937F, 3.5774F, -9.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(bone2, 26, 57, 1.0937F, 5.5774F, -9.0F, 1, 1, 1, 0.0F, false);

			bone8 = new ModelRenderer(this);
			bone8.func_78793_a(0.0F, 0.0F, 0.0F);
			setRotationAngle(bone8, 0.0F, 0.0F, 0.2618F);
			// bone8 is passed to bone2's func_78792_a rather than to cabeza's, so its link to the
			// drawn model runs through bone2.
			bone2.func_78792_a(bone8);

			addBoxHelper(bone8, 8, 58, 0.0F, -6.2F, -2.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(bone8, 0, 49, -1.2F, -3.2F, -3.0F, 3, 4, 3, 0.0F, false);
			addBoxHelper(bone8, 50, 55, -0.7F, -5.2F, -2.5F, 2, 2, 2, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(-2.0F, -11.0F, -6.0F);
			setRotationAngle(bone, -0.1746F, 0.0F, 0.0F);
			cabeza.func_78792_a(bone);

			addBoxHelper(bone, 48, 9, -1.0F, -3.2F, 1.7F, 3, 4, 3, 0.0F, false);
			addBoxHelper(bone, 54, 49, -0.5F, -5.0F, 2.2F, 2, 2, 2, 0.0F, false);
			addBoxHelper(bone, 8, 56, 0.0F, -6.0F, 2.5F, 1, 1, 1, 0.0F, false);

			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(-4.0F, -10.0F, 0.0F);
			setRotationAngle(bone4, 0.0F, 0.0F, -0.5236F);
			cabeza.func_78792_a(bone4);

			addBoxHelper(bone4, 24, 16, -3.0F, 0.0F, -1.0F, 4, 3, 4, 0.0F, false);
			addBoxHelper(bone4, 38, 53, -2.5F, -3.0F, -0.5F, 3, 3, 3, 0.0F, false);
			addBoxHelper(bone4, 48, 37, -2.0F, -5.0F, 0.0F, 2, 2, 2, 0.0F, false);
			addBoxHelper(bone4, 52, 44, -1.5F, -6.0F, 0.5F, 1, 1, 1, 0.0F, false);

			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(0.0F, -9.0F, 4.0F);
			setRotationAngle(bone5, -0.3491F, 0.0F, 0.0F);
			cabeza.func_78792_a(bone5);

			addBoxHelper(bone5, 20, 51, -1.0F, -2.0F, 0.0F, 3, 4, 2, 0.0F, false);
			addBoxHelper(bone5, 28, 41, -1.0F, -5.0F, 0.0F, 2, 3, 2, 0.0F, false);
			addBoxHelper(bone5, 24, 16, -1.0F, -7.0F, 0.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(bone5, 20, 25, -4.0F, 5.0F, 3.0F, 3, 3, 1, 0.0F, false);
			addBoxHelper(bone5, 20, 57, -4.0F, 3.0F, 3.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(bone5, 4, 16, -4.0F, 2.0F, 3.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(bone5, 9, 49, 2.0F, 2.0603F, 2.6579F, 2, 2, 1, 0.0F, false);
			addBoxHelper(bone5, 24, 4, 1.0F, 4.0603F, 2.6579F, 3, 3, 1, 0.0F, false);
			addBoxHelper(bone5, 4, 0, 3.0F, 1.0603F, 2.6579F, 1, 1, 1, 0.0F, false);

			bone6 = new ModelRenderer(this);
			bone6.func_78793_a(7.0F, -5.0F, 4.0F);
			setRotationAngle(bone6, 0.0F, -0.1745F, -0.3491F);
			cabeza.func_78792_a(bone6);

			addBoxHelper(bone6, 56, 27, -3.1877F, -0.7444F, 0.3857F, 2, 3, 1, 0.0F, false);
			addBoxHelper(bone6, 56, 20, -1.1877F, -0.7444F, 0.3857F, 3, 2, 1, 0.0F, false);
			addBoxHelper(bone6, 28, 51, 1.8123F, -0.7444F, 0.3857F, 1, 1, 1, 0.0F, false);
			addBoxHelper(bone6, 56, 23, -2.0F, -4.0F, 0.0F, 2, 3, 1, 0.0F, false);
			addBoxHelper(bone6, 58, 54, 0.0F, -4.0F, 0.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(bone6, 17, 51, 2.0F, -4.0F, 0.0F, 1, 1, 1, 0.0F, false);

			bone7 = new ModelRenderer(this);
			bone7.func_78793_a(-4.0F, -7.0F, -5.0F);
			setRotationAngle(bone7, 0.0F, 0.0F, 0.1745F);
			cabeza.func_78792_a(bone7);

			addBoxHelper(bone7, 58, 34, -1.0F, -1.0F, 0.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(bone7, 44, 2, -1.0F, 1.0F, 0.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(bone7, 44, 0, -0.8264F, -0.0152F, 1.0F, 1, 1, 1, 0.0F, false);

			bone9 = new ModelRenderer(this);
			bone9.func_78793_a(2.0F, -9.0F, -2.0F);
			setRotationAngle(bone9, 0.1745F, 0.0F, 0.1745F);
			cabeza.func_78792_a(bone9);

			addBoxHelper(bone9, 15, 41, -1.0F, -1.0F, -1.0F, 4, 1, 1, 0.0F, false);
			addBoxHelper(bone9, 28, 46, 0.0F, -3.0F, -1.0F, 3, 2, 1, 0.0F, false);
			addBoxHelper(bone9, 57, 9, 1.0F, -5.0F, -1.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(bone9, 25, 41, 2.0F, -6.0F, -1.0F, 1, 1, 1, 0.0F, false);

			bone10 = new ModelRenderer(this);
			bone10.func_78793_a(2.0F, -9.0F, 1.0F);
			setRotationAngle(bone10, -0.0873F, 0.0F, 0.0873F);
			cabeza.func_78792_a(bone10);

			addBoxHelper(bone10, 0, 41, -2.0F, -2.0F, -2.0F, 5, 3, 5, 0.0F, false);
			addBoxHelper(bone10, 15, 44, -1.5F, -4.0F, -2.0F, 4, 2, 5, 0.0F, false);
			addBoxHelper(bone10, 54, 44, -1.0F, -6.0F, -1.0F, 3, 2, 3, 0.0F, false);
			addBoxHelper(bone10, 36, 16, -0.5F, -8.0F, -0.5F, 2, 2, 2, 0.0F, false);
			addBoxHelper(bone10, 15, 43, 0.0F, -9.0F, 0.0F, 1, 1, 1, 0.0F, false);
		}

		/**
		 * Draws the legs, body, arms and head, in that order, with the same stack, buffer, light,
		 * overlay and colour. No other part is passed here.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			piede.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			pieIz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cuerpo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazod.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazoiz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes x, y and z directly into the three rotation fields of the given part. Each call
		 * overwrites whatever angles the part held before.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Sets limb and head angles from the frame arguments. f is the input to the limb swing and
		 * f1 scales every limb angle, so f1 = 0 leaves all four limbs at zero. The f3 and f4
		 * arguments give the head's two angles.
		 */
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// The same func_76134_b(f) value is used for both legs with factors -1 and +1. pieIz
			// therefore always gets the negation of piede's angle. With a value of 0.5 and f1 = 1,
			// piede gets 0.5 and pieIz gets -0.5.
			this.pieIz.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(f * 0.6662f) * 1.0f * f1;
			// The arms use f scaled by 0.6662. The right arm's argument is shifted by π relative
			// to the left arm's.
			this.brazod.field_78795_f = MathHelper.func_76134_b(f * 0.6662f + (float)Math.PI) * 1.0f * f1;
			this.piede.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
			// Dividing by 180/π converts degrees to radians. With f3 = 45 the result is 45 /
			// 57.2958 ≈ 0.785, and with f4 = -30 it is ≈ -0.524.
			this.cabeza.field_78796_g = f3 / (180f / (float)Math.PI);
			this.cabeza.field_78795_f = f4 / (180f / (float)Math.PI);
		}
	}

	/**
	 * This overload writes modelRenderer.field_78809_i back into itself through the other
	 * overload, so the flag keeps its current value.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer modelRenderer, int textureOffsetU, int textureOffsetV, float x, float y, float z, int width, int height, int depth, float delta) {
		addBoxHelper(modelRenderer, textureOffsetU, textureOffsetV, x, y, z, width, height, depth, delta, modelRenderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer modelRenderer, int textureOffsetU, int textureOffsetV, float x, float y, float z, int width, int height, int depth, float delta,
			boolean mirror) {
		// Sets the flag before the box is added, so the func_217178_a call sees the requested
		// value. Every call in this document passes false.
		modelRenderer.field_78809_i = mirror;
		// Passes an empty name and reorders the arguments so that delta and the two texture
		// offsets come last.
		modelRenderer.func_217178_a("", x, y, z, width, height, depth, delta, textureOffsetU, textureOffsetV);
	}
	/**
	 * The live mob. Its attributes come from setupAttributes and its renderer from registerModels,
	 * both keyed by the static type.
	 */
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used as the client factory. It discards the packet and delegates with the static entity
		 * type, so it needs initElements to have run.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		/**
		 * Equipment is set on every construction, in both the client and server paths. The five
		 * item fields it reads must already hold their items when the first instance is built.
		 */
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Fixed value of 600 written directly into this inherited field.
			field_70728_aV = 600;
			this.func_94061_f(false);
			func_110163_bv();
			this.func_184201_a(EquipmentSlotType.MAINHAND,
					new ItemStack((SenzuItem.block), (int) (1)));
			this.func_184201_a(EquipmentSlotType.HEAD,
					new ItemStack((SonGokuSSJArmorItem.helmet), (int) (1)));
			this.func_184201_a(EquipmentSlotType.CHEST,
					new ItemStack((SonGokuCosplayItem.body), (int) (1)));
			this.func_184201_a(EquipmentSlotType.LEGS,
					new ItemStack((SonGokuCosplayItem.legs), (int) (1)));
			this.func_184201_a(EquipmentSlotType.FEET,
					new ItemStack((SonGokuCosplayItem.boots), (int) (1)));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses the Forge spawning packet so that the client side is built through the custom
			// client factory set in initElements, rather than through the vanilla path.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Calling super first keeps whatever goals the parent adds. The goals below are added
			// after them.
			super.func_184651_r();
			// Movement and attack goals go to field_70714_bg and targeting goals to
			// field_70715_bh. Each goal has a distinct priority from 1 to 21 across both
			// selectors, and lower numbers take precedence.
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, (float) 1.3));
			// Gives retaliation against whatever hurt the mob a higher priority than the twelve
			// class-based targets added below.
			this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(6, new MeleeAttackGoal(this, (double) 1.2, (boolean) true));
			// Each of the twelve NearestAttackableTargetGoal entries targets one entity class with
			// the same two true flags. Order among them follows the priority numbers 7 to 18.
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, Freezer1Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, Freezer2Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, Freezer3Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(this, FreezerEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal(this, SaibamanEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(12, new NearestAttackableTargetGoal(this, Cell1Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(13, new NearestAttackableTargetGoal(this, Cell2Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(14, new NearestAttackableTargetGoal(this, CellEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(15, new NearestAttackableTargetGoal(this, GoldenFreezerEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(16, new NearestAttackableTargetGoal(this, FreezerSoldiers1Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(17, new NearestAttackableTargetGoal(this, FreezerSoldiers2Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(18, new NearestAttackableTargetGoal(this, FreezerSoldiers3Entity.CustomEntity.class, true, true));
			this.field_70714_bg.func_75776_a(19, new ReturnToVillageGoal(this, (double) 0.6, (boolean) false));
			// OpenDoorGoal is added twice, once with false and once with true, at priorities 20
			// and 21.
			this.field_70714_bg.func_75776_a(20, new OpenDoorGoal(this, false));
			this.field_70714_bg.func_75776_a(21, new OpenDoorGoal(this, true));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returns false for every distance, so the result never depends on how near a player
			// is.
			return false;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Looks the sound up in the Forge registry by name on every call instead of caching
			// it.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			// Same registry lookup as the hurt sound, done on each call.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// immune to fall damage
			if (source == DamageSource.field_76379_h)
				return false;
			// Only fall damage is refused, by returning false before super sees it. Every other
			// source and amount goes to the parent unchanged and its result is returned.
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// Runs the parent death handling first. The procedure call below happens after it.
			super.func_70645_a(source);
			// Position is read after super has run.
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;

			Entity sourceentity = source.func_76346_g();
			{
				// The procedure receives only these four entries, the three coordinates as boxed
				// doubles and the world. The dying entity and the damage source are not passed.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				SonGokuSSJDiesProcedure.executeProcedure($_dependencies);
			}
		}
	}
}
