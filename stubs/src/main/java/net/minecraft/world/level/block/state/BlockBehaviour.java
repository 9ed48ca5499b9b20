// Stand-in for the game's BlockBehaviour: a block's properties, kept plain (solid or not, liquid or not).
package net.minecraft.world.level.block.state;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) {
        this.properties = properties;
    }

    public static class Properties {
        boolean solid = true;
        boolean liquid;

        /** Fresh properties: a solid block. */
        public static Properties m_284310_() {
            return new Properties();
        }

        public Properties notSolid() {
            solid = false;
            return this;
        }

        public Properties liquid() {
            solid = false;
            liquid = true;
            return this;
        }
    }
}
