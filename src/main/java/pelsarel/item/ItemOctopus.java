/*
 * Adds one food item. initElements queues a supplier for the nested ItemFood subclass, whose
 * constructor sets every property, and on the client registerModels binds the registered item to
 * its inventory model.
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
public class ItemOctopus extends ElementsOtakuWorld.ModElement {
	@GameRegistry.ObjectHolder("pelsarel:octopus")
	public static final Item block = null;
	public ItemOctopus(ElementsOtakuWorld instance) {
		super(instance, 927);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemFoodCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// The model path must match the registry name set in the constructor, or the holder field
		// stays null here.
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("pelsarel:octopus", "inventory"));
	}

	public static class ItemFoodCustom extends ItemFood {
		public ItemFoodCustom() {
			// The item restores 5 hunger points with a saturation modifier of 0.3, which gives
			// 5×0.3×2=3.0 saturation. The false flag means it is not wolf food.
			super(5, 0.3f, false);
			func_77655_b("octopus");
			setRegistryName("octopus");
			func_77637_a(TabFoods.tab);
			func_77625_d(64);
		}

		/**
		 * Returning EAT plays the eating animation rather than the drinking one.
		 */
		@Override
		public EnumAction func_77661_b(ItemStack par1ItemStack) {
			return EnumAction.EAT;
		}
	}
}
