// Stand-in for the game's S35PacketUpdateTileEntity: a tile's NBT sent to the client. The position
// and type, by which the game's client finds the tile, are left to the host.
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.Packet;

public class S35PacketUpdateTileEntity extends Packet {
    private final NBTTagCompound nbt;

    public S35PacketUpdateTileEntity(int x, int y, int z, int type, NBTTagCompound nbt) {
        this.nbt = nbt;
    }

    public NBTTagCompound func_148857_g() {
        return nbt;
    }
}
