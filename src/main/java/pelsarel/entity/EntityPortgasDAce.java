/*
 * Registers a humanoid hostile mob and, on the client, a six-part biped model and texture for it.
 * initElements queues the entity entry with its ID, name, tracking settings and egg; preInit binds
 * the renderer. The nested entity class sets up movement and attack goals, a list of entity types
 * to target, sounds, no item drop, and high health and damage. The nested model animates arms,
 * legs and head from the walk cycle and look angles. A helper collects every biome from a registry
 * into an array.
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
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveIndoors;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIOpenDoor;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.item.Item;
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

@ElementsOtakuWorld.ModElement.Tag
public class EntityPortgasDAce extends ElementsOtakuWorld.ModElement {
	public static final int ENTITYID = 323;
	public static final int ENTITYID_RANGED = 324;
	public EntityPortgasDAce(ElementsOtakuWorld instance) {
		super(instance, 632);
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
						.id(new ResourceLocation("pelsarel", "portgasdace"), ENTITYID).name("portgasdace").tracker(64, 3, true).egg(-1, -1).build());
	}

	/**
	 * Copies the registry in iteration order into a list, then into an array sized to match; an
	 * empty registry yields an empty array.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator<Biome> itr = in.iterator();
		ArrayList<Biome> ls = new ArrayList<Biome>();
		while (itr.hasNext()) {
			ls.add(itr.next());
		}
		return ls.toArray(new Biome[ls.size()]);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new ModelBipedo(), 0.5f) {
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/modelo.png");
					}
				});
	}

	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			// A 0.6 by 1.8 hitbox and an experience reward of 340; the last call makes the entity
			// persistent.
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 340;
			field_70178_ae = false;
			func_94061_f(false);
			func_110163_bv();	
		}

		protected void func_184651_r() {
			super.func_184651_r();

			// Movement goals go to the task list and target selection goes to the separate target
			// list; the numbers rank tasks only within the same list.
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, (double) 1));
			this.field_70714_bg.func_75776_a(2, (new EntityAILookIdle(this)));
			// Retaliation at priority 3 outranks the nearest-target goals at 5 to 11, so whatever
			// last hurt it is chased first; the false flag keeps it from calling nearby allies for
			// help.
			this.field_70715_bh.func_75776_a(3, (new EntityAIHurtByTarget(this, false, new Class[0])));
			// Melee at speed 1.2; the true flag keeps pursuing a target even after it is out of
			// sight.
			this.field_70714_bg.func_75776_a(4, new EntityAIAttackMelee(this, 1.2, true));
			// Each of these goals targets one entity type, requiring line of sight and a nearby
			// target; when several types are in range, the lower number wins.
			this.field_70715_bh.func_75776_a(5, (new EntityAINearestAttackableTarget(this, EntitySmoker.EntityCustom.class, true, true)));
			this.field_70715_bh.func_75776_a(6, (new EntityAINearestAttackableTarget(this, EntityMarine.EntityCustom.class, true, true)));
			this.field_70715_bh.func_75776_a(7, (new EntityAINearestAttackableTarget(this, EntityMarine2.EntityCustom.class, true, true)));
			this.field_70715_bh.func_75776_a(8, (new EntityAINearestAttackableTarget(this, EntityMarine3.EntityCustom.class, true, true)));
			this.field_70715_bh.func_75776_a(9, (new EntityAINearestAttackableTarget(this, EntityChessSoldiers.EntityCustom.class, true, true)));
			this.field_70715_bh.func_75776_a(10, (new EntityAINearestAttackableTarget(this, EntityChessSoldiers2.EntityCustom.class, true, true)));
			this.field_70715_bh.func_75776_a(11, (new EntityAINearestAttackableTarget(this, EntityChessSoldiers3.EntityCustom.class, true, true)));
			this.field_70714_bg.func_75776_a(12, new EntityAIMoveIndoors(this));
			// Both door goals are added, one with the close-door flag on and one with it off.
			this.field_70714_bg.func_75776_a(13, new EntityAIOpenDoor(this, true));
			this.field_70714_bg.func_75776_a(14, new EntityAIOpenDoor(this, false));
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
			// Null means no item is dropped.
			return null;
		}

		@Override
		public SoundEvent func_184639_G() {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1;
		}

		protected void func_110147_ax() {
			super.func_110147_ax();
			// Null-checked attribute writes: armor 0, movement speed 0.3, maximum health 420,
			// attack damage 40.
			if (func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a((double) 0.0);
			if (func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a((double) 0.3);
			if (func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a((double) 420.0);
			if (func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a((double) 40.0);
		}
	}

	public static class ModelBipedo extends ModelBase {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;

		public ModelBipedo() {
			// A 64 by 64 texture; the two legs read different UV regions, at (0, 16) and (0, 32).
			field_78090_t = 64;
			field_78089_u = 64;

			piede = new ModelRenderer(this);
			// The legs hang from y 12 and extend 12 down; the body pivot at 7, with its box from
			// -7 to 5, fills y 0 to 12 above them.
			piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			piede.field_78804_l.add(new ModelBox(piede, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			pieIz.field_78804_l.add(new ModelBox(pieIz, 0, 32, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 16, 16, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false));

			brazod = new ModelRenderer(this);
			// The arms pivot at x -4 and 4 at shoulder height 0, with boxes extending outward so
			// they sit beside the 8-wide body.
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			brazod.field_78804_l.add(new ModelBox(brazod, 40, 16, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			brazoiz.field_78804_l.add(new ModelBox(brazoiz, 16, 32, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
			// The second head box is 9 units per side starting at -4.5, half a unit outside the
			// 8-unit head on each face, so it forms an outer layer.
			cabeza.field_78804_l.add(new ModelBox(cabeza, 28, 46, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Every part is drawn at the renderer's scale f5, with no extra transform between
			// them.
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
		public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity entityIn) {
			super.func_78087_a(f, f1, f2, f3, f4, f5, entityIn);
			// The pi offset puts brazod half a cycle behind brazoiz, so the arms swing in opposite
			// directions. The legs use frequency 1.0 instead of 0.6662 and opposite signs, so at f
			// = pi and f1 = 1, piede is at -1 radian and pieIz at +1.
			this.brazod.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.piede.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.pieIz.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			// Head follows the look direction, degrees to radians
			this.cabeza.field_78796_g = f3 / (180F / (float) Math.PI);
			// f4 is the pitch in degrees: 90 divided by 180/pi gives about 1.571 radians.
			this.cabeza.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}
}
