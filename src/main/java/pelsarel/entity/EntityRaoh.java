/*
 * Registers a hostile mob with the mod's element system and supplies its behaviour, plus its
 * renderer and model on the client. initElements adds an entity entry for EntityCustom under the
 * id raoh, and preInit binds EntityCustom to a RenderLiving that draws Modelraoh with one fixed
 * texture. EntityCustom sets its goals and attribute values, wears the costume pieces, turns away
 * some damage sources, and runs ProcedureRaohDeath when it dies. It also feeds bossInfo from two
 * player hooks and from a ratio computed on every tick. Modelraoh builds six box-based parts once
 * and swings the limbs and head from the animation arguments.
 */
package pelsarel.entity;

import java.util.ArrayList;
import java.util.HashMap;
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
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveIndoors;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityArrow;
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
import pelsarel.item.ItemRaohCostume;
import pelsarel.procedure.ProcedureRaohDeath;

@ElementsOtakuWorld.ModElement.Tag
public class EntityRaoh extends ElementsOtakuWorld.ModElement {
	public static final int ENTITYID = 25;
	public static final int ENTITYID_RANGED = 26;

	public EntityRaoh(ElementsOtakuWorld instance) {
		// The 565 is passed straight to the base ModElement constructor and is not used anywhere
		// else here.
		super(instance, 565);
	}

