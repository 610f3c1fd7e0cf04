/*
 * Adds one music disc item. initElements queues a supplier that constructs MusicDiscItemCustom;
 * that constructor pairs the record name wegottapower with a sound taken from
 * ElementsOtakuWorld.sounds and sets the item's names and tab. registerModels binds the item Forge
 * placed in block to its inventory model, so wegottapower must match across holder, registry name
 * and model location.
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
 * Registers a music disc that plays the pelsarel:we_gotta_power sound.
 */
@ElementsOtakuWorld.ModElement.Tag
public class ItemWeGottaPower extends ElementsOtakuWorld.ModElement {
	/**
	 * Filled by Forge with the item registered as pelsarel:wegottapower and null before that;
	 * registerModels depends on it.
	 */
	@GameRegistry.ObjectHolder("pelsarel:wegottapower")
	public static final Item block = null;

	public ItemWeGottaPower(ElementsOtakuWorld instance) {
		super(instance, 435);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new MusicDiscItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("pelsarel:wegottapower", "inventory"));
	}

	public static class MusicDiscItemCustom extends ItemRecord {
		public MusicDiscItemCustom() {

			// Evaluated at construction, so pelsarel:we_gotta_power must already be in
			// ElementsOtakuWorld.sounds when the supplier runs.
			super("wegottapower", ElementsOtakuWorld.sounds.get(new ResourceLocation("pelsarel:we_gotta_power")));
			func_77655_b("wegottapower");
			setRegistryName("wegottapower");
			func_77637_a(TabObjects.tab);

		}
	}

}
