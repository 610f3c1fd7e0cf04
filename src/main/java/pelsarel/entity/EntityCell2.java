/*
 * Defines a hostile humanoid mob and its client-side look. initElements queues an entity
 * registration, and preInit (client only) binds a renderer that draws Modelcell2 with a fixed
 * texture. EntityCustom sets its equipment, AI goals, sounds, damage filtering and base
 * attributes, and on death passes its position and world to ProcedureCell2Dies. Modelcell2 builds
 * the body from boxes on a 128×128 texture and, every frame, sets arm, leg, head and tail angles
 * from the walk and look inputs.
 */
package pelsarel.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIBreakDoor;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILeapAtTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveIndoors;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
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
import pelsarel.item.ItemCell2Cosplay;
import pelsarel.procedure.ProcedureCell2Dies;

@ElementsOtakuWorld.ModElement.Tag
public class EntityCell2 extends ElementsOtakuWorld.ModElement {
	/**
	 * Network id passed to EntityEntryBuilder together with the resource name "pelsarel:cell2".
	 */
	public static final int ENTITYID = 147;
	public static final int ENTITYID_RANGED = 148;

	public EntityCell2(ElementsOtakuWorld instance) {
		// The second argument is handed to the ModElement base class along with the mod instance.
		super(instance, 552);

	}

