/*
 * Drives the mod's creatures, effects and items through TestWorld levels and players. Each test
 * builds its own level with TestWorld.level and places mobs and players at block coordinates. It
 * then ticks the level and asserts positions, health, effects and targets, along with what the
 * level recorded in its sounds, particles, drops and entityEvents lists. A TameListener registered
 * once on the Forge event bus cancels each AnimalTameEvent while cancelTaming is set, so a test
 * that sets it must clear it again.
 */
package com.quasalio.beastbounds;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quasalio.beastbounds.client.animations.GargoyleSentinelAnimation;
import com.quasalio.beastbounds.effects.ModEffects;
import com.quasalio.beastbounds.entities.ModEntities;
import com.quasalio.beastbounds.entities.ai.AvoidLightGoal;
import com.quasalio.beastbounds.entities.ai.GargoyleSentinelAttackGoal;
import com.quasalio.beastbounds.entities.custom.BlazelingEntity;
import com.quasalio.beastbounds.entities.custom.DeepSeaAnglerEntity;
import com.quasalio.beastbounds.entities.custom.EmberhoundEntity;
import com.quasalio.beastbounds.entities.custom.FrostRevenantEntity;
import com.quasalio.beastbounds.entities.custom.FumeStalkerEntity;
import com.quasalio.beastbounds.entities.custom.GargoyleSentinelEntity;
import com.quasalio.beastbounds.entities.custom.GhoulMinerEntity;
import com.quasalio.beastbounds.entities.custom.HollowHuskEntity;
import com.quasalio.beastbounds.entities.custom.MossbackTurtleEntity;
import com.quasalio.beastbounds.entities.custom.RootCreeperEntity;
import com.quasalio.beastbounds.entities.custom.ShadowStalkerEntity;
import com.quasalio.beastbounds.item.ModItems;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.SmoothSwimmingMoveControl;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.AnimalTameEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Creatures the stand-in host ticks and hurts, and that players use. */
class CreaturesTest {
    /**
     * Read by TameListener on each taming event. It is static because the listener is registered
     * as a class and its handler is static.
     */
    private static boolean cancelTaming;

    @BeforeAll
    static void load() {
        TestWorld.load();
        // Registering the class rather than an instance works here because onTame is static.
        MinecraftForge.EVENT_BUS.register(TameListener.class);
    }

    /**
     * Compares only the first and third coordinates, each to within 1.0E-6; the height is not
     * checked.
     */
    private static void assertAt(double x, double z, Entity entity) {
        assertEquals(x, entity.m_20185_(), 1.0E-6);
        assertEquals(z, entity.m_20189_(), 1.0E-6);
    }

    @Test
    void shadowStalkerFollowsTheLightAndLeavesByDay() {
        ServerLevel level = TestWorld.level();
        ShadowStalkerEntity stalker = TestWorld.spawn(ModEntities.SHADOW_STALKER, level, 0, 0);
        // Block light 9 is over the limit of 8 named in the message, so a single tick hides and
        // freezes it.
        level.setBlockLight(stalker.m_20183_(), 9);
        level.tick();
        assertTrue(stalker.m_20145_() && stalker.isNoAi(), "hidden and frozen over 8");

        // At exactly 8 the stalker is neither frozen nor steadily hidden, so the hidden flag is
        // sampled every tick for 60 ticks.
        level.setBlockLight(stalker.m_20183_(), 8);
        List<Boolean> hidden = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            level.tick();
            hidden.add(stalker.m_20145_());
        }
        assertFalse(stalker.isNoAi());
        // flip becomes the first sample that differs from the one before. If the flag never
        // changed in 60 samples, the loop would run off the list with an index error.
        int flip = 1;
        while (hidden.get(flip).equals(hidden.get(flip - 1))) {
            flip++;
        }
        // This check comes first so that flip + 20 stays within the 60 samples. The next two
        // checks then require 20 unchanged samples and a change right after, which is a period of
        // 20 ticks per half.
        assertTrue(flip <= 20);
        assertEquals(1, hidden.subList(flip, flip + 20).stream().distinct().count(), "flickers in 20-tick halves");
        assertNotEquals(hidden.get(flip), hidden.get(flip + 20));

