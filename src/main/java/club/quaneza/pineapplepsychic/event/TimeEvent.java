/*
 * Event family for timed notifications. Its base constructor is private, so only the nested
 * seconds and minutes subclasses can be created, each tagged with one Type value given when it is
 * posted.
 */
package club.quaneza.pineapplepsychic.event;

import cpw.mods.fml.common.eventhandler.Event;

public class TimeEvent extends Event {
    public final Type type;
    private TimeEvent(Type type) {
        this.type = type;
    }

    public static class SecondsEvent extends TimeEvent  {
        public SecondsEvent(Type type) {
            super(type);
        }
    }

    public static class MinutesEvent extends TimeEvent {
        public MinutesEvent(Type type) {
            super(type);
        }
    }

    public enum Type {
        PLAYER,
        WORLD,
        SERVER,
        CLIENT
    }
}
