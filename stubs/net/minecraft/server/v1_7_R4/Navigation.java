/* Stand-in for the server's API (stubs/). */
package net.minecraft.server.v1_7_R4;

public class Navigation {
    private PathEntity path;

    /**
     * Always succeeds at once; the server's path search can fail and return false.
     */
    public boolean a(double x, double y, double z, double speed) {
        path = new PathEntity(x, y, z);
        return true;
    }

    public String toString() {
        return String.valueOf(path);
    }
}
