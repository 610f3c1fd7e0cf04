/*
 * Defines an ore-like stone block, its item, and an underground ore feature that places the block
 * by replacing one matched vanilla block. Registering on the Forge event bus in the constructor
 * lets addFeatureToBiomes receive BiomeLoadingEvent. That method first filters biomes by name,
 * then appends a feature that also refuses to place anything outside one dimension, so a placement
 * needs both checks to pass. Breaking the block yields the loot table result or, if that is empty,
 * one FluorescentStone3Item.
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
import net.minecraft.util.ResourceLocation;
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
import pelsarel.item.FluorescentStone3Item;
import pelsarel.itemgroup.BlocksItemGroup;

@OtakuWorldModElements.ModElement.Tag
public class FluorescenceStone3Block extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:fluorescencestone3")
	public static final Block block = null;
	public FluorescenceStone3Block(OtakuWorldModElements instance) {
		super(instance, 774);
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
		// Only three biomes pass. A ResourceLocation built without a namespace uses the minecraft
		// namespace, so a biome from another namespace with the path plains does not match. The
		// event name is the argument to equals, so a null name simply fails every check.
		boolean isNatural_ResourceBiome = false;
		if (new ResourceLocation("plains").equals(event.getName()))
			isNatural_ResourceBiome = true;
		if (new ResourceLocation("forest").equals(event.getName()))
			isNatural_ResourceBiome = true;
		if (new ResourceLocation("jungle").equals(event.getName()))
			isNatural_ResourceBiome = true;
		// Any other biome returns here before the feature list is touched.
		if (!isNatural_ResourceBiome)
			return;
		// The added feature still checks the dimension at generation time, so a listed biome used
		// in another dimension also gets nothing.
		event.getGeneration().getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES).add(() -> new OreFeature(OreFeatureConfig.field_236566_a_) {
			@Override
			public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, OreFeatureConfig config) {
				// only generate in the Overworld
				RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
				boolean dimensionCriteria = false;
				if (dimensionType == World.field_234918_g_)
					dimensionCriteria = true;
				if (!dimensionCriteria)
					return false;
				// Reached only in the matching dimension; elsewhere the false return means nothing
				// is placed for this attempt.
				return super.func_241855_a(world, generator, rand, pos, config);
			}
		}.func_225566_b_(
				new OreFeatureConfig(new BlockMatchRuleTest(Blocks.field_150348_b.func_176223_P().func_177230_c()) {
					@Override
					public boolean func_215181_a(BlockState blockAt, Random random) {
						boolean blockCriteria = false;
						if (blockAt.func_177230_c() == Blocks.field_150348_b.func_176223_P().func_177230_c())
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
			// These properties match FluorescenceStone2Block exactly, including the function
			// returning 15 for every state and the pickaxe at level 2.
			super(Block.Properties.func_200945_a(Material.field_151576_e)
					.func_200947_a(SoundType.field_185851_d).func_200948_a(10f, 50f)
					.func_235838_a_(s -> 15)
					.harvestLevel(2)
					.harvestTool(ToolType.PICKAXE));
			setRegistryName("fluorescencestone3");
		}

		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		@Override
		public MaterialColor func_235697_s_() {
			// Returns a fixed MaterialColor constant that differs from the one
			// FluorescenceStone2Block returns.
			return MaterialColor.field_151672_u;
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Loot table drops win; only an empty result falls back to one FluorescentStone3Item.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(FluorescentStone3Item.block, (int) (1)));
		}
	}

}
