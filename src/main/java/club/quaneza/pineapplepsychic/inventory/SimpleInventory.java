/*
 * Keeps item stacks in a fixed-size array and implements the game's IInventory over it. write and
 * createAndLoadFromNBT turn it into and back from an NBT compound that holds a Size and one SlotN
 * entry for each filled slot. The methods that take from, empty or set a slot all end in
 * func_70296_d. That method passes the change on to the owning tile when there is one.
 */
package club.quaneza.pineapplepsychic.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

/**
 * An inventory over a fixed array of stacks. Its owner, when it has one, is told of each change.
 */
public class SimpleInventory implements IInventory {
    /**
     * A null entry is an empty slot; the array length is fixed at construction and is the
     * inventory's size.
     */
    private final ItemStack[] stacks;
    /**
     * May be null, and then no one is told of changes.
     */
    private final TileEntity owner;

    public SimpleInventory(int size, TileEntity owner) {
        this.stacks = new ItemStack[size];
        this.owner = owner;
    }

    /**
     * The loaded inventory has no owner.
     */
    public static SimpleInventory createAndLoadFromNBT(NBTTagCompound nbt) {
        // Size sets the array length, so a compound made by write comes back with the same slot
        // count.
        SimpleInventory inventory = new SimpleInventory(nbt.func_74762_e("Size"), null);
        for (int i = 0; i < inventory.stacks.length; i++) {
            // An empty slot was not written; its missing key loads as null.
            inventory.stacks[i] = ItemStack.func_77949_a(nbt.func_74775_l("Slot" + i));
        }
        return inventory;
    }

    public NBTTagCompound write() {
        NBTTagCompound nbt = new NBTTagCompound();
        nbt.func_74768_a("Size", stacks.length);
        for (int i = 0; i < stacks.length; i++) {
            // Only filled slots get a key: a 3-slot inventory with a stack only in slot 1 writes
            // Size 3 and Slot1.
            if (stacks[i] != null) nbt.func_74782_a("Slot" + i, stacks[i].func_77955_b(new NBTTagCompound()));
        }
        return nbt;
    }

    @Override
    public int func_70302_i_() {
        return stacks.length;
    }

    @Override
    public ItemStack func_70301_a(int slot) {
        return stacks[slot];
    }

    @Override
    public ItemStack func_70298_a(int slot, int count) {
        ItemStack stack = stacks[slot];
        if (stack == null) return null;
        // A stack of count or fewer leaves the slot whole; a bigger one is split.
        if (stack.field_77994_a <= count) {
            // The whole stack goes out and the slot is emptied, so asking 8 of a stack of 7
            // returns the 7.
            stacks[slot] = null;
        } else {
            // The split-off part is returned and the slot keeps the rest: 10 in the slot and a
            // count of 3 returns 3 and leaves 7.
            stack = stack.func_77979_a(count);
        }
        func_70296_d();
        return stack;
    }

    @Override
    public ItemStack func_70304_b(int slot) {
        // Returns whatever was there, null for an empty slot, and always leaves the slot empty.
        ItemStack stack = stacks[slot];
        stacks[slot] = null;
        func_70296_d();
        return stack;
    }

    @Override
    public void func_70299_a(int slot, ItemStack item) {
        stacks[slot] = item;
        func_70296_d();
    }

    @Override
    public String func_145825_b() {
        return "container.simpleInventory";
    }

    @Override
    public boolean func_145818_k_() {
        return false;
    }

    @Override
    public int func_70297_j_() {
        return 64;
    }

    @Override
    public void func_70296_d() {
        // With no owner, as after createAndLoadFromNBT, the change goes nowhere.
        if (owner != null) owner.func_70296_d();
    }

    @Override
    public boolean func_70300_a(EntityPlayer player) {
        return true;
    }

    @Override
    public void func_70295_k_() {
    }

    @Override
    public void func_70305_f() {
    }

    @Override
    public boolean func_94041_b(int slot, ItemStack itemStack) {
        // Every item is accepted in every slot.
        return true;
    }
}
