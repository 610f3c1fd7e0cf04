/*
 * Registers a plain food that stacks to 64 under the foods tab. Eating it gives hunger and
 * saturation and nothing else. It also binds the food's inventory model.
 */
package pelsarel.item;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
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
public class ItemChocolateTaiyaki extends ElementsOtakuWorld.ModElement {
	@GameRegistry.ObjectHolder("pelsarel:chocolatetaiyaki")
	public static final Item block = null;
	public ItemChocolateTaiyaki(ElementsOtakuWorld instance) {
		super(instance, 944);
	}

	public void initElements() {
		elements.items.add(() -> new ItemFoodCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("pelsarel:chocolatetaiyaki", "inventory"));
	}

	public static class ItemFoodCustom extends ItemFood {
		public ItemFoodCustom() {
			// 12 hunger points and modifier 0.5 give 12 × 0.5 × 2 = 12 saturation, capped at the
			// resulting food level; false keeps wolves from eating it.
			super(12, 0.5F, false);
			func_77655_b("chocolatetaiyaki");
			setRegistryName("chocolatetaiyaki");
			func_77637_a(TabFoods.tab);
			func_77625_d(64);
		}

		@Override
		public net.minecraft.item.EnumAction func_77661_b(ItemStack par1ItemStack) {
			return net.minecraft.item.EnumAction.EAT;
		}
	}
}
