/*
 * Quaternion arithmetic used to rotate vectors: a vector is embedded as a pure quaternion and
 * conjugated by this one.
 */
package club.quaneza.pineapplepsychic.util.math;

public final class Quaternion {
    public double w, x, y, z;
    public Quaternion() {
        w = x = y = z = 0;
    }

    public Quaternion(double w, double x, double y, double z) {
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * Computes q v q⁻¹ in place; since inverse only negates the vector part, this is a rotation
     * only when q has unit length.
     */
    void vectorRotation(Vector3D vector) {
        Quaternion qv = this.multiplication(new Quaternion(0, vector.x, vector.y, vector.z)).multiplication(this.inverse());
        vector.x = qv.x;
        vector.y = qv.y;
        vector.z = qv.z;
    }

    public EulerAngles toEulerAngles() {
        return new EulerAngles(w, x, y, z);
    }

    Quaternion multiplication(Quaternion target) {
        Quaternion ret = new Quaternion();
        // Hamilton product, which is not commutative: with this = i and target = j the terms give
        // w 0, x 0, y 0, z 1, so i times j is k.
        ret.w = this.w * target.w - this.x * target.x - this.y * target.y - this.z * target.z; //数字
        ret.x = this.w * target.x + this.x * target.w + this.y * target.z - this.z * target.y; //i
        ret.y = this.w * target.y + this.y * target.w + this.z * target.x - this.x * target.z; //j
        ret.z = this.w * target.z + this.z * target.w + this.x * target.y - this.y * target.x;
        return ret;
    }

    public Quaternion inverse() {
        Quaternion ret = this.copy();
        ret.x *= -1;
        ret.y *= -1;
        ret.z *= -1;
        return ret;
    }

    public Quaternion copy() {
        Quaternion ret = new Quaternion();
        ret.w = w;
        ret.x = x;
        ret.y = y;
        ret.z = z;
        return ret;
    }
}
