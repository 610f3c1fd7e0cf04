/*
 * Defines a drinkable food item that also runs a procedure. initElements queues a supplier for the
 * nested ItemFood subclass. Forge injects the registered item into the static holder, and the
 * client-only registerModels then uses it to bind the inventory model. The subclass switches the
 * use animation to drinking and adds a call to ProcedureMirinFoodEaten on top of the base food
 * handling.
 */
package pelsarel.item;

import java.util.HashMap;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelsarel.ElementsOtakuWorld;
import pelsarel.creativetab.TabFoods;
import pelsarel.procedure.ProcedureMirinFoodEaten;

@ElementsOtakuWorld.ModElement.Tag
public class ItemMirin extends ElementsOtakuWorld.ModElement {
	/**
	 * Null until Forge injects the item registered under this id.
	 */
	@GameRegistry.ObjectHolder("pelsarel:mirin")
	public static final Item block = null;
	public ItemMirin(ElementsOtakuWorld instance) {
		super(instance, 949);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemFoodCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("pelsarel:mirin", "inventory"));
	}
	public static class ItemFoodCustom extends ItemFood {
		public ItemFoodCustom() {
			// Food value 3, saturation modifier 0.2, not wolf food.
			super(3, 0.2f, false);
			func_77655_b("mirin");
			setRegistryName("mirin");
			this.func_77637_a(TabFoods.tab);
			this.func_77625_d(64);
		}

		@Override
		public EnumAction func_77661_b(ItemStack stack) {
			// Returns the drinking animation rather than eating, for every stack.
			return EnumAction.DRINK;
		}

		@Override
		protected void func_77849_c(ItemStack itemstack, World world, EntityPlayer entity) {
			// The base food handling runs first, and only then is the player passed to the
			// procedure in a map under the key "entity".
			super.func_77849_c(itemstack, world, entity);
			int x = (int) entity.field_70165_t;
			int y = (int) entity.field_70163_u;
			int z = (int) entity.field_70161_v;
			{
				HashMap $_dependencies = new HashMap();
				$_dependencies.put("entity", entity);
				ProcedureMirinFoodEaten.executeProcedure($_dependencies);
			}
		}
	}
}
