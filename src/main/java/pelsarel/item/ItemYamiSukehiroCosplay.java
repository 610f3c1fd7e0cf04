/*
 * Registers a four-piece armor set that shares one armor material, and binds each piece's
 * inventory model on the client. initElements builds the material once and queues one supplier per
 * piece, so the items are only constructed when the element registry runs those suppliers. Forge
 * then fills the four static holders from the registry names, and registerModels reads those
 * holders. The head and chest pieces override onArmorTick so that, on every tick they are worn,
 * the wearing player is passed under the key "entity" to a separate procedure class.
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
import pelsarel.procedure.ProcedureYamiSukehiroCosplayBodyTickEvent;
import pelsarel.procedure.ProcedureYamiSukehiroCosplayHelmetTickEvent;

@ElementsOtakuWorld.ModElement.Tag
public class ItemYamiSukehiroCosplay extends ElementsOtakuWorld.ModElement {
	/**
	 * Forge injects the registered item into these null final fields by name after registration.
	 * Each holder string must match "pelsarel:" plus the registry name set in initElements, or the
	 * field stays null.
	 */
	@GameRegistry.ObjectHolder("pelsarel:yamisukehirocosplayhelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("pelsarel:yamisukehirocosplaybody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("pelsarel:yamisukehirocosplaylegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("pelsarel:yamisukehirocosplayboots")
	public static final Item boots = null;
	public ItemYamiSukehiroCosplay(ElementsOtakuWorld instance) {
		super(instance, 672);
	}

	@Override
	public void initElements() {
		// Slots index the reductions array as feet, legs, chest, head, so this gives 4, 10, 15 and
		// 5, with enchantability 10 and toughness 0. Multiplier 40 yields a helmet durability of
		// 11 × 40 = 440 and a chestplate durability of 16 × 40 = 640.
		ItemArmor.ArmorMaterial enuma = EnumHelper.addArmorMaterial("YAMISUKEHIROCOSPLAY", "pelsarel:yamisukehiro_", 40, new int[]{4, 10, 15, 5},
				10, (SoundEvent) SoundEvent.field_187505_a.func_82594_a((new ResourceLocation(""))), 0f);
		// Each supplier captures the material, so every piece built later shares the one enum
		// constant created above.
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.HEAD) {
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				// The helmet runs the inherited tick first and then the procedure; the chestplate
				// below skips the inherited call.
				super.onArmorTick(world, entity, itemstack);
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				{
					// A fresh map is built on every tick and holds only the player, which is all
					// the procedure receives.
					HashMap<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					ProcedureYamiSukehiroCosplayHelmetTickEvent.executeProcedure($_dependencies);
				}
			}

		}.func_77655_b("yamisukehirocosplayhelmet").setRegistryName("yamisukehirocosplayhelmet").func_77637_a(TabCostume.tab));
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.CHEST) {
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				{
					HashMap<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					ProcedureYamiSukehiroCosplayBodyTickEvent.executeProcedure($_dependencies);
				}
			}

		}.func_77655_b("yamisukehirocosplaybody").setRegistryName("yamisukehirocosplaybody").func_77637_a(TabCostume.tab));
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.LEGS).func_77655_b("yamisukehirocosplaylegs").setRegistryName("yamisukehirocosplaylegs").func_77637_a(TabCostume.tab));
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.FEET).func_77655_b("yamisukehirocosplayboots").setRegistryName("yamisukehirocosplayboots").func_77637_a(TabCostume.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("pelsarel:yamisukehirocosplayhelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("pelsarel:yamisukehirocosplaybody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation("pelsarel:yamisukehirocosplaylegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("pelsarel:yamisukehirocosplayboots", "inventory"));
	}
}
