/*
 * Registers one stackable food item that is consumed with the drinking action, and binds its
 * inventory model on the client. initElements queues a supplier for ItemFoodCustom, whose
 * constructor does all setup.
 */
package pelsarel.item;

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
public class ItemRamenSoup extends ElementsOtakuWorld.ModElement {
	@GameRegistry.ObjectHolder("pelsarel:ramensoup")
	public static final Item block = null;
	public ItemRamenSoup(ElementsOtakuWorld instance) {
		super(instance, 954);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemFoodCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("pelsarel:ramensoup", "inventory"));
	}
	/**
	 * Shares its simple name with the noodles' ItemFoodCustom, but each is nested in its own
	 * element class, so refer to it through ItemRamenSoup.
	 */
	public static class ItemFoodCustom extends ItemFood {
		public ItemFoodCustom() {
			// Restores 15 hunger points with a 0.7 saturation modifier, not marked as wolf food.
			super(15, 0.7f, false);
			func_77655_b("ramensoup");
			setRegistryName("ramensoup");
			func_77637_a(TabFoods.tab);
			func_77625_d(64);
		}

		/**
		 * Chooses DRINK for every stack, so this ItemFood is consumed with the drinking action
		 * rather than eating.
		 */
		@Override
        public EnumAction func_77661_b(ItemStack stack) {
			return EnumAction.DRINK;
		}
	}
}
