/*
 * Equips cosplay pieces on a player in the server's world and runs single player ticks, checking
 * the effects, healing, block changes and enchantments the pieces apply. Each test builds its own
 * player through the player helper, which puts one stack into one slot. The world comes from the
 * server, so block changes at a spot can persist between tests; the one test that changes blocks
 * works far from the origin.
 */
package pelsarel.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import net.minecraft.block.Blocks;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModLoader;

public class CosplayArmorTest {
	private final World world = ModLoader.get().getServer().func_241755_D_();

	private PlayerEntity player(EquipmentSlotType slot, ItemStack stack) {
		PlayerEntity player = new PlayerEntity(world, "Cosplayer");
		player.func_184201_a(slot, stack);
		return player;
	}

	@Test
	public void wornChestPieceGivesItsEffectsWhileWornOnly() {
		PlayerEntity player = player(EquipmentSlotType.CHEST, new ItemStack(NarutoChakraModeCosplayItem.body));
		player.func_70071_h_();
		// One tick with the chest piece on must give an effect at amplifier 2 and another with a
		// duration of 60 ticks.
		assertEquals(2, player.func_70660_b(Effects.field_76420_g).func_76458_c());
		assertEquals(60, player.func_70660_b(Effects.field_76428_l).func_76459_b());
		// The boots' Speed and the leggings' Jump Boost come only from pieces it does not wear.
		assertEquals(2, player.func_70651_bq().size());
		// After the piece is removed, 59 ticks leave 60 − 59 = 1 tick on the effect, and one more
		// tick clears every effect. This shows nothing refreshes the effect once the piece is
		// gone.
		player.func_184201_a(EquipmentSlotType.CHEST, ItemStack.field_190927_a);
		for (int i = 0; i < 59; i++)
			player.func_70071_h_();
		assertEquals(1, player.func_70660_b(Effects.field_76420_g).func_76459_b());
		player.func_70071_h_();
		assertTrue(player.func_70651_bq().isEmpty());
	}

	@Test
	public void koroSenseiChestPieceHealsItsWoundedWearer() {
		PlayerEntity player = player(EquipmentSlotType.CHEST, new ItemStack(KoroSenseiCosplayItem.body));
		// Health starts at 10, and 100 ticks must raise it.
		player.func_70606_j(10);
		for (int i = 0; i < 100; i++)
			player.func_70071_h_();
		assertTrue(player.func_110143_aJ() > 10);
	}

	@Test
	public void eachWornPieceRunsAndKeepsTheStrongerEffect() {
		PlayerEntity player = player(EquipmentSlotType.FEET, new ItemStack(AgasaInventionsItem.boots));
		player.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(NarutoUzumakiCosplayItem.body));
		player.func_70071_h_();
		// The boots and the Naruto chest together give amplifier 1 for both effects. The Kaguya
		// chest then raises the first to 3, the stronger value, and sets the checked ability flag.
		assertEquals(1, player.func_70660_b(Effects.field_76420_g).func_76458_c());
		assertEquals(1, player.func_70660_b(Effects.field_76424_c).func_76458_c());
		player.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(KaguyaOtsutsukiCosplayItem.body));
		player.func_70071_h_();
		assertEquals(3, player.func_70660_b(Effects.field_76420_g).func_76458_c());
		assertTrue(player.field_71075_bZ.field_75101_c);
	}

	@Test
	public void piecesGivenTheWorldOrTheStackActOnThem() {
		PlayerEntity player = player(EquipmentSlotType.CHEST, new ItemStack(BakugouKatsukiCosplayItem.body));
		// Stands at (-300.5, 70, -300.5), so the feet block is (-300, 70, -300), well away from
		// other tests.
		player.func_70107_b(-300.5, 70, -300.5);
		BlockPos feet = new BlockPos(-300, 70, -300);
		player.func_70071_h_();
		// Before the player flag is set, one tick leaves the feet block air; after it is set, one
		// tick places the asserted block there.
		assertTrue(world.func_175623_d(feet));
		player.func_226284_e_(true);
		player.func_70071_h_();
		assertSame(Blocks.field_150480_ab, world.func_180495_p(feet).func_177230_c());
		ItemStack boots = new ItemStack(ShotoTodorokiCosplayItem.boots);
		player.func_184201_a(EquipmentSlotType.FEET, boots);
		// The boots start unenchanted. Two ticks later their tag must hold exactly one enchantment
		// under key "0": frost walker at level 2.
		assertFalse(boots.func_77948_v());
		player.func_70071_h_();
		player.func_70071_h_();
		CompoundNBT enchantments = boots.func_77978_p().func_74775_l("Enchantments");
		assertEquals(1, enchantments.func_150296_c().size());
		assertEquals("minecraft:frost_walker", enchantments.func_74775_l("0").func_74779_i("id"));
		assertEquals(2, enchantments.func_74775_l("0").func_74762_e("lvl"));
	}
}
