package DrameTro;
import CLib.mVector;
import GameObjects.MainObject;
import Model.CRes;
import Model.FrameImage;
import Model.Point;
import Model.Point_Focus;

import Thread_More.LoadMap;

public class EffectSkill extends MainEffect {
   int angle;
   int dxTower;
   int dyTower;
   public int frame;
   int gocT_Arc;
   public int indexSound;
   int lT_Arc;
   MainObject objKill;
   byte timeAddNum;
   int vX1000;
   int vY1000;
   int va;
    mVector VecEff = new  mVector("EffectSkill VecEff");
    mVector VecSubEff = new  mVector("EffectSkill VecSubEff");
    int frameArrow;
   int life;
   public boolean isSpeedUp;
   int x1000;
   int y1000;
   public int subType;

   public void create_2Kiem_Lv3() {
        fraImgEff = new FrameImage(15);
        fraImgSubEff = new FrameImage(24);
        fraImgSub2Eff = new FrameImage(26);
       if (objBeKillMain != null) {
           toX = objBeKillMain.x;
           toY = objBeKillMain.y - objBeKillMain.hOne / 2;
       }
        vMax = 16;
        fRemove = 6;
        switch (Direction) {
            case 0:
                frame = 6;
                break;
            case 1:
                frame = 18;
                break;
            case 2:
               frame = 0;
                break;
            case 3:
               frame = 12;
                break;
        }
       int f = 0;
        for (int i = 0; i < 3; i++) {
            Point point = new Point();
            switch (Direction) {
                case 0: {
                    if (i == 0) {
                        point.y = y + 25;
                        point.x = x;
                    } else if (i == 1) {
                        point.y = y + 7;
                        point.x = x + 14;
                    } else if (i == 2) {
                        point.y = y + 7;
                        point.x = x - 14;
                    }
                }
                break;
                case 1: {
                    if (i == 0) {
                        point.y = y - 25;
                        point.x = x;
                    } else if (i == 1) {
                        point.y = y - 7;
                        point.x = x + 14;
                    } else if (i == 2) {
                        point.y = y - 7;
                        point.x = x - 14;
                    }
                }
                break;
                case 2: {
                    if (i == 0) {
                        point.y = y;
                        point.x = x - 25;
                    } else if (i == 1) {
                        point.y = y + 14;
                        point.x = x - 7;
                    } else if (i == 2) {
                        point.y = y - 14;
                        point.x = x - 7;
                    }
                }
                break;
                case 3: {
                    if (i == 0) {
                        point.y = y;
                        point.x = x + 25;
                    } else if (i == 1) {
                        point.y = y + 14;
                        point.x = x + 7;
                    } else if (i == 2) {
                        point.y = y - 14;
                        point.x = x + 7;
                    }
                }
                break;
            }
            Point_Focus p = new Point_Focus();
            create_Speed(toX - point.x, toY - point.y, p);
            point.vx = p.vx;
            point.vy = p.vy;
            point.fRe = p.fRe;
            if (i == 0) {
               // The frame angle is taken from the first point only and reused for all three
               // points.
               f = this.setFrameAngle(CRes.angle(toX - point.x, toY - point.y));
           }
            point.frame = f;
            point.dis = CRes.random(4);
            VecEff.addElement(point);
        }
        this.setBeginKill(5);
        // This shift comes after the points are placed and after setBeginKill, so neither sees it.
        y += 10;
    }
    void create_2Kiem_Lv5() {
       if (objBeKillMain != null) {
           toX = objBeKillMain.x;
           toY = objBeKillMain.y - objBeKillMain.hOne / 2;
       }
        fRemove = 20;
        vMax = 20;
        fraImgEff = new FrameImage(15);
        fraImgSubEff = new FrameImage(17);
        fraImgSub2Eff = new FrameImage(26);
        lT_Arc = 32;
        int f = CRes.random(360);
        for (int i = 0; i < 5; i++) {
            Point point = new Point();
            point.x = toX * 1000;
            point.y = toY * 1000;
           // Five points are spaced 72 degrees apart from a random start. For example, with f 10
           // the angles are 10, 82, 154, 226 and 298. All five start at the target position in
           // thousandths.
           point.g = CRes.fixangle(i * 72 + f);
           point.vx = CRes.sin(CRes.fixangle(point.g)) * lT_Arc;
           point.vy = CRes.cos(CRes.fixangle(point.g)) * lT_Arc;
            // Each point's frame faces back toward the centre, opposite its velocity.
            point.frame = setFrameAngle(CRes.angle(-point.vx, -point.vy));
            VecEff.addElement(point);
            // add sub //
            Point pointx = new Point();
            pointx.x = point.x + point.vx;
            pointx.y = point.y + point.vy;
           // The sub point starts one step outward and moves back inward at speed 5.
           pointx.vx = CRes.sin(CRes.fixangle(point.g + 180)) * 5;
           pointx.vy = CRes.cos(CRes.fixangle(point.g + 180)) * 5;
            VecSubEff.addElement(pointx);
        }
   }

