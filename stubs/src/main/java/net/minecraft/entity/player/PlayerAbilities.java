// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.entity.player;

public class PlayerAbilities {
	public boolean field_75101_c;
	public boolean field_75098_d;
	public boolean field_75099_e = true;
}
