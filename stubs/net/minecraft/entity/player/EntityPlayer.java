// Stand-in for the game's EntityPlayer.
package net.minecraft.entity.player;

public abstract class EntityPlayer {
}
