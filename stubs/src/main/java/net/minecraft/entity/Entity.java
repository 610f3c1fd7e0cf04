// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.tags.ITag;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

/** An entity: its type, world, position, rotation, motion, passengers and alive state. */
public class Entity {
	protected final Random field_70146_Z = new Random();
	private final EntityType<?> field_200606_g;
	public World field_70170_p;
	public float field_70177_z;
	public float field_70125_A;
	public float field_70126_B;
	public float field_70138_W = 0.6F;
	public boolean field_70122_E;
	public double field_70169_q;
	public double field_70167_r;
	public double field_70166_s;
	private double posX, posY, posZ;
	private Vector3d motion = Vector3d.field_186680_a;
	private final List<Entity> passengers = new ArrayList<>();
	private Entity ridingEntity;
	protected boolean removed;
	private boolean sneaking;
	private int fire;

	public Entity(EntityType<?> entityType, World world) {
		this.field_200606_g = entityType;
		this.field_70170_p = world;
	}

	public EntityType<?> func_200600_R() {
		return field_200606_g;
	}

	public double func_226277_ct_() {
		return posX;
	}

	public double func_226278_cu_() {
		return posY;
	}

	public double func_226281_cx_() {
		return posZ;
	}

	public Vector3d func_213303_ch() {
		return new Vector3d(posX, posY, posZ);
	}

	public BlockPos func_233580_cy_() {
		return new BlockPos(posX, posY, posZ);
	}

