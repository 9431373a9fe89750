// Stand-in for Minecraft. A level with no server is a client's.
package net.minecraft.world.level;

import net.minecraft.resources.*;
import net.minecraft.server.*;

public class Level {
    public static final ResourceKey<Level> f_46428_ = new ResourceKey<>(new ResourceLocation("minecraft", "overworld"));
    public static final ResourceKey<Level> f_46429_ = new ResourceKey<>(new ResourceLocation("minecraft", "the_nether"));
    private final MinecraftServer server;

    public Level(MinecraftServer server) { this.server = server; }

    public boolean m_5776_() { return server == null; }
    public MinecraftServer m_7654_() { return server; }
}
