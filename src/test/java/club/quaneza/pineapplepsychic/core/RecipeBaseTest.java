/*
 * Builds an anonymous RecipeBase whose handler records the grid stacks it is shown and matches
 * when the first one is filled. The test checks four things: creating the recipe adds it once to
 * the crafting list, and matching asks the handler with the grid's own stacks. It also checks that
 * the size is the full 3x3 grid and that crafting returns a new stack of the output's item.
 */
package club.quaneza.pineapplepsychic.core;

import java.util.Collections;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class RecipeBaseTest {
    @Test
    public void recipeAsksItsHandlerAndGivesCopies() {
        ItemStack output = new ItemStack(new Item("plate"), 1);
        ItemStack[][] seen = new ItemStack[1][];
        RecipeBase recipe = new RecipeBase((inv, stacks, world, out) -> {
            seen[0] = stacks;
            return stacks[0] != null;
        }, output) {
        };
        // Only constructing the recipe happens before this, so construction is expected to add it
        // exactly once.
        assertEquals(1, Collections.frequency(CraftingManager.func_77594_a().func_77592_b(), recipe));

        InventoryCrafting grid = new InventoryCrafting(3, 3);
        assertFalse(recipe.func_77569_a(grid, null));
        ItemStack ingot = new ItemStack(new Item("ingot"), 1);
        grid.func_70299_a(0, ingot);
        assertTrue(recipe.func_77569_a(grid, null));
        assertSame(ingot, seen[0][0]);
        // Nine: every cell of the 3x3 grid.
        assertEquals(9, recipe.func_77570_a());

        ItemStack result = recipe.func_77572_b(grid);
        assertNotSame(output, result);
        assertSame(output.func_77973_b(), result.func_77973_b());
    }
}
