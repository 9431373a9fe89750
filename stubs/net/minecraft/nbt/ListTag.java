// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.util.*;

public class ListTag extends ArrayList<Tag> implements Tag {
    public byte getId() { return 9; }
    /**
     * An index out of range throws here, unlike Minecraft, which returns an empty string.
     */
    public String m_128778_(int index) { return get(index) instanceof StringTag s ? s.value() : ""; }
}
