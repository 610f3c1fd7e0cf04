// Plain stand-in for Forge 36: written for this mod's calls, see README.md.
package net.minecraftforge.fml;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** Writes a static final field, as Forge does for @ObjectHolder fields (through sun.misc.Unsafe). */
final class StaticFields {
	private static final Object UNSAFE;
	private static final Method BASE, OFFSET, PUT;

	static {
		try {
			Class<?> unsafe = Class.forName("sun.misc.Unsafe");
			Field f = unsafe.getDeclaredField("theUnsafe");
			f.setAccessible(true);
			UNSAFE = f.get(null);
			BASE = unsafe.getMethod("staticFieldBase", Field.class);
			OFFSET = unsafe.getMethod("staticFieldOffset", Field.class);
			PUT = unsafe.getMethod("putObjectVolatile", Object.class, long.class, Object.class);
		} catch (ReflectiveOperationException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	static void set(Field field, Object value) throws ReflectiveOperationException {
		PUT.invoke(UNSAFE, BASE.invoke(UNSAFE, field), OFFSET.invoke(UNSAFE, field), value);
	}
}