    private void create_Kiem_Lv2() {
        LoadMap.timeVibrateScreen = 103;
        if (objBeKillMain != null) {
            x = objBeKillMain.x;
            y = objBeKillMain.y + objBeKillMain.hOne / 4;
        } else {
            x = toX;
            y = toY;
        }
        fraImgEff = new FrameImage(53);
        vMax = 4;
        fRemove = 6;
        if (fRemove > 0) {
            // With fRemove 6 this gives 3.
            timeAddNum = (byte) (fRemove / 2);
        }
        if (objBeKillMain != null) {
            toX = objBeKillMain.x;
            toY = objBeKillMain.y - objBeKillMain.hOne / 4;
        }
    }

    private void create_Kiem_Lv3() {
        y += 10;
        if (Direction == 1) {
            y -= 5;
        }
        fraImgEff = new FrameImage(8);
        fraImgSubEff = new FrameImage(53);
        vMax = 14;
        this.setBeginKill(10);
        if (this.objBeKillMain != null) {
            // These locals shadow the fields and hold offsets from x/y, not absolute positions.
            int toX = objBeKillMain.x - x;
            int toY = objBeKillMain.y - y;
            this.create_Speed(toX, toY, null);
        } else {
            int toX = this.toX - x;
            int toY = this.toY - y;
            this.create_Speed(toX, toY, null);
        }
        if (Direction != 1) {
            Point point = new Point();
            point.x = x;
            point.y = y;
            this.VecEff.addElement(point);
        }
        if (objBeKillMain != null) {
            toX = objBeKillMain.x;
            toY = objBeKillMain.y - objBeKillMain.hOne / 4;
        }
    }

    private void create_PS_LV2_3_5() {
        y += 8;
        vMax = 12;
        if (this.objBeKillMain != null) {
            // The offset is taken before y += 6, so the speed is aimed from the unshifted
            // position.
            int toX = objBeKillMain.x - x;
            int toY = objBeKillMain.y - objBeKillMain.hOne / 2 - y;
            y += 6;
            vMax = 16;
            fraImgEff = new FrameImage(57);
            fraImgSubEff = new FrameImage(3);
            frame = setFrameAngle(CRes.angle(toX, toY));
            this.create_Speed(toX, toY, null);
            // frameArrow is 0 when moving right or straight vertically, and 2 when moving left.
            if (vx >= 0) {
                frameArrow = 0;
            } else {
                frameArrow = 2;
            }
        } else {
            int toX = this.toX - x;
            int toY = this.toY - y;
            y += 6;
            vMax = 16;
            fraImgEff = new FrameImage(57);
            fraImgSubEff = new FrameImage(3);
            frame = setFrameAngle(CRes.angle(toX, toY));
            this.create_Speed(toX, toY, null);
            if (vx >= 0) {
                frameArrow = 0;
            } else {
                frameArrow = 2;
            }
        }
    }

