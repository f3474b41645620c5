/*
 * Eases a view toward the point set by moveCamera, halving the gap on each UpdateCamera.
 */
package GameScreen;

/**
 * A screen's view: (xCam, yCam) is its top-left; it glides to the point that moveCamera gives,
 * with y kept in 0..yLimit.
 */
public class Camera {
    public int xCam, yCam, yLimit;
    private int xTo, yTo;

    public void moveCamera(int x, int y) {
        xTo = x;
        // x is not limited.
        yTo = Math.max(0, Math.min(y, yLimit));
    }

    /**
     * For example, yCam 0 moving toward 100 goes 50, 75, 87, 93, 96, 98, 99, then snaps to 100
     * once it is under 2 away.
     */
    public void UpdateCamera() {
        xCam += (xTo - xCam) / 2;
        yCam += (yTo - yCam) / 2;
        if (Math.abs(xTo - xCam) < 2 && Math.abs(yTo - yCam) < 2) {
            xCam = xTo;
            yCam = yTo;
        }
    }
}
