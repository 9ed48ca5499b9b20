// Stand-in for the game's KeyframeAnimations: keyframe values, and playing a clip on a model at a time.
package net.minecraft.client.animation;

import net.minecraft.client.model.HierarchicalModel;

import org.joml.Vector3f;

public final class KeyframeAnimations {
    private KeyframeAnimations() {
    }

    public static Vector3f m_253126_(double x, double y, double z) {
        return new Vector3f((float) x, (float) y, (float) z);
    }

    /** Degrees, turned into radians. */
    public static Vector3f m_253186_(double x, double y, double z) {
        return new Vector3f((float) Math.toRadians(x), (float) Math.toRadians(y), (float) Math.toRadians(z));
    }

    /** Scale factors, kept as the growth over 1. */
    public static Vector3f m_253004_(double x, double y, double z) {
        return new Vector3f((float) (x - 1), (float) (y - 1), (float) (z - 1));
    }

    /** Applies each channel of the clip, at the given time, to the part it names; parts the model lacks are passed over. */
    public static void animate(HierarchicalModel<?> model, AnimationDefinition clip, long millis, float scale) {
        float seconds = millis / 1000.0F;
        float time = clip.looping() && clip.lengthInSeconds() > 0 ? seconds % clip.lengthInSeconds() : seconds;
        clip.boneAnimations().forEach((name, channels) -> model.findPart(name).ifPresent(part -> {
            for (AnimationChannel channel : channels) {
                Keyframe[] frames = channel.keyframes();
                if (frames.length == 0) {
                    continue;
                }
                int from = 0;
                for (int i = 0; i < frames.length; i++) {
                    if (frames[i].timestamp() <= time) {
                        from = i;
                    }
                }
                int to = Math.min(from + 1, frames.length - 1);
                float span = frames[to].timestamp() - frames[from].timestamp();
                float alpha = span > 0 ? Math.max(0.0F, Math.min(1.0F, (time - frames[from].timestamp()) / span)) : 0.0F;
                channel.target().apply(part, frames[to].interpolation().apply(new Vector3f(), alpha, frames, from, to, scale));
            }
        }));
    }
}
