// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.state;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.util.Direction;

public class DirectionProperty extends EnumProperty<Direction> {
	protected DirectionProperty(String name, List<Direction> values) {
		super(name, Direction.class, values);
	}

	public static DirectionProperty func_177714_a(String name, Direction... values) {
		return new DirectionProperty(name, Arrays.asList(values));
	}

	public static DirectionProperty func_196962_a(String name, Direction.Plane plane) {
		List<Direction> values = new ArrayList<>();
		for (Direction d : Direction.values())
			if ((d.func_176740_k() != Direction.Axis.Y) == (plane == Direction.Plane.HORIZONTAL))
				values.add(d);
		return new DirectionProperty(name, values);
	}
}
