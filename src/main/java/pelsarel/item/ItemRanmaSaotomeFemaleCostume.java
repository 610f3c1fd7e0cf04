/*
 * Registers one costume helmet built on its own armor material and binds its inventory model on
 * the client. initElements queues only the helmet supplier, and registerModels binds only the
 * helmet holder, which Forge fills once an item named ranmasaotomefemalecostumehelmet is
 * registered.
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
public class ItemRanmaSaotomeFemaleCostume extends ElementsOtakuWorld.ModElement {
	@GameRegistry.ObjectHolder("pelsarel:ranmasaotomefemalecostumehelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("pelsarel:ranmasaotomefemalecostumebody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("pelsarel:ranmasaotomefemalecostumelegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("pelsarel:ranmasaotomefemalecostumeboots")
	public static final Item boots = null;
	public ItemRanmaSaotomeFemaleCostume(ElementsOtakuWorld instance) {
		super(instance, 730);
	}

	@Override
	public void initElements() {
		// The material has durability factor 50, protection values 3, 6, 8 and 4 by slot,
		// enchantability 9 and zero toughness; its texture prefix differs from the male costume's,
		// so the two sets point at separate textures.
		ItemArmor.ArmorMaterial armormaterial = EnumHelper.addArmorMaterial("RANMASAOTOMEFEMALECOSTUME",
				"pelsarel:ranmasaotomef_", 50, new int[]{3, 6, 8, 4}, 9,
				((SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""))), 0.0F);
		// A plain helmet with no overrides, so its worn look comes entirely from the material's
		// texture prefix.
		elements.items.add(() -> new ItemArmor(armormaterial, 0, EntityEquipmentSlot.HEAD)
				.func_77655_b("ranmasaotomefemalecostumehelmet").setRegistryName("ranmasaotomefemalecostumehelmet")
				.func_77637_a(TabCostume.tab));
	}

	/**
	 * Relies on the helmet holder having been injected before this model event runs.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(helmet, 0,
				new ModelResourceLocation("pelsarel:ranmasaotomefemalecostumehelmet", "inventory"));
	}
}
