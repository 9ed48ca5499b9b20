// Stand-in for the game's Direction: the six facings and their axes.
package net.minecraft.core;

public enum Direction {
    NORTH(Axis.Z, 0, -1), SOUTH(Axis.Z, 0, 1), WEST(Axis.X, -1, 0), EAST(Axis.X, 1, 0);

    private final Axis axis;
    private final int stepX;
    private final int stepZ;

    Direction(Axis axis, int stepX, int stepZ) {
        this.axis = axis;
        this.stepX = stepX;
        this.stepZ = stepZ;
    }

    public Axis m_122434_() {
        return axis;
    }

    public int getStepX() {
        return stepX;
    }

    public int getStepZ() {
        return stepZ;
    }

    /** The horizontal facing of a yaw in degrees; yaw 0 looks towards positive z. */
    public static Direction fromYRot(float yRot) {
        Direction[] byQuarter = {SOUTH, WEST, NORTH, EAST};
        return byQuarter[Math.floorMod(Math.round(yRot / 90.0F), 4)];
    }

    public enum Axis {
        X, Y, Z
    }
}
