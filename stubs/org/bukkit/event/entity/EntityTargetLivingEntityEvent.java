/* Stand-in for the server's API (stubs/). */
package org.bukkit.event.entity;

import org.bukkit.event.Event;

public class EntityTargetLivingEntityEvent extends Event {
}
