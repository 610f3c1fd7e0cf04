// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.inventory;

public enum EquipmentSlotType {
	MAINHAND(EquipmentSlotType.Group.HAND, 0, 0), OFFHAND(EquipmentSlotType.Group.HAND, 1, 5), FEET(EquipmentSlotType.Group.ARMOR, 0, 1),
	LEGS(EquipmentSlotType.Group.ARMOR, 1, 2), CHEST(EquipmentSlotType.Group.ARMOR, 2, 3), HEAD(EquipmentSlotType.Group.ARMOR, 3, 4);

	private final EquipmentSlotType.Group slotType;
	private final int index;
	private final int slotIndex;

	EquipmentSlotType(EquipmentSlotType.Group slotType, int index, int slotIndex) {
		this.slotType = slotType;
		this.index = index;
		this.slotIndex = slotIndex;
	}

	/** The index within its group: feet 0, legs 1, chest 2, head 3; main hand 0, off hand 1. */
	public int func_188454_b() {
		return index;
	}

	public enum Group {
		HAND, ARMOR
	}
}
