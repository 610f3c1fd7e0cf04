// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.NBTCodec;
import net.minecraft.util.math.BlockPos;

/** Game values on a Netty buffer. */
public class PacketBuffer {
	private final ByteBuf buf;

	public PacketBuffer(ByteBuf buf) {
		this.buf = buf;
	}

	public PacketBuffer() {
		this(Unpooled.buffer());
	}

	public PacketBuffer func_179255_a(BlockPos pos) {
		// Vanilla packs the position into a single long; this stub writes three ints, twelve bytes
		// in all.
		buf.writeInt(pos.func_177958_n());
		buf.writeInt(pos.func_177956_o());
		buf.writeInt(pos.func_177952_p());
		return this;
	}

	public BlockPos func_179259_c() {
		return new BlockPos(buf.readInt(), buf.readInt(), buf.readInt());
	}

	public PacketBuffer func_150788_a(CompoundNBT nbt) {
		buf.writeBoolean(nbt != null);
		if (nbt != null)
			NBTCodec.write(nbt, buf);
		return this;
	}

	public CompoundNBT func_150793_b() {
		return buf.readBoolean() ? NBTCodec.read(buf) : null;
	}

	public PacketBuffer writeInt(int value) {
		buf.writeInt(value);
		return this;
	}

	public int readInt() {
		return buf.readInt();
	}
}
