// Stand-in for the game's AgeableMob: babies and the offspring hook.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public abstract class AgeableMob extends PathfinderMob {
    private boolean baby;

    protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) {
        super(type, level);
    }

    /** The offspring of this mob and its partner. */
    public abstract AgeableMob m_142606_(ServerLevel level, AgeableMob otherParent);

    @Override
    public boolean m_6162_() {
        return baby;
    }

    public void setBaby(boolean baby) {
        this.baby = baby;
    }
}
