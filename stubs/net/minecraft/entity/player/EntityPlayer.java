// Stand-in for the game's EntityPlayer: the world it is in.
package net.minecraft.entity.player;

import net.minecraft.world.World;

public abstract class EntityPlayer {
    public World field_70170_p;
}
