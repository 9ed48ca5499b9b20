/*
 * Registers the mod's single mob effect, rooted, created by RootedEffect's constructor under the
 * beastbounds namespace.
 */
package com.quasalio.beastbounds.effects;

import com.quasalio.beastbounds.effects.custom.RootedEffect;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEffects {
    public static final DeferredRegister<MobEffect> MOB_EFFECTS =
            DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "beastbounds");

    public static final RegistryObject<MobEffect> ROOTED = MOB_EFFECTS.register("rooted", RootedEffect::new);

    /**
     * Attaches MOB_EFFECTS to the given bus. ROOTED only resolves to a registered effect after
     * this call.
     */
    public static void register(IEventBus eventBus) {
        MOB_EFFECTS.register(eventBus);
    }
}
