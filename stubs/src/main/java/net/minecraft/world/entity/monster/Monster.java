// Stand-in for the game's Monster: hostile mobs with an attack damage.
package net.minecraft.world.entity.monster;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public abstract class Monster extends PathfinderMob {
    protected Monster(EntityType<? extends Monster> type, Level level) {
        super(type, level);
    }

    /** Plain defaults for monsters. */
    public static AttributeSupplier.Builder m_33035_() {
        return m_21183_().m_22268_(Attributes.f_22281_, 2.0);
    }

    /** A plain rule: solid ground below. */
    public static boolean m_219013_(EntityType<? extends Monster> type, ServerLevelAccessor level, MobSpawnType spawnType,
                                    BlockPos pos, RandomSource random) {
        // Checks only the block below in this stub, while the game also needs a difficulty above
        // peaceful and a spot dark enough.
        return level.m_8055_(pos.m_7495_()).m_60804_(level, pos.m_7495_());
    }

    @Override
    public SoundSource m_5720_() {
        return SoundSource.HOSTILE;
    }
}
