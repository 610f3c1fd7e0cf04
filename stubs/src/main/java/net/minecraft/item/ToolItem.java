// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.inventory.EquipmentSlotType;

public class ToolItem extends TieredItem {
	private final float attackDamage;
	private final Multimap<Attribute, AttributeModifier> toolAttributes;

	public ToolItem(float attackDamage, float attackSpeed, IItemTier tier, Item.Properties properties) {
		super(tier, properties);
		this.attackDamage = attackDamage + tier.func_200929_c();
		this.toolAttributes = ImmutableMultimap.<Attribute, AttributeModifier>builder()
				.put(Attributes.field_233823_f_, new AttributeModifier(field_111210_e, "Tool modifier", this.attackDamage, AttributeModifier.Operation.ADDITION))
				.put(Attributes.field_233825_h_, new AttributeModifier(field_185050_h, "Tool modifier", attackSpeed, AttributeModifier.Operation.ADDITION)).build();
	}

	/** The tier's speed on a block that wants this kind of tool, else 1. */
	@Override
	public float func_150893_a(ItemStack stack, BlockState state) {
		// Vanilla also gives the tier speed on each block in the tool's own effective-block set;
		// this stub goes only by the block's harvest tool.
		return getToolTypes(stack).contains(state.func_177230_c().getHarvestTool(state)) ? func_200891_e().func_200928_b() : 1.0F;
	}

	/** A hit costs a tool two points of durability. */
	@Override
	public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		stack.func_222118_a(2, attacker, e -> e.func_213361_c(EquipmentSlotType.MAINHAND));
		return true;
	}

	@Override
	public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType slot) {
		return slot == EquipmentSlotType.MAINHAND ? toolAttributes : super.func_111205_h(slot);
	}
}
