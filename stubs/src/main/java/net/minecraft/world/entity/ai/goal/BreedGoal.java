// Stand-in for the game's BreedGoal: kept inert here (it never starts).
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.animal.Animal;

public class BreedGoal extends Goal {
    public BreedGoal(Animal animal, double speedModifier) {
    }

    @Override
    public boolean m_8036_() {
        return false;
    }
}
