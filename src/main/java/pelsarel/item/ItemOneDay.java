/*
 * Adds one music disc. initElements queues a builder for the nested ItemRecord subclass, and the
 * client side binds the item injected from "pelsarel:oneday" to its inventory model.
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
public class ItemOneDay extends ElementsOtakuWorld.ModElement {
	/**
	 * Forge injects the disc item here by the id "pelsarel:oneday".
	 */
	@GameRegistry.ObjectHolder("pelsarel:oneday")
	public static final Item block = null;
	public ItemOneDay(ElementsOtakuWorld instance) {
		super(instance, 421);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new MusicDiscItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("pelsarel:oneday", "inventory"));
	}

	public static class MusicDiscItemCustom extends ItemRecord {
		public MusicDiscItemCustom() {
			// The sound is read from the mod's sounds map by the key "pelsarel:one_day", which
			// differs from the registry name "oneday". The lookup happens when the builder runs,
			// not when this class loads, so the entry must be present by then for the disc to
			// carry it.
			super("oneday", ElementsOtakuWorld.sounds.get(new ResourceLocation("pelsarel:one_day")));
			func_77655_b("oneday");
			setRegistryName("oneday");
			func_77637_a(TabObjects.tab);
		}
	}
}
