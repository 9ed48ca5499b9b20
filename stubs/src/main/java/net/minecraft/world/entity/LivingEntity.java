// Stand-in for the game's LivingEntity: health from its type's attributes, hurting, effects, air, hands and a plain travel.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import com.google.common.collect.ImmutableList;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

/**
 * Each hit lands in full, unlike the game, whose LivingEntity gives a short invulnerability window
 * after a hit and lowers damage by armour and resistance.
 */
public abstract class LivingEntity extends Entity {
    private static final int MAX_AIR = 300;
    /** Sideways, upward and forward input. */
    public float f_20900_;
    public float f_20901_;
    public float f_20902_;
    /** Body and head yaw. */
    public float f_20883_;
    public float f_20885_;
    private final Map<Attribute, Double> attributes;
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private final Map<InteractionHand, ItemStack> hands = new HashMap<>();
    private float health;
    private float speed;
    private int airSupply = MAX_AIR;
    private DamageSource lastDamageSource;
    private LivingEntity lastHurtByMob;
    private int lastHurtByMobTick;
    private InteractionHand lastBrokenHand;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        AttributeSupplier supplier = DefaultAttributes.get(type);
        if (supplier == null) {
            throw new IllegalStateException("No attributes were registered for " + type);
        }
        this.attributes = supplier.values();
        this.health = getMaxHealth();
    }

    public double m_21133_(Attribute attribute) {
        Double value = attributes.get(attribute);
        if (value == null) {
            throw new IllegalArgumentException(getType() + " has no attribute " + attribute);
        }
        return value;
    }

    public float getMaxHealth() {
        return (float) m_21133_(Attributes.f_22276_);
    }

    public float m_21223_() {
        return health;
    }

    public void m_21153_(float health) {
        this.health = Math.max(0.0F, Math.min(getMaxHealth(), health));
    }

    @Override
    public boolean m_6084_() {
        return super.m_6084_() && health > 0.0F;
    }

    /** Posts the hurt event on the game bus, then takes the (possibly changed) amount from health; at 0 the entity dies. */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (m_9236_().m_5776_() || !m_6084_()) {
            return false;
        }
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(event)) {
            return false;
        }
        lastDamageSource = source;
        if (source != null && source.m_7639_() instanceof LivingEntity attacker) {
            lastHurtByMob = attacker;
            lastHurtByMobTick = f_19797_;
        }
        m_21153_(health - event.getAmount());
        if (health <= 0.0F) {
            // The entity is removed at once, while the game first runs its death handling and
            // keeps the body for a short death animation.
            m_142687_(RemovalReason.KILLED);
        }
        return true;
    }

    public DamageSource m_21225_() {
        return lastDamageSource;
    }

    public LivingEntity getLastHurtByMob() {
        return lastHurtByMob;
    }

    public int getLastHurtByMobTick() {
        return lastHurtByMobTick;
    }

    // Effects.

    public boolean m_7292_(MobEffectInstance instance) {
        effects.put(instance.getEffect(), instance);
        return true;
    }

    public boolean m_21023_(MobEffect effect) {
        return effects.containsKey(effect);
    }

    public MobEffectInstance getEffect(MobEffect effect) {
        return effects.get(effect);
    }

    /** Each active effect acts on the ticks it allows, then counts down; the server keeps them. */
    private void tickEffects() {
        if (m_9236_().m_5776_()) {
            return;
        }
        for (MobEffectInstance instance : new ArrayList<>(effects.values())) {
            MobEffect effect = instance.getEffect();
            if (effect.m_6584_(instance.getDuration(), instance.getAmplifier())) {
                effect.m_6742_(this, instance.getAmplifier());
            }
            if (!instance.tickDown()) {
                effects.remove(effect, instance);
            }
        }
    }

    // Ticking.

    @Override
    public void m_8119_() {
        super.m_8119_();
        tickEffects();
        tickAir();
        if (m_6084_()) {
            m_8107_();
        }
    }

    private void tickAir() {
        if (!m_20072_() || m_6040_()) {
            // Out of water the air refills to full at once, while the game restores it a few
            // points each tick.
            airSupply = MAX_AIR;
        } else if (--airSupply <= -20) {
            airSupply = 0;
            m_6469_(m_9236_().m_269111_().drown(), 2.0F);
        }
    }

    public boolean m_6040_() {
        return false;
    }

    /** The server runs the entity's mind, then it travels on its input. */
    public void m_8107_() {
        if (!m_9236_().m_5776_()) {
            serverAiStep();
        }
        m_7023_(new Vec3(f_20900_, f_20901_, f_20902_));
    }

    protected void serverAiStep() {
    }

    /** Moves by the input scaled by the speed; no physics. */
    public void m_7023_(Vec3 input) {
        setPos(m_20185_() + input.f_82479_ * speed, m_20186_() + input.f_82480_ * speed, m_20189_() + input.f_82481_ * speed);
    }

    public void m_7910_(float speed) {
        this.speed = speed;
    }

    public float getSpeed() {
        return speed;
    }

    // Hands.

    public ItemStack m_21120_(InteractionHand hand) {
        return hands.getOrDefault(hand, ItemStack.EMPTY);
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        hands.put(hand, stack);
    }

    public ItemStack m_21205_() {
        return m_21120_(InteractionHand.MAIN_HAND);
    }

    public ItemStack m_21206_() {
        return m_21120_(InteractionHand.OFF_HAND);
    }

    /**
     * Always the main hand here, while the game reports whichever hand is using an item.
     */
    public InteractionHand m_7655_() {
        return InteractionHand.MAIN_HAND;
    }

    /** Told when the item in a hand breaks. */
    public void m_21190_(InteractionHand hand) {
        lastBrokenHand = hand;
    }

    public InteractionHand getLastBrokenHand() {
        return lastBrokenHand;
    }

    /** The swing is only drawn, so the stand-in keeps nothing of it. */
    public void m_6674_(InteractionHand hand) {
    }

    // Body.

    public boolean m_6162_() {
        return false;
    }

    /** Whether nothing solid stands on the straight line between the two entities' eyes. */
    public boolean m_142582_(Entity other) {
        // There is no distance cap here, while the game answers false for entities more than 128
        // blocks apart.
        Vec3 from = new Vec3(m_20185_(), m_20188_(), m_20189_());
        Vec3 to = new Vec3(other.m_20185_(), other.m_20188_(), other.m_20189_());
        Vec3 step = to.m_82546_(from);
        int samples = (int) Math.ceil(Math.sqrt(step.m_82526_(step)) * 4);
        for (int i = 1; i < samples; i++) {
            double t = (double) i / samples;
            BlockPos pos = BlockPos.containing(
                    from.f_82479_ + step.f_82479_ * t, from.f_82480_ + step.f_82480_ * t, from.f_82481_ + step.f_82481_ * t);
            if (m_9236_().m_8055_(pos).m_60804_(m_9236_(), pos)) {
                return false;
            }
        }
        return true;
    }

    public ImmutableList<Pose> m_7431_() {
        return ImmutableList.of(Pose.STANDING);
    }

    public AABB m_21270_(Pose pose) {
        double half = getType().getWidth() / 2.0;
        return new AABB(-half, 0, -half, half, getType().getHeight(), half);
    }
}
