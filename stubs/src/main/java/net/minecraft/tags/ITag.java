// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.tags;

public interface ITag<T> {
	boolean func_230235_a_(T element);
}