    private void createArrowProjectile(int fraImgArrow) {
        vMax = 12;
        if (this.objBeKillMain != null) {
            int toX = objBeKillMain.x - x;
            int toY = objBeKillMain.y - objBeKillMain.hOne / 2 - y;
            fraImgEff = new FrameImage(fraImgArrow);
            frame = setFrameAngle(CRes.angle(toX, toY));
            this.create_Speed(toX, toY, null);
            if (vx >= 0) {
                frameArrow = 0;
            } else {
                frameArrow = 2;
            }
        } else {
            int toX = this.toX - x;
            int toY = this.toY - y;
            fraImgEff = new FrameImage(fraImgArrow);
            frame = setFrameAngle(CRes.angle(toX, toY));
            this.create_Speed(toX, toY, null);
            if (vx >= 0) {
                frameArrow = 0;
            } else {
                frameArrow = 2;
            }
        }
    }

    private void create_Sung_LV2_LV4() {
        y += 5;
        if (typeEffect == 22) {
            indexSound = 17;
            fraImgEff = new FrameImage(74);
            vMax = 22;
        } else if (typeEffect == 31) {
            indexSound = 18;
            y += 3;
            fraImgEff = new FrameImage(97);
            fraImgSubEff = new FrameImage(31);
            vMax = 16;
        }
        if (this.objBeKillMain != null) {
            int toX = objBeKillMain.x - x;
            int toY = objBeKillMain.y - objBeKillMain.hOne / 2 - y;
            this.create_Speed(toX, toY, null);
            frame = setFrameAngle(CRes.angle(toX, toY));
        } else {
            int toX = this.toX - x;
            int toY = this.toY - y;
            this.create_Speed(toX, toY, null);
            frame = setFrameAngle(CRes.angle(toX, toY));
        }
    }

    private void create_Sung_Medusa() {
        y += 5;
        if (typeEffect == 99) {
            indexSound = 34;
            y += 3;
            fraImgEff = new FrameImage(135);
            vMax = 16;
        }
        if (this.objBeKillMain != null) {
            int toX = objBeKillMain.x - x;
            int toY = objBeKillMain.y - objBeKillMain.hOne / 2 - y;
            this.create_Speed(toX, toY, null);
            frame = setFrameAngle(CRes.angle(toX, toY));
        } else {
            int toX = this.toX - x;
            int toY = this.toY - y;
            this.create_Speed(toX, toY, null);
            frame = setFrameAngle(CRes.angle(toX, toY));
        }
    }

    private void create_FireBall_Tower() {
        // The spawn point moves 20 px right and 50 px up before aiming, so the speed is measured
        // from there.
        dxTower = 20;
        dyTower = -50;
        y += dyTower;
        x += this.dxTower;
        indexSound = 32;
        fraImgEff = new FrameImage(133);
        fraImgSubEff = new FrameImage(31);
        vMax = 16;
        if (this.objBeKillMain != null) {
            int toX = objBeKillMain.x - x;
            int toY = objBeKillMain.y - y;
            this.create_Speed(toX, toY, null);
            frame = setFrameAngle(CRes.angle(toX, toY));
        } else {
            int toX = this.toX - x;
            int toY = this.toY - y;
            this.create_Speed(toX, toY, null);
            frame = setFrameAngle(CRes.angle(toX, toY));
        }
    }

    /**
     * The parameters shadow the fields and are absolute. They are turned into offsets from x/y
     * here.
     */
    private void create_Sung_DAY_DAN(int toX, int toY) {
        int tx = toX - x;
        int ty = toY - y;
        Point_Focus vtphi = new Point_Focus();
        this.create_Speed_noToXY(tx, ty, vtphi);
        Point point = new Point();
        point.x = x;
        point.y = y;
        point.vx = vtphi.vx;
        point.vy = vtphi.vy;
        point.fRe = vtphi.fRe;
        point.frame = setFrameAngle(CRes.angle(tx, ty));
        VecEff.addElement(point);
    }

