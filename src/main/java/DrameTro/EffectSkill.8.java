package DrameTro;
import CLib.mVector;
import GameObjects.MainObject;
import GameObjects.Object_Effect_Skill;

import GameScreen.GameScreen_2;

import Main.GameCanvas;
import Model.CRes;
import Model.FrameImage;
import Model.Line;
import Model.Point;
import Model.Point_Focus;

import Thread_More.LoadMap;

/**
 * Skill effect whose particle positions are kept scaled by 1000; the trig results from CRes are
 * treated as scaled by 1000 too, as the "/ 1000" after them shows.
 */
public class EffectSkill extends MainEffect {

    public int subType;

    byte timeAddNum;

    public static int[][] colorStar;

    static int[][] colorBuffMain;
    int colorBuff;
    int[] colorpaint;

    mVector VecEff = new mVector("EffectSkill VecEff");
    /**
     * Holds branch points of lightning; each branch ends with a point whose x is -1, which marks
     * where one branch stops and the next begins.
     */
    mVector VecSubEff = new mVector("EffectSkill VecSubEff");

    MainObject objKill;
    int savex, savey;
    int indexColorStar;
    int x1000, y1000;


    int xline, yline;

    public mVector vecObjBeKill;

    int vY1000;

    // builds a jagged lightning path from (x0, y0) toward (x1, y1) with small side branches
    private void createLighting(int x0, int y0, int x1, int y1, boolean dir) {
        // Points go into VecEff as x*1000, and each step adds cos/sin times the step length, so
        // the path stays in that scale. When dir is true the last point is snapped onto (x1, y1);
        // when false the path ends wherever the random walk stops.
        Point f;
        int s = MainObject.getDistance(x0, y0, x1, y1);
        int num = s / 15 + CRes.random(3);
        int dot = num;

        int dir2 = CRes.random(2);
        int angle = CRes.angle(x1 - x0, y1 - y0);
        int prevAngle = 0;

        for (int i = 0; i < dot; i++) {
            f = new Point();
            if (i == 0) {
                f.x = x0 * 1000;
                f.y = y0 * 1000;
            } else {
                Point preP = (Point) VecEff.elementAt(i - 1);

                int _s = 20 + CRes.random_Am_0(10);
                int distance = MainObject.getDistance(
                        preP.x / 1000,
                        preP.y / 1000,
                        x1,
                        y1);
                // The snapped end point is added here before returning, because the return skips
                // the addElement at the bottom of the loop.
                if ((distance < 25 || i == dot - 1) && dir) {
                    f.x = x1 * 1000;
                    f.y = y1 * 1000;
                    VecEff.addElement(f);
                    return;
                }
                int newAngle;
                if (dir) {
                    if (CRes.abs(prevAngle) > 50) {
                        if (prevAngle <= 0) {
                            newAngle = CRes.random(5, 50) + angle;
                        } else {
                            newAngle = angle - CRes.random(5, 50);
                        }
                    } else {
                        if (i % 2 == dir2) {
                            newAngle = angle - CRes.random(5, 50);
                        } else {
                            newAngle = CRes.random(5, 50) + angle;
                        }
                    }

                } else {
                    if (CRes.abs(prevAngle) > 50) {
                        if (prevAngle <= 0) {
                            newAngle = CRes.random(5, 50) + angle;
                        } else {
                            newAngle = angle - CRes.random(5, 50);
                        }
                    } else {
                        if (i % 2 == dir2) {
                            newAngle = angle - CRes.random(10, 40);
                        } else {
                            newAngle = CRes.random(10, 40) + angle;
                        }
                    }
                }
                // prevAngle sums the sideways turns. Once it passes 50 either way, the next turn
                // bends back toward the straight angle so the bolt cannot wander off its course.
                prevAngle = prevAngle + (newAngle - angle);

                int fixAngle = CRes.fixangle(newAngle);
                f.x = preP.x + CRes.cos(fixAngle) * _s;
                f.y = preP.y + CRes.sin(fixAngle) * _s;
                if (CRes.random(6) < 5) {
                    // The same Point object is the branch start and is also added to VecEff below,
                    // so the two lists share it.
                    VecSubEff.addElement(f);
                    new Point();
                    int num2 = CRes.random(3, 7);
                    int dot2 = num2;
                    Point sub = f;
                    for (int j = 0; j < dot2; j++) {
                        int _s2 = CRes.random_Am_0(3) + 5;
                        int subAngle;
                        if (j % 2 == dir2) {
                            subAngle = fixAngle - CRes.random(10, 40);
                        } else {
                            subAngle = CRes.random(10, 40) + fixAngle;
                        }
                        subAngle = CRes.fixangle(subAngle);
                        Point sub2 = new Point();
                        sub2.x = sub.x + CRes.cos(subAngle)
                                * _s2;
                        sub2.y = sub.y + CRes.sin(subAngle)
                                * _s2;
                        VecSubEff.addElement(sub2);
                        sub = sub2;
                    }
                    // This changes the last branch point already in the list, so both it and the
                    // entry added next carry the -1 end marker.
                    sub.x = -1;
                    VecSubEff.addElement(sub);
                }
            }
            VecEff.addElement(f);
        }
    }

