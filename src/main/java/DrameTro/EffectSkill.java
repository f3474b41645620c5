package DrameTro;
import CLib.mVector;
import GameObjects.MainObject;

public class EffectSkill extends MainEffect {

	/**
	 * Effect ids are split between byte and int constants and are not declared in numeric order,
	 * so check every constant for a free value before adding one.
	 */
	public static final byte EFF_Tower_1 = 95;
	public static final byte EFF_Tower_2 = 96;
	public static final byte EFF_Tower_3 = 97;
	public static final byte EFF_Tower_4 = 98;
	public static final byte EFF_BOSS_DA_1 = 78;
	public static final byte EFF_BOSS_DA_2 = 79;
	public static final byte EFF_BOSS_CUA_1 = 75;
	public static final byte EFF_BOSS_CUA_2 = 76;
	public static final byte EFF_BOSS_SOI_1 = 77;
	public static final byte EFF_BOSS_SOI_2 = 14;
	public static final byte EFF_BOSS_CAY_1 = 71;
	public static final byte EFF_BOSS_CAY_2 = 72;
	public static final byte EFF_BOSS_DE_1 = 93;
	public static final byte EFF_BOSS_DE_2 = 94;
	public static final byte EFF_BOSS_ONG_1 = 73;
	public static final byte EFF_BOSS_ONG_2 = 74;
	public static final byte EFF_BOSS_Medusa1 = 99;
	public static final byte EFF_BOSS_Medusa2 = 100;
	public static final byte EFF_PET_OWL = 101;
	public static final byte EFF_PET_EAGLE = 102;
	public static final byte EFF_BOSS_84_MUNTI = 108;
	public static final byte EFF_BOSS_84_NO = 103;
	public static final byte EFF_BOSS_34_DAM_TUNG = 104;
	public static final byte EFF_BOSS_34_LASER = 105;
	public static final byte EFF_BOSS_34_LASERLAN = 106;
	public static final byte EFF_BOSS_NO = 107;
	public static final byte EFF_KIEM_LON_NGU = 110;
	public static final byte EFF_PHAPSU_BANG	= 109;
	public static final byte EFF_SUNG_NGU 	= 111;
	public static final byte EFF_KIEM_NHO_TROI = 112;
	public static final byte EFF_BOSS_NOEL_1 = 113;
	public static final byte EFF_BOSS_NOEL_2 = 114;
	public static final byte EFF_BOSS_NOEL_3 = 115;
	/**
	 * From here on the ids are declared int, although all of them would still fit in a byte, which
	 * holds at most 127.
	 */
	public static final int EFF_BIG_SWORD_115 = 116;
	public static final int EFF_SMALL_SWORD_115 = 117;
	public static final int EFF_SUNG_115 = 118;
	public static final int EFF_PHAPSU_115 = 119;
	public static final int EFF_BIG_SWORD_115_2 = 120;
	public static final int EFF_SMALL_SWORD_115_2 = 121;
	public static final int EFF_SUNG_115_2 = 122;
	public static final int EFF_PHAPSU_115_2 = 123;
	public static final int EFF_PHAO_THANH = 124;
	public static final int EFF_TRU_THANH_1 = 125;
	public static final int EFF_TRU_THANH_2 = 126;

	public static final byte EFF_NORMAL	= 0;
	public static final byte EFF_SPEED = 1;

	public static final byte EFF_LIGHTING = 10;
	public static final byte EFF_STONE_DROP_MORE = 11;
	public static final byte EFF_CRACK_EARTH = 12;

	public static final byte EFF_STAR = 6;
	public static final byte EFF_STAR_LINE_IN = 29;
	/**
	 * These sub values overlap the SUB_BUFF_* values, so a subType number only means something
	 * together with its effect id.
	 */
	public static final byte SUB_STAR_LINE_IN_KIEM = 0;
	public static final byte SUB_STAR_LINE_IN_SUNG = 1;
	public static final byte SUB_STAR_LINE_IN_BUFF_0 = 2;
	public static final byte SUB_STAR_LINE_IN_2KIEM = 3;
	public static final byte SUB_STAR_LINE_IN_PS 	= 4;
	public static final byte EFF_STAR_POINT_IN = 30;
	public static final byte EFF_STAR_LINE_IN_SLOW = 84;

