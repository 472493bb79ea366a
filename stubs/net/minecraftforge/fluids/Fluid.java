// Stand-in for Forge's Fluid, known by its name.
package net.minecraftforge.fluids;

public class Fluid {
    protected final String fluidName;

    public Fluid(String fluidName) {
        this.fluidName = fluidName;
    }
}
