/*
 * Registers a sugar-cane-like crop block and its block item, sets a client render layer for the
 * block, and adds a scattered-cluster feature to five named biomes. The constructor registers the
 * element on the Forge event bus, which is how addFeatureToBiomes receives each BiomeLoadingEvent.
 * The block and item are created lazily through suppliers in the elements lists. The item supplier
 * reads the injected static block, so it can only run after the block has been registered. The
 * nested block drops a soybean item when its loot yields nothing, and it grows a stalk of at most
 * three blocks.
 */
package pelsarel.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.SugarCaneBlock;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.blockplacer.SimpleBlockPlacer;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.feature.BlockClusterFeatureConfig;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.Features;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.PlantType;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

import pelsarel.OtakuWorldModElements;
import pelsarel.item.SoybeanItem;
import pelsarel.itemgroup.BlocksItemGroup;

@OtakuWorldModElements.ModElement.Tag
public class SoyaBlock extends OtakuWorldModElements.ModElement {
	/**
	 * Forge fills this holder with the block registered as pelsarel:soya. It is null until then,
	 * so nothing here may read it before block registration.
	 */
	@ObjectHolder("pelsarel:soya")
	public static final Block block = null;

	public SoyaBlock(OtakuWorldModElements instance) {
		super(instance, 742);
		// Without this registration addFeatureToBiomes is never called, and the crop never
		// generates in any biome.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustomFlower());
		// The item reuses the block's registry name, so the item and the block share the id
		// pelsarel:soya.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		// Runs during client setup, after registration, so block already holds the registered
		// instance here.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	public static class BlockCustomFlower extends SugarCaneBlock {
		public BlockCustomFlower() {
			super(AbstractBlock.Properties.func_200949_a(Material.field_151585_k, MaterialColor.field_151661_c).func_200944_c().func_200942_a()
					.func_200947_a(SoundType.field_185850_c).func_200948_a(0.0F, 0.0F).func_235838_a_(s -> 0));
			setRegistryName("soya");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The single soybean stack is only a fallback: any stacks produced by the inherited
			// loot list are returned instead.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(SoybeanItem.block, (int) (1)));
		}

		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			return PlantType.PLAINS;
		}

		@Override
		public void func_225534_a_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
			// A block that fails the func_196955_c check at its position is broken with drops
			// (true) instead of growing.
			if (!state.func_196955_c(world, pos)) {
				world.func_175655_b(pos, true);
			} else {
				// Growth proceeds only when the position directly above passes the func_175623_d
				// check, so a blocked top halts the stalk.
				if (world.func_175623_d(pos.func_177984_a())) {
					// count the stalk below; growth stops at three blocks
					int i;
					// i starts at 1 to count this block, and each matching block directly below
					// adds one. A block with one stalk block under it ends with i = 2.
					for (i = 1; world.func_180495_p(pos.func_177979_c(i)).func_177230_c() == this; ++i) {
						;
					}
					// With i = 2 growth continues, and the stalk can become three blocks tall.
					// With i = 3 the stalk already has three blocks and the state is left
					// unchanged.
					if (i < 3) {
						int j = (Integer) state.func_177229_b(field_176355_a);
						// The field_176355_a value rises by one on each call. Only at 15 is a new
						// block placed above and the counter reset to 0, so each new block takes
						// sixteen calls.
						if (j == 15) {
							world.func_175656_a(pos.func_177984_a(), this.func_176223_P());
							world.func_180501_a(pos, (BlockState) state.func_206870_a(field_176355_a, 0), 4);
						} else {
							world.func_180501_a(pos, (BlockState) state.func_206870_a(field_176355_a, j + 1), 4);
						}
					}
				}
			}
		}
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Biome names are matched by exact ResourceLocation equality, and the unqualified names
		// resolve to the minecraft namespace. Any other biome returns before the feature is built.
		boolean biomeCriteria = false;
		if (new ResourceLocation("plains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("swamp").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("jungle").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("pelsarel:sakura").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		Feature<BlockClusterFeatureConfig> feature = new Feature<BlockClusterFeatureConfig>(BlockClusterFeatureConfig.field_236587_a_) {
			@Override
			public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos,
					BlockClusterFeatureConfig config) {
				// Placement is limited to the dimension whose key equals World.field_234918_g_.
				// Everywhere else the feature returns false and places nothing.
				RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
				boolean dimensionCriteria = false;
				if (dimensionType == World.field_234918_g_)
					dimensionCriteria = true;
				if (!dimensionCriteria)
					return false;
				int generated = 0;
				for (int x0 = 0; x0 < 1; x0++) {
					// Each offset is the difference of two nextInt(4) draws, so it ranges from -3
					// to 3 and clusters near 0. Because x0 is 0, it adds nothing to the offset.
					int xi = x0 + (random.nextInt(4) - random.nextInt(4));
					int yi = 0;
					int zi = x0 + (random.nextInt(4) - random.nextInt(4));
					BlockPos blockpos = pos.func_177982_a(xi, yi, zi);
					if (world.func_175623_d(blockpos)) {
						blockpos.func_177977_b();
						// nextInt(3) + 1 gives a bound from 1 to 3, so x runs from 1 to 3.
						// Example: a bound of 2 and a draw of 1 give x = 2, which makes y = 2
						// placement attempts.
						int x = 1 + random.nextInt(random.nextInt(3) + 1);
						int y = Math.min(3, x);
						for (int x2 = 0; x2 < y; x2++) {
							if (block.func_176223_P().func_196955_c(world, blockpos)) {
								world.func_180501_a(blockpos.func_177981_b(x2), block.func_176223_P(), 2);
								generated++;
							}
						}
					}
				}
				// Returns true only when at least one block was placed.
				return generated > 0;
			}
		};
		// Each matching biome load adds a newly configured feature to the vegetal decoration
		// stage. That feature is built from the block's default state, so it depends on block
		// already being registered.
		event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION).add(() -> feature
				.func_225566_b_(new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(block.func_176223_P()),
						new SimpleBlockPlacer()).func_227315_a_(64).func_227322_d_())
				.func_227228_a_(Features.Placements.field_244002_m).func_242731_b(1));
	}
}
