/*
 * Defines a hostile mob for the mod. initElements registers it with a numeric id and a spawn egg,
 * and on the client preInit binds a renderer that draws it with the nested box model and one fixed
 * texture. EntityCustom holds the behaviour: it spawns wearing the four
 * ItemNarutoChakraModeCosplay pieces, sets its AI goals and attribute values, and ignores one
 * damage source. After the superclass death handling it hands its position and world to
 * ProcedureNarutoChakraModeDies. Modelnarutochakramode builds its parts once in its constructor;
 * func_78087_a stores limb and head angles that func_78088_a's drawing then uses.
 */
package pelsarel.entity;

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
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILeapAtTarget;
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
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelsarel.ElementsOtakuWorld;
import pelsarel.item.ItemNarutoChakraModeCosplay;
import pelsarel.procedure.ProcedureNarutoChakraModeDies;

@ElementsOtakuWorld.ModElement.Tag
public class EntityNarutoChakraMode extends ElementsOtakuWorld.ModElement {
	/**
	 * ENTITYID is the numeric id passed with the registry name in initElements.
	 */
	public static final int ENTITYID = 159;
	public static final int ENTITYID_RANGED = 160;

	public EntityNarutoChakraMode(ElementsOtakuWorld instance) {
		super(instance, 576);
	}

