/*
 * Base for message payloads: subclasses write and read their fields in the same order and act on
 * arrival, and the returned IMessage becomes the reply.
 */
package club.quaneza.pineapplepsychic.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

public abstract class RawMessageKey<T extends RawMessageKey<?>> {
    public abstract IMessage onMessage(MessagePackage message, MessageContext ctx);

    public abstract void writeTo(ByteBuf buf);
    public abstract void readFrom(ByteBuf buf);
}
