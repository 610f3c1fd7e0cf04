/*
 * Registers a four-piece armor set from one shared material and binds each piece's inventory model
 * on the client. initElements creates the material and queues one supplier per slot, and Forge
 * fills the static holders after registration for registerModels to read. Only the chestplate
 * overrides onArmorTick: on every tick it is worn, it passes the wearing player under the key
 * "entity" to its procedure. The other three pieces are plain armor.
 */
package pelsarel.item;

import java.util.HashMap;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelsarel.ElementsOtakuWorld;
import pelsarel.creativetab.TabCostume;
import pelsarel.procedure.ProcedureYunoSpiritMagicCosplayBodyTickEvent;

@ElementsOtakuWorld.ModElement.Tag
public class ItemYunoSpiritMagicCosplay extends ElementsOtakuWorld.ModElement {
	/**
	 * Forge writes the registered items into these final fields by name. Each string must match
	 * "pelsarel:" plus the registry name used in initElements.
	 */
	@GameRegistry.ObjectHolder("pelsarel:yunospiritmagiccosplayhelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("pelsarel:yunospiritmagiccosplaybody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("pelsarel:yunospiritmagiccosplaylegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("pelsarel:yunospiritmagiccosplayboots")
	public static final Item boots = null;
	public ItemYunoSpiritMagicCosplay(ElementsOtakuWorld instance) {
		super(instance, 670);
	}

	/**
	 * The suppliers queued here build the items only when the registry runs them. The material
	 * they capture is created first, so it already exists by the time any supplier is called.
	 */
	@Override
	public void initElements() {
		// Reductions run feet, legs, chest, head (4, 8, 10, 5), with enchantability 15 and
		// toughness 0. Multiplier 30 gives a helmet 11 × 30 = 330 durability. Armor textures are
		// looked up under the "pelsarel:yunospiritmagic_" prefix.
		ItemArmor.ArmorMaterial enuma = EnumHelper.addArmorMaterial("YUNOSPIRITMAGICCOSPLAY", "pelsarel:yunospiritmagic_", 30, new int[]{4, 8, 10, 5},
				15, (SoundEvent) SoundEvent.field_187505_a.func_82594_a((new ResourceLocation(""))), 0f);
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.HEAD).func_77655_b("yunospiritmagiccosplayhelmet").setRegistryName("yunospiritmagiccosplayhelmet").func_77637_a(TabCostume.tab));
		// The chestplate does not call the inherited onArmorTick, so only the procedure runs while
		// it is worn.
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.CHEST) {
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				{
					// A new map is made on every tick and holds just the player; the procedure
					// gets no world, stack or coordinates.
					HashMap<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					ProcedureYunoSpiritMagicCosplayBodyTickEvent.executeProcedure($_dependencies);
				}
			}

		}.func_77655_b("yunospiritmagiccosplaybody").setRegistryName("yunospiritmagiccosplaybody").func_77637_a(TabCostume.tab));
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.LEGS).func_77655_b("yunospiritmagiccosplaylegs").setRegistryName("yunospiritmagiccosplaylegs").func_77637_a(TabCostume.tab));
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.FEET).func_77655_b("yunospiritmagiccosplayboots").setRegistryName("yunospiritmagiccosplayboots").func_77637_a(TabCostume.tab));
	}

	/**
	 * Client-only. The model binding relies on the holder fields already being filled by the time
	 * the model registry event fires.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("pelsarel:yunospiritmagiccosplayhelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("pelsarel:yunospiritmagiccosplaybody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation("pelsarel:yunospiritmagiccosplaylegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("pelsarel:yunospiritmagiccosplayboots", "inventory"));
	}
}
