// Stand-in for the game's NBTBase, the type of a tag that a compound holds.
package net.minecraft.nbt;

public abstract class NBTBase {
}
