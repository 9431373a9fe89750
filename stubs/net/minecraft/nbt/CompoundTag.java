// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag extends HashMap<String, Tag> {
    private record ByteTag(boolean value) implements Tag {
        public byte getId() { return 1; }
    }

    public Tag m_128365_(String key, Tag tag) { return put(key, tag); }
    public void m_128379_(String key, boolean value) { put(key, new ByteTag(value)); }
    public boolean m_128441_(String key) { return containsKey(key); }
    /**
     * Only an exact id matches here, while Minecraft's also lets type 99 match any numeric tag.
     */
    public boolean m_128425_(String key, int type) { return containsKey(key) && get(key).getId() == type; }
    public boolean m_128471_(String key) { return get(key) instanceof ByteTag b && b.value(); }

    public ListTag m_128437_(String key, int type) {
        return get(key) instanceof ListTag list && (list.isEmpty() || list.get(0).getId() == type) ? list : new ListTag();
    }
}
