// Stand-in for the game's LookControl: keeps the point a mob was last told to look at.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

public class LookControl {
    private Vec3 lookAt;

    public LookControl(Mob mob) {
    }

    public void m_24946_(double x, double y, double z) {
        lookAt = new Vec3(x, y, z);
    }

    public void m_148051_(Entity entity) {
        m_24946_(entity.m_20185_(), entity.m_20188_(), entity.m_20189_());
    }

    public Vec3 getLookAt() {
        return lookAt;
    }
}
