// Stand-in for Minecraft. The chat the player gets is kept.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;

public class ServerPlayer extends Player {
    public final List<Component> chat = new ArrayList<>();
    public int permissionLevel;

    public ServerPlayer(ServerLevel level) { super(level); }

    public boolean m_20310_(int level) { return permissionLevel >= level; }
    public void m_213846_(Component message) { chat.add(message); }
}
