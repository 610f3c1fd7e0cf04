/*
 * Adds one music disc item. The supplier queued in initElements builds MusicDiscItemCustom, which
 * pairs the record name weare with a sound from ElementsOtakuWorld.sounds and sets its names and
 * tab. registerModels then gives the injected block item its inventory model. weare has to match
 * across the holder string, the registry name and the model location.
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
 * Registers a music disc that plays the pelsarel:we_are sound.
 */
@ElementsOtakuWorld.ModElement.Tag
public class ItemWeAre extends ElementsOtakuWorld.ModElement {
	/**
	 * Null until Forge injects the item registered as pelsarel:weare; the model binding below
	 * reads it.
	 */
	@GameRegistry.ObjectHolder("pelsarel:weare")
	public static final Item block = null;
	public ItemWeAre(ElementsOtakuWorld instance) {
		super(instance, 434);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new MusicDiscItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("pelsarel:weare", "inventory"));
	}
	public static class MusicDiscItemCustom extends ItemRecord {
		public MusicDiscItemCustom() {
			
			// The lookup happens inside the constructor, so pelsarel:we_are must be present in
			// ElementsOtakuWorld.sounds before the supplier is called.
			super("weare", ElementsOtakuWorld.sounds.get(new ResourceLocation("pelsarel:we_are")));
			func_77655_b("weare");
			setRegistryName("weare");
			func_77637_a(TabObjects.tab);
			
		}
	}

}
