// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.util.math.shapes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.util.math.AxisAlignedBB;

/** A shape kept as the list of its boxes. */
public class VoxelShape {
	final List<AxisAlignedBB> boxes;

	VoxelShape(List<AxisAlignedBB> boxes) {
		this.boxes = Collections.unmodifiableList(boxes);
	}

	public List<AxisAlignedBB> func_197756_d() {
		return boxes;
	}

	public VoxelShape func_197751_a(double x, double y, double z) {
		List<AxisAlignedBB> moved = new ArrayList<>();
		for (AxisAlignedBB box : boxes)
			moved.add(box.func_72317_d(x, y, z));
		return new VoxelShape(moved);
	}

	public AxisAlignedBB func_197752_a() {
		if (boxes.isEmpty())
			throw new UnsupportedOperationException("No bounds for empty shape.");
		AxisAlignedBB b = boxes.get(0);
		double x1 = b.field_72340_a, y1 = b.field_72338_b, z1 = b.field_72339_c, x2 = b.field_72336_d, y2 = b.field_72337_e,
				z2 = b.field_72334_f;
		for (AxisAlignedBB o : boxes) {
			x1 = Math.min(x1, o.field_72340_a);
			y1 = Math.min(y1, o.field_72338_b);
			z1 = Math.min(z1, o.field_72339_c);
			x2 = Math.max(x2, o.field_72336_d);
			y2 = Math.max(y2, o.field_72337_e);
			z2 = Math.max(z2, o.field_72334_f);
		}
		return new AxisAlignedBB(x1, y1, z1, x2, y2, z2);
	}

	/**
	 * Two shapes are equal here when their box lists match in order, unlike Minecraft's
	 * VoxelShape, which keeps identity equality.
	 */
	@Override
	public boolean equals(Object o) {
		return o instanceof VoxelShape && ((VoxelShape) o).boxes.equals(boxes);
	}

	@Override
	public int hashCode() {
		return boxes.hashCode();
	}

	@Override
	public String toString() {
		return "VoxelShape" + boxes;
	}
}
