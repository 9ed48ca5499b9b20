// Stand-in for the game's Animal: feeding its food puts it in love, and two parents breed an offspring.
package net.minecraft.world.entity.animal;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public abstract class Animal extends AgeableMob {
    private static final int LOVE_TICKS = 600;
    private int inLove;

    protected Animal(EntityType<? extends Animal> type, Level level) {
        super(type, level);
    }

    /** A plain rule: solid ground below. */
    public static boolean m_218104_(EntityType<? extends Animal> type, ServerLevelAccessor level, MobSpawnType spawnType,
                                    BlockPos pos, RandomSource random) {
        // Ignores light here, while the game also wants a spot bright enough and a ground block
        // that animals spawn on.
        return level.m_8055_(pos.m_7495_()).m_60804_(level, pos.m_7495_());
    }

    public boolean m_6898_(ItemStack stack) {
        return false;
    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (!m_6898_(stack)) {
            return super.m_6071_(player, hand);
        }
        if (m_9236_().m_5776_()) {
            return InteractionResult.CONSUME;
        }
        if (!player.m_150110_().f_35937_) {
            stack.m_41774_(1);
        }
        // Any animal is put in love here, while the game does this only for a grown animal that is
        // able to fall in love.
        inLove = LOVE_TICKS;
        return InteractionResult.SUCCESS;
    }

    public boolean isInLove() {
        return inLove > 0;
    }

    /** Breeds with the partner: the offspring comes from m_142606_, as a baby beside this parent. */
    public AgeableMob spawnChildFromBreeding(ServerLevel level, Animal partner) {
        AgeableMob child = m_142606_(level, partner);
        if (child != null) {
            child.setBaby(true);
            child.setPos(m_20185_(), m_20186_(), m_20189_());
            level.addFreshEntity(child);
        }
        inLove = 0;
        partner.inLove = 0;
        return child;
    }
}
