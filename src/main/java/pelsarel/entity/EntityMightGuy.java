/*
 * Registers a hostile humanoid mob with the mod's element system and defines both the mob and its
 * six-part model. initElements queues the entity entry, init adds natural spawns for the entity
 * class, and preInit, on the client only, binds a renderer that draws ModelBipedo with a fixed
 * texture. EntityCustom fixes its size, gear, AI goals and attributes when created, while
 * ModelBipedo builds its boxes once and re-poses the limbs and head from walk and look values
 * every frame.
 */
package pelsarel.entity;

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
import net.minecraft.entity.ai.EntityAILeapAtTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveIndoors;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIOpenDoor;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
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
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelsarel.ElementsOtakuWorld;
import pelsarel.item.ItemKunai;
import pelsarel.item.ItemMightGuyCosplay;

@ElementsOtakuWorld.ModElement.Tag
public class EntityMightGuy extends ElementsOtakuWorld.ModElement {
	public static final int ENTITYID = 299;

	public static final int ENTITYID_RANGED = 300;

	public EntityMightGuy(ElementsOtakuWorld instance) {
		super(instance, 584);
	}

	@Override
	public void initElements() {
		// The entry is built lazily through a supplier: id pelsarel:mightguy with network id 299,
		// tracked within 64 blocks, updated every 3 ticks with velocity sent, plus a spawn egg
		// whose two colours are packed RGB ints.
		elements.entities
				.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class).id(new ResourceLocation("pelsarel", "mightguy"), ENTITYID).name("mightguy").tracker(64, 3, true)
						.egg(-12950202, -3173554).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Biomes are looked up by registry name, and the natural spawns added here cover only
		// these three.
		Biome[] allowedSpawnBiomes = new Biome[]{(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("swampland")), (Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("birch_forest")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("mesa"))};
		// Weight 4 with groups of exactly one, counted in the CREATURE category even though the
		// class extends EntityMob.
		EntityRegistry.addSpawn(EntityCustom.class, 4, 1, 1, EnumCreatureType.CREATURE, allowedSpawnBiomes);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			// The renderer pairs ModelBipedo with a shadow radius of 0.5, and every instance
			// shares the one texture below.
			return new RenderLiving(renderManager, new ModelBipedo(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("pelsarel:textures/might_guy.png");
				}
			};
		});
	}

		/**
		 * Six parts, each built around its own pivot so that rotations swing limbs from the hip,
		 * shoulder or neck rather than from their centre.
		 */
		public static class ModelBipedo extends ModelBase {
			private final ModelRenderer piede;
			private final ModelRenderer pieIz;
			private final ModelRenderer cuerpo;
			private final ModelRenderer brazod;
			private final ModelRenderer brazoiz;
			private final ModelRenderer cabeza;

			public ModelBipedo() {
				// Texture sheet is 64 by 64; each ModelBox takes its UV origin in this sheet, then
				// its offset from the pivot, then its size.
				field_78090_t  = 64;
				field_78089_u = 64;

				piede = new ModelRenderer(this);
				// Legs pivot at hip height 12 and x of -2 or 2, so each 4-wide box spans x -4 to 0
				// or 0 to 4 and hangs 12 down.
				piede.func_78793_a(-2.0F, 12.0F, 0.0F);
				piede.field_78804_l.add(new ModelBox(piede, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

				pieIz = new ModelRenderer(this);
				pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
				pieIz.field_78804_l.add(new ModelBox(pieIz, 0, 32, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

				cuerpo = new ModelRenderer(this);
				// Pivot at y 7 with a box offset of -7, so the body covers y 0 to 12, meeting the
				// legs at the hips.
				cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
				cuerpo.field_78804_l.add(new ModelBox(cuerpo, 16, 16, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false));

				brazod = new ModelRenderer(this);
				// Arms pivot at the shoulders, x -4 and 4; the right box is offset -4, so the arms
				// span x -8 to -4 and 4 to 8.
				brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
				brazod.field_78804_l.add(new ModelBox(brazod, 40, 16, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

				brazoiz = new ModelRenderer(this);
				brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
				brazoiz.field_78804_l.add(new ModelBox(brazoiz, 16, 32, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

				cabeza = new ModelRenderer(this);
				cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
				cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
				// Second head box is one unit larger in each dimension and centred on the first,
				// giving an outer layer drawn from UV 28,46.
				cabeza.field_78804_l.add(new ModelBox(cabeza, 28, 46, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0.0F, false));
			}

			@Override
			public void func_78088_a(Entity entity, float f1, float f2, float f3, float f4, float f5, float f6) {
				// Every part draws at the scale f6 supplied by the caller; rotations were already
				// set by func_78087_a.
				piede.func_78785_a(f6);
				pieIz.func_78785_a(f6);
				cuerpo.func_78785_a(f6);
				brazod.func_78785_a(f6);
				brazoiz.func_78785_a(f6);
				cabeza.func_78785_a(f6);
			}
			public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
				modelRenderer.field_78795_f = x;
				modelRenderer.field_78796_g = y;
				modelRenderer.field_78808_h = z;
			}
			@Override
			public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity entity){
				super.func_78087_a(f, f1, f2, f3, f4, f5, entity);
				// f is the walk phase and f1 the swing amount, so a still mob (f1 0) keeps its
				// limbs straight. Arms run at 0.6662 times the phase and opposite legs run at the
				// full phase, each pair a half-cycle apart; at f 0 and f1 1, brazod is -1, brazoiz
				// 1, piede 1 and pieIz -1.
				this.brazod.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float)Math.PI) * f1 ;
				this.piede.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F*f1 ;
				this.pieIz.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F*f1;
				this.brazoiz.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
				// Look angles arrive in degrees and are converted to radians; 90 degrees of yaw
				// gives about 1.571.
				this.cabeza.field_78796_g =  f3 / (180F / (float)Math.PI);
				this.cabeza.field_78795_f = f4 / (180F / (float)Math.PI);
			}
		}

	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			// Hitbox is 0.6 wide and 1.8 tall, and killing it yields 460 experience.
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 460;
			field_70178_ae = false;
			func_94061_f(false);
			// Marked persistent, and func_70692_ba also returns false, so the mob is not removed
			// for being far from players.
			func_110163_bv();
			// Gear is set in the constructor, so every instance, spawned or loaded, starts with
			// the kunai and the full cosplay set.
			func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(ItemKunai.block, (int) (1)));
			func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemMightGuyCosplay.helmet, (int) (1)));
			func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemMightGuyCosplay.body, (int) (1)));
			func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ItemMightGuyCosplay.legs, (int) (1)));
			func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemMightGuyCosplay.boots, (int) (1)));
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Movement goals go into one list and targeting goals into the other; numbers are
			// priorities compared only within their own list, lower running first.
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1.0));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(4, new EntityAILeapAtTarget(this, 0.5f));
			// Retaliates against whatever hurts it; false means it does not call nearby allies.
			this.field_70715_bh.func_75776_a(5, new EntityAIHurtByTarget(this, false));
			// Chases at 1.2 times its speed and keeps following a target after losing sight of it.
			this.field_70714_bg.func_75776_a(6, new EntityAIAttackMelee(this, 1.2, true));
			// Each listed mob type becomes a target when in sight and nearby, checked in the order
			// of these priorities.
			this.field_70715_bh.func_75776_a(7, new EntityAINearestAttackableTarget<>(this, EntityMadaraUchiha.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(8, new EntityAINearestAttackableTarget<>(this, EntityMadaraSusanoo.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(9, new EntityAINearestAttackableTarget<>(this, EntityAsta.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(10, new EntityAINearestAttackableTarget<>(this, EntityKaguyaOtsutsuki.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(11, new EntityAINearestAttackableTarget<>(this, EntityRevivedJounin.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(12, new EntityAINearestAttackableTarget<>(this, EntityRevivedJounin2.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(13, new EntityAINearestAttackableTarget<>(this, EntityRevivedJounin3.EntityCustom.class, true, true));
			this.field_70714_bg.func_75776_a(14, new EntityAIMoveIndoors(this));
			this.field_70714_bg.func_75776_a(15, new EntityAIOpenDoor(this, true));
			this.field_70714_bg.func_75776_a(16, new EntityAIOpenDoor(this, false));
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			// UNDEFINED keeps weapon bonuses aimed at undead or arthropods from applying.
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override

		protected boolean func_70692_ba() {
			return false;
		}

		/**
		 * Returns null, so this hook names no item to drop.
		 */
		protected Item func_146068_u() {
			return null;
		}

		public SoundEvent func_184639_G() {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Hurt and death sounds reuse the generic entity sounds, played at volume 1.0.
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));
		}

			protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Damage from this one source is refused outright and takes no health; all other
			// damage goes through the normal path.
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}

			@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute is checked for null before use: armour 0, movement speed 0.3, max
			// health 500, attack damage 35.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(500);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(35);
		}
	}
}
