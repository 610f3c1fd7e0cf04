/*
 * Takes the acting entity from a dependency map and, for a player, swaps food items in the
 * inventory for processed ones: one matching input is removed and one output is handed over for
 * each match. Two separate if/else chains run one after the other. A single call can therefore
 * convert at most one item from the first group and one from the second, giving up to two outputs.
 */
package pelsarel.procedure;

import java.util.HashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

import pelsarel.ElementsOtakuWorld;
import pelsarel.item.ItemFlyingFish;
import pelsarel.item.ItemKanpyo;
import pelsarel.item.ItemKatsuobushi;
import pelsarel.item.ItemRawPilchard;
import pelsarel.item.ItemSkipjackTuna;

@ElementsOtakuWorld.ModElement.Tag
public class ProcedureKezurikiRightClicked extends ElementsOtakuWorld.ModElement {
	public ProcedureKezurikiRightClicked(ElementsOtakuWorld instance) {
		super(instance, 1365);
	}

	/**
	 * Requires the "entity" key; a missing or null value prints an error and returns with nothing
	 * changed. Entities that are not players match no branch, so they get nothing.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure KezurikiRightClicked!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// In the first chain the inputs are tested in this order and only the first one found is
		// used. Example: a player carrying both skipjack tuna and raw pilchard loses one tuna and
		// gains one katsuobushi, while the pilchard stays.
		if (((entity instanceof EntityPlayer)
				&& ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(Items.field_151115_aP, (int) (1), (int) 0)))) {
			// Metadata 0 matches the variant checked above, so only that variant is removed; the
			// tuna and pilchard branches pass -1 to remove an item of any metadata.
			if (entity instanceof EntityPlayer)
				((EntityPlayer) entity).field_71071_by.func_174925_a(new ItemStack(Items.field_151115_aP, (int) (1), (int) 0).func_77973_b(),
						0, 1, null);
			if (entity instanceof EntityPlayer) {
				ItemStack _setstack = new ItemStack(ItemKatsuobushi.block, (int) (1));
				_setstack.func_190920_e((int) (1));
				// The Forge helper inserts the stack into the player's inventory and drops it at
				// the player if there is no room.
				ItemHandlerHelper.giveItemToPlayer(((EntityPlayer) entity), _setstack);
			}
		} else if (((entity instanceof EntityPlayer)
				&& ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemSkipjackTuna.block, (int) (1))))) {
			if (entity instanceof EntityPlayer)
				((EntityPlayer) entity).field_71071_by.func_174925_a(new ItemStack(ItemSkipjackTuna.block, (int) (1)).func_77973_b(), (-1), 1,
						null);
			if (entity instanceof EntityPlayer) {
				ItemStack _setstack = new ItemStack(ItemKatsuobushi.block, (int) (1));
				_setstack.func_190920_e((int) (1));
				ItemHandlerHelper.giveItemToPlayer(((EntityPlayer) entity), _setstack);
			}
		} else if (((entity instanceof EntityPlayer)
				&& ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemRawPilchard.block, (int) (1))))) {
			if (entity instanceof EntityPlayer)
				((EntityPlayer) entity).field_71071_by.func_174925_a(new ItemStack(ItemRawPilchard.block, (int) (1)).func_77973_b(), (-1), 1,
						null);
			if (entity instanceof EntityPlayer) {
				ItemStack _setstack = new ItemStack(ItemKatsuobushi.block, (int) (1));
				_setstack.func_190920_e((int) (1));
				ItemHandlerHelper.giveItemToPlayer(((EntityPlayer) entity), _setstack);
			}
		} else if (((entity instanceof EntityPlayer)
				&& ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(Items.field_151115_aP, (int) (1), (int) 1)))) {
			if (entity instanceof EntityPlayer)
				((EntityPlayer) entity).field_71071_by.func_174925_a(new ItemStack(Items.field_151115_aP, (int) (1), (int) 1).func_77973_b(),
						1, 1, null);
			if (entity instanceof EntityPlayer) {
				ItemStack _setstack = new ItemStack(ItemKatsuobushi.block, (int) (1));
				_setstack.func_190920_e((int) (1));
				ItemHandlerHelper.giveItemToPlayer(((EntityPlayer) entity), _setstack);
			}
		}

		// The second chain runs whatever the first chain did, so the inventory is checked again
		// after any conversion above.
		if ((entity instanceof EntityPlayer)
				&& ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemFlyingFish.block, (int) (1)))) {
			if (entity instanceof EntityPlayer)
				((EntityPlayer) entity).field_71071_by.func_174925_a(new ItemStack(ItemFlyingFish.block, (int) (1)).func_77973_b(), (-1), 1,
						null);
			if (entity instanceof EntityPlayer) {
				ItemStack _setstack = new ItemStack(ItemKatsuobushi.block, (int) (1));
				_setstack.func_190920_e((int) (1));
				ItemHandlerHelper.giveItemToPlayer(((EntityPlayer) entity), _setstack);
			}
		} else if (((entity instanceof EntityPlayer)
				&& ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(Blocks.field_150423_aK, (int) (1))))) {
			if (entity instanceof EntityPlayer)
				((EntityPlayer) entity).field_71071_by.func_174925_a(new ItemStack(Blocks.field_150423_aK, (int) (1)).func_77973_b(), (-1), 1,
						null);
			if (entity instanceof EntityPlayer) {
				ItemStack _setstack = new ItemStack(ItemKanpyo.block, (int) (1));
				_setstack.func_190920_e((int) (1));
				ItemHandlerHelper.giveItemToPlayer(((EntityPlayer) entity), _setstack);
			}
		}
	}
}
