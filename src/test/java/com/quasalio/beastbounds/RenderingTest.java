/*
 * Renders each of the mod's entity types on one shared client level into a
 * MultiBufferSource.Recording and checks what was drawn. The checks cover texture locations and
 * their files, cube counts, the root creeper's hidden state, invisible stalkers, baby scaling and
 * the angler's extra eyes layer. Models are also baked from EntityRenderers.LAYERS, to check that
 * unknown layers and parts throw and that the frost revenant's attack clip moves its right arm.
 * Every render goes through render, which builds a fresh renderer for the entity's type on each
 * call.
 */
package com.quasalio.beastbounds;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.vertex.PoseStack;
import com.quasalio.beastbounds.client.model.FrostRevenantModel;
import com.quasalio.beastbounds.client.model.ShadowStalkerModel;
import com.quasalio.beastbounds.entities.ModEntities;
import com.quasalio.beastbounds.entities.custom.EmberhoundEntity;
import com.quasalio.beastbounds.entities.custom.FrostRevenantEntity;
import com.quasalio.beastbounds.entities.custom.MossbackTurtleEntity;
import com.quasalio.beastbounds.entities.custom.RootCreeperEntity;

import java.util.List;
import java.util.NoSuchElementException;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.RegistryObject;

import org.joml.Vector3f;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The client's renderers, models and clips, drawn into a recording buffer. */
class RenderingTest {
    /**
     * One client level, built with true and shared by every test; entities are created on it but
     * never ticked here.
     */
    private static final Level CLIENT = new Level(true);

    @BeforeAll
    static void load() {
        // Runs once before any entity type is created on CLIENT.
        TestWorld.load();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Entity> MultiBufferSource.Recording render(T entity, PoseStack pose) {
        // The unchecked cast ties the type to T so that create returns a renderer for T; each call
        // records into a new buffer, so draws never mix between renders.
        MultiBufferSource.Recording buffer = new MultiBufferSource.Recording();
        EntityRenderers.create((EntityType<T>) entity.getType()).m_7392_(entity, 0.0F, 0.0F, pose, buffer, 0);
        return buffer;
    }

    private static MultiBufferSource.Recording render(Entity entity) {
        // A fresh PoseStack per call; callers that inspect the pose afterwards pass their own.
        return render(entity, new PoseStack());
    }

    @Test
    void everyTypeDrawsWithItsTexture() {
        for (RegistryObject<EntityType<?>> type : ModEntities.ENTITY_TYPES.getEntries()) {
            Entity entity = type.get().m_20615_(CLIENT);
            // Root creepers draw nothing until revealed, so the empty render is checked first and
            // the creeper is revealed before the texture check.
            if (entity instanceof RootCreeperEntity creeper) {
                assertTrue(render(creeper).draws().isEmpty(), "hidden until revealed");
                creeper.reveal();
            }
            MultiBufferSource.Recording buffer = render(entity);
            String name = type.getId().getPath();
            // Arrow types draw from the projectiles folder, e.g. fume_arrow maps to
            // textures/entity/projectiles/fume_arrow.png, while others use textures/entity/; the
            // file must also exist on the classpath.
            String folder = name.endsWith("_arrow") ? "textures/entity/projectiles/" : "textures/entity/";
            assertEquals(new ResourceLocation("beastbounds", folder + name + ".png"), buffer.draws().get(0).type().texture());
            assertNotNull(getClass().getResource("/assets/beastbounds/" + folder + name + ".png"), name + " texture");
            // Arrows are exempt from the cube count; every other type must draw at least one cube.
            assertTrue(name.endsWith("_arrow") || buffer.cubes() > 0, name + " draws its cubes");
        }
    }

    @Test
    void stalkersDrawNothingWhileInvisible() {
        for (var type : List.of(ModEntities.SHADOW_STALKER.get(), ModEntities.FUME_STALKER.get())) {
            Entity stalker = type.m_20615_(CLIENT);
            // With m_6842_(true) set, both stalker types must leave the recording with no draws at
            // all.
            stalker.m_6842_(true);
            assertTrue(render(stalker).draws().isEmpty());
        }
    }

    @Test
    void babiesDrawAtFortyFivePercent() {
        EmberhoundEntity pup = ModEntities.EMBERHOUND.get().m_20615_(CLIENT);
        MossbackTurtleEntity hatchling = ModEntities.MOSSBACK_TURTLE.get().m_20615_(CLIENT);
        for (var baby : List.of(pup, hatchling)) {
            PoseStack pose = new PoseStack();
            // The same pose is reused: its last entry shows a scale of 1.0 after an adult render
            // and 0.45 once the entity is made a baby, within 1e-6.
            render(baby, pose);
            assertEquals(1.0F, pose.last().getScale(new Vector3f()).x, 1.0E-6);
            baby.setBaby(true);
            render(baby, pose);
            assertEquals(0.45F, pose.last().getScale(new Vector3f()).x, 1.0E-6);
        }
    }

    @Test
    void anglerAddsItsEmissiveEyesLayer() {
        MultiBufferSource.Recording buffer = render(ModEntities.DEEP_SEA_ANGLER.get().m_20615_(CLIENT));
        // Two draws: the body, then an eyes layer with the emissive texture whose first vertex
        // equals the body's, so the same model is drawn again.
        assertEquals(2, buffer.draws().size());
        assertEquals("eyes", buffer.draws().get(1).type().kind());
        assertEquals(new ResourceLocation("beastbounds", "textures/entity/deep_sea_angler_emissive.png"),
                buffer.draws().get(1).type().texture());
        assertEquals(buffer.draws().get(0).vertices()[0], buffer.draws().get(1).vertices()[0], "the same model drawn again");
    }

    @Test
    void modelsBakeFromTheirLayersAndClipsMoveTheirParts() {
        EntityRendererProvider.Context context = new EntityRendererProvider.Context(EntityRenderers.LAYERS);
        // Baking a layer that was never registered throws IllegalArgumentException, and asking the
        // stalker's root for a head child throws NoSuchElementException.
        assertThrows(IllegalArgumentException.class,
                () -> context.m_174023_(new ModelLayerLocation(new ResourceLocation("beastbounds", "nothing"), "main")));
        ModelPart stalker = context.m_174023_(ShadowStalkerModel.LAYER_LOCATION);
        assertThrows(NoSuchElementException.class, () -> stalker.m_171324_("head"));

        FrostRevenantModel<FrostRevenantEntity> model = new FrostRevenantModel<>(context.m_174023_(FrostRevenantModel.LAYER_LOCATION));
        ModelPart arm = model.m_142109_().m_171324_("RIGHTARM");
        FrostRevenantEntity revenant = ModEntities.FROST_REVENANT.get().m_20615_(CLIENT);
        // The fourth argument is 10 on the first two calls; this first call fixes the arm's rest
        // rotation before any clip runs.
        model.m_6973_(revenant, 0, 0, 10, 0, 0);
        float rest = arm.f_104203_;
        // Starting the clip at 0 puts the next call at 10 half a second in, where the arm sits at
        // rest plus -57.5 degrees, about -1.0036 radians; the call at 2 must give a different
        // angle.
        revenant.attackAnimationState.m_216977_(0);
        model.m_6973_(revenant, 0, 0, 10, 0, 0);
        assertEquals(rest + Math.toRadians(-57.5), arm.f_104203_, 1.0E-4, "half a second into the attack clip");
        model.m_6973_(revenant, 0, 0, 2, 0, 0);
        assertNotEquals(rest + Math.toRadians(-57.5), arm.f_104203_, 1.0E-4);
    }
}
