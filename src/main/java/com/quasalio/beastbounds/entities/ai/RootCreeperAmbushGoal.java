package com.quasalio.beastbounds.entities.ai;

import com.quasalio.beastbounds.entities.custom.RootCreeperEntity;

import java.util.EnumSet;

import net.minecraft.world.entity.ai.goal.Goal;

public class RootCreeperAmbushGoal extends Goal {
    private final RootCreeperEntity creeper;

    public RootCreeperAmbushGoal(RootCreeperEntity creeper) {
        this.creeper = creeper;
        // The goal claims MOVE and LOOK, so other goals using those flags cannot run alongside it.
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        // Trigger the ambush when a player is near and the creeper is not yet revealed
        return !this.creeper.isRevealed() && this.creeper.m_9236_().m_45930_(this.creeper, 6.0D) != null;
    }

    @Override
    public void m_8056_() {
        this.creeper.reveal(); // Call the reveal method from the entity
    }

    /**
     * Always false, so the goal is one-shot: reveal() runs once per start, and the next start
     * again needs a player within 6 blocks and isRevealed() false.
     */
    @Override
    public boolean m_8045_() {
        return false;
    }
}
