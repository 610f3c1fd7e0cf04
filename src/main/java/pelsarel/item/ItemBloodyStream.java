/*
 * Defines a music disc whose sound comes from the shared ElementsOtakuWorld sound map. It queues
 * the disc's construction in the element list and binds its inventory model on the client. The
 * disc is built only when the queued supplier runs, and the injected block field is what the model
 * binding later uses.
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
public class ItemBloodyStream extends ElementsOtakuWorld.ModElement {

	/**
	 * Forge fills this final field with the item registered as pelsarel:bloodystream, and it stays
	 * null until then, so registerModels has to run after registration.
	 */
	@GameRegistry.ObjectHolder("pelsarel:bloodystream")
	public static final Item block = null;

	public ItemBloodyStream(ElementsOtakuWorld instance) {
		super(instance, 405);
	}

	@Override
	public void initElements() {
		// A supplier is queued rather than an item, so the constructor and its sound lookup run
		// only when the element list calls it.
		elements.items.add(() -> new ItemBloodyStream.MusicDiscItemCustom());
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("pelsarel:bloodystream", "inventory"));
	}

	public static class MusicDiscItemCustom extends ItemRecord {

		public MusicDiscItemCustom() {
			// The sound is looked up by name in the shared sound map, so pelsarel:bloody_stream
			// must already be in it when the disc is built.
			super("bloodystream", ElementsOtakuWorld.sounds.get(new ResourceLocation("pelsarel:bloody_stream")));
			func_77655_b("bloodystream");
			// This must equal the path in the ObjectHolder name, or block is never filled and the
			// model binding gets null.
			setRegistryName("bloodystream");
			func_77637_a(TabObjects.tab);
		}
	}
}
