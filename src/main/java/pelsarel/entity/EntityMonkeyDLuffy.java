/*
 * Registers a hostile humanoid mob with a spawn egg, gives it a client-side renderer and a
 * six-part biped model with a hat, and defines its behaviour. initElements queues an entity entry
 * for the mod's registration list. On the client, preInit binds EntityCustom to a RenderLiving
 * that uses Modelbipedo_sombrero and a fixed texture. EntityCustom sets its size, armour, AI goals
 * and attributes, ignores fall damage, and on death passes its block coordinates and world to
 * ProcedureMonkeyDLuffyDies in a string-keyed map.
 */
package pelsarel.entity;

import java.util.ArrayList;
import java.util.Iterator;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILeapAtTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveIndoors;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIOpenDoor;
import net.minecraft.entity.ai.EntityAIWanderAvoidWater;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelsarel.ElementsOtakuWorld;
import pelsarel.item.ItemLuffyCosplay;
import pelsarel.procedure.ProcedureMonkeyDLuffyDies;

@ElementsOtakuWorld.ModElement.Tag
public class EntityMonkeyDLuffy extends ElementsOtakuWorld.ModElement {
	public static final int ENTITYID = 234;
	public static final int ENTITYID_RANGED = 235;

	public EntityMonkeyDLuffy(ElementsOtakuWorld instance) {
		super(instance, 615);
	}

