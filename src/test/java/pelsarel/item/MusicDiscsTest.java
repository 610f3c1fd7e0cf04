package pelsarel.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import net.minecraft.item.Item;
import net.minecraft.item.MusicDiscItem;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class MusicDiscsTest {
	@Test
	public void aDiscCarriesItsSoundEvent() {
		MusicDiscItem disc = (MusicDiscItem) GoGoGoItem.block;
		assertSame(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("pelsarel:go_go_go")), disc.func_185075_h());
		assertSame(disc, MusicDiscItem.func_185074_a(disc.func_185075_h()));
		assertEquals(1, disc.func_77639_j());
	}

	@Test
	public void everyDiscPlaysARegisteredSound() {
		int discs = 0;
		for (Item item : ForgeRegistries.ITEMS.getValues())
			if (item instanceof MusicDiscItem && item.getRegistryName().func_110624_b().equals("pelsarel")) {
				discs++;
				ResourceLocation sound = ((MusicDiscItem) item).func_185075_h().getRegistryName();
				assertTrue(item + " plays " + sound, ForgeRegistries.SOUND_EVENTS.containsKey(sound));
			}
		assertEquals(35, discs);
	}
}