	public static final byte EFF_PS_LV2 = 25;
	public static final byte EFF_PS_AND_SUNG_LV1 = 38;
	
	public static final byte EFF_SUNG_LV2 = 22;
	public static final byte EFF_SUNG_LV3 = 23;
	public static final byte EFF_ARROW_RAIN = 20;
	public static final byte EFF_SUNG_LV4 = 31;

	public static final byte EFF_KIEM_AND_2KIEM_LV1 = 21;

	public static final byte EFF_KIEM_LV2 = 28;
	public static final byte EFF_KIEM_LV6 = 53;
	public static final byte EFF_KIEM_LV7 = 54;
	
	
	public static final byte EFF_KIEM_LV3 = 26;
	public static final byte EFF_2KIEM_LV5 = 40;
	public static final byte EFF_2KIEM_LV2 = 27;
	public static final byte EFF_2KIEM_LV4 = 34;
	
	public static final byte EFF_2KIEM_TRUNG_DOC = 46;
	public static final byte EFF_2KIEM_GAI_DOC = 47;
	public static final byte EFF_2KIEM_CRI = 55;
	public static final byte EFF_KIEM_FIRE = 52;
	
	public static final byte EFF_MON_BUFF = 70;
	public static final byte EFF_SUNG_LASER = 51;
	public static final byte EFF_PHAN_DAMAGE = 67;
	public static final byte EFF_BUFF = 56;
	public static final byte EFF_BUFF_POINT_IN = 57;
	
	public static final byte SUB_BUFF_LUA_1 = 0;
	public static final byte SUB_BUFF_DOC_1 = 1;
	public static final byte SUB_BUFF_BANG_1 = 2;
	public static final byte SUB_BUFF_DIEN_1 = 3;
	public static final byte SUB_BUFF_OTHER_MAIN = 10;
	public static final byte SUB_BUFF_OTHER_SUB = 11;
	
	public static final byte EFF_TELEPORT = 58;
	public static final byte EFF_PS_CAU_NOILUC = 59;
	public static final byte EFF_PS_DONGDAT = 60;
	public static final byte EFF_PS_ICE_RAIN = 61;
	public static final byte EFF_PS_ICE_UP = 64;
	
	public static final byte EFF_SUNG_BAO_DAN = 62;
	public static final byte EFF_SUNG_DAY_DAN = 63;
	public static final byte EFF_SUNG_RAIN_ROCKET = 65;
	public static final byte EFF_SUNG_RAIN_LIGHTNING = 66; 
	public static final byte EFF_FOCUS = 68;
	public static final byte EFF_SMALL_SMOKE = 69;
	public static final byte EFF_PHO_BANG = 81;
	public static final byte EFF_KILL_GHOST = 80;
	public static final byte EFF_SUNG_SET_NEW = 82;
	public static final byte EFF_HUT_MP_HP = 83;
	
	public static final byte EFF_BUFF_MO_BANGHOI = 87;
	
	public static final byte EFF_NHANBAN_LV2 = 85;
	public static final byte EFF_SERVER_THIEN_THACH = 86;
	
	
	public static final byte EFF_DAN_FOCUS = 88;
	public static final byte EFF_HUT_MP = 89;
	public static final byte EFF_ICE_NOVA = 90;
	public static final byte EFF_POISON_NOVA = 91;
	public static final byte EFF_HUT_HP = 92;
	
	public static final byte EFF_MONSTER_NEAR = 50;
	public static final byte EFF_LEVEL_UP = 42;
	public static final byte EFF_XP = 41;
	public static final byte EFF_LINE_LEVEL_UP = 43;

