/*
 * Defers registration of one creative tab that is built from a supplier of a wand ItemStack, a
 * component made from the key "creativetab.persistence_tab", and a callback that outputs only the
 * wand. register must be given an event bus before the DeferredRegister adds the tab.
 */
package com.prinovan.persistence.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = 
            DeferredRegister.create(Registries.f_279569_, ModItems.MOD_ID);

    public static final RegistryObject<CreativeModeTab> PERSISTENCE_TAB = CREATIVE_MODE_TABS.register("persistence_tab",
            () -> CreativeModeTab.builder()
                    .m_257737_(() -> new ItemStack(ModItems.PERSISTENCE_WAND.get()))
                    .m_257941_(Component.m_237115_("creativetab.persistence_tab"))
                    .m_257501_((itemDisplayParameters, output) -> {
                        output.m_246326_(ModItems.PERSISTENCE_WAND.get());
                    })
                    .m_257652_()
    );

    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
