// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;

import net.minecraft.network.chat.*;

public class CreativeModeTab {
    public Supplier<ItemStack> icon;
    public Component title;
    private DisplayItemsGenerator displayItems;

    public static Builder builder() { return new Builder(new CreativeModeTab()); }

    /**
     * The generator runs on each call here, while Minecraft's returns what buildContents last
     * collected.
     */
    public List<ItemStack> getDisplayItems() {
        List<ItemStack> items = new ArrayList<>();
        displayItems.accept(new ItemDisplayParameters(), item -> items.add(new ItemStack(item)));
        return items;
    }

    public record Builder(CreativeModeTab m_257652_) {
        public Builder m_257737_(Supplier<ItemStack> icon) { m_257652_.icon = icon; return this; }
        public Builder m_257941_(Component title) { m_257652_.title = title; return this; }
        public Builder m_257501_(DisplayItemsGenerator displayItems) { m_257652_.displayItems = displayItems; return this; }
    }

    public record ItemDisplayParameters() {}

    public interface DisplayItemsGenerator { void accept(ItemDisplayParameters parameters, Output output); }

    public interface Output { void m_246326_(Item item); }
}
