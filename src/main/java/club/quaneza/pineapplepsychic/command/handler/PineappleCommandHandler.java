/*
 * Pass-through manager: execution hands the sender and message unchanged to the command itself,
 * and the permission hook has an empty body, so calling it never stops a sender.
 */
package club.quaneza.pineapplepsychic.command.handler;

import club.quaneza.pineapplepsychic.command.IPineappleCommand;

import net.minecraft.command.ICommandSender;

public class PineappleCommandHandler extends IPineappleCommandManager {
    @Override
    public void executeCommand(IPineappleCommand command, ICommandSender sender, String message) {
        command.execute(sender, message);
    }

    @Override
    public void canPlayerUseCommand(IPineappleCommand command, ICommandSender sender) {
    }
}
