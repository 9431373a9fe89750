// Stand-in for Forge.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public record EntityJoinLevelEvent(Entity getEntity, Level getLevel) {}
