// Stand-in for the game's AnimationState: whether a clip runs and the tick it started on.
package net.minecraft.world.entity;

public class AnimationState {
    private boolean started;
    private int startTick;

    public void m_216977_(int tickCount) {
        started = true;
        startTick = tickCount;
    }

    public void m_216973_() {
        started = false;
    }

    public boolean m_216984_() {
        return started;
    }

    public int getStartTick() {
        return startTick;
    }
}
