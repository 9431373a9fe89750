/*
 * When a Mob joins a level whose m_5776_ is false, this calls m_21530_ on it if the stored flag is
 * on or its entity type's registry key is in the stored list. It skips the call when m_21532_
 * already returns true.
 */
package com.prinovan.persistence.event;

import com.prinovan.persistence.data.PersistenceData;
import com.prinovan.persistence.item.ModItems;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = ModItems.MOD_ID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class MobEvents {
    @SubscribeEvent
    public static void onEntityJoinLevel(EntityJoinLevelEvent event) {
        if (event.getLevel().m_5776_() || !(event.getEntity() instanceof Mob mob)) return;

        PersistenceData data = PersistenceData.get(event.getLevel());
        
        boolean shouldPersist = data.isPersistenceAll();
        
        if (!shouldPersist) {
            // The key is compared as a string such as "minecraft:zombie", so list entries only
            // match in the full namespace:path form.
            ResourceLocation mobId = ForgeRegistries.ENTITY_TYPES.getKey(mob.m_6095_());
            if (mobId != null && data.getPersistentMobs().contains(mobId.toString())) {
                shouldPersist = true;
            }
        }
        
        if (shouldPersist && !mob.m_21532_()) {
            mob.m_21530_();
        }
    }
}
