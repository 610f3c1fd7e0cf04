/*
 * Defines a mob and its setup. initElements builds the static EntityType and a spawn egg. The
 * biome hook adds the mob as a creature spawn in four named biomes, and common setup queues its
 * attribute table and a ground spawn rule. CustomEntity is the live mob, extending MonsterEntity:
 * it is dressed in the cosplay armor set, driven by two goal selectors, and shown to players
 * through a server boss bar. ModelAllmight and the addBoxHelper pair build and animate its
 * client-side body. Every hook reads the static entity field, so initElements must run before any
 * of them.
 */
package pelsarel.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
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
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.server.ServerBossInfo;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

import pelsarel.OtakuWorldModElements;
import pelsarel.item.AllMightCosplayItem;
import pelsarel.procedures.AllMightDiesProcedure;

@OtakuWorldModElements.ModElement.Tag
public class AllMightEntity extends OtakuWorldModElements.ModElement {
	/**
	 * Stays null until initElements runs. The biome hook, init, the renderer registration, the
	 * spawn egg supplier and the packet constructor all read this field when they run, not when
	 * they are created.
	 */
	public static EntityType entity = null;
	public AllMightEntity(OtakuWorldModElements instance) {
		super(instance, 519);
		// ModelRegisterHandler goes on the mod event bus for model registration. The instance
		// itself goes on the Forge bus so that addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 2.6f).func_206830_a("allmight")
				.setRegistryName("allmight");
		// The lambdas read the static field when the registry invokes them, so both suppliers must
		// be called only after the assignment above.
		elements.entities.add((Supplier<EntityType<?>>) () -> entity);
		elements.items.add((Supplier<Item>) () -> new SpawnEggItem(entity, -15787962, -3857375,
				new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("allmight_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// The four name checks only ever set the flag. A biome matching any one of them is enough,
		// and any other biome returns without changing the spawn lists.
		boolean biomeCriteria = false;
		if (new ResourceLocation("mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("badlands").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wooded_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("jungle_edge").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Adds a creature spawn entry with weight 2 and a group size of exactly one (minimum 1,
		// maximum 1).
		event.getSpawns().getSpawner(EntityClassification.CREATURE)
				.add(new MobSpawnInfo.Spawners(entity, 2, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is deferred through DeferredWorkQueue instead of running inline
		// during setup.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Spawns use ground placement on the MOTION_BLOCKING_NO_LEAVES heightmap. The predicate
		// needs two things: the material of the block one below pos must equal
		// Material.field_151577_b, and the value from func_226659_b_ at pos must be greater than
		// 8, so a value of exactly 8 is rejected.
		EntitySpawnPlacementRegistry.func_209343_a(entity,
				EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151577_b
						&& world.func_226659_b_(pos, 0) > 8));
	}
	/**
	 * Lives only on the mod bus and exists only to register the renderer. Every texture lookup
	 * returns the same fixed resource, whatever the entity.
	 */
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				// The 0.5f passed to MobRenderer is the render shadow size, and the same texture
				// path is returned on every call.
				return new MobRenderer(renderManager, new ModelAllmight(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/allmight.png");
					}
				};
			});
		}
	}
	/**
	 * Each func_233815_a_ call returns the builder and is chained, starting from the MobEntity
	 * defaults. The finished map is stored globally under the static entity type.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, (double) 0.4);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, (double) 1020);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, (double) 100);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, (double) 280);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The client spawn factory ignores the packet contents and builds through the typed
			// constructor using the static entity type.
			this(entity, world);
		}
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Sets field_70728_aV to 2000 and func_94061_f to false on every new instance, before
			// any equipment is added.
			field_70728_aV = 2000;
			func_94061_f(false);
			// Each of the four armor slots gets exactly one matching piece from
			// AllMightCosplayItem.
			func_184201_a(EquipmentSlotType.HEAD, new ItemStack(AllMightCosplayItem.helmet, (int) (1)));
			func_184201_a(EquipmentSlotType.CHEST, new ItemStack(AllMightCosplayItem.body, (int) (1)));
			func_184201_a(EquipmentSlotType.LEGS, new ItemStack(AllMightCosplayItem.legs, (int) (1)));
			func_184201_a(EquipmentSlotType.FEET, new ItemStack(AllMightCosplayItem.boots, (int) (1)));
		}
		@Override
		public IPacket<?> func_213297_N() {
			// Uses the Forge spawning packet, which carries the data the custom client factory
			// needs.
			return NetworkHooks.getEntitySpawningPacket(this);
		}
		@Override
		protected void func_184651_r() {
			// Calling super first keeps the inherited goals. The numbers are selector priorities,
			// and lower values are preferred. HurtByTargetGoal is the only one added to
			// field_70715_bh; all the others go to field_70714_bg.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, (float) 1));
			this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(6, new MeleeAttackGoal(this, 1.7, true));
			this.field_70714_bg.func_75776_a(7, new ReturnToVillageGoal(this, 0.6, false));
			this.field_70714_bg.func_75776_a(8, new OpenDoorGoal(this, false));
			this.field_70714_bg.func_75776_a(9, new OpenDoorGoal(this, true));
		}
		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Both sounds are looked up by name in the Forge sound registry on every call, and the
			// result is cast without a null check.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}
		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}
		@Override
		public void func_70645_a(DamageSource source) {
			// After super runs, the mob's coordinates and world are packed into a map under the
			// keys "x", "y", "z" and "world". This is the only data handed to
			// AllMightDiesProcedure.
			super.func_70645_a(source);
			double x = func_226277_ct_();
			double y = func_226278_cu_();
			double z = func_226281_cx_();
			Entity entity = this;
			Entity sourceentity = source.func_76346_g();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				AllMightDiesProcedure.executeProcedure($_dependencies);
			}
		}
		@Override
		public boolean func_184222_aU() {
			return false;
		}
		/**
		 * The bar is blue with the NOTCHED_6 overlay. It takes the entity's func_145748_c_ value
		 * when the field is initialized.
		 */
		private final ServerBossInfo bossInfo = new ServerBossInfo(this.func_145748_c_(), BossInfo.Color.BLUE,
				BossInfo.Overlay.NOTCHED_6);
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
			// Sets the bar's progress to func_110143_aJ divided by func_110138_aP. For example,
			// 510 over 1020 gives 0.5.
			this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
		}
	}
	/**
	 * Six top-level parts are drawn directly. The four bones are attached under cabeza, so they
	 * render only through it.
	 */
	public static class ModelAllmight extends EntityModel<Entity> {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;
		private final ModelRenderer bone2;
		private final ModelRenderer bone;
		private final ModelRenderer bone4;
		private final ModelRenderer bone3;
		public ModelAllmight() {
			// Both fields are set to 128 before any part is built.
			field_78090_t = 128;
			field_78089_u = 128;
			
			piede = new ModelRenderer(this);
			piede.func_78793_a(-2.0F, 9.0F, 0.0F);
			
			addBoxHelper(piede, 56, 13, -2.0F, 7.0F, -2.0F, 4, 8, 4, 0.0F, false);
			addBoxHelper(piede, 22, 45, -3.0F, 0.0F, -3.0F, 5, 7, 6, 0.0F, false);
			
			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 9.0F, 0.0F);
			
