package pelsarel.entity;

import java.util.HashMap;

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
import pelsarel.item.ItemJotaroKujoCosplay;
import pelsarel.procedure.ProcedureJotaroKujoDies;

@ElementsOtakuWorld.ModElement.Tag
public class EntityJotaroKujo extends ElementsOtakuWorld.ModElement {
	public static final int ENTITYID = 222;
	public static final int ENTITYID_RANGED = 223;
	public EntityJotaroKujo(ElementsOtakuWorld instance) {
		super(instance, 569);
	}

	@Override
	public void initElements() {
		// The number 222 must not clash with any other entity ID registered by this mod. The egg
		// colours are packed RGB values given as signed ints.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("pelsarel", "jotarokujo"), ENTITYID).name("jotarokujo")
				.tracker(64, 3, true).egg(-2956330, -12306037).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		Biome[] spawnBiomes = {(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("plains")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("beaches")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("savanna"))};
		// The spawn weight is 5, and the minimum and maximum group size are both 1, so this entity
		// always spawns alone. It can spawn only in the three listed biomes.
		EntityRegistry.addSpawn(EntityCustom.class, 5, 1, 1, EnumCreatureType.CREATURE, spawnBiomes);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new Modeljotaro_kujo(), 0.5f) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("pelsarel:textures/jotaro_kujo.png");
				}
			};
		});
	}
	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.8f);
			field_70728_aV =450;
			field_70178_ae = false;
			func_94061_f(false);
			func_110163_bv();
			// Each equipment slot gets a stack of one cosplay piece, set at construction time.
			this.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack((Item) ItemJotaroKujoCosplay.helmet,(int) (1)));
			this.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack((Item) ItemJotaroKujoCosplay.body,(int) (1)));
			this.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack((Item) ItemJotaroKujoCosplay.legs,(int) (1)));
			this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack((Item) ItemJotaroKujoCosplay.boots,(int) (1)));
		}

		@Override
		protected void func_184651_r() {
                 super.func_184651_r();
			// In each task list, a smaller number means a higher priority. Here wandering (1)
			// ranks above melee attack (4).
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1));
            this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
            this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
            this.field_70714_bg.func_75776_a(4, new EntityAIAttackMelee(this, 1.2, true));
            // The target tasks go into a separate list, so priorities 5 to 7 are ranked only
            // against each other, not against the movement tasks.
            this.field_70715_bh.func_75776_a(5, new EntityAIHurtByTarget(this, false, new Class[0]));
            this.field_70715_bh.func_75776_a(6, new EntityAINearestAttackableTarget(this, EntityDioBrando.EntityCustom.class, true, true));
            this.field_70715_bh.func_75776_a(7, new EntityAINearestAttackableTarget(this, EntityTheWorld.EntityCustom.class, true, true));
            this.field_70714_bg.func_75776_a(8, new EntityAIMoveIndoors(this));
            this.field_70714_bg.func_75776_a(9, new EntityAIOpenDoor(this, true));
            this.field_70714_bg.func_75776_a(10, new EntityAIOpenDoor(this, false));
		}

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
			return 1.0F;
		}
@Override
public void func_70645_a(DamageSource source)
{
// The base death handling runs first, and the procedure runs after it.
super.func_70645_a(source);
// The casts truncate toward zero rather than flooring, so a position of -0.5 gives 0 instead of
// -1. Block coordinates for negative positions are therefore off by one from the block the entity
// stood in.
int x = (int) field_70165_t;
int y = (int) field_70163_u;
int z = (int) field_70161_v;
Entity entity = this;
{
   // The keys "x", "y", "z" and "world" must match the names the death procedure reads. Only these
   // four values are passed to it.
   java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
   $_dependencies.put("x", x);
   $_dependencies.put("y", y);
   $_dependencies.put("z", z);
   $_dependencies.put("world", field_70170_p);
   ProcedureJotaroKujoDies.executeProcedure($_dependencies);
}
}
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute is set only when it is present. A missing one is skipped instead of
			// causing a null dereference.
			if(this.func_110148_a(SharedMonsterAttributes.field_188791_g)!=null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0D);
			if(this.func_110148_a(SharedMonsterAttributes.field_111263_d)!=null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a((double) 0.3);
			if(this.func_110148_a(SharedMonsterAttributes.field_111267_a)!=null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(500D);
			if(this.func_110148_a(SharedMonsterAttributes.field_111264_e)!=null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(25D);
			
		}
	}

	public static class Modeljotaro_kujo extends ModelBase {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;
	
		public Modeljotaro_kujo() {
			// The texture is 64 by 64. Every box's UV offset, together with its size, must stay
			// inside that area.
			field_78090_t = 64;
			field_78089_u = 64;
	
			piede = new ModelRenderer(this);
			piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			piede.field_78804_l.add(new ModelBox(piede, 48, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
	
			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			pieIz.field_78804_l.add(new ModelBox(pieIz, 34, 44, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
	
			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 28, 28, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false));
			// This second torso box starts at z = 2, behind the main box, and is 20 tall. It hangs
			// 8 units below the torso.
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 29, -4.0F, -7.0F, 2.0F, 8, 20, 1, 0.0F, false));
	
			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			brazod.field_78804_l.add(new ModelBox(brazod, 18, 44, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
	
			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			brazoiz.field_78804_l.add(new ModelBox(brazoiz, 38, 0, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
	
			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 13, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -4.5F, -9.0F, -4.5F, 9, 4, 9, 0.0F, false));
			// This box has zero height, so it renders as a flat square plane around the head.
			cabeza.field_78804_l.add(new ModelBox(cabeza, 17, 13, -7.5F, -5.0F, -7.5F, 7, 0, 7, 0.0F, false));
		}
	
		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch, float scale) {
			// All six parts are rendered directly at the same scale. None is attached as a child,
			// so each part's rotation affects only that part.
			piede.func_78785_a(scale);
			pieIz.func_78785_a(scale);
			cuerpo.func_78785_a(scale);
			brazod.func_78785_a(scale);
			brazoiz.func_78785_a(scale);
			cabeza.func_78785_a(scale);
		}
	
		/**
		 * All three angles are assigned at once, in radians.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scaleFactor, Entity entity) {
			// The super call runs first so that the angles set below are the ones left in place.
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
			// The arms swing at frequency 0.6662. The right arm is offset by π, so it is half a
			// cycle out of phase with the left arm. At limbSwing 0, the right arm gets cos(π) = -1
			// and the left gets cos(0) = 1, each times limbSwingAmount.
			this.brazod.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			// The legs use frequency 1.0 instead of the arms' 0.6662, so legs and arms drift in
			// and out of step. The two legs differ only in sign, so they always swing opposite
			// each other.
			this.piede.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.pieIz.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// This converts degrees to radians by dividing by 180/π. For example, 90 degrees
			// becomes about 1.571.
			this.cabeza.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
			this.cabeza.field_78795_f = headPitch / (180F / (float)Math.PI);
		}
	}
}
