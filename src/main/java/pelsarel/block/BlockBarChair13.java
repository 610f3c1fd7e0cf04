/*
 * Supplies one block and its ItemBlock to the shared ElementsOtakuWorld element lists and connects
 * a block callback to a shared procedure. Of the two suppliers queued in initElements, the item
 * one uses the static field that Forge sets only after the BlockCustom from the block supplier is
 * registered. On the client, registerModels sets the inventory model. BlockCustom's constructor
 * applies fixed settings, and func_180633_a passes coordinates and world to ProcedureChairAdded2.
 */
package pelsarel.block;

import java.util.HashMap;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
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
import pelsarel.procedure.ProcedureChairAdded2;

@ElementsOtakuWorld.ModElement.Tag
public class BlockBarChair13 extends ElementsOtakuWorld.ModElement {
	/**
	 * Forge sets this to the block registered as pelsarel:barchair13. It remains null until
	 * registration, so no code here reads it eagerly.
	 */
	@GameRegistry.ObjectHolder("pelsarel:barchair13")
	public static final Block block = null;
	public BlockBarChair13(ElementsOtakuWorld instance) {
		super(instance, 220);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("barchair13"));
		// Evaluated lazily, this reads block. The block supplier's result must already be
		// registered and injected, or getRegistryName() raises a NullPointerException.
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Registers only metadata 0, pointing at the inventory variant of pelsarel:barchair13. The
		// injected field must be set by now.
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
				new ModelResourceLocation("pelsarel:barchair13", "inventory"));
	}
	public static class BlockCustom extends Block {
		public BlockCustom() {
			super(Material.field_151580_n);
			func_149663_c("barchair13");
			func_149672_a(SoundType.field_185854_g);
			func_149711_c(1F);
			func_149752_b(5F);
			func_149715_a(0F);
			func_149713_g(0);
			func_149647_a(TabObjects.tab);
		}

		@SideOnly(Side.CLIENT)
		@Override
		public BlockRenderLayer func_180664_k() {
			return BlockRenderLayer.CUTOUT_MIPPED;
		}

		@Override
		public boolean func_149686_d(IBlockState state) {
			return false;
		}

		@Override
		public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
			// Every state and position yields the same box: full width and depth, with its top at
			// 0.7.
			return new AxisAlignedBB(0, 0, 0, 1, 0.7, 1);
		}

		@Override
		public boolean func_149662_c(IBlockState state) {
			return false;
		}

		@Override
		public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase entity, ItemStack itemstack) {
			// The superclass runs first. The procedure then receives only position and world, not
			// the other parameters.
			super.func_180633_a(world, pos, state, entity, itemstack);
			int i = pos.func_177958_n();
			int j = pos.func_177956_o();
			int k = pos.func_177952_p();
			{
				// A new map per call with x, y and z boxed as Integers and the world. Nothing else
				// is handed to the procedure.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", i);
				$_dependencies.put("y", j);
				$_dependencies.put("z", k);
				$_dependencies.put("world", world);
				ProcedureChairAdded2.executeProcedure($_dependencies);
			}
		}
	}
}
