/*
 * Registers a custom mob with the mod's element system and defines how it behaves and looks.
 * initElements queues a lazily built entity entry under ENTITYID. init adds natural spawns in
 * three forest biomes, and the client-only preInit binds a living renderer that pairs ModelBipedo
 * with a fixed texture. EntityCustom holds the entity logic: fixed equipment, AI task lists,
 * damage and death hooks and base attribute values. ModelBipedo builds six box parts and poses the
 * limbs and head from the swing and look values passed to func_78087_a.
 */
package pelsarel.entity;

import java.util.HashMap;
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
import net.minecraft.entity.ai.EntityAILeapAtTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveIndoors;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIOpenDoor;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAITempt;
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
import pelsarel.block.BlockRamen;
import pelsarel.item.ItemKunai;
import pelsarel.item.ItemNarutoUzumakiCosplay;
import pelsarel.item.ItemShuriken;
import pelsarel.procedure.ProcedureNarutoUzumakiEntityDies;

@ElementsOtakuWorld.ModElement.Tag
public class EntityNarutoUzumaki extends ElementsOtakuWorld.ModElement {

	/**
	 * Numeric id given to the entry builder alongside the registry name pelsarel:narutouzumaki.
	 */
	public static final int ENTITYID = 157;
	public static final int ENTITYID_RANGED = 158;

	public EntityNarutoUzumaki(ElementsOtakuWorld instance) {
		super(instance, 575);
	}

