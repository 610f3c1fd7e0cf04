package pelsarel.world.dimension;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.util.ITeleporter;
import net.minecraftforge.registries.ObjectHolder;

import pelsarel.OtakuWorldModElements;
import pelsarel.item.NamekItem;

/**
 * The Namek dimension's element: its portal block, and the portal item (NamekItem) that opens it.
 */
@OtakuWorldModElements.ModElement.Tag
public class NamekDimension extends OtakuWorldModElements.ModElement {
	/**
	 * Forge fills this once the portal block is registered. It is null before then, so read it
	 * only after registration.
	 */
	@ObjectHolder("pelsarel:namek_portal")
	public static final CustomPortalBlock portal = null;
	/**
	 * Both ends of the portal compare the current world against this key to choose the way to go.
	 */
	public static final RegistryKey<World> type = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("pelsarel:namek"));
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
			// Flag 3 notifies neighbouring blocks and sends the change to clients.
			world.func_180501_a(pos, this.func_176223_P(), 3);
		}

		/**
		 * An entity that walks in on the server, neither riding nor ridden, goes to Namek, or from
		 * there back to the overworld, at the same position.
		 */
		@Override
		public void func_196262_a(BlockState state, World world, BlockPos pos, Entity entity) {
			// Only the server moves entities. An entity riding another, or carrying a rider, stays
			// where it is.
			if (world instanceof ServerWorld && entity.func_184187_bx() == null && !entity.func_184207_aI()) {
				// This is a toggle. From Namek the entity goes to the overworld. From any other
				// world, the nether included, it goes to Namek.
				RegistryKey<World> destination = world.func_234923_W_() == type ? World.field_234918_g_ : type;
				// The empty teleporter keeps Forge's defaults. The entity keeps its position and
				// nothing is built where it arrives.
				entity.changeDimension(((ServerWorld) world).func_73046_m().func_71218_a(destination), new ITeleporter() {
				});
			}
		}
	}
}
