/*
 * Registers a hostile boss-style mob, adds its spawn egg, and on the client binds it to a box
 * model and texture. initElements queues a builder that ties EntityCustom to a fixed numeric id
 * and tracking settings, while the client-only preInit attaches a RenderLiving that draws
 * ModelTetsuo_Mutant. EntityCustom sets its size, gear, AI tasks, attributes, sounds and damage
 * filtering, and keeps a server-side boss bar whose viewer list follows which players track the
 * entity and whose fill follows its health each tick. The model builds its five parts once in its
 * constructor; render draws them, and setRotationAngles turns the head and swings the legs and arm
 * from the walk values.
 */
package pelsarel.entity;

import java.util.ArrayList;
import java.util.Iterator;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIBreakDoor;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.passive.EntityAmbientCreature;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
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
import pelsarel.item.ItemTetsuoMutantCosplay;

/**
 * The tag marks this element for the surrounding element system, which calls initElements and
 * preInit on it.
 */
@ElementsOtakuWorld.ModElement.Tag
public class EntityTetsuoMutant extends ElementsOtakuWorld.ModElement {
	public static final int ENTITYID = 51;
	public static final int ENTITYID_RANGED = 52;

	public EntityTetsuoMutant(ElementsOtakuWorld instance) {
		super(instance, 500);
	}

	@Override
	public void initElements() {
		// The entry is added as a supplier, so the builder runs only when the list is read.
		// tracker(64, 3, true) gives the tracking range, the update interval in ticks, and whether
		// velocity is sent.
		elements.entities.add(
				() -> EntityEntryBuilder.create().entity(EntityCustom.class).id(new ResourceLocation("pelsarel", "tetsuomutant"), ENTITYID)
						.name("tetsuomutant").tracker(64, 3, true).egg(-3122601, -484198).build());
	}

	/**
	 * Copies every biome the registry iterator yields into an array sized to the count collected;
	 * an empty registry gives a zero-length array.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator<Biome> itr = in.iterator();
		ArrayList<Biome> ls = new ArrayList<>();
		while (itr.hasNext())
			ls.add(itr.next());
		return ls.toArray(new Biome[ls.size()]);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Client-only, because rendering classes exist only on the client side; the 2f passed to
		// RenderLiving is the shadow size.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new ModelTetsuo_Mutant(), 2f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("pelsarel:textures/tetsuo_mutant.png");
				}
			};
		});
	}
	/**
	 * Each instance takes its gear, AI and attributes when it is built, and the superclass
	 * constructor triggers the AI and attribute setup below.
	 */
	public static class EntityCustom extends EntityMob {

		public EntityCustom(World world) {
			super(world);

			// The width and height (2.8 by 3.0) set the collision box, and the 2200 below is the
			// experience value.
			func_70105_a(2.8f, 3.0f);
			field_70728_aV = 2200;
			field_70178_ae = false;
			func_94061_f(false);
			func_110163_bv();
			//Equipment
			func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(Blocks.field_150346_d, (int) (1)));
			func_184201_a(EntityEquipmentSlot.OFFHAND, new ItemStack(Items.field_151055_y, (int) (1)));

