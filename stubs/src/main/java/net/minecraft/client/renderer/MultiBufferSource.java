// Stand-in for the game's MultiBufferSource: hands out a buffer for each render type; the recording one keeps what was drawn.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.VertexConsumer;

public interface MultiBufferSource {
    VertexConsumer getBuffer(RenderType type);

    /** Nothing is really drawn: each buffer counts the corners put into it. */
    class Recording implements MultiBufferSource {
        public record Draw(RenderType type, int[] vertices) {
        }

        private final List<Draw> draws = new ArrayList<>();

        @Override
        public VertexConsumer getBuffer(RenderType type) {
            Draw draw = new Draw(type, new int[1]);
            draws.add(draw);
            return (x, y, z) -> draw.vertices()[0]++;
        }

        public List<Draw> draws() {
            return draws;
        }

        /** How many cubes (eight corners each) were drawn in all. */
        public int cubes() {
            return draws.stream().mapToInt(d -> d.vertices()[0]).sum() / 8;
        }
    }
}
