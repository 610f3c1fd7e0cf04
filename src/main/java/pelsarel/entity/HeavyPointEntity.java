/*
 * Defines and registers a hostile humanoid mob, its spawn egg, its attribute values and its client
 * model and renderer. The constructor hooks a model handler onto the mod event bus. initElements
 * builds the static entity type that every later step reads, and init defers setupAttributes until
 * that type exists. CustomEntity holds movement, targeting and sound behaviour, while ModelBipedo
 * and the two addBoxHelper overloads build and animate a six-part box model drawn with one
 * texture.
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
import net.minecraft.entity.ai.goal.ReturnToVillageGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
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

@OtakuWorldModElements.ModElement.Tag
public class HeavyPointEntity extends OtakuWorldModElements.ModElement {
	/**
	 * Stays null until initElements runs; the renderer, the attribute map and the packet
	 * constructor all read it afterwards.
	 */
	public static EntityType entity = null;
	public HeavyPointEntity(OtakuWorldModElements instance) {
		super(instance, 625);
		// Registering here means registerModels is called when the mod bus posts
		// ModelRegistryEvent, with no static subscriber needed.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// The builder gets CustomEntity::new both as the normal factory and as the client factory,
		// so the client can build the entity from a spawn packet; tracking range is 64 and the
		// update interval is 3.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f))
						.func_206830_a("heavypoint").setRegistryName("heavypoint");
		// The supplier reads the static field when it is called, not when it is added, so it sees
		// the value assigned just above.
		elements.entities.add(() -> entity);
		// The egg is built inside a supplier, so it captures entity only when the item list is
		// consumed.
		elements.items.add(() -> new SpawnEggItem(entity, -1, -1, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("heavypoint_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Queued rather than run at once, so the attribute map is stored on the deferred work
		// queue after common setup.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}

private static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // Every instance shares one anonymous MobRenderer subclass that draws a new
            // ModelBipedo.
            RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> new MobRenderer(renderManager, new ModelBipedo(), 0.5f) {
                @Override
                public ResourceLocation func_110775_a(Entity entity) {
                    // Every instance gets the same texture, whatever its state.
                    return new ResourceLocation("pelsarel:textures/modelo.png");
                }
            });
        }
    }
	/**
	 * Takes the base attribute builder from MobEntity, sets four values on it (0.2, 260, 10 and
	 * 25) and stores the built map under entity, so entity must already be assigned.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.2);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 260);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 10);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 25);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
public static class CustomEntity extends MonsterEntity {
	public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
		// Used by the client factory; it ignores the packet and uses the static type, which has to
		// be registered by then.
		this(entity, world);
	}

	public CustomEntity(EntityType<CustomEntity> type, World world) {
		super(type, world);
		field_70728_aV = 200;
		func_94061_f(false);
		func_110163_bv();
	}

	@Override
	public IPacket<?> func_213297_N() {
		// Sends Forge's spawn packet, which lets the client rebuild the entity through the packet
		// constructor.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void func_184651_r() {
		// The parent goals are kept, and the ones below are added after them.
		super.func_184651_r();
		// Lower numbers win when goals compete, so wandering (1) and looking around (2) rank above
		// melee (4), returning to a village (13) and opening doors (14, 15).
		this.field_70714_bg.func_75776_a(1, new WaterAvoidingRandomWalkingGoal(this, 0.8));
		this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
		// Target priorities run 3 to 12: retaliation comes first, then eight specific mob classes
		// in the order listed.
		this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
		this.field_70714_bg.func_75776_a(4, new MeleeAttackGoal(this, 1.2, true));
		this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, SmokerEntity.CustomEntity.class, true, true));
		this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, CharlotteKatakuriEntity.CustomEntity.class, true, true));
		this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, MarineEntity.CustomEntity.class, true, true));
		this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, Marine2Entity.CustomEntity.class, true, true));
		this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, Marine3Entity.CustomEntity.class, true, true));
		this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(this, ChessSoldiersEntity.CustomEntity.class, true, true));
		this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal(this, ChessSoldiers2Entity.CustomEntity.class, true, true));
		this.field_70715_bh.func_75776_a(12, new NearestAttackableTargetGoal(this, ChessSoldiers3Entity.CustomEntity.class, true, true));
		this.field_70714_bg.func_75776_a(13, new ReturnToVillageGoal(this, 0.6, false));
		this.field_70714_bg.func_75776_a(14, new OpenDoorGoal(this, true));
		this.field_70714_bg.func_75776_a(15, new OpenDoorGoal(this, false));
	}

	@Override
	public CreatureAttribute func_70668_bt() {
		return CreatureAttribute.field_223222_a_;
	}

	@Override
	public boolean func_213397_c(double distanceToClosestPlayer) {
		// Returns false for every distance to the nearest player.
		return false;
	}

	@Override
	public SoundEvent func_184601_bQ(DamageSource ds) {
		// The sound is looked up by name in the Forge registry on every call rather than cached.
		return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt")));
	}

	@Override
	public SoundEvent func_184615_bR() {
		return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death")));
	}
	}

	/**
	 * Six parts are each placed at a pivot and given boxes with texture offsets, then drawn one
	 * after another in the same order.
	 */
	public static class ModelBipedo extends EntityModel<Entity> {
	private final ModelRenderer piede;
	private final ModelRenderer pieIz;
	private final ModelRenderer cuerpo;
	private final ModelRenderer brazod;
	private final ModelRenderer brazoiz;
	private final ModelRenderer cabeza;
	public ModelBipedo() {
		// Both values are set to 64 before any part is created, so every ModelRenderer made
		// afterwards reads them.
		field_78090_t = 64;
		field_78089_u = 64;
		piede = new ModelRenderer(this);
		piede.func_78793_a(-2.0F, 12.0F, 0.0F);
		// Box corners are offsets from the pivot just set, so this 4x12x4 leg hangs down 12 units
		// from y 12.
		addBoxHelper(piede, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
		pieIz = new ModelRenderer(this);
		pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
		addBoxHelper(pieIz, 0, 32, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
		cuerpo = new ModelRenderer(this);
		cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
		addBoxHelper(cuerpo, 16, 16, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false);
		brazod = new ModelRenderer(this);
		brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
		addBoxHelper(brazod, 40, 16, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
		brazoiz = new ModelRenderer(this);
		brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
		addBoxHelper(brazoiz, 16, 32, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
		cabeza = new ModelRenderer(this);
		cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
		addBoxHelper(cabeza, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false);
		// A second head box at texture offset 28,46 is half a unit larger on every side (9 units
		// against 8), so it wraps the inner head.
		addBoxHelper(cabeza, 28, 46, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0.0F, false);
	}
	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// All six parts get the same light, overlay and colour values; none is tinted differently.
		piede.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		pieIz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		cuerpo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		brazod.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		brazoiz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}
	/**
	 * Writes the three rotation fields of a part directly, with values given in radians.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
	@Override
	public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Adding PI puts the right arm half a cycle ahead of the left arm, so the two swing in
		// opposite directions.
		this.brazod.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
		// The legs use a factor of 1.0 instead of 0.6662 and opposite signs, so one moves forward
		// while the other moves back; with limbSwingAmount 0 nothing moves.
		this.piede.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		this.pieIz.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		this.brazoiz.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		// Dividing by 180/PI turns degrees into radians, so a netHeadYaw of 90 gives about 1.571.
		this.cabeza.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
		this.cabeza.field_78795_f = headPitch / (180F / (float) Math.PI);
	}
}@OnlyIn(Dist.CLIENT)
public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z, int width, int height, int depth, float scaleFactor) {
	// Passes the renderer's current flag back in, so that flag stays as it was.
	addBoxHelper(renderer, texOffX, texOffY, x, y, z, width, height, depth, scaleFactor, renderer.field_78809_i);
}@OnlyIn(Dist.CLIENT)
public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z, int width, int height, int depth, float scaleFactor, boolean mirror) {
	// The flag is set before the box is added, so the new box picks it up; every call in this
	// class passes false.
	renderer.field_78809_i = mirror;
	renderer.func_217178_a("", x, y, z, width, height, depth, scaleFactor, texOffX, texOffY);
}}
