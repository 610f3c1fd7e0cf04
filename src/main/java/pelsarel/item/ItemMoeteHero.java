/*
 * Defines one music disc item. initElements queues a supplier for the nested ItemRecord subclass,
 * and Forge injects the registered disc into the static holder. The client-only registerModels
 * then binds the disc's inventory model.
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
public class ItemMoeteHero extends ElementsOtakuWorld.ModElement {
	/**
	 * Null until Forge injects the disc registered under this id.
	 */
	@GameRegistry.ObjectHolder("pelsarel:moetehero")
	public static final Item block = null;
	public ItemMoeteHero(ElementsOtakuWorld instance) {
		super(instance, 419);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new MusicDiscItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("pelsarel:moetehero", "inventory"));
	}
	public static class MusicDiscItemCustom extends ItemRecord {
		public MusicDiscItemCustom() {
			// The sound is looked up in the mod's shared sounds collection when the supplier runs,
			// so its key has to be present by then. The first argument is the record name.
			super("moetehero", ElementsOtakuWorld.sounds.get(new ResourceLocation("pelsarel:moete_hero")));
			func_77655_b("moetehero");
			setRegistryName("moetehero");
			this.func_77637_a(TabObjects.tab);
		}
	}
}