    // tạo viên đá rơi
    public Point create_Stone_Drop(int xForm, int yForm) {
        // The stone starts up to 40 px left of the camera and falls at a slant of 20..50 degrees
        // toward (xForm, yForm). vx must be nonzero.
        Point f = new Point();
        int yPre = 40;
        int yRan = CRes.random(0, yPre);
        int angleDrop = CRes.random(20, 50);
        int x0 = GameScreen_2.cameraMain.xCam - yRan;
        int y0 = yForm;
        int xForm1 = x0;
        int yForm1 = y0;
        this.x = xForm1;
        this.y = yForm1;
        int s = CRes.abs(this.x
                - xForm);
        this.fRemove = CRes.abs(s / vx);
        // Kept at least 1 so the division for vY1000 below cannot divide by zero.
        if (this.fRemove == 0) {
            this.fRemove = 1;
        }

        this.y -= (s * 1000) / CRes.tan(angleDrop);

        int s2 = CRes.abs(this.y
                - yForm);
        // Vertical speed per frame, scaled by 1000. Example: s2 = 200 over fRemove = 20 gives
        // 10000, which is 10 px per frame.
        vY1000 = (s2 * 1000) / fRemove;
        f.y = this.y;
        f.x = this.x;
        f.vx = this.vx;
        f.vy = vY1000;
        f.f = fRemove;
        return f;
    }

    public Point create_ICE_Drop(int xForm, int yForm) {
        // Falls straight down from the top edge of the camera at column xForm. vMax must be
        // nonzero.
        Point f = new Point();
        int x0 = xForm;
        int y0 = GameScreen_2.cameraMain.yCam;
        int xForm1 = x0;
        int yForm1 = y0;
        this.x = xForm1;
        this.y = yForm1;
        int s = CRes.abs(this.y
                - yForm);
        this.fRemove = s / vMax;
        if (this.fRemove == 0) {
            this.fRemove = 1;
        }
        // Example: a 300 px fall at vMax 15 gives fRemove 20 and vY1000 15000.
        vY1000 = (s * 1000) / fRemove;
        f.y = this.y;
        f.x = this.x;
        f.vx = 0;
        f.vy = vY1000;
        f.f = fRemove;
        return f;
    }

    private void create_Crack_Earth() {

        int rd = CRes.random(6, 12);
        // Shakes the screen for 6..12 ticks while the crack lasts 20 frames.
        LoadMap.timeVibrateScreen = rd;
        levelPaint = -1;
        int time = 20, dem = 8;
        fRemove = time;
        timeAddNum = (byte) dem;

        if (objBeKillMain != null) {
            toX = objBeKillMain.x;
            toY = objBeKillMain.y - objBeKillMain.hOne / 2;
        }

        // xline/yline pick the axis the crack is thickened along: offset along y when the path is
        // mostly horizontal, along x otherwise.
        if (CRes.abs(x - toX) > CRes.abs(y - toY)) {
            xline = 0;
            yline = 1;
        } else {
            xline = 1;
            yline = 0;
        }

        // The crack runs 24 px past the target in the same direction. It uses dir = false, so it
        // does not snap onto an end point.
        int distance0 = MainObject
                .getDistance(x, y, toX, toY) + 24;
        int angle0 = CRes.angle(toX - x, toY
                - y);
        int xFrom = x
                + CRes.cos(angle0) * distance0
                / 1000, yFrom = y + CRes.sin(angle0) * distance0 / 1000;
        createLighting(x, y, xFrom, yFrom, false);
    }

