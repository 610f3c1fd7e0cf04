/*
 * Defines a hostile mob and how the client draws it, as one element of the mod's element registry.
 * initElements queues a deferred builder for the entity entry. On the client, preInit binds the
 * entity class to a renderer that draws Modelfreezer4 with one fixed texture. EntityCustom fixes
 * its stats, starting gear and task lists in code, runs a shared procedure on each pass of
 * func_70030_z, and feeds a BossInfoServer bar a fresh fraction every tick. Modelfreezer4 builds
 * its cuboids once and recomputes part angles on each animation call.
 */
package pelsarel.entity;

import java.util.ArrayList;
import java.util.HashMap;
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
import net.minecraft.entity.ai.EntityAIBreakDoor;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILeapAtTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveIndoors;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIOpenDoor;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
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
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelsarel.ElementsOtakuWorld;
import pelsarel.item.ItemGoldenFreezerCosplay;
import pelsarel.procedure.ProcedureKaguyaOtsutsukiTickUpdate;

@ElementsOtakuWorld.ModElement.Tag
public class EntityGoldenFreezer extends ElementsOtakuWorld.ModElement {
	/**
	 * Numeric id paired with the "pelsarel:goldenfreezer" location when initElements builds the
	 * entry.
	 */
	public static final int ENTITYID = 283;

	public static final int ENTITYID_RANGED = 284;

	public EntityGoldenFreezer(ElementsOtakuWorld instance) {
		super(instance, 550);
	}

	@Override
	public void initElements() {
		// The entry is wrapped in a Supplier, so the builder chain runs when something calls get
		// on it after reading elements.entities, not during this method; the tracker arguments 64,
		// 3, true and both egg colours are fixed here.
		elements.entities.add((Supplier<EntityEntry>) () -> EntityEntryBuilder.create().entity(EntityCustom.class).id(new ResourceLocation("pelsarel", "goldenfreezer"), ENTITYID)
				.name("goldenfreezer").tracker(64, 3, true).egg(-2175367, -10465652).build());
	}

