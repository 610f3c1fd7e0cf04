/*
 * Trades one item from a player's inventory for a new stack, through two independent if/else-if
 * chains. The first chain tests four items in a fixed order: Items.field_196086_aW,
 * SkipjackTunaItem.block, RawPilchardItem.block and Items.field_196087_aX. For the first item
 * found, it removes one and gives one KatsuobushiItem.block. The second chain tests
 * FlyingFishItem.block, which also yields Katsuobushi, and then Blocks.field_150423_aK, which
 * yields KanpyoItem.block. A single call can therefore consume up to two items and give up to two
 * stacks.
 */
package pelsarel.procedures;

import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraftforge.items.ItemHandlerHelper;

import pelsarel.OtakuWorldMod;
import pelsarel.OtakuWorldModElements;
import pelsarel.item.FlyingFishItem;
import pelsarel.item.KanpyoItem;
import pelsarel.item.KatsuobushiItem;
import pelsarel.item.RawPilchardItem;
import pelsarel.item.SkipjackTunaItem;

@OtakuWorldModElements.ModElement.Tag
public class KezurikiRightClickedProcedure extends OtakuWorldModElements.ModElement {
	public KezurikiRightClickedProcedure(OtakuWorldModElements instance) {
		super(instance, 1365);
	}

	/**
	 * Needs an Entity under "entity": an absent key logs a warning and a null value returns
	 * silently. A non-player entity fails every instanceof test, so nothing happens.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure KezurikiRightClicked!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Order matters: a player holding both SkipjackTunaItem.block and RawPilchardItem.block
		// loses only the skipjack tuna on this call, since the else-if stops at the first match.
		if ((entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by
				.func_70431_c(new ItemStack(Items.field_196086_aW, (int) (1))))) {
			if (entity instanceof PlayerEntity) {
				// The lambda compares the func_77973_b() result of this template and of each
				// inventory stack with ==, so a match rests on reference equality of that result.
				// _stktoremove is a fresh local that is never reassigned, which lets the lambda
				// capture it.
				ItemStack _stktoremove = new ItemStack(Items.field_196086_aW, (int) (1));
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(),
						(int) (1), ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			if (entity instanceof PlayerEntity) {

				// ItemHandlerHelper.giveItemToPlayer inserts into the player's inventory and drops
				// what does not fit into the world, so the product is not lost when the inventory
				// is full.
				ItemStack _setstack = new ItemStack(KatsuobushiItem.block, (int) (1));
				_setstack.func_190920_e((int) (1));
				ItemHandlerHelper.giveItemToPlayer((PlayerEntity) entity, _setstack);
			}
		} else if ((entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by
				.func_70431_c(new ItemStack(SkipjackTunaItem.block, (int) (1))))) {
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(SkipjackTunaItem.block, (int) (1));
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(),
						(int) (1), ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			if (entity instanceof PlayerEntity) {

				ItemStack _setstack = new ItemStack(KatsuobushiItem.block, (int) (1));
				_setstack.func_190920_e((int) (1));
				ItemHandlerHelper.giveItemToPlayer((PlayerEntity) entity, _setstack);
			}
		} else if ((entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by
				.func_70431_c(new ItemStack(RawPilchardItem.block, (int) (1))))) {
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(RawPilchardItem.block, (int) (1));
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(),
						(int) (1), ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			if (entity instanceof PlayerEntity) {

				ItemStack _setstack = new ItemStack(KatsuobushiItem.block, (int) (1));
				_setstack.func_190920_e((int) (1));
				ItemHandlerHelper.giveItemToPlayer((PlayerEntity) entity, _setstack);
			}
		} else if ((entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by
				.func_70431_c(new ItemStack(Items.field_196087_aX, (int) (1))))) {
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(Items.field_196087_aX, (int) (1));
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(),
						(int) (1), ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			if (entity instanceof PlayerEntity) {

				ItemStack _setstack = new ItemStack(KatsuobushiItem.block, (int) (1));
				_setstack.func_190920_e((int) (1));
				ItemHandlerHelper.giveItemToPlayer((PlayerEntity) entity, _setstack);
			}
		}
		// This is a separate if, not part of the chain above, so it runs even after that chain
		// traded an item. For example, a player holding a skipjack tuna and a flying fish gets two
		// Katsuobushi stacks in one call.
		if ((entity instanceof PlayerEntity
				&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(FlyingFishItem.block, (int) (1))))) {
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(FlyingFishItem.block, (int) (1));
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(),
						(int) (1), ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			if (entity instanceof PlayerEntity) {

				ItemStack _setstack = new ItemStack(KatsuobushiItem.block, (int) (1));
				_setstack.func_190920_e((int) (1));
				ItemHandlerHelper.giveItemToPlayer((PlayerEntity) entity, _setstack);
			}
		} else if ((entity instanceof PlayerEntity
				&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Blocks.field_150423_aK, (int) (1))))) {
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(Blocks.field_150423_aK, (int) (1));
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(),
						(int) (1), ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			if (entity instanceof PlayerEntity) {

				ItemStack _setstack = new ItemStack(KanpyoItem.block, (int) (1));
				_setstack.func_190920_e((int) (1));
				ItemHandlerHelper.giveItemToPlayer((PlayerEntity) entity, _setstack);
			}
		}
	}
}
