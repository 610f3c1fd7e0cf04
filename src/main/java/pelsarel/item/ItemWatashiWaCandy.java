/*
 * Adds one music disc item. initElements queues a supplier for MusicDiscItemCustom, whose
 * constructor ties the record name to a sound from ElementsOtakuWorld.sounds and sets its names
 * and tab. registerModels then binds the item Forge injected into block to its inventory model.
 * The string watashiwacandy must match across the holder, the registry name and the model
 * location.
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
 * Registers a music disc that plays the pelsarel:watashi_wa_candy sound.
 */
@ElementsOtakuWorld.ModElement.Tag
public class ItemWatashiWaCandy extends ElementsOtakuWorld.ModElement {
	/**
	 * Stays null until Forge injects the item registered as pelsarel:watashiwacandy;
	 * registerModels relies on that having happened.
	 */
	@GameRegistry.ObjectHolder("pelsarel:watashiwacandy")
	public static final Item block = null;
	public ItemWatashiWaCandy(ElementsOtakuWorld instance) {
		super(instance, 433);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new MusicDiscItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("pelsarel:watashiwacandy", "inventory"));
	}
	public static class MusicDiscItemCustom extends ItemRecord {
		public MusicDiscItemCustom() {
			
			// The sound is looked up when the supplier runs, so pelsarel:watashi_wa_candy must
			// already be in ElementsOtakuWorld.sounds by then.
			super("watashiwacandy", ElementsOtakuWorld.sounds.get(new ResourceLocation("pelsarel:watashi_wa_candy")));
			func_77655_b("watashiwacandy");
			setRegistryName("watashiwacandy");
			func_77637_a(TabObjects.tab);
			
		}
	}

}
