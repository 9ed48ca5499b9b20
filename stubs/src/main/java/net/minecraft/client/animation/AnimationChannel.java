// Stand-in for the game's AnimationChannel: keyframes for one property of one part.
package net.minecraft.client.animation;

import net.minecraft.client.model.geom.ModelPart;

import org.joml.Vector3f;

public record AnimationChannel(Target target, Keyframe... keyframes) {
    @FunctionalInterface
    public interface Target {
        void apply(ModelPart part, Vector3f value);
    }

    public static final class Targets {
        private Targets() {
        }

        /** Offsets the part's position. */
        public static final Target f_232250_ = (part, v) -> {
            part.x += v.x;
            part.y += v.y;
            part.z += v.z;
        };
        /** Turns the part. */
        public static final Target f_232251_ = (part, v) -> {
            part.f_104203_ += v.x;
            part.f_104204_ += v.y;
            part.zRot += v.z;
        };
        /** Grows the part. */
        public static final Target f_232252_ = (part, v) -> {
            part.xScale += v.x;
            part.yScale += v.y;
            part.zScale += v.z;
        };
    }

    @FunctionalInterface
    public interface Interpolation {
        Vector3f apply(Vector3f dest, float alpha, Keyframe[] keyframes, int from, int to, float scale);
    }

    public static final class Interpolations {
        private Interpolations() {
        }

        /** Straight from one keyframe to the next. */
        public static final Interpolation f_232229_ = (dest, alpha, keyframes, from, to, scale) ->
                keyframes[from].target().lerp(keyframes[to].target(), alpha, dest).mul(scale);
    }
}
