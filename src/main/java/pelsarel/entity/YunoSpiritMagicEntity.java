/*
 * Registers a MonsterEntity-based mob with a spawn egg, attaches its attribute map during common
 * setup, and on the client binds a renderer built from a hand-assembled box model. The constructor
 * hooks the model handler onto the mod event bus. initElements then fills the static entity field
 * and queues suppliers that read it later, so the egg, renderer, attributes and packet constructor
 * all rely on initElements having run first. CustomEntity sets equipment, AI goals, drops and
 * sounds, passes itself or another entity to AirSphereHitsProcedure from two hooks, and fires
 * AirSphereItem as its ranged attack. Modelyunospiritmagic builds its parts once and swings limbs
 * from the animation inputs each frame.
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
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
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
import net.minecraft.entity.ai.goal.RangedAttackGoal;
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
import pelsarel.item.AirSphereItem;
import pelsarel.item.MagicFragmentItem;
import pelsarel.item.MagicSoulGemItem;
import pelsarel.item.SpiritMagicSwordItem;
import pelsarel.item.YunoSpiritMagicCosplayItem;
import pelsarel.procedures.AirSphereHitsProcedure;

@OtakuWorldModElements.ModElement.Tag
public class YunoSpiritMagicEntity extends OtakuWorldModElements.ModElement {
	/**
	 * Null until initElements assigns it. The registry suppliers, the packet constructor,
	 * setupAttributes and the renderer factory read this field when they run, not when they are
	 * created.
	 */
	public static EntityType entity = null;
	public YunoSpiritMagicEntity(OtakuWorldModElements instance) {
super(instance, 510);
// The handler's @SubscribeEvent method is an instance method, so an instance is registered rather
// than the class.
FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
}
	@Override
public void initElements() {
// CustomEntity::new serves as both the normal factory and the custom client factory, so both sides
// construct the same class.
entity = (EntityType)EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
.setShouldReceiveVelocityUpdates(true)
.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.9f)
.func_206830_a("yunospiritmagic").setRegistryName("yunospiritmagic");
// The supplier returns the field's current value, so it is only meaningful once the assignment
// above has run.
elements.entities.add(() -> entity);
// The egg is built only when this supplier is invoked, and it captures whatever entity holds at
// that moment.
elements.items.add(() -> new SpawnEggItem(entity,-11698116,-13351846, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
.setRegistryName("yunospiritmagic_spawn_egg"));
}
@Override
public void init(FMLCommonSetupEvent event) {
// runLater defers the attribute registration until after the parallel setup phase, instead of
// writing the global map from inside the event.
DeferredWorkQueue.runLater(() -> {
this.setupAttributes();
});
}
private static class ModelRegisterHandler {
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
// Each renderer gets its own new model instance and a 0.5f shadow size.
RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
return new MobRenderer(renderManager, new Modelyunospiritmagic(), 0.5f) {
@Override
public ResourceLocation func_110775_a(Entity entity) {
return new ResourceLocation("pelsarel:textures/yunospiritmagic.png");
}
};
});
}
}
private void setupAttributes() {
// Starts from the base mob attribute builder and layers four values on it. Each call returns the
// builder, so reassigning ammma keeps the chain intact.
AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.5);
ammma = ammma.func_233815_a_(Attributes.field_233818_a_,780);
ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 15);
ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 65);
// Builds the map and stores it under the static type, so entity must already be set when this
// deferred task runs.
GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
}
public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
/**
 * Reached through the custom client factory when the spawn packet arrives. It ignores the packet
 * and takes the type from the static field.
 */
public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
this(entity, world);
}
public CustomEntity(EntityType<CustomEntity> type, World world) {
      super(type, world);
      field_70728_aV = 1000;
	  func_94061_f(false);
      func_110163_bv();
		// All six slots are filled in the constructor, so every instance starts with the sword,
		// gem and full cosplay set, including copies built from a spawn packet.
		this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(SpiritMagicSwordItem.block, (int)(1)));
		this.func_184201_a(EquipmentSlotType.OFFHAND, new ItemStack(MagicSoulGemItem.block, (int)(1)));
		this.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(YunoSpiritMagicCosplayItem.helmet, (int)(1)));
