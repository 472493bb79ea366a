/*
 * Checks Quaternion against hand-built turns: a quarter turn about z takes x onto y, and a yaw,
 * pitch, roll product gives those three angles back.
 */
package club.quaneza.pineapplepsychic.util.math;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class QuaternionTest {
    /**
     * Tolerance for floating-point rounding.
     */
    private static final double EPSILON = 1e-9;

    @Test
    public void quarterTurnAboutZTakesXToY() {
        Vector3D v = new Vector3D(1, 0, 0);
        // sqrt(0.5) is the cosine and sine of 45 degrees, half the quarter turn.
        new Quaternion(Math.sqrt(0.5), 0, 0, Math.sqrt(0.5)).vectorRotation(v);
        assertEquals(0, v.x, EPSILON);
        assertEquals(1, v.y, EPSILON);
        assertEquals(0, v.z, EPSILON);
    }

    @Test
    public void eulerAnglesOfYawPitchRoll() {
        // Yaw 0.3 about z, then pitch 0.2 about y, then roll 0.1 about x: each factor is a half angle.
        Quaternion turn = new Quaternion(Math.cos(0.15), 0, 0, Math.sin(0.15))
                .multiplication(new Quaternion(Math.cos(0.1), 0, Math.sin(0.1), 0))
                .multiplication(new Quaternion(Math.cos(0.05), Math.sin(0.05), 0, 0));
        EulerAngles angles = turn.toEulerAngles();
        assertEquals(0.1, angles.roll, EPSILON);
        assertEquals(0.2, angles.pitch, EPSILON);
        assertEquals(0.3, angles.yaw, EPSILON);
    }
}
