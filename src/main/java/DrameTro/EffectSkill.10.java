package DrameTro;

import CLib.mGraphics;
import CLib.mSystem;
import CLib.mVector;
import GameObjects.MainObject;

import GameScreen.GameScreen_2;

import Main.GameCanvas;
import Model.CRes;
import Model.FrameImage;
import Model.Point;
import Model.T;

import Thread_More.LoadMap;

public class EffectSkill extends MainEffect 
{
    int angle;
    int gocT_Arc;
    MainObject objKill;
    int savex, savey;
    int vX1000, vY1000;
    int va;
    mVector VecEff = new mVector("EffectSkill VecEff");
    byte[] mImageBullet = {0, 0, 2, 1, 1, 2, 0, 0, 2, 1, 1, 2, 0, 0, 2, 1, 1, 2, 0, 0, 2, 1, 1, 2};
    byte[] mXoayBullet = {2, 2, 3, 3, 3, 4, 5, 5, 5, 5, 5, 1, 0, 0, 0, 0, 0, 7, 6, 6, 6, 6, 6, 2};
    int life;
    public boolean isSpeedUp;

     /**
      * One homing step toward (toX, toY). It ends when the effect has expired, when it is within
      * 16 px on both axes, or when the step count in life passes fRemove. Each call appends one
      * Point to VecEff and never removes any.
      */
     public void updateAngleHut_Mp_Hp(){
        if (f >= fRemove){
            f = fRemove;
            return;
        }
        int dx = toX - x;
        int dy = toY - y;
        life++;
        if (CRes.abs(dx)<16 && CRes.abs(dy)<16 || life > fRemove){
            f = fRemove;
            return;
        }
        // steer the heading towards the target by at most 15 degrees per step
        int angledt = CRes.angle(dx, dy);
        // Turns only while the target is within 90 degrees of the heading or more than 64 px away.
        // Otherwise a close target behind the effect is passed without turning.
        if (Math.abs(angledt-gocT_Arc)<90 || dx*dx + dy*dy > 64*64){
            // A gap under 15 degrees snaps straight to the target. Otherwise the heading turns 15
            // degrees the shorter way round: up when the gap is in [0, 180) or below -180, down
            // otherwise.
            if (Math.abs(angledt-gocT_Arc)<15)
                gocT_Arc = angledt;
            else if (angledt-gocT_Arc>=0 && angledt-gocT_Arc<180 || angledt-gocT_Arc<-180)
                gocT_Arc = CRes.fixangle(gocT_Arc+15);
            else gocT_Arc = CRes.fixangle(gocT_Arc-15);
        }
        // From va = 0 the speed grows 3096, 6192, 9288 and then stops. The cap is checked before
        // adding, so va may end above 8192. isSpeedUp freezes it.
        if (!isSpeedUp && va < 8192) va += 3096;
        
        vX1000 = va*CRes.cos(gocT_Arc)>>10;
        vY1000 = va*CRes.sin(gocT_Arc)>>10;
        // >> 10 is a floor division by 1024, so a small negative sum still moves one unit: -1 >>
        // 10 == -1.
        x += (dx + vX1000)>>10;
        y += (dy + vY1000)>>10;
        
        Point point = new Point();
        point.x = x;
        point.y = y;
        VecEff.addElement(point);
        
    }
     
     /**
      * frame.nFrame is split into three equal groups, and the direction picks a group and a
      * transform. nFrame must be at least 3, or f % freame divides by zero. Directions outside
      * 0..7 draw nothing.
      */
     public void paint_phuong_hoang(mGraphics g, FrameImage frame, int Phuonghuong,int lastX,int lastY) {
        int freame = frame.nFrame / 3;
        switch (Phuonghuong) {
            case 0:
                frame.drawFrame(f % freame, lastX, lastY, 2, 3, g);
                break;
            case 1:
                frame.drawFrame(freame * 2 + f % freame, lastX, lastY, 4, 3, g);
                break;
            case 2:
                frame.drawFrame(freame + f % freame, lastX, lastY, 0, 3, g);
                break;
            case 3:
                frame.drawFrame(freame * 2 + f % freame, lastX, lastY, 5, 3, g);
                break;
            case 4:
                frame.drawFrame(f % freame, lastX, lastY, 0, 3, g);
                break;
            case 5:
                frame.drawFrame(freame * 2 + f % freame, lastX, lastY, 0, 3, g);
                break;
            case 6:
                frame.drawFrame(freame + f % freame, lastX, lastY, 1, 3, g);
                break;
            case 7:
                frame.drawFrame(freame * 2 + f % freame, lastX, lastY, 2, 3, g);
                break;
        }

    }
   /**
    * Point coordinates are kept in thousandths of a pixel, so they are divided by 1000 to draw.
    * Points whose f has reached fRemove are skipped.
    */
   private void paint_Ice_Nova_Effect(mGraphics g)
	{
		if (fraImgEff == null)
			return;
		for (int i = 0; i < VecEff.size(); i++)
		{
			 Point point = (Point) VecEff.elementAt(i);
			if (point.f < fRemove)
				paint_Bullet(g, fraImgEff,point.frame, point.x / 1000,
						point.y / 1000 , false);
		}

	}
    private void paint_Poison_Nova_Effect(mGraphics g)
	{
		if (fraImgEff == null)
			return;
		for (int i = 0; i < VecEff.size(); i++)
		{
	
			 Point point = (Point) VecEff.elementAt(i);
			if (point.f < fRemove)
				paint_Bullet(g, fraImgEff,point.frame, point.x / 1000,
						point.y / 1000, false);
		}
	}

