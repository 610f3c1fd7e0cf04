/*
 * Defines a music disc item tied to the sound stored under pelsarel:toumei_datta_sekai.
 * Construction waits for the supplier to be invoked, Forge injects the registered disc into the
 * holder field, and registerModels then binds it to its inventory model on the client.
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
public class ItemToumeiDattaSekai extends ElementsOtakuWorld.ModElement {
	/**
	 * Stays null until Forge injects the registered disc; registerModels reads it.
	 */
	@GameRegistry.ObjectHolder("pelsarel:toumeidattasekai")
	public static final Item block = null;
	public ItemToumeiDattaSekai(ElementsOtakuWorld instance) {
		super(instance, 431);
	}

	@Override
	public void initElements() {
		// Deferring construction delays the sound lookup until the supplier runs.
		elements.items.add(() -> new MusicDiscItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("pelsarel:toumeidattasekai", "inventory"));
	}
	public static class MusicDiscItemCustom extends ItemRecord {
		public MusicDiscItemCustom() {
			// The name without separators goes to ItemRecord and the registry, while the
			// underscored key only selects the sound from the shared lookup.
			super("toumeidattasekai", (net.minecraft.util.SoundEvent) pelsarel.ElementsOtakuWorld.sounds.get(new ResourceLocation("pelsarel:toumei_datta_sekai")));
			func_77655_b("toumeidattasekai");
			setRegistryName("toumeidattasekai");
			func_77637_a(TabObjects.tab);
		}
	}
}
