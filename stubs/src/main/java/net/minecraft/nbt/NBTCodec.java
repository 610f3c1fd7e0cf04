// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.nbt;

import java.util.Map;

import io.netty.buffer.ByteBuf;

/** Writes a compound to bytes and back: a type byte, the name and the value per entry, 0 at the end. */
public final class NBTCodec {
	private NBTCodec() {
	}

	/**
	 * Type ids match vanilla NBT, but unlike vanilla the compound gets no leading type byte or
	 * name, and strings are standard rather than modified UTF-8.
	 */
	public static void write(CompoundNBT nbt, ByteBuf buf) {
		for (Map.Entry<String, Object> e : nbt.tags().entrySet()) {
			Object v = e.getValue();
			int type = v instanceof Byte ? 1 : v instanceof Integer ? 3 : v instanceof Double ? 6 : v instanceof String ? 8 : 10;
			buf.writeByte(type);
			writeString(buf, e.getKey());
			if (type == 1)
				buf.writeByte((Byte) v);
			else if (type == 3)
				buf.writeInt((Integer) v);
			else if (type == 6)
				buf.writeDouble((Double) v);
			else if (type == 8)
				writeString(buf, (String) v);
			else
				write((CompoundNBT) v, buf);
		}
		buf.writeByte(0);
	}

	public static CompoundNBT read(ByteBuf buf) {
		CompoundNBT nbt = new CompoundNBT();
		for (int type; (type = buf.readByte()) != 0;) {
			String key = readString(buf);
			if (type == 1)
				nbt.tags().put(key, buf.readByte());
			else if (type == 3)
				nbt.tags().put(key, buf.readInt());
			else if (type == 6)
				nbt.tags().put(key, buf.readDouble());
			else if (type == 8)
				nbt.tags().put(key, readString(buf));
			else
				nbt.tags().put(key, read(buf));
		}
		return nbt;
	}

	private static void writeString(ByteBuf buf, String s) {
		byte[] bytes = s.getBytes(java.nio.charset.StandardCharsets.UTF_8);
		buf.writeShort(bytes.length);
		buf.writeBytes(bytes);
	}

	private static String readString(ByteBuf buf) {
		byte[] bytes = new byte[buf.readUnsignedShort()];
		buf.readBytes(bytes);
		return new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
	}
}
