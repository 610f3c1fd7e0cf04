/*
 * Sets up the fisherman creature as a mod element: initElements queues its entity entry, init adds
 * it to the beaches spawn list, and the client-only preInit binds a renderer that draws
 * ModelBipedo with the fisherman texture. EntityCustom is the live creature. Its constructor fills
 * five equipment slots with the mod's items, func_184651_r registers its AI tasks and
 * func_110147_ax sets base attribute values. func_70645_a hands the creature's block position and
 * world to ProcedureFishermanDies. ModelBipedo builds six box parts once, poses the limbs and head
 * in func_78087_a and draws them in func_78088_a.
 */
package pelsarel.entity;

import java.util.HashMap;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveIndoors;
import net.minecraft.entity.ai.EntityAIOpenDoor;
import net.minecraft.entity.ai.EntityAIPanic;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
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
import pelsarel.item.ItemKombuSheet;
import pelsarel.item.ItemRawPilchard;
import pelsarel.item.ItemRedAlgaeSheet;
import pelsarel.item.ItemSkipjackTuna;
import pelsarel.item.ItemSkipjackTunaSteak;
import pelsarel.procedure.ProcedureFishermanDies;

@ElementsOtakuWorld.ModElement.Tag
public class EntityFisherman extends ElementsOtakuWorld.ModElement {
	
	/**
	 * Numeric id paired with the pelsarel:fisherman key when the entry is built in initElements.
	 */
	public static final int ENTITYID = 194;
	
	public static final int ENTITYID_RANGED = 195;
	
	public EntityFisherman(ElementsOtakuWorld instance) {
		super(instance, 497);
	}
	
	@Override
	public void initElements() {
		// Adds a supplier rather than a finished entry, so the builder chain only runs when
		// whoever consumes elements.entities invokes it.
		elements.entities.add(() -> {
			// The Forge tracker arguments give a tracking range of 64, an update interval of 3 and
			// velocity updates on; the two egg arguments are the spawn egg's primary and secondary
			// colours.
			return EntityEntryBuilder.create().entity(EntityCustom.class).id(new ResourceLocation("pelsarel", "fisherman"), ENTITYID).name("fisherman").tracker(64, 3, true).egg(-6978771, -5824757).build();
		});
	}
	
	@Override
	public void init(FMLInitializationEvent event) {
		// Looks up the biome registered under the key beaches, so this creature spawns in that one
		// biome only.
		Biome[] spawnBiomes = {(Biome)Biome.field_185377_q.func_82594_a(new ResourceLocation("beaches"))};
		// Spawn weight 6, with groups of 1 to 3 in the CREATURE category.
		EntityRegistry.addSpawn(EntityCustom.class, 6, 1, 3, EnumCreatureType.CREATURE, spawnBiomes);
	}
	
	/**
	 * Only present on the client, since renderers exist only there; a dedicated server never runs
	 * this registration.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			// The 0.5f passed to RenderLiving is the shadow size; the anonymous subclass returns
			// the same texture path for every entity it draws.
			return new RenderLiving(renderManager, new ModelBipedo(), 0.5f) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("pelsarel:textures/fisherman.png");
				}
			};
		});
	}
	
	/**
	 * The spawned creature itself, built through the one-argument World constructor that the
	 * entity entry and spawn list refer to.
	 */
	public static class EntityCustom extends EntityCreature {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 5;
			this.field_70178_ae = false;
			func_94061_f(false);
			func_110163_bv();
			// Five slots get one item each, in main hand, off hand, head, chest and legs; the feet
			// slot is left empty.
			this.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(ItemSkipjackTuna.block, (int) (1)));
			this.func_184201_a(EntityEquipmentSlot.OFFHAND, new ItemStack(ItemSkipjackTunaSteak.block, (int) (1)));
			this.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemRawPilchard.block, (int) (1)));
			this.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemRedAlgaeSheet.block, (int) (1)));
			this.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ItemKombuSheet.block, (int) (1)));
		}
		
		/**
		 * The number passed with each task is its priority; door opening is added twice, once with
		 * true and once with false.
		 */
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1D));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(4, new EntityAIPanic(this, 1.2));
			this.field_70714_bg.func_75776_a(5, new EntityAIMoveIndoors(this));
			this.field_70714_bg.func_75776_a(6, new EntityAIOpenDoor(this, true));
			this.field_70714_bg.func_75776_a(7, new EntityAIOpenDoor(this, false));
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
			return 1F;
		}
		
		/**
		 * The super call runs first so the base death handling finishes before the procedure sees
		 * the world.
		 */
		@Override
		public void func_70645_a(DamageSource source) {
			super.func_70645_a(source);
			// The (int) casts truncate toward zero, so a position of -3.7 becomes -3, not -4.
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			Entity entity = this;
			World world = this.field_70170_p;
			// The procedure reads its inputs from this map by the keys x, y, z and world.
			HashMap<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", world);
			ProcedureFishermanDies.executeProcedure($_dependencies);
		}
		
		/**
		 * Each base value is written only when the attribute lookup returns non-null; without the
		 * checks a missing attribute would throw a NullPointerException. Values here are 0, 0.3,
		 * 10 and 0.
		 */
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a((double) (0));
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a((double) 10);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a((double) 0);
		}
	}
	
	/**
	 * Six-part humanoid model; parts are built once in the constructor and only their rotation
	 * fields change afterwards.
	 */
	public static class ModelBipedo extends ModelBase {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;
		
		public ModelBipedo() {
			// Assigned before any ModelRenderer is created from this model, so the parts built
			// below are made after these values are in place.
			field_78090_t = 64;
			field_78089_u = 64;
			
			piede = new ModelRenderer(this);
			piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			// Relative to the point given to func_78793_a, this 4 by 12 by 4 box spans x -2 to 2
			// and y 0 to 12, so with the point at y 12 the leg reaches y 24.
			piede.field_78804_l.add(new ModelBox(piede, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
			
			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			pieIz.field_78804_l.add(new ModelBox(pieIz, 0, 32, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
			
			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			// The box spans y -7 to 5 from a point at y 7, putting the torso at 0 to 12, directly
			// above the legs that start at 12.
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 16, 16, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false));
			
			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			// The right arm box runs x -4 to 0 from a point at x -4, covering -8 to -4 beside the
			// torso's -4 to 4; the left arm mirrors this with a 0 to 4 box from x 4.
			brazod.field_78804_l.add(new ModelBox(brazod, 40, 16, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
			
			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			brazoiz.field_78804_l.add(new ModelBox(brazoiz, 16, 32, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
			
			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
			// The second head box is 9 wide against the first box's 8, so it extends 0.5 past it
			// on each horizontal side and 1 above it, forming an outer layer textured from 28, 46.
			cabeza.field_78804_l.add(new ModelBox(cabeza, 28, 46, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0.0F, false));
		}
		
		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// Every part is drawn with the same scale each call.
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
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entityIn) {
			// The assignments below run after the super call, so they override anything it set on
			// these fields.
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entityIn);
			// The right arm adds π to the argument the left arm uses, putting the two arms half a
			// cycle apart; all four limb angles are multiplied by limbSwingAmount, so with an
			// amount of 0 every limb rests at 0.
			this.brazod.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			// The legs use factor 1.0 against the arms' 0.6662, so leg and arm swing advance at
			// different rates; the left leg is always exactly the negative of the right.
			this.piede.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1F * limbSwingAmount;
			this.pieIz.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1F * limbSwingAmount;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// Dividing by 180/π, about 57.30, converts degrees to radians, so a yaw of 90 becomes
			// about 1.571.
			this.cabeza.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}
}
