// The host's part of a run, through stubs/: a player uses the wand and types the arguments, mob ids, into it.
package com.prinovan.persistence.example;

import com.prinovan.persistence.*;
import com.prinovan.persistence.data.*;
import com.prinovan.persistence.item.*;

import java.util.*;

import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.nbt.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.registries.*;

/**
 * Runs the mod end to end on one simulated server: every level gets a zombie, a creeper and a pig,
 * an operator joins the overworld holding the wand, and main types each command-line argument into
 * its own editor box. It then toggles Persistence All off from its default of on and presses Done.
 * Next it prints the player's first chat line and each mob's persistence flag. Finally it saves
 * the world's tags, and a second server built on the same map acts as a restart whose saved
 * setting is read back. The static helpers are shared with the tests: shown renders a screen into
 * a recording GuiGraphics, and click and typeInLastBox go through the screen's own mouse and
 * typing handling.
 */
public class PersistenceExample {
    public static void main(String[] args) throws Exception {
        FMLJavaModLoadingContext.load(PersistenceMod.class);
        // Saved tags keyed by folder/name; both servers share this map, which is what makes the
        // second one a restart.
        Map<String, CompoundTag> world = new HashMap<>();
        MinecraftServer server = new MinecraftServer(world);
        List<Mob> mobs = new ArrayList<>();
        // These mobs spawn while the setting is still the default, Persistence All on, so each of
        // them starts out persistent.
        server.m_129785_().forEach(level -> mobs.addAll(spawnEachKind(level)));
        ServerPlayer player = join(server.m_129880_(Level.f_46428_));
        Screen screen = useWand(player);
        for (int i = 0; i < args.length; i++) {
            // The editor opens with exactly one empty box, so only the second and later arguments
            // need a new box from +.
            if (i > 0) click(screen, "+");
            typeInLastBox(screen, args[i]);
        }
        // This adds one more empty box after the last argument;
        // doneSendsTrimmedEntriesCancelAndEscapeNothing shows that an empty box adds nothing to
        // the saved list.
        click(screen, "+");
        click(screen, "Persistence All");
        click(screen, "Done");
        // get(0) throws IndexOutOfBoundsException if the save sent the player no chat message.
        System.out.println("Chat: " + player.chat.get(0).getString());
        printMobs(mobs);
        server.save();
        // The new server's storage starts with an empty cache, so the data is loaded from the
        // saved tags rather than reused.
        ServerLevel restarted = new MinecraftServer(world).m_129880_(Level.f_46428_);
        PersistenceData data = PersistenceData.get(restarted);
        System.out.println("After a restart: " + data.getPersistentMobs() + ", Persistence All " + data.isPersistenceAll());
    }

    static List<Mob> spawnEachKind(ServerLevel level) {
        // Each call adds one mob of each kind through spawn, so the join event applies the setting
        // current at that moment.
        return List.of(EntityType.ZOMBIE, EntityType.CREEPER, EntityType.PIG).stream().map(type -> spawn(type, level)).toList();
    }

    static void printMobs(List<Mob> mobs) {
        System.out.println("Mobs after Done:");
        mobs.forEach(mob -> System.out.println("  " + ForgeRegistries.ENTITY_TYPES.getKey(mob.m_6095_()) + " persistent " + mob.m_21532_()));
    }

    public static Mob spawn(EntityType<Mob> type, ServerLevel level) {
        Mob mob = new Mob(type, level);
        // addFreshEntity posts the join event before storing the mob, so the mod's listener has
        // already set the flag when spawn returns.
        level.addFreshEntity(mob);
        return mob;
    }

    public static ServerPlayer join(ServerLevel level) {
        ServerPlayer player = new ServerPlayer(level);
        // Level 4 lets the save go through; in savingUpdatesLoadedMobsInEveryLevel, a save from a
        // level 0 player changes nothing.
        player.permissionLevel = 4;
        level.addFreshEntity(player);
        player.hands[0] = new ItemStack(ModItems.PERSISTENCE_WAND.get());
        // The newest player replaces any earlier one as the client's player.
        return Minecraft.m_91087_().player = player;
    }

    public static Screen useWand(ServerPlayer player) {
        // The wand is used on the player's own server level;
        // wandOpensEditorWithSavedSettingOnlyFromServer shows that a client level opens no screen.
        player.hands[0].getItem().m_7203_(player.m_9236_(), player, InteractionHand.MAIN_HAND);
        System.out.println("Screen shows: " + shown(Minecraft.m_91087_().screen));
        return Minecraft.m_91087_().screen;
    }

    public static List<String> shown(Screen screen) {
        GuiGraphics graphics = new GuiGraphics();
        // Visible widgets draw in list order, so the strings come back in the order the screen
        // added its widgets.
        screen.m_88315_(graphics, 0, 0, 0);
        return graphics.drawn;
    }

    public static AbstractWidget widget(Screen screen, String label) {
        // Matching is by prefix, so "Persistence All" finds "Persistence All: §aON"; get() throws
        // NoSuchElementException when no widget matches.
        return screen.renderables.stream().filter(w -> w.message.getString().startsWith(label)).findFirst().get();
    }

    public static void click(Screen screen, String label) { click(screen, widget(screen, label)); }

    /**
     * The click lands one pixel inside the top-left corner, and the screen takes the first
     * visible, active widget containing that point, so clicking an inactive widget does nothing.
     */
    static void click(Screen screen, AbstractWidget widget) { screen.mouseClicked(widget.x + 1, widget.y + 1); }

    public static void typeInLastBox(Screen screen, String text) {
        // Boxes hidden by paging are filtered out, so the box chosen is the bottom one on the page
        // shown.
        List<AbstractWidget> boxes = screen.renderables.stream().filter(w -> w instanceof EditBox && w.f_93624_).toList();
        // The click focuses the box; characters typed without focus reach no box.
        click(screen, boxes.get(boxes.size() - 1));
        text.chars().forEach(c -> screen.charTyped((char) c));
    }
}
