/*
 * Defines a hostile humanoid mob together with its registration, spawn rules, renderer and
 * six-part model. initElements queues a builder for the entity entry, init adds it to five biome
 * spawn lists, and preInit links the entity class to a renderer that draws ModelBipedo.
 * EntityCustom sets its equipment, AI tasks, sounds and attributes, while ModelBipedo builds its
 * boxes once and re-poses the limbs and head before each draw.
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
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelsarel.ElementsOtakuWorld;
import pelsarel.item.ItemOsamuDazaiCosplay;

@ElementsOtakuWorld.ModElement.Tag
public class EntityOsamuDazai extends ElementsOtakuWorld.ModElement {
	public static final int ENTITYID = 93;
	public static final int ENTITYID_RANGED = 94;
	/**
	 * The value 523 is handed to the ModElement base unchanged; nothing here reads it back.
	 */
	public EntityOsamuDazai(ElementsOtakuWorld instance) {
		super(instance, 523);
	}

	@Override
	public void initElements() {
		// The entry is wrapped in a Supplier, so the builder runs only when elements.entities is
		// consumed, not when this method is called. The id pairs the registry name with ENTITYID,
		// and tracker(64, 3, true) gives tracking range, update interval and velocity syncing.
		elements.entities.add((Supplier<EntityEntry>) () -> EntityEntryBuilder.<EntityCustom>create().entity(EntityCustom.class)
				.id(new ResourceLocation("pelsarel", "osamudazai"), ENTITYID).name("osamudazai").tracker(64, 3, true)
				.egg(-3360877, -1711666).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Each call uses weight 4 with a group size of exactly 1 (min 1, max 1), under the
		// CREATURE spawn type even though the class extends EntityMob. Each biome is resolved from
		// its name, so a name that matches nothing yields no biome for that call.
		EntityRegistry.addSpawn(EntityCustom.class, 4, 1, 1, EnumCreatureType.CREATURE,
				Biome.field_185377_q.func_82594_a(new ResourceLocation("river")));
		EntityRegistry.addSpawn(EntityCustom.class, 4, 1, 1, EnumCreatureType.CREATURE,
				Biome.field_185377_q.func_82594_a(new ResourceLocation("taiga")));
		EntityRegistry.addSpawn(EntityCustom.class, 4, 1, 1, EnumCreatureType.CREATURE,
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_savanna")));
		EntityRegistry.addSpawn(EntityCustom.class, 4, 1, 1, EnumCreatureType.CREATURE,
				Biome.field_185377_q.func_82594_a(new ResourceLocation("redwood_taiga_hills")));
		EntityRegistry.addSpawn(EntityCustom.class, 4, 1, 1, EnumCreatureType.CREATURE,
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_jungle")));
	}

	/**
	 * Rendering classes exist only on the client, so the renderer is registered on that side
	 * alone. The 0.5f passed to RenderLiving is the shadow size.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new ModelBipedo(), 0.5f) {
					// Every instance gets the same texture, and a new ResourceLocation is built on
					// each call.
					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/osamudazai.png");
					}
				});
	}

	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.9f);
			field_70728_aV = 500;
			field_70178_ae = false;
			func_94061_f(false);
			func_110163_bv();
			// Each of the four armour slots gets one item from ItemOsamuDazaiCosplay, so the mob
			// spawns already wearing the full set.
			func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemOsamuDazaiCosplay.helmet, (int) (1)));
			func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemOsamuDazaiCosplay.body, (int) (1)));
			func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ItemOsamuDazaiCosplay.legs, (int) (1)));
			func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemOsamuDazaiCosplay.boots, (int) (1)));
		}

		@Override
		protected void func_184651_r() {
			// The base tasks are set up first, and the entries below add to them. A lower number
			// is a higher priority when tasks compete.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1.0));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			// This is the only target task added here, and it goes on a different task list from
			// the others. With no other targeting, the mob turns on whatever hurts it; false with
			// an empty class array means no allies are called for help.
			this.field_70715_bh.func_75776_a(4, new EntityAIHurtByTarget(this, false, new Class[0]));
			// Speed factor 1.2 applies while chasing, and true keeps the chase going even after
			// losing sight of the target.
			this.field_70714_bg.func_75776_a(5, new EntityAIAttackMelee(this, 1.2, true));
			this.field_70714_bg.func_75776_a(6, new EntityAIMoveIndoors(this));
			// Two door tasks are registered, one with false and one with true as the second
			// argument. In the library that flag chooses whether the door is closed again after
			// passing.
			this.field_70714_bg.func_75776_a(7, new EntityAIOpenDoor(this, false));
			this.field_70714_bg.func_75776_a(8, new EntityAIOpenDoor(this, true));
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
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("pelsarel:dazaihurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("pelsarel:dazaideath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each of the four attributes gets its base value only if its instance exists, so a
			// missing attribute is skipped rather than throwing.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(530);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(30);
		}
	}

	public static class ModelBipedo extends ModelBase {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;

		/**
		 * Each ModelBox takes texture offsets u and v, a corner relative to the part's pivot,
		 * integer sizes, an inflation of 0 and no mirroring. All parts read from the same texture
		 * sheet.
		 */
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
			// This second head box is 9×9×9 at -4.5, against the inner 8×8×8 at -4. It overhangs
			// the inner cube by 0.5 on every side (from -4.5 to 4.5 instead of -4 to 4) and takes
			// its texture from 28,46.
			cabeza.field_78804_l.add(new ModelBox(cabeza, 28, 46, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// The parts are drawn with the same scale f5 and no parent links, so each one is
			// placed only by its own pivot and angles.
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
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
								 float headPitch, float scaleFactor, Entity entityIn) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
			// The two arms use limbSwing times 0.6662, while the legs use it times 1.0, so arms
			// and legs run at different rates. brazod gets an extra π inside the call, which is
			// the only difference from brazoiz.
			brazod.field_78795_f = MathHelper.func_76134_b((limbSwing * 0.6662F) + (float) Math.PI) * limbSwingAmount;
			// The legs receive the same value with opposite sign, so they always mirror each
			// other. For example, if the call returns 0.5 with limbSwingAmount 1, piede gets 0.5
			// and pieIz gets -0.5. With limbSwingAmount 0, every limb angle is 0.
			piede.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			pieIz.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			brazoiz.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// Dividing by 180/π turns degrees into radians; for example, a yaw of 90 becomes about
			// 1.571. Yaw and pitch go to two different rotation fields of the head.
			this.cabeza.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}
}
