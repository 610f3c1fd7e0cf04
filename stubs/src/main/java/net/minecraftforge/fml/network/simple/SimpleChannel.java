// Plain stand-in for Forge 36: written for this mod's calls, see README.md.
package net.minecraftforge.fml.network.simple;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

/**
 * A message channel in one JVM: it records the message types registered and each message sent.
 * A sent message is encoded, decoded again and handed to its handler, as the other side would.
 */
public class SimpleChannel {
	private final ResourceLocation name;
	private final Map<Class<?>, Registration<?>> byType = new LinkedHashMap<>();
	private final Map<Integer, Class<?>> byIndex = new LinkedHashMap<>();
	private final List<Sent> sent = new ArrayList<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public ResourceLocation getName() {
		return name;
	}

	private static final class Registration<M> {
		final BiConsumer<M, PacketBuffer> encoder;
		final Function<PacketBuffer, M> decoder;
		final BiConsumer<M, Supplier<NetworkEvent.Context>> handler;

		Registration(BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
			this.encoder = encoder;
			this.decoder = decoder;
			this.handler = handler;
		}
	}

	/** A message as it was sent, with where it went. */
	public static final class Sent {
		public final PacketDistributor.PacketTarget target;
		public final Object message;

		Sent(PacketDistributor.PacketTarget target, Object message) {
			this.target = target;
			this.message = message;
		}
	}

	public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
		if (byIndex.containsKey(index))
			throw new IllegalArgumentException("Message index " + index + " is already used on " + name);
		byIndex.put(index, messageType);
		byType.put(messageType, new Registration<>(encoder, decoder, messageConsumer));
	}

	public List<Sent> getSent() {
		return Collections.unmodifiableList(sent);
	}

	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		// Each send is delivered once in this JVM whatever the target says; Forge delivers to each
		// player the target names.
		M received = deliver(message, NetworkDirection.PLAY_TO_CLIENT);
		sent.add(new Sent(target, received));
	}

	@SuppressWarnings("unchecked")
	private <M> M deliver(M message, NetworkDirection direction) {
		Registration<M> registration = (Registration<M>) byType.get(message.getClass());
		if (registration == null)
			throw new IllegalArgumentException("Unregistered message " + message.getClass().getName() + " on " + name);
		PacketBuffer buffer = new PacketBuffer();
		registration.encoder.accept(message, buffer);
		M received = registration.decoder.apply(buffer);
		NetworkEvent.Context context = new NetworkEvent.Context(direction, null);
		// The handler runs on the calling thread before send returns; Forge runs it later, on the
		// receiving side's network thread.
		registration.handler.accept(received, () -> context);
		return received;
	}
}
