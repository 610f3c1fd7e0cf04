/*
 * Registers a hostile humanoid mob under id 78 with a spawn egg, and on the client binds it to a
 * renderer that draws a six-part box model with a single texture. The nested mob class fixes its
 * equipment, AI goals, attribute values and sounds when built, and after the superclass death
 * handling it runs a death procedure. It owns a blue progress-style boss bar that is handed
 * players in two overrides and refreshed on every update. The model class builds its boxes once,
 * then each frame sets limb and head angles before drawing all six parts.
 */
package pelsarel.entity;

import java.util.ArrayList;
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
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveIndoors;
import net.minecraft.entity.ai.EntityAIOpenDoor;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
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
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelsarel.ElementsOtakuWorld;
import pelsarel.item.ItemMagicAirGem;
import pelsarel.item.ItemMagicFragment;
import pelsarel.item.ItemYamiSukehiroCosplay;
import pelsarel.item.ItemYamiSword;
import pelsarel.procedure.ProcedureYamiDies;

@ElementsOtakuWorld.ModElement.Tag
public class EntityYamiSukehiro extends ElementsOtakuWorld.ModElement {
	/**
	 * Numeric id registered alongside the resource name in initElements.
	 */
	public static final int ENTITYID = 78;
	public static final int ENTITYID_RANGED = 79;

	public EntityYamiSukehiro(ElementsOtakuWorld instance) {
		super(instance, 512);
	}

	@Override
	public void initElements() {
		// The entry is supplied through a lambda, so the builder only runs when the container
		// reads the list; tracker(64, 3, true) sets a tracking range of 64, an update interval of
		// 3 and velocity updates on, and the two egg arguments are packed colours.
		elements.entities.add(
				() -> EntityEntryBuilder.create().entity(EntityCustom.class).id(new ResourceLocation("pelsarel", "yamisukehiro"), ENTITYID).name("yamisukehiro")
						.tracker(64, 3, true).egg(-10927049, -13816531).build());
	}

	/**
	 * Copies every biome the registry iterator yields, in iteration order, into a new array; an
	 * empty registry gives an empty array.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator<Biome> itr = in.iterator();
		ArrayList<Biome> ls = new ArrayList<>();
		while (itr.hasNext())
			ls.add(itr.next());
		return ls.toArray(new Biome[ls.size()]);
	}

	/**
	 * SideOnly keeps this method off a dedicated server, where the client rendering classes it
	 * uses do not exist.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Each renderer the factory creates gets its own fresh model and a shadow size of 0.5.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new Modelyamisukehiro(), 0.5f) {
				// Every instance uses the same texture, whatever its state.
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("pelsarel:textures/yamisukehiro.png");
				}
			};
		});
	}
	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.9f);
			field_70728_aV = 1900;
			field_70178_ae = false;
			func_94061_f(false);
			func_110163_bv();
			// Every instance starts with one item in each of the six slots: sword in the main
			// hand, gem in the off hand and the four cosplay pieces as armour.
			func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(ItemYamiSword.block, (int)(1)));
			func_184201_a(EntityEquipmentSlot.OFFHAND, new ItemStack(ItemMagicAirGem.block, (int)(1)));
			func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemYamiSukehiroCosplay.helmet, (int)(1)));
			func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemYamiSukehiroCosplay.body, (int)(1)));
			func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ItemYamiSukehiroCosplay.legs, (int)(1)));
			func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemYamiSukehiroCosplay.boots, (int)(1)));
		}

		@Override
		protected void func_184651_r() {
			// The goals below are added after the superclass's; within a task list a lower number
			// means higher priority, so wandering at 1 outranks the melee attack at 5.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			// The hurt-by-target goal goes on field_70715_bh rather than field_70714_bg, so it is
			// scheduled separately from the movement goals.
			this.field_70715_bh.func_75776_a(4, new EntityAIHurtByTarget(this, false));
			// Speed factor 2, with the memory flag set so the chase continues while the target is
			// out of sight.
			this.field_70714_bg.func_75776_a(5, new EntityAIAttackMelee(this, (double)2, true));
			this.field_70714_bg.func_75776_a(6, new EntityAIMoveIndoors(this));
			// Both door goals are added: the false flag leaves doors open, the true flag closes
			// them again.
			this.field_70714_bg.func_75776_a(7, new EntityAIOpenDoor(this, false));
			this.field_70714_bg.func_75776_a(8, new EntityAIOpenDoor(this, true));
		}

		public EnumCreatureAttribute func_70668_bt() {
			// UNDEFINED means damage bonuses that target undead or arthropod creatures do not
			// apply.
			return EnumCreatureAttribute.UNDEFINED;
		}

		protected boolean func_70692_ba() {
			return false;
		}

		protected Item func_146068_u() {
			// Builds a one-item stack of the fragment only to read the item back out of it.
			return new ItemStack(ItemMagicFragment.block, (int)(1)).func_77973_b();
		}

		@Override
		public SoundEvent func_184639_G() {
			return (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The sound is looked up by its resource name in SoundEvent's registry on every call,
			// not cached.
			return (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("pelsarel:yamihurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("pelsarel:yamideath"));
		}

		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		public void func_70645_a(DamageSource damagesource) {
			// Superclass death handling runs first; the death procedure is then started with an
			// empty dependency map.
			super.func_70645_a(damagesource);
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			Entity entity = this;
			{
				java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
				ProcedureYamiDies.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			// Each value is applied only when the attribute lookup returns non-null, so an
			// attribute the superclass did not register is skipped instead of throwing.
			super.func_110147_ax();

			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(20);

			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);

			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(950);

			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(200);
		}

		public boolean func_184222_aU() {
			return false;
		}
		/**
		 * Field initializers run after super(world) but before the rest of the constructor body,
		 * so the bar exists, with its title taken at that moment, before the equipment is set.
		 */
		private final BossInfoServer bossInfo = new BossInfoServer(this.func_145748_c_(), BossInfo.Color.BLUE, BossInfo.Overlay.PROGRESS);

