/*
 * Registers a plain four-piece armor set from one shared armor material, with no per-tick
 * behavior, and binds each piece's inventory model on the client. initElements creates the
 * material and queues one supplier per slot. After Forge registers the items, it fills the static
 * holders, which registerModels then reads.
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
public class ItemYunoCostume extends ElementsOtakuWorld.ModElement {
	/**
	 * Forge fills each field by this name, so each holder string must equal "pelsarel:" plus the
	 * matching registry name set in initElements.
	 */
	@GameRegistry.ObjectHolder("pelsarel:yunocostumehelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("pelsarel:yunocostumebody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("pelsarel:yunocostumelegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("pelsarel:yunocostumeboots")
	public static final Item boots = null;
	public ItemYunoCostume(ElementsOtakuWorld instance) {
		super(instance, 669);
	}

	@Override
	public void initElements() {
		// Reductions for feet, legs, chest and head are 3, 6, 8 and 4, with enchantability 9 and
		// toughness 0. Multiplier 25 gives a helmet durability of 11 × 25 = 275 and a chestplate
		// durability of 16 × 25 = 400. Armor textures are looked up under the "pelsarel:yuno_"
		// prefix.
		ItemArmor.ArmorMaterial enuma = EnumHelper.addArmorMaterial("YUNOCOSTUME", "pelsarel:yuno_", 25, new int[]{3, 6, 8, 4}, 9,
				(SoundEvent) SoundEvent.field_187505_a.func_82594_a((new ResourceLocation(""))), 0f);
		// Each piece uses the same string as its unlocalized name and its registry name. Renaming
		// a piece means changing that string, its holder and its model path together.
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.HEAD).func_77655_b("yunocostumehelmet").setRegistryName("yunocostumehelmet").func_77637_a(TabCostume.tab));
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.CHEST).func_77655_b("yunocostumebody").setRegistryName("yunocostumebody").func_77637_a(TabCostume.tab));
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.LEGS).func_77655_b("yunocostumelegs").setRegistryName("yunocostumelegs").func_77637_a(TabCostume.tab));
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.FEET).func_77655_b("yunocostumeboots").setRegistryName("yunocostumeboots").func_77637_a(TabCostume.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("pelsarel:yunocostumehelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("pelsarel:yunocostumebody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation("pelsarel:yunocostumelegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("pelsarel:yunocostumeboots", "inventory"));
	}
}