    private void create_Sung_Lv3() {
        y += 5;
        fRemove = 5;
        fraImgEff = new FrameImage(47);
        vMax = 22;
        int toX, toY;
        if (this.objBeKillMain != null) {
            toX = objBeKillMain.x;
            toY = objBeKillMain.y - objBeKillMain.hOne / 2;
        } else {
            toX = this.toX;
            toY = this.toY;
        }
        frame = setFrameAngle(CRes.angle((toX - x), toY - y));
        int num = 4;
        for (int i = 0; i < num; i++) {
            // The four pellets share one frame, but each aims at a point jittered by
            // CRes.random_Am(0, 13) per axis.
            int tx = toX + CRes.random_Am(0, 13) - x;
           int ty = toY + CRes.random_Am(0, 13) - y;
            Point_Focus vt = new Point_Focus();
            this.create_Speed(tx, ty, vt);
            Point point = new Point();
            point.x = x;
            point.y = y;
            point.vx = vt.vx;
            point.vy = vt.vy;
            point.fRe = vt.fRe;
            this.VecEff.addElement(point);
        }
    }

    private void create_Sung_BaoDan() {
        if (this.objBeKillMain != null) {
            int num = 6;
            frame = setFrameAngle(CRes.angle((toX - x), toY - y));
            for (int i = 0; i < num; i++) {
                // Each of the six pellets aims at the stored toX/toY offset by CRes.random_Am(0,
                // 35) per axis. All six share the frame of the unjittered aim.
                int tx = toX + CRes.random_Am(0, 35) - x;
               int ty = toY + CRes.random_Am(0, 35) - y;
                Point_Focus vt = new Point_Focus();
                this.create_Speed_noToXY(tx, ty, vt);
                Point point = new Point();
                point.x = x;
                point.y = y;
                point.vx = vt.vx;
                point.vy = vt.vy;
                point.fRe = vt.fRe + CRes.random(2);
                point.frame = frame;
                this.VecEff.addElement(point);
            }
        } else {
            // Without a target there is nothing to fire at, so f jumps to fRemove and the effect
            // counts as finished.
            if (f < this.fRemove) {
                f = this.fRemove;
            }
        }
    }
    // level up //
    private void create_Level_up() {
        levelPaint = -1;

        if (objKill != null) {
            y += objKill.hOne / 2;
        }
        fraImgEff = new FrameImage(65);
        fraImgSubEff = new FrameImage(67);
        fRemove = 23;
        for (int i = 0; i < 10; i++) {
            Point point = new Point();
            int a = CRes.random(180, 360);
            // Ten particles lie on angles 180 to 360 of an ellipse 17 by 15 px, raised 5 px. The
            // division by 1000 undoes the thousandths scale of the trig values.
            point.x = (CRes.cos(a) * 17) / 1000;
            point.y = (CRes.sin(a) * 15) / 1000 - 5;
            point.fRe = CRes.random(2);
            point.frame = CRes.random(4);
            point.limitY = 50;
            VecEff.addElement(point);
        }
    }

