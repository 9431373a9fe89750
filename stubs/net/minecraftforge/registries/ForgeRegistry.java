// Stand-in for Forge. One registry for each registry key.
package net.minecraftforge.registries;

import java.util.*;

import net.minecraft.resources.*;

/**
 * A plain mutable map, so unlike Forge it never freezes and accepts duplicate entries.
 */
public class ForgeRegistry<T> extends HashMap<ResourceLocation, T> {
    private static final Map<ResourceKey<?>, ForgeRegistry<?>> REGISTRIES = new HashMap<>();

    @SuppressWarnings("unchecked")
    public static <T> ForgeRegistry<T> of(ResourceKey<ForgeRegistry<T>> key) {
        return (ForgeRegistry<T>) REGISTRIES.computeIfAbsent(key, k -> new ForgeRegistry<>());
    }

    public ResourceLocation getKey(T value) {
        return entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
    }
}
