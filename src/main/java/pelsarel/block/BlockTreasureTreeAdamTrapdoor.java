/*
 * Defines a wooden trapdoor block and its item as one mod element, registering the block first,
 * then the item, then the client-side item model. The item supplier depends on the block field,
 * which the object holder fills only after the block is registered, so it must run after block
 * registration.
 */
package pelsarel.block;

import net.minecraft.block.Block;
import net.minecraft.block.BlockTrapDoor;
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
public class BlockTreasureTreeAdamTrapdoor extends ElementsOtakuWorld.ModElement {
	@GameRegistry.ObjectHolder("pelsarel:treasuretreeadamtrapdoor")
	public static final Block block = null;

	public BlockTreasureTreeAdamTrapdoor(ElementsOtakuWorld instance) {
		super(instance, 852);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("treasuretreeadamtrapdoor"));
		// block is read only when the supplier runs. The ItemBlock reuses the block's registry
		// name, so both share one id.
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Binds item metadata 0 to the inventory variant. The path is a literal copy of the
		// registry name and must be kept in step with it.
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("pelsarel:treasuretreeadamtrapdoor", "inventory"));
	}

	public static class BlockCustom extends BlockTrapDoor {

		public BlockCustom() {
			super(Material.field_151575_d);
			func_149663_c("treasuretreeadamtrapdoor");
			func_149672_a(SoundType.field_185848_a);
			// Harvesting requires an axe with a harvest level of at least 1.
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