		@Override
		public void func_184178_b(EntityPlayerMP player) {
			// The superclass call runs first, then the same player is passed to the boss bar; the
			// override below mirrors this.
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
			// Progress is one value divided by another after the superclass update, so for example
			// 475 over 950 gives a half-filled bar.
			this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
		}
	}

	public static class Modelyamisukehiro extends ModelBase {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;

		public Modelyamisukehiro() {
			// These must match the 64 by 64 texture image for the texture offsets below to land on
			// the right pixels.
			field_78090_t = 64;
			field_78089_u = 64;

			piede = new ModelRenderer(this);
			piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			// Each leg box spans y 0 to 12 below the point set above it, so rotating the part
			// swings it from that top point.
			piede.field_78804_l.add(new ModelBox(piede, 48, 12, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			pieIz.field_78804_l.add(new ModelBox(pieIz, 40, 40, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 34, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 18, 4.0F, 4.0F, -1.0F, 1, 3, 2, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 0, -5.0F, 4.0F, -1.0F, 1, 3, 2, 0.0F, false));
			// Starts at x -9 and is 8 wide, so it spans -9 to -1, on one side of the body only.
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 26, 28, -9.0F, -7.2F, -3.0F, 8, 6, 6, 0.0F, false));

			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			brazod.field_78804_l.add(new ModelBox(brazod, 24, 40, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			brazoiz.field_78804_l.add(new ModelBox(brazoiz, 36, 0, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 18, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
			// The 9-unit box surrounds the 8-unit one by half a unit per side, -4.5 to 4.5 against
			// -4 to 4, forming an outer layer.
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0.0F, false));
		}
		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Every part is drawn with the same scale f5, in the order listed.
			this.piede.func_78785_a(f5);
			this.pieIz.func_78785_a(f5);
			this.cuerpo.func_78785_a(f5);
			this.brazod.func_78785_a(f5);
			this.brazoiz.func_78785_a(f5);
			this.cabeza.func_78785_a(f5);
		}

		/**
		 * Sets all three rotation angles of one part at once, in radians.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity e) {
			super.func_78087_a(f, f1, f2, f3, f4, f5, e);
			// The arms share factor 0.6662 and one is offset by pi, so they swing in opposite
			// phase; at f = 0 brazod gets -f1 and brazoiz gets f1, and when f1 is 0 every limb
			// rests at angle 0.
			this.brazod.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			// The legs use the same cosine with opposite signs, so at f = 0 piede is at f1 and
			// pieIz at -f1.
			this.piede.field_78795_f = MathHelper.func_76134_b(f * 1F) * 1.0F * f1;
			this.pieIz.field_78795_f = MathHelper.func_76134_b(f * 1F) * -1.0F * f1;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			// Dividing by 180/pi turns degrees into radians, so 90 becomes about 1.571.
			this.cabeza.field_78796_g = f3 / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}
}
