/* Stand-in for the server's API (stubs/). */
package net.minecraft.server.v1_7_R4;

/**
 * Keeps only the point the path leads to.
 */
public class PathEntity {
    private final double x, y, z;

    public PathEntity(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public String toString() {
        return x + " " + y + " " + z;
    }
}