    /**
     * On expiry, every remaining point spawns its end effect before removal: two effects for type
     * 90, one for type 91. Before that, points move by their velocity and drop out on tile -1, on
     * tile 1 or when off screen.
     */
    private void update_Nova_Effect()
	{
		if (f >= fRemove)
		{
			for (int i = 0; i < VecEff.size(); i++)
			{
				 Point point = (Point) VecEff.elementAt(i);
				if (typeEffect == 90)
				{
					GameScreen_2.addEffectEndKill(10, point.x
							/ 1000, point.y / 1000);
					GameScreen_2.addEffectEndKill(15, point.x
							/ 1000, point.y / 1000 + objBeKillMain.hOne / 4);
				}
				else if (typeEffect == 91)
					GameScreen_2.addEffectEndKill(44, point.x
							/ 1000, point.y / 1000);

			}
			removeEff();
			return;
		}
		for (int i = 0; i < VecEff.size(); i++)
		{
			 Point point = (Point) VecEff.elementAt(i);
			point.x += point.vx;
			point.y += point.vy;
			// The tile is looked up at the pixel position after the move, so a point is removed on
			// the first frame it enters a blocking tile.
			int tempTile = GameCanvas.loadmap.getTile(
					point.x / 1000, point.y / 1000);
			if (tempTile == -1 || tempTile == 1 || 
                    !isInScreen(point.x / 1000,
					point.y / 1000, fraImgEff.frameWidth,
					fraImgEff.frameHeight))
			{
				if (typeEffect == 90)
				{
					GameScreen_2.addEffectEndKill(10, point.x
							/ 1000, point.y / 1000);
					GameScreen_2.addEffectEndKill(15, point.x
							/ 1000, point.y / 1000 + objBeKillMain.hOne / 4);
				}
				else if (typeEffect == 91)
					GameScreen_2.addEffectEndKill(44, point.x
							/ 1000, point.y / 1000);
				VecEff.removeElement(point);
			}
		}
	}
    /**
     * image indexes both tables and must be 0..23. mImageBullet picks the frame group and
     * mXoayBullet the transform. With nFrame 9, image 5 and f 7, the frame is 3*2 + 7%3 = 7 with
     * transform 4.
     */
    public void paint_Bullet(mGraphics g, FrameImage frame,
			int image, int x, int y, boolean useEffectMirror)
	{
        int nframe = frame.nFrame / 3;
        frame.drawFrameEffectSkill(nframe * mImageBullet[image] + f % nframe,
				x, y, mXoayBullet[image], 3, g);
        // The three extra copies are offset 3 or 6 px. The direction of the offset depends on the
        // image index.
        if (useEffectMirror)
		{
			switch (image)
			{
				case 0 :
				case 1 :
				case 2 :
				case 23 :
					frame.drawFrameEffectSkill(
							nframe * mImageBullet[image] + f % nframe,
							x + 3, y - 3, mXoayBullet[image], 3, g);
					frame.drawFrameEffectSkill(
							nframe * mImageBullet[image] + f % nframe,
							x + 3, y + 3, mXoayBullet[image], 3, g);
					frame.drawFrameEffectSkill(
							nframe * mImageBullet[image] + f % nframe,
							x + 6, y, mXoayBullet[image], 3, g);
                    break;
				case 3 :
				case 4 :
					frame.drawFrameEffectSkill(
							nframe * mImageBullet[image] + f % nframe,
							x + 3, y, mXoayBullet[image], 3, g);
					frame.drawFrameEffectSkill(
							nframe * mImageBullet[image] + f % nframe,
							x, y - 3, mXoayBullet[image], 3, g);
					frame.drawFrameEffectSkill(
							nframe * mImageBullet[image] + f % nframe,
							x + 3, y - 3, mXoayBullet[image], 3, g);
                    break;
				case 5 :
				case 6 :
				case 7 :
				case 8 :
					frame.drawFrameEffectSkill(
							nframe * mImageBullet[image] + f % nframe,
							x + 3, y - 3, mXoayBullet[image], 3, g);
					frame.drawFrameEffectSkill(
							nframe * mImageBullet[image] + f % nframe,
							x - 3, y - 3, mXoayBullet[image], 3, g);
					frame.drawFrameEffectSkill(
							nframe * mImageBullet[image] + f % nframe,
							x, y - 6, mXoayBullet[image], 3, g);
                    break;
				case 9 :
				case 10 :
					frame.drawFrameEffectSkill(
							nframe * mImageBullet[image] + f % nframe,
							x - 3, y, mXoayBullet[image], 3, g);
					frame.drawFrameEffectSkill(
							nframe * mImageBullet[image] + f % nframe,
							x, y - 3, mXoayBullet[image], 3, g);
					frame.drawFrameEffectSkill(
							nframe * mImageBullet[image] + f % nframe,
							x - 3, y - 3, mXoayBullet[image], 3, g);
                    break;
				case 11 :
				case 12 :
				case 13 :
				case 14 :
					frame.drawFrameEffectSkill(
							nframe * mImageBullet[image] + f % nframe,
							x - 3, y - 3, mXoayBullet[image], 3, g);
					frame.drawFrameEffectSkill(
							nframe * mImageBullet[image] + f % nframe,
							x - 3, y + 3, mXoayBullet[image], 3, g);
					frame.drawFrameEffectSkill(
							nframe * mImageBullet[image] + f % nframe,
							x - 6, y, mXoayBullet[image], 3, g);
                    break;
				case 15 :
				case 16 :
					frame.drawFrameEffectSkill(
							nframe * mImageBullet[image] + f % nframe,
							x - 3, y, mXoayBullet[image], 3, g);
					frame.drawFrameEffectSkill(
							nframe * mImageBullet[image] + f % nframe,
							x, y + 3, mXoayBullet[image], 3, g);
					frame.drawFrameEffectSkill(
							nframe * mImageBullet[image] + f % nframe,
							x - 3, y + 3, mXoayBullet[image], 3, g);
                    break;
				case 17 :
				case 18 :
				case 19 :
				case 20 :
					frame.drawFrameEffectSkill(
							nframe * mImageBullet[image] + f % nframe,
							x + 3, y + 3, mXoayBullet[image], 3, g);
					frame.drawFrameEffectSkill(
							nframe * mImageBullet[image] + f % nframe,
							x - 3, y + 3, mXoayBullet[image], 3, g);
					frame.drawFrameEffectSkill(
							nframe * mImageBullet[image] + f % nframe,
							x, y + 6, mXoayBullet[image], 3, g);
                    break;
				case 21 :
				case 22 :
					frame.drawFrameEffectSkill(
							nframe * mImageBullet[image] + f % nframe,
							x + 3, y, mXoayBullet[image], 3, g);
					frame.drawFrameEffectSkill(
							nframe * mImageBullet[image] + f % nframe,
							x, y + 3, mXoayBullet[image], 3, g);
					frame.drawFrameEffectSkill(
							nframe * mImageBullet[image] + f % nframe,
							x + 3, y + 3, mXoayBullet[image], 3, g);
                    break;
			}
		}
	}

