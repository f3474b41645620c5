package DrameTro;
import CLib.mSound;
import CLib.mSystem;
import CLib.mVector;

import GameObjects.MainMonster;
import GameObjects.MainObject;
import GameObjects.Object_Effect_Skill;

import GameScreen.GameScreen_2;

import Main.GameCanvas;
import Model.CRes;
import Model.Point_Focus;
import Model.T;

public class EffectSkill extends MainEffect {
	public static byte countSkillArena;
	public boolean ispaintArena = true;
	public int subType;
	public mVector vecObjBeKill;
	boolean isEff;
	public int indexSound;
	MainObject objKill;
	byte timeAddNum;
	mVector VecEff = new mVector("EffectSkill VecEff");
	mVector VecSubEff = new mVector("EffectSkill VecSubEff");
	/**
	 * Indexed by setFrameAngle. Frame numbers fall from 12 as the angle grows and wrap from 0 to
	 * 23.
	 */
	byte[] mpaintone_Bullet = { 12, 11, 10, 9, 8, 7, 6, 5, 4, 3, 2, 1,
			0, 23,
			22, 21, 20, 19, 18, 17, 16, 15, 14, 13 };
	int[] colorpaint;
	int[][] mTamgiac;
	int gocT_Arc;
	int va;
	int vX1000;
	int vY1000;
	int life;
	int x1000;
	int y1000;
	public static int[][] colorStar;
/**
 * tang sound khi ban
 */
	private void SetAddSoundTimeAdd() {
		// Sounds need a known attacker. The player's own sound plays at once, while others are
		// queued through addSoundEff.
		if(objKill == null)return;
		if (typeEffect == 27) {
			indexSound = 9;
			if (objKill == GameScreen_2.player) {
				mSound.playSound(indexSound, mSound.volumeSound);
			} else {
				GameScreen_2.addSoundEff(indexSound);
			}
		} else if (typeEffect == 51) {
			indexSound = 19;
			if (objKill == GameScreen_2.player) {
				mSound.playSound(indexSound, mSound.volumeSound);
			} else {
				GameScreen_2.addSoundEff(indexSound);
			}
		} else if (typeEffect == 125 || typeEffect == 126 || typeEffect == 97
				|| typeEffect == 106 || typeEffect == 105) {
			indexSound = 13;
			if (objKill == GameScreen_2.player) {
				mSound.playSound(indexSound, mSound.volumeSound);
			} else {
				GameScreen_2.addSoundEff(indexSound);
			}
		} else if (typeEffect == 62) {
			indexSound = 20;
			if (objKill == GameScreen_2.player) {
				mSound.playSound(indexSound, mSound.volumeSound);
			} else {
				GameScreen_2.addSoundEff(indexSound);
			}
		}
	}

	/**
	 * Returns 2 when the creator is right of the target, 3 when left, 1 when below and 0 when
	 * above. When |dx| equals |dy|, the vertical result wins.
	 */
	public static int setDirection(MainObject objCreate, MainObject objBeKill) {
		int dx = objCreate.x - objBeKill.x;
		int dy = objCreate.y - objBeKill.y;
		if(CRes.abs(dx) > CRes.abs(dy)){
			return dx > 0 ? 2 : 3 ;
		}
		return dy > 0 ? 1 : 0;
	}

	/**
	 * Same mapping as the static overload, but it takes the offset directly instead of two
	 * objects.
	 */
	public int setDirection(int fromx, int fromy) {
		int dx = fromx;
		int dy = fromy;
		if (CRes.abs(dx) > CRes.abs(dy))
			return dx > 0 ? 2 : 3;
		else
			return dy > 0 ? 1 : 0;
	}

	/**
	 * Shifts the start point by offsetY + 10 along Direction.
	 */
	private void setBeginKill(int offsetY) {
		switch (Direction) {
		case 1:
			y -= offsetY + 10;
			break;
		case 0:
			y += offsetY + 10;
			break;
		case 2:
			x -= offsetY + 10;
			break;
		case 3:
			x += offsetY + 10;
			break;
		}
	}