	@Override
	public void initElements() {
		// The entry is built later from this supplier. tracker(64, 3, true) gives a 64-block
		// tracking range, an update every 3 ticks and velocity updates.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("pelsarel", "monkeydluffy"), ENTITYID).name("monkeydluffy")
				.tracker(64, 3, true).egg(-3629215, -5560528).build());
	}

	/**
	 * Copies every biome the registry iterator yields into an array sized to the list, so an empty
	 * registry gives a zero-length array.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator<Biome> itr = in.iterator();
		ArrayList<Biome> ls = new ArrayList();
		while (itr.hasNext()) {
			ls.add(itr.next());
		}
		return ls.toArray(new Biome[ls.size()]);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// This runs only on the client, where the render classes exist. The factory builds a
		// renderer for the given render manager with a 0.5 shadow size, and every instance gets
		// the same texture path.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new Modelbipedo_sombrero(), 0.5f) {
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/monkey_d_luffy.png");
					}
				});
	}

	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			// The hitbox is 0.6 wide and 1.8 tall, and a kill is worth 300 experience.
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 300;
			field_70178_ae = false;
			func_94061_f(false);
			// Together with canDespawn returning false below, persistence keeps this mob from
			// despawning when players move away.
			func_110163_bv();
			// Each of the four armour slots gets a single item from the ItemLuffyCosplay set.
			func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemLuffyCosplay.helmet, (int) (1)));
			func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemLuffyCosplay.body, (int) (1)));
			func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ItemLuffyCosplay.legs, (int) (1)));
			func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemLuffyCosplay.boots, (int) (1)));
		}

		@Override
		protected void func_184651_r() {
			// super runs first so the base class tasks stay in place. In both task lists a lower
			// number means higher priority. Target slot 4, revenge on whoever hurt it, therefore
			// wins over the type-based targets in slots 6 to 13. In those, both true flags require
			// line of sight and a nearby target.
			super.func_184651_r();
			field_70714_bg.func_75776_a(1, new EntityAIWanderAvoidWater(this, 0.8));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAILeapAtTarget(this, (float) 0.8));
			this.field_70715_bh.func_75776_a(4, new EntityAIHurtByTarget(this, false, new Class[0]));
			// Chases at 1.2 times base speed and keeps pursuing a target that goes out of sight.
			this.field_70714_bg.func_75776_a(5, new EntityAIAttackMelee(this, 1.2, true));
			this.field_70715_bh.func_75776_a(6, new EntityAINearestAttackableTarget(this,
					pelsarel.entity.EntitySmoker.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(7, new EntityAINearestAttackableTarget(this,
					pelsarel.entity.EntityCharlotteKatakuri.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(8, new EntityAINearestAttackableTarget(this,
					pelsarel.entity.EntityMarine.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(9, new EntityAINearestAttackableTarget(this,
					pelsarel.entity.EntityMarine2.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(10, new EntityAINearestAttackableTarget(this,
					pelsarel.entity.EntityMarine3.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(11, new EntityAINearestAttackableTarget(this,
					pelsarel.entity.EntityChessSoldiers.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(12, new EntityAINearestAttackableTarget(this,
					pelsarel.entity.EntityChessSoldiers2.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(13, new EntityAINearestAttackableTarget(this,
					pelsarel.entity.EntityChessSoldiers3.EntityCustom.class, true, true));
			this.field_70714_bg.func_75776_a(14, new EntityAIMoveIndoors(this));
			// The door task is added twice: once with closing after passing through and once
			// without.
			this.field_70714_bg.func_75776_a(15, new EntityAIOpenDoor(this, true));
			this.field_70714_bg.func_75776_a(16, new EntityAIOpenDoor(this, false));
		}

		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		protected boolean func_70692_ba() {
			return false;
		}

		/**
		 * Returns null, so there is no fixed item drop from this method.
		 */
		protected Item func_146068_u() {
			return null;
		}

		public SoundEvent func_184639_G() {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Each call looks the sound up by name in the SoundEvent registry.
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}

		public SoundEvent func_184615_bR() {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));
		}

		protected float func_70599_aP() {
			return 1.0f;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Fall damage is matched by identity against the shared FALL source. Returning false
			// means no damage is taken, and every other source goes through the normal path.
			if (source == DamageSource.field_76379_h) {
				return false;
			}
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// Normal death handling runs before the procedure.
			super.func_70645_a(source);
			// The int cast truncates toward zero, so a posX of -3.7 becomes -3, not the block
			// index -4.
			int x = (int) (this.field_70165_t);
			int y = (int) (this.field_70163_u);
			int z = (int) (this.field_70161_v);
			Entity entity = this;
			// The procedure reads its inputs from this map by the keys "x", "y", "z" and "world".
			java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", this.field_70170_p);
			ProcedureMonkeyDLuffyDies.executeProcedure($_dependencies);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each base value is set only if that attribute exists on this entity: armour 0,
			// movement speed 0.3, max health 350 and attack damage 25.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(350);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(25);
		}
	}

	public static class Modelbipedo_sombrero extends ModelBase {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;

		public Modelbipedo_sombrero() {
			// The texture sheet is 64 by 64, and each ModelBox's first two numbers are its UV
			// offset on that sheet.
			field_78090_t = 64;
			field_78089_u = 64;
			piede = new ModelRenderer(this);
			piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			// The legs pivot at y=12 and extend 12 units down to y=24, the feet.
			piede.field_78804_l.add(new ModelBox(piede, 32, 48, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			pieIz.field_78804_l.add(new ModelBox(pieIz, 16, 42, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			// The torso box runs from -7 to +5 around its pivot at 7, so it covers y=0 to y=12.
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 32, 32, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false));
			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			brazod.field_78804_l.add(new ModelBox(brazod, 0, 42, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			brazoiz.field_78804_l.add(new ModelBox(brazoiz, 36, 9, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 26, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
			// The hat crown is 9x4x9 around the top of the head, from y=-9 to y=-5. The next box
			// is a flat brim 13 by 13 with zero height at y=-5.
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 13, -4.5F, -9.0F, -4.5F, 9, 4, 9, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -6.5F, -5.0F, -6.5F, 13, 0, 13, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// The parts have no parent-child links, so each is drawn on its own at scale f5 from
			// its own pivot.
			piede.func_78785_a(f5);
			pieIz.func_78785_a(f5);
			cuerpo.func_78785_a(f5);
			brazod.func_78785_a(f5);
			brazoiz.func_78785_a(f5);
			cabeza.func_78785_a(f5);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scaleFactor, Entity entityIn) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
			// The π offset puts the right arm half a cycle behind the left. At limbSwing 0 and
			// amount 1, brazod is cos(π)=-1 and brazoiz is cos(0)=1. The legs swing at frequency 1
			// against the arms' 0.6662, so arms and legs drift out of step.
			this.brazod.field_78795_f = (MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI))
					* limbSwingAmount;
			this.piede.field_78795_f = (MathHelper.func_76134_b((float) (limbSwing * 1))) * 1 * limbSwingAmount;
			// The -1 mirrors piede, so at any moment the two legs sit at opposite angles.
			this.pieIz.field_78795_f = (MathHelper.func_76134_b((float) (limbSwing * 1))) * -1 * limbSwingAmount;
			this.brazoiz.field_78795_f = (MathHelper.func_76134_b((float) (limbSwing * 0.6662f))) * limbSwingAmount;
			// 57.295776 is the number of degrees in a radian, so a yaw of 90 becomes about 1.571
			// radians.
			this.cabeza.field_78796_g = netHeadYaw / 57.295776F;
			this.cabeza.field_78795_f = headPitch / 57.295776F;
		}
	}
}
