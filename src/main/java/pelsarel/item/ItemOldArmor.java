/*
 * Defines a four-piece armor set that shares one armor material. initElements creates the material
 * and queues one builder per slot into the element's shared item list. registerModels runs on the
 * client only and binds each piece, read from the static holders Forge injects by registry id, to
 * its inventory model. It therefore depends on the items built by those builders being registered
 * under matching ids.
 */
package pelsarel.item;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelsarel.ElementsOtakuWorld;
import pelsarel.creativetab.TabCostume;

@ElementsOtakuWorld.ModElement.Tag
public class ItemOldArmor extends ElementsOtakuWorld.ModElement {
	@GameRegistry.ObjectHolder("pelsarel:oldarmorhelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("pelsarel:oldarmorbody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("pelsarel:oldarmorlegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("pelsarel:oldarmorboots")
	public static final Item boots = null;
	public ItemOldArmor(ElementsOtakuWorld instance) {
		super(instance, 656);
	}

	@Override
	public void initElements() {
		// Reduction values are indexed by slot index, feet first, so boots get 5, legs 20, chest
		// 23 and helmet 8. The durability factor 75 is scaled per slot, giving boots 975, legs
		// 1125, chest 1200 and helmet 825 uses.
		ItemArmor.ArmorMaterial enuma = EnumHelper.addArmorMaterial("OLDARMOR", "pelsarel:old", 75,
				new int[]{5, 20, 23, 8}, 30, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")), 3f);
		// Each entry is a lambda, so no piece is built until the item list's consumer calls it.
		// All four lambdas capture the same material instance.
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.HEAD).func_77655_b("oldarmorhelmet").setRegistryName("oldarmorhelmet").func_77637_a(TabCostume.tab));
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.CHEST).func_77655_b("oldarmorbody").setRegistryName("oldarmorbody").func_77637_a(TabCostume.tab));
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.LEGS).func_77655_b("oldarmorlegs").setRegistryName("oldarmorlegs").func_77637_a(TabCostume.tab));
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.FEET).func_77655_b("oldarmorboots").setRegistryName("oldarmorboots").func_77637_a(TabCostume.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("pelsarel:oldarmorhelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("pelsarel:oldarmorbody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation("pelsarel:oldarmorlegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("pelsarel:oldarmorboots", "inventory"));
	}
}
