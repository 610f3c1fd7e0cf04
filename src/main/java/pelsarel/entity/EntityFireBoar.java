/*
 * Defines a hostile fire boar creature: its registration, natural spawns, client renderer,
 * behaviour and box model. The mod framework calls the hooks: initElements queues a supplier that
 * builds the EntityEntry for EntityCustom, init adds spawn rules for that class, and the
 * client-only preInit ties it to a RenderLiving drawn with ModelFire_Boar. EntityCustom sets its
 * size, fills six equipment slots, and sets AI tasks, drops, sounds and base attribute values.
 * ModelFire_Boar builds its boxes once in the constructor, then swings the legs and turns the head
 * each frame from the values the renderer passes in.
 */
package pelsarel.entity;

import java.util.function.Supplier;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelsarel.ElementsOtakuWorld;
import pelsarel.item.ItemBoarMeat;
import pelsarel.item.ItemCookedBoarMeat;
import pelsarel.item.ItemMagicFragment;

/**
 * The Tag annotation marks this element for the mod's element collection, which ElementsOtakuWorld
 * handles.
 */
@ElementsOtakuWorld.ModElement.Tag
public class EntityFireBoar extends ElementsOtakuWorld.ModElement {
	/**
	 * Numeric network id paired with the "pelsarel:fireboar" registry name in initElements.
	 */
	public static final int ENTITYID = 45;
	public static final int ENTITYID_RANGED = 46;

	public EntityFireBoar(ElementsOtakuWorld instance) {
		super(instance, 514);
	}

