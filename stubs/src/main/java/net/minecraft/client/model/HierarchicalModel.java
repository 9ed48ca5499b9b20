// Stand-in for the game's HierarchicalModel: a model with a root part that plays animation clips on the parts they name.
package net.minecraft.client.model;

import java.util.Optional;

import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimations;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;

public abstract class HierarchicalModel<E extends Entity> extends EntityModel<E> {
    public abstract ModelPart m_142109_();

    public Optional<ModelPart> findPart(String name) {
        return m_142109_().findDescendant(name);
    }

    /** Plays a started state's clip at the time since it started (20 ticks a second). */
    protected void m_233381_(AnimationState state, AnimationDefinition clip, float ageInTicks) {
        if (state.m_216984_()) {
            KeyframeAnimations.animate(this, clip, (long) ((ageInTicks - state.getStartTick()) * 50.0F), 1.0F);
        }
    }

    /** Plays a walk clip by how far and how fast the limbs have swung. */
    protected void m_267799_(AnimationDefinition clip, float limbSwing, float limbSwingAmount, float maxSpeed, float scaleFactor) {
        KeyframeAnimations.animate(this, clip, (long) (limbSwing * 50.0F * maxSpeed), Math.min(limbSwingAmount * scaleFactor, 1.0F));
    }
}
