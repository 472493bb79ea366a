package club.quaneza.pineapplepsychic.core;

import club.quaneza.pineapplepsychic.inventory.SimpleInventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;

/**
 * Tile entity whose whole inventory side is handed to one SimpleInventory, created at construction
 * with this tile passed as its owner; each inventory method here only forwards to it.
 */
public abstract class TileEntitySided extends TileEntityBase implements ISidedInventory {
    /**
     * Declared in this class without NBTTag, so TileEntityBase's reflective save never sees it,
     * and its contents persist only if a subclass writes them in save and load.
     */
    protected SimpleInventory simpleInventory;

    /**
     * The size fixes the slot count for the tile's life; slot indices reach the inventory
     * unchecked here, so bounds handling is whatever SimpleInventory does.
     */
    protected TileEntitySided(int size) {
        this.simpleInventory = new SimpleInventory(size, this);
    }

    @Override
    public int func_70302_i_() {
        return this.simpleInventory.func_70302_i_();
    }

    @Override
    public ItemStack func_70301_a(int slot) {
        return this.simpleInventory.func_70301_a(slot);
    }

    @Override
    public ItemStack func_70298_a(int slot, int count) {
        return this.simpleInventory.func_70298_a(slot, count);
    }

    @Override
    public ItemStack func_70304_b(int slot) {
        return this.simpleInventory.func_70304_b(slot);
    }

    @Override
    public void func_70299_a(int slot, ItemStack item) {
        this.simpleInventory.func_70299_a(slot, item);
    }

    @Override
    public String func_145825_b() {
        return this.simpleInventory.func_145825_b();
    }

    @Override
    public boolean func_145818_k_() {
        return this.simpleInventory.func_145818_k_();
    }

    @Override
    public int func_70297_j_() {
        return this.simpleInventory.func_70297_j_();
    }

    @Override
    public boolean func_70300_a(EntityPlayer player) {
        return this.simpleInventory.func_70300_a(player);
    }

    @Override
    public void func_70295_k_() {
        this.simpleInventory.func_70295_k_();
    }

    @Override
    public void func_70305_f() {
        this.simpleInventory.func_70305_f();
    }

    @Override
    public boolean func_94041_b(int slot, ItemStack itemStack) {
        return this.simpleInventory.func_94041_b(slot, itemStack);
    }
}
