/*
 * Registers one music-disc item. initElements queues a supplier for a MusicDiscItemCustom, which
 * sets its own name, registry name and tab and looks up its sound in the shared sounds map. On the
 * client, registerModels binds the injected item to its inventory model, so it needs registration
 * to have run first.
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
public class ItemShoudou extends ElementsOtakuWorld.ModElement {
	/**
	 * Forge fills this from the registry under this key. It remains null before registration or
	 * when no item carries the matching name.
	 */
	@GameRegistry.ObjectHolder("pelsarel:shoudou")
	public static final Item block = null;
	public ItemShoudou(ElementsOtakuWorld instance) {
		super(instance, 425);
	}

	@Override
	public void initElements() {
		// The disc is made only when the supplier runs, so the sounds map must be filled before
		// that call, not before this line.
		elements.items.add(() -> new MusicDiscItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("pelsarel:shoudou", "inventory"));
	}
	public static class MusicDiscItemCustom extends ItemRecord {
		public MusicDiscItemCustom() {
			// If "pelsarel:shoudou" is missing from the sounds map, the record gets a null
			// sound.
			super("shoudou", ElementsOtakuWorld.sounds.get(new ResourceLocation("pelsarel:shoudou")));
			func_77655_b("shoudou");
			setRegistryName("shoudou");
			func_77637_a(TabObjects.tab);
		}
	}
}
