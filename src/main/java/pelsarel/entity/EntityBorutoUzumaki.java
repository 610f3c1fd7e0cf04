/*
 * Defines a hostile humanoid mob and how it is shown on screen. initElements queues a supplier
 * that builds the entity entry under ENTITYID. On the client, preInit binds a RenderLiving that
 * draws the ModelBipedo with one fixed texture. EntityCustom gives each new mob a kunai and a full
 * cosplay armour set, two lists of AI tasks, generic hurt and death sounds and fixed attribute
 * values. ModelBipedo builds six box parts; func_78087_a sets their rotation angles from the walk
 * and look inputs, and func_78088_a draws every part at the given scale.
 */
package pelsarel.entity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.function.Supplier;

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
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelsarel.ElementsOtakuWorld;
import pelsarel.item.ItemBorutoUzumakiCosplay;
import pelsarel.item.ItemKunai;

@ElementsOtakuWorld.ModElement.Tag
public class EntityBorutoUzumaki extends ElementsOtakuWorld.ModElement {
	/**
	 * Entity id passed to the builder with the resource location, so it must not clash with any
	 * other entity id this mod registers.
	 */
	public static final int ENTITYID = 303;
	public static final int ENTITYID_RANGED = 304;

	public EntityBorutoUzumaki(ElementsOtakuWorld instance) {
		super(instance, 594);

	}

