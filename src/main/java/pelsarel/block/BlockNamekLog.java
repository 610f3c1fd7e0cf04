/*
 * Registers a single block, its ItemBlock and its inventory model, where the block stores one
 * EnumFacing value in its state. initElements queues two suppliers. The item supplier reads the
 * injected static block field, so it has to run after the block supplier's result has been
 * registered. BlockCustom picks the facing from the clicked face when the block is placed, stores
 * it as metadata and reads it back, and changes it when the block is turned by a quarter.
 */
package pelsarel.block;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDirectional;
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
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelsarel.ElementsOtakuWorld;
import pelsarel.creativetab.TabBlocks;

@ElementsOtakuWorld.ModElement.Tag
public class BlockNamekLog extends ElementsOtakuWorld.ModElement {
	/**
	 * Forge's ObjectHolder injection fills this final null field with the block registered as
	 * "pelsarel:nameklog", so any read before registration sees null.
	 */
	@GameRegistry.ObjectHolder("pelsarel:nameklog")
	public static final Block block = null;
	public BlockNamekLog(ElementsOtakuWorld instance) {
		super(instance, 828);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("nameklog"));
		// The lambda dereferences block, so calling it before the injection has run throws a
		// NullPointerException.
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Points item metadata 0 at the "inventory" variant of the nameklog model, so the item's
		// model name has to match the block's registry name.
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
				new ModelResourceLocation("pelsarel:nameklog", "inventory"));
	}
	public static class BlockCustom extends Block {
			/**
			 * Reuses the PropertyDirection object declared on BlockDirectional instead of creating
			 * a new property.
			 */
			public static final PropertyDirection FACING = BlockDirectional.field_176387_N;
		public BlockCustom() {
			super(Material.field_151575_d);
			func_149663_c("nameklog");
			func_149672_a(SoundType.field_185848_a);
			setHarvestLevel("axe", 1);
			func_149711_c(1.0F);
			func_149752_b(5.0F);
			func_149715_a(0F);
			func_149713_g(255);
			func_149647_a(TabBlocks.tab);
						// FACING has to be among the properties returned by func_180661_e, because
						// withProperty-style setting of a property the state lacks fails. SOUTH is
						// the value used when nothing else sets one.
						this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.SOUTH));
		}

		@Override
		protected BlockStateContainer func_180661_e() {
			return new BlockStateContainer(this, new IProperty[] {FACING});
		}

		@Override
		public IBlockState func_185499_a(IBlockState state, Rotation rot) {
			if (rot == Rotation.CLOCKWISE_90 || rot == Rotation.COUNTERCLOCKWISE_90) {
				if ((EnumFacing)state.func_177229_b(FACING) == EnumFacing.WEST || (EnumFacing)state.func_177229_b(FACING) == EnumFacing.EAST) {
					return state.func_177226_a(FACING, EnumFacing.UP);
				}

				if ((EnumFacing)state.func_177229_b(FACING) == EnumFacing.UP || (EnumFacing)state.func_177229_b(FACING) == EnumFacing.DOWN) {
					return state.func_177226_a(FACING, EnumFacing.WEST);
				}
			}
			return state;
		}
		@Override
		public IBlockState func_176203_a(int meta) {
			// Reverses func_176201_c. That method writes the facing's func_176745_a value, and
			// this one maps it back through EnumFacing.func_82600_a, so the two must change
			// together for saved blocks to load with the same facing.
			return this.func_176223_P().func_177226_a(FACING, EnumFacing.func_82600_a(meta));
		}

		@Override
		public int func_176201_c(IBlockState state) {
			return ((EnumFacing) state.func_177229_b(FACING)).func_176745_a();
		}

		// Maps the clicked face to the log's axis: X faces give UP, Z faces give EAST, Y faces give SOUTH
		@Override
		public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
			// Only the clicked face is used. The hit coordinates, meta and placer are ignored, so
			// clicking the NORTH face always yields EAST whatever the player's position.
			if (facing == EnumFacing.WEST || facing == EnumFacing.EAST)
				facing = EnumFacing.UP;
			else if (facing == EnumFacing.NORTH || facing == EnumFacing.SOUTH)
				facing = EnumFacing.EAST;
			else
				facing = EnumFacing.SOUTH;
			// Starts from the default state so that FACING is the only value that differs from it.
			return this.func_176223_P().func_177226_a(FACING, facing);
		}

	}
}
