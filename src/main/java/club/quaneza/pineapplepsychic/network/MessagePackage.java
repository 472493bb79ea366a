/*
 * Wraps a RawMessageKey for the network channel. It writes the key class's position in
 * NetworkHandler.MESSAGES as an int id, then the key's own payload, and rebuilds the key from that
 * id on receipt.
 */
package club.quaneza.pineapplepsychic.network;

import club.quaneza.pineapplepsychic.PineappleMain;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

public class MessagePackage implements IMessage {
    RawMessageKey<?> messageKey;

    // Needed by the network codec to create an instance before decoding
    public MessagePackage() {
    }

    public MessagePackage(RawMessageKey<?> messageKey) {
        this.messageKey = messageKey;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        // An unregistered key class makes the package write no bytes at all.
        if (!NetworkHandler.MESSAGES.contains(this.messageKey.getClass())) {
            PineappleMain.LOGGER.error("An unregister message package has not been received!");
            return;
        }

        int id = NetworkHandler.MESSAGES.indexOf(this.messageKey.getClass());
        buf.writeInt(id);

        this.messageKey.writeTo(buf);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        int id = buf.readInt();
        // An id outside the list leaves messageKey null, which Handler answers with no reply.
        if (id < 0 || id >= NetworkHandler.MESSAGES.size()) return;

        Class<? extends RawMessageKey<?>> clazz = NetworkHandler.MESSAGES.get(id);
        try {
            // The key class needs a reachable no-argument constructor, and a failure here is only
            // logged.
            this.messageKey = clazz.newInstance();
            this.messageKey.readFrom(buf);
        } catch (InstantiationException | IllegalAccessException e) {
            PineappleMain.LOGGER.error(e);
        }
    }
}
