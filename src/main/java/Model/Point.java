/*
 * Moves and animates a small effect point: update shifts it by its velocity, updateInMap advances
 * the frame counters and marks it removed once f reaches fRe, and paint draws from the shared
 * FraEffInMap array chosen by color.
 */
package Model;

import CLib.mGraphics;
import CLib.mVector;

import GameScreen.GameScreen_2;

public class Point {

    public static final byte DAU_CHAN = 0;
    public static final byte DONG_NUOC = 1;

    public int x, y;
    public int vx, vy;
    public int g;
    public int v;
    public String name;
    public int fRe;
    public int dis;
    public int color = 0;
    public int fSmall;
    public boolean isRemove = false;
    public boolean isSmall = false;
    public int x2,y2;
    public int h,w;
    public static FrameImage[] FraEffInMap;
    public int f,maxframe,frame;
    public mVector vecEffPoint;
    public Point() {

    }

    public int limitY;

    public Point(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public void update() {
        f++;
        x += vx;
        y += vy;
    }

    public void paint(mGraphics g) {
        if (!isRemove) {
            int color2 = 0;
            if (isSmall && f >= fSmall) {
                color2 = 1;
            }
            // frame is halved so each image shows for two ticks; color2 adds 1 once f passes
            // fSmall.
            FraEffInMap[color].drawFrame(frame / 2 + color2, x, y, dis, 3, g);

        }
    }
    public void updateInMap() {
        // Points with color 0 stay frozen until vecStep holds at least 10 entries.
        if(color==0){

            if(GameScreen_2.vecStep.size()<10){
                return;
            }
        }

        ++f;
        // With maxframe 3, frame wraps to 0 when it reaches 6.
        if (maxframe>1&&++frame/2>=maxframe) {

            frame=0;
        }
        if (f>= fRe) {
            isRemove=true;
        }
    }
}
