package pelsarel.item;

import net.minecraft.item.Item;
import net.minecraft.item.MusicDiscItem;
import net.minecraft.item.Rarity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ObjectHolder;

import pelsarel.OtakuWorldModElements;
import pelsarel.itemgroup.ObjectsItemGroup;

/**
 * Registers the sign music disc in the objects tab.
 */
@OtakuWorldModElements.ModElement.Tag
public class SignItem extends OtakuWorldModElements.ModElement {
	/**
	 * Forge injects this once the item named "sign" is registered in this mod.
	 */
	@ObjectHolder("pelsarel:sign")
	public static final Item block = null;
	public SignItem(OtakuWorldModElements instance) {
		super(instance, 426);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new MusicDiscItemCustom());
	}

	/**
	 * Music disc item bound to the mod's sign sound.
	 */
	public static class MusicDiscItemCustom extends MusicDiscItem {
		public MusicDiscItemCustom() {
			// The sound comes from the mod's sound map keyed by pelsarel:sign, so the sound
			// must exist before the item is built. Stack size is 1 and rarity is rare.
			super(0, OtakuWorldModElements.sounds.get(new ResourceLocation("pelsarel:sign")),
					new Item.Properties().func_200916_a(ObjectsItemGroup.tab).func_200917_a(1).func_208103_a(Rarity.RARE));
			setRegistryName("sign");
		}
	}
}
