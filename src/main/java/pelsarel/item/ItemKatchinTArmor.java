/*
 * Registers a four-piece armor set on one shared armor material and gives each piece a per-tick
 * hook that hands the wearing player to its own procedure. initElements builds the material once
 * and queues one supplier per slot into the shared item list. Forge then fills the four static
 * holder fields from the registry names set here. registerModels runs on the client only and binds
 * each filled holder to its inventory model, so it depends on those fields having been populated
 * first.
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
import pelsarel.procedure.ProcedureKatchinTArmorBody;
import pelsarel.procedure.ProcedureKatchinTArmorBoots;
import pelsarel.procedure.ProcedureKatchinTArmorHelmet;
import pelsarel.procedure.ProcedureKatchinTArmorLeggings;

@ElementsOtakuWorld.ModElement.Tag
public class ItemKatchinTArmor extends ElementsOtakuWorld.ModElement {
	/**
	 * Forge injects the item registered under this id into the field after registration, and the
	 * field holds null until then. The id must match the registry name given in initElements under
	 * the pelsarel domain.
	 */
	@GameRegistry.ObjectHolder("pelsarel:katchintarmorhelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("pelsarel:katchintarmorbody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("pelsarel:katchintarmorlegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("pelsarel:katchintarmorboots")
	public static final Item boots = null;

	public ItemKatchinTArmor(ElementsOtakuWorld instance) {
		super(instance, 658);
	}

	@Override
	public void initElements() {
		// Forge adds a new enum constant built from a texture prefix, a durability factor, a
		// per-slot reduction array, enchantability, an equip sound and toughness. The reduction
		// array is indexed by slot, feet first: boots 20, leggings 45, chestplate 50, helmet 25.
		// Vanilla multiplies the durability factor by a per-slot base, so the helmet gets 600 × 11
		// = 6600 uses.
		ItemArmor.ArmorMaterial armorMaterial = EnumHelper.addArmorMaterial("KATCHINTARMOR", "pelsarel:katchin_",
				600, new int[]{20, 45, 50, 25}, 65,
				(SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")), 5.0F);
		// Each entry is a supplier, so the item is built when the list invokes it, not here. All
		// four suppliers capture the same armorMaterial local.
		elements.items.add(() -> new ItemArmor(armorMaterial, 0, EntityEquipmentSlot.HEAD) {
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				// Runs the inherited per-tick armor behaviour before the helmet procedure. The
				// chest, leg and boot pieces do not make this call.
				super.onArmorTick(world, entity, itemstack);
				int x = (int)entity.field_70165_t;
				int y = (int)entity.field_70163_u;
				int z = (int)entity.field_70161_v;

				// The procedure reads its inputs from a string-keyed map. Only the wearing player
				// is supplied, under "entity", and a new map is built on every tick.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				ProcedureKatchinTArmorHelmet.executeProcedure($_dependencies);
			}
		}.func_77655_b("katchintarmorhelmet").setRegistryName("katchintarmorhelmet").func_77637_a(TabCostume.tab));
		elements.items.add(() -> new ItemArmor(armorMaterial, 0, EntityEquipmentSlot.CHEST) {
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				int x = (int)entity.field_70165_t;
				int y = (int)entity.field_70163_u;
				int z = (int)entity.field_70161_v;

				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				// The chest piece follows the same pattern, passing only the player to its own
				// procedure.
				ProcedureKatchinTArmorBody.executeProcedure($_dependencies);
			}
		}.func_77655_b("katchintarmorbody").setRegistryName("katchintarmorbody").func_77637_a(TabCostume.tab));
		elements.items.add(() -> new ItemArmor(armorMaterial, 0, EntityEquipmentSlot.LEGS) {
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				int x = (int)entity.field_70165_t;
				int y = (int)entity.field_70163_u;
				int z = (int)entity.field_70161_v;

				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				ProcedureKatchinTArmorLeggings.executeProcedure($_dependencies);
			}
		}.func_77655_b("katchintarmorlegs").setRegistryName("katchintarmorlegs").func_77637_a(TabCostume.tab));
		elements.items.add(() -> new ItemArmor(armorMaterial, 0, EntityEquipmentSlot.FEET) {
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				int x = (int)entity.field_70165_t;
				int y = (int)entity.field_70163_u;
				int z = (int)entity.field_70161_v;

				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				ProcedureKatchinTArmorBoots.executeProcedure($_dependencies);
			}
		}.func_77655_b("katchintarmorboots").setRegistryName("katchintarmorboots").func_77637_a(TabCostume.tab));
	}

	/**
	 * Client-only, so nothing here is needed on a dedicated server. Each piece maps metadata 0 to
	 * the inventory variant of a model named after its registry id.
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(helmet, 0,
				new ModelResourceLocation("pelsarel:katchintarmorhelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0,
				new ModelResourceLocation("pelsarel:katchintarmorbody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0,
				new ModelResourceLocation("pelsarel:katchintarmorlegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0,
				new ModelResourceLocation("pelsarel:katchintarmorboots", "inventory"));
	}
}
