/*
 * Registers a stackable food item named skipjacktuna and, on the client, binds its inventory
 * model. The element adds a supplier that builds the item, the registry then fills the static
 * holder, and registerModels reads that holder, so model binding depends on registration having
 * run first.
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
public class ItemSkipjackTuna extends ElementsOtakuWorld.ModElement {
	/**
	 * Filled in by the registry once an item named "pelsarel:skipjacktuna" is registered. Until
	 * then it stays null, so read it only after registration.
	 */
	@GameRegistry.ObjectHolder("pelsarel:skipjacktuna")
	public static final Item block = null;

	public ItemSkipjackTuna(ElementsOtakuWorld instance) {
		super(instance, 912);
	}

	@Override
	public void initElements() {
		// A supplier is added instead of a ready item, so the item is built only when the element
		// system calls it.
		elements.items.add(() -> new ItemFoodCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("pelsarel:skipjacktuna", "inventory"));
	}

	public static class ItemFoodCustom extends ItemFood {
		public ItemFoodCustom() {
			// Through the library's food rules this restores 5 hunger and adds 5 × 0.3 × 2 = 3.0
			// saturation, and the false flag means it is not wolf food.
			super(5, 0.3f, false);
			func_77655_b("skipjacktuna");
			setRegistryName("skipjacktuna");
			func_77637_a(TabFoods.tab);
			func_77625_d(64);
		}

		@Override
		public EnumAction func_77661_b(ItemStack stack) {
			// EAT gives the item the normal eating use animation.
			return EnumAction.EAT;
		}
	}
}