	/**
	 * The tracker arguments are the tracking range, the update interval and whether velocity
	 * updates are sent.
	 */
	@Override
	public void initElements() {
		// The entry is built only when the supplier is invoked, not here. The id and the name
		// "pelsarel:borutouzumaki" together identify this entity type.
		elements.entities.add((Supplier<EntityEntry>) () -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("pelsarel", "borutouzumaki"), ENTITYID).name("borutouzumaki")
				.tracker(64, 3, true).egg(-13092808, -7400112).build());
	}

	/**
	 * Copies every biome the registry's iterator yields into an array in iteration order. Passing
	 * an array of the exact size lets toArray fill it in place, and an empty registry gives a
	 * zero-length array.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator<Biome> itr = in.iterator();
		ArrayList<Biome> ls = new ArrayList();
		while (itr.hasNext())
			ls.add(itr.next());
		return ls.toArray(new Biome[ls.size()]);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Inizialise entity rendering
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			// The 0.5f passed with the model is the shadow size. The texture callback ignores its
			// entity argument, so every instance shares the one texture.
			return new RenderLiving(renderManager, new ModelBipedo(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("pelsarel:textures/boruto_uzumaki.png");
				}
			};
		});
	}

	/**
	 * The mob placed in the world. The constructor sets its size and equipment, and the overrides
	 * supply its AI, sounds and attribute values.
	 */
	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			// Width 0.6 and height 1.8 match the two-block-tall biped the model draws.
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 300;
			field_70178_ae = false;
			func_94061_f(false);
			func_110163_bv();
			// Equipment is set in the constructor, so every instance, whether freshly spawned or
			// loaded, starts with one kunai in the main hand and the four cosplay pieces.
			this.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(ItemKunai.block, (int) (1)));
			this.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemBorutoUzumakiCosplay.helmet, (int) (1)));
			this.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemBorutoUzumakiCosplay.body, (int) (1)));
			this.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ItemBorutoUzumakiCosplay.legs, (int) (1)));
			this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemBorutoUzumakiCosplay.boots, (int) (1)));
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Tasks go into two lists. field_70714_bg takes movement and fighting behaviour, and
			// field_70715_bh takes target selection. Within a list, a lower number means a higher
			// priority.
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(4, new EntityAILeapAtTarget(this, (float) 0.2));
			// Targets whatever last hurt this mob. The false argument keeps nearby allies from
			// being called in to help.
			this.field_70715_bh.func_75776_a(5, new EntityAIHurtByTarget(this, false));
			this.field_70714_bg.func_75776_a(6, new EntityAIAttackMelee(this, (double) 1.2, true));
			// Each of these tasks picks the nearest living instance of one mob class as a target.
			// The two true flags require line of sight and limit the search to nearby entities.
			this.field_70715_bh.func_75776_a(7,
					new EntityAINearestAttackableTarget<EntityAsta.EntityCustom>(this, EntityAsta.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(8,
					new EntityAINearestAttackableTarget<EntityMadaraSusanoo.EntityCustom>(this, EntityMadaraSusanoo.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(9, new EntityAINearestAttackableTarget<EntityMadaraJinchuriki.EntityCustom>(this,
					EntityMadaraJinchuriki.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(10, new EntityAINearestAttackableTarget<EntityKaguyaOtsutsuki.EntityCustom>(this,
					EntityKaguyaOtsutsuki.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(11, new EntityAINearestAttackableTarget<EntityRevivedJounin.EntityCustom>(this,
					EntityRevivedJounin.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(12, new EntityAINearestAttackableTarget<EntityRevivedJounin2.EntityCustom>(this,
					EntityRevivedJounin2.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(13, new EntityAINearestAttackableTarget<EntityRevivedJounin3.EntityCustom>(this,
					EntityRevivedJounin3.EntityCustom.class, true, true));
			// Lets the mob head indoors and open doors. The two door tasks differ only in their
			// flag, which sets whether the door is closed again afterwards.
			this.field_70714_bg.func_75776_a(14, new EntityAIMoveIndoors(this));
			this.field_70714_bg.func_75776_a(15, new EntityAIOpenDoor(this, true));
			this.field_70714_bg.func_75776_a(16, new EntityAIOpenDoor(this, false));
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
			// The sound is looked up by name in the sound registry on every call rather than
			// cached.
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1f;
		}

		@Override
		protected void func_110147_ax() {
			// The base attributes are set up first so that the values below override their
			// defaults.
			super.func_110147_ax();
			// Each value is set only when the attribute lookup returns non-null, so an attribute
			// missing on this mob is skipped instead of causing a null dereference.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(350);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(25);
		}
	}

	/**
	 * A six-part biped: two legs, a body, two arms and a head with an outer shell.
	 */
	public static class ModelBipedo extends ModelBase {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;

		public ModelBipedo() {
			// Texture width and height, 64 by 64 pixels; every texture offset below must fall
			// inside this sheet.
			field_78090_t = 64;
			field_78089_u = 64;

			piede = new ModelRenderer(this);
			piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			// Both legs pivot at y 12 and hang 12 units down from that point, so they span y 12 to
			// 24. They differ only in x pivot and texture offset.
			piede.field_78804_l.add(new ModelBox(piede, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			pieIz.field_78804_l.add(new ModelBox(pieIz, 0, 32, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			// Pivot at y 7 with the box starting 7 above it, so the torso spans y 0 to 12 and
			// meets the top of the legs.
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 16, 16, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false));

			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			// The arms pivot at the shoulders, x -4 and x 4. The right box runs from -4 to 0 and
			// the left from 0 to 4, so each arm extends outward from its pivot.
			brazod.field_78804_l.add(new ModelBox(brazod, 40, 16, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			brazoiz.field_78804_l.add(new ModelBox(brazoiz, 16, 32, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
			// A second box, one unit larger in each dimension and offset by 0.5, wraps the 8-unit
			// head with a half-unit gap on every side as an outer layer.
			cabeza.field_78804_l.add(new ModelBox(cabeza, 28, 46, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// Only draws the parts. Their angles come from func_78087_a, so changes to a part's
			// pose belong there.
			piede.func_78785_a(scale);
			pieIz.func_78785_a(scale);
			cuerpo.func_78785_a(scale);
			brazod.func_78785_a(scale);
			brazoiz.func_78785_a(scale);
			cabeza.func_78785_a(scale);
		}

		/**
		 * Writes the three rotation angles, in radians, of a part straight into its rotation
		 * fields.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entityIn) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entityIn);
			// Arms swing on a cosine at frequency 0.6662 and legs at frequency 1, both scaled by
			// limbSwingAmount. The PI offset and the sign flip make each pair move in opposite
			// directions. For example, with limbSwing 0 and amount 1, brazod is cos(PI) = -1 and
			// brazoiz is 1, while piede is 1 and pieIz is -1.
			this.brazod.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.piede.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * 1f * limbSwingAmount;
			this.pieIz.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * -1f * limbSwingAmount;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// Dividing by 180/PI turns degrees into radians, so a yaw of 90 degrees becomes about
			// 1.571.
			this.cabeza.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}
}