	/**
	 * Walks the registry iterator once and copies each biome it yields into a new array in
	 * iteration order; an empty registry gives a zero-length array.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator<Biome> itr = in.iterator();
		ArrayList<Biome> ls = new ArrayList<>();
		while (itr.hasNext()) {
			ls.add(itr.next());
		}
		return ls.toArray(new Biome[ls.size()]);
	}

	/**
	 * Runs only on the client side; the lambda is a factory, so every RenderLiving it creates gets
	 * its own Modelfreezer4 instance and a shadow size of 0.5f.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new Modelfreezer4(), 0.5f) {
				// The entity argument is ignored, so every instance drawn by this renderer shares
				// the same texture location.
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("pelsarel:textures/golden_freezer.png");
				}
			};
		});
	}

	/**
	 * Mob whose stats, starting gear and task lists are fixed in code; it rejects one damage
	 * source outright, hands itself to a shared procedure on each pass of func_70030_z, and
	 * mirrors the ratio of two of its values into a yellow bar with six notches every tick.
	 */
	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 1250;
			field_70178_ae = false;
			func_94061_f(false);
			func_110163_bv();
			// Fills three slots, each with a one-item stack from ItemGoldenFreezerCosplay, so the
			// gear is present as soon as the object exists.
			this.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemGoldenFreezerCosplay.helmet, (int) (1)));
			this.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemGoldenFreezerCosplay.body, (int) (1)));
			this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemGoldenFreezerCosplay.boots, (int) (1)));
		}

		@Override
		protected void func_184651_r() {
			// super runs first so the parent's tasks are kept; tasks built from
			// EntityAINearestAttackableTarget and EntityAIHurtByTarget go into field_70715_bh, and
			// the rest go into field_70714_bg. The integers run from 1 to 24 across both lists.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1.0D));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(4, new EntityAILeapAtTarget(this, 0.8f));
			this.field_70715_bh.func_75776_a(5, new EntityAIHurtByTarget(this, false, new Class[0]));
			this.field_70714_bg.func_75776_a(6, new EntityAIAttackMelee(this, 1.2D, true));
			// Each target entry from here to 20 names exactly one class to search for, with
			// EntityPlayer and EntityPlayerMP last.
			this.field_70715_bh.func_75776_a(7, new EntityAINearestAttackableTarget(this, EntitySonGoku.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(8, new EntityAINearestAttackableTarget(this, EntitySonGokuSSJ.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(9, new EntityAINearestAttackableTarget(this, EntitySonGokuSSJ2.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(10, new EntityAINearestAttackableTarget(this, EntitySonGokuSSJ3.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(11, new EntityAINearestAttackableTarget(this, EntityVegeta.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(12, new EntityAINearestAttackableTarget(this, EntityVegetaSSJ.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(13, new EntityAINearestAttackableTarget(this, EntityAsta.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(14, new EntityAINearestAttackableTarget(this, EntityNamekian1.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(15, new EntityAINearestAttackableTarget(this, EntityNamekian2.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(16, new EntityAINearestAttackableTarget(this, EntityNamekian3.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(17, new EntityAINearestAttackableTarget(this, EntitySonGokuSSJBlue.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(18, new EntityAINearestAttackableTarget(this, EntityVegetaSSJBlue.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(19, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true, true));
			this.field_70715_bh.func_75776_a(20, new EntityAINearestAttackableTarget(this, EntityPlayerMP.class, true, true));
			this.field_70714_bg.func_75776_a(21, new EntityAIMoveIndoors(this));
			this.field_70714_bg.func_75776_a(22, new EntityAIOpenDoor(this, true));
			this.field_70714_bg.func_75776_a(23, new EntityAIOpenDoor(this, false));
			this.field_70714_bg.func_75776_a(24, new EntityAIBreakDoor(this));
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

		public SoundEvent func_184639_G() {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		/**
		 * The damage source is not read, so every kind of hurt looks up the same named sound.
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

		/**
		 * A source identical to DamageSource.field_76379_h returns false before super is reached,
		 * so none of the parent's damage handling runs for it; any other source, with any amount,
		 * takes the normal path.
		 */
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source == DamageSource.field_76379_h) {
				return false;
			}
			return super.func_70097_a(source, amount);
		}

		public void func_70030_z() {
			// The parent's work runs first; then the procedure gets a new map on every call,
			// holding only this mob under the "entity" key, so anything else it needs must be
			// added to this map.
			super.func_70030_z();
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			Entity entity = this;
			{
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				ProcedureKaguyaOtsutsukiTickUpdate.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			// Each attribute is fetched twice, once for the null check and once to set it, and an
			// absent one is skipped without error; the base values set are 20, 0.5, 1020 and 160,
			// in that order.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a((double) 20);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a((double) 0.5D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a((double) 1020);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a((double) 160);
		}

		@Override
		public boolean func_184222_aU() {
			return false;
		}

		/**
		 * As a field initialiser, this runs after the parent constructor but before the body of
		 * EntityCustom's constructor, so the title text is fetched at that moment.
		 */
		private final BossInfoServer bossInfo = new BossInfoServer(this.func_145748_c_(), BossInfo.Color.YELLOW, BossInfo.Overlay.NOTCHED_6);

		@Override
		public void func_184178_b(EntityPlayerMP player) {
			// This and the next override must stay paired, so that a player passed to bossInfo
			// here is later passed to its other method when the parent's matching callback fires.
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
			super.func_70071_h_();
			// Recomputed every tick as func_110143_aJ() divided by func_110138_aP(); for example,
			// 510 and 1020 give 0.5.
			this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
		}
	}

	/**
	 * Eight ModelRenderer parts. Seven are drawn directly, and bone3 is drawn only through cola.
	 * The geometry is built once in the constructor and re-posed in func_78087_a before
	 * func_78088_a draws it.
	 */
	public static class Modelfreezer4 extends ModelBase {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;
		private final ModelRenderer cola;
		private final ModelRenderer bone3;

		public Modelfreezer4() {
			// Each ModelBox below takes a texture offset, a corner offset from its part's pivot, a
			// size in model units, zero inflation and no mirroring; for example, the first cabeza
			// box is 8x8x8 and starts 8 units above its pivot.
			field_78090_t = 64;
			field_78089_u = 64;

			piede = new ModelRenderer(this);
			piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			piede.field_78804_l.add(new ModelBox(piede, 32, 44, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			pieIz.field_78804_l.add(new ModelBox(pieIz, 16, 40, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 28, 28, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false));

			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			brazod.field_78804_l.add(new ModelBox(brazod, 32, 0, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			brazoiz.field_78804_l.add(new ModelBox(brazoiz, 0, 32, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 16, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 4, 5, -5.0F, -5.0F, -1.0F, 1, 3, 3, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, 4.0F, -5.0F, -1.0F, 1, 3, 3, 0.0F, false));

			cola = new ModelRenderer(this);
			cola.func_78793_a(0.0F, 10.0F, 1.0F);
			// Tilts cola by -0.2618 rad, about -15 degrees, on field_78795_f; bone3 adds a further
			// 0.5236 rad, about 30 degrees, on top of that.
			setRotationAngle(cola, -0.2618F, 0.0F, 0.0F);
			cola.field_78804_l.add(new ModelBox(cola, 0, 0, -2.0F, -2.0F, 0.0F, 4, 4, 12, 0.0F, false));

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(0.0F, 0.0F, 12.0F);
			setRotationAngle(bone3, 0.5236F, 0.0F, 0.0F);
			// bone3 is handed to cola and left out of the render list, so its pivot (0, 0, 12) is
			// measured from cola and it takes on cola's angles.
			cola.func_78792_a(bone3);
			bone3.field_78804_l.add(new ModelBox(bone3, 32, 16, -1.0F, -1.0F, -1.0F, 2, 2, 7, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 6, 0, -0.5F, -0.5F, 6.0F, 1, 1, 2, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Draws the seven top-level parts at scale f5; bone3 is drawn along with cola.
			piede.func_78785_a(f5);
			pieIz.func_78785_a(f5);
			cuerpo.func_78785_a(f5);
			brazod.func_78785_a(f5);
			brazoiz.func_78785_a(f5);
			cabeza.func_78785_a(f5);
			cola.func_78785_a(f5);
		}

		/**
		 * Writes the three angle fields directly, in radians, the same unit that func_78087_a
		 * produces.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity e) {
			super.func_78087_a(f, f1, f2, f3, f4, f5, e);
			// Every swing term is multiplied by f1, so with f1 = 0 all limbs and the tail settle
			// at 0. Adding PI puts brazod half a cycle behind brazoiz, and the two leg parts share
			// one cosine with signs +1 and -1, so they also move in opposite directions.
			this.brazod.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.piede.field_78795_f = MathHelper.func_76134_b(f * 1F) * 1.0F * f1;
			this.pieIz.field_78795_f = MathHelper.func_76134_b(f * 1F) * -1.0F * f1;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			// Head angles arrive in degrees and are divided by about 57.2958, so f3 = 90 gives
			// about 1.5708 rad.
			this.cabeza.field_78796_g = f3 / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = f4 / (180F / (float) Math.PI);
			// Reuses brazoiz's formula, so the tail's field_78796_g sways in step with that arm.
			this.cola.field_78796_g = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}
}
