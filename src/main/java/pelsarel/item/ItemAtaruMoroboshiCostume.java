/*
 * Adds a four-piece wearable set (head, chest, legs, feet) whose pieces share one armor material,
 * and on the client binds each piece to an item model. initElements builds the material and queues
 * one supplier per piece into elements.items, so the element system creates the items later. Forge
 * then fills the static holder fields by registry name. registerModels reads those fields, so it
 * depends on item registration having run first.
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
public class ItemAtaruMoroboshiCostume extends ElementsOtakuWorld.ModElement {
	/**
	 * Forge fills these final fields by reflection once the item registry is populated, so they
	 * stay null until then. Each id must equal "pelsarel:" plus the registry name given in
	 * initElements.
	 */
	@GameRegistry.ObjectHolder("pelsarel:atarumoroboshicostumehelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("pelsarel:atarumoroboshicostumebody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("pelsarel:atarumoroboshicostumelegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("pelsarel:atarumoroboshicostumeboots")
	public static final Item boots = null;

	public ItemAtaruMoroboshiCostume(ElementsOtakuWorld instance) {
		super(instance, 732);
	}

	@Override
	public void initElements() {
		// Vanilla multiplies the durability factor by a per-slot base of 11, 16, 15 and 13 (head,
		// chest, legs, feet), giving 220, 320, 300 and 260 uses. The reduction array is indexed
		// feet first, so boots give 2 points, leggings 3, chestplate 4 and helmet 3. The texture
		// prefix names the worn layers, with leggings drawn from the second layer.
		ItemArmor.ArmorMaterial enuma = EnumHelper.addArmorMaterial("ATARUMOROBOSHICOSTUME", "pelsarel:atarumoroboshi_", 20,
				new int[]{2, 3, 4, 3}, 3, (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")), 0.0F);
		// The 0 is the render index. The registry name set here is the one the helmet holder above
		// resolves against.
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.HEAD).func_77655_b("atarumoroboshicostumehelmet")
				.setRegistryName("atarumoroboshicostumehelmet").func_77637_a(TabCostume.tab));
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.CHEST).func_77655_b("atarumoroboshicostumebody")
				.setRegistryName("atarumoroboshicostumebody").func_77637_a(TabCostume.tab));
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.LEGS).func_77655_b("atarumoroboshicostumelegs")
				.setRegistryName("atarumoroboshicostumelegs").func_77637_a(TabCostume.tab));
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.FEET).func_77655_b("atarumoroboshicostumeboots")
				.setRegistryName("atarumoroboshicostumeboots").func_77637_a(TabCostume.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Metadata 0 is the only variant these items use, and each item's inventory variant points
		// at the model of the same name.
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("pelsarel:atarumoroboshicostumehelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("pelsarel:atarumoroboshicostumebody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation("pelsarel:atarumoroboshicostumelegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("pelsarel:atarumoroboshicostumeboots", "inventory"));
	}
}
