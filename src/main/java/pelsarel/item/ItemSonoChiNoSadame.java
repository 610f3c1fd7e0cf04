/*
 * Adds a music disc item that plays a sound looked up by name from ElementsOtakuWorld.sounds.
 * initElements queues a supplier so the disc is built later, Forge fills the block holder once it
 * is registered, and registerModels then binds that item to its inventory model on the client.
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
public class ItemSonoChiNoSadame extends ElementsOtakuWorld.ModElement {
	@GameRegistry.ObjectHolder("pelsarel:sonochinosadame")
	public static final Item block = null;
	public ItemSonoChiNoSadame(ElementsOtakuWorld instance) {
		super(instance, 427);
	}

	@Override
	public void initElements() {
		// The supplier defers construction, so the sound lookup inside the constructor runs when
		// items are built, not when this element is created.
		elements.items.add(() -> new MusicDiscItemCustom());
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Uses the injected holder, so the disc must already be registered under this name.
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("pelsarel:sonochinosadame", "inventory"));
	}
	public static class MusicDiscItemCustom extends ItemRecord {
		public MusicDiscItemCustom() {
			// The record name and the sound are fixed at construction; the sound key must already
			// be present in sounds when this runs, because nothing looks it up again later.
			super("sonochinosadame", ElementsOtakuWorld.sounds.get(new ResourceLocation("pelsarel:sono_chi_no_sadame")));
			func_77655_b("sonochinosadame");
			setRegistryName("sonochinosadame");
			func_77637_a(TabObjects.tab);

		}

	}

}
