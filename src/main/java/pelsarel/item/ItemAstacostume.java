/*
 * Defines a four-piece costume armor set from one shared material, with inventory model bindings
 * for each piece. The chestplate and leggings each run their own procedure on every tick they are
 * worn, passing the wearer in a map under the key "entity". The helmet and boots carry no behavior
 * of their own.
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
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelsarel.ElementsOtakuWorld;
import pelsarel.creativetab.TabCostume;
import pelsarel.procedure.ProcedureAstacostumeBodyTickEvent;
import pelsarel.procedure.ProcedureAstacostumeLeggingsTickEvent;

@ElementsOtakuWorld.ModElement.Tag
public class ItemAstacostume extends ElementsOtakuWorld.ModElement {
	@GameRegistry.ObjectHolder("pelsarel:astacostumehelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("pelsarel:astacostumebody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("pelsarel:astacostumelegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("pelsarel:astacostumeboots")
	public static final Item boots = null;
	public ItemAstacostume(ElementsOtakuWorld instance) {
		super(instance, 667);
	}

	@Override
	public void initElements() {
		// Protection is indexed from the feet up, giving boots 3, leggings 6, chestplate 8 and
		// helmet 4 points. 40 multiplies durability and 5 is enchantability.
		ItemArmor.ArmorMaterial enuma = EnumHelper.addArmorMaterial("ASTACOSTUME", "pelsarel:asta_", 40,
				new int[] { 3, 6, 8, 4 }, 5,
				(net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a
						.func_82594_a(new ResourceLocation("")),
				0f);
		// Helmet and boots are plain armor pieces with no tick hook.
		elements.items.add(
				() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.HEAD).func_77655_b("astacostumehelmet")
						.setRegistryName("astacostumehelmet").func_77637_a(TabCostume.tab));
		elements.items.add(
				() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.CHEST) {
					// Forge calls this on each tick the piece is worn. The procedure receives only
					// the entity entry; the x, y, z locals are not passed on.
					@Override
					public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
						int x = (int) entity.field_70165_t;
						int y = (int) entity.field_70163_u;
						int z = (int) entity.field_70161_v;
						HashMap $_dependencies = new HashMap<>();
						$_dependencies.put("entity", entity);
						ProcedureAstacostumeBodyTickEvent.executeProcedure($_dependencies);
					}
				}.func_77655_b("astacostumebody").setRegistryName("astacostumebody")
						.func_77637_a(TabCostume.tab));
		elements.items.add(
				() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.LEGS) {
					// Same hook as the chestplate, but it runs the leggings procedure.
					@Override
					public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
						int x = (int) entity.field_70165_t;
						int y = (int) entity.field_70163_u;
						int z = (int) entity.field_70161_v;
						HashMap $_dependencies = new HashMap<>();
						$_dependencies.put("entity", entity);
						ProcedureAstacostumeLeggingsTickEvent.executeProcedure($_dependencies);
					}
				}.func_77655_b("astacostumelegs").setRegistryName("astacostumelegs").func_77637_a(TabCostume.tab));
		elements.items.add(
				() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.FEET).func_77655_b("astacostumeboots")
						.setRegistryName("astacostumeboots").func_77637_a(TabCostume.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Binds metadata 0 of each piece to the inventory variant named after its registry name.
		// The holder fields are filled only after registration.
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("pelsarel:astacostumehelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("pelsarel:astacostumebody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation("pelsarel:astacostumelegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("pelsarel:astacostumeboots", "inventory"));
	}
}