    // tạo nova
    private void create_Nova() {
        int time;
        fraImgEff = new FrameImage(57);
        fraImgSubEff = new FrameImage(3);
        time = 14;
        // 16 points at i*22.5 degrees (integer, so 0, 22, 45, 67, ...) ring the full circle. vx is
        // doubled against vy, so the ring spreads twice as wide as tall.
        int dot = 16;
        fRemove = time;
        vMax = 6;
        for (int i = 0; i < dot; i++) {
            Point f = new Point();
            f.x = x * 1000;
            f.y = y * 1000;
            int angle = i * 225 / 10;
            f.vx = CRes.cos(angle) * 2 * vMax;
            f.vy = CRes.sin(angle) * vMax;
            f.f = 0;
            VecEff.addElement(f);
            int _frame = setFrameAngle(CRes.angle((x + f.vx) * 100 - x,
                    (y + f.vy) * 100 - y));
            f.frame = _frame;
        }
    }

    private void create_Poison_Nova() {
        int time;
        fraImgEff = new FrameImage(125);
        fraImgSubEff = new FrameImage(3);
        time = 14;
        int dot = 16;
        fRemove = time;
        // Same ring as create_Nova with a slower speed and a different image.
        vMax = 5;
        for (int i = 0; i < dot; i++) {
            Point f = new Point();
            f.x = x * 1000;
            f.y = y * 1000;
            int angle = i * 225 / 10;
            f.vx = CRes.cos(angle) * 2 * vMax;
            f.vy = CRes.sin(angle) * vMax;
            f.f = 0;
            VecEff.addElement(f);
            int _frame = setFrameAngle(CRes.angle((x + f.vx) * 100 - x,
                    (y + f.vy) * 100 - y));
            f.frame = _frame;
        }
    }

    /**
     * Same 16-point ring as the novas, but each point has no per-direction frame and the effect
     * lasts 25 frames.
     */
    private void create_Fire_Arc() {
        int time;
        fraImgEff = new FrameImage(41);
        fraImgSubEff = new FrameImage(42);
        time = 25;
        int dot = 16;
        fRemove = time;
        vMax = 5;
        for (int i = 0; i < dot; i++) {
            Point f = new Point();
            f.x = x * 1000;
            f.y = y * 1000;
            int angle = i * 225 / 10;
            f.vx = CRes.cos(angle) * 2 * vMax;
            f.vy = CRes.sin(angle) * vMax;
            f.f = 0;
            VecEff.addElement(f);
        }
    }

    private void create_Ice_Arc() {
        int time;
        fraImgEff = new FrameImage(29);
        fraImgSubEff = new FrameImage(42);
        time = 25;
        int dot = 16;
        fRemove = time;
        vMax = 5;
        for (int i = 0; i < dot; i++) {
            Point f = new Point();
            f.x = x * 1000;
            f.y = y * 1000;
            int angle = i * 225 / 10;

            f.vx = CRes.cos(angle) * 2 * vMax;
            f.vy = CRes.sin(angle) * vMax;
            f.f = 0;
            VecEff.addElement(f);
        }
    }

    // tạo mưa tên
    private void create_Arrow_Rain() {
        Point f;
        // f == -1 clears the arrows left from an earlier volley before new ones are added.
        if (this.f == -1) {
            VecEff.removeAllElements();
        }
        // Entries that are null, or whose object cannot be found, get no arrows.
        for (int i = 0; i < this.vecObjBeKill.size(); i++) {
            Object_Effect_Skill object_CurDragon = (Object_Effect_Skill) this.vecObjBeKill
                    .elementAt(i);
            if (object_CurDragon != null) {
                MainObject object = MainObject.get_Object(
                        object_CurDragon.ID, object_CurDragon.tem);
                if (object != null) {
                    int num = CRes.random(1, 4);
                    if (GameCanvas.lowGraphic) {
                        num = CRes.random(1, 3);
                    }
                    int dot = num;
                    for (int j = 0; j < dot; j++) {
                        vMax = CRes.random(14, 18);
                        f = new Point();
                        // Arrows start about 70 px left of the target at height y1000 and aim near
                        // its feet.
                        f.x = object.x
                                - 70
                                + CRes.random_Am_0(15);
                        f.y = y1000;
                        int x1 = object.x
                                - f.x
                                + CRes.random_Am_0(30);
                        int y2 = object.y
                                - f.y
                                + 8
                                + CRes.random_Am_0(10);
                        // Raises the speed so no arrow needs more than about 8 frames. Example: y2
                        // = 200 at vMax 14 is 14 frames, so vMax becomes 25.
                        if (y2 / vMax > 8) {
                            vMax = y2 / 8;
                        }
                        Point_Focus _f = create_Speed(x1, y2,
                                new Point_Focus());
                        f.vx = _f.vx;
                        f.vy = _f.vy;
                        f.fRe = _f.fRe;
                        f.f = 0;
                        VecEff.addElement(f);
                    }
                }
            }
        }

    }