			func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemTetsuoMutantCosplay.helmet, 1));
			func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemTetsuoMutantCosplay.body, 1));
			func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ItemTetsuoMutantCosplay.legs, 1));
			func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemTetsuoMutantCosplay.boots, 1));
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// field_70714_bg holds movement and action tasks and field_70715_bh holds targeting
			// tasks; a lower number is a higher priority within each list.
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, (double) 1));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget<>(this, EntityPlayer.class, true, true));
			// EntityPlayerMP is a subclass of EntityPlayer, so this target already falls within
			// the one at priority 3; the same nesting holds for the later classes, and
			// EntityLiving at priority 10 covers every living mob, including others of this kind.
			this.field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget<>(this, EntityPlayerMP.class, true, true));
			// 0.5 is the chase speed multiplier, and true keeps following a target after it leaves
			// sight.
			this.field_70714_bg.func_75776_a(5, new EntityAIAttackMelee(this, (double) 0.5, true));
			this.field_70715_bh.func_75776_a(6, new EntityAINearestAttackableTarget<>(this, EntityAgeable.class, true, true));
			this.field_70715_bh.func_75776_a(7, new EntityAINearestAttackableTarget<>(this, EntityAmbientCreature.class, true, true));
			this.field_70715_bh.func_75776_a(8, new EntityAINearestAttackableTarget<>(this, EntityAnimal.class, true, true));
			this.field_70715_bh.func_75776_a(9, new EntityAINearestAttackableTarget<>(this, EntityCreature.class, true, true));
			this.field_70715_bh.func_75776_a(10, new EntityAINearestAttackableTarget<>(this, EntityLiving.class, true, true));
			this.field_70715_bh.func_75776_a(11, new EntityAINearestAttackableTarget<>(this, EntityMob.class, true, true));
			this.field_70714_bg.func_75776_a(12, new EntityAIBreakDoor(this));
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		protected boolean func_70692_ba() {
			// Returning false means the mob is never removed for being far from players.
			return false;
		}

		@Override
		protected Item func_146068_u() {
			// Builds a one-item stack only to read its item back, so the drop is that single item
			// type.
			return new ItemStack(Items.field_151078_bh, (int) (1)).func_77973_b();
		}

		@Override
		public SoundEvent func_184639_G() {
			// Looked up by name in the sound registry on every call; the hurt sound below reuses
			// this same entry whatever the damage source.
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("pelsarel:tetsuomutantliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("pelsarel:tetsuomutantliving"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("pelsarel:tetsuomutantdeath"));
		} 

		@Override
		protected float func_70599_aP() {
			return 1;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Four specific damage sources are refused outright: returning false applies no damage
			// and skips the superclass handling, while every other source falls through to it.
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			if (source == DamageSource.field_180137_b)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			// Runs during construction through the superclass, after it has registered the base
			// attributes; each null check skips an attribute that is not registered on this entity
			// instead of throwing.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(100);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.1);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1020);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(500);
		}

		@Override
		public boolean func_184222_aU() {
			// Returning false marks the entity as a boss rather than an ordinary mob.
			return false;
		}
		/**
		 * The bar's title is the display name read once when the field is initialised, after the
		 * superclass constructor returns; the colour is red with a six-notch overlay.
		 */
		private final BossInfoServer bossInfo = new BossInfoServer(this.func_145748_c_(), BossInfo.Color.RED, BossInfo.Overlay.NOTCHED_6);
		@Override
		public void func_184178_b(EntityPlayerMP player) {
			// A player who begins tracking the entity is added as a viewer of the bar, and the
			// method below removes them when tracking stops, so only nearby players see it.
			super.func_184178_b(player);
			this.bossInfo.func_186760_a(player);
		}

		@Override
		public void func_184203_c(EntityPlayerMP player) {
			super.func_184203_c(player);
			this.bossInfo.func_186761_b(player);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// The fill is current health over maximum, in the range 0 to 1; for example 510 of
			// 1020 gives 0.5.
			this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
		}
	}
    /**
     * Cube coordinates are in model pixels relative to each part's pivot, and texture offsets
     * index a 256 by 256 sheet.
     */
    public static class ModelTetsuo_Mutant extends ModelBase {
        /**
         * The five part renderers are built in the constructor and then only rotated in
         * setRotationAngles, never rebuilt.
         */
        private final ModelRenderer Cabeza;
        private final ModelRenderer Cuerpo;
        private final ModelRenderer PiernaD;
        private final ModelRenderer PiernaI;
        private final ModelRenderer BrazoI;

        public ModelTetsuo_Mutant() {
            // Texture width and height must be set before any ModelRenderer is created, since each
            // renderer reads them when it maps its boxes.
            field_78090_t = 256;
            field_78089_u = 256;

            Cabeza = new ModelRenderer(this);
            // The pivot sets where the part rotates from; 0.0873 radians on the line below tilts
            // the head by about 5 degrees at rest, and setRotationAngles later overwrites both of
            // its angles.
            Cabeza.func_78793_a(0.0F, -7.0F, 0.0F);
            setRotationAngle(Cabeza, 0.0873F, 0.0F, 0.0F);
            // ModelBox arguments are the owner, texture u and v, the corner x, y and z, the sizes
            // along x, y and z, the inflate amount, and the mirror flag.
            Cabeza.field_78804_l.add(new ModelBox(Cabeza, 112, 25, -8.0F, -3.0F, -10.0F, 14, 4, 11, 0.0F, false));
            Cabeza.field_78804_l.add(new ModelBox(Cabeza, 96, 41, -9.0F, -19.0F, -13.0F, 16, 16, 16, 0.0F, false));
            Cabeza.field_78804_l.add(new ModelBox(Cabeza, 19, 57, 7.0F, -14.0F, -8.0F, 1, 5, 4, 0.0F, false));
            Cabeza.field_78804_l.add(new ModelBox(Cabeza, 19, 18, -10.0F, -14.0F, -8.0F, 1, 5, 4, 0.0F, false));
            Cabeza.field_78804_l.add(new ModelBox(Cabeza, 73, 69, -7.0F, -12.792F, -14.1401F, 4, 1, 1, 0.0F, false));
            Cabeza.field_78804_l.add(new ModelBox(Cabeza, 73, 67, -7.0F, -10.7996F, -14.3144F, 4, 1, 1, 0.0F, false));
            Cabeza.field_78804_l.add(new ModelBox(Cabeza, 0, 18, -2.0F, -9.8034F, -15.4015F, 2, 3, 2, 0.0F, false));
            Cabeza.field_78804_l.add(new ModelBox(Cabeza, 22, 0, 1.0F, -12.792F, -14.1401F, 4, 1, 1, 0.0F, false));
            Cabeza.field_78804_l.add(new ModelBox(Cabeza, 22, 2, 1.0F, -10.7996F, -14.3144F, 4, 1, 1, 0.0F, false));

            Cuerpo = new ModelRenderer(this);
            Cuerpo.func_78793_a(0.0F, 24.0F, 0.0F);
            Cuerpo.field_78804_l.add(new ModelBox(Cuerpo, 0, 0, -13.0F, -25.0F, -14.0F, 24, 25, 32, 0.0F, false));
            Cuerpo.field_78804_l.add(new ModelBox(Cuerpo, 0, 57, -12.0F, -28.0F, -13.0F, 22, 3, 29, 0.0F, false));
            Cuerpo.field_78804_l.add(new ModelBox(Cuerpo, 80, 0, -10.0F, -31.0F, -11.0F, 18, 3, 22, 0.0F, false));
            Cuerpo.field_78804_l.add(new ModelBox(Cuerpo, 0, 89, -15.0F, -22.0F, -12.0F, 2, 22, 27, 0.0F, false));
            Cuerpo.field_78804_l.add(new ModelBox(Cuerpo, 37, 117, 13.0F, -18.0F, -10.0F, 2, 18, 21, 0.0F, false));
            Cuerpo.field_78804_l.add(new ModelBox(Cuerpo, 117, 150, 15.0F, -13.0F, -6.0F, 5, 9, 12, 0.0F, false));
            Cuerpo.field_78804_l.add(new ModelBox(Cuerpo, 0, 138, -20.0F, -13.0F, -6.0F, 5, 9, 12, 0.0F, false));
            Cuerpo.field_78804_l.add(new ModelBox(Cuerpo, 75, 75, 11.0F, -22.0F, -12.0F, 2, 22, 27, 0.0F, false));
            Cuerpo.field_78804_l.add(new ModelBox(Cuerpo, 31, 89, -10.0F, -23.0F, -18.0F, 18, 22, 4, 0.0F, false));
            Cuerpo.field_78804_l.add(new ModelBox(Cuerpo, 0, 0, -7.0F, -19.0F, -22.0F, 9, 14, 4, 0.0F, false));
            Cuerpo.field_78804_l.add(new ModelBox(Cuerpo, 133, 73, -10.0F, -23.0F, 18.0F, 18, 23, 7, 0.0F, false));
            Cuerpo.field_78804_l.add(new ModelBox(Cuerpo, 118, 118, -8.0F, -17.0F, 25.0F, 14, 17, 15, 0.0F, false));
            Cuerpo.field_78804_l.add(new ModelBox(Cuerpo, 83, 135, -5.0F, -11.0F, 40.0F, 8, 11, 15, 0.0F, false));

            PiernaD = new ModelRenderer(this);
            PiernaD.func_78793_a(-20.0F, 16.0F, 0.0F);
            PiernaD.field_78804_l.add(new ModelBox(PiernaD, 144, 40, -12.0F, -4.0F, -5.0F, 12, 7, 9, 0.0F, false));
            PiernaD.field_78804_l.add(new ModelBox(PiernaD, 0, 57, -12.0F, 3.0F, -5.0F, 5, 5, 9, 0.0F, false));
            PiernaD.field_78804_l.add(new ModelBox(PiernaD, 0, 89, -12.0F, 6.0F, -12.0F, 5, 2, 7, 0.0F, false));

            PiernaI = new ModelRenderer(this);
            PiernaI.func_78793_a(19.0F, 16.0F, 0.0F);
            PiernaI.field_78804_l.add(new ModelBox(PiernaI, 138, 0, 1.0F, -4.0F, -5.0F, 12, 7, 9, 0.0F, false));
            PiernaI.field_78804_l.add(new ModelBox(PiernaI, 0, 18, 8.0F, 3.0F, -5.0F, 5, 5, 9, 0.0F, false));
            PiernaI.field_78804_l.add(new ModelBox(PiernaI, 73, 73, 8.0F, 6.0F, -12.0F, 5, 2, 7, 0.0F, false));

            BrazoI = new ModelRenderer(this);
            BrazoI.func_78793_a(5.0F, 13.0F, -18.0F);
            // 0.1745 radians is about 10 degrees; this rest angle holds only until
            // setRotationAngles replaces the X angle.
            setRotationAngle(BrazoI, 0.1745F, 0.0F, 0.0F);
            BrazoI.field_78804_l.add(new ModelBox(BrazoI, 0, 71, -1.0F, -1.8264F, -8.0152F, 3, 3, 9, 0.0F, false));
            BrazoI.field_78804_l.add(new ModelBox(BrazoI, 73, 57, -1.0F, -8.8264F, -8.0152F, 3, 7, 3, 0.0F, false));
            BrazoI.field_78804_l.add(new ModelBox(BrazoI, 15, 71, -2.0F, -12.8937F, -7.7845F, 5, 5, 1, 0.0F, false));
        }

        @Override
        public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
            // Parts are drawn in their current pose, which setRotationAngles has already set for
            // this frame.
            Cabeza.func_78785_a(scale);
            Cuerpo.func_78785_a(scale);
            PiernaD.func_78785_a(scale);
            PiernaI.func_78785_a(scale);
            BrazoI.func_78785_a(scale);
        }

        /**
         * Sets all three angles in radians, overwriting any earlier values.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
            super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

            // Divides by 180/π to turn the degrees given into the radians the renderer uses, so a
            // yaw of 90 becomes about 1.571.
            Cabeza.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
            Cabeza.field_78795_f = headPitch / (180F / (float) Math.PI);

            // The two legs use the same cosine with opposite signs, so they swing against each
            // other; at limbSwing 0 and full swing amount, PiernaI gets -1 and PiernaD gets +1
            // radian.
            PiernaI.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            // The arm swings at 0.6662 times the legs' rate, so its phase drifts against the legs;
            // with a swing amount of 0, as when standing, all three angles are 0.
            BrazoI.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.0F * limbSwingAmount;
            PiernaD.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * 1.0F * limbSwingAmount;
        }
    }
}
