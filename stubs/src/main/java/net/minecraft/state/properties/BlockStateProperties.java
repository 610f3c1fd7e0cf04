// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.state.properties;

import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.util.Direction;

public class BlockStateProperties {
	public static final DirectionProperty field_208155_H = DirectionProperty.func_177714_a("facing", Direction.NORTH, Direction.EAST,
			Direction.SOUTH, Direction.WEST, Direction.UP, Direction.DOWN);
	public static final DirectionProperty field_208157_J = DirectionProperty.func_196962_a("facing", Direction.Plane.HORIZONTAL);
	public static final BooleanProperty field_208198_y = BooleanProperty.func_177716_a("waterlogged");
	public static final BooleanProperty field_208193_t = BooleanProperty.func_177716_a("open");
}
