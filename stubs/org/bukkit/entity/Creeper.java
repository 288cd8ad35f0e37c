/* Stand-in for the server's API (stubs/). */
package org.bukkit.entity;

public interface Creeper extends Monster {
}
