package com.quasalio.beastbounds;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quasalio.beastbounds.effects.ModEffects;
import com.quasalio.beastbounds.entities.ModEntities;
import com.quasalio.beastbounds.entities.ai.AvoidLightGoal;
import com.quasalio.beastbounds.entities.custom.BlazelingEntity;
import com.quasalio.beastbounds.entities.custom.FrostRevenantEntity;
import com.quasalio.beastbounds.entities.custom.FumeStalkerEntity;
import com.quasalio.beastbounds.entities.custom.GhoulMinerEntity;
import com.quasalio.beastbounds.entities.custom.ShadowStalkerEntity;
import com.quasalio.beastbounds.item.ModItems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** J4, J5, J6, J8, J12, J15 and J16: creatures ticked and hurt by the stand-in host. */
class CreaturesTest {
    @BeforeAll
    static void load() {
        TestWorld.load();
    }

    private static void assertAt(double x, double z, Entity entity) {
        assertEquals(x, entity.m_20185_(), 1.0E-6);
        assertEquals(z, entity.m_20189_(), 1.0E-6);
    }

    @Test
    void shadowStalkerFollowsTheLightAndLeavesByDay() {
        ServerLevel level = TestWorld.level();
        ShadowStalkerEntity stalker = TestWorld.spawn(ModEntities.SHADOW_STALKER, level, 0, 0);
        level.setBlockLight(stalker.m_20183_(), 9);
        level.tick();
        assertTrue(stalker.m_20145_() && stalker.isNoAi(), "hidden and frozen over 8");

        level.setBlockLight(stalker.m_20183_(), 8);
        List<Boolean> hidden = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            level.tick();
            hidden.add(stalker.m_20145_());
        }
        assertFalse(stalker.isNoAi());
        int flip = 1;
        while (hidden.get(flip).equals(hidden.get(flip - 1))) {
            flip++;
        }
        assertTrue(flip <= 20);
        assertEquals(1, hidden.subList(flip, flip + 20).stream().distinct().count(), "flickers in 20-tick halves");
        assertNotEquals(hidden.get(flip), hidden.get(flip + 20));

