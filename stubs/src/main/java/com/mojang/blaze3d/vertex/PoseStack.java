// Stand-in for the game's PoseStack: a stack of transforms.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix4f;

public class PoseStack {
    private final Deque<Matrix4f> poses = new ArrayDeque<>();

    public PoseStack() {
        poses.push(new Matrix4f());
    }

    public void pushPose() {
        poses.push(new Matrix4f(poses.peek()));
    }

    public void popPose() {
        poses.pop();
    }

    public void translate(float x, float y, float z) {
        poses.peek().translate(x, y, z);
    }

    public void rotateZYX(float zRot, float yRot, float xRot) {
        poses.peek().rotateZYX(zRot, yRot, xRot);
    }

    public void m_85841_(float x, float y, float z) {
        poses.peek().scale(x, y, z);
    }

    /**
     * Bare matrix here; the game returns a Pose with pose and normal matrices.
     */
    public Matrix4f last() {
        return poses.peek();
    }
}
