/*
 * Registers one music disc item in the objects tab and binds it to its inventory model on the
 * client.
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
public class ItemKaneda extends ElementsOtakuWorld.ModElement {
	/**
	 * Holds the disc item that the registry injects under pelsarel:kaneda; registerModels reads
	 * it, so it must be filled before that event.
	 */
	@GameRegistry.ObjectHolder("pelsarel:kaneda")
	public static final Item block = null;
	public ItemKaneda(ElementsOtakuWorld instance) {
		super(instance, 416);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new MusicDiscItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("pelsarel:kaneda", "inventory"));
	}
	public static class MusicDiscItemCustom extends ItemRecord {
		public MusicDiscItemCustom() {
			// The sound is looked up in the shared sounds map when the disc is constructed, so the
			// pelsarel:kaneda entry must be present before the factory queued in initElements is
			// invoked.
			super("kaneda", ElementsOtakuWorld.sounds.get(new ResourceLocation("pelsarel:kaneda")));
			func_77655_b("kaneda");
			setRegistryName("kaneda");
			func_77637_a(TabObjects.tab);
		}
	}
}
