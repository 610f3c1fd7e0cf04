/*
 * Adds an ore block, mined with a pickaxe at harvest level 4, and adds it to the underground-ore
 * stage of every biome as that biome loads. The constructor subscribes the element to the Forge
 * event bus, which is how addFeatureToBiomes receives BiomeLoadingEvent. The added feature places
 * nothing outside the overworld and pelsarel:namek. Its rule test lets veins replace only stone or
 * the block held by NamekStoneBlock. Breaking the block falls back to dropping one of itself when
 * its loot table yields nothing.
 */
package pelsarel.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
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
public class KatchinBlock extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:katchin")
	public static final Block block = null;
	public KatchinBlock(OtakuWorldModElements instance) {
		super(instance, 836);
		// Without this registration, addFeatureToBiomes never runs and the ore never generates.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The supplier reads block when it runs, so it must run after block registration, or
		// getRegistryName throws on null.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Hardness is 100 and blast resistance 300, so the block is very slow to mine and hard
			// to blow up; no state gives off light.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(100f, 300f).func_235838_a_(s -> 0).harvestLevel(4).harvestTool(ToolType.PICKAXE));
			setRegistryName("katchin");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// A non-empty loot result is returned as is; only an empty one falls through to a
			// single item of this block.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Adds the feature for every loading biome with no biome filter, so the dimension check is
		// the only place limit. Veins hold up to 4 blocks, with one attempt per chunk, spread over
		// the chunk's area and kept below height 20.
		event.getGeneration().getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES)
				.add(() -> new OreFeature(OreFeatureConfig.field_236566_a_) {
					// Only generates in the overworld and the Namek dimension
					@Override
					public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, OreFeatureConfig config) {
						// Placement returns false, placing nothing, unless the world's key is the
						// overworld or pelsarel:namek.
						RegistryKey dimensionType = world.func_201672_e().func_234923_W_();
						// This starts false, and either dimension match sets it true.
						boolean dimensionCriteria = false;
						if (dimensionType == World.field_234918_g_)
							dimensionCriteria = true;
						// A new key for pelsarel:namek is built on each call and compared with the
						// world's key.
						if (dimensionType == RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("pelsarel:namek")))
							dimensionCriteria = true;
						// Outside both dimensions, the method returns false before super runs, so
						// no vein is placed.
						if (!dimensionCriteria)
							return false;
						return super.func_241855_a(world, generator, rand, pos, config);
					}
				}.func_225566_b_(new OreFeatureConfig(new BlockMatchRuleTest(Blocks.field_150348_b.func_176223_P().func_177230_c()) {
					// Accepts a target if its block is stone or NamekStoneBlock's block.
					// NamekStoneBlock.block is dereferenced on every test, so it must be injected
					// before generation runs.
					@Override
					public boolean func_215181_a(BlockState blockAt, Random random) {
						boolean blockCriteria = false;
						// Blocks are compared rather than states, so any state of stone matches.
						if (blockAt.func_177230_c() == Blocks.field_150348_b.func_176223_P().func_177230_c())
							blockCriteria = true;
						if (blockAt.func_177230_c() == NamekStoneBlock.block.func_176223_P().func_177230_c())
							blockCriteria = true;
						return blockCriteria;
					}

					protected IRuleTestType<?> func_215180_a() {
						// Reports the standard block-match rule type.
						return IRuleTestType.field_214912_c;
					}
				}, block.func_176223_P(), 4)).func_242733_d(20).func_242728_a().func_242731_b(1));
	}
}
