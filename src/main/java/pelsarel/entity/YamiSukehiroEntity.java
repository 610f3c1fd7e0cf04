/*
 * Defines a boss-like hostile mob together with its spawn egg, attributes, renderer and block
 * model. initElements builds the EntityType into the static entity field and queues suppliers for
 * the entity and egg, so everything later reads that field and needs it set first. During common
 * setup the attribute map is registered for that type, and on the client a model-registry listener
 * binds a MobRenderer using Modelyamisukehiro and a fixed texture. CustomEntity spawns fully
 * equipped and persistent, shows a server boss bar to players tracking it, drops an extra fragment
 * and runs YamiDiesProcedure with its world when it dies.
 */
package pelsarel.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.OpenDoorGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.ReturnToVillageGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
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
import net.minecraft.world.BossInfo;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerBossInfo;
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
import pelsarel.item.MagicAirGemItem;
import pelsarel.item.MagicFragmentItem;
import pelsarel.item.YamiSukehiroCosplayItem;
import pelsarel.item.YamiSwordItem;
import pelsarel.procedures.YamiDiesProcedure;

@OtakuWorldModElements.ModElement.Tag
public class YamiSukehiroEntity extends OtakuWorldModElements.ModElement {
	/**
	 * Stays null until initElements runs; the suppliers, renderer registration, attribute setup
	 * and the packet constructor all read it, so none of them may run earlier.
	 */
	public static EntityType entity = null;

	public YamiSukehiroEntity(OtakuWorldModElements instance) {
		super(instance, 512);
		// The handler goes on the mod event bus, not the game bus, because ModelRegistryEvent is
		// fired there.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// CustomEntity::new serves as both the server factory and the client spawn-packet factory,
		// so both constructors must produce an equally equipped entity; the hitbox is 0.6 wide and
		// 1.9 tall.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.9f)
				.func_206830_a("yamisukehiro").setRegistryName("yamisukehiro");
		// Suppliers are evaluated later by the registry code, so each lambda reads entity after it
		// has been assigned above.
		elements.entities.add(() -> entity);
		// The two integers are the egg's base and spot colours.
		elements.items.add(() -> new SpawnEggItem(entity, -10927049, -13816531, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("yamisukehiro_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Deferred so the shared GlobalEntityTypeAttributes map is written on the main thread
		// instead of during parallel mod setup.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity,
					renderManager -> new MobRenderer(renderManager, new Modelyamisukehiro(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("pelsarel:textures/yamisukehiro.png");
						}
					});
		}
	}

	private void setupAttributes() {
		// Starts from the MobEntity default map and overrides four attributes; each call returns
		// the builder, which is reassigned so the chain stays explicit.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 950);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 20);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 200);
		// Without this put, the type has no attribute map and spawning it fails when attributes
		// are looked up.
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Client-side path used by the custom client factory; the packet is ignored and the
			// registered type is taken from the static field.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Experience reward on kill is 1900.
			field_70728_aV = 1900;
			func_94061_f(false);
			// Marks the mob persistent; together with the despawn override below it stays in the
			// world until killed.
			func_110163_bv();
			// Each slot gets a fresh single-item stack, so instances never share an ItemStack.
			func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(YamiSwordItem.block, (int) (1)));
			func_184201_a(EquipmentSlotType.OFFHAND, new ItemStack(MagicAirGemItem.block, (int) (1)));
			func_184201_a(EquipmentSlotType.HEAD, new ItemStack(YamiSukehiroCosplayItem.helmet, (int) (1)));
			func_184201_a(EquipmentSlotType.CHEST, new ItemStack(YamiSukehiroCosplayItem.body, (int) (1)));
			func_184201_a(EquipmentSlotType.LEGS, new ItemStack(YamiSukehiroCosplayItem.legs, (int) (1)));
			func_184201_a(EquipmentSlotType.FEET, new ItemStack(YamiSukehiroCosplayItem.boots, (int) (1)));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is required so the client builds the entity through the
			// custom client factory rather than the vanilla path.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower numbers win when goals compete for the same control flags, so wandering at
			// priority 1 takes precedence over the melee attack at 5.
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			// The only target goal: the mob retaliates against whatever hurt it, and the empty
			// array exempts no classes from that.
			this.field_70715_bh.func_75776_a(4, new HurtByTargetGoal(this, new Class[] {}));
			// Speed multiplier 2 while chasing; true keeps pursuing the target even when it cannot
			// currently be seen.
			this.field_70714_bg.func_75776_a(5, new MeleeAttackGoal(this, 2, true));
			this.field_70714_bg.func_75776_a(6, new ReturnToVillageGoal(this, 0.6, false));
			// The two goals differ only in the flag, one with false and one with true, and both
			// are registered.
			this.field_70714_bg.func_75776_a(7, new OpenDoorGoal(this, false));
			this.field_70714_bg.func_75776_a(8, new OpenDoorGoal(this, true));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			// Uses the undefined creature attribute, so enchantments that target undead or
			// arthropods get no bonus against it.
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Never despawns, whatever the player distance.
			return false;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// Adds one fragment on top of whatever the superclass drops; the looting level does
			// not change the count.
			this.func_199701_a_(new ItemStack(MagicFragmentItem.block, (int) (1)));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Looked up by id on every call; if the sound is not registered the registry's default
			// value is returned instead.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("pelsarel:yamihurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("pelsarel:yamideath"));
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// Superclass death handling runs first, then the procedure receives a map holding only
			// the world under the key world.
			super.func_70645_a(source);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity sourceentity = source.func_76346_g();
			Entity entity = this;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", this.field_70170_p);

				YamiDiesProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public boolean func_184222_aU() {
			return false;
		}

		/**
		 * Initialised after the superclass constructor, so the bar title is the display name at
		 * construction time and later renames are not reflected.
		 */
		private final ServerBossInfo bossInfo = new ServerBossInfo(this.func_145748_c_(), BossInfo.Color.BLUE, BossInfo.Overlay.PROGRESS);

		@Override
		public void func_184178_b(ServerPlayerEntity player) {
			super.func_184178_b(player);
			// Players are added to the boss bar when they start tracking this entity and removed
			// when they stop, so only nearby players see it.
			this.bossInfo.func_186760_a(player);
		}

		@Override
		public void func_184203_c(ServerPlayerEntity player) {
			super.func_184203_c(player);
			this.bossInfo.func_186761_b(player);
		}

		@Override
		public void func_70619_bc() {
			super.func_70619_bc();
			// Updated on each server AI tick as current health over maximum health, for example
			// half health gives a bar filled to 0.5.
			this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
		}
	}