	@Override
	public void initElements() {
		// The entry is built lazily through the supplier. tracker(64, 3, true) asks Forge to track
		// the entity within 64 blocks, send updates every 3 ticks and include velocity. The two
		// egg values are the spawn egg's colours.
		elements.entities.add((Supplier<EntityEntry>) () -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("pelsarel", "fireboar"), ENTITYID).name("fireboar").tracker(64, 3, true)
				.egg(-10661310, -11915223).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Each biome is looked up in the biome registry by its registry name, so the spawn rule
		// follows whatever those four names resolve to.
		Biome[] spawnBiomes = new Biome[]{
				(Biome.field_185377_q.func_82594_a(new ResourceLocation("plains"))), (Biome.field_185377_q.func_82594_a(new ResourceLocation("forest"))),
				(Biome.field_185377_q.func_82594_a(new ResourceLocation("extreme_hills"))),
				(Biome.field_185377_q.func_82594_a(new ResourceLocation("hell")))
		};
		// Spawn weight 20, groups of 1 to 3, counted in the MONSTER category and so subject to its
		// spawn caps and conditions.
		EntityRegistry.addSpawn(EntityCustom.class, 20, 1, 3, EnumCreatureType.MONSTER, spawnBiomes);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void preInit(FMLPreInitializationEvent event) {
		// Runs only on the client because of SideOnly. The factory receives the render manager and
		// builds the renderer with a shadow size of 0.8.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new ModelFire_Boar(), 0.8f) {
					// Every fire boar uses the same texture, whatever the entity's state.
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/fire_boar.png");
					}
				});
	}

	/**
	 * The live creature. Its behaviour comes from overriding EntityMob hooks that the game calls
	 * during setup, ticking, damage and death.
	 */
	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			// The entity's dimensions are set before anything else in the constructor. The next
			// three lines set two fields and a flag to fixed values.
			func_70105_a(2.5f, 1.5f);
			field_70728_aV = 15;
			field_70178_ae = true;
			func_94061_f(false);
			// Each of the six slots receives a one-item stack: cooked and raw boar meat in the
			// hands, three vanilla items in head, chest and legs, and ItemMagicFragment in the
			// feet slot.
			this.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(ItemCookedBoarMeat.block, (int) (1)));
			this.func_184201_a(EntityEquipmentSlot.OFFHAND, new ItemStack(ItemBoarMeat.block, (int) (1)));
			this.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(Items.field_151014_N, (int) (1)));
			this.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(Items.field_151065_br, (int) (1)));
			this.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(Items.field_151072_bj, (int) (1)));
			this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemMagicFragment.block, (int) (1)));
		}

		@Override
		protected void func_184651_r() {
			// The superclass call runs first, and the tasks below are added after it. Lower
			// priority numbers win when tasks compete, so wandering (1) outranks the melee attack
			// (5).
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			// Target tasks go into field_70715_bh and movement and attack tasks into
			// field_70714_bg. Players are chosen before the mod characters listed from priority 7
			// onward.
			this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true, true));
			this.field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget(this, EntityPlayerMP.class, true, true));
			// Attack speed multiplier 1.2. The true flag keeps the boar chasing a target it can no
			// longer see.
			this.field_70714_bg.func_75776_a(5, new EntityAIAttackMelee(this, 1.2, true));
			// Retaliates against whatever hurt it. The false flag means no nearby allies are
			// called in, and the empty class array excludes no types.
			this.field_70715_bh.func_75776_a(6, new EntityAIHurtByTarget(this, false, new Class[0]));
			this.field_70715_bh.func_75776_a(7, new EntityAINearestAttackableTarget(this, EntityAsta.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(8, new EntityAINearestAttackableTarget(this, EntityBlackAsta.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(9, new EntityAINearestAttackableTarget(this, EntityYuno.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(10, new EntityAINearestAttackableTarget(this, EntityNoelleSilva.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(11, new EntityAINearestAttackableTarget(this, EntityLambChef.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(12, new EntityAINearestAttackableTarget(this, EntityYunoSpiritMagic.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(13, new EntityAINearestAttackableTarget(this, EntityYamiSukehiro.EntityCustom.class, true, true));
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		protected Item func_146068_u() {
			// Builds a one-item stack only to read its Item back, so the drop item is whatever
			// ItemBoarMeat.block is.
			return new ItemStack(ItemBoarMeat.block, (int) (1)).func_77973_b();
		}

		public SoundEvent func_184639_G() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("pelsarel:fireboar"));
		}

		/**
		 * Every damage source gets the same hurt sound. If a name is not registered, the registry
		 * lookup decides what comes back.
		 */
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("pelsarel:fireboarhurt"));
		}

		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("pelsarel:fireboardeath"));
		}

		/**
		 * A fixed value of 1.0 for the overridden hook, independent of the entity's state.
		 */
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute is set only if this entity has it, so a missing attribute is skipped
			// rather than throwing. The four base values are 0, 0.3, 17 and 8.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(17);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(8);
		}
	}

	/**
	 * A box model with a 128 by 128 texture. Every box's texture offset must fit inside that size,
	 * for example the leg box at 48, 75.
	 */
	public static class ModelFire_Boar extends ModelBase {
		private final ModelRenderer cabeza;
		private final ModelRenderer bone;
		private final ModelRenderer bone2;
		private final ModelRenderer cuerpo;
		private final ModelRenderer piedelanteD;
		private final ModelRenderer piedelanteI;
		private final ModelRenderer pietraceroD;
		private final ModelRenderer pietraseroI;

		public ModelFire_Boar() {
			field_78090_t = 128;
			field_78089_u = 128;

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 4.0F, -13.0F);
			// Each ModelBox takes a texture offset, a corner relative to the part's pivot, the
			// sizes on each axis and an inflate of 0. The second box is the snout, pushed forward
			// to z -26.
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 40, -7.0471F, -6.9755F, -14.0226F, 14, 14, 14, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 44, 56, -7.082F, 0.0525F, -26.0296F, 14, 7, 12, 0.0F, false));

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 2.0F, 0.0F);
			setRotationAngle(bone, 0.4363F, 0.0F, 0.0F);
			// bone and bone2 are attached to cabeza and are not rendered in func_78088_a, so they
			// are drawn through cabeza and follow its yaw and pitch. Their fixed tilts of 0.4363
			// and -0.3491 radians (about 25 and -20 degrees) angle the tusks and ears.
			cabeza.func_78792_a(bone);
			bone.field_78804_l.add(new ModelBox(bone, 62, 40, -9.0889F, -16.1312F, -21.5316F, 2, 9, 3, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 40, 6.911F, -16.1683F, -21.5451F, 2, 9, 3, 0.0F, false));

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, 3.0F, 0.0F);
			setRotationAngle(bone2, -0.3491F, 0.0F, 0.0F);
			cabeza.func_78792_a(bone2);
			bone2.field_78804_l.add(new ModelBox(bone2, 14, 0, 6.9179F, -10.8675F, -8.3293F, 1, 5, 3, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 0, 0, -8.082F, -10.8518F, -8.2958F, 1, 5, 3, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 42, 42, -2.0942F, -10.7363F, -14.2896F, 4, 6, 6, 0.0F, false));

			// The body pivot sits at y 24, so a box at y -22 with height 13 spans y 2 to 15 in
			// model space.
			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 24.0F, 0.0F);
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 0, -8.0192F, -22.0F, -13.0192F, 16, 13, 27, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 0, -1.0036F, -30.0244F, 13.972F, 2, 16, 10, 0.0F, false));

			piedelanteD = new ModelRenderer(this);
			piedelanteD.func_78793_a(-8.0F, 8.0F, -9.0F);
			piedelanteD.field_78804_l.add(new ModelBox(piedelanteD, 48, 75, -3.0122F, 0.0210F, -2.9913F, 6, 16, 6, 0.0F, false));

			piedelanteI = new ModelRenderer(this);
			piedelanteI.func_78793_a(7.0F, 10.0F, -10.0F);
			piedelanteI.field_78804_l.add(new ModelBox(piedelanteI, 24, 69, -2.0122F, -2.0070F, -2.0192F, 6, 16, 6, 0.0F, false));

			pietraceroD = new ModelRenderer(this);
			pietraceroD.func_78793_a(-8.0F, 8.0F, 10.0F);
			pietraceroD.field_78804_l.add(new ModelBox(pietraceroD, 0, 68, -2.9773F, -0.0140F, -2.9913F, 6, 16, 6, 0.0F, false));

			pietraseroI = new ModelRenderer(this);
			pietraseroI.func_78793_a(8.0F, 9.0F, 10.0F);
			pietraseroI.field_78804_l.add(new ModelBox(pietraseroI, 59, 0, -2.9791F, -1.0402F, -3.0192F, 6, 16, 6, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only the six top-level parts are rendered, each at scale f5. A new part must be
			// rendered here or attached to one of them to show up.
			cabeza.func_78785_a(f5);
			cuerpo.func_78785_a(f5);
			piedelanteD.func_78785_a(f5);
			piedelanteI.func_78785_a(f5);
			pietraceroD.func_78785_a(f5);
			pietraseroI.func_78785_a(f5);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
			// The front legs share frequency 0.6662. Adding 3.1415927 to the right leg's phase
			// shifts it half a period, which negates the periodic result. At limbSwing 0 and
			// amount 1, the front-left leg comes out as f(0) and the front-right as -f(0).
			this.piedelanteI.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
			// The rear legs swing at frequency 1.0, faster than the front pair, with opposite
			// signs. At amount 0.5 the left rear gets -0.5·f(x) and the right rear +0.5·f(x).
			this.pietraseroI.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1f * limbSwingAmount;
			this.piedelanteD.field_78795_f = MathHelper.func_76134_b((limbSwing * 0.6662f + (float) 3.1415927f)) * limbSwingAmount;
			this.pietraceroD.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1F * limbSwingAmount;
			// Divides by 57.295776 (degrees per radian) to turn the renderer's degree values into
			// radians. A head yaw of 90 gives about 1.5708.
			this.cabeza.field_78796_g = netHeadYaw / 57.295776F;
			this.cabeza.field_78795_f = headPitch / 57.295776F;
		}
	}

}