	public void func_70107_b(double x, double y, double z) {
		this.posX = x;
		this.posY = y;
		this.posZ = z;
	}

	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		func_70107_b(x, y, z);
		this.field_70177_z = yaw;
		this.field_70125_A = pitch;
	}

	public Vector3d func_213322_ci() {
		return motion;
	}

	public void func_213317_d(Vector3d motion) {
		this.motion = motion;
	}

	public void func_213293_j(double x, double y, double z) {
		func_213317_d(new Vector3d(x, y, z));
	}

	/**
	 * Moves by the full offset here, with no block collision or step-up as in the game.
	 */
	public void func_213315_a(MoverType type, Vector3d by) {
		func_70107_b(posX + by.field_72450_a, posY + by.field_72448_b, posZ + by.field_72449_c);
	}

	public float func_70047_e() {
		return field_200606_g == null ? 0 : field_200606_g.func_220345_k().field_220316_b * 0.85F;
	}

	public float func_213311_cf() {
		return field_200606_g == null ? 0 : field_200606_g.func_220345_k().field_220315_a;
	}

	public float func_213302_cg() {
		return field_200606_g == null ? 0 : field_200606_g.func_220345_k().field_220316_b;
	}

	/** The unit vector the entity looks along, from its pitch and yaw in degrees. */
	public Vector3d func_70040_Z() {
		float pitch = field_70125_A * ((float) Math.PI / 180F);
		float yaw = -field_70177_z * ((float) Math.PI / 180F);
		float cosYaw = MathHelper.func_76134_b(yaw);
		float sinYaw = MathHelper.func_76126_a(yaw);
		float cosPitch = MathHelper.func_76134_b(pitch);
		float sinPitch = MathHelper.func_76126_a(pitch);
		return new Vector3d(sinYaw * cosPitch, -sinPitch, cosYaw * cosPitch);
	}

	public Direction func_174811_aO() {
		return Direction.func_176733_a(field_70177_z);
	}

	public boolean func_225608_bj_() {
		return sneaking;
	}

	public void func_226284_e_(boolean sneaking) {
		this.sneaking = sneaking;
	}

	public void func_70071_h_() {
		this.func_70030_z();
		// Blocks are touched every tick here; the game touches them while moving.
		this.func_145775_I();
	}

	/** Every block the entity's box is in gets touched by it. */
	protected void func_145775_I() {
		if (field_70170_p == null)
			return;
		AxisAlignedBB box = func_174813_aQ();
		for (int x = (int) Math.floor(box.field_72340_a + 0.001D); x <= (int) Math.floor(box.field_72336_d - 0.001D); x++)
			for (int y = (int) Math.floor(box.field_72338_b + 0.001D); y <= (int) Math.floor(box.field_72337_e - 0.001D); y++)
				for (int z = (int) Math.floor(box.field_72339_c + 0.001D); z <= (int) Math.floor(box.field_72334_f - 0.001D); z++) {
					BlockPos pos = new BlockPos(x, y, z);
					field_70170_p.func_180495_p(pos).func_196950_a(field_70170_p, pos, this);
				}
	}

	public void func_70030_z() {
		this.field_70169_q = posX;
		this.field_70167_r = posY;
		this.field_70166_s = posZ;
		this.field_70126_B = field_70125_A;
		// A burning entity takes one point of fire damage each second until the fire is out.
		if (fire > 0) {
			// Water and fire immunity do not end the fire here, as they do in the game.
			if (fire % 20 == 0)
				func_70097_a(DamageSource.field_76370_b, 1.0F);
			--fire;
		}
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	public void func_70106_y() {
		// Leaves the world's entities at once here; the game drops removed ones on its next tick.
		this.removed = true;
		if (field_70170_p != null)
			field_70170_p.removeEntity(this);
	}

	public boolean func_70089_S() {
		return !removed;
	}

	public List<Entity> func_184188_bt() {
		return new ArrayList<>(passengers);
	}

	public boolean func_184207_aI() {
		return !passengers.isEmpty();
	}

	public Entity func_184187_bx() {
		return ridingEntity;
	}

	public boolean func_184220_m(Entity vehicle) {
		return func_184205_a(vehicle, false);
	}

	public boolean func_184205_a(Entity vehicle, boolean force) {
		// Unless forced, a vehicle takes one passenger.
		if (vehicle == this || vehicle.passengers.contains(this) || !force && !vehicle.passengers.isEmpty())
			return false;
		if (ridingEntity != null)
			func_184210_p();
		this.ridingEntity = vehicle;
		vehicle.passengers.add(this);
		return true;
	}

	public void func_184210_p() {
		if (ridingEntity != null) {
			ridingEntity.passengers.remove(this);
			ridingEntity = null;
		}
	}

	public ItemEntity func_199701_a_(ItemStack stack) {
		if (stack.func_190926_b() || field_70170_p.field_72995_K)
			return null;
		// No pickup delay is set here, unlike the game.
		ItemEntity item = new ItemEntity(field_70170_p, func_226277_ct_(), func_226278_cu_(), func_226281_cx_(), stack);
		field_70170_p.func_217376_c(item);
		return item;
	}

	/** Forge's spawn packet for a modded entity; the stand-in sends no packets. */
	public IPacket<?> func_213297_N() {
		return null;
	}

	/** Sets the entity on fire for that many seconds, unless it already burns longer. */
	public void func_70015_d(int seconds) {
		// Fire protection does not shorten the time here, as it does for living entities in the
		// game.
		int ticks = seconds * 20;
		if (fire < ticks)
			this.fire = ticks;
	}

	public int func_223314_ad() {
		return fire;
	}

	public void func_70024_g(double x, double y, double z) {
		func_213317_d(func_213322_ci().func_72441_c(x, y, z));
	}

	public void func_174810_b(boolean silent) {
	}

	public Random func_70681_au() {
		return field_70146_Z;
	}

	/** The box of the entity's width and height standing at its position. */
	public AxisAlignedBB func_174813_aQ() {
		double half = func_213311_cf() / 2.0D;
		return new AxisAlignedBB(posX - half, posY, posZ - half, posX + half, posY + func_213302_cg(), posZ + half);
	}

	public double func_70068_e(Entity other) {
		double dx = posX - other.posX;
		double dy = posY - other.posY;
		double dz = posZ - other.posZ;
		return dx * dx + dy * dy + dz * dz;
	}

	public float func_70032_d(Entity other) {
		return (float) Math.sqrt(func_70068_e(other));
	}

	public boolean func_233570_aj_() {
		return field_70122_E;
	}

	/** In water: the block at its feet is water. */
	public boolean func_70090_H() {
		return field_70170_p.func_180495_p(func_233580_cy_()).func_185904_a() == Material.field_151586_h;
	}

	/** Whether the fluid at the entity's eyes (water in a water block, else none) is in the tag. */
	public boolean func_208600_a(ITag<Fluid> tag) {
		BlockPos eyes = new BlockPos(posX, posY + func_70047_e(), posZ);
		boolean water = field_70170_p.func_180495_p(eyes).func_185904_a() == Material.field_151586_h;
		return tag.func_230235_a_(water ? Fluids.field_204546_a : Fluids.field_204541_a);
	}

	public boolean func_96092_aw() {
		return true;
	}

	protected void func_70101_b(float yaw, float pitch) {
		this.field_70177_z = yaw % 360.0F;
		this.field_70125_A = pitch % 360.0F;
	}

	/** A player starts seeing this entity (the world calls it as players come within range). */
	public void func_184178_b(ServerPlayerEntity player) {
	}

	/** A player stops seeing this entity. */
	public void func_184203_c(ServerPlayerEntity player) {
	}

	public ITextComponent func_145748_c_() {
		return new StringTextComponent(func_200600_R().func_210760_d());
	}

	/** A player right-clicks this entity. */
	public ActionResultType func_184230_a(PlayerEntity player, Hand hand) {
		return ActionResultType.PASS;
	}

	/** This entity killed the given one. */
	public void func_191956_a(Entity killed, int score, DamageSource source) {
	}

	/** Puts a passenger on this entity's back. */
	public void func_184232_k(Entity passenger) {
		if (passenger.func_184187_bx() == this)
			passenger.func_70107_b(posX, posY + func_213302_cg() * 0.75D, posZ);
	}

	/** Moves this entity from its world's entities into those of another, at the same position. */
	public Entity changeDimension(net.minecraft.world.server.ServerWorld destination, net.minecraftforge.common.util.ITeleporter teleporter) {
		field_70170_p.removeEntity(this);
		destination.func_217376_c(this);
		return this;
	}
}
