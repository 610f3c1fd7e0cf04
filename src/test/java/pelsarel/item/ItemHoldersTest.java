/*
 * Walks every element of the loaded mod and, by reflection, finds each public field named block
 * whose type is an Item. It collects any such field whose static value is still null, and the
 * failure message lists them as Class.block.
 */
package pelsarel.item;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import net.minecraft.item.Item;
import net.minecraftforge.fml.ModLoader;
import pelsarel.OtakuWorldMod;
import pelsarel.OtakuWorldModElements;

public class ItemHoldersTest {
	@Test
	public void everyItemElementFindsItsRegisteredItem() throws ReflectiveOperationException {
		List<String> empty = new ArrayList<>();
		for (OtakuWorldModElements.ModElement element : ((OtakuWorldMod) ModLoader.get().getMod()).elements.getElements())
			for (Field field : element.getClass().getFields())
				if (field.getName().equals("block") && Item.class.isAssignableFrom(field.getType()) && field.get(null) == null)
					empty.add(element.getClass().getSimpleName() + "." + field.getName());
		assertTrue(empty.toString(), empty.isEmpty());
	}
}
