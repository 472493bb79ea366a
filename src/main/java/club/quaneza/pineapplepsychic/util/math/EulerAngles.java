package club.quaneza.pineapplepsychic.util.math;

/**
 * The angles, in radians, of a unit quaternion's turn: roll about x, pitch about y and yaw about z,
 * applied in the order z, y, x.
 */
public final class EulerAngles {
    public final double roll, pitch, yaw;

    /**
     * The identity (1, 0, 0, 0) gives all three angles as 0.
     */
    public EulerAngles(double w, double x, double y, double z) {
        // Roll and yaw lie in [−π, π]; pitch lies only in [−π/2, π/2].
        roll = Math.atan2(2 * (w * x + y * z), 1 - 2 * (x * x + y * y));
        // Rounding can take the sine just past ±1 at a quarter turn, where asin gives NaN.
        pitch = Math.asin(Math.max(-1, Math.min(1, 2 * (w * y - z * x))));
        yaw = Math.atan2(2 * (w * z + x * y), 1 - 2 * (y * y + z * z));
    }
}
