package club.quaneza.pineapplepsychic.util.math;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class QuaternionTest {
    private static final double EPSILON = 1e-9;

    @Test
    public void quarterTurnAboutZTakesXToY() {
        Vector3D v = new Vector3D(1, 0, 0);
        new Quaternion(Math.sqrt(0.5), 0, 0, Math.sqrt(0.5)).vectorRotation(v);
        assertEquals(0, v.x, EPSILON);
        assertEquals(1, v.y, EPSILON);
        assertEquals(0, v.z, EPSILON);
    }

    @Test
    public void productOrderAndConjugate() {
        Quaternion i = new Quaternion(0, 1, 0, 0);
        Quaternion j = new Quaternion(0, 0, 1, 0);
        assertEquals(1, i.multiplication(j).z, 0);
        assertEquals(-1, j.multiplication(i).z, 0);

        Quaternion conjugate = new Quaternion(1, 2, 3, 4).inverse();
        assertEquals(1, conjugate.w, 0);
        assertEquals(-2, conjugate.x, 0);
        assertEquals(-3, conjugate.y, 0);
        assertEquals(-4, conjugate.z, 0);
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
