// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.util.text;

/** A chat text. */
public interface ITextComponent {
	/** The text of this component alone. */
	String func_150261_e();
}
