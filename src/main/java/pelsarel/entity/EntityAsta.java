/*
 * Registers a hostile mob through the older entity-entry API, adds it to the creature spawn lists
 * of six named biomes, and gives the client a renderer whose model carries a sword-like attachment
 * on one arm. The entity spawns wearing a full costume with items in both hands, wanders, swims
 * and opens doors, and fights back in melee once struck. Its hurt and death sounds come from the
 * pelsarel namespace, and on death it hands its truncated block coordinates and world to a
 * separate procedure.
 */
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
import pelsarel.item.ItemAntiMagicFragment;
import pelsarel.item.ItemAstacostume;
import pelsarel.item.ItemDanmasword;
import pelsarel.item.ItemNomopotatoBread;
import pelsarel.procedure.ProcedureAstadeath;

@ElementsOtakuWorld.ModElement.Tag public class EntityAsta extends ElementsOtakuWorld.ModElement {
	public static final int ENTITYID = 1;
	public static final int ENTITYID_RANGED = 2;
	public EntityAsta(ElementsOtakuWorld instance) {
		super(instance, 507);
	}

	@Override public void initElements() {
		// id pairs ENTITYID with the registry name; tracker(64, 3, true) uses the same range,
		// interval and velocity flag as the other entity's builder.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("pelsarel", "asta"), ENTITYID).name("asta").tracker(64, 3, true).egg(-5459292, -13943219).build());
	}

	@Override public void init(FMLInitializationEvent event) {
		// Each biome is looked up by registry name when init runs.
		Biome[] spawnBiomes = {Biome.field_185377_q.func_82594_a(new ResourceLocation("extreme_hills")), Biome.field_185377_q.func_82594_a(new ResourceLocation("mushroom_island")), Biome.field_185377_q.func_82594_a(new ResourceLocation("forest_hills")), Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle_edge")), Biome.field_185377_q.func_82594_a(new ResourceLocation("birch_forest_hills")), Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_extreme_hills"))
		};
		// Weight 3 with groups of exactly one, in the creature category even though the class
		// extends EntityMob.
		EntityRegistry.addSpawn(EntityCustom.class, 3, 1, 1, EnumCreatureType.CREATURE, spawnBiomes);
	}

	/**
	 * The renderer is registered in client preInit, before init runs.
	 */
	@Override @SideOnly(Side.CLIENT) public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new ModelAsta(), 0.5f) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("pelsarel:textures/asta.png");
				}
			};
		});
	}
	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.9f);
			field_70728_aV = 200;
			field_70178_ae = false;
			func_94061_f(false);
			// Both hands and all four armour slots are filled with one-item stacks in the
			// constructor, so every instance starts equipped.
			func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(ItemDanmasword.block, 1));
			func_184201_a(EntityEquipmentSlot.OFFHAND, new ItemStack(ItemNomopotatoBread.block, 1));
			func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemAstacostume.helmet, 1));
			func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemAstacostume.body, 1));
			func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ItemAstacostume.legs, 1));
			func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemAstacostume.boots, 1));
		}

		@Override protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			// Among the goals added here, the melee attack needs a target, and the only target
			// goal is the hurt-by-target one.
			this.field_70714_bg.func_75776_a(4, new EntityAIAttackMelee(this, 1.2, true));
			// This one goes into the second selector, not the task list used by the lines around
			// it, so it only supplies targets.
			this.field_70715_bh.func_75776_a(5, new EntityAIHurtByTarget(this, false, new Class[0]));
			this.field_70714_bg.func_75776_a(6, new EntityAIMoveIndoors(this));
			this.field_70714_bg.func_75776_a(7, new EntityAIOpenDoor(this, true));
			this.field_70714_bg.func_75776_a(8, new EntityAIOpenDoor(this, false));
		}

		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		protected Item func_146068_u() {
			// The stack is built only to read its item back, so the drop is the fragment item.
			return new ItemStack(ItemAntiMagicFragment.block, (int) (1)).func_77973_b();
		}

		public SoundEvent func_184639_G() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Looked up by name for every damage source; the argument is not used.
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("pelsarel:astahurt"));
		}

		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("pelsarel:astadeath"));
		}

		protected float func_70599_aP() {
			// Returns 1 no matter the state.
			return 1F;
		}

		@Override public void func_70645_a(DamageSource source) {
			// The superclass death logic runs first; the procedure runs after it.
			super.func_70645_a(source);
			// The int cast truncates toward zero rather than flooring, so x = -3.7 becomes -3, not
			// -4.
			int x = (int) field_70165_t;
			int y = (int) field_70163_u;
			int z = (int) field_70161_v;
			Entity entity = this;
			{
				// The procedure reads its inputs from this map by the keys x, y, z and world.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				ProcedureAstadeath.executeProcedure($_dependencies);
			}
		}

		@Override protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute is fetched and null-checked before its base value is set, so an
			// attribute the superclass did not register is skipped rather than failing; the values
			// are 10, 0.3, 300 and 10.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(10);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(300);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(10);
		}
	}

	public static class ModelAsta extends ModelBase {
		private final ModelRenderer Piernad;
		private final ModelRenderer piernai;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer bone;
		private final ModelRenderer brazoi;
		private final ModelRenderer cabeza;

		public ModelAsta() {
			// Larger 128 by 128 texture; several parts stack more than one box.
			field_78090_t = 128;
			field_78089_u = 128;
			Piernad = new ModelRenderer(this);
			Piernad.func_78793_a(-2.0F, 12.0F, 0.0F);
			Piernad.field_78804_l.add(new ModelBox(Piernad, 52, 52, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
			piernai = new ModelRenderer(this);
			// The pivot sits one unit lower than the other leg, but the box starts at y -1, so its
			// top lands at 13 - 1 = 12, level with the other leg.
			piernai.func_78793_a(2.0F, 13.0F, 0.0F);
			piernai.field_78804_l.add(new ModelBox(piernai, 50, 14, -2.0F, -1.0F, -2.0F, 4, 12, 4, 0.0F, false));
			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 6.0F, 0.0F);
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 32, 40, -4.0F, -6.0F, -2.0F, 8, 12, 4, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 0, 4.0F, 4.0F, -1.0F, 1, 4, 2, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 0, -9.0F, -6.1F, -3.0F, 18, 7, 6, 0.0F, false));
			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			brazod.field_78804_l.add(new ModelBox(brazod, 16, 48, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
			brazod.field_78804_l.add(new ModelBox(brazod, 38, 3, -3.0F, 10.0F, -7.0F, 1, 1, 10, 0.0F, false));
			brazod.field_78804_l.add(new ModelBox(brazod, 30, 17, -6.0F, 10.0F, -4.0F, 7, 1, 1, 0.0F, false));
			brazod.field_78804_l.add(new ModelBox(brazod, 32, 32, -5.5F, 10.0F, -16.0F, 5, 1, 11, 0.0F, false));
			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 11.0F, -18.0F);
			// -0.7854 radians is about -45 degrees of turn around the vertical axis for the blade
			// piece.
			setRotationAngle(bone, 0.0F, -0.7854F, 0.0F);
			// As a child of the right arm, bone inherits that arm's pivot and rotation and is
			// drawn when the arm is, which is why render never draws it directly.
			brazod.func_78792_a(bone);
			bone.field_78804_l.add(new ModelBox(bone, 51, 7, -2.5F, -1.0F, 1.4F, 4, 1, 4, 0.0F, false));
			brazoi = new ModelRenderer(this);
			brazoi.func_78793_a(4.0F, 0.0F, 0.0F);
			brazoi.field_78804_l.add(new ModelBox(brazoi, 0, 48, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 32, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 13, -4.5F, -8.0F, -4.5F, 9, 8, 9, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 13, -0.5F, -10.0F, -0.5F, 1, 2, 1, 0.0F, false));
		}

		@Override public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			Piernad.func_78785_a(f5);
			piernai.func_78785_a(f5);
			cuerpo.func_78785_a(f5);
			brazod.func_78785_a(f5);
			brazoi.func_78785_a(f5);
			cabeza.func_78785_a(f5);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity e) {
			// Superclass animation runs first, then each part's angles are overwritten.
			super.func_78087_a(f, f1, f2, f3, f4, f5, e);
			this.brazod.field_78795_f = MathHelper.func_76134_b((float) (f * 0.6662f + (float) Math.PI)) * 1.0f * f1;
			// Bone receives the same swing as the arm, applied on top of the arm's own rotation
			// because it is the arm's child.
			this.bone.field_78795_f = MathHelper.func_76134_b((float) (f * 0.6662f + (float) Math.PI)) * 1.0f * f1;
			this.piernai.field_78795_f = MathHelper.func_76134_b((float) (f * 1f)) * -1.0f * f1;
			this.brazoi.field_78795_f = MathHelper.func_76134_b((float) (f * 0.6662f)) * 1.0f * f1;
			// Head angles divide degrees by 180/pi to get radians, as in the other model; f4 = 45
			// gives about 0.785.
			this.cabeza.field_78796_g = f3 / (180f / (float) Math.PI);
			this.cabeza.field_78795_f = f4 / (180f / (float) Math.PI);
			this.Piernad.field_78795_f = MathHelper.func_76134_b((float) (f * 1f)) * 1.0f * f1;
		}
	}
}
