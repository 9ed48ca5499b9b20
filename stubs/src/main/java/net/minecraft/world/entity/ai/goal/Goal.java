// Stand-in for the game's Goal: what a mob may do, with its start, tick, stop and keep-going checks.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

public abstract class Goal {
    public abstract boolean m_8036_();

    public boolean m_8045_() {
        return m_8036_();
    }

    public void m_8056_() {
    }

    public void m_8041_() {
    }

    public void m_8037_() {
    }

    /** Flags keep goals apart in the real host; this one runs every goal that may start. */
    public void m_7021_(EnumSet<Flag> flags) {
    }

    /** A delay in ticks as this host counts them: goals tick every tick here. */
    protected int m_183277_(int ticks) {
        return ticks;
    }

    public enum Flag {
        MOVE, LOOK, TARGET
    }
}