    /**
     * A destination tile of 1 or -1 snaps objKill there and ends the effect. fromX and fromY feed
     * only the unused step count.
     */
    public void setSendMove(int fromX, int toX, int fromY, int toY) {
        int tile = GameCanvas.loadmap.getTile(toX, toY);
        if(tile == 1 || tile == -1) {
            objKill.toX = toX;
            objKill.toY = toY;
            objKill.x = toX;
            objKill.y = toY;
            removeEff();
            return;
        }                         
        // For the player, the target, stand and fire points move to the destination, but x and y
        // are reset to savex/savey.
        if(objKill != null && objKill == GameScreen_2.player) {
            int l = CRes.abs(fromX - toX);
            int i1 = CRes.abs(fromY - toY);
            int l1 = (l <= i1 ? i1 / 4 : l / 4);
            // the step count is computed but no steps are taken
            for(int k3 = 0; k3 < l1; k3++) {
            }

            objKill.toX = toX;
            objKill.toY = toY;
            objKill.x = savex;
            objKill.y = savey;
            objKill.xStand = toX;
            objKill.yStand = toY;
            objKill.xFire = toX;
            objKill.yFire = toY;
        } else {
            objKill.toX = toX;
            objKill.toY = toY;
            objKill.x = toX;
            objKill.y = toY;
        }
    }
    