        level.setBlockLight(stalker.m_20183_(), 4);
        level.tick();
        assertFalse(stalker.m_20145_());
        level.setDay(true);
        level.tick();
        assertTrue(stalker.isRemoved());
    }

    @Test
    void avoidLightGoalHidesFromALightInHandOrBrightSky() {
        ServerLevel level = TestWorld.level();
        level.setSkyLight(0);
        ShadowStalkerEntity stalker = TestWorld.spawn(ModEntities.SHADOW_STALKER, level, 0, 0);
        Player player = TestWorld.player(level, 6, 0);
        AvoidLightGoal goal = new AvoidLightGoal(stalker);
        assertFalse(goal.m_8036_());
        player.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(Items.f_42778_));
        assertTrue(goal.m_8036_());
        goal.m_8056_();
        assertTrue(stalker.m_20145_());

        player.setPos(12, 64, 0);
        assertFalse(goal.m_8036_(), "no player near and a dark sky");
        level.setSkyLight(8);
        assertTrue(goal.m_8036_());
        level.setSkyLight(7);
        assertFalse(goal.m_8036_());
    }

    @Test
    void stalkerTeleportsBehindASeenPlayerThenWaits() {
        ServerLevel level = TestWorld.level();
        ShadowStalkerEntity stalker = TestWorld.spawn(ModEntities.SHADOW_STALKER, level, 0, 0);
        Player player = TestWorld.player(level, 5, 0);
        level.tick();
        assertAt(5.5, -1.5, stalker);

        player.setPos(2.5, 64, 3.5);
        TestWorld.tick(level, 98);
        assertAt(5.5, -1.5, stalker);
        TestWorld.tick(level, 2);
        assertAt(2.5, 1.5, stalker);
    }

    @Test
    void stalkerAttacksWithAShortFlagAndTargetsPlayersOnlyAtNight() {
        ServerLevel level = TestWorld.level();
        ShadowStalkerEntity stalker = TestWorld.spawn(ModEntities.SHADOW_STALKER, level, 0, 0);
        Player player = TestWorld.player(level, 12, 0);
        level.tick();
        assertSame(player, stalker.m_5448_());
        assertTrue(stalker.isAttacking() && stalker.attackAnimationState.m_216984_());
        TestWorld.tick(level, 3);
        assertTrue(stalker.isAttacking());
        level.tick();
        assertFalse(stalker.isAttacking(), "the flag lasts 5 ticks");

        ServerLevel day = TestWorld.level();
        day.setDay(true);
        ShadowStalkerEntity idle = TestWorld.spawn(ModEntities.SHADOW_STALKER, day, 0, 0);
        TestWorld.player(day, 12, 0);
        day.tick();
        assertNull(idle.m_5448_());
        assertFalse(idle.attackAnimationState.m_216984_(), "another stalker's strike is its own");
        ShadowStalkerEntity hurt = TestWorld.spawn(ModEntities.SHADOW_STALKER, day, 0, 2);
        Player attacker = TestWorld.player(day, 12, 2);
        attacker.attack(hurt);
        day.tick();
        assertSame(attacker, hurt.m_5448_(), "retaliates by day");
    }

    @Test
    void blazelingIsAFireImmuneBlazeWithItsOwnStats() {
        ServerLevel level = TestWorld.level();
        BlazelingEntity blazeling = TestWorld.spawn(ModEntities.BLAZELING, level, 0, 0);
        assertEquals(30.0F, blazeling.m_21223_());
        assertEquals(0.2, blazeling.m_21133_(Attributes.f_22279_));
        assertEquals(20.0, blazeling.m_21133_(Attributes.f_22277_));
        assertTrue(blazeling.m_5825_());
        assertFalse(blazeling.idleAnimationState.m_216984_());
        level.tick();
        assertTrue(blazeling.idleAnimationState.m_216984_());
    }

    @Test
    void frostRevenantWindsUpThirtyTicksThenFreezesItsTarget() {
        ServerLevel level = TestWorld.level();
        FrostRevenantEntity revenant = TestWorld.spawn(ModEntities.FROST_REVENANT, level, 0, 0);
        Player player = TestWorld.player(level, 3, 0);
        List<Integer> attackStarts = new ArrayList<>();
        level.tick();
        assertTrue(revenant.isAttacking(), "the flag rises at once");
        attackStarts.add(revenant.attackAnimationState.getStartTick());
        for (int tick = 2; tick <= 30; tick++) {
            level.tick();
        }
        assertEquals(20.0F, player.m_21223_());
        level.tick();
        assertEquals(10.0F, player.m_21223_(), "hit by the attack damage");
        MobEffectInstance slowed = player.getEffect(MobEffects.f_19597_);
        assertEquals(9, slowed.getAmplifier());
        assertTrue(slowed.getDuration() > 195);
        assertEquals(1000, player.getTicksFrozen());
        assertTrue(level.sounds.stream().anyMatch(s -> s.sound() == SoundEvents.f_144205_));

        for (int tick = 32; tick <= 90; tick++) {
            level.tick();
            if (revenant.attackAnimationState.getStartTick() != attackStarts.get(attackStarts.size() - 1)) {
                attackStarts.add(revenant.attackAnimationState.getStartTick());
            }
        }
        assertEquals(10.0F, player.m_21223_(), "cooldown of 60");
        assertEquals(46, attackStarts.get(1) - attackStarts.get(0), "the clip restarts every 46 ticks");
        level.tick();
        assertEquals(0.0F, player.m_21223_());

        ServerLevel other = TestWorld.level();
        FrostRevenantEntity second = TestWorld.spawn(ModEntities.FROST_REVENANT, other, 0, 0);
        Player walker = TestWorld.player(other, 3, 0);
        other.tick();
        walker.setPos(10.5, 64, 0.5);
        other.tick();
        assertFalse(second.isAttacking(), "leaving reach resets");
        walker.setPos(3.5, 64, 0.5);
        other.tick();
        assertFalse(second.isAttacking(), "back in reach it waits the full cooldown");
    }

    @Test
    void ghoulMinerHitsAfterTwentyTicksWithACooldownOfForty() {
        ServerLevel level = TestWorld.level();
        GhoulMinerEntity ghoul = TestWorld.spawn(ModEntities.GHOUL_MINER, level, 0, 0);
        Player player = TestWorld.player(level, 1, 0);
        level.tick();
        assertTrue(ghoul.isAttacking());
        TestWorld.tick(level, 19);
        assertEquals(20.0F, player.m_21223_());
        level.tick();
        assertEquals(13.0F, player.m_21223_());
        TestWorld.tick(level, 39);
        assertEquals(13.0F, player.m_21223_());
        level.tick();
        assertEquals(6.0F, player.m_21223_());
    }

    @Test
    void fumeStalkerTeleportsFightsAndSmokesOnTheClient() {
        ServerLevel level = TestWorld.level();
        FumeStalkerEntity stalker = TestWorld.spawn(ModEntities.FUME_STALKER, level, 0, 0);
        Player player = TestWorld.player(level, 5, 0);
        level.tick();
        assertAt(5.5, -1.5, stalker);
        player.setPos(6.5, 64, -1.5);
        level.tick();
        assertEquals(12.0F, player.m_21223_(), "a melee hit of its attack damage");

        Level client = new Level(true);
        FumeStalkerEntity smoking = ModEntities.FUME_STALKER.get().m_20615_(client);
        client.addFreshEntity(smoking);
        client.tick();
        assertTrue(client.particles.contains(ParticleTypes.f_123755_));
        assertTrue(level.particles.isEmpty());
    }

    @Test
    void rootedStopsHorizontalMotionAndHurtsEachTick() {
        ServerLevel level = TestWorld.level();
        Player player = TestWorld.player(level, 0, 0);
        player.m_7292_(new MobEffectInstance(ModEffects.ROOTED.get(), 300, 0));
        player.m_20334_(0.4, 0.2, -0.3);
        level.tick();
        assertEquals(0.0, player.m_20184_().f_82479_);
        assertEquals(0.2, player.m_20184_().f_82480_);
        assertEquals(0.0, player.m_20184_().f_82481_);
        assertEquals(19.5F, player.m_21223_());
        assertTrue(player.onGround());
        level.tick();
        assertEquals(19.0F, player.m_21223_());
    }

    @Test
    void cursedDaggerInHandWhenHurtGivesItsEffect() {
        ServerLevel level = TestWorld.level();
        Player holder = TestWorld.player(level, 0, 0);
        holder.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.CURSED_DAGGER.get()));
        holder.m_6469_(level.m_269111_().m_269425_(), 1.0F);
        MobEffectInstance effect = holder.getEffect(MobEffects.f_19609_);
        assertEquals(60, effect.getDuration());
        assertEquals(0, effect.getAmplifier());

        Player other = TestWorld.player(level, 2, 0);
        other.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.SOULFIRE_SWORD.get()));
        other.m_6469_(level.m_269111_().m_269425_(), 1.0F);
        assertFalse(other.m_21023_(MobEffects.f_19609_));
    }
}
