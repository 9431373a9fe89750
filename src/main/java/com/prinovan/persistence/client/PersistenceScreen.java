/*
 * Client-side editor for a list of mob ID strings plus one on/off flag, shown five rows per page.
 * mobList is the master copy: loadPageData fills the page's EditBoxes from it and savePageData
 * writes their text back. Paging, adding a row and Done each call savePageData first, so typed
 * text survives. The list is capped at 50 entries, which is ten pages. Done trims the entries,
 * drops blank ones and sends the list and flag to the server in a SaveConfigPacket, while Cancel
 * and Escape close without sending anything.
 */
package com.prinovan.persistence.client;

import com.prinovan.persistence.network.ModMessages;
import com.prinovan.persistence.network.SaveConfigPacket;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class PersistenceScreen extends Screen {
    private final int imageWidth = 220;
    private final int imageHeight = 255;
    private int leftPos;
    private int topPos;
    /**
     * Working copy of every entry, blank ones included; the entry at index currentPage * 5 + i is
     * shown in slot i.
     */
    private final List<String> mobList = new ArrayList<>();
    private boolean persistenceAll;
    private int currentPage = 0;
    
    /**
     * One EditBox per row, reused on every page; rows past the end of mobList are hidden rather
     * than removed.
     */
    private final EditBox[] slots = new EditBox[5];
    private Button btnAdd, btnPrev, btnNext, btnToggleAll;

    public PersistenceScreen(List<String> initialMobs, boolean persistenceAll) {
        super(Component.m_237113_("Persistence Wand"));
        this.mobList.addAll(initialMobs);
        this.persistenceAll = persistenceAll;
    }

    @Override protected void m_7856_() {
        super.m_7856_();
        // If m_7856_ runs again after the slots exist, the current page's text is copied into
        // mobList first, because the loop below replaces every EditBox and loadPageData would
        // otherwise refill them from older values.
        if (slots[0] != null) savePageData();
        this.leftPos = (this.f_96543_ - imageWidth) / 2;
        this.topPos = (this.f_96544_ - imageHeight) / 2;
        
        // Keeps at least one editable row on page 0; saveAndClose drops it again if it is still
        // blank.
        if (mobList.isEmpty()) {
            mobList.add("");
        }

        // Rows start 25 px below the panel top and are 24 px apart, so slot 4 sits at topPos +
        // 121.
        for (int i = 0; i < 5; i++) {
            slots[i] = new EditBox(this.f_96547_, this.leftPos + 26, this.topPos + 25 + i * 24, 168, 16, Component.m_237113_("Mob ID"));
            slots[i].m_94199_(32500);
            this.m_142416_(slots[i]);
        }

        // The y given here is overwritten by loadPageData. Example: with 5 entries on page 0, a
        // click makes 6 entries, 6 > 5 moves to page 1, and the new blank entry shows in slot 0.
        btnAdd = Button.m_253074_(Component.m_237113_("+"), b -> {
            savePageData();
            if (mobList.size() < 50) {
                mobList.add("");
                if (mobList.size() > (currentPage + 1) * 5) currentPage++;
                loadPageData();
            }
        }).m_252987_(this.leftPos + 26, 0, 168, 18).m_253136_();
        m_142416_(btnAdd);

        btnPrev = Button.m_253074_(Component.m_237113_("<"), b -> {
            savePageData();
            if (currentPage > 0) {
                currentPage--;
                loadPageData();
            }
        }).m_252987_(this.leftPos + 20, this.topPos + 175, 20, 20).m_253136_();
        m_142416_(btnPrev);

        btnNext = Button.m_253074_(Component.m_237113_(">"), b -> {
            savePageData();
            if (mobList.size() > (currentPage + 1) * 5) {
                currentPage++;
                loadPageData();
            }
        }).m_252987_(this.leftPos + 180, this.topPos + 175, 20, 20).m_253136_();
        m_142416_(btnNext);

        // Only flips the local flag and relabels the button; the change reaches the server only
        // through Done.
        btnToggleAll = Button.m_253074_(Component.m_237113_(getToggleAllText()), b -> {
            persistenceAll = !persistenceAll;
            btnToggleAll.m_93666_(Component.m_237113_(getToggleAllText()));
        }).m_252987_(this.leftPos + 20, this.topPos + 200, 180, 20).m_253136_();
        m_142416_(btnToggleAll);

        m_142416_(Button.m_253074_(Component.m_237113_("Done"), b -> saveAndClose()).m_252987_(this.leftPos + 20, this.topPos + 225, 85, 20).m_253136_());
        // Cancel calls m_7379_ without savePageData or a packet, so nothing from this session is
        // sent.
        m_142416_(Button.m_253074_(Component.m_237113_("Cancel"), b -> this.m_7379_()).m_252987_(this.leftPos + 115, this.topPos + 225, 85, 20).m_253136_());

        loadPageData();
    }

    private String getToggleAllText() {
        return persistenceAll ? "Persistence All: §aON" : "Persistence All: §cOFF";
    }

    private void savePageData() {
        // Number of real entries on this page. For example, 12 entries on page 2 gives min(5, 2) =
        // 2, so only slots 0 and 1 are written back, to indexes 10 and 11.
        int count = Math.min(5, mobList.size() - currentPage * 5);
        for (int i = 0; i < count; i++) {
            mobList.set(currentPage * 5 + i, slots[i].m_94155_());
        }
    }

    private void loadPageData() {
        int itemsOnPage = mobList.size() - (currentPage * 5);
        if (itemsOnPage > 5) itemsOnPage = 5;

        for (int i = 0; i < 5; i++) {
            if (i < itemsOnPage) {
                // Rows with data get both f_93624_ and f_93623_ set and their text replaced from
                // mobList; the other rows have both flags cleared.
                slots[i].f_93624_ = true; slots[i].f_93623_ = true;
                slots[i].m_94144_(mobList.get(currentPage * 5 + i));
            } else {
                slots[i].f_93624_ = false; slots[i].f_93623_ = false;
            }
        }
        
        // The add button sits right below the last visible entry
        if (mobList.size() < 50) {
            btnAdd.f_93624_ = true;
            // For example, 3 rows on the page put it at topPos + 97. Once there are 50 entries it
            // is hidden, so no more can be added.
            btnAdd.m_253211_(this.topPos + 25 + itemsOnPage * 24);
        } else {
            btnAdd.f_93624_ = false;
        }

        // These f_93623_ values follow the same bounds that the handlers check: no previous page
        // before page 0, and no next page unless an entry lies beyond this one.
        btnPrev.f_93623_ = currentPage > 0;
        btnNext.f_93623_ = mobList.size() > (currentPage + 1) * 5;
    }

    private void saveAndClose() {
        savePageData();
        List<String> finalMobs = new ArrayList<>();
        for (String m : mobList) {
            // Entries are trimmed and blank ones are dropped; duplicates are kept.
            if (!m.trim().isEmpty()) finalMobs.add(m.trim());
        }
        ModMessages.sendToServer(new SaveConfigPacket(finalMobs, persistenceAll));
        this.m_7379_();
    }

    @Override public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        this.m_280273_(graphics);
        // Fills the panel, then draws a black strip 2 px wide just outside each of the four edges
        // as a border.
        graphics.m_280509_(this.leftPos, this.topPos, this.leftPos + imageWidth, this.topPos + imageHeight, 0xFFC6C6C6);
        graphics.m_280509_(this.leftPos - 2, this.topPos - 2, this.leftPos + imageWidth + 2, this.topPos, 0xFF000000);
        graphics.m_280509_(this.leftPos - 2, this.topPos + imageHeight, this.leftPos + imageWidth + 2, this.topPos + imageHeight + 2, 0xFF000000);
        graphics.m_280509_(this.leftPos - 2, this.topPos, this.leftPos, this.topPos + imageHeight, 0xFF000000);
        graphics.m_280509_(this.leftPos + imageWidth, this.topPos, this.leftPos + imageWidth + 2, this.topPos + imageHeight, 0xFF000000);

        String title = "Persistence Wand";
        int tw = this.f_96547_.m_92895_(title);
        graphics.m_280056_(this.f_96547_, title, this.leftPos + (imageWidth - tw) / 2, this.topPos + 8, 0x404040, false);

        // The 10 is fixed text that follows from the 50-entry cap at 5 rows per page, not the
        // number of pages in use.
        String pageText = "Page " + (currentPage + 1) + " / 10";
        int pw = this.f_96547_.m_92895_(pageText);
        graphics.m_280056_(this.f_96547_, pageText, this.leftPos + (imageWidth - pw) / 2, this.topPos + 181, 0x404040, false);

        // Called last so the widgets are drawn over the panel and the text.
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
    }

    @Override public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        // 256 is the Escape key
        if (keyCode == 256) {
            this.m_7379_();
            // Returning true marks the key as handled, so super never sees it.
            return true;
        }
        return super.m_7933_(keyCode, scanCode, modifiers);
    }

    @Override public boolean m_7043_() { return false; }
}