	/**
	 * Same shift as setBeginKill, applied to x1000/y1000. The shift is not scaled by 1000.
	 */
	private void setBeginKillXY1000(int offsetY) {
		switch (Direction) {
		case 1:
			y1000 -= offsetY + 10;
			break;
		case 0:
			y1000 += offsetY + 10;
			break;
		case 2:
			x1000 -= offsetY + 10;
			break;
		case 3:
			x1000 += offsetY + 10;
			break;
		}
	}

	/**
	 * Angles of 15 or less, or above 345, give frame 12. Otherwise the index is (Angle - 15) / 15
	 * + 1. For example, 100 gives 85 / 15 + 1 = 6, so frame 6. At 345 the index is 23, the last
	 * slot.
	 */
	public int setFrameAngle(int Angle) {
		int ind = Angle;
		int frame = 12;
		if (ind > 15 && ind <= 345) {
			int range = ((ind - 15) / 15);
			range = range + 1;
			int temp = 0;
			if ((range) <= 24)
				temp = range;
			else if ((range) > 24)
				temp = 24;
			frame = mpaintone_Bullet[temp];
		}
		return frame;
	}

	/**
	 * Only typeLine 0, 1, 3 and 4 move the point. Any other value leaves x and y unchanged.
	 */
	private void setPosLineIn(int typeLine) {

		switch (typeLine) {
		case 0:
			switch (Direction) {
			case 3:
				x -= 15;
				y += 20;
				break;
			case 2:
				x += 15;
				y += 20;
				break;
			case 1:
				x += 8;
				y += 40;
				break;
			case 0:
				x -= 8;
				y += 20;
				break;
			}
			break;
		case 1:
			switch (Direction) {
			case 3:
				x += 18;
				y += 30;
				break;
			case 2:
				x -= 16;
				y += 30;
				break;
			case 1:
				y += 10;
				break;
			case 0:
				y += 45;
				break;
			}

			break;
		case 3:
			switch (Direction) {
			case 3:
				x -= 13;
				y += 35;
				break;
			case 2:
				x += 13;
				y += 35;
				break;
			case 1:
				x += 5;
				y += 45;
				break;
			case 0:
				x += 8;
				y += 25;
				break;
			}
			break;
		case 4:
			switch (Direction) {
			case 0:
				x -= 15;
				y += 17;
				break;
			case 1:
				x += 15;
				y += 33;
				break;
			case 3:
				x -= 3;
				y += 11;
				break;
			case 2:
				x += 3;
				y += 11;
				break;
			}

			break;

		}

	}

	/**
	 * typeEffect 103 is never removed by this method.
	 */
	public void removeEff() {
		if (typeEffect == 103)
			return;
		if (ispaintArena && mSystem.isj2me) {
			countSkillArena--;
		}
		if (VecEff.size() > 0)
			VecEff.removeAllElements();
		if (VecSubEff.size() > 0)
			VecSubEff.removeAllElements();
		// On j2me, numbers are not shown on house maps. On other platforms they are always shown
		// when timeAddNum is -1.
		boolean addnum = mSystem.isj2me ? !GameScreen_2.infoGame
				.ismapHouse(GameCanvas.loadmap.idMap) : true;
		if (timeAddNum == -1 && addnum) {
			addNum();
		}

		isStop = true;
		isRemove = true;
		// f = -1 together with both flags marks the effect finished.
		f = -1;
	}

