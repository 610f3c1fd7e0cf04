/*
 * Defines a four-piece armor set on one shared armor material and, on the client, binds each piece
 * to its inventory model. initElements builds the material, then queues one supplier per slot into
 * the shared elements.items list, so the items are only constructed when that list is consumed
 * later. Only the boots override onArmorTick: on every tick they are worn, the wearing player is
 * passed to ProcedureAnsatsiuBootsTickEvent under the key "entity". registerModels reads the
 * injected holder fields, so it must run after registration, or it hands null items to the model
 * loader.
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
import pelsarel.procedure.ProcedureAnsatsiuBootsTickEvent;

@ElementsOtakuWorld.ModElement.Tag
public class ItemNagisaShiotaCosplay extends ElementsOtakuWorld.ModElement {
	/**
	 * Forge injects these final fields after registration, so they read null until then. Each key
	 * must equal "pelsarel:" plus the registry name set in initElements, or the field stays
	 * null.
	 */
	@GameRegistry.ObjectHolder("pelsarel:nagisashiotacosplayhelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("pelsarel:nagisashiotacosplaybody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("pelsarel:nagisashiotacosplaylegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("pelsarel:nagisashiotacosplayboots")
	public static final Item boots = null;
	public ItemNagisaShiotaCosplay(ElementsOtakuWorld instance) {
		super(instance, 663);
	}

	@Override
	public void initElements() {
		// The reduction array is indexed feet first, so boots and helmet give 3 points, legs 4 and
		// chest 6. Durability is the per-slot base times 40: boots 13×40=520, legs 15×40=600,
		// chest 16×40=640 and helmet 11×40=440. Enchantability is 10 and toughness 0.
		ItemArmor.ArmorMaterial enuma = EnumHelper.addArmorMaterial("NAGISASHIOTACOSPLAY", "pelsarel:nagisa_shiota_",40, new int[]{3, 4, 6, 3}, 10, (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")), 0f);
		// Each entry is a supplier, so no item is built here. The registry names in these four
		// chains must match the holder keys above.
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.HEAD).func_77655_b("nagisashiotacosplayhelmet").setRegistryName("nagisashiotacosplayhelmet").func_77637_a(TabCostume.tab));
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.CHEST).func_77655_b("nagisashiotacosplaybody").setRegistryName("nagisashiotacosplaybody").func_77637_a(TabCostume.tab));
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.LEGS).func_77655_b("nagisashiotacosplaylegs").setRegistryName("nagisashiotacosplaylegs").func_77637_a(TabCostume.tab));
		// Only this piece gets a tick hook; the other three are plain ItemArmor instances.
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.FEET) {
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				// A fresh map is built on every tick and carries only the player, so the procedure
				// can read nothing else from it.
				HashMap $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				ProcedureAnsatsiuBootsTickEvent.executeProcedure($_dependencies);
			}
		}.func_77655_b("nagisashiotacosplayboots").setRegistryName("nagisashiotacosplayboots").func_77637_a(TabCostume.tab));
	}
	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Metadata 0 uses the "inventory" variant, and the model path repeats the registry name.
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("pelsarel:nagisashiotacosplayhelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("pelsarel:nagisashiotacosplaybody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation("pelsarel:nagisashiotacosplaylegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("pelsarel:nagisashiotacosplayboots", "inventory"));
	}
}
