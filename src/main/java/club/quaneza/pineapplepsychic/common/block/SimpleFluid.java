/*
 * Plain Forge fluid that only forwards its name to the Fluid constructor and adds no properties.
 */
package club.quaneza.pineapplepsychic.common.block;

import net.minecraftforge.fluids.Fluid;

public class SimpleFluid extends Fluid {
    public SimpleFluid(String fluidName) {
        super(fluidName);
    }
}
