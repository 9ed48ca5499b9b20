// Stand-in for the game's RenderType: how something is drawn, and with which texture.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public final class RenderType {
    private final String kind;
    private final ResourceLocation texture;

    private RenderType(String kind, ResourceLocation texture) {
        this.kind = kind;
        this.texture = texture;
    }

    /** The host's plain entity drawing. */
    public static RenderType entity(ResourceLocation texture) {
        return new RenderType("entity", texture);
    }

    public static RenderType m_110473_(ResourceLocation texture) {
        return new RenderType("m_110473_", texture);
    }

    /** Drawn at full brightness. */
    public static RenderType m_110488_(ResourceLocation texture) {
        return new RenderType("eyes", texture);
    }

    public String kind() {
        return kind;
    }

    public ResourceLocation texture() {
        return texture;
    }

    @Override
    public String toString() {
        return kind + "(" + texture + ")";
    }
}
