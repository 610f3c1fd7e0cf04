// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.item;

import net.minecraft.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

/** The vanilla items that the mod names, registered under their vanilla ids. */
public class Items {
	/**
	 * Vanilla air is an AirItem bound to the air block; here it is a plain Item.
	 */
	public static final Item field_190931_a = register("air", new Item(new Item.Properties()));
	public static final Item field_151015_O = register("wheat", new Item(new Item.Properties()));
	public static final Item field_151042_j = register("iron_ingot", new Item(new Item.Properties()));
	public static final Item field_151116_aA = register("leather", new Item(new Item.Properties()));
	/**
	 * The foods here get bare Item.Properties with no food values set, unlike vanilla, where each
	 * carries its food properties.
	 */
	public static final Item field_151083_be = register("cooked_beef", new Item(new Item.Properties()));
	public static final Item field_151157_am = register("cooked_porkchop", new Item(new Item.Properties()));
	/**
	 * Vanilla seeds, nether wart, carrot, potato and sweet berries are items that plant their crop
	 * block; here each is built as a plain Item.
	 */
	public static final Item field_151014_N = register("wheat_seeds", new Item(new Item.Properties()));
	public static final Item field_151055_y = register("stick", new Item(new Item.Properties()));
	public static final Item field_151078_bh = register("rotten_flesh", new Item(new Item.Properties()));
	public static final Item field_151170_bI = register("poisonous_potato", new Item(new Item.Properties()));
	public static final Item field_151075_bm = register("nether_wart", new Item(new Item.Properties()));
	public static final Item field_185161_cS = register("chorus_fruit", new Item(new Item.Properties()));
	public static final Item field_185162_cT = register("popped_chorus_fruit", new Item(new Item.Properties()));
	public static final Item field_185163_cU = register("beetroot_seeds", new Item(new Item.Properties()));
	public static final Item field_185164_cV = register("beetroot", new Item(new Item.Properties()));
	/**
	 * Vanilla's crossbow is a CrossbowItem that stacks to one and has 326 durability; here it is a
	 * plain Item with neither set.
	 */
	public static final Item field_222065_kN = register("crossbow", new Item(new Item.Properties()));

	public static final Item field_151044_h = register("coal", new Item(new Item.Properties()));
	public static final Item field_151045_i = register("diamond", new Item(new Item.Properties()));
	public static final Item field_151137_ax = register("redstone", new Item(new Item.Properties()));
	public static final Item field_151166_bC = register("emerald", new Item(new Item.Properties()));
	public static final Item field_196128_bn = register("lapis_lazuli", new Item(new Item.Properties()));
	public static final Item field_196086_aW = register("cod", new Item(new Item.Properties()));
	public static final Item field_196087_aX = register("salmon", new Item(new Item.Properties()));
	private static final Item PUMPKIN = register("pumpkin", new BlockItem(Blocks.field_150423_aK, new Item.Properties()));
	public static final Item field_151034_e = register("apple", new Item(new Item.Properties()));
	/**
	 * Vanilla stews and soups stack to one; none of them sets a stack size here.
	 */
	public static final Item field_151009_A = register("mushroom_stew", new Item(new Item.Properties()));
	public static final Item field_151025_P = register("bread", new Item(new Item.Properties()));
	public static final Item field_151065_br = register("blaze_powder", new Item(new Item.Properties()));
	public static final Item field_151070_bp = register("spider_eye", new Item(new Item.Properties()));
	public static final Item field_151072_bj = register("blaze_rod", new Item(new Item.Properties()));
	public static final Item field_151076_bf = register("chicken", new Item(new Item.Properties()));
	public static final Item field_151077_bg = register("cooked_chicken", new Item(new Item.Properties()));
	public static final Item field_151082_bd = register("beef", new Item(new Item.Properties()));
	public static final Item field_151106_aX = register("cookie", new Item(new Item.Properties()));
	public static final Item field_151110_aK = register("egg", new Item(new Item.Properties()));
	public static final Item field_151127_ba = register("melon_slice", new Item(new Item.Properties()));
	public static final Item field_151147_al = register("porkchop", new Item(new Item.Properties()));
	public static final Item field_151150_bK = register("golden_carrot", new Item(new Item.Properties()));
	public static final Item field_151153_ao = register("golden_apple", new Item(new Item.Properties()));
	public static final Item field_151158_bO = register("pumpkin_pie", new Item(new Item.Properties()));
	public static final Item field_151168_bH = register("baked_potato", new Item(new Item.Properties()));
	public static final Item field_151172_bF = register("carrot", new Item(new Item.Properties()));
	public static final Item field_151174_bG = register("potato", new Item(new Item.Properties()));
	public static final Item field_179557_bn = register("cooked_mutton", new Item(new Item.Properties()));
	public static final Item field_179558_bo = register("rabbit", new Item(new Item.Properties()));
	public static final Item field_179559_bp = register("cooked_rabbit", new Item(new Item.Properties()));
	public static final Item field_179560_bq = register("rabbit_stew", new Item(new Item.Properties()));
	public static final Item field_179561_bm = register("mutton", new Item(new Item.Properties()));
	public static final Item field_185165_cW = register("beetroot_soup", new Item(new Item.Properties()));
	public static final Item field_196088_aY = register("tropical_fish", new Item(new Item.Properties()));
	public static final Item field_196089_aZ = register("pufferfish", new Item(new Item.Properties()));
	public static final Item field_196100_at = register("dried_kelp", new Item(new Item.Properties()));
	public static final Item field_196102_ba = register("cooked_cod", new Item(new Item.Properties()));
	public static final Item field_196104_bb = register("cooked_salmon", new Item(new Item.Properties()));
	public static final Item field_222112_pR = register("sweet_berries", new Item(new Item.Properties()));

	private static Item register(String name, Item item) {
		ForgeRegistries.ITEMS.register(item.setRegistryName("minecraft", name));
		return item;
	}
}
