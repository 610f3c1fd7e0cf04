/*
 * Registers a stackable food item worth 1 hunger point and no saturation, using the eating
 * animation. On the client it binds the item's inventory model through the Forge-injected static
 * field.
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
public class ItemRedAlgaeSheet extends ElementsOtakuWorld.ModElement {
	@GameRegistry.ObjectHolder("pelsarel:redalgaesheet")
	public static final Item block = null;
    
	public ItemRedAlgaeSheet(ElementsOtakuWorld instance) {
		super(instance, 910);
	}

	@Override

	public void initElements() {
		elements.items.add(() -> new ItemFoodCustom());
	}

	@Override
	@SideOnly(Side.CLIENT)

	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("pelsarel:redalgaesheet", "inventory"));
	}

	public static class ItemFoodCustom extends ItemFood {
		public ItemFoodCustom() {
			// With a 0.0 modifier the saturation gained is 1 × 0.0 × 2 = 0, so eating it adds only
			// one hunger point; false keeps wolves from eating it.
			super(1, 0.0F, false);

			func_77655_b("redalgaesheet");

			setRegistryName("redalgaesheet");

			func_77637_a(TabFoods.tab);

			func_77625_d(64);
		}

		/**
		 * 28 ticks is 1.4 seconds at 20 ticks per second, quicker than the base food time of 32.
		 */
		public int func_77626_a(ItemStack stack) {
			return 28;
		}

		@Override

		public EnumAction func_77661_b(ItemStack par1ItemStack) {
			return EnumAction.EAT;
		}
	}
}
