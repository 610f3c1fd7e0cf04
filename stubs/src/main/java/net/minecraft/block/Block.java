// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.material.Material;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.loot.LootContext;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.PlantType;
import net.minecraftforge.common.ToolType;

public class Block extends AbstractBlock implements IItemProvider {
	/** Filled by BlockItem: the item that places each block. */
	public static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<>();
	protected final StateContainer<Block, BlockState> field_176227_L;
	private BlockState field_196275_y;

	public Block(AbstractBlock.Properties properties) {
		super(properties);
		StateContainer.Builder<Block, BlockState> builder = new StateContainer.Builder<>(this);
		this.func_206840_a(builder);
		this.field_176227_L = builder.func_235882_a_(BlockState::new);
		this.func_180632_j(this.field_176227_L.func_177621_b());
	}

	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
	}

	protected final void func_180632_j(BlockState state) {
		this.field_196275_y = state;
	}

	public final BlockState func_176223_P() {
		return field_196275_y;
	}

	public BlockState func_196258_a(BlockItemUseContext context) {
		return this.func_176223_P();
	}

	public void func_180633_a(World world, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
	}

	public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
		return !field_235684_aB_.material.func_76220_a() || field_235684_aB_.notSolid;
	}

	public int getHarvestLevel(BlockState state) {
		return field_235684_aB_.harvestLevel;
	}

	public ToolType getHarvestTool(BlockState state) {
		return field_235684_aB_.harvestTool;
	}

	public float func_149638_a() {
		return field_149781_w;
	}

	public int getLightValue(BlockState state) {
		return field_235684_aB_.lightLevel.applyAsInt(state);
	}

	public boolean func_208619_r() {
		return field_235684_aB_.ticksRandomly;
	}

	/** Drops what the block gives when broken into the world as item entities. */
	public static void func_220075_c(BlockState state, World world, BlockPos pos) {
		for (ItemStack stack : state.func_177230_c().func_220076_a(state, new LootContext.Builder(world)))
			World.dropStack(world, pos, stack);
	}

	@Override
	public Item func_199767_j() {
		// Items first: loading it maps the vanilla block items.
		Item air = Items.field_190931_a;
		Item item = BLOCK_TO_ITEM.get(this);
		return item == null ? air : item;
	}

	@Override
	public String toString() {
		return "Block{" + getRegistryName() + "}";
	}

	/** Blocks that fences and walls never join. */
	public static boolean func_220073_a(Block block) {
		return block.field_149764_J == Material.field_151584_j || block == Blocks.field_150423_aK;
	}

	/** Forge: whether a plant may stand on this block, by the plant's type. */
	public boolean canSustainPlant(BlockState state, IBlockReader world, BlockPos pos, Direction facing, IPlantable plantable) {
		// Only plains and cave plants are handled, and plains plants only on grass and dirt. Forge
		// accepts more soils and plant types, such as desert plants on sand.
		PlantType type = plantable.getPlantType(world, pos.func_177972_a(facing));
		if (type == PlantType.PLAINS)
			return this == Blocks.field_150349_c || this == Blocks.field_150346_d;
		if (type == PlantType.CAVE)
			return state.func_224755_d(world, pos, Direction.UP);
		return false;
	}

	/** Forge: the enchanting power the block gives a nearby enchanting table. */
	public float getEnchantPowerBonus(BlockState state, IWorldReader world, BlockPos pos) {
		return 0;
	}

	/** Forge: how readily the block burns. */
	public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
		// Always 0 here. Forge asks the fire block instead, and by that wool burns.
		return 0;
	}

	/** Forge: how readily fire spreads from the block. */
	public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
		return 0;
	}

	/** Forge: whether living entities can climb the block. */
	public boolean isLadder(BlockState state, IWorldReader world, BlockPos pos, LivingEntity entity) {
		return false;
	}
}
