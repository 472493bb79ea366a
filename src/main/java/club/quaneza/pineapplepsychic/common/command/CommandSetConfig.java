/*
 * Command named reloadConfig that looks up a config in ConfigHelper's shared map by its first
 * argument, reloads it, then calls init on what reload returns.
 */
package club.quaneza.pineapplepsychic.common.command;

import club.quaneza.pineapplepsychic.config.ConfigHelper;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;

public class CommandSetConfig extends CommandBase {

    @Override
    public String func_71517_b() {
        return "reloadConfig";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/reloadConfig [config name]";
    }

    @Override
    public void func_71515_b(ICommandSender sender, String[] args) {
        // With no argument there is no name to look up, so the command returns silently; unknown
        // names are also ignored without a message.
        if (args.length < 1) return;

        if (ConfigHelper.INITIALIZE.configs.containsKey(args[0])) {
            ConfigHelper.INITIALIZE.configs.get(args[0]).reload().init();
        }
    }
}
