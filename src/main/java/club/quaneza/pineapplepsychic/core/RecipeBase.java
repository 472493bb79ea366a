/*
 * Base for crafting recipes that pass the match decision to a supplied RecipeHandler callback.
 * Building an instance adds it to the global crafting list at once, and registerRecipe adds it
 * again only when it is absent. Each match test copies every grid slot into an array and passes
 * that, with the fixed output, to the handler.
 */
package club.quaneza.pineapplepsychic.core;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;

public abstract class RecipeBase implements IRecipe {
    private final ItemStack itemOutput;
    private final RecipeHandler handler;
    /**
     * Set by the latest match test, so it stays 0 until the first test runs.
     */
    private int size;

    public RecipeBase(RecipeHandler handler, ItemStack output) {
        this.handler = handler;
        this.itemOutput = output;
        CraftingManager.func_77594_a().func_77592_b().add(this);
    }

    public boolean func_77569_a(InventoryCrafting inv, World world) {
        size = inv.func_70302_i_();
        ItemStack[] items = new ItemStack[size];
        for (int i = 0; i < size; i++) {
            items[i] = inv.func_70301_a(i);
        }

        return handler.init(inv, items, world, itemOutput);
    }

    public ItemStack func_77572_b(InventoryCrafting inv) {
        // Hands out a copy, so changes to the crafted stack do not alter the stored output.
        return itemOutput.func_77946_l();
    }

    public int func_77570_a() {
        return size;
    }

    public ItemStack func_77571_b() {
        return itemOutput;
    }

    public final void registerRecipe() {
        if (!CraftingManager.func_77594_a().func_77592_b().contains(this)) CraftingManager.func_77594_a().func_77592_b().add(this);
    }

    public interface RecipeHandler {
        boolean init(InventoryCrafting inv, ItemStack[] stacks, World world, ItemStack output);
    }
}
