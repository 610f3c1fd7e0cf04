/*
 * Registers a four-piece costume armor set (head, chest, legs, feet) in which every piece shares
 * one armor material and uses the default armor model and textures. initElements creates the
 * material and queues one item supplier per slot. Forge later fills the static holder fields by
 * registry name. The client-side registerModels reads those fields to bind each piece to its
 * inventory model, so it depends on registration having filled them first.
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
public class ItemCandiceWhiteArdleyCostume extends ElementsOtakuWorld.ModElement {
	/**
	 * Forge fills these final null fields after item registration. The IDs must equal
	 * "pelsarel:" plus the registry names set below, or they stay null.
	 */
	@GameRegistry.ObjectHolder("pelsarel:candicewhiteardleycostumehelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("pelsarel:candicewhiteardleycostumebody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("pelsarel:candicewhiteardleycostumelegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("pelsarel:candicewhiteardleycostumeboots")
	public static final Item boots = null;
	public ItemCandiceWhiteArdleyCostume(ElementsOtakuWorld instance) {
		super(instance, 680);
	}

	@Override
	public void initElements() {
		// Forge's addArmorMaterial takes a name, texture name, durability factor, per-slot
		// protection, enchantability, equip sound and toughness. Protection is indexed by slot
		// index, feet first, so {2, 3, 4, 3} gives boots 2, leggings 3, chest 4 and helmet 3.
		// Vanilla multiplies the durability factor per slot; for example, the helmet gets 11 × 25
		// = 275 uses.
		ItemArmor.ArmorMaterial enuma = EnumHelper.addArmorMaterial("CANDICEWHITEARDLEYCOSTUME", "pelsarel:candicewhiteardley_", 25, new int[]{2, 3, 4, 3}, 5,
				(SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")), 0f);
		
		{
			// Each add stores a supplier, so the ItemArmor is built only when that supplier is
			// invoked. The registry name set here must match its ObjectHolder ID above. The same
			// pattern repeats for the chest, legs and feet blocks below.
			elements.items.add(() -> (Item) new ItemArmor(enuma, 0, EntityEquipmentSlot.HEAD)
					.func_77655_b("candicewhiteardleycostumehelmet").setRegistryName("candicewhiteardleycostumehelmet").func_77637_a(TabCostume.tab));
		}
		
		{
			elements.items.add(() -> (Item) new ItemArmor(enuma, 0, EntityEquipmentSlot.CHEST)
					.func_77655_b("candicewhiteardleycostumebody").setRegistryName("candicewhiteardleycostumebody").func_77637_a(TabCostume.tab));
		}
		
		{
			elements.items.add(() -> (Item) new ItemArmor(enuma, 0, EntityEquipmentSlot.LEGS)
					.func_77655_b("candicewhiteardleycostumelegs").setRegistryName("candicewhiteardleycostumelegs").func_77637_a(TabCostume.tab));
		}
		
		{
			elements.items.add(() -> (Item) new ItemArmor(enuma, 0, EntityEquipmentSlot.FEET)
					.func_77655_b("candicewhiteardleycostumeboots").setRegistryName("candicewhiteardleycostumeboots").func_77637_a(TabCostume.tab));
		}
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Binds metadata 0 of each of the four pieces to an inventory model variant named after
		// its registry name. This reads the holder fields, so they must already be filled.
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("pelsarel:candicewhiteardleycostumehelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("pelsarel:candicewhiteardleycostumebody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation("pelsarel:candicewhiteardleycostumelegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("pelsarel:candicewhiteardleycostumeboots", "inventory"));
	}
}
