/*
 * Defines one music disc item. initElements queues a supplier for the nested ItemRecord subclass,
 * and Forge injects the registered disc into the static holder. The client-only registerModels
 * then binds the disc's inventory model.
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
public class ItemMuneGaDokiDoki extends ElementsOtakuWorld.ModElement {
	/**
	 * Null until Forge injects the disc registered under this id.
	 */
	@GameRegistry.ObjectHolder("pelsarel:munegadokidoki")
	public static final Item block = null;
	public ItemMuneGaDokiDoki(ElementsOtakuWorld instance) {
		super(instance, 420);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new MusicDiscItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("pelsarel:munegadokidoki", "inventory"));
	}
	public static class MusicDiscItemCustom extends ItemRecord {
		public MusicDiscItemCustom() {
			// The sound key differs from the record and registry names only by its underscores.
			// The sound is fetched when the supplier runs, so that key has to be in the shared
			// sounds collection by then.
			super("munegadokidoki", ElementsOtakuWorld.sounds.get(new ResourceLocation("pelsarel:mune_ga_doki_doki")));
			func_77655_b("munegadokidoki");
			setRegistryName("munegadokidoki");
			this.func_77637_a(TabObjects.tab);
		}
	}
}
