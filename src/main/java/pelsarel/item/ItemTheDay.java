/*
 * Defines a music disc item whose sound comes from the mod's shared sounds lookup. A supplier
 * defers building the disc, Forge injects the registered disc into the holder field, and
 * registerModels binds that field to its inventory model on the client.
 */
package pelsarel.item;

import java.util.function.Supplier;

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
public class ItemTheDay extends ElementsOtakuWorld.ModElement {
	@GameRegistry.ObjectHolder("pelsarel:theday")
	public static final Item block = null;
	public ItemTheDay(ElementsOtakuWorld instance) {
		super(instance, 429);
	}

	@Override
	public void initElements() {
		// The sound lookup happens inside the constructor, so it runs when this supplier is
		// invoked, not when initElements runs.
		elements.items.add(() -> new MusicDiscItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("pelsarel:theday", "inventory"));
	}
	public static class MusicDiscItemCustom extends ItemRecord {
		public MusicDiscItemCustom() {
			// The record name "theday" and the sound key pelsarel:the_day differ: the first is
			// given to ItemRecord, and the second only selects the sound.
			super("theday", (net.minecraft.util.SoundEvent) pelsarel.ElementsOtakuWorld.sounds.get(new ResourceLocation("pelsarel:the_day")));
			func_77655_b("theday");
			setRegistryName("theday");
			func_77637_a(TabObjects.tab);
		}
	}
}
