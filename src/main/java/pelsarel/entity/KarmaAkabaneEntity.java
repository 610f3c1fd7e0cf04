package pelsarel.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.EnumCreatureType;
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
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelsarel.ElementsOtakuWorld;
import pelsarel.item.ItemAntisenseiBullets;
import pelsarel.item.ItemAntisenseiGun;
import pelsarel.item.ItemAntisenseiKnife;
import pelsarel.item.ItemKarmaAkabaneCosplay;

@ElementsOtakuWorld.ModElement.Tag
public class EntityKarmaAkabane extends ElementsOtakuWorld.ModElement {
	/**
	 * Numeric network id passed to the entity entry builder; it must differ from every other
	 * entity id registered by this mod. ENTITYID_RANGED is not read anywhere in this class.
	 */
	public static final int ENTITYID = 58;
	public static final int ENTITYID_RANGED = 59;

	public EntityKarmaAkabane(ElementsOtakuWorld instance) {
		// The second argument is this element's sort key within the mod's element list.
		super(instance, 504);
	}

	@Override
	public void initElements() {
		// The builder is wrapped in a supplier, so nothing is built until the element list is
		// walked at registration. Tracking range is 64 blocks, with an update every 3 ticks and
		// velocity updates sent.
		elements.entities.add(() -> EntityEntryBuilder.<EntityKarmaAkabane.EntityCustom>create()
				.entity(EntityKarmaAkabane.EntityCustom.class).id(new ResourceLocation("pelsarel", "karmaakabane"), ENTITYID)
				.name("karmaakabane").tracker(64, 3, true).egg(-1809821, -12172735).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Biomes are looked up by registry name; a name missing from the registry gives a null
		// entry in this array.
		Biome[] spawnBiomes = {
				Biome.field_185377_q.func_82594_a(new ResourceLocation("extreme_hills")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("savanna")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mesa"))
		};
		// Spawn weight is 6, with groups of exactly one (min 1, max 1). Because the type is
		// CREATURE, spawning follows the passive-mob cap even though the class extends EntityMob.
		EntityRegistry.addSpawn(EntityKarmaAkabane.EntityCustom.class, 6, 1, 1, EnumCreatureType.CREATURE, spawnBiomes);
	}

	/**
	 * Renderer registration is client-only; on a dedicated server this method is stripped.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityKarmaAkabane.EntityCustom.class, renderManager -> {
			// 0.5f is the shadow radius. A new model instance is made per render manager.
			return new RenderLiving(renderManager, new EntityKarmaAkabane.ModelBipedo(), 0.5f) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("pelsarel:textures/karma_akabane.png");
				}
			};
		});
	}

	/**
	 * Hostile-class mob that only targets a specific entity type or whatever hurts it, and never
	 * despawns.
	 */
	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			// Hitbox of 0.6 by 1.9 blocks, which is the vanilla player size.
			func_70105_a(0.6f, 1.9f);
			field_70728_aV = 90;
			field_70178_ae = false;
			func_94061_f(false);
			// Marks the entity persistent, so it is not removed for distance. The despawn override
			// below also returns false.
			func_110163_bv();
			// Equipment is set in the constructor, so every instance, including ones loaded from
			// disk before NBT is read, starts with this gear.
			this.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(ItemAntisenseiKnife.block, 1));
			this.func_184201_a(EntityEquipmentSlot.OFFHAND, new ItemStack(ItemAntisenseiGun.block, 1));
			this.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemKarmaAkabaneCosplay.helmet, 1));
			this.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemKarmaAkabaneCosplay.body, 1));
			this.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ItemKarmaAkabaneCosplay.legs, 1));
			this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemKarmaAkabaneCosplay.boots, 1));
		}

		@Override
		protected void func_184651_r() {
			// The super call runs first, so any tasks the base class adds share the same task
			// lists. Lower numbers mean higher priority.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1.0));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			// Only targets entities of the Koro Sensei class. Both flags require line of sight and
			// a reachable path.
			this.field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget(this, EntityKoroSensei.EntityCustom.class, true, true));
			// Retaliates against whoever hurts it, without alerting nearby allies.
			this.field_70715_bh.func_75776_a(5, new EntityAIHurtByTarget(this, false, new Class[0]));
			// Movement speed multiplier of 1.2 while chasing, and the mob keeps pursuing even
			// after losing sight of the target.
			this.field_70714_bg.func_75776_a(6, new EntityAIAttackMelee(this, 1.2, true));
			this.field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityNagisaShiota.EntityCustom.class, 6.0f));
			this.field_70714_bg.func_75776_a(8, new EntityAIMoveIndoors(this));
			this.field_70714_bg.func_75776_a(9, new EntityAIOpenDoor(this, true));
			this.field_70714_bg.func_75776_a(10, new EntityAIOpenDoor(this, false));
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
			// Builds a one-item stack only to read its item back, so the result is just the
			// bullets item.
			return new ItemStack(ItemAntisenseiBullets.block, (int) (1)).func_77973_b();
		}

		@Override
		public SoundEvent func_184639_G() {
			// An empty resource location is looked up for the ambient sound.
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The hurt and death sounds both use the same registered sound event.
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("pelsarel:karmaakabanedeath"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("pelsarel:karmaakabanedeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute is null-checked before being set, so a missing attribute is skipped.
			// The value 0 is set on the first attribute.
			if (this.func_110148_a(net.minecraft.entity.SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(net.minecraft.entity.SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(net.minecraft.entity.SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(net.minecraft.entity.SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(net.minecraft.entity.SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(net.minecraft.entity.SharedMonsterAttributes.field_111267_a).func_111128_a(185);
			if (this.func_110148_a(net.minecraft.entity.SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(net.minecraft.entity.SharedMonsterAttributes.field_111264_e).func_111128_a(10);
		}
	}

	/**
	 * Biped model with six parts on a 64 by 64 texture. Pivots are set in model units where y
	 * grows downward.
	 */
	public static class ModelBipedo extends ModelBase {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;

		public ModelBipedo() {
			field_78090_t = 64;
			field_78089_u = 64;

			piede = new ModelRenderer(this);
			piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			piede.field_78804_l.add(new ModelBox(piede, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			pieIz.field_78804_l.add(new ModelBox(pieIz, 0, 32, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 16, 16, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false));

			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			brazod.field_78804_l.add(new ModelBox(brazod, 40, 16, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			brazoiz.field_78804_l.add(new ModelBox(brazoiz, 16, 32, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
			// A second box one unit larger overlays the head as a hat layer, using its own texture
			// region.
			cabeza.field_78804_l.add(new ModelBox(cabeza, 28, 46, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f0, float f1, float f2, float f3, float f4, float f5) {
			// f5 is the scale passed through to every part; the other parameters are unused here.
			piede.func_78785_a(f5);
			pieIz.func_78785_a(f5);
			cuerpo.func_78785_a(f5);
			brazod.func_78785_a(f5);
			brazoiz.func_78785_a(f5);
			cabeza.func_78785_a(f5);
		}

		/**
		 * Helper that sets all three rotation axes at once; nothing in this class calls it.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
			// The arms swing in opposite phase (offset by pi) with a period of 2 pi divided by
			// 0.6662, so one arm moves forward while the other moves back.
			this.brazod.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			// The legs swing opposite each other at a faster rate than the arms, because their
			// multiplier is 1.0 rather than 0.6662.
			this.piede.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.pieIz.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// Converts degrees to radians, so a yaw of 90 degrees becomes about 1.571 radians.
			this.cabeza.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}
}