	// Buff animation frame indices, one row per buff kind
	public static byte[][] frameBuff = { { 0, 0, 0, 1, 1, 1, 2, 2, 2 }, { 0, 0, 0, 1, 1, 1, 2, 2, 2 },
			{ 0, 0, 0, 1, 1, 1, 2, 2, 2 }, { 0, 0, 0, 1, 1, 1, 2, 2, 2 }, { 0, 0, 0, 1, 1, 1, 2, 2, 2 } };
	/**
	 * These static tables are shared by every instance and stay null until assigned; indexing one
	 * before then throws NullPointerException.
	 */
	public static byte[][] arrInfoEff;
	public static int[][] colorStar;
	static int colorBuffMain[][];
	int colorBuff;
	private byte indexpost;

	int vX1000;
	int vY1000;
	int va;
	int vXTam;
	int vYTam;
	public int radian;
	public int dx;
	public int dy;
	int savex;
	int savey;
	mVector vectam;
	int r;
	int R;
	int xEff;
	int yEff;
	byte timeAddNum;
	int life;
	int size1;
	public int frame;
	public boolean isSpeedUp;
	/**
	 * Static, so one counter is shared by all effects; as a byte it wraps from 127 to -128 on
	 * increment.
	 */
	public static byte countSkillArena = 0;
	int test;
	int timedelay;
	/**
	 * This is the only flag that starts true; the other booleans default to false.
	 */
	public boolean ispaintArena = true;
	boolean ispaintsleep;

	public int nPosition;
	int ysai;
	public int effect;
	public int subType;
	/**
	 * Holds each of 0..7 exactly once: index i maps to (4 - i) mod 8, e.g. 0 -> 4, 5 -> 7.
	 */
	byte[] mpaintone_three = { 4, 3, 2, 1, 0, 7, 6, 5 };
	/**
	 * Same pattern over 24 entries: index i maps to (12 - i) mod 24, e.g. 0 -> 12, 13 -> 23.
	 */
	byte[] mpaintone_Bullet = { 12, 11, 10, 9, 8, 7, 6, 5, 4, 3, 2, 1, 0, 23, 22, 21, 20, 19, 18, 17, 16,
			15, 14, 13 };
	/**
	 * Repeats 0, 0, 2, 1, 1, 2 four times, so it only holds 0..2; it has 24 entries like the table
	 * above.
	 */
	byte[] mImageBullet = { 0, 0, 2, 1, 1, 2, 0, 0, 2, 1, 1, 2, 0, 0, 2, 1, 1, 2, 0, 0, 2, 1, 1, 2 };
	/**
	 * Values stay within 0..7 across the same 24 entries.
	 */
	byte[] mXoayBullet = { 2, 2, 3, 3, 3, 4, 5, 5, 5, 5, 5, 1, 0, 0, 0, 0, 0, 7, 6, 6, 6, 6, 6, 2 };

	public int vxSleep;
	public int Xsleep;
	public int Ysleep;

	int gocArrow;
	int frameArrow;
	/**
	 * Created per instance, so two effects never share these lists.
	 */
	mVector VecEff = new mVector("EffectSkill VecEff");
	mVector VecSubEff = new mVector("EffectSkill VecSubEff");

	public int indexSound;

	boolean isEff;
	int indexAdd;

	/**
	 * Static and unassigned here, like arrInfoEff, so they are null until set.
	 */
	public static int[][] posx;
	public static int[][] posy;

	public byte[] arr_R;
	public int[] arr_radian;
	MainObject objKill;
	public mVector vecObjBeKill;
	public int xO;
	public int yO;
	int dxTower;
	int dyTower;
	int xdichTower;
	int ydichTower;

	public int frSleep;
	public int[] frameSleep;
	public byte frStun;
	public int[] frameStun;
	public int ystun;

	int angle;
	int[] colorpaint;
	public int dem;
	int gocT_Arc;
	int lT_Arc;
	int indexLan;
	int[][] mTamgiac;
	public int xto;
	public int yto;
	long time;
	int delay;
	int indexColorStar;
	int x1000;
	int y1000;
	int xline;
	int yline;
}
