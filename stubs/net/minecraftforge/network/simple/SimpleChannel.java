// Stand-in for Forge. Carries each registered packet as bytes between the one client and the server.
package net.minecraftforge.network.simple;

import java.util.*;
import java.util.function.*;

import io.netty.buffer.*;
import net.minecraft.client.*;
import net.minecraft.network.*;
import net.minecraft.server.level.*;
import net.minecraftforge.network.*;

public class SimpleChannel {
    private final Map<Object, MessageBuilder<?>> messages = new HashMap<>();

    /**
     * The direction is ignored in this stub, while Forge rejects a packet that arrives going the
     * other way.
     */
    public <M> MessageBuilder<M> messageBuilder(Class<M> type, int id, NetworkDirection direction) { return new MessageBuilder<>(type, id); }

    public void sendToServer(Object message) { deliver(message, Minecraft.m_91087_().player); }

    /** One build runs both sides here; the one client gets a packet to the player it plays as. */
    public void send(PacketDistributor.PacketTarget target, Object message) {
        if (target.target() == Minecraft.m_91087_().player) deliver(message, null);
    }

    @SuppressWarnings("unchecked")
    private <M> void deliver(M message, ServerPlayer sender) {
        MessageBuilder<M> sent = (MessageBuilder<M>) messages.get(message.getClass());
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        buf.writeInt(sent.id);
        sent.encoder.accept(message, buf);
        messages.get(buf.readInt()).receive(buf, sender);
    }

    public class MessageBuilder<M> {
        private final Class<M> type;
        private final int id;
        private BiConsumer<M, FriendlyByteBuf> encoder;
        private Function<FriendlyByteBuf, M> decoder;
        private BiConsumer<M, Supplier<NetworkEvent.Context>> consumer;

        private MessageBuilder(Class<M> type, int id) {
            this.type = type;
            this.id = id;
        }

        public MessageBuilder<M> encoder(BiConsumer<M, FriendlyByteBuf> encoder) { this.encoder = encoder; return this; }
        public MessageBuilder<M> decoder(Function<FriendlyByteBuf, M> decoder) { this.decoder = decoder; return this; }
        public MessageBuilder<M> consumerMainThread(BiConsumer<M, Supplier<NetworkEvent.Context>> consumer) { this.consumer = consumer; return this; }

        public void add() {
            messages.put(type, this);
            messages.put(id, this);
        }

        /**
         * Decodes and runs the handler at once on the calling thread, so nothing is queued or sent
         * over a connection as in Forge.
         */
        private void receive(FriendlyByteBuf buf, ServerPlayer sender) { consumer.accept(decoder.apply(buf), () -> new NetworkEvent.Context(sender)); }
    }
}
