/*
 * Declares the mod ID that the other registers and the event subscriber use, and defers
 * registration of the single wand item until register attaches ITEMS to an event bus.
 */
package com.prinovan.persistence.item;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final String MOD_ID = "persistenceall"; 

    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MOD_ID);

    public static final RegistryObject<Item> PERSISTENCE_WAND = ITEMS.register("persistence_wand",
            () -> new PersistenceWandItem(new Item.Properties().m_41487_(1)));

    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
