/*
 * Defines a wood-material block "pelsarel:lowtable10" with a fixed, low selection box, plus its
 * ItemBlock and its client inventory model. initElements queues suppliers for the block and then
 * the item, and registerModels binds item metadata 0 to the "inventory" variant.
 */
package pelsarel.block;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelsarel.ElementsOtakuWorld;
import pelsarel.creativetab.TabObjects;

@ElementsOtakuWorld.ModElement.Tag
public class BlockLowTable10 extends ElementsOtakuWorld.ModElement {
	/**
	 * Forge fills this field once "pelsarel:lowtable10" is registered. It stays null before
	 * then.
	 */
	@GameRegistry.ObjectHolder("pelsarel:lowtable10")
	public static final Block block = null;
	public BlockLowTable10(ElementsOtakuWorld instance) {
		super(instance, 110);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("lowtable10"));
		// The item reuses the block's id. If this supplier runs while block is still null,
		// block.getRegistryName() throws NullPointerException.
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
				new ModelResourceLocation("pelsarel:lowtable10", "inventory"));
	}
	public static class BlockCustom extends Block {
		public BlockCustom() {
			super(Material.field_151575_d);
			func_149663_c("lowtable10");
			func_149672_a(SoundType.field_185848_a);
			setHarvestLevel("axe", 1);
			func_149711_c(1f);
			func_149752_b(1f);
			func_149715_a(0f);
			func_149713_g(0);
			func_149647_a(TabObjects.tab);
		}

		public boolean func_149686_d(final IBlockState state) {
			return false;
		}

		@Override
		public AxisAlignedBB func_185496_a(final IBlockState state, final IBlockAccess source, final BlockPos pos) {
			// The same box applies to every state and position. It covers the full footprint, 0 to
			// 1 on x and z, but only 0.3 of the height.
			return new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 0.3D, 1.0D);
		}

		public boolean func_149662_c(final IBlockState state) {
			return false;
		}
	}
}
