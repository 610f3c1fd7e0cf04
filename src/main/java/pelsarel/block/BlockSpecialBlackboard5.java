/*
 * Defines a wooden, horizontally facing board block and its item, and hooks both into the mod's
 * element lists. initElements queues one supplier for the block and one for its item. The item
 * supplier reads the block field, which the registry fills only once the block is registered, so
 * blocks must be registered first. On the client, registerModels ties the item to an inventory
 * model. The block keeps a single FACING property, which is set from the placer, stored as
 * metadata, turned by rotation and mirroring, and used to pick a thin collision box three blocks
 * wide and two tall.
 */
package pelsarel.block;

import net.minecraft.block.Block;
import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelsarel.ElementsOtakuWorld;
import pelsarel.creativetab.TabObjects;

@ElementsOtakuWorld.ModElement.Tag
public class BlockSpecialBlackboard5 extends ElementsOtakuWorld.ModElement {
	/**
	 * Left null here and injected by the object holder under this registry name, so it stays null
	 * until the block is registered.
	 */
	@GameRegistry.ObjectHolder("pelsarel:specialblackboard5")
	public static final Block block = null;
	public BlockSpecialBlackboard5(ElementsOtakuWorld instance) {
		super(instance, 176);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("specialblackboard5"));
		// Needs the registered block and reuses its registry name, so this supplier only works
		// after block registration.
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("pelsarel:specialblackboard5", "inventory"));
	}
	public static class BlockCustom extends Block {
		/**
		 * Reuses the standard horizontal facing property, so only the four horizontal directions
		 * are valid values.
		 */
		public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;
		public BlockCustom() {
			super(Material.field_151575_d);
			func_149663_c("specialblackboard5");
			func_149672_a(SoundType.field_185848_a);
			 // Harvesting the block needs an axe of harvest level 1 or higher.
			 setHarvestLevel("axe", 1);
			func_149711_c(5f);
			func_149752_b(5f);
			func_149715_a(0f);
			func_149713_g(0);
			func_149647_a(TabObjects.tab);
			 // FACING must be among the properties built by func_180661_e, or setting it here
			 // fails.
			 func_180632_j(field_176227_L.func_177621_b().func_177226_a((IProperty) FACING, EnumFacing.NORTH));
		}

		@SideOnly(Side.CLIENT)
		public BlockRenderLayer func_180664_k() {
			return BlockRenderLayer.CUTOUT_MIPPED;
		}

		@Override
		public boolean func_149686_d(IBlockState state) {
			return false;
		}

		@Override
		public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
			// Each box is 0.15 thick against one side of the block space, 2 tall and 3 wide,
			// overhanging one block on both sides; for example, NORTH spans x -1 to 2, y 0 to 2
			// and z 0.85 to 1, hugging the south edge.
			switch ((EnumFacing) state.func_177229_b((IProperty)BlockHorizontal.field_185512_D)) {
				case NORTH:
					return new AxisAlignedBB(-1, 0, 0.85, 2, 2, 1);
				case WEST:
					// AxisAlignedBB sorts each pair of corner values, so z 2 to -1 gives the same
					// box as z -1 to 2.
					return new AxisAlignedBB(0.85, 0, 2, 1, 2, -1);
				case EAST:
					return new AxisAlignedBB(0.15, 0, -1, 0, 2, 2);
				case SOUTH:
				// SOUTH and any other value land here, giving a box that hugs the north edge, z 0
				// to 0.15.
				default:
					return new AxisAlignedBB(2, 0, 0.15, -1, 2, 0);
			}
		}
		protected BlockStateContainer func_180661_e() {
			return new BlockStateContainer(this, new IProperty[] {FACING});
		}
		@Override
		public IBlockState func_185499_a(IBlockState state, Rotation rot) {
			// Replaces the facing with the one the rotation maps it to; for example, NORTH turned
			// clockwise 90 becomes EAST.
			return state.func_177226_a((IProperty)FACING, rot.func_185831_a((EnumFacing) state.func_177229_b((IProperty)FACING)));
		}
		@Override
		public IBlockState func_185471_a(IBlockState state, Mirror mirrorIn) {
			// Turns the mirror and the current facing into a rotation and applies it to the whole
			// state.
			return state.func_185907_a(mirrorIn.func_185800_a((EnumFacing) state.func_177229_b((IProperty)FACING)));
		}
		@Override
		public IBlockState func_176203_a(int meta) {
			// Inverse of func_176201_c; a value that decodes to DOWN or UP, which FACING cannot
			// hold, falls back to NORTH instead of failing.
			EnumFacing facing = EnumFacing.func_82600_a(meta);
			if (facing == EnumFacing.DOWN || facing == EnumFacing.UP) {
				facing = EnumFacing.NORTH;
			}
			return func_176223_P().func_177226_a(FACING, facing);
		}
		@Override
		public int func_176201_c(IBlockState state) {
			// Stores the facing's index as metadata so that func_176203_a can decode it again.
			return ((EnumFacing) state.func_177229_b((IProperty)FACING)).func_176745_a();
		}
		@Override
		public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
			// Ignores the clicked face, hit point and meta, so the facing comes only from the
			// placing entity.
			return func_176223_P().func_177226_a((IProperty)FACING, placer.func_174811_aO().func_176734_d());
		}
		@Override
		public boolean func_149662_c(IBlockState state) {
			return false;
		}
		@Override
		public int getFlammability(IBlockAccess world, BlockPos pos, EnumFacing face) {
			return 1;
		}
	}
}
