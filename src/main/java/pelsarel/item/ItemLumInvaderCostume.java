/*
 * Registers three costume pieces, helmet, chest and boots, on one shared material. The chest and
 * boots each hand the wearing player to their own procedure on every armor tick, while the helmet
 * does nothing beyond its material. Each item is built lazily from a supplier, and its registry
 * name is what fills the ObjectHolder field that registerModels reads.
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
import pelsarel.procedure.ProcedureLumInvaderCostumeBodyTickEvent;
import pelsarel.procedure.ProcedureLumInvaderCostumeBootsTickEvent;

@ElementsOtakuWorld.ModElement.Tag
public class ItemLumInvaderCostume extends ElementsOtakuWorld.ModElement {
	@GameRegistry.ObjectHolder("pelsarel:luminvadercostumehelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("pelsarel:luminvadercostumebody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("pelsarel:luminvadercostumelegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("pelsarel:luminvadercostumeboots")
	public static final Item boots = null;
	public ItemLumInvaderCostume(ElementsOtakuWorld instance) {
		super(instance, 733);
	}

	@Override
	public void initElements() {
		// The protection array goes in feet, legs, chest, head order, so the boots give 4, legs 0,
		// chest 8 and helmet 4. No piece overrides getArmorTexture, so all three take their layer
		// textures from the "pelsarel:luminvader_" prefix.
		ItemArmor.ArmorMaterial enuma = EnumHelper.addArmorMaterial("LUMINVADERCOSTUME", "pelsarel:luminvader_", 30, new int[]{4, 0, 8, 4}, 9, (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")), 0f);
		// A plain ItemArmor with no tick hook; its names match the helmet ObjectHolder path.
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.HEAD).func_77655_b("luminvadercostumehelmet").setRegistryName("luminvadercostumehelmet").func_77637_a(TabCostume.tab));
		// The chest runs its body procedure from onArmorTick, once per tick while worn.
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.CHEST) {
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				// Only the player is placed in the map, under "entity"; the world and stack stay
				// here.
				HashMap $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				ProcedureLumInvaderCostumeBodyTickEvent.executeProcedure($_dependencies);
			}
		}.func_77655_b("luminvadercostumebody").setRegistryName("luminvadercostumebody").func_77637_a(TabCostume.tab));
		// The boots follow the same per-tick pattern as the chest, with the boots procedure.
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.FEET) {
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				HashMap $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				ProcedureLumInvaderCostumeBootsTickEvent.executeProcedure($_dependencies);
			}
		}.func_77655_b("luminvadercostumeboots").setRegistryName("luminvadercostumeboots").func_77637_a(TabCostume.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Inventory model locations are set for the helmet, chest and boots, each at metadata 0
		// with the "inventory" variant.
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("pelsarel:luminvadercostumehelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("pelsarel:luminvadercostumebody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("pelsarel:luminvadercostumeboots", "inventory"));
	}
}
