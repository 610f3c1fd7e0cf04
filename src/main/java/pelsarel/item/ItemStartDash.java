/*
 * Adds a music disc item whose sound is taken from ElementsOtakuWorld.sounds under its own key.
 * initElements queues a supplier that builds the disc later, Forge injects the registered item
 * into the block holder, and on the client registerModels maps that holder to an inventory model
 * of the same name.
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
public class ItemStartDash extends ElementsOtakuWorld.ModElement {

	@GameRegistry.ObjectHolder("pelsarel:startdash")
	public static final Item block = null;

	public ItemStartDash(ElementsOtakuWorld instance) {
		super(instance, 428);
	}

	@Override
	public void initElements() {
		// Only a supplier is queued, so the disc and its sound lookup are created when the
		// elements list is processed.
		elements.items.add(() -> new MusicDiscItemCustom());
	}

	//This will add a nice texture to the disc
	@Override
	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Depends on the holder having been filled by registration before models are registered.
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("pelsarel:startdash", "inventory"));
	}

	public static class MusicDiscItemCustom extends ItemRecord {
		public MusicDiscItemCustom() {
			// The sound is fetched once here, so the key must be registered in sounds before this
			// constructor runs.
			super("startdash", ElementsOtakuWorld.sounds.get(new ResourceLocation("pelsarel:start_dash")));
			func_77655_b("startdash");
			setRegistryName("startdash");
			func_77637_a(TabObjects.tab);
		}
	}


}
