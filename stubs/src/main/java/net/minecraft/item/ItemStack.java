// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.item;

import java.util.Random;
import java.util.function.Consumer;

import com.google.common.collect.Multimap;

import net.minecraft.block.BlockState;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.world.World;

/** An item with a count, a damage value and an optional tag. */
public final class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack((IItemProvider) null);
	private final Item item;
	private int count;
	private int damage;
	private CompoundNBT tag;

	public ItemStack(IItemProvider item) {
		this(item, 1);
	}

	public ItemStack(IItemProvider item, int count) {
		this.item = item == null ? null : item.func_199767_j();
		this.count = count;
	}

	public boolean func_190926_b() {
		return this == field_190927_a || item == null || item == Items.field_190931_a || count <= 0;
	}

	public Item func_77973_b() {
		return func_190926_b() ? Items.field_190931_a : item;
	}

	public int func_190916_E() {
		return func_190926_b() ? 0 : count;
	}

	public void func_190920_e(int count) {
		this.count = count;
	}

	public void func_190917_f(int increment) {
		func_190920_e(count + increment);
	}

	public void func_190918_g(int decrement) {
		func_190917_f(-decrement);
	}

	public int func_77976_d() {
		return func_77973_b().getItemStackLimit(this);
	}

	public ItemStack func_77946_l() {
		if (func_190926_b())
			return field_190927_a;
		ItemStack copy = new ItemStack(item, count);
		copy.damage = damage;
		copy.tag = tag == null ? null : tag.func_74737_b();
		return copy;
	}

	public int func_77958_k() {
		return func_77973_b().getMaxDamage(this);
	}

	public boolean func_77984_f() {
		return !func_190926_b() && func_77973_b().getMaxDamage(this) > 0;
	}

	public int func_77952_i() {
		return damage;
	}

	public void func_196085_b(int damage) {
		// Damage is kept in a field here; Minecraft stores it as the tag's "Damage" entry.
		this.damage = Math.max(0, damage);
	}

	/** Adds damage; true when the stack is then worn out. */
	public boolean func_96631_a(int amount, Random rand, ServerPlayerEntity player) {
		if (!func_77984_f())
			return false;
		if (player != null && player.func_184812_l_())
			return false;
		// Unbreaking never lowers the amount in this stub, and rand is unused, unlike Minecraft.
		func_196085_b(damage + amount);
		return damage >= func_77958_k();
	}

	/** Damages the stack held by an entity; a worn-out stack shrinks by one and the callback runs. */
	public <T extends LivingEntity> void func_222118_a(int amount, T entity, Consumer<T> onBroken) {
		if (entity.field_70170_p.field_72995_K || entity instanceof PlayerEntity && ((PlayerEntity) entity).func_184812_l_() || !func_77984_f())
			return;
		if (func_96631_a(amount, entity.func_70681_au(), entity instanceof ServerPlayerEntity ? (ServerPlayerEntity) entity : null)) {
			onBroken.accept(entity);
			func_190918_g(1);
			func_196085_b(0);
		}
	}

	public float func_150997_a(BlockState state) {
		return func_77973_b().func_150893_a(this, state);
	}

	/** This stack has hit a mob in its holder's hand. */
	public void func_77961_a(LivingEntity target, PlayerEntity attacker) {
		// The item's answer is dropped here; Minecraft adds a use statistic for the attacker when
		// it is true.
		func_77973_b().func_77644_a(this, target, attacker);
	}

	/** Right-clicked in the air. */
	public ActionResult<ItemStack> func_77957_a(World world, PlayerEntity player, Hand hand) {
		return func_77973_b().func_77659_a(world, player, hand);
	}

	/** Used on a block face. */
	public ActionResultType func_196084_a(ItemUseContext context) {
		return func_77973_b().func_195939_a(context);
	}

	public int func_77988_m() {
		return func_77973_b().func_77626_a(this);
	}

	/** The use of this stack has run its full time. */
	public ItemStack func_77950_b(World world, LivingEntity entity) {
		return func_77973_b().func_77654_b(this, world, entity);
	}

	/** The user let go before the use ran its full time. */
	public void func_77974_b(World world, LivingEntity entity, int timeLeft) {
		func_77973_b().func_77615_a(this, world, entity, timeLeft);
	}

	public Multimap<Attribute, AttributeModifier> func_111283_C(EquipmentSlotType slot) {
		return func_77973_b().getAttributeModifiers(slot, this);
	}

	/** Forge: one tick of this stack worn as armor by the player. */
	public void onArmorTick(World world, PlayerEntity player) {
		func_77973_b().onArmorTick(this, world, player);
	}

	public boolean func_77948_v() {
		return tag != null && !tag.func_74775_l("Enchantments").func_150296_c().isEmpty();
	}

	public CompoundNBT func_77978_p() {
		return tag;
	}

	public CompoundNBT func_196082_o() {
		if (tag == null)
			tag = new CompoundNBT();
		return tag;
	}

	/**
	 * Adds an enchantment at a level to the stack's tag, after those it has. The stand-in keeps
	 * the "Enchantments" list as a compound whose keys are the list indexes.
	 */
	public void func_77966_a(Enchantment enchantment, int level) {
		CompoundNBT list = func_196082_o().func_74775_l("Enchantments");
		CompoundNBT entry = new CompoundNBT();
		entry.func_74778_a("id", String.valueOf(enchantment.getRegistryName()));
		entry.func_74768_a("lvl", (byte) level);
		list.func_218657_a(String.valueOf(list.func_150296_c().size()), entry);
		tag.func_218657_a("Enchantments", list);
	}

	@Override
	public String toString() {
		return func_190916_E() + " " + func_77973_b();
	}
}
