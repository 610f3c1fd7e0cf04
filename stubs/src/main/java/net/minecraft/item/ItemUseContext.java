// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

/** A player using a held item on a block face. */
public class ItemUseContext {
	protected final PlayerEntity field_196006_g;
	protected final Hand field_221536_b;
	protected final BlockRayTraceResult field_221537_c;
	protected final World field_196005_f;
	protected final ItemStack field_196007_h;

	public ItemUseContext(PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
		this(player.field_70170_p, player, hand, player.func_184586_b(hand), hit);
	}

	protected ItemUseContext(World world, PlayerEntity player, Hand hand, ItemStack stack, BlockRayTraceResult hit) {
		this.field_196006_g = player;
		this.field_221536_b = hand;
		this.field_221537_c = hit;
		this.field_196005_f = world;
		this.field_196007_h = stack;
	}

	public BlockPos func_195995_a() {
		return field_221537_c.func_216350_a();
	}

	public Direction func_196000_l() {
		return field_221537_c.func_216354_b();
	}

	public Vector3d func_221532_j() {
		return field_221537_c.func_216347_e();
	}

	public ItemStack func_195996_i() {
		return field_196007_h;
	}

	public PlayerEntity func_195999_j() {
		return field_196006_g;
	}

	public Hand func_221531_n() {
		return field_221536_b;
	}

	public World func_195991_k() {
		return field_196005_f;
	}

	/** The horizontal direction the player faces (north when there is no player). */
	public Direction func_195992_f() {
		return field_196006_g == null ? Direction.NORTH : field_196006_g.func_174811_aO();
	}
}
