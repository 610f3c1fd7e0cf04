/*
 * Adds a gun item that fires a custom arrow-based projectile, along with the projectile's entity
 * registration, its renderer and the gun's inventory model. Holding use starts a bow-style draw.
 * On release, the server looks for a bullet stack, spawns the projectile, wears the gun and takes
 * one bullet. The projectile is drawn as the bullet item's sprite and deletes itself once it lands
 * in a block.
 */
package pelsarel.item;

import com.google.common.collect.Multimap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.init.Enchantments;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelsarel.ElementsOtakuWorld;
import pelsarel.creativetab.TabWeapons;

@ElementsOtakuWorld.ModElement.Tag
public class ItemAntisenseiGun extends ElementsOtakuWorld.ModElement {
	@GameRegistry.ObjectHolder("pelsarel:antisenseigun")
	public static final Item block = null;
	public static final int ENTITYID = 57;
	public ItemAntisenseiGun(ElementsOtakuWorld instance) {
		super(instance, 471);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new RangedItem());
		// The projectile is registered under network id ENTITYID. tracker(64, 1, true) sends
		// updates with velocity to clients within 64 blocks every tick.
		elements.entities.add(() -> EntityEntryBuilder.<EntityArrowCustom>create().entity(EntityArrowCustom.class)
				.id(new ResourceLocation("pelsarel", "entitybulletantisenseigun"), ENTITYID).name("entitybulletantisenseigun")
				.tracker(64, 1, true).build());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("pelsarel:antisenseigun", "inventory"));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Draws the projectile as a flat, camera-facing sprite of the bullet item.
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class,
				renderManager -> new RenderSnowball(renderManager,
						new ItemStack(ItemAntisenseiBullets.block, (int) (1)).func_77973_b(),
						Minecraft.func_71410_x().func_175599_af()));
	}
public static class RangedItem extends Item {
		public RangedItem() {
			// Gun durability is 200 and each shot spends one point; a stack holds a single gun.
			func_77656_e(200);
			func_77664_n();
			func_77655_b("antisenseigun");
			setRegistryName("antisenseigun");
			this.field_77777_bU =1;
			func_77637_a(TabWeapons.tab);
		}

		@Override
		public EnumAction func_77661_b(ItemStack par1ItemStack) {
			return EnumAction.BOW;
		}
		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
			// Only starts the use, so nothing fires here. The shot happens when the use ends, and
			// with a 72000-tick maximum use time that is normally on release.
			entity.func_184598_c(hand);
			return new ActionResult(EnumActionResult.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public int func_77626_a(ItemStack par1ItemStack) {
			return 72000;
		}
		
		@Override
		public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
			Multimap<String, AttributeModifier> multimap = super.func_111205_h(slot);
			// Both modifiers use operation 0, a flat add, with Item's fixed modifier ids. While in
			// the main hand, the gun lowers attack damage by 1 and attack speed by 2.4.
			if (slot == EntityEquipmentSlot.MAINHAND) {
				multimap.put(
						SharedMonsterAttributes.field_111264_e.func_111108_a(),
						new AttributeModifier(field_111210_e, "Ranged item modifier", -1, 0)); //Attack Damage
				multimap.put(
						SharedMonsterAttributes.field_188790_f.func_111108_a(),
						new AttributeModifier(field_185050_h, "Ranged item modifier", -2.4, 0)); //Attack Speed
			}
			return multimap;
		}
		
		public void func_77615_a(ItemStack itemstack, World world, EntityLivingBase entityLivingBase, int timeLeft) {
			// Fires only on the server and only for a player. timeLeft is ignored, so a shot has
			// full strength however briefly it was drawn.
			if ((!world.field_72995_K) && ((entityLivingBase instanceof EntityPlayerMP))) {
				EntityPlayerMP entity = (EntityPlayerMP) entityLivingBase;
				int slotID = -1;
				// Finds the first main-inventory slot holding the bullet item with matching
				// metadata; slotID stays -1 if there is none.
				for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
					ItemStack stack = (ItemStack) entity.field_71071_by.field_70462_a.get(i);
					if ((stack != null) && (stack.func_77973_b() == new ItemStack(ItemAntisenseiBullets.block, (int) (1)).func_77973_b())
							&& (stack.func_77960_j() == new ItemStack(ItemAntisenseiBullets.block, (int) (1)).func_77960_j())) {
						slotID = i;
						break;
					}
				}
				// A shot needs creative mode, the checked enchantment on the gun, or a bullet
				// found above; otherwise release does nothing.
				if (!(entity.field_71075_bZ.field_75098_d ||(EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0)||(slotID != -1))) {
					return;
				}
				float power = 3;
				EntityArrowCustom entityarrow = new EntityArrowCustom(world, entity);
				// Aims along the look vector at speed power × 2 = 6 with zero inaccuracy.
				entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b,
						entity.func_70040_Z().field_72449_c, power * 2.0f, 0f);
				entityarrow.func_174810_b(true);
				entityarrow.func_70243_d(false);
				// Damage 20 and knockback 5 are fixed and do not scale with draw time.
				entityarrow.func_70239_b(20);
				entityarrow.func_70240_a(5);
				itemstack.func_77972_a(1, entity);
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				// Pitch is 1 / (r × 0.5 + 1) + power / 2 with r in [0, 1). r = 0 gives 1 + 1.5 =
				// 2.5; r near 1 gives about 0.67 + 1.5 = 2.17.
				world.func_184148_a((EntityPlayer) null, x, y, z,
						(net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a
								.func_82594_a(new ResourceLocation("entity.creeper.primed")),
						SoundCategory.NEUTRAL, 1, 1f / (field_77697_d.nextFloat() * 0.5f + 1f) + power / 2);
				// Creative shots use no ammo and leave an arrow that only creative players can
				// pick up.
				if (entity.field_71075_bZ.field_75098_d) {
					entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
				} else if (new ItemStack(ItemAntisenseiBullets.block, (int) (1)).func_77984_f()) {
					ItemStack stack = entity.field_71071_by.func_70301_a(slotID);
					if (stack.func_96631_a(1, field_77697_d, entity)) {
						stack.func_190918_g(1);
						stack.func_77964_b(0);
					}
				} else {
					// Otherwise one bullet of any metadata (-1) is removed from the inventory.
					entity.field_71071_by.func_174925_a(new ItemStack(ItemAntisenseiBullets.block, (int) (1)).func_77973_b(), -1, 1, null);
				}
				if (!world.field_72995_K) {
					world.func_72838_d(entityarrow);
				}
			}
		}
	}

	public static class EntityArrowCustom extends EntityTippedArrow {
		public EntityArrowCustom(World worldIn) {
			super(worldIn);
		}

		public EntityArrowCustom(World worldIn, double x, double y, double z) {
			super(worldIn, x, y, z);
		}

		public EntityArrowCustom(World worldIn, EntityLivingBase shooter) {
			super(worldIn, shooter);
		}

		@Override
		protected void func_184548_a(EntityLivingBase entity) {
			super.func_184548_a(entity);
			// The superclass hit handling has already added one to the target's stuck-arrow count.
			// Lowering it again stops these bullets from showing as arrows in the body.
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			int x = (int) field_70165_t;
			int y = (int) field_70163_u;
			int z = (int) field_70161_v;
			World world = field_70170_p;
			Entity entity = this.field_70250_c;
			// Once in the ground, the projectile removes itself rather than staying stuck in the
			// block.
			if (field_70254_i) {
				this.field_70170_p.func_72900_e(this);
			}
		}
	}
}
