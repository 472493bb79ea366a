// Stand-in for FML's TickEvent: the host posts one at the START and one at the END of each tick.
package cpw.mods.fml.common.gameevent;

import cpw.mods.fml.common.eventhandler.Event;

public class TickEvent extends Event {
    public final Phase phase;

    public TickEvent(Phase phase) {
        this.phase = phase;
    }

    public enum Phase {
        START, END
    }

    public static class PlayerTickEvent extends TickEvent {
        public PlayerTickEvent(Phase phase) {
            super(phase);
        }
    }

    public static class WorldTickEvent extends TickEvent {
        public WorldTickEvent(Phase phase) {
            super(phase);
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
