// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.SoundEvent;

/** A record: the sound it plays and the comparator value a jukebox gives while it plays. */
public class MusicDiscItem extends Item {
	private static final Map<SoundEvent, MusicDiscItem> field_150928_b = new HashMap<>();
	private final int field_195977_c;
	private final SoundEvent field_185076_b;

	public MusicDiscItem(int comparatorValue, SoundEvent sound, Item.Properties properties) {
		super(properties);
		this.field_195977_c = comparatorValue;
		this.field_185076_b = sound;
		field_150928_b.put(sound, this);
	}

	public SoundEvent func_185075_h() {
		return field_185076_b;
	}

	/** The disc that plays this sound, or null. */
	public static MusicDiscItem func_185074_a(SoundEvent sound) {
		return field_150928_b.get(sound);
	}
}
