/*
 * Changes the given ItemStack in place and keeps no state of its own. A null or absent itemstack
 * entry returns early, with a warning only when the key is absent.
 */
package pelsarel.procedures;

import java.util.Map;

import net.minecraft.enchantment.Enchantments;
import net.minecraft.item.ItemStack;

import pelsarel.OtakuWorldMod;
import pelsarel.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class ShotoTodorokiCosplayBootsTickEventProcedure extends OtakuWorldModElements.ModElement {
	public ShotoTodorokiCosplayBootsTickEventProcedure(OtakuWorldModElements instance) {
		super(instance, 5062);
	}

	/**
	 * Runs each tick the boots are worn: boots not yet enchanted get Frost Walker II, once.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency itemstack for procedure ShotoTodorokiCosplayBootsTickEvent!");
			return;
		}
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// The test counts any enchantment, so boots already carrying another one never gain this.
		// After the first add the test stays true.
		if (!itemstack.func_77948_v())
			itemstack.func_77966_a(Enchantments.field_185301_j, 2);
	}
}
