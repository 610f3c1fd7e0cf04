/*
 * Registers a creature entity type and its spawn egg, attaches an attribute map to the type after
 * common setup, and on the client binds a renderer that draws a six-part box model with one fixed
 * texture. The constructor subscribes the model handler to the mod event bus. initElements builds
 * the type and queues suppliers for the shared entity and item lists, and init defers attribute
 * registration. The static entity field is shared state: it is set in initElements and read by the
 * spawn egg, the packet constructor, the renderer registration and setupAttributes, so all of
 * those rely on initElements having run first.
 */
package pelsarel.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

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
import net.minecraft.entity.ai.goal.OpenDoorGoal;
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
import pelsarel.item.HiroshiAgasaCosplayItem;

@OtakuWorldModElements.ModElement.Tag
public class HiroshiAgasaEntity extends OtakuWorldModElements.ModElement {
	/**
	 * Stays null until initElements assigns it.
	 */
	public static EntityType entity = null;
	public HiroshiAgasaEntity(OtakuWorldModElements instance) {
		super(instance, 532);
		// Without this registration registerModels would never receive ModelRegistryEvent, and no
		// renderer would be bound to the type.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Both factories are CustomEntity::new. The custom client factory resolves to the packet
		// constructor, which clients use for spawns sent by getEntitySpawningPacket. The same
		// "hiroshiagasa" string is passed to the builder and used as the registry name.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("hiroshiagasa").setRegistryName("hiroshiagasa");
		// The lambda reads the static field when the supplier is called, not when it is queued, so
		// it yields whatever initElements stored.
		elements.entities.add(() -> entity);
		// The egg is built inside the supplier because it needs the entity type, which exists only
		// once the line above has set the field.
		elements.items.add(() -> new SpawnEggItem(entity, -1710621, -3886224, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("hiroshiagasa_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// DeferredWorkQueue.runLater runs setupAttributes synchronously after the parallel setup
		// phase, so the global attribute map is not written from several threads.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				// The renderer uses a shadow size of 0.6, and the texture override returns the
				// same path for every instance, ignoring its argument.
				return new MobRenderer(renderManager, new Modelhiroshiagasa(), (float) 0.6) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/hiroshiagasa.png");
					}
				};
			});
		}
	}

	private void setupAttributes() {
		// Starts from the base mob attribute builder. Each call returns the builder, which is
		// reassigned, and the four values are applied on top before the built map is stored for
		// this entity type.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 10);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet itself is ignored, and the type comes from the static field.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
			func_110163_bv();
			// Each of the four armour slots gets a one-item stack from the static fields of
			// HiroshiAgasaCosplayItem, read at construction time.
			this.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(HiroshiAgasaCosplayItem.helmet, (int) (1)));
			this.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(HiroshiAgasaCosplayItem.body, (int) (1)));
			this.func_184201_a(EquipmentSlotType.LEGS, new ItemStack(HiroshiAgasaCosplayItem.legs, (int) (1)));
			this.func_184201_a(EquipmentSlotType.FEET, new ItemStack(HiroshiAgasaCosplayItem.boots, (int) (1)));
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// The superclass goals are kept, and seven goals are added. In a GoalSelector a lower
			// number means a higher priority, so random walking outranks swimming and panicking
			// here.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new PanicGoal(this, 1.2));
			this.field_70714_bg.func_75776_a(5, new ReturnToVillageGoal(this, 0.6, false));
			// The door goal is added twice, once with its flag false and once with it true, at
			// priorities 6 and 7.
			this.field_70714_bg.func_75776_a(6, new OpenDoorGoal(this, false));
			this.field_70714_bg.func_75776_a(7, new OpenDoorGoal(this, true));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returns false for every distance, without looking at the argument.
			return false;
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			// The damage source is ignored, and this method and the next look up the same sound
			// registry key.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("pelsarel:hiroshiagasa"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("pelsarel:hiroshiagasa"));
		}
	}
	public static class Modelhiroshiagasa extends EntityModel<Entity> {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;
		public Modelhiroshiagasa() {
			// Both texture dimensions are set to 64, and the UV offsets passed to addBoxHelper
			// below are within that 64 by 64 grid.
			this.field_78090_t = 64;
			this.field_78089_u = 64;
			piede = new ModelRenderer(this);
			piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			addBoxHelper(piede, 0, 47, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			addBoxHelper(pieIz, 32, 38, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
			cuerpo = new ModelRenderer(this);
			// The body pivot sits at y 7, and its boxes span y -7 to 5 relative to it, which is 0
			// to 12 in model space. That range meets the leg pivots at y 12, whose boxes hang 12
			// units down from there.
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			addBoxHelper(cuerpo, 30, 9, -5.0F, -7.0F, -3.0F, 10, 5, 6, 0.0F, false);
			addBoxHelper(cuerpo, 0, 0, -5.0F, -2.0F, -4.0F, 10, 7, 8, 0.0F, false);
			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-5.0F, 0.0F, 0.0F);
			// The right arm box spans x -4 to 0 from a pivot at -5, and the left arm spans 0 to 4
			// from a pivot at 5, so both hang outward from the torso edges.
			addBoxHelper(brazod, 16, 38, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(5.0F, 0.0F, 0.0F);
			addBoxHelper(brazoiz, 0, 31, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			// The head is an 8 by 8 by 8 cube above its pivot, with two wider boxes added across
			// it.
			addBoxHelper(cabeza, 0, 15, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false);
			addBoxHelper(cabeza, 28, 27, -5.5F, -5.0F, 1.5F, 11, 6, 4, 0.0F, false);
			addBoxHelper(cabeza, 18, 56, -5.0F, -6.5F, -4.5F, 10, 4, 4, 0.0F, false);
		}
		@Override
		public void func_225598_a_(MatrixStack ms, IVertexBuilder vb, int light, int overlay, float red, float green, float blue, float alpha) {
			// Every part is drawn with the same light, overlay and colour.
			piede.func_228309_a_(ms, vb, light, overlay, red, green, blue, alpha);
			pieIz.func_228309_a_(ms, vb, light, overlay, red, green, blue, alpha);
			cuerpo.func_228309_a_(ms, vb, light, overlay, red, green, blue, alpha);
			brazod.func_228309_a_(ms, vb, light, overlay, red, green, blue, alpha);
			brazoiz.func_228309_a_(ms, vb, light, overlay, red, green, blue, alpha);
			cabeza.func_228309_a_(ms, vb, light, overlay, red, green, blue, alpha);
		}
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Limb swing is cosine of the walk position f scaled by the amount f1, so when f1 is 0
			// no limb moves. The right arm adds π to its phase, putting it opposite the left arm,
			// and the legs use the same cosine with opposite signs.
			brazod.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			piede.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			pieIz.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			brazoiz.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			// Dividing by 180/π converts degrees to radians; for example, a yaw of 90 becomes
			// about 1.571.
			this.cabeza.field_78796_g = f3 / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// This overload passes the renderer's current mirror flag, so the flag stays unchanged.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag is written before the box is added, and it stays set on the renderer for any
		// boxes added after it.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
