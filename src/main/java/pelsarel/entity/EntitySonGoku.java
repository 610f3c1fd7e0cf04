/*
 * Registers a humanoid hostile mob with the mod's element system, then on the client binds it to a
 * renderer built from the hand-made model below. EntityCustom carries the behaviour: it spawns
 * already holding two items and wearing four armour pieces, fills its two AI task lists with
 * movement goals and with a set of entity types to hunt, refuses one kind of damage, and on death
 * hands its block position and world to a separate procedure. Modelsongoku builds six top-level
 * body parts plus many small hair pieces hung under the head, and each frame swings the limbs and
 * turns the head from the animation inputs.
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
import pelsarel.item.ItemPowerPole;
import pelsarel.item.ItemSenzu;
import pelsarel.item.ItemSonGokuCosplay;
import pelsarel.procedure.ProcedureSonGokuDies;

@ElementsOtakuWorld.ModElement.Tag
public class EntitySonGoku extends ElementsOtakuWorld.ModElement {
	public static final int ENTITYID = 117;
	public static final int ENTITYID_RANGED = 118;

	public EntitySonGoku(ElementsOtakuWorld instance) {
		super(instance, 535);
	}

    @Override
    public void initElements() {
        // The lambda only describes the entry; EntityEntryBuilder runs when the supplier is
        // called, not when initElements runs. The entry pairs the registry name pelsarel:songoku
        // with the numeric id ENTITYID, tracks the entity within 64 blocks, sends updates every 3
        // ticks with velocity, and gives the spawn egg two colours packed as signed ints.
        elements.entities.add((Supplier<EntityEntry>) () -> EntityEntryBuilder.create().entity(EntityCustom.class)
                .id(new ResourceLocation("pelsarel", "songoku"), ENTITYID).name("songoku").tracker(64, 3, true).egg(-1682916, -15391613)
                .build());
    }

    /**
     * Copies every biome the registry's iterator yields into a list, then into an array sized to
     * that list, so an empty registry gives a zero-length array rather than null. The raw Iterator
     * and ArrayList make the final cast to Biome[] the only type check on the elements.
     */
    private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
        Iterator itr = ((RegistryNamespaced) in).iterator();
        ArrayList ls = new ArrayList<>();
        while (itr.hasNext()) {
            ls.add(itr.next());
        }
        return (Biome[]) ls.toArray(new Biome[ls.size()]);
    }


    @Override
    @SideOnly(Side.CLIENT)
    public void preInit(FMLPreInitializationEvent event) {

        RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {

            return new RenderLiving(renderManager, new EntitySonGoku.Modelsongoku(), 0.5f) {
                @Override
                protected ResourceLocation func_110775_a(Entity entity) {
                    // Texture path is resolved as assets/pelsarel/textures/songoku.png; the
                    // model's 128x128 texture size must match this image.
                    return new ResourceLocation("pelsarel:textures/songoku.png");
                }
            };
        });

    }

    // Inner entity class
    public static class EntityCustom extends EntityMob {
        public EntityCustom(World world) {
            super(world);
            func_70105_a(0.6f, 1.8f);
            field_70728_aV = 200;
            field_70178_ae = false;
            func_94061_f(false);
            func_110163_bv();
            // Equipment is filled in the constructor, so every instance, whether spawned from an
            // egg or loaded, starts with the senzu in the main hand, the power pole in the off
            // hand and the four cosplay pieces on head, chest, legs and feet.
            this.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(ItemSenzu.block,(int) (1)));
            this.func_184201_a(EntityEquipmentSlot.OFFHAND, new ItemStack(ItemPowerPole.block, (int) (1)));
            this.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemSonGokuCosplay.helmet, (int) (1)));
            this.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemSonGokuCosplay.body, (int) (1)));
            this.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ItemSonGokuCosplay.legs, (int) (1)));
            this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemSonGokuCosplay.boots, (int) (1)));
        }


        @Override
        protected void func_184651_r() {
            // The parent's tasks are registered first, then this mob's own. Goal tasks go to
            // field_70714_bg and targeting tasks to field_70715_bh; the numbers 1 to 21 are unique
            // across both lists, so each list sees a rising but gapped sequence.
            super.func_184651_r();
            this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1));
            this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
            this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
            this.field_70714_bg.func_75776_a(4, new EntityAILeapAtTarget(this, (float) 1));
            // false means no nearby allies are called in when this mob is hurt, and the empty
            // array excludes no attacker types, so whoever hits it becomes a target.
            this.field_70715_bh.func_75776_a(5, new EntityAIHurtByTarget(this, false, new Class[]{}));
            // Chases at 1.2 times base speed; true keeps pursuing a target even after losing its
            // path to it.
            this.field_70714_bg.func_75776_a(6, new EntityAIAttackMelee(this, (double) 1.2, (boolean) true));
            // Each of these twelve entries hunts one listed entity type; both true flags require
            // line of sight and limit the search to nearby targets. Adding another enemy type
            // means another line with its own unused number.
            this.field_70715_bh.func_75776_a(7, new EntityAINearestAttackableTarget(this, EntityFreezer1.EntityCustom.class, true, true));
            this.field_70715_bh.func_75776_a(8, new EntityAINearestAttackableTarget(this, EntityFreezer2.EntityCustom.class, true, true));
            this.field_70715_bh.func_75776_a(9, new EntityAINearestAttackableTarget(this, EntityFreezer3.EntityCustom.class, true, true));
            this.field_70715_bh.func_75776_a(10, new EntityAINearestAttackableTarget(this, EntityFreezer.EntityCustom.class, true, true));
            this.field_70715_bh.func_75776_a(11, new EntityAINearestAttackableTarget(this, EntitySaibaman.EntityCustom.class, true, true));
            this.field_70715_bh.func_75776_a(12, new EntityAINearestAttackableTarget(this, EntityCell1.EntityCustom.class, true, true));
            this.field_70715_bh.func_75776_a(13, new EntityAINearestAttackableTarget(this, EntityCell2.EntityCustom.class, true, true));
            this.field_70715_bh.func_75776_a(14, new EntityAINearestAttackableTarget(this, EntityCell.EntityCustom.class, true, true));
            this.field_70715_bh.func_75776_a(15, new EntityAINearestAttackableTarget(this, EntityGoldenFreezer.EntityCustom.class, true, true));
            this.field_70715_bh.func_75776_a(16, new EntityAINearestAttackableTarget(this, EntityFreezerSoldiers1.EntityCustom.class, true, true));
            this.field_70715_bh.func_75776_a(17, new EntityAINearestAttackableTarget(this, EntityFreezerSoldiers2.EntityCustom.class, true, true));
            this.field_70715_bh.func_75776_a(18, new EntityAINearestAttackableTarget(this, EntityFreezerSoldiers3.EntityCustom.class, true, true));
            // Indoor and door tasks come last; the true and false forms of EntityAIOpenDoor differ
            // only in whether the door is closed again after passing through.
            this.field_70714_bg.func_75776_a(19, new EntityAIMoveIndoors(this));
            this.field_70714_bg.func_75776_a(20, new EntityAIOpenDoor(this, true));
            this.field_70714_bg.func_75776_a(21, new EntityAIOpenDoor(this, false));
        }

        /**
         * UNDEFINED places the mob in no special creature group, so attribute-specific weapon
         * bonuses do not apply to it.
         */
        public EnumCreatureAttribute func_70668_bt() {
            return EnumCreatureAttribute.UNDEFINED;
        }

        /**
         * Always false, independent of distance or age.
         */
        protected boolean func_70692_ba() {
            return false;
        }

        /**
         * Returns null, so this override names no item.
         */
        protected Item func_146068_u() {
            return null;
        }

        public SoundEvent func_184639_G() {

            return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));

        }

        /**
         * Hurt and death sounds reuse the generic entity sounds; a ResourceLocation written
         * without a colon falls in the minecraft namespace, so these look up
         * minecraft:entity.generic.hurt and minecraft:entity.generic.death in the sound registry.
         */
        public SoundEvent func_184601_bQ(DamageSource ds) {

            return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));

        }

        public SoundEvent func_184615_bR() {

            return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));

        }

        @Override
        protected float func_70599_aP() {
            // 1.0F is returned on every call; it does not vary with the mob's state.
            return 1.0F;
        }

        @Override
        public boolean func_70097_a(DamageSource source, float amount) {
            // Damage from this one DamageSource constant is dropped before any parent handling
            // runs, and false is returned for it; every other source, amount included, goes to the
            // parent unchanged.
            if (source == DamageSource.field_76379_h)
                return false;
            return super.func_70097_a(source, amount);
        }

        @Override
        public void func_70645_a(DamageSource source) {

            // The parent's death handling runs first, so the procedure is started only after it
            // returns.
            super.func_70645_a(source);
            {
                // The casts truncate toward zero rather than flooring: at x = -3.7 the procedure
                // receives -3, while the block containing that point is at -4. Positive
                // coordinates are unaffected, e.g. 12.9 becomes 12.
                int x = (int) this.field_70165_t;
                int y = (int) this.field_70163_u;
                int z = (int) this.field_70161_v;
                Entity entity = this;
                // The procedure receives only this map; x, y and z go in as boxed Integers and the
                // world as the object it is, under those four string keys.
                HashMap<String, Object> $_dependencies = new HashMap<>();
                $_dependencies.put("x", x);
                $_dependencies.put("y", y);
                $_dependencies.put("z", z);
                $_dependencies.put("world", this.field_70170_p);
                ProcedureSonGokuDies.executeProcedure($_dependencies);
            }
        }

        @Override
        protected void func_110147_ax() {
            // The parent registers the attributes first, so the four setters below overwrite its
            // base values: 0, 0.3, 350 and 25. Each is guarded by a null check, so a missing
            // attribute is skipped rather than failing.
            super.func_110147_ax();
            if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
                this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0D);
            if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
            if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(350D);
            if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(25D);
        }
    }

    /**
     * Part names stand as written. Each ModelBox takes a texture offset (u, v), a corner offset
     * from its part's pivot, integer width, height and depth, an inflate of 0 and no mirroring;
     * every u and v must land inside the 128 by 128 texture.
     */
    public static class Modelsongoku extends ModelBase {
        private final ModelRenderer piede;
        private final ModelRenderer pieIz;
        private final ModelRenderer cuerpo;
        private final ModelRenderer brazod;
        private final ModelRenderer brazoiz;
        private final ModelRenderer cabeza;
        private final ModelRenderer cabello;
        private final ModelRenderer bone3;
        private final ModelRenderer bone2;
        private final ModelRenderer bone;
        private final ModelRenderer bone4;
        private final ModelRenderer bone5;
        private final ModelRenderer bone6;
        private final ModelRenderer bone7;

        public Modelsongoku() {
            // Both texture dimensions are 128, matching the offsets used below, the largest of
            // which is 52.
            field_78090_t = 128;
            field_78089_u = 128;

            piede = new ModelRenderer(this);
            // The pivot, set with func_78793_a, is the point each part later rotates about; the
            // legs pivot at y 12, the top of their 12-high boxes, so limb rotation swings them
            // from the hip.
            piede.func_78793_a(-2.0F, 12.0F, 0.0F);
            piede.field_78804_l.add(new ModelBox(piede, 40, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

            pieIz = new ModelRenderer(this);
            pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
            pieIz.field_78804_l.add(new ModelBox(pieIz, 36, 37, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

            cuerpo = new ModelRenderer(this);
            cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
            cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 25, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false));

            brazod = new ModelRenderer(this);
            brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
            brazod.field_78804_l.add(new ModelBox(brazod, 32, 0, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

            brazoiz = new ModelRenderer(this);
            brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
            brazoiz.field_78804_l.add(new ModelBox(brazoiz, 24, 25, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

            cabeza = new ModelRenderer(this);
            cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
            cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));

            cabello = new ModelRenderer(this);
            cabello.func_78793_a(0.0F, 0.0F, 0.0F);
            // Every hair part is attached to cabeza with func_78792_a instead of being drawn
            // directly, so it follows the head's yaw and pitch; func_78088_a therefore renders
            // only the six parts that are not attached this way.
            cabeza.func_78792_a(cabello);
            cabello.field_78804_l.add(new ModelBox(cabello, 52, 43, -3.0F, -10.0F, -3.0F, 3, 1, 3, 0.0F, false));
            cabello.field_78804_l.add(new ModelBox(cabello, 40, 34, -4.0F, -9.0F, -5.0F, 8, 2, 1, 0.0F, false));
            cabello.field_78804_l.add(new ModelBox(cabello, 32, 44, -5.0F, -7.0F, -2.0F, 1, 2, 1, 0.0F, false));
            cabello.field_78804_l.add(new ModelBox(cabello, 13, 48, -5.0F, -9.0F, -5.0F, 1, 2, 5, 0.0F, false));
            cabello.field_78804_l.add(new ModelBox(cabello, 0, 16, -5.0F, -9.0F, 0.0F, 1, 6, 2, 0.0F, false));
            cabello.field_78804_l.add(new ModelBox(cabello, 27, 45, 4.0F, -9.0F, 2.0F, 1, 8, 3, 0.0F, false));
            cabello.field_78804_l.add(new ModelBox(cabello, 0, 0, 4.0F, -9.0F, 0.0F, 1, 6, 2, 0.0F, false));
            cabello.field_78804_l.add(new ModelBox(cabello, 18, 41, 4.0F, -9.0F, -5.0F, 1, 2, 5, 0.0F, false));
            cabello.field_78804_l.add(new ModelBox(cabello, 18, 41, 4.0F, -7.0F, -2.0F, 1, 2, 1, 0.0F, false));
            cabello.field_78804_l.add(new ModelBox(cabello, 48, 0, -5.0F, -9.0F, 2.0F, 1, 8, 3, 0.0F, false));
            cabello.field_78804_l.add(new ModelBox(cabello, 0, 41, -4.0F, -9.0F, 4.0F, 8, 8, 1, 0.0F, false));
            cabello.field_78804_l.add(new ModelBox(cabello, 40, 32, -6.0F, -1.0F, 4.0F, 12, 1, 1, 0.0F, false));
            cabello.field_78804_l.add(new ModelBox(cabello, 24, 0, -3.0F, -10.0F, 1.0F, 3, 1, 3, 0.0F, false));
            cabello.field_78804_l.add(new ModelBox(cabello, 0, 16, -4.0F, -9.0F, -4.0F, 8, 1, 8, 0.0F, false));
            cabello.field_78804_l.add(new ModelBox(cabello, 36, 26, -2.0F, -7.0F, -5.0F, 1, 2, 1, 0.0F, false));
            cabello.field_78804_l.add(new ModelBox(cabello, 0, 25, 4.0F, -7.0F, -5.0F, 1, 2, 1, 0.0F, false));
            cabello.field_78804_l.add(new ModelBox(cabello, 32, 23, 4.0F, -7.0F, -4.0F, 1, 1, 1, 0.0F, false));

            bone3 = new ModelRenderer(this);
            bone3.func_78793_a(-4.0F, -4.0F, 5.0F);
            // Angles are in radians: 0.0873 is about 5 degrees, 0.4363 about 25, 0.7854 about 45,
            // 0.3491 about 20 and 0.1745 about 10. These are fixed at build time; func_78087_a
            // never changes the hair parts.
            setRotationAngle(bone3, 0.0F, 0.0F, 0.0873F);
            cabeza.func_78792_a(bone3);
            bone3.field_78804_l.add(new ModelBox(bone3, 20, 25, -2.0F, -0.5F, -1.5F, 3, 3, 1, 0.0F, false));
            bone3.field_78804_l.add(new ModelBox(bone3, 52, 47, -4.0F, -0.5F, -1.5F, 2, 2, 1, 0.0F, false));
            bone3.field_78804_l.add(new ModelBox(bone3, 48, 39, -5.0F, -0.5F, -1.5F, 1, 1, 1, 0.0F, false));

            bone2 = new ModelRenderer(this);
            bone2.func_78793_a(-2.0F, -10.0F, 4.0F);
            setRotationAngle(bone2, 0.0F, 0.0F, -0.4363F);
            cabeza.func_78792_a(bone2);
            bone2.field_78804_l.add(new ModelBox(bone2, 0, 50, -1.2F, -3.2F, -3.0F, 3, 4, 3, 0.0F, false));
            bone2.field_78804_l.add(new ModelBox(bone2, 36, 16, -0.7F, -5.2F, -2.5F, 2, 2, 2, 0.0F, false));
            bone2.field_78804_l.add(new ModelBox(bone2, 41, 53, 0.0F, -6.2F, -2.0F, 1, 1, 1, 0.0F, false));
            // These two boxes sit far from bone2's pivot (z -9) and are drawn in bone2's 25-degree
            // tilted frame.
            bone2.field_78804_l.add(new ModelBox(bone2, 52, 17, 1.0937F, 3.5774F, -9.0F, 2, 2, 1, 0.0F, false));
            bone2.field_78804_l.add(new ModelBox(bone2, 48, 37, 1.0937F, 5.5774F, -9.0F, 1, 1, 1, 0.0F, false));

            bone = new ModelRenderer(this);
            bone.func_78793_a(-2.0F, -9.0F, -4.0F);
            setRotationAngle(bone, 0.4363F, 0.0F, 0.0F);
            cabeza.func_78792_a(bone);
            bone.field_78804_l.add(new ModelBox(bone, 49, 50, -1.0F, -3.2F, 1.0F, 3, 4, 3, 0.0F, false));
            bone.field_78804_l.add(new ModelBox(bone, 25, 41, -0.5F, -5.2F, 1.5F, 2, 2, 2, 0.0F, false));
            bone.field_78804_l.add(new ModelBox(bone, 45, 53, 0.0F, -6.2F, 2.0F, 1, 1, 1, 0.0F, false));

            bone4 = new ModelRenderer(this);
            bone4.func_78793_a(-5.0F, -10.0F, 0.0F);
            setRotationAngle(bone4, 0.0F, 0.0F, -0.7854F);
            cabeza.func_78792_a(bone4);
            bone4.field_78804_l.add(new ModelBox(bone4, 24, 16, -3.0F, 0.0F, -1.0F, 4, 3, 4, 0.0F, false));
            bone4.field_78804_l.add(new ModelBox(bone4, 52, 11, -2.5F, -3.0F, -0.5F, 3, 3, 3, 0.0F, false));
            bone4.field_78804_l.add(new ModelBox(bone4, 24, 4, -2.0F, -5.0F, 0.0F, 2, 2, 2, 0.0F, false));
            bone4.field_78804_l.add(new ModelBox(bone4, 48, 14, -1.5F, -6.0F, 0.5F, 1, 1, 1, 0.0F, false));

            bone5 = new ModelRenderer(this);
            bone5.func_78793_a(0.0F, -9.0F, 4.0F);
            setRotationAngle(bone5, -0.3491F, 0.0F, 0.0F);
            cabeza.func_78792_a(bone5);
            bone5.field_78804_l.add(new ModelBox(bone5, 52, 37, -1.0F, -2.0F, 0.0F, 3, 4, 2, 0.0F, false));
            bone5.field_78804_l.add(new ModelBox(bone5, 35, 53, -1.0F, -5.0F, 0.0F, 2, 3, 2, 0.0F, false));
            bone5.field_78804_l.add(new ModelBox(bone5, 36, 23, -1.0F, -7.0F, 0.0F, 1, 2, 1, 0.0F, false));

            bone6 = new ModelRenderer(this);
            bone6.func_78793_a(6.0F, -4.0F, 4.0F);
            setRotationAngle(bone6, 0.0F, -0.1745F, -0.0873F);
            cabeza.func_78792_a(bone6);
            bone6.field_78804_l.add(new ModelBox(bone6, 20, 48, -1.0F, -1.0F, 0.0F, 2, 3, 1, 0.0F, false));
            bone6.field_78804_l.add(new ModelBox(bone6, 9, 50, 1.0F, -1.0F, 0.0F, 3, 2, 1, 0.0F, false));
            bone6.field_78804_l.add(new ModelBox(bone6, 18, 44, 4.0F, -1.0F, 0.0F, 1, 1, 1, 0.0F, false));
            bone6.field_78804_l.add(new ModelBox(bone6, 24, 16, -1.0F, -4.0F, 0.0F, 1, 3, 1, 0.0F, false));
            bone6.field_78804_l.add(new ModelBox(bone6, 48, 11, 0.0F, -4.0F, 0.0F, 2, 2, 1, 0.0F, false));
            bone6.field_78804_l.add(new ModelBox(bone6, 31, 41, 2.0F, -4.0F, 0.0F, 1, 1, 1, 0.0F, false));

            bone7 = new ModelRenderer(this);
            bone7.func_78793_a(-4.0F, -7.0F, -5.0F);
            setRotationAngle(bone7, 0.0F, 0.0F, 0.1745F);
            cabeza.func_78792_a(bone7);
            bone7.field_78804_l.add(new ModelBox(bone7, 44, 0, -1.0F, -1.0F, 0.0F, 2, 2, 1, 0.0F, false));
            bone7.field_78804_l.add(new ModelBox(bone7, 4, 16, -1.0F, 1.0F, 0.0F, 1, 1, 1, 0.0F, false));
            bone7.field_78804_l.add(new ModelBox(bone7, 4, 0, -0.8264F, -0.0152F, 1.0F, 1, 1, 1, 0.0F, false));
        }

        /**
         * Draws the six top-level parts at the given scale; the other parameters are not used
         * here, as the pose is set earlier in func_78087_a.
         */
        public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
            piede.func_78785_a(scale);
            pieIz.func_78785_a(scale);
            cuerpo.func_78785_a(scale);
            brazod.func_78785_a(scale);
            brazoiz.func_78785_a(scale);
            cabeza.func_78785_a(scale);
        }

        /**
         * Sets the three rotation fields directly, in x, y, z order; the values are radians.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
            // The parent call runs first, and the assignments below overwrite the limb and head
            // angles it may set.
            super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
            // The two legs take the same function of limbSwing with opposite signs, so they swing
            // as mirrors; for example at limbSwing 0 and limbSwingAmount 1, piede gets f(0) and
            // pieIz gets -f(0). limbSwingAmount scales the swing, so a standing mob with amount 0
            // keeps straight legs.
            this.pieIz.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            // The arms use a slower rate of 0.6662 instead of 1.0, and brazod adds pi to its input
            // so that it runs half a cycle behind brazoiz and the arms swing in opposite
            // directions.
            this.brazoiz.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            this.brazod.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
            this.piede.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            // Dividing degrees by 180/pi converts them to radians; a netHeadYaw of 90 becomes
            // about 1.5708. Since the hair parts are attached to cabeza, they turn with it.
            this.cabeza.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
            this.cabeza.field_78795_f = headPitch / (180F / (float) Math.PI);
        }
    }
}
