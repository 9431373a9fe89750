// Stand-in for Minecraft. A new server on the same world's saved tags is a restart.
package net.minecraft.server;

import java.util.*;

import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.*;

public class MinecraftServer {
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();

    public MinecraftServer(Map<String, CompoundTag> world) {
        // Only two levels exist here; Minecraft also has the End.
        for (ResourceKey<Level> key : List.of(Level.f_46428_, Level.f_46429_)) {
            levels.put(key, new ServerLevel(this, new DimensionDataStorage(world, key.location().path())));
        }
    }

    public ServerLevel m_129880_(ResourceKey<Level> key) { return levels.get(key); }
    public Iterable<ServerLevel> m_129785_() { return levels.values(); }
    public void save() { levels.values().forEach(level -> level.m_8895_().save()); }
}