    public void create_Kill_2Kiem_Lv2() {
        int x0;
        int y0;
        if (objKill != null) {
            // The attacker is hidden for the dash, and its position is saved first in savex/savey.
            savex = this.objKill.x;
            savey = this.objKill.y;
            y += this.objKill.hOne / 2;
            int timeTanHinh = 0;
            this.objKill.isTanHinh = true;
            this.objKill.timeTanHinh = timeTanHinh;
        }
        fraImgEff = new FrameImage(50);
        vMax = 20;
        if (objBeKillMain != null) {
            x0 = objBeKillMain.x
                    - x;
            y0 = objBeKillMain.y
                    - y;
        } else {
            x0 = toX - x;
            y0 = toY - y;
        }
        int distance0 = MainObject.getDistance(x0, y0);
        int angle0 = CRes.angle(x0, y0);
        x0 = x + CRes.cos(angle0)
                * distance0 / 1000;
        y0 = y + CRes.sin(angle0)
                * distance0 / 1000;

        int xENd = 0, YEnd = 0;
        xENd = x0;
        YEnd = y0;
        int tile;
        // step forward until the path reaches a tile of type -1 or 1, or exceeds the range
        do {
            this.toX = xENd;
            this.toY = YEnd;
            if (distance0 > 120) {
                break;
            }
            distance0 += 10;
            xENd = x + CRes.cos(angle0)
                    * distance0 / 1000;
            YEnd = y + CRes.sin(angle0)
                    * distance0 / 1000;
            tile = GameCanvas.loadmap.getTile(this.toX, this.toY);
        } while (tile != -1 && tile != 1);
        x0 = this.toX - x;
        y0 = this.toY - y;

        // A zero offset is set to 1 so the later direction and distance are never computed from a
        // zero vector.
        if (y0 == 0) {
            y0 = 1;
        }
        if (x0 == 0) {
            x0 = 1;
        }

        // Frame count at vMax px per frame, at least 1. Example: an offset of (100, 0) gives 5
        // frames of vx = 20.
        int num = MainObject.getDistance(x0, y0) / vMax;
        if (num == 0) {
            num = 1;
        }
        int vx_ = x0 / num;
        int vy_ = y0 / num;
        if (CRes.abs(vx_) <= CRes.abs(x0)) {
            x0 = vx_;
        }
        if (CRes.abs(vy_) <= CRes.abs(y0)) {
            y0 = vy_;
        }
        this.vx = x0;
        this.vy = y0;
        this.fRemove = num;
        if (this.fRemove > 0) {
            timeAddNum = (byte) (this.fRemove / 2);
        }
        if (objKill != null && objBeKillMain != null) {
            // The end point is re-projected from the attacker's saved spot after fRemove - 1
            // steps, so the dash lands where the movement actually ends.
            this.toX = this.objKill.x + (this.fRemove - 1) * this.vx;
            if (objBeKillMain != null) {
                this.toY = this.objKill.y + objBeKillMain.hOne / 4 + (this.fRemove - 1) * this.vy;
            } else {
                this.toY = this.objKill.y + (this.fRemove - 1) * this.vy;

            }

        }
    }

