/*
 * Defines a four-piece costume armor set on one shared material. initElements creates the
 * material, then queues one supplier per slot (head, chest, legs, feet), each given a name and the
 * costume creative tab. registerModels runs only on the client and reads the registered pieces
 * back from the holder fields to bind inventory models, so registration must have filled the
 * holders by then.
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
public class ItemShinichiKudoCosplay extends ElementsOtakuWorld.ModElement {
	@GameRegistry.ObjectHolder("pelsarel:shinichikudocosplayhelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("pelsarel:shinichikudocosplaybody")
	public static final Item body = null;
	/**
	 * Filled by Forge only once an item named shinichikudocosplaylegs is registered, and that name
	 * comes from the LEGS supplier below.
	 */
	@GameRegistry.ObjectHolder("pelsarel:shinichikudocosplaylegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("pelsarel:shinichikudocosplayboots")
	public static final Item boots = null;
	public ItemShinichiKudoCosplay(ElementsOtakuWorld instance) {
		super(instance, 684);
	}

	@Override
	public void initElements() {
		// Armor points by slot index, feet first: feet 2, legs 3, chest 4, head 3, which is 12 for
		// the full set. Durability 25 is multiplied by the vanilla per-slot bases 13, 15, 16, 11,
		// so the helmet lasts 275 uses and the chest 400. The texture prefix leads to files such
		// as pelsarel:textures/models/armor/shinichikudo__layer_1.png.
		ItemArmor.ArmorMaterial enuma = EnumHelper.addArmorMaterial("SHINICHIKUDOCOSPLAY", "pelsarel:shinichikudo_", 25, new int[]{2, 3, 4, 3}, 9, (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")), 0f);
		// Each lambda builds a new ItemArmor when it is called, and the chained setters return the
		// item, so the supplier yields it ready for registration.
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.HEAD).func_77655_b("shinichikudocosplayhelmet").setRegistryName("shinichikudocosplayhelmet").func_77637_a(TabCostume.tab));
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.CHEST).func_77655_b("shinichikudocosplaybody").setRegistryName("shinichikudocosplaybody").func_77637_a(TabCostume.tab));
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.LEGS).func_77655_b("shinichikudocosplaylegs").setRegistryName("shinichikudocosplaylegs").func_77637_a(TabCostume.tab));
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.FEET).func_77655_b("shinichikudocosplayboots").setRegistryName("shinichikudocosplayboots").func_77637_a(TabCostume.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Runs after registration; a holder still null here would pass null to the model loader.
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("pelsarel:shinichikudocosplayhelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("pelsarel:shinichikudocosplaybody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation("pelsarel:shinichikudocosplaylegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("pelsarel:shinichikudocosplayboots", "inventory"));
	}
}
