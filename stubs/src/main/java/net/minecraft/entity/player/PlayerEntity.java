// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.PlayerContainer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.FoodStats;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** A player: equipment kept in its inventory, abilities, and a name. */
public class PlayerEntity extends LivingEntity {
	static {
		GlobalEntityTypeAttributes.put(EntityType.field_200729_aH, func_234570_el_().func_233813_a_());
	}

	public final PlayerInventory field_71071_by = new PlayerInventory(this);
	public final PlayerAbilities field_71075_bZ = new PlayerAbilities();
	public final PlayerContainer field_71069_bz;
	public Container field_71070_bA;
	protected FoodStats field_71100_bB = new FoodStats();
	private final String name;
	public int field_71068_ca;
	public int field_71067_cb;
	public float field_71106_cc;

	public PlayerEntity(World world, String name) {
		super(EntityType.field_200729_aH, world);
		this.name = name;
		this.field_71069_bz = new PlayerContainer(this.field_71071_by, !world.field_72995_K, this);
		this.field_71070_bA = this.field_71069_bz;
	}

	public static AttributeModifierMap.MutableAttribute func_234570_el_() {
		return LivingEntity.func_233639_cI_().func_233815_a_(Attributes.field_233823_f_, 1.0D).func_233815_a_(Attributes.field_233821_d_, 0.1F)
				.func_233814_a_(Attributes.field_233825_h_);
	}

	public String getName() {
		return name;
	}

	public FoodStats func_71024_bL() {
		return field_71100_bB;
	}

	/** Whether the player may change the world at that spot: only when its abilities allow editing. */
	public boolean func_175151_a(BlockPos pos, Direction facing, ItemStack stack) {
		// Position, face and stack are ignored here; Minecraft also allows the edit when the
		// stack's adventure-mode place tag names the block.
		return field_71075_bZ.field_75099_e;
	}

	public boolean func_71043_e(boolean ignoreHunger) {
		return ignoreHunger || field_71100_bB.func_75121_c();
	}

	/** Eating: the food's values go into the food stats first. */
	@Override
	public ItemStack func_213357_a(World world, ItemStack stack) {
		field_71100_bB.func_221410_a(stack.func_77973_b(), stack);
		return super.func_213357_a(world, stack);
	}

	@Override
	protected void func_230294_b_(DamageSource source, float damage) {
		field_71071_by.func_234563_a_(source, damage);
	}

	/** Sends the abilities to the client; a plain player has no connection. */
	public void func_71016_p() {
	}

	/** Each living tick the inventory ticks too, so every worn armor piece runs its onArmorTick. */
	@Override
	public void func_70636_d() {
		super.func_70636_d();
		field_71071_by.func_70429_k();
	}

	/** Adds experience levels; going below zero leaves none at all. */
	public void func_82242_a(int levels) {
		this.field_71068_ca += levels;
		if (this.field_71068_ca < 0) {
			this.field_71068_ca = 0;
			this.field_71106_cc = 0.0F;
			this.field_71067_cb = 0;
		}
	}

	public boolean func_184812_l_() {
		return field_71075_bZ.field_75098_d;
	}

	@Override
	public ItemStack func_184582_a(EquipmentSlotType slot) {
		switch (slot) {
		case MAINHAND:
			return field_71071_by.func_70448_g();
		case OFFHAND:
			return field_71071_by.field_184439_c.get(0);
		default:
			return field_71071_by.field_70460_b.get(slot.func_188454_b());
		}
	}

	@Override
	public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
		switch (slot) {
		case MAINHAND:
			field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack);
			break;
		case OFFHAND:
			field_71071_by.field_184439_c.set(0, stack);
			break;
		default:
			field_71071_by.field_70460_b.set(slot.func_188454_b(), stack);
		}
	}
}
