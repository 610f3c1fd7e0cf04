/*
 * Keeps two per-world variables, Bed and Bed2, in the server world's saved-data storage and
 * mirrors them to clients. Constructing the class registers WorldSavedDataSyncMessage on the mod's
 * network channel. On a server world, get returns the stored WorldVariables. After a change,
 * syncData marks it and sends a copy to players in the same dimension. Clients decode that copy
 * and replace the static clientSide object, which get returns for any world that is not a
 * ServerWorld.
 */
package pelsarel;

import java.util.function.Supplier;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.WorldSavedData;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

/**
 * The mod's world variables: kept per world with the world's saved data, and sent to the clients
 * of that dimension whenever they change.
 */
public class OtakuWorldModVariables {
	public OtakuWorldModVariables(OtakuWorldModElements elements) {
		// Encoder, decoding constructor and handler are registered together, so buffer and the
		// PacketBuffer constructor must keep reading and writing the same single NBT tag.
		elements.addNetworkMessage(WorldSavedDataSyncMessage.class, WorldSavedDataSyncMessage::buffer, WorldSavedDataSyncMessage::new,
				WorldSavedDataSyncMessage::handler);
	}

	public static class WorldVariables extends WorldSavedData {
		/**
		 * The same DATA_NAME is used for the saved-data lookup in get, tying each world to one
		 * stored entry.
		 */
		public static final String DATA_NAME = "pelsarel_worldvars";
		public double Bed = 0;
		public boolean Bed2 = false;

		public WorldVariables() {
			super(DATA_NAME);
		}

		@Override
		public void func_76184_a(CompoundNBT nbt) {
			Bed = nbt.func_74769_h("Bed");
			Bed2 = nbt.func_74767_n("Bed2");
		}

		@Override
		public CompoundNBT func_189551_b(CompoundNBT nbt) {
			nbt.func_74780_a("Bed", Bed);
			nbt.func_74757_a("Bed2", Bed2);
			return nbt;
		}

		public void syncData(IWorld world) {
			this.func_76185_a();
			// func_76185_a runs whatever the world type; a packet goes out only from a World whose
			// func_201670_d() is false, addressed by its func_234923_W_ value, and any other
			// IWorld gets the marking step alone.
			if (world instanceof World && !world.func_201670_d())
				OtakuWorldMod.PACKET_HANDLER.send(PacketDistributor.DIMENSION.with(((World) world)::func_234923_W_), new WorldSavedDataSyncMessage(this));
		}

		/** What the client last received. */
		static WorldVariables clientSide = new WorldVariables();

		public static WorldVariables get(IWorld world) {
			if (world instanceof ServerWorld) {
				return ((ServerWorld) world).func_217481_x().func_215752_a(WorldVariables::new, DATA_NAME);
			} else {
				// Every non-ServerWorld, including client worlds, shares this one static object;
				// local writes to it last only until the next sync message replaces it.
				return clientSide;
			}
		}
	}

	public static class WorldSavedDataSyncMessage {
		public WorldSavedData data;

		public WorldSavedDataSyncMessage(PacketBuffer buffer) {
			// Decoding always builds a WorldVariables, which the cast in handler depends on.
			this.data = new WorldVariables();
			this.data.func_76184_a(buffer.func_150793_b());
		}

		public WorldSavedDataSyncMessage(WorldSavedData data) {
			this.data = data;
		}

		public static void buffer(WorldSavedDataSyncMessage message, PacketBuffer buffer) {
			// Writes the data into a fresh CompoundNBT and puts that one tag in the buffer; the
			// decoding constructor reads it back the same way.
			buffer.func_150788_a(message.data.func_189551_b(new CompoundNBT()));
		}

		public static void handler(WorldSavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The swap is queued through enqueueWork rather than done on the network thread, and
			// only on the client side; a copy arriving on the server is marked handled but
			// ignored.
			context.enqueueWork(() -> {
				if (context.getDirection().getReceptionSide().isClient())
					WorldVariables.clientSide = (WorldVariables) message.data;
			});
			context.setPacketHandled(true);
		}
	}
}
