// Stand-in for the game's AbstractArrow: owner, base damage, a hit on an entity, a plain flight and the pick-up.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Entity {
    private Entity owner;
    private double baseDamage = 2.0;

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
        super(type, level);
    }

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
        this(type, level);
        this.owner = shooter;
        setPos(shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_());
    }

    public Entity getOwner() {
        return owner;
    }

    public void m_36781_(double baseDamage) {
        this.baseDamage = baseDamage;
    }

    public double getBaseDamage() {
        return baseDamage;
    }

    /** Flies off along the direction at the given speed. */
    public void shoot(Vec3 direction, float velocity) {
        Vec3 unit = direction.m_82541_();
        m_20334_(unit.f_82479_ * velocity, unit.f_82480_ * velocity, unit.f_82481_ * velocity);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        Vec3 motion = m_20184_();
        setPos(m_20185_() + motion.f_82479_, m_20186_() + motion.f_82480_, m_20189_() + motion.f_82481_);
    }

    /** The arrow strikes an entity: it is hurt by the arrow's damage, a living one then takes the arrow's effects, and the arrow is gone. */
    public boolean onHitEntity(Entity target) {
        DamageSource source = m_9236_().m_269111_().arrow(this, owner);
        boolean landed = target.m_6469_(source, (float) baseDamage);
        if (landed && target instanceof LivingEntity living) {
            m_7761_(living);
        }
        m_146870_();
        return landed;
    }

    /** A player picks the arrow up. */
    public void tryPickup(Player player) {
        player.inventory.add(m_7941_());
        m_146870_();
    }

    protected void m_7761_(LivingEntity target) {
    }

    protected abstract ItemStack m_7941_();
}
