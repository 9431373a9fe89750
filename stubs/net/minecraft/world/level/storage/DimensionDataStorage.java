// Stand-in for Minecraft. A level's saved data, kept in the world's tags as folder/name.
package net.minecraft.world.level.storage;

import java.util.*;
import java.util.function.*;

import net.minecraft.nbt.*;
import net.minecraft.world.level.saveddata.*;

public record DimensionDataStorage(Map<String, CompoundTag> world, String folder, Map<String, SavedData> cache) {
    public DimensionDataStorage(Map<String, CompoundTag> world, String folder) { this(world, folder + "/", new HashMap<>()); }

    @SuppressWarnings("unchecked")
    public <T extends SavedData> T m_164861_(Function<CompoundTag, T> loader, Supplier<T> factory, String name) {
        return (T) cache.computeIfAbsent(name, n -> world.containsKey(folder + n) ? loader.apply(world.get(folder + n)) : factory.get());
    }

    public void save() {
        cache.forEach((name, data) -> {
            if (data.dirty) world.put(folder + name, data.m_7176_(new CompoundTag()));
            data.dirty = false;
        });
    }
}
