/*
 * Defines a hostile mob and registers it with Forge. initElements queues a lazily built entity
 * entry under id 55, init adds natural spawns in four biomes, and the client-only preInit binds a
 * renderer that draws the mob with a six-part model and one texture. EntityCustom sets its
 * equipment, AI tasks and attribute values, while ModelNagisashiota builds the cuboids and swings
 * the limbs from the walk cycle. All three registration steps name EntityCustom.class, so renaming
 * or replacing that class requires changing each of them.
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
import net.minecraft.entity.ai.EntityAIMoveIndoors;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIOpenDoor;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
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
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelsarel.ElementsOtakuWorld;
import pelsarel.item.ItemAntisenseiBullets;
import pelsarel.item.ItemAntisenseiGun;
import pelsarel.item.ItemAntisenseiKnife;
import pelsarel.item.ItemNagisaShiotaCosplay;

@ElementsOtakuWorld.ModElement.Tag
public class EntityNagisaShiota extends ElementsOtakuWorld.ModElement {
	/**
	 * Numeric id paired with the "pelsarel:nagisashiota" registry name in initElements.
	 */
	public static final int ENTITYID = 55;
	public static final int ENTITYID_RANGED = 56;

	public EntityNagisaShiota(ElementsOtakuWorld instance) {
		super(instance, 503);
	}

	@Override
	public void initElements() {
		// The cast makes the lambda a Supplier, so the entry is built only when the elements
		// container calls it. The tracker values give a 64-block tracking range, updates every 3
		// ticks and velocity syncing.
		elements.entities.add((Supplier<EntityEntry>)
				() -> EntityEntryBuilder.create().entity(EntityCustom.class).id(new ResourceLocation("pelsarel", "nagisashiota"), ENTITYID)
						.name("nagisashiota").tracker(64, 3, true).egg(-8480081, -13418397).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Each biome is looked up by registry name at init time, once the biome registry is
		// filled.
		Biome[] spawnBiomes = new Biome[] {Biome.field_185377_q.func_82594_a(new ResourceLocation("forest")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("ice_mountains")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("roofed_forest")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_plains"))};
		// Spawn weight 6 with a group size of exactly one, in the CREATURE category rather than
		// MONSTER.
		EntityRegistry.addSpawn(EntityCustom.class, 6, 1, 1, EnumCreatureType.CREATURE, spawnBiomes);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// This is registered only on the client, because renderers do not exist on a dedicated
		// server; 0.5 is the shadow radius.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> new RenderLiving(renderManager, new ModelNagisashiota(), 0.5f) {
			protected ResourceLocation func_110775_a(Entity entity) {
				return new ResourceLocation("pelsarel:textures/nagisa_shiota.png");
			}
		});
	}
	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.9f);
			this.field_70728_aV = 90;
			this.field_70178_ae = false;
			this.func_94061_f(false);
			func_110163_bv();
			// All six equipment slots are filled at construction, so every spawned instance
			// carries the knife, the gun and the full cosplay set.
			func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(ItemAntisenseiKnife.block, (int) (1)));
			func_184201_a(EntityEquipmentSlot.OFFHAND, new ItemStack(ItemAntisenseiGun.block, (int) (1)));
			func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemNagisaShiotaCosplay.helmet, 1));
			func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemNagisaShiotaCosplay.body, 1));
			func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ItemNagisaShiotaCosplay.legs, 1));
			func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemNagisaShiotaCosplay.boots, 1));
		}
		
		
		/**
		 * Movement tasks go to field_70714_bg and target selectors to field_70715_bh, with
		 * priorities 1 to 10 numbered once across both lists. In EntityAITasks a lower number wins
		 * when tasks conflict.
		 */
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1D));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			// Targets only EntityKoroSensei mobs and requires line of sight plus the nearby-only
			// check, so this task never picks any other entity.
			this.field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget(this, EntityKoroSensei.EntityCustom.class, true, (boolean) true));
						
			// Retaliates against whatever hurt it; false means nearby allies are not alerted.
			this.field_70715_bh.func_75776_a(5, new EntityAIHurtByTarget(this, false));
			// Speed multiplier 1.2 while chasing; true keeps the pursuit going even when the
			// target drops out of view.
			this.field_70714_bg.func_75776_a(6, new EntityAIAttackMelee(this, 1.2D, true));
			// Turns to look at EntityKarmaAkabane mobs within 6 blocks.
			this.field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityKarmaAkabane.EntityCustom.class, 6f));
			// The two door tasks differ only in their flag: this one leaves doors open, and the
			// one at priority 10 closes them after passing through.
			this.field_70714_bg.func_75776_a(8, new EntityAIOpenDoor(this, false));
			this.field_70714_bg.func_75776_a(9, new EntityAIMoveIndoors(this));
			this.field_70714_bg.func_75776_a(10, new EntityAIOpenDoor(this, true));
		}
		
		/**
		 * Returns this creature's attribute to determine Slaying damage
		 * multipliers
		 */
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		protected boolean func_70692_ba() {
			return false;
		}

		/**
		 * Returns the item this mob drops on death.
		 */
		protected Item func_146068_u() {
			// A one-item stack is built only so its item can be returned, so the count has no
			// effect on the drop.
			return new ItemStack(ItemAntisenseiBullets.block, (int) (1)).func_77973_b();
		}

		@Override
		public SoundEvent func_184639_G() {
			return (net.minecraft.util.SoundEvent) SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation(""));
		}

		/**
		 * Returns the sound this mob makes when it is hurt.
		 */
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("pelsarel:nagisashiotahurt"));
		}

		/**
		 * Returns the sound this mob makes on death.
		 */
		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("pelsarel:nagisashiotadeath"));
		}

		/**
		 * Returns the volume for the sounds this mob makes.
		 */
		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute is fetched and null-checked before its value is written, so an
			// attribute the superclass did not register is skipped instead of throwing. The super
			// call must run first so the defaults exist to override.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(185);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(10);
		}
	}

	/**
	 * Six independent parts, each with its own pivot and no parent, so moving one part never moves
	 * another.
	 */
	public static class ModelNagisashiota extends ModelBase {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;

		public ModelNagisashiota() {
			field_78090_t = 64;
			field_78089_u = 64;

			piede = new ModelRenderer(this);
			piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			// Legs pivot at y 12 and hang 12 units down to y 24. The body box starts 7 above its
			// pivot at y 7, so it spans y 0 to 12.
			piede.field_78804_l.add(new ModelBox(piede, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			pieIz.field_78804_l.add(new ModelBox(pieIz, 0, 32, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 16, 16, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false));

			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			// The right arm's box starts -4 from a pivot at x -4, covering x -8 to -4. The left
			// arm mirrors it at x 4 to 8, just outside the 8-wide body.
			brazod.field_78804_l.add(new ModelBox(brazod, 40, 16, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			brazoiz.field_78804_l.add(new ModelBox(brazoiz, 16, 32, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
			// A 9 by 8 by 9 shell overhangs the 8-unit head by half a unit on each side, giving an
			// outer layer with its own texture area at 28, 46.
			cabeza.field_78804_l.add(new ModelBox(cabeza, 28, 46, -4.5F, -8.0F, -4.5F, 9, 8, 9, 0.0F, false));
			// The six small boxes above the head come in pairs mirrored around x 0, for example x
			// 2 to 6 and x -6 to -2, so the shape is symmetric.
			cabeza.field_78804_l.add(new ModelBox(cabeza, 24, 0, 2.0F, -9.0F, -0.5F, 4, 1, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -5.0F, -9.5F, 0.0F, 2, 1, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 2, -5.0F, -8.5F, -1.0F, 1, 1, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 24, 0, -6.0F, -9.0F, -0.5F, 4, 1, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 2, 4.0F, -8.5F, -1.0F, 1, 1, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, 3.0F, -9.5F, 0.0F, 2, 1, 1, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Every part is drawn with the same scale f5 and nothing else is rendered, so a new
			// ModelRenderer must also be added here before it appears.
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
		public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity e) {
			super.func_78087_a(f, f1, f2, f3, f4, f5, e);
			// Arms use a stride of 0.6662 while legs use 1.0, and each pair swings in opposite
			// phase. At f = 0 the right arm gets cos(PI) * f1 = -f1 and the left arm f1, while the
			// right leg gets f1 and the left leg -f1. Multiplying by f1 makes every swing zero
			// when the mob stands still.
			this.brazod.field_78795_f = MathHelper.func_76134_b(f * 0.6662f + (float) Math.PI) * f1;
			this.piede.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
			this.pieIz.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(f * 0.6662f) * f1;
			// Head yaw and pitch arrive in degrees and are divided by 180/PI to convert them to
			// radians, so f3 = 90 gives about 1.571.
			this.cabeza.field_78796_g = f3 / (180f/ (float) Math.PI);
			this.cabeza.field_78795_f = f4 / (180f/ (float) Math.PI);
		}
	}
}
