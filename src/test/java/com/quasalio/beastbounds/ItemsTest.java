/*
 * Checks, on a server level set up by TestWorld, that the mod's three arrow items fire from a
 * plain BowItem as their own entity types, and that the four melee items act once a player's hit
 * lands. Arrows go through shootAndHit, which asserts the shot, the hit and the pickup, then
 * returns the struck ghoul miner so the test can read its health, fire, freezing and effects.
 * clientTrail checks each arrow's particle on a separate client level. Melee items go through
 * hitWith, which reuses one player but gives every hit a fresh stack and a fresh target, so the
 * player's state carries from hit to hit.
 */
package com.quasalio.beastbounds;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quasalio.beastbounds.entities.ModEntities;
import com.quasalio.beastbounds.entities.custom.FrostbiteArrowEntity;
import com.quasalio.beastbounds.entities.custom.FumeArrowEntity;
import com.quasalio.beastbounds.entities.custom.GhoulMinerEntity;
import com.quasalio.beastbounds.entities.custom.SoulfireArrowEntity;
import com.quasalio.beastbounds.item.ModItems;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The host's bow shoots the arrows, and a player's hit with each melee item lands. */
class ItemsTest {
    /**
     * Shared by every call to shootAndHit; each shot gets its own stack of 4 arrows, so no
     * ammunition carries over between checks.
     */
    private static final BowItem BOW = new BowItem(new Item.Properties());

    @BeforeAll
    static void load() {
        // Runs once before the tests, ahead of the first TestWorld.level() call.
        TestWorld.load();
    }

    private static void assertEffect(LivingEntity entity, MobEffect effect, int duration, int amplifier) {
        // Reads the effect now on the entity; both its duration in ticks and its amplifier must
        // match, e.g. 200 and 9 for the frostbite hits.
        MobEffectInstance instance = entity.getEffect(effect);
        assertEquals(duration, instance.getDuration());
        assertEquals(amplifier, instance.getAmplifier());
    }

    /** Shoots the arrow item from a bow and hits a fresh ghoul miner with what it made. */
    private static GhoulMinerEntity shootAndHit(RegistryObject<Item> arrowItem, Class<? extends AbstractArrow> arrowClass,
                                                RegistryObject<? extends EntityType<?>> arrowType, double baseDamage) {
        ServerLevel level = TestWorld.level();
        Player archer = TestWorld.player(level, 0, 0);
        // The result must be the arrow's own class and registered type, owned by the archer and
        // carrying the given base damage: 8.0 for soulfire, 5.0 for frostbite, 4.0 for fume.
        AbstractArrow arrow = BOW.shoot(level, archer, new ItemStack(arrowItem.get(), 4));
        assertInstanceOf(arrowClass, arrow);
        assertSame(arrowType.get(), arrow.getType());
        assertSame(archer, arrow.getOwner());
        assertEquals(baseDamage, arrow.getBaseDamage());

        GhoulMinerEntity target = TestWorld.spawn(ModEntities.GHOUL_MINER, level, 4, 4);
        assertTrue(arrow.onHitEntity(target));
        // After the hit the archer picks the arrow up; inventory slot 0 must then hold the very
        // item that was fired.
        arrow.tryPickup(archer);
        assertSame(arrowItem.get(), archer.inventory.get(0).m_41720_(), "picked up as its own item");
        return target;
    }

    private static ParticleOptions clientTrail(RegistryObject<? extends EntityType<?>> arrowType) {
        // A separate level built with true, like RenderingTest's CLIENT, so the trail check never
        // touches the server level used for hits.
        Level client = new Level(true);
        client.addFreshEntity(arrowType.get().m_20615_(client));
        // One tick is enough for the spawned arrow to emit; the first particle recorded is
        // returned and compared with the expected trail type.
        client.tick();
        return client.particles.get(0);
    }

