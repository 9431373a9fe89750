// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.level.*;

public class Mob extends Entity {
    private boolean persistenceRequired;
    public Component customName;

    public Mob(EntityType<? extends Mob> type, Level level) { super(type, level); }

    public boolean m_21532_() { return persistenceRequired; }
    public void m_21530_() { persistenceRequired = true; }
    public boolean m_8077_() { return customName != null; }

    /**
     * Only PersistenceRequired is written; Minecraft saves the whole mob.
     */
    public CompoundTag m_20240_(CompoundTag tag) { tag.m_128379_("PersistenceRequired", persistenceRequired); return tag; }
    public void m_20258_(CompoundTag tag) { persistenceRequired = tag.m_128471_("PersistenceRequired"); }
}
