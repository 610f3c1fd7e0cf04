/*
 * Registers one music-disc item. initElements queues a supplier that builds a MusicDiscItemCustom,
 * which gets its registry name, display name, creative tab and a sound from the shared sounds map.
 * On the client, registerModels binds the item read back from the block holder to its inventory
 * model, so it must run after the item has been registered.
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
public class ItemShareTheWorld extends ElementsOtakuWorld.ModElement {
	/**
	 * Forge injects the registered item into this field by key. The field stays null until
	 * registration, or for good if nothing is registered under this key.
	 */
	@GameRegistry.ObjectHolder("pelsarel:sharetheworld")
	public static final Item block = null;
	public ItemShareTheWorld(ElementsOtakuWorld instance) {
		super(instance, 424);
	}

	@Override
	public void initElements() {
		// A supplier is added, so the disc is built only when that supplier is called, not here.
		elements.items.add(() -> new MusicDiscItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("pelsarel:sharetheworld", "inventory"));
	}
	public static class MusicDiscItemCustom extends ItemRecord {
		public MusicDiscItemCustom() {
			// The sound is looked up by name at construction time; if
			// "pelsarel:share_the_world" is absent from the sounds map, the record is built
			// with a null sound.
			super("sharetheworld", ElementsOtakuWorld.sounds.get(new ResourceLocation("pelsarel:share_the_world")));
			func_77655_b("sharetheworld");
			setRegistryName("sharetheworld");
			func_77637_a(TabObjects.tab);
		}
	}
}
