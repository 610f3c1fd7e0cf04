/*
 * Defines a hostile mob, its block-built model and its client renderer, and registers them with
 * the mod's element system. initElements queues a builder that binds EntityCustom to a registry
 * name and numeric id, and the client-only preInit binds that same class to a RenderLiving using
 * Modelmadarauchiha and a fixed texture. The entity equips six item stacks in its constructor,
 * sets its AI tasks and attributes through overridden hooks, and on death passes its truncated
 * block coordinates and world to a procedure through a string-keyed map.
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
import net.minecraft.entity.ai.EntityAIOpenDoor;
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
import pelsarel.item.ItemGunbai;
import pelsarel.item.ItemKunai;
import pelsarel.item.ItemMadaraUchihaCosplay;
import pelsarel.procedure.ProcedureMadaraUchihaDies;

@ElementsOtakuWorld.ModElement.Tag
public class EntityMadaraUchiha extends ElementsOtakuWorld.ModElement {
	/**
	 * Numeric id passed to the entity builder next to the registry name "madarauchiha".
	 */
	public static final int ENTITYID = 184;
	public static final int ENTITYID_RANGED = 185;
	public EntityMadaraUchiha(ElementsOtakuWorld instance) {
		super(instance, 589);
	}

	@Override
	public void initElements() {
		// A supplier is added rather than a built entry, so the builder runs only when
		// elements.entities is consumed. tracker(64, 3, true) is Forge's tracking range, update
		// interval and velocity-update flag, and egg takes two packed colour ints for the spawn
		// egg.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("pelsarel", "madarauchiha"), ENTITYID).name("madarauchiha")
				.tracker(64, 3, true).egg(-7259071, -12764859).build());
	}

	/**
	 * Hostile mob that spawns fully equipped, refuses two damage sources and runs a procedure on
	 * death.
	 */
	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 400;
			field_70178_ae = false;
			this.func_94061_f(false);
			func_110163_bv();
			// Each slot gets a single-item stack: a kunai and a gunbai in the two hands, and the
			// four cosplay armour pieces on head, chest, legs and feet.
			func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(ItemKunai.block, (int) (1)));
			func_184201_a(EntityEquipmentSlot.OFFHAND, new ItemStack(ItemGunbai.block, (int) (1)));
			func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemMadaraUchihaCosplay.helmet, (int) (1)));
			func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemMadaraUchihaCosplay.body, (int) (1)));
			func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ItemMadaraUchihaCosplay.legs, (int) (1)));
			func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemMadaraUchihaCosplay.boots, (int) (1)));
		}

		@Override
		protected void func_184651_r() {
			// The superclass tasks are registered first and the ones below are added after them.
			super.func_184651_r();
			// Movement and attack tasks go to field_70714_bg and targeting tasks to
			// field_70715_bh. In EntityAITasks a lower number wins when tasks conflict, so
			// wandering at 1 outranks melee at 5.
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(4, new EntityAILeapAtTarget(this, (float) 1.5));
			this.field_70714_bg.func_75776_a(5, new EntityAIAttackMelee(this, 2, true));
			// The empty class array means no extra mob types are excluded when this task picks
			// whoever hurt the mob.
			this.field_70715_bh.func_75776_a(6, new EntityAIHurtByTarget(this, false, new Class[] {}));
			// One nearest-target task per listed class at priorities 7 to 27, so the listed mod
			// characters come ahead of EntityPlayer (26) and EntityPlayerMP (27) when more than
			// one is in range.
			this.field_70715_bh.func_75776_a(7, new EntityAINearestAttackableTarget(this,
					EntityNarutoUzumaki.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(8, new EntityAINearestAttackableTarget(this,
					EntityNarutoChakraMode.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(9, new EntityAINearestAttackableTarget(this, EntityKurama.EntityCustom.class, true,
					true));
			this.field_70715_bh.func_75776_a(10, new EntityAINearestAttackableTarget(this,
					EntitySasukeUchiha.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(11, new EntityAINearestAttackableTarget(this,
					EntitySakuraHaruno.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(12, new EntityAINearestAttackableTarget(this,
					EntityKakashiHatake.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(13, new EntityAINearestAttackableTarget(this,
					EntitySasukeIncompleteSusanoo.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(14, new EntityAINearestAttackableTarget(this,
					EntitySasukeSusanoo.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(15, new EntityAINearestAttackableTarget(this,
					EntityKakashiSusanoo.EntityCustom.class, true, true));
			this.field_70715_bh
					.func_75776_a(16, new EntityAINearestAttackableTarget(this, EntityGaara.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(17,
					new EntityAINearestAttackableTarget(this, EntityShukaku.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(18,
					new EntityAINearestAttackableTarget(this, EntityItachiUchiha.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(19,
					new EntityAINearestAttackableTarget(this, EntityItachiSusanoo.EntityCustom.class, true, true));
			this.field_70715_bh
					.func_75776_a(20, new EntityAINearestAttackableTarget(this, EntityMightGuy.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(21,
					new EntityAINearestAttackableTarget(this, EntityMinatoNamikaze.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(22,
					new EntityAINearestAttackableTarget(this, EntityBorutoUzumaki.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(23, new EntityAINearestAttackableTarget(this,
					EntityKonohagakureJounin.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(24, new EntityAINearestAttackableTarget(this,
					EntityKonohagakureJounin2.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(25, new EntityAINearestAttackableTarget(this,
					EntityKonohagakureJounin3.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(26,
					new EntityAINearestAttackableTarget(this, EntityPlayer.class, true, true));
			this.field_70715_bh.func_75776_a(27,
					new EntityAINearestAttackableTarget(this, EntityPlayerMP.class, true, true));
			// These door and indoor tasks go back on the first task list and rank below everything
			// above them. EntityAIOpenDoor is added twice, once with true and once with false.
			this.field_70714_bg.func_75776_a(28, new EntityAIMoveIndoors(this));
			this.field_70714_bg.func_75776_a(29, new EntityAIBreakDoor(this));
			this.field_70714_bg.func_75776_a(30, new EntityAIOpenDoor(this, true));
			this.field_70714_bg.func_75776_a(31, new EntityAIOpenDoor(this, false));
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		protected boolean func_70692_ba() {
			return false;
		}

		@Override
		protected Item func_146068_u() {
			return null;
		}

		@Override
		public SoundEvent func_184639_G() {
			// Looks the sound up by name in the SoundEvent registry, so the returned value depends
			// on what that registry holds for the key.
			return (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The same registry lookup is used for the hurt sound, by the name
			// "entity.generic.hurt"; the damage source is not consulted.
			return (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// The two compared sources are matched by identity and rejected with false before the
			// superclass sees them; every other source goes through normally.
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// The superclass death handling runs before the procedure, so the procedure sees the
			// world as it is after that handling.
			super.func_70645_a(source);
			// The (int) cast truncates toward zero instead of flooring: a position of -3.7 becomes
			// -3, not -4, so the reported block differs from the occupied one on negative axes.
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			Entity entity = this;

			// The procedure reads its inputs by these exact keys; "x", "y" and "z" are boxed
			// Integers and "world" is the entity's World.
			HashMap<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", x);
			dependencies.put("y", y);
			dependencies.put("z", z);
			dependencies.put("world", field_70170_p);
			ProcedureMadaraUchihaDies.executeProcedure(dependencies);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute lookup is null-checked before its base value is set, so an attribute
			// missing from this mob is skipped instead of throwing. The values are 5, 0.3, 500 and
			// 120 in order.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(5);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(500);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(120);
		}
	}

	/**
	 * Six-part humanoid model: two legs, a body with four extra plates, two arms and a layered
	 * head.
	 */
	public static class Modelmadarauchiha extends ModelBase {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;

		public Modelmadarauchiha() {
			// Both texture dimensions are set to 64, and every box texture offset below lies
			// within that 64 by 64 range.
			field_78090_t = 64;
			field_78089_u = 64;

			piede = new ModelRenderer(this);
			piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			// ModelBox arguments are the texture offset, the box corner relative to the part, its
			// size, an inflation of 0 and no mirroring; each leg is a 4 by 12 by 4 column.
			piede.field_78804_l.add(new ModelBox(piede, 44, 0, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			pieIz.field_78804_l.add(new ModelBox(pieIz, 16, 42, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 28, 30, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false));
			// The four extra body boxes sit at y 4 to 9 and one unit outside the 8 by 4 torso on
			// the front, back, left and right.
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 48, 25, -2.0F, 4.0F, -3.0F, 4, 5, 1, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 16, 34, -2.0F, 4.0F, 2.0F, 4, 5, 1, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 48, 16, -5.0F, 4.0F, -2.0F, 1, 5, 4, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 27, 0, 4.0F, 4.0F, -2.0F, 1, 5, 4, 0.0F, false));

			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			// The two arm boxes start at x -4 and x 0 respectively, so each arm extends outward
			// from its own anchor.
			brazod.field_78804_l.add(new ModelBox(brazod, 0, 34, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			brazoiz.field_78804_l.add(new ModelBox(brazoiz, 32, 14, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 18, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
			// The second head box is one unit larger on every side (9 against 8) and starts half a
			// unit further out, so it wraps the inner head.
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 32, 46, -4.0F, 0.0F, 3.5F, 8, 6, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 33, 0, -3.0F, 6.0F, 3.5F, 6, 2, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 48, 31, -2.0F, 8.0F, 3.5F, 4, 2, 1, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only the final float is used, as the scale for each part; the entity and other
			// arguments are ignored, so animation comes only from func_78087_a.
			piede.func_78785_a(f5);
			pieIz.func_78785_a(f5);
			cuerpo.func_78785_a(f5);
			brazod.func_78785_a(f5);
			brazoiz.func_78785_a(f5);
			cabeza.func_78785_a(f5);
		}

		/**
		 * Writes the three given angles straight into the part's three angle fields.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scale, Entity entity) {
			// The superclass runs first, then this method overwrites the arm, leg and head angles
			// each frame.
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
			// Adding π shifts the right arm half a turn from the left one, which uses the same
			// 0.6662 multiplier, so the arms swing in opposite phase.
			this.brazod.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			// The legs share one input at multiplier 1.0 and differ only in sign, so their angles
			// are always equal and opposite. With limbSwing 0 and limbSwingAmount 0.5 they come
			// out as x and -x for whatever value x the helper returns at 0.
			this.piede.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.pieIz.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// Dividing by 180/π turns degrees into radians: a yaw of 45 gives about 0.785 and a
			// pitch of 90 gives about 1.571.
			this.cabeza.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Client-side only; the factory creates a fresh model per renderer, and 0.5f is
		// RenderLiving's shadow size.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new Modelmadarauchiha(), 0.5f) {
					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						// A new ResourceLocation is built on every texture request and always
						// names the same texture.
						return new ResourceLocation("pelsarel:textures/madarauchiha.png");
					}
				});
	}

	/**
	 * Copies every biome the registry iterator yields into an array sized exactly to the count; an
	 * empty registry gives an empty array.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator<net.minecraft.world.biome.Biome> itr = in.iterator();
		ArrayList<net.minecraft.world.biome.Biome> ls = new ArrayList();
		while (itr.hasNext()) {
			ls.add(itr.next());
		}
		return ls.toArray(new net.minecraft.world.biome.Biome[ls.size()]);
	}
}
