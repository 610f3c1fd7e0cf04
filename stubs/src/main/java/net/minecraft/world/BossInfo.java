// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.world;

import java.util.UUID;

import net.minecraft.util.text.ITextComponent;

public abstract class BossInfo {
	private final UUID field_186756_h;
	protected ITextComponent field_186757_c;
	protected float field_186750_b;
	protected BossInfo.Color field_186751_e;
	protected BossInfo.Overlay field_186752_f;

	public BossInfo(UUID uniqueId, ITextComponent name, BossInfo.Color color, BossInfo.Overlay overlay) {
		this.field_186756_h = uniqueId;
		this.field_186757_c = name;
		this.field_186751_e = color;
		this.field_186752_f = overlay;
		this.field_186750_b = 1.0F;
	}

	public float func_186738_f() {
		return field_186750_b;
	}

	public void func_186735_a(float percent) {
		this.field_186750_b = percent;
	}


	public static enum Color {
		PINK, BLUE, RED, GREEN, YELLOW, PURPLE, WHITE;
	}

	public static enum Overlay {
		PROGRESS, NOTCHED_6;
	}
}
