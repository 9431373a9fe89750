// Stand-in for Minecraft.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.*;
import net.minecraft.network.chat.*;

public abstract class AbstractWidget {
    public boolean f_93624_ = true, f_93623_ = true;
    public int x, y, width, height;
    public Component message;

    void place(int x, int y, int width, int height) { this.x = x; this.y = y; this.width = width; this.height = height; }

    public void m_253211_(int y) { this.y = y; }
    public void m_93666_(Component message) { this.message = message; }
    public void onClick() {}
    /**
     * Only the message text is recorded; Minecraft's widgets render themselves fully.
     */
    public void render(GuiGraphics graphics) { graphics.m_280056_(null, message.getString(), x, y, 0xFFFFFF, true); }
}
