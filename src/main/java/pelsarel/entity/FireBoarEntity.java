/*
 * Defines a hostile boar mob for a Forge mod: its entity type, spawn egg, biome spawns,
 * attributes, AI, drops, sounds and model. The constructor hooks the instance to the game event
 * bus and a ModelRegisterHandler to the mod bus. initElements must run before the biome, setup and
 * renderer handlers, because each of them reads the static entity field that it fills.
 * CustomEntity holds the mob's behaviour and ModelFire_Boar draws it on the client; both use the
 * shared entity type and the static addBoxHelper methods.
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
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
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
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.Heightmap;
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
import pelsarel.item.BoarMeatItem;
import pelsarel.item.CookedBoarMeatItem;
import pelsarel.item.MagicFragmentItem;

@OtakuWorldModElements.ModElement.Tag
public class FireBoarEntity extends OtakuWorldModElements.ModElement {
	/**
	 * Stays null until initElements runs; the suppliers and handlers below read it only when
	 * called, so they pick up the built type.
	 */
	public static EntityType entity = null;
	public FireBoarEntity(OtakuWorldModElements instance) {
		super(instance, 514);
		// Model registration goes on the mod bus while biome loading goes on the game bus, so the
		// two handlers need different registrations.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Both constructors serve as factories: the plain one for normal creation and the packet
		// one on the client, and the packet one resolves back to the same static type.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(2.5f, 1.5f)
				.func_206830_a("fireboar").setRegistryName("fireboar");
		// The lambda reads entity at call time rather than capturing null now.
		elements.entities.add((Supplier<EntityType<?>>) () -> entity);
		// Each call of this supplier builds a new egg item; the two ints are the egg's colours as
		// taken by SpawnEggItem.
		elements.items.add((Supplier<Item>) () -> new SpawnEggItem(entity, -10661310, -11915223,
				new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("fireboar_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// A biome qualifies when its name matches any one of four entries; a biome that matches
		// none returns with no spawn added.
		boolean biomeCriteria = false;
		if (new ResourceLocation("plains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("nether_wastes").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Weight 20 with groups of 1 to 3; for example, a plains load adds one entry to that
		// biome's MONSTER list.
		event.getSpawns().getSpawner(EntityClassification.MONSTER)
				.add(new MobSpawnInfo.Spawners(entity, 20, 1, 3));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// setupAttributes is queued rather than run now, so the attribute map is put after this
		// setup event finishes.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Spawns are placed on the ground using the MOTION_BLOCKING_NO_LEAVES heightmap, filtered
		// by the monster check passed as the last argument.
		EntitySpawnPlacementRegistry.func_209343_a(entity,
				EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	/**
	 * Registered on the mod bus in the outer constructor; it attaches a MobRenderer to this type
	 * with a ModelFire_Boar and a 0.8 shadow size.
	 */
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity,
					renderManager -> new MobRenderer(renderManager, new ModelFire_Boar(), 0.8f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("pelsarel:textures/fire_boar.png");
						}
					});
		}
	}

	private void setupAttributes() {
		// Starts from the base mob attribute builder and overrides four values (0.3, 17, 0 and 8);
		// each call returns the builder, which is reassigned.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 17);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 8);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Ignores the packet contents and uses the static type, so it needs initElements to have
		 * run.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 15;
			func_94061_f(false);
			// Each of the six equipment slots gets a single-item stack when the mob is
			// constructed.
			func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(CookedBoarMeatItem.block, (int) (1)));
			func_184201_a(EquipmentSlotType.OFFHAND, new ItemStack(BoarMeatItem.block, (int) (1)));
			func_184201_a(EquipmentSlotType.HEAD, new ItemStack(Items.field_151014_N, (int) (1)));
			func_184201_a(EquipmentSlotType.CHEST, new ItemStack(Items.field_151065_br, (int) (1)));
			func_184201_a(EquipmentSlotType.LEGS, new ItemStack(Items.field_151072_bj, (int) (1)));
			func_184201_a(EquipmentSlotType.FEET, new ItemStack(MagicFragmentItem.block, (int) (1)));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses Forge's spawning packet, which the client answers through the packet
			// constructor set as the custom client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Keeps the superclass goals and then adds thirteen more, numbered 1 to 13 across the
			// two selectors.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1.0D));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			// Both PlayerEntity and its ServerPlayerEntity subclass are listed, each with its own
			// number.
			this.field_70715_bh
					.func_75776_a(3, new NearestAttackableTargetGoal(this, PlayerEntity.class, true, true));
			this.field_70715_bh
					.func_75776_a(4, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, true, true));
			// Speed modifier 1.2; the true flag keeps it chasing a target it can no longer see.
			this.field_70714_bg.func_75776_a(5, new MeleeAttackGoal(this, 1.2, true));
			// The empty class array passes no extra types to the hurt-by goal.
			this.field_70715_bh.func_75776_a(6, new HurtByTargetGoal(this, new Class[0]));
			// Goals 7 to 13 target the CustomEntity classes of seven other mobs in this package.
			this.field_70715_bh
					.func_75776_a(7, new NearestAttackableTargetGoal(this, AstaEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(8,
					new NearestAttackableTargetGoal(this, BlackAstaEntity.CustomEntity.class, true, true));
			this.field_70715_bh
					.func_75776_a(9, new NearestAttackableTargetGoal(this, YunoEntity.CustomEntity.class, true, true));
			this.field_70715_bh
					.func_75776_a(10, new NearestAttackableTargetGoal(this, NoelleSilvaEntity.CustomEntity.class, true, true));
			this.field_70715_bh
					.func_75776_a(11, new NearestAttackableTargetGoal(this, LambChefEntity.CustomEntity.class, true, true));
			this.field_70715_bh
					.func_75776_a(12, new NearestAttackableTargetGoal(this, YunoSpiritMagicEntity.CustomEntity.class, true, true));
			this.field_70715_bh
					.func_75776_a(13, new NearestAttackableTargetGoal(this, YamiSukehiroEntity.CustomEntity.class, true, true));
		}
		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}
		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// Drops one boar meat on top of whatever the superclass drop logic produces.
			this.func_199701_a_(new ItemStack(BoarMeatItem.block, (int) (1)));
		}
		@Override
		public net.minecraft.util.SoundEvent func_184639_G() {
			// The ambient, hurt and death sounds are each looked up by name in the Forge sound
			// registry on every call.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("pelsarel:fireboar"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("pelsarel:fireboarhurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("pelsarel:fireboardeath"));
		}
	}

	public static class ModelFire_Boar extends EntityModel<Entity> {
		private final ModelRenderer cabeza;
		private final ModelRenderer bone;
		private final ModelRenderer bone2;
		private final ModelRenderer cuerpo;
		private final ModelRenderer piedelanteD;
		private final ModelRenderer piedelanteI;
		private final ModelRenderer pietraceroD;
		private final ModelRenderer pietraseroI;

		public ModelFire_Boar() {
			field_78090_t = 128;
			field_78089_u = 128;
			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 4.0F, -13.0F);
			addBoxHelper(cabeza, 0, 40, -7.0471F, -6.9755F, -14.0226F, 14, 14, 14, 0.0F, false);
			addBoxHelper(cabeza, 44, 56, -7.082F, 0.0525F, -26.0296F, 14, 7, 12, 0.0F, false);
			// bone and bone2 are attached to cabeza with func_78792_a, so they are never rendered
			// directly below.
			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 2.0F, 0.0F);
			// Radians: 0.4363 is about 25 degrees, and bone2's -0.3491 is about -20 degrees.
			setRotationAngle(bone, 0.4363F, 0.0F, 0.0F);
			cabeza.func_78792_a(bone);
			addBoxHelper(bone, 62, 40, -9.0889F, -16.1312F, -21.5316F, 2, 9, 3, 0.0F, false);
			addBoxHelper(bone, 0, 40, 6.911F, -16.1683F, -21.5451F, 2, 9, 3, 0.0F, false);
			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, 3.0F, 0.0F);
			setRotationAngle(bone2, -0.3491F, 0.0F, 0.0F);
			cabeza.func_78792_a(bone2);
			addBoxHelper(bone2, 14, 0, 6.9179F, -10.8675F, -8.3293F, 1, 5, 3, 0.0F, false);
			addBoxHelper(bone2, 0, 0, -8.082F, -10.8518F, -8.2958F, 1, 5, 3, 0.0F, false);
			addBoxHelper(bone2, 42, 42, -2.0942F, -10.7363F, -14.2896F, 4, 6, 6, 0.0F, false);
			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 24.0F, 0.0F);
			// Body pivot sits at y 24 and its boxes use negative y offsets to rise from there.
			addBoxHelper(cuerpo, 0, 0, -8.0192F, -22.0F, -13.0192F, 16, 13, 27, 0.0F, false);
			addBoxHelper(cuerpo, 0, 0, -1.0036F, -30.0244F, 13.972F, 2, 16, 10, 0.0F, false);
			piedelanteD = new ModelRenderer(this);
			piedelanteD.func_78793_a(-8.0F, 8.0F, -9.0F);
			addBoxHelper(piedelanteD, 48, 75, -3.0122F, 0.021F, -2.9913F, 6, 16, 6, 0.0F, false);
			piedelanteI = new ModelRenderer(this);
			piedelanteI.func_78793_a(7.0F, 10.0F, -10.0F);
			addBoxHelper(piedelanteI, 24, 69, -2.0122F, -2.007F, -2.0192F, 6, 16, 6, 0.0F, false);
			pietraceroD = new ModelRenderer(this);
			pietraceroD.func_78793_a(-8.0F, 8.0F, 10.0F);
			addBoxHelper(pietraceroD, 0, 68, -2.9773F, -0.014F, -2.9913F, 6, 16, 6, 0.0F, false);
			pietraseroI = new ModelRenderer(this);
			pietraseroI.func_78793_a(8.0F, 9.0F, 10.0F);
			addBoxHelper(pietraseroI, 59, 0, -2.9791F, -1.0402F, -3.0192F, 6, 16, 6, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack ms, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Only the six root parts are rendered; every part gets the same light, overlay and
			// colour values.
			cabeza.func_228309_a_(ms, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cuerpo.func_228309_a_(ms, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			piedelanteD.func_228309_a_(ms, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			piedelanteI.func_228309_a_(ms, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			pietraceroD.func_228309_a_(ms, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			pietraseroI.func_228309_a_(ms, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer ModelRenderer, float x, float y, float z) {
			// Writes the three angle fields in x, y, z order.
			ModelRenderer.field_78795_f = x;
			ModelRenderer.field_78796_g = y;
			ModelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Front legs share frequency 0.6662 and are offset by π, so they swing opposite each
			// other; f1 scales the amplitude and zero f1 stops the swing.
			this.piedelanteI.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			// Hind legs use frequency 1.0 with signs -1 and +1, so they also swing in opposite
			// directions.
			this.pietraseroI.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.piedelanteD.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.pietraceroD.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			// Converts degrees to radians; for example f3 = 90 gives 90 / 57.2958 ≈ 1.5708.
			this.cabeza.field_78796_g = f3 / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int tx, int ty, float x, float y, float z, int sx, int sy,
			int sz, float delta) {
		// Reuses the renderer's current mirror flag, so this overload's result depends on whatever
		// value earlier calls left behind.
		addBoxHelper(renderer, tx, ty, x, y, z, sx, sy, sz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int tx, int ty, float x, float y, float z, int sx, int sy,
			int sz, float delta, boolean mirror) {
		// The flag stays set on the renderer after the call, which affects later boxes added
		// through the shorter overload.
		renderer.field_78809_i = mirror;
		// Adds the box with an empty name, the given size and inflation, and texture offset (tx,
		// ty).
		renderer.func_217178_a("", x, y, z, sx, sy, sz, delta, tx, ty);
	}
}