	public void addNum() {
		// In the mapchienthanh map, only hits by the player, or by an unknown attacker, show
		// numbers.
		if (objKill != null && objKill.ID != GameScreen_2.player.ID && GameScreen_2.infoGame.isMapchienthanh())
			return ;
		for (int i = 0; i < vecObjBeKill.size(); i++) {
			Object_Effect_Skill obkill = (Object_Effect_Skill) vecObjBeKill.elementAt(i);
			if (obkill != null) {
				MainObject obj = MainObject.get_Object(obkill.ID, obkill.tem);
				if (obj != null) {
					if (obj != null) {
						if (!isEff) {
							// An hpShow of 0 shows the miss text. The colour is 7 when the player
							// is the target and 6 otherwise.
							if (obkill.hpShow == 0) {
								GameScreen_2.addEffectNum(T.hut, obj.x, obj.y
										- obj.hOne,
										obj == GameScreen_2.player ? 7 : 6, obkill.ID);
							} else {
								int typeNum = 6;
								if(objKill!=null){
									int typePlus = setAddEffKillPlus(obkill.mEffTypePlus,objKill,obj,obkill.mEff_HP_Plus);
									if(typePlus!=-1)typeNum = typePlus;
								}
								// typeEffect 41 shows a "+" number, coloured 3 or 4 by subType.
								if (typeEffect == 41) {
									GameScreen_2.addEffectNum("+" + obkill.hpShow,
											obj.x, obj.y - obj.hOne,
											subType == 0 ? 3 : 4,
											obkill.ID);
								} else {
									GameScreen_2.addEffectNum(
											"-"+ obkill.hpShow, obj.x, obj.y- obj.hOne,
											typeNum, obkill.ID);
								}
							}
							// Only monsters take HP from hpLast here. Reaching 0 or less puts them
							// in Action 4 with the end effect.
							if (obj.typeObject == 1) {
								obj.hp = obkill.hpLast;
								if (obj.hp <= 0) {
									if (objKill != null)
										MainObject.startDeadFly((MainMonster)obj, objKill.ID, CRes.random(3));
									obj.resetAction();
									obj.Action = 4;
									obj.timedie = GameCanvas.timeNow;
									GameScreen_2.addEffectEndKill(
											11, obj.x,
											obj.y);
								}
							}
						}
						// Effects 41, 58 and 42 cause no hit reaction. Zero damage causes one only
						// when the player is the attacker.
						if (typeEffect != 41
								&& typeEffect != 58
								&& typeEffect != 42
								&& (obkill.hpShow > 0 || (objKill != null && objKill == GameScreen_2.player))) {
							if (obj.typeObject == 1) {
								if (obj.Action != 3) {
									if (!obj.isServerControl)
										obj.resetAction();
									obj.Action = 3;
									obj.f = 0;
								}
							} else if (obj.typeObject == 0) {
								if (obj.eye != 3) {
									// For example, with maxHp 1000 this needs hp above 500 and
									// damage of 50 or less.
									if (objKill != null && objKill.typeObject == 0
											&& obj.hp > obj.maxHp / 2
											&& obkill.hpShow <= obj.maxHp / 20) {
										obj.eye = 4;
										obj.timeEye = -6;
									} else {
										obj.eye = 2;
										obj.timeEye = 0;
									}
								}
								// About one hit in five also gives a small upward hop.
								if (CRes.random(5) == 0) {
									obj.dy = -CRes.random(2, 5);
								}
								if(obj == GameScreen_2.player && CRes.random(3) == 0)
									mSound.playSound(38, mSound.volumeSound);
							}
						}
					}
				}
			}
		}
		if (!isEff) {
			// An attacker whose hp is 0 or less is put into dying here, unless its typeObject is
			// 9.
			if (objKill != null
					&& objKill.typeObject != 9
					&& objKill.hp <= 0 && objKill.Action != 4) {
				objKill.resetAction();
				objKill.Action = 4;
				GameScreen_2.addEffectEndKill(11,
						objKill.x, objKill.y);
			}
		}
	}

	private void createXP() {
		if (objKill == null) {
			gocT_Arc = 0;
		} else {
			switch (objKill.Direction) {
			case 0:
				gocT_Arc = 0;
				break;
			case 1:
				gocT_Arc = 180;
				break;
			case 3:
				gocT_Arc = 270;
				break;
			case 2:
				gocT_Arc = 90;
				break;
			}
		}
		va = 6 * 1024;
		vx = 0;
		vy = 0;
		life = 0;
		// va carries a factor of 1024 and the shift removes it, so vX1000 equals 6 *
		// CRes.cos(gocT_Arc).
		vX1000 = va * CRes.cos(gocT_Arc) >> 10;
		vY1000 = va * CRes.sin(gocT_Arc) >> 10;
	}

	private void createHut_Mp_Hp() {
		switch (CRes.random(4)) {
		case 0:
			gocT_Arc = 0;
			break;
		case 1:
			gocT_Arc = 180;
			break;
		case 3:
			gocT_Arc = 270;
			break;
		case 2:
			gocT_Arc = 90;
			break;
		}
		va = 6 * 1024;
		vx = 0;
		vy = 0;
		life = 0;
		vX1000 = va * CRes.cos(gocT_Arc) >> 10;
		vY1000 = va * CRes.sin(gocT_Arc) >> 10;
	}

