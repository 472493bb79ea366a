// Stand-in for the game's Item. The game's item registry is stood in for by the name an item is
// made with, which an ItemStack's NBT keeps.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

public class Item {
    static final Map<String, Item> ITEMS = new HashMap<>();
    final String name;

    public Item(String name) {
        this.name = name;
        ITEMS.put(name, this);
    }
}
