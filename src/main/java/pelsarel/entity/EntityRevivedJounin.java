/*
 * Registers a hostile humanoid mob with Forge and defines its behaviour and its client-side look.
 * initElements queues a supplier for the entity entry, and init adds natural spawns in three
 * biomes. preInit, on the client only, binds a renderer that draws ModelBipedo with a fixed
 * texture. EntityCustom is the living mob: its constructor hands it a kunai and a shuriken, its AI
 * setup fills two task lists, and its attribute override sets base stats. ModelBipedo builds six
 * unparented box parts once, then swings the arms and legs and turns the head from the values
 * passed to func_78087_a.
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
import net.minecraft.entity.ai.EntityAIBreakDoor;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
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
import pelsarel.item.ItemKunai;
import pelsarel.item.ItemShuriken;

@ElementsOtakuWorld.ModElement.Tag
public class EntityRevivedJounin extends ElementsOtakuWorld.ModElement {
	/**
	 * Numeric ID registered together with the registry name in initElements; Forge requires it to
	 * be unique among this mod's entity IDs.
	 */
	public static final int ENTITYID = 313;
	public static final int ENTITYID_RANGED = 314;

	public EntityRevivedJounin(ElementsOtakuWorld instance) {
		super(instance, 599);
	}

	@Override
	public void initElements() {
		// A supplier is added rather than a built entry, so the EntityEntry is only created when
		// the elements list invokes it. The builder binds the class and the name
		// pelsarel:revivedjounin with ID 313. It sets tracking range 64, update frequency 3 and
		// velocity updates on, plus the two spawn-egg colours.
		elements.entities
				.add(() -> EntityEntryBuilder.<EntityCustom>create().entity(EntityCustom.class)
						.id(new ResourceLocation("pelsarel", "revivedjounin"), ENTITYID).name("revivedjounin")
						.tracker(64, 3, true).egg(-13815226, -9208723)

						.build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Each biome is looked up by name in the biome registry. deadvalley carries this mod's
		// namespace, while forest and jungle fall into the default minecraft namespace because
		// their names have no prefix.
		Biome[] spawnBiomes = {Biome.field_185377_q.func_82594_a(new ResourceLocation("pelsarel:deadvalley")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("forest")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle"))};

		// Spawn weight 5, with group size exactly one (minimum and maximum both 1), in the monster
		// category and only in the three biomes above.
		EntityRegistry.addSpawn(EntityCustom.class, 5, 1, 1, EnumCreatureType.MONSTER, spawnBiomes);
	}

	/**
	 * The annotation keeps this method off the dedicated server, where RenderingRegistry and
	 * RenderLiving are not present.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Registers a factory, so a RenderLiving is built whenever the render manager asks for
		// one. 0.5f is the shadow size, and the anonymous subclass supplies the texture.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new ModelBipedo(), 0.5f) {
					protected ResourceLocation func_110775_a(Entity entity) {
						// A new ResourceLocation is built on each call, and the path must match a
						// texture file in the mod's assets.
						return new ResourceLocation("pelsarel:textures/revived_jounin_1.png");
					}
				});
	}

	/**
	 * As an EntityMob this inherits hostile-mob behaviour. The overrides below supply its AI
	 * tasks, creature attribute, sounds and base attributes.
	 */
	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 20;
			field_70178_ae = false;
			func_94061_f(false);
			// Both hands are filled at construction, so every instance, whether spawned naturally
			// or from the egg, starts with one kunai in the main hand and one shuriken in the off
			// hand.
			func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(ItemKunai.block, (int) (1)));
			func_184201_a(EntityEquipmentSlot.OFFHAND, new ItemStack(ItemShuriken.block, (int) (1)));
		}

		@Override
		protected void func_184651_r() {
			// The parent version runs first, so whatever it registers stays in place before the
			// tasks below are appended.
			super.func_184651_r();
			// field_70714_bg receives the movement, combat and door tasks, and field_70715_bh
			// receives the targeting tasks. The integer on each task is its priority within its
			// own list, with lower values ranking higher; the values 1 to 30 are spread over both
			// lists without repeats.
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1.0));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			// Targets whatever last hurt this mob; the empty Class array excludes no attacker
			// type.
			this.field_70715_bh.func_75776_a(4, new EntityAIHurtByTarget(this, true, new Class[0]));
			// Closes in on the chosen target at 1.2 times movement speed and attacks in melee.
			this.field_70714_bg.func_75776_a(5, new EntityAIAttackMelee(this, (double) 1.2, true));
			// Each nearest-attackable-target task picks the closest instance of one class. Their
			// priorities increase in the order listed, so an earlier class takes precedence when
			// several are in range.
			this.field_70715_bh
					.func_75776_a(6, new EntityAINearestAttackableTarget<EntityNarutoUzumaki.EntityCustom>(this,
							EntityNarutoUzumaki.EntityCustom.class, true, true));
			this.field_70715_bh
					.func_75776_a(7, new EntityAINearestAttackableTarget<EntityNarutoChakraMode.EntityCustom>(this,
							EntityNarutoChakraMode.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(8, new EntityAINearestAttackableTarget<EntityKurama.EntityCustom>(this,
					EntityKurama.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(9, new EntityAINearestAttackableTarget<EntitySasukeUchiha.EntityCustom>(
					this, EntitySasukeUchiha.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(10, new EntityAINearestAttackableTarget<EntitySakuraHaruno.EntityCustom>(
					this, EntitySakuraHaruno.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(11, new EntityAINearestAttackableTarget<EntityKakashiHatake.EntityCustom>(
					this, EntityKakashiHatake.EntityCustom.class, true, true));
			this.field_70715_bh
					.func_75776_a(12, new EntityAINearestAttackableTarget<EntitySasukeIncompleteSusanoo.EntityCustom>(
							this, EntitySasukeIncompleteSusanoo.EntityCustom.class, true, true));
			this.field_70715_bh
					.func_75776_a(13, new EntityAINearestAttackableTarget<EntitySasukeSusanoo.EntityCustom>(this,
							EntitySasukeSusanoo.EntityCustom.class, true, true));
			this.field_70715_bh
					.func_75776_a(14, new EntityAINearestAttackableTarget<EntityKakashiSusanoo.EntityCustom>(this,
							EntityKakashiSusanoo.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(15, new EntityAINearestAttackableTarget<EntityGaara.EntityCustom>(this,
					EntityGaara.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(16, new EntityAINearestAttackableTarget<EntityShukaku.EntityCustom>(this,
					EntityShukaku.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(17, new EntityAINearestAttackableTarget<EntityItachiUchiha.EntityCustom>(
					this, EntityItachiUchiha.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(18, new EntityAINearestAttackableTarget<EntityItachiSusanoo.EntityCustom>(
					this, EntityItachiSusanoo.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(19, new EntityAINearestAttackableTarget<EntityMightGuy.EntityCustom>(this,
					EntityMightGuy.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(20, new EntityAINearestAttackableTarget<EntityMinatoNamikaze.EntityCustom>(
					this, EntityMinatoNamikaze.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(21, new EntityAINearestAttackableTarget<EntityBorutoUzumaki.EntityCustom>(
					this, EntityBorutoUzumaki.EntityCustom.class, true, true));
			this.field_70715_bh
					.func_75776_a(22, new EntityAINearestAttackableTarget<EntityKonohagakureJounin.EntityCustom>(this,
							EntityKonohagakureJounin.EntityCustom.class, true, true));
			this.field_70715_bh
					.func_75776_a(23, new EntityAINearestAttackableTarget<EntityKonohagakureJounin2.EntityCustom>(this,
							EntityKonohagakureJounin2.EntityCustom.class, true, true));
			this.field_70715_bh
					.func_75776_a(24, new EntityAINearestAttackableTarget<EntityKonohagakureJounin3.EntityCustom>(this,
							EntityKonohagakureJounin3.EntityCustom.class, true, true));
			// Players get the last two targeting priorities, 25 and 26, so every entity class
			// listed above outranks them.
			this.field_70715_bh
					.func_75776_a(25, new EntityAINearestAttackableTarget<EntityPlayer>(this, EntityPlayer.class, true,
							true));
			this.field_70715_bh
					.func_75776_a(26, new EntityAINearestAttackableTarget<EntityPlayerMP>(this, EntityPlayerMP.class,
							true, true));
			// The indoor and door tasks carry the highest numbers, so they rank below every
			// movement and combat task in this list.
			this.field_70714_bg.func_75776_a(27, new EntityAIMoveIndoors(this));
			this.field_70714_bg.func_75776_a(28, new EntityAIBreakDoor(this));
			this.field_70714_bg.func_75776_a(29, new EntityAIOpenDoor(this, true));
			this.field_70714_bg.func_75776_a(30, new EntityAIOpenDoor(this, false));
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			// UNDEFINED puts the mob outside the undead and arthropod groups, so damage
			// enchantments aimed at those groups give no bonus against it.
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		protected Item func_146068_u() {
			return null;
		}

		@Override
		public SoundEvent func_184639_G() {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a((new ResourceLocation("")));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Looks up the shared generic hurt sound by name in the sound registry and casts the
			// result. ds is ignored, so the same sound plays for every damage source.
			return (SoundEvent) SoundEvent.field_187505_a
					.func_82594_a((new ResourceLocation("entity.generic.hurt")));
		}

		@Override
		public SoundEvent func_184615_bR() {
			// Death uses the generic death sound, looked up the same way.
			return (SoundEvent) SoundEvent.field_187505_a
					.func_82594_a((new ResourceLocation("entity.generic.death")));
		}

		@Override
		protected float func_70599_aP() {
			return 1F;
		}

		@Override
		protected void func_110147_ax() {
			// The parent runs first, so the attributes it registers exist before their base values
			// are overwritten. Each lookup is null-checked, so an attribute absent from the map is
			// skipped rather than throwing.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a((double) 0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a((double) 0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a((double) 25);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a((double) 15);
		}
	}

	// Model class for the mob's rendering

	public static class ModelBipedo extends ModelBase {
		/**
		 * All six parts belong directly to the model, none as a child of another. render draws
		 * each one separately, and no part follows another's rotation.
		 */
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;

		public ModelBipedo() {
			// The texture sheet is 64 by 64, and the largest offsets below fit it exactly. For
			// example, the 9x9x9 box at (28, 46) uses 2*(9+9)=36 columns and 9+9=18 rows, ending
			// at 64 in both directions.
			field_78090_t = 64;
			field_78089_u = 64;

			piede = new ModelRenderer(this);
			// Legs pivot at y 12 and extend 12 units down, so they span y 12 to 24. The pivots at
			// x -2 and 2 set the two 4-wide legs side by side from x -4 to 4.
			piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			piede.field_78804_l.add(new ModelBox(piede, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			pieIz.field_78804_l.add(new ModelBox(pieIz, 0, 32, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			cuerpo = new ModelRenderer(this);
			// The torso pivots at y 7, but its box starts 7 units above the pivot, so it covers y
			// 0 to 12. That meets the legs at 12 and the head at 0.
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 16, 16, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false));

			brazod = new ModelRenderer(this);
			// Arm pivots sit at x -4 and 4 and the boxes extend outward, placing the arms at x -8
			// to -4 and 4 to 8, beside the 8-wide torso.
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			brazod.field_78804_l.add(new ModelBox(brazod, 40, 16, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			brazoiz.field_78804_l.add(new ModelBox(brazoiz, 16, 32, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
			// The second head box is 9 units wide and shifted by half a unit. It encloses the
			// 8-unit head by 0.5 on each side and by 1 on top, and it draws from its own texture
			// region at (28, 46).
			cabeza.field_78804_l.add(new ModelBox(cabeza, 28, 46, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// f5 is the scale passed to each part; the other arguments are not read here.
			piede.func_78785_a(f5);
			pieIz.func_78785_a(f5);
			cuerpo.func_78785_a(f5);
			brazod.func_78785_a(f5);
			brazoiz.func_78785_a(f5);
			cabeza.func_78785_a(f5);
		}

		public void setRotationAngle(ModelRenderer bone, float x, float y, float z) {
			bone.field_78795_f = x;
			bone.field_78796_g = y;
			bone.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity e) {
			// The parent runs first, so the angles assigned below take effect over anything it
			// sets.
			super.func_78087_a(f, f1, f2, f3, f4, f5, e);
			// The arms swing as cosines of f at rate 0.6662, scaled by f1, with brazod shifted by
			// pi so it mirrors brazoiz; the legs use rate 1 with opposite signs. At f = 0 and f1 =
			// 1 this gives brazod -1, brazoiz 1, piede 1 and pieIz -1 radians, so each arm moves
			// against the leg on its side. With f1 = 0, all four stay at 0.
			this.brazod.field_78795_f = MathHelper.func_76134_b((float) (f * 0.6662F + (float) Math.PI)) * 1F * f1;
			this.piede.field_78795_f = MathHelper.func_76134_b((float) (f * 1F)) * 1F * f1;
			this.pieIz.field_78795_f = MathHelper.func_76134_b((float) (f * 1F)) * -1F * f1;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b((float) (f * 0.6662F)) * 1F * f1;
			// 57.295776 is degrees per radian, so f3 and f4 arrive in degrees and are converted to
			// radians. f3 turns the head about y and f4 tilts it about x; these are the axes
			// setRotationAngle assigns to field_78796_g and field_78795_f.
			this.cabeza.field_78796_g = f3 / 57.295776F;
			this.cabeza.field_78795_f = f4 / 57.295776F;
		}
	}
}
