/*
 * Registers a music disc: initElements queues a supplier for the nested MusicDiscItemCustom, whose
 * constructor sets the disc's properties and its registry name itself.
 */
package pelsarel.item;

import net.minecraft.item.Item;
import net.minecraft.item.MusicDiscItem;
import net.minecraft.item.Rarity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ObjectHolder;

import pelsarel.OtakuWorldModElements;
import pelsarel.itemgroup.ObjectsItemGroup;

@OtakuWorldModElements.ModElement.Tag
public class SonoChiNoSadameItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:sonochinosadame")
	public static final Item block = null;

	public SonoChiNoSadameItem(OtakuWorldModElements instance) {
		super(instance, 427);
	}

	@Override
	public void initElements() {
		
		elements.items.add(() -> new MusicDiscItemCustom());
		
	}

	public static class MusicDiscItemCustom extends MusicDiscItem {
		public MusicDiscItemCustom() {
			// The sound is looked up in the shared sounds table when this constructor runs, that
			// is when the supplier is invoked, not when initElements runs.
			super(0, OtakuWorldModElements.sounds.get(new ResourceLocation("pelsarel:sono_chi_no_sadame")),
					new Item.Properties().func_200916_a(ObjectsItemGroup.tab).func_200917_a(1).func_208103_a(Rarity.RARE));
			setRegistryName("sonochinosadame");
		}

		
	}
}
