/*
 * Checks the two procedures behind the fluorescent sword. A hit puts a 200-tick effect on the
 * target and costs the sword one durability point. A use on a block sets a torch on the block
 * above it, while a later use aimed at that torch leaves stone two above the ground untouched.
 */
package pelsarel.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import net.minecraft.block.Blocks;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.potion.Effects;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;

public class ToolsTest {
	@Test
	public void theFluorescentSwordsProceduresRunOnHitAndOnUse() {
		ServerWorld world = ModLoader.get().getServer().func_241755_D_();
		ServerPlayerEntity player = new ServerPlayerEntity(world, "swordsman");
		ServerPlayerEntity target = new ServerPlayerEntity(world, "glowing");
		ItemStack sword = new ItemStack(FluorescentSwordItem.block);
		sword.func_77961_a(target, player);
		assertEquals(200, target.func_70660_b(Effects.field_188423_x).func_76459_b());
		assertEquals(1, sword.func_77952_i());

		BlockPos ground = new BlockPos(40, 70, 40);
		world.func_175656_a(ground, Blocks.field_150348_b.func_176223_P());
		player.func_184611_a(Hand.MAIN_HAND, sword);
		// The clicked face is north, yet the torch is expected above the block, so placement does
		// not depend on the face.
		sword.func_196084_a(new ItemUseContext(player, Hand.MAIN_HAND, new BlockRayTraceResult(Vector3d.field_186680_a, Direction.NORTH, ground, false)));
		assertSame(Blocks.field_150478_aa, world.func_180495_p(ground.func_177984_a()).func_177230_c());
		// Stone in the space above the torch: a use aimed at the torch with face up must leave
		// this block in place.
		world.func_175656_a(ground.func_177981_b(2), Blocks.field_150348_b.func_176223_P());
		sword.func_196084_a(new ItemUseContext(player, Hand.MAIN_HAND, new BlockRayTraceResult(Vector3d.field_186680_a, Direction.UP, ground.func_177984_a(), false)));
		assertSame(Blocks.field_150348_b, world.func_180495_p(ground.func_177981_b(2)).func_177230_c());
	}
}
