/*
 * Connects Forge's two event buses to the mod's elements. The constructor builds one
 * OtakuWorldModElements, subscribes this object to the mod event bus for setup and registry
 * events, and subscribes a nested helper to MinecraftForge.EVENT_BUS for server start. Setup and
 * server-start events go to every element in list order. Each registry event calls the matching
 * list of suppliers at that moment and registers the results as one batch. Sounds are handed to
 * the elements object instead.
 */
package pelsarel;

import java.util.function.Supplier;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

/**
 * The class Forge constructs for mod id pelsarel. It creates the elements and hands each
 * lifecycle and registry event on to them.
 */
@Mod("pelsarel")
public class OtakuWorldMod {
	public static final Logger LOGGER = LogManager.getLogger(OtakuWorldMod.class);
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * A peer is accepted only when its version string equals PROTOCOL_VERSION, checked for both
	 * client and server, so a peer reporting "2" fails both predicates; the channel is static so
	 * other classes such as OtakuWorldModVariables can send through it.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("pelsarel", "pelsarel"),
			() -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	public OtakuWorldModElements elements;

	public OtakuWorldMod() {
		// Assigned before either bus registration, so no handler can run while elements is still
		// null.
		elements = new OtakuWorldModElements();
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
		// Server-start events arrive on the global Forge bus, not the mod bus, which is why a
		// separate subscriber holds a reference back to this instance.
		MinecraftForge.EVENT_BUS.register(new OtakuWorldModFMLBusEvents(this));
	}

	@SubscribeEvent
	public void init(FMLCommonSetupEvent event) {
		elements.getElements().forEach(element -> element.init(event));
	}

	@SubscribeEvent
	public void clientLoad(FMLClientSetupEvent event) {
		elements.getElements().forEach(element -> element.clientLoad(event));
	}

	@SubscribeEvent
	public void registerBlocks(RegistryEvent.Register<Block> event) {
		// Each supplier is called here, so block objects are created during this event rather than
		// at mod construction; an empty list registers an empty array.
		event.getRegistry().registerAll(elements.getBlocks().stream().map(Supplier::get).toArray(Block[]::new));
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		// Item suppliers run only now, after the block event has filled the @ObjectHolder block
		// fields, which the BlockItem suppliers read.
		event.getRegistry().registerAll(elements.getItems().stream().map(Supplier::get).toArray(Item[]::new));
	}

	@SubscribeEvent
	public void registerEntities(RegistryEvent.Register<EntityType<?>> event) {
		event.getRegistry().registerAll(elements.getEntities().stream().map(Supplier::get).toArray(EntityType[]::new));
	}

	@SubscribeEvent
	public void registerEnchantments(RegistryEvent.Register<Enchantment> event) {
		event.getRegistry().registerAll(elements.getEnchantments().stream().map(Supplier::get).toArray(Enchantment[]::new));
	}

	@SubscribeEvent
	public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		// Sounds are not kept in a supplier list like the other registries, so the whole event is
		// passed to elements.registerSounds.
		elements.registerSounds(event);
	}

	private static class OtakuWorldModFMLBusEvents {
		private final OtakuWorldMod parent;

		OtakuWorldModFMLBusEvents(OtakuWorldMod parent) {
			this.parent = parent;
		}

		@SubscribeEvent
		public void serverLoad(FMLServerStartingEvent event) {
			// Reads parent.elements at event time, so it sees the same elements object the mod bus
			// handlers use.
			parent.elements.getElements().forEach(element -> element.serverLoad(event));
		}
	}
}
