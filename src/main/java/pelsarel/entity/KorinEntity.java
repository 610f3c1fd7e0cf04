/*
 * Registers a creature entity type named korin with a spawn egg, default attributes, a client
 * renderer and a box model. initElements builds the type into the static entity field and queues
 * suppliers for it and the egg; init later stores the attribute map for that type, and
 * ModelRegisterHandler binds a renderer to it on the client. CustomEntity, the egg supplier, the
 * renderer and setupAttributes all read the static field, so initElements must have run first.
 * Modelkorin builds its parts once in its constructor, and per frame only rewrites angles on
 * cabeza and cola.
 */
package pelsarel.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.function.Supplier;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.ReturnToVillageGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

import pelsarel.OtakuWorldModElements;
import pelsarel.item.SenzuItem;

@OtakuWorldModElements.ModElement.Tag
public class KorinEntity extends OtakuWorldModElements.ModElement {
	public static EntityType entity = null;
	public KorinEntity(OtakuWorldModElements instance) {
		super(instance, 545);
		// Registering in the constructor attaches the handler to the mod event bus, so
		// registerModels receives ModelRegistryEvent when it fires.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// The server side uses the type-and-world constructor, while the client factory uses the
		// packet constructor; the type tracks out to 64 with an interval of 3 and sends velocity
		// updates.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.6f)).func_206830_a("korin")
						.setRegistryName("korin");
		// The lambda reads the static field when the supplier is called, not when it is added, so
		// it returns whatever initElements last stored.
		elements.entities.add(() -> entity);
		// Each call builds a new egg item and captures entity at that moment; if the supplier ran
		// before the assignment above, the egg would hold null.
		elements.items.add(() -> new SpawnEggItem(entity, -1906715, -4209710, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("korin_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// setupAttributes is queued on DeferredWorkQueue instead of running inside the setup event
		// itself.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory makes a fresh Modelkorin for each renderer it builds, with a shadow size
			// of 0.5.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new Modelkorin(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// One fixed texture serves every korin, whatever entity is passed in.
						return new ResourceLocation("pelsarel:textures/korin.png");
					}
				};
			});
		}
	}
	private void setupAttributes() {
		// Starts from the MobEntity base builder; each call below returns the builder, so
		// reassigning ammma keeps the chain on one object.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 15);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3);
		// The map is keyed by the static type, so this must run after initElements has assigned
		// entity.
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends CreatureEntity {
		/**
		 * The packet contents are not read; the client copy is built from the static type, just
		 * like the server copy.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 7;
			func_94061_f(false);
			func_110163_bv(); 
			// Each hand, main and off, gets its own stack of one SenzuItem.block.
			func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(SenzuItem.block, (int) (1)));
			func_184201_a(EquipmentSlotType.OFFHAND, new ItemStack(SenzuItem.block, (int) (1)));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is what lets the client rebuild the entity through the
			// custom client factory set in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override 
		protected void func_184651_r() {
			// Calling super first keeps any inherited goals, then seven goals are added under
			// priorities 1 through 7.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new PanicGoal(this, 1.2));
			this.field_70714_bg.func_75776_a(5, new ReturnToVillageGoal(this, 0.6, false));
			// The two door goals differ only in their boolean argument, false here and true on the
			// next line.
			this.field_70714_bg.func_75776_a(6, new net.minecraft.entity.ai.goal.OpenDoorGoal(this, false));
			this.field_70714_bg.func_75776_a(7, new net.minecraft.entity.ai.goal.OpenDoorGoal(this, true));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returns false for every distance, so the distance to the nearest player never
			// changes the result.
			return false;
		}
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The sound is looked up by name in the Forge registry on every call rather than
			// cached.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// The comparison is by reference, so only that exact constant source is refused; every
			// other source goes to the default handling.
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}

	}

	public static class Modelkorin extends EntityModel<Entity> {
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
			this.field_78090_t = 64;
			this.field_78089_u = 64;
			this.piede = new ModelRenderer(this);
			this.piede.func_78793_a(-2.0F, 14.0F, 0.0F);
			// Angles are in radians; 0.3491 is about 20 degrees, and the same tilt is given to
			// pieIz.
			this.setRotationAngle(this.piede, 0.3491F, 0.0F, 0.0F);
			addBoxHelper(this.piede, 0, 31, -2.0F, 0.0F, -3.0F, 4, 2, 5, 0.0F, false);
			this.pieIz = new ModelRenderer(this);
			this.pieIz.func_78793_a(2.0F, 14.0F, 0.0F);
			this.setRotationAngle(this.pieIz, 0.3491F, 0.0F, 0.0F);
			addBoxHelper(this.pieIz, 24, 0, -2.0F, 0.0F, -3.0F, 4, 2, 5, 0.0F, false);
			this.cuerpo = new ModelRenderer(this);
			this.cuerpo.func_78793_a(0.0F, 12.0F, 0.0F);
			addBoxHelper(this.cuerpo, 0, 16, -4.0F, -7.0F, -3.0F, 8, 9, 6, 0.0F, false);
			// bone holds no boxes and is a child of cuerpo, so it adds nothing visible by itself.
			this.bone = new ModelRenderer(this);
			this.bone.func_78793_a(0.0F, -4.0F, -1.0F);
			this.setRotationAngle(this.bone, -0.6981F, 0.0F, 0.0F);
			this.cuerpo.func_78792_a(this.bone);
			this.brazod = new ModelRenderer(this);
			this.brazod.func_78793_a(-4.0F, 5.0F, 0.0F);
			addBoxHelper(this.brazod, 26, 37, -3.0F, -2.0F, -4.5F, 1, 14, 1, 0.0F, false);
			addBoxHelper(this.brazod, 36, 22, -4.0F, -9.0F, -5.0F, 3, 7, 2, 0.0F, false);
			addBoxHelper(this.brazod, 32, 7, -4.0F, -11.0F, -5.0F, 5, 2, 2, 0.0F, false);
			addBoxHelper(this.brazod, 0, 4, -6.0F, -10.5F, -4.5F, 2, 1, 1, 0.0F, false);
			// As a child of brazod, bone2 pivots at brazod's origin (-4, 5, 0) and is tilted by
			// -0.6109, about -35 degrees.
			this.bone2 = new ModelRenderer(this);
			this.bone2.func_78793_a(0.0F, 0.0F, 0.0F);
			this.setRotationAngle(this.bone2, -0.6109F, 0.0F, 0.0F);
			this.brazod.func_78792_a(this.bone2);
			addBoxHelper(this.bone2, 28, 12, -4.0F, 0.8192F, -1.4264F, 4, 6, 4, 0.0F, false);
			this.brazoiz = new ModelRenderer(this);
			this.brazoiz.func_78793_a(4.0F, 5.0F, 0.0F);
			addBoxHelper(this.brazoiz, 24, 27, 0.0F, 0.0F, -2.0F, 4, 6, 4, 0.0F, false);
			this.cabeza = new ModelRenderer(this);
			this.cabeza.func_78793_a(0.0F, 5.0F, 0.0F);
			addBoxHelper(this.cabeza, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false);
			addBoxHelper(this.cabeza, 0, 39, -4.0F, -11.0F, 0.0F, 3, 3, 1, 0.0F, false);
			addBoxHelper(this.cabeza, 7, 39, -3.0F, -12.0F, 0.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(this.cabeza, 0, 0, 1.0F, -11.0F, 0.0F, 3, 3, 1, 0.0F, false);
			addBoxHelper(this.cabeza, 0, 6, 2.0F, -12.0F, 0.0F, 1, 1, 1, 0.0F, false);
			this.cola = new ModelRenderer(this);
			this.cola.func_78793_a(0.0F, 13.0F, 3.0F);
			this.setRotationAngle(this.cola, 0.4363F, 0.0F, 0.0F);
			addBoxHelper(this.cola, 35, 35, -0.5F, -1.0F, 0.0F, 1, 1, 5, 0.0F, false);
			// bone3 sits 5 along z inside cola, where cola's 5-long box ends, so the second tail
			// segment continues from the first with a further 20-degree bend.
			this.bone3 = new ModelRenderer(this);
			this.bone3.func_78793_a(0.0F, 0.0F, 5.0F);
			this.setRotationAngle(bone3, 0.3491F, 0.0F, 0.0F);
			this.cola.func_78792_a(this.bone3);
			addBoxHelper(this.bone3, 12, 32, -0.5F, -1.0F, 0.0F, 1, 1, 6, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Only the seven top-level parts are drawn here; bone, bone2 and bone3 appear through
			// their parents.
			piede.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			pieIz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cuerpo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazod.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazoiz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cola.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes all three angle fields at once, overwriting any earlier values on that part.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Dividing by 180/π converts degrees to radians; for example, 90 becomes about 1.571.
			cabeza.field_78796_g = f3 / (180F / (float) Math.PI);
			cabeza.field_78795_f = f4 / (180F / (float) Math.PI);
			// The swing is scaled by f1, so when f1 is 0 the tail angle is 0 whatever f is.
			cola.field_78796_g = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz,
			float delta) {
		// Without an explicit flag, the renderer's current mirror setting is reused.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta,
			boolean mirror) {
		// The flag stays set on the renderer, so it also applies to later boxes that use the
		// shorter overload; every call in this model passes false.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