        // Light 4 is dim enough that it is visible again after a single tick.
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
        // With the player on block 5, 0, the stalker lands at 5.5, -1.5. The later move from 2.5,
        // 3.5 to 2.5, 1.5 confirms the offset is always 2 less on the third coordinate.
        assertAt(5.5, -1.5, stalker);

        player.setPos(2.5, 64, 3.5);
        // The first teleport was on tick 1. It holds through tick 99 and has happened again by
        // tick 101, so the wait is 99 or 100 ticks.
        TestWorld.tick(level, 98);
        assertAt(5.5, -1.5, stalker);
        TestWorld.tick(level, 2);
        assertAt(2.5, 1.5, stalker);
    }

    @Test
    void stalkerAttacksWithAShortFlagAndTargetsPlayersOnlyAtNight() {
        ServerLevel level = TestWorld.level();
        ShadowStalkerEntity stalker = TestWorld.spawn(ModEntities.SHADOW_STALKER, level, 0, 0);
        // At night, a player 12 blocks away is still close enough to be targeted on the first
        // tick.
        Player player = TestWorld.player(level, 12, 0);
        level.tick();
        assertSame(player, stalker.m_5448_());
        // The target, the attack flag and the attack animation state all start on that same first
        // tick.
        assertTrue(stalker.isAttacking() && stalker.attackAnimationState.m_216984_());
        // The flag is still up after three more ticks and gone after the fifth, counting the tick
        // that raised it.
        TestWorld.tick(level, 3);
        assertTrue(stalker.isAttacking());
        level.tick();
        assertFalse(stalker.isAttacking(), "the flag lasts 5 ticks");

        // A separate daytime level, so nothing from the night level above can affect these
        // stalkers.
        ServerLevel day = TestWorld.level();
        day.setDay(true);
        ShadowStalkerEntity idle = TestWorld.spawn(ModEntities.SHADOW_STALKER, day, 0, 0);
        TestWorld.player(day, 12, 0);
        day.tick();
        assertNull(idle.m_5448_());
        assertFalse(idle.attackAnimationState.m_216984_(), "another stalker's strike is its own");
        ShadowStalkerEntity hurt = TestWorld.spawn(ModEntities.SHADOW_STALKER, day, 0, 2);
        Player attacker = TestWorld.player(day, 12, 2);
        // A direct hit makes it target the attacker even by day, so only unprovoked targeting
        // depends on night.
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
        // The idle state is not running at spawn and starts on the first tick, so it cannot be
        // relied on before the mob has ticked once.
        assertFalse(blazeling.idleAnimationState.m_216984_());
        level.tick();
        assertTrue(blazeling.idleAnimationState.m_216984_());
    }

    @Test
    void frostRevenantWindsUpThirtyTicksThenFreezesItsTarget() {
        ServerLevel level = TestWorld.level();
        FrostRevenantEntity revenant = TestWorld.spawn(ModEntities.FROST_REVENANT, level, 0, 0);
        Player player = TestWorld.player(level, 3, 0);
        // Holds each new start tick of the attack clip, so the gap between restarts can be
        // measured.
        List<Integer> attackStarts = new ArrayList<>();
        level.tick();
        assertTrue(revenant.isAttacking(), "the flag rises at once");
        attackStarts.add(revenant.attackAnimationState.getStartTick());
        // Ticks 2 to 30 complete a 30-tick wind-up with no damage; the hit lands on tick 31.
        for (int tick = 2; tick <= 30; tick++) {
            level.tick();
        }
        assertEquals(20.0F, player.m_21223_());
        level.tick();
        // Health falls from 20 to 10, so one hit deals 10.
        assertEquals(10.0F, player.m_21223_(), "hit by the attack damage");
        MobEffectInstance slowed = player.getEffect(MobEffects.f_19597_);
        assertEquals(9, slowed.getAmplifier());
        assertTrue(slowed.getDuration() > 195);
        assertEquals(1000, player.getTicksFrozen());
        // The slow effect, the 1000 freeze ticks and this sound all arrive with that same hit.
        assertTrue(level.sounds.stream().anyMatch(s -> s.sound() == SoundEvents.f_144205_));

        // Ticks 32 to 90 record the clip's restarts. The player stays at 10 throughout and drops
        // to 0 on tick 91, which is 60 ticks after the first hit.
        for (int tick = 32; tick <= 90; tick++) {
            level.tick();
            if (revenant.attackAnimationState.getStartTick() != attackStarts.get(attackStarts.size() - 1)) {
                attackStarts.add(revenant.attackAnimationState.getStartTick());
            }
        }
        assertEquals(10.0F, player.m_21223_(), "cooldown of 60");
        // Restarts are 46 ticks apart while hits are 60 apart, so the clip's timing and the damage
        // timing differ.
        assertEquals(46, attackStarts.get(1) - attackStarts.get(0), "the clip restarts every 46 ticks");
        level.tick();
        assertEquals(0.0F, player.m_21223_());

        // A fresh pair checks the reset. On first contact the flag rises at once, but after the
        // player leaves reach and returns, it does not rise on the next tick.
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
        // Tick 1 raises the flag and tick 21 deals 7 (20 to 13). Ticks 22 to 60 deal nothing, and
        // tick 61 deals 7 more, so hits come 20 ticks after the flag and then 40 apart.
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
        // It lands at the same spot the shadow stalker does, two blocks off the player on the
        // third coordinate.
        assertAt(5.5, -1.5, stalker);
        // Moving the player right beside it at 6.5, -1.5 puts it in melee reach; one tick takes 8
        // health, from 20 to 12.
        player.setPos(6.5, 64, -1.5);
        level.tick();
        assertEquals(12.0F, player.m_21223_(), "a melee hit of its attack damage");

        // The level built with true is used as the client side. Smoke appears only there, while
        // the server level above records no particles.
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
        // After one tick, the two horizontal components of the set motion are 0 while the vertical
        // 0.2 is kept. Each tick also costs 0.5 health: 20, then 19.5, then 19.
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
        // Any damage while the dagger is in the main hand triggers the effect, here a hit of 1
        // from the level's damage sources.
        holder.m_6469_(level.m_269111_().m_269425_(), 1.0F);
        MobEffectInstance effect = holder.getEffect(MobEffects.f_19609_);
        assertEquals(60, effect.getDuration());
        assertEquals(0, effect.getAmplifier());

        // A player holding the soulfire sword gets nothing, so the trigger is the dagger itself,
        // not any mod weapon.
        Player other = TestWorld.player(level, 2, 0);
        other.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.SOULFIRE_SWORD.get()));
        other.m_6469_(level.m_269111_().m_269425_(), 1.0F);
        assertFalse(other.m_21023_(MobEffects.f_19609_));
    }

    /**
     * Cancels each AnimalTameEvent while cancelTaming is true. emberhoundIsTamedByItsItem sets the
     * flag around one interaction and clears it right after.
     */
    public static class TameListener {
        @SubscribeEvent
        public static void onTame(AnimalTameEvent event) {
            event.setCanceled(cancelTaming);
        }
    }

    /**
     * Puts the stack in the main hand; callers later read the same stack's count to see how much
     * was used.
     */
    private static Player holding(Level level, int x, int z, ItemStack stack) {
        Player player = TestWorld.player(level, x, z);
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        return player;
    }

    @Test
    void mossbackTurtleEatsOnlyItsFoodAndBreedsTurtles() {
        ServerLevel level = TestWorld.level();
        MossbackTurtleEntity turtle = TestWorld.spawn(ModEntities.MOSSBACK_TURTLE, level, 0, 0);
        MossbackTurtleEntity partner = TestWorld.spawn(ModEntities.MOSSBACK_TURTLE, level, 2, 0);
        // The item this class later feeds to emberhounds is not accepted as turtle food.
        assertFalse(turtle.m_6898_(new ItemStack(Items.f_42593_)));
        // Two of the food, one per turtle, so feeding both leaves the stack empty.
        ItemStack food = new ItemStack(Items.f_41867_, 2);
        Player player = holding(level, 1, 1, food);
        assertEquals(InteractionResult.SUCCESS, player.interactOn(turtle, InteractionHand.MAIN_HAND));
        assertEquals(InteractionResult.SUCCESS, player.interactOn(partner, InteractionHand.MAIN_HAND));
        assertTrue(turtle.isInLove() && partner.isInLove());
        assertTrue(food.isEmpty());

        // spawnChildFromBreeding is called directly rather than waiting for the turtles to meet.
        // The child must be a baby of the same entity type and already in the level.
        MossbackTurtleEntity child = assertInstanceOf(MossbackTurtleEntity.class, turtle.spawnChildFromBreeding(level, partner));
        assertSame(ModEntities.MOSSBACK_TURTLE.get(), child.getType());
        assertTrue(child.m_6162_());
        assertTrue(level.getEntities().contains(child));
    }

    @Test
    void eachMossbackTurtleSwitchesBetweenItsOwnIdleAndWalkClips() {
        ServerLevel level = TestWorld.level();
        MossbackTurtleEntity walker = TestWorld.spawn(ModEntities.MOSSBACK_TURTLE, level, 0, 0);
        MossbackTurtleEntity sitter = TestWorld.spawn(ModEntities.MOSSBACK_TURTLE, level, 4, 0);
        level.tick();
        // A motion of 0.3 on one axis counts as walking; setting it back to zero counts as
        // standing on the next tick.
        walker.m_20334_(0.3, 0.0, 0.0);
        level.tick();
        assertTrue(walker.walkAnimationState.m_216984_());
        assertFalse(walker.idleAnimationState.m_216984_(), "walking stops the idle clip");
        assertFalse(sitter.walkAnimationState.m_216984_(), "another turtle's walk is its own");
        walker.m_20334_(0.0, 0.0, 0.0);
        level.tick();
        assertTrue(walker.idleAnimationState.m_216984_());
        assertFalse(walker.walkAnimationState.m_216984_(), "standing stops the walk clip");
    }

    @Test
    void gargoyleBreaksOnlyToAPickaxe() {
        ServerLevel level = TestWorld.level();
        GargoyleSentinelEntity gargoyle = TestWorld.spawn(ModEntities.GARGOYLE_SENTINEL, level, 0, 0);
        Player fist = TestWorld.player(level, 16, 16);
        // A hit with an empty hand returns false and leaves all 200 health. The first recorded
        // sound from that hit has pitch 0.5.
        assertFalse(fist.attack(gargoyle));
        assertEquals(200.0F, gargoyle.m_21223_());
        assertEquals(0.5F, level.sounds.get(0).pitch());
        assertSame(SoundEvents.f_11668_, level.sounds.get(0).sound());

        // A PickaxeItem made on the spot with 100 durability, so any pickaxe counts, not just one
        // that is registered.
        ItemStack pickaxe = new ItemStack(new PickaxeItem(new Item.Properties().m_41499_(100)));
        Player miner = holding(level, -16, -16, pickaxe);
        // Two hits cost only one durability and play the breaking sound only once, so a second hit
        // on a gargoyle that is already breaking does nothing more. Health stays at 200
        // throughout.
        miner.attack(gargoyle);
        miner.attack(gargoyle);
        assertEquals(1, pickaxe.getDamageValue(), "one durability, once");
        assertEquals(1, level.sounds.stream().filter(s -> s.sound() == SoundEvents.f_12442_).count());
        assertEquals(200.0F, gargoyle.m_21223_());

        // Removal comes between tick 60 and tick 79 after the pickaxe hit, and the first drop
        // recorded by the level must be the petrified wing.
        TestWorld.tick(level, 59);
        assertFalse(gargoyle.isRemoved());
        TestWorld.tick(level, 20);
        assertTrue(gargoyle.isRemoved(), "breaks within 60 to 79 ticks");
        assertSame(ModItems.PETRIFIED_WING.get(), level.drops.get(0).m_41720_());
    }

    @Test
    void gargoyleFreezesWhileWatchedAndChasesOtherwise() {
        ServerLevel level = TestWorld.level();
        GargoyleSentinelEntity gargoyle = TestWorld.spawn(ModEntities.GARGOYLE_SENTINEL, level, 0, 0);
        Player player = TestWorld.player(level, 0, 5);
        // At 0, 5, yaw 180 counts as watching the gargoyle at 0, 0, and yaw 0 counts as looking
        // away.
        player.m_146922_(180.0F);
        TestWorld.tick(level, 3);
        assertTrue(gargoyle.isFrozen());
        assertNull(gargoyle.m_21573_().getMoveTarget());
        assertFalse(gargoyle.isAggressive());
        // A newly built attack goal, asked directly, must refuse to start while the gargoyle is
        // frozen.
        assertFalse(new GargoyleSentinelAttackGoal(gargoyle, 1.2, true).m_8036_(), "no attack while frozen");

        player.m_146922_(0.0F);
        // One tick after the player looks away it chases: the navigation's move target is the
        // player, and it turns aggressive.
        level.tick();
        assertFalse(gargoyle.isFrozen());
        assertSame(player, gargoyle.m_21573_().getMoveTarget());
        assertTrue(gargoyle.isAggressive());
    }

    @Test
    void gargoylePicksItsIdleClipAtRandom() {
        ServerLevel level = TestWorld.level();
        // An identity set, so clips are counted as distinct objects rather than compared with
        // equals.
        Set<Object> clips = Collections.newSetFromMap(new IdentityHashMap<>());
        // Twenty-four gargoyles spread along x from -12 to 11, each ticked once through m_8119_.
        // If the four clips are equally likely, one is missing in about 4 × (3/4)^24 of runs,
        // roughly 0.4 percent.
        for (int i = 0; i < 24; i++) {
            GargoyleSentinelEntity gargoyle = TestWorld.spawn(ModEntities.GARGOYLE_SENTINEL, level, i - 12, 0);
            gargoyle.m_8119_();
            clips.add(gargoyle.getCurrentIdleAnimation());
        }
        assertEquals(4, clips.size());
        assertTrue(clips.containsAll(List.of(GargoyleSentinelAnimation.IDLE1, GargoyleSentinelAnimation.IDLE2,
                GargoyleSentinelAnimation.IDLE3, GargoyleSentinelAnimation.IDLE4)));
    }

    @Test
    void rootCreeperHidesUntilAPlayerComesNearOrItIsHurt() {
        ServerLevel level = TestWorld.level();
        RootCreeperEntity creeper = TestWorld.spawn(ModEntities.ROOT_CREEPER, level, 0, 0);
        // The motion is set before the tick, so the test can see hiding set it to zero.
        creeper.m_20334_(0.3, 0.1, 0.3);
        // A player on block 7 is too far to reveal it, while one at 5.5 is near enough; the reveal
        // distance lies between the two.
        Player player = TestWorld.player(level, 7, 0);
        level.tick();
        assertTrue(creeper.m_20145_() && creeper.isNoGravity());
        assertEquals(0.0, creeper.m_20184_().m_165925_());
        player.setPos(5.5, 64, 0.5);
        level.tick();
        assertFalse(creeper.m_20145_() || creeper.isNoGravity());
        assertSame(player, creeper.m_5448_());
        // Revealing also targets the nearby player and plays a sound.
        assertTrue(level.sounds.stream().anyMatch(s -> s.sound() == SoundEvents.f_144238_));

        // Damage alone reveals a creeper in a level with no player in it.
        RootCreeperEntity hurt = TestWorld.spawn(ModEntities.ROOT_CREEPER, TestWorld.level(), 0, 0);
        hurt.m_6469_(hurt.m_9236_().m_269111_().m_269425_(), 1.0F);
        assertTrue(hurt.isRevealed());
    }

    @Test
    void rootCreeperRootsItsTargetPlantsSunflowersAndLeaves() {
        ServerLevel level = TestWorld.level();
        RootCreeperEntity creeper = TestWorld.spawn(ModEntities.ROOT_CREEPER, level, 0, 0);
        Player player = TestWorld.player(level, 1, 0);
        // One tick with the player beside it roots the player at amplifier 0, removes the creeper
        // and plants sunflowers.
        level.tick();
        MobEffectInstance rooted = player.getEffect(ModEffects.ROOTED.get());
        assertEquals(0, rooted.getAmplifier());
        assertTrue(rooted.getDuration() > 295);
        assertTrue(creeper.isRemoved());
        assertTrue(level.sounds.stream().anyMatch(s -> s.sound() == SoundEvents.f_11913_));
        int flowers = 0;
        // Scans the 7 by 7 square at height 64 around the creeper. Every sunflower must lie within
        // 2 blocks on both axes, and there must be 1 to 5 of them.
        for (int x = -3; x <= 3; x++) {
            for (int z = -3; z <= 3; z++) {
                if (level.m_8055_(new BlockPos(x, 64, z)).getBlock() == Blocks.f_50111_) {
                    assertTrue(Math.abs(x) <= 2 && Math.abs(z) <= 2);
                    flowers++;
                }
            }
        }
        assertTrue(flowers >= 1 && flowers <= 5, flowers + " sunflowers");

        // A level floored with stone checks two rules at once: an existing root is kept, and
        // nothing is planted.
        ServerLevel stone = TestWorld.level(Blocks.f_50069_);
        RootCreeperEntity second = TestWorld.spawn(ModEntities.ROOT_CREEPER, stone, 0, 0);
        Player rootedAlready = TestWorld.player(stone, 1, 0);
        // Amplifier 2 is above the creeper's 0, so finding 2 afterwards shows the existing effect
        // was not overwritten.
        rootedAlready.m_7292_(new MobEffectInstance(ModEffects.ROOTED.get(), 100, 2));
        stone.tick();
        assertTrue(second.isRemoved());
        assertEquals(2, rootedAlready.getEffect(ModEffects.ROOTED.get()).getAmplifier(), "an existing root is kept");
        assertTrue(stone.m_46859_(new BlockPos(0, 64, 1)) && stone.m_46859_(new BlockPos(1, 64, 0)), "nothing grows on stone");
    }

    @Test
    void hollowHuskBurnsByDayPoisonsItsHitAndJumpsAtFarAttackers() {
        ServerLevel day = TestWorld.level();
        day.setDay(true);
        HollowHuskEntity burning = TestWorld.spawn(ModEntities.HOLLOW_HUSK, day, 0, 0);
        // Water at 4, 64, 4 stands the second husk in water, so it does not catch fire by day.
        day.m_7731_(new BlockPos(4, 64, 4), Blocks.WATER.m_49966_(), 3);
        HollowHuskEntity wet = TestWorld.spawn(ModEntities.HOLLOW_HUSK, day, 4, 4);
        day.tick();
        assertEquals(100, burning.getRemainingFireTicks());
        assertEquals(0, wet.getRemainingFireTicks());

        ServerLevel night = TestWorld.level();
        // At night the husk stays unlit. One tick next to a player poisons them at amplifier 0 and
        // takes 5 health, from 20 to 15.
        HollowHuskEntity husk = TestWorld.spawn(ModEntities.HOLLOW_HUSK, night, 12, 0);
        Player near = TestWorld.player(night, 13, 0);
        night.tick();
        assertEquals(0, husk.getRemainingFireTicks());
        assertEquals(0, near.getEffect(MobEffects.f_19615_).getAmplifier());
        assertEquals(15.0F, near.m_21223_());

        Player far = TestWorld.player(night, 0, 0);
        // f_19797_ is set by hand to space the hits. 250 is exactly 100 after 150 and is refused;
        // 400 is far enough to be allowed.
        husk.f_19797_ = 150;
        far.attack(husk);
        // From 12.5 toward an attacker at 0.5, the halfway point is 6.5.
        assertEquals(6.5, husk.m_20185_(), 1.0E-6, "halfway toward the attacker");
        husk.f_19797_ = 250;
        far.attack(husk);
        assertEquals(6.5, husk.m_20185_(), 1.0E-6, "not again within 100 ticks");
        // With the husk moved back to 12.5 and the block under the halfway spot at 6, 63, 0
        // cleared, the leap is skipped and the husk stays where it is.
        husk.setPos(12.5, 64, 0.5);
        night.m_7731_(new BlockPos(6, 63, 0), Blocks.AIR.m_49966_(), 3);
        husk.f_19797_ = 400;
        far.attack(husk);
        assertEquals(12.5, husk.m_20185_(), 1.0E-6, "no solid block below the spot");
    }

    @Test
    void deepSeaAnglerSwimsSmoothlyAndBreathesUnderWater() {
        ServerLevel level = TestWorld.level();
        // Two water columns, each two blocks high, at x 0 and x 2, one for each mob.
        for (int x = 0; x <= 2; x += 2) {
            level.m_7731_(new BlockPos(x, 64, 0), Blocks.WATER.m_49966_(), 3);
            level.m_7731_(new BlockPos(x, 65, 0), Blocks.WATER.m_49966_(), 3);
        }
        DeepSeaAnglerEntity angler = TestWorld.spawn(ModEntities.DEEP_SEA_ANGLER, level, 0, 0);
        HollowHuskEntity husk = TestWorld.spawn(ModEntities.HOLLOW_HUSK, level, 2, 0);
        assertInstanceOf(SmoothSwimmingMoveControl.class, angler.getMoveControl());
        // After 400 ticks under water the angler still has 10 health, while the husk has lost
        // some.
        TestWorld.tick(level, 400);
        assertEquals(10.0F, angler.m_21223_());
        assertTrue(husk.m_21223_() < 30.0F, "a mob that cannot breathe water drowns");
    }

    @Test
    void emberhoundIsTamedByItsItem() {
        ServerLevel level = TestWorld.level();
        EmberhoundEntity hound = TestWorld.spawn(ModEntities.EMBERHOUND, level, 0, 0);
        ItemStack treats = new ItemStack(Items.f_42593_, 3);
        Player player = holding(level, 2, 0, treats);
        // A single treat tames the hound, sits it and sets the player as owner, all at once, and
        // sends entity event 7.
        assertEquals(InteractionResult.SUCCESS, player.interactOn(hound, InteractionHand.MAIN_HAND));
        assertEquals(2, treats.getCount());
        assertTrue(hound.m_21824_() && hound.m_21827_() && hound.isInSittingPose());
        assertSame(player, hound.getOwner());
        assertTrue(level.entityEvents.stream().anyMatch(e -> e.entity() == hound && e.id() == 7));

        EmberhoundEntity free = TestWorld.spawn(ModEntities.EMBERHOUND, level, 6, 0);
        player.m_150110_().f_35937_ = true;
        player.interactOn(free, InteractionHand.MAIN_HAND);
        assertEquals(2, treats.getCount(), "instabuild uses nothing up");
        assertTrue(free.m_21824_());

        player.m_150110_().f_35937_ = false;
        // With cancelTaming set, the interaction still succeeds and uses a treat, but the hound
        // stays wild. The flag is cleared straight after so later taming goes through.
        cancelTaming = true;
        EmberhoundEntity wild = TestWorld.spawn(ModEntities.EMBERHOUND, level, -6, 0);
        assertEquals(InteractionResult.SUCCESS, player.interactOn(wild, InteractionHand.MAIN_HAND));
        cancelTaming = false;
        assertFalse(wild.m_21824_());
        assertEquals(1, treats.getCount(), "a cancelled tame still uses the item");

        // On the level built with true, the same interaction returns CONSUME, tames nothing and
        // leaves the count at 1.
        Level client = new Level(true);
        EmberhoundEntity seen = ModEntities.EMBERHOUND.get().m_20615_(client);
        Player viewer = new Player(client);
        viewer.setItemInHand(InteractionHand.MAIN_HAND, treats);
        assertEquals(InteractionResult.CONSUME, viewer.interactOn(seen, InteractionHand.MAIN_HAND));
        assertFalse(seen.m_21824_());
        assertEquals(1, treats.getCount());
    }

    @Test
    void tamedEmberhoundIsRiddenAndSatDown() {
        ServerLevel level = TestWorld.level();
        EmberhoundEntity hound = TestWorld.spawn(ModEntities.EMBERHOUND, level, 0, 0);
        Player player = TestWorld.player(level, 2, 0);
        // Tamed to the player directly through m_21828_, without using a treat.
        hound.m_21828_(player);

        // Two crouching interactions: the first sits the hound, the second stands it up, and
        // neither one mounts it.
        player.setCrouching(true);
        player.interactOn(hound, InteractionHand.MAIN_HAND);
        assertTrue(hound.m_21827_() && hound.isInSittingPose(), "the pose follows the order");
        player.interactOn(hound, InteractionHand.MAIN_HAND);
        assertFalse(hound.m_21827_() || hound.isInSittingPose(), "a crouching click toggles sitting");
        assertFalse(hound.m_20160_());

        player.setCrouching(false);
        // A click without crouching mounts the player.
        assertEquals(InteractionResult.SUCCESS, player.interactOn(hound, InteractionHand.MAIN_HAND));
        assertSame(player, hound.m_146895_());
        // With the rider at yaw 90 and both inputs at 1, one tick turns the hound to 90. From 0.5,
        // 0.5 it moves 0.15 on x and 0.3 on z: strafe at half the forward speed of 0.3.
        player.m_146922_(90.0F);
        player.f_20900_ = 1.0F;
        player.f_20902_ = 1.0F;
        level.tick();
        assertEquals(90.0F, hound.m_146908_());
        assertEquals(0.5 + 0.15, hound.m_20185_(), 1.0E-6, "strafe halved");
        assertEquals(0.5 + 0.3, hound.m_20189_(), 1.0E-6, "forward at the speed attribute");
        MobEffectInstance riderEffect = player.getEffect(MobEffects.f_19607_);
        assertEquals(1, riderEffect.getAmplifier());
        assertTrue(riderEffect.getDuration() >= 299);

        // The key read is the global options key, held down for one tick only. z then grows by
        // 0.6, twice the 0.3.
        Minecraft.m_91087_().f_91066_.f_92091_.setDown(true);
        level.tick();
        Minecraft.m_91087_().f_91066_.f_92091_.setDown(false);
        assertEquals(0.8 + 0.6, hound.m_20189_(), 1.0E-6, "the sprint key doubles the speed");

        // The rider crouches before dismounting. They land at y 64 on a block one step from the
        // hound's in x or z, and are left standing.
        player.m_20124_(Pose.CROUCHING);
        player.stopRiding();
        assertEquals(64.0, player.m_20186_());
        assertEquals(1.0, Math.abs(Math.floor(player.m_20185_()) - Math.floor(hound.m_20185_()))
                + Math.abs(Math.floor(player.m_20189_()) - Math.floor(hound.m_20189_())), "set down beside the hound");
        assertEquals(Pose.STANDING, player.getPose());
    }

    @Test
    void emberhoundFightsOnlyWhenTamedAndSetsItsTargetAlight() {
        ServerLevel level = TestWorld.level();
        EmberhoundEntity wild = TestWorld.spawn(ModEntities.EMBERHOUND, level, 0, 0);
        GhoulMinerEntity ghoul = TestWorld.spawn(ModEntities.GHOUL_MINER, level, 1, 0);
        // Hurt by the ghoul, the wild hound targets it but never hits: the ghoul stays at 70.
        wild.m_6469_(level.m_269111_().mobAttack(ghoul), 1.0F);
        level.tick();
        assertSame(ghoul, wild.m_5448_());
        assertEquals(70.0F, ghoul.m_21223_(), "an untamed hound does not attack");

        EmberhoundEntity tame = TestWorld.spawn(ModEntities.EMBERHOUND, level, 0, 4);
        tame.m_21828_(TestWorld.player(level, -16, -16));
        GhoulMinerEntity second = TestWorld.spawn(ModEntities.GHOUL_MINER, level, 1, 4);
        BlazelingEntity blazeling = TestWorld.spawn(ModEntities.BLAZELING, level, -1, 8);
        EmberhoundEntity other = TestWorld.spawn(ModEntities.EMBERHOUND, level, 0, 8);
        other.m_21828_(TestWorld.player(level, -16, 16));
        // Two tamed hounds, hurt by different mobs, strike back on the same tick for 2 each: the
        // ghoul goes from 70 to 68 and the blazeling from 30 to 28. The ghoul burns for at least
        // 79 ticks, while the fire-immune blazeling does not burn.
        tame.m_6469_(level.m_269111_().mobAttack(second), 1.0F);
        other.m_6469_(level.m_269111_().mobAttack(blazeling), 1.0F);
        level.tick();
        assertEquals(68.0F, second.m_21223_());
        assertTrue(second.getRemainingFireTicks() >= 79, "alight for 4 s");
        assertEquals(28.0F, blazeling.m_21223_());
        assertEquals(0, blazeling.getRemainingFireTicks(), "a fire-immune target is not set alight");
        // Entity event 4 from the tamed hound goes with its strike.
        assertTrue(level.entityEvents.stream().anyMatch(e -> e.entity() == tame && e.id() == 4));

        // Two tamed hounds with different owners breed a child of the emberhound type.
        EmberhoundEntity pup = assertInstanceOf(EmberhoundEntity.class, tame.spawnChildFromBreeding(level, other));
        assertSame(ModEntities.EMBERHOUND.get(), pup.getType());
    }
}
