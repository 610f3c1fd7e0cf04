/*
 * Registers a passive creature named korin and, on the client only, binds it to a renderer that
 * draws it with the nested model and a fixed texture. initElements queues an entity entry under id
 * 141, and preInit maps the entity class to a RenderLiving built around Modelkorin. The creature
 * class fixes its size, stats, held items, sounds and AI tasks, and it ignores fall damage. The
 * model builds its parts once in its constructor. On each frame it sets the head and tail angles,
 * then draws the top-level parts.
 */
package pelsarel.entity;

import java.util.ArrayList;
import java.util.Iterator;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EnumCreatureAttribute;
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
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelsarel.ElementsOtakuWorld;
import pelsarel.item.ItemSenzu;

@ElementsOtakuWorld.ModElement.Tag
public class EntityKorin extends ElementsOtakuWorld.ModElement {
	public static final int ENTITYID = 141;
	public static final int ENTITYID_RANGED = 142;
	public EntityKorin(ElementsOtakuWorld instance) {
		super(instance, 545);
	}

	@Override
	public void initElements() {
		// The lambda defers building until the element loader runs it. The tracker settings give a
		// 64-block tracking range, position updates every 3 ticks and velocity syncing.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("pelsarel", "korin"), ENTITYID).name("korin").tracker(64, 3, true)
				.egg(-1906715, -4209710).build());
	}


	/**
	 * Returns all the biomes from a given registry.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		// Copies the registry's iteration order into a list, then into an array sized to match, so
		// an empty registry yields an empty array.
		Iterator<Biome> itr = in.iterator();
		ArrayList<Biome> ls = new ArrayList<>();
		while (itr.hasNext()) {
			ls.add(itr.next());
		}
		return ls.toArray(new Biome[ls.size()]);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Runs only on the client, where the renderer classes exist. The anonymous subclass
		// supplies the texture, and 0.5 is the shadow radius.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new Modelkorin(), 0.5f) {
					// Every instance uses the same image, whatever the entity's state.
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/korin.png");
					}
				});
	}

	public static class EntityCustom extends EntityCreature {

		public EntityCustom(World world) {
			super(world);
			// The hitbox is 0.6 wide by 1.6 tall. The creature gives 7 experience, is not immune
			// to fire, keeps its AI enabled and is marked persistent so distance does not remove
			// it.
			func_70105_a(0.6f, 1.6f);
			field_70728_aV = 7;
			field_70178_ae = false;
			func_94061_f(false);
			func_110163_bv();
			// Both hands get one senzu each, set again on every construction.
			func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(ItemSenzu.block, (int) (1)));
			func_184201_a(EntityEquipmentSlot.OFFHAND, new ItemStack(ItemSenzu.block, (int) (1)));
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
		 field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1));
			field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			field_70714_bg.func_75776_a(4, new EntityAIPanic(this, 1.2));
			field_70714_bg.func_75776_a(5, new EntityAIMoveIndoors(this));
			field_70714_bg.func_75776_a(6, new EntityAIOpenDoor(this, false));
			field_70714_bg.func_75776_a(7, new EntityAIOpenDoor(this, true));
		}

		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		/**
		 * Returning false keeps the creature from despawning, matching the persistence set in the
		 * constructor.
		 */
		protected boolean func_70692_ba() {
			return false;
		}

		/**
		 * No item is supplied as the death drop.
		 */
		protected Item func_146068_u() {
			return null;
		}

		public SoundEvent func_184639_G() {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		/**
		 * Hurt and death sounds are looked up by name in the sound registry on every call, reusing
		 * the generic entity sounds.
		 */
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}

		public SoundEvent func_184615_bR() {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));
		}

		protected float func_70599_aP() {
			return 1.0f;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Fall damage is refused by returning false, so it is never passed on to the normal
			// damage handling; every other source is.
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			// Attributes are written only after the superclass has registered them, and each null
			// check skips an attribute missing from the map. The base values are 0 armour, 0.3
			// movement speed, 15 max health and 3 attack damage.
			super.func_110147_ax();
			if (func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(15);
			if (func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}
	}

	public static class Modelkorin extends ModelBase {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer bone;
		private final ModelRenderer brazod;
		private final ModelRenderer bone2;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;
		private final ModelRenderer cola;
		private final ModelRenderer bone3;

		public Modelkorin() {
			// The sheet is 64 by 64, and the two ints after each box's renderer are that box's
			// texture offsets in this sheet.
			field_78090_t = 64;
			field_78089_u = 64;

			piede = new ModelRenderer(this);
			// Rotation points are in model pixels; 0.3491 rad, about 20 degrees, tilts both feet
			// forward.
			piede.func_78793_a(-2.0F, 14.0F, 0.0F);
			setRotationAngle(piede, 0.3491F, 0.0F, 0.0F);
			piede.field_78804_l.add(new ModelBox(piede, 0, 31, -2.0F, 0.0F, -3.0F, 4, 2, 5, 0.0F, false));

			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 14.0F, 0.0F);
			setRotationAngle(pieIz, 0.3491F, 0.0F, 0.0F);
			pieIz.field_78804_l.add(new ModelBox(pieIz, 24, 0, -2.0F, 0.0F, -3.0F, 4, 2, 5, 0.0F, false));

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 12.0F, 0.0F);
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 16, -4.0F, -7.0F, -3.0F, 8, 9, 6, 0.0F, false));

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, -4.0F, -1.0F);
			setRotationAngle(bone, -0.6981F, 0.0F, 0.0F);
			// A child is drawn by its parent and inherits the parent's rotation point and angles,
			// so it must not also be rendered directly.
			cuerpo.func_78792_a(bone);

			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 5.0F, 0.0F);
			brazod.field_78804_l.add(new ModelBox(brazod, 26, 37, -3.0F, -2.0F, -4.5F, 1, 14, 1, 0.0F, false));
			brazod.field_78804_l.add(new ModelBox(brazod, 36, 22, -4.0F, -9.0F, -5.0F, 3, 7, 2, 0.0F, false));
			brazod.field_78804_l.add(new ModelBox(brazod, 32, 7, -4.0F, -11.0F, -5.0F, 5, 2, 2, 0.0F, false));
			brazod.field_78804_l.add(new ModelBox(brazod, 0, 4, -6.0F, -10.5F, -4.5F, 2, 1, 1, 0.0F, false));

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, 0.0F, 0.0F);
			setRotationAngle(bone2, -0.6109F, 0.0F, 0.0F);
			brazod.func_78792_a(bone2);
			// The 0.6109 rad (about 35 degree) tilt of bone2 stacks on top of brazod's pose
			// because bone2 is its child.
			bone2.field_78804_l.add(new ModelBox(bone2, 28, 12, -4.0F, 0.8192F, -1.4264F, 4, 6, 4, 0.0F, false));

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 5.0F, 0.0F);
			brazoiz.field_78804_l.add(new ModelBox(brazoiz, 24, 27, 0.0F, 0.0F, -2.0F, 4, 6, 4, 0.0F, false));

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 5.0F, 0.0F);
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 39, -4.0F, -11.0F, 0.0F, 3, 3, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 7, 39, -3.0F, -12.0F, 0.0F, 1, 1, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, 1.0F, -11.0F, 0.0F, 3, 3, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 6, 2.0F, -12.0F, 0.0F, 1, 1, 1, 0.0F, false));

			cola = new ModelRenderer(this);
			cola.func_78793_a(0.0F, 13.0F, 3.0F);
			setRotationAngle(cola, 0.4363F, 0.0F, 0.0F);
			cola.field_78804_l.add(new ModelBox(cola, 35, 35, -0.5F, -1.0F, 0.0F, 1, 1, 5, 0.0F, false));

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(0.0F, 0.0F, 5.0F);
			setRotationAngle(bone3, 0.3491F, 0.0F, 0.0F);
			// bone3 hangs from cola's far end, 5 units back, and bends a further 0.3491 rad,
			// giving the tail two jointed segments.
			cola.func_78792_a(bone3);
			bone3.field_78804_l.add(new ModelBox(bone3, 12, 32, -0.5F, -1.0F, 0.0F, 1, 1, 6, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
								 float headPitch, float scale) {
			// Only top-level parts are drawn here, while bone, bone2 and bone3 render through
			// their parents.
			piede.func_78785_a(scale);
			pieIz.func_78785_a(scale);
			cuerpo.func_78785_a(scale);
			brazod.func_78785_a(scale);
			brazoiz.func_78785_a(scale);
			cabeza.func_78785_a(scale);
			cola.func_78785_a(scale);
		}

		/**
		 * The angles are radians about the x, y and z axes and replace any earlier values.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
								 float headPitch, float scale, Entity entity) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
			// Degrees are converted to radians, so a 90 degree head yaw gives 90 / 57.2958 ≈
			// 1.5708.
			this.cabeza.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = headPitch / (180F / (float) Math.PI);
			// The tail swings side to side with walking. At limbSwing 0 and limbSwingAmount 1 the
			// yaw is cos(0) · 1 = 1 rad, and it stays at 0 while the creature stands still because
			// limbSwingAmount is then 0. Only the y angle is set here, so the constructor's x tilt
			// remains.
			cola.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}

	}
}
