/*
 * Registers a music disc that plays a sound fetched from ElementsOtakuWorld.sounds. The disc is
 * built lazily from a supplier, and Forge injects it into the holder field that the client model
 * hook reads.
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
public class ItemTheHero extends ElementsOtakuWorld.ModElement {
	/**
	 * Null until Forge injects the disc registered as pelsarel:thehero; registerModels uses this
	 * field.
	 */
	@GameRegistry.ObjectHolder("pelsarel:thehero")
	public static final Item block = null;
	public ItemTheHero(ElementsOtakuWorld instance) {
		super(instance, 430);
	}

	@Override
	public void initElements() {
		// Because the constructor reads the sound, building is postponed until the framework calls
		// this supplier.
		elements.items.add(() -> new MusicDiscItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("pelsarel:thehero", "inventory"));
	}
	public static class MusicDiscItemCustom extends ItemRecord {
		public MusicDiscItemCustom() {
			// The underscore key pelsarel:the_hero only picks the sound; "thehero" is the name
			// handed to ItemRecord and reused below.
			super("thehero", (net.minecraft.util.SoundEvent) pelsarel.ElementsOtakuWorld.sounds.get(new ResourceLocation("pelsarel:the_hero")));
			func_77655_b("thehero");
			setRegistryName("thehero");
			func_77637_a(TabObjects.tab);
		}
	}
}
