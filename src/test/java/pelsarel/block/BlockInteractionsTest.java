/*
 * Drives mod blocks as the game would, in fresh overworld server worlds from BlockWorlds. The
 * tests right-click through the block state's use call in click, stand a player inside a block and
 * tick the world, place through BlockWorlds.place, and run a procedure straight on a client world.
 * JUnit builds a new instance per test, so each test gets its own world and the fixed position (3,
 * 64, -2).
 */
package pelsarel.block;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;
import pelsarel.gui.SaiyanShipGuiGui;
import pelsarel.item.KanpyoItem;
import pelsarel.item.KatsuobushiItem;
import pelsarel.procedures.ExplosiveTagEntityCollidesProcedure;

/** Right-clicking, placing and touching the blocks that run something. */
public class BlockInteractionsTest {
	private final ServerWorld world = BlockWorlds.world(World.field_234918_g_);
	private final BlockPos pos = new BlockPos(3, 64, -2);

	@Test
	public void saiyanShipOpensItsMenuAtItsPositionForAServerPlayerOnly() {
		world.func_175656_a(pos, SaiyanShip1Block.block.func_176223_P());
		ServerPlayerEntity player = new ServerPlayerEntity(world, "vegeta");
		// A server player's click succeeds and leaves a menu open.
		assertEquals(ActionResultType.SUCCESS, click(player));
		// The cast only holds if the opened menu is the ship's own type.
		SaiyanShipGuiGui.GuiContainerMod menu = (SaiyanShipGuiGui.GuiContainerMod) player.field_71070_bA;
		assertEquals(pos, new BlockPos(menu.x, menu.y, menu.z));
		assertEquals(1, menu.field_75152_c);
		assertSame(ForgeRegistries.CONTAINERS.getValue(new ResourceLocation("pelsarel:saiyanshipgui")), menu.func_216957_a());
		// The menu shown on the client carries the same position.
		SaiyanShipGuiGui.GuiContainerMod shown = ((SaiyanShipGuiGui.GuiWindow) Minecraft.func_71410_x().field_71462_r).func_212873_a_();
		assertEquals(pos, new BlockPos(shown.x, shown.y, shown.z));
		PlayerEntity other = new PlayerEntity(world, "goku");
		// A plain player's click still succeeds, but the two container fields stay the same
		// object, so no menu was opened.
		assertEquals(ActionResultType.SUCCESS, click(other));
		assertSame(other.field_71069_bz, other.field_71070_bA);
	}

	@Test
	public void kezurikiShavesTheFirstFishFoundAndAPumpkin() {
		world.func_175656_a(pos, Kezuriki2Block.block.func_176223_P());
		PlayerEntity player = new PlayerEntity(world, "chef");
		Item pumpkin = Blocks.field_150423_aK.func_199767_j();
		// One stack of field_196087_aX, two of field_196086_aW and one pumpkin go into free slots.
		player.field_71071_by.func_70441_a(new ItemStack(Items.field_196087_aX));
		player.field_71071_by.func_70441_a(new ItemStack(Items.field_196086_aW, 2));
		player.field_71071_by.func_70441_a(new ItemStack(pumpkin));
		click(player);
		// One of the two field_196086_aW was shaved while field_196087_aX stays, and the pumpkin
		// became one KanpyoItem beside one katsuobushi.
		assertEquals(1, count(player, Items.field_196086_aW));
		assertEquals(1, count(player, Items.field_196087_aX));
		assertEquals(0, count(player, pumpkin));
		assertEquals(1, count(player, KatsuobushiItem.block));
		assertEquals(1, count(player, KanpyoItem.block));
	}