	@Override
	public void initElements() {
		// The cast turns the lambda into a Supplier, so the entry is built only when the element
		// list is consumed. tracker(64, 3, true) sends updates to clients within 64 blocks every 3
		// ticks, including velocity.
		elements.entities.add((Supplier<EntityEntry>) () -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("pelsarel", "narutouzumaki"), ENTITYID).name("narutouzumaki")
				.tracker(64, 3, true).egg(-818600, -12302252).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		Biome[] spawnBiomes = {(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("forest")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("forest_hills")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("birch_forest"))};
		// Weight 3 with a group size of exactly 1, since min and max are both 1. The spawn is
		// filed under CREATURE rather than MONSTER even though the class extends EntityMob.
		EntityRegistry.addSpawn(EntityCustom.class, 3, 1, 1, EnumCreatureType.CREATURE, spawnBiomes);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void preInit(FMLPreInitializationEvent event) {
		// The @SideOnly guard keeps RenderLiving and the model to the client. The 0.5f passed to
		// RenderLiving is the shadow size.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new ModelBipedo(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					// The texture is expected at assets/pelsarel/textures/naruto_uzumaki.png, and
					// a new ResourceLocation is built on every call.
					return new ResourceLocation("pelsarel:textures/naruto_uzumaki.png");
				}
			};
		});
	}

	public static class EntityCustom extends EntityMob {


		/**
		 * Equipment is set in the constructor, so each new instance starts with the shuriken in
		 * the main hand, the kunai in the off hand and the full cosplay armour set.
		 */
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 200; 
			field_70178_ae = false;
			func_94061_f(false);
			func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(ItemShuriken.block, (int) (1)));
			func_184201_a(EntityEquipmentSlot.OFFHAND, new ItemStack(ItemKunai.block, (int) (1)));
			func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemNarutoUzumakiCosplay.helmet, (int) (1)));
			func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemNarutoUzumakiCosplay.body, (int) (1)));
			func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ItemNarutoUzumakiCosplay.legs, (int) (1)));
			func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemNarutoUzumakiCosplay.boots, (int) (1)));
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Within each list, lower numbers take precedence over higher ones when their tasks
			// conflict. The numbers run 1 to 19 across both lists, but only their order inside one
			// list matters.
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(4, new EntityAILeapAtTarget(this, (float) 0.5));
			this.field_70714_bg.func_75776_a(5, new EntityAIAttackMelee(this, 1.2, true));
			// field_70715_bh holds the targeting tasks. Retaliation against whoever hurt it ranks
			// first, then the nearest entity of seven listed classes, where each pair of true
			// flags sets the sight and nearby checks.
			this.field_70715_bh.func_75776_a(6, new EntityAIHurtByTarget(this, false));
			this.field_70715_bh.func_75776_a(7, new EntityAINearestAttackableTarget(this, EntityMadaraUchiha.EntityCustom.class, true, (true)));
			this.field_70715_bh.func_75776_a(8, new EntityAINearestAttackableTarget(this, EntityMadaraSusanoo.EntityCustom.class, true, (true)));
			this.field_70715_bh.func_75776_a(9, new EntityAINearestAttackableTarget(this, EntityMadaraJinchuriki.EntityCustom.class, true, (true)));
			this.field_70715_bh.func_75776_a(10, new EntityAINearestAttackableTarget(this, EntityKaguyaOtsutsuki.EntityCustom.class, true, (true)));
			this.field_70715_bh.func_75776_a(11, new EntityAINearestAttackableTarget(this, EntityRevivedJounin.EntityCustom.class, true, (true)));
			this.field_70715_bh.func_75776_a(12, new EntityAINearestAttackableTarget(this, EntityRevivedJounin2.EntityCustom.class, true, (true)));
			this.field_70715_bh.func_75776_a(13, new EntityAINearestAttackableTarget(this, EntityRevivedJounin3.EntityCustom.class, true, (true)));
			this.field_70714_bg.func_75776_a(14, new EntityAIWatchClosest(this, EntitySasukeUchiha.EntityCustom.class, (float) 10));
			this.field_70714_bg.func_75776_a(15, new EntityAIWatchClosest(this, EntitySakuraHaruno.EntityCustom.class, (float) 10));
			// Follows players holding the item taken from a one-block ramen stack; false means
			// fast player movement does not scare it off.
			this.field_70714_bg.func_75776_a(16, new EntityAITempt(this, 1, new ItemStack(BlockRamen.block, (int) (1)).func_77973_b(), false));
			this.field_70714_bg.func_75776_a(17, new EntityAIMoveIndoors(this));
			// Two door tasks are registered, one with the close-door flag true and one with it
			// false.
			this.field_70714_bg.func_75776_a(18, new EntityAIOpenDoor(this, true));
			this.field_70714_bg.func_75776_a(19, new EntityAIOpenDoor(this, false));
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		protected Item func_146068_u() {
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

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Only the DamageSource.field_76379_h instance is rejected, compared by identity; it
			// returns false without calling the parent, and every other source goes to the parent
			// unchanged.
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			super.func_70645_a(source);

			{
				// The int casts truncate toward zero rather than flooring, so x = -3.7 becomes -3,
				// not -4. For negative coordinates, the procedure therefore gets the block one
				// step nearer the origin.
				int x = (int) this.field_70165_t;
				int y = (int) this.field_70163_u;
				int z = (int) this.field_70161_v;
				Entity entity = this;
				World world = this.field_70170_p;
				// The procedure receives its inputs only through this map, under the keys x, y, z
				// and world; the parent's death handling has already run.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				ProcedureNarutoUzumakiEntityDies.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute is fetched and checked for null before its base value is set, so one
			// the parent did not register is skipped instead of throwing. The four base values are
			// 0, 0.3, 350 and 30, in that order.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(350);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(30);
		}
	}

	/**
	 * The six parts are separate ModelRenderers with no parent-child links, so each one rotates
	 * only about its own pivot point.
	 */
	public static class ModelBipedo extends ModelBase {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;

		public ModelBipedo() {
			// Both texture sizes are 64, and the largest box fits exactly. The 9-unit head overlay
			// at offset (28, 46) unfolds to 36 by 18 texels, ending at 64 and 64.
			field_78090_t = 64;
			field_78089_u = 64;

			piede = new ModelRenderer(this);
			piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			// The ModelBox arguments are texture u and v, the box corner relative to the pivot,
			// the size, an inflation of 0 and no mirroring. Adding the pivot at x -2, this leg
			// spans x -4 to 0 and y 12 to 24.
			piede.field_78804_l.add(new ModelBox(piede, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			pieIz.field_78804_l.add(new ModelBox(pieIz, 0, 32, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			// The pivot sits at y 7 and the box starts 7 above it, so the torso spans y 0 to 12.
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 16, 16, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false));

			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			// This arm box extends from its pivot toward negative x, covering x -8 to -4. brazoiz
			// extends toward positive x, covering 4 to 8, so both arms sit outside the torso's -4
			// to 4.
			brazod.field_78804_l.add(new ModelBox(brazod, 40, 16, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			brazoiz.field_78804_l.add(new ModelBox(brazoiz, 16, 32, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
			// A second head box, half a unit larger on every side, wraps the 8-unit head as an
			// outer layer with its own texture area.
			cabeza.field_78804_l.add(new ModelBox(cabeza, 28, 46, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0.0F, false));

		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only the scale f5 is used here; each part is drawn with the rotation values last
			// written by func_78087_a.
			piede.func_78785_a(f5);
			pieIz.func_78785_a(f5);
			cuerpo.func_78785_a(f5);
			brazod.func_78785_a(f5);
			brazoiz.func_78785_a(f5);
			cabeza.func_78785_a(f5);
		}

		/**
		 * Writes x, y and z into one part's three rotation fields, in that order.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entityIn) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entityIn);
			// Both arms use the same swing term at 0.6662 times limbSwing, with π added to
			// brazod's phase. limbSwingAmount scales the result, so at 0 both arms hang straight.
			this.brazod.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			// The legs share one term at the full limbSwing rate but with opposite signs, so a
			// term of 0.4 tilts piede by 0.4 and pieIz by -0.4.
			this.piede.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * (float) 1.0F * limbSwingAmount;
			this.pieIz.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -(float) 1.0F * limbSwingAmount;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// Dividing by 180/π converts degrees to radians, so a netHeadYaw of 90 gives about
			// 1.571.
			this.cabeza.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}

}
