/*
 * Registers a four-piece costume armor set with no extra behaviour. initElements creates one armor
 * material and queues four suppliers, one per slot, which all share that material through lambda
 * capture. Each supplier builds a fresh ItemArmor when it is called. After Forge registration
 * fills the four static holders, the client-only registerModels binds an inventory model to each
 * piece, so it must run after injection.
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
public class ItemMeteorocostume extends ElementsOtakuWorld.ModElement {
	/**
	 * Each holder stays null until Forge injects the item registered under the matching id set in
	 * initElements.
	 */
	@GameRegistry.ObjectHolder("pelsarel:meteorocostumehelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("pelsarel:meteorocostumebody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("pelsarel:meteorocostumelegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("pelsarel:meteorocostumeboots")
	public static final Item boots = null;
	public ItemMeteorocostume(ElementsOtakuWorld instance) {
		super(instance, 731);
	}

	@Override
	public void initElements() {
		// Durability factor 15, enchantability 5, toughness 0. The reduction array is indexed by
		// slot, feet first, so boots give 2, leggings 3, chestplate 4 and helmet 3, for 12 in
		// total.
		ItemArmor.ArmorMaterial enuma = EnumHelper.addArmorMaterial("METEOROCOSTUME", "pelsarel:meteoro_", 15,
				new int[]{2, 3, 4, 3}, 5, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")), 0f);
		// The slot passed here decides which reduction value applies to the piece, and the
		// registry name must match the holder id above.
		elements.items.add(() -> (Item) new ItemArmor(enuma, 0, EntityEquipmentSlot.HEAD)
				.func_77655_b("meteorocostumehelmet").setRegistryName("meteorocostumehelmet").func_77637_a(TabCostume.tab));
		elements.items.add(() -> (Item) new ItemArmor(enuma, 0, EntityEquipmentSlot.CHEST)
				.func_77655_b("meteorocostumebody").setRegistryName("meteorocostumebody").func_77637_a(TabCostume.tab));
		elements.items.add(() -> (Item) new ItemArmor(enuma, 0, EntityEquipmentSlot.LEGS)
				.func_77655_b("meteorocostumelegs").setRegistryName("meteorocostumelegs").func_77637_a(TabCostume.tab));
		elements.items.add(() -> (Item) new ItemArmor(enuma, 0, EntityEquipmentSlot.FEET)
				.func_77655_b("meteorocostumeboots").setRegistryName("meteorocostumeboots").func_77637_a(TabCostume.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(helmet, 0,
				new ModelResourceLocation("pelsarel:meteorocostumehelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0,
				new ModelResourceLocation("pelsarel:meteorocostumebody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0,
				new ModelResourceLocation("pelsarel:meteorocostumelegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0,
				new ModelResourceLocation("pelsarel:meteorocostumeboots", "inventory"));
	}
}
