// Stand-in for Minecraft. Typed characters go at the end of the text.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.*;
import net.minecraft.network.chat.*;

public class EditBox extends AbstractWidget {
    private String value = "";
    private int maxLength = 32;

    public EditBox(Font font, int x, int y, int width, int height, Component message) {
        place(x, y, width, height);
        m_93666_(message);
    }

    public void m_94199_(int maxLength) { this.maxLength = maxLength; }
    public String m_94155_() { return value; }
    public void m_94144_(String text) { value = text.length() > maxLength ? text.substring(0, maxLength) : text; }
    /**
     * Every character is accepted here, unlike Minecraft's EditBox, which drops characters not
     * allowed in chat.
     */
    public void charTyped(char c) { m_94144_(value + c); }
    @Override public void render(GuiGraphics graphics) { graphics.m_280056_(null, value, x, y, 0xE0E0E0, true); }
}
