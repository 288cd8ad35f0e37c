/* Stand-in for the server's API (stubs/). */
package net.minecraft.server.v1_7_R4;

import java.util.HashMap;
import java.util.Map;

public class EntityTypes {
    private static Map<String, Class<?>> c = new HashMap<>();
    private static Map<Integer, Class<?>> e = new HashMap<>();

    private static void a(Class<?> cls, String name, int id) {
        c.put(name, cls);
        e.put(id, cls);
    }

    /**
     * Drops the colours, which the server keeps as spawn-egg data.
     */
    private static void a(Class<?> cls, String name, int id, int eggColor, int spotColor) {
        a(cls, name, id);
    }
}
