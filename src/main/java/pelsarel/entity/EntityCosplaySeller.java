/*
 * Registers a creature that spawns in plains, desert, taiga and jungle, holds or wears a coin item
 * in all six equipment slots, and drops an iron coin. The same three ModElement phases apply:
 * initElements queues the entry, init adds the spawn rule, and the client-only preInit binds a
 * renderer that pairs Modelcosplayseller with one texture. EntityCustom extends EntityCreature
 * rather than a mob class, and its goals only wander, look, swim, panic and use doors, with no
 * attack goal. Modelcosplayseller builds a taller model on a 128 texture, with many extra boxes
 * hung off the body, and poses the limbs and head from the swing and look values.
 */
package pelsarel.entity;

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
import pelsarel.item.ItemCosplayCoin;
import pelsarel.item.ItemDecorationCoin;
import pelsarel.item.ItemGoldCoin;
import pelsarel.item.ItemIronCoin;
import pelsarel.item.ItemItemsCoin;
import pelsarel.item.ItemVehiclesCoin;
import pelsarel.item.ItemWeaponsCoin;

@ElementsOtakuWorld.ModElement.Tag
public class EntityCosplaySeller extends ElementsOtakuWorld.ModElement {
	/**
	 * Id 101 goes with the pelsarel:cosplayseller name below and has to stay distinct from the
	 * other ids the mod registers, such as 107.
	 */
	public static final int ENTITYID = 101;
	public static final int ENTITYID_RANGED = 102;

	public EntityCosplaySeller(ElementsOtakuWorld instance) {
		super(instance, 496);
	}

