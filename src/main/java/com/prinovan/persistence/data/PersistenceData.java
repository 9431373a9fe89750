/*
 * Holds the mob ID list and the flag that decide which mobs are made persistent, and converts them
 * to and from a CompoundTag under the keys "PersistenceAll" and "PersistentMobs". get returns one
 * shared instance from the data storage of the level keyed by Level.f_46428_, creating it through
 * load or the constructor when needed.
 */
package com.prinovan.persistence.data;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.saveddata.SavedData;

public class PersistenceData extends SavedData {
    
    private List<String> persistentMobs = new ArrayList<>();
    /**
     * Defaults to true, so a tag without the key and the fallback in get both persist every mob.
     */
    private boolean persistenceAll = true; 

    /**
     * Returns the live list rather than a copy, and changes made through it do not call m_77762_.
     */
    public List<String> getPersistentMobs() { return persistentMobs; }
    public void setPersistentMobs(List<String> newList) {
        // Stores the caller's list itself; each setter calls m_77762_ after assigning.
        this.persistentMobs = newList;
        this.m_77762_(); 
    }

    public boolean isPersistenceAll() { return persistenceAll; }
    public void setPersistenceAll(boolean val) {
        this.persistenceAll = val;
        this.m_77762_();
    }

    public static PersistenceData load(CompoundTag pTag) {
        PersistenceData data = new PersistenceData();
        
        // A missing key leaves the default of true.
        if (pTag.m_128441_("PersistenceAll")) {
            data.persistenceAll = pTag.m_128471_("PersistenceAll");
        }

        // 9 = list tag, 8 = string tag
        if (pTag.m_128425_("PersistentMobs", 9)) {
            ListTag listTag = pTag.m_128437_("PersistentMobs", 8);
            for (int i = 0; i < listTag.size(); i++) {
                data.persistentMobs.add(listTag.m_128778_(i));
            }
        }
        return data;
    }

    @Override
    public CompoundTag m_7176_(CompoundTag pCompoundTag) {
        pCompoundTag.m_128379_("PersistenceAll", persistenceAll);

        ListTag listTag = new ListTag();
        for (String mobId : persistentMobs) {
            listTag.add(StringTag.m_129297_(mobId));
        }
        pCompoundTag.m_128365_("PersistentMobs", listTag);
        return pCompoundTag;
    }

    public static PersistenceData get(Level level) {
        if (level instanceof ServerLevel serverLevel) {
            // Every server level resolves to the level keyed by Level.f_46428_, so all of them
            // share the single record named "persistence_all_mobs".
            ServerLevel overworld = serverLevel.m_7654_().m_129880_(Level.f_46428_);
            if (overworld != null) {
                return overworld.m_8895_().m_164861_(
                    PersistenceData::load, 
                    PersistenceData::new, 
                    "persistence_all_mobs"
                );
            }
        }
        // Fallback for a non-server level or a missing target level: a fresh instance with
        // defaults that is attached to no storage, so nothing set on it is kept.
        return new PersistenceData();
    }
}
