// Stand-in for Minecraft. Adding an entity posts EntityJoinLevelEvent.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.server.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.*;

public class ServerLevel extends Level {
    private final DimensionDataStorage dataStorage;
    private final List<Entity> entities = new ArrayList<>();

    public ServerLevel(MinecraftServer server, DimensionDataStorage dataStorage) { super(server); this.dataStorage = dataStorage; }

    public DimensionDataStorage m_8895_() { return dataStorage; }
    public List<Entity> m_8583_() { return entities; }

    public void addFreshEntity(Entity entity) {
        // The join event cannot be cancelled here, while in Forge cancelling it keeps the entity
        // out.
        MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this));
        entities.add(entity);
    }
}
