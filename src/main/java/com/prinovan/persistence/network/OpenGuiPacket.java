/*
 * Carries a list of mob id strings and a persist-everything flag. It writes them to a buffer and
 * reads them back. On receipt, it passes both to ClientAccess.openPersistenceScreen through the
 * game's work queue.
 */
package com.prinovan.persistence.network;

import com.prinovan.persistence.client.ClientAccess;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class OpenGuiPacket {
    private final List<String> persistentMobs;
    private final boolean persistenceAll;

    public OpenGuiPacket(List<String> persistentMobs, boolean persistenceAll) {
        this.persistentMobs = persistentMobs;
        this.persistenceAll = persistenceAll;
    }

    public OpenGuiPacket(FriendlyByteBuf buf) {
        this.persistentMobs = new ArrayList<>();
        // The wire layout is an int count, then that many strings (each passed 32500), then the
        // boolean. This must read in exactly the order toBytes writes, or later fields are
        // misread.
        int size = buf.readInt();
        for (int i = 0; i < size; i++) {
            this.persistentMobs.add(buf.m_130136_(32500));
        }
        this.persistenceAll = buf.readBoolean();
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.writeInt(persistentMobs.size());
        for (String mob : persistentMobs) {
            buf.m_130072_(mob, 32500);
        }
        buf.writeBoolean(persistenceAll);
    }

    public boolean handle(Supplier<NetworkEvent.Context> ctx) {
        NetworkEvent.Context context = ctx.get();
        // The screen opening is deferred to the main thread. The packet is marked handled
        // immediately, before that work runs.
        context.enqueueWork(() -> {
            ClientAccess.openPersistenceScreen(this.persistentMobs,
                    this.persistenceAll);
        });
        context.setPacketHandled(true);
        return true;
    }
}
