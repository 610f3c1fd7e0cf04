/*
 * Registers a four-piece armor set with no custom behavior. It uses one shared material and four
 * plain ItemArmor suppliers for head, chest, legs and feet, and it binds the four injected holder
 * fields to their models on the client.
 */
package pelsarel.item;

import java.util.function.Supplier;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelsarel.ElementsOtakuWorld;
import pelsarel.creativetab.TabCostume;

@ElementsOtakuWorld.ModElement.Tag
public class ItemTetsuoShimaCosplay extends ElementsOtakuWorld.ModElement {
	/**
	 * Null until Forge injects the registered items; registerModels relies on all four being set.
	 */
	@GameRegistry.ObjectHolder("pelsarel:tetsuoshimacosplayhelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("pelsarel:tetsuoshimacosplaybody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("pelsarel:tetsuoshimacosplaylegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("pelsarel:tetsuoshimacosplayboots")
	public static final Item boots = null;
	public ItemTetsuoShimaCosplay(ElementsOtakuWorld instance) {
		super(instance, 660);
	}

	@Override
	public void initElements() {
		// Durability factor 10 and protection feet 3, legs 4, chest 6, head 3, with enchantability
		// 3 and toughness 0. With the vanilla chest base of 16, the chestplate gets 16 * 10 = 160
		// durability.
		ItemArmor.ArmorMaterial armormaterial = EnumHelper.addArmorMaterial("TETSUOSHIMACOSPLAY", "pelsarel:tetsuo_shima_", 10, new int[]{3, 4, 6, 3},
				3, (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")), 0f);
		// Each supplier builds a new item when invoked, but all four share the single material
		// created above, so changing it changes the whole set.
		elements.items.add(() -> (new ItemArmor(armormaterial, 0, EntityEquipmentSlot.HEAD)
		.func_77655_b("tetsuoshimacosplayhelmet").setRegistryName("tetsuoshimacosplayhelmet")).func_77637_a(TabCostume.tab));
		elements.items.add(() -> (new ItemArmor(armormaterial, 0, EntityEquipmentSlot.CHEST)
		.func_77655_b("tetsuoshimacosplaybody").setRegistryName("tetsuoshimacosplaybody")).func_77637_a(TabCostume.tab));
		elements.items.add(() -> (new ItemArmor(armormaterial, 0, EntityEquipmentSlot.LEGS)
		.func_77655_b("tetsuoshimacosplaylegs").setRegistryName("tetsuoshimacosplaylegs")).func_77637_a(TabCostume.tab));
		// The boots take the feet protection value, the first entry of the array above.
		elements.items.add(() -> (new ItemArmor(armormaterial, 0, EntityEquipmentSlot.FEET)
		.func_77655_b("tetsuoshimacosplayboots").setRegistryName("tetsuoshimacosplayboots")).func_77637_a(TabCostume.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Binds metadata 0 of each piece to its inventory model; this runs only on the client.
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("pelsarel:tetsuoshimacosplayhelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("pelsarel:tetsuoshimacosplaybody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation("pelsarel:tetsuoshimacosplaylegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("pelsarel:tetsuoshimacosplayboots", "inventory"));
	}
}
