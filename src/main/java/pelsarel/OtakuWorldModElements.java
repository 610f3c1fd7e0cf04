/*
 * Builds the mod's shared registry container: the constructor fills a static map of sound events,
 * finds every class marked with the Tag annotation in the mod's scan data, instantiates those that
 * directly extend ModElement, sorts them by sort id and calls each one's initElements hook.
 * Elements reach back through their stored container reference to add block, item, entity and
 * enchantment suppliers to the public lists. Sounds are handed to a registry event by
 * registerSounds, and network messages get consecutive ids through addNetworkMessage. ModElement
 * is the base type with empty lifecycle hooks that subclasses override, ordered by their integer
 * sort id.
 */
package pelsarel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * One instance serves as the hub that every discovered element receives in its constructor, so the
 * element lists and the id counter below belong to that instance.
 */
public class OtakuWorldModElements {
	/**
	 * Filled by the constructor with the discovered elements and then sorted, so after
	 * construction it is in ascending sortid order.
	 */
	public final List<ModElement> elements = new ArrayList<>();
	/**
	 * The supply lists hold suppliers, so the objects themselves are only built when a supplier is
	 * called; this class only creates the empty lists.
	 */
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	public final List<Supplier<Enchantment>> enchantments = new ArrayList<>();
	/**
	 * Static, so every instance writes into and reads from the same map; building a second
	 * container puts the same keys again, and each put replaces the earlier value.
	 */
	public static Map<ResourceLocation, SoundEvent> sounds = new HashMap<>();

