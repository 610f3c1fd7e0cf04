// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

/** The vanilla blocks that the mod names, registered under their vanilla ids. */
public class Blocks {
	public static final Block field_150350_a = register("air", new AirBlock(AbstractBlock.Properties.func_200945_a(Material.field_151579_a).func_200942_a()));
	public static final Block field_150348_b = register("stone", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200948_a(1.5F, 6.0F)));
	/**
	 * Every block here gets the stone sound unless one is set, so grass, dirt and sand sound like
	 * stone, unlike the game, which gives them their own sounds.
	 */
	public static final Block field_150349_c = register("grass_block", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151577_b).func_200943_b(0.6F)));
	public static final Block field_150346_d = register("dirt", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151578_c).func_200943_b(0.5F)));
	public static final Block field_150357_h = register("bedrock", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200948_a(-1.0F, 3600000.0F)));
	/**
	 * Water, fire, sand, torch, the plants, pumpkin and cake are plain blocks in this stub. So
	 * nothing flows, spreads, falls or checks its support, unlike the game's own block classes.
	 */
	public static final Block field_150355_j = register("water", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151586_h).func_200942_a()));
	public static final Block field_150343_Z = register("obsidian", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200948_a(50.0F, 1200.0F)));
	public static final Block field_150354_m = register("sand", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151595_p).func_200943_b(0.5F)));
	public static final Block field_150480_ab = register("fire", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151581_o).func_200942_a()));
	public static final Block field_150478_aa = register("torch", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151594_q).func_200942_a().func_235838_a_(state -> 14)));
	public static final Block field_196556_aL = wool("white_wool");
	public static final Block field_196557_aM = wool("orange_wool");
	public static final Block field_196559_aO = wool("light_blue_wool");
	public static final Block field_196560_aP = wool("yellow_wool");
	public static final Block field_196561_aQ = wool("lime_wool");
	public static final Block field_196562_aR = wool("pink_wool");
	public static final Block field_196563_aS = wool("gray_wool");
	public static final Block field_196564_aT = wool("light_gray_wool");
	public static final Block field_196565_aU = wool("cyan_wool");
	public static final Block field_196566_aV = wool("purple_wool");
	public static final Block field_196567_aW = wool("blue_wool");
	public static final Block field_196568_aX = wool("brown_wool");
	public static final Block field_196569_aY = wool("green_wool");
	public static final Block field_196570_aZ = wool("red_wool");
	public static final Block field_196602_ba = wool("black_wool");
	public static final Block field_196554_aH = register("fern", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151582_l).func_200942_a()));
	public static final Block field_196555_aI = register("dead_bush", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151582_l).func_200942_a()));
	public static final Block field_196804_gh = register("tall_grass", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151582_l).func_200942_a()));
	public static final Block field_150424_aL = register("netherrack", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200943_b(0.4F)));
	public static final Block field_150423_aK = register("pumpkin", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151572_C).func_200943_b(1.0F)));
	public static final Block field_150414_aQ = register("cake", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151594_q).func_200943_b(0.5F)));

	/** A wool block and its block item, which armor materials name as their repair item. */
	private static Block wool(String name) {
		Block block = register(name, new Block(AbstractBlock.Properties.func_200945_a(Material.field_151580_n).func_200943_b(0.8F).func_200947_a(SoundType.field_185854_g)));
		ForgeRegistries.ITEMS.register(new BlockItem(block, new Item.Properties()).setRegistryName("minecraft", name));
		return block;
	}

	private static Block register(String name, Block block) {
		ForgeRegistries.BLOCKS.register(block.setRegistryName("minecraft", name));
		return block;
	}
}
