package com.quasalio.beastbounds.entities.ai;

import com.quasalio.beastbounds.entities.custom.ShadowStalkerEntity;

import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LightLayer;

public class AvoidLightGoal extends Goal {
    private final ShadowStalkerEntity entity;

    public AvoidLightGoal(ShadowStalkerEntity entity) {
        this.entity = entity;
    }

    @Override
    public boolean m_8036_() {
        // lightAbove is used only when no player is within the 8-block box below; sky light must
        // be above 7, so exactly 7 does not count.
        boolean lightAbove = this.entity.m_9236_().m_45517_(LightLayer.SKY, this.entity.m_20183_()) > 7;

        // Check if the first nearby player is holding a light source
        for (Player player : this.entity.m_9236_().m_45976_(Player.class, this.entity.m_20191_().m_82400_(8.0))) {
            // The loop returns on the first player found, so only that player's two hands are
            // checked, each against three items; other nearby players are ignored.
            boolean holdingLight = player.m_21205_().m_150930_(Items.f_42000_) || player.m_21206_().m_150930_(Items.f_42000_) ||
                                   player.m_21205_().m_150930_(Items.f_151079_) || player.m_21206_().m_150930_(Items.f_151079_) ||
                                   player.m_21205_().m_150930_(Items.f_42778_) || player.m_21206_().m_150930_(Items.f_42778_);
            return holdingLight;
        }

        // No player nearby: react to sky light only
        return lightAbove;
    }

    @Override
    public void m_8056_() {
        this.entity.m_6842_(true);
    }

    @Override
    public void m_8041_() {
        this.entity.m_6842_(false);
    }

    @Override
    public boolean m_8045_() {
        // Re-running the start check every time means m_6842_(false) follows as soon as the light
        // condition stops holding.
        return this.m_8036_();
    }
}
