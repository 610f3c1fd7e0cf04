/*
 * Registers a chest piece and boots that share one armor material and each run their own procedure
 * on every tick they are worn, then binds their inventory models on the client. Each item is built
 * inside a supplier added to the shared elements list, so it is only created when that supplier is
 * called. Forge later fills the matching static holders from the registry names.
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
import pelsarel.creativetab.TabObjects;
import pelsarel.procedure.ProcedureAgasaInventionsEffect;
import pelsarel.procedure.ProcedureAgasaInventionsEffect2;

/**
 * Defines custom armor items for inventions of Agasa 
 */
@ElementsOtakuWorld.ModElement.Tag
public class ItemAgasaInventions extends ElementsOtakuWorld.ModElement {
	/**
	 * Forge injects the registered item with the matching name into each holder field;
	 * registerModels here reads only body and boots.
	 */
	@GameRegistry.ObjectHolder("pelsarel:agasainventionshelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("pelsarel:agasainventionsbody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("pelsarel:agasainventionslegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("pelsarel:agasainventionsboots")
	public static final Item boots = null;

	public ItemAgasaInventions(ElementsOtakuWorld instance){
		super(instance, 246);
	}

	@Override
	public void initElements(){
		// The reduction array is read by slot index, feet 0 to head 3, so the chest piece and
		// boots below each get 3 points.
		ItemArmor.ArmorMaterial armormaterial = EnumHelper.addArmorMaterial("AGASAINVENTIONS",
			"pelsarel:agasa_inventions_", 25, new int[] { 3, 0, 3, 0 }, 9,
			(SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")), 0.0F);
		
		// agasainventionsbody
		this.elements.items.add(() -> (new ItemArmor(armormaterial, 0, EntityEquipmentSlot.CHEST) {
			
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack){
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				{
					HashMap<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					ProcedureAgasaInventionsEffect2.executeProcedure($_dependencies);
				}
			}
		}).func_77655_b("agasainventionsbody").setRegistryName("agasainventionsbody").func_77637_a(TabObjects.tab));

		// agasainventionsboots
		this.elements.items.add(() -> (new ItemArmor(armormaterial, 0, EntityEquipmentSlot.FEET) {
			
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack){
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				{
					HashMap<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					ProcedureAgasaInventionsEffect.executeProcedure($_dependencies);
				}
			}
		}).func_77655_b("agasainventionsboots").setRegistryName("agasainventionsboots").func_77637_a(TabObjects.tab));
	}

	/**
	 * Client-only; it reads the body and boots holders, so it relies on those items being
	 * registered and injected first.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event){
		ModelLoader.setCustomModelResourceLocation(body, 0,
			new ModelResourceLocation("pelsarel:agasainventionsbody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0,
			new ModelResourceLocation("pelsarel:agasainventionsboots", "inventory"));
	}
}