	@Test
	public void placingAChairRunsChairAddedWhichPlaysTheWoodSound() {
		world.func_175656_a(pos, Blocks.field_150348_b.func_176223_P());
		// Placed on top of the stone with hitY 1, the chair goes one block above pos.
		BlockPos chair = BlockWorlds.place(new PlayerEntity(world, "sitter"), CassandraChair1Block.block, pos, Direction.UP, 1);
		assertSame(CassandraChair1Block.block, world.func_180495_p(chair).func_177230_c());
		// Placing plays exactly one sound.
		assertEquals(1, world.getPlayedSounds().size());
		assertSame(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.place")), world.getPlayedSounds().get(0));
	}

	@Test
	public void makibishiAndSpikedWallHurtWhatStandsInThem() {
		for (Block spikes : new Block[]{MakibishiBlock.block, SpikedWallBlock.block}) {
			// A fresh world per block keeps the first spikes' damage away from the second run.
			ServerWorld world = BlockWorlds.world(World.field_234918_g_);
			world.func_175656_a(pos, spikes.func_176223_P());
			PlayerEntity victim = standingIn(world);
			world.tick();
			// One tick means one hit, which takes health from 20 to 18.
			assertEquals(18, victim.func_110143_aJ(), 0);
			// The hits of the next 9 ticks fall within the hurt cooldown; the 11th tick's counts.
			for (int i = 0; i < 9; i++)
				world.tick();
			assertEquals(18, victim.func_110143_aJ(), 0);
			world.tick();
			// The second counted hit takes it to 16.
			assertEquals(16, victim.func_110143_aJ(), 0);
		}
	}

	@Test
	public void explosiveTagBlowsUpAroundItWhenTouchedButNotOnAClient() {
		world.func_175656_a(pos, ExplosiveTagBlock.block.func_176223_P());
		// The stone next to the tag must be destroyed, while the block below it must survive.
		world.func_175656_a(pos.func_177974_f(), Blocks.field_150348_b.func_176223_P());
		world.func_175656_a(pos.func_177977_b(), Blocks.field_150357_h.func_176223_P());
		// Stone three blocks away is out of the blast's reach.
		world.func_175656_a(pos.func_177982_a(3, 0, 0), Blocks.field_150348_b.func_176223_P());
		PlayerEntity victim = standingIn(world);
		world.tick();
		assertTrue(victim.func_110143_aJ() < 20);
		// Both the tag itself and the block beside it end up as air.
		assertTrue(world.func_175623_d(pos));
		assertTrue(world.func_175623_d(pos.func_177974_f()));
		assertSame(Blocks.field_150357_h, world.func_180495_p(pos.func_177977_b()).func_177230_c());
		assertSame(Blocks.field_150348_b, world.func_180495_p(pos.func_177982_a(3, 0, 0)).func_177230_c());
		World client = new World(true, World.field_234918_g_);
		client.func_175656_a(pos, ExplosiveTagBlock.block.func_176223_P());
		// The coordinates are those of pos, and on a client world the tag must stay in place.
		ExplosiveTagEntityCollidesProcedure.executeProcedure(deps("world", client, "x", 3, "y", 64, "z", -2));
		assertSame(ExplosiveTagBlock.block, client.func_180495_p(pos).func_177230_c());
	}

	private ActionResultType click(PlayerEntity player) {
		// The hit point lies on the north face of pos, matching Direction.NORTH.
		return world.func_180495_p(pos).func_227031_a_(world, player, Hand.MAIN_HAND, new BlockRayTraceResult(
				new Vector3d(pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p()), Direction.NORTH, pos, false));
	}

	private PlayerEntity standingIn(ServerWorld world) {
		PlayerEntity victim = new PlayerEntity(world, "ninja");
		// The player stands at the block's centre on its floor, inside the block, and must be
		// added so that world.tick reaches it.
		victim.func_70107_b(pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5);
		world.func_217376_c(victim);
		return victim;
	}

	private static int count(PlayerEntity player, Item item) {
		int count = 0;
		// The stack sizes of every slot are summed, so split stacks count in full.
		for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++)
			if (player.field_71071_by.func_70301_a(i).func_77973_b() == item)
				count += player.field_71071_by.func_70301_a(i).func_190916_E();
		return count;
	}

	private static Map<String, Object> deps(Object... keysAndValues) {
		Map<String, Object> map = new HashMap<>();
		// The arguments pair up as key, value; a later duplicate key overwrites an earlier one,
		// and an odd count throws when it reads past the end.
		for (int i = 0; i < keysAndValues.length; i += 2)
			map.put((String) keysAndValues[i], keysAndValues[i + 1]);
		return map;
	}
}
