/*
 * Registers a stackable food that takes longer than usual to eat. After the normal hunger gain, it
 * passes the eater to a procedure.
 */
package pelsarel.item;

import java.util.HashMap;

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
import pelsarel.procedure.ProcedureChakraFruitFEaten;

@ElementsOtakuWorld.ModElement.Tag
public class ItemChakraFruitF extends ElementsOtakuWorld.ModElement {
	@GameRegistry.ObjectHolder("pelsarel:chakrafruitf")
	public static final Item block = null;
	public ItemChakraFruitF(ElementsOtakuWorld instance) {
		super(instance, 973);
	}

	public void initElements() {
		elements.items.add(() -> new ItemFoodCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("pelsarel:chakrafruitf", "inventory"));
	}

	public static class ItemFoodCustom extends ItemFood {
		public ItemFoodCustom() {
			// 20 hunger points with saturation modifier 1. The library adds 20 × 1 × 2 = 40
			// saturation, capped at the resulting food level, so at most 20. False keeps wolves
			// from eating it.
			super(20, 1F, false);
			func_77655_b("chakrafruitf");
			setRegistryName("chakrafruitf");
			func_77637_a(TabFoods.tab);
			func_77625_d(64);
		}

		@Override
		public int func_77626_a(ItemStack par1ItemStack) {
			return 40;
		}

		@Override
		public net.minecraft.item.EnumAction func_77661_b(ItemStack par1ItemStack) {
			return net.minecraft.item.EnumAction.EAT;
		}

		@Override
		protected void func_77849_c(ItemStack itemStack, net.minecraft.world.World world, net.minecraft.entity.player.EntityPlayer entity) {
			// Super runs first, so hunger and saturation are granted before the procedure sees the
			// player. The map carries only the eater, under "entity".
			super.func_77849_c(itemStack, world, entity);
			int x = (int) entity.field_70165_t;
			int y = (int) entity.field_70163_u;
			int z = (int) entity.field_70161_v;
			{
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				ProcedureChakraFruitFEaten.executeProcedure($_dependencies);
			}
		}
	}
}
