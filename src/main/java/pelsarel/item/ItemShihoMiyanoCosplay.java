/*
 * Defines a costume armor set on one shared armor material. initElements creates the material,
 * then queues suppliers for the head, chest and feet pieces, each with a name and the costume
 * creative tab. On the client, registerModels reads those same three pieces back from the holder
 * fields and binds them to inventory models. It relies on registration having filled the holders
 * first.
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
public class ItemShihoMiyanoCosplay extends ElementsOtakuWorld.ModElement {
	@GameRegistry.ObjectHolder("pelsarel:shihomiyanocosplayhelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("pelsarel:shihomiyanocosplaybody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("pelsarel:shihomiyanocosplaylegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("pelsarel:shihomiyanocosplayboots")
	public static final Item boots = null;
	public ItemShihoMiyanoCosplay(ElementsOtakuWorld instance) {
		super(instance, 686);
	}

	@Override
	public void initElements() {
		// Armor points are indexed by slot, feet first: feet 3, legs 0, chest 5, head 4. Vanilla
		// multiplies durability 25 by per-slot bases 13, 15, 16, 11 (feet, legs, chest, head), so
		// the boots last 325 uses, the chest 400 and the helmet 275. 9 is enchantability and 0f is
		// toughness.
		ItemArmor.ArmorMaterial enuma = EnumHelper.addArmorMaterial("SHIHOMIYANOCOSPLAY", "pelsarel:shihomiyano_", 25, new int[]{3, 0, 5, 4}, 9, (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")), 0f);
		// Every piece shares enuma, so a change to the material affects them all. The 0 is the
		// render index given to ItemArmor, and the slot chooses which armor value from the array
		// applies.
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.HEAD).func_77655_b("shihomiyanocosplayhelmet").setRegistryName("shihomiyanocosplayhelmet").func_77637_a(TabCostume.tab));
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.CHEST).func_77655_b("shihomiyanocosplaybody").setRegistryName("shihomiyanocosplaybody").func_77637_a(TabCostume.tab));
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.FEET).func_77655_b("shihomiyanocosplayboots").setRegistryName("shihomiyanocosplayboots").func_77637_a(TabCostume.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Each model name matches its holder key, so a rename has to change the registry name, the
		// holder and this line together.
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("pelsarel:shihomiyanocosplayhelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("pelsarel:shihomiyanocosplaybody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("pelsarel:shihomiyanocosplayboots", "inventory"));
	}
}
