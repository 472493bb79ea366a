package club.quaneza.pineapplepsychic.command;

import net.minecraft.command.ICommandSender;

/**
 * A command that a command manager runs.
 */
public interface IPineappleCommand {
    /**
     * PineappleCommandHandler.executeCommand passes the sender and message on unchanged.
     */
    public void execute(ICommandSender sender, String message);
}
