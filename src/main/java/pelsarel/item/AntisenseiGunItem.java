/*
 * Adds a bow-style ranged weapon and the bullet entity it fires. Right-click only starts holding
 * the item. On release, the server looks for AntisenseiBulletsItem ammo in the hands and then in
 * the main inventory, fires through the world-taking shoot, damages the gun and spends ammo unless
 * the player is in creative. The entity type is queued in initElements, and its client renderer is
 * registered in init through the arrow holder, so registration must have run first. A bullet
 * removes itself once it lands in the ground.
 */
package pelsarel.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.Random;
import java.util.function.Predicate;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShootableItem;
import net.minecraft.item.UseAction;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

import pelsarel.OtakuWorldModElements;
import pelsarel.itemgroup.WeaponsItemGroup;

@OtakuWorldModElements.ModElement.Tag
public class AntisenseiGunItem extends OtakuWorldModElements.ModElement {
@ObjectHolder("pelsarel:antisenseigun")
public static final Item block = null;
/**
 * Registered bullet entity type, read by the constructors and by both shoot overloads; null until
 * registration.
 */
@ObjectHolder("pelsarel:entitybulletantisenseigun")
public static final EntityType arrow = null;
	public AntisenseiGunItem(OtakuWorldModElements instance) {
		super(instance, 471);
	}
	public void initElements() {
		elements.items.add(() -> new ItemRanged());
		// Sends position and velocity to clients every tick within 64 blocks. The hitbox is 0.5 by
		// 0.5, and the client factory builds the entity from the spawn packet.
		elements.entities.add(() -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(1)
				.setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f)
				.func_206830_a("entitybulletantisenseigun").setRegistryName("entitybulletantisenseigun"));
	}
	@Override
	@OnlyIn(Dist.CLIENT)
	public void init(FMLCommonSetupEvent event) {
		// Draws the bullet as a flat sprite of the stack returned by ArrowCustomEntity's item
		// method, using the game's item renderer.
		RenderingRegistry.registerEntityRenderingHandler(arrow,
				renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
	}
	public static class ItemRanged extends Item {
public ItemRanged() {
// Max damage 200: each survival shot costs 1 durability, so the gun lasts 200 shots.
super(new Item.Properties().func_200916_a(WeaponsItemGroup.tab).func_200918_c(200));
setRegistryName("antisenseigun");
}
@Override
public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
// Returns success and starts the hold even without ammo; the ammo check and the shot both happen
// on release.
ActionResult<ItemStack> retval = new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
entity.func_184598_c(hand);
return retval;
}
public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.BOW;
}
/**
 * A use duration this long means the hold never ends on its own; releasing is what fires.
 */
public int func_77626_a(ItemStack itemstack) {
			return 72000;
}
/**
 * In the main hand, adds +1 attack damage and -2.4 attack speed on top of the base item's
 * modifiers; every other slot gets only the base ones.
 */
public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType slot) {
if (slot == EquipmentSlotType.MAINHAND) {
ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
builder.putAll(super.func_111205_h(slot));
builder.put(Attributes.field_233823_f_,
 new AttributeModifier(field_111210_e, "Ranged item modifier", (double) 1, AttributeModifier.Operation.ADDITION));
builder.put(Attributes.field_233825_h_,
 new AttributeModifier(field_185050_h, "Ranged item modifier", -2.4, AttributeModifier.Operation.ADDITION));
return builder.build();
} 
return super.func_111205_h(slot);
}
public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
// Runs only on the server and only for players. Power is fixed at 3 whatever the hold time.
if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
double x = entity.func_226277_ct_();
double y = entity.func_226278_cu_();
double z = entity.func_226281_cx_();
// Ammo matches by item identity against a fresh one-count bullet stack.
Predicate<ItemStack> ammoPredicate = e -> e.func_77973_b() == new ItemStack(AntisenseiBulletsItem.block, (int) (1)).func_77973_b();
// Hands are checked first; the EMPTY constant comes back when neither holds ammo, which is why a
// reference compare works.
ItemStack stack = ShootableItem.func_220005_a(entity, ammoPredicate);
if (stack == ItemStack.field_190927_a) {
// Falls back to scanning the main inventory; the first matching stack wins.
for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);
if (teststack != null && teststack.func_77973_b() == new ItemStack(AntisenseiBulletsItem.block, (int) (1)).func_77973_b()) {
stack = teststack;
break;
}
}
}
// Creative players fire even with no ammo found.
if (entity.field_71075_bZ.field_75098_d || stack != ItemStack.field_190927_a) {
// Power 3 gives velocity 6, with damage 20 and knockback 5.
ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 3, 20, 5);
// The gun loses 1 durability; if it breaks, the break animation plays for the hand in use.
itemstack.func_222118_a(1, entity, e -> {
e.func_213334_d(entity.func_184600_cs());
});
// In creative, no ammo is spent and the bullet can be picked up only in creative.
if (entity.field_71075_bZ.field_75098_d)
entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
else if (new ItemStack(AntisenseiBulletsItem.block, (int) (1)).func_77984_f()) {
if (stack.func_96631_a(1, this.field_77697_d, entity)) {
stack.func_190918_g(1);
stack.func_196085_b(0);
if (stack.func_190926_b()) {
entity.field_71071_by.func_184437_d(stack);
}
}
} else {
// Otherwise exactly one bullet is used, and an emptied stack is deleted from the inventory.
stack.func_190918_g(1);
if (stack.func_190926_b()) {
entity.field_71071_by.func_184437_d(stack);
}
}
}
}
}
}
/**
 * Bullet projectile; on the client it renders as the bullet item through IRendersAsItem.
 */
