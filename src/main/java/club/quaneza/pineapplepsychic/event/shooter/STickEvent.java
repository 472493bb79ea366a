/*
 * Turns Forge tick callbacks into coarser timing events. Each of the four tick sources (player,
 * world, server and client) bumps its own counter in two multisets. Once a source's count reaches
 * 20 or 1200, a SecondsEvent or MinutesEvent for that source is posted on the Forge bus and the
 * counter goes back to zero. Only the END phase of a tick is counted, so each tick adds one.
 */
package club.quaneza.pineapplepsychic.event.shooter;

import club.quaneza.pineapplepsychic.event.TimeEvent;

import com.google.common.collect.EnumMultiset;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import net.minecraftforge.common.MinecraftForge;

public class STickEvent {
    /**
     * Per-source tick counters, keyed by TimeEvent.Type so that the four sources stay independent
     * within one multiset.
     */
    private final EnumMultiset<TimeEvent.Type> seconds = EnumMultiset.create(TimeEvent.Type.class);
    private final EnumMultiset<TimeEvent.Type> minutes = EnumMultiset.create(TimeEvent.Type.class);
    // Players and worlds each post a tick: only the first at each world time counts.
    private long playerTickTime = -1, worldTickTime = -1;

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Skipping START means a tick that delivers both phases still counts only once.
        if (event.phase == TickEvent.Phase.START) return;
        // A single shared time field covers every player, so when several players tick at the same
        // world time only the first one advances the counter.
        if (event.player.field_70170_p.func_82737_E() == playerTickTime) return;
        playerTickTime = event.player.field_70170_p.func_82737_E();
        seconds.add(TimeEvent.Type.PLAYER);
        minutes.add(TimeEvent.Type.PLAYER);

        // Twenty counted ticks make one second: on the 20th END tick the count is 20, the event
        // fires and the count restarts at 0.
        if (seconds.count(TimeEvent.Type.PLAYER) >= 20) {
            MinecraftForge.EVENT_BUS.post(new TimeEvent.SecondsEvent(TimeEvent.Type.PLAYER));
            seconds.setCount(TimeEvent.Type.PLAYER, 0);
        }

        // 1200 ticks is 60 seconds of 20 ticks, so this fires once for every 60 SecondsEvents of
        // this source.
        if (minutes.count(TimeEvent.Type.PLAYER) >= 1200) {
            MinecraftForge.EVENT_BUS.post(new TimeEvent.MinutesEvent(TimeEvent.Type.PLAYER));
            minutes.setCount(TimeEvent.Type.PLAYER, 0);
        }
    }

    @SubscribeEvent
    public void onWorldTick(TickEvent.WorldTickEvent event) {
        if (event.phase == TickEvent.Phase.START) return;
        if (event.world.func_82737_E() == worldTickTime) return;
        worldTickTime = event.world.func_82737_E();
        seconds.add(TimeEvent.Type.WORLD);
        minutes.add(TimeEvent.Type.WORLD);

        if (seconds.count(TimeEvent.Type.WORLD) >= 20) {
            MinecraftForge.EVENT_BUS.post(new TimeEvent.SecondsEvent(TimeEvent.Type.WORLD));
            seconds.setCount(TimeEvent.Type.WORLD, 0);
        }

        if (minutes.count(TimeEvent.Type.WORLD) >= 1200) {
            MinecraftForge.EVENT_BUS.post(new TimeEvent.MinutesEvent(TimeEvent.Type.WORLD));
            minutes.setCount(TimeEvent.Type.WORLD, 0);
        }
    }

    @SubscribeEvent
    public void onServerTick(TickEvent.ServerTickEvent event) {
        if (event.phase == TickEvent.Phase.START) return;
        // Server and client ticks have no time check, so every END phase counts.
        seconds.add(TimeEvent.Type.SERVER);
        minutes.add(TimeEvent.Type.SERVER);

        if (seconds.count(TimeEvent.Type.SERVER) >= 20) {
            MinecraftForge.EVENT_BUS.post(new TimeEvent.SecondsEvent(TimeEvent.Type.SERVER));
            seconds.setCount(TimeEvent.Type.SERVER, 0);
        }

        if (minutes.count(TimeEvent.Type.SERVER) >= 1200) {
            MinecraftForge.EVENT_BUS.post(new TimeEvent.MinutesEvent(TimeEvent.Type.SERVER));
            minutes.setCount(TimeEvent.Type.SERVER, 0);
        }
    }

    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase == TickEvent.Phase.START) return;
        seconds.add(TimeEvent.Type.CLIENT);
        minutes.add(TimeEvent.Type.CLIENT);

        if (seconds.count(TimeEvent.Type.CLIENT) >= 20) {
            MinecraftForge.EVENT_BUS.post(new TimeEvent.SecondsEvent(TimeEvent.Type.CLIENT));
            seconds.setCount(TimeEvent.Type.CLIENT, 0);
        }

        if (minutes.count(TimeEvent.Type.CLIENT) >= 1200) {
            MinecraftForge.EVENT_BUS.post(new TimeEvent.MinutesEvent(TimeEvent.Type.CLIENT));
            minutes.setCount(TimeEvent.Type.CLIENT, 0);
        }
    }
}
