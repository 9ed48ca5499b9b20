/*
 * Draws the blazeling mob with a BlazelingModel and one fixed texture. The model's parts are
 * looked up from the layer registered under BlazelingModel.LAYER_LOCATION, so that layer
 * definition must be registered before this constructor runs.
 */
package com.quasalio.beastbounds.client;

import com.quasalio.beastbounds.client.model.BlazelingModel;
import com.quasalio.beastbounds.entities.custom.BlazelingEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

@SuppressWarnings({"ConstantValue", "DataFlowIssue"})
public class BlazelingRenderer extends MobRenderer<BlazelingEntity, BlazelingModel<BlazelingEntity>> {
    // One shared location for every blazeling, resolved under the beastbounds namespace.
    public static final ResourceLocation TEXTURE =
            new ResourceLocation("beastbounds", "textures/entity/blazeling.png");

    public BlazelingRenderer(EntityRendererProvider.Context context) {
        super(context, new BlazelingModel<>(context.m_174023_(BlazelingModel.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(BlazelingEntity entity) {
        return TEXTURE;
    }

    @Override
    protected boolean m_6512_(BlazelingEntity entity) {
        // Passes the entity through unchanged, so the result is exactly MobRenderer's answer for
        // this entity.
        return super.m_6512_(entity);
    }


}
