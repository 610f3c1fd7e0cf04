/*
 * Defines a cosplay armor material and three plain pieces for the head, chest and feet, none with
 * tick behavior. The pieces are queued as suppliers in the element list, and their inventory
 * models are bound on the client through the fields that Forge injects.
 */
package pelsarel.item;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelsarel.ElementsOtakuWorld;
import pelsarel.creativetab.TabCostume;

@ElementsOtakuWorld.ModElement.Tag
public class ItemBulmaCosplay extends ElementsOtakuWorld.ModElement {

	/**
	 * Each field is set by Forge to the item registered under its name and is null until then.
	 */
	@GameRegistry.ObjectHolder("pelsarel:bulmacosplayhelmet")
	public static final Item helmet = null;

	@GameRegistry.ObjectHolder("pelsarel:bulmacosplaybody")
	public static final Item body = null;

	@GameRegistry.ObjectHolder("pelsarel:bulmacosplaylegs")
	public static final Item legs = null;

	@GameRegistry.ObjectHolder("pelsarel:bulmacosplayboots")
	public static final Item boots = null;

	public ItemBulmaCosplay(ElementsOtakuWorld instance) {
		super(instance, 698);
	}

	@Override
	public void initElements() {
		// Protection values run feet, legs, chest, head, giving boots 3, legs 0, chest 5 and
		// helmet 4. With factor 25 the helmet lasts 275, the chest 400 and the boots 325, and
		// enchantability is 9.
		ItemArmor.ArmorMaterial armormaterial = EnumHelper.addArmorMaterial("BULMACOSPLAY", "pelsarel:bulma_", 25,
				new int[]{3, 0, 5, 4}, 9, (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")), 0f);

		// Every piece shares the material captured here, and each is built only when its supplier
		// is called.
		elements.items.add(() -> new ItemArmor(armormaterial, 0, EntityEquipmentSlot.HEAD)
				.func_77655_b("bulmacosplayhelmet").setRegistryName("bulmacosplayhelmet")
				.func_77637_a(TabCostume.tab));

		elements.items.add(() -> new ItemArmor(armormaterial, 0, EntityEquipmentSlot.CHEST)
				.func_77655_b("bulmacosplaybody").setRegistryName("bulmacosplaybody")
				.func_77637_a(TabCostume.tab));

		elements.items.add(() -> new ItemArmor(armormaterial, 0, EntityEquipmentSlot.FEET)
				.func_77655_b("bulmacosplayboots").setRegistryName("bulmacosplayboots")
				.func_77637_a(TabCostume.tab));
	}

	/**
	 * Client-only, and each call needs its matching field already injected, so it must follow item
	 * registration.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(helmet, 0,
				new ModelResourceLocation("pelsarel:bulmacosplayhelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0,
				new ModelResourceLocation("pelsarel:bulmacosplaybody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0,
				new ModelResourceLocation("pelsarel:bulmacosplayboots", "inventory"));
	}
}
