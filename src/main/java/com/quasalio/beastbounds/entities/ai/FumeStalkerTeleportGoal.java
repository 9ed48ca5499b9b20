/*
 * Teleports the stalker near a nearby player, with a cooldown that m_8056_ sets and m_8036_ counts
 * down.
 */
package com.quasalio.beastbounds.entities.ai;

import com.quasalio.beastbounds.entities.custom.FumeStalkerEntity;

import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

public class FumeStalkerTeleportGoal extends Goal {
    private final FumeStalkerEntity entity;
    private int cooldown = 0;

    public FumeStalkerTeleportGoal(FumeStalkerEntity entity) {
        this.entity = entity;
    }

    @Override
    public boolean m_8036_() {
        // Decrements on every call, so after m_8056_ sets 100, the next 99 calls return false and
        // the 100th reaches 0 and checks the player again.
        if (--this.cooldown > 0) {
            return false;
        }
        Player target = this.entity.m_9236_().m_45930_(this.entity, 10.0D);
        return target != null && this.entity.m_142582_(target) && this.entity.m_20280_(target) < 64.0D;
    }

    @Override
    public void m_8056_() {
        Player target = this.entity.m_9236_().m_45930_(this.entity, 10.0D);
        if (target != null) {
            // Moves back by twice the vector's x and z, so a vector of (0.5, 0, -1) gives x - 1.0
            // and z + 2.0; y stays the player's own.
            double dx = target.m_20185_() - target.m_20154_().f_82479_ * 2.0D;
            double dy = target.m_20186_();
            double dz = target.m_20189_() - target.m_20154_().f_82481_ * 2.0D;
            this.entity.m_6021_(dx, dy, dz);
            this.cooldown = 100;
        }
    }
}
