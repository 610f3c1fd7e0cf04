/*
 * Registers an ore block and its item, and on every biome load adds an underground-ore feature.
 * That feature places this block only in the world keyed pelsarel:namek, and only over the block
 * held by NamekStoneBlock. The constructor subscribes the instance to the Forge event bus so that
 * addFeatureToBiomes is called, while initElements queues the block and item suppliers. A broken
 * block drops the parent's loot, or one Items.field_151137_ax when that loot is empty.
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
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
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

@OtakuWorldModElements.ModElement.Tag
public class NamekRedstoneOreBlock extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:namekredstoneore")
	public static final Block block = null;
	public NamekRedstoneOreBlock(OtakuWorldModElements instance) {
		super(instance, 824);
		// Without this registration the @SubscribeEvent method below is never invoked, and the ore
		// never generates.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(3f, 3f)
					.func_235838_a_(s -> 0).harvestLevel(2).harvestTool(ToolType.PICKAXE));
			setRegistryName("namekredstoneore");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// For example, when parent loot comes back empty, the result is a one-element list
			// holding a stack of count 1 of Items.field_151137_ax, not the ore block itself.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(Items.field_151137_ax, (int) (1)));
		}
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// The handler adds the feature to every biome that loads, with no biome filter; the
		// dimension test inside the feature does the narrowing. The supplier defers building the
		// feature, and reading NamekStoneBlock.block and block, until it is called, and by then
		// both must hold registered blocks.
		event.getGeneration().getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES).add(() -> (ConfiguredFeature) ((ConfiguredFeature) ((ConfiguredFeature) new OreFeature(
				OreFeatureConfig.field_236566_a_) {
			@Override
			public boolean func_241855_a(ISeedReader bave, ChunkGenerator chunkGen, Random rand, BlockPos pos, OreFeatureConfig conf) {
				// The key of the world behind the seed reader decides whether this placement
				// attempt may go ahead.
				RegistryKey<World> dimensionType = bave.func_201672_e().func_234923_W_();
				boolean dimensionCriteria = false;
				// The comparison uses ==, so it passes only when the world's key is the same
				// reference as the one this call returns for pelsarel:namek.
				if (dimensionType == RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("pelsarel:namek")))
					dimensionCriteria = true;
				// Any other world returns false before the parent placement logic runs, so nothing
				// is placed there.
				if (!dimensionCriteria)
					return false;
				return super.func_241855_a(bave, chunkGen, rand, pos, conf);
			}
		}.func_225566_b_(
				new OreFeatureConfig(
						new BlockMatchRuleTest(NamekStoneBlock.block.func_176223_P().func_177230_c()) {
							public boolean func_215181_a(BlockState blockAt, Random random) {
								boolean blockCriteria = false;
								// Matching is by Block identity, so any state of the
								// NamekStoneBlock block qualifies, and every other block at the
								// position is left untouched.
								if (blockAt.func_177230_c() == NamekStoneBlock.block.func_176223_P().func_177230_c())
									blockCriteria = true;
								return blockCriteria;
							}

							protected IRuleTestType<?> func_215180_a() {
								return IRuleTestType.field_214912_c;
							}
						}, block.func_176223_P(), 8))
				.func_242733_d(15)).func_242728_a()).func_242731_b(1));
	}

}
