// Example, no part of the mod: plays FML's part with the stand-ins, so that the mod starts here.
package example;

import club.quaneza.pineapplepsychic.PineappleMain;
import club.quaneza.pineapplepsychic.event.TimeEvent;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.Arrays;

import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;

public final class ExampleHost {
    private int tick;

    @SubscribeEvent
    public void onTime(TimeEvent event) {
        System.out.println("tick " + tick + ": " + event.getClass().getSimpleName() + " " + event.type);
    }

    public static void main(String[] args) throws Exception {
        // As FML does: create the @Mod class, then call its handlers in life-cycle order.
        Object mod = PineappleMain.class.newInstance();
        FMLServerStartingEvent serverStarting = new FMLServerStartingEvent();
        // Unlike FML, which also runs pre-initialization and post-initialization around init, this
        // host only runs init and server start.
        for (Object event : new Object[] {new FMLInitializationEvent(), serverStarting}) {
            for (Method method : PineappleMain.class.getMethods()) {
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) method.invoke(mod, event);
            }
        }
        System.out.println("mod " + PineappleMain.class.getAnnotation(Mod.class).modid());
        for (ICommand command : serverStarting.serverCommands) {
            System.out.println("server command /" + command.func_71517_b());
        }

        ExampleHost host = new ExampleHost();
        MinecraftForge.EVENT_BUS.register(host);
        EventBus fml = FMLCommonHandler.instance().bus();
        int ticks = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        EntityPlayerMP player = new EntityPlayerMP();
        player.field_70170_p = new World(false);
        for (host.tick = 1; host.tick <= ticks; host.tick++) {
            player.field_70170_p.totalTime = host.tick;
            for (TickEvent.Phase phase : TickEvent.Phase.values()) {
                // Unlike the game, which runs world and player updates between a tick's START and
                // END, each phase here posts the three kinds back to back with nothing in between.
                fml.post(new TickEvent.ServerTickEvent(phase));
                fml.post(new TickEvent.WorldTickEvent(phase, player.field_70170_p));
                fml.post(new TickEvent.PlayerTickEvent(phase, player));
            }
        }

        ICommandSender console = new ICommandSender() {
        };
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().replaceFirst("^/", "").split(" +");
            ICommand command = serverStarting.serverCommands.stream().filter(it -> it.func_71517_b().equals(words[0])).findFirst().orElse(null);
            if (command == null) {
                System.out.println("unknown command: " + words[0]);
            } else {
                command.func_71515_b(console, Arrays.copyOfRange(words, 1, words.length));
                System.out.println("ran " + command.func_71517_b());
            }
        }
    }
}
