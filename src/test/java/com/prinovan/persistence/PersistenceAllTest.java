/*
 * JUnit tests drive the mod through the stubs. They cover registration, the wand opening the
 * editor, paging and typing, Done against Cancel and Escape, a save updating loaded mobs in both
 * levels, the join listener, and a save followed by a restart. Each test gets fresh instance
 * fields, so each has its own server and tag map. The mod loads once, while the client singleton
 * and the event bus are static and carry over between tests. Several tests change the setting
 * directly through data, bypassing the packet.
 */
package com.prinovan.persistence;

import static com.prinovan.persistence.example.PersistenceExample.*;
import static org.junit.jupiter.api.Assertions.*;

import com.prinovan.persistence.data.*;
import com.prinovan.persistence.network.*;

import java.util.*;

import net.minecraft.client.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.registries.*;
import org.junit.jupiter.api.*;

class PersistenceAllTest {
    final Map<String, CompoundTag> world = new HashMap<>();
    final MinecraftServer server = new MinecraftServer(world);
    final ServerLevel overworld = server.m_129880_(Level.f_46428_), nether = server.m_129880_(Level.f_46429_);
    /**
     * This is fetched through the nether, yet settingSurvivesRestart finds it saved under the
     * overworld's folder, so it is the copy every level shares.
     */
    final PersistenceData data = PersistenceData.get(nether);

    @BeforeAll static void load() throws Exception { FMLJavaModLoadingContext.load(PersistenceMod.class); }

    static Screen screen() { return Minecraft.m_91087_().screen; }

    /**
     * This writes straight into the shared data, with no packet and no permission check.
     */
    void setting(boolean all, String... mobs) {
        data.setPersistentMobs(List.of(mobs));
        data.setPersistenceAll(all);
    }

    @Test void loadRegistersWandTabAndMobListener() {
        Item wand = ForgeRegistries.ITEMS.get(new ResourceLocation("persistenceall", "persistence_wand"));
        CreativeModeTab tab = ForgeRegistry.of(Registries.f_279569_).get(new ResourceLocation("persistenceall", "persistence_tab"));
        assertEquals(1, wand.maxStackSize);
        // The stub's Component keeps the translation key, so the title reads as the key itself.
        assertEquals(List.of(new ItemStack(wand), "creativetab.persistence_tab"), List.of(tab.icon.get(), tab.title.getString()));
        assertEquals(List.of(new ItemStack(wand)), tab.getDisplayItems());
        // With fresh data Persistence All is on, so a zombie spawned through the join event comes
        // out persistent.
        assertTrue(spawn(EntityType.ZOMBIE, overworld).m_21532_());
    }

    @Test void wandOpensEditorWithSavedSettingOnlyFromServer() {
        ServerPlayer player = join(nether);
        setting(false, "minecraft:pig");
        // The client is a singleton, so a screen left open by an earlier test is closed first.
        Minecraft.m_91087_().m_91152_(null);
        // A Level with no server counts as client-side, and using the wand there must open no
        // screen.
        player.hands[0].getItem().m_7203_(new Level(null), player, InteractionHand.MAIN_HAND);
        assertNull(screen());
        // §c and §a are the colour codes of the OFF and ON labels.
        assertTrue(shown(useWand(player)).containsAll(List.of("minecraft:pig", "Persistence All: §cOFF")));
    }

    @Test void editorPagesOnAndKeepsTypedText() {
        Screen screen = useWand(join(overworld));
        for (int i = 0; i < 6; i++) {
            if (i > 0) click(screen, "+");
            typeInLastBox(screen, "mob" + i);
        }
        // Five boxes fit on a page, so the sixth entry, mob5, sits alone on page 2, which the
        // editor shows after the last +.
        assertEquals(List.of("Persistence Wand", "Page 2 / 10", "mob5", "+", "<", ">", "Persistence All: §aON", "Done", "Cancel"), shown(screen));
        // The arrows are set inactive at the first and last pages, and mouseClicked skips inactive
        // widgets.
        assertTrue(widget(screen, "<").f_93623_ && !widget(screen, ">").f_93623_);
        click(screen, "<");
        assertEquals(List.of("Page 1 / 10", "mob0", "mob1", "mob2", "mob3", "mob4", "+"), shown(screen).subList(1, 8));
        assertTrue(!widget(screen, "<").f_93623_ && widget(screen, ">").f_93623_);
        click(screen, ">");
        click(screen, "Persistence All");
        // Switching pages keeps typed text, and the toggle flips from ON to OFF.
        assertTrue(shown(screen).containsAll(List.of("mob5", "Persistence All: §cOFF")));

        // With 49 saved entries, one + makes the 50th box, after which + is no longer drawn.
        setting(true, Collections.nCopies(49, "mob").toArray(String[]::new));
        click(useWand(join(overworld)), "+");
        assertFalse(shown(screen()).contains("+"));
    }

