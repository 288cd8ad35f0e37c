/* Stand-in for the server's API (stubs/). */
package net.minecraft.server.v1_7_R4;

public class EntityWolf extends EntityAnimal {
    /**
     * A plain field here; the server keeps this flag in entity metadata.
     */
    private boolean angry;

    public boolean isAngry() {
        return angry;
    }

    public void setAngry(boolean angry) {
        this.angry = angry;
    }

    public String toString() {
        return super.toString() + " angry " + angry;
    }
}