    /**
     * id and value are parallel arrays, and value must be at least as long as id when it contains
     * 2 to 5. The result is 7 once a type 1 or 4 hit from the player is seen. Later entries never
     * reset it; otherwise it is -1.
     */
    public static int setAddEffKillPlus(int id[], MainObject obj1, MainObject obj2, int value[]) {
        int result = -1;
        for (int i = 0; i < id.length; i++) {
            switch (id[i]) {
                case 1:
                       GameScreen_2.addEffectEndKill(29, obj2.x, obj2.y-obj2.hOne/2);
                       if(obj1 == GameScreen_2.player) {
                           GameScreen_2.addEffectNum(T.dcxuyengiap, obj2.x, obj2.y - obj2.hOne/2, 7);
                           result = 7;
                        } else {
                           GameScreen_2.addEffectNum(T.dcxuyengiap, obj2.x, obj2.y - obj2.hOne/2, 6);
                        }
                       break;
                case 2:
                case 3:
                    // id 2 and 3 map to sub-type 0 and 1 and last 3000. The floating number uses
                    // style 3 for id 2 and style 4 for id 3.
                    GameScreen_2.addEffectKillSubTime(41,
                        obj2.ID, obj2.typeObject, obj1.ID, obj1.typeObject, value[i], obj1.hp, (byte) (id[i] - 2), 3000);
                    {
                        String numberStr = "-" + value[i];
                        int posX = obj2.x;
                        int posY = obj2.y - obj2.hOne/2;
                        int effectType = (id[i] != 2 ? 4 : 3);
                        GameScreen_2.addEffectNum(numberStr, posX, posY, effectType);
                    }
                    break;

                case 4:
                    GameScreen_2.addEffectKill(6, 
                        obj2.ID, obj2.typeObject, obj2.ID, obj2.typeObject, value[i], obj1.hp);
                    if (obj1 != GameScreen_2.player) {
                        GameScreen_2.addEffectNum(T.dcchimang, obj2.x, obj2.y-obj2.hOne/2, 6);
                    } else {
                        GameScreen_2.addEffectNum(T.dcchimang, obj2.x, obj2.y-obj2.hOne/2, 7);
                        result = 7;
                    }
                    break;
                    
                case 5:
                    GameScreen_2.addEffectKill(67, 
                        obj2.ID, obj2.typeObject, obj1.ID, obj1.typeObject, value[i], obj1.hp);
                    if(obj2 == GameScreen_2.player) {
                        GameScreen_2.addEffectNum(T.phandon, obj2.x, obj2.y-obj2.hOne/2, 7);
                    } else {
                        GameScreen_2.addEffectNum(T.phandon, obj2.x, obj2.y-obj2.hOne/2, 6);
                    }
                    // The Action != 4 check starts death only once, so a repeated reflect does not
                    // reset timedie.
                    if (obj1.hp <= 0 && obj1.Action != 4) {
                        obj1.resetAction();
                        obj1.Action = 4;
                        obj1.timedie = GameCanvas.timeNow;
                        GameScreen_2.addEffectEndKill(11, obj1.x, obj1.y);
                    }
                    break;
                default:
                    break;
            }
        }
        return result;
    }
    
    private void update_Boss_De2() {
        if (objBeKillMain != null) {
            // f == 1 limits the shake and spawn to the first frame.
            if(f == 1) {
                LoadMap.timeVibrateScreen = 103;
                GameScreen_2.addEffectEndKill(9, objBeKillMain.x, objBeKillMain.y - 2);
                GameScreen_2.addEffectEndKill_Time(47, objBeKillMain.x, objBeKillMain.y, objBeKillMain.timeBind);  
            }
            if (!objBeKillMain.isBinded || objBeKillMain != null && objBeKillMain.isRemove)
                isRemove = true;
        }
    }
    
    private void update_Boss_Medusa2() {
        // A null target keeps the effect alive. It is removed when the target reaches action 4, is
        // no longer frozen or is removed.
        if (objBeKillMain != null && (objBeKillMain.Action == 4 || !objBeKillMain.isDongBang 
                || objBeKillMain == null || objBeKillMain != null && objBeKillMain.isRemove))
            isRemove = true;
    }
    
