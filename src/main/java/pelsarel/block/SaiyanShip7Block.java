/*
 * Defines the saiyanship7 block, registers it with a block item, and adds an ore-style world-gen
 * feature that places it. The constructor subscribes the element to the Forge event bus, and
 * initElements queues lazy suppliers into the shared elements lists. The ObjectHolder field
 * `block` is read by the item supplier, by clientLoad and by the feature supplier. CustomBlock
 * keeps one FACING direction in each state: placement sets it, rotation and mirroring transform
 * it, and the shape switch reads it. Using the block opens the SaiyanShipGuiGui container for the
 * clicked position on the server.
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
public class SaiyanShip7Block extends OtakuWorldModElements.ModElement {
	/**
	 * This is filled in once the "pelsarel:saiyanship7" block is registered. It is still null
	 * when initElements builds its suppliers, so they must stay lazy.
	 */
	@ObjectHolder("pelsarel:saiyanship7")
	public static final Block block = null;
	/**
	 * The value 290 goes unchanged to the ModElement constructor. Registering on the Forge event
	 * bus is what delivers BiomeLoadingEvent to addFeatureToBiomes; without it the feature is
	 * never added.
	 */
	public SaiyanShip7Block(OtakuWorldModElements instance) {
		super(instance, 290);
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item copies the block's registry name, so the block and the item share one id.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ObjectsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		// This is client only and reads the filled-in ObjectHolder field, giving that block the
		// RenderType from func_228645_f_.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228645_f_());
	}
	/**
	 * FACING is the only property this class adds to its states, in func_206840_a; every other
	 * state-handling method here reads or writes it.
	 */
	public static class CustomBlock extends Block {
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public CustomBlock() {
			// Hardness and resistance are both 5, harvest needs a pickaxe at level 2. Both lambdas
			// ignore their arguments, so every state gets 4 from the first and false from the
			// second.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(5f, 5f)

					.func_235838_a_(s -> 4).harvestLevel(2).harvestTool(ToolType.PICKAXE).func_226896_b_()

					.func_235828_a_((bs, br, bp) -> false));
			// NORTH is written into FACING on the state handed to func_180632_j. This relies on
			// func_206840_a having added FACING.
			this.func_180632_j((this.field_176227_L.func_177621_b())
					.func_206870_a(FACING, Direction.NORTH));
			setRegistryName("saiyanship7");
		}

		/**
		 * Returns true regardless of state, reader or position.
		 */
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos,
				ISelectionContext context) {
			// Whichever case is taken, the shape is shifted by this per-position offset vector
			// from the state.
			Vector3d offset = state.func_191059_e(world, pos);
			// NORTH, WEST and EAST have their own cases, and any other FACING takes the default.
			// Every case passes -0.5 and 1.5 horizontally and 0 then 2 vertically, swapping only
			// which horizontal value comes first. For example, WEST passes (-0.5, 0, 1.5) then
			// (1.5, 2, -0.5).
			switch ((Direction) state.func_177229_b(FACING)) {
			case NORTH:
				return VoxelShapes.func_197873_a(-0.5, 0, -0.5, 1.5, 2, 1.5).func_197751_a(offset.field_72450_a,
						offset.field_72448_b, offset.field_72449_c);
			case WEST:
				return VoxelShapes.func_197873_a(-0.5, 0, 1.5, 1.5, 2, -0.5).func_197751_a(offset.field_72450_a,
						offset.field_72448_b, offset.field_72449_c);
			case EAST:
				return VoxelShapes.func_197873_a(1.5, 0, -0.5, -0.5, 2, 1.5).func_197751_a(offset.field_72450_a,
						offset.field_72448_b, offset.field_72449_c);
			default:
				return VoxelShapes.func_197873_a(1.5, 0, 1.5, -0.5, 2, -0.5).func_197751_a(offset.field_72450_a,
						offset.field_72448_b, offset.field_72449_c);
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// Without FACING here, the constructor, placement, rotation and mirror methods could
			// not store or read a direction in this block's states.
			builder.func_206894_a(FACING);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// The rotation maps the current direction to a new one, which replaces FACING.
			return state.func_206870_a(FACING, rot.func_185831_a((Direction) state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// The mirror maps FACING, and the state is passed through func_185907_a with that
			// result.
			return state.func_185907_a(mirrorIn.func_185800_a((Direction) state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// Starting from func_176223_P(), only FACING is changed. It is set to the context's
			// func_195992_f() direction after func_176734_d().
			return this.func_176223_P().func_206870_a(FACING,
					context.func_195992_f().func_176734_d());
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Non-empty loot results pass through unchanged. An empty list becomes one stack of
			// this block, so breaking it never yields nothing.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

		@Override
		public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity entity,
				Hand hand, BlockRayTraceResult hit) {
			// The super result is discarded, and SUCCESS is returned on both sides even when no
			// menu opens.
			super.func_225533_a_(state, world, pos, entity, hand, hit);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			// The menu opens only for a server player. openGui sends the position from its third
			// argument to the client as extra data.
			if (entity instanceof ServerPlayerEntity) {
				NetworkHooks.openGui((ServerPlayerEntity) entity, new INamedContainerProvider() {
					@Override
					public ITextComponent func_145748_c_() {
						return new StringTextComponent("Saiyan Ship");
					}

					@Override
					public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
						// A new buffer holding the clicked position gives the server container the
						// same data the client receives.
						return new SaiyanShipGuiGui.GuiContainerMod(id, inventory,
								new PacketBuffer(Unpooled.buffer()).func_179255_a(new BlockPos(x, y, z)));
					}
				}, new BlockPos(x, y, z));
			}
			return ActionResultType.SUCCESS;
		}
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// This fires per loaded biome and adds a supplier to UNDERGROUND_ORES. Every supplier call
		// builds a fresh feature and a config with count 1 and reads block.func_176223_P(), which
		// needs the ObjectHolder already filled.
		event.getGeneration().getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES).add(() -> new OreFeature(OreFeatureConfig.field_236566_a_) {
			@Override
			public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, OreFeatureConfig config) {
				// Placement returns false early unless the world's dimension key is
				// World.field_234918_g_ by reference.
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
			// A state matches if its block equals any listed Blocks field. The checks only ever
			// set the flag to true, so reordering them changes nothing. This override ignores the
			// block given to the BlockMatchRuleTest constructor.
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

			protected IRuleTestType<?> func_215180_a() {
				// The reported rule test type is IRuleTestType.field_214912_c.
				return IRuleTestType.field_214912_c;
			}
		}, block.func_176223_P(), 1))

				.func_242733_d(150).func_242728_a().func_242731_b(1));
	}
}
