/* Stand-in for the server's API (stubs/). */
package org.bukkit.entity;

public interface Wolf extends Animals {
    boolean isAngry();

    void setAngry(boolean angry);
}