	/**
	 * The Direction-to-angle mapping here differs from createXP. For example, Direction 0 gives 90
	 * here and 0 there.
	 */
	public void createNormal() {
		if (objKill == null) {
			gocT_Arc = 0;
		} else {
			switch (objKill.Direction) {
			case 3:
				gocT_Arc = 0;
				break;
			case 2:
				gocT_Arc = 180;
				break;
			case 1:
				gocT_Arc = 270;
				break;
			case 0:
				gocT_Arc = 90;
				break;
			}
		}
		va = 4 * 1024;
		vx = 0;
		vy = 0;
		life = 0;
		vX1000 = va * CRes.cos(gocT_Arc) >> 10;
		vY1000 = va * CRes.sin(gocT_Arc) >> 10;
	}

	public void createDanFocus() {
		switch (CRes.random(4)) {
		case 3:
			gocT_Arc = 0;
			break;
		case 2:
			gocT_Arc = 180;
			break;
		case 1:
			gocT_Arc = 270;
			break;
		case 0:
			gocT_Arc = 90;
			break;
		}
		va = 4 * 1024;
		vx = 0;
		vy = 0;
		life = 0;
		vX1000 = va * CRes.cos(gocT_Arc) >> 10;
		vY1000 = va * CRes.sin(gocT_Arc) >> 10;
	}

	/**
	 * Zero offsets become 1, and the frame count is at least 1, so neither division can divide by
	 * zero. For example, if getDistance gives 500 and vMax is 20, there are 25 frames and an
	 * offset of (300, 400) gives a step of (12, 16).
	 */
	public Point_Focus create_Speed(int offsetToX, int offsetToY,
			Point_Focus point) {

		if (offsetToY == 0) {
			offsetToY = 1;
		}
		if (offsetToX == 0) {
			offsetToX = 1;
		}
		int sAll = MainObject.getDistance(offsetToX, offsetToY);
		int freTemp = sAll / vMax;
		if (freTemp == 0)
			freTemp = 1;
		int speedXAll = offsetToX / freTemp;
		int speedYAll = offsetToY / freTemp;
		if (CRes.abs(speedXAll) <= CRes.abs(offsetToX)) {
			offsetToX = speedXAll;
		}
		if (CRes.abs(speedYAll) <= CRes.abs(offsetToY)) {
			offsetToY = speedYAll;
		}
		// Aims at the target's mid-height when a main target exists. Otherwise the current toX/toY
		// are kept.
		if(objBeKillMain!=null){
			toX = objBeKillMain.x;
			toY = objBeKillMain.y - objBeKillMain.hOne / 2;
		}
		// A non-null point receives the results and this effect is untouched. A null point sets
		// this effect's own speed and fRemove, and null is returned.
		if (point != null) {
			point.vx = offsetToX;
			point.vy = offsetToY;
			point.toX = toX;
			point.toY = toY;
			point.fRe = freTemp;
		} else {
			fRemove = freTemp;
			vx = offsetToX;
			vy = offsetToY;
		}
		return point;
	}
	
	public Point_Focus create_Speed_More(int offsetToX, int offsetToY, Point_Focus point,MainObject to) {

		if (offsetToY == 0) {
			offsetToY = 1;
		}
		if (offsetToX == 0) {
			offsetToX = 1;
		}
		int sAll = MainObject.getDistance(offsetToX, offsetToY);
		int freTemp = sAll / vMax;
		if (freTemp == 0)
			freTemp = 1;
		int speedXAll = offsetToX / freTemp;
		int speedYAll = offsetToY / freTemp;
		if (CRes.abs(speedXAll) <= CRes.abs(offsetToX)) {
			offsetToX = speedXAll;
		}
		if (CRes.abs(speedYAll) <= CRes.abs(offsetToY)) {
			offsetToY = speedYAll;
		}
		// to must be non-null.
		toX = to.x;
		toY = to.y - to.hOne / 2;
		if (point != null) {
			point.vx = offsetToX;
			point.vy = offsetToY;
			point.toX = toX;
			point.toY = toY;
			point.fRe = freTemp;
		} else {
			fRemove = freTemp;
			vx = offsetToX;
			vy = offsetToY;
		}
		return point;
	}
	
