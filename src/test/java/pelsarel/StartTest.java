/*
 * Checks the mod as ModLoader loaded it. The tests look at the order of its element list, at
 * whether registry entries and the static holder fields point to the same objects, at sound
 * registration and at each item group's icon.
 */
package pelsarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import net.minecraft.item.BlockItem;
import net.minecraft.item.ItemGroup;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import pelsarel.block.MotorBlock;
import pelsarel.block.OldBrickBlock;
import pelsarel.item.CrazycycloneobjItem;
import pelsarel.item.DanmaswordItem;
import pelsarel.item.MeteorocostumeItem;
import pelsarel.item.NomopotatoItem;
import pelsarel.item.OldPickaxeItem;
import pelsarel.itemgroup.BlocksItemGroup;
import pelsarel.itemgroup.CostumeItemGroup;
import pelsarel.itemgroup.FoodsItemGroup;
import pelsarel.itemgroup.ObjectsItemGroup;
import pelsarel.itemgroup.ToolsItemGroup;
import pelsarel.itemgroup.VehiclesItemGroup;
import pelsarel.itemgroup.WeaponsItemGroup;

public class StartTest {
	private final OtakuWorldMod mod = (OtakuWorldMod) ModLoader.get().getMod();

	@Test
	public void elementsAreFoundAndSortedBySortId() {
		// Both a block element and an item-group element must be found.
		List<OtakuWorldModElements.ModElement> elements = mod.elements.getElements();
		assertTrue(elements.stream().anyMatch(e -> e instanceof OldBrickBlock));
		assertTrue(elements.stream().anyMatch(e -> e instanceof BlocksItemGroup));
		// Neighbouring elements compare with <=, so equal sort ids may sit in either order, but a
		// descending pair fails.
		for (int i = 1; i < elements.size(); i++)
			assertTrue(elements.get(i - 1).sortid <= elements.get(i).sortid);
	}

	@Test
	public void contentIsRegisteredAndHoldersFilled() {
		// The static block field and the registry entry must be the same instance, which shows the
		// holder was filled.
		assertSame(OldBrickBlock.block, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("pelsarel:oldbrick")));
		BlockItem item = (BlockItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("pelsarel:oldbrick"));
		// The block and its item must point at each other.
		assertSame(OldBrickBlock.block, item.func_179223_d());
		assertSame(item, OldBrickBlock.block.func_199767_j());
		assertSame(NomopotatoItem.block, ForgeRegistries.ITEMS.getValue(new ResourceLocation("pelsarel:nomopotato")));
		// The sound event's own name must equal the key it is registered under.
		assertEquals(new ResourceLocation("pelsarel:namek"),
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("pelsarel:namek")).func_187503_a());
		// The count of "pelsarel" sound keys must equal the size of the list, so any missing or
		// extra sound changes the count.
		assertEquals(OtakuWorldModElements.sounds.size(),
				ForgeRegistries.SOUND_EVENTS.getKeys().stream().filter(k -> k.func_110624_b().equals("pelsarel")).count());
	}

	@Test
	public void eachTabShowsItsIcon() {
		assertIcon(BlocksItemGroup.tab, OldBrickBlock.block.func_199767_j());
		assertIcon(ObjectsItemGroup.tab, MotorBlock.block.func_199767_j());
		assertIcon(CostumeItemGroup.tab, MeteorocostumeItem.helmet);
		assertIcon(FoodsItemGroup.tab, NomopotatoItem.block);
		assertIcon(ToolsItemGroup.tab, OldPickaxeItem.block);
		assertIcon(WeaponsItemGroup.tab, DanmaswordItem.block);
		assertIcon(VehiclesItemGroup.tab, CrazycycloneobjItem.block);
	}

	private static void assertIcon(ItemGroup tab, net.minecraft.item.Item icon) {
		// An icon that is null or field_190931_a fails here, so two unset values can't pass as the
		// same.
		assertTrue(icon != null && icon != net.minecraft.item.Items.field_190931_a);
		assertSame(icon, tab.func_151244_d().func_77973_b());
	}
}
