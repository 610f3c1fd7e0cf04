/*
 * Adds one music disc item whose sound is looked up by name in the shared sounds map at the moment
 * the item is constructed. The supplier delays that construction, and the registry name set in the
 * constructor fills the ObjectHolder field that the inventory model mapping reads.
 */
package pelsarel.item;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemRecord;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelsarel.ElementsOtakuWorld;
import pelsarel.creativetab.TabObjects;

@ElementsOtakuWorld.ModElement.Tag
public class ItemLumNoLove extends ElementsOtakuWorld.ModElement {
	/**
	 * Set by Forge once the item named pelsarel:lumnolove is registered; null before that.
	 */
	@GameRegistry.ObjectHolder("pelsarel:lumnolove")
	public static final Item block = null;
	public ItemLumNoLove(ElementsOtakuWorld instance) {
		super(instance, 417);
	}

	@Override
	public void initElements() {
		// The sounds lookup happens only when this supplier is called, so the sound must be in the
		// map by then, not by now.
		elements.items.add(() -> new MusicDiscItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("pelsarel:lumnolove", "inventory"));
	}

	public static class MusicDiscItemCustom extends ItemRecord {
		public MusicDiscItemCustom() {
			// If "pelsarel:lum_no_love" is not yet in the sounds map, get returns null and the
			// disc is built with no sound.
			super("lumnolove", ElementsOtakuWorld.sounds.get(new ResourceLocation("pelsarel:lum_no_love")));
			// The same string serves as the disc's record name, item name and registry name.
			func_77655_b("lumnolove");
			setRegistryName("lumnolove");
			this.func_77637_a(TabObjects.tab);
		}
	}
}
