package club.quaneza.pineapplepsychic.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a TileEntityBase field that is written to and read from the tile's NBT.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface NBTTag {
    /**
     * The key in the NBT; empty means the field's own name.
     */
    String name() default "";
}
