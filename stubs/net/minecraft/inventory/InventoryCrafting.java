// Stand-in for the game's InventoryCrafting: the grid of a crafting table, filled by the host.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

/**
 * Unlike the game's, this class is no IInventory and tells no container of changes.
 */
public class InventoryCrafting {
    private final ItemStack[] stacks;

    public InventoryCrafting(int width, int height) {
        this.stacks = new ItemStack[width * height];
    }

    public int func_70302_i_() {
        return stacks.length;
    }

    public ItemStack func_70301_a(int slot) {
        return stacks[slot];
    }

    public void func_70299_a(int slot, ItemStack item) {
        stacks[slot] = item;
    }
}