	/**
	 * Keeps the existing toX/toY.
	 */
	public Point_Focus create_Speed_noToXY(int offsetToX, int offsetToY,
			Point_Focus point) {

		if (offsetToY == 0) {
			offsetToY = 1;
		}
		if (offsetToX == 0) {
			offsetToX = 1;
		}
		int sAll = MainObject.getDistance(offsetToX, offsetToY);
		int freTemp = sAll / vMax;
		if (freTemp == 0)
			freTemp = 1;
		int speedXAll = offsetToX / freTemp;
		int speedYAll = offsetToY / freTemp;
		if (CRes.abs(speedXAll) <= CRes.abs(offsetToX)) {
			offsetToX = speedXAll;
		}
		if (CRes.abs(speedYAll) <= CRes.abs(offsetToY)) {
			offsetToY = speedYAll;
		}
		if (point != null) {
			point.vx = offsetToX;
			point.vy = offsetToY;
			point.toX = toX;
			point.toY = toY;
			point.fRe = freTemp;
		} else {
			fRemove = freTemp;
			vx = offsetToX;
			vy = offsetToY;
		}
		return point;
	}

	public void create_Speed_Kiem_LV5(int offsetToX, int offsetToY) {

		if (offsetToY == 0) {
			offsetToY = 1;
		}
		if (offsetToX == 0) {
			offsetToX = 1;
		}
		int sAll = MainObject.getDistance(offsetToX, offsetToY);
		int freTemp = sAll / vMax;
		if (freTemp == 0)
			freTemp = 1;
		int speedXAll = offsetToX / freTemp;
		int speedYAll = offsetToY / freTemp;
		if (CRes.abs(speedXAll) <= CRes.abs(offsetToX)) {
			offsetToX = speedXAll;
		}
		if (CRes.abs(speedYAll) <= CRes.abs(offsetToY)) {
			offsetToY = speedYAll;
		}
		 fRemove = freTemp;
		 vx = offsetToX;
		 vy = offsetToY;
	}

	/**
	 * objBeKillMain must be non-null. Coordinates are kept in thousandths, centred at the target's
	 * mid-height.
	 */
	private void create_Star() {
		x1000 = objBeKillMain.x * 1000;
		y1000 = objBeKillMain.y * 1000 - (objBeKillMain.hOne / 2) * 1000;
		colorpaint = new int[3]; 
		for (int k = 0; k < 3; k++) {
			colorpaint[k] = colorStar[0][CRes.random(3)];
		}
		fRemove = CRes.random(5, 9);
		// There are 6 segments, stored as x1, y1, x2, y2. Each pair i starts at an angle within 5
		// to 55 degrees of i * 60, and its second point is jittered.
		mTamgiac = mSystem.new_M_Int(6, 4);
		for (int i = 0; i < 3; i++) {
			int anPha = i * 60;
			int anphaa = CRes.random(anPha + 5, anPha + 55);
			int w1 = CRes.random(20, 30);
			mTamgiac[2 * i][0] = CRes.sin(CRes.fixangle(anphaa)) * w1 + x1000;
			mTamgiac[2 * i][1] = CRes.cos(CRes.fixangle(anphaa)) * w1 + y1000;
			int anphaab = anphaa + CRes.random_Am(4, 12);
			int w2 = w1 + CRes.random_Am(3, 10);
			mTamgiac[2 * i][2] = CRes.sin(CRes.fixangle(anphaab)) * w2 + x1000;
			mTamgiac[2 * i][3] = CRes.cos(CRes.fixangle(anphaab)) * w2 + y1000;

			// Adding 180 builds the opposite segment of the pair.
			anphaa += 180;
			w1 += CRes.random_Am(3, 10);
			mTamgiac[(2 * i) + 1][0] = CRes.sin(CRes.fixangle(anphaa)) * w1
					+ x1000;
			mTamgiac[(2 * i) + 1][1] = CRes.cos(CRes.fixangle(anphaa)) * w1
					+ y1000;
			anphaab += 180;
			w2 = w1 + CRes.random_Am(3, 10);
			mTamgiac[(2 * i) + 1][2] = CRes.sin(CRes.fixangle(anphaab)) * w2
					+ x1000;
			mTamgiac[(2 * i) + 1][3] = CRes.cos(CRes.fixangle(anphaab)) * w2
					+ y1000;
		}
	}
}
