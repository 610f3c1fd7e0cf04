/*
 * Defines a costume armor material and queues three pieces for registration: chest, legs and feet.
 * Each piece runs its own procedure on every tick it is worn, with the wearing player as the only
 * entry under "entity". On the client, registerModels binds inventory models for the same three
 * pieces. It reads static fields that Forge injects from the registry names set in initElements.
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
import pelsarel.procedure.ProcedureKoroSenseiBody;
import pelsarel.procedure.ProcedureKoroSenseiFeet;
import pelsarel.procedure.ProcedureKoroSenseiLeggings;

@ElementsOtakuWorld.ModElement.Tag
public class ItemSaitamaCosplay extends ElementsOtakuWorld.ModElement {
	/**
	 * Forge injects each registered item by its full id, "pelsarel:" plus the registry name. A
	 * field whose id matches no registry name set in initElements reads null.
	 */
	@GameRegistry.ObjectHolder("pelsarel:saitamacosplayhelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("pelsarel:saitamacosplaybody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("pelsarel:saitamacosplaylegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("pelsarel:saitamacosplayboots")
	public static final Item boots = null;

	public ItemSaitamaCosplay(ElementsOtakuWorld instance) {
		super(instance, 728);
	}

	@Override

	public void initElements() {
		// Factor 50 times the per-slot bases 13, 15, 16, 11 (feet, legs, chest, head) gives boots
		// 650, leggings 750 and chestplate 800 uses. Protection is read in the same order, so
		// boots 7, leggings 10, chestplate 17. Enchantability 40 is well above the 9 used by the
		// other costume materials here.
		ItemArmor.ArmorMaterial enumArmorMaterial = EnumHelper.addArmorMaterial("SAITAMACOSPLAY", "pelsarel:saitama_", 50,
				new int[]{7, 10, 17, 0}, 40, (SoundEvent) SoundEvent.field_187505_a
						.func_82594_a(new ResourceLocation("")),
				0F);

		// Built lazily by the lambda, so the anonymous subclass with its tick hook exists only
		// once the element list is consumed.
		elements.items.add(() -> new ItemArmor(enumArmorMaterial, 0, EntityEquipmentSlot.CHEST) {

			@Override

			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				// Chest, legs and feet each call a different procedure, so changing one piece's
				// effect touches only its own override.
				ProcedureKoroSenseiBody.executeProcedure($_dependencies);
			}

		}.func_77655_b("saitamacosplaybody").setRegistryName("saitamacosplaybody").func_77637_a(TabCostume.tab));

		elements.items.add(() -> new ItemArmor(enumArmorMaterial, 0, EntityEquipmentSlot.LEGS) {

			@Override

			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				ProcedureKoroSenseiLeggings.executeProcedure($_dependencies);
			}

		}.func_77655_b("saitamacosplaylegs").setRegistryName("saitamacosplaylegs").func_77637_a(TabCostume.tab));

		elements.items.add(() -> new ItemArmor(enumArmorMaterial, 0, EntityEquipmentSlot.FEET) {

			@Override

			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				ProcedureKoroSenseiFeet.executeProcedure($_dependencies);
			}

		}.func_77655_b("saitamacosplayboots").setRegistryName("saitamacosplayboots").func_77637_a(TabCostume.tab));
	}

	@Override
	@SideOnly(Side.CLIENT)

	public void registerModels(ModelRegistryEvent event) {
		// Metadata 0 is each piece's only variant; the calls dereference the injected fields, so
		// they rely on registration having run first.
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("pelsarel:saitamacosplaybody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation("pelsarel:saitamacosplaylegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("pelsarel:saitamacosplayboots", "inventory"));
	}
}
