/*
 * Defines a small soccer ball block and its item in the objects tab. initElements queues suppliers
 * for the block and for an item that reads it back through the injected field, and clientLoad sets
 * its render layer on the client. CustomBlock gives the ball a reduced, offset-shifted shape and
 * drops one of itself when its loot list is empty.
 */
package pelsarel.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

import pelsarel.OtakuWorldModElements;
import pelsarel.itemgroup.ObjectsItemGroup;

@OtakuWorldModElements.ModElement.Tag
public class SoccerBallBlock extends OtakuWorldModElements.ModElement {
	/**
	 * Null until Forge injects the registered block; the item supplier and clientLoad both
	 * dereference it, so they must run after registration.
	 */
	@ObjectHolder("pelsarel:soccerball")
	public static final Block block = null;
	public SoccerBallBlock(OtakuWorldModElements instance) {
		super(instance, 224);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(ObjectsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228641_d_());
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// The state function returns 0 for every state, and the trailing predicate is false
			// for every state, reader and position.
			super(Block.Properties.func_200945_a(Material.field_151577_b)
					.func_200947_a(SoundType.field_211382_m)

					.func_200948_a(1.0f, 10.0f).func_235838_a_(bs -> 0).func_226896_b_()
					.func_235828_a_((bs, br, bp) -> false));
			setRegistryName("soccerball");
		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos,
				ISelectionContext context) {
			// Takes the offset vector the state reports for this world and position; its three
			// components shift the box below.
			Vector3d offset = state.func_191059_e(world, pos);
			// Example: the box spans 0.3 to 0.7 on x and z and 0 to 0.5 on y, so it is 0.4 wide,
			// half a block tall and centred. An offset of (0.1, 0, 0) moves it to 0.4 to 0.8 on x.
			return VoxelShapes.func_197873_a(0.3, 0, 0.3, 0.7, 0.5, 0.7).func_197751_a(offset.field_72450_a, offset.field_72448_b,
					offset.field_72449_c);
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// With no loot entries the base list is empty, so breaking the ball still returns one
			// soccer ball item.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections
					.singletonList(new ItemStack(this, (int) (1)));
		}
	}
}
