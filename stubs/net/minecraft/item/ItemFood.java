// Stand-in for the game's ItemFood, an item that a player eats.
package net.minecraft.item;

public class ItemFood extends Item {
    public ItemFood(String name) {
        super(name);
    }
}