    private void create_Star_Line_In(int r1, int r2, int r0) {
        Line line;
        int startIndex = 0;
        int endIndex = 4;
        int angleBegin = 0;
        int angleEnd = 45;

        if (f == -1) {
            VecEff.removeAllElements();
        }

        colorpaint = new int[4];
        // Forces r0 above r2 so random(r2, r0) has a range to pick from.
        if (r0 <= r2) {
            r0 = r2 + 1;
        }
        for (int i = startIndex; i < endIndex; i++) {
            if (CRes.random(2) == 0) {
                colorpaint[i] = colorStar[indexColorStar][CRes
                        .random(3)];
            } else {

                colorpaint[i] = colorStar[indexColorStar][2];
            }
        }
        // Four 45-degree sectors starting at 0, each with one line and one roughly opposite line,
        // so the streaks come from all around. Each line runs from r + rd to rd from the center.
        for (int i = startIndex; i < endIndex; i++) {
            line = new Line();
            int _angle = angleBegin + (i - startIndex) * angleEnd;
            int angBegin = _angle + 5;
            int angEnd = _angle
                    + 40;
            if (angEnd <= angBegin) {
                angEnd = _angle + 6;
            }
            int r = CRes.random(r2, r0);
            int _r0 = CRes.random(r1, r1 + 3);
            int angle = CRes.random(angBegin, angEnd);

            int rd = CRes.random(13, 23);
            boolean isDot = CRes.random(4) == 0;
            angle = CRes.fixangle(angle);
            int x00 = x1000 - CRes.sin(angle) * (r + rd),
                    y00 = y1000
                            - CRes.cos(angle) * (r + rd);
            int xx = x1000 - CRes.sin(angle) * rd,
                    yy = y1000
                            - CRes.cos(angle) * rd;
            line.setLine(x00, y00, xx, yy, CRes.sin(angle)
                    * _r0, CRes.cos(angle) * _r0, isDot);
            VecEff.addElement(line);
            line = new Line();
            angle = CRes.fixangle(angle
                    + (180 + CRes.random_Am(2, 5)));
            x00 = x1000 - CRes.sin(angle) * (r + rd);
            y00 = y1000
                    - CRes.cos(angle) * (r + rd);
            xx = x1000 - CRes.sin(angle) * rd;
            yy = y1000
                    - CRes.cos(angle) * rd;
            line.setLine(x00, y00, xx, yy, CRes.sin(angle)
                    * _r0, CRes.cos(angle) * _r0, isDot);
            VecEff.addElement(line);

        }
    }

    private void create_Line_NHANBAN_LV2() {
        Line f;
        int num = CRes.random(1, 3);
        int dot = num;
        for (int i = 0; i < dot; i++) {
            f = new Line();
            int r = CRes.random(3, 12);
            int time = 5;
            // Short lines live longer and rise slower: r <= 5 gives 16 frames at speed 2, r <= 8
            // gives 12 at 4, and the rest 9 at 5.
            if (r <= 5) {
                f.fRe = 16;
                time = 2;
            } else if (r <= 8) {
                f.fRe = 12;
                time = 4;
            } else {
                f.fRe = 9;
            }

            int x0 = x1000 + CRes.random_Am_0(15),
                    y0 = y1000 - CRes.random_Am_0(10);
            int x1 = x0,
                    y1 = y0 - r;

            f.setLine(x0, y0, x1, y1, 0, -time, false);
            f.idColor = CRes.random(3);
            VecEff.addElement(f);
        }

    }

    private void create_Star_Point_In() {
        Point f;
        int dot = 8;
        // Eight points on a 30 px circle with a random start angle. Their velocity points inward,
        // so they converge on the center.
        int angleBegin = CRes.random(0, 360 / dot);
        for (int i = 0; i < dot; i++) {
            f = new Point();
            int angle = angleBegin + i * 360 / dot;
            f.x = x1000 - CRes.sin(CRes.fixangle(angle)) * 30;
            f.y = y1000 - CRes.cos(CRes.fixangle(angle)) * 30;
            f.vx = CRes.sin(CRes.fixangle(angle)) * 4;
            f.vy = CRes.cos(CRes.fixangle(angle)) * 4;
            VecEff.addElement(f);
        }
    }

