// Stand-in for Minecraft.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.*;

/**
 * The button is made before its builder here, unlike Minecraft, whose build step makes it.
 */
public class Button extends AbstractWidget {
    private final OnPress onPress;

    private Button(Component message, OnPress onPress) { this.message = message; this.onPress = onPress; }

    public static Builder m_253074_(Component message, OnPress onPress) { return new Builder(new Button(message, onPress)); }

    @Override public void onClick() { onPress.onPress(this); }

    public interface OnPress { void onPress(Button button); }

    public record Builder(Button m_253136_) {
        public Builder m_252987_(int x, int y, int width, int height) { m_253136_.place(x, y, width, height); return this; }
    }
}
