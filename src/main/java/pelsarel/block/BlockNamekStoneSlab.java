/*
 * Registers a single slab and its double form, both made from BlockCustom, and one ItemSlab that
 * places them. Double only changes func_176552_j to return true, and most overrides branch on that
 * method. The single form carries BlockSlab's field_176554_a half property, while the double form
 * has VARIANT alone. Both forms drop and pick as the single slab item. A Variant enum with one
 * constant fills BlockSlab's need for a variant property.
 */
package pelsarel.block;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockSlab;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemSlab;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelsarel.ElementsOtakuWorld;
import pelsarel.creativetab.TabBlocks;

@ElementsOtakuWorld.ModElement.Tag
public class BlockNamekStoneSlab extends ElementsOtakuWorld.ModElement {
	@GameRegistry.ObjectHolder("pelsarel:namekstoneslab")
	public static final Block block = null;
		/**
		 * Forge injects the double slab registered as "pelsarel:namekstoneslab_double" here.
		 * ItemSlab needs it.
		 */
		@GameRegistry.ObjectHolder("pelsarel:namekstoneslab_double")
		public static final Block block_slab_double = null;
	public BlockNamekStoneSlab(ElementsOtakuWorld instance) {
		super(instance, 817);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("namekstoneslab"));
			elements.blocks.add(() -> new BlockCustom.Double().setRegistryName("namekstoneslab_double"));
		// Both casts need the injected blocks to be BlockSlab instances, which holds because both
		// suppliers build BlockCustom. This supplier also has to run after both blocks are
		// registered, or it receives null.
		elements.items.add(() -> new ItemSlab(block, (BlockSlab) block, (BlockSlab) block_slab_double).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
				new ModelResourceLocation("pelsarel:namekstoneslab", "inventory"));
	}
	public static class BlockCustom extends BlockSlab {
		public BlockCustom() {
			super(Material.field_151576_e);
			func_149663_c("namekstoneslab");
			func_149672_a(SoundType.field_185851_d);
			setHarvestLevel("pickaxe", 1);
			func_149711_c(2.0F);
			func_149752_b(10.0F);
			func_149715_a(0F);
			func_149713_g(0);
			func_149647_a(TabBlocks.tab);
			// VARIANT is set for both forms. The half is added only for the single slab, because
			// the double's container has no field_176554_a, and setting it there would fail.
			IBlockState iblockstate = this.field_176227_L.func_177621_b().func_177226_a(VARIANT, Variant.DEFAULT);

			if (!this.func_176552_j()) {
				iblockstate = iblockstate.func_177226_a(field_176554_a, BlockSlab.EnumBlockHalf.BOTTOM);
			}

			this.func_180632_j(iblockstate);
			// Set to true for the single slab and false for the double.
			this.field_149783_u = !this.func_176552_j();
		}

		@Override
		public Item func_180660_a(IBlockState state, Random rand, int fortune) {
			// Both forms drop the single slab item, so breaking a double slab does not yield a
			// double-slab item.
			return Item.func_150898_a(BlockNamekStoneSlab.block);
		}

		@Override
		public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state) {
			return new ItemStack(BlockNamekStoneSlab.block);
		}

		@Override
		protected BlockStateContainer func_180661_e() {
			// The double form leaves out the half property, which is why func_176203_a and
			// func_176201_c skip it for that form.
			return this.func_176552_j() ? new BlockStateContainer(this, new IProperty[] {VARIANT})
					: new BlockStateContainer(this, new IProperty[] {field_176554_a, VARIANT});
		}

		@Override
		public IBlockState func_176203_a(int meta) {
			if (this.func_176552_j()) {
				return this.func_176223_P();
			}
			return this.func_176223_P().func_177226_a(field_176554_a,
					BlockSlab.EnumBlockHalf.values()[meta % BlockSlab.EnumBlockHalf.values().length]);
		}

		@Override
		public int func_176201_c(IBlockState state) {
			// Inverse of func_176203_a. The half's ordinal is stored, so 0 and 1 read back to the
			// same half, and the double form always stores 0.
			if (this.func_176552_j()) {
				return 0;
			}
			return ((BlockSlab.EnumBlockHalf) state.func_177229_b(field_176554_a)).ordinal();
		}

		@Override
		public String func_150002_b(int meta) {
			// Every meta gets the block's own name, since there is only one variant.
			return super.func_149739_a();
		}

		@Override
		public IProperty<?> func_176551_l() {
			return VARIANT;
		}

		@Override
		public Comparable<?> func_185674_a(ItemStack stack) {
			// Every stack maps to DEFAULT, the only Variant constant.
			return Variant.DEFAULT;
		}

		/**
		 * The single slab returns false. Double overrides this with true, and both the constructor
		 * and the state container depend on it.
		 */
		public boolean func_176552_j() {
			return false;
		}

		public static final PropertyEnum<Variant> VARIANT = PropertyEnum.<Variant>func_177709_a("variant", Variant.class);
		public enum Variant implements IStringSerializable {
			DEFAULT;
			@Override
			public String func_176610_l() {
				// This string is the value written for VARIANT in block states and models.
				return "default";
			}
		}

		public static class Double extends BlockCustom {
			@Override
			public boolean func_176552_j() {
				return true;
			}
		}

		@Override
		public boolean doesSideBlockRendering(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing face) {
			// A double slab reports every face as blocking. The single slab defers to BlockSlab,
			// which takes its half into account.
			if (this.func_176552_j()) {
				return true;
			}
			return super.doesSideBlockRendering(state, world, pos, face);
		}

		/**
		 * Returns false for both forms, including the double slab.
		 */
		public boolean func_149662_c(IBlockState state) {
			return false;
		}
	}
}