    @Test
    void eachArrowMakesItsOwnEntityAndActsOnWhatItHits() {
        GhoulMinerEntity burnt = shootAndHit(ModItems.SOULFIRE_ARROW, SoulfireArrowEntity.class, ModEntities.SOULFIRE_ARROW, 8.0);
        assertEquals(62.0F, burnt.m_21223_());
        assertEquals(100, burnt.getRemainingFireTicks());

        GhoulMinerEntity frozen = shootAndHit(ModItems.FROSTBITE_ARROW, FrostbiteArrowEntity.class, ModEntities.FROSTBITE_ARROW, 5.0);
        // 70 less the 5.0 base damage and a further 8 gives 57; the miner must also be frozen for
        // 1000 ticks and carry f_19597_ for 200 ticks at amplifier 9.
        assertEquals(70.0F - 5.0F - 8.0F, frozen.m_21223_());
        assertEquals(1000, frozen.getTicksFrozen());
        assertEffect(frozen, MobEffects.f_19597_, 200, 9);
        // The sound is looked up in the struck miner's own level, which is the level shootAndHit
        // fired in.
        assertTrue(frozen.m_9236_().sounds.stream().anyMatch(s -> s.sound() == SoundEvents.f_144205_));

        GhoulMinerEntity fumed = shootAndHit(ModItems.FUME_ARROW, FumeArrowEntity.class, ModEntities.FUME_ARROW, 4.0);
        // 70 minus the 4.0 base damage is 66; two effects are checked: f_19620_ for 200 ticks at
        // amplifier 9 and f_19615_ for 100 ticks at amplifier 1.
        assertEquals(66.0F, fumed.m_21223_());
        assertEffect(fumed, MobEffects.f_19620_, 200, 9);
        assertEffect(fumed, MobEffects.f_19615_, 100, 1);

        assertSame(ParticleTypes.f_123745_, clientTrail(ModEntities.SOULFIRE_ARROW));
        assertSame(ParticleTypes.f_175821_, clientTrail(ModEntities.FROSTBITE_ARROW));
        assertSame(ParticleTypes.f_123755_, clientTrail(ModEntities.FUME_ARROW));
    }

    /** A player holding a fresh stack of the item hits a fresh ghoul miner (70 health; the bare hit is 1). */
    private static GhoulMinerEntity hitWith(RegistryObject<Item> item, Player attacker) {
        // A new stack each call, so its damage value starts at 0 and one hit must bring it to
        // exactly 1 of 250.
        ItemStack stack = new ItemStack(item.get());
        attacker.setItemInHand(InteractionHand.MAIN_HAND, stack);
        // A new miner each call in the attacker's own level, so every health check starts from 70.
        GhoulMinerEntity target = TestWorld.spawn(ModEntities.GHOUL_MINER, attacker.m_9236_(), 2, 2);
        assertTrue(attacker.attack(target));
        assertEquals(1, stack.getDamageValue(), "one point of durability");
        assertEquals(250, stack.m_41720_().getMaxDamage());
        return target;
    }

    @Test
    void eachMeleeItemActsAfterItsHitLands() {
        ServerLevel level = TestWorld.level();
        Player player = TestWorld.player(level, 0, 0);

        hitWith(ModItems.CURSED_DAGGER, player);
        // The dagger is checked through the attacker, not the target: the player must now carry
        // f_19600_ for 100 ticks at amplifier 10.
        assertEffect(player, MobEffects.f_19600_, 100, 10);

        // Sets the player's value through m_21153_ to 15, so the sword's heal of 1 reads as 16
        // afterwards.
        player.m_21153_(15.0F);
        GhoulMinerEntity burnt = hitWith(ModItems.SOULFIRE_SWORD, player);
        assertEquals(400, burnt.getRemainingFireTicks());
        // The miner loses the bare hit of 1 and 8 more, ending at 61, and must burn for 400 ticks.
        assertEquals(70.0F - 1.0F - 8.0F, burnt.m_21223_());
        assertEquals(16.0F, player.m_21223_(), "the attacker heals 1");

        GhoulMinerEntity frozen = hitWith(ModItems.FROSTBITE_ARM, player);
        // Same freeze, effect and sound as the frostbite arrow, but with the bare hit of 1 in
        // place of the arrow's 5: 70 - 1 - 8 = 61.
        assertEquals(70.0F - 1.0F - 8.0F, frozen.m_21223_());
        assertEquals(1000, frozen.getTicksFrozen());
        assertEffect(frozen, MobEffects.f_19597_, 200, 9);
        assertTrue(level.sounds.stream().anyMatch(s -> s.sound() == SoundEvents.f_144205_));

        GhoulMinerEntity fumed = hitWith(ModItems.FUME_WAND, player);
        assertEquals(70.0F - 1.0F - 6.0F, fumed.m_21223_());
        assertEffect(fumed, MobEffects.f_19620_, 200, 9);

        ItemStack worn = new ItemStack(ModItems.FUME_WAND.get());
        // At 249 of 250 the next point of wear is the last, so this single hit must empty the
        // stack and record the main hand as broken.
        worn.setDamageValue(249);
        player.setItemInHand(InteractionHand.MAIN_HAND, worn);
        player.attack(TestWorld.spawn(ModEntities.GHOUL_MINER, level, -2, -2));
        assertTrue(worn.isEmpty(), "a stack on its last point breaks");
        assertEquals(InteractionHand.MAIN_HAND, player.getLastBrokenHand());
    }
}
