// Stand-in for the game's World: which side it runs on, its players, and its ticks so far.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class World {
    public final boolean field_72995_K;
    public final List<EntityPlayer> field_73010_i = new ArrayList<>();
    public long totalTime;

    public World(boolean remote) {
        this.field_72995_K = remote;
    }

    public long func_82737_E() {
        return totalTime;
    }
}
