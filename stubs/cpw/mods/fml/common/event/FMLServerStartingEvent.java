// Stand-in for FML's FMLServerStartingEvent: keeps the commands that mods give the starting server.
package cpw.mods.fml.common.event;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.command.ICommand;

public class FMLServerStartingEvent {
    public final List<ICommand> serverCommands = new ArrayList<>();

    /**
     * Only listed here; FML's version registers the command with the server.
     */
    public void registerServerCommand(ICommand command) {
        serverCommands.add(command);
    }
}
