// Stand-in for the game's ModelPart: a baked part with its cubes, children, pose and the pose it was built with.
package net.minecraft.client.model.geom;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Optional;
import java.util.stream.Stream;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import org.joml.Vector4f;

public final class ModelPart {
    public float x;
    public float y;
    public float z;
    /** Rotation about x. */
    public float f_104203_;
    /** Rotation about y. */
    public float f_104204_;
    public float zRot;
    public float xScale = 1;
    public float yScale = 1;
    public float zScale = 1;
    public boolean visible = true;
    private final List<float[]> cubes;
    private final Map<String, ModelPart> children;
    private PartPose initialPose = PartPose.m_171419_(0, 0, 0);

    /** Each cube is {x, y, z, width, height, depth} in sixteenths of a block. */
    public ModelPart(List<float[]> cubes, Map<String, ModelPart> children) {
        this.cubes = cubes;
        this.children = children;
    }

    public void setInitialPose(PartPose pose) {
        initialPose = pose;
        m_233569_();
    }

    /** Back to the pose it was built with. */
    public void m_233569_() {
        x = initialPose.x();
        y = initialPose.y();
        z = initialPose.z();
        f_104203_ = initialPose.xRot();
        f_104204_ = initialPose.yRot();
        zRot = initialPose.zRot();
        xScale = yScale = zScale = 1;
    }

    public ModelPart m_171324_(String name) {
        ModelPart child = children.get(name);
        if (child == null) {
            throw new NoSuchElementException("Can't find part " + name);
        }
        return child;
    }

    /** This part and every part below it. */
    public Stream<ModelPart> m_171331_() {
        return Stream.concat(Stream.of(this), children.values().stream().flatMap(ModelPart::m_171331_));
    }

    /** The nearest part below this one with the name. */
    public Optional<ModelPart> findDescendant(String name) {
        if (children.containsKey(name)) {
            return Optional.of(children.get(name));
        }
        return children.values().stream().map(c -> c.findDescendant(name)).flatMap(Optional::stream).findFirst();
    }

    /** Draws its cubes and its children under its pose: the eight corners of each cube go to the buffer. */
    public void m_104306_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay,
                          float red, float green, float blue, float alpha) {
        if (!visible) {
            return;
        }
        poseStack.pushPose();
        poseStack.translate(x / 16.0F, y / 16.0F, z / 16.0F);
        poseStack.rotateZYX(zRot, f_104204_, f_104203_);
        poseStack.m_85841_(xScale, yScale, zScale);
        for (float[] cube : cubes) {
            for (int corner = 0; corner < 8; corner++) {
                Vector4f point = new Vector4f(
                        (cube[0] + ((corner & 1) == 0 ? 0 : cube[3])) / 16.0F,
                        (cube[1] + ((corner & 2) == 0 ? 0 : cube[4])) / 16.0F,
                        (cube[2] + ((corner & 4) == 0 ? 0 : cube[5])) / 16.0F, 1.0F).mul(poseStack.last());
                buffer.vertex(point.x, point.y, point.z);
            }
        }
        for (ModelPart child : children.values()) {
            child.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }
        poseStack.popPose();
    }
}
