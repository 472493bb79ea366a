// Stand-in for the game's EntityPlayerMP: a player on the server, with its connection.
package net.minecraft.entity.player;

import net.minecraft.network.NetHandlerPlayServer;

public class EntityPlayerMP extends EntityPlayer {
    public NetHandlerPlayServer field_71135_a = new NetHandlerPlayServer();
}
