package club.quaneza.pineapplepsychic.event;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerEvent;

/**
 * Forge player event that carries the food stack and a result stack, both final and set at
 * construction, so handlers can read them but not reassign them.
 */
public class PlayerEatenEvent extends PlayerEvent {
    public final ItemStack food;
    public final ItemStack result;

    public PlayerEatenEvent(EntityPlayer player, ItemStack food, ItemStack result) {
        super(player);
        this.food = food;
        this.result = result;
    }
}
