/*
 * Casts the GoGoGo item to a music disc and requires its sound event to be the very object the
 * sound registry holds under pelsarel:go_go_go.
 */
package pelsarel.item;

import static org.junit.Assert.assertSame;

import org.junit.Test;

import net.minecraft.item.MusicDiscItem;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class MusicDiscsTest {
	@Test
	public void aDiscCarriesItsSoundEvent() {
		MusicDiscItem disc = (MusicDiscItem) GoGoGoItem.block;
		assertSame(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("pelsarel:go_go_go")), disc.func_185075_h());
	}
}
