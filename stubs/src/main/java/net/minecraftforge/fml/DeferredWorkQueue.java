// Plain stand-in for Forge 36: written for this mod's calls, see README.md.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;

/** Work handed in during common setup, run by the loader once setup is over. */
public class DeferredWorkQueue {
	private static final List<Runnable> QUEUE = new ArrayList<>();

	/**
	 * Returns void; Forge's returns a CompletableFuture.
	 */
	@Deprecated
	public static void runLater(Runnable work) {
		QUEUE.add(work);
	}

	static void runAll() {
		List<Runnable> work = new ArrayList<>(QUEUE);
		QUEUE.clear();
		work.forEach(Runnable::run);
	}
}
