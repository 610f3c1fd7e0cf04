/*
 * Registers one music-disc item. initElements queues a supplier that builds a MusicDiscItemCustom
 * with its name, registry name, objects tab and a sound from the shared sounds map. On the client,
 * registerModels binds the item injected into the holder to its inventory model, after
 * registration has filled it.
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
public class ItemSign extends ElementsOtakuWorld.ModElement {
	@GameRegistry.ObjectHolder("pelsarel:sign")
	public static final Item block = null;
	public ItemSign(ElementsOtakuWorld instance) {
		super(instance, 426);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new MusicDiscItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("pelsarel:sign", "inventory"));
	}
	public static class MusicDiscItemCustom extends ItemRecord {
		public MusicDiscItemCustom() {
			// The sound is fetched when the supplier runs; if "pelsarel:sign" is not yet in the
			// sounds map, the disc gets a null sound.
			super("sign", ElementsOtakuWorld.sounds.get(new ResourceLocation("pelsarel:sign")));
			func_77655_b("sign");
			setRegistryName("sign");
			func_77637_a(TabObjects.tab);
		}
	}
}