    private void create_2Kiem_GaiDoc() {
        timeAddNum = 4;
        if (typeEffect == 47) {
            fraImgEff = new FrameImage(87);
        } else {
            fraImgEff = new FrameImage(127);
        }
        fraImgSubEff = new FrameImage(75);
        if (objKill != null) {
            y = this.objKill.y;
        }
        if (objBeKillMain != null) {
            toX = objBeKillMain.x;
            toY = objBeKillMain.y - objBeKillMain.hOne / 4;
        }
        fRemove = 20;
        // Positions here are kept in thousandths of a pixel.
        int xx = x * 1000;
        int yy = y * 1000;
        int a = CRes.angle(toX - x, toY - y);
        int dis = MainObject.getDistance(toX - x, toY - y);
        // When the target is more than 60 px away, the first spike starts 50 px short of it. For
        // example, at distance 100 it starts 50 px out along the aim angle.
        if (dis > 60) {
            dis -= 50;
            xx = x * 1000 + dis * CRes.cos(a);
            yy = y * 1000 + dis * CRes.sin(a);
        }
        int vxQuat = 18 * CRes.cos(a);
        int vyQuat = 18 * CRes.sin(a);
        Point pointx = new Point();
        pointx.fRe = 0;
        pointx.x = xx + vxQuat;
        pointx.y = yy + vyQuat;
        pointx.frame = CRes.random(5);
        if (Direction == 2) {
            pointx.dis = 2;
        }
        this.VecEff.addElement(pointx);
        for (int i = 1; i < 6; i++) {
            Point point = new Point();
            // fRe runs 0,1,1,2,2 for the five following spikes. Each spike sits 18 px further
            // along the aim from the previous one.
            point.fRe = i / 2;
            Point ptb = (Point) VecEff.elementAt(i - 1);
            point.x = ptb.x + vxQuat;
            if (a > 45 * 35 && a <= 45 * 75) {
                point.y = ptb.y + vyQuat;
            } else {
                point.y = ptb.y + vyQuat;
            }
            point.dis = 0;
            point.frame = CRes.random(5);
            if (Direction == 2) {
                point.dis = 2;
            }
            this.VecEff.addElement(point);
        }
    }
    private void create_Monster() {
        vMax = 5;
        if (objKill != null && objBeKillMain != null) {
            if (MainObject.getDistance(objKill.x, objBeKillMain.y, objKill.y, objBeKillMain.y) < 15) {
                vMax = 2;
            }
        }
        // The projectile is pushed one step of vMax in its direction, and that step is stored in
        // x1000/y1000.
        switch (Direction) {
            case 0:
                y += vMax;
                y1000 = vMax;
                frame = 17;
                frameArrow = 5;
                break;
            case 1:
                y -= vMax;
                y1000 = -vMax;
                frame = 33;
                frameArrow = 6;
                break;
            case 2:
                x -= vMax;
                x1000 = -vMax;
                frame = 10;
                frameArrow = 2;
                break;
            case 3:
                x += vMax;
                x1000 = vMax;
                frame = 6;
                frameArrow = 0;
                break;
        }
        // subType values outside 0 to 4 fall back to the same image as 0.
        switch (subType) {
            case 0:
                fraImgEff = new FrameImage(106);
                break;
            case 1:
                fraImgEff = new FrameImage(107);
                break;
            case 2:
                fraImgEff = new FrameImage(108);
                break;
            case 3:
                fraImgEff = new FrameImage(109);
                break;
            case 4:
                fraImgEff = new FrameImage(110);
                break;
            default:
                fraImgEff = new FrameImage(106);
                break;
        }
        this.fRemove = 8;
    }
    private void create_PS_Xungkich() {
        vMax = 12;
        if (objBeKillMain != null) {
            int tx = objBeKillMain.x - x;
            int ty = objBeKillMain.y - y;
            this.create_Speed(tx, ty, null);
        } else {
            int tx = toX - x;
           int ty = toY - y;
           this.create_Speed(tx, ty, null);
       }
       // Here x1000/y1000 hold plain pixel positions, not thousandths. They are set before
       // setBeginKillXY1000 reads them.
       x1000 = x;
       y1000 = y + 10;
       if (Direction == 1) {
           y1000 -= 5;
       }
       setBeginKillXY1000(10);
   }
   public void updateAngleNormal() {
       if (objBeKillMain == null) {
           this.removeEff();
           return;
       }
       int dx = objBeKillMain.x - x;
       int dy = objBeKillMain.y - (objBeKillMain.hOne >> 1) - y;
       life++;
       // Arrival means within 16 px on both axes. life > fRemove ends the effect even if the
       // target is never reached.
       if ((CRes.abs(dx) < 16 && CRes.abs(dy) < 16) || life > fRemove) {
           removeEff();
           return;
       }
        int a = CRes.angle(dx, dy);
        // Turning happens while the target is within 90 degrees of the heading, or while it is
        // farther than 64 px. The difference is not wrapped, so a heading of 355 and a target
        // angle of 5 count as 350 apart.
        if(Math.abs(a - gocT_Arc) < 90 || dx*dx+dy*dy>64*64){
            if(Math.abs(a - gocT_Arc) < 15){
                gocT_Arc = a;
            }
            else{
                // Picks the shorter way round. A raw difference in [0,180) or below -180 turns
                // counterclockwise, anything else clockwise, at most 15 degrees per update.
                if(((a - gocT_Arc) >= 0 && (a - gocT_Arc) < 180) || (a - gocT_Arc) < -180){
                    gocT_Arc = CRes.fixangle(gocT_Arc + 15);
               }else{
                    gocT_Arc = CRes.fixangle(gocT_Arc - 15);
                }
            }
        }
        if(!isSpeedUp){
           // va climbs 2048 per update until it reaches 8192: 2048, 4096, 6144, 8192, then it
           // stops. isSpeedUp freezes it.
           if(va<8192){
                va =va+2048;
            }
        }
        
        // Speed is va scaled by the heading's cosine and sine, then shifted right by 10. With va
        // 8192 and a cosine term of 1000 this gives (8192*1000)>>10 = 8000.
        vX1000 = (va*CRes.cos(gocT_Arc))>>10;
        vY1000 = (va*CRes.sin(gocT_Arc))>>10;
        // The remaining offset is added to the speed before the shift. With dx 40 and vX1000 8000,
        // (40+8000)>>10 = 7 px. Arithmetic shift rounds toward negative infinity, so -8000>>10 is
        // -8: leftward and upward steps come out one pixel longer than the mirrored ones.
        int dx1 = (dx+vX1000)>>10;
        x+=dx1;
        int dy1 = (dy+vY1000)>>10;
        y+=dy1;
   }
   
