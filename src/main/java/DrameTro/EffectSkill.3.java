package DrameTro;

import CLib.mSound;
import CLib.mSystem;
import CLib.mVector;
import GameObjects.MainObject;
import GameObjects.Object_Effect_Skill;

import GameScreen.GameScreen_2;
import GameScreen.LoadMapScreen;

import Main.GameCanvas;
import Model.CRes;
import Model.FrameImage;
import Model.Point;

import Thread_More.LoadMap;

public class EffectSkill extends MainEffect {
	public boolean ispaintArena = true;
	mVector VecEff = new mVector("EffectSkill VecEff");
	int gocArrow = 0;
	int frameArrow = 0;
	boolean isEff = false;
	int indexAdd = 0;
	/**
	 * One radius per angle in arr_radian; the two arrays are read by the same index and must stay
	 * the same length.
	 */
	public byte[] arr_R = new byte[]{40, 40, 40, 40, 40, 40, 40, 40, 40, 40, 40, 40};
	/**
	 * Twelve directions 30 degrees apart, covering a full circle.
	 */
	public int[] arr_radian = new int[]{0, 30, 60, 90, 120, 150, 180, 210, 240, 270, 300, 330};
	public int xO = 0;
	public int yO = 0;
	int test = 0;
	public int frSleep = 0;
	/**
	 * Sleep animation frame per tick: frame 0 for seven ticks, then frame 1 for six.
	 */
	public int[] frameSleep = new int[]{0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1};
	public byte frStun = 0;
	/**
	 * Stun animation: three frames, each held for three ticks.
	 */
	public int[] frameStun = new int[]{0, 0, 0, 1, 1, 1, 2, 2, 2};
	int life = 0;
	public boolean isSpeedUp = false;
	private byte indexpost;
	public int xto;
	public int yto;
	long time;
	int r;
	int timedelay;
	int ysai;
	public int ystun;
	boolean ispaintsleep;
	int delay;
	int indexColorStar;
	int x1000;
	int y1000;
	int xline;
	int yline;
	public int subType;

