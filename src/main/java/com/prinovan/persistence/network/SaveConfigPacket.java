/*
 * Carries a mob id list and an apply-to-all flag to the server. There the handler stores them in
 * PersistenceData, then walks every mob in each level the server returns, setting or clearing
 * persistence to match. Its byte layout matches OpenGuiPacket's, so the read constructor and
 * toBytes must stay in step. Changes happen only when a sender exists and passes m_20310_(2). That
 * sender is then told how many mobs changed.
 */
package com.prinovan.persistence.network;

import com.prinovan.persistence.data.PersistenceData;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class SaveConfigPacket {
    private final List<String> persistentMobs;
    private final boolean persistenceAll;

    public SaveConfigPacket(List<String> persistentMobs, boolean persistenceAll) {
        this.persistentMobs = persistentMobs;
        this.persistenceAll = persistenceAll;
    }

    public SaveConfigPacket(FriendlyByteBuf buf) {
        this.persistentMobs = new ArrayList<>();
        // A count of 0 yields an empty list; the boolean is read last, mirroring toBytes.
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
        context.enqueueWork(() -> {
            ServerPlayer player = context.getSender();
            if (player != null && player.m_20310_(2)) {
                // Update global config
                PersistenceData data = PersistenceData.get(player.m_9236_());
                // The config is stored before any live mob is touched, so it is saved even if the
                // server lookup below returns null.
                data.setPersistentMobs(this.persistentMobs);
                data.setPersistenceAll(this.persistenceAll);

                // Update currently spawned mobs in all loaded levels
                MinecraftServer server = player.m_20194_();
                if (server != null) {
                    int updatedCount = 0;
                    for (ServerLevel level : server.m_129785_()) {
                        for (Entity entity : level.m_8583_()) {
                            if (entity instanceof Mob mob) {
                                // The flag wins outright. Otherwise the mob's registry key string
                                // must exactly match a list entry; for example, a list holding
                                // "minecraft:zombie" matches only that type. A mob with no key is
                                // never kept.
                                boolean shouldPersist = this.persistenceAll;
                                if (!shouldPersist) {
                                    ResourceLocation key = ForgeRegistries.ENTITY_TYPES.getKey(mob.m_6095_());
                                    if (key != null && this.persistentMobs.contains(key.toString())) {
                                        shouldPersist = true;
                                    }
                                }

                                if (shouldPersist) {
                                    // Only mobs not already flagged are changed and counted, so
                                    // resending the same config adds nothing for them.
                                    if (!mob.m_21532_()) {
                                        mob.m_21530_(); // marks the mob as persistent
                                        updatedCount++;
                                    }
                                } else if (!mob.m_8077_()) {
                                    // Clear the persistence flag by round-tripping the mob's saved data
                                    CompoundTag tag = new CompoundTag();
                                    // The mob's state is written to a fresh tag,
                                    // PersistenceRequired is set false, and the tag is loaded
                                    // back. Mobs where m_8077_ is true are skipped. Mobs whose tag
                                    // lacks the flag are neither reloaded nor counted.
                                    mob.m_20240_(tag);
                                    if (tag.m_128471_("PersistenceRequired")) {
                                        tag.m_128379_("PersistenceRequired", false);
                                        mob.m_20258_(tag);
                                        updatedCount++;
                                    }
                                }
                            }
                        }
                    }
                    // updatedCount totals mobs switched in either direction across all levels.
                    player.m_213846_(
                            Component.m_237113_("§a[Persistence] Saved config and updated " + updatedCount
                                    + " existing mobs!"));
                }
            }
        });
        context.setPacketHandled(true);
        return true;
    }
}
