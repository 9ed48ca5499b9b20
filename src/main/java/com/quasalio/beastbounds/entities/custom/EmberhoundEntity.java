/*
 * A tamable animal that a player can ride and steer. A player tames it with Items.f_42593_, which
 * is also its lure and its food. Once tamed, a main-hand click either puts the player on it or
 * toggles its flags. m_6071_ chooses between taming, riding, toggling and the parent's handling,
 * and setRiding does the mounting. While a Player is in m_6688_, m_7023_ copies that rider's
 * facing and input on each call, and m_7688_ searches neighbouring blocks for a floor spot when
 * the passenger leaves. m_8119_ also reapplies an effect to the rider on every call, and breeding
 * always yields a new ModEntities.EMBERHOUND.
 */
package com.quasalio.beastbounds.entities.custom;

import com.google.common.collect.UnmodifiableIterator;
import com.quasalio.beastbounds.entities.ModEntities;
import com.quasalio.beastbounds.entities.ai.EmberhoundAttackGoal;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.PlayerRideable;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.FollowParentGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.DismountHelper;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.ForgeEventFactory;

import org.jetbrains.annotations.Nullable;

public class EmberhoundEntity extends TamableAnimal implements PlayerRideable {
    /**
     * This class starts the idle animation once and never stops it.
     */
    public final AnimationState idleAnimationState = new AnimationState();
    public EmberhoundEntity(EntityType<? extends TamableAnimal> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        this.m_274367_(1.0F);
    }
    public static AttributeSupplier.Builder createAttributes(){
        // Six attributes are set on the Animal.m_21183_() base, e.g. 35.0 for f_22276_ and 0.3 for
        // f_22279_. That 0.3 is the speed that m_7023_ reads and may double.
        return Animal.m_21183_()
                .m_22268_(Attributes.f_22276_, 35.0)
                .m_22268_(Attributes.f_22279_, 0.3)
                .m_22268_(Attributes.f_22277_, 24.0)
                .m_22268_(Attributes.f_22285_, 2.0)
                .m_22268_(Attributes.f_22282_, 2.0)
                .m_22268_(Attributes.f_22281_, 2.0);
    }
    @Override
    protected void m_8099_(){
        // Two goals share priority 0 (FloatGoal and EmberhoundAttackGoal), and two share priority
        // 4 (FollowOwnerGoal and FollowParentGoal). Goals with equal priority do not preempt each
        // other, while a lower number outranks a higher one.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(0, new EmberhoundAttackGoal(this, 1.20, true));
        this.f_21345_.m_25352_(1, new BreedGoal(this, 1.0D));
        // The tempt item is the same one used for taming in m_6071_ and for food in m_6898_.
        // Changing only one of the three splits luring, taming and feeding.
        this.f_21345_.m_25352_(3, new TemptGoal(this, 1.2D, Ingredient.m_43929_(Items.f_42593_), true));
        // The owner is followed at speed 1.25 once more than 18 blocks away, and following stops
        // within 7 blocks. The false argument means it does not teleport by flight.
        this.f_21345_.m_25352_(4, new FollowOwnerGoal(this, 1.25D, 18.0F, 7.0F, false));
        this.f_21345_.m_25352_(4, new FollowParentGoal(this, 1.1D));
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 4.0F));
        this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
        // HurtByTargetGoal sits in the separate f_21346_ selector, so its priority 1 is not ranked
        // against the movement goals.
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
    }
    @Override
    public void m_8119_(){
        super.m_8119_();
        if(!idleAnimationState.m_216984_())
            idleAnimationState.m_216977_(this.f_19797_);
        // This runs on every call while a controlling passenger exists. It adds a fresh 300-tick
        // effect at amplifier 1 each time, so the effect stays topped up for as long as the rider
        // remains.
        if(this.m_6688_() != null){
            this.m_6688_().m_7292_(new MobEffectInstance(MobEffects.f_19607_, 300, 1));
        }
    }
    @Nullable
    protected SoundEvent m_7515_() {
        return SoundEvents.f_12617_;
    }

    @Nullable
    protected SoundEvent m_7975_(DamageSource pDamageSource) {
        return SoundEvents.f_12621_;
    }

    @Nullable
    protected SoundEvent m_5592_() {
        return SoundEvents.f_12618_;
    }

    /**
     * The branches are ordered: taming is checked first, then the tamed main-hand actions, and
     * anything left goes to super.m_6071_.
     */
    public InteractionResult m_6071_(Player pPlayer, InteractionHand pHand) {
        ItemStack itemstack = pPlayer.m_21120_(pHand);
        Item item = itemstack.m_41720_();
        Item itemForTaming = Items.f_42593_;
        // The taming branch is taken only when the item matches and m_21824_ is false. A tamed
        // animal clicked with the same item falls to the else branch.
        if (item == itemForTaming && !m_21824_()) {
            // When m_9236_().m_5776_() is true, the method returns CONSUME without touching the
            // stack or taming. Those steps happen only in the other branch.
            if (this.m_9236_().m_5776_()) {
                return InteractionResult.CONSUME;
            } else {
                // The stack shrinks by one unless f_35937_ is set. This happens before the tame
                // event, so the item is spent even if the event cancels taming.
                if (!pPlayer.m_150110_().f_35937_) {
                    itemstack.m_41774_(1);
                }

                // onAnimalTame returns true when the tame event is cancelled, so the owner, target
                // and flag changes below run only if nothing cancels it. SUCCESS is returned in
                // both cases.
                if (!ForgeEventFactory.onAnimalTame(this, pPlayer)) {
                    super.m_21828_(pPlayer);
                    this.f_21344_.m_26569_();
                    this.m_6710_(null);
                    this.m_9236_().m_7605_(this, (byte)7);
                    this.m_21839_(true);
                    this.m_21837_(true);
                }

                return InteractionResult.SUCCESS;
            }
        } else {
            // Only a tamed animal, clicked with the main hand while holding something m_6898_
            // rejects, is ridden or toggled. Off-hand clicks, food and untamed cases all reach
            // super.m_6071_.
            if (this.m_21824_() && pHand == InteractionHand.MAIN_HAND && !m_6898_(itemstack)) {
                // When m_6047_() is false, the player is put on through setRiding. Otherwise
                // m_21839_ receives the negation of m_21827_, and m_21837_ is then passed m_21827_
                // as read after that first call.
                if (!pPlayer.m_6047_()) {
                    this.setRiding(pPlayer);
                } else {
                    this.m_21839_(!m_21827_());
                    this.m_21837_(m_21827_());
                }
                return InteractionResult.SUCCESS;
            }
            return super.m_6071_(pPlayer, pHand);
        }
    }
    private void setRiding(Player pPlayer) {
        // m_21837_ is cleared first. The player then receives this entity's m_146908_ and
        // m_146909_ values before m_20329_(this) is called.
        this.m_21837_(false);
        pPlayer.m_146922_(this.m_146908_());
        pPlayer.m_146926_(this.m_146909_());
        pPlayer.m_20329_(this);
    }
    @Nullable
    public LivingEntity m_6688_() {
        // The cast requires m_146895_ to return null or a LivingEntity. null passes through
        // unchanged, but any other entity type throws ClassCastException.
        return (LivingEntity)this.m_146895_();
    }
    public void m_7023_(Vec3 pTravelVector) {
        // Only a Player returned by m_6688_ steers. Any other controlling entity, or none, falls
        // through to the parent's m_7023_ with the vector unchanged.
        if (this.m_20160_() && this.m_6688_() instanceof Player) {
            LivingEntity livingentity = this.m_6688_();
            this.m_146922_(livingentity.m_146908_());
            this.f_19859_ = this.m_146908_();
            // The rider's m_146909_ is applied at half its value. m_146908_ is copied in full and
            // mirrored into f_19859_, f_20883_ and f_20885_ so all of them match.
            this.m_146926_(livingentity.m_146909_() * 0.5F);
            this.m_19915_(this.m_146908_(), this.m_146909_());
            this.f_20883_ = this.m_146908_();
            this.f_20885_ = this.f_20883_;
            // Sideways input is halved and forward input is kept whole. For example, f_20900_ 1.0
            // and f_20902_ 1.0 give the vector (0.5, y, 1.0), where y is the incoming
            // pTravelVector.f_82480_.
            float sideways = livingentity.f_20900_ * 0.5F;
            float forward = livingentity.f_20902_;
            // When m_6109_() is false, the rotations above are still set, but neither the speed
            // nor super.m_7023_ is applied in this branch.
            if (this.m_6109_()) {
                float newSpeed = (float) this.m_21133_(Attributes.f_22279_);
                // The check reads state from Minecraft.m_91087_(). When m_90857_ reports true, the
                // attribute speed is doubled, e.g. 0.3 from createAttributes becomes 0.6.
                if (Minecraft.m_91087_().f_91066_.f_92091_.m_90857_()) {
                    newSpeed *= 2.0F;
                }
                this.m_7910_(newSpeed);
                super.m_7023_(new Vec3(sideways, pTravelVector.f_82480_, forward));
            }
        } else {
            super.m_7023_(pTravelVector);
        }

    }
    public Vec3 m_7688_(LivingEntity pLivingEntity) {
        Direction direction = this.m_6374_();
        // A direction on the Y axis goes straight to the parent. Horizontal directions use the
        // offsets from DismountHelper.m_38467_, taken around this entity's block position.
        if (direction.m_122434_() == Direction.Axis.Y) {
            return super.m_7688_(pLivingEntity);
        } else {
            int[][] offsets = DismountHelper.m_38467_(direction);
            BlockPos blockpos = this.m_20183_();
            BlockPos.MutableBlockPos mutablePos = new BlockPos.MutableBlockPos();
            UnmodifiableIterator<Pose> poseIterator = pLivingEntity.m_7431_().iterator();

            // For each pose, every offset is tried before moving on to the next pose. The first
            // spot whose floor level passes m_38439_, and whose shifted box passes m_38456_, is
            // returned after the passenger's pose is set to match.
            while(poseIterator.hasNext()) {
                Pose pose = poseIterator.next();
                AABB aabb = pLivingEntity.m_21270_(pose);

                for(int[] offset : offsets) {
                    // Only x and z are shifted, by offset[0] and offset[1]. y stays at this
                    // entity's block height, and the mutable position is reused for every try.
                    mutablePos.m_122178_(blockpos.m_123341_() + offset[0], blockpos.m_123342_(), blockpos.m_123343_() + offset[1]);
                    double floorLevel = this.m_9236_().m_45573_(mutablePos);
                    if (DismountHelper.m_38439_(floorLevel)) {
                        Vec3 vec3 = Vec3.m_82514_(mutablePos, floorLevel);
                        if (DismountHelper.m_38456_(this.m_9236_(), pLivingEntity, aabb.m_82383_(vec3))) {
                            pLivingEntity.m_20124_(pose);
                            return vec3;
                        }
                    }
                }
            }

            // If no pose and offset pair fits, the parent's m_7688_ chooses the spot instead.
            return super.m_7688_(pLivingEntity);
        }
    }
    public boolean m_6898_(ItemStack pStack) {
        // m_6071_ checks this method, so a tamed animal clicked with this item is never ridden or
        // toggled. That click goes to the parent handler instead.
        return pStack.m_150930_(Items.f_42593_);
    }
    public void m_6457_(ServerPlayer pServerPlayer) {
        super.m_6457_(pServerPlayer);
    }
    public void m_6452_(ServerPlayer pServerPlayer) {
        super.m_6452_(pServerPlayer);
    }
    public void m_8107_() {
        super.m_8107_();
    }
    public boolean m_5825_() {
        return true;
    }
    public boolean m_6126_() {
        return true;
    }
    public AgeableMob m_142606_(ServerLevel serverLevel, AgeableMob ageableMob){
        // The offspring type is always ModEntities.EMBERHOUND.get(). The ageableMob partner is
        // ignored, and only serverLevel is used.
        return ModEntities.EMBERHOUND.get().m_20615_(serverLevel);
    }
    public static boolean canSpawn(
            EntityType<EmberhoundEntity> entityType,
            LevelAccessor level,
            MobSpawnType spawnType,
            BlockPos pos,
            RandomSource random){
        // The cast assumes a ServerLevelAccessor; any other LevelAccessor throws
        // ClassCastException.
        return m_218104_(entityType, (ServerLevelAccessor) level, spawnType, pos, random);
    }
}
