/*
 * Defines one block that faces a horizontal direction and sets up everything it needs: its item,
 * its client render layer, a menu it opens when used, and a world-generation feature that places
 * it. The constructor puts this element on the Forge event bus. initElements queues suppliers for
 * the block and its BlockItem, and clientLoad sets the render layer. All of these, plus the ore
 * feature, read the static block field, which holds the block only after registration has injected
 * it. CustomBlock keeps a FACING property that drives rotation, mirroring, placement and its
 * shape, and opens the SaiyanShipGuiGui container for server-side players. addFeatureToBiomes adds
 * an ore feature that does nothing outside one dimension key and replaces only listed blocks.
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

@OtakuWorldModElements.ModElement.Tag
public class SaiyanShip13Block extends OtakuWorldModElements.ModElement {
	/**
	 * Forge injects the block registered as pelsarel:saiyanship13 into this field. It stays null
	 * until then, so the item supplier, clientLoad and the ore config all depend on registration
	 * having finished.
	 */
	@ObjectHolder("pelsarel:saiyanship13")
	public static final Block block = null;

	/**
	 * Passes 296 to the element base. Registering this instance on the Forge event bus is what
	 * routes biome-loading events to addFeatureToBiomes.
	 */
	public SaiyanShip13Block(OtakuWorldModElements instance) {
		super(instance, 296);
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Both entries are suppliers, so nothing is built here. The item supplier reads block when
		// it runs; if the block has not been injected yet, block.getRegistryName() throws.
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ObjectsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Client only. Gives the injected block the render layer returned by
		// RenderType.func_228645_f_.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228645_f_());
	}
	public static class CustomBlock extends Block {
		/**
		 * Shares the property object held by HorizontalBlock.field_185512_D. The shape switch
		 * below names four directions and sends anything else to the SOUTH box.
		 */
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public CustomBlock() {
			// Every placed instance shares these settings. The per-state lambda gives 4 for every
			// state, mining needs a pickaxe at harvest level 2, and the last predicate answers
			// false for every state, reader and position.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(5f, 5f).func_235838_a_(s -> 4)
					.harvestLevel(2).harvestTool(ToolType.PICKAXE).func_226896_b_().func_235828_a_((bs, br, bp) -> {
						return false;
					}));
			// Makes NORTH the FACING of the state registered as default. This depends on
			// func_206840_a having put FACING into the state container.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("saiyanship13");
		}
		
		/**
		 * Answers true for every state and position, whatever FACING holds.
		 */
		@Override
	    public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
	        return true;
	    }
		
		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
		    // The offset comes from the state for this position and is added after the box is
		    // chosen, so it shifts whichever box FACING picks.
		    final Vector3d offset = state.func_191059_e(world, pos);
		    // All four cases use the same six numbers, only reordered. For example, EAST passes
		    // 1.5, 0, -0.5, -0.5, 2, 1.5, swapping the first and fourth values of the NORTH case.
		    switch ((Direction) state.func_177229_b(FACING)) {
			    case NORTH:
			        return VoxelShapes.func_197873_a(-0.5, 0, -0.5, 1.5, 2, 1.5).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			    case WEST:
			        return VoxelShapes.func_197873_a(-0.5, 0, 1.5, 1.5, 2, -0.5).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			    case EAST:
			        return VoxelShapes.func_197873_a(1.5, 0, -0.5, -0.5, 2, 1.5).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			    case SOUTH:
			    // SOUTH, and any direction the three named cases do not match, gets this box.
			    default:
			        return VoxelShapes.func_197873_a(1.5, 0, 1.5, -0.5, 2, -0.5).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
		    }
		}

		/**
		 * Adds FACING to the state container. Without it, setting FACING in the constructor and
		 * every later FACING lookup would fail.
		 */
		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(FACING);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Passes the current FACING through rot, so a rotation changes FACING and nothing
			// else.
			return state.func_206870_a(FACING, rot.func_185831_a((Direction) state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// Hands state.func_185907_a whatever mirrorIn.func_185800_a returns for the current
			// FACING.
			return state.func_185907_a(mirrorIn.func_185800_a((Direction) state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// Starts from this.func_176223_P(), so FACING is the only value taken from the
			// context: the context's direction after func_176734_d.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Keeps whatever drops the parent returns. Only an empty list is replaced with one
			// item of this block, so the block still drops when the loot gives nothing.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
		
		@Override
		public ActionResultType func_225533_a_(BlockState blockstate, World world, BlockPos pos, PlayerEntity entity, Hand hand,
				BlockRayTraceResult hit) {
			// The parent's result is ignored. This method answers SUCCESS every time, on the
			// client as well as the server.
			super.func_225533_a_(blockstate, world, pos, entity, hand, hit);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			// Only a server-side player gets a menu. On the client this check fails, so nothing
			// opens, but SUCCESS is still returned.
			if (entity instanceof ServerPlayerEntity) {
				// NetworkHooks.openGui sends its last argument, the block position, along with the
				// open request. The provider builds the server's container and supplies its title.
				NetworkHooks.openGui((ServerPlayerEntity) entity, new INamedContainerProvider() {
					@Override
					public ITextComponent func_145748_c_() {
						return new StringTextComponent("Saiyan Ship");
					}

					@Override
					public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
						// The server container gets a new buffer holding the captured x, y and z.
						// That matches the position openGui sends, so both sides see the same
						// block.
						return new SaiyanShipGuiGui.GuiContainerMod(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(new BlockPos(x, y, z)));
					}
				}, new BlockPos(x, y, z));
			}
			return ActionResultType.SUCCESS;
		}
	}
	/**
	 * Runs for each biome as it loads and applies no biome filter, so every biome gets this
	 * feature.
	 */
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
			// Each call of the supplier builds a fresh configured feature. It places
			// block.func_176223_P() with OreFeatureConfig size 1, and the chained calls receive
			// 150 and 1.
			event.getGeneration().getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES).add(() ->
			new OreFeature(OreFeatureConfig.field_236566_a_) {
				// Only generates in the overworld
				@Override
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, OreFeatureConfig config) {
					// Compares the key with World.field_234918_g_ by reference. Any other key
					// returns false before the parent places anything.
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					if (dimensionType == World.field_234918_g_)
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					return super.func_241855_a(world, generator, rand, pos, config);
				}
			}
					.func_225566_b_(new OreFeatureConfig(new BlockMatchRuleTest(Blocks.field_150349_c.func_176223_P().func_177230_c()) {
						// This override never checks the block given to the BlockMatchRuleTest
						// constructor. It accepts only states whose block matches one of the
						// listed Blocks constants.
						@Override
						public boolean func_215181_a(BlockState blockAt, Random random) {
							// The flag starts false and is only ever set to true, so the checks
							// act as an OR and their order does not matter.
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

						@Override
						protected IRuleTestType<?> func_215180_a() {
							return IRuleTestType.field_214912_c;
						}
					}, block.func_176223_P(), 1)).func_242733_d(150).func_242728_a().func_242731_b(1));
	}
}
