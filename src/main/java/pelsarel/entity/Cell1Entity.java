/*
 * Defines a hostile mob and registers its entity type, spawn egg, base attribute values, client
 * renderer and box model, all linked through the static entity field. initElements builds the type
 * and queues suppliers for the type and its egg. Common setup then defers the attribute map for
 * that type, and on the client the model registry event binds a MobRenderer that draws Modelcell1
 * with one texture. CustomEntity holds the mob's behaviour: armour set at construction, goal
 * lists, sound lookups, one ignored damage source, and a death hook that passes the death position
 * to a procedure. Every reader of entity expects initElements to have run first.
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
import net.minecraft.entity.ai.goal.BreakDoorGoal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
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
import pelsarel.item.Cell1CosplayItem;
import pelsarel.item.Cell2CosplayItem;
import pelsarel.procedures.Cell1DiesProcedure;

@OtakuWorldModElements.ModElement.Tag
public class Cell1Entity extends OtakuWorldModElements.ModElement {
	/**
	 * Written once by initElements and read by the suppliers, the packet constructor, renderer
	 * registration and setupAttributes; any of them sees null if it runs before initElements.
	 */
	public static EntityType entity = null;

	public Cell1Entity(OtakuWorldModElements instance) {
		super(instance, 551);

		// The handler joins the mod event bus at construction, so it is already listening when the
		// model registry event fires.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// CustomEntity::new is given as both the normal factory and the client factory, so a spawn
		// packet arriving on the client also ends in the CustomEntity constructors.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new)

				.func_220321_a(0.6f, 1.8f) // entity width / height in world
				.func_206830_a("cell1").setRegistryName("cell1");
		// The lambdas read entity when they are called, not when they are added, so the egg built
		// inside the supplier gets the type assigned just above.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -16756218, -6644479, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("cell1_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Queued on the deferred work queue instead of run inside the setup handler, so
		// setupAttributes runs later and entity must be set by then.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				// Shadow radius is 0.5, and the texture override ignores its entity argument, so
				// every instance uses the same texture.
				return new MobRenderer(renderManager, new Modelcell1(), (float) 0.5) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/cell1.png");
					}
				};
			});
		}
	}

	private void setupAttributes() {
		// Starts from the default mob attribute builder and sets four base values, keeping the
		// returned builder after each call; the built map is then stored against entity.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 395);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 25);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * The packet's contents are never read; the type comes from the static entity field
		 * instead.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		/**
		 * Both construction paths end here, so every instance, on server or client, gets head and
		 * feet items from Cell1CosplayItem and a chest item from Cell2CosplayItem, with the legs
		 * slot left empty.
		 */
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 270;
			func_94061_f(false);
			func_110163_bv();
			func_184201_a(EquipmentSlotType.HEAD, new ItemStack(Cell1CosplayItem.helmet, (int) (1)));
			func_184201_a(EquipmentSlotType.CHEST, new ItemStack(Cell2CosplayItem.body, (int) (1)));
			func_184201_a(EquipmentSlotType.FEET, new ItemStack(Cell1CosplayItem.boots, (int) (1)));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Sends Forge's spawn packet, which lets the client factory set in initElements build
			// the client-side copy.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Base goals are registered first. The numbers below are priorities, and lower numbers
			// win within a selector. Target-choosing goals go to field_70715_bh and movement and
			// attack goals go to field_70714_bg, and no number is used twice across the two lists.
			super.func_184651_r();

			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, (float) 0.8));
			this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(6, new MeleeAttackGoal(this, 1.2, true));
			// For example, with both an AstaEntity.CustomEntity and a player nearby, the priority
			// 7 goal holds the target and the priority 14 player goal cannot displace it; the
			// hurt-by goal at 5 outranks all of them.
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, AstaEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, SonGokuSSJEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, SonGokuSSJ2Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(this, SonGokuSSJ3Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal(this, VegetaEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(12, new NearestAttackableTargetGoal(this, VegetaSSJEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(13, new NearestAttackableTargetGoal(this, PiccoloEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(14, new NearestAttackableTargetGoal(this, PlayerEntity.class, true, true));
			this.field_70715_bh.func_75776_a(15, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, true, true));
			this.field_70715_bh.func_75776_a(16, new NearestAttackableTargetGoal(this, SonGokuSSJBlueEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(17, new NearestAttackableTargetGoal(this, VegetaSSJBlueEntity.CustomEntity.class, true, true));
			this.field_70714_bg.func_75776_a(18, new ReturnToVillageGoal(this, 0.6, false));
			// The predicate accepts every difficulty, so door breaking does not depend on the
			// world's difficulty setting.
			this.field_70714_bg.func_75776_a(19, new BreakDoorGoal(this, e -> true));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returns false for any distance to the closest player.
			return false;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Both sounds are looked up by name in the Forge registry on each call, not cached.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// One damage source is dropped before the base class sees it, so it takes no health;
			// every other source goes through the normal path.
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// The base death logic runs first, and the coordinates and world are read from this
			// instance after it finishes.
			super.func_70645_a(source);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity sourceentity = source.func_76346_g();
			Entity entity = this;
			{
				// The procedure receives only this map: x, y and z boxed as Doubles and the world
				// under "world". The killer and the entity itself are not added.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", this.field_70170_p);
				Cell1DiesProcedure.executeProcedure($_dependencies);
			}
		}
	}

	/**
	 * The seven top-level parts are drawn in func_225598_a_ and posed in func_225597_a_. bone,
	 * bone2 and bone3 hang from parents through func_78792_a, so they are drawn and turned with
	 * those parents.
	 */
	public static class Modelcell1 extends EntityModel<Entity> {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer bone;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;
		private final ModelRenderer cola;
		private final ModelRenderer bone2;
		private final ModelRenderer bone3;

		public Modelcell1() {
			field_78090_t = 128;
			field_78089_u = 128;

			// Each part gets a pivot first, then boxes placed relative to that pivot. The two legs
			// use the same box offsets and differ only in pivot x, -2 and 2.
			piede = new ModelRenderer(this);
			piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			addBoxHelper(piede, 36, 36, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			addBoxHelper(pieIz, 32, 0, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			addBoxHelper(cuerpo, 0, 16, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, -7.0F, 2.0F);
			// 0.4363 radians is about 25 degrees, and it tilts every box added to bone.
			setRotationAngle(bone, 0.4363F, 0.0F, 0.0F);
			cuerpo.func_78792_a(bone);
			// The six strips pair up as mirror images about x = 0: 1..3 with -3..-1, 4..5 with
			// -5..-4, and 3..4 with -4..-3.
			addBoxHelper(bone, 0, 48, 1.0F, 0.0F, 0.0F, 2, 16, 1, 0.0F, false);
			addBoxHelper(bone, 16, 49, 4.0F, 2.0F, 0.0F, 1, 11, 1, 0.0F, false);
			addBoxHelper(bone, 16, 32, 3.0F, 1.0F, 0.0F, 1, 14, 1, 0.0F, false);
			addBoxHelper(bone, 6, 48, -3.0F, 0.0F, 0.0F, 2, 16, 1, 0.0F, false);
			addBoxHelper(bone, 20, 49, -5.0F, 2.0F, 0.0F, 1, 11, 1, 0.0F, false);
			addBoxHelper(bone, 12, 48, -4.0F, 1.0F, 0.0F, 1, 14, 1, 0.0F, false);

			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			addBoxHelper(brazod, 0, 32, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			addBoxHelper(brazoiz, 24, 24, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			addBoxHelper(cabeza, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false);
			// Each box on the left side at x -5 has a partner of the same size on the right; for
			// example, the 1x5x5 box at x -5 matches the one at x 4, which ends at x 5.
			addBoxHelper(cabeza, 40, 26, -5.0F, -10.0F, -5.0F, 10, 5, 1, 0.0F, false);
			addBoxHelper(cabeza, 29, 47, -5.0F, -10.0F, -4.0F, 1, 5, 5, 0.0F, false);
			addBoxHelper(cabeza, 48, 0, -5.0F, -13.0F, -4.0F, 1, 3, 4, 0.0F, false);
			addBoxHelper(cabeza, 24, 0, -5.0F, -13.0F, -5.0F, 4, 3, 1, 0.0F, false);
			addBoxHelper(cabeza, 24, 4, -5.0F, -16.0F, -5.0F, 3, 3, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 0, -5.0F, -16.0F, -4.0F, 1, 3, 3, 0.0F, false);
			addBoxHelper(cabeza, 44, 0, -5.0F, -18.0F, -4.0F, 1, 2, 2, 0.0F, false);
			addBoxHelper(cabeza, 27, 44, -5.0F, -18.0F, -5.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(cabeza, 32, 16, -5.0F, -19.0F, -5.0F, 1, 1, 2, 0.0F, false);
			addBoxHelper(cabeza, 47, 47, 4.0F, -10.0F, -4.0F, 1, 5, 5, 0.0F, false);
			addBoxHelper(cabeza, 48, 7, 4.0F, -13.0F, -4.0F, 1, 3, 4, 0.0F, false);
			addBoxHelper(cabeza, 40, 32, 1.0F, -13.0F, -5.0F, 4, 3, 1, 0.0F, false);
			addBoxHelper(cabeza, 27, 40, 2.0F, -16.0F, -5.0F, 3, 3, 1, 0.0F, false);
			addBoxHelper(cabeza, 36, 16, 4.0F, -16.0F, -4.0F, 1, 3, 3, 0.0F, false);
			addBoxHelper(cabeza, 48, 14, 4.0F, -18.0F, -4.0F, 1, 2, 2, 0.0F, false);
			addBoxHelper(cabeza, 48, 21, 3.0F, -18.0F, -5.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(cabeza, 48, 18, 4.0F, -19.0F, -5.0F, 1, 1, 2, 0.0F, false);

			cola = new ModelRenderer(this);
			cola.func_78793_a(0.0F, 11.0F, 1.0F);
			// cola tilts by -0.5236 radians, about -30 degrees. bone2 adds +30 degrees and bone3
			// another +30, and children turn with their parent, so bone2 ends up level and bone3
			// points about 30 degrees the other way.
			setRotationAngle(cola, -0.5236F, 0.0F, 0.0F);
			addBoxHelper(cola, 36, 16, -1.0F, -2.0F, 0.0F, 2, 2, 8, 0.0F, false);

			bone2 = new ModelRenderer(this);
			// Pivot z 8 is the far end of cola's 8-long box, and bone3's pivot z 7 is the end of
			// bone2's 7-long box, so each segment starts where the previous one ends.
			bone2.func_78793_a(0.0F, 0.0F, 8.0F);
			setRotationAngle(bone2, 0.5236F, 0.0F, 0.0F);
			cola.func_78792_a(bone2);
			addBoxHelper(bone2, 16, 40, -1.0F, -2.0F, 0.0F, 2, 2, 7, 0.0F, false);

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(0.0F, 0.0F, 7.0F);
			setRotationAngle(bone3, 0.5236F, 0.0F, 0.0F);
			bone2.func_78792_a(bone3);
			addBoxHelper(bone3, 24, 16, -1.0F, -2.0F, 0.0F, 2, 2, 4, 0.0F, false);
			addBoxHelper(bone3, 20, 16, -0.5F, -1.5F, 4.0F, 1, 1, 3, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack ms, IVertexBuilder vb, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only top-level parts are drawn here; drawing bone, bone2 or bone3 too would draw
			// them a second time, since they are already drawn through their parents.
			piede.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			pieIz.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			cuerpo.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			brazod.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			brazoiz.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			cabeza.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			cola.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Used only at build time. Later, func_225597_a_ rewrites cola's y field every frame but
		 * leaves its x tilt from here in place.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Each limb angle is a wave in limbSwing scaled by limbSwingAmount, so with an amount
			// of 0 all limbs and the tail sit at 0. The π offset sets the right arm opposite the
			// left arm, and the -1 factor sets the legs opposite each other. Legs use frequency
			// 1.0 while arms use 0.6662, so arms and legs drift out of step.
			this.brazod.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.0F * limbSwingAmount;
			this.piede.field_78795_f = MathHelper.func_76134_b((float) (limbSwing * 1.0F)) * 1.0F * limbSwingAmount;
			this.pieIz.field_78795_f = MathHelper.func_76134_b((float) (limbSwing * 1.0F)) * -1.0F * limbSwingAmount;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b((float) (limbSwing * 0.6662F)) * 1.0F * limbSwingAmount;
			// Head angles arrive in degrees and are divided by 180/π to get radians; for example,
			// a netHeadYaw of 90 becomes about 1.571.
			this.cabeza.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = headPitch / (180F / (float) Math.PI);
			// The tail's yaw follows the same wave as the left arm.
			this.cola.field_78796_g = MathHelper.func_76134_b((float) (limbSwing * 0.6662F)) * 1.0F * limbSwingAmount;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Passes the renderer's current mirror flag back in, so this overload keeps whatever
		// mirror state was set last.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag is stored on the renderer before the box is added and stays set afterwards, so
		// a later call through the shorter overload inherits it; every call in this file passes
		// false.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
