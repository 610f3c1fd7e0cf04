/*
 * Queues one MusicDiscItemCustom for registration, and Forge fills the youwashock holder with it
 * once it is registered.
 */
package pelsarel.item;

import net.minecraft.item.Item;
import net.minecraft.item.MusicDiscItem;
import net.minecraft.item.Rarity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ObjectHolder;

import pelsarel.OtakuWorldModElements;
import pelsarel.itemgroup.ObjectsItemGroup;

/**
 * Registers one music disc that plays the "pelsarel:you_wa_shock" sound.
 */
@OtakuWorldModElements.ModElement.Tag
public class YouWaShockItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:youwashock")
	public static final Item block = null;
	public YouWaShockItem(OtakuWorldModElements instance) {
		super(instance, 437);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new MusicDiscItemCustom());
	}

	public static class MusicDiscItemCustom extends MusicDiscItem {
	public MusicDiscItemCustom() {
		// The sound is looked up from OtakuWorldModElements.sounds when the disc is constructed,
		// so that entry must exist before the supplier runs. The properties place the disc in the
		// objects tab, pass 1 to func_200917_a and set Rarity.RARE.
		super(0, OtakuWorldModElements.sounds.get(new ResourceLocation("pelsarel:you_wa_shock")), new Item.Properties().func_200916_a(ObjectsItemGroup.tab).func_200917_a(1).func_208103_a(Rarity.RARE));
		setRegistryName("youwashock");
	}
}
}
