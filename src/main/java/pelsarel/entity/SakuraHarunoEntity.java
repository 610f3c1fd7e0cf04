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
import net.minecraft.entity.ai.EntityAILeapAtTarget;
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
import pelsarel.item.ItemKunai;
import pelsarel.item.ItemSakuraHarunoCosplay;
import pelsarel.item.ItemShuriken;

@ElementsOtakuWorld.ModElement.Tag
public class EntitySakuraHaruno extends ElementsOtakuWorld.ModElement {
	public static final int ENTITYID = 166;
	public static final int ENTITYID_RANGED = 167;

	public EntitySakuraHaruno(ElementsOtakuWorld instance) {
		super(instance, 581);
	}

	@Override
	public void initElements() {
		// Wrapping the builder in a Supplier defers building the entry until the element list is
		// processed. The ID here must stay distinct from ENTITYID_RANGED and from other entities
		// in this mod.
		elements.entities.add((Supplier<EntityEntry>) () -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("pelsarel", "sakuraharuno"), ENTITYID).name("sakuraharuno")
				.tracker(64, 3, true).egg(-3959136, -8509125).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Biomes are looked up by name, and the last one is in this mod's own namespace.
		Biome[] spawnBiomes = new Biome[] { Biome.field_185377_q.func_82594_a(new ResourceLocation("plains")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("forest_hills")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("stone_beach")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("savanna")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("pelsarel:sakura")) };
		// The spawn weight is 5 and the group size is exactly one, from 1 to 1.
		EntityRegistry.addSpawn(EntityCustom.class, 5, 1, 1, EnumCreatureType.CREATURE, spawnBiomes);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
			// The renderer is registered only on the client side. The anonymous subclass returns
			// the same texture for every instance.
			RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
					renderManager -> new RenderLiving<EntityCustom>(renderManager, new ModelBipedo(), 0.5f) {
						protected ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("pelsarel:textures/sakura_haruno.png");
						}
					});
	}

	public static class ModelBipedo extends ModelBase {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;

		public ModelBipedo() {
			// The texture sheet is 64 by 64, and every box's UV offset must fit inside it.
			field_78090_t = 64;
			field_78089_u = 64;

			piede = new ModelRenderer(this);
			// Each leg pivots at y 12 and its 12-long box hangs down from that point, so the feet
			// end at y 24.
			piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			piede.field_78804_l.add(new ModelBox(piede, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			pieIz.field_78804_l.add(new ModelBox(pieIz, 0, 32, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			// The body box starts 7 above its pivot at y 7, so its top sits at y 0, level with the
			// arm and head pivots.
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
			// This second head box is 9 by 9 by 9 at UV 28,46. Its unwrapped width is 2*(9+9)=36,
			// and 28+36 reaches exactly 64. Its height is 9+9=18, and 46+18 also reaches 64, so
			// any larger box or offset would run off the sheet.
			cabeza.field_78804_l.add(new ModelBox(cabeza, 28, 46, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch, float scale) {
			piede.func_78785_a(scale);
			pieIz.func_78785_a(scale);
			cuerpo.func_78785_a(scale);
			brazod.func_78785_a(scale);
			brazoiz.func_78785_a(scale);
			cabeza.func_78785_a(scale);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scale, Entity entity) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

			// The right arm adds PI to its phase, so it swings opposite the left arm. The arms use
			// 0.6662 while the legs use 1.0, so the legs cycle faster than the arms.
			this.brazod.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI)
					* limbSwingAmount;
			// The legs share one phase but are multiplied by +1 and -1, so they always mirror each
			// other. For example, at limbSwing 0 the cosine is 1, so one leg gets +limbSwingAmount
			// and the other gets -limbSwingAmount.
			this.piede.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.pieIz.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// This divides degrees by 180/PI to turn them into radians. For example, a yaw of 90
			// becomes about 1.571.
			this.cabeza.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}

	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 80;
			field_70178_ae = false;
			func_94061_f(false);
			func_110163_bv();
			// The equipment is set in the constructor, so every instance, whether spawned or
			// loaded, starts holding these six items.
			func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(ItemKunai.block, (int) (1)));
			func_184201_a(EntityEquipmentSlot.OFFHAND, new ItemStack(ItemShuriken.block, (int) (1)));
			func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemSakuraHarunoCosplay.helmet, (int) (1)));
			func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemSakuraHarunoCosplay.body, (int) (1)));
			func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ItemSakuraHarunoCosplay.legs, (int) (1)));
			func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemSakuraHarunoCosplay.boots, (int) (1)));
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Movement and idle tasks go into field_70714_bg, while targeting tasks go into
			// field_70715_bh. The numbers continue across both lists, but each list orders only
			// its own entries, and a lower number runs ahead of a higher one.
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1.0));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(4, new EntityAIWatchClosest(this, EntitySasukeUchiha.EntityCustom.class, (float) 10));
			this.field_70714_bg.func_75776_a(5, new EntityAILeapAtTarget(this, 0.5f));
			this.field_70714_bg.func_75776_a(6, new EntityAIAttackMelee(this, 1.2, true));
			// Retaliation gets the lowest number in the targeting list, so being hurt takes
			// precedence over picking one of the listed entity classes.
			this.field_70715_bh.func_75776_a(7, new EntityAIHurtByTarget(this, false, new Class[0]));
			// Each of these classes gets its own task, so adding a new target class means adding
			// another entry with a free priority number.
			this.field_70715_bh.func_75776_a(8, new EntityAINearestAttackableTarget(this, EntityMadaraUchiha.EntityCustom.class, (boolean) true, (boolean) true));
			this.field_70715_bh.func_75776_a(9, new EntityAINearestAttackableTarget(this, EntityMadaraSusanoo.EntityCustom.class, (boolean) true, (boolean) true));
			this.field_70715_bh.func_75776_a(10, new EntityAINearestAttackableTarget(this, EntityMadaraJinchuriki.EntityCustom.class, (boolean) true, (boolean) true));
			this.field_70715_bh.func_75776_a(11, new EntityAINearestAttackableTarget(this, EntityKaguyaOtsutsuki.EntityCustom.class, (boolean) true, (boolean) true));
			this.field_70715_bh.func_75776_a(12, new EntityAINearestAttackableTarget(this, EntityRevivedJounin.EntityCustom.class, (boolean) true, (boolean) true));
			this.field_70715_bh.func_75776_a(13, new EntityAINearestAttackableTarget(this, EntityRevivedJounin2.EntityCustom.class, (boolean) true, (boolean) true));
			this.field_70715_bh.func_75776_a(14, new EntityAINearestAttackableTarget(this, EntityRevivedJounin3.EntityCustom.class, (boolean) true, (boolean) true));
			this.field_70714_bg.func_75776_a(15, new EntityAIMoveIndoors(this));
            // Door opening is registered twice, once with each flag value, at the two
            // lowest-precedence slots.
            this.field_70714_bg.func_75776_a(16, new EntityAIOpenDoor(this, false));
            this.field_70714_bg.func_75776_a(17, new EntityAIOpenDoor(this, true));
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
			// Only this one damage source is refused outright, so the entity never takes that kind
			// of damage. Every other source still goes through the normal handling in super.
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute is fetched and null-checked before its base value is set, so an
			// attribute that is absent is skipped rather than throwing. Super must run first, or
			// there would be nothing to look up.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(1);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(42);
		}
	}
}
