/*
 * Defines a four-piece costume armor set that shares one custom armor material and queues each
 * piece for registration in initElements. On the client, registerModels binds an inventory model
 * to each piece. The chest and legs pieces each run their own procedure on every tick they are
 * worn, handing it the wearing player under the key "entity". The helmet and boots have no extra
 * behaviour. The static Item fields are filled by Forge from the registry names set in
 * initElements, so registerModels needs registration to have run first.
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
import pelsarel.procedure.ProcedureRaohBody;
import pelsarel.procedure.ProcedureRaohPants;

@ElementsOtakuWorld.ModElement.Tag
public class ItemRaohCostume extends ElementsOtakuWorld.ModElement {
	/**
	 * Forge injects the registered item into this field by the id "pelsarel:" plus the registry
	 * name set below. The field reads null until that injection, and a name that does not match
	 * leaves it null.
	 */
	@GameRegistry.ObjectHolder("pelsarel:raohcostumehelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("pelsarel:raohcostumebody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("pelsarel:raohcostumelegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("pelsarel:raohcostumeboots")
	public static final Item boots = null;

	public ItemRaohCostume(ElementsOtakuWorld instance) {
		super(instance, 709);
	}

	@Override

	public void initElements() {
		// Durability factor 100 times the per-slot bases 13, 15, 16, 11 (feet, legs, chest, head)
		// gives boots 1300, leggings 1500, chestplate 1600 and helmet 1100 uses. The protection
		// array is read in the same feet-to-head order, so boots give 4, leggings 10, chestplate
		// 15 and helmet 5.
		ItemArmor.ArmorMaterial enumArmorMaterial = EnumHelper.addArmorMaterial("RAOHCOSTUME", "pelsarel:raoh_", 100,
				new int[]{4, 10, 15, 5}, 9, (SoundEvent) SoundEvent.field_187505_a
						.func_82594_a(new ResourceLocation("")),
				0F);

		// Each entry is a lambda, so the item is built only when the element list is consumed; it
		// captures the material created above.
		elements.items.add(() -> new ItemArmor(enumArmorMaterial, 0, EntityEquipmentSlot.HEAD)
				.func_77655_b("raohcostumehelmet").setRegistryName("raohcostumehelmet").func_77637_a(TabCostume.tab));

		elements.items.add(() -> new ItemArmor(enumArmorMaterial, 0, EntityEquipmentSlot.CHEST) {

			@Override

			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				// Casting a double to int truncates toward zero, so 3.7 becomes 3 and -2.7 becomes
				// -2 rather than -3.
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				ProcedureRaohBody.executeProcedure($_dependencies);
			}

		}.func_77655_b("raohcostumebody").setRegistryName("raohcostumebody").func_77637_a(TabCostume.tab));

		elements.items.add(() -> new ItemArmor(enumArmorMaterial, 0, EntityEquipmentSlot.LEGS) {

			@Override

			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				ProcedureRaohPants.executeProcedure($_dependencies);
			}

		}.func_77655_b("raohcostumelegs").setRegistryName("raohcostumelegs").func_77637_a(TabCostume.tab));

		elements.items.add(() -> new ItemArmor(enumArmorMaterial, 0, EntityEquipmentSlot.FEET)
				.func_77655_b("raohcostumeboots").setRegistryName("raohcostumeboots").func_77637_a(TabCostume.tab));
	}

	@Override
	@SideOnly(Side.CLIENT)

	public void registerModels(ModelRegistryEvent event) {
		// Metadata 0 is the only variant each piece has, so one inventory model per item covers
		// it; these calls dereference the injected fields.
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("pelsarel:raohcostumehelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("pelsarel:raohcostumebody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation("pelsarel:raohcostumelegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("pelsarel:raohcostumeboots", "inventory"));
	}
}
