/*
 * A mutable 2D float pair: add, set and normalize change the vector in place, while substract and
 * distance are static and return fresh values without touching their arguments.
 */
package Model;

public class Vector2 {
    public float x, y;

    public Vector2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void add(float dx, float dy) {
        x += dx;
        y += dy;
    }

    public void set(Vector2 v) {
        x = v.x;
        y = v.y;
    }

    /**
     * Makes the length 1; a zero vector stays zero.
     */
    public void normalize() {
        float len = (float) Math.sqrt(x * x + y * y);
        // Without this check a zero vector would divide 0 by 0 and become NaN.
        if (len > 0) {
            x /= len;
            y /= len;
        }
    }

    /**
     * The vector from a to b.
     */
    public static Vector2 substract(Vector2 a, Vector2 b) {
        return new Vector2(b.x - a.x, b.y - a.y);
    }

    public static float distance(Vector2 a, Vector2 b) {
        return (float) Math.hypot(b.x - a.x, b.y - a.y);
    }
}
