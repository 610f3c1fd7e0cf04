package pelsarel.block;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;

/** Fresh worlds of the mod's running server, and a player placing blocks with their items. */
final class BlockWorlds {
	/**
	 * Key of the mod's namek dimension, against which tests compare the overworld.
	 */
	static final RegistryKey<World> NAMEK = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("pelsarel:namek"));

	/**
	 * Each call makes a new world, so blocks set by one test never show up in another.
	 */
	static ServerWorld world(RegistryKey<World> dimension) {
		return new ServerWorld(ModLoader.get().getServer(), dimension);
	}

	/** Uses the block's item on a face of the clicked block, hitting it at the given height inside it. */
	static BlockPos place(PlayerEntity player, Block block, BlockPos clicked, Direction face, double hitY) {
		ItemStack stack = new ItemStack(block);
		player.func_184611_a(Hand.MAIN_HAND, stack);
		// The hit point lies on the clicked face, hitY above the floor of the clicked cell; with
		// face UP and hitY 1 it sits on the top of that block.
		Vector3d hit = new Vector3d(clicked.func_177958_n() + 0.5D + face.func_82601_c() * 0.5D, clicked.func_177956_o() + hitY,
				clicked.func_177952_p() + 0.5D + face.func_82599_e() * 0.5D);
		stack.func_196084_a(new ItemUseContext(player, Hand.MAIN_HAND, new BlockRayTraceResult(hit, face, clicked, false)));
		// The neighbour across the clicked face is where the item puts its block, so callers read
		// the placed state here.
		return clicked.func_177972_a(face);
	}

	static BlockState state(World world, BlockPos pos) {
		return world.func_180495_p(pos);
	}
}