	/**
	 * Order matters here: sounds first, then element discovery, sorting, initElements on every
	 * element, and finally event-bus registration, so elements see a populated container when
	 * their hooks run.
	 */
	public OtakuWorldModElements() {
		// Every entry uses the same namespace and path for the map key and for the SoundEvent's
		// own location, so key and event always name the same resource.
		sounds.put(new ResourceLocation("pelsarel", "shotarukanedadeath"),
				new SoundEvent(new ResourceLocation("pelsarel", "shotarukanedadeath")));
		sounds.put(new ResourceLocation("pelsarel", "shotarukanedahurt"),
				new SoundEvent(new ResourceLocation("pelsarel", "shotarukanedahurt")));
		sounds.put(new ResourceLocation("pelsarel", "tetsuoshimadeath"),
				new SoundEvent(new ResourceLocation("pelsarel", "tetsuoshimadeath")));
		sounds.put(new ResourceLocation("pelsarel", "tetsuoshimahurt"),
				new SoundEvent(new ResourceLocation("pelsarel", "tetsuoshimahurt")));
		sounds.put(new ResourceLocation("pelsarel", "tetsuoshimaliving"),
				new SoundEvent(new ResourceLocation("pelsarel", "tetsuoshimaliving")));
		sounds.put(new ResourceLocation("pelsarel", "tetsuomutantdeath"),
				new SoundEvent(new ResourceLocation("pelsarel", "tetsuomutantdeath")));
		sounds.put(new ResourceLocation("pelsarel", "tetsuomutantliving"),
				new SoundEvent(new ResourceLocation("pelsarel", "tetsuomutantliving")));
		sounds.put(new ResourceLocation("pelsarel", "korosenseideath"),
				new SoundEvent(new ResourceLocation("pelsarel", "korosenseideath")));
		sounds.put(new ResourceLocation("pelsarel", "korosenseihurt"),
				new SoundEvent(new ResourceLocation("pelsarel", "korosenseihurt")));
		sounds.put(new ResourceLocation("pelsarel", "korosenseiliving"),
				new SoundEvent(new ResourceLocation("pelsarel", "korosenseiliving")));
		sounds.put(new ResourceLocation("pelsarel", "karmaakabanedeath"),
				new SoundEvent(new ResourceLocation("pelsarel", "karmaakabanedeath")));
		sounds.put(new ResourceLocation("pelsarel", "nagisashiotadeath"),
				new SoundEvent(new ResourceLocation("pelsarel", "nagisashiotadeath")));
		sounds.put(new ResourceLocation("pelsarel", "nagisashiotahurt"),
				new SoundEvent(new ResourceLocation("pelsarel", "nagisashiotahurt")));
		sounds.put(new ResourceLocation("pelsarel", "harudeath"),
				new SoundEvent(new ResourceLocation("pelsarel", "harudeath")));
		sounds.put(new ResourceLocation("pelsarel", "haruhurt"),
				new SoundEvent(new ResourceLocation("pelsarel", "haruhurt")));
		sounds.put(new ResourceLocation("pelsarel", "legoshideath"),
				new SoundEvent(new ResourceLocation("pelsarel", "legoshideath")));
		sounds.put(new ResourceLocation("pelsarel", "legoshihurt"),
				new SoundEvent(new ResourceLocation("pelsarel", "legoshihurt")));
		sounds.put(new ResourceLocation("pelsarel", "astadeath"),
				new SoundEvent(new ResourceLocation("pelsarel", "astadeath")));
		sounds.put(new ResourceLocation("pelsarel", "astahurt"),
				new SoundEvent(new ResourceLocation("pelsarel", "astahurt")));
		sounds.put(new ResourceLocation("pelsarel", "blackastadeath"),
				new SoundEvent(new ResourceLocation("pelsarel", "blackastadeath")));
		sounds.put(new ResourceLocation("pelsarel", "blackastahurt"),
				new SoundEvent(new ResourceLocation("pelsarel", "blackastahurt")));
		sounds.put(new ResourceLocation("pelsarel", "yunospiritdeath"),
				new SoundEvent(new ResourceLocation("pelsarel", "yunospiritdeath")));
		sounds.put(new ResourceLocation("pelsarel", "lambchef"),
				new SoundEvent(new ResourceLocation("pelsarel", "lambchef")));
		sounds.put(new ResourceLocation("pelsarel", "lambchefdeath"),
				new SoundEvent(new ResourceLocation("pelsarel", "lambchefdeath")));
		sounds.put(new ResourceLocation("pelsarel", "yamideath"),
				new SoundEvent(new ResourceLocation("pelsarel", "yamideath")));
		sounds.put(new ResourceLocation("pelsarel", "yamihurt"),
				new SoundEvent(new ResourceLocation("pelsarel", "yamihurt")));
		sounds.put(new ResourceLocation("pelsarel", "yunodeath"),
				new SoundEvent(new ResourceLocation("pelsarel", "yunodeath")));
		sounds.put(new ResourceLocation("pelsarel", "noelledeath"),
				new SoundEvent(new ResourceLocation("pelsarel", "noelledeath")));
		sounds.put(new ResourceLocation("pelsarel", "noellehurt"),
				new SoundEvent(new ResourceLocation("pelsarel", "noellehurt")));
		sounds.put(new ResourceLocation("pelsarel", "fireboar"),
				new SoundEvent(new ResourceLocation("pelsarel", "fireboar")));
		sounds.put(new ResourceLocation("pelsarel", "fireboardeath"),
				new SoundEvent(new ResourceLocation("pelsarel", "fireboardeath")));
		sounds.put(new ResourceLocation("pelsarel", "fireboarhurt"),
				new SoundEvent(new ResourceLocation("pelsarel", "fireboarhurt")));
		sounds.put(new ResourceLocation("pelsarel", "candydeath"),
				new SoundEvent(new ResourceLocation("pelsarel", "candydeath")));
		sounds.put(new ResourceLocation("pelsarel", "candyhurt"),
				new SoundEvent(new ResourceLocation("pelsarel", "candyhurt")));
		sounds.put(new ResourceLocation("pelsarel", "atsushihurt"),
				new SoundEvent(new ResourceLocation("pelsarel", "atsushihurt")));
		sounds.put(new ResourceLocation("pelsarel", "dazaihurt"),
				new SoundEvent(new ResourceLocation("pelsarel", "dazaihurt")));
		sounds.put(new ResourceLocation("pelsarel", "atsushideath"),
				new SoundEvent(new ResourceLocation("pelsarel", "atsushideath")));
		sounds.put(new ResourceLocation("pelsarel", "dazaideath"),
				new SoundEvent(new ResourceLocation("pelsarel", "dazaideath")));
		sounds.put(new ResourceLocation("pelsarel", "atsushitiger"),
				new SoundEvent(new ResourceLocation("pelsarel", "atsushitiger")));
		sounds.put(new ResourceLocation("pelsarel", "genzowakabayashi"),
				new SoundEvent(new ResourceLocation("pelsarel", "genzowakabayashi")));
		sounds.put(new ResourceLocation("pelsarel", "kojirohyuga"),
				new SoundEvent(new ResourceLocation("pelsarel", "kojirohyuga")));
		sounds.put(new ResourceLocation("pelsarel", "tsubasaozora"),
				new SoundEvent(new ResourceLocation("pelsarel", "tsubasaozora")));
		sounds.put(new ResourceLocation("pelsarel", "aihaibara"),
				new SoundEvent(new ResourceLocation("pelsarel", "aihaibara")));
		sounds.put(new ResourceLocation("pelsarel", "conanedogawa"),
				new SoundEvent(new ResourceLocation("pelsarel", "conanedogawa")));
		sounds.put(new ResourceLocation("pelsarel", "shihomiyano"),
				new SoundEvent(new ResourceLocation("pelsarel", "shihomiyano")));
		sounds.put(new ResourceLocation("pelsarel", "shinichikudo"),
				new SoundEvent(new ResourceLocation("pelsarel", "shinichikudo")));
		sounds.put(new ResourceLocation("pelsarel", "hiroshiagasa"),
				new SoundEvent(new ResourceLocation("pelsarel", "hiroshiagasa")));
		sounds.put(new ResourceLocation("pelsarel", "senkuishigami"),
				new SoundEvent(new ResourceLocation("pelsarel", "senkuishigami")));
		sounds.put(new ResourceLocation("pelsarel", "reideath"),
				new SoundEvent(new ResourceLocation("pelsarel", "reideath")));
		sounds.put(new ResourceLocation("pelsarel", "reihurt"),
				new SoundEvent(new ResourceLocation("pelsarel", "reihurt")));
		sounds.put(new ResourceLocation("pelsarel", "reiliving"),
				new SoundEvent(new ResourceLocation("pelsarel", "reiliving")));
		sounds.put(new ResourceLocation("pelsarel", "namek"),
				new SoundEvent(new ResourceLocation("pelsarel", "namek")));
		sounds.put(new ResourceLocation("pelsarel", "baton_road"),
				new SoundEvent(new ResourceLocation("pelsarel", "baton_road")));
		sounds.put(new ResourceLocation("pelsarel", "black_catcher"),
				new SoundEvent(new ResourceLocation("pelsarel", "black_catcher")));
		sounds.put(new ResourceLocation("pelsarel", "bloody_stream"),
				new SoundEvent(new ResourceLocation("pelsarel", "bloody_stream")));
		sounds.put(new ResourceLocation("pelsarel", "blue_bird"),
				new SoundEvent(new ResourceLocation("pelsarel", "blue_bird")));
		sounds.put(new ResourceLocation("pelsarel", "bon_voyage"),
				new SoundEvent(new ResourceLocation("pelsarel", "bon_voyage")));
		sounds.put(new ResourceLocation("pelsarel", "chala_head_chala"),
				new SoundEvent(new ResourceLocation("pelsarel", "chala_head_chala")));
		sounds.put(new ResourceLocation("pelsarel", "chouzetsu_dynamic"),
				new SoundEvent(new ResourceLocation("pelsarel", "chouzetsu_dynamic")));
		sounds.put(new ResourceLocation("pelsarel", "dan_dan_kokoro_hikareteku"),
				new SoundEvent(new ResourceLocation("pelsarel", "dan_dan_kokoro_hikareteku")));
		sounds.put(new ResourceLocation("pelsarel", "go_go_go"),
				new SoundEvent(new ResourceLocation("pelsarel", "go_go_go")));
		sounds.put(new ResourceLocation("pelsarel", "good_morning_world"),
				new SoundEvent(new ResourceLocation("pelsarel", "good_morning_world")));
		sounds.put(new ResourceLocation("pelsarel", "haruka_kanata"),
				new SoundEvent(new ResourceLocation("pelsarel", "haruka_kanata")));
		sounds.put(new ResourceLocation("pelsarel", "haruka_mirai"),
				new SoundEvent(new ResourceLocation("pelsarel", "haruka_mirai")));
		sounds.put(new ResourceLocation("pelsarel", "jajauma_ni_sasenaide"),
				new SoundEvent(new ResourceLocation("pelsarel", "jajauma_ni_sasenaide")));
		sounds.put(new ResourceLocation("pelsarel", "kaneda"),
				new SoundEvent(new ResourceLocation("pelsarel", "kaneda")));
		sounds.put(new ResourceLocation("pelsarel", "lum_no_love"),
				new SoundEvent(new ResourceLocation("pelsarel", "lum_no_love")));
		sounds.put(new ResourceLocation("pelsarel", "makafushigi_adventure"),
				new SoundEvent(new ResourceLocation("pelsarel", "makafushigi_adventure")));
		sounds.put(new ResourceLocation("pelsarel", "moete_hero"),
				new SoundEvent(new ResourceLocation("pelsarel", "moete_hero")));
		sounds.put(new ResourceLocation("pelsarel", "mune_ga_doki_doki"),
				new SoundEvent(new ResourceLocation("pelsarel", "mune_ga_doki_doki")));
		sounds.put(new ResourceLocation("pelsarel", "one_day"),
				new SoundEvent(new ResourceLocation("pelsarel", "one_day")));
		sounds.put(new ResourceLocation("pelsarel", "over_the_top"),
				new SoundEvent(new ResourceLocation("pelsarel", "over_the_top")));
		sounds.put(new ResourceLocation("pelsarel", "seishun_satsubatsuron"),
				new SoundEvent(new ResourceLocation("pelsarel", "seishun_satsubatsuron")));
		sounds.put(new ResourceLocation("pelsarel", "share_the_world"),
				new SoundEvent(new ResourceLocation("pelsarel", "share_the_world")));
		sounds.put(new ResourceLocation("pelsarel", "shoudou"),
				new SoundEvent(new ResourceLocation("pelsarel", "shoudou")));
		sounds.put(new ResourceLocation("pelsarel", "sign"),
				new SoundEvent(new ResourceLocation("pelsarel", "sign")));
		sounds.put(new ResourceLocation("pelsarel", "sono_chi_no_sadame"),
				new SoundEvent(new ResourceLocation("pelsarel", "sono_chi_no_sadame")));
		sounds.put(new ResourceLocation("pelsarel", "start_dash"),
				new SoundEvent(new ResourceLocation("pelsarel", "start_dash")));
		sounds.put(new ResourceLocation("pelsarel", "the_day"),
				new SoundEvent(new ResourceLocation("pelsarel", "the_day")));
		sounds.put(new ResourceLocation("pelsarel", "the_hero"),
				new SoundEvent(new ResourceLocation("pelsarel", "the_hero")));
		sounds.put(new ResourceLocation("pelsarel", "toumei_datta_sekai"),
				new SoundEvent(new ResourceLocation("pelsarel", "toumei_datta_sekai")));
		sounds.put(new ResourceLocation("pelsarel", "trash_candy"),
				new SoundEvent(new ResourceLocation("pelsarel", "trash_candy")));
		sounds.put(new ResourceLocation("pelsarel", "watashi_wa_candy"),
				new SoundEvent(new ResourceLocation("pelsarel", "watashi_wa_candy")));
		sounds.put(new ResourceLocation("pelsarel", "we_are"),
				new SoundEvent(new ResourceLocation("pelsarel", "we_are")));
		sounds.put(new ResourceLocation("pelsarel", "we_gotta_power"),
				new SoundEvent(new ResourceLocation("pelsarel", "we_gotta_power")));
		sounds.put(new ResourceLocation("pelsarel", "wild_side"),
				new SoundEvent(new ResourceLocation("pelsarel", "wild_side")));
		sounds.put(new ResourceLocation("pelsarel", "you_wa_shock"),
				new SoundEvent(new ResourceLocation("pelsarel", "you_wa_shock")));
		// A failure anywhere in the scan, such as a class that cannot be loaded or has no matching
		// constructor, jumps to the catch, so elements added before it stay and all later
		// annotations are skipped.
		try {
			// Instantiate every direct ModElement subclass carrying the Tag annotation
			ModFileScanData modFileInfo = ModList.get().getModFileById("pelsarel").getFile().getScanResult();
			Set<ModFileScanData.AnnotationData> annotations = modFileInfo.getAnnotations();
			for (ModFileScanData.AnnotationData annotationData : annotations) {
				// Matching compares class names as strings, because scan data describes
				// annotations by type name rather than by loaded Class objects.
				if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
					// Class.forName loads and initializes the annotated class, so its static
					// initializers run at this point.
					Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
					// Only a class whose immediate superclass is ModElement qualifies; a tagged
					// class that extends another ModElement subclass, or that is not a ModElement
					// at all, is skipped without error.
					if (clazz.getSuperclass() == OtakuWorldModElements.ModElement.class) {
						// Looks up a public constructor whose single parameter type is exactly
						// this object's runtime class and passes this container to it; a class
						// without such a constructor throws and ends the scan.
						elements.add(
								(ModElement) clazz.getConstructor(getClass()).newInstance(this));
					}
				}
			}
		} catch (Exception e) {
			// Errors are only printed, so construction carries on with whatever elements were
			// found.
			e.printStackTrace();
		}
		// Uses ModElement.compareTo, so lower sortid comes first; the sort is stable, so elements
		// with equal ids keep the order the annotation set produced.
		Collections.sort(elements);
		// Runs after sorting, so an element with sortid 1 gets initElements before one with sortid
		// 5, and every element already exists when any hook runs.
		elements.forEach(OtakuWorldModElements.ModElement::initElements);
		// Registered last, so the object built from this container is handed a container whose
		// elements are already initialized.
		MinecraftForge.EVENT_BUS.register(new OtakuWorldModVariables(this));
	}

	/**
	 * Sets each event's registry name from its map key before registering it; iteration follows
	 * HashMap order, which is unspecified, so registration order is not the insertion order above.
	 */
	public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		for (Map.Entry<ResourceLocation, SoundEvent> sound : sounds.entrySet())
			event.getRegistry().register(sound.getValue().setRegistryName(sound.getKey()));
	}

	/**
	 * Next id for a network message; starts at 0 and only grows, once per addNetworkMessage call.
	 */
	private int messageID = 0;

	/**
	 * Gives each message type the current counter value and then increments it, so the first call
	 * gets id 0, the second 1, and so on; ids depend only on call order, so both sides must make
	 * the same calls in the same order for ids to line up.
	 */
	public <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, PacketBuffer> encoder,
			Function<PacketBuffer, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		// The channel is the static PACKET_HANDLER on OtakuWorldMod; encoder, decoder and consumer
		// are passed through unchanged.
		OtakuWorldMod.PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	/**
	 * Returns the live list itself, so callers see later changes and any change they make affects
	 * this container.
	 */
	public List<OtakuWorldModElements.ModElement> getElements() {
		return elements;
	}

	/**
	 * Live list, not a copy; elements append to it during their hooks.
	 */
	public List<Supplier<Block>> getBlocks() {
		return blocks;
	}

	/**
	 * Live list, not a copy; elements append to it during their hooks.
	 */
	public List<Supplier<Item>> getItems() {
		return items;
	}

	/**
	 * The wildcard lets one list hold suppliers of entity types with different entity classes.
	 */
	public List<Supplier<EntityType<?>>> getEntities() {
		return entities;
	}

	/**
	 * Live list, not a copy; elements append to it during their hooks.
	 */
	public List<Supplier<Enchantment>> getEnchantments() {
		return enchantments;
	}

	/**
	 * Base for every discovered element; a subclass must extend it directly and carry Tag to be
	 * picked up by the constructor's scan.
	 */
	public static class ModElement implements Comparable<ModElement> {
		/**
		 * Back reference to the owning container, through which an element reaches the shared
		 * lists and addNetworkMessage.
		 */
		protected final OtakuWorldModElements elements;
		/**
		 * Sort key that fixes the order in which the constructor calls initElements; it is final,
		 * so an element's position cannot change after construction.
		 */
		protected final int sortid;

		/**
		 * Subclasses pass the container and their own sort id up; the scan calls the subclass
		 * constructor, which must accept the container.
		 */
		public ModElement(OtakuWorldModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		/**
		 * Called once per element from the container's constructor, in sortid order; the default
		 * does nothing.
		 */
		public void initElements() {
		}

		/**
		 * Empty default for a common setup hook; subclasses override it to act on the setup event.
		 */
		public void init(FMLCommonSetupEvent event) {
		}

		/**
		 * Empty default for a server start hook; subclasses override it to act on the server
		 * starting event.
		 */
		public void serverLoad(FMLServerStartingEvent event) {
		}

		/**
		 * Marked client-only, so the method is absent on a dedicated server and any override must
		 * not be called there.
		 */
		@OnlyIn(Dist.CLIENT)
		public void clientLoad(FMLClientSetupEvent event) {
		}

		@Override
		public int compareTo(OtakuWorldModElements.ModElement other) {
			// Subtraction gives the sign of the difference: sortid 3 against 7 returns -4, so the
			// element with 3 sorts first; equal ids return 0.
			return this.sortid - other.sortid;
		}

		/**
		 * Runtime retention keeps the marker on the class for the scan data and for reflection;
		 * the annotation carries no values.
		 */
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}
	}
}
