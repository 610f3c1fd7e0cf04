/*
 * Defines a wood-material block "pelsarel:koshiki" whose state holds a single horizontal FACING
 * property, plus its ItemBlock and its client inventory model. Metadata round-trips through the
 * EnumFacing index, placement sets FACING from the placer, and rotate and mirror rewrite it. The
 * selection box is chosen by reading the same horizontal property that FACING is bound to.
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
public class BlockKoshiki extends ElementsOtakuWorld.ModElement {
	/**
	 * Forge fills this field once "pelsarel:koshiki" is registered. It stays null before then.
	 */
	@GameRegistry.ObjectHolder("pelsarel:koshiki")
	public static final Block block = null;
	public BlockKoshiki(ElementsOtakuWorld instance) {
		super(instance, 47);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("koshiki"));
		// The item reuses the block's id. If this supplier runs while block is still null,
		// block.getRegistryName() throws NullPointerException.
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
				new ModelResourceLocation("pelsarel:koshiki", "inventory"));
	}
	public static class BlockCustom extends Block {
		/**
		 * Assigned in the static block at the end of this class. That block runs at class
		 * initialisation, before any constructor uses FACING to build the default state.
		 */
		public static final PropertyDirection FACING;
		public BlockCustom() {
			super(Material.field_151575_d);
			func_149663_c("koshiki");
			func_149672_a(SoundType.field_185848_a);
			func_149711_c(1F);
			func_149752_b(3F);
			func_149715_a(0f);
			func_149713_g(0);
			func_149647_a(TabObjects.tab);
			// The default state has FACING set to NORTH, the same value the metadata reader below
			// falls back to for DOWN and UP.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a((IProperty)FACING, EnumFacing.NORTH));
		}

		public boolean func_149686_d(final IBlockState state) {
			return false;
		}

		@Override
		public AxisAlignedBB func_185496_a(final IBlockState state, final IBlockAccess source, final BlockPos pos) {
			// Each case passes the same corners in a different order. AxisAlignedBB takes the min
			// and max of each axis pair, so every facing yields 0.25 to 0.75 on x and z and 0 to
			// 0.1 on y. For WEST, the z values 0.75 and 0.25 become 0.25 to 0.75.
			switch ((EnumFacing)state.func_177229_b((IProperty)BlockHorizontal.field_185512_D)) {
				case NORTH: {
					return new AxisAlignedBB(0.25D, 0.0D, 0.25D, 0.75D, 0.1D, 0.75D);
				}
				case WEST: {
					return new AxisAlignedBB(0.25D, 0.0D, 0.75D, 0.75D, 0.1D, 0.25D);
				}
				case EAST: {
					return new AxisAlignedBB(0.75D, 0.0D, 0.25D, 0.25D, 0.1D, 0.75D);
				}
				default: {
					return new AxisAlignedBB(0.75D, 0.0D, 0.75D, 0.25D, 0.1D, 0.25D);
				}
			}
		}

		@Override
		protected BlockStateContainer func_180661_e() {
			// FACING is the only property, so states differ only by facing, and a single metadata
			// value can encode each one.
			return new BlockStateContainer(this, new IProperty[] { (IProperty)FACING });
		}

		@Override
		public IBlockState func_185499_a(final IBlockState state, final Rotation rot) {
			return state.func_177226_a((IProperty)FACING, rot.func_185831_a((EnumFacing)state.func_177229_b((IProperty)FACING)));
		}

		@Override
		public IBlockState func_185471_a(final IBlockState state, final Mirror mirrorIn) {
			return state.func_185907_a(mirrorIn.func_185800_a((EnumFacing)state.func_177229_b((IProperty)FACING)));
		}

		@Override
		public IBlockState func_176203_a(final int meta) {
			// Metadata maps to an EnumFacing index; DOWN and UP, which FACING does not accept, fall
			// back to NORTH. It is the inverse of the method below for the directions FACING accepts.
			EnumFacing facing = EnumFacing.func_82600_a(meta);
			if (facing == EnumFacing.DOWN || facing == EnumFacing.UP) {
				facing = EnumFacing.NORTH;
			}
			return this.func_176223_P().func_177226_a((IProperty)FACING, facing);
		}

		@Override
		public int func_176201_c(final IBlockState state) {
			// Stores the EnumFacing index, for example 2 for NORTH and 5 for EAST, which the
			// method above reads back.
			return ((EnumFacing)state.func_177229_b((IProperty)FACING)).func_176745_a();
		}

		@Override
		public IBlockState func_180642_a(final World worldIn, final BlockPos pos, final EnumFacing facing, final float hitX, final float hitY, final float hitZ, final int meta, final EntityLivingBase placer) {
			// The clicked face, hit position and meta are ignored; FACING is taken only from the
			// placer, so placer must not be null.
			return this.func_176223_P().func_177226_a((IProperty)FACING, placer.func_174811_aO().func_176734_d());
		}

		public boolean func_149662_c(final IBlockState state) {
			return false;
		}

		static {
			FACING = BlockHorizontal.field_185512_D;
		}
	}
}
