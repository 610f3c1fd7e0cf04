/*
 * Defines a hostile mob with a boss health bar and its block model. initElements queues a builder
 * that registers the mob under "pelsarel:moonlightbeast", and the client-only preInit binds its
 * class to a RenderLiving that draws Modelmoonlightbeast with a fixed texture. EntityCustom sets
 * its equipment, AI and attributes when it is built and keeps its BossInfoServer in step with the
 * players tracking it and with its own values each tick. The model class builds a tree of boxes
 * once and poses only the leg roots and the head on each frame.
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
import net.minecraft.world.BossInfo;
import net.minecraft.world.BossInfoServer;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelsarel.ElementsOtakuWorld;
import pelsarel.item.ItemAtsushiNakajimaCosplay;

/**
 * Mod element for the beast; the framework calls initElements for registration and, on the client
 * only, preInit for rendering.
 */
@ElementsOtakuWorld.ModElement.Tag
public class EntityMoonlightBeast extends ElementsOtakuWorld.ModElement {
	/**
	 * Network id handed to EntityEntryBuilder together with the registry name in initElements.
	 */
	public static final int ENTITYID = 95;
	public static final int ENTITYID_RANGED = 96;

	public EntityMoonlightBeast(ElementsOtakuWorld instance) {
		super(instance, 522);
	}

	@Override
	public void initElements() {
		// Passed as a supplier, so the entry is built only when the element list is consumed;
		// tracker uses range 64, an update every 3 ticks and velocity updates on, and egg takes
		// the two spawn egg colours as signed RGB ints.
		elements.entities.add(
				() -> EntityEntryBuilder.create().entity(EntityCustom.class).id(new ResourceLocation("pelsarel", "moonlightbeast"), ENTITYID).name("moonlightbeast")
						.tracker(64, 3, true).egg(-4007179, -16053481).build());
	}

