package com.quasalio.beastbounds.entities.ai;

import com.quasalio.beastbounds.entities.custom.ShadowStalkerEntity;

import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

public class StalkerTeleportGoal extends Goal {
    private final ShadowStalkerEntity entity;
    private int cooldown = 0; // Cooldown to prevent spamming teleportation

    public StalkerTeleportGoal(ShadowStalkerEntity entity) {
        this.entity = entity;
    }

    @Override
    public boolean m_8036_() {
        // Pre-decrement: the cooldown drops on every check, so after a teleport about 99 checks
        // fail; the initial 0 becomes -1 and passes immediately.
        if (--this.cooldown > 0) {
            return false;
        }

        // Find the nearest player within a 10-block range
        Player target = this.entity.m_9236_().m_45930_(this.entity, 10.0D);
        // 64.0 is a squared distance, so although the search reaches 10 blocks, the player must be
        // seen and within 8 blocks.
        return target != null && this.entity.m_142582_(target) && this.entity.m_20280_(target) < 64.0D;
    }

    @Override
    public void m_8056_() {
        // The player is searched for again here; if none is found, no teleport happens and the
        // cooldown stays spent, so the next check can succeed at once.
        Player target = this.entity.m_9236_().m_45930_(this.entity, 10.0D);
        if (target != null) {
            // Calculate a position slightly behind the player
            double dx = target.m_20185_() - target.m_20154_().f_82479_ * 2.0D;
            // The height is the player's own y; only x and z are offset, by twice m_20154_(), so a
            // vector of (0, 0, 1) places the entity 2 blocks back on z.
            double dy = target.m_20186_();
            double dz = target.m_20189_() - target.m_20154_().f_82481_ * 2.0D;

            // Teleport to the calculated position
            this.entity.m_6021_(dx, dy, dz);

            // Set cooldown to avoid immediate re-teleportation
            this.cooldown = 100; // Adjust cooldown as needed
        }
    }
}
