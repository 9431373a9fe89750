// Stand-in for Minecraft. A screen of widgets, taking a player's clicks and typing.
package net.minecraft.client.gui.screens;

import java.util.*;

import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.*;
import net.minecraft.network.chat.*;

public abstract class Screen {
    public final List<AbstractWidget> renderables = new ArrayList<>();
    public int f_96543_, f_96544_;
    protected Font f_96547_;
    private AbstractWidget focused;

    protected Screen(Component title) {}

    public void init(Minecraft minecraft, int width, int height) {
        f_96547_ = minecraft.font;
        f_96543_ = width;
        f_96544_ = height;
        m_7856_();
    }

    protected void m_7856_() {}

    protected <T extends AbstractWidget> T m_142416_(T widget) {
        renderables.add(widget);
        return widget;
    }

    public void m_7379_() { Minecraft.m_91087_().m_91152_(null); }

    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        renderables.stream().filter(w -> w.f_93624_).forEach(w -> w.render(graphics));
    }

    /**
     * This draws nothing here, while Minecraft dims the background.
     */
    public void m_280273_(GuiGraphics graphics) {}
    /**
     * This always returns false here, while Minecraft's Screen closes on Escape (256) when m_7043_
     * allows.
     */
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) { return false; }
    public boolean m_7043_() { return true; }

    public void mouseClicked(int x, int y) {
        focused = renderables.stream().filter(w -> w.f_93624_ && w.f_93623_ && x >= w.x && y >= w.y && x < w.x + w.width && y < w.y + w.height)
                .findFirst().orElse(null);
        if (focused != null) focused.onClick();
    }

    public void charTyped(char c) {
        if (focused instanceof EditBox box && box.f_93624_) box.charTyped(c);
    }
}
