/*
 * Registers one music disc item that plays a sound taken from the mod's sound table; the disc sits
 * in the objects tab, does not stack and is rare.
 */
package pelsarel.item;

import java.util.function.Supplier;

import net.minecraft.item.Item;
import net.minecraft.item.MusicDiscItem;
import net.minecraft.item.Rarity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ObjectHolder;

import pelsarel.OtakuWorldModElements;
import pelsarel.itemgroup.ObjectsItemGroup;

@OtakuWorldModElements.ModElement.Tag

public class BatonRoadItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:batonroad")
	public static final Item block = null;
	public BatonRoadItem(OtakuWorldModElements instance)
	{
		super(instance, 403);
	}

	@Override
	public void initElements()
	{
		elements.items.add(() -> new MusicDiscItemCustom());
	}

	public static class MusicDiscItemCustom extends MusicDiscItem
	{
		public MusicDiscItemCustom()
		{
			// The first argument is the comparator signal, here 0. The sound must already be in
			// OtakuWorldModElements.sounds when the supplier runs.
			super(
					0,
					OtakuWorldModElements.sounds.get(new ResourceLocation("pelsarel:baton_road")),
					new Item.Properties().func_200916_a(ObjectsItemGroup.tab).func_200917_a(1).func_208103_a(Rarity.RARE)
			);
			// Must match the batonroad path in the ObjectHolder above, or the static field is
			// never filled.
			setRegistryName("batonroad");
		}
	}
}
