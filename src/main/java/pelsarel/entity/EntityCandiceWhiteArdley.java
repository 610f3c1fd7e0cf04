/*
 * Registers a costumed creature with Forge and gives it a body and a renderer. initElements queues
 * a supplier that builds the entity entry with id 37 and a spawn egg, init adds natural spawns in
 * three biomes, and preInit registers a client-only renderer that draws ModelCandice_White_Ardley
 * with one fixed texture. The nested EntityCustom sets up the creature itself: four costume pieces
 * in its armour slots, seven AI tasks, its sounds and four attribute values. The model builds all
 * its boxes once in its constructor and changes only limb and head angles per frame.
 */
package pelsarel.entity;

import java.util.function.Supplier;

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
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelsarel.ElementsOtakuWorld;
import pelsarel.item.ItemCandiceWhiteArdleyCostume;

@ElementsOtakuWorld.ModElement.Tag
public class EntityCandiceWhiteArdley extends ElementsOtakuWorld.ModElement {
	/**
	 * Passed to the builder together with the resource name pelsarel:candicewhiteardley.
	 */
	public static final int ENTITYID = 37;
	public static final int ENTITYID_RANGED = 38;

	public EntityCandiceWhiteArdley(ElementsOtakuWorld instance) {
		super(instance, 524);
	}

	@Override
	public void initElements() {
		// Only a supplier is added here, so the EntityEntry is built when that supplier is called,
		// not during initElements; tracker(64, 3, true) gives a tracking range of 64, an update
		// frequency of 3 and velocity updates on.
		elements.entities.add((Supplier<EntityEntry>) () -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("pelsarel", "candicewhiteardley"), ENTITYID).name("candicewhiteardley").tracker(64, 3, true)
				.egg(-1897728, -196762).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Looks up three biomes by the names beaches, plains and river, in that order.
		Biome[] spawnBiomes = new Biome[]{
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("beaches")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("plains")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("river"))
		};
		// Spawn weight 10, with groups of at least 1 and at most 1, so each spawn places a single
		// creature.
		EntityRegistry.addSpawn(EntityCustom.class, 10, 1, 1, EnumCreatureType.CREATURE, spawnBiomes);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void preInit(FMLPreInitializationEvent event) {
		// The factory builds a new model for each render manager it is given; 0.5f is the shadow
		// size passed to RenderLiving.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new EntityCandiceWhiteArdley.ModelCandice_White_Ardley(), 0.5f) {
				// Ignores the entity argument and returns the same texture path for every
				// instance.
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("pelsarel:textures/candice_white_ardley.png");
				}
			};
		});
	}
public static class EntityCustom extends EntityCreature {

	public EntityCustom(World world) {
		super(world);
		func_70105_a(0.6f, 1.9f);
		field_70728_aV = 5;
		field_70178_ae = false;
		func_94061_f(false);
		    this.func_110163_bv();
		// Each of the four slot calls pairs an EntityEquipmentSlot with a stack of count 1 from
		// the matching ItemCandiceWhiteArdleyCostume field: helmet, body, legs, then boots.
		this.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemCandiceWhiteArdleyCostume.helmet, (int) (1)));
		this.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemCandiceWhiteArdleyCostume.body, (int) (1)));
		this.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ItemCandiceWhiteArdleyCostume.legs, (int) (1)));
		this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemCandiceWhiteArdleyCostume.boots, (int) (1)));
		
		
	}

	@Override
	protected void func_184651_r() {
		super.func_184651_r();
		// Seven tasks are added with numbers 1 to 7 in the order written; the two EntityAIOpenDoor
		// tasks differ only in their boolean flag, true for number 6 and false for number 7.
		this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, (double) 1));
		this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
		this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(4, new EntityAIPanic(this, (double) 1.2));
		this.field_70714_bg.func_75776_a(5, new EntityAIMoveIndoors(this));
		this.field_70714_bg.func_75776_a(6, new EntityAIOpenDoor(this, true));
		this.field_70714_bg.func_75776_a(7, new EntityAIOpenDoor(this, false));
		
	}

	@Override
	public EnumCreatureAttribute func_70668_bt() {
		return EnumCreatureAttribute.UNDEFINED;
		
	}

	@Override
	protected boolean func_70692_ba() {
		return false;
		
	}


	protected Item func_146068_u() {
		return null;
	}

	public SoundEvent func_184639_G() {
		return (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
	}

	/**
	 * The damage source is not read, so every kind of damage gives the same sound.
	 */
	public SoundEvent func_184601_bQ(DamageSource ds) {
		return (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a
				.func_82594_a(new ResourceLocation("pelsarel:candyhurt"));
	}

	public SoundEvent func_184615_bR() {
		return (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a
				.func_82594_a(new ResourceLocation("pelsarel:candydeath"));
	}

	protected float func_70599_aP() {
		return 1.0f;
	}

	@Override
	protected void func_110147_ax() {
		// The superclass call comes first, so any value it gives these attributes is replaced
		// below.
		super.func_110147_ax();
		// Sets four attributes to 0, 0.3, 10 and 0; each is written only when its lookup is
		// non-null, so a missing attribute is skipped instead of throwing a NullPointerException.
		if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
			this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
		if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
		if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);
		if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0);
	}
}

