/*
 * Registers a four-piece costume armor set on one shared material and binds each piece to its
 * inventory model on the client. initElements queues four suppliers that all capture the same
 * material. The boots are the only piece with behaviour: they call ProcedureRanmasaotome on every
 * armor tick with the wearer. Forge fills the four static holders after the items are registered,
 * and registerModels relies on that to find them.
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
import pelsarel.procedure.ProcedureRanmasaotome;

@ElementsOtakuWorld.ModElement.Tag
public class ItemRanmaSaotomeMaleCostume extends ElementsOtakuWorld.ModElement {
	@GameRegistry.ObjectHolder("pelsarel:ranmasaotomemalecostumehelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("pelsarel:ranmasaotomemalecostumebody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("pelsarel:ranmasaotomemalecostumelegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("pelsarel:ranmasaotomemalecostumeboots")
	public static final Item boots = null;
	public ItemRanmaSaotomeMaleCostume(ElementsOtakuWorld instance) {
		super(instance, 729);
	}

	@Override
	public void initElements() {
		// Same durability factor 50, protection values 3, 6, 8 and 4, enchantability 9 and zero
		// toughness as the female costume, but under its own material name and texture prefix; it
		// is created once per initElements call and captured by all four suppliers below.
		ItemArmor.ArmorMaterial armormaterial = EnumHelper.addArmorMaterial("RANMASAOTOMEMALECOSTUME",
				"pelsarel:ranmasaotome_", 50, new int[]{3, 6, 8, 4}, 9,
				((SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""))), 0.0F);
		// The helmet, chestplate and leggings are plain pieces with no overrides, and each
		// supplier builds a new item whenever it is called.
		elements.items.add(() -> new ItemArmor(armormaterial, 0, EntityEquipmentSlot.HEAD)
				.func_77655_b("ranmasaotomemalecostumehelmet").setRegistryName("ranmasaotomemalecostumehelmet")
				.func_77637_a(TabCostume.tab));
		elements.items.add(() -> new ItemArmor(armormaterial, 0, EntityEquipmentSlot.CHEST)
				.func_77655_b("ranmasaotomemalecostumebody").setRegistryName("ranmasaotomemalecostumebody")
				.func_77637_a(TabCostume.tab));
		elements.items.add(() -> new ItemArmor(armormaterial, 0, EntityEquipmentSlot.LEGS)
				.func_77655_b("ranmasaotomemalecostumelegs").setRegistryName("ranmasaotomemalecostumelegs")
				.func_77637_a(TabCostume.tab));
		// Only the boots carry an override, so the procedure runs only while the boots are worn,
		// whatever else from the set is equipped.
		elements.items.add(() -> new ItemArmor(armormaterial, 0, EntityEquipmentSlot.FEET) {
			// Called each armor tick; a new map holding just the player under "entity" is built
			// every time, so the procedure receives no world or position entries from it.
			@Override
            public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				ProcedureRanmasaotome.executeProcedure($_dependencies);
			}
		}.func_77655_b("ranmasaotomemalecostumeboots").setRegistryName("ranmasaotomemalecostumeboots")
				.func_77637_a(TabCostume.tab));
	}

	/**
	 * Binds metadata 0 of each of the four items to the inventory model sharing its registry name;
	 * all four holders must already be filled by Forge when this runs.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(helmet, 0,
				new ModelResourceLocation("pelsarel:ranmasaotomemalecostumehelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0,
				new ModelResourceLocation("pelsarel:ranmasaotomemalecostumebody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0,
				new ModelResourceLocation("pelsarel:ranmasaotomemalecostumelegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0,
				new ModelResourceLocation("pelsarel:ranmasaotomemalecostumeboots", "inventory"));
	}
}
