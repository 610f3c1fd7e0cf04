/*
 * Registers a four-piece costume set, helmet through boots, that share one armor material and
 * behave as plain ItemArmor with no extra hooks. It also binds each piece's inventory model on the
 * client. Each item is created inside a supplier added to the shared elements list. Forge later
 * fills the static holder with the matching registry name, and registerModels then reads that
 * holder.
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

/**
 * Defines the cosplay of Ai Haibara 
 */
@ElementsOtakuWorld.ModElement.Tag
public class ItemAiHaibaraCosplay extends ElementsOtakuWorld.ModElement {
	@GameRegistry.ObjectHolder("pelsarel:aihaibaracosplayhelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("pelsarel:aihaibaracosplaybody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("pelsarel:aihaibaracosplaylegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("pelsarel:aihaibaracosplayboots")
	public static final Item boots = null;

	public ItemAiHaibaraCosplay(ElementsOtakuWorld instance){
		super(instance, 687);
	}

	@Override
	public void initElements(){
		// The reduction array is read by slot index, feet 0 to head 3, giving boots 2, legs 3,
		// chest 4 and helmet 3, 12 points for the full set, with durability factor 25,
		// enchantability 9 and no toughness.
		ItemArmor.ArmorMaterial armormaterial = EnumHelper.addArmorMaterial("AIHAIBARACOSPLAY",
			"pelsarel:aihaibara_", 25, new int[] { 2, 3, 4, 3 }, 9,
			(SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")), 0.0F);

		// aihaibaracosplayhelmet
		this.elements.items.add(() -> (new ItemArmor(armormaterial, 0, EntityEquipmentSlot.HEAD)).func_77655_b("aihaibaracosplayhelmet").setRegistryName("aihaibaracosplayhelmet")
				.func_77637_a(TabCostume.tab));

		// aihaibaracosplaybody
		this.elements.items.add(() -> (new ItemArmor(armormaterial, 0, EntityEquipmentSlot.CHEST)).func_77655_b("aihaibaracosplaybody").setRegistryName("aihaibaracosplaybody")
				.func_77637_a(TabCostume.tab));

		// aihaibaracosplaylegs
		this.elements.items.add(() -> (new ItemArmor(armormaterial, 0, EntityEquipmentSlot.LEGS)).func_77655_b("aihaibaracosplaylegs").setRegistryName("aihaibaracosplaylegs")
				.func_77637_a(TabCostume.tab));

		// aihaibaracosplayboots
		this.elements.items.add(() -> (new ItemArmor(armormaterial, 0, EntityEquipmentSlot.FEET)).func_77655_b("aihaibaracosplayboots").setRegistryName("aihaibaracosplayboots")
				.func_77637_a(TabCostume.tab));
	}

	/**
	 * Maps metadata 0 of each item to the inventory variant of the model named after it; the
	 * holders must already be filled, so this needs the items registered first.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event){
		ModelLoader.setCustomModelResourceLocation(helmet, 0,
				new ModelResourceLocation("pelsarel:aihaibaracosplayhelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0,
				new ModelResourceLocation("pelsarel:aihaibaracosplaybody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0,
				new ModelResourceLocation("pelsarel:aihaibaracosplaylegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0,
				new ModelResourceLocation("pelsarel:aihaibaracosplayboots", "inventory"));
	}
}
