/*
 * Registers one stackable food item and binds its inventory model on the client. ItemFoodCustom
 * sets everything in its constructor, and initElements only queues a supplier that builds it.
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
public class ItemRamenNoodles extends ElementsOtakuWorld.ModElement {
	@GameRegistry.ObjectHolder("pelsarel:ramennoodles")
	public static final Item block = null;
	public ItemRamenNoodles(ElementsOtakuWorld instance) {
		super(instance, 953);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemFoodCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("pelsarel:ramennoodles", "inventory"));
	}
	public static class ItemFoodCustom extends ItemFood {
		public ItemFoodCustom() {
			// Restores 2 hunger points with a 0.2 saturation modifier, and the false flag leaves
			// it unmarked as wolf food.
			super(2, 0.2f, false);
			func_77655_b("ramennoodles");
			setRegistryName("ramennoodles");
			func_77637_a(TabFoods.tab);
			func_77625_d(64);
		}

		/**
		 * Returns 25 for every stack regardless of its contents; the soup does not override this,
		 * so the two foods differ here.
		 */
		@Override
        public int func_77626_a(ItemStack stack) {
			return 25;
		}

		/**
		 * Selects the eating action for every stack, where the soup uses drinking.
		 */
		@Override
        public EnumAction func_77661_b(ItemStack stack) {
			return EnumAction.EAT;
		}
	}
}
