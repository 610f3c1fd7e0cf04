/*
 * Adds a stackable food item. initElements queues a builder for the nested ItemFood subclass,
 * whose constructor sets the food values, names, tab and stack limit. The client side binds the
 * injected item to its inventory model.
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
public class ItemOnigiri extends ElementsOtakuWorld.ModElement {
	@GameRegistry.ObjectHolder("pelsarel:onigiri")
	public static final Item block = null;
	public ItemOnigiri(ElementsOtakuWorld instance) {
		super(instance, 940);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemFoodCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("pelsarel:onigiri", "inventory"));
	}

	public static class ItemFoodCustom extends ItemFood {
		public ItemFoodCustom() {
			// Gives 5 hunger points and a saturation modifier of 0.3, and the item is not wolf
			// food. Eating it adds 5 × 0.3 × 2 = 3 saturation, capped by the player's food level.
			super(5, 0.3f, false);
			func_77655_b("onigiri");
			setRegistryName("onigiri");
			func_77637_a(TabFoods.tab);
			func_77625_d(64);
		}

		/**
		 * Every stack of this item reports the eating action.
		 */
		public EnumAction func_77661_b(ItemStack par1ItemStack) {
			return EnumAction.EAT;
		}
	}
}