this.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(YunoSpiritMagicCosplayItem.body, (int)(1)));
this.func_184201_a(EquipmentSlotType.LEGS, new ItemStack(YunoSpiritMagicCosplayItem.legs, (int)(1)));
this.func_184201_a(EquipmentSlotType.FEET, new ItemStack(YunoSpiritMagicCosplayItem.boots, (int)(1)));
}
@Override
public IPacket<?> func_213297_N() {
// Forge's spawning packet is what routes the client side to the FMLPlayMessages constructor above.
return NetworkHooks.getEntitySpawningPacket(this);
}
@Override
protected void func_184651_r() {
		super.func_184651_r();
		// Priority 1 here is shared with the RangedAttackGoal added at the end of this method.
		this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, (double)1));
this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, (float)1));
this.field_70714_bg.func_75776_a(5, new MeleeAttackGoal(this, (double)1.5, true));
// Goes into field_70715_bh, a separate selector from field_70714_bg, which holds every other goal
// here.
this.field_70715_bh.func_75776_a(6, new HurtByTargetGoal(this));
this.field_70714_bg.func_75776_a(7, new ReturnToVillageGoal(this, (double)0.6, false));
// Two OpenDoorGoal instances are added, one with true and one with false, at priorities 8 and 9.
this.field_70714_bg.func_75776_a(8, new OpenDoorGoal(this, true));
this.field_70714_bg.func_75776_a(9, new OpenDoorGoal(this, false));
// Added last but at priority 1, alongside RandomWalkingGoal.
this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, (double)1.25, (int)20, (float)10) {
			// The override returns func_75250_a, so the goal's keep-running check answers the same
			// condition as its start check on every tick.
			public boolean func_75253_b() {
				return this.func_75250_a();
			}
		});
}
public CreatureAttribute func_70668_bt() {
return CreatureAttribute.field_223222_a_;
}
@Override
public boolean func_213397_c(double distancetoclosestplayer) {
return false;
}

	@Override
	protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
		// The inherited drops come first. Then one MagicFragmentItem stack is added on every call,
		// regardless of looting or recentlyHitIn.
		super.func_213333_a(source, looting, recentlyHitIn);
		
			this.func_199701_a_(new ItemStack(MagicFragmentItem.block, (int)(1)));
			
	}
/**
 * This method and the one below look up the same sound id.
 */
public SoundEvent func_184601_bQ(DamageSource ds) {
return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("pelsarel:yunospiritdeath"));
}
public SoundEvent func_184615_bR() {
return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("pelsarel:yunospiritdeath"));
}
@Override
public boolean func_70097_a(DamageSource source, float amount) {
		double x = this.func_226277_ct_();
		double y = this.func_226278_cu_();
		double z = this.func_226281_cx_();
// This local shadows the static type field, so the map receives this mob, not the EntityType.
Entity entity = this;
Entity sourceentity = source.func_76346_g();
Map<String,Object> $_dependencies = new HashMap<>();
		$_dependencies.put("entity", entity);
		AirSphereHitsProcedure.executeProcedure($_dependencies);
return super.func_70097_a(source, amount);
}
@Override
public void func_191956_a(Entity entity, int i, DamageSource damagesource) {
// Super runs first. The procedure then receives the entity passed in, not this mob, unlike the
// hook above.
super.func_191956_a(entity, i, damagesource);
		double x = this.func_226277_ct_();
		double y = this.func_226278_cu_();
		double z = this.func_226281_cx_();
Entity sourceentity = this;
Map<String,Object> $_dependencies = new HashMap<>();
		$_dependencies.put("entity", entity);
		AirSphereHitsProcedure.executeProcedure($_dependencies);
}
public void func_82196_d(LivingEntity target, float flval) {
 // Delegates to AirSphereItem.shoot with this mob and the target; flval is not used.
 AirSphereItem.shoot(this,target);
}
}
/**
 * Parts are built once in the constructor. Only six top-level parts are drawn, and children
 * attached with func_78792_a are drawn through their parents.
 */
