/*
 * Owns the mod's single network channel and the ordered list of message key classes whose indices
 * serve as wire ids for MessagePackage.
 */
package club.quaneza.pineapplepsychic.network;

import com.google.common.collect.Lists;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;

import java.util.List;

public final class NetworkHandler {

    public static final SimpleNetworkWrapper INSTANCE =  NetworkRegistry.INSTANCE.newSimpleChannel("pineapple_psychic");
    /**
     * Both sides must register the same classes in the same order, or an id decodes to a different
     * class.
     */
    static final List<Class<? extends RawMessageKey<?>>> MESSAGES = Lists.newArrayList();

    public static void registerPackage(Class<? extends RawMessageKey<?>> clazz) {
        // Registering a class twice adds a second entry, but indexOf always sends the first
        // entry's id.
        MESSAGES.add(clazz);
    }

    public static void init() {
        // One Handler serves both sides under discriminator 0.
        INSTANCE.registerMessage(Handler.class, MessagePackage.class, 0, Side.CLIENT);
        INSTANCE.registerMessage(Handler.class, MessagePackage.class, 0, Side.SERVER);
    }

    public static final class Handler implements IMessageHandler<MessagePackage, IMessage> {
        @Override
        public IMessage onMessage(MessagePackage message, MessageContext ctx) {
            return message.messageKey == null ? null : message.messageKey.onMessage(message, ctx);
        }
    }

}
