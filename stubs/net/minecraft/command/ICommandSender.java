// Stand-in for the game's ICommandSender, who runs a command.
package net.minecraft.command;

public interface ICommandSender {
}
