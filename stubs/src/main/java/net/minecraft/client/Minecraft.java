// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.client;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;

/**
 * The client: its entity render manager, item renderer and open screen.
 */
public class Minecraft {
	/**
	 * Made at class load, unlike the real client.
	 */
	private static final Minecraft field_71432_P = new Minecraft();
	private final EntityRendererManager field_175616_W = new EntityRendererManager();
	private final ItemRenderer field_175621_X = new ItemRenderer();
	public Screen field_71462_r;

	public static Minecraft func_71410_x() {
		return field_71432_P;
	}

	public EntityRendererManager func_175598_ae() {
		return field_175616_W;
	}

	public ItemRenderer func_175599_af() {
		return field_175621_X;
	}
}
