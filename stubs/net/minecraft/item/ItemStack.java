// Stand-in for the game's ItemStack: a number of one item.
package net.minecraft.item;

import net.minecraft.nbt.NBTTagCompound;

public final class ItemStack {
    public int field_77994_a;
    private final Item item;

    public ItemStack(Item item, int size) {
        this.item = item;
        this.field_77994_a = size;
    }

    public Item func_77973_b() {
        return item;
    }

    public ItemStack func_77946_l() {
        return new ItemStack(item, field_77994_a);
    }

    /**
     * Takes up to amount off this stack into a new one.
     */
    public ItemStack func_77979_a(int amount) {
        amount = Math.min(amount, field_77994_a);
        field_77994_a -= amount;
        return new ItemStack(item, amount);
    }

    public NBTTagCompound func_77955_b(NBTTagCompound nbt) {
        nbt.func_74778_a("id", item.name);
        nbt.func_74768_a("Count", field_77994_a);
        return nbt;
    }

    /**
     * Null when the NBT names no known item, as for an empty compound.
     */
    public static ItemStack func_77949_a(NBTTagCompound nbt) {
        Item item = Item.ITEMS.get(nbt.func_74779_i("id"));
        return item == null ? null : new ItemStack(item, nbt.func_74762_e("Count"));
    }
}
