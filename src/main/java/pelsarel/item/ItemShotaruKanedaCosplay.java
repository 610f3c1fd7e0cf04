/*
 * Defines a four-piece costume armor set on one shared armor material. initElements makes the
 * material once, then queues a supplier per slot; each piece gets a name and the costume tab
 * through chained calls. On the client, registerModels binds each piece, read back from its
 * holder, to an inventory model. That step depends on registration having populated the holders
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
public class ItemShotaruKanedaCosplay extends ElementsOtakuWorld.ModElement {
	@GameRegistry.ObjectHolder("pelsarel:shotarukanedacosplayhelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("pelsarel:shotarukanedacosplaybody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("pelsarel:shotarukanedacosplaylegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("pelsarel:shotarukanedacosplayboots")
	public static final Item boots = null;
	public ItemShotaruKanedaCosplay(ElementsOtakuWorld instance) {
		super(instance, 659);
	}

	@Override
	public void initElements() {
		// Durability 10 against the vanilla per-slot bases 13, 15, 16, 11 (feet, legs, chest,
		// head) gives boots 130, legs 150, chest 160 and helmet 110 uses. The array, feet first,
		// gives feet 3, legs 4, chest 6, head 3, or 16 points for the full set. Enchantability is
		// 3. The texture prefix pelsarel:shotaru_kaneda_ is followed by _layer_1 or _layer_2 when
		// the armor texture path is built.
		ItemArmor.ArmorMaterial enuma = EnumHelper.addArmorMaterial("SHOTARUKANEDACOSPLAY", "pelsarel:shotaru_kaneda_", 10, new int[]{3, 4, 6, 3}, 3, (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")), 0f);
		// All four pieces hold the same enuma instance, so they share durability factor,
		// enchantability and texture prefix, and differ only by slot.
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.HEAD).func_77655_b("shotarukanedacosplayhelmet").setRegistryName("shotarukanedacosplayhelmet").func_77637_a(TabCostume.tab));
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.CHEST).func_77655_b("shotarukanedacosplaybody").setRegistryName("shotarukanedacosplaybody").func_77637_a(TabCostume.tab));
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.LEGS).func_77655_b("shotarukanedacosplaylegs").setRegistryName("shotarukanedacosplaylegs").func_77637_a(TabCostume.tab));
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.FEET).func_77655_b("shotarukanedacosplayboots").setRegistryName("shotarukanedacosplayboots").func_77637_a(TabCostume.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// The name strings must match the registry names set in initElements, or the holder and
		// the model lookup will disagree.
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("pelsarel:shotarukanedacosplayhelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("pelsarel:shotarukanedacosplaybody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation("pelsarel:shotarukanedacosplaylegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("pelsarel:shotarukanedacosplayboots", "inventory"));
	}
}
