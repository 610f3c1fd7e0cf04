// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.block;

import java.util.Map;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.Property;
import net.minecraft.state.StateHolder;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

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

	public void func_227034_b_(ServerWorld world, BlockPos pos, Random random) {
		field_235892_c_.func_225542_b_(this, world, pos, random);
	}

	public boolean func_196955_c(IWorldReader world, BlockPos pos) {
		return field_235892_c_.func_196260_a(this, world, pos);
	}

	public boolean func_196953_a(BlockItemUseContext context) {
		return field_235892_c_.func_196253_a(this, context);
	}

	public ActionResultType func_227031_a_(World world, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
		return field_235892_c_.func_225533_a_(this, world, hit.func_216350_a(), player, hand, hit);
	}

	public void func_196950_a(World world, BlockPos pos, Entity entity) {
		field_235892_c_.func_196262_a(this, world, pos, entity);
	}

	/** Whether the block's shape covers the whole of the given face. */
	public boolean func_224755_d(IBlockReader world, BlockPos pos, Direction face) {
		// The stub tests each box of the outline shape on its own, so a face covered only by
		// several boxes together is not sturdy here. The game compares the whole face of the
		// block's support shape.
		for (AxisAlignedBB b : func_196954_c(world, pos).func_197756_d()) {
			boolean across = face.func_176740_k() == Direction.Axis.X ? b.field_72338_b <= 0 && b.field_72337_e >= 1 && b.field_72339_c <= 0 && b.field_72334_f >= 1
					: face.func_176740_k() == Direction.Axis.Y ? b.field_72340_a <= 0 && b.field_72336_d >= 1 && b.field_72339_c <= 0 && b.field_72334_f >= 1
							: b.field_72340_a <= 0 && b.field_72336_d >= 1 && b.field_72338_b <= 0 && b.field_72337_e >= 1;
			double side = face.func_176740_k() == Direction.Axis.X ? (face == Direction.EAST ? b.field_72336_d : 1 - b.field_72340_a)
					: face.func_176740_k() == Direction.Axis.Y ? (face == Direction.UP ? b.field_72337_e : 1 - b.field_72338_b)
							: (face == Direction.SOUTH ? b.field_72334_f : 1 - b.field_72339_c);
			if (across && side >= 1)
				return true;
		}
		return false;
	}
}
