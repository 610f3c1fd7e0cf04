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
public class ItemBonVoyage extends ElementsOtakuWorld.ModElement {

	/**
	 * Forge fills this final field with the item registered as pelsarel:bonvoyage, and it stays
	 * null until then, so registerModels has to run after registration.
	 */
	@GameRegistry.ObjectHolder("pelsarel:bonvoyage")
	public static final Item block = null;

	public ItemBonVoyage(ElementsOtakuWorld instance) {
		super(instance, 407);
	}

	@Override
	public void initElements() {
		// A supplier is queued rather than an item, so the constructor and its sound lookup run
		// only when the element list calls it.
		elements.items.add(() -> new ItemBonVoyage.MusicDiscItemCustom());
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("pelsarel:bonvoyage", "inventory"));
	}

	public static class MusicDiscItemCustom extends ItemRecord {

		public MusicDiscItemCustom() {
			// The sound is looked up by name in the shared sound map, so pelsarel:bon_voyage
			// must already be in it when the disc is built.
			super("bonvoyage", ElementsOtakuWorld.sounds.get(new ResourceLocation("pelsarel:bon_voyage")));
			func_77655_b("bonvoyage");
			// This must equal the path in the ObjectHolder name, or block is never filled and the
			// model binding gets null.
			setRegistryName("bonvoyage");
			func_77637_a(TabObjects.tab);
		}
	}
}
