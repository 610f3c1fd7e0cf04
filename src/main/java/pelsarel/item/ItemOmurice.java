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
public class ItemOmurice extends ElementsOtakuWorld.ModElement {
	@GameRegistry.ObjectHolder("pelsarel:omurice")
	public static final Item block = null;
	public ItemOmurice(ElementsOtakuWorld instance) {
		super(instance, 942);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemFoodCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("pelsarel:omurice", "inventory"));
	}

	public static class ItemFoodCustom extends ItemFood {
		public ItemFoodCustom() {
			// Gives 10 hunger points and a saturation modifier of 0.4, and the item is not wolf
			// food. Eating it adds 10 × 0.4 × 2 = 8 saturation, capped by the player's food level.
			super(10, 0.4f, false);
			func_77655_b("omurice");
			setRegistryName("omurice");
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
