/*
 * Registers a stackable drink item that restores 12 hunger points with a 0.6 saturation modifier,
 * and binds its inventory model on the client. The nested ItemFood subclass sets its names, tab,
 * stack limit of 64, use time and drinking animation.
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
public class ItemRecoveryDrinks extends ElementsOtakuWorld.ModElement {
	@GameRegistry.ObjectHolder("pelsarel:recoverydrinks")
	public static final Item block = null;
    
	public ItemRecoveryDrinks(ElementsOtakuWorld instance) {
		super(instance, 972);
	}

	@Override

	public void initElements() {
		elements.items.add(() -> new ItemFoodCustom());
	}

	@Override
	@SideOnly(Side.CLIENT)

	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("pelsarel:recoverydrinks", "inventory"));
	}

	public static class ItemFoodCustom extends ItemFood {
		public ItemFoodCustom() {
			// Saturation gained is 12 × 0.6 × 2 = 14.4, capped by the resulting hunger level;
			// false keeps wolves from eating it.
			super(12, 0.6F, false);

			func_77655_b("recoverydrinks");

			setRegistryName("recoverydrinks");

			func_77637_a(TabFoods.tab);

			func_77625_d(64);
		}

		/**
		 * Use takes 40 ticks, two seconds at 20 ticks per second, longer than the base food time
		 * of 32.
		 */
		public int func_77626_a(ItemStack stack) {
			return 40;
		}

		@Override

		public EnumAction func_77661_b(ItemStack par1ItemStack) {
			return EnumAction.DRINK;
		}
	}
}
