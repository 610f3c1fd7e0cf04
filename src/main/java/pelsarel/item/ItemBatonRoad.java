/*
 * Registers a single music disc item whose sound comes from the mod's sound table, and on the
 * client binds the disc to its inventory model.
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
public class ItemBatonRoad extends ElementsOtakuWorld.ModElement {
	/**
	 * Holds the disc item, which Forge fills in once "batonroad" is registered.
	 */
	@GameRegistry.ObjectHolder("pelsarel:batonroad")
	public static final Item block = null;

	public ItemBatonRoad(ElementsOtakuWorld instance) {
		super(instance, 403);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new MusicDiscItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("pelsarel:batonroad", "inventory"));
	}

	public static class MusicDiscItemCustom extends ItemRecord {
		public MusicDiscItemCustom() {
			// The sound is looked up when the supplier runs, so the baton_road entry must already
			// be in ElementsOtakuWorld.sounds by then.
			super("batonroad", ElementsOtakuWorld.sounds.get(new ResourceLocation("pelsarel:baton_road")));
			func_77655_b("batonroad");
			setRegistryName("batonroad");
			func_77637_a(TabObjects.tab);
		}
	}
}
