/*
 * Adds a scallion plant block and item and spawns the plant during world generation. The
 * constructor puts this element on the Forge event bus so addFeatureToBiomes receives each
 * BiomeLoadingEvent. For forest and jungle biomes it appends a flower feature whose generate step
 * places plants only in one dimension. The plant block drops a scallion item rather than itself
 * when its loot list is empty, and reports the plains plant type.
 */
package pelsarel.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FlowerBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.MaterialColor;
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
import pelsarel.item.ScallionItem;
import pelsarel.itemgroup.BlocksItemGroup;

@OtakuWorldModElements.ModElement.Tag
public class ScallionPlantBlock extends OtakuWorldModElements.ModElement {
	/**
	 * Null until Forge injects the registered block; the item supplier, clientLoad and the
	 * world-generation code all read it.
	 */
	@ObjectHolder("pelsarel:scallionplant")
	public static final Block block = null;
	public ScallionPlantBlock(OtakuWorldModElements instance) {
		super(instance, 741);
		// Without this registration the @SubscribeEvent method below is never called and the plant
		// never generates.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustomFlower());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(BlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// The two checks are independent. A name without a namespace resolves to minecraft, so
		// minecraft:forest or minecraft:jungle sets the flag. Any other biome, such as
		// minecraft:desert, returns here before a feature is built.
		boolean biomeCriteria = false;
		if (new ResourceLocation("forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("jungle").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// A new anonymous feature is built for each qualifying biome event. Its state method
		// ignores random and position, so every placed block is the plant's single state.
		FlowersFeature feature = new DefaultFlowersFeature(BlockClusterFeatureConfig.field_236587_a_) {
			@Override
			public BlockState func_225562_b_(Random random, BlockPos pos, BlockClusterFeatureConfig r) {
				return block.func_176223_P();
			}
			public boolean generate(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos,
									BlockClusterFeatureConfig config) {
				// Reads the dimension key from the world behind the seed reader and compares it by
				// reference with one fixed key; any other dimension returns false and places
				// nothing.
				RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
				boolean dimensionCriteria = false;
				if (dimensionType == World.field_234918_g_)
					dimensionCriteria = true;
				if (!dimensionCriteria)
					return false;
				// Calls the superclass entry point directly; going through this.func_241855_a
				// would loop back into generate without end.
				return super.func_241855_a(world, generator, random, pos, config);
			}
			// The feature entry point routes through generate so the dimension check cannot be
			// bypassed.
			@Override
			public boolean func_241855_a(ISeedReader reader, ChunkGenerator generator, Random random, BlockPos pos,
										 BlockClusterFeatureConfig config) {
				return this.generate(reader, generator, random, pos, config);
			}
		};
		// Stores a supplier in the biome's vegetal decoration list. When invoked, it wraps the
		// feature in a cluster config whose state provider and placer both use the plant's state.
		// That supplier also reads block, so it relies on injection having happened.
		event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION)
				.add(() -> feature.func_225566_b_(new BlockClusterFeatureConfig.Builder(
						new SimpleBlockStateProvider(block.func_176223_P()), new SimpleBlockPlacer()).func_227315_a_(64).func_227322_d_())
				.func_227228_a_(Features.Placements.field_244000_k).func_227228_a_(Features.Placements.field_244001_l)
						.func_242731_b(1));
	}
	public static class BlockCustomFlower extends FlowerBlock {
		public BlockCustomFlower() {
			// The properties pair the plant material with an explicit material colour. Its state
			// function returns 0 for every state.
			super(Effects.field_76443_y,0,
					Block.Properties.func_200949_a(net.minecraft.block.material.Material.field_151585_k, MaterialColor.field_151661_c)
							.func_200942_a().func_200947_a(SoundType.field_185850_c).func_200948_a(0, 0).func_235838_a_(bs -> 0));
			setRegistryName("scallionplant");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// The fallback gives one ScallionItem.block stack, so an empty loot list still yields
			// the crop item, not the plant block.
			return Collections
					.singletonList(new ItemStack(ScallionItem.block, (int) (1)));
		}

		@Override
		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			// Always PLAINS, whatever the world or position, since Forge's soil checks ask for
			// this type.
			return PlantType.PLAINS;
		}
	}
}