	public EffectSkill(int idSkill, int x, int y, int timeService, short Id, byte typeObject){
		this.typeEffect = idSkill;
		this.x = x;
		this.y = y;
		this.timeRemove = timeService;
		time = GameCanvas.timeNow;
		switch (idSkill) {
		case 83:
			isEff = true;
			fRemove = 60;
			int random = CRes.random(3);
			if(random==0){fraImgEff = new FrameImage(103);}
			else if(random==1){fraImgEff = new FrameImage(104);}
			else if(random==2){fraImgEff = new FrameImage(23);}
			// The target is recorded before the start point is displaced, so the effect starts
			// away from the target and can travel back to it.
			toX = this.x;
			toY = this.y;
			this.x = this.x + CRes.random_Am(24, 48);
			this.y = this.y + CRes.random_Am(24, 48);
			createHut_Mp_Hp();
			break;
		case 86:
			fraImgEff = new FrameImage(30);
			fraImgSubEff = new FrameImage(31);
			fraImgSub2Eff = new FrameImage(40);
			isEff = true;
			// Here typeObject is a count of drops, not an object type; zero or less creates none.
			for (int i = 0; i < typeObject; i++) {
				vMax = CRes.random(5, 10);
				vx=vMax;
				// Drops start within the camera view plus a margin, e.g. with GameCanvas.w = 240
				// the x offset runs from xCam + 20 up to about xCam + 320.
				Point p = create_Stone_Drop(GameScreen_2.cameraMain.xCam + 20 + CRes.random(GameCanvas.w * 5 / 4), GameScreen_2.cameraMain.yCam + 20 + CRes.random(GameCanvas.h * 5 / 4)); 
				VecEff.addElement(p);
			}

			break;
		case 80:
			fRemove = 16;
			isEff = true;
			fraImgEff = new FrameImage(16);
			objBeKillMain = MainObject.get_Object(Id, (byte)1);
			break;
		case 81:
			fRemove = 30;
			isEff = true;
			create_Fire_Arc();
			break;
		case 87:
			fraImgEff = new FrameImage(11);
			objBeKillMain = MainObject.get_Object(Id, typeObject);
			// Without a live target nothing is drawn, so the effect is removed before any fields
			// are set.
			if(objBeKillMain ==null || objBeKillMain.isRemove || objBeKillMain.isStop){removeEff(); return;}
			int xbe = objBeKillMain.x,
				ybe = objBeKillMain.y,
				hbe = objBeKillMain.hOne/2;
			isEff = true;
			fRemove = 10;
			break;
		case 69:
			fRemove = 16;
			isEff = true;
			fraImgEff = new FrameImage(9);
			vx = CRes.random_Am_0(2);
			vy = -2;
			break;
		case 29:
			isEff = true;
			indexColorStar = CRes.random(2);
			// Fixed-point copy scaled by 1000, e.g. x = 150 gives 150000.
			x1000 = x*1000;
			y1000 = y*1000;
			fRemove = CRes.random(4,6);
			vMax = 5;
			xline = 10;
			yline = 20;
			create_Star_Line_In(vMax, xline, yline);
			break;
		case 84:
			isEff = true;
			indexColorStar = CRes.random(2);
			x1000 = x*1000;
			y1000 = y*1000;
			fRemove = CRes.random(6,8);
			vMax = 2;
			xline = 10;
			yline = 20;
			create_Star_Line_In(vMax, xline, yline);
			break;
		case 85:
			// Only this case stores timeRemove in milliseconds; the other cases keep timeService
			// unscaled.
			this.timeRemove = timeService*1000;
			isEff = true;
			objBeKillMain = MainObject.get_Object(Id, typeObject);
			if(objBeKillMain == null || objBeKillMain.isRemove || objBeKillMain.isStop){removeEff(); return;}
			indexColorStar = CRes.random(2);
			x1000 = x;
			y1000 = y;
			fRemove = 5;
			break;
		case 102:
			objBeKillMain = MainObject.get_Object(Id, typeObject);
			if(objBeKillMain ==null){return;}
			int _x = objBeKillMain.x;
			int _y = objBeKillMain.y-25;
			this.objBeKillMain.vx = 0;
			this.objBeKillMain.vy = 0;
			this.objBeKillMain.toX = _x;
			this.objBeKillMain.toY = _y;
			// The stun mark sits 17 pixels higher unless the target's typeObject is 1.
			if(this.objBeKillMain.typeObject == 1){
				ystun = 0;
			}
			else{
				ystun = 17;
			}
			this.objBeKillMain.isStun = true;
			// The stun end is an absolute time: now plus timeService seconds in milliseconds.
			this.objBeKillMain.timeStun = mSystem.currentTimeMillis() + timeService*1000;
			break;
		case 103://noboss84
			objBeKillMain = MainObject.get_Object(Id, typeObject);
			if(objBeKillMain ==null){return;}
			fraImgEff = new FrameImage(27);
			r = 72;
			timedelay = 20;
			ysai = 40;
			objBeKillMain.isnoBoss84 = true;
			objBeKillMain.timenoBoss84 = mSystem.currentTimeMillis() + timeService*1000;
			break;
		case 107:
			objBeKillMain = MainObject.get_Object(Id, typeObject);
			if(objBeKillMain ==null){return;}
			isEff = true;
			indexColorStar = CRes.random(2);
			// This assigns the constructor parameter, so this.x and this.y keep their earlier
			// values and only x1000, y1000 and the target's toX/toY use the new point.
			x = objBeKillMain.x;
			y = objBeKillMain.y - 15;
			x1000 = x*1000;
			y1000 = y*1000;
			objBeKillMain.toX = x;
			objBeKillMain.toY = y;
			fRemove = CRes.random(4,6);
			vMax = 5;
			xline = 10;
			yline = 20;
			create_Star_Line_In(vMax, xline, yline);
			objBeKillMain.isno = true;
			objBeKillMain.timeno = mSystem.currentTimeMillis() + timeService*1000;
			break;
		case 100:
			// The sound plays before the target lookup, so it is heard even when no target is
			// found.
			mSound.playSound(32, mSound.volumeSound);
			fRemove = 60;
			objBeKillMain = MainObject.get_Object(Id, typeObject);
			if(objBeKillMain ==null){return;}
			int x1 = objBeKillMain.x;
			int y1 = objBeKillMain.y;
			this.objBeKillMain.vx = 0;
			this.objBeKillMain.vy = 0;
			this.objBeKillMain.toX = x1;
			this.objBeKillMain.toY = y1;

			this.objBeKillMain.isDongBang = true;
			this.objBeKillMain.timeDongBang = mSystem.currentTimeMillis() + timeService*1000;
			// fRemove is set again here, so 6, not 60, is the value this case keeps.
			levelPaint = -1;
			fRemove = 6;
			
			break;
		case 94:
			// Each of the four frames is held for three ticks.
			nFrame = new byte[] { 0, 0, 0, 1, 1, 1, 2, 2, 2, 3, 3, 3 };
			mSound.playSound(32, mSound.volumeSound);
			fraImgEff = new FrameImage(127);
			fraImgSubEff = new FrameImage(53);
			
			fRemove = 60;
			objBeKillMain = MainObject.get_Object(Id, typeObject);
			if(objBeKillMain ==null){return;}
			 x = objBeKillMain.x;
			 y = objBeKillMain.y;
			this.objBeKillMain.vx = 0;
			this.objBeKillMain.vy = 0;
			this.objBeKillMain.toX = x;
			this.objBeKillMain.toY = y;
			this.objBeKillMain.isBinded = true;
			this.objBeKillMain.timeBind = mSystem.currentTimeMillis() + timeService*1000;
			LoadMap.timeVibrateScreen = 103;
			
			break;
		case 101:
			objBeKillMain = MainObject.get_Object(Id, typeObject);
			if(objBeKillMain ==null){return;}
			ispaintsleep = false;
			delay = 10;
			 x = objBeKillMain.x;
			 y = objBeKillMain.y;
			this.objBeKillMain.vx = 0;
			this.objBeKillMain.vy = 0;
			this.objBeKillMain.toX = x;
			this.objBeKillMain.toY = y;
			this.objBeKillMain.isSleep = true;
			this.objBeKillMain.timeSleep = mSystem.currentTimeMillis() + timeService*1000;
			
			break;
		}
	}
	public EffectSkill(int x, int y, int xto, int yto,  byte frameAdd){
		// Four end-kill effects burst at the launch point and 24 pixels to either side before the
		// projectile starts.
		GameScreen_2.addEffectEndKill(14, x, y);
		GameScreen_2.addEffectEndKill(14, x+24, y);
		GameScreen_2.addEffectEndKill(14, x-24, y);
		GameScreen_2.addEffectEndKill(57, x, y);
		fraImgEff= new FrameImage(162);
		this.indexpost = frameAdd;
		
		this.x = x;
		this.y = y;
		this.xto = xto;
		this.yto = yto;
		// horizontal direction toward the target, launched upward
		if(xto == x){vx=0;}
		else if(xto > x){vx=1;}
		else{vx=-1;}
		vy = -5;
		typeEffect = 124;
	}
	public EffectSkill(int index, Object_Effect_Skill objEff, mVector vecObjBeKill, int subType){
		// Outside a map change the constructor stops here, leaving subType and every other field
		// at its default.
		if(!LoadMapScreen.isNextMap){return;}
		this.subType = subType;
		isStop = false;
		isRemove = false;
		set_New_Effect(index, objEff, vecObjBeKill);
	}
	public EffectSkill(int index, Object_Effect_Skill objEff, mVector vecObjBeKill, int subType, boolean ispaintArena){
		if(!LoadMapScreen.isNextMap){return;}
		this.subType = subType;
		this.ispaintArena = ispaintArena;
		isStop = false;
		isRemove = false;
		set_New_Effect(index, objEff, vecObjBeKill);
	}
	/**
	 * Only index 14 gets extra setup; any other index just copies the target's position.
	 */
	public EffectSkill(MainObject objBeKillMain, int index){
		typeEffect = index;
		x = objBeKillMain.x;
		y = objBeKillMain.y;
		switch (index) {
		case 14:
			isEff = true;
			create_Fire_Arc();
			break;
		}
	}
}
