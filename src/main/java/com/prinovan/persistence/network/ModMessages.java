/*
 * Sets up the mod's single network channel, named "<mod id>:messages", and the two packets that
 * cross it. OpenGuiPacket goes from server to client, and SaveConfigPacket goes from client to
 * server. Both are handled on the main thread.
 */
package com.prinovan.persistence.network;

import com.prinovan.persistence.item.ModItems;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

public class ModMessages {
    private static final String VERSION = "1";
    /**
     * This stays null until register() runs, and both send methods dereference it.
     */
    private static SimpleChannel INSTANCE;

    public static void register() {
        // Each side accepts only the exact string "1", so a client and a server with different
        // VERSION values refuse each other.
        INSTANCE = NetworkRegistry.ChannelBuilder.named(new ResourceLocation(ModItems.MOD_ID, "messages"))
                .networkProtocolVersion(() -> VERSION).clientAcceptedVersions(VERSION::equals).serverAcceptedVersions(VERSION::equals)
                .simpleChannel();

        // Discriminators 0 and 1 tell the packet types apart on the wire, so both sides must
        // number them the same way.
        INSTANCE.messageBuilder(OpenGuiPacket.class, 0, NetworkDirection.PLAY_TO_CLIENT)
                .decoder(OpenGuiPacket::new).encoder(OpenGuiPacket::toBytes).consumerMainThread(OpenGuiPacket::handle).add();
        INSTANCE.messageBuilder(SaveConfigPacket.class, 1, NetworkDirection.PLAY_TO_SERVER)
                .decoder(SaveConfigPacket::new).encoder(SaveConfigPacket::toBytes).consumerMainThread(SaveConfigPacket::handle).add();
    }

    public static void sendToServer(Object message) { INSTANCE.sendToServer(message); }

    /**
     * The PLAYER distributor delivers the message to this one player only.
     */
    public static void sendToPlayer(Object message, ServerPlayer player) { INSTANCE.send(PacketDistributor.PLAYER.with(() -> player), message); }
}
