/*
 * Relays finished item uses to a PlayerEatenEvent on the Forge event bus, but only when the used
 * stack holds food, carrying over the player, stack and result.
 */
package club.quaneza.pineapplepsychic.event.shooter;

import club.quaneza.pineapplepsychic.event.PlayerEatenEvent;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.item.ItemFood;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerUseItemEvent;

public class SPlayerEvent {
    @SubscribeEvent
    public void onPlayerFinishUsing(PlayerUseItemEvent.Finish event) {
        if (!(event.item.func_77973_b() instanceof ItemFood)) return;
        MinecraftForge.EVENT_BUS.post(new PlayerEatenEvent(event.entityPlayer, event.item, event.result));
    }
}
