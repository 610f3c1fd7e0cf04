/*
 * Defines a taiyaki food item and hands the framework a supplier that builds it. Forge then fills
 * the holder field with the registered instance, and registerModels binds that instance to its
 * inventory model on the client.
 */
package pelsarel.item;

import java.util.function.Supplier;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelsarel.ElementsOtakuWorld;
import pelsarel.creativetab.TabFoods;

@ElementsOtakuWorld.ModElement.Tag
public class ItemTaiyaki extends ElementsOtakuWorld.ModElement {
	/**
	 * Stays null until Forge injects the item registered as pelsarel:taiyaki, so registerModels
	 * depends on item registration having finished first.
	 */
	@GameRegistry.ObjectHolder("pelsarel:taiyaki")
	public static final Item block = null;
	public ItemTaiyaki(ElementsOtakuWorld instance) {
		super(instance, 943);
	}

	@Override
	public void initElements() {
		// Only the supplier is stored here; the item itself is built later, when the framework
		// invokes it.
		elements.items.add(() -> new ItemFoodCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("pelsarel:taiyaki", "inventory"));
	}
	public static class ItemFoodCustom extends ItemFood {
		public ItemFoodCustom() {
			// 12 hunger points with a 0.5 saturation modifier, which restores 12 * 0.5 * 2 = 12
			// saturation; false keeps it off wolf food.
			super(12, 0.5f, false);
			func_77655_b("taiyaki");
			setRegistryName("taiyaki");
			func_77637_a(TabFoods.tab);
			func_77625_d(64);
		}

		/**
		 * Reports EAT for every stack, so using the item plays the eating action.
		 */
		public EnumAction func_77661_b(ItemStack itemstack) {
			return EnumAction.EAT;
		}
	}
}
