// Stand-in for the game's ISidedInventory, an inventory whose slots are reached by side.
package net.minecraft.inventory;

public interface ISidedInventory extends IInventory {
}
