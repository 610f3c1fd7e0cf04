/*
 * Registers one music disc item and binds its inventory model on the client. initElements queues a
 * factory for MusicDiscItemCustom, whose constructor fetches its sound from
 * ElementsOtakuWorld.sounds, so that entry has to be present when the factory runs. registerModels
 * then reads the holder field that Forge fills after registration.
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
public class ItemSeishunSatsubatsuron extends ElementsOtakuWorld.ModElement {
	public ItemSeishunSatsubatsuron(ElementsOtakuWorld instance) {
		super(instance, 423);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new MusicDiscItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("pelsarel:seishunsatsubatsuron", "inventory"));
	}

	/**
	 * Holds the registered disc item once Forge injects it by id, and stays null until then.
	 */
	@GameRegistry.ObjectHolder("pelsarel:seishunsatsubatsuron")
	public static final Item block = null;

	/**
	 * Record name "seishunsatsubatsuron" is the jukebox label key; the sound comes from
	 * "pelsarel:seishun_satsubatsuron".
	 */
	public static class MusicDiscItemCustom extends ItemRecord {
		public MusicDiscItemCustom() {
			super("seishunsatsubatsuron",
					ElementsOtakuWorld.sounds.get(new ResourceLocation("pelsarel:seishun_satsubatsuron")));
			// The constructor sets the unlocalized name, registry id and creative tab, so every
			// instance carries them before it is registered.
			func_77655_b("seishunsatsubatsuron");
			setRegistryName("seishunsatsubatsuron");
			func_77637_a(TabObjects.tab);
		}
	}
}
