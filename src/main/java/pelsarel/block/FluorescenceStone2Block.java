/*
 * Defines an ore-like stone block, its item, and an underground ore feature that places the block
 * wherever it replaces one matched vanilla block. Registering on the Forge event bus in the
 * constructor lets addFeatureToBiomes receive BiomeLoadingEvent. That method appends the feature
 * to every biome, and the feature's own override then places nothing outside a single dimension.
 * Breaking the block yields the loot table result or, if that is empty, one FluorescentStone2Item.
 */
package pelsarel.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;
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
import pelsarel.item.FluorescentStone2Item;
import pelsarel.itemgroup.BlocksItemGroup;

@OtakuWorldModElements.ModElement.Tag
public class FluorescenceStone2Block extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:fluorescencestone2")
	public static final Block block = null;
	public FluorescenceStone2Block(OtakuWorldModElements instance) {
		super(instance, 773);
		// Without this registration the SubscribeEvent method is never called and the ore never
		// generates.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BlocksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// There is no biome filter here: every biome gets the feature in its underground-ores
		// stage, and the dimension check below is the only restriction. The supplier builds a new
		// feature object each time it is called.
		event.getGeneration().getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES).add(() -> new OreFeature(OreFeatureConfig.field_236566_a_) {
			@Override
			public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, OreFeatureConfig config) {
				// only generate in the Nether
				RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
				boolean dimensionCriteria = false;
				if (dimensionType == World.field_234919_h_)
					dimensionCriteria = true;
				if (!dimensionCriteria)
					return false;
				// Reached only in the matching dimension; elsewhere the false return means nothing
				// is placed for this attempt.
				return super.func_241855_a(world, generator, rand, pos, config);
			}
		}.func_225566_b_(
				new OreFeatureConfig(new BlockMatchRuleTest(Blocks.field_150424_aL.func_176223_P().func_177230_c()) {
					@Override
					public boolean func_215181_a(BlockState blockAt, Random random) {
						boolean blockCriteria = false;
						if (blockAt.func_177230_c() == Blocks.field_150424_aL.func_176223_P().func_177230_c())
							blockCriteria = true;
						return blockCriteria;
					}

					@Override
					protected IRuleTestType<?> func_215180_a() {
						return IRuleTestType.field_214912_c;
					}

				}, block.func_176223_P(), 5)).func_242733_d(60).func_242728_a().func_242731_b(1));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Besides a pickaxe at harvest level 2, the properties get a function that returns 15
			// for every state.
			super(Block.Properties.func_200945_a(Material.field_151576_e)
					.func_200947_a(SoundType.field_185851_d).func_200948_a(10f, 50f)
					.func_235838_a_(s -> 15)
					.harvestLevel(2)
					.harvestTool(ToolType.PICKAXE));
			setRegistryName("fluorescencestone2");
		}

		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		@Override
		public MaterialColor func_235697_s_() {
			// Returns one fixed MaterialColor constant for every state instead of the material's
			// default.
			return MaterialColor.field_193562_N;
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Loot table drops win; the fallback is one FluorescentStone2Item rather than the
			// block itself.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(FluorescentStone2Item.block, (int) (1)));
		}
	}

}
