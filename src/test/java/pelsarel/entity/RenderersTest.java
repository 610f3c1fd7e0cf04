/*
 * Loads the mod, reads the client's renderer map, and requires an entry for every registered
 * entity type in the pelsarel namespace. Naruto's renderer is then checked for its model class, a
 * model field equal to 64 and its texture, and Minato's arrow type must use a SpriteRenderer.
 */
package pelsarel.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import org.junit.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/** The renderers the mobs register on the client, made at client setup. */
public class RenderersTest {
	@Test
	public void everyMobTypeGetsARendererWithItsModelAndTexture() {
		// Called before the map is read so that the mod is loaded; the returned value is not used.
		ModLoader.get();
		Map<EntityType<?>, EntityRenderer<?>> renderers = Minecraft.func_71410_x().func_175598_ae().field_78729_o;
		for (EntityType<?> type : ForgeRegistries.ENTITIES.getValues())
			if ("pelsarel".equals(type.getRegistryName().func_110624_b()))
				assertTrue(type.toString(), renderers.containsKey(type));
		MobRenderer<?, ?> naruto = (MobRenderer<?, ?>) renderers.get(NarutoUzumakiEntity.entity);
		NarutoUzumakiEntity.ModelBipedo model = (NarutoUzumakiEntity.ModelBipedo) naruto.func_217764_d();
		assertEquals(64, model.field_78089_u);
		// A raw cast lets the texture lookup be called with a null entity.
		assertEquals(new ResourceLocation("pelsarel:textures/naruto_uzumaki.png"), ((EntityRenderer) naruto).func_110775_a(null));
		assertTrue(renderers.get(MinatoNamikazeEntity.arrow) instanceof SpriteRenderer);
	}
}
