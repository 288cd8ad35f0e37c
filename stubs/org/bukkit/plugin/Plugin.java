/* Stand-in for the server's API (stubs/). */
package org.bukkit.plugin;

public interface Plugin {
}
