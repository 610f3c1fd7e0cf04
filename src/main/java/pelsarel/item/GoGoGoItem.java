/*
 * Registers one music disc item in the objects tab. It is built lazily through a supplier on
 * elements.items and can be reached afterwards through the injected block field. Its sound is
 * taken by the name pelsarel:go_go_go from OtakuWorldModElements.sounds.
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
public class GoGoGoItem extends OtakuWorldModElements.ModElement {
	/**
	 * Filled by Forge from the pelsarel:gogogo registration named in the constructor below.
	 */
	@ObjectHolder("pelsarel:gogogo")
	public static final Item block = null;
	public GoGoGoItem(OtakuWorldModElements instance) {
		super(instance, 411);
	}

	public void initElements() {
		elements.items.add(() -> new MusicDiscItemCustom());
	}

	public static class MusicDiscItemCustom extends MusicDiscItem {
		public MusicDiscItemCustom() {
			// The sound lookup runs when this constructor runs, that is, when the supplier is
			// invoked, so it gets whatever the sounds collection holds then. The properties give
			// RARE rarity and pass 1 to func_200917_a, where the food items pass 64.
			super(0,
					OtakuWorldModElements.sounds.get(new ResourceLocation("pelsarel:go_go_go")),
					new Item.Properties().func_200916_a(ObjectsItemGroup.tab).func_200917_a(1).func_208103_a(Rarity.RARE));
			setRegistryName("gogogo");
		}
	}
}
