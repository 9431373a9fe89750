/*
 * Item whose use handler runs only when the level's m_5776_ is false and the user is a
 * ServerPlayer. It then reads the shared PersistenceData and sends that player an OpenGuiPacket
 * with the current mob list and flag.
 */
package com.prinovan.persistence.item;

import com.prinovan.persistence.data.PersistenceData;
import com.prinovan.persistence.network.ModMessages;
import com.prinovan.persistence.network.OpenGuiPacket;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class PersistenceWandItem extends Item {
    public PersistenceWandItem(Properties properties) { super(properties); }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        if (!level.m_5776_() && player instanceof ServerPlayer serverPlayer) {
            PersistenceData data = PersistenceData.get(level);
            // The packet is given the live list from getPersistentMobs; no data is changed here.
            ModMessages.sendToPlayer(new OpenGuiPacket(data.getPersistentMobs(), data.isPersistenceAll()), serverPlayer);
        }
        // The held stack is returned unchanged in every case, with the level's m_5776_ value
        // passed as the second argument.
        return InteractionResultHolder.m_19092_(player.m_21120_(hand), level.m_5776_());
    }
}
