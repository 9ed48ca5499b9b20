// Stand-in for the game's PathNavigation: keeps what a mob was last asked to walk to; no pathfinding.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class PathNavigation {
    private Entity moveTarget;
    private double speedModifier;

    public PathNavigation(Mob mob) {
    }

    public boolean m_5624_(Entity target, double speedModifier) {
        this.moveTarget = target;
        this.speedModifier = speedModifier;
        return true;
    }

    public void m_26573_() {
        moveTarget = null;
    }

    /** Drops the path at once, as on taming. */
    public void m_26569_() {
        moveTarget = null;
    }

    public Entity getMoveTarget() {
        return moveTarget;
    }

    public double getSpeedModifier() {
        return speedModifier;
    }
}
