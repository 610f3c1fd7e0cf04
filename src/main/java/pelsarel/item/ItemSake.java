/*
 * Registers a stackable drink that restores 6 hunger points with a 0.8 saturation modifier and,
 * once consumed, runs a procedure with the drinker. On the client side it binds the item's
 * inventory model.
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
import pelsarel.procedure.ProcedureSakeFoodEaten;

@ElementsOtakuWorld.ModElement.Tag
public class ItemSake extends ElementsOtakuWorld.ModElement {
	@GameRegistry.ObjectHolder("pelsarel:sake")
	public static final Item block = null;
    
	public ItemSake(ElementsOtakuWorld instance) {
		super(instance, 950);
	}

	@Override

	public void initElements() {
		elements.items.add(() -> new ItemFoodCustom());
	}

	@Override
	@SideOnly(Side.CLIENT)

	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("pelsarel:sake", "inventory"));
	}

	public static class ItemFoodCustom extends ItemFood {
		public ItemFoodCustom() {
			// Saturation gained is 6 × 0.8 × 2 = 9.6, capped by the new hunger level; false keeps
			// wolves from eating it. With no use-time override, the base food time of 32 ticks
			// applies.
			super(6, 0.8F, false);

			func_77655_b("sake");

			setRegistryName("sake");

			func_77637_a(TabFoods.tab);

			func_77625_d(64);
		}

		@Override

		public EnumAction func_77661_b(ItemStack par1ItemStack) {
			return EnumAction.DRINK;
		}

		@Override

		protected void func_77849_c(ItemStack itemStack, World world, EntityPlayer entity) {
			super.func_77849_c(itemStack, world, entity);
			// The int casts truncate toward zero, so a position of -0.4 gives 0, not -1.
			int x = (int) entity.field_70165_t;
			int y = (int) entity.field_70163_u;
			int z = (int) entity.field_70161_v;
			HashMap<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			ProcedureSakeFoodEaten.executeProcedure($_dependencies);
		}
	}
}