   public void updateAngleXP() {
       int dx, dy;
       // Types 96 and 88 record a trail point before moving. Every type except 88 records another
       // after moving, so 96 leaves two points per update.
       if (typeEffect == 96){
           Point pointx = new Point();
           pointx.x = x;
           pointx.y = y;
           this.VecEff.addElement(pointx);
       }
       if (typeEffect == 88){
           Point pointx = new Point();
           pointx.x = x;
           pointx.y = y;
           this.VecEff.addElement(pointx);
       }
       // This variant never calls removeEff. It ends the effect by setting f to fRemove, which the
       // next call also treats as finished.
       if (objBeKillMain == null || objBeKillMain.isRemove || f >= fRemove || objBeKillMain.isStop) {
           f = fRemove;
           return;
       }
       // Types 92 and 89 fly back toward objKill instead of the target, so objKill must be
       // non-null for them.
       if (typeEffect == 92 || typeEffect == 89) {
           dx = objKill.x - x;
           dy = objKill.y - (objKill.hOne >> 1) - y;
       } else {
           dx = objBeKillMain.x - x;
           dy = objBeKillMain.y - (objBeKillMain.hOne >> 1) - y;
       }
       life++;
       if ((CRes.abs(dx) < 16 && CRes.abs(dy) < 16) || life > fRemove) {
           f = fRemove;
           return;
       }
       int a = CRes.angle(dx, dy);
       if (Math.abs(a - gocT_Arc) < 90 || dx * dx + dy * dy > 64 * 64) {
           if (Math.abs(a - gocT_Arc) < 15) {
               gocT_Arc = a;
           } else {
               if (((a - gocT_Arc) >= 0 && (a - gocT_Arc) < 180) || (a - gocT_Arc) < -180) {
                   gocT_Arc = CRes.fixangle(gocT_Arc + 15);
               } else {
                   gocT_Arc = CRes.fixangle(gocT_Arc - 15);
               }
           }
       }
       if (!isSpeedUp) {
           if (va < 8192) {
               // With 3096 steps va goes 3096, 6192, 9288, so it ends above 8192, unlike
               // updateAngleNormal.
               va = va + 3096;
           }
       }

            vX1000 = (va*CRes.cos(gocT_Arc))>>10;
       vY1000 = (va * CRes.sin(gocT_Arc)) >> 10;
       dx = (dx + vX1000) >> 10;
            x+=dx;
       dy = (dy + vY1000) >> 10;
       y += dy;
       if (typeEffect != 88) {
           Point pointx = new Point();
           pointx.x = x;
           pointx.y = y;
           VecEff.addElement(pointx);
       }
   }
   
}
