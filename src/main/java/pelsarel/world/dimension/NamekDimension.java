package pelsarel.world.dimension;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

import pelsarel.OtakuWorldModElements;
import pelsarel.item.NamekItem;

/**
 * The Namek dimension's element: its portal block, and the portal item (NamekItem) that opens it.
 */
@OtakuWorldModElements.ModElement.Tag
public class NamekDimension extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:namek_portal")
	public static final CustomPortalBlock portal = null;
	public NamekDimension(OtakuWorldModElements instance) {
		super(instance, 2429);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomPortalBlock());
		elements.items.add(() -> new NamekItem().setRegistryName("namek"));
	}
	public static class CustomPortalBlock extends Block {
		public CustomPortalBlock() {
			// Walk-through, unbreakable and drops nothing.
			super(Block.Properties.func_200945_a(Material.field_151567_E).func_200942_a().func_200943_b(-1.0F).func_222380_e());
			setRegistryName("namek_portal");
		}

		/**
		 * Opens the portal at pos by putting the portal block there.
		 */
		public void portalSpawn(World world, BlockPos pos) {
			world.func_180501_a(pos, this.func_176223_P(), 3);
		}
	}
}
