/*
 * Adds one music disc item. A supplier queued in initElements builds MusicDiscItemCustom, which
 * links the record name wildside to a sound from ElementsOtakuWorld.sounds and sets its names and
 * tab. registerModels then attaches the inventory model to the item Forge injected into block.
 * wildside must match in the holder string, the registry name and the model location.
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

/**
 * Registers a music disc that plays the pelsarel:wild_side sound.
 */
@ElementsOtakuWorld.ModElement.Tag
public class ItemWildSide extends ElementsOtakuWorld.ModElement {
	/**
	 * Null until Forge injects the item registered as pelsarel:wildside; registerModels reads it.
	 */
	@GameRegistry.ObjectHolder("pelsarel:wildside")
	public static final Item block = null;
	public ItemWildSide(ElementsOtakuWorld instance) {
		super(instance, 436);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new MusicDiscItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("pelsarel:wildside", "inventory"));
	}
	public static class MusicDiscItemCustom extends ItemRecord {
		public MusicDiscItemCustom() {
			
			// The sound is fetched in the constructor, so pelsarel:wild_side must already be in
			// ElementsOtakuWorld.sounds when the supplier runs.
			super("wildside", ElementsOtakuWorld.sounds.get(new ResourceLocation("pelsarel:wild_side")));
			func_77655_b("wildside");
			setRegistryName("wildside");
			func_77637_a(TabObjects.tab);
			
		}
	}

}
