// Stand-in for the game's Entity: position, motion, rotation, flags, fire and frost, riding and synched data; no physics.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;

public abstract class Entity {
    /** Ticks lived. */
    public int f_19797_;
    /** Whether the motion was changed from outside. */
    public boolean f_19812_;
    /** The yaw of the previous tick. */
    public float f_19859_;
    protected final SynchedEntityData f_19804_;
    protected final RandomSource f_19796_;
    private final EntityType<?> type;
    private final Level level;
    private double x;
    private double y;
    private double z;
    private Vec3 motion = Vec3.f_82478_;
    private float yRot;
    private float xRot;
    private boolean invisible;
    private boolean noGravity;
    private boolean onGround;
    private boolean crouching;
    private int remainingFireTicks;
    private int ticksFrozen;
    private Pose pose = Pose.STANDING;
    private RemovalReason removalReason;
    private Entity vehicle;
    private final List<Entity> passengers = new ArrayList<>();

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        // Seeded from the level's random here, while the game gives each entity its own unseeded
        // source.
        this.f_19796_ = RandomSource.create(level.f_46441_.m_188503_(Integer.MAX_VALUE));
        this.f_19804_ = new SynchedEntityData(this);
        this.m_8097_();
    }

    /** Defines the entity's synched values. */
    protected void m_8097_() {
    }

    public EntityType<?> getType() {
        return type;
    }

    public Level m_9236_() {
        return level;
    }

    public Level m_20193_() {
        return level;
    }

    public void m_8119_() {
        f_19797_++;
        // Only ages it and counts fire down here; the game's tick also deals fire damage and
        // checks water, lava and portals.
        if (remainingFireTicks > 0) {
            remainingFireTicks--;
        }
    }

    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }

    // Position and motion.

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void m_6021_(double x, double y, double z) {
        setPos(x, y, z);
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    public double m_20188_() {
        return y + type.getHeight() * 0.85;
    }

    public Vec3 m_20182_() {
        return new Vec3(x, y, z);
    }

    public BlockPos m_20183_() {
        return BlockPos.containing(x, y, z);
    }

    public float m_20205_() {
        return type.getWidth();
    }

    public AABB m_20191_() {
        double half = type.getWidth() / 2.0;
        return new AABB(x - half, y, z - half, x + half, y + type.getHeight(), z + half);
    }

    public double m_20280_(Entity other) {
        double dx = x - other.x;
        double dy = y - other.y;
        double dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    public Vec3 m_20184_() {
        return motion;
    }

    public void m_20256_(Vec3 motion) {
        this.motion = motion;
    }

    public void m_20334_(double x, double y, double z) {
        m_20256_(new Vec3(x, y, z));
    }

    public void m_6853_(boolean onGround) {
        this.onGround = onGround;
    }

    public boolean onGround() {
        return onGround;
    }

    /** How high it steps up; the stand-in moves with no physics, so nothing reads it. */
    public void m_274367_(float maxUpStep) {
    }

    // Rotation: yaw 0 looks towards positive z.

    public float m_146908_() {
        return yRot;
    }

    public float m_146909_() {
        return xRot;
    }

    public void m_146922_(float yRot) {
        this.yRot = yRot;
    }

    public void m_146926_(float xRot) {
        this.xRot = xRot;
    }

    protected void m_19915_(float yRot, float xRot) {
        this.yRot = yRot;
        this.xRot = xRot;
    }

    public Vec3 m_20154_() {
        double pitch = Math.toRadians(xRot);
        double yaw = Math.toRadians(-yRot);
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public Direction m_6374_() {
        return Direction.fromYRot(yRot);
    }

    // Flags.

    public boolean m_20145_() {
        return invisible;
    }

    public void m_6842_(boolean invisible) {
        this.invisible = invisible;
    }

    public void m_20242_(boolean noGravity) {
        this.noGravity = noGravity;
    }

    public boolean isNoGravity() {
        return noGravity;
    }

    public boolean m_6047_() {
        // Kept apart from the pose here; in the game crouching is read from the pose.
        return crouching;
    }

    public void setCrouching(boolean crouching) {
        this.crouching = crouching;
    }

    public void m_20124_(Pose pose) {
        this.pose = pose;
    }

    public Pose getPose() {
        return pose;
    }

    public boolean m_5825_() {
        return false;
    }

    public boolean m_6126_() {
        return false;
    }

    /** Whether this side moves the entity; the stand-in plays the side in control. */
    public boolean m_6109_() {
        return true;
    }

    // Fire, frost and water.

    public void m_20254_(int seconds) {
        // Fire protection never shortens it here, as it does for living entities in the game.
        remainingFireTicks = Math.max(remainingFireTicks, seconds * 20);
    }

    public int getRemainingFireTicks() {
        return remainingFireTicks;
    }

    public void m_146917_(int ticks) {
        this.ticksFrozen = ticks;
    }

    public int getTicksFrozen() {
        return ticksFrozen;
    }

    /** Called by the mod before a freezing hit; the stand-in keeps no state for it. */
    public void m_252836_() {
    }

    public boolean m_20072_() {
        // Checks only the block at the position here; the game tracks water touching the box.
        return level.m_8055_(m_20183_()).isLiquid();
    }

    public boolean m_20071_() {
        // Any rain in the level counts here; the game needs rain falling where the entity stands.
        return m_20072_() || level.isRaining();
    }

    // Sound, drops and removal.

    public SoundSource m_5720_() {
        return SoundSource.NEUTRAL;
    }

    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        level.m_5594_(null, m_20183_(), sound, m_5720_(), volume, pitch);
    }

    public void m_19998_(ItemLike item) {
        // Only records the stack on the level here; the game spawns an item entity.
        level.drops.add(new ItemStack(item));
    }

    public RandomSource m_217043_() {
        return f_19796_;
    }

    public void m_142687_(RemovalReason reason) {
        // Only sets the reason here; the game keeps the first one and dismounts the entity and its
        // passengers.
        this.removalReason = reason;
    }

    public void m_146870_() {
        m_142687_(RemovalReason.DISCARDED);
    }

    public boolean isRemoved() {
        return removalReason != null;
    }

    public boolean m_6084_() {
        return !isRemoved();
    }

    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    public void m_6457_(ServerPlayer player) {
    }

    public void m_6452_(ServerPlayer player) {
    }

    // Riding.

    public boolean m_20329_(Entity vehicle) {
        if (this.vehicle != null || vehicle == this) {
            return false;
        }
        this.vehicle = vehicle;
        vehicle.passengers.add(this);
        return true;
    }

    /** Gets off the vehicle and stands where the vehicle places it. */
    public void stopRiding() {
        if (vehicle == null) {
            return;
        }
        Entity from = vehicle;
        from.passengers.remove(this);
        vehicle = null;
        if (this instanceof LivingEntity living) {
            Vec3 spot = from.m_7688_(living);
            setPos(spot.f_82479_, spot.f_82480_, spot.f_82481_);
        }
    }

    public boolean m_20160_() {
        return !passengers.isEmpty();
    }

    public Entity m_146895_() {
        return passengers.isEmpty() ? null : passengers.get(0);
    }

    public LivingEntity m_6688_() {
        return null;
    }

    /** Where a passenger is put when it gets off: on top of this entity. */
    public Vec3 m_7688_(LivingEntity passenger) {
        return new Vec3(x, m_20191_().maxY, z);
    }

    public enum RemovalReason {
        KILLED, DISCARDED
    }
}