public static class ModelCandice_White_Ardley extends ModelBase {
	private final ModelRenderer piede;
	private final ModelRenderer pieIz;
	private final ModelRenderer cuerpo;
	private final ModelRenderer brazod;
	private final ModelRenderer brazoiz;
	private final ModelRenderer cabeza;

	public ModelCandice_White_Ardley() {
		// Both fields are set to 128, and every texture offset used below, up to 60 across and 64
		// down, falls inside that range.
		field_78090_t = 128;
		field_78089_u = 128;

		piede = new ModelRenderer(this);
		// With the 20.0 given here, the leg box starting at y 0 with height 4 spans y 20 to 24;
		// the other leg has the same box at x +2 instead of -2.
		piede.func_78793_a(-2.0F, 20.0F, 0.0F);
		piede.field_78804_l.add(new ModelBox(piede, 0, 64, -2.0F, 0.0F, -2.0F, 4, 4, 4, 0.0F, false));

		pieIz = new ModelRenderer(this);
		pieIz.func_78793_a(2.0F, 20.0F, 0.0F);
		pieIz.field_78804_l.add(new ModelBox(pieIz, 60, 16, -2.0F, 0.0F, -2.0F, 4, 4, 4, 0.0F, false));

		cuerpo = new ModelRenderer(this);
		cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
		// The main body box runs from y -7 to 5 around the 7.0 given above, so it spans y 0 to 12.
		cuerpo.field_78804_l.add(new ModelBox(cuerpo, 48, 48, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false));
		cuerpo.field_78804_l.add(new ModelBox(cuerpo, 27, 14, -5.0F, 4.7412F, -3.0341F, 10, 3, 6, 0.0F, false));
		cuerpo.field_78804_l.add(new ModelBox(cuerpo, 28, 28, -6.0F, 7.7412F, -4.0341F, 12, 4, 8, 0.0F, false));
		cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 1, -7.0F, 11.7412F, -5.0341F, 14, 3, 10, 0.0F, false));
		cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 0, -2.0F, 3.0F, 2.0F, 4, 2, 1, 0.0F, false));
		// A depth of 0 makes this box a flat plane at z 3.5.
		cuerpo.field_78804_l.add(new ModelBox(cuerpo, 41, 0, -3.0F, 5.0F, 3.5F, 6, 3, 0, 0.0F, false));

		brazod = new ModelRenderer(this);
		brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
		brazod.field_78804_l.add(new ModelBox(brazod, 24, 56, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

		brazoiz = new ModelRenderer(this);
		brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
		brazoiz.field_78804_l.add(new ModelBox(brazoiz, 53, 0, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

		cabeza = new ModelRenderer(this);
		cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
		cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 32, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
		// The 9-unit box starts half a unit further out on x and z and one unit higher than the
		// 8-unit box, so it surrounds it; both end at y 0 (-8 + 8 and -9 + 9).
		cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 14, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0.0F, false));
		// The two side boxes mirror each other about x 0: one spans 4 to 8 and the other -8 to -4.
		cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 48, 4.0F, -9.0F, -4.0F, 4, 8, 8, 0.0F, false));
		cabeza.field_78804_l.add(new ModelBox(cabeza, 24, 40, -8.0F, -9.0F, -4.0F, 4, 8, 8, 0.0F, false));
		cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 6, 5.0F, -10.0F, -4.0F, 2, 1, 2, 0.0F, false));
		cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 17, 5.0F, -9.5F, -4.5F, 2, 2, 1, 0.0F, false));
		cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 3, -7.0F, -10.0F, -4.0F, 2, 1, 2, 0.0F, false));
		cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 14, -7.0F, -9.5F, -4.5F, 2, 2, 1, 0.0F, false));
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
							 float headPitch, float scale) {
		// Only scale is used; each of the six parts gets the same value, drawn legs first, then
		// body, arms and head.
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
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
							 float scale, Entity entity) {
		// The superclass runs first, and the lines below then overwrite the arm, leg and head
		// angles it may have set.
		super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		// The arms differ only by π added to the argument, so they swing half a cycle apart; both
		// use rate 0.6662 and are scaled by limbSwingAmount, so at 0 they stay still.
		this.brazod.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
		// The legs use rate 1.0 instead of 0.6662 and multipliers +1 and -1, so they always get
		// values of equal size and opposite sign.
		this.piede.field_78795_f =  MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		this.pieIz.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		this.brazoiz.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		// Dividing by 180/π turns degrees into radians, so a netHeadYaw of 90 becomes about 1.571;
		// headPitch is converted the same way on the next line.
		this.cabeza.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
		this.cabeza.field_78795_f = headPitch / (180F / (float)Math.PI);
	}
}
}
