/*
 * Draws the deep sea angler with its base texture and adds a second pass from an EyesLayer that
 * uses a separate emissive texture. The base model and the layer share the renderer's model, so
 * the emissive texture must match its UV layout.
 */
package com.quasalio.beastbounds.client;

import com.quasalio.beastbounds.client.model.DeepSeaAnglerModel;
import com.quasalio.beastbounds.entities.custom.DeepSeaAnglerEntity;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.resources.ResourceLocation;

public class DeepSeaAnglerRenderer extends MobRenderer<DeepSeaAnglerEntity, DeepSeaAnglerModel<DeepSeaAnglerEntity>> {
    private static final ResourceLocation TEXTURE =
            new ResourceLocation("beastbounds", "textures/entity/deep_sea_angler.png");

    public DeepSeaAnglerRenderer(EntityRendererProvider.Context context) {
        // Builds the model from the layer registered under DeepSeaAnglerModel.LAYER_LOCATION; 0.5f
        // is the shadow radius.
        super(context, new DeepSeaAnglerModel<>(context.m_174023_(DeepSeaAnglerModel.LAYER_LOCATION)), 0.5f);
        // An anonymous EyesLayer is registered on this renderer, so it is drawn after the base
        // model on every frame this renderer draws.
        this.m_115326_(new EyesLayer<DeepSeaAnglerEntity, DeepSeaAnglerModel<DeepSeaAnglerEntity>>(this) {
            // Held per layer instance; only one such layer is created per renderer.
            private final ResourceLocation GLOW =
                    new ResourceLocation("beastbounds", "textures/entity/deep_sea_angler_emissive.png");

            @Override
            public RenderType m_5708_() {
                // Builds the layer's render type from GLOW instead of the base TEXTURE, so only
                // the emissive image is drawn in this pass.
                return RenderType.m_110488_(GLOW);
            }
        });
    }

    @Override
    public ResourceLocation m_5478_(DeepSeaAnglerEntity entity) {
        return TEXTURE;
    }
}
