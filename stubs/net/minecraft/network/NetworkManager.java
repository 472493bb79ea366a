// Stand-in for the game's NetworkManager, the connection a packet came in on.
package net.minecraft.network;

public class NetworkManager {
}
