/*
 * Registers a takoyaki food item through a deferred supplier. Forge injects the registered item
 * into the holder field, which the client-only model hook then maps to the inventory model.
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
public class ItemTakoyaki extends ElementsOtakuWorld.ModElement {
	/**
	 * Null until Forge injects the item named pelsarel:takoyaki; a null here would leave
	 * registerModels binding nothing useful.
	 */
	@GameRegistry.ObjectHolder("pelsarel:takoyaki")
	public static final Item block = null;
	public ItemTakoyaki(ElementsOtakuWorld instance) {
		super(instance, 945);
	}

	@Override
	public void initElements() {
		// The lambda defers construction until the framework calls the supplier.
		elements.items.add(() -> new ItemFoodCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("pelsarel:takoyaki", "inventory"));
	}
	public static class ItemFoodCustom extends ItemFood {
		public ItemFoodCustom() {
			// 10 hunger points and a 0.5 saturation modifier, giving 10 * 0.5 * 2 = 10 saturation;
			// false means wolves cannot be fed it.
			super(10, 0.5f, false);
			func_77655_b("takoyaki");
			setRegistryName("takoyaki");
			func_77637_a(TabFoods.tab);
			func_77625_d(64);
		}

		/**
		 * EAT is returned whatever the stack, so the use action is always eating.
		 */
		public EnumAction func_77661_b(ItemStack itemstack) {
			return EnumAction.EAT;
		}
	}
}
