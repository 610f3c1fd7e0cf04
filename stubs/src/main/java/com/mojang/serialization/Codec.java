// Plain stand-in for Mojang's DataFixerUpper as Minecraft 1.16.5 uses it: written for this mod's calls, see README.md.
package com.mojang.serialization;

/** Names how a type is saved; the stand-in saves no world data, so a codec only stands for its type. */
public interface Codec<A> {
	/**
	 * DataFixerUpper builds a codec from an encoder and a decoder. This one takes only a class.
	 */
	static <A> Codec<A> of(Class<A> type) {
		return new Codec<A>() {
			@Override
			public String toString() {
				return "Codec[" + type.getSimpleName() + "]";
			}
		};
	}
}
