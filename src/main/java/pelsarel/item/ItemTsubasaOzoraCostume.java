/*
 * Registers a four-piece costume armor set on one shared armor material, and gives only the boots
 * a per-tick hook that hands the wearer to ProcedureCaptaintsubasa. initElements builds the
 * material and queues one supplier per piece into elements.items, so each item is built only when
 * its supplier is invoked. The four static fields are filled by Forge's ObjectHolder injection
 * once items with matching registry names exist. registerModels reads those fields, so it can only
 * bind inventory models after registration has populated them.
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
import pelsarel.procedure.ProcedureCaptaintsubasa;

@ElementsOtakuWorld.ModElement.Tag
public class ItemTsubasaOzoraCostume extends ElementsOtakuWorld.ModElement {
	/**
	 * Each holder is declared null and final; Forge assigns it by reflection after an item with
	 * the matching registry name is registered, and it stays null if none is.
	 */
	@GameRegistry.ObjectHolder("pelsarel:tsubasaozoracostumehelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("pelsarel:tsubasaozoracostumebody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("pelsarel:tsubasaozoracostumelegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("pelsarel:tsubasaozoracostumeboots")
	public static final Item boots = null;
	public ItemTsubasaOzoraCostume(ElementsOtakuWorld instance) {
		super(instance, 681);
	}

	@Override
	public void initElements() {
		// Durability factor 30, reductions {2, 3, 4, 3} read feet, legs, chest, head, so boots
		// give 2 and the chestplate 4; enchantability 3 and toughness 0f. All four suppliers
		// capture this one material object.
		ItemArmor.ArmorMaterial enumArmorMaterial = EnumHelper.addArmorMaterial("TSUBASAOZORACOSTUME", "pelsarel:tsubasaozora_", 30,
				new int[]{2, 3, 4, 3}, 3, (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")), 0f);
		elements.items.add(() -> new ItemArmor(enumArmorMaterial, 0, EntityEquipmentSlot.HEAD).func_77655_b("tsubasaozoracostumehelmet").setRegistryName("tsubasaozoracostumehelmet").func_77637_a(TabCostume.tab));
		elements.items.add(() -> new ItemArmor(enumArmorMaterial, 0, EntityEquipmentSlot.CHEST).func_77655_b("tsubasaozoracostumebody").setRegistryName("tsubasaozoracostumebody").func_77637_a(TabCostume.tab));
		elements.items.add(() -> new ItemArmor(enumArmorMaterial, 0, EntityEquipmentSlot.LEGS).func_77655_b("tsubasaozoracostumelegs").setRegistryName("tsubasaozoracostumelegs").func_77637_a(TabCostume.tab));
		// The boots are the only piece that overrides onArmorTick; helmet, chest and legs are
		// plain ItemArmor with no tick behaviour.
		elements.items.add(() -> new ItemArmor(enumArmorMaterial, 0, EntityEquipmentSlot.FEET) {
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				int i = (int)entity.field_70165_t;
				int j = (int)entity.field_70163_u;
				int k = (int)entity.field_70161_v;
				// The procedure receives only the wearing player, stored under the "entity" key of
				// a raw HashMap.
				HashMap param=new HashMap<>();
				 param.put("entity", entity);
									ProcedureCaptaintsubasa.executeProcedure(param);
 			}
		}.func_77655_b("tsubasaozoracostumeboots").setRegistryName("tsubasaozoracostumeboots").func_77637_a(TabCostume.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("pelsarel:tsubasaozoracostumehelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("pelsarel:tsubasaozoracostumebody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation("pelsarel:tsubasaozoracostumelegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("pelsarel:tsubasaozoracostumeboots", "inventory"));
	}

}
