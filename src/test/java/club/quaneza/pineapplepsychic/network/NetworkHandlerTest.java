/*
 * Sends a Ping through NetworkHandler over the stub's loopback. The server side receives value 7
 * and replies with 8, and the client receives the 8 and does not answer. A second test shows that
 * a message whose class was never registered writes no bytes at all.
 */
package club.quaneza.pineapplepsychic.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class NetworkHandlerTest {
    /**
     * Static because the receiving Ping objects are made anew on arrival, so only a shared list
     * can collect them.
     */
    static final List<Ping> received = new ArrayList<>();

    public static class Ping extends RawMessageKey<Ping> {
        int value;
        Side side;

        /**
         * Public no-argument constructor for the reflective creation of a received Ping.
         */
        public Ping() {
        }

        Ping(int value) {
            this.value = value;
        }

        @Override
        public IMessage onMessage(MessagePackage message, MessageContext ctx) {
            side = ctx.side;
            received.add(this);
            // The server answers; the client ends the exchange.
            return ctx.side == Side.SERVER ? new MessagePackage(new Ping(value + 1)) : null;
        }

        @Override
        public void writeTo(ByteBuf buf) {
            buf.writeInt(value);
        }

        @Override
        public void readFrom(ByteBuf buf) {
            value = buf.readInt();
        }
    }

    @Test
    public void registeredKeyArrivesAndItsReplyReachesTheClient() {
        NetworkHandler.init();
        NetworkHandler.registerPackage(Ping.class);
        NetworkHandler.INSTANCE.sendToServer(new MessagePackage(new Ping(7)));

        assertEquals(2, received.size());
        assertEquals(Side.SERVER, received.get(0).side);
        assertEquals(7, received.get(0).value);
        assertEquals(Side.CLIENT, received.get(1).side);
        assertEquals(8, received.get(1).value);
    }

    @Test
    public void unregisteredKeyWritesNoBytes() {
        ByteBuf buf = Unpooled.buffer();
        // An anonymous subclass is a class that was never registered.
        new MessagePackage(new Ping(1) {
        }).toBytes(buf);
        // Not even the discriminator byte is written.
        assertEquals(0, buf.writerIndex());
    }
}
