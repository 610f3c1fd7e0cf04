package pelsarel.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import com.google.common.collect.Multimap;

import net.minecraft.block.Blocks;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.SwordItem;
import net.minecraft.potion.Effects;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.ModLoader;
import pelsarel.block.OldStoneBlock;

public class ToolsTest {
	@Test
	public void swordAndPickaxeCarryTheirTiersValues() {
		Multimap<Attribute, AttributeModifier> modifiers = KunaiItem.block.func_111205_h(EquipmentSlotType.MAINHAND);
		// 3 from the sword plus the tier's 2.
		assertEquals(5, modifiers.get(Attributes.field_233823_f_).iterator().next().func_111164_d(), 0);
		assertEquals(6, modifiers.get(Attributes.field_233825_h_).iterator().next().func_111164_d(), 0);
		assertEquals(0, KunaiItem.block.func_111205_h(EquipmentSlotType.OFFHAND).size());
		assertEquals(500, KunaiItem.block.func_77612_l());
		assertEquals(5, ((SwordItem) KunaiItem.block).func_200891_e().func_200927_e());

		ItemStack pickaxe = new ItemStack(OldPickaxeItem.block);
		assertEquals(1741, pickaxe.func_77958_k());
		assertEquals(8, OldPickaxeItem.block.getHarvestLevel(pickaxe, ToolType.PICKAXE, null, null));
		assertEquals(-1, OldPickaxeItem.block.getHarvestLevel(pickaxe, ToolType.AXE, null, null));
		assertEquals(10, pickaxe.func_150997_a(OldStoneBlock.block.func_176223_P()), 0);
		assertEquals(1, pickaxe.func_150997_a(Blocks.field_150346_d.func_176223_P()), 0);
	}

	@Test
	public void theFluorescentSwordsProceduresRunOnHitAndOnUse() {
		ServerWorld world = ModLoader.get().getServer().func_241755_D_();
		ServerPlayerEntity player = new ServerPlayerEntity(world, "swordsman");
		ServerPlayerEntity target = new ServerPlayerEntity(world, "glowing");
		ItemStack sword = new ItemStack(FluorescentSwordItem.block);
		sword.func_77961_a(target, player);
		assertEquals(200, target.func_70660_b(Effects.field_188423_x).func_76459_b());
		assertEquals(1, sword.func_77952_i());

		BlockPos ground = new BlockPos(40, 70, 40);
		world.func_175656_a(ground, Blocks.field_150348_b.func_176223_P());
		player.func_184611_a(Hand.MAIN_HAND, sword);
		sword.func_196084_a(new ItemUseContext(player, Hand.MAIN_HAND, new BlockRayTraceResult(Vector3d.field_186680_a, Direction.NORTH, ground, false)));
		assertSame(Blocks.field_150478_aa, world.func_180495_p(ground.func_177984_a()).func_177230_c());
		world.func_175656_a(ground.func_177981_b(2), Blocks.field_150348_b.func_176223_P());
		sword.func_196084_a(new ItemUseContext(player, Hand.MAIN_HAND, new BlockRayTraceResult(Vector3d.field_186680_a, Direction.UP, ground.func_177984_a(), false)));
		assertSame(Blocks.field_150348_b, world.func_180495_p(ground.func_177981_b(2)).func_177230_c());
	}
}
