// Stand-in for the game's CommandBase, the base of server commands.
package net.minecraft.command;

public abstract class CommandBase implements ICommand {
}
