// Stand-in for the game's Player: abilities, an inventory, and the host's attack and use of entities.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final Abilities abilities = new Abilities();
    public final List<ItemStack> inventory = new ArrayList<>();

    public Player(Level level) {
        super(EntityType.f_20532_, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return AttributeSupplier.builder()
                .m_22268_(Attributes.f_22276_, 20.0)
                .m_22268_(Attributes.f_22279_, 0.1)
                .m_22268_(Attributes.f_22281_, 1.0);
    }

    public Abilities m_150110_() {
        return abilities;
    }

    /** Hits the target with the attack-damage attribute; when the hit lands, the held item acts on the target. */
    public boolean attack(Entity target) {
        boolean landed = target.m_6469_(m_9236_().m_269111_().playerAttack(this), (float) m_21133_(Attributes.f_22281_));
        if (landed && target instanceof LivingEntity living) {
            ItemStack stack = m_21205_();
            stack.m_41720_().m_7579_(stack, living, this);
        }
        return landed;
    }

    /** Uses a hand on an entity. */
    public InteractionResult interactOn(Entity entity, InteractionHand hand) {
        return entity instanceof Mob mob ? mob.interact(this, hand) : InteractionResult.PASS;
    }

    @Override
    public SoundSource m_5720_() {
        return SoundSource.PLAYERS;
    }
}
