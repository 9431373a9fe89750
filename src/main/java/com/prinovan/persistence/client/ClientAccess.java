/*
 * Wraps a single static call that builds a PersistenceScreen from the given mob list and flag and
 * passes it to the Minecraft client instance.
 */
package com.prinovan.persistence.client;

import java.util.List;

import net.minecraft.client.Minecraft;

public class ClientAccess {
    public static void openPersistenceScreen(List<String> mobs, boolean persistenceAll) {
        Minecraft.m_91087_().m_91152_(new PersistenceScreen(mobs, persistenceAll));
    }
}
