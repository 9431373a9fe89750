// Stand-in for Minecraft.
package net.minecraft.world;

public record InteractionResultHolder<T>(T object, String result) {
    public static <T> InteractionResultHolder<T> m_19092_(T object, boolean clientSide) { return new InteractionResultHolder<>(object, clientSide ? "SUCCESS" : "CONSUME"); }
}
