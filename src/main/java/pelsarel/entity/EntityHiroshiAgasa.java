/*
 * Registers a creature entity, its client renderer and its cuboid model as one mod element, with
 * wandering, panic and door-use AI. initElements queues a supplier that builds the entity entry
 * under the "hiroshiagasa" id. preInit, on the client only, binds EntityCustom to a RenderLiving
 * that draws Modelhiroshiagasa with one fixed texture. EntityCustom sets up its AI tasks, armour
 * and attribute values when it is constructed. The model swings its limbs and turns its head from
 * the values passed to func_78087_a.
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
import pelsarel.item.ItemHiroshiAgasaCosplay;

@ElementsOtakuWorld.ModElement.Tag
public class EntityHiroshiAgasa extends ElementsOtakuWorld.ModElement {
	/**
	 * Numeric id handed to EntityEntryBuilder.id together with the pelsarel:hiroshiagasa name.
	 */
	public static final int ENTITYID = 111;
	public static final int ENTITYID_RANGED = 112;

	public EntityHiroshiAgasa(ElementsOtakuWorld instance) {
		super(instance, 532);
	}

	@Override
	public void initElements() {
		// A supplier is added rather than a built entry, so the builder chain runs only when the
		// element list is consumed; tracker(64, 3, true) sets the tracking range, the update
		// interval and whether velocity is sent.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("pelsarel", "hiroshiagasa"), ENTITYID).name("hiroshiagasa").tracker(64, 3, true).egg(-1710621, -3886224).build());
	}

	/**
	 * Copies every biome the registry iterator yields into an array in iteration order; an empty
	 * registry gives a zero-length array.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> registry) {
		Iterator<Biome> itr = registry.iterator();
		ArrayList<Biome> ls = new ArrayList<>();
		while (itr.hasNext())
			ls.add(itr.next());
		return ls.toArray(new Biome[ls.size()]);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Client-only: the factory builds a fresh model for each renderer it creates, with a 0.6
		// shadow size, and every instance is drawn with the single texture below.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new Modelhiroshiagasa(), 0.6f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("pelsarel:textures/hiroshiagasa.png");
				}
			};
		});
	}
	/**
	 * Creature whose AI wanders, panics and uses doors, and whose four armour slots start filled
	 * with the cosplay set.
	 */
	public static class EntityCustom extends EntityCreature {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.8f);
			this.field_70728_aV = 5;
			this.field_70178_ae = false;
			this.func_94061_f(false);
			this.func_110163_bv();
			// Each armour slot receives a one-item stack of the matching piece from
			// ItemHiroshiAgasaCosplay, read each time an entity is constructed.
			this.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemHiroshiAgasaCosplay.helmet, (int) (1)));
			this.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemHiroshiAgasaCosplay.body, (int) (1)));
			this.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ItemHiroshiAgasaCosplay.legs, (int) (1)));
			this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemHiroshiAgasaCosplay.boots, (int) (1)));
		}

		@Override
		protected void func_184651_r() {
			// super runs first so anything it registers stays; the added tasks get the numbers 1
			// to 7 in listed order, with panic moving at 1.2 against wandering at 1.0.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1.0));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(4, new EntityAIPanic(this, 1.2));
			this.field_70714_bg.func_75776_a(5, new EntityAIMoveIndoors(this));
			this.field_70714_bg.func_75776_a(6, new EntityAIOpenDoor(this, false));
			this.field_70714_bg.func_75776_a(7, new EntityAIOpenDoor(this, true));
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
			// Hurt and death sounds both resolve the same pelsarel:hiroshiagasa name in the sound
			// registry and cast the result to SoundEvent.
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("pelsarel:hiroshiagasa"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("pelsarel:hiroshiagasa"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
				// Each attribute is set only when func_110148_a returns it, so an attribute this
				// entity lacks is skipped instead of causing a NullPointerException; the values
				// are 0, 0.3, 10 and 3 in order.
				if (func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
					func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
				if (func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
					func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
				if (func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
					func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);
				if (func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
					func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}
	}

	/**
	 * Six cuboid parts on a 64 by 64 texture; each ModelBox takes its texture u and v offset, then
	 * a corner offset and size relative to its part, e.g. the head's first box spans x -4 to 4, y
	 * -8 to 0 and z -4 to 4.
	 */
	public static class Modelhiroshiagasa extends ModelBase {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;

		public Modelhiroshiagasa() {
			field_78090_t = 64;
			field_78089_u = 64;
			piede = new ModelRenderer(this);
			piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			piede.field_78804_l.add(new ModelBox(piede, 0, 47, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			pieIz.field_78804_l.add(new ModelBox(pieIz, 32, 38, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 30, 9, -5.0F, -7.0F, -3.0F, 10, 5, 6, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 0, -5.0F, -2.0F, -4.0F, 10, 7, 8, 0.0F, false));
			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-5.0F, 0.0F, 0.0F);
			brazod.field_78804_l.add(new ModelBox(brazod, 16, 38, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(5.0F, 0.0F, 0.0F);
			brazoiz.field_78804_l.add(new ModelBox(brazoiz, 0, 31, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 15, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 28, 27, -5.5F, -5.0F, 1.5F, 11, 6, 4, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 18, 56, -5.0F, -6.5F, -4.5F, 10, 4, 4, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// All six parts are rendered on their own at scale f5, since none is attached as a
			// child of another.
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
		public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity entity) {
			super.func_78087_a(f, f1, f2, f3, f4, f5, entity);
			// The arms swing in opposite phase because adding pi flips the cosine: at f = 0 and f1
			// = 1, brazod gets -1 and brazoiz gets 1. f1 scales the amplitude, so when f1 is zero
			// the arms stay straight.
			this.brazod.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			// The legs use frequency 1.0 rather than the arms' 0.6662, with opposite signs, so at
			// f = 0 and f1 = 1 piede is 1 and pieIz is -1; arms and legs drift out of step as f
			// grows.
			this.piede.field_78795_f = (float) (MathHelper.func_76134_b((float) (f * 1.0D)) * 1.0F * f1);
			this.pieIz.field_78795_f = (float) (MathHelper.func_76134_b((float) (f * 1.0D)) * -1.0F * f1);
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			// Dividing by 180/pi turns degree inputs into radians, e.g. f3 = 90 gives about 1.571.
			this.cabeza.field_78796_g = f3 / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}
}