	/**
	 * Copies every biome the registry iterator yields into a new array in iteration order; an
	 * empty registry gives an empty array.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator<Biome> itr = in.iterator();
		ArrayList<Biome> ls = new ArrayList<Biome>();
		while (itr.hasNext())
			ls.add(itr.next());
		return ls.toArray(new Biome[ls.size()]);
	}

	/**
	 * Client-only, because RenderingRegistry and the render classes exist only on the physical
	 * client.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			// A new renderer and model are made each time the factory runs; the 1.8 is the shadow
			// size.
			return new RenderLiving(renderManager, new Modelmoonlightbeast(), (float) 1.8) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("pelsarel:textures/moonlightbeast.png");
				}
			};
		});
	}

	/**
	 * Server-side behaviour of the beast: the constructor sets size and equipment, and the
	 * overrides below supply AI, attributes, sounds, damage filtering and the boss bar.
	 */
	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.8f, 1.6f);
			field_70728_aV = 1500;
			field_70178_ae = false;
			func_94061_f(false);
			func_110163_bv();
			// Each of the four armour slots gets a one-item stack at construction, so every beast,
			// spawned or loaded, starts with the full cosplay set.
			func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemAtsushiNakajimaCosplay.helmet, (int) (1)));
			func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemAtsushiNakajimaCosplay.body, (int) (1)));
			func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ItemAtsushiNakajimaCosplay.legs, (int) (1)));
			func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemAtsushiNakajimaCosplay.boots, (int) (1)));
		}

		/**
		 * Lower numbers win when tasks compete; field_70714_bg takes movement and attack tasks,
		 * while field_70715_bh takes target selectors numbered 5, 7 and 8.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Speeds of 1 here and at leap, and 2 for the melee attack; true on the melee task
			// keeps chasing a target even when it is out of sight.
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(4, new EntityAILeapAtTarget(this, 1));
			this.field_70715_bh.func_75776_a(5, new EntityAIHurtByTarget(this, false, new Class[0]));
			this.field_70714_bg.func_75776_a(6, new EntityAIAttackMelee(this, 2, true));
			// EntityPlayerMP extends EntityPlayer, so server players are picked up at priority 7
			// before the broader selector at 8 is tried.
			this.field_70715_bh.func_75776_a(7, new EntityAINearestAttackableTarget(this, EntityPlayerMP.class, true, true));
			this.field_70715_bh.func_75776_a(8, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true, true));
		}

		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		protected boolean func_70692_ba() {
			return false;
		}

		protected Item func_146068_u() {
			return null;
		}

		/**
		 * The sound is looked up by name in SoundEvent's shared registry on every call rather than
		 * cached; the same lookup serves the method at 128.
		 */
		public SoundEvent func_184639_G() {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("pelsarel:atsushitiger"));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		public SoundEvent func_184615_bR() {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("pelsarel:atsushitiger"));
		}

		protected float func_70599_aP() {
			return 1.0F;
		}

		/**
		 * The check is by identity, so only that shared DamageSource instance is refused; it
		 * returns false before super runs, and any other source goes through the normal damage
		 * handling.
		 */
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source == DamageSource.field_180137_b)
				return false;
			return super.func_70097_a(source, amount);
		}

		/**
		 * Each attribute is set only if the map returns an instance for it, so a missing attribute
		 * is skipped instead of throwing a NullPointerException; base values are 30, 0.5, 1000 and
		 * 200.
		 */
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a((double) 30);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a((double) 0.5);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a((double) 1000);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a((double) 200);
		}

		public boolean func_184222_aU() {
			return false;
		}

		// Boss health bar code below

		private final BossInfoServer bossInfo = new BossInfoServer(this.func_145748_c_(), BossInfo.Color.PINK, BossInfo.Overlay.NOTCHED_6);

		/**
		 * bossInfo is built when the field initializer runs, right after the EntityMob
		 * constructor, with a pink bar split into six notches; whatever func_145748_c_ returns
		 * then becomes its title. A player added here is removed again in func_184203_c.
		 */
		@Override
		public void func_184178_b(EntityPlayerMP player) {
			super.func_184178_b(player);
			this.bossInfo.func_186760_a(player);
		}

		@Override
		public void func_184203_c(EntityPlayerMP player) {
			super.func_184203_c(player);
			this.bossInfo.func_186761_b(player);
		}

		/**
		 * After super runs, the bar is set to the ratio of the two values, so 500 over 1000 shows
		 * the bar half full.
		 */
		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
		}
	}

	/**
	 * Parts are made once in the constructor; at render time only the seven root parts are drawn,
	 * and the animation writes only the leg roots and the head.
	 */
	public static class Modelmoonlightbeast extends ModelBase {
		private final ModelRenderer pieId;
		private final ModelRenderer bone3;
		private final ModelRenderer bone4;
		private final ModelRenderer pieIz;
		private final ModelRenderer bone;
		private final ModelRenderer bone2;
		private final ModelRenderer pieItd;
		private final ModelRenderer bone7;
		private final ModelRenderer bone8;
		private final ModelRenderer pieItz;
		private final ModelRenderer bone5;
		private final ModelRenderer bone6;
		private final ModelRenderer cuerpo;
		private final ModelRenderer cabeza;
		private final ModelRenderer bone11;
		private final ModelRenderer bone9;
		private final ModelRenderer bone10;
		private final ModelRenderer bone13;
		private final ModelRenderer bone12;
		private final ModelRenderer cola;
		private final ModelRenderer bone14;
		private final ModelRenderer bone15;

		/**
		 * Boxes take a texture offset, then an origin and whole-unit sizes relative to the part's
		 * pivot; every rotation is in radians, for example 0.1745 is about 10 degrees.
		 */
		public Modelmoonlightbeast() {
			field_78090_t = 128;
			field_78089_u = 128;

			// Each leg is a root with a foot box, and two children are hung from it with
			// func_78792_a; the children inherit the root's rotation, so the swing set in
			// func_78087_a moves the whole leg.
			pieId = new ModelRenderer(this);
			pieId.func_78793_a(-10.0F, 6.0F, -11.0F);
			pieId.field_78804_l.add(new ModelBox(pieId, 64, 70, 0.0F, 16.0F, -6.0F, 4, 2, 7, 0.0F, false));

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(0.0F, 2.0F, 0.0F);
			pieId.func_78792_a(bone3);
			setRotationAngle(bone3, 0.1745F, 0.0F, 0.0F);
			bone3.field_78804_l.add(new ModelBox(bone3, 41, 78, 0.0F, -3.1736F, -4.9848F, 4, 10, 7, 0.0F, false));

			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(2.0F, 8.0F, -1.0F);
			pieId.func_78792_a(bone4);
			setRotationAngle(bone4, -0.0873F, 0.0F, 0.0F);
			bone4.field_78804_l.add(new ModelBox(bone4, 73, 45, -1.0F, 0.0872F, -2.9962F, 2, 9, 6, 0.0F, false));

			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(6.0F, 6.0F, -11.0F);
			pieIz.field_78804_l.add(new ModelBox(pieIz, 0, 19, 0.0F, 16.0F, -6.0F, 4, 2, 7, 0.0F, false));

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 2.0F, 0.0F);
			pieIz.func_78792_a(bone);
			setRotationAngle(bone, 0.1745F, 0.0F, 0.0F);
			bone.field_78804_l.add(new ModelBox(bone, 33, 59, 0.0F, -3.1736F, -4.9848F, 4, 10, 7, 0.0F, false));

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(2.0F, 8.0F, -1.0F);
			pieIz.func_78792_a(bone2);
			setRotationAngle(bone2, -0.0873F, 0.0F, 0.0F);
			bone2.field_78804_l.add(new ModelBox(bone2, 57, 13, -1.0F, 0.0872F, -2.9962F, 2, 9, 6, 0.0F, false));

			// The hind legs tilt their children back more steeply, at about -35 and -20 degrees,
			// than the front legs at +10 and -5.
			pieItd = new ModelRenderer(this);
			pieItd.func_78793_a(-10.0F, 6.0F, 10.0F);
			pieItd.field_78804_l.add(new ModelBox(pieItd, 0, 89, 0.0F, 16.0F, -7.0F, 4, 2, 7, 0.0F, false));

			bone7 = new ModelRenderer(this);
			bone7.func_78793_a(0.0F, 2.0F, 0.0F);
			pieItd.func_78792_a(bone7);
			setRotationAngle(bone7, -0.6109F, 0.0F, 0.0F);
			bone7.field_78804_l.add(new ModelBox(bone7, 0, 69, 0.0F, -4.1736F, -5.9848F, 4, 11, 8, 0.0F, false));

			bone8 = new ModelRenderer(this);
			bone8.func_78793_a(2.0F, 8.0F, 0.0F);
			pieItd.func_78792_a(bone8);
			setRotationAngle(bone8, -0.3491F, 0.0F, 0.0F);
			bone8.field_78804_l.add(new ModelBox(bone8, 24, 76, -1.0F, -2.4F, -3.0F, 2, 12, 6, 0.0F, false));

			pieItz = new ModelRenderer(this);
			pieItz.func_78793_a(6.0F, 6.0F, 10.0F);
			pieItz.field_78804_l.add(new ModelBox(pieItz, 15, 94, 0.0F, 16.0F, -7.0F, 4, 2, 7, 0.0F, false));

			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(0.0F, 2.0F, 0.0F);
			pieItz.func_78792_a(bone5);
			setRotationAngle(bone5, -0.6109F, 0.0F, 0.0F);
			bone5.field_78804_l.add(new ModelBox(bone5, 0, 0, 0.0F, -4.1736F, -5.9848F, 4, 11, 8, 0.0F, false));

			bone6 = new ModelRenderer(this);
			bone6.func_78793_a(2.0F, 8.0F, 0.0F);
			pieItz.func_78792_a(bone6);
			setRotationAngle(bone6, -0.3491F, 0.0F, 0.0F);
			bone6.field_78804_l.add(new ModelBox(bone6, 55, 59, -1.0F, -2.4F, -3.0F, 2, 12, 6, 0.0F, false));

			// Body, head and tail are separate roots, not children of cuerpo, so their pivots are
			// absolute and turning the head leaves the body still.
			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 0, -7.0F, -9.0F, -16.0F, 14, 14, 29, 0.0F, false));

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, -1.0F, -16.0F);
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 43, -5.0F, -5.0F, -10.0F, 10, 10, 10, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 30, 43, -3.0F, 2.0F, -14.0F, 6, 2, 4, 0.0F, false));

			// Head children: bone11, bone9 and bone10 hang near the front of the head, and bone13
			// and bone12 sit on top, tilted 10 degrees in opposite directions on z.
			bone11 = new ModelRenderer(this);
			bone11.func_78793_a(0.0F, 0.0F, -11.0F);
			cabeza.func_78792_a(bone11);
			setRotationAngle(bone11, 0.0873F, 0.0F, 0.0F);
			bone11.field_78804_l.add(new ModelBox(bone11, 0, 63, -2.0F, -0.54F, -4.0F, 4, 1, 5, 0.0F, false));

			bone9 = new ModelRenderer(this);
			bone9.func_78793_a(0.0F, 0.0F, -12.0F);
			cabeza.func_78792_a(bone9);
			setRotationAngle(bone9, 0.0F, 0.0F, -0.1745F);
			bone9.field_78804_l.add(new ModelBox(bone9, 60, 43, -4.0F, 0.0F, -3.0F, 4, 2, 5, 0.0F, false));

			bone10 = new ModelRenderer(this);
			bone10.func_78793_a(0.0F, 0.0F, -12.0F);
			cabeza.func_78792_a(bone10);
			setRotationAngle(bone10, 0.0F, 0.0F, 0.1745F);
			bone10.field_78804_l.add(new ModelBox(bone10, 64, 80, 0.0F, 0.0F, -3.0F, 4, 2, 5, 0.0F, false));

			bone13 = new ModelRenderer(this);
			bone13.func_78793_a(-3.0F, -4.0F, 0.0F);
			cabeza.func_78792_a(bone13);
			setRotationAngle(bone13, 0.0F, 0.0F, -0.1745F);
			bone13.field_78804_l.add(new ModelBox(bone13, 0, 0, -1.0F, -3.0F, -2.0F, 3, 3, 1, 0.0F, false));

			bone12 = new ModelRenderer(this);
			bone12.func_78793_a(2.0F, -4.0F, 0.0F);
			cabeza.func_78792_a(bone12);
			setRotationAngle(bone12, 0.0F, 0.0F, 0.1745F);
			bone12.field_78804_l.add(new ModelBox(bone12, 17, 0, -1.0F, -3.0F, -2.0F, 3, 3, 1, 0.0F, false));

			// Tail of three segments chained root to bone14 to bone15, each 20 degrees further
			// from its parent, bent from a base of -30 degrees; the animation never overwrites
			// these angles.
			cola = new ModelRenderer(this);
			cola.func_78793_a(0.0F, 0.0F, 12.0F);
			setRotationAngle(cola, -0.5236F, 0.0F, 0.0F);
			cola.field_78804_l.add(new ModelBox(cola, 40, 43, -2.0F, -2.0F, 0.0F, 4, 4, 12, 0.0F, false));

			bone14 = new ModelRenderer(this);
			bone14.func_78793_a(0.0F, 0.0F, 12.0F);
			cola.func_78792_a(bone14);
			setRotationAngle(bone14, 0.3491F, 0.0F, 0.0F);
			bone14.field_78804_l.add(new ModelBox(bone14, 57, 0, -2.0F, -2.0F, -0.7F, 4, 4, 9, 0.0F, false));

			bone15 = new ModelRenderer(this);
			bone15.func_78793_a(0.0F, 0.0F, 9.0F);
			bone14.func_78792_a(bone15);
			setRotationAngle(bone15, 0.3491F, 0.0F, 0.0F);
			bone15.field_78804_l.add(new ModelBox(bone15, 73, 15, -2.0F, -2.3F, -1.3F, 4, 4, 9, 0.0F, false));
		}

		/**
		 * Only roots are drawn here; a part added with func_78792_a is drawn through its parent,
		 * while a new root must also be listed here or it will not appear.
		 */
		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			pieId.func_78785_a(scale);
			pieIz.func_78785_a(scale);
			pieItd.func_78785_a(scale);
			pieItz.func_78785_a(scale);
			cuerpo.func_78785_a(scale);
			cabeza.func_78785_a(scale);
			cola.func_78785_a(scale);
		}

		/**
		 * Writes absolute angles in radians, overwriting anything set before, including the pose
		 * from func_78087_a.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Called each frame before rendering; the x rotation of every leg is replaced, so legs
		 * have no resting tilt other than zero.
		 */
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entityIn) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entityIn);
			// Front legs use frequency 1.0 with opposite signs, so they are in antiphase: at
			// limbSwing 0 and amount 1, pieIz gets -1 and pieId gets 1 radian.
			this.pieIz.field_78795_f = MathHelper.func_76134_b((limbSwing * 1.0F)) * -1.0F * limbSwingAmount;
			// Hind legs use frequency 0.6662 and a half-turn offset between them, also in
			// antiphase: at limbSwing 0 and amount 1, pieItz gets 1 and pieItd gets cos(pi), which
			// is -1; an amount of 0 leaves all four legs straight.
			this.pieItz.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.pieItd.field_78795_f = MathHelper.func_76134_b((limbSwing * 0.6662F) + (float) Math.PI) * limbSwingAmount;
			this.pieId.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			// Yaw and pitch arrive in degrees and are divided by 180/pi to get radians, so a yaw
			// of 90 becomes about 1.571.
			this.cabeza.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}
}