	@Override
	public void initElements() {
		// Registration is deferred inside a supplier. It ties the class to the name
		// pelsarel:narutochakramode and ENTITYID, with Forge tracking range 64, an update every 3
		// ticks and velocity updates sent.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("pelsarel", "narutochakramode"), ENTITYID).name("narutochakramode")
				.tracker(64, 3, true).egg(-2245786, -2520019).build());
	}

	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator<Biome> itr = in.iterator();
		java.util.ArrayList<Biome> ls = new java.util.ArrayList<Biome>();
		while (itr.hasNext()) {
			ls.add(itr.next());
		}
		return ls.toArray(new Biome[ls.size()]);
	}

	/**
	 * Client-only because it touches the renderer registry. Each call of the factory builds a
	 * fresh Modelnarutochakramode, and 0.5f is the shadow size passed to RenderLiving.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new Modelnarutochakramode(), 0.5f) {
					// Every instance gets the same texture, whatever entity is passed in.
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/naruto_chakra_mode.png");
					}
				});
	}

	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 723;
			field_70178_ae = false;
			func_94061_f(false);
			func_110163_bv();
			// Each of the four armour slots gets a one-item stack of the matching cosplay piece,
			// so the mob spawns wearing the full set. The static item fields must already be set
			// when an instance is created.
			func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemNarutoChakraModeCosplay.helmet, (int) (1)));
			func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemNarutoChakraModeCosplay.body, (int) (1)));
			func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ItemNarutoChakraModeCosplay.legs, (int) (1)));
			func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemNarutoChakraModeCosplay.boots, (int) (1)));
		}

		@Override
		protected void func_184651_r() {
			// Keeps any goals the superclass registers, then adds these. Goals go to two lists,
			// field_70714_bg for actions and field_70715_bh for target selection. The numbers run
			// 1 to 16 across both, but a priority only ranks goals within its own list, lower
			// first.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1D));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(4, new EntityAILeapAtTarget(this, (float) 0.8));
			// Speed multiplier 2; the final true keeps the target remembered even when it is out
			// of sight.
			this.field_70714_bg.func_75776_a(5, new EntityAIAttackMelee(this, 2D, true));
			this.field_70715_bh.func_75776_a(6, new EntityAIHurtByTarget(this, false, new Class[0]));
			// Seven target classes follow, all from this mod. With both flags true, each is chosen
			// only when it is visible and nearby.
			this.field_70715_bh.func_75776_a(7, new EntityAINearestAttackableTarget(this,
					pelsarel.entity.EntityMadaraUchiha.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(8, new EntityAINearestAttackableTarget(this,
					pelsarel.entity.EntityMadaraSusanoo.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(9, new EntityAINearestAttackableTarget(this,
					pelsarel.entity.EntityMadaraJinchuriki.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(10, new EntityAINearestAttackableTarget(this,
					pelsarel.entity.EntityKaguyaOtsutsuki.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(11, new EntityAINearestAttackableTarget(this,
					pelsarel.entity.EntityRevivedJounin.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(12, new EntityAINearestAttackableTarget(this,
					pelsarel.entity.EntityRevivedJounin2.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(13, new EntityAINearestAttackableTarget(this,
					pelsarel.entity.EntityRevivedJounin3.EntityCustom.class, true, true));
			this.field_70714_bg.func_75776_a(14, new EntityAIMoveIndoors(this));
			// One door goal leaves doors open and the other, with true, closes them behind the
			// mob.
			this.field_70714_bg.func_75776_a(15, new EntityAIOpenDoor(this, false));
			this.field_70714_bg.func_75776_a(16, new EntityAIOpenDoor(this, true));
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		/**
		 * Returning false keeps the mob from despawning.
		 */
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
			return (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// This one source is turned away before super runs, so it does no damage and does not
			// trigger the hurt-by-target goal. False reports that no damage was taken.
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// Superclass death handling runs first. The casts truncate toward zero, so x = -3.7
			// becomes -3, not the block index -4. The procedure reads x, y, z and world by these
			// exact map keys.
			super.func_70645_a(source);
			double x = this.field_70165_t;
			double y = this.field_70163_u;
			double z = this.field_70161_v;
			Entity entity = this;
			{
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", (int) x);
				$_dependencies.put("y", (int) y);
				$_dependencies.put("z", (int) z);
				$_dependencies.put("world", field_70170_p);
				ProcedureNarutoChakraModeDies.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute is set only if the lookup returns one, so an attribute not registered
			// on this mob is skipped instead of causing a NullPointerException.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(5);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(800);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(57);
		}
	}

	/**
	 * Each ModelBox takes texture offsets u and v, a corner offset from its part's pivot, then
	 * width, height and depth in pixels. All texture regions must fit the 128 by 128 size set in
	 * the constructor.
	 */
	public static class Modelnarutochakramode extends ModelBase {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer bone4;
		private final ModelRenderer bone3;
		private final ModelRenderer bone5;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;
		private final ModelRenderer bone2;
		private final ModelRenderer bone;

		public Modelnarutochakramode() {
			field_78090_t = 128;
			field_78089_u = 128;

			piede = new ModelRenderer(this);
			// The pivot is at height 12, so the 12-pixel leg box spans y 12 to 24.
			piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			piede.field_78804_l.add(new ModelBox(piede, 44, 0, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			pieIz.field_78804_l.add(new ModelBox(pieIz, 16, 42, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 28, 30, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false));

			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(4.0F, -7.0F, 0.0F);
			// 0.2618 radians is about 15 degrees. bone3 uses the mirrored -0.2618 on the other
			// shoulder, and bone5 tilts by the same amount about x at the back.
			setRotationAngle(bone4, 0.0F, 0.0F, 0.2618F);
			// The part is attached to cuerpo rather than drawn in func_78088_a, so it follows the
			// body's placement. Without this link it would never be drawn.
			cuerpo.func_78792_a(bone4);
			bone4.field_78804_l.add(new ModelBox(bone4, 44, 44, 0.0F, -4.0F, -3.0F, 1, 4, 8, 0.0F, false));

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(-4.0F, -7.0F, 0.0F);
			setRotationAngle(bone3, 0.0F, 0.0F, -0.2618F);
			cuerpo.func_78792_a(bone3);
			bone3.field_78804_l.add(new ModelBox(bone3, 53, 22, -1.0F, -4.0F, -3.0F, 1, 4, 8, 0.0F, false));

			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(0.0F, -7.0F, 4.0F);
			setRotationAngle(bone5, -0.2618F, 0.0F, 0.0F);
			cuerpo.func_78792_a(bone5);
			bone5.field_78804_l.add(new ModelBox(bone5, 48, 16, -5.0F, -4.0F, 0.0F, 10, 4, 1, 0.0F, false));

			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			brazod.field_78804_l.add(new ModelBox(brazod, 0, 34, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			brazoiz.field_78804_l.add(new ModelBox(brazoiz, 32, 14, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 18, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
			// This second head box is one pixel larger each way (9 against 8, starting at -4.5),
			// so it encloses the first as an outer layer.
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, 2.0F, -11.0F, -5.0F, 1, 4, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -3.0F, -11.0F, -5.0F, 1, 4, 1, 0.0F, false));

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(-1.0F, -6.0F, 4.0F);
			// The angles are about -40 and -20 degrees (0.6981 and 0.3491 radians). bone uses the
			// same sizes with opposite signs and a pivot at +1, mirroring this strand across the
			// head.
			setRotationAngle(bone2, 0.0F, -0.6981F, -0.3491F);
			cabeza.func_78792_a(bone2);
			bone2.field_78804_l.add(new ModelBox(bone2, 27, 0, -1.0F, 0.0F, 0.0F, 1, 1, 6, 0.0F, false));

			bone = new ModelRenderer(this);
			bone.func_78793_a(1.0F, -6.0F, 4.0F);
			setRotationAngle(bone, 0.0F, 0.6981F, 0.3491F);
			cabeza.func_78792_a(bone);
			bone.field_78804_l.add(new ModelBox(bone, 27, 0, 0.0F, 0.0F, 0.0F, 1, 1, 6, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scale) {
			// Only the six top-level parts are drawn here; the bone children come through cuerpo
			// and cabeza.
			piede.func_78785_a(scale);
			pieIz.func_78785_a(scale);
			cuerpo.func_78785_a(scale);
			brazod.func_78785_a(scale);
			brazoiz.func_78785_a(scale);
			cabeza.func_78785_a(scale);
		}

		/**
		 * Writes the three rotation fields directly, in radians, as the degree conversion in
		 * func_78087_a shows.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scaleFactor, Entity entityIn) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor,
					entityIn);
			// Adding pi flips the cosine, so brazod always moves opposite brazoiz. The legs use
			// rate 1.0 instead of 0.6662 and swing against each other. At limbSwing 0 and
			// limbSwingAmount 1: brazod -1, brazoiz 1, piede 1, pieIz -1. With amount 0, all four
			// rest at 0.
			brazod.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			piede.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
			pieIz.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
			brazoiz.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// Dividing by 180/pi converts degrees to radians, so a netHeadYaw of 90 gives about
			// 1.5708.
			this.cabeza.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}
}
