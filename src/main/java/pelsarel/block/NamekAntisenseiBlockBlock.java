/*
 * Ties one ore block into the mod's element lists and into world generation. The constructor
 * subscribes the instance to the Forge event bus so that addFeatureToBiomes runs for each biome
 * that loads, and appends a supplier of a configured ore feature to that biome's underground ore
 * stage. initElements queues suppliers for the block and its item. The item supplier reads the
 * injected block field, so it must only be called after the block has been registered.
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
import pelsarel.item.AntisenseiMaterialItem;
import pelsarel.itemgroup.BlocksItemGroup;

/**
 * Registers one ore block and its item, and adds an ore feature that places it inside Namek stone,
 * only in the pelsarel:namek dimension.
 */
@OtakuWorldModElements.ModElement.Tag
public class NamekAntisenseiBlockBlock extends OtakuWorldModElements.ModElement {
	/**
	 * Forge fills this with the registered block of that name, and it is null until then.
	 */
	@ObjectHolder("pelsarel:namekantisenseiblock")
	public static final Block block = null;

	public NamekAntisenseiBlockBlock(OtakuWorldModElements instance) {
		super(instance, 819);
		// Without this registration the BiomeLoadingEvent handler is never called and the ore
		// never generates.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// This calls block.getRegistryName() when invoked, so it throws a NullPointerException if
		// it runs before the block field is filled.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(BlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d)
			 .func_200948_a(3f, 40f).func_235838_a_(s -> 0).harvestLevel(3).harvestTool(ToolType.PICKAXE));

			setRegistryName("namekantisenseiblock");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The loot table result is tried first, and the fallback below applies only when that
			// list is empty.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// If the loot table yields nothing, breaking the block gives exactly one
			// AntisenseiMaterialItem.block.
			return Collections.singletonList(new ItemStack(AntisenseiMaterialItem.block, (int) (1)));
		}
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// No biome filter is applied, so every biome gets this feature and the override below
		// limits where it places. Each call of the supplier builds a new feature whose
		// configuration chain uses 5, 65 and 3.
		event.getGeneration().getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES).add(() -> (((new OreFeature(OreFeatureConfig.field_236566_a_) {
			@Override
			public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, OreFeatureConfig config) {
				RegistryKey dimensionType = world.func_201672_e().func_234923_W_();
				boolean dimensionCriteria = false;
				if (dimensionType == RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("pelsarel:namek")))
					dimensionCriteria = true;
				// Returning false places nothing, so in any other dimension the feature does
				// nothing even though the biome carries it.
				if (!dimensionCriteria)
					return false;
				return super.func_241855_a(world, generator, rand, pos, config);
			}
		}.func_225566_b_(new OreFeatureConfig(new BlockMatchRuleTest(NamekStoneBlock.block.func_176223_P().func_177230_c()) {
			// A position is accepted only when its block is the Namek stone block, whatever its
			// other state properties are. The random argument is unused.
			public boolean func_215181_a(BlockState blockAt, Random random) {
				boolean blockCriteria = false;
				if (blockAt.func_177230_c() == NamekStoneBlock.block.func_176223_P().func_177230_c())
					blockCriteria = true;
				return blockCriteria;
			}

			protected IRuleTestType<?> func_215180_a() {
				return IRuleTestType.field_214912_c;
			}
		}, block.func_176223_P(), 5)).func_242733_d(65)).func_242728_a()).func_242731_b(3)));
	}
}
