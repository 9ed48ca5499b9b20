// Stand-in for the game's BowItem: a shot makes the arrow from the arrow item and sends it off along the shooter's look.
package net.minecraft.world.item;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.level.Level;

public class BowItem extends Item {
    public BowItem(Item.Properties properties) {
        super(properties);
    }

    public AbstractArrow shoot(Level level, Player shooter, ItemStack arrows) {
        AbstractArrow arrow = ((ArrowItem) arrows.m_41720_()).m_6394_(level, arrows, shooter);
        arrow.shoot(shooter.m_20154_(), 3.0F);
        level.addFreshEntity(arrow);
        if (!shooter.m_150110_().f_35937_) {
            arrows.m_41774_(1);
        }
        return arrow;
    }
}
