// Stand-in for the game's NetHandlerPlayServer: keeps the packets sent to its player, so that the
// host's part can hand them on.
package net.minecraft.network;

import java.util.ArrayList;
import java.util.List;

public class NetHandlerPlayServer {
    public final List<Packet> sent = new ArrayList<>();

    public void func_147359_a(Packet packet) {
        sent.add(packet);
    }
}
