// Stand-in for FML's Event, the base of what is posted on an EventBus.
package cpw.mods.fml.common.eventhandler;

public class Event {
}
