/*
 * Registers a salt ore block and its item, and on every biome load adds an underground-ore feature
 * that places the block only in the world keyed pelsarel:namek, replacing only the NamekStoneBlock
 * block. The constructor joins the Forge event bus so addFeatureToBiomes is called, and
 * initElements queues the block and item suppliers. A broken block drops the parent's loot, or one
 * SaltItem.block when that loot is empty.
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
import pelsarel.item.SaltItem;
import pelsarel.itemgroup.BlocksItemGroup;

@OtakuWorldModElements.ModElement.Tag
public class NamekSaltOreBlock extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:nameksaltore")
	public static final Block block = null;
	public NamekSaltOreBlock(OtakuWorldModElements instance) {
		super(instance, 827);
		// Without this registration the @SubscribeEvent method below never runs, and no salt ore
		// generates.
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
			// This block asks for a pickaxe at harvest level 1, while the redstone ore in this
			// package asks for level 2.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(3f, 3f)
					.func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE));
			setRegistryName("nameksaltore");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// For example, an empty parent loot list yields exactly one stack of count 1 of
			// SaltItem.block, not the ore block.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(SaltItem.block, (int) (1)));
		}
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Every loaded biome receives the feature, because no biome filter is applied here. The
		// supplier delays reading NamekStoneBlock.block and block until it is called, so both
		// holders must be filled by then.
		event.getGeneration().getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES).add(() -> (ConfiguredFeature) ((ConfiguredFeature) ((ConfiguredFeature) new OreFeature(
				OreFeatureConfig.field_236566_a_) {
			@Override
			public boolean func_241855_a(ISeedReader bave, ChunkGenerator chunkGen, Random rand, BlockPos pos, OreFeatureConfig conf) {
				RegistryKey<World> dimensionType = bave.func_201672_e().func_234923_W_();
				boolean dimensionCriteria = false;
				// The key comparison uses ==, so the check passes only when the world's key is the
				// same reference this call returns for pelsarel:namek.
				if (dimensionType == RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("pelsarel:namek")))
					dimensionCriteria = true;
				// Outside that world the method returns false at once, and the parent placement
				// logic is skipped.
				if (!dimensionCriteria)
					return false;
				return super.func_241855_a(bave, chunkGen, rand, pos, conf);
			}
		}.func_225566_b_(
				new OreFeatureConfig(
						new BlockMatchRuleTest(NamekStoneBlock.block.func_176223_P().func_177230_c()) {
							public boolean func_215181_a(BlockState blockAt, Random random) {
								boolean blockCriteria = false;
								// Only the NamekStoneBlock block, in any of its states, is
								// accepted as a position to replace.
								if (blockAt.func_177230_c() == NamekStoneBlock.block.func_176223_P().func_177230_c())
									blockCriteria = true;
								return blockCriteria;
							}

							protected IRuleTestType<?> func_215180_a() {
								return IRuleTestType.field_214912_c;
							}
						}, block.func_176223_P(), 10))
				.func_242733_d(50)).func_242728_a()).func_242731_b(2));
	}

}
