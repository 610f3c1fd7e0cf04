/*
 * Builds a four-piece armor set from one shared material. The helmet has no behavior of its own,
 * while the chest, legs and boots each pass the wearing player, in a map under the key entity, to
 * a Naruto-cosplay procedure on every armor tick. Every piece is queued as a supplier in the
 * element list. registerModels then binds the inventory models of all four through the fields that
 * Forge injects.
 */
package pelsarel.item;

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
import pelsarel.procedure.ProcedureNarutoCosplayBody;
import pelsarel.procedure.ProcedureNarutoCosplayBoots;
import pelsarel.procedure.ProcedureNarutoCosplayLeggings;

@ElementsOtakuWorld.ModElement.Tag
public class ItemBorutoUzumakiCosplay extends ElementsOtakuWorld.ModElement {

	/**
	 * Forge sets each field to the item registered under its name, and the field stays null until
	 * that happens.
	 */
	@GameRegistry.ObjectHolder("pelsarel:borutouzumakicosplayhelmet")
	public static final Item helmet = null;

	@GameRegistry.ObjectHolder("pelsarel:borutouzumakicosplaybody")
	public static final Item body = null;

	@GameRegistry.ObjectHolder("pelsarel:borutouzumakicosplaylegs")
	public static final Item legs = null;

	@GameRegistry.ObjectHolder("pelsarel:borutouzumakicosplayboots")
	public static final Item boots = null;

	public ItemBorutoUzumakiCosplay(ElementsOtakuWorld instance) {
		super(instance, 726);
	}

	@Override
	public void initElements() {
		// Protection values are ordered feet, legs, chest, head, giving boots 3, legs 4, chest 6
		// and helmet 3. The durability factor 25 yields 325 for the boots, 375 for the legs, 400
		// for the chest and 275 for the helmet. Enchantability is 10 and there is no toughness.
		ItemArmor.ArmorMaterial armormaterial = EnumHelper.addArmorMaterial("BORUTOUZUMAKICOSPLAY",
				"pelsarel:boruto_uzumaki_", 25, new int[]{3, 4, 6, 3}, 10,
				(SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")), 0f);

		// The helmet has no tick behavior, so it uses ItemArmor directly instead of an anonymous
		// subclass.
		elements.items.add(() -> new ItemArmor(armormaterial, 0, EntityEquipmentSlot.HEAD)
				.func_77655_b("borutouzumakicosplayhelmet").setRegistryName("borutouzumakicosplayhelmet")
				.func_77637_a(TabCostume.tab));

		// These pieces tick through the procedures named for the Naruto cosplay, so changes to
		// those procedures also change this set.
		elements.items.add(() -> new ItemArmor(armormaterial, 0, EntityEquipmentSlot.CHEST) {

			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				{
					// The map carries only the wearer; the procedure gets no world or position.
					java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
					$_dependencies.put("entity", entity);
					ProcedureNarutoCosplayBody.executeProcedure($_dependencies);
				}
			}
		}.func_77655_b("borutouzumakicosplaybody").setRegistryName("borutouzumakicosplaybody")
				.func_77637_a(TabCostume.tab));

		elements.items.add(() -> new ItemArmor(armormaterial, 0, EntityEquipmentSlot.LEGS) {

			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				{
					java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
					$_dependencies.put("entity", entity);
					ProcedureNarutoCosplayLeggings.executeProcedure($_dependencies);
				}
			}
		}.func_77655_b("borutouzumakicosplaylegs").setRegistryName("borutouzumakicosplaylegs")
				.func_77637_a(TabCostume.tab));

		// The boots are the only piece in this set with an overridden tick that uses the boots
		// procedure.
		elements.items.add(() -> new ItemArmor(armormaterial, 0, EntityEquipmentSlot.FEET) {

			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				{
					java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
					$_dependencies.put("entity", entity);
					ProcedureNarutoCosplayBoots.executeProcedure($_dependencies);
				}
			}
		}.func_77655_b("borutouzumakicosplayboots").setRegistryName("borutouzumakicosplayboots")
				.func_77637_a(TabCostume.tab));
	}

	/**
	 * Runs only on the client and needs all four fields already injected, so it must come after
	 * item registration.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(helmet, 0,
				new ModelResourceLocation("pelsarel:borutouzumakicosplayhelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0,
				new ModelResourceLocation("pelsarel:borutouzumakicosplaybody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0,
				new ModelResourceLocation("pelsarel:borutouzumakicosplaylegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0,
				new ModelResourceLocation("pelsarel:borutouzumakicosplayboots", "inventory"));
	}
}
