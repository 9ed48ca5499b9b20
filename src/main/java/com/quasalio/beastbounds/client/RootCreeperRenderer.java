/*
 * Draws the root creeper with a RootCreeperModel built from the layer registered under
 * RootCreeperModel.LAYER_LOCATION, with 0.5f as the shadow radius. It overrides only the texture
 * lookup, so drawing is left to MobRenderer.
 */
package com.quasalio.beastbounds.client;

import com.quasalio.beastbounds.client.model.RootCreeperModel;
import com.quasalio.beastbounds.entities.custom.RootCreeperEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

@SuppressWarnings({"DataFlowIssue", "ConstantValue"})
public class RootCreeperRenderer extends MobRenderer<RootCreeperEntity, RootCreeperModel<RootCreeperEntity>> {
    public static final ResourceLocation TEXTURE = new ResourceLocation("beastbounds", "textures/entity/root_creeper.png");

    public RootCreeperRenderer(EntityRendererProvider.Context context) {
        super(context, new RootCreeperModel<>(context.m_174023_(RootCreeperModel.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(RootCreeperEntity entity) {
        // Returns the same TEXTURE for every root creeper, whatever its state.
        return TEXTURE;
    }
}
