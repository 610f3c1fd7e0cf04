/*
 * Adds one music disc. initElements queues a builder for the nested ItemRecord subclass, and on
 * the client the item injected from "pelsarel:overthetop" is bound to its inventory model.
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
public class ItemOverTheTop extends ElementsOtakuWorld.ModElement {
	/**
	 * The injected item must be registered with the id "pelsarel:overthetop".
	 */
	@GameRegistry.ObjectHolder("pelsarel:overthetop")
	public static final Item block = null;
	public ItemOverTheTop(ElementsOtakuWorld instance) {
		super(instance, 422);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new MusicDiscItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("pelsarel:overthetop", "inventory"));
	}

	public static class MusicDiscItemCustom extends ItemRecord {
		public MusicDiscItemCustom() {
			// The sound comes from the mod's sounds map under "pelsarel:over_the_top", and the
			// record name "overthetop" matches the registry name. The lookup happens when the
			// builder runs, not when this class loads, so the entry has to be in the map by then
			// for the disc to carry that sound.
			super("overthetop", ElementsOtakuWorld.sounds.get(new ResourceLocation("pelsarel:over_the_top")));
			func_77655_b("overthetop");
			setRegistryName("overthetop");
			func_77637_a(TabObjects.tab);
		}
	}
}
