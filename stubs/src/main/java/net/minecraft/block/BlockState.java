// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.block;

import java.util.Map;

import net.minecraft.block.material.Material;
import net.minecraft.state.Property;
import net.minecraft.state.StateHolder;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IBlockReader;

public class BlockState extends StateHolder<Block, BlockState> {
	public BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
		super(block, values);
	}

	public Block func_177230_c() {
		return field_235892_c_;
	}

	public Material func_185904_a() {
		return field_235892_c_.field_149764_J;
	}

	public boolean func_196958_f() {
		return field_235892_c_ instanceof AirBlock;
	}

	public BlockState func_185907_a(Rotation rotation) {
		return field_235892_c_.func_185499_a(this, rotation);
	}

	public BlockState func_185902_a(Mirror mirror) {
		return field_235892_c_.func_185471_a(this, mirror);
	}

	public VoxelShape func_215700_a(IBlockReader world, BlockPos pos, ISelectionContext context) {
		return field_235892_c_.func_220053_a(this, world, pos, context);
	}

	public VoxelShape func_196954_c(IBlockReader world, BlockPos pos) {
		return func_215700_a(world, pos, ISelectionContext.func_216377_a());
	}

	/** The stand-in has no random model offsets. */
	public Vector3d func_191059_e(IBlockReader world, BlockPos pos) {
		return Vector3d.field_186680_a;
	}

	public int getLightValue() {
		return field_235892_c_.getLightValue(this);
	}
}