	@Override
	public void initElements() {
		// A supplier is added rather than a built entry, so the builder chain runs only when the
		// element system calls it. ENTITYID (25) pairs with the raoh resource location, and the
		// tracker and egg arguments are fixed literals.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("pelsarel", "raoh"), ENTITYID).name("raoh").tracker(64, 3, true)
				.egg(-5675938, -3618610).build());
	}

	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator<Biome> itr = in.iterator();
		ArrayList<Biome> ls = new ArrayList<Biome>();
		while (itr.hasNext()) {
			ls.add(itr.next());
		}
		return ls.toArray(new Biome[ls.size()]);
	}

	/**
	 * With SideOnly(Side.CLIENT) Forge strips this method on a dedicated server, so renderer and
	 * model classes are never touched there.
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			// Each entity of this class is drawn with one shared Modelraoh instance and a shadow
			// size of 0.6.
			return new RenderLiving(renderManager, new Modelraoh(), 0.6f) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("pelsarel:textures/raoh.png");
				}
			};
		});
	}

	/**
	 * Mob class that the entry in initElements registers and the renderer in preInit draws.
	 */
	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			this.func_70105_a(0.7f, 2.5f);
			this.field_70728_aV = 1200;
			// These setters run for every new instance, whether it is spawned or loaded.
			this.field_70178_ae = false;
			this.func_94061_f(false);
			func_110163_bv();
			// All four armour slots get one costume item each, so every instance starts fully
			// dressed before any goals run.
			this.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemRaohCostume.helmet, 1));
			this.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemRaohCostume.body, 1));
			this.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ItemRaohCostume.legs, 1));
			this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemRaohCostume.boots, 1));

		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1.0));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			// Four nearest-target goals are added in sequence for Kenshiro, ReiNS, EntityPlayer
			// and EntityPlayerMP, numbered 4 to 7.
			this.field_70715_bh.func_75776_a(4,
					new EntityAINearestAttackableTarget(this, EntityKenshiro.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(5,
					new EntityAINearestAttackableTarget(this, EntityReiNS.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(6, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true,
					true));
			this.field_70715_bh.func_75776_a(7, new EntityAINearestAttackableTarget(this, EntityPlayerMP.class, true,
					true));
			// The melee goal is created with a speed argument of 2 and true as its last flag.
			this.field_70714_bg.func_75776_a(8, new EntityAIAttackMelee(this, (double) 2, true));
			// The empty Class array passes no extra classes to this goal.
			this.field_70715_bh.func_75776_a(9, new EntityAIHurtByTarget(this, false, new Class[0]));
			this.field_70714_bg.func_75776_a(10, new EntityAIMoveIndoors(this));
			this.field_70714_bg.func_75776_a(11, new EntityAIBreakDoor(this));
		}

		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		protected boolean func_70692_ba() {
			return false;
		}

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

		protected float func_70599_aP() {
			return 1.0f;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source.func_76364_f() instanceof EntityArrow) {
				return false;
			}
			if (source == DamageSource.field_76379_h) {
				return false;
			}
			if (source == DamageSource.field_76367_g) {
				return false;
			}
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			super.func_70645_a(source);
			// The int cast truncates toward zero, so a position of -3.7 becomes -3, not -4, and
			// 12.9 becomes 12.
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			Entity entity = this;
			World world = this.field_70170_p;
			{
				// The procedure gets its inputs through string keys, so these key names and value
				// types must match what ProcedureRaohDeath reads.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				ProcedureRaohDeath.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(45.0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1020.0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(220.0);
		}

		public boolean func_184222_aU() {
			return false;
		}

		/**
		 * The field initializer runs right after super(world) returns, so the name passed in comes
		 * from the entity at that point.
		 */
		private final BossInfoServer bossInfo = new BossInfoServer(this.func_145748_c_(), BossInfo.Color.RED,
				BossInfo.Overlay.NOTCHED_6);

		@Override
		public void func_184178_b(EntityPlayerMP player) {
			super.func_184178_b(player);
			this.bossInfo.func_186760_a(player);
		}

		@Override
		public void func_184203_c(EntityPlayerMP player) {
			// This mirrors the hook above, handing the same player to bossInfo's removal call
			// after the parent has run.
			super.func_184203_c(player);
			this.bossInfo.func_186761_b(player);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// The quotient is recomputed after every parent tick, so bossInfo follows the latest
			// values. For example, 510 over 1020 passes 0.5.
			this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
		}

	}

	/**
	 * Six parts are built once in the constructor and reused for every render. The render method
	 * draws them, and the angle method moves them.
	 */
	public static class Modelraoh extends ModelBase {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;

		public Modelraoh() {
			field_78090_t = 128;
			field_78089_u = 128;

			// Each part first gets its pivot and then one or more boxes placed relative to it, so
			// changing a pivot moves every box on that part.
			piede = new ModelRenderer(this);
			piede.func_78793_a(-3.0F, 9.0F, 0.0F);
			// This leg box runs from -3 to 3 on x and from the pivot 15 units downward. The other
			// leg matches it, with its pivot at x 3 instead of x -3.
			piede.field_78804_l.add(new ModelBox(piede, 58, 64, -3.0F, 0.0F, -3.0F, 6, 15, 6, 0.0F, false));

			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(3.0F, 9.0F, 0.0F);
			pieIz.field_78804_l.add(new ModelBox(pieIz, 0, 73, -3.0F, 0.0F, -3.0F, 6, 15, 6, 0.0F, false));

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 3.0F, 0.0F);
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 52, -6.0F, -9.0F, -3.0F, 12, 15, 6, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 0, -14.0F, -9.0F, 4.0F, 28, 25, 1, 0.0F, false));
			cuerpo.field_78804_l
					.add(new ModelBox(cuerpo, 36, 64, -15.0F, -9.0F, -5.0F, 1, 25, 10, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 25, 73, -2.0F, -9.0F, -4.0F, 4, 19, 1, 0.0F, false));

			brazod = new ModelRenderer(this);
			// The two arm pivots sit at x -6 and x 6, matching the body's main box, which spans -6
			// to 6 on x.
			brazod.func_78793_a(-6.0F, -6.0F, 0.0F);
			brazod.field_78804_l.add(new ModelBox(brazod, 69, 11, -6.0F, 0.0F, -3.0F, 6, 15, 6, 0.0F, false));
			brazod.field_78804_l.add(new ModelBox(brazod, 58, 0, -10.0F, -1.0F, -5.0F, 10, 1, 10, 0.0F, false));

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(6.0F, -6.0F, 0.0F);
			brazoiz.field_78804_l.add(new ModelBox(brazoiz, 94, 11, 0.0F, 0.0F, -3.0F, 6, 15, 6, 0.0F, false));
			brazoiz.field_78804_l
					.add(new ModelBox(brazoiz, 39, 26, 0.0F, -1.0F, -5.0F, 10, 1, 10, 0.0F, false));

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, -6.0F, 0.0F);
			cabeza.field_78804_l.add(new ModelBox(cabeza, 40, 40, -6.0F, -12.0F, -6.0F, 12, 12, 12, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 26, -6.5F, -13.0F, -6.5F, 13, 13, 13, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 76, 33, 6.0F, -8.0F, -2.0F, 7, 4, 4, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 98, 33, -13.0F, -8.0F, -2.0F, 7, 4, 4, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 76, 41, 11.0F, -7.0F, -7.0F, 2, 2, 5, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 91, 41, -13.0F, -7.0F, -7.0F, 2, 2, 5, 0.0F, false));
			cabeza.field_78804_l
					.add(new ModelBox(cabeza, 0, 26, -1.0F, -18.0F, -2.0F, 3, 5, 3, 0.0F, false));
		}

		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch, float scale) {
			// Each part is drawn with the same scale. Its angles come from the most recent call to
			// the method below.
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
				float headPitch, float scale, Entity entityIn) {
			// The parent's angle logic runs first, and the assignments after it overwrite the x
			// angles of the limbs and both head angles.
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entityIn);

			// Adding π puts brazod half a period out of phase with brazoiz. Both arms use the
			// 0.6662 factor, so they swing more slowly than the legs, which use 1.0.
			this.brazod.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			// The two legs use the same value with opposite signs, so one swings forward while the
			// other swings back by the same amount.
			this.piede.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.pieIz.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// Dividing by 180/π turns degrees into radians. For example, a netHeadYaw of 90
			// becomes about 1.5708.
			this.cabeza.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}

}
