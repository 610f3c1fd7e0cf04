/*
 * Adds a four-piece costume armor set that shares one material, and only the chest piece has
 * behaviour of its own. While the chest piece is worn, each armor tick hands the wearing player to
 * a procedure through a name-keyed map. initElements creates the material and queues one lambda
 * builder per slot. registerModels runs on the client only and binds the four injected items to
 * their inventory models, so it depends on each item being registered under its holder id.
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
import pelsarel.procedure.ProcedureOsamuDazaiCosplayBodyTickEvent;

@ElementsOtakuWorld.ModElement.Tag
public class ItemOsamuDazaiCosplay extends ElementsOtakuWorld.ModElement {
	@GameRegistry.ObjectHolder("pelsarel:osamudazaicosplayhelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("pelsarel:osamudazaicosplaybody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("pelsarel:osamudazaicosplaylegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("pelsarel:osamudazaicosplayboots")
	public static final Item boots = null;
	public ItemOsamuDazaiCosplay(ElementsOtakuWorld instance) {
		super(instance, 679);
	}

	@Override
	public void initElements() {
		// Reductions are indexed by slot, feet first: boots 4, legs 8, chest 10, helmet 5. The
		// durability factor 30 gives boots 390, legs 450, chest 480 and helmet 330 uses, with
		// enchantability 9 and no toughness.
		ItemArmor.ArmorMaterial enuma = EnumHelper.addArmorMaterial("OSAMUDAZAICOSPLAY", "pelsarel:osamudazai_", 30,
				new int[]{4, 8, 10, 5}, 9, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")), 0f);
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.HEAD)
				.func_77655_b("osamudazaicosplayhelmet").setRegistryName("osamudazaicosplayhelmet").func_77637_a(TabCostume.tab));
		// An anonymous subclass is needed here so that the chest piece alone can override the tick
		// hook.
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.CHEST) {
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				// The int cast truncates toward zero, so a position of -2.7 becomes -2.
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				// A new map is built on every tick, and it carries only the player, under the key
				// "entity".
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				ProcedureOsamuDazaiCosplayBodyTickEvent.executeProcedure($_dependencies);
			}
		}.func_77655_b("osamudazaicosplaybody").setRegistryName("osamudazaicosplaybody").func_77637_a(TabCostume.tab));
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.LEGS)
				.func_77655_b("osamudazaicosplaylegs").setRegistryName("osamudazaicosplaylegs").func_77637_a(TabCostume.tab));
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.FEET)
				.func_77655_b("osamudazaicosplayboots").setRegistryName("osamudazaicosplayboots").func_77637_a(TabCostume.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("pelsarel:osamudazaicosplayhelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("pelsarel:osamudazaicosplaybody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation("pelsarel:osamudazaicosplaylegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("pelsarel:osamudazaicosplayboots", "inventory"));
	}
}