			addBoxHelper(pieIz, 56, 56, -2.0F, 7.0F, -2.0F, 4, 8, 4, 0.0F, false);
			addBoxHelper(pieIz, 40, 0, -2.0F, 0.0F, -3.0F, 5, 7, 6, 0.0F, false);
			
			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			
			addBoxHelper(cuerpo, 34, 34, -5.0F, -3.0F, -3.0F, 10, 5, 6, 0.0F, false);
			addBoxHelper(cuerpo, 0, 0, -6.0F, -15.0F, -4.0F, 12, 12, 8, 0.0F, false);
			
			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-6.0F, -8.0F, 0.0F);
			
			addBoxHelper(brazod, 0, 40, -5.0F, 0.0F, -3.0F, 5, 9, 6, 0.0F, false);
			addBoxHelper(brazod, 44, 45, -4.0F, 9.0F, -2.0F, 4, 8, 4, 0.0F, false);
			
			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(6.0F, -8.0F, 0.0F);
			
			addBoxHelper(brazoiz, 34, 14, 0.0F, 0.0F, -3.0F, 5, 9, 6, 0.0F, false);
			addBoxHelper(brazoiz, 0, 55, 0.0F, 9.0F, -2.0F, 4, 8, 4, 0.0F, false);
			
			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, -8.0F, 0.0F);
			
			addBoxHelper(cabeza, 0, 20, -5.0F, -10.0F, -5.0F, 10, 10, 10, 0.0F, false);
			
			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(2.0F, -2.0F, 5.0F);
			// The bone is attached to cabeza before it is rotated and given boxes. Its pivot and
			// angles are relative to cabeza, and the bone is never passed to the render method
			// itself.
			cabeza.func_78792_a(bone2);
			setRotationAngle(bone2, 0.0F, -0.3491F, 0.5236F);
			addBoxHelper(bone2, 32, 0, -0.342F, -1.0F, -0.9397F, 6, 1, 1, 0.0F, false);
			addBoxHelper(bone2, 32, 4, -0.342F, -2.0F, -0.9397F, 4, 1, 1, 0.0F, false);
			addBoxHelper(bone2, 0, 28, -0.342F, 0.0F, -0.9397F, 4, 1, 1, 0.0F, false);
			addBoxHelper(bone2, 32, 6, -0.342F, -3.0F, -0.9397F, 2, 1, 1, 0.0F, false);
			
			bone = new ModelRenderer(this);
			bone.func_78793_a(-2.0F, -2.0F, 5.0F);
			cabeza.func_78792_a(bone);
			// Mirrors bone2: the pivot x, y angle and z angle all flip sign, and the box x offsets
			// are mirrored to match.
			setRotationAngle(bone, 0.0F, 0.3491F, -0.5236F);
			addBoxHelper(bone, 32, 2, -5.658F, -1.0F, -0.9397F, 6, 1, 1, 0.0F, false);
			addBoxHelper(bone, 40, 29, -3.658F, -2.0F, -0.9397F, 4, 1, 1, 0.0F, false);
			addBoxHelper(bone, 16, 40, -3.658F, 0.0F, -0.9397F, 4, 1, 1, 0.0F, false);
			addBoxHelper(bone, 40, 31, -1.658F, -3.0F, -0.9397F, 2, 1, 1, 0.0F, false);
			
			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(4.0F, -9.0F, -4.0F);
			cabeza.func_78792_a(bone4);
			setRotationAngle(bone4, 0.3491F, 0.0F, 0.3491F);
			addBoxHelper(bone4, 30, 20, -3.0F, -4.658F, -0.0603F, 1, 5, 1, 0.0F, false);
			addBoxHelper(bone4, 0, 0, -2.0F, -7.0F, -1.0F, 2, 7, 1, 0.0F, false);
			addBoxHelper(bone4, 30, 40, -1.0F, -8.0F, -1.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(bone4, 6, 20, 0.0F, -4.658F, -0.0603F, 1, 5, 1, 0.0F, false);
			addBoxHelper(bone4, 6, 26, 0.0603F, 0.0054F, 0.7624F, 1, 1, 1, 0.0F, false);
			addBoxHelper(bone4, 30, 26, 1.0603F, -1.9946F, 0.7624F, 1, 3, 1, 0.0F, false);
			
			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(-4.0F, -9.0F, -4.0F);
			cabeza.func_78792_a(bone3);
			// Same mirroring between bone3 and bone4: opposite x pivot, opposite z angle, and
			// mirrored box offsets.
			setRotationAngle(bone3, 0.3491F, 0.0F, -0.3491F);
			addBoxHelper(bone3, 22, 42, 2.0F, -4.658F, -0.0603F, 1, 5, 1, 0.0F, false);
			addBoxHelper(bone3, 0, 20, 0.0F, -7.0F, -1.0F, 2, 7, 1, 0.0F, false);
			addBoxHelper(bone3, 30, 42, 0.0F, -8.0F, -1.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(bone3, 0, 40, -1.0F, -4.658F, -0.0603F, 1, 5, 1, 0.0F, false);
			addBoxHelper(bone3, 16, 42, -1.0603F, 0.0054F, 0.7624F, 1, 1, 1, 0.0F, false);
			addBoxHelper(bone3, 26, 40, -2.0603F, -1.9946F, 0.7624F, 1, 3, 1, 0.0F, false);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only the six top-level parts are drawn here, in a fixed order. Any part added later
			// must either be listed here or be attached under one of these parts.
			piede.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			pieIz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cuerpo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazod.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazoiz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Writes the three rotation fields directly. Values passed in from the animation
			// method are divided down by 180/π.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		
		@Override
		public void func_225597_a_(Entity e, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// brazod uses the same func_76134_b term as brazoiz but with π added to its argument.
			// The legs share one term with opposite signs, so piede and pieIz always get equal and
			// opposite values. With limbSwingAmount 0, all four become 0.
			this.brazod.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.piede.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.pieIz.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// Dividing by 180/π rescales degrees, so a netHeadYaw of 90 becomes about 1.571.
			this.cabeza.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta){	
		// Passes the renderer's current field_78809_i value back in, so this overload leaves that
		// flag unchanged.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);	
	}	
	@OnlyIn(Dist.CLIENT)	
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag is written before the box is added, and it stays set on the renderer
		// afterwards. Every call in this model passes false explicitly.
		renderer.field_78809_i = mirror;	
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