    @Test void doneSendsTrimmedEntriesCancelAndEscapeNothing() {
        ServerPlayer player = join(overworld);
        typeInLastBox(useWand(player), "minecraft:pig");
        click(screen(), "Cancel");
        assertNull(screen());
        typeInLastBox(useWand(player), "minecraft:pig");
        // Key 256 is Escape; the editor must report it handled and close.
        assertTrue(screen().m_7933_(256, 0, 0) && screen() == null);
        // Neither closing path sends anything: there is no chat, the list is empty and Persistence
        // All keeps its default of on.
        assertTrue(player.chat.isEmpty() && data.getPersistentMobs().isEmpty() && data.isPersistenceAll());

        typeInLastBox(useWand(player), "  minecraft:zombie ");
        click(screen(), "+");
        click(screen(), "+");
        typeInLastBox(screen(), "minecraft:creeper");
        click(screen(), "Persistence All");
        click(screen(), "Done");
        assertNull(screen());
        // Surrounding spaces are trimmed, the empty middle box is dropped and order is kept.
        assertEquals(List.of("minecraft:zombie", "minecraft:creeper"), data.getPersistentMobs());
        assertFalse(data.isPersistenceAll());
    }

    // One copy, the overworld's, serves every level; only mobs whose persistence changes are counted.
    @Test void savingUpdatesLoadedMobsInEveryLevel() {
        setting(false);
        List<Mob> mobs = List.of(spawn(EntityType.ZOMBIE, overworld), spawn(EntityType.PIG, overworld),
                spawn(EntityType.CREEPER, nether), spawn(EntityType.ZOMBIE, nether));
        // Every mob is made persistent first, so a save has to take persistence away from the
        // unlisted ones.
        mobs.forEach(Mob::m_21530_);
        mobs.get(1).customName = Component.m_237113_("Pig");
        // If this level 0 save were applied, the two zombies would lose persistence and the next
        // save would report 2 updated mobs instead of 1.
        join(nether).permissionLevel = 0;
        ModMessages.sendToServer(new SaveConfigPacket(List.of(), false));
        ServerPlayer player = join(nether);
        ModMessages.sendToServer(new SaveConfigPacket(List.of("minecraft:zombie"), false));
        // The creeper is the only mob that is neither listed nor named, so it alone loses
        // persistence.
        assertEquals(List.of(true, true, false, true), mobs.stream().map(Mob::m_21532_).toList());
        assertEquals(List.of("minecraft:zombie"), PersistenceData.get(overworld).getPersistentMobs());
        ModMessages.sendToServer(new SaveConfigPacket(List.of(), true));
        // Turning everything on changes only the creeper back, so this save also reports 1.
        assertEquals(List.of(true, true, true, true), mobs.stream().map(Mob::m_21532_).toList());
        assertEquals(Collections.nCopies(2, "§a[Persistence] Saved config and updated 1 existing mobs!"),
                player.chat.stream().map(c -> c.getString()).toList());
    }

    @Test void joiningMobPersistsWhenListedOnServerOnly() {
        setting(false, "minecraft:creeper");
        assertTrue(spawn(EntityType.CREEPER, nether).m_21532_());
        assertFalse(spawn(EntityType.PIG, nether).m_21532_());
        setting(true);
        Mob clientMob = new Mob(EntityType.PIG, new Level(null));
        // A client Level has no addFreshEntity, so the join event is posted by hand.
        MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(clientMob, clientMob.m_9236_()));
        // Even with Persistence All on, a mob joining a client-side level is left unchanged.
        assertFalse(clientMob.m_21532_());
    }

    @Test void settingSurvivesRestart() {
        assertTrue(data.isPersistenceAll() && data.getPersistentMobs().isEmpty());
        setting(false, "minecraft:zombie");
        server.save();
        assertTrue(world.get("overworld/persistence_all_mobs").keySet().containsAll(List.of("PersistenceAll", "PersistentMobs")));
        // A new server on the same map is a restart, and reading through the nether still finds
        // the overworld's copy.
        PersistenceData loaded = PersistenceData.get(new MinecraftServer(world).m_129880_(Level.f_46429_));
        assertEquals(List.of("minecraft:zombie"), loaded.getPersistentMobs());
        assertFalse(loaded.isPersistenceAll());
        // A tag without either key loads with Persistence All on.
        assertTrue(PersistenceData.load(new CompoundTag()).isPersistenceAll());
    }
}
