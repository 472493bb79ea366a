/*
 * Mutable x, y, z triple; quaternion rotation writes its result into it.
 */
package club.quaneza.pineapplepsychic.util.math;

public final class Vector3D {
    public double x, y, z;

    public Vector3D(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
