/*
 * Checks the reload command against an entry in the shared config map. No argument, or a name not
 * in the map, calls nothing. A known name calls reload on the stored config and then init on the
 * config that reload returned. A second test checks that the command handler passes the sender and
 * message unchanged to the command.
 */
package club.quaneza.pineapplepsychic.common.command;

import club.quaneza.pineapplepsychic.command.IPineappleConfig;
import club.quaneza.pineapplepsychic.command.handler.PineappleCommandHandler;
import club.quaneza.pineapplepsychic.config.ConfigHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.minecraft.command.ICommandSender;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class CommandsTest {
    /**
     * Records every call in the shared list; reload returns a new config whose name ends in "
     * reloaded", so the record shows which object got init.
     */
    private static class Config implements IPineappleConfig {
        final String name;
        final List<String> calls;

        Config(String name, List<String> calls) {
            this.name = name;
            this.calls = calls;
        }

        @Override
        public void init() {
            calls.add("init " + name);
        }

        @Override
        public IPineappleConfig reload() {
            calls.add("reload " + name);
            return new Config(name + " reloaded", calls);
        }
    }

    @Test
    public void reloadConfigInitsWhatReloadReturns() {
        List<String> calls = new ArrayList<>();
        // ConfigHelper is a single enum constant, so this entry stays in the map for any later
        // test.
        ConfigHelper.INITIALIZE.configs.put("demo", new Config("demo", calls));
        CommandSetConfig command = new CommandSetConfig();
        // A null sender is passed in every call here, so these paths must not need one.
        command.func_71515_b(null, new String[0]);
        command.func_71515_b(null, new String[] {"other"});
        assertEquals(Collections.emptyList(), calls);

        command.func_71515_b(null, new String[] {"demo"});
        assertEquals(Arrays.asList("reload demo", "init demo reloaded"), calls);
    }

    @Test
    public void commandHandlerRunsTheCommand() {
        List<Object> seen = new ArrayList<>();
        ICommandSender sender = new ICommandSender() {
        };
        // The command is a lambda that records the sender and message it receives.
        new PineappleCommandHandler().executeCommand((who, message) -> seen.addAll(Arrays.asList(who, message)), sender, "hello");
        assertEquals(Arrays.asList(sender, "hello"), seen);
    }
}
