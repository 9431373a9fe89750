// Stand-in for Minecraft.
package net.minecraft.network;

import static java.nio.charset.StandardCharsets.*;

import io.netty.buffer.*;

public record FriendlyByteBuf(ByteBuf source) {
    public int readInt() { return source.readInt(); }
    public void writeInt(int value) { source.writeInt(value); }
    public boolean readBoolean() { return source.readBoolean(); }
    public void writeBoolean(boolean value) { source.writeBoolean(value); }

    public void m_130072_(String text, int maxLength) {
        if (text.length() > maxLength) throw new IllegalArgumentException("String too long");
        byte[] bytes = text.getBytes(UTF_8);
        // The prefix is a 4-byte int here, while Minecraft writes a VarInt.
        source.writeInt(bytes.length).writeBytes(bytes);
    }

    public String m_130136_(int maxLength) {
        String text = source.readCharSequence(source.readInt(), UTF_8).toString();
        if (text.length() > maxLength) throw new IllegalStateException("String too long");
        return text;
    }
}
