/*
 * Registers a music disc whose sound is taken from ElementsOtakuWorld.sounds when the disc is
 * built. A supplier postpones that build, Forge injects the registered item into the holder field,
 * and the client hook binds that field to its inventory model.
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
public class ItemTrashCandy extends ElementsOtakuWorld.ModElement {
	/**
	 * Null until Forge injects the disc registered as pelsarel:trashcandy; registerModels depends
	 * on it.
	 */
	@GameRegistry.ObjectHolder("pelsarel:trashcandy")
	public static final Item block = null;
	public ItemTrashCandy(ElementsOtakuWorld instance) {
		super(instance, 432);
	}

	@Override
	public void initElements() {
		// Only a supplier is stored, so the sound is read when the framework builds the item.
		elements.items.add(() -> new MusicDiscItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("pelsarel:trashcandy", "inventory"));
	}
	public static class MusicDiscItemCustom extends ItemRecord {
		public MusicDiscItemCustom() {
			// The sound key pelsarel:trash_candy differs from the record name "trashcandy", which
			// is also used for the registry name below.
			super("trashcandy", (net.minecraft.util.SoundEvent) pelsarel.ElementsOtakuWorld.sounds.get(new ResourceLocation("pelsarel:trash_candy")));
			func_77655_b("trashcandy");
			setRegistryName("trashcandy");
			func_77637_a(TabObjects.tab);
		}
	}
}
