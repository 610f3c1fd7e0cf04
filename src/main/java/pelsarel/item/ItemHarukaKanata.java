/*
 * Registers a music disc item bound to a sound looked up in the mod's shared sound map.
 * initElements queues a supplier that builds the disc. registerModels binds the inventory model to
 * the instance that the registry injects into the holder field.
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
public class ItemHarukaKanata extends ElementsOtakuWorld.ModElement {
    /**
     * The registry fills this by reflection after registration, and it is null until then.
     */
    @GameRegistry.ObjectHolder("pelsarel:harukakanata")
    public static final Item block = null;

    public ItemHarukaKanata(ElementsOtakuWorld instance) {
        super(instance, 413);
    }

    @Override
    public void initElements() {
        // The supplier builds a new disc on each call, so the sound lookup runs at that time
        // rather than when the class loads.
        elements.items.add(() -> new MusicDiscItemCustom());
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("pelsarel:harukakanata", "inventory"));
    }
    public static class MusicDiscItemCustom extends ItemRecord {
        public MusicDiscItemCustom() {
            // Takes the record name and the sound to play. The sound is read from the shared map
            // by key when the disc is built, so that entry has to be present before the supplier
            // runs.
            super("harukakanata", ElementsOtakuWorld.sounds.get(new ResourceLocation("pelsarel:haruka_kanata")));
            func_77655_b("harukakanata");
            setRegistryName("harukakanata");
            func_77637_a(TabObjects.tab);
        }
    }
}
