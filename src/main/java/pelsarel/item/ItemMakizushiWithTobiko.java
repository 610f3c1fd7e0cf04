/*
 * Defines one food item for the mod's element system. initElements queues a supplier that builds
 * the item later. Forge then injects the registered item into the static holder, and the
 * client-only registerModels binds its inventory model, so that step depends on registration
 * having run first.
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
public class ItemMakizushiWithTobiko extends ElementsOtakuWorld.ModElement {
	/**
	 * Null until Forge injects the item registered under this id.
	 */
	@GameRegistry.ObjectHolder("pelsarel:makizushiwithtobiko")
	public static final Item block = null;
	public ItemMakizushiWithTobiko(ElementsOtakuWorld instance) {
		super(instance, 934);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemFoodCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("pelsarel:makizushiwithtobiko", "inventory"));
	}
	public static class ItemFoodCustom extends ItemFood {
		public ItemFoodCustom() {
			// Food value 14, saturation modifier 0.3, not wolf food.
			super(14, 0.3f, false);
			func_77655_b("makizushiwithtobiko");
			setRegistryName("makizushiwithtobiko");
			this.func_77637_a(TabFoods.tab);
			this.func_77625_d(64);
		}

		@Override
		public EnumAction func_77661_b(ItemStack stack) {
			return EnumAction.EAT;
		}
	}
}
