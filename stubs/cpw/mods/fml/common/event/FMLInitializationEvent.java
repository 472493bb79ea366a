// Stand-in for FML's FMLInitializationEvent, the life-cycle step where a mod registers its parts.
package cpw.mods.fml.common.event;

public class FMLInitializationEvent {
}