	@Override
	public void initElements() {
		// Registration is a supplier lambda, so the entry is built only when the elements list is
		// processed. tracker(64, 3, true) sets the tracking range, the update interval in ticks
		// and velocity syncing. The two egg values are the spawn egg's colours.
		this.elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("pelsarel", "cell2"), ENTITYID).name("cell2").tracker(64, 3, true)
				.egg(-5262336, -16684279).build());
	}

	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator<Biome> itr = in.iterator();
		ArrayList<Biome> ls = new ArrayList<Biome>();
		while (itr.hasNext()) {
			ls.add((Biome) itr.next());
		}
		return ls.toArray(new Biome[ls.size()]);
	}

	/**
	 * Client-only, so the renderer class and the model are never loaded on a dedicated server.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Each render manager gets a fresh RenderLiving with a new Modelcell2 and a shadow size of
		// 0.5.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new Modelcell2(), 0.5f) {
					// The texture lookup ignores the entity, so every instance is drawn with the
					// same image.
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/cell2.png");
					}
				});
	}
	// Entity
	public static class EntityCustom extends EntityMob {
		/**
		 * Everything here runs once per construction, both for fresh spawns and for entities
		 * loaded from disk.
		 */
		public EntityCustom(World world) {
			super(world);
			// Hitbox of 0.6 wide and 1.8 tall, matching the model's 32-pixel-tall figure.
			this.func_70105_a(0.6f, 1.8f);

			// Sets the experience awarded on kill, turns off fire immunity, keeps the AI enabled
			// and makes the entity persistent.
			this.field_70728_aV = 750;
			this.field_70178_ae = false;
			this.func_94061_f(false);
			this.func_110163_bv();

			// Each of the three armour pieces is equipped as a single-item stack. The leg slot is
			// left empty.
			this.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemCell2Cosplay.helmet, (int) (1)));
			this.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemCell2Cosplay.body, (int) (1)));
			this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemCell2Cosplay.boots, (int) (1)));
			

		}

		/**
		 * Goals go on two lists: field_70714_bg holds movement and action goals, field_70715_bh
		 * holds target selection. A lower number means a higher priority. Goals that do not share
		 * mutex bits can run at the same time.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Wandering sits at priority 1, ahead of the melee attack at 6, so the scheduler
			// decides between them by priority and by mutex flags.
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1.0D));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(4, new EntityAILeapAtTarget(this, 0.8f));
			// Retaliating against whoever hurt it outranks every nearest-target goal below it
			// (priorities 7 to 17). The false argument means no allies are called for help.
			this.field_70715_bh.func_75776_a(5, new EntityAIHurtByTarget(this, false, new Class[0]));
			this.field_70714_bg.func_75776_a(6, new EntityAIAttackMelee(this, 1.2D, true));

			// Each nearest-target goal takes a class plus two true flags, requiring line of sight
			// and only targets that are nearby. Earlier numbers are chosen first.
			this.field_70715_bh.func_75776_a(7, new EntityAINearestAttackableTarget<EntitySonGoku.EntityCustom>(this,
					EntitySonGoku.EntityCustom.class, true, true));

			this.field_70715_bh.func_75776_a(8, new EntityAINearestAttackableTarget<EntitySonGokuSSJ.EntityCustom>(this,
					EntitySonGokuSSJ.EntityCustom.class, true, true));

			this.field_70715_bh.func_75776_a(9, new EntityAINearestAttackableTarget<EntitySonGokuSSJ2.EntityCustom>(this,
					EntitySonGokuSSJ2.EntityCustom.class, true, true));

			this.field_70715_bh.func_75776_a(10, new EntityAINearestAttackableTarget<EntitySonGokuSSJ3.EntityCustom>(
					this, EntitySonGokuSSJ3.EntityCustom.class, true, true));

			this.field_70715_bh.func_75776_a(11,
					new EntityAINearestAttackableTarget<EntityVegeta.EntityCustom>(this, EntityVegeta.EntityCustom.class, true, true));

			this.field_70715_bh.func_75776_a(12, new EntityAINearestAttackableTarget<EntityVegetaSSJ.EntityCustom>(this, EntityVegetaSSJ.EntityCustom.class, true, true));

			this.field_70715_bh.func_75776_a(13,
					new EntityAINearestAttackableTarget<EntityPiccolo.EntityCustom>(this, EntityPiccolo.EntityCustom.class, true, true));

			// Players are targeted after all the listed character mobs except the two Blue
			// variants, which come last at 16 and 17.
			this.field_70715_bh.func_75776_a(14, new EntityAINearestAttackableTarget<EntityPlayer>(this, EntityPlayer.class, true, true));
			
			
			// EntityPlayerMP is a subclass of EntityPlayer, so this goal picks from the same
			// players as the one at 14.
			this.field_70715_bh.func_75776_a(15, new EntityAINearestAttackableTarget<EntityPlayerMP>(this, EntityPlayerMP.class, true, true));
			
			
			this.field_70715_bh.func_75776_a(16, new EntityAINearestAttackableTarget<EntitySonGokuSSJBlue.EntityCustom>(this, EntitySonGokuSSJBlue.EntityCustom.class, true, true));
			
			this.field_70715_bh.func_75776_a(17, new EntityAINearestAttackableTarget<EntityVegetaSSJBlue.EntityCustom>(this, EntityVegetaSSJBlue.EntityCustom.class, true, true));
			
			// Indoor movement and door breaking sit at the lowest priorities (18 and 19).
			this.field_70714_bg.func_75776_a(18, new EntityAIMoveIndoors(this));
			this.field_70714_bg.func_75776_a(19, new EntityAIBreakDoor(this));
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		/**
		 * Always false, so the mob never despawns because of distance or idling. This matches the
		 * persistence set in the constructor.
		 */
		@Override
		protected boolean func_70692_ba() {
			return false;
		}

		/**
		 * Returning null means no item comes from the base drop-item hook.
		 */
		@Override
		protected Item func_146068_u() {
			return null;
		}

		@Override
		public SoundEvent func_184639_G() {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		/**
		 * Hurt and death sounds are looked up by name in the sound registry on every call. The
		 * vanilla generic sounds are used.
		 */
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));
		}

		/**
		 * Volume factor 1 leaves sounds at their normal loudness.
		 */
		@Override
		protected float func_70599_aP() {
			return 1;
		}

		/**
		 * Filters damage before it is applied. Any source other than the one compared below goes
		 * through normal damage handling.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// The comparison is by identity, so only this exact shared DamageSource instance is
			// refused. Returning false means no damage and no hurt reaction.
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// The base death handling runs first, then the custom procedure.
			super.func_70645_a(source);
			{
				// The int cast truncates toward zero, not down: a position of -3.7 becomes -3, not
				// -4.
				int x = (int) this.field_70165_t;
				int y = (int) this.field_70163_u;
				int z = (int) this.field_70161_v;
				Entity entity = this;
				World world = this.field_70170_p;
				// The procedure reads its inputs by key from this map, so the keys "x", "y", "z"
				// and "world" must match what it expects.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				ProcedureCell2Dies.executeProcedure($_dependencies);
			}
		}

		/**
		 * Runs during base entity construction, before this class's constructor body. Each
		 * attribute is set only if it is registered.
		 */
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Sets armour to 5 and movement speed to 0.2.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a((double) 5);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a((double) 0.2);
			// Sets maximum health to 610 and attack damage to 43.
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a((double) 610);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a((double) 43);
		}
	}

	/**
	 * Each part's rotation point is given in model pixels, with y growing downward. Box offsets
	 * are relative to that point.
	 */
	public static class Modelcell2 extends ModelBase {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;
		private final ModelRenderer cola;
		private final ModelRenderer bone2;
		private final ModelRenderer bone3;

		public Modelcell2() {
			// Texture width and height. Every ModelBox u/v offset below indexes into this 128×128
			// sheet.
			field_78090_t = 128;
			field_78089_u = 128;

			piede = new ModelRenderer(this);
			piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			// ModelBox arguments are texture u and v, then the corner x, y and z, then the size in
			// x, y and z, an inflate of 0 and no mirroring. Here that is a 4×12×4 leg hanging 12
			// pixels below its pivot at y=12.
			piede.field_78804_l.add(new ModelBox(piede, 30, 47, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			pieIz.field_78804_l.add(new ModelBox(pieIz, 43, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			// The torso pivots at y=7 but starts at -7, so it spans y=0 to y=12 in world pixels.
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 16, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false));

			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			brazod.field_78804_l.add(new ModelBox(brazod, 14, 42, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			brazoiz.field_78804_l.add(new ModelBox(brazoiz, 40, 0, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			// The head's first box is the 8×8×8 skull above the pivot. The other boxes add raised
			// pieces on both sides and the front.
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 10, 35, -5.0F, -9.0F, 4.0F, 10, 4, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 33, 33, -5.0F, -11.0F, -4.0F, 1, 6, 8, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 43, 32, -5.0F, -7.0F, -5.0F, 10, 2, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 24, 19, -5.0F, -10.0F, -5.0F, 3, 3, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 46, -5.0F, -14.0F, -3.0F, 1, 3, 6, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 32, 25, -5.0F, -16.0F, -2.0F, 1, 2, 4, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 20, 16, -2.0F, -9.0F, -5.0F, 1, 2, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 32, 7, -1.0F, -8.0F, -5.0F, 2, 1, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 37, -5.0F, -17.0F, -1.0F, 1, 1, 2, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 32, 4.0F, -11.0F, -4.0F, 1, 6, 8, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 4, 2.0F, -10.0F, -5.0F, 3, 3, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 45, 41, 4.0F, -14.0F, -3.0F, 1, 3, 6, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 32, 19, 4.0F, -16.0F, -2.0F, 1, 2, 4, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 16, 1.0F, -9.0F, -5.0F, 1, 2, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 36, 0, 4.0F, -17.0F, -1.0F, 1, 1, 2, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 32, 35, 4.0F, -5.0F, -1.0F, 1, 3, 2, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 32, -5.0F, -5.0F, -1.0F, 1, 3, 2, 0.0F, false));

			// The tail is a three-segment chain. bone2 and bone3 are children, so only cola needs
			// to be rendered and each segment inherits its parent's transform.
			cola = new ModelRenderer(this);
			cola.func_78793_a(0.0F, 11.0F, 1.0F);
			// 0.5236 rad is about 30°. cola tilts -30°, bone2 adds +30° (net 0°) and bone3 adds
			// another +30° (net +30°), which bends the tail.
			setRotationAngle(cola, -0.5236F, 0.0F, 0.0F);
			cola.field_78804_l.add(new ModelBox(cola, 15, 23, -2.0F, -3.0F, -1.0F, 4, 3, 9, 0.0F, false));

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, 0.0F, 8.0F);
			setRotationAngle(bone2, 0.5236F, 0.0F, 0.0F);
			// bone2 pivots at z=8, the far end of cola's 9-deep box (z=-1 to 8), so the segments
			// join end to end.
			cola.func_78792_a(bone2);
			bone2.field_78804_l.add(new ModelBox(bone2, 25, 9, -2.0F, -3.0F, 0.0F, 4, 3, 7, 0.0F, false));

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(0.0F, 0.0F, 7.0F);
			setRotationAngle(bone3, 0.5236F, 0.0F, 0.0F);
			bone2.func_78792_a(bone3);
			bone3.field_78804_l.add(new ModelBox(bone3, 24, 0, -2.0F, -3.0F, 0.0F, 4, 3, 4, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 0, 0, -0.5F, -2.0F, 4.0F, 1, 1, 3, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch, float scale) {
			piede.func_78785_a(scale);
			pieIz.func_78785_a(scale);
			cuerpo.func_78785_a(scale);
			brazod.func_78785_a(scale);
			brazoiz.func_78785_a(scale);
			cabeza.func_78785_a(scale);
			// bone2 and bone3 are drawn through cola as its children, not called here.
			cola.func_78785_a(scale);
		}


		/**
		 * Sets the x, y and z rotations in radians. It is used at build time for the tail's fixed
		 * angles.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Called each frame before render, so the angles set here override any earlier pose.
		 */
		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scale, Entity entity) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
			// The two arms use cos(limbSwing*0.6662) with a phase shift of π between them, so they
			// swing opposite each other. At limbSwing=0 with an amount of 1, brazod is -1 rad and
			// brazoiz is +1 rad.
			this.brazod.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.0F
					* limbSwingAmount;
			// The legs use cos(limbSwing) at a different rate from the arms, with opposite signs.
			// At limbSwing=0 with an amount of 1, piede is +1 rad and pieIz is -1 rad.
			this.piede.field_78795_f = MathHelper.func_76134_b((float) (limbSwing * 1.0D)) * 1.0F * limbSwingAmount;
			this.pieIz.field_78795_f = MathHelper.func_76134_b((float) (limbSwing * 1.0D)) * -1.0F * limbSwingAmount;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.0F * limbSwingAmount;
			// Converts the look angles from degrees to radians: a yaw of 90° gives 90/57.2958 ≈
			// 1.571 rad.
			this.cabeza.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = headPitch / (180F / (float) Math.PI);
			// Swings the tail side to side in step with brazoiz, scaled by walking speed. It stays
			// still when limbSwingAmount is 0.
			this.cola.field_78796_g= MathHelper.func_76134_b((limbSwing) * 0.6662F) * 1.0F * limbSwingAmount;


		}
	}

}
