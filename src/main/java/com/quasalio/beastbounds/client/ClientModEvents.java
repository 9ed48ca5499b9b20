/*
 * Client-side registration that ties each of the mod's eleven mobs to its renderer and its model
 * geometry. Each mob pairs a model class, whose static LAYER_LOCATION and createBodyLayer describe
 * its parts, with a renderer whose constructor looks up that same LAYER_LOCATION from the renderer
 * context. registerLayerDefinitions supplies the geometry under each key, and registerRenderers
 * maps each entity type from ModEntities to a renderer factory. A renderer can only be built once
 * its key has a definition, so the two lists must be kept in step when a mob is added or renamed.
 */
package com.quasalio.beastbounds.client;

import com.quasalio.beastbounds.client.model.BlazelingModel;
import com.quasalio.beastbounds.client.model.DeepSeaAnglerModel;
import com.quasalio.beastbounds.client.model.EmberhoundModel;
import com.quasalio.beastbounds.client.model.FrostRevenantModel;
import com.quasalio.beastbounds.client.model.FumeStalkerModel;
import com.quasalio.beastbounds.client.model.GargoyleSentinelModel;
import com.quasalio.beastbounds.client.model.GhoulMinerModel;
import com.quasalio.beastbounds.client.model.HollowHuskModel;
import com.quasalio.beastbounds.client.model.MossbackTurtleModel;
import com.quasalio.beastbounds.client.model.RootCreeperModel;
import com.quasalio.beastbounds.client.model.ShadowStalkerModel;
import com.quasalio.beastbounds.entities.ModEntities;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "beastbounds", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ClientModEvents {

    /**
     * Holds both registration methods; the annotation limits it to the client distribution and the
     * mod event bus.
     */
    @Mod.EventBusSubscriber(modid = "beastbounds", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class ClientSetup {
        /**
         * Maps each mob type to a renderer factory.
         */
        public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
            // get() resolves the registered entity type, and each constructor reference serves as
            // the factory that is handed a renderer context whenever a renderer is needed.
            event.registerEntityRenderer(ModEntities.SHADOW_STALKER.get(), ShadowStalkerRenderer::new);

            // Each renderer below builds its model from the matching model's LAYER_LOCATION, so a
            // mob added here also needs a line in registerLayerDefinitions under that same key.
            event.registerEntityRenderer(ModEntities.BLAZELING.get(), BlazelingRenderer::new);
            event.registerEntityRenderer(ModEntities.FROST_REVENANT.get(), FrostRevenantRenderer::new);
            event.registerEntityRenderer(ModEntities.MOSSBACK_TURTLE.get(), MossbackTurtleRenderer::new);
            event.registerEntityRenderer(ModEntities.GHOUL_MINER.get(), GhoulMinerRenderer::new);
            event.registerEntityRenderer(ModEntities.GARGOYLE_SENTINEL.get(), GargoyleSentinelRenderer::new);
            event.registerEntityRenderer(ModEntities.ROOT_CREEPER.get(), RootCreeperRenderer::new);
            event.registerEntityRenderer(ModEntities.HOLLOW_HUSK.get(), HollowHuskRenderer::new);
            event.registerEntityRenderer(ModEntities.FUME_STALKER.get(), FumeStalkerRenderer::new);
            event.registerEntityRenderer(ModEntities.DEEP_SEA_ANGLER.get(), DeepSeaAnglerRenderer::new);
            event.registerEntityRenderer(ModEntities.EMBERHOUND.get(), EmberhoundRenderer::new);
        }

        @SubscribeEvent
        public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
            // createBodyLayer is passed as a supplier, so the geometry is built when the event
            // asks for it, not at this call.
            event.registerLayerDefinition(ShadowStalkerModel.LAYER_LOCATION, ShadowStalkerModel::createBodyLayer);

            // Keys and suppliers here mirror the renderer list above, one line per mob in the same
            // order.
            event.registerLayerDefinition(BlazelingModel.LAYER_LOCATION, BlazelingModel::createBodyLayer);
            event.registerLayerDefinition(FrostRevenantModel.LAYER_LOCATION, FrostRevenantModel::createBodyLayer);
            event.registerLayerDefinition(MossbackTurtleModel.LAYER_LOCATION, MossbackTurtleModel::createBodyLayer);
            event.registerLayerDefinition(GhoulMinerModel.LAYER_LOCATION, GhoulMinerModel::createBodyLayer);
            event.registerLayerDefinition(GargoyleSentinelModel.LAYER_LOCATION, GargoyleSentinelModel::createBodyLayer);
            event.registerLayerDefinition(RootCreeperModel.LAYER_LOCATION, RootCreeperModel::createBodyLayer);
            event.registerLayerDefinition(HollowHuskModel.LAYER_LOCATION, HollowHuskModel::createBodyLayer);
            event.registerLayerDefinition(FumeStalkerModel.LAYER_LOCATION, FumeStalkerModel::createBodyLayer);
            event.registerLayerDefinition(DeepSeaAnglerModel.LAYER_LOCATION, DeepSeaAnglerModel::createBodyLayer);
            event.registerLayerDefinition(EmberhoundModel.LAYER_LOCATION, EmberhoundModel::createBodyLayer);
        }

    }
}