	@Override
	public void initElements() {
		// Deferred as a supplier. Tracking uses range 64, an update every 3 ticks and velocity
		// updates, with two signed packed egg colours.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("pelsarel", "cosplayseller"), ENTITYID).name("cosplayseller").tracker(64, 3, true)
				.egg(-11659655, -16758586).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// The four biome names are looked up one by one into a fixed array, so adding a biome
		// means adding another lookup here.
		Biome[] spawnBiomes = {Biome.field_185377_q.func_82594_a(new ResourceLocation("plains")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("desert")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("taiga")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle"))};
		// Weight 2 and a single-spawn group in the CREATURE category, spread over the four biomes
		// above.
		EntityRegistry.addSpawn(EntityCustom.class, 2, 1, 1, EnumCreatureType.CREATURE, spawnBiomes);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Client-only renderer binding: a RenderLiving over Modelcosplayseller with a 0.5 shadow
		// size and its texture method overridden.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new Modelcosplayseller(), 0.5f) {
                    protected ResourceLocation func_110775_a(Entity entity) {
                        // Returns the same texture for every instance, building a new
                        // ResourceLocation on each call.
                        return new ResourceLocation("pelsarel:textures/cosplayseller.png");
                    }
                });
	}
	/**
	 * Plain EntityCreature subclass; each construction fills all six slots, both hands and all
	 * four armour slots, with one coin item each.
	 */
	public static class EntityCustom extends EntityCreature {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 5;
			field_70178_ae = false;
			func_94061_f(false);
			func_110163_bv();
			// Each coin's static block field is read here, so those item classes must be set up
			// before any seller is constructed.
			func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(ItemCosplayCoin.block, (int) (1)));
			func_184201_a(EntityEquipmentSlot.OFFHAND, new ItemStack(ItemDecorationCoin.block, (int) (1)));
			func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemItemsCoin.block, (int) (1)));
			func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemVehiclesCoin.block, (int) (1)));
			func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ItemWeaponsCoin.block, (int) (1)));
			func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemGoldCoin.block, (int) (1)));
		}
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Only the first task list gets goals here, so nothing in this method makes the seller
			// attack. Priorities run from 1 to 7, with lower numbers first.
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			// Panic runs at speed factor 2, twice the wander speed of 1 set above.
			this.field_70714_bg.func_75776_a(4, new EntityAIPanic(this, 2));
			this.field_70714_bg.func_75776_a(5, new EntityAIMoveIndoors(this));
			// Door goals with the close flag false here and true on the next line.
			this.field_70714_bg.func_75776_a(6, new EntityAIOpenDoor(this, false));
			this.field_70714_bg.func_75776_a(7, new EntityAIOpenDoor(this, true));
		}
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}
		protected boolean func_70692_ba() {
			return false;
		}
		/**
		 * Builds a one-item stack of the iron coin only to read its item back through
		 * func_77973_b; the stack itself is discarded.
		 */
		protected Item func_146068_u() {
			return new ItemStack(ItemIronCoin.block, (int) (1)).func_77973_b();
		}
		public SoundEvent func_184639_G() {
			return (net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")));
		}
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Hurt and death sounds use vanilla names with no namespace, so ResourceLocation
			// resolves them under the minecraft namespace.
			return (net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt")));
		}
		public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death")));
		}
		protected float func_70599_aP() {
			return 1.0f;
		}
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(10);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1000);
		}
	}

	/**
	 * Same six part fields as a humanoid, but the body part carries ten boxes instead of one.
	 */
	public static class Modelcosplayseller extends ModelBase {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;
        public Modelcosplayseller() {
			// A 128-square texture leaves room for the extra body boxes. For example, the 10×17×8
			// box at 0,0 unwraps to 2×(10+8)=36 wide and 8+17=25 tall.
			field_78090_t = 128;
			field_78089_u = 128;
			piede = new ModelRenderer(this);
			// Legs pivot at y 12 with 12-tall boxes, so they end at y 24.
			piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			piede.field_78804_l.add(new ModelBox(piede, 32, 52, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			pieIz.field_78804_l.add(new ModelBox(pieIz, 16, 43, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			// The torso box spans y -7 to 5 around its pivot at 7, i.e. y 0 to 12, meeting the arm
			// and head pivots at 0 and the leg tops at 12.
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 36, 36, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false));
			// The remaining nine body boxes all start at z 2 or more, the torso's positive-z face,
			// so they all sit on that side of the figure.
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 0, -5.0F, -6.0F, 2.0F, 10, 17, 8, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 55, 47, -5.0F, -7.0F, 2.0F, 1, 1, 5, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 52, 17, 4.0F, -7.0F, 2.0F, 1, 1, 5, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 48, 12, -3.0F, -7.0F, 5.0F, 6, 1, 4, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 54, 57, -6.0F, -4.0F, 3.0F, 1, 5, 4, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 56, 29, -6.0F, 4.0F, 5.0F, 1, 5, 4, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 48, 52, 5.0F, -4.0F, 3.0F, 1, 5, 4, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 52, 0, 5.0F, 4.0F, 5.0F, 1, 5, 4, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 10, 59, -4.0F, -4.0F, 10.0F, 4, 5, 1, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 59, 0.0F, 3.0F, 10.0F, 4, 5, 1, 0.0F, false));
			brazod = new ModelRenderer(this);
			// Both arm pivots sit at y 0 with 12-tall boxes, so the arms swing from the top of the
			// torso.
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			brazod.field_78804_l.add(new ModelBox(brazod, 0, 43, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			brazoiz.field_78804_l.add(new ModelBox(brazoiz, 36, 0, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
			cabeza = new ModelRenderer(this);
			// The head pivots at the origin, so its angles turn it about the torso top. The outer
			// 9-unit box again wraps the 8-unit one.
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			cabeza.field_78804_l.add(new ModelBox(cabeza, 28, 17, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 25, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0.0F, false));
		}
		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Renders the six parts at scale f5 in a fixed order, using whatever angles were last
			// assigned.
			piede.func_78785_a(f5);
			pieIz.func_78785_a(f5);
			cuerpo.func_78785_a(f5);
			brazod.func_78785_a(f5);
			brazoiz.func_78785_a(f5);
			cabeza.func_78785_a(f5);
		}
		/**
		 * Writes x, y and z angles onto one part.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity e) {
			// The base pose is applied first and the overrides follow; with f1 = 0 every limb
			// angle becomes 0 and the figure stands straight.
			super.func_78087_a(f, f1, f2, f3, f4, f5, e);
			// The +π term puts the arms half a cycle apart, and the legs use frequency 1 with
			// opposite signs. For f = π and f1 = 0.5, the right leg gets cos(π)·0.5 = -0.5 and the
			// left leg 0.5.
			this.brazod.field_78795_f = MathHelper.func_76134_b(f * 0.6662f + (float) Math.PI) * f1;
			this.piede.field_78795_f = MathHelper.func_76134_b(f * 1f) * 1f * f1;
			this.pieIz.field_78795_f = MathHelper.func_76134_b(f * 1f) * -1f * f1;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(f * 0.6662f) * f1;
			// f3 and f4 are converted from degrees by dividing by about 57.3, so 45 gives about
			// 0.785.
			this.cabeza.field_78796_g = f3 / (180f / (float) Math.PI);
			this.cabeza.field_78795_f = f4 / (180f / (float) Math.PI);
		}
	}
}
