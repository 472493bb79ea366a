// Stand-in for Forge's PlayerUseItemEvent: Finish is posted when a player finishes using an item.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public abstract class PlayerUseItemEvent extends PlayerEvent {
    public final ItemStack item;

    public PlayerUseItemEvent(EntityPlayer player, ItemStack item) {
        super(player);
        this.item = item;
    }

    public static class Finish extends PlayerUseItemEvent {
        public ItemStack result;

        public Finish(EntityPlayer player, ItemStack item, ItemStack result) {
            super(player, item);
            this.result = result;
        }
    }
}
