/*
 * Adds a shiitake block, listed in the objects tab, and spreads it through world generation. The
 * constructor registers the element on the Forge event bus so addFeatureToBiomes runs for each
 * BiomeLoadingEvent. In forest, taiga and swamp biomes it appends a cluster feature that places
 * shiitake only in one dimension. The block drops itself when its loot list is empty and reports
 * the cave plant type.
 */
package pelsarel.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FlowerBlock;
import net.minecraft.block.SoundType;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.potion.Effects;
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
import net.minecraft.world.gen.feature.DefaultFlowersFeature;
import net.minecraft.world.gen.feature.Features;
import net.minecraft.world.gen.feature.FlowersFeature;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.PlantType;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

import pelsarel.OtakuWorldModElements;
import pelsarel.itemgroup.ObjectsItemGroup;

@OtakuWorldModElements.ModElement.Tag
public class ShiitakeBlock extends OtakuWorldModElements.ModElement {
	/**
	 * Null until Forge injects the registered block, which the item supplier, clientLoad and both
	 * generation lambdas read.
	 */
	@ObjectHolder("pelsarel:shiitake")
	public static final Block block = null;
	public ShiitakeBlock(OtakuWorldModElements instance) {
		super(instance, 23);
		// Needed so the @SubscribeEvent method below receives biome events; without it shiitake
		// never appears in generated terrain.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustomFlower());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(ObjectsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Three independent name checks, each defaulting to the minecraft namespace. A biome
		// matching none of them, for example minecraft:jungle, returns before any feature is
		// created.
		boolean biomeCriteria = false;
		if (new ResourceLocation("forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("taiga").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("swamp").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// One anonymous feature per qualifying biome event. Its state method returns the shiitake
		// state for every position and random value.
		FlowersFeature feature = new DefaultFlowersFeature(BlockClusterFeatureConfig.field_236587_a_) {
			@Override
			public BlockState func_225562_b_(Random random, BlockPos pos, BlockClusterFeatureConfig r) {
				return block.func_176223_P();
			}
			public boolean generate(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos,
									BlockClusterFeatureConfig config) {
				// Takes the dimension key from the world behind the seed reader and compares it by
				// reference. A mismatch returns false, so nothing is placed there.
				RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
				boolean dimensionCriteria = false;
				if (dimensionType == World.field_234918_g_)
					dimensionCriteria = true;
				if (!dimensionCriteria)
					return false;
				// Delegates to the superclass entry point rather than this one; calling the
				// override would re-enter generate forever.
				return super.func_241855_a(world, generator, random, pos, config);
			}
			// All generation calls pass through generate.
			@Override
			public boolean func_241855_a(ISeedReader reader, ChunkGenerator generator, Random random, BlockPos pos,
										 BlockClusterFeatureConfig config) {
				return this.generate(reader, generator, random, pos, config);
			}
		};
		// Appends a supplier to the vegetal decoration list that builds the configured cluster
		// feature on demand. Its state provider and placer use the shiitake state, and its final
		// call receives 2 where the scallion plant passes 1.
		event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION)
				.add(() -> feature.func_225566_b_(new BlockClusterFeatureConfig.Builder(
						new SimpleBlockStateProvider(block.func_176223_P()), new SimpleBlockPlacer()).func_227315_a_(64).func_227322_d_())
				.func_227228_a_(Features.Placements.field_244000_k).func_227228_a_(Features.Placements.field_244001_l)
						.func_242731_b(2));
	}
	public static class BlockCustomFlower extends FlowerBlock {
		public BlockCustomFlower() {
			// Unlike the scallion plant, these properties give only the material and no explicit
			// material colour. The state function returns 0 for every state.
			super(Effects.field_76443_y,0,
					Block.Properties.func_200945_a(net.minecraft.block.material.Material.field_151585_k).func_200942_a()
							.func_200947_a(SoundType.field_185850_c).func_200948_a(0, 0).func_235838_a_(bs -> 0));
			setRegistryName("shiitake");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Falls back to one shiitake block item when the base loot list is empty.
			return Collections
					.singletonList(new ItemStack(this, (int) (1)));
		}

		@Override
		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			// Always CAVE regardless of world or position; Forge's soil checks use this type when
			// deciding where the block can stay.
			return PlantType.CAVE;
		}
	}
}
