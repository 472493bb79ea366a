/*
 * Loads the mod once into the shared stub buses and records the TimeEvent and PlayerEatenEvent
 * posts it makes. The tests then check four things: seconds and minutes events come from server
 * END ticks, each tick source counts once per game tick, finished eating posts one event, and
 * server start registers reloadConfig. posted is emptied before each test. post advances the
 * shared world's totalTime once per game tick before it posts that tick's events.
 */
package club.quaneza.pineapplepsychic;

import club.quaneza.pineapplepsychic.event.PlayerEatenEvent;
import club.quaneza.pineapplepsychic.event.TimeEvent;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.eventhandler.Event;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerUseItemEvent;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

// The mod is loaded once: the buses are shared, so a second load would subscribe twice.
public class PineappleMainTest {
    /**
     * Static because the listener registered in loadMod is a separate instance from the one JUnit
     * makes for each test.
     */
    private static final List<Event> posted = new ArrayList<>();
    /**
     * Kept so serverStartRegistersReloadConfig can read the commands that were given at load.
     */
    private static final FMLServerStartingEvent serverStarting = new FMLServerStartingEvent();
    /**
     * Shared by post and playerTick: the players sit in this world, and post steps its totalTime.
     */
    private static final World world = new World(false);

    @BeforeClass
    public static void loadMod() {
        PineappleMain mod = new PineappleMain();
        mod.init(new FMLInitializationEvent());
        mod.serverStarting(serverStarting);
        MinecraftForge.EVENT_BUS.register(new PineappleMainTest());
    }

    @Before
    public void forgetPosted() {
        // The list is shared by all tests, so each test must start from no recorded events.
        posted.clear();
    }

    @SubscribeEvent
    public void onTime(TimeEvent event) {
        posted.add(event);
    }

    @SubscribeEvent
    public void onEaten(PlayerEatenEvent event) {
        posted.add(event);
    }

    // One game tick per time.
    private static void post(int times, TickEvent... events) {
        for (int i = 0; i < times; i++) {
            // All events in one step share one game time, so a source repeated in the same call
            // falls in the same tick.
            world.totalTime++;
            for (TickEvent event : events) FMLCommonHandler.instance().bus().post(event);
        }
    }

    private static TickEvent playerTick() {
        EntityPlayerMP player = new EntityPlayerMP();
        player.field_70170_p = world;
        return new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player);
    }

    @Test
    public void serverEndTicksMakeSecondsAndMinutes() {
        // START ticks are expected to count for nothing: 20 of them post no event.
        post(20, new TickEvent.ServerTickEvent(TickEvent.Phase.START));
        // 20 END ticks give exactly one seconds event of type SERVER.
        post(20, new TickEvent.ServerTickEvent(TickEvent.Phase.END));
        assertEquals(1, posted.size());
        assertTrue(posted.get(0) instanceof TimeEvent.SecondsEvent);
        assertEquals(TimeEvent.Type.SERVER, ((TimeEvent) posted.get(0)).type);

        // 1180 more END ticks bring the total to 1200. That adds 59 seconds events (60 in all),
        // then a minutes event at index 60, for 61 events.
        post(1180, new TickEvent.ServerTickEvent(TickEvent.Phase.END));
        assertEquals(61, posted.size());
        assertTrue(posted.get(60) instanceof TimeEvent.MinutesEvent);
    }

    @Test
    public void eachSourceCountsOnlyItsOwnTicks() {
        // Two players and two worlds post two ticks each a game tick, which count once.
        TickEvent worldTick = new TickEvent.WorldTickEvent(TickEvent.Phase.END, world);
        // Per game tick this posts two player ticks, the same world tick twice and one client
        // tick.
        TickEvent[] sources = {playerTick(), playerTick(), worldTick, worldTick, new TickEvent.ClientTickEvent(TickEvent.Phase.END)};
        // 19 game ticks are one short of a second, so nothing is posted.
        post(19, sources);
        assertTrue(posted.isEmpty());

        post(1, sources);
        // The 20th tick gives one event each for player, world and client, in that order; the
        // middle one is not checked.
        assertEquals(3, posted.size());
        assertEquals(TimeEvent.Type.PLAYER, ((TimeEvent) posted.get(0)).type);
        assertEquals(TimeEvent.Type.CLIENT, ((TimeEvent) posted.get(2)).type);
    }

    @Test
    public void eatingFoodPostsPlayerEatenEvent() {
        EntityPlayerMP player = new EntityPlayerMP();
        // A non-food item finishing use posts nothing.
        MinecraftForge.EVENT_BUS.post(new PlayerUseItemEvent.Finish(player, new ItemStack(new Item("bow"), 1), null));
        assertTrue(posted.isEmpty());

        ItemStack apple = new ItemStack(new ItemFood("apple"), 1);
        ItemStack left = new ItemStack(new ItemFood("apple"), 0);
        MinecraftForge.EVENT_BUS.post(new PlayerUseItemEvent.Finish(player, apple, left));
        assertEquals(1, posted.size());
        PlayerEatenEvent eaten = (PlayerEatenEvent) posted.get(0);
        // The event carries the very player, eaten stack and leftover stack that were posted, not
        // copies.
        assertSame(player, eaten.entityPlayer);
        assertSame(apple, eaten.food);
        assertSame(left, eaten.result);
    }

    @Test
    public void serverStartRegistersReloadConfig() {
        assertEquals(1, serverStarting.serverCommands.size());
        assertEquals("reloadConfig", serverStarting.serverCommands.get(0).func_71517_b());
    }
}
