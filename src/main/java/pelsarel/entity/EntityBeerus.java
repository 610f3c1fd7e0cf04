/*
 * Registers a hostile boss mob with the game and, on the client, binds it to a custom cuboid model
 * and texture. initElements queues a builder that the element framework runs later, while preInit
 * attaches the renderer on the client side only. The nested mob class fixes its size, armor set,
 * AI goals, attributes and damage immunities. It runs an external procedure every tick and mirrors
 * its health into a purple boss bar shown to players who track it. The nested model builds its
 * limbs and a three-segment tail once, then swings the limbs from walk values on each frame.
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
import net.minecraft.entity.ai.EntityAIBreakDoor;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILeapAtTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveIndoors;
import net.minecraft.entity.ai.EntityAIOpenDoor;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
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
import pelsarel.item.ItemBeerusCosplay;
import pelsarel.procedure.ProcedureSaitamaTickUpdate;

@ElementsOtakuWorld.ModElement.Tag
public class EntityBeerus extends ElementsOtakuWorld.ModElement {
	/**
	 * Passed to the entity builder as the network id for this registration.
	 */
	public static final int ENTITYID = 285;
	public static final int ENTITYID_RANGED = 286;

	public EntityBeerus(ElementsOtakuWorld instance) {
		super(instance, 554);
	}

	@Override
	public void initElements() {
		// The entry is wrapped in a supplier, so building waits until the framework asks for it.
		// tracker(64, 3, true) sends updates, velocity included, to clients within 64 blocks every
		// 3 ticks.
		elements.entities
				.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
						.id(new ResourceLocation("pelsarel", "beerus"), ENTITYID).name("beerus")
						.tracker(64, 3, true)
						.egg(-8362101, -15818272).build());
	}

	/**
	 * Drains the registry iterator into an array in iteration order; an empty registry yields a
	 * zero-length array.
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
		// The SideOnly annotation limits this to the client. The factory builds one renderer per
		// render manager with a 0.5 shadow size, and the anonymous subclass returns the same
		// texture path for every instance.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new ModelBeerus(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("pelsarel:textures/beerus.png");
				}
			};
		});
	}
	public static class EntityCustom extends EntityMob {

		public EntityCustom(World world) {
			super(world);
			// The hitbox is 0.6 blocks wide and 1.8 tall. The next lines grant 1300 experience on
			// death, leave fire damage on, keep the AI running and make the mob persistent.
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 1300;
			field_70178_ae = false;
			func_94061_f(false);
			func_110163_bv();
			// Each armor slot gets one cosplay piece at construction, so the mob spawns wearing
			// the full set.
			func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemBeerusCosplay.helmet, 1));
			func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemBeerusCosplay.body, 1));
			func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ItemBeerusCosplay.legs, 1));
			func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemBeerusCosplay.boots, 1));
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower priority numbers win when goals compete for the same control. The
			// hurt-by-target goal sits in the separate target list, so the mob only targets
			// whatever hurt it. The melee goal then chases at twice normal speed, and its true
			// flag keeps it pursuing after it loses sight.
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(4, new EntityAILeapAtTarget(this, (float) 0.8D));
			this.field_70715_bh.func_75776_a(5, new EntityAIHurtByTarget(this, false, new Class[0]));
			this.field_70714_bg.func_75776_a(6, new EntityAIAttackMelee(this, 2D, true));
			this.field_70714_bg.func_75776_a(7, new EntityAIMoveIndoors(this));
			this.field_70714_bg.func_75776_a(8, new EntityAIBreakDoor(this));
			this.field_70714_bg.func_75776_a(9, new EntityAIOpenDoor(this, true));
			this.field_70714_bg.func_75776_a(10, new EntityAIOpenDoor(this, false));
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			// UNDEFINED means the damage bonuses that enchantments give against undead or
			// arthropods do not apply.
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		protected boolean func_70692_ba() {
			// Never despawns, which together with the persistence call keeps the boss in the
			// world.
			return false;
		}

		@Override
		protected Item func_146068_u() {
			return null;
		}

		@Override
		public SoundEvent func_184639_G() {
			return (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Hurt and death sounds are looked up by name in the sound registry on every call.
			return net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0f;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70030_z() {
			// After the parent's per-tick update, this entity is handed to the shared tick
			// procedure under the key "entity", the only entry in the map.
			super.func_70030_z();
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			Entity entity = this;
			{
				java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
				$_dependencies.put("entity", entity);
				ProcedureSaitamaTickUpdate.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			// Each attribute is null-checked before its base value is set: armor 25, movement
			// speed 0.5, max health 1024 and attack damage 200.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(25);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1024);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(200);
		}

		@Override
		public boolean func_184222_aU() {
			return false;
		}

		/**
		 * Created while the object is constructed, using the display name at that moment; the bar
		 * is purple with six notches.
		 */
		private final BossInfoServer bossInfo = new BossInfoServer(this.func_145748_c_(), BossInfo.Color.PURPLE,
				BossInfo.Overlay.NOTCHED_6);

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

		@Override
		public void func_70071_h_() {
			// The bar fill is health divided by max health on every tick. For example, 256 of 1024
			// health gives 0.25, a quarter-full bar.
			super.func_70071_h_();
			this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
		}
	}

	/**
	 * Parts are placed in pixel units relative to their pivot points on a 64 by 64 texture.
	 */
	public static class ModelBeerus extends ModelBase {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;
		private final ModelRenderer cola;
		private final ModelRenderer bone;
		private final ModelRenderer bone2;

		public ModelBeerus() {
			field_78090_t = 64;
			field_78089_u = 64;

			piede = new ModelRenderer(this);
			// A pivot at y 12 makes the 12-pixel-tall leg box hang down from the hip, so rotation
			// swings the leg from the top.
			piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			piede.field_78804_l.add(new ModelBox(piede, 16, 34, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			pieIz.field_78804_l.add(new ModelBox(pieIz, 33, 33, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 16, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 10, 50, -2.0F, 2.0F, -3.0F, 4, 6, 1, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 25, 3, -1.0F, 8.0F, -3.0F, 2, 1, 1, 0.0F, false));

			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			brazod.field_78804_l.add(new ModelBox(brazod, 0, 32, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			brazoiz.field_78804_l.add(new ModelBox(brazoiz, 28, 12, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 44, 9, 1.5F, -13.0F, -0.5F, 4, 7, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, 2.5F, -15.0F, -0.5F, 3, 2, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 20, 16, 3.5F, -17.0F, -0.5F, 2, 2, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 48, -5.5F, -13.0F, -0.5F, 4, 7, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 3, -5.5F, -15.0F, -0.5F, 3, 2, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 24, 0, -5.5F, -17.0F, -0.5F, 2, 2, 1, 0.0F, false));

			cola = new ModelRenderer(this);
			cola.func_78793_a(0.0F, 11.0F, 2.0F);
			// The tail starts pitched at -0.3491 rad, about -20 degrees. The bone and bone2
			// segments each add their own pitch to the parent's, so the bend accumulates along the
			// chain.
			setRotationAngle(cola, -0.3491F, 0.0F, 0.0F);
			cola.field_78804_l.add(new ModelBox(cola, 15, 23, -1.0F, -1.0F, -1.0F, 2, 2, 9, 0.0F, false));

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 0.0F, 8.0F);
			setRotationAngle(bone, 0.6109F, 0.0F, 0.0F);
			// Attaching as a child makes this segment inherit the tail's pivot and rotation and
			// render whenever the tail renders.
			cola.func_78792_a(bone);
			bone.field_78804_l.add(new ModelBox(bone, 38, 22, -1.0F, -1.2F, -0.5F, 2, 2, 6, 0.0F, false));

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, 0.0F, 5.0F);
			setRotationAngle(bone2, 0.4363F, 0.0F, 0.0F);
			bone.func_78792_a(bone2);
			bone2.field_78804_l.add(new ModelBox(bone2, 32, 0, -1.0F, -1.1F, 0.0F, 2, 2, 7, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only top-level parts are drawn here; bone and bone2 are drawn through the tail. f5
			// is the scale applied to every box.
			piede.func_78785_a(f5);
			pieIz.func_78785_a(f5);
			cuerpo.func_78785_a(f5);
			brazod.func_78785_a(f5);
			brazoiz.func_78785_a(f5);
			cabeza.func_78785_a(f5);
			cola.func_78785_a(f5);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Stores the three rotation angles, in radians, directly on the given part.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity e) {
			super.func_78087_a(f, f1, f2, f3, f4, f5, e);
			// f is the walk distance and f1 the swing strength. The right arm's phase is shifted
			// by pi, so the arms move in opposite directions: with f 0 and f1 1, the right arm
			// gets -1 and the left arm 1. The legs swing at frequency 1.0 with opposite signs, and
			// the tail's yaw follows the left arm.
			this.brazod.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.piede.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.pieIz.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			// Dividing by 180/pi converts degrees to radians: a head yaw of 90 becomes about
			// 1.571.
			this.cabeza.field_78796_g = f3 / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = f4 / (180F / (float) Math.PI);
			this.cola.field_78796_g = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}
}
