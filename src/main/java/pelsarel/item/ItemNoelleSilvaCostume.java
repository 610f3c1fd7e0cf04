/*
 * Defines a plain four-piece armor set with no tick behaviour. initElements creates one armor
 * material and queues one supplier per slot into elements.items. On the client, registerModels
 * binds each registered piece to its inventory model. The holder fields are only filled once the
 * items are registered, so registerModels depends on that order.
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
public class ItemNoelleSilvaCostume extends ElementsOtakuWorld.ModElement {
	/**
	 * Forge injects these final fields after registration, so they read null until then. Each key
	 * must equal "pelsarel:" plus the registry name given in initElements.
	 */
	@GameRegistry.ObjectHolder("pelsarel:noellesilvacostumehelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("pelsarel:noellesilvacostumebody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("pelsarel:noellesilvacostumelegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("pelsarel:noellesilvacostumeboots")
	public static final Item boots = null;
	public ItemNoelleSilvaCostume(ElementsOtakuWorld instance) {
		super(instance, 671);
	}

	@Override
	public void initElements() {
		// Reductions are indexed feet first: boots 3, legs 4, chest 6 and helmet 3, giving 16
		// points. Durability uses a factor of 25: boots 13×25=325, legs 15×25=375, chest 16×25=400
		// and helmet 11×25=275. Enchantability is 5, the lowest of the sets here, and toughness is
		// 0.
		ItemArmor.ArmorMaterial enuma = EnumHelper.addArmorMaterial("NOELLESILVACOSTUME", "pelsarel:noelle_",25, new int[]{3, 4, 6, 3}, 5, (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")), 0f);
		// All four pieces share this material and the texture prefix "pelsarel:noelle_".
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.HEAD).func_77655_b("noellesilvacostumehelmet").setRegistryName("noellesilvacostumehelmet").func_77637_a(TabCostume.tab));
		// If a registry name here differs from its holder key, that field stays null and the
		// matching model call receives null.
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.CHEST).func_77655_b("noellesilvacostumebody").setRegistryName("noellesilvacostumebody").func_77637_a(TabCostume.tab));
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.LEGS).func_77655_b("noellesilvacostumelegs").setRegistryName("noellesilvacostumelegs").func_77637_a(TabCostume.tab));
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.FEET).func_77655_b("noellesilvacostumeboots").setRegistryName("noellesilvacostumeboots").func_77637_a(TabCostume.tab));
	}
	/**
	 * This method is client-only; its model paths repeat the registry names set in initElements.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("pelsarel:noellesilvacostumehelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("pelsarel:noellesilvacostumebody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation("pelsarel:noellesilvacostumelegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("pelsarel:noellesilvacostumeboots", "inventory"));
	}
}