public static class Modelyunospiritmagic extends EntityModel<Entity> {
	private final ModelRenderer piede;
	private final ModelRenderer pieIz;
	private final ModelRenderer cuerpo;
	private final ModelRenderer bone2;
	private final ModelRenderer bone;
	private final ModelRenderer brazod;
	private final ModelRenderer brazod1;
	private final ModelRenderer brazod2;
	private final ModelRenderer brazod3;
	private final ModelRenderer brazod4;
	private final ModelRenderer brazoiz;
	private final ModelRenderer cabeza;
	public Modelyunospiritmagic() {
		// Both are set to 128. The largest texture offsets passed below are 52 and 54.
		field_78090_t = 128;
		field_78089_u = 128;
		piede = new ModelRenderer(this);
		// The box offsets are relative to this pivot. The box from -2 to 2 in x and 0 to 12 in y
		// therefore spans x -4 to 0 and y 12 to 24 in model space.
		piede.func_78793_a(-2.0F, 12.0F, 0.0F);
		addBoxHelper(piede, 32, 48, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
		pieIz = new ModelRenderer(this);
		pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
		addBoxHelper(pieIz, 16, 48, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
		cuerpo = new ModelRenderer(this);
		cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
		addBoxHelper(cuerpo, 32, 32, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false);
		bone2 = new ModelRenderer(this);
		bone2.func_78793_a(0.0F, -4.0F, 2.0F);
		// Angles are in radians: -0.0873 is about -5 degrees and -0.4363 about -25 degrees.
		setRotationAngle(bone2, -0.0873F, -0.4363F, -0.4363F);
		// As a child, bone2 inherits cuerpo's pivot and rotation and is drawn only through cuerpo.
		cuerpo.func_78792_a(bone2);
		addBoxHelper(bone2, 36, 27, 0.0F, -1.0F, 0.0F, 12, 4, 1, 0.0F, false);
		addBoxHelper(bone2, 46, 2, 1.0F, -2.0F, 0.0F, 10, 1, 1, 0.0F, false);
		addBoxHelper(bone2, 46, 0, 1.0F, 3.0F, 0.0F, 10, 1, 1, 0.0F, false);
		addBoxHelper(bone2, 0, 0, 12.0F, 0.0F, 0.0F, 1, 2, 1, 0.0F, false);
		bone = new ModelRenderer(this);
		bone.func_78793_a(0.0F, 1.0F, -6.0F);
		// 0.6109 rad is about 35 degrees around x, applied after bone is placed in front of cuerpo
		// at z -6.
		setRotationAngle(bone, 0.6109F, 0.0F, 0.0F);
		cuerpo.func_78792_a(bone);
		addBoxHelper(bone, 48, 18, -3.0F, -6.0F, -1.0F, 6, 6, 1, 0.0F, false);
		brazod = new ModelRenderer(this);
		brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
		addBoxHelper(brazod, 0, 48, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
		// These boxes stretch along z from 5 down to -30, well past the 4-deep arm box. The 1x1x1
		// box at z -30 caps the 16-long box that starts at z -29.
		addBoxHelper(brazod, 0, 35, -2.0F, 10.0F, -7.0F, 1, 1, 12, 0.0F, false);
		addBoxHelper(brazod, 22, 0, -2.0F, 10.0F, -10.0F, 1, 1, 2, 0.0F, false);
		addBoxHelper(brazod, 12, 0, -2.0F, 10.0F, -30.0F, 1, 1, 1, 0.0F, false);
		addBoxHelper(brazod, 0, 0, -3.0F, 10.0F, -29.0F, 3, 1, 16, 0.0F, false);
		addBoxHelper(brazod, 0, 21, -3.0F, 10.0F, -8.0F, 3, 1, 1, 0.0F, false);
		addBoxHelper(brazod, 0, 23, -3.0F, 10.0F, 3.0F, 1, 1, 1, 0.0F, false);
		addBoxHelper(brazod, 12, 2, -1.0F, 10.0F, 3.0F, 1, 1, 1, 0.0F, false);
		brazod1 = new ModelRenderer(this);
		brazod1.func_78793_a(0.0F, 11.0F, -15.0F);
		// The four children of brazod have y rotations of about 130, 50, 15 and 160 degrees
		// (2.2689, 0.8727, 0.2618 and 2.7925 rad).
		setRotationAngle(brazod1, 0.0F, 2.2689F, 0.0F);
		brazod.func_78792_a(brazod1);
		addBoxHelper(brazod1, 46, 6, -7.0F, -2.0F, 0.0F, 9, 1, 1, 0.0F, false);
		addBoxHelper(brazod1, 46, 4, -7.0F, 0.0F, 0.0F, 9, 1, 1, 0.0F, false);
		brazod2 = new ModelRenderer(this);
		brazod2.func_78793_a(-3.0F, 11.0F, -15.0F);
		setRotationAngle(brazod2, 0.0F, 0.8727F, 0.0F);
		brazod.func_78792_a(brazod2);
		addBoxHelper(brazod2, 48, 16, -7.0F, -2.0F, -1.0F, 9, 1, 1, 0.0F, false);
		addBoxHelper(brazod2, 44, 48, -7.0F, 0.0F, -1.0F, 9, 1, 1, 0.0F, false);
		brazod3 = new ModelRenderer(this);
		brazod3.func_78793_a(-1.0F, 11.0F, -9.0F);
		setRotationAngle(brazod3, 0.0F, 0.2618F, 0.0F);
		brazod.func_78792_a(brazod3);
		addBoxHelper(brazod3, 44, 50, 0.0F, -1.0F, -1.0F, 6, 1, 1, 0.0F, false);
		brazod4 = new ModelRenderer(this);
		brazod4.func_78793_a(-2.0F, 11.0F, -9.0F);
		setRotationAngle(brazod4, 0.0F, 2.7925F, 0.0F);
		brazod.func_78792_a(brazod4);
		addBoxHelper(brazod4, 14, 44, 0.0F, -1.0F, 0.0F, 6, 1, 1, 0.0F, false);
		brazoiz = new ModelRenderer(this);
		brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
		// About -10 degrees in x and -20 degrees in z. func_225597_a_ overwrites the x value every
		// frame, so only the z tilt lasts.
		setRotationAngle(brazoiz, -0.1745F, 0.0F, -0.3491F);
		addBoxHelper(brazoiz, 0, 0, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
		addBoxHelper(brazoiz, 14, 35, -2.0F, 9.0F, -4.0F, 1, 1, 8, 0.0F, false);
		addBoxHelper(brazoiz, 27, 17, 5.0F, 9.0F, -4.0F, 1, 1, 8, 0.0F, false);
		addBoxHelper(brazoiz, 52, 32, -1.0F, 9.0F, -4.0F, 6, 1, 1, 0.0F, false);
		addBoxHelper(brazoiz, 48, 52, -1.0F, 9.0F, 3.0F, 6, 1, 1, 0.0F, false);
		addBoxHelper(brazoiz, 0, 17, 0.7896F, 14.8345F, -1.2542F, 2, 2, 2, 0.0F, false);
		cabeza = new ModelRenderer(this);
		cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
		addBoxHelper(cabeza, 22, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false);
		// This 9x9x9 box starts 0.5 lower on each axis than the 8x8x8 box above, so it encloses it
		// with a half-unit margin on every side.
		addBoxHelper(cabeza, 0, 17, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0.0F, false);
		addBoxHelper(cabeza, 48, 54, 0.0F, -7.0F, -6.0F, 6, 1, 1, 0.0F, false);
		addBoxHelper(cabeza, 52, 34, 0.0F, -7.0F, 5.0F, 6, 1, 1, 0.0F, false);
		addBoxHelper(cabeza, 36, 16, 5.0F, -7.0F, -5.0F, 1, 1, 10, 0.0F, false);
		// The following boxes pair 1x4x1 columns (y -11 to -7) with 1x1x1 blocks at y -6, placed
		// at points around the head's front, side and back.
		addBoxHelper(cabeza, 28, 35, 1.0F, -11.0F, -6.0F, 1, 4, 1, 0.0F, false);
		addBoxHelper(cabeza, 8, 40, 1.0F, -6.0F, -6.0F, 1, 1, 1, 0.0F, false);
		addBoxHelper(cabeza, 4, 40, 3.0F, -6.0F, -6.0F, 1, 1, 1, 0.0F, false);
		addBoxHelper(cabeza, 24, 35, 3.0F, -11.0F, -6.0F, 1, 4, 1, 0.0F, false);
		addBoxHelper(cabeza, 0, 40, 5.0F, -6.0F, -6.0F, 1, 1, 1, 0.0F, false);
		addBoxHelper(cabeza, 18, 35, 5.0F, -11.0F, -6.0F, 1, 4, 1, 0.0F, false);
		addBoxHelper(cabeza, 37, 22, 5.0F, -6.0F, -4.0F, 1, 1, 1, 0.0F, false);
		addBoxHelper(cabeza, 14, 35, 5.0F, -11.0F, -4.0F, 1, 4, 1, 0.0F, false);
		addBoxHelper(cabeza, 37, 20, 5.0F, -6.0F, -2.0F, 1, 1, 1, 0.0F, false);
		addBoxHelper(cabeza, 8, 35, 5.0F, -11.0F, -2.0F, 1, 4, 1, 0.0F, false);
		addBoxHelper(cabeza, 37, 18, 5.0F, -6.0F, 0.0F, 1, 1, 1, 0.0F, false);
		addBoxHelper(cabeza, 4, 35, 5.0F, -11.0F, 0.0F, 1, 4, 1, 0.0F, false);
		addBoxHelper(cabeza, 37, 16, 5.0F, -6.0F, 2.0F, 1, 1, 1, 0.0F, false);
		addBoxHelper(cabeza, 0, 35, 5.0F, -11.0F, 2.0F, 1, 4, 1, 0.0F, false);
		addBoxHelper(cabeza, 30, 23, 5.0F, -6.0F, 4.0F, 1, 1, 1, 0.0F, false);
		addBoxHelper(cabeza, 31, 17, 5.0F, -11.0F, 4.0F, 1, 4, 1, 0.0F, false);
		addBoxHelper(cabeza, 27, 22, 4.0F, -6.0F, 5.0F, 1, 1, 1, 0.0F, false);
		addBoxHelper(cabeza, 27, 17, 4.0F, -11.0F, 5.0F, 1, 4, 1, 0.0F, false);
		addBoxHelper(cabeza, 26, 0, 2.0F, -6.0F, 5.0F, 1, 1, 1, 0.0F, false);
		addBoxHelper(cabeza, 26, 3, 2.0F, -11.0F, 5.0F, 1, 4, 1, 0.0F, false);
		addBoxHelper(cabeza, 4, 23, 0.0F, -6.0F, 5.0F, 1, 1, 1, 0.0F, false);
		addBoxHelper(cabeza, 22, 3, 0.0F, -11.0F, 5.0F, 1, 4, 1, 0.0F, false);
	}
	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Children such as bone2 and brazod1 to brazod4 are not listed; they are drawn through
		// cuerpo and brazod.
		piede.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		pieIz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		cuerpo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		brazod.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		brazoiz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		// These writes replace the values outright. Any part animated in func_225597_a_ loses the
		// x or y value set here.
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
	@Override
	public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
		// The arms use frequency 0.6662 and are half a turn apart; the legs use frequency 1 and
		// are mirrored by sign. With f = 0 and f1 = 1: brazod gets cos(pi) = -1, brazoiz 1, piede
		// 1 and pieIz -1.
		this.brazod.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float)Math.PI) * f1;
			this.piede.field_78795_f = MathHelper.func_76134_b(f * (float)1) * (float)1 * f1;
		this.pieIz.field_78795_f = MathHelper.func_76134_b(f * (float)1) * -(float)1 * f1;
		this.brazoiz.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
		// Dividing by 180/pi converts degrees to radians, so f3 = 90 gives about 1.5708.
		this.cabeza.field_78796_g = f3 / (180F / (float)Math.PI);
this.cabeza.field_78795_f = f4 / (180F / (float)Math.PI);
	}
}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Reuses the renderer's current field_78809_i, which the other overload leaves set from
		// its last call.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag stays on the renderer after this call, so later boxes added through the short
		// overload inherit it. Every call in this file passes false.
		renderer.field_78809_i = mirror;
		// The part name is empty, and texU and texV go last in this call, unlike their position in
		// the helper's own parameters.
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
