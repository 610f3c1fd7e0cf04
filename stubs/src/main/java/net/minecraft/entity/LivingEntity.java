// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.entity;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.AttributeModifierManager;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.CombatRules;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

/**
 * A living entity: attributes bound from its type, health, equipment, effects, and death. Damage lowers
 * health (for 10 ticks after a hit only a larger one counts); at zero the entity dies, its drops fall
 * and it leaves the world.
 */
public class LivingEntity extends Entity {
	private final AttributeModifierManager attributes;
	private final Map<EquipmentSlotType, ItemStack> equipment = new EnumMap<>(EquipmentSlotType.class);
	private final Map<Effect, EffectInstance> field_70713_bf = new LinkedHashMap<>();
	private final Map<EquipmentSlotType, ItemStack> lastEquipment = new EnumMap<>(EquipmentSlotType.class);
	private float health;
	protected boolean field_70729_aU;
	protected Hand activeHand;
	protected int field_184628_bn;
	private int arrowCount;
	private LivingEntity revengeTarget;
	public float field_70759_as;
	public float field_70761_aq;
	public float field_70747_aH = 0.02F;
	public float field_70702_br;
	public float field_70701_bs;
	public float field_191988_bg;
	public float field_70721_aZ;
	public float field_184618_aE;
	public float field_184619_aG;
	private float aiMoveSpeed;
	private int hurtCooldown;
	private float lastDamage;

	protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
		super(type, world);
		AttributeModifierMap map = GlobalEntityTypeAttributes.func_233835_a_(type);
		if (map == null)
			throw new IllegalStateException("No attributes bound to " + type + " before making one");
		this.attributes = new AttributeModifierManager(map);
		this.health = func_110138_aP();
	}

	public static AttributeModifierMap.MutableAttribute func_233639_cI_() {
		return AttributeModifierMap.func_233803_a_().func_233814_a_(Attributes.field_233818_a_).func_233814_a_(Attributes.field_233820_c_)
				.func_233814_a_(Attributes.field_233821_d_).func_233814_a_(Attributes.field_233826_i_).func_233814_a_(Attributes.field_233827_j_);
	}

	public ModifiableAttributeInstance func_110148_a(Attribute attribute) {
		return attributes.func_233779_a_(attribute);
	}

	public double func_233637_b_(Attribute attribute) {
		return attributes.func_233795_c_(attribute);
	}

	public float func_110143_aJ() {
		return health;
	}

	public void func_70606_j(float health) {
		this.health = Math.max(0, Math.min(health, func_110138_aP()));
	}

	/** Adds health up to the maximum; a dead entity is not healed. */
	public void func_70691_i(float amount) {
		if (health > 0)
			func_70606_j(health + amount);
	}

	public final float func_110138_aP() {
		return (float) func_233637_b_(Attributes.field_233818_a_);
	}

	@Override
	public boolean func_70089_S() {
		return super.func_70089_S() && health > 0;
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		if (field_70170_p.field_72995_K || health <= 0 || field_70729_aU)
			return false;
		// For 10 ticks after a hit only a larger one counts, and only by the difference.
		float dealt = amount;
		if (hurtCooldown > 10) {
			if (amount <= lastDamage)
				return false;
			dealt = amount - lastDamage;
		} else
			this.hurtCooldown = 20;
		this.lastDamage = amount;
		if (source.func_76346_g() instanceof LivingEntity && source.func_76346_g() != this)
			this.revengeTarget = (LivingEntity) source.func_76346_g();
		func_70606_j(health - func_70655_b(source, dealt));
		if (health <= 0)
			func_70645_a(source);
		return true;
	}

	/** Worn armor lowers damage that armor can block, and is worn down by it. */
	protected float func_70655_b(DamageSource source, float damage) {
		if (!source.func_76363_c()) {
			func_230294_b_(source, damage);
			damage = CombatRules.func_189427_a(damage, (float) func_70658_aO(), (float) func_233637_b_(Attributes.field_233827_j_));
		}
		return damage;
	}

	protected void func_230294_b_(DamageSource source, float damage) {
	}

	public int func_70658_aO() {
		return MathHelper.func_76128_c(func_233637_b_(Attributes.field_233826_i_));
	}

	/** What was put on or taken off since the last tick brings or takes its attribute modifiers. */
	private void updateEquipmentModifiers() {
		for (EquipmentSlotType slot : EquipmentSlotType.values()) {
			ItemStack last = lastEquipment.getOrDefault(slot, ItemStack.field_190927_a);
			ItemStack now = func_184582_a(slot);
			if (last.func_77973_b() == now.func_77973_b())
				continue;
			for (Map.Entry<Attribute, AttributeModifier> e : last.func_111283_C(slot).entries())
				if (func_110148_a(e.getKey()) != null)
					func_110148_a(e.getKey()).func_188479_b(e.getValue().func_111167_a());
			for (Map.Entry<Attribute, AttributeModifier> e : now.func_111283_C(slot).entries())
				if (func_110148_a(e.getKey()) != null)
					func_110148_a(e.getKey()).func_233767_b_(e.getValue());
			lastEquipment.put(slot, now.func_77946_l());
		}
	}

	public LivingEntity func_70643_av() {
		return revengeTarget;
	}

	/** Death: drops fall (on the server) and the entity leaves its world. */
	public void func_70645_a(DamageSource cause) {
		if (field_70729_aU)
			return;
		this.field_70729_aU = true;
		if (cause.func_76346_g() != null)
			cause.func_76346_g().func_191956_a(this, 0, cause);
		if (!field_70170_p.field_72995_K)
			func_213345_d(cause);
		// The entity leaves the world at once here, whereas in Minecraft the body stays 20 ticks
		// for the death animation first.
		func_70106_y();
	}

	protected void func_213345_d(DamageSource source) {
		// Looting is always 0 here, whereas Minecraft takes it from the killer's weapon.
		func_213333_a(source, 0, true);
	}

	protected void func_213333_a(DamageSource source, int looting, boolean recentlyHit) {
	}

	public ItemStack func_184582_a(EquipmentSlotType slot) {
		ItemStack stack = equipment.get(slot);
		return stack == null ? ItemStack.field_190927_a : stack;
	}

	public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	public ItemStack func_184586_b(Hand hand) {
		return func_184582_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND);
	}

	public void func_184611_a(Hand hand, ItemStack stack) {
		func_184201_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND, stack);
	}

	public ItemStack func_184614_ca() {
		return func_184582_a(EquipmentSlotType.MAINHAND);
	}

	public ItemStack func_184592_cb() {
		return func_184582_a(EquipmentSlotType.OFFHAND);
	}

	/**
	 * Unlike Minecraft, an empty hand or a hand already in use is not refused.
	 */
	public void func_184598_c(Hand hand) {
		this.activeHand = hand;
		this.field_184628_bn = func_184586_b(hand).func_77988_m();
	}

	public void func_184602_cy() {
		this.activeHand = null;
		this.field_184628_bn = 0;
	}

	/** Lets go of the item in use before its time has run. */
	public void func_184597_cx() {
		if (activeHand != null)
			func_184607_cu().func_77974_b(field_70170_p, this, field_184628_bn);
		func_184602_cy();
	}

	/** The item in use has run its full time: the hand then holds what the use gave back. */
	protected void func_71036_o() {
		if (activeHand == null)
			return;
		Hand hand = activeHand;
		ItemStack result = func_184607_cu().func_77950_b(field_70170_p, this);
		func_184602_cy();
		func_184611_a(hand, result);
	}

	/** One tick of using the held item. */
	protected void func_184608_ct() {
		// No per-tick use call reaches the item here, and swapping the held item does not end the
		// use as it does in Minecraft.
		if (activeHand != null && --field_184628_bn <= 0 && !field_70170_p.field_72995_K)
			func_71036_o();
	}

	/** Eating a food: one is used up, except by a creative player. */
	public ItemStack func_213357_a(World world, ItemStack stack) {
		world.func_184148_a(null, func_226277_ct_(), func_226278_cu_(), func_226281_cx_(), stack.func_77973_b().func_225520_U__(), SoundCategory.NEUTRAL, 1.0F, 1.0F);
		// Unlike Minecraft, the food's effects are not given.
		if (!(this instanceof PlayerEntity) || !((PlayerEntity) this).func_184812_l_())
			stack.func_190918_g(1);
		return stack;
	}

	public Hand func_184600_cs() {
		return activeHand == null ? Hand.MAIN_HAND : activeHand;
	}

	public ItemStack func_184607_cu() {
		return activeHand == null ? ItemStack.field_190927_a : func_184586_b(activeHand);
	}

	public void func_213334_d(Hand hand) {
	}

	public void func_213361_c(EquipmentSlotType slot) {
	}

	public int func_85035_bI() {
		return arrowCount;
	}

	public void func_85034_r(int count) {
		this.arrowCount = count;
	}

	public boolean func_70631_g_() {
		return false;
	}

	public boolean func_184222_aU() {
		return true;
	}

	public float func_70689_ay() {
		return aiMoveSpeed;
	}

	public void func_70659_e(float speed) {
		this.aiMoveSpeed = speed;
	}

	/** Gives the effect, or merges it into the one of the same kind the entity has. */
	public boolean func_195064_c(EffectInstance effect) {
		EffectInstance old = field_70713_bf.get(effect.func_188419_a());
		if (old == null) {
			field_70713_bf.put(effect.func_188419_a(), effect);
			return true;
		}
		return old.func_199308_a(effect);
	}

	public boolean func_70644_a(Effect effect) {
		return field_70713_bf.containsKey(effect);
	}

	public EffectInstance func_70660_b(Effect effect) {
		return field_70713_bf.get(effect);
	}

	public Collection<EffectInstance> func_70651_bq() {
		return field_70713_bf.values();
	}

	/** Each effect counts down one tick; the ones that have run out are taken off. */
	protected void func_70679_bo() {
		Iterator<EffectInstance> it = field_70713_bf.values().iterator();
		while (it.hasNext())
			if (!it.next().func_76455_a(this))
				it.remove();
	}

	@Override
	public void func_70030_z() {
		super.func_70030_z();
		if (hurtCooldown > 0)
			--hurtCooldown;
		func_70679_bo();
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		updateEquipmentModifiers();
		func_184608_ct();
		if (func_70089_S())
			func_70636_d();
	}

	public void func_70636_d() {
		func_213352_e(new Vector3d(field_70702_br, field_70701_bs, field_191988_bg));
	}

	/** Moves by the given input (strafe, up, forward) at the AI move speed, turned by the yaw. */
	public void func_213352_e(Vector3d input) {
		// No gravity or friction is applied here, unlike Minecraft's travel.
		double speed = func_70689_ay();
		if (speed == 0 || input.func_72433_c() == 0)
			return;
		double yaw = Math.toRadians(field_70177_z);
		double dx = input.field_72450_a * Math.cos(yaw) - input.field_72449_c * Math.sin(yaw);
		double dz = input.field_72449_c * Math.cos(yaw) + input.field_72450_a * Math.sin(yaw);
		func_213315_a(MoverType.SELF, new Vector3d(dx * speed, input.field_72448_b * speed, dz * speed));
	}

	public void func_191989_p(float amount) {
		this.field_191988_bg = amount;
	}

	public boolean func_70648_aU() {
		return false;
	}

	public CreatureAttribute func_70668_bt() {
		return CreatureAttribute.field_223222_a_;
	}

	/**
	 * Null here, whereas Minecraft's gives the generic hurt sound, and the next method the generic
	 * death sound.
	 */
	protected SoundEvent func_184601_bQ(DamageSource source) {
		return null;
	}

	protected SoundEvent func_184615_bR() {
		return null;
	}
}
