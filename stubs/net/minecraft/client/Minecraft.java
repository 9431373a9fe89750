// Stand-in for Minecraft: the one client.
package net.minecraft.client;

import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.server.level.*;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Font font = new Font();
    public Screen screen;
    public ServerPlayer player;

    public static Minecraft m_91087_() { return INSTANCE; }

    public void m_91152_(Screen screen) {
        this.screen = screen;
        // The screen gets a fixed 427 by 240 size here, while Minecraft uses the window's scaled
        // size.
        if (screen != null) screen.init(this, 427, 240);
    }
}
