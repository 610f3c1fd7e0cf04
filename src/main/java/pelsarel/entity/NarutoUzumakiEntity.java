/*
 * Defines a hostile mob as a mod element and wires it into the game. initElements builds the
 * EntityType and stores it in the static field entity. That field is then read by the biome spawn
 * hook, the spawn placement rule, the deferred attribute setup, the client renderer registration
 * and the packet constructor, so it must be set before any of these runs. CustomEntity holds the
 * mob's equipment, AI goals, sounds and death handling. ModelBipedo is a six-part model whose
 * limbs swing as the mob walks.
 */
package pelsarel.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.OpenDoorGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.ReturnToVillageGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.TemptGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

import pelsarel.OtakuWorldModElements;
import pelsarel.block.RamenBlock;
import pelsarel.item.KunaiItem;
import pelsarel.item.NarutoUzumakiCosplayItem;
import pelsarel.item.ShurikenItem;
import pelsarel.procedures.NarutoUzumakiEntityDiesProcedure;

@OtakuWorldModElements.ModElement.Tag
public class NarutoUzumakiEntity extends OtakuWorldModElements.ModElement {
	/**
	 * Stays null until initElements assigns it; every other member reads the type from here.
	 */
	public static EntityType entity = null;
	public NarutoUzumakiEntity(OtakuWorldModElements instance) {
		super(instance, 575);
		// The renderer handler goes on the mod event bus, and this instance on the Forge bus so
		// addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The type uses the CREATURE classification, a tracking range of 64 and an update interval
		// of 3, with size arguments 0.6 and 1.8. The client factory is the packet constructor, so
		// the client rebuilds instances from Forge's spawn packet.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f))
						.func_206830_a("narutouzumaki").setRegistryName("narutouzumaki");
		// The suppliers read the static field when they are called, not when they are added. Each
		// call of the item supplier builds a new SpawnEggItem.
		elements.entities.add(() -> entity);
		elements.items
				.add(() -> new SpawnEggItem(entity, -818600, -12302252, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
						.setRegistryName("narutouzumaki_spawn_egg"));
	}

	@SubscribeEvent
	 public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// The names carry no namespace, so they resolve to the default "minecraft" namespace. For
		// example, minecraft:forest matches, but minecraft:dark_forest matches none of the three.
		boolean biomeCriteria = false;
		if (new ResourceLocation("forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wooded_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("birch_forest").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// The spawner entry has weight 3, and the minimum and maximum group size are both 1, so
		// the mob always spawns alone.
		event.getSpawns().getSpawner(EntityClassification.CREATURE)
				.add(new MobSpawnInfo.Spawners(entity, 3, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is queued on the work queue, not run directly inside the setup
		// event.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// The mob spawns on the ground only where the material of the block below pos equals
		// Material.field_151577_b and func_226659_b_ at pos with 0 is greater than 8.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151577_b
						&& world.func_226659_b_(pos, 0) > 8));
	}
	/**
	 * Client-only handler that registers the renderer once model registration fires.
	 */
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				// The renderer uses a new ModelBipedo with a shadow size of 0.5. The texture
				// method ignores its argument and returns the same texture for every instance.
				return new MobRenderer(renderManager,
						new ModelBipedo(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/naruto_uzumaki.png");
					}
				};
			});
		}
	}

	/**
	 * The builder starts from MobEntity's base map and overrides four attributes with 0.3, 350, 0
	 * and 30. The built map is stored globally under the type in entity.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 350);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 30);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used on the client. It delegates with the static type, so entity must already be set
		 * when spawn packets arrive.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Each construction puts a fresh one-item stack into all six slots: shuriken in the
			// main hand, kunai in the off hand and the four cosplay pieces in the armour slots.
			field_70728_aV = 200;
			func_94061_f(false);
			func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(ShurikenItem.block, (int) (1)));
			func_184201_a(EquipmentSlotType.OFFHAND, new ItemStack(KunaiItem.block, (int) (1)));
			func_184201_a(EquipmentSlotType.HEAD, new ItemStack(NarutoUzumakiCosplayItem.helmet, (int) (1)));
			func_184201_a(EquipmentSlotType.CHEST, new ItemStack(NarutoUzumakiCosplayItem.body, (int) (1)));
			func_184201_a(EquipmentSlotType.LEGS, new ItemStack(NarutoUzumakiCosplayItem.legs, (int) (1)));
			func_184201_a(EquipmentSlotType.FEET, new ItemStack(NarutoUzumakiCosplayItem.boots, (int) (1)));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet carries the entity to clients, where the client factory set
			// in initElements rebuilds it.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// The super call runs first so the base goals stay, and the goals below are added
			// after them. In a goal selector, lower priority numbers win when goals compete.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, (float) 0.5));
			this.field_70714_bg.func_75776_a(5, new MeleeAttackGoal(this, 1.2, true));
			// The targeting goals go into field_70715_bh, separate from the movement and look
			// goals in field_70714_bg. Retaliation against whoever hurts the mob is ranked 6,
			// ahead of the seven hunted entity classes at 7 to 13.
			this.field_70715_bh.func_75776_a(6, new HurtByTargetGoal(this));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, MadaraUchihaEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, MadaraSusanooEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, MadaraJinchurikiEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(this, KaguyaOtsutsukiEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal(this, RevivedJouninEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(12, new NearestAttackableTargetGoal(this, RevivedJounin2Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(13, new NearestAttackableTargetGoal(this, RevivedJounin3Entity.CustomEntity.class, true, true));
			this.field_70714_bg.func_75776_a(14, new LookAtGoal(this, SasukeUchihaEntity.CustomEntity.class, (float) 10));
			this.field_70714_bg.func_75776_a(15, new LookAtGoal(this, SakuraHarunoEntity.CustomEntity.class, (float) 10));
			// The tempting ingredient is built from the item of a one-count ramen stack, so any
			// stack of that item lures the mob.
			this.field_70714_bg.func_75776_a(16, new TemptGoal(this, 1, Ingredient.func_199804_a(new IItemProvider[]{new ItemStack(RamenBlock.block, 1).func_77973_b()}), false));
			this.field_70714_bg.func_75776_a(17, new ReturnToVillageGoal(this, 0.6, false));
			this.field_70714_bg.func_75776_a(18, new OpenDoorGoal(this, true));
			this.field_70714_bg.func_75776_a(19, new OpenDoorGoal(this, false));

		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The sound is looked up in the Forge sound registry by id on each call, not cached.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		// Ignores fall damage
		@Override
		public boolean func_70097_a(DamageSource damagesource, float amount) {
			if (damagesource == DamageSource.field_76379_h)
				return false;
			// The check compares by reference against the shared static source. Every other source
			// passes to the superclass with the amount unchanged.
			return super.func_70097_a(damagesource, amount);
		}

		@Override
		public void func_70645_a(DamageSource damagesource) {
			// The superclass handling runs first, then the procedure gets the position where the
			// mob died.
			super.func_70645_a(damagesource);
			double x = func_226277_ct_();
			double y = func_226278_cu_();
			double z = func_226281_cx_();
			Entity sourceentity = damagesource.func_76346_g();
			Entity entity = this;

			// Only x, y, z and world are put in the map, so the procedure has just these four keys
			// to read.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", field_70170_p);
		
			NarutoUzumakiEntityDiesProcedure.executeProcedure($_dependencies);
		}

	}

	  public static class ModelBipedo extends EntityModel<Entity> {
	    private final ModelRenderer piede;
	    private final ModelRenderer pieIz;
	    private final ModelRenderer cuerpo;
	    private final ModelRenderer brazod;
	    private final ModelRenderer brazoiz;
	    private final ModelRenderer cabeza;
	    
	    public ModelBipedo() {
	    	// Both values are set before any part is created.
	    	field_78090_t = 64;
	    	field_78089_u = 64;

	        piede = new ModelRenderer(this);
	        piede.func_78793_a(-2.0F, 12.0F, 0.0F);
	        // The box spans from -2 to 2 on x around a pivot at -2, so this leg covers x from -4
	        // to 0 and y from 12 to 24 in model space.
	        addBoxHelper(piede,0,16,-2.0F, 0.0F, -2.0F, 4, 12, 4,0.0f,false);

	        pieIz = new ModelRenderer(this);
	        pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
	        addBoxHelper(pieIz,0,32,-2.0F, 0.0F, -2.0F, 4, 12, 4,0.0f,false);

	        cuerpo = new ModelRenderer(this);
	        cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
	        addBoxHelper(cuerpo,16,16,-4.0F, -7.0F, -2.0F, 8, 12, 4,0.0f,false);

	        brazod = new ModelRenderer(this);
	        brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
	        // The arm boxes grow outward from pivots at -4 and 4. This one spans x from -8 to -4,
	        // and brazoiz spans 4 to 8, which keeps both arms outside the 8-wide body.
	        addBoxHelper(brazod,40,16,-4.0F, 0.0F, -2.0F, 4, 12, 4,0.0f,false);

	        brazoiz = new ModelRenderer(this);
	        brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
	        addBoxHelper(brazoiz,16,32,0.0F, 0.0F, -2.0F, 4, 12, 4,0.0f,false);

	        cabeza = new ModelRenderer(this);
	        cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
	        addBoxHelper(cabeza,0,0,-4.0F, -8.0F, -4.0F, 8, 8, 8,0.0f,false);
	        // A second 9x9x9 box starts half a unit further out on every side, so it wraps the
	        // 8x8x8 head with a 0.5 margin and is textured from 28,46.
	        addBoxHelper(cabeza,28,46,-4.5F, -9.0F, -4.5F, 9, 9, 9,0.0f,false);

	    } 
	    @Override
	    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
	        // Only these six parts are drawn, each with the same light, overlay and colour
	        // arguments.
	        piede.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	        pieIz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	        cuerpo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	        brazod.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	        brazoiz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	        cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	    }
	    public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
	        modelRenderer.field_78795_f = x;
	        modelRenderer.field_78796_g = y;
	        modelRenderer.field_78808_h = z;
	    }
		public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch) {
		      // brazod adds PI to the argument that brazoiz uses at 0.6662 times limbSwing. The
		      // legs take the same value scaled by +1 and -1, so they mirror each other. Every
		      // limb angle is scaled by limbSwingAmount, so at 0 all four limbs are at 0.
		      brazod.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount ;
		       piede.field_78795_f =  MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount ;
		       pieIz.field_78795_f =  MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		       brazoiz.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount ;
		       // Dividing by 180/PI turns degrees into radians. For example, a netHeadYaw of 90
		       // gives about 1.571.
		       cabeza.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
		       cabeza.field_78795_f = headPitch / (180F / (float)Math.PI);
		   }	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer,int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
	   // This overload keeps the renderer's current mirror flag.
	   addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer,int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
	      // The flag is written on the renderer itself, so it stays set for any later box added
	      // without a mirror argument. Texture offsets go last in the call.
	      renderer.field_78809_i = mirror;
	      renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
}
}
