// Stand-in for FML's TickEvent: the host posts one at the START and one at the END of each tick.
package cpw.mods.fml.common.gameevent;

import cpw.mods.fml.common.eventhandler.Event;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * Unlike FML's TickEvent, which also carries a type and a side, this stub keeps only the phase.
 */
public class TickEvent extends Event {
    public final Phase phase;

    public TickEvent(Phase phase) {
        this.phase = phase;
    }

    public enum Phase {
        START, END
    }

    public static class PlayerTickEvent extends TickEvent {
        public final EntityPlayer player;

        public PlayerTickEvent(Phase phase, EntityPlayer player) {
            super(phase);
            this.player = player;
        }
    }

    public static class WorldTickEvent extends TickEvent {
        public final World world;

        public WorldTickEvent(Phase phase, World world) {
            super(phase);
            this.world = world;
        }
    }

    public static class ServerTickEvent extends TickEvent {
        public ServerTickEvent(Phase phase) {
            super(phase);
        }
    }

    public static class ClientTickEvent extends TickEvent {
        public ClientTickEvent(Phase phase) {
            super(phase);
        }
    }
}