@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
/**
 * Client factory constructor: ignores the packet and takes the type from the registered holder.
 */
public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
super(arrow, world);
}
public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
super(type, world);
}
public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z, World world) {
super(type, x, y, z, world);
}
public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
super(type, entity, world);
}
/**
 * Uses Forge's spawn packet so clients build the entity through the custom client factory.
 */
public IPacket<?> func_213297_N() {
return NetworkHooks.getEntitySpawningPacket(this);
}
@OnlyIn(Dist.CLIENT)
@Override
public ItemStack func_184543_l() {
return new ItemStack(AntisenseiBulletsItem.block, (int) (1));
}
/**
 * Pickup yields a single bullet.
 */
protected ItemStack func_184550_j() {
return new ItemStack(AntisenseiBulletsItem.block, (int) (1));
}
/**
 * After the base hit handling, lowers the hit entity's stuck-arrow count by one.
 */
protected void func_184548_a(LivingEntity entity) {
super.func_184548_a(entity);
entity.func_85034_r(entity.func_85035_bI() - 1);
}
/**
 * Removed as soon as it is in the ground, so it cannot lie there to be picked up; entity hits are
 * left to the base tick.
 */
public void func_70071_h_() {
super.func_70071_h_();
double x = this.func_226277_ct_();
double y = this.func_226278_cu_();
double z = this.func_226281_cx_();
World world = this.field_70170_p;
Entity entity = this.func_234616_v_();
if (this.field_70254_i) { this.func_70106_y(); }}}
/**
 * Fires along the shooter's look vector at velocity power*2, with no inaccuracy and never
 * critical. The sound is played separately, to all nearby players. Its pitch is
 * 1/(r*0.5+1)+power/2; with power 3 and r in [0,1), it lies in (2.17, 2.5].
 */
public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
entityarrow.func_174810_b(true);
entityarrow.func_70243_d(false);
entityarrow.func_70239_b(damage);
entityarrow.func_70240_a(knockback);
world.func_217376_c(entityarrow);
double x = entity.func_226277_ct_();
double y = entity.func_226278_cu_();
double z = entity.func_226281_cx_();
world.func_184148_a(null, x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.creeper.primed")), SoundCategory.PLAYERS, 1, 1 / (random.nextFloat() * 0.5f + 1) + (power / 2));
return entityarrow;
}
/**
 * Aims at a target rather than along a look vector. d0 is the target's eye height minus 1.1, and
 * d1 and d3 are the horizontal gaps. The vertical aim rises by 0.2 per block of horizontal
 * distance: with d1 6 and d3 8 the distance is 10, adding 2. Velocity is 6 with inaccuracy 12,
 * damage 20 and knockback 5, and the pitch falls in (0.667, 1].
 */
public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
double d0 = target.func_226278_cu_() + (double) target.func_70047_e() - 1.1;
double d1 = target.func_226277_ct_() - entity.func_226277_ct_();
double d3 = target.func_226281_cx_() - entity.func_226281_cx_();
entityarrow.func_70186_c(d1, d0 - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(d1 * d1 + d3 * d3) * 0.2F, d3, (float) 6, 12);
entityarrow.func_174810_b(true);
entityarrow.func_70239_b(20);
entityarrow.func_70240_a(5);
entityarrow.func_70243_d(false);
entity.field_70170_p.func_217376_c(entityarrow);
double x = entity.func_226277_ct_();
double y = entity.func_226278_cu_();
double z = entity.func_226281_cx_();
entity.field_70170_p.func_184148_a(null, x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.creeper.primed")), SoundCategory.PLAYERS, 1, (float) (1 / (new Random().nextFloat() * 0.5f + 1)));
return entityarrow;
}
}
