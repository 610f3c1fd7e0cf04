/*
 * Defines a tofu food item that is built lazily from a supplier. Forge fills the holder field
 * after registration, and the client-side hook attaches the inventory model to it.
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
public class ItemTofu extends ElementsOtakuWorld.ModElement {
	/**
	 * Null until Forge injects the item registered as pelsarel:tofu, so the model hook must run
	 * after registration.
	 */
	@GameRegistry.ObjectHolder("pelsarel:tofu")
	public static final Item block = null;
	public ItemTofu(ElementsOtakuWorld instance) {
		super(instance, 952);
	}

	@Override
	public void initElements() {
		// The supplier is stored and the item is constructed only when it is called.
		elements.items.add(() -> new ItemFoodCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("pelsarel:tofu", "inventory"));
	}
	public static class ItemFoodCustom extends ItemFood {
		public ItemFoodCustom() {
			// 5 hunger points and a 0.5 saturation modifier, so eating it adds 5 * 0.5 * 2 = 5
			// saturation; false keeps it from being wolf food.
			super(5, 0.5f, false);
			func_77655_b("tofu");
			setRegistryName("tofu");
			func_77637_a(TabFoods.tab);
			func_77625_d(64);
		}

		/**
		 * Every stack reports EAT as its use action.
		 */
		public EnumAction func_77661_b(ItemStack itemstack) {
			return EnumAction.EAT;
		}
	}
}
