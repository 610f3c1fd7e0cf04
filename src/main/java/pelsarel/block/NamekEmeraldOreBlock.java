/*
 * Adds an emerald-type ore block to the mod's element lists and to world generation. The
 * constructor registers the instance on the Forge event bus so addFeatureToBiomes runs for each
 * loading biome, appending a lazily built ore feature to the underground ore stage. initElements
 * queues a block supplier and an item supplier that reads the injected block field. That field
 * must be set before the item supplier is called.
 */
package pelsarel.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.loot.LootContext;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.OreFeature;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.gen.feature.template.BlockMatchRuleTest;
import net.minecraft.world.gen.feature.template.IRuleTestType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.ObjectHolder;

import pelsarel.OtakuWorldModElements;
import pelsarel.itemgroup.BlocksItemGroup;

/**
 * Registers the Namek emerald ore block and its item, and generates it only inside Namek stone in
 * the pelsarel:namek dimension.
 */
@OtakuWorldModElements.ModElement.Tag
public class NamekEmeraldOreBlock extends OtakuWorldModElements.ModElement {
	/**
	 * The value is null until Forge injects the block registered under this name.
	 */
	@ObjectHolder("pelsarel:namekemeraldore")
	public static final Block block = null;

	public NamekEmeraldOreBlock(OtakuWorldModElements instance) {
		super(instance, 826);
		// This is required for the BiomeLoadingEvent handler below to be called at all.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Calling this before block is injected throws a NullPointerException from
		// getRegistryName().
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(BlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d)
			 .func_200948_a(3f, 3f).func_235838_a_(s -> 0).harvestLevel(2).harvestTool(ToolType.PICKAXE));

			setRegistryName("namekemeraldore");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Drops from the loot table take priority whenever the list is non-empty.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// An empty loot result becomes exactly one Items.field_151166_bC. For example, a block
			// with no loot entries still drops one.
			return Collections.singletonList(new ItemStack(Items.field_151166_bC, (int) (1)));
		}
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// No biome is excluded, so the dimension check inside the override is the only placement
		// restriction. Every supplier call builds a new feature configured with 1, 32 and 1.
		event.getGeneration().getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES).add(() -> (((new OreFeature(OreFeatureConfig.field_236566_a_) {
			@Override
			public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, OreFeatureConfig config) {
				// This key identifies the world being generated and is compared with the key made
				// from pelsarel:namek.
				RegistryKey dimensionType = world.func_201672_e().func_234923_W_();
				boolean dimensionCriteria = false;
				if (dimensionType == RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("pelsarel:namek")))
					dimensionCriteria = true;
				// Outside that dimension this returns false and the base placement never runs.
				if (!dimensionCriteria)
					return false;
				return super.func_241855_a(world, generator, rand, pos, config);
			}
		}.func_225566_b_(new OreFeatureConfig(new BlockMatchRuleTest(NamekStoneBlock.block.func_176223_P().func_177230_c()) {
			// Matches only positions whose block is the Namek stone block, regardless of the rest
			// of the state and of the random source.
			public boolean func_215181_a(BlockState blockAt, Random random) {
				boolean blockCriteria = false;
				if (blockAt.func_177230_c() == NamekStoneBlock.block.func_176223_P().func_177230_c())
					blockCriteria = true;
				return blockCriteria;
			}

			protected IRuleTestType<?> func_215180_a() {
				return IRuleTestType.field_214912_c;
			}
		}, block.func_176223_P(), 1)).func_242733_d(32)).func_242728_a()).func_242731_b(1)));
	}
}
