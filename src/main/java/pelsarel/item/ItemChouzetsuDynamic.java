/*
 * Registers a music disc item that plays a sound looked up in the mod's sound map. Once the
 * registry fills the holder, it binds the disc's inventory model.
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
public class ItemChouzetsuDynamic extends ElementsOtakuWorld.ModElement {
	@GameRegistry.ObjectHolder("pelsarel:chouzetsudynamic")
	public static final Item block = null;
	public ItemChouzetsuDynamic(ElementsOtakuWorld instance) {
		super(instance, 409);
	}

	public void initElements() {
		// Built through a supplier, so the sound lookup runs only when the item list is read.
		elements.items.add(() -> new MusicDiscItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("pelsarel:chouzetsudynamic", "inventory"));
	}

	public static class MusicDiscItemCustom extends ItemRecord {
		public MusicDiscItemCustom() {
			// Takes whatever the sound map holds for this key, so the entry must exist first. The
			// first argument forms the description key item.record.chouzetsudynamic.desc.
			super("chouzetsudynamic", ElementsOtakuWorld.sounds.get(new ResourceLocation("pelsarel:chouzetsu_dynamic")));
			func_77655_b("chouzetsudynamic");
			setRegistryName("chouzetsudynamic");
			func_77637_a(TabObjects.tab);
		}
	}
}
