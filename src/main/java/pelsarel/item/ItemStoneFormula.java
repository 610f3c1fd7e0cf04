/*
 * Adds a drinkable food item that restores hunger and is consumed with the drinking animation.
 * initElements queues a supplier that builds it later, Forge fills the block holder once
 * registered, and on the client registerModels binds that item to its inventory model.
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
public class ItemStoneFormula extends ElementsOtakuWorld.ModElement {
	@GameRegistry.ObjectHolder("pelsarel:stoneformula")
	public static final Item block = null;

	public ItemStoneFormula(ElementsOtakuWorld instance) {
		super(instance, 970);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemFoodCustom());

	}

	@Override
	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("pelsarel:stoneformula", "inventory"));
	}

	public static class ItemFoodCustom extends ItemFood {
		public ItemFoodCustom() {
			// Restores 8 hunger points with a 0.8 saturation modifier and is not wolf food;
			// vanilla adds 8 times 0.8 times 2, so 12.8 saturation, capped at the resulting food
			// level.
			super(8, 0.8F, false);
			func_77655_b("stoneformula");
			setRegistryName("stoneformula");
			func_77637_a(TabFoods.tab);
			func_77625_d(64);

		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// A fixed use time for every stack, independent of the stack passed in.
			return 20;
		}

		@Override
		public EnumAction func_77661_b(ItemStack itemstack) {
			// Drinking only changes the use animation and sound; the food effect still comes from
			// the values given to the constructor.
			return EnumAction.DRINK;
		}

	}

}
