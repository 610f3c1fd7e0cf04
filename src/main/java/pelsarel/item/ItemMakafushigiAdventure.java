/*
 * Adds one music disc item that fetches its sound from the shared sounds map by name at
 * construction time. Registration goes through a deferred supplier, and the registry name set in
 * the constructor is what fills the ObjectHolder field used for the inventory model.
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
public class ItemMakafushigiAdventure extends ElementsOtakuWorld.ModElement {
	/**
	 * Holds the disc item once Forge has registered pelsarel:makafushigiadventure, and null before
	 * that.
	 */
	@GameRegistry.ObjectHolder("pelsarel:makafushigiadventure")
	public static final Item block = null;
	public ItemMakafushigiAdventure(ElementsOtakuWorld instance) {
		super(instance, 418);
	}

	@Override
	public void initElements() {
		// The disc, and so its sound lookup, is created only when this supplier runs.
		elements.items.add(() -> new MusicDiscItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("pelsarel:makafushigiadventure", "inventory"));
	}

	public static class MusicDiscItemCustom extends ItemRecord {
		public MusicDiscItemCustom() {
			// The sounds map must already contain "pelsarel:makafushigi_adventure". Otherwise
			// the disc gets a null sound event.
			super("makafushigiadventure", ElementsOtakuWorld.sounds.get(new ResourceLocation("pelsarel:makafushigi_adventure")));
			// Reuses the record name as both the item name and the registry name, which must match
			// the ObjectHolder path.
			func_77655_b("makafushigiadventure");
			setRegistryName("makafushigiadventure");
			this.func_77637_a(TabObjects.tab);
		}
	}
}
