/*
 * Defines one hostile mob for the mod and wires it into Forge loading. initElements builds the
 * EntityType into the static entity field and queues suppliers for the type and a spawn egg. Those
 * suppliers, the client renderer handler and the deferred attribute setup read the field later, so
 * it must be set first. CustomEntity adds equipment, AI goals, sounds, fall immunity and a death
 * procedure. Modelfreezer2 builds its cuboids through the shared addBoxHelper methods and animates
 * them.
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

import pelsarel.OtakuWorldModElements;
import pelsarel.item.Freezer2CosplayItem;
import pelsarel.procedures.Freezer2DiesProcedure;

@OtakuWorldModElements.ModElement.Tag
public class Freezer2Entity extends OtakuWorldModElements.ModElement {
	/**
	 * Holds the built type. It is null until initElements runs, and the spawn egg, renderer,
	 * attribute setup and packet constructor all read it after that point.
	 */
	public static EntityType entity = null;
	public Freezer2Entity(OtakuWorldModElements instance) {
		super(instance, 547);

		// Registers the renderer handler on the mod event bus
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Builds a MONSTER-class type with CustomEntity::new as the factory and the packet
		// constructor as the client factory. It has a 64-block tracking range, velocity updates
		// every 3 ticks and a 0.6 by 2.5 hitbox, and its name and registry name are both freezer2.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 2.5f)
				.func_206830_a("freezer2"))
						.setRegistryName("freezer2");
		// Suppliers are added instead of values, so registration reads entity when it runs, after
		// the assignment above.
		elements.entities.add(() -> entity);
		// The egg takes the type plus two packed int colours and goes into the creative tab given
		// by ItemGroup.field_78026_f.
		elements.items.add(
				() -> new SpawnEggItem(entity, -3386263, -1643288, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
						.setRegistryName("freezer2_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// DeferredWorkQueue runs the attribute setup later on the main thread, outside the
		// parallel common-setup work, once entity has been built.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}

	// Registers the entity renderer with its model and texture on the client
	private static class ModelRegisterHandler {

		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory lambda receives the render manager and returns an anonymous MobRenderer
			// using this model with a 0.5 shadow radius.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new Modelfreezer2(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// The entity argument is ignored, so every instance uses this one texture,
						// resolved under the pelsarel namespace.
						return new ResourceLocation("pelsarel:textures/freezer2.png");
					}
				};
			});
		}

	}

	// Movement speed, max health, armor and attack damage
	private void setupAttributes() {
		// Starts from the base mob attribute set and overrides four values. Each call returns the
		// builder, which is reassigned.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, (double) 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, (double) 586.0);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, (double) 5);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, (double) 30);
		// The built map is stored for the type, so every instance gets 0.3 speed, 586 health, 5
		// armor and 30 attack damage.
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	// The mob itself: equipment, goals, sounds and death handling
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used on the client when the spawn packet arrives. The packet itself is not read; the
		 * type comes from the static entity field.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
		
			super(type, world);
			// Experience dropped when the mob is killed by a player.
			field_70728_aV = 420;
		 	// Keeps AI enabled, then marks the mob persistent.
		 	func_94061_f(false);
		 	func_110163_bv();
		 	// Every instance, built on either side, wears the helmet, body and boots from
		 	// Freezer2CosplayItem; the legs slot stays empty.
		 	this.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(Freezer2CosplayItem.helmet, 1));
		 	this.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(Freezer2CosplayItem.body, 1));
		 	this.func_184201_a(EquipmentSlotType.FEET, new ItemStack(Freezer2CosplayItem.boots, 1));
		
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawn packet lets the client build the mob through the custom client factory
			// set in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Keeps the inherited goals and then adds these. Within one selector, a lower number
			// means a higher priority.
			super.func_184651_r();

			// Apply some goals onto the entity for it to follow later on
			field_70714_bg.func_75776_a(1,
					new RandomWalkingGoal(this, (double) 1));
			field_70714_bg.func_75776_a(2,
					new LookRandomlyGoal(this));
			field_70714_bg.func_75776_a(3, new SwimGoal(this));
			// Leaps at the current target with an upward motion of 0.8.
			field_70714_bg.func_75776_a(4,
					new LeapAtTargetGoal(this, (float) 0.8));
			field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this,new Class[0]));
			// Chases at 1.2 times base speed. The true flag keeps pursuing a target that is out of
			// sight.
			field_70714_bg.func_75776_a(6, new MeleeAttackGoal(this, (double) 1.2, true));
			// Both true flags require line of sight and a reachable target. Lower-numbered classes
			// are preferred when several are near.
			field_70715_bh.func_75776_a(7,new NearestAttackableTargetGoal(this,
					 PlayerEntity.class, true, true));
			field_70715_bh.func_75776_a(8,new NearestAttackableTargetGoal(this,
					 ServerPlayerEntity.class, true, true));
			field_70715_bh.func_75776_a(9,new NearestAttackableTargetGoal(this,
					 SonGokuEntity.CustomEntity.class, true,true));
			field_70715_bh.func_75776_a(10,new NearestAttackableTargetGoal(this,
					 SonGokuSSJEntity.CustomEntity.class, true, true));
			field_70715_bh.func_75776_a(11,new NearestAttackableTargetGoal(this,
					 SonGokuSSJ2Entity.CustomEntity.class, true, true));
			field_70715_bh.func_75776_a(12,new NearestAttackableTargetGoal(this,
					 SonGokuSSJ3Entity.CustomEntity.class, true, true));
			field_70715_bh.func_75776_a(13,new NearestAttackableTargetGoal(this,
					 VegetaEntity.CustomEntity.class, true, true));
			field_70715_bh.func_75776_a(14,new NearestAttackableTargetGoal(this,
					 VegetaSSJEntity.CustomEntity.class, true,
					  true));
			field_70715_bh.func_75776_a(15,new NearestAttackableTargetGoal(this,
					 PiccoloEntity.CustomEntity.class, true, true));
			field_70715_bh.func_75776_a(16,new NearestAttackableTargetGoal(this,
					 Namekian1Entity.CustomEntity.class, true, true));
			field_70715_bh.func_75776_a(17,new NearestAttackableTargetGoal(this,
					 Namekian2Entity.CustomEntity.class, true, true));
			field_70715_bh.func_75776_a(18,new NearestAttackableTargetGoal(this,
					 Namekian3Entity.CustomEntity.class, true, true));
			field_70715_bh.func_75776_a(19,new NearestAttackableTargetGoal(this,
					 SonGokuSSJBlueEntity.CustomEntity.class, true, true));
			field_70715_bh.func_75776_a(20,new NearestAttackableTargetGoal(this,
					 VegetaSSJBlueEntity.CustomEntity.class, true,
					  true));
			field_70714_bg.func_75776_a(21,new ReturnToVillageGoal(this, 0.6, false));
			// The predicate accepts every difficulty, so door breaking is not limited by
			// difficulty setting.
			field_70714_bg.func_75776_a(22, new BreakDoorGoal(this, e -> true));
			field_70714_bg.func_75776_a(23,new OpenDoorGoal(this, false));
			field_70714_bg.func_75776_a(24,new OpenDoorGoal(this, true));
		}
		@Override
	    public CreatureAttribute func_70668_bt() {
	        // With the undefined creature attribute, damage bonuses aimed at undead or arthropods
	        // do not apply.
	        return CreatureAttribute.field_223222_a_;
	    }

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Never despawns at any distance to the closest player, matching the persistence flag
			// set in the constructor.
			return false;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Looked up by name in the Forge sound registry. With no namespace, the name resolves
			// under minecraft, and the damage source is not used.
			return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt")));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death")));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Ignore fall damage
			if (source == DamageSource.field_76379_h)
				return false;
			// Every other source goes through the inherited damage logic with its normal result.
			return super.func_70097_a(source, amount);
		}

		@Override
		public void  func_70645_a(DamageSource source) {
			// The inherited death handling runs first, then the position and world are handed to
			// the procedure.
			super.func_70645_a(source);
			double x = (double)func_226277_ct_();
			double y = (double)func_226278_cu_();
			double z = (double)func_226281_cx_();
			Entity sourceentity = source.func_76346_g();
			Entity entity = this;
			{
				// The procedure reads its inputs by string key. The map holds only x, y, z as
				// boxed doubles and the world object.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				Freezer2DiesProcedure.executeProcedure($_dependencies);
			}
		}
	}

	/**
	 * Has ten parts: seven roots drawn directly by the render method and three children (two on
	 * cabeza, one on cola) that follow their parent's transforms.
	 */
	public static class Modelfreezer2 extends EntityModel<Entity> {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;
		private final ModelRenderer bone;
		private final ModelRenderer bone2;
		private final ModelRenderer cola;
		private final ModelRenderer bone3;

		public Modelfreezer2() {
			// The texture size must match the 128 by 128 image so the u, v offsets below land on
			// the right texels.
			field_78090_t = 128;
			field_78089_u = 128;

			// Each part gets a pivot, then boxes offset from that pivot. For this leg the box
			// spans y 10 to 24.
			piede = new ModelRenderer(this);
			piede.func_78793_a(-2.0F, 10.0F, 0.0F);
			addBoxHelper(piede, 32, 40, -2.0F, 0.0F, -2.0F, 4, 14, 4, 0.0F, false);

			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 10.0F, 0.0F);
			addBoxHelper(pieIz, 48, 48, -2.0F, 0.0F, -2.0F, 4, 14, 4, 0.0F, false);

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			addBoxHelper(cuerpo, 28, 29, -4.0F, -4.0F, -2.0F, 8, 7, 4, 0.0F, false);
			// Two boxes make the torso: a waist spanning y 3 to 10 and a wider chest spanning y -5
			// to 3.
			addBoxHelper(cuerpo, 26, 11, -5.0F, -12.0F, -3.0F, 10, 8, 6, 0.0F, false);

			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-5.0F, -5.0F, 0.0F);
			addBoxHelper(brazod, 0, 33, -4.0F, 0.0F, -2.0F, 4, 15, 4, 0.0F, false);

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(5.0F, -5.0F, 0.0F);
			addBoxHelper(brazoiz, 16, 36, 0.0F, 0.0F, -2.0F, 4, 15, 4, 0.0F, false);

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, -5.0F, 0.0F);
			// The head box and the ten small boxes after it share cabeza's pivot, so they all turn
			// with the head.
			addBoxHelper(cabeza, 0, 0, -4.0F, -9.0F, -4.0F, 8, 9, 8, 0.0F, false);
			addBoxHelper(cabeza, 20, 27, -5.0F, -6.0F, -5.0F, 10, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 20, 25, -5.0F, -6.0F, 4.0F, 10, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 42, 1, 4.0F, -6.0F, -4.0F, 1, 1, 8, 0.0F, false);
			addBoxHelper(cabeza, 32, 0, -5.0F, -6.0F, -4.0F, 1, 1, 8, 0.0F, false);
			addBoxHelper(cabeza, 32, 0, -5.0F, -5.0F, -1.0F, 1, 3, 2, 0.0F, false);
			addBoxHelper(cabeza, 20, 20, 4.0F, -5.0F, -1.0F, 1, 3, 2, 0.0F, false);
			addBoxHelper(cabeza, 0, 17, -5.0F, -10.0F, -2.0F, 1, 4, 4, 0.0F, false);
			addBoxHelper(cabeza, 57, 6, 4.0F, -10.0F, -2.0F, 1, 4, 4, 0.0F, false);
			addBoxHelper(cabeza, 50, 26, 5.0F, -9.0F, -1.0F, 2, 2, 2, 0.0F, false);
			addBoxHelper(cabeza, 0, 25, -7.0F, -9.0F, -1.0F, 2, 2, 2, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(-6.0F, -8.0F, 0.0F);
			// -0.3491 radians is about -20 degrees around z; bone2 mirrors it with +0.3491.
			setRotationAngle(bone, 0.0F, 0.0F, -0.3491F);
			// As a child, bone inherits cabeza's pivot and rotation, which is why it is not
			// rendered directly.
			cabeza.func_78792_a(bone);
			addBoxHelper(bone, 24, 0, -0.5F, -5.0F, -1.0F, 2, 5, 2, 0.0F, false);
			addBoxHelper(bone, 0, 19, 0.5F, -6.0F, -0.5F, 1, 1, 1, 0.0F, false);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(5.0F, -8.0F, 0.0F);
			setRotationAngle(bone2, 0.0F, 0.0F, 0.3491F);
			cabeza.func_78792_a(bone2);
			addBoxHelper(bone2, 0, 0, -0.5F, -5.0F, -1.0F, 2, 5, 2, 0.0F, false);
			addBoxHelper(bone2, 0, 17, 0.5F, -6.0F, -0.5F, 1, 1, 1, 0.0F, false);

			cola = new ModelRenderer(this);
			cola.func_78793_a(0.0F, 8.0F, 1.0F);
			// Tilts the tail by -0.2618 radians, about -15 degrees, around x.
			setRotationAngle(cola, -0.2618F, 0.0F, 0.0F);
			addBoxHelper(cola, 0, 17, -2.0F, -2.0F, 0.0F, 4, 4, 12, 0.0F, false);

			bone3 = new ModelRenderer(this);
			// The pivot at z 12 is the far end of the tail box, so bone3 bends from the tip, by
			// 0.5236 radians or about 30 degrees.
			bone3.func_78793_a(0.0F, 0.0F, 12.0F);
			setRotationAngle(bone3, 0.5236F, 0.0F, 0.0F);
			cola.func_78792_a(bone3);
			addBoxHelper(bone3, 45, 33, -1.0F, -1.0F, -1.0F, 2, 2, 7, 0.0F, false);
			addBoxHelper(bone3, 6, 17, -0.5F, -0.5F, 6.0F, 1, 1, 2, 0.0F, false);
		}
		// Renders the root parts; child parts are rendered with their parents
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			piede.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			pieIz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cuerpo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazod.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazoiz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cola.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// f is the limb swing position and f1 its amount, so every swing falls to zero when
			// the mob stands still. The pi offset puts this arm opposite the other: with f = 0 and
			// f1 = 0.5, brazod gets -0.5 and brazoiz 0.5.
			this.brazod.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * 1f * f1;
			// The legs use frequency 1 and opposite signs, so at f = 0 and f1 = 0.5, piede is 0.5
			// and pieIz -0.5.
			this.piede.field_78795_f = MathHelper.func_76134_b(f * 1f) * 1f * f1;
			this.pieIz.field_78795_f = MathHelper.func_76134_b(f * 1f) * -1f * f1;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * 1f * f1;
			// Dividing by 180/pi converts degrees to radians: f3 = 90 gives about 1.571. The pitch
			// line does the same with f4.
			this.cabeza.field_78796_g = f3 / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = f4 / (180F / (float) Math.PI);
			// The tail's yaw follows the same phase and scale as brazoiz.
			this.cola.field_78796_g = MathHelper.func_76134_b(f * 0.6662F) * 1f * f1;
		}

	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int u, int v, float x, float y, float z, int dx, int dy,
			int dz, float delta) {
		// Keeps whatever mirror flag the renderer currently has.
		addBoxHelper(renderer, u, v, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int u, int v, float x, float y, float z, int dx, int dy,
			int dz, float delta, boolean mirror) {
		// The flag is stored on the renderer before the box is added, and it stays set for any
		// later boxes.
		renderer.field_78809_i = mirror;
		// Reorders the arguments into the position, size, inflation, then u, v order that
		// func_217178_a takes.
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, u, v);
	}
}
