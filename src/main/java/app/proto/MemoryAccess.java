/*
 * Exposes the libcore.io.Memory class through getMemoryClass and a DEFAULT_FLAGS constant of zero.
 */
package app.proto;

import libcore.io.Memory;

public final class MemoryAccess {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        Class<Memory> memoryClass = Memory.class;
    }

    public static Class getMemoryClass() {
        return Memory.class;
    }
}
