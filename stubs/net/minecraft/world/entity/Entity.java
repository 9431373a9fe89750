// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.server.*;
import net.minecraft.world.level.*;

public class Entity {
    private final EntityType<?> type;
    private final Level level;

    public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }

    public EntityType<?> m_6095_() { return type; }
    public Level m_9236_() { return level; }
    public MinecraftServer m_20194_() { return level.m_7654_(); }
}
