/*
 * Registers one music-disc item whose sound is looked up by resource name in the mod's shared
 * sounds map, and binds its inventory model on the client. initElements queues a supplier that
 * builds the disc; Forge then fills the holder field, and registerModels reads it.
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
public class ItemYouWaShock extends ElementsOtakuWorld.ModElement {
	/**
	 * Forge fills this from the "youwashock" registry name after registration; it stays null until
	 * then.
	 */
	@GameRegistry.ObjectHolder("pelsarel:youwashock")
	public static final Item block = null;
	public ItemYouWaShock(ElementsOtakuWorld instance) {
		super(instance, 437);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new MusicDiscItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("pelsarel:youwashock", "inventory"));
	}

	/**
	 * The sound is fetched when the supplier runs, so "pelsarel:you_wa_shock" must already be
	 * in the sounds map by then.
	 */
	public static class MusicDiscItemCustom extends ItemRecord {
		public MusicDiscItemCustom() {
			// The record name "youwashock" goes to ItemRecord together with the sound looked up at
			// construction time.
			super("youwashock", ElementsOtakuWorld.sounds.get(new ResourceLocation("pelsarel:you_wa_shock")));
			func_77655_b("youwashock");
			setRegistryName("youwashock");
			func_77637_a(TabObjects.tab);
		}
	}
}
