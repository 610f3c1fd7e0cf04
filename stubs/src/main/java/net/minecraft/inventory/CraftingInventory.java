// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

/** The slots of a crafting grid. */
public class CraftingInventory implements IInventory {
	private final NonNullList<ItemStack> field_70466_a;

	public CraftingInventory(int width, int height) {
		this.field_70466_a = NonNullList.func_191197_a(width * height, ItemStack.field_190927_a);
	}

	@Override
	public int func_70302_i_() {
		return field_70466_a.size();
	}

	@Override
	public ItemStack func_70301_a(int index) {
		return field_70466_a.get(index);
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		// No menu is notified, unlike Minecraft.
		field_70466_a.set(index, stack);
	}
}
