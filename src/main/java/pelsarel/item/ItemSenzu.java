/*
 * Registers an edible item and binds its inventory model on the client. Eating it passes the eater
 * to a procedure. initElements queues a factory for ItemFoodCustom, and registerModels reads the
 * block field that Forge injects after registration.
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
import pelsarel.procedure.ProcedureSenzuEaten;

@ElementsOtakuWorld.ModElement.Tag
public class ItemSenzu extends ElementsOtakuWorld.ModElement {
	public ItemSenzu(ElementsOtakuWorld instance) {
		super(instance, 971);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemFoodCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("pelsarel:senzu", "inventory"));
	}

	@GameRegistry.ObjectHolder("pelsarel:senzu")
	public static final Item block = null;

	public static class ItemFoodCustom extends ItemFood {
		public ItemFoodCustom() {
			// Restores 20 hunger points with saturation modifier 1 and is not wolf food. Vanilla
			// adds saturation of 20 × 1 × 2 = 40, capped at the resulting food level, which itself
			// tops out at 20.
			super(20, 1f, false);
			func_77655_b("senzu");
			setRegistryName("senzu");
			func_77637_a(TabFoods.tab);
			func_77625_d(64);
		}

		@Override
		public int func_77626_a(ItemStack par1ItemStack) {
			// Eating takes 40 ticks, about two seconds at 20 ticks per second.
			return 40;
		}

		@Override
		public EnumAction func_77661_b(ItemStack par1ItemStack) {
			return EnumAction.EAT;
		}

		@Override
		protected void func_77849_c(ItemStack itemStack, World world, EntityPlayer entity) {
			// Vanilla calls this after adding the food stats. super keeps the base behaviour
			// before the procedure receives the eater under "entity".
			super.func_77849_c(itemStack, world, entity);
			int x = (int) entity.field_70165_t;
			int y = (int) entity.field_70163_u;
			int z = (int) entity.field_70161_v;
			HashMap<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			ProcedureSenzuEaten.executeProcedure($_dependencies);
		}
	}
}
