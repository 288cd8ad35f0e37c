/* Stand-in for the server's API (stubs/). */
package net.minecraft.server.v1_7_R4;

public abstract class EntityGolem extends EntityCreature {
}
