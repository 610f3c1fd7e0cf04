// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.block;

public class AirBlock extends Block {
	public AirBlock(AbstractBlock.Properties properties) {
		super(properties);
	}
}
