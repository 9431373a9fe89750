// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.resources.*;
import net.minecraftforge.registries.*;

public class EntityType<T extends Entity> {
    public static final EntityType<Mob> ZOMBIE = register("zombie"), CREEPER = register("creeper"), PIG = register("pig");

    private static <T extends Entity> EntityType<T> register(String name) {
        EntityType<T> type = new EntityType<>();
        ForgeRegistries.ENTITY_TYPES.put(new ResourceLocation("minecraft", name), type);
        return type;
    }
}
