// Stand-in for Minecraft. Not a renderer: it keeps the strings drawn, so a run can print them.
package net.minecraft.client.gui;

import java.util.*;

public class GuiGraphics {
    public final List<String> drawn = new ArrayList<>();

    public void m_280509_(int x1, int y1, int x2, int y2, int argb) {}

    public void m_280056_(Font font, String text, int x, int y, int rgb, boolean shadow) { drawn.add(text); }
}
