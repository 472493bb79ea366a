// Stand-in for FML's SimpleNetworkWrapper. With no game connection here, sending is a loopback: the
// message goes through its bytes to the handler registered for the receiving side, as on the wire.
package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class SimpleNetworkWrapper {
    /**
     * Per side and discriminator, the handler class and the message class.
     */
    private final Map<Side, Map<Integer, Class<?>[]>> registrations = new EnumMap<>(Side.class);

    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> message, int discriminator, Side side) {
        registrations.computeIfAbsent(side, it -> new HashMap<>()).put(discriminator, new Class<?>[] {handler, message});
    }

    /**
     * Runs the handler, and the handler of any reply, before returning, whereas FML sends over the
     * connection and handles the message later on receipt.
     */
    public void sendToServer(IMessage message) {
        deliver(message, Side.SERVER);
    }

    @SuppressWarnings("unchecked")
    private void deliver(IMessage message, Side side) {
        Map<Integer, Class<?>[]> byDiscriminator = registrations.get(side);
        for (Map.Entry<Integer, Class<?>[]> sent : byDiscriminator.entrySet()) {
            if (sent.getValue()[1] != message.getClass()) continue;
            ByteBuf buf = Unpooled.buffer();
            buf.writeByte(sent.getKey());
            message.toBytes(buf);

            Class<?>[] received = byDiscriminator.get((int) buf.readByte());
            try {
                IMessage copy = (IMessage) received[1].newInstance();
                copy.fromBytes(buf);
                IMessage reply = ((IMessageHandler<IMessage, IMessage>) received[0].newInstance()).onMessage(copy, new MessageContext(side));
                // The server's reply goes back to the client.
                if (reply != null && side == Side.SERVER) deliver(reply, Side.CLIENT);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            return;
        }
    }
}
