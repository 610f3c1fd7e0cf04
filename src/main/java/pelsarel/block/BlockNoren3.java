/*
 * Registers a directional decorative block named noren3 together with its item and inventory
 * model. initElements queues a block supplier and an item supplier; the item supplier reads the
 * injected static block field, so it has to run after the block is registered. BlockCustom keeps
 * one FACING property, set from the placing entity, packed into metadata, and changed by rotation
 * and mirroring; its selection shape is a thin slab chosen by that facing.
 */
package pelsarel.block;

import javax.annotation.Nullable;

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
public class BlockNoren3 extends ElementsOtakuWorld.ModElement {
	/**
	 * Forge fills this from the registry entry pelsarel:noren3; it is null until then.
	 */
	@GameRegistry.ObjectHolder("pelsarel:noren3")
	public static final Block block = null;
	public BlockNoren3(ElementsOtakuWorld instance) {
		super(instance, 387);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("noren3"));
		// Dereferences block when the supplier runs, so calling it before injection throws a
		// NullPointerException; the item reuses the block's registry name.
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Client only: binds item metadata 0 to the inventory variant of the same resource.
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("pelsarel:noren3", "inventory"));
	}
	public static class BlockCustom extends Block {
		public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;
		public BlockCustom() {
			super(Material.field_151580_n);
			func_149663_c("noren3");
			func_149672_a(SoundType.field_185854_g);
			func_149711_c(1f);
			func_149752_b(1f);
			func_149715_a(0f);
			func_149713_g(0);
			func_149647_a(TabObjects.tab);
			this.func_180632_j(field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH));
		}

		@Override
		@SideOnly(Side.CLIENT)
		public BlockRenderLayer func_180664_k() {
			return BlockRenderLayer.CUTOUT_MIPPED;
		}

		@Override
		@Nullable
		public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos) {
			// Returns the inherited field_185506_k for every state, so this box does not follow
			// facing.
			return field_185506_k;
		}
		
		// thin panel along one side of the block, chosen by facing
		@Override
		public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
			// AxisAlignedBB sorts each corner pair into min and max, so every case is a 0.1-thick
			// full-height slab: NORTH covers z 0.9 to 1.0, WEST x 0.9 to 1.0, EAST x 0 to 0.1, and
			// SOUTH, also the fallback, z 0 to 0.1.
			EnumFacing enumfacing = (EnumFacing)state.func_177229_b(BlockHorizontal.field_185512_D);

		    switch(enumfacing) {
		        case NORTH: return new AxisAlignedBB(0, 0, 0.9, 1, 1, 1.0);
		        case WEST:  return new AxisAlignedBB(0.9, 0, 1, 1.0, 1, 0);
		        case EAST:  return new AxisAlignedBB(0.1, 0, 0, 0.0, 1, 1);
		    	case SOUTH:
		    	default: return new AxisAlignedBB(1, 0, 0.1, 0, 1, 0.0);
		    }
		}
		@Override
		public boolean func_176205_b(IBlockAccess worldIn, BlockPos pos) {
			return true;
		}
		@Override
		public boolean func_149686_d(IBlockState state) {
			return false;
		}
		@Override
		protected BlockStateContainer func_180661_e() {
			return new BlockStateContainer(this, new IProperty[]{FACING});
		}
		@Override
		public IBlockState func_185499_a(IBlockState state, Rotation rot) {
			return state.func_177226_a(FACING, rot.func_185831_a(((EnumFacing)state.func_177229_b(FACING))));
		}
		@Override
		public IBlockState func_185471_a(IBlockState state, Mirror mirrorIn) {
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}
		@Override
		public IBlockState func_176203_a(int meta) {
			EnumFacing facing = EnumFacing.func_82600_a(meta);
			// Vertical results from decoding are replaced by NORTH, the default set in the
			// constructor, so FACING only receives the four horizontal directions.
			if (facing == EnumFacing.DOWN || facing == EnumFacing.UP) {
				facing = EnumFacing.NORTH;
			}
			return this.func_176223_P().func_177226_a(FACING, facing);
		}
		@Override
		public int func_176201_c(IBlockState state) {
			// Packs the facing's number as metadata; func_176203_a turns that number back into a
			// state.
			return ((EnumFacing)state.func_177229_b(FACING)).func_176745_a();
		}
		@Override
		public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
			// Ignores the clicked face, hit point and meta; the facing comes only from the placer,
			// which is dereferenced and so must be non-null.
			EnumFacing facingr = placer.func_174811_aO().func_176734_d();
			return this.func_176223_P().func_177226_a(FACING, facingr);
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
