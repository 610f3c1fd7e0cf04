/*
 * Defines a four-piece armor set on one shared armor material and registers it through the mod's
 * element system, with an inventory model for each piece on the client. initElements queues one
 * item factory per slot in elements.items. The chest, legs and feet pieces override onArmorTick,
 * so while a piece is worn, each tick hands the wearer under the key "entity" to that piece's own
 * procedure. The static Item fields are injected by Forge's object holder mechanism once items
 * with matching ids exist, and registerModels reads them, so registration has to have run before
 * it.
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
import pelsarel.procedure.ProcedureNarutoCosplayBody;
import pelsarel.procedure.ProcedureNarutoCosplayBoots;
import pelsarel.procedure.ProcedureNarutoCosplayLeggings;

@ElementsOtakuWorld.ModElement.Tag
public class ItemSasukeUchihaCosplay extends ElementsOtakuWorld.ModElement {
	public ItemSasukeUchihaCosplay(ElementsOtakuWorld instance) {
		super(instance, 717);
	}

	@Override
	public void initElements() {
		// Durability factor 30 and protection {3, 6, 8, 4} ordered feet, legs, chest, head;
		// enchantability 10, toughness 0. Texture prefix "pelsarel:sasuke_uchiha_" is completed
		// by vanilla armor rendering with the layer suffix.
		ItemArmor.ArmorMaterial enuma = EnumHelper.addArmorMaterial("SASUKEUCHIHACOSPLAY", "pelsarel:sasuke_uchiha_",
				30, new int[] { 3, 6, 8, 4 }, 10,
				(SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")), 0f);
		// Each entry is a lambda, so the item is built only when the element system calls it. The
		// 0 after the material is the armor render index, and this helmet has no per-tick
		// behaviour.
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.HEAD)
				.func_77655_b("sasukeuchihacosplayhelmet").setRegistryName("sasukeuchihacosplayhelmet")
				.func_77637_a(TabCostume.tab));
		// Vanilla calls onArmorTick for each equipped armor piece on every player tick, so the
		// procedure below runs once per tick for as long as the chest piece is worn.
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.CHEST) {
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				// A new raw-typed map is built on every tick with only the wearer in it, under
				// "entity", so the procedure gets no world or coordinates from here.
				HashMap $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				ProcedureNarutoCosplayBody.executeProcedure($_dependencies);
			}
		}.func_77655_b("sasukeuchihacosplaybody").setRegistryName("sasukeuchihacosplaybody").func_77637_a(TabCostume.tab));
		// The legs and feet pieces follow the same per-tick pattern, each calling its own
		// procedure.
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.LEGS) {
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				HashMap $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				ProcedureNarutoCosplayLeggings.executeProcedure($_dependencies);
			}
		}.func_77655_b("sasukeuchihacosplaylegs").setRegistryName("sasukeuchihacosplaylegs").func_77637_a(TabCostume.tab));
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.FEET) {
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				HashMap $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				ProcedureNarutoCosplayBoots.executeProcedure($_dependencies);
			}
		}.func_77655_b("sasukeuchihacosplayboots").setRegistryName("sasukeuchihacosplayboots").func_77637_a(TabCostume.tab));
	}

	/**
	 * Client only: binds metadata 0 of each injected item to the "inventory" variant of a model
	 * named after its registry id. The holder fields must already be filled when this runs.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(helmet, 0,
				new ModelResourceLocation("pelsarel:sasukeuchihacosplayhelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0,
				new ModelResourceLocation("pelsarel:sasukeuchihacosplaybody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0,
				new ModelResourceLocation("pelsarel:sasukeuchihacosplaylegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0,
				new ModelResourceLocation("pelsarel:sasukeuchihacosplayboots", "inventory"));
	}

	/**
	 * These are declared final and null, and Forge assigns them reflectively when an item with the
	 * given id is registered. They stay null otherwise.
	 */
	@GameRegistry.ObjectHolder("pelsarel:sasukeuchihacosplayhelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("pelsarel:sasukeuchihacosplaybody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("pelsarel:sasukeuchihacosplaylegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("pelsarel:sasukeuchihacosplayboots")
	public static final Item boots = null;
}
