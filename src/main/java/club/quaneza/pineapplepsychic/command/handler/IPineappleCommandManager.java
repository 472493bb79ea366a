/*
 * Abstract contract for running a command: it takes the command, its sender and the raw message
 * text, and subclasses decide how execution and the permission hook behave.
 */
package club.quaneza.pineapplepsychic.command.handler;

import club.quaneza.pineapplepsychic.command.IPineappleCommand;

import net.minecraft.command.ICommandSender;

public abstract class IPineappleCommandManager {
    public abstract void executeCommand(IPineappleCommand command, ICommandSender sender, String message);

    public abstract void canPlayerUseCommand(IPineappleCommand command, ICommandSender sender);
}
