package DrameTro;
import CLib.mSound;
import CLib.mSystem;
import CLib.mVector;
import GameObjects.MainObject;
import GameObjects.Object_Effect_Skill;

import GameScreen.GameScreen_2;

import Main.GameCanvas;
import Model.CRes;
import Model.Line;
import Model.Point;
import Model.Point_Focus;

import Thread_More.LoadMap;

import netcommand.global.GlobalService;

/**
 * Skill effect updated tick by tick. typeEffect selects the branch in update and f counts ticks.
 * fRemove, timeRemove and the VecEff/VecSubEff particle lists decide when the effect calls
 * removeEff.
 */
public class EffectSkill extends MainEffect {
    public static int[][] posx;
    public static int[][] posy;
    int R;
    int angle;
    public int frame;
    int gocT_Arc;
    /**
     * Cursor into vecObjBeKill for the chained types 34 and 73. It only moves forward, so each
     * listed target is visited at most once.
     */
    int indexLan;
    public int indexSound;
    int lT_Arc;
    MainObject objKill;
    int size1;
    byte timeAddNum;
    /**
     * vX1000 and vY1000 act as a 0/1 orientation pair, not as speeds. They are 1/0 when the caster
     * faces direction 0 or 1, and 0/1 when it faces 2 or 3.
     */
    int vX1000;
    int vY1000;
    public mVector vecObjBeKill;
    int xEff;
    int xdichTower;
    int yEff;
    int ydichTower;
    mVector VecEff = new mVector("EffectSkill VecEff");
    mVector VecSubEff = new mVector("EffectSkill VecSubEff");
    boolean isEff;
    public byte[] arr_R;
    public int[] arr_radian;
    int test;
    public int frSleep;
    public int[] frameSleep;
    public byte frStun;
    public int[] frameStun;
    private byte indexpost;
    public int yto;
    long time;
    int r;
    int timedelay;
    int ysai;
    boolean ispaintsleep;
    int delay;
    /**
     * x1000 and y1000 mean different things per type. For 51, 97 and 105 they are the beam end
     * point; for 50, a per-tick shake offset; for 106, 125 and 126, the current arc point; for 85,
     * the target position. For 20 and 113, y1000 is the spawn row above the camera.
     */
    int x1000;
    int y1000;
    int xline;
    int yline;
    public int subType;

