/*
 * Mod entry point: the constructor registers the wand item and its creative tab on the mod event
 * bus, then builds the network channel.
 */
package com.prinovan.persistence;

import com.prinovan.persistence.item.ModCreativeTabs;
import com.prinovan.persistence.item.ModItems;
import com.prinovan.persistence.network.ModMessages;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(ModItems.MOD_ID)
public class PersistenceMod {
    public PersistenceMod() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModItems.register(modEventBus);
        ModCreativeTabs.register(modEventBus);
        // This fills the static channel that sendToServer and sendToPlayer need, so it must run
        // before either is called.
        ModMessages.register();
    }
}
