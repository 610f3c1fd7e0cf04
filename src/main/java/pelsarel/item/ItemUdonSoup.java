/*
 * Registers one stackable food item, udonsoup, whose instance is built when the supplier queued in
 * initElements is invoked, and binds its inventory model on the client through the block holder
 * that Forge fills after registration.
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
public class ItemUdonSoup extends ElementsOtakuWorld.ModElement {
	@GameRegistry.ObjectHolder("pelsarel:udonsoup")
	public static final Item block = null;
	public ItemUdonSoup(ElementsOtakuWorld instance) {
		super(instance, 956);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemUdonSoup.ItemFoodCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("pelsarel:udonsoup", "inventory"));
	}
	public static class ItemFoodCustom extends ItemFood {
		public ItemFoodCustom() {
			// ItemFood arguments: 10 hunger points restored, saturation modifier 0.6f, and not
			// wolf food.
			super(10, 0.6f, false);
			this.func_77655_b("udonsoup");
			this.setRegistryName("udonsoup");
			this.func_77637_a(TabFoods.tab);
			this.func_77625_d(64);
		}

		@Override
		public EnumAction func_77661_b(ItemStack itemstack) {
			return EnumAction.DRINK;
		}
	}

}