	/**
	 * Six parts are each rendered on their own with no parent links, so every rotation point is
	 * given in model space.
	 */
	public static class Modelyamisukehiro extends EntityModel<Entity> {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;

		public Modelyamisukehiro () {
			// Texture width and height are both 64, which every UV offset below must fit within.
			this.field_78090_t = 64;
			this.field_78089_u = 64;

			piede = new ModelRenderer(this);
			piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			addBoxHelper(piede,48, 12, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			addBoxHelper(pieIz,40, 40, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			addBoxHelper(cuerpo,0, 34, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false);
			// Small side boxes on the torso share texture offsets with boxes on the head, so they
			// reuse the same texture area.
			addBoxHelper(cuerpo,0, 18, 4.0F, 4.0F, -1.0F, 1, 3, 2, 0.0F, false);
			addBoxHelper(cuerpo,0, 0, -5.0F, 4.0F, -1.0F, 1, 3, 2, 0.0F, false);
			addBoxHelper(cuerpo,26, 28, -9.0F, -7.2F, -3.0F, 8, 6, 6, 0.0F, false);

			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			addBoxHelper(brazod,24, 40, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			addBoxHelper(brazoiz,36, 0, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			addBoxHelper(cabeza,0, 18, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false);
			addBoxHelper(cabeza,0, 0, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// Every part gets the same matrix stack, light, overlay and colour, so a tint applies
			// to the whole model.
			piede.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			pieIz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cuerpo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazod.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazoiz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Sets X, Y and Z rotation in radians.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// The π phase offset makes this arm swing opposite the other one; f is the swing
			// progress and f1 scales the amplitude, so a standing mob with f1 of 0 holds still.
			this.brazod.field_78795_f = (float) MathHelper.func_76134_b(f * 0.6662F + 3.1415927F) * f1;
			// The legs use multipliers of 1 and -1 on the same cosine, so they always swing in
			// opposite directions, at a different frequency from the arms.
			this.piede.field_78795_f = (float) MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.pieIz.field_78795_f = (float) MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.brazoiz.field_78795_f = (float) MathHelper.func_76134_b(f * 0.6662F) * f1;
			// 57.295776 is 180 divided by π, converting the head yaw and pitch from degrees to
			// radians.
			this.cabeza.field_78796_g = f3 / 57.295776F;
			this.cabeza.field_78795_f = f4 / 57.295776F;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Keeps whatever mirror setting the renderer currently has.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta,
			boolean mirror) {
		// The mirror flag is stored on the renderer, so it also applies to boxes added afterwards
		// through the other overload.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
