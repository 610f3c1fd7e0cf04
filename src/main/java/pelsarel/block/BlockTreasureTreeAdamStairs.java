/*
 * Defines a wooden stair block and its item as one mod element. initElements queues a supplier for
 * the block and another for its ItemBlock. The item supplier reads the static block field, which
 * the object holder fills once the block is registered, so block registration has to happen before
 * item registration. On the client, registerModels binds metadata 0 of the item to the inventory
 * model variant.
 */
package pelsarel.block;

import net.minecraft.block.Block;
import net.minecraft.block.BlockStairs;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelsarel.ElementsOtakuWorld;
import pelsarel.creativetab.TabBlocks;

@ElementsOtakuWorld.ModElement.Tag
public class BlockTreasureTreeAdamStairs extends ElementsOtakuWorld.ModElement {
	@GameRegistry.ObjectHolder("pelsarel:treasuretreeadamstairs")
	public static final Block block = null;

	public BlockTreasureTreeAdamStairs(ElementsOtakuWorld instance) {
		super(instance, 851);
	}

	@Override
	public void initElements() {
		// The supplier defers construction. The registry name set here must match the holder name
		// above without the "pelsarel:" prefix.
		elements.blocks.add(() -> new BlockCustom().setRegistryName("treasuretreeadamstairs"));
		// block is read when the supplier runs, not when the lambda is created. The ItemBlock
		// takes the block's registry name, so the item and the block share one id.
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// The model path repeats the registry name as a literal, so renaming the block means
		// changing this string too.
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("pelsarel:treasuretreeadamstairs", "inventory"));
	}
	public static class BlockCustom extends BlockStairs {

		public BlockCustom() {
			// The stair is built from the state of a freshly created Block that nothing in this
			// file registers; only that state is passed on to BlockStairs.
			super(new Block(Material.field_151575_d).func_176223_P());
			func_149663_c("treasuretreeadamstairs");
			func_149672_a(SoundType.field_185848_a);
			setHarvestLevel("axe", 1);
			func_149711_c(2f);
			func_149752_b(20f);
			func_149715_a(0f);
			func_149713_g(0);
			func_149647_a(TabBlocks.tab);
		}

		@Override
		public boolean func_149662_c(IBlockState state) {
			return false;
		}

		@Override
		public int getFlammability(IBlockAccess world, BlockPos pos, EnumFacing face) {
			return 5;
		}

		@Override
		public int getFireSpreadSpeed(IBlockAccess world, BlockPos pos, EnumFacing face) {
			return 3;
		}
	}
}
