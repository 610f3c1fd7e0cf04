/*
 * Registers a music disc item whose sound comes from the mod's sound map. Once the registry fills
 * the holder, it binds the disc's inventory model.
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
public class ItemChalaHeadChala extends ElementsOtakuWorld.ModElement {
	@GameRegistry.ObjectHolder("pelsarel:chalaheadchala")
	public static final Item block = null;
	public ItemChalaHeadChala(ElementsOtakuWorld instance) {
		super(instance, 408);
	}

	public void initElements() {
		// The supplier defers construction, so the sound lookup in the constructor waits until the
		// item list is read.
		elements.items.add(() -> new MusicDiscItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("pelsarel:chalaheadchala", "inventory"));
	}

	public static class MusicDiscItemCustom extends ItemRecord {
		public MusicDiscItemCustom() {
			// The sound map must hold this key before the disc is built. The first argument also
			// forms the disc's description key, item.record.chalaheadchala.desc.
			super("chalaheadchala", ElementsOtakuWorld.sounds.get(new ResourceLocation("pelsarel:chala_head_chala")));
			func_77655_b("chalaheadchala");
			setRegistryName("chalaheadchala");
			func_77637_a(TabObjects.tab);
		}
	}
}
