/* Stand-in for the server's API (stubs/). */
package org.bukkit.event;

public abstract class Event {
}