    private void update_Boss_De1() {
        for (int i = 0; i < VecEff.size(); i++) { 
            Point entity = (Point) VecEff.elementAt(i);
            if (objBeKillMain == null) {
                removeEff();
                return;
            }
            int dx = objBeKillMain.x - entity.x;
            int dy = objBeKillMain.y - (objBeKillMain.hOne >> 1) - entity.y;
            // life grows once per point per frame, so with several points the life limit is
            // reached sooner.
            life++;
            if (CRes.abs(dx) < 16 && CRes.abs(dy) < 16 || life > fRemove) {
                removeEff();
                GameScreen_2.addEffectEndKill(45, objBeKillMain.x, objBeKillMain.y - 20);
                return;
            } else {
                int angledt = CRes.angle(dx, dy);
                if (Math.abs(angledt - gocT_Arc) < 90 || dx * dx + dy * dy > 64 * 64) {
                    if (Math.abs(angledt - gocT_Arc) < 15)
                        gocT_Arc = angledt;
                    else if (angledt - gocT_Arc >= 0 && angledt - gocT_Arc < 180 || angledt - gocT_Arc < -180)
                        gocT_Arc = CRes.fixangle(gocT_Arc + 15);
                    else 
                        gocT_Arc = CRes.fixangle(gocT_Arc - 15);
                }
                // Here va grows by 2048: 2048, 4096, 6144, 8192, then it stops.
                if (!isSpeedUp && va < 8192) 
                    va += 2048;
                vX1000 = va * CRes.cos(gocT_Arc) >> 10;
                vY1000 = va * CRes.sin(gocT_Arc) >> 10;
                entity.x += (dx + vX1000) >> 10;
                entity.y += (dy + vY1000) >> 10;
                // Trail effects are spawned only on even frames.
                if(f%2==0) {
                    GameScreen_2.addEffectEndKill(9, entity.x, entity.y);
                    GameScreen_2.addEffectEndKill(46, entity.x, entity.y - 2);
                }
            }
            entity.f++;

        }
        if (f >= fRemove)
            removeEff();
    }

    /**
     * Pins objBeKillMain in place and sets one status ending timeRemove seconds from now: 5 gives
     * now + 5000 ms. Types 101, 102, 107, 103 and 100 each set their own flag, and any other type
     * binds. objBeKillMain must already be set.
     */
    @Override
    public void  setTimeRemove(short timeRemove){
        this.timeRemove = timeRemove;
        x = objBeKillMain.x;
        y = objBeKillMain.y;
        objBeKillMain.vx = 0;
        objBeKillMain.vy = 0;
        objBeKillMain.toX = x;
        objBeKillMain.toY = y;
        if (typeEffect == 101) {
            objBeKillMain.isSleep = true;
            objBeKillMain.timeSleep = mSystem.currentTimeMillis() + timeRemove*1000;
        } else if (typeEffect == 102) {
            objBeKillMain.isStun = true;
            objBeKillMain.timeStun = mSystem.currentTimeMillis() + timeRemove*1000;
        } else if (typeEffect == 107) {
            objBeKillMain.timeno = mSystem.currentTimeMillis()+timeRemove*1000;
            objBeKillMain.isno = true;
        } else if (typeEffect == 103) {
            objBeKillMain.isnoBoss84 = true;
            objBeKillMain.timenoBoss84=mSystem.currentTimeMillis()+timeRemove*1000;
        } else if (typeEffect == 100) {
            objBeKillMain.isDongBang = true;
            objBeKillMain.timeDongBang = mSystem.currentTimeMillis()+timeRemove*1000;
        } else {
            objBeKillMain.isBinded = true;
            objBeKillMain.timeBind = mSystem.currentTimeMillis() + timeRemove*1000;
        }
    }
    
    @Override
    public void setObjFrom(short id, byte typeObject) {
         objKill = MainObject.get_Object(id,typeObject);
    }
    
    /**
     * Lists the effect types that hit several targets; any other id returns false.
     */
    public static boolean isMultiTarget(int id) {
        switch (id) {
            case 93: 
            case 99: 
            case 95: 
            case 96: 
            case 97: 
            case 98: 
            case 104:
            case 108:
            case 113:
            case 114:
            case 115: 
                return true;
            default:
                break;
        }
        return false;
    }

    public void endUpdate() {
    }

    public void updateEffectCharWearing() {
    }
}