    private void create_Buff_Point_In() {
        int startIndex = 0;
        Line line;
        int endIndex = 12;
        int d = subType;
        // Row choice: subType 9 and up uses row 4, 5..8 map to 0..3, and 0..4 stay as they are.
        // colorBuffMain needs at least five rows.
        if (d >= 9)
            d = 4;
        else if (d > 3
                && d > 4
                && d < 9)
            d -= 5;
        colorBuff = colorBuffMain[d][CRes
                .random(4)];
        colorpaint = new int[endIndex - startIndex];
        int angleBegin = CRes.random(0, 360 / endIndex);

        for (int i = startIndex; i < endIndex; i++) {
            colorpaint[i] = colorBuffMain[d][CRes
                    .random(3)];
            line = new Line();
            int angle = angleBegin + (i - startIndex) * 360 / (endIndex);
            int dis = CRes.random(20, 40);
            int v = 5;
            if (CRes.random(3) == 0) {
                dis = CRes.random(40, 55);
                v = 8;
            }
            line.vx = CRes.sin(CRes.fixangle(angle)) * v;
            line.vy = CRes.cos(CRes.fixangle(angle)) * v;
            line.x0 = x1000
                    - CRes.sin(CRes.fixangle(angle)) * (dis);
            line.y0 = y1000
                    - CRes.cos(CRes.fixangle(angle)) * (dis);
            line.y1 = y1000
                    - CRes.cos(CRes.fixangle(angle)) * (dis + 6);
            line.x1 = x1000
                    - CRes.sin(CRes.fixangle(angle)) * (dis + 6);
            line.is2Line = CRes.random(3) == 0;
            VecEff.addElement(line);
        }
    }

    private void create_Mon_Buff() {
        int startIndex = 0;
        Line line;
        int endIndex = 12;

        int d = subType;

        // Unlike create_Buff_Point_In, subType 9 and up is not clamped and is used directly as the
        // row index.
        if (d > 3
                && d > 4
                && d < 9)
            d -= 5;
        colorBuff = colorBuffMain[d][CRes
                .random(4)];
        colorpaint = new int[endIndex - startIndex];
        int angleBegin = CRes.random(0, 360 / endIndex);
        for (int i = startIndex; i < endIndex; i++) {
            colorpaint[i] = colorBuffMain[d][CRes
                    .random(3)];
            line = new Line();
            int angle = angleBegin + (i - startIndex) * 360 / (endIndex);
            int dis = CRes.random(10, 25);
            int v = 4;
            if (CRes.random(3) == 0) {
                dis = CRes.random(20, 40);
                v = 6;
            }
            line.vx = CRes.sin(CRes.fixangle(angle)) * v;
            line.vy = CRes.cos(CRes.fixangle(angle)) * v;
            line.x0 = x1000
                    - CRes.sin(CRes.fixangle(angle)) * (dis);
            line.y0 = y1000
                    - CRes.cos(CRes.fixangle(angle)) * (dis);
            line.y1 = y1000
                    - CRes.cos(CRes.fixangle(angle)) * (dis + 6);
            line.x1 = x1000
                    - CRes.sin(CRes.fixangle(angle)) * (dis + 6);
            line.is2Line = CRes.random(3) == 0;
            VecEff.addElement(line);
        }
    }

    public void create_2Kiem_Lv4(int dian, MainObject object_) {

        int x0, y0;
        if (object_ != null) {
            x0 = x
                    - object_.x;
            y0 = y
                    - (object_.y
                    - object_.hOne / 2);
        } else {
            x0 = x
                    - toX;
            y0 = y
                    - (toY);
        }

        // The point is placed 50 px from the target's center (or from toX/toY when object_ is
        // null), turned by dian from the side the effect is on. Its velocity of 30 points along
        // the opposite angle, plus the same dian, so it travels back across the target.
        int angle0 = CRes.angle(x0, y0);

        angle0 = CRes.fixangle(angle0 + dian);
        int angle1 = CRes.angle(-x0, -y0);
        angle1 = CRes.fixangle(angle1 + dian);
        int dis1 = 50;
        int v = 30;
        Point fuma = new Point();
        if (object_ != null) {
            fuma.x = object_.x
                    + CRes.cos(angle0)
                    * dis1 / 1000;
            fuma.y = object_.y - object_.hOne / 2
                    + CRes.sin(angle0)
                    * dis1 / 1000;
        } else {
            fuma.x = toX
                    + CRes.cos(angle0)
                    * dis1 / 1000;
            fuma.y = toY
                    + CRes.sin(angle0)
                    * dis1 / 1000;
        }
        fuma.vx = CRes.cos(angle1)
                * v / 1000;
        fuma.vy = CRes.sin(angle1)
                * v / 1000;

        VecEff.addElement(fuma);

    }

}
