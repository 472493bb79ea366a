/*
 * Registers the mod's parts at two life-cycle steps. Initialization sets up the network handler,
 * adds one listener to Forge's bus and adds one tick listener to FML's bus. Server start then adds
 * the CommandSetConfig command. FML runs init before serverStarting.
 */
package club.quaneza.pineapplepsychic;

import club.quaneza.pineapplepsychic.common.command.CommandSetConfig;
import club.quaneza.pineapplepsychic.event.shooter.SPlayerEvent;
import club.quaneza.pineapplepsychic.event.shooter.STickEvent;
import club.quaneza.pineapplepsychic.network.NetworkHandler;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;

import net.minecraftforge.common.MinecraftForge;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(modid = PineappleMain.MODID)
public class PineappleMain {
    /**
     * Also names the logger, so log lines carry the mod id.
     */
    public static final String MODID = "pineapple_psychic";
    public static final Logger LOGGER = LogManager.getLogger(MODID);

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        NetworkHandler.init();
        // Forge posts PlayerUseItemEvent on its own bus, while FML posts the TickEvents on its bus.
        MinecraftForge.EVENT_BUS.register(new SPlayerEvent());
        FMLCommonHandler.instance().bus().register(new STickEvent());
    }

    @Mod.EventHandler
    public void serverStarting(FMLServerStartingEvent event) {
        event.registerServerCommand(new CommandSetConfig());
    }
}