    @Override
    public void update() {
        f++;
        subf++;
        try {
            // xEff/yEff follow the target's mid-height every tick, before the switch. Case 62
            // therefore places its hit sparks where the target is now, not at toX/toY.
            if (objBeKillMain != null) {
                xEff = objBeKillMain.x;
                yEff = objBeKillMain.y - objBeKillMain.hOne / 2;
            }

            // Runs once, on the tick f reaches timeAddNum; a timeAddNum of 0 or less disables it.
            // The sound hook runs even when addNum is suppressed.
            if (f == timeAddNum && timeAddNum > 0) {
                boolean canAdd = true;
                // On J2ME builds, maps that ismapHouse reports as houses get no addNum call.
                if (mSystem.isj2me)
                    if (GameScreen_2.infoGame.ismapHouse(GameCanvas.loadmap.idMap))
                        canAdd = false;
                if (!isEff && canAdd) addNum();
                SetAddSoundTimeAdd();
            }
            switch (typeEffect) {
                case 0:
                    updateAngleNormal();
                    break;
                case 1:
                case 22:
                case 38:
                    // A projectile finishes when it is within 8 px of the target point or when f
                    // reaches fRemove, whichever comes first. Only 22 and 38 leave an impact
                    // effect.
                    if (MainObject.getDistance(x, toX, y, toY) <= 8 || f >= fRemove) {
                        if (typeEffect == 22) {
                            if (objBeKillMain != null)
                                GameScreen_2.addEffectEndKill(7, toX, toY + objBeKillMain.hOne / 4);
                        } else if (typeEffect == 38) {
                            GameScreen_2.addEffectEndKill(2, toX, toY);
                        }
                        removeEff();
                    }
                    break;
                case 6:
                case 10:
                case 12:
                case 21:
                case 56:
                case 69:
                case 82:
                case 95:
                case 111:
                    if (f >= fRemove) removeEff();
                    break;
                case 59:
                    // 59 stays six ticks past fRemove.
                    if (f >= fRemove + 6) removeEff();
                    break;
                case 67:
                    // 67 lasts at least 8 ticks, even when fRemove is smaller.
                    if (f > 7 && f >= fRemove)
                        removeEff();
                    break;
                case 11:
                case 86:
                case 108:
                case 114: {
                    // lock stays true only when every point has f >= its own landing tick p.f. The
                    // effect therefore ends on the tick the last point lands, and an empty VecEff
                    // ends it at once.
                    boolean lock = true;
                    for (int i = 0; i < VecEff.size(); i++) {
                        Point p = (Point) VecEff.elementAt(i);
                        // p.y is the launch height and p.vy is in thousandths of a pixel per tick,
                        // so the landing y is p.y + p.vy * f / 1000. With p.vy = 2000 and f = 5,
                        // the effect lands 10 px below p.y.
                        if (f == p.f) {
                            if (typeEffect == 11)
                                LoadMap.timeVibrateScreen = 103;
                            if (typeEffect == 114) {
                                GameScreen_2.addEffectEndKill(49, p.x, p.y + p.vy * f / 1000 + 10);
                                GameScreen_2.addEffectEndKill(28, p.x, p.y + p.vy * f / 1000 + 10);
                            } else {
                                GameScreen_2.addEffectEndKill(0, p.x, p.y + p.vy * f / 1000 - 5);
                                GameScreen_2.addEffectEndKill(9, p.x, p.y + p.vy * f / 1000 + 5);
                                GameScreen_2.addEffectEndKill(26, p.x, p.y + p.vy * f / 1000 + 10);
                            }
                        } else if (f < p.f) {
                            p.x += p.vx;
                            // About half the ticks leave a trail mark at the previous x and the
                            // previous tick's height.
                            if (CRes.random(2) == 0) {
                                Point p1 = new Point();
                                p1.x = p.x - p.vx;
                                p1.y = p.y + p.vy * (f - 1) / 1000;
                                VecSubEff.addElement(p1);
                            }
                            lock = false;
                        }
                    }
                    for (int i = 0; i < VecSubEff.size(); i++) {
                        Point p = (Point) VecSubEff.elementAt(i);
                        p.f++;
                        // p.f / 2 > 3 first holds at p.f = 8, so each mark lives 8 ticks. The
                        // trails of 31, 73, 88, 89, 92, 96, 98 and 99 use the same test.
                        if (p.f / 2 > 3) {
                            if (test == 0) {
                                // removeElement shifts later elements down, so i-- revisits the
                                // same index. Every pruning loop below uses the same pattern.
                                VecSubEff.removeElement(p);
                                i--;
                            }
                        }
                    }
                    if (lock) {
                        removeEff();
                    }
                    break;
                }
                case 14:
                case 81:
                case 115: {
                    boolean lock = true;
                    for (int i = 0; i < VecEff.size(); i++) {
                        Point p = (Point) VecEff.elementAt(i);
                        // Per-point state: p.f == 0 means flying, p.f > 0 counts explosion ticks,
                        // and -1 marks a finished point. Positions are in thousandths of a pixel,
                        // hence the / 1000 before the tile and screen tests.
                        if (p.f == 0) {
                            if (f >= fRemove) {
                                p.f = 1;
                            } else {
                                p.x += p.vx;
                                p.y += p.vy;
                                // Type 81 ignores tiles and the screen edge for its first 6 ticks;
                                // 14 and 115 test from the start.
                                if (typeEffect == 14 || typeEffect == 115 || f > 6) {
                                    int id = GameCanvas.loadmap.getTile(p.x / 1000, p.y / 1000);
                                    // Tile ids -1 and 1 stop a shot, and so does leaving the
                                    // screen. The point then switches to its explosion.
                                    if (id == -1 || id == 1 || !isInScreen(p.x / 1000, p.y / 1000, fraImgEff.frameWidth, fraImgEff.frameHeight)) {
                                        p.f = 1;
                                    }
                                }
                            }
                            lock = false;
                        } else if (p.f > 0) {
                            p.f++;
                            // Each explosion frame shows for two ticks. With fraImgSubEff.nFrame =
                            // 4, (p.f - 1) / 2 reaches 4 at p.f = 9, and the point is dropped.
                            if ((p.f - 1) / 2 >= fraImgSubEff.nFrame) {
                                p.f = -1;
                                VecEff.removeElement(p);
                            }
                            lock = false;
                        }
                    }
                    if (lock) removeEff();
                    break;
                }
                case 20:
                case 113:
                    for (int i = 0; i < VecEff.size(); i++) {
                        Point p = (Point) VecEff.elementAt(i);
                        // p.dis 0 is a falling arrow; 1 is a landed arrow kept for two more ticks.
                        if (p.dis == 0) {
                            p.update();
                            if (p.f >= p.fRe) {
                                p.dis = 1;
                                p.f = 0;
                                // On low graphics the landing spark is skipped; otherwise one
                                // arrow in four gets one.
                                if (!GameCanvas.lowGraphic && CRes.random(4) == 0)
                                    GameScreen_2.addEffectEndKill(typeEffect == 20 ? 24 : 10, p.x, p.y);
                            }
                        } else if (p.dis == 1) {
                            p.f++;
                            if (p.f >= 2 && test == 0) {
                                VecEff.removeElement(p);
                                i--;
                            }
                        }
                    }
                    // New arrows spawn 10 to 20 px above the camera top until fRemove. After that,
                    // the effect waits for the last arrow to land.
                    if (f < fRemove) {
                        // Low graphics spawns only on even game ticks, which halves the arrow
                        // count.
                        if (GameCanvas.lowGraphic && GameCanvas.gameTick % 2 != 0) {
                            break;
                        }
                        y1000 = GameScreen_2.cameraMain.yCam - CRes.random(10, 20);
                        create_Arrow_Rain();
                    } else {
                        if (VecEff.size() == 0) removeEff();
                    }
                    break;
                case 23:
                    for (int i = 0; i < VecEff.size(); i++) {
                        Point p = (Point) VecEff.elementAt(i);
                        p.update();
                        if (p.f >= p.fRe) {
                            VecEff.removeElement(p);
                            i--;
                        }
                    }
                    // The impact effect and removal wait until the time is up and every bullet has
                    // expired.
                    if (f >= fRemove && VecEff.size() == 0) {
                        if (objBeKillMain != null)
                            GameScreen_2.addEffectEndKill(12, toX, toY + objBeKillMain.hOne / 4);
                        removeEff();
                    }
                    if (f == 0) {
                        // muzzle flash 20 px ahead of the shooter
                        int xE = x;
                        int yE = y;
                        switch (Direction) {
                            case 0:
                                yE += 20;
                                break;
                            case 1:
                                yE -= 20;
                                break;
                            case 2:
                                xE -= 20;
                                break;
                            case 3:
                                xE += 20;
                                break;
                        }
                        GameScreen_2.addEffectEndKill(13, xE, yE);
                    }
                    break;
                case 25:
                    if (f == fRemove && objBeKillMain != null) {
                        if (typeEffect == 25) {
                            GameScreen_2.addEffectEndKill(10, toX, toY);
                            GameScreen_2.addEffectEndKill(15, toX, toY + objBeKillMain.hOne / 4);
                        } else {
                            GameScreen_2.addEffectEndKill(4, toX, toY);
                            GameScreen_2.addEffectEndKill(14, toX, toY + objBeKillMain.hOne / 4);
                        }
                    }
                    // Each tick adds a trail point at the head until fRemove; each point ages out
                    // after four ticks.
                    if (f < fRemove) {
                        Point p = new Point();
                        p.x = x;
                        p.y = y;
                        VecEff.addElement(p);
                    } else if (VecEff.size() == 0 && f >= fRemove) {
                        removeEff();
                    }
                    for (int i = 0; i < VecEff.size(); i++) {
                        Point p = (Point) VecEff.elementAt(i);
                        p.f++;
                        if (p.f > 3) {
                            VecEff.removeElement(p);
                            p.f++;
                            i--;
                        }
                    }
                    break;
                case 26:
                    for (int i = 0; i < VecEff.size(); i++) {
                        Point p = (Point) VecEff.elementAt(i);
                        p.f++;
                        // Trail points last 7 ticks. The effect ends only once none remain and f
                        // is past fRemove + 5.
                        if (p.f >= 7) {
                            VecEff.removeElement(p);
                            i--;
                        }
                    }
                    if (f <= fRemove) {
                        Point p = new Point();
                        p.x = x;
                        p.y = y;
                        VecEff.addElement(p);
                    } else {
                        // The screen shake fires once, on the first tick past fRemove.
                        if (f == fRemove + 1) {
                            if (typeEffect == 26)
                                LoadMap.timeVibrateScreen = 103;
                        }
                        if (VecEff.size() == 0 && f > fRemove + 5) {
                            removeEff();
                        }
                    }
                    break;
                case 27:
                    for (int i = 0; i < VecEff.size(); i++) {
                        Point p = (Point) VecEff.elementAt(i);
                        p.f++;
                        if (p.f >= 3) {
                            VecEff.removeElement(p);
                            i--;
                        }
                    }
                    if (f < fRemove) {
                        // At the start of the dash, the launch effect appears and the move is sent
                        // through setSendMove, once.
                        if (f == 0) {
                            GameScreen_2.addEffectEndKill(6, x, y);
                            setSendMove(x, toX, y, toY);
                        }
                        Point p = new Point();
                        p.x = x;
                        p.y = y - 10;
                        VecEff.addElement(p);
                    } else {
                        if (objKill != null) {
                            if (f == fRemove) {
                                // On arrival, Action 3 and 4 are left alone; any other state is
                                // replaced by the attack pose 2.
                                if (objKill.Action != 4 && objKill.Action != 3) {
                                    objKill.Action = 2;
                                    objKill.fplash = 6;
                                    objKill.frame = 5;
                                }
                            } else if (f == fRemove + 5) {
                                if (objKill.Action == 2) {
                                    f = 0;
                                    objKill.Action = 0;
                                }
                            }
                            if (objKill.isTanHinh) {
                                objKill.isTanHinh = false;
                            }
                            if (VecEff.size() == 0) {
                                if (objKill.Action == 2) {
                                    f = 0;
                                    objKill.Action = 0;
                                }
                                removeEff();
                                // Tile 2 under the caster's final position sets isWater, so the
                                // water flag is refreshed after the dash has moved it.
                                if (GameCanvas.loadmap.getTile(objKill.x, objKill.y) == 2) {
                                    objKill.isWater = true;
                                } else objKill.isWater = false;
                            }
                        }
                    }
                    if (f == timeAddNum && objBeKillMain != null) {
                        GameScreen_2.addEffectEndKill(5, objBeKillMain.x, objBeKillMain.y - objBeKillMain.hOne / 2);
                    }
                    break;
                case 28:
                    if (f >= fRemove) removeEff();
                    // The splash is added only where GameScreen_2.isWater is true at the target.
                    if (f == 0) {
                        GameScreen_2.addEffectEndKill(9, toX, toY);
                        if (GameScreen_2.isWater(toX, toY))
                            GameScreen_2.addEffectEndKill(1, toX, toY);
                    }
                    break;
                case 29:
                case 84:
                    for (int i = 0; i < VecEff.size(); i++) {
                        Line l = (Line) VecEff.elementAt(i);
                        l.update();
                        if (f >= fRemove && test == 0) {
                            VecEff.removeElement(l);
                            i--;
                        }
                    }
                    // Each burst lasts fRemove ticks. If a burst ends before timeRemove has passed
                    // since time, a new burst of 4 to 6 ticks is built from vMax, xline and yline,
                    // and f restarts at 0.
                    if (f >= fRemove && test == 0) {
                        if (GameCanvas.timeNow - time >= timeRemove) {
                            if (test == 0) {
                                VecEff.removeAllElements();
                            }
                            removeEff();
                        } else {
                            fRemove = CRes.random(4, 6);
                            f = 0;
                            create_Star_Line_In(vMax, xline, yline);
                        }
                    }
                    break;
                case 30:
                    for (int i = 0; i < VecEff.size(); i++) {
                        Point p = (Point) VecEff.elementAt(i);
                        // For five ticks each point's speed grows by a fifth per tick: vx = 10
                        // becomes 12, 14, 16, 19. Speeds between -4 and 4 never grow, because vx /
                        // 5 is 0 for them.
                        if (p.f < 5) {
                            p.update();
                            p.vx += p.vx / 5;
                            p.vy += p.vy / 5;
                        } else {
                            if (test == 0) {
                                VecEff.removeElement(p);
                                i--;
                            }
                        }
                    }
                    // A new burst starts once all points are gone, until timeRemove has passed
                    // since time.
                    if (VecEff.size() == 0) {
                        if (GameCanvas.timeNow - time > timeRemove) {
                            removeEff();
                        } else {
                            create_Star_Point_In();
                        }
                    }
                    break;
                case 31:
                    // The trail starts at f = 2 and is laid one step behind the head, at (x - vx,
                    // y - vy).
                    if (f < fRemove && f > 1) {
                        Point p = new Point();
                        p.x = x - vx;
                        p.y = y - vy;
                        VecEff.addElement(p);
                    } else if (VecEff.size() == 0 && f >= fRemove) {
                        removeEff();
                    }
                    if (f == fRemove) {
                        if (objBeKillMain != null) {
                            GameScreen_2.addEffectEndKill(36, toX, toY + objBeKillMain.hOne / 4);
                            GameScreen_2.addEffectEndKill(14, toX, toY + objBeKillMain.hOne / 4);
                        }
                    }
                    for (int i = 0; i < VecEff.size(); i++) {
                        Point p = (Point) VecEff.elementAt(i);
                        p.f++;
                        if (p.f / 2 > 3) {
                            VecEff.removeElement(p);
                            i--;
                        }
                    }
                    break;
                case 34:
                    for (int i = 0; i < VecEff.size(); i++) {
                        Point p = (Point) VecEff.elementAt(i);
                        p.update();
                        if (p.f >= 3) {
                            VecEff.removeElement(p);
                            i--;
                        }
                    }
                    if (f == 3 && objBeKillMain != null) {
                        create_2Kiem_Lv4(180, objBeKillMain);
                    }
                    // Every 6 ticks the blade hops to the next target. The sound plays directly
                    // for the local player and goes through addSoundEff for everyone else.
                    if (f == 6) {
                        if (objKill != null) {
                            indexSound = 9;
                            if (objKill == GameScreen_2.player) {
                                mSound.playSound(indexSound, mSound.volumeSound);
                            } else GameScreen_2.addSoundEff(indexSound);
                        }
                        // Setting f to 56 stops further hops once no target is left.
                        if (indexLan >= vecObjBeKill.size()) {
                            f = 56;
                        } else {
                            // jump to the next living target in the list
                            MainObject objB;
                            // Entries missing from the map, or in Action 4 (the state case 80 sets
                            // together with hp = 0), are skipped. The loop stops at the first live
                            // entry, which becomes objBeKillMain. f restarts at 0, so the next hop
                            // comes 6 ticks later.
                            if (indexLan < vecObjBeKill.size()) {
                                f = 0;
                                do {
                                    Object_Effect_Skill obj = (Object_Effect_Skill) vecObjBeKill.elementAt(indexLan);
                                    objB = MainObject.get_Item_Object(obj.ID, obj.tem);
                                    if (objB != null) {
                                        if (objB.Action == 4) {
                                            objB = null;
                                        } else {
                                            objBeKillMain = objB;
                                            if (objBeKillMain != null)
                                                create_2Kiem_Lv4(0, objBeKillMain);
                                        }
                                    }
                                    indexLan++;
                                } while (objB == null && indexLan < vecObjBeKill.size());
                            } else {
                                objB = null;
                            }
                            if (indexLan >= vecObjBeKill.size() && objB == null) {
                                f = 56;
                            }
                        }
                    }
                    // One tick before the end, the caster turns to the opposite direction (0 and 1
                    // are opposites, as are 2 and 3). It also takes the attack pose unless it is
                    // in Action 3 or 4.
                    if (f == fRemove - 1) {
                        if (objKill != null) {
                            // turn the caster around
                            switch (objKill.Direction) {
                                case 0:
                                    objKill.Direction = 1;
                                    break;
                                case 1:
                                    objKill.Direction = 0;
                                    break;
                                case 2:
                                    objKill.Direction = 3;
                                    break;
                                case 3:
                                    objKill.Direction = 2;
                                    break;
                            }
                            if (objKill.Action != 4 && objKill.Action != 3) {
                                objKill.Action = 2;
                                objKill.fplash = 6;
                                objKill.frame = 5;
                                objKill.weapon_frame = 6;
                            }
                            objKill.isTanHinh = false;
                        }
                    }
                    if (f >= fRemove && VecEff.size() == 0) {
                        removeEff();
                        if (objKill != null && objKill.Action == 2) {
                            f = 0;
                            objKill.Action = 0;
                            // For the local player, the position goes back to lastX/lastY and is
                            // sent to the server. player_move takes shorts, so coordinates past
                            // 32767 wrap.
                            if (objKill.isMainChar()) {
                                GameScreen_2.player.x = GameScreen_2.player.lastX;
                                GameScreen_2.player.y = GameScreen_2.player.lastY;
                                GameScreen_2.player.resetAction();
                                GlobalService.gI().player_move((short) GameScreen_2.player.x, (short) GameScreen_2.player.y);
                            }
                        }
                    }
                    break;
                case 40:
                    // For the first four ticks, the points re-centre on the target whenever it has
                    // moved. Each turns 5 degrees further, and its frame follows the new heading.
                    if (f <= 4) {
                        if (objBeKillMain != null
                                && (toX != objBeKillMain.x || toY != objBeKillMain.y - objBeKillMain.hOne / 2)
                                && objBeKillMain.Action != 4) {
                            for (int i = 0; i < VecEff.size(); i++) {
                                Point p = (Point) VecEff.elementAt(i);
                                toX = objBeKillMain.x;
                                toY = objBeKillMain.y - objBeKillMain.hOne / 2;
                                p.x = toX * 1000;
                                p.y = toY * 1000;
                                p.g = CRes.fixangle(p.g + 5);
                                p.vx = CRes.sin(CRes.fixangle(p.g)) * lT_Arc;
                                p.vy = CRes.cos(CRes.fixangle(p.g)) * lT_Arc;
                                p.frame = setFrameAngle(CRes.angle(-p.vx, -p.vy));
                            }
                        }
                    } else {
                        for (int i = 0; i < VecEff.size(); i++) {
                            Point p = (Point) VecEff.elementAt(i);
                            // After that, speed halves every third tick. Past tick 7 the points
                            // are cleared and one end effect is added.
                            if (f % 3 == 0) {
                                p.vx /= 2;
                                p.vy /= 2;
                            }
                            if (f > 7) {
                                VecEff.removeAllElements();
                                GameScreen_2.addEffectEndKill(6, toX, toY);
                            }
                        }
                    }
                    for (int i = 0; i < VecSubEff.size(); i++) {
                        ((Point) VecSubEff.elementAt(i)).update();
                        // Removal happens inside this loop, so an empty VecSubEff means the effect
                        // is not removed here.
                        if (f > 16) {
                            VecSubEff.removeAllElements();
                            removeEff();
                        }
                    }
                    break;
                case 41:
                    updateAngleXP();
                    for (int i = 0; i < VecEff.size(); i++) {
                        Point p = (Point) VecEff.elementAt(i);
                        p.f++;
                        if (p.f > 4) {
                            VecEff.removeElement(p);
                            i--;
                        }
                    }
                    if (f >= fRemove && VecEff.size() == 0) {
                        removeEff();
                    }
                    break;
                case 42:
                    if (objKill != null) {
                        x = objKill.x;
                        y = objKill.y;
                    }
                    // On its first tick, type 42 spawns a 43 on the caster for the same targets.
                    if (f == 0 && objKill != null)
                        GameScreen_2.addEffectKill(43, objKill.ID, objKill.typeObject, vecObjBeKill);
                    if (f >= fRemove)
                        removeEff();
                    if (f == fRemove / 2) {
                        GameScreen_2.addEffectEndKill(21, x, y);
                    }
                    // Until the halfway tick, each point has a one-in-three chance per tick to
                    // toggle its visibility through fRe. Turning a point on also gives it a random
                    // frame from 0 to 3.
                    if (f < fRemove / 2) {
                        for (int i = 0; i < VecEff.size(); i++) {
                            Point p = (Point) VecEff.elementAt(i);
                            if (CRes.random(3) == 0) {
                                if (p.fRe == 1) {
                                    p.fRe = 0;
                                } else {
                                    p.fRe = 1;
                                    p.frame = CRes.random(4);
                                }
                            }
                        }
                    }
                    break;
                case 43:
                    if (objKill != null) {
                        x = objKill.x;
                        y = objKill.y;
                    }
                    if (f >= fRemove) removeEff();
                    for (int i = 0; i < VecEff.size(); i++) {
                        Point p = (Point) VecEff.elementAt(i);
                        if (CRes.random(3) == 0) {
                            if (p.fRe == 1) {
                                p.fRe = 0;
                            } else {
                                p.fRe = 1;
                                p.frame = CRes.random(4);
                            }
                        }
                    }
                    break;
                case 46:
                    if (objBeKillMain != null) {
                        // When the target has moved more than 2 px since the last tick, a trail
                        // mark is left at the old spot one time in three.
                        if ((CRes.abs(toX - objBeKillMain.x) > 2 || CRes.abs(toY - objBeKillMain.y) > 2) && (CRes.random(3) == 0))
                            GameScreen_2.addEffectEndKill(24, toX, toY - 5);
                        toX = objBeKillMain.x;
                        toY = objBeKillMain.y;
                    }
                    if (f >= fRemove) removeEff();
                    break;
                case 47:
                case 112:
                    for (int i = 0; i < VecEff.size(); i++) {
                        Point p = (Point) VecEff.elementAt(i);
                        // Each point bursts on the tick equal to its own fRe; its coordinates are
                        // in thousandths.
                        if (f == p.fRe) {
                            GameScreen_2.addEffectEndKill(26, p.x / 1000, p.y / 1000 - 5);
                        }
                    }
                    if (f >= fRemove) removeEff();
                    break;
                case 49:
                    for (int i = 0; i < VecEff.size(); i++) {
                        Point p = (Point) VecEff.elementAt(i);
                        p.f++;
                        if (p.f >= 5) {
                            VecEff.removeElement(p);
                            i--;
                        }
                    }
                    if (f < fRemove) {
                        Point p = new Point();
                        p.x = x;
                        p.y = y;
                        VecEff.addElement(p);
                    } else {
                        // Removal waits at least six ticks past fRemove.
                        if (VecEff.size() == 0 && f >= fRemove + 6) {
                            removeEff();
                        }
                    }
                    break;
                case 50:
                    // The return below leaves update without calling super.update() and without
                    // the 200-tick check.
                    if (f >= 6) removeEff();
                    if (f == -1 || f >= 6) return;
                    // shake the caster forth and back
                    if (objKill != null) {
                        // The caster is pushed by (x1000, y1000) while f is below 3 and pulled
                        // back for f 3 to 5. Both windows are three ticks wide, so the net move is
                        // zero only when all six ticks are seen.
                        if (f < 3) {
                            objKill.x += x1000;
                            objKill.y += y1000;
                        } else if (f < 6) {
                            objKill.x -= x1000;
                            objKill.y -= y1000;
                        }
                    }
                    break;
                case 51:
                case 105:
                    if (f >= fRemove && VecEff.size() == 0) removeEff();
                    if (f < fRemove) {
                        // The beam aims once, at tick 8.
                        if (f == 8) {
                            int dir;
                            if (objBeKillMain != null && objKill != null) {
                                objKill.Direction = setDirection(objKill, objBeKillMain);
                                dir = objKill.Direction;
                            } else {
                                dir = 2;
                            }
                            if (dir != 2 && dir != 3) {
                                vY1000 = 0;
                                vX1000 = 1;
                            } else {
                                vY1000 = 1;
                                vX1000 = 0;
                            }
                            if (objBeKillMain != null && objKill != null) {
                                int aim = CRes.angle(objBeKillMain.x - objKill.x, objBeKillMain.y - objKill.y);
                                // range is the largest of 320, the screen height and the screen
                                // width.
                                int range = 320;
                                if (range < GameCanvas.h) range = GameCanvas.h;
                                if (range < GameCanvas.w) range = GameCanvas.w;
                                x1000 = x + CRes.cos(aim) * range / 1000;
                                y1000 = y + CRes.sin(aim) * range / 1000;
                                toX = objBeKillMain.x;
                                toY = objBeKillMain.y - objBeKillMain.hOne / 2;
                            }
                        }
                        // From tick 9, a hit spark is placed within 5 px of the target every third
                        // tick. Each spark lives 4 ticks.
                        if (f > 8 && f % 3 == 2) {
                            Point p = new Point();
                            p.x = toX + CRes.random_Am_0(5);
                            p.y = toY + CRes.random_Am_0(5);
                            VecEff.addElement(p);
                        }
                    }
                    for (int i = 0; i < VecEff.size(); i++) {
                        Point p = (Point) VecEff.elementAt(i);
                        p.f++;
                        if (p.f >= 4) {
                            VecEff.removeElement(p);
                            i--;
                        }
                    }
                    break;
                case 52:
                case 54:
                    if (typeEffect == 54) {
                        if (f == 0) {
                            GameScreen_2.addEffectEndKill(3, toX, toY - 10);
                        }
                    } else if (typeEffect == 52) {
                        if (f == 0) {
                            GameScreen_2.addEffectEndKill(14, toX, toY);
                        }
                    }
                    // As in 46, a mark is left one time in three when the target has moved more
                    // than 2 px. These marks live 8 ticks (p.f / 2 >= 4).
                    if (f < fRemove && objBeKillMain != null) {
                        if ((CRes.abs(toX - objBeKillMain.x) > 2 || CRes.abs(toY - objBeKillMain.y) > 2)
                                && (CRes.random(3) == 0)) {
                            Point p = new Point();
                            p.x = toX;
                            p.y = toY - 5;
                            VecEff.addElement(p);
                        }
                        toX = objBeKillMain.x;
                        toY = objBeKillMain.y;
                    }
                    if (f >= fRemove && VecEff.size() == 0) {
                        removeEff();
                    }
                    for (int i = 0; i < VecEff.size(); i++) {
                        Point p = (Point) VecEff.elementAt(i);
                        p.f++;
                        if (p.f / 2 >= 4) {
                            VecEff.removeElement(p);
                            i--;
                        }
                    }
                    break;
                case 53:
                case 64:
                case 71:
                case 75:
                case 78:
                case 104:
                    for (int i = 0; i < VecEff.size(); i++) {
                        Point p = (Point) VecEff.elementAt(i);
                        // All impact effects and the screen shake fire on tick 1, for every point.
                        if (f == 1) {
                            LoadMap.timeVibrateScreen = 103;
                            if (typeEffect == 75) {
                                GameScreen_2.addEffectEndKill(15, p.x, p.y);
                            } else
                                GameScreen_2.addEffectEndKill(9, p.x, p.y);
                            if (typeEffect == 64) {
                                GameScreen_2.addEffectEndKill(15, p.x, p.y);
                                GameScreen_2.addEffectEndKill(28, p.x, p.y - 2);
                            } else if (typeEffect == 53 || typeEffect == 78 || typeEffect == 104) {
                                GameScreen_2.addEffectEndKill(25, p.x, p.y - 2);
                            }
                        }
                        p.f++;
                    }
                    if (f >= fRemove) {
                        removeEff();
                    }
                    break;
                case 55: {
                    for (int i = 0; i < VecEff.size(); i++) {
                        Line l = (Line) VecEff.elementAt(i);
                        l.update();
                        if (l.f > l.fRe) {
                            VecEff.removeElement(l);
                            i--;
                        }
                    }
                    if (f >= fRemove) {
                        if (VecEff.size() == 0) removeEff();
                        break;
                    }
                    // max is the spread of the streaks across their direction. It is half the
                    // target's height while the target is alive and present, and 20 otherwise; a
                    // further 10 px is added below.
                    int max = 20;
                    if (objBeKillMain != null && !objBeKillMain.isRemove && !objBeKillMain.isStop && objBeKillMain.Action != 4) {
                        toX = objBeKillMain.x;
                        toY = objBeKillMain.y - objBeKillMain.hOne / 2;
                        max = objBeKillMain.hOne / 2;
                    }
                    int num = CRes.random(2, 4);
                    for (int i = 0; i < num; i++) {
                        int vl = CRes.random(10, 24);
                        int vt = CRes.random_Am_0(15);
                        int v = CRes.random_Am(6, 12);
                        Line l = new Line();
                        // For directions 2 and 3 the streaks are horizontal; otherwise they are
                        // vertical. Each starts up to 15 px from the target and extends 10 to 24
                        // px further away on the side of its offset.
                        if (Direction == 2 || Direction == 3) {
                            l.x0 = toX + vt;
                            l.x1 = l.x0 + (vt > 0 ? vl : -vl);
                            l.y0 = l.y1 = toY + CRes.random_Am_0(max + 10);
                            l.vx = v;
                        } else {
                            l.y0 = toY + vt;
                            l.y1 = l.y0 + (vt > 0 ? vl : -vl);
                            l.x0 = l.x1 = toX + CRes.random_Am_0(max + 10);
                            l.vy = v;
                        }
                        l.fRe = CRes.random(2, 5);
                        l.is2Line = CRes.random(5) == 0;
                        l.idColor = CRes.random(3);
                        VecEff.addElement(l);
                    }
                    break;
                }
                case 57:
                case 70:
                    // While the buff runs, the caster is held in pose 2 with zero speed, unless it
                    // is in Action 4.
                    if (objKill != null && objKill.Action != 4) {
                        objKill.Action = 2;
                        objKill.vx = objKill.vy = 0;
                    }
                    for (int i = 0; i < VecEff.size(); i++) {
                        Line l = (Line) VecEff.elementAt(i);
                        // Lines move two steps per tick and accelerate by a fifth.
                        l.update();
                        l.update();
                        l.vx += l.vx / 5;
                        l.vy += l.vy / 5;
                        // As soon as any line reaches 6 ticks, the whole set is cleared. A new set
                        // is then made, until timeRemove has passed since time.
                        if (l.f >= 6 && test == 0) {
                            VecEff.removeAllElements();
                            i--;
                        }
                    }
                    if (VecEff.size() == 0) {
                        if (GameCanvas.timeNow - time > timeRemove) {
                            removeEff();
                        } else {
                            if (typeEffect == 57)
                                create_Buff_Point_In();
                            else if (typeEffect == 70)
                                create_Mon_Buff();
                        }
                    }
                    break;
                case 58:
                    if (f < fRemove) {
                        if (f % 3 == 1) {
                            // yStart puts the drops on a 30-px grid that stays in step with y,
                            // starting just above the camera top. With yCam = 100 and y = 175,
                            // yStart is 100 + 15 - 30 = 85. Drops falling 30 per step then pass
                            // 115, 145 and 175.
                            int yStart = GameScreen_2.cameraMain.yCam + (y - GameScreen_2.cameraMain.yCam) % 30 - 30;
                            for (int i = 0; i < 2; i++) {
                                Point p = new Point();
                                p.x = x;
                                p.y = i * 3 + yStart;
                                p.vy = 30;
                                VecEff.addElement(p);
                            }
                        }
                        // In the last three ticks before fRemove, the caster blinks by toggling
                        // isTanHinh each tick; the flag is cleared afterwards.
                        if (f >= fRemove - 3) {
                            if (objKill != null) {
                                objKill.isTanHinh ^= true;
                            }
                        }
                    } else {
                        if (objKill != null && objKill.isTanHinh) {
                            objKill.isTanHinh = false;
                        }
                    }
                    for (int i = 0; i < VecEff.size(); i++) {
                        Point p = (Point) VecEff.elementAt(i);
                        p.update();
                        if (p.y > y) {
                            VecEff.removeElement(p);
                            i--;
                        }
                    }
                    if (f >= fRemove && VecEff.size() == 0) {
                        if (objKill != null) {
                            objKill.isTanHinh = false;
                        }
                        removeEff();
                    }
                    break;
                case 60:
                    if (f == 0) {
                        for (int i = 0; i < VecEff.size(); i++) {
                            Point p = (Point) VecEff.elementAt(i);
                            GameScreen_2.addEffectEndKill(9, p.x, p.y);
                            GameScreen_2.addEffectEndKill(25, p.x, p.y - 2);
                        }
                    }
                    if (f >= fRemove) removeEff();
                    break;
                case 61:
                case 77: {
                    boolean lock = true;
                    for (int i = 0; i < VecEff.size(); i++) {
                        Point p = (Point) VecEff.elementAt(i);
                        // Sub-points move with their parent's horizontal step.
                        for (int j = 0; j < p.vecEffPoint.size(); j++) {
                            Point p1 = (Point) p.vecEffPoint.elementAt(j);
                            p1.x += p.vx;
                        }
                        // Same landing rule as types 11 and 114: p.f is the landing tick, and p.vy
                        // is in thousandths per tick.
                        if (f == p.f) {
                            LoadMap.timeVibrateScreen = 105;
                            if (objKill != null) {
                                if (objKill == GameScreen_2.player) {
                                    mSound.playSound(32, mSound.volumeSound);
                                } else GameScreen_2.addSoundEff(32);
                            }
                            GameScreen_2.addEffectEndKill(40, p.x, p.y + p.vy * f / 1000 + 6);
                            if (typeEffect == 61) {
                                GameScreen_2.addEffectEndKill(27, p.x + 3, p.y + p.vy * f / 1000 + 10);
                                GameScreen_2.addEffectEndKill(15, p.x, p.y + p.vy * f / 1000);
                                GameScreen_2.addEffectEndKill(0, p.x, p.y + p.vy * f / 1000);
                            } else if (typeEffect == 77) {
                                mSound.playSound(32, mSound.volumeSound);
                                GameScreen_2.addEffectEndKill(30, p.x + 3, p.y + p.vy * f / 1000 + 10);
                                GameScreen_2.addEffectEndKill(14, p.x, p.y + p.vy * f / 1000);
                                GameScreen_2.addEffectEndKill(0, p.x, p.y + p.vy * f / 1000);
                            }
                        } else if (f < p.f) {
                            p.x += p.vx;
                            lock = false;
                        }
                    }
                    if (lock) removeEff();
                    break;
                }
                case 62:
                    for (int i = 0; i < VecEff.size(); i++) {
                        Point p = (Point) VecEff.elementAt(i);
                        p.update();
                        if (p.f >= p.fRe) {
                            VecEff.removeElement(p);
                            i--;
                        }
                    }
                    if (f >= fRemove && VecEff.size() == 0) {
                        removeEff();
                    }
                    // Every third tick, a muzzle flash appears 20 px ahead of the shooter together
                    // with a new bullet. The offset follows Direction: 0 is +y, 1 is -y, 2 is -x,
                    // 3 is +x.
                    if (f % 3 == 0 && f < fRemove) {
                        int xE = x;
                        int yE = y;
                        switch (Direction) {
                            case 0:
                                yE += 20;
                                break;
                            case 1:
                                yE -= 20;
                                break;
                            case 2:
                                xE -= 20;
                                break;
                            case 3:
                                xE += 20;
                                break;
                        }
                        GameScreen_2.addEffectEndKill(13, xE, yE);
                        create_Sung_BaoDan();
                    }
                    // Hit sparks come every fifth tick, but only while the target stays within 30
                    // px of the aim point.
                    if (f % 5 == 4 && f < fRemove && objBeKillMain != null
                            && !objBeKillMain.isStop && !objBeKillMain.isRemove
                            && MainObject.getDistance(objBeKillMain.x, objBeKillMain.y - objBeKillMain.hOne / 2, toX, toY) <= 30) {
                        GameScreen_2.addEffectEndKill(12, xEff, yEff + objBeKillMain.hOne / 4);
                    }
                    break;
                case 63:
                    for (int i = 0; i < VecEff.size(); i++) {
                        Point p = (Point) VecEff.elementAt(i);
                        p.update();
                        if (p.f >= p.fRe) {
                            VecEff.removeElement(p);
                            i--;
                        }
                    }
                    if (f >= fRemove && VecEff.size() == 0) {
                        removeEff();
                    }
                    if (f < fRemove) {
                        // Without a target, the shooting is skipped by jumping f to fRemove.
                        if (objBeKillMain == null) {
                            if (f < fRemove)
                                f = fRemove;
                        } else {
                            int xE = x;
                            int yE = y;
                            switch (Direction) {
                                case 0:
                                    yE += 20;
                                    break;
                                case 1:
                                    yE -= 20;
                                    break;
                                case 2:
                                    xE -= 20;
                                    break;
                                case 3:
                                    xE += 20;
                                    break;
                            }
                            if (f % 3 == 0)
                                GameScreen_2.addEffectEndKill(13, xE, yE);
                            create_Sung_DAY_DAN(toX, toY);
                        }
                    }
                    if (f % 5 == 4 && f < fRemove && objBeKillMain != null) {
                        GameScreen_2.addEffectEndKill(7, toX, toY + objBeKillMain.hOne / 4);
                    }
                    break;
                case 65:
                    // One-shot: hit effects go to each target still on the map, and the effect
                    // ends on the same tick.
                    for (int i = 0; i < vecObjBeKill.size(); i++) {
                        Object_Effect_Skill obj = (Object_Effect_Skill) vecObjBeKill.elementAt(i);
                        if (MainObject.get_Item_Object(obj.ID, obj.tem) != null) {
                            if (objKill != null)
                                GameScreen_2.addEffectKill(88, objKill.ID, objKill.typeObject, obj.ID, obj.tem, obj.hpShow, obj.hpLast);
                        }
                    }
                    removeEff();
                    break;
                case 66:
                    for (int i = 0; i < vecObjBeKill.size(); i++) {
                        Object_Effect_Skill obj = (Object_Effect_Skill) vecObjBeKill.elementAt(i);
                        MainObject objb = MainObject.get_Item_Object(obj.ID, obj.tem);
                        if (objb != null) {
                            if (objKill != null)
                                GameScreen_2.addEffectKill(10, objKill.ID, objKill.typeObject, obj.ID, obj.tem, obj.hpShow, obj.hpLast);
                            GameScreen_2.addEffectEndKill(0, objb.x, objb.y + 5);
                        }
                    }
                    removeEff();
                    break;
                case 68:
                    if (f >= fRemove) {
                        removeEff();
                        break;
                    }
                    if (objBeKillMain != null && !objBeKillMain.isStop && !objBeKillMain.isRemove) {
                        // When the target enters Action 4, f jumps to fRemove, so the effect ends
                        // on the next tick.
                        if (objBeKillMain.Action == 4) {
                            f = fRemove;
                        } else {
                            x = objBeKillMain.x;
                            // subType 0 centres the effect on the target; other subTypes place it
                            // 8 px above the target's head.
                            if (subType == 0) y = objBeKillMain.y - objBeKillMain.hOne / 2;
                            else y = objBeKillMain.y - objBeKillMain.hOne - 8;
                        }
                    }
                    break;
                case 72:
                case 74:
                    for (int i = 0; i < VecEff.size(); i++) {
                        Point_Focus p = (Point_Focus) VecEff.elementAt(i);
                        p.update_Vx_Vy();
                        if (p.f >= p.fRe) {
                            GameScreen_2.addEffectEndKill(12, p.x, p.y + 10);
                            VecEff.removeElement(p);
                            i--;
                        }
                    }
                    if (VecEff.size() == 0 && f >= fRemove) {
                        removeEff();
                    }
                    break;
                case 73:
                    for (int i = 0; i < VecSubEff.size(); i++) {
                        Point p = (Point) VecSubEff.elementAt(i);
                        p.f++;
                        if (p.f / 2 > 3) {
                            VecSubEff.removeElement(p);
                            i--;
                        }
                    }
                    for (int i = 0; i < VecEff.size(); i++) {
                        Point p = (Point) VecEff.elementAt(i);
                        p.update();
                        if (p.f >= p.fRe) {
                            GameScreen_2.addEffectEndKill(12, p.x, p.y + 10);
                            VecEff.removeElement(p);
                            i--;
                        } else {
                            if (p.f > 1) {
                                Point p2 = new Point();
                                p2.x = p.x - p.vx;
                                p2.y = p.y - p.vy;
                                VecSubEff.addElement(p2);
                            }
                        }
                    }
                    if (f >= fRemove) {
                        if (VecEff.size() == 0 && VecSubEff.size() == 0) {
                            removeEff();
                        }
                        break;
                    }
                    // Every 4 ticks the next live target gets a shot. f restarts at 0 on each
                    // shot, so f reaches fRemove only after the list runs out.
                    if (f % 4 == 0 && indexLan < vecObjBeKill.size()) {
                        if (indexLan >= vecObjBeKill.size()) {
                            f = fRemove;
                        } else {
                            // shoot at the next living target in the list
                            MainObject objB = null;
                            if (indexLan < vecObjBeKill.size()) {
                                f = 0;
                                do {
                                    Object_Effect_Skill obj = (Object_Effect_Skill) vecObjBeKill.elementAt(indexLan);
                                    if (obj != null) {
                                        MainObject target = MainObject.get_Item_Object(obj.ID, obj.tem);
                                        if (target != null) {
                                            if (target.Action == 4) {
                                                target = null;
                                            } else {
                                                if (objKill != null) {
                                                    Direction = setDirection(objKill, target);
                                                    objKill.Direction = Direction;
                                                    create_Sung_DAY_DAN(target.x, target.y - target.hOne / 2);
                                                    objKill.fplash = 11;
                                                }
                                                int xE = x;
                                                int yE = y;
                                                switch (Direction) {
                                                    case 0:
                                                        yE += 20;
                                                        break;
                                                    case 1:
                                                        yE -= 20;
                                                        break;
                                                    case 2:
                                                        xE -= 20;
                                                        break;
                                                    case 3:
                                                        xE += 20;
                                                        break;
                                                }
                                                GameScreen_2.addEffectEndKill(13, xE, yE);
                                            }
                                        }
                                        objB = target;
                                    }
                                    indexLan++;
                                } while (objB == null && indexLan < vecObjBeKill.size());
                            }
                            if (indexLan >= vecObjBeKill.size() && objB == null) {
                                f = fRemove;
                            }
                        }
                    }
                    break;
                case 76:
                    for (int i = 0; i < VecEff.size(); i++) {
                        Point p = (Point) VecEff.elementAt(i);
                        p.x += p.vx;
                        p.y += p.vy;
                        int id = GameCanvas.loadmap.getTile(p.x / 1000, p.y / 1000);
                        if (id == -1 || id == 1 || !isInScreen(p.x / 1000, p.y / 1000, fraImgEff.frameWidth, fraImgEff.frameHeight)) {
                            VecEff.removeElement(p);
                            i--;
                        }
                    }
                    if (VecEff.size() == 0 || f >= fRemove) {
                        removeEff();
                    }
                    break;
                case 79:
                    if (f == 0) {
                        for (int i = 0; i < vecObjBeKill.size(); i++) {
                            Object_Effect_Skill obj = (Object_Effect_Skill) vecObjBeKill.elementAt(i);
                            // Null entries are pruned before the hit effects are spawned.
                            if (obj == null) {
                                vecObjBeKill.removeElement(obj);
                                i--;
                            } else {
                                GameScreen_2.addEffectKill(12, objKill.ID, objKill.typeObject, obj.ID, obj.tem, obj.hpShow, obj.hpLast);
                            }
                        }
                    }
                    if (f >= fRemove) removeEff();
                    break;
                case 80:
                    if (objBeKillMain != null && !objBeKillMain.isStop && !objBeKillMain.isRemove) {
                        if (f < fRemove) {
                            // For 10 ticks the effect hangs 70 px above the target. It then falls
                            // with vy growing by 2 per tick, and from tick 13 the target is held
                            // in Action 3 with zero speed.
                            if (f < 10) {
                                x = objBeKillMain.x;
                                y = objBeKillMain.y - 70;
                            } else {
                                vy += 2;
                                if (f > 12) objBeKillMain.Action = 3;

                                objBeKillMain.vx = 0;
                                objBeKillMain.vy = 0;
                            }
                        } else {
                            // At fRemove, the target gets Action 4 and hp 0.
                            objBeKillMain.Action = 4;
                            objBeKillMain.hp = 0;
                            GameScreen_2.addEffectEndKill(11, objBeKillMain.x, objBeKillMain.y);
                            removeEff();
                        }
                    } else removeEff();
                    break;
                case 83:
                    updateAngleHut_Mp_Hp();
                    for (int i = 0; i < VecEff.size(); i++) {
                        Point p = (Point) VecEff.elementAt(i);
                        p.f++;
                        if (p.f > 4) {
                            VecEff.removeElement(p);
                            i--;
                        }
                    }
                    if (f >= fRemove && VecEff.size() == 0) {
                        removeEff();
                    }
                    break;
                case 85:
                    for (int i = 0; i < VecEff.size(); i++) {
                        Line l = (Line) VecEff.elementAt(i);
                        l.update();
                        if (l.f >= l.fRe) {
                            VecEff.removeElement(l);
                            i--;
                        }
                    }
                    if (objBeKillMain != null && !objBeKillMain.isRemove && objBeKillMain.Action != 4 && !objBeKillMain.isStop) {
                        x1000 = objBeKillMain.x;
                        y1000 = objBeKillMain.y;
                        // A positive timeRemove ends the effect once that much has passed since
                        // time. While the target lives, new lines are made on even game ticks.
                        if (timeRemove > 0 && GameCanvas.timeNow - time >= timeRemove) {
                            removeEff();
                            break;
                        }
                        if (GameCanvas.gameTick % 2 == 0)
                            create_Line_NHANBAN_LV2();
                        break;
                    }
                    // Once the target is gone or dead, the effect ends after tick 20.
                    if (f > 20) removeEff();
                    break;
                case 87:
                    if (objBeKillMain != null && !objBeKillMain.isRemove && objBeKillMain.Action != 4 && !objBeKillMain.isStop) {
                        x = objBeKillMain.x;
                        y = objBeKillMain.y - objBeKillMain.hOne / 2;
                        if (timeRemove > 0 && GameCanvas.timeNow - time >= timeRemove)
                            removeEff();
                    } else if (f > 20) {
                        removeEff();
                    }
                    break;
                case 88:
                    if (f < fRemove) {
                        updateAngleXP();
                        frame = setFrameAngle(gocT_Arc);
                    }
                    if (VecEff.size() == 0 && f > fRemove) {
                        removeEff();
                    }
                    for (int i = 0; i < VecEff.size(); i++) {
                        Point p = (Point) VecEff.elementAt(i);
                        p.f++;
                        if (p.f / 2 > 3) {
                            VecEff.removeElement(p);
                            i--;
                        }
                    }
                    if (f == fRemove) {
                        GameScreen_2.addEffectEndKill(36, x, y - 15);
                        GameScreen_2.addEffectEndKill(14, x, y - 15);
                    }
                    break;
                case 89:
                case 92:
                    if (f < fRemove) {
                        updateAngleXP();
                        frame = setFrameAngle(gocT_Arc);
                    }
                    if (VecEff.size() == 0 && f > fRemove) {
                        // 89 and 92 set isStop and isRemove directly instead of calling removeEff.
                        isStop = true;
                        isRemove = true;
                    }
                    for (int i = 0; i < VecEff.size(); i++) {
                        Point p = (Point) VecEff.elementAt(i);
                        p.f++;
                        if (p.f / 2 > 3) {
                            VecEff.removeElement(p);
                            i--;
                        }
                    }
                    break;
                case 90:
                case 91:
                    update_Nova_Effect();
                    break;
                case 93:
                    update_Boss_De1();
                    break;
                case 94:
                    // 12 entries: four frames of three ticks each.
                    if (nFrame == null)
                        nFrame = new byte[]{0, 0, 0, 1, 1, 1, 2, 2, 2, 3, 3, 3};
                    // Past the last entry, f goes back to 6, so only the last two frames loop.
                    // When f reaches 12 it wraps to 6, which shows frame 2.
                    if (f > nFrame.length - 1) {
                        f = nFrame.length - 6;
                    }
                    update_Boss_De2();
                    break;
                case 96:
                    if (f < fRemove) {
                        updateAngleXP();
                        frame = setFrameAngle(gocT_Arc);
                    }
                    if (VecEff.size() == 0 && f > fRemove) {
                        removeEff();
                    }
                    for (int i = 0; i < VecEff.size(); i++) {
                        Point p = (Point) VecEff.elementAt(i);
                        p.f++;
                        if (p.f / 2 > 3) {
                            VecEff.removeElement(p);
                            i--;
                        }
                    }
                    if (f == fRemove) {
                        if (objBeKillMain != null)
                            GameScreen_2.addEffectEndKill(45, objBeKillMain.x, objBeKillMain.y - 20);
                    }
                    break;
                case 97:
                    if (f >= fRemove && VecEff.size() == 0) removeEff();
                    if (f < fRemove) {
                        if (f == 8) {
                            int dir;
                            if (objBeKillMain != null && objKill != null) {
                                objKill.Direction = setDirection(objKill, objBeKillMain);
                                dir = objKill.Direction;
                            } else {
                                dir = 2;
                            }
                            if (dir != 2 && dir != 3) {
                                vY1000 = 0;
                                vX1000 = 1;
                            } else {
                                vY1000 = 1;
                                vX1000 = 0;
                            }
                            if (objBeKillMain != null && objKill != null) {
                                int aim = CRes.angle(objBeKillMain.x - objKill.x,
                                        objBeKillMain.y - (objKill.y - objKill.hOne / 2 + 10));
                                int range = 320;
                                if (range < GameCanvas.h) range = GameCanvas.h;
                                if (range < GameCanvas.w) range = GameCanvas.w;
                                x1000 = x + CRes.cos(aim) * range / 1000;
                                y1000 = y + CRes.sin(aim) * range / 1000;
                                toX = objBeKillMain.x;
                                toY = objBeKillMain.y - objBeKillMain.hOne / 2;
                                xdichTower = objBeKillMain.x;
                                ydichTower = objBeKillMain.y;
                                GameScreen_2.addEffectEndKill(0, xdichTower, ydichTower - objBeKillMain.hOne / 2);
                                GameScreen_2.addEffectEndKill(26, xdichTower, ydichTower);
                            }
                        }
                        if (f > 8 && f % 3 == 2) {
                            Point p = new Point();
                            p.x = toX + CRes.random_Am_0(5);
                            p.y = toY + CRes.random_Am_0(5);
                            VecEff.addElement(p);
                        }
                    }
                    for (int i = 0; i < VecEff.size(); i++) {
                        Point p = (Point) VecEff.elementAt(i);
                        p.f++;
                        if (p.f >= 4) {
                            VecEff.removeElement(p);
                            i--;
                        }
                    }
                    break;
                case 98:
                    if (f < fRemove && f > 1) {
                        Point p = new Point();
                        p.x = x - vx;
                        p.y = y - vy;
                        VecEff.addElement(p);
                    } else if (VecEff.size() == 0 && f >= fRemove) {
                        removeEff();
                    }
                    if (f == fRemove && objBeKillMain != null) {
                        GameScreen_2.addEffectEndKill(26, toX, toY + objBeKillMain.hOne / 2);
                        GameScreen_2.addEffectEndKill(14, toX, toY + objBeKillMain.hOne / 2);
                        GameScreen_2.addEffectEndKill(30, toX, toY + objBeKillMain.hOne / 2 + 10);
                    }
                    for (int i = 0; i < VecEff.size(); i++) {
                        Point p = (Point) VecEff.elementAt(i);
                        p.f++;
                        if (p.f / 2 > 3) {
                            VecEff.removeElement(p);
                            i--;
                        }
                    }
                    break;
                case 99:
                    if (f < fRemove && f > 1) {
                        Point p = new Point();
                        p.x = x - vx;
                        p.y = y - vy;
                        VecEff.addElement(p);
                    } else if (VecEff.size() == 0 && f >= fRemove) {
                        removeEff();
                    }
                    if (f == fRemove && objBeKillMain != null) {
                        GameScreen_2.addEffectEndKill(48, toX, toY + objBeKillMain.hOne / 4);
                    }
                    for (int i = 0; i < VecEff.size(); i++) {
                        Point p = (Point) VecEff.elementAt(i);
                        p.f++;
                        if (p.f / 2 > 3) {
                            VecEff.removeElement(p);
                            i--;
                        }
                    }
                    break;
                case 100:
                    update_Boss_Medusa2();
                    break;
                case 101:
                    // frSleep cycles through frameSleep. Painting starts once delay has dropped
                    // below 0.
                    frSleep++;
                    if (frSleep > frameSleep.length - 1) frSleep = 0;
                    if (delay >= 0) {
                        delay--;
                    }
                    if (delay < 0) {
                        ispaintsleep = true;
                    }
                    // Ends when the target stops sleeping, has no hp left, or is removed.
                    if (!objBeKillMain.isSleep || objBeKillMain == null || objBeKillMain.hp <= 0 || (objBeKillMain != null && objBeKillMain.isRemove))
                        isRemove = true;
                    break;
                case 102:
                    if (objBeKillMain != null) {
                        x = objBeKillMain.x;
                        y = objBeKillMain.y - 25;
                    }
                    frStun++;
                    if (frStun > frameStun.length - 1) frStun = 0;
                    if (!objBeKillMain.isStun || objBeKillMain == null || (objBeKillMain != null && objBeKillMain.isRemove))
                        isRemove = true;
                    break;
                case 103:
                    if (objBeKillMain != null) {
                        x = objBeKillMain.x;
                        y = objBeKillMain.y;
                    }
                    if (timedelay >= 0)
                        timedelay--;
                    // After timedelay runs out, each ring radius grows by half of r and then r
                    // halves. With r = 16 the rings gain 8, 4, 2, 1 and then 0, so 15 in total.
                    // arr_R holds bytes, so a sum past 127 wraps around.
                    if (timedelay <= 0) {
                        ysai = 10;
                        for (int i = 0; i < arr_R.length; i++) {
                            arr_R[i] += r / 2;
                            // Angles step by 5 per tick and wrap to 0 at 360.
                            arr_radian[i] += 5;
                            if (arr_radian[i] >= 360) {
                                arr_radian[i] = 0;
                            }
                        }
                        r = r / 2;
                        if (r <= 0) r = 0;
                    }
                    if (!objBeKillMain.isnoBoss84 || objBeKillMain == null || objBeKillMain.hp <= 0 || (objBeKillMain != null && objBeKillMain.isRemove))
                        isRemove = true;
                    break;
                case 106: {
                    // Each tick places a point on the arc at angle, with radius R / 1024, then
                    // turns a further 20. At 180 the angle stays fixed, and size1 counts down the
                    // remaining ticks.
                    x1000 = CRes.cos(angle) * R / 1024 + x;
                    y1000 = CRes.sin(angle) * R / 1024 + y;
                    Point p = new Point();
                    p.x = x1000;
                    p.y = y1000;
                    VecEff.addElement(p);
                    if ((angle += 20) >= 180) {
                        size1--;
                        angle = 180;
                    }
                    if (size1 <= 0) {
                        removeEff();
                    }
                    int dir;
                    if (objBeKillMain != null && objKill != null) {
                        objKill.Direction = setDirection(objKill, objBeKillMain);
                        dir = objKill.Direction;
                    } else {
                        dir = 2;
                    }
                    if (dir != 2 && dir != 3) {
                        vY1000 = 0;
                        vX1000 = 1;
                    } else {
                        vY1000 = 1;
                        vX1000 = 0;
                    }
                    int range = 320;
                    if (range < GameCanvas.h) range = GameCanvas.h;
                    if (range < GameCanvas.w) range = GameCanvas.w;
                    if (angle > 60 && angle < 120) {
                        R = y + CRes.sin(60) * range / 1000;
                    } else {
                        R = x + CRes.cos(0) * range / 1000;
                    }
                    for (int i = 0; i < VecEff.size(); i++) {
                        Point p1 = (Point) VecEff.elementAt(i);
                        p1.f++;
                        if (p1.f >= 4) {
                            VecEff.removeElement(p1);
                            i--;
                        }
                    }
                    // The caster faces 3 (+x) while the angle is between 0 and 90, and 2
                    // otherwise.
                    if (angle > 0 && angle < 90) {
                        objKill.Direction = 3;
                    } else {
                        objKill.Direction = 2;
                    }
                    break;
                }
                case 107:
                    for (int i = 0; i < VecEff.size(); i++) {
                        Line l = (Line) VecEff.elementAt(i);
                        l.update();
                        if (f >= fRemove && test == 0) {
                            VecEff.removeElement(l);
                            i--;
                        }
                    }
                    create_Star_Line_In(vMax, xline, yline);
                    // A light screen shake runs while the target is within 240 px of the player.
                    if (MainObject.getDistance(objBeKillMain.x, objBeKillMain.y, GameScreen_2.player.x, GameScreen_2.player.y) <= 240) {
                        LoadMap.timeVibrateScreen = 3;
                    }
                    if (!objBeKillMain.isno || objBeKillMain == null || objBeKillMain.hp <= 0 || (objBeKillMain != null && objBeKillMain.isRemove))
                        isRemove = true;
                    break;
                case 109:
                case 110:
                    // One path point is consumed from the front each tick; the effect ends when
                    // the path is empty.
                    if (VecEff.size() > 0) {
                        Point p = (Point) VecEff.elementAt(0);
                        if (p != null) {
                            x = p.x;
                            y = p.y;
                            VecEff.removeElement(p);
                        }
                    }
                    if (VecEff.size() <= 0) {
                        removeEff();
                        if (typeEffect == 109) {
                            GameScreen_2.addEffectEndKill(15, toX, toY + objBeKillMain.hOne / 4);
                        } else {
                            GameScreen_2.addEffectEndKill(29, x + 3, y + vy * f / 1000 + 10);
                        }
                    }
                    break;
                case 124:
                    x += vx;
                    y += vy;
                    // Gravity adds 1 per tick, up to vy = 6.
                    if (vy <= 5) {
                        vy++;
                    }
                    // The object lands when its next step would pass yto. Sixteen explosions then
                    // go off at the posx/posy[indexpost] entries, scaled by 24, plus 10 to 100 px.
                    if (y + vy > yto) {
                        isRemove = true;
                        LoadMap.timeVibrateScreen = 103;
                        removeEff();
                        for (int i = 0; i < 16; i++) {
                            int xE = posx[indexpost][i] * 24 + CRes.random(10, 100);
                            int yE = posy[indexpost][i] * 24 + CRes.random(10, 100);
                            GameScreen_2.addEffectEndKill(36, xE, yE);
                            GameScreen_2.addEffectEndKill(9, xE, yE);
                        }
                    }
                    break;
                case 125:
                case 126: {
                    x1000 = CRes.cos(angle) * R / 1024 + x;
                    y1000 = CRes.sin(angle) * R / 1024 + y;
                    Point p = new Point();
                    p.x = x1000;
                    p.y = y1000;
                    VecEff.addElement(p);
                    // Same arc as 106, but sweeping to 359; at the end, each listed target gets an
                    // explosion.
                    if ((angle += 20) >= 359) {
                        size1--;
                        angle = 359;
                    }
                    if (size1 <= 0) {
                        removeEff();
                        for (int i = 0; i < vecObjBeKill.size(); i++) {
                            Object_Effect_Skill obj = (Object_Effect_Skill) vecObjBeKill.elementAt(i);
                            if (obj != null) {
                                MainObject objb = MainObject.get_Item_Object(obj.ID, obj.tem);
                                GameScreen_2.addEffectEndKill(36, objb.x, objb.y);
                                GameScreen_2.addEffectEndKill(9, objb.x, objb.y);
                            }
                        }
                    }
                    int dir;
                    if (objBeKillMain != null && objKill != null) {
                        objKill.Direction = setDirection(objKill, objBeKillMain);
                        dir = objKill.Direction;
                    } else {
                        dir = 2;
                    }
                    if (dir != 2 && dir != 3) {
                        vY1000 = 0;
                        vX1000 = 1;
                    } else {
                        vY1000 = 1;
                        vX1000 = 0;
                    }
                    int range = 320;
                    if (range < GameCanvas.h) range = GameCanvas.h;
                    if (range < GameCanvas.w) range = GameCanvas.w;
                    if (angle > 60 && angle < 120) {
                        R = y + CRes.sin(60) * range / 1000;
                    } else {
                        R = x + CRes.cos(0) * range / 1000;
                    }
                    for (int i = 0; i < VecEff.size(); i++) {
                        Point p1 = (Point) VecEff.elementAt(i);
                        p1.f++;
                        if (p1.f >= 4) {
                            VecEff.removeElement(p1);
                            i--;
                        }
                    }
                    if (angle > 0 && angle < 90) {
                        objKill.Direction = 3;
                    } else {
                        objKill.Direction = 2;
                    }
                    break;
                }
                default:
                    break;

            }
        } catch (Exception e) {
            // An exception in any branch removes just this effect, and super.update() still runs
            // below.
            mSystem.println("Loi update Eff " + typeEffect + "  f=" + f);
            e.printStackTrace();
            removeEff();
        }
        super.update();
        // Effects with timeRemove 0 are removed after 200 ticks, even if their own branch never
        // ends them.
        if (f > 200 && timeRemove == 0) {
            removeEff();
        }
    }

}
