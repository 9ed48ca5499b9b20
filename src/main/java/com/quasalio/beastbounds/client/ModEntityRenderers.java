/*
 * Client-side registration of renderers for the mod's three arrow projectiles and its eleven mobs,
 * plus the shadow stalker's layer definition. Each arrow gets an anonymous ArrowRenderer that
 * differs only in the texture it returns. The mob lines map the same entity types to the same
 * factories as ClientModEvents, and those renderers still depend on their models' layer
 * definitions being registered under each LAYER_LOCATION.
 */
package com.quasalio.beastbounds.client;

import com.quasalio.beastbounds.client.model.ShadowStalkerModel;
import com.quasalio.beastbounds.entities.ModEntities;
import com.quasalio.beastbounds.entities.custom.FrostbiteArrowEntity;
import com.quasalio.beastbounds.entities.custom.FumeArrowEntity;
import com.quasalio.beastbounds.entities.custom.SoulfireArrowEntity;

import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "beastbounds", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ModEntityRenderers {

    @SuppressWarnings({"ConstantValue", "DataFlowIssue"})
    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {

        // Projectile renderers
        event.registerEntityRenderer(ModEntities.SOULFIRE_ARROW.get(), context ->
                new ArrowRenderer<SoulfireArrowEntity>(context) {
                    // Each arrow type gets its own anonymous subclass, so the generic type matches
                    // the entity type registered with it.
                    @Override
                    public ResourceLocation m_5478_(SoulfireArrowEntity entity) {
                        // A new ResourceLocation is built on each call, naming the same path under
                        // textures/entity/projectiles each time.
                        return new ResourceLocation("beastbounds", "textures/entity/projectiles/soulfire_arrow.png");
                    }
                });
        // Same shape as the soulfire arrow; only the entity type and texture path differ.
        event.registerEntityRenderer(ModEntities.FROSTBITE_ARROW.get(), context ->
                new ArrowRenderer<FrostbiteArrowEntity>(context) {
                    @Override
                    public ResourceLocation m_5478_(FrostbiteArrowEntity entity) {
                        return new ResourceLocation("beastbounds", "textures/entity/projectiles/frostbite_arrow.png");
                    }
                });
        // Same shape again, for the fume arrow's entity type and texture.
        event.registerEntityRenderer(ModEntities.FUME_ARROW.get(), context ->
                new ArrowRenderer<FumeArrowEntity>(context) {
                    @Override
                    public ResourceLocation m_5478_(FumeArrowEntity fumeArrowEntity) {
                        return new ResourceLocation("beastbounds", "textures/entity/projectiles/fume_arrow.png");
                    }
                });

        // Mob renderers
        event.registerEntityRenderer(ModEntities.SHADOW_STALKER.get(), ShadowStalkerRenderer::new);
        // Each factory builds its model from the matching LAYER_LOCATION, so that key needs a
        // registered definition.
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

    /**
     * Only the shadow stalker's layer is registered here; the other mobs' layers come from the
     * other registration class.
     */
    @SubscribeEvent
    public static void registerLayer(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // createBodyLayer is passed as a supplier, so the geometry is built when the event asks
        // for it.
        event.registerLayerDefinition(ShadowStalkerModel.LAYER_LOCATION, ShadowStalkerModel::createBodyLayer);
    }
}
