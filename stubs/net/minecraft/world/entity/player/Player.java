// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class Player extends Entity {
    public final ItemStack[] hands = new ItemStack[1];

    public Player(Level level) { super(null, level); }

    /**
     * There is one hand here, with no off hand.
     */
    public ItemStack m_21120_(InteractionHand hand) { return hands[hand.ordinal()]; }
}
