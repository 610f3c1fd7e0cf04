/*
 * Registers a block with a horizontal facing, adds it to world generation as an ore-style feature
 * limited to one dimension, and opens the SaiyanShipGuiGui container when a server-side player
 * uses it. The mod element subscribes itself to the Forge event bus in its constructor. It hands
 * block and item factories to the shared elements in initElements and sets a client render layer
 * in clientLoad. The nested CustomBlock keeps a FACING property that placement, rotation,
 * mirroring and the shape switch all read. The item factory reads the block field, which Forge
 * fills through @ObjectHolder, so the block has to be registered before that factory runs.
 */
package pelsarel.block;

import io.netty.buffer.Unpooled;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.network.PacketBuffer;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.OreFeature;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.gen.feature.template.BlockMatchRuleTest;
import net.minecraft.world.gen.feature.template.IRuleTestType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ObjectHolder;

import pelsarel.OtakuWorldModElements;
import pelsarel.gui.SaiyanShipGuiGui;
import pelsarel.itemgroup.ObjectsItemGroup;

/**
 * Owns registration, generation and client setup for one block, while the nested CustomBlock is
 * the block itself.
 */
@OtakuWorldModElements.ModElement.Tag
public class SaiyanShip5Block extends OtakuWorldModElements.ModElement {
	/**
	 * Forge assigns this field once the block registered as pelsarel:saiyanship5 exists, so it
	 * reads null before then. The name must match the one CustomBlock sets.
	 */
	@ObjectHolder("pelsarel:saiyanship5")
	public static final Block block = null;
	public SaiyanShip5Block(OtakuWorldModElements instance) {
		super(instance, 288);
		// Registering this instance is what lets addFeatureToBiomes receive biome loading events.
		// Without it no generation is added.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Both entries are suppliers, so the item is built later, when block has been filled.
		// Building it here directly would hand BlockItem a null block.
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ObjectsItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// The handler has no biome filter, so every biome that loads gets this feature in its
		// underground ore stage.
		event.getGeneration().getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES).add(() -> new OreFeature(OreFeatureConfig.field_236566_a_) {
			@Override
			public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, OreFeatureConfig config) {
				// Placement goes ahead only when the world's registry key is
				// World.field_234918_g_. Any other dimension returns false before the parent
				// places anything.
				RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
				boolean dimensionCriteria = false;
				if (dimensionType == World.field_234918_g_)
					dimensionCriteria = true;
				if (!dimensionCriteria)
					return false;
				return super.func_241855_a(world, generator, rand, pos, config);
			}
		}.func_225566_b_(new OreFeatureConfig(new BlockMatchRuleTest(Blocks.field_150349_c.func_176223_P().func_177230_c()) {
			// This overrides the parent's single-block match, so a position qualifies when its
			// block equals any listed block. The block given to the parent constructor therefore
			// no longer decides on its own.
			public boolean func_215181_a(BlockState blockAt, Random random) {
				boolean blockCriteria = false;
				if (blockAt.func_177230_c() == Blocks.field_150349_c.func_176223_P().func_177230_c())
					blockCriteria = true;
				if (blockAt.func_177230_c() == Blocks.field_196555_aI.func_176223_P().func_177230_c())
					blockCriteria = true;
				if (blockAt.func_177230_c() == Blocks.field_150349_c.func_176223_P().func_177230_c())
					blockCriteria = true;
				if (blockAt.func_177230_c() == Blocks.field_196554_aH.func_176223_P().func_177230_c())
					blockCriteria = true;
				if (blockAt.func_177230_c() == Blocks.field_196804_gh.func_176223_P().func_177230_c())
					blockCriteria = true;
				return blockCriteria;
			}

			// Supplies the rule test type the parent requires, while the actual matching stays in
			// the method above.
			protected IRuleTestType<?> func_215180_a() {
				return IRuleTestType.field_214912_c;
			}
		}, block.func_176223_P(), 1)).func_242733_d(150).func_242728_a().func_242731_b(1));
	}
	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Runs only on the client and assigns the block to the render layer returned by
		// RenderType.func_228645_f_.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228645_f_());
	}
	/**
	 * Block whose only state property is FACING: placement sets it, rotation and mirroring
	 * transform it, and the shape method switches on it.
	 */
	public static class CustomBlock extends Block {
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(5f, 5f)
					.func_235838_a_(s -> 4).harvestLevel(2).harvestTool(ToolType.PICKAXE).func_226896_b_()
					.func_235828_a_((bs, br, bp) -> false));
			// Starts from the state container's base state with FACING set to NORTH, so a state
			// made without placement context faces north.
			this.func_180632_j((BlockState) ((BlockState) this.field_176227_L.func_177621_b()).func_206870_a(FACING, Direction.NORTH));
			// Must stay in step with the @ObjectHolder name, or the outer block field is never
			// filled.
			setRegistryName("saiyanship5");
		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return true;
		}

		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// The state's offset is added to whichever box the switch picks.
			Vector3d offset = state.func_191059_e(world, pos);
			// Every case passes corners within -0.5 to 1.5 on both horizontal axes and 0 to 2
			// vertically, only in a different order. SOUTH and any other facing fall to default.
			switch ((Direction) state.func_177229_b(FACING)) {
				case NORTH :
					return VoxelShapes.func_197873_a(-0.5, 0, -0.5, 1.5, 2, 1.5).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				case WEST :
					return VoxelShapes.func_197873_a(-0.5, 0, 1.5, 1.5, 2, -0.5).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				case EAST :
					return VoxelShapes.func_197873_a(1.5, 0, -0.5, -0.5, 2, 1.5).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				default :
					return VoxelShapes.func_197873_a(1.5, 0, 1.5, -0.5, 2, -0.5).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// FACING has to be added here, because otherwise the constructor's default state would
			// set a property the container does not have.
			builder.func_206894_a(FACING);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Passes the stored facing through the rotation and writes the result back into the
			// same state.
			return state.func_206870_a(FACING, rot.func_185831_a((Direction) state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// The result is derived from the mirror applied to the current facing, then applied to
			// the whole state.
			return state.func_185907_a(mirrorIn.func_185800_a((Direction) state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// Begins from the default state and replaces FACING with a value derived from the
			// placing context's direction.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// A non-empty result from the loot builder is returned untouched. An empty one, for
			// example when no loot table supplies drops, becomes one stack of this block with
			// count 1.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

		@Override
		public ActionResultType func_225533_a_(BlockState blockstate, World world, BlockPos pos, PlayerEntity entity, Hand hand,
				BlockRayTraceResult hit) {
			// The parent's result is discarded, and this method always reports SUCCESS itself.
			super.func_225533_a_(blockstate, world, pos, entity, hand, hit);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			// Only a server-side player opens the menu. On the client the check fails and nothing
			// is opened, yet SUCCESS is still returned.
			if (entity instanceof ServerPlayerEntity) {
				// The position passed as the last argument goes to the client with the open
				// request, while createMenu writes the same position into a fresh buffer for the
				// server-side container.
				NetworkHooks.openGui((ServerPlayerEntity) entity, new INamedContainerProvider() {
					@Override
					public ITextComponent func_145748_c_() {
						return new StringTextComponent("Saiyan Ship");
					}

					@Override
					public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
						return new SaiyanShipGuiGui.GuiContainerMod(id, inventory,
								new PacketBuffer(Unpooled.buffer()).func_179255_a(new BlockPos(x, y, z)));
					}
				}, new BlockPos(x, y, z));
			}
			return ActionResultType.SUCCESS;
		}
	}
}
