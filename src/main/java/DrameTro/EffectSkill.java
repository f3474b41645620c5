/*
 * Creates, advances and draws the visual side of combat skills, choosing one of many behaviours by
 * the integer in typeEffect. Effects are built by constructors: the server-driven one marks
 * targets with stun, sleep, bind or similar states, another builds a falling projectile, and the
 * two list-taking ones call set_New_Effect. That method resolves the caster and targets from
 * Object_Effect_Skill records, positions the start point, seeds VecEff and VecSubEff, and picks
 * images and a sound. Each tick, update increments f, may call addNum when f equals timeAddNum,
 * then runs the branch for the type, which moves particles, spawns short hit effects through
 * GameScreen_2 and eventually calls removeEff. paint draws from the same fields; it raises test
 * while it runs, so list removals in update that are guarded by test == 0 are skipped during that
 * time. removeEff clears both lists, calls addNum if timeAddNum is still -1, and sets isStop and
 * isRemove.
 */
package DrameTro;
import CLib.mGraphics;
import CLib.mSound;
import CLib.mSystem;
import CLib.mVector;
import GameObjects.MainMonster;
import GameObjects.MainObject;
import GameObjects.Object_Effect_Skill;
import GameScreen.GameScreen_2;
import GameScreen.LoadMapScreen;
import Main.GameCanvas;
import Model.AvMain;
import Model.CRes;
import Model.FrameImage;
import Model.Line;
import Model.Point;
import Model.Point_Focus;
import Model.T;
import Thread_More.LoadMap;
import netcommand.global.GlobalService;

/**
 * Paints skill effects by typeEffect, using the frame counter f against the end frame fRemove.
 * Most types keep their particles in VecEff and VecSubEff.
 *
 * Skill effect updated tick by tick. typeEffect selects the branch in update and f counts ticks.
 * fRemove, timeRemove and the VecEff/VecSubEff particle lists decide when the effect calls
 * removeEff.
 *
 * Skill effect whose particle positions are kept scaled by 1000; the trig results from CRes are
 * treated as scaled by 1000 too, as the "/ 1000" after them shows.
 */
public class EffectSkill extends MainEffect {

	/**
	 * Type codes for typeEffect. The switch statements in this file compare typeEffect with
	 * literal numbers, not with these names, so renumbering a constant here changes nothing in
	 * this file's branches.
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
	/**
	 * This value, 14, is also the code that set_New_Effect and the MainObject constructor treat as
	 * the outward fire burst built by create_Fire_Arc.
	 */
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

	/**
	 * Code 0 is the homing projectile: createNormal sets its first heading from the caster's
	 * facing, and updateAngleNormal steers it each tick.
	 */
	public static final byte EFF_NORMAL	= 0;
	public static final byte EFF_SPEED = 1;

	public static final byte EFF_LIGHTING = 10;
	public static final byte EFF_STONE_DROP_MORE = 11;
	public static final byte EFF_CRACK_EARTH = 12;

	public static final byte EFF_STAR = 6;
	public static final byte EFF_STAR_LINE_IN = 29;
	/**
	 * These subType values go to setPosLineIn. It has offsets for 0, 1, 3 and 4.
	 * SUB_STAR_LINE_IN_BUFF_0, which is 2, falls through that switch and leaves the start point
	 * unmoved.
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
	
	/**
	 * subType values for the buff branches. Code 56 picks a different image when subType is 10,
	 * and its paint draws only for 10 or 11. create_Buff_Point_In sends any subType of 9 or more
	 * to colour row 4.
	 */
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
	 * Table of three-byte rows indexed by position, with the index in the trailing comment.
	 * Several rows, such as 0, 25 and 34, are empty, so any reader must check a row's length
	 * before taking an element.
	 */
	public static byte[][] arrInfoEff = {
			new byte[] {}, // 0
			new byte[] { 5, 5, 4 }, // 1
			new byte[] { 9, 9, 4 }, // 2
			new byte[] { 20, 20, 4 }, // 3
			new byte[] { 32, 32, 5 }, // 4
			new byte[] { 7, 7, 4 }, // 5
			new byte[] { 8, 8, 4 }, // 6
			new byte[] { 25, 25, 2 }, // 7
			new byte[] { 22, 30, 4 }, // 8
			new byte[] { 14, 15, 4 }, // 9
			new byte[] { 8, 8, 4 }, // 10
			new byte[] { 24, 19, 3 }, // 11
			new byte[] { 19, 13, 3 }, // 12
			new byte[] { 24, 24, 3 }, // 13
			new byte[] { 32, 32, 6 }, // 14
			new byte[] { 36, 30, 3 }, // 15
			new byte[] { 23, 32, 8 }, // 16
			new byte[] { 20, 20, 4 }, // 17
			new byte[] { 32, 32, 2 }, // 18
			new byte[] { 41, 17, 3 }, // 19
			new byte[] { 32, 14, 3 }, // 20
			new byte[] { 48, 48, 3 }, // 21
			new byte[] { 21, 34, 3 }, // 22
			new byte[] { 12, 12, 5 }, // 23
			new byte[] { 38, 38, 3 }, // 24
			new byte[] {}, // 25
			new byte[] { 36, 30, 3 }, // 26
			new byte[] { 32, 31, 3 }, // 27
			new byte[] { 12, 12, 4 }, // 28
			new byte[] { 40, 31, 3 }, // 29
			new byte[] { 20, 18, 3 }, // 30
			new byte[] { 12, 13, 4 }, // 31
			new byte[] { 14, 14, 4 }, // 32
			new byte[] { 30, 37, 3 }, // 33
			new byte[] {}, // 34
			new byte[] {}, // 35
			new byte[] { 37, 40, 4 }, // 36
			new byte[] { 50, 24, 4 }, // 37
			new byte[] { 9, 12, 3 }, // 38
			new byte[] {}, // 39
			new byte[] { 23, 33, 2 }, // 40
			new byte[] { 32, 32, 3 }, // 41
			new byte[] { 24, 24, 5 }, // 42
			new byte[] {}, // 43
			new byte[] {}, // 44
			new byte[] { 14, 11, 3 }, // 45
			new byte[] {}, // 46
			new byte[] { 15, 15, 3 }, // 47
			new byte[] { 14, 11, 3 }, // 48
			new byte[] {}, // 49
			new byte[] { 24, 35, 3 }, // 50
			new byte[] { 70, 70, 3 }, // 51
			new byte[] { 50, 46, 4 }, // 52
			new byte[] { 62, 64, 3 }, // 53
			new byte[] { 38, 38, 4 }, // 54
			new byte[] {}, // 55
			new byte[] { 10, 10, 2 }, // 56
			new byte[] { 25, 25, 3 }, // 57
			new byte[] { 32, 32, 4 }, // 58
			new byte[] { 32, 32, 4 }, // 59
			new byte[] { 30, 32, 4 }, // 60
			new byte[] { 50, 50, 4 }, // 61
			new byte[] {}, // 62
			new byte[] { 46, 50, 4 }, // 63
			new byte[] {}, // 64
			new byte[] { 42, 27, 6 }, // 65
			new byte[] { 5, 5, 4 }, // 66
			new byte[] { 59, 17, 1 }, // 67
			new byte[] { 17, 23, 4 }, // 68
			new byte[] {}, // 69
			new byte[] { 50, 50, 4 }, // 70
			new byte[] { 31, 31, 2 }, // 71
			new byte[] { 34, 38, 3 }, // 72
			new byte[] {}, // 73
			new byte[] { 21, 17, 9 }, // 74
			new byte[] { 32, 22, 3 }, // 75
			new byte[] {}, // 76
			new byte[] {}, // 77
			new byte[] {}, // 78
			new byte[] {}, // 79
			new byte[] { 10, 10, 18 }, // 80
			new byte[] { 17, 10, 3 }, // 81
			new byte[] {}, // 82
			new byte[] { 27, 32, 3 }, // 83
			new byte[] {}, // 84
			new byte[] { 19, 45, 1 }, // 85
			new byte[] { 50, 26, 3 }, // 86
			new byte[] { 24, 30, 5 }, // 87
			new byte[] { 32, 14, 3 }, // 88
			new byte[] { 32, 14, 3 }, // 89
			new byte[] { 24, 14, 3 }, // 90
			new byte[] { 8, 5, 2 }, // 91
			new byte[] { 16, 16, 3 }, // 92
			new byte[] {}, // 93
			new byte[] { 30, 14, 2 }, // 94
			new byte[] { 25, 45, 1 }, // 95
			new byte[] { 53, 28, 3 }, // 96
			new byte[] { 12, 12, 3 }, // 97
			new byte[] { 14, 14, 4 }, // 98
			new byte[] { 14, 14, 4 }, // 99
			new byte[] { 14, 14, 4 }, // 100
			new byte[] { 14, 14, 4 }, // 101
			new byte[] { 14, 14, 4 }, // 102
			new byte[] { 12, 12, 5 }, // 103
			new byte[] { 12, 12, 5 }, // 104
			new byte[] { 12, 11, 4 }, // 105
			new byte[] { 50, 25, 4 }, // 106
			new byte[] { 50, 25, 4 }, // 107
			new byte[] { 50, 25, 4 }, // 108
			new byte[] { 50, 25, 4 }, // 109
			new byte[] { 50, 25, 4 }, // 110
			new byte[] { 32, 30, 6 }, // 111
			new byte[] { 28, 15, 4 }, // 112
			new byte[] { 88, 60, 3 }, // 113
			new byte[] { 31, 31, 2 }, // 114
			new byte[] { 16, 16, 3 }, // 115
			new byte[] { 7, 7, 4 }, // 116
			new byte[] { 19, 45, 1 }, // 117
			new byte[] { 55, 55, 3 }, // 118
			new byte[] { 55, 55, 3 }, // 119
			new byte[] { 55, 55, 3 }, // 120
			new byte[] { 55, 55, 3 }, // 121
			new byte[] { 24, 40, 3 }, // 122
			new byte[] { 13, 13, 3 }, // 123
			new byte[] { 59, 64, 4 }, // 124
			new byte[] { 25, 25, 3 }, // 125
			new byte[] { 13, 13, 3 }, // 126
			new byte[] { 36, 30, 4 }, // 127
			new byte[] { 53, 24, 4 }, // 128
			new byte[] { 44, 44, 4 }, // 129
			new byte[] { 50, 51, 4 }, // 130
			new byte[] { 40, 40, 4 }, // 131
			new byte[] { 31, 23, 3 }, // 132
			new byte[] { 26, 24, 3 }, // 133
			new byte[] { 32, 32, 4 }, // 134
			new byte[] { 32, 24, 3 }, // 135
			new byte[] { 29, 20, 3 }, // 136
			new byte[] { 32, 32, 6 }, // 137
			new byte[] { 22, 19, 8 }, // 138
			new byte[] { 23, 25, 3 }, // 139
			new byte[] { 16, 21, 3 }, // 140
			new byte[] { 8, 8, 4 }, // 141
			new byte[] { 20, 15, 2 }, // 142
			new byte[] { 30, 20, 3 }, // 143
			new byte[] { 64, 57, 4 }, // 144
			new byte[] { 20, 20, 3 }, // 145
			new byte[] { 24, 16, 3 }, // 146
			new byte[] { 30, 20, 3 }, // 147
			new byte[] { 22, 16, 3 }, // 148
			new byte[] { 25, 17, 3 }, // 149
			new byte[] { 30, 30, 4 }, // 150
			new byte[] { 30, 30, 4 }, // 151
			new byte[] { 16, 16, 2 }, // 152
			new byte[] { 7, 7, 4 }, // 153
			new byte[] { 9, 9, 4 }, // 154
			new byte[] { 13, 13, 5 }, // 155
			new byte[] { 7, 7, 4 }, // 156
			new byte[] { 9, 9, 4 }, // 157
			new byte[] { 13, 13, 5 }, // 158
			new byte[] { 7, 7, 4 }, // 159
			new byte[] { 9, 9, 4 }, // 160
			new byte[] { 13, 13, 5 }, // 161
			new byte[] { 16, 16, 4 }, // 162
			new byte[] { 13, 22, 1 }, // 163
	};
	/**
	 * Two colour rows of three ARGB values. indexColorStar picks the row in create_Star_Line_In.
	 * create_Star and the code-85 paint read only row 0, by a random or idColor index.
	 */
	public static int[][] colorStar = {
			{ 0xfff8e020, 0xfff8b048, 0xffffffff },
			{ 0xff6b8000, 0xffc0ee78, 0xffffffff }
	};
	/**
	 * Five colour rows of four values. create_Buff_Point_In and create_Mon_Buff map subType onto a
	 * row. Their per-line colours come from the first three columns, and colorBuff comes from all
	 * four.
	 */
	static int[][] colorBuffMain = { { 0xffb54200, 0xfff8b048, 0xffffffff, 0xffffffff },
			{ 0xfff7de29, 0xfff8b048, 0xffffffff, 0xffffffff },
			{ 0xff90b0f8, 0xfff8b048, 0xffffffff, 0xffffffff },
			{ 0xffb088a8, 0xfff8b048, 0xffffffff, 0xffffffff },
			{ 0xfffdff80, 0xffcbd038, 0xffffffff, 0xffffffff },
	};
	int colorBuff;
	/**
	 * Selects the row of posx and posy that the code-124 projectile scatters its impact bursts
	 * over. It comes from the frameAdd argument, so it must be 0 or 1.
	 */
	private byte indexpost;

	/**
	 * These have two uses. Homing types hold va*cos and va*sin shifted right by 10 here. The laser
	 * types (51, 97, 105, 106, 125, 126) instead set them to 0 or 1 as the per-step offset between
	 * their parallel lines.
	 */
	int vX1000;
	int vY1000;
	/**
	 * Speed of the homing types in 1/1024 steps. It starts at 4096 or 6144 and grows by 2048 or
	 * 3096 per tick while it is below 8192, unless isSpeedUp is set.
	 */
	int va;
	int vXTam;
	int vYTam;
	public int radian;
	public int dx;
	public int dy;
	/**
	 * Caster position saved by create_Kill_2Kiem_Lv2. setSendMove restores it to the local player
	 * after a dash.
	 */
	int savex;
	int savey;
	mVector vectam;
	/**
	 * r is the growth step of the code-103 ring and halves every tick after the delay. R is the
	 * sweep radius of types 106, 125 and 126; it starts at 240 and update then reassigns it from
	 * screen size.
	 */
	int r;
	int R;
	/**
	 * Centre of the main target, refreshed at the start of every update while objBeKillMain
	 * exists. Code 62 spawns its periodic hit burst here.
	 */
	int xEff;
	int yEff;
	/**
	 * Tick at which update calls addNum (and the fire sound hook). The default of -1 means addNum
	 * runs from removeEff instead. Because this field is a byte, assignments cast from larger ints
	 * keep only the low 8 bits.
	 */
	byte timeAddNum;
	/**
	 * Step counter of the homing updates. It ends the flight once it exceeds fRemove, even if the
	 * target was never reached.
	 */
	int life = 0;
	/**
	 * Number of parallel lines drawn by the sweep types. It drops by one each tick once the sweep
	 * angle has hit its limit, and the effect is removed when it reaches 0.
	 */
	int size1;
	/**
	 * Usually the bullet direction index from setFrameAngle (0 to 23) used by paint_Bullet. Code
	 * 21 stores a random image choice here, and code 50 passes it as the anchor argument.
	 */
	public int frame;
	public boolean isSpeedUp = false;
	/**
	 * Shared counter decremented by removeEff on J2ME builds for effects that paint in the arena.
	 */
	public static byte countSkillArena = 0;
	/**
	 * Set to 10 at the start of paint and back to 0 at its end. Update branches only delete list
	 * entries when it is 0.
	 */
	int test = 0;
	/**
	 * Ticks left before the code-103 ring starts spreading and drawing shadows. It starts at 20.
	 */
	int timedelay;
	/**
	 * When false on J2ME, paint returns at once and removeEff does not touch countSkillArena.
	 */
	public boolean ispaintArena = true;
	/**
	 * Becomes true once delay has counted below zero for code 101, and gates drawing of the sleep
	 * icon.
	 */
	boolean ispaintsleep;

	public int nPosition;
	/**
	 * Vertical offset. set_New_Effect resets it to 0. Code 103 starts it at 40 and lowers it to 10
	 * when the ring begins to spread.
	 */
	int ysai;
	public int effect;
	/**
	 * Variant within a type. It selects images for types 0, 41, 50, 56 and 68, colour rows for 57
	 * and 70, and start offsets for 29 and 30.
	 */
	public int subType;
	byte[] mpaintone_three = { 4, 3, 2, 1, 0, 7, 6, 5 };
	/**
	 * Maps an angle bucket from setFrameAngle to a bullet image index. It has 24 entries, indices
	 * 0 to 23, which matches the length of mImageBullet and mXoayBullet.
	 */
	byte[] mpaintone_Bullet = { 12, 11, 10, 9, 8, 7, 6, 5, 4, 3, 2, 1, 0, 23, 22, 21, 20, 19, 18, 17, 16,
			15, 14, 13 };
	/**
	 * For each bullet image index, mImageBullet gives which third of the frame sheet to use, and
	 * mXoayBullet gives the transform argument passed to drawFrameEffectSkill.
	 */
	byte[] mImageBullet = { 0, 0, 2, 1, 1, 2, 0, 0, 2, 1, 1, 2, 0, 0, 2, 1, 1, 2, 0, 0, 2, 1, 1, 2 };
	byte[] mXoayBullet = { 2, 2, 3, 3, 3, 4, 5, 5, 5, 5, 5, 1, 0, 0, 0, 0, 0, 7, 6, 6, 6, 6, 6, 2 };

	public int vxSleep;
	public int Xsleep;
	public int Ysleep;

	int gocArrow = 0;
	/**
	 * Transform argument for trail and bullet draws, set to 0 or 2 from the sign of vx in several
	 * creators. Code 21 uses it as the second image choice instead.
	 */
	int frameArrow = 0;
	/**
	 * Per-type particle lists. Elements are Point, Point_Focus or Line depending on typeEffect,
	 * and paint and update cast to the matching class, so a type must only ever add the class its
	 * branches expect.
	 */
	mVector VecEff = new mVector("EffectSkill VecEff");
	mVector VecSubEff = new mVector("EffectSkill VecSubEff");

	/**
	 * Sound index played at the end of set_New_Effect. -1 means no sound.
	 */
	public int indexSound;

	/**
	 * When true, update skips its timed addNum call, set_New_Effect skips the hp write-back, and
	 * addNum skips showing damage numbers; addNum's hit-reaction part still runs.
	 */
	boolean isEff = false;
	int indexAdd = 0;

	/**
	 * Two rows of 16 tile coordinates. The code-124 impact multiplies each by 24 and adds a random
	 * 10 to 100 pixels to place its bursts.
	 */
	public static int[][] posx = {
			{ 4, 11, 11, 15, 10, 7, 5, 6, 4, 3, 11, 13, 13, 13, 12, 15 },
			{ 14, 14, 16, 15, 18, 20, 22, 22, 23, 21, 9, 11, 9, 10, 9, 9 }, };
	public static int[][] posy = {
			{ 11, 9, 11, 11, 13, 14, 13, 14, 11, 13, 15, 14, 13, 13, 12, 15 },
			{ 9, 12, 12, 14, 14, 15, 13, 11, 13, 14, 9, 11, 9, 10, 9, 9 }, };

	/**
	 * Twelve ring radii and angles 30 degrees apart for code 103. Update grows the radii and turns
	 * the angles by 5 degrees per tick. arr_R is a byte array, so its radii must stay below 128.
	 */
	public byte[] arr_R = new byte[]{40, 40, 40, 40, 40, 40, 40, 40, 40, 40, 40, 40};
	public int[] arr_radian = new int[]{0, 30, 60, 90, 120, 150, 180, 210, 240, 270, 300, 330};
	/**
	 * Caster of the effect, looked up from the Object_Effect_Skill that started it. setObjFrom can
	 * replace it.
	 */
	MainObject objKill;
	/**
	 * Target records. Element 0 supplies objBeKillMain. Several branches walk the rest, and the hp
	 * write-back removes null entries in place.
	 */
	public mVector vecObjBeKill;
	public int xO = 0;
	public int yO = 0;
	/**
	 * Offset from the caster to the tower muzzle, added to x and y by the tower types. xdichTower
	 * and ydichTower hold the target's ground point for the code-97 beam.
	 */
	int dxTower;
	int dyTower;
	int xdichTower;
	int ydichTower;

	public int frSleep = 0;
	/**
	 * Thirteen-entry frame table cycled by frSleep: seven ticks of frame 0, then six of frame 1.
	 */
	public int[] frameSleep = new int[]{0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1};
	public byte frStun = 0;
	/**
	 * Nine-entry table cycled by frStun, three ticks on each of frames 0, 1 and 2.
	 */
	public int[] frameStun = new int[]{0, 0, 0, 1, 1, 1, 2, 2, 2};
	/**
	 * Height of the stun icon above the target: 0 when the target's typeObject is 1, otherwise 17.
	 */
	public int ystun;

	/**
	 * Sweep angle in degrees for types 106, 125 and 126. It advances by 20 per tick.
	 */
	int angle;
	/**
	 * Colours used by the line and triangle types. For 29, 84 and 107 there is one colour per pair
	 * of lines; for 57 and 70 one per line; for 6 one per pair of triangles.
	 */
	int[] colorpaint;
	public int dem;
	/**
	 * Heading in degrees of the homing types, turned by at most 15 degrees per tick. lT_Arc is the
	 * speed multiplier of the code-40 blades.
	 */
	int gocT_Arc;
	int lT_Arc;
	/**
	 * Next index into vecObjBeKill for the chaining types 34 and 73.
	 */
	int indexLan;
	/**
	 * Six triangles for code 6. Each row holds two vertices as x1, y1, x2, y2 scaled by 1000; the
	 * third vertex is always the centre (x1000, y1000).
	 */
	int[][] mTamgiac;
	/**
	 * Landing height of the code-124 projectile. xto is stored but its horizontal motion comes
	 * from the sign of vx.
	 */
	public int xto;
	public int yto;
	/**
	 * Creation timestamp from GameCanvas.timeNow. Repeating types compare the time elapsed since
	 * then against timeRemove to decide when to stop respawning.
	 */
	long time;
	/**
	 * Ticks before the code-101 sleep icon appears. It starts at 10.
	 */
	int delay;
	int indexColorStar;
	/**
	 * Scaled by 1000 for the star, buff, nova and crack types. It holds plain pixels for 20, 49,
	 * 67, 82, 85, 95, 111 and the lasers, and holds a per-tick offset for code 50. Check the type
	 * before changing the scale.
	 */
	int x1000;
	int y1000;
	/**
	 * Star-line radii for 29, 84 and 107. Code 12 reuses them as a 0 or 1 offset that picks the
	 * axis of its parallel crack lines.
	 */
	int xline;
	int yline;

	/**
	 * Server-driven constructor. idSkill becomes typeEffect and timeService becomes timeRemove.
	 * The status branches set a flag and a deadline of currentTimeMillis plus timeService*1000 on
	 * the target, and ids not listed only store the position.
	 */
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
			// toX and toY keep the server point. The effect starts at a random offset from
			// CRes.random_Am(24, 48) and updateAngleHut_Mp_Hp homes it back to that point.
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
			// In this branch typeObject is the number of stones to drop, not an object type.
			for (int i = 0; i < typeObject; i++) {
				// create_Stone_Drop divides the horizontal distance by vx, so vx must be set
				// before each call. Each stone gets its own random speed.
				vMax = CRes.random(5, 10);
				vx=vMax;
				// The aim point lies within 5/4 of the screen size from 20 pixels past the camera
				// corner. create_Stone_Drop overwrites this.x and this.y on each call.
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
			// If the target is missing or gone, the effect is removed before any state is set.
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
			// Sets a small random sideways speed and an upward vy of -2. The code-69 update branch
			// itself only ends the effect at fRemove.
			vx = CRes.random_Am_0(2);
			vy = -2;
			break;
		case 29:
			isEff = true;
			indexColorStar = CRes.random(2);
			// The star lines work in coordinates scaled by 1000, so the centre is scaled up here.
			x1000 = x*1000;
			y1000 = y*1000;
			// Each burst lasts 4 to 6 ticks. Update then starts a new burst until timeRemove has
			// elapsed.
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
			// timeRemove is scaled by 1000 here before update compares it with GameCanvas.timeNow
			// - time.
			this.timeRemove = timeService*1000;
			isEff = true;
			objBeKillMain = MainObject.get_Object(Id, typeObject);
			if(objBeKillMain == null || objBeKillMain.isRemove || objBeKillMain.isStop){removeEff(); return;}
			indexColorStar = CRes.random(2);
			// Code 85 keeps x1000 and y1000 in plain pixels. create_Line_NHANBAN_LV2 and the
			// code-85 paint use them unscaled.
			x1000 = x;
			y1000 = y;
			fRemove = 5;
			break;
		case 102:
			objBeKillMain = MainObject.get_Object(Id, typeObject);
			if(objBeKillMain ==null){return;}
			int _x = objBeKillMain.x;
			// Used only for the stun icon. Zeroing the target's velocity and pinning its
			// destination to where it stands keeps it in place.
			int _y = objBeKillMain.y-25;
			this.objBeKillMain.vx = 0;
			this.objBeKillMain.vy = 0;
			this.objBeKillMain.toX = _x;
			this.objBeKillMain.toY = _y;
			if(this.objBeKillMain.typeObject == 1){
				ystun = 0;
			}
			else{
				ystun = 17;
			}
			this.objBeKillMain.isStun = true;
			// Deadline in milliseconds: a timeService of 3 gives currentTimeMillis + 3000.
			this.objBeKillMain.timeStun = mSystem.currentTimeMillis() + timeService*1000;
			break;
		case 103://noboss84
			objBeKillMain = MainObject.get_Object(Id, typeObject);
			if(objBeKillMain ==null){return;}
			fraImgEff = new FrameImage(27);
			// The ring grows by r/2 per tick with r halving, so the twelve radii rise from 40 by
			// 36, 18, 9, 4, 2 and 1, ending near 110.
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
			// x and y here are the constructor parameters, which shadow the fields. this.x and
			// this.y keep the server values, and only x1000, y1000 and the target's destination
			// take the target's position.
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
			mSound.playSound(32, mSound.volumeSound);
			// fRemove is set to 60 here and to 6 after the freeze is applied; the later value is
			// the one that stays.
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
			levelPaint = -1;
			fRemove = 6;
			
			break;
		case 94:
			// Twelve-entry frame table, three ticks per frame. Update holds f between 6 and 11
			// once it passes 11, so the last two frames loop.
			nFrame = new byte[] { 0, 0, 0, 1, 1, 1, 2, 2, 2, 3, 3, 3 };
			mSound.playSound(32, mSound.volumeSound);
			fraImgEff = new FrameImage(127);
			fraImgSubEff = new FrameImage(53);
			
			fRemove = 60;
			objBeKillMain = MainObject.get_Object(Id, typeObject);
			if(objBeKillMain ==null){return;}
			 // As in the code-107 branch, this assigns the parameters, not the fields, so the
			 // target's destination is pinned at its own position.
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
	/**
	 * Falling projectile aimed at yto. It spawns launch bursts at the start point and the points
	 * 24 pixels either side, moves one pixel sideways per tick toward xto, and starts rising at vy
	 * -5.
	 */
	public EffectSkill(int x, int y, int xto, int yto,  byte frameAdd){
		GameScreen_2.addEffectEndKill(14, x, y);
		GameScreen_2.addEffectEndKill(14, x+24, y);
		GameScreen_2.addEffectEndKill(14, x-24, y);
		GameScreen_2.addEffectEndKill(57, x, y);
		fraImgEff= new FrameImage(162);
		// Selects the posx/posy row used for the landing bursts; it must be 0 or 1.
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
		// The type is set last. Update for 124 raises vy by 1 per tick up to 6 and lands once y +
		// vy passes yto.
		typeEffect = 124;
	}
	public EffectSkill(int index, Object_Effect_Skill objEff, mVector vecObjBeKill, int subType){
		// When LoadMapScreen.isNextMap is false, the object is left unset and set_New_Effect is
		// not called.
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
	 * Builds an effect centred on a target. Only index 14, the fire burst, seeds particles; any
	 * other index only records the type and position.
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
    
    
    /**
     * Main setup for skill effects. It resolves the caster and first target, fixes the start point
     * and facing, then switches on the type to seed lists, frames, timings and sounds. When isEff
     * is false it also writes back hp for the targets, and at the end it plays or queues
     * indexSound.
     */
    private void set_New_Effect(int typeEffect,Object_Effect_Skill ob,mVector VecObjBeKill)  {

        // With no target records the effect stays unset, and vecObjBeKill remains null.
        if(VecObjBeKill == null || VecObjBeKill.size() == 0){
            return;
        }

        this.vecObjBeKill = VecObjBeKill;

        indexSound=-1;
        
        // f starts at -1 so the first update's increment gives 0 and branches keyed on f == 0 run
        // once.
        f =-1;
        
        isPaint=true;
        ysai=0;this.typeEffect=typeEffect;
        time=GameCanvas.timeNow;
        objKill = MainObject.get_Object(ob.ID,ob.tem);
        Object_Effect_Skill objBeKill=(Object_Effect_Skill)vecObjBeKill.elementAt(0);

        objBeKillMain=MainObject.get_Object(objBeKill.ID,objBeKill.tem);
        isEff=false;

        // If either the caster or the first target cannot be found, this returns with isEff false
        // and no type set up.
        if(objKill==null || objBeKillMain==null ) return;

        // Types 92 and 89 fly from the target back to the caster, so start and end are swapped
        // compared with other types.
        if(typeEffect==92 || typeEffect==89){
            x=objBeKillMain.x;y=objBeKillMain.y-objBeKillMain.hOne/2;
            toX=objKill.x;toY=objKill.y-objKill.hOne/2;
        }else{
            x=objKill.x;y=objKill.y-objKill.hOne/2;
            toX=objBeKillMain.x;toY=objBeKillMain.y-objBeKillMain.hOne/2;
        }
        
        // Types 10, 66, 29, 30 and 107 keep the caster's facing. All others face the target and
        // also turn the caster to that facing.
        if(typeEffect==10 || typeEffect==66){
             Direction=objKill.Direction;
        }else if(typeEffect== 30 || typeEffect== 29 || typeEffect== 107){
            Direction=objKill.Direction;
        }else{
            Direction=setDirection(objKill,objBeKillMain);
            objKill.Direction=Direction;
        }
        
       
        // A timeAddNum of -1 means addNum runs from removeEff unless a case below sets a positive
        // tick.
        timeAddNum=-1;

        // An effect cast by the local player starts with isEff set, except for type 41; individual
        // cases below may set it again.
        if(typeEffect != 41){
            if(objKill==GameScreen_2.player) isEff=true;
        }

        // When neither the caster nor the target is on screen, the effect stops with no particles
        // and no sound.
        if(!MainObject.isInScreen(objBeKillMain) && !MainObject.isInScreen(objKill)){
            isStop=true;
            return;
        }

        switch(typeEffect){

            case 30:// star point
                
                 isEff=true;
                 // Shifts x and y to the weapon tip for this subType and facing before the centre
                 // is scaled.
                 setPosLineIn(subType);

                 // The centre is raised by half the caster's height and scaled by 1000.
                 x1000=x*1000;y1000=(y-objKill.hOne/2)*1000;

                 if(objKill.clazz==3) fraImgEff=new FrameImage(6);
                 else fraImgEff=new FrameImage(10);
                 fRemove=5;
                 create_Star_Point_In();
            break;

            case 29:// star line in
                 
                isEff=true;
                indexColorStar=0;
                // Casters of clazz 1 use colour row 1 of colorStar; all others use row 0.
                if(objKill!=null)
                    if(objKill.clazz==1) indexColorStar=1;
                 
                 setPosLineIn(this.subType);
                         

                 x1000=x*1000;y1000=(y-objKill.hOne/2)*1000;

                 // vMax is the inward speed, and xline and yline the radius range, passed to
                 // create_Star_Line_In. A burst lasts 2 ticks.
                 fRemove=2;vMax=5;xline=10;yline=20;
                 create_Star_Line_In(vMax,xline,yline);
             break;

            case 43:// effect ban chet.
                 
                 isEff=true;
                 fraImgEff=new FrameImage(50);
                 // The centre moves down to the caster's feet, and paint then offsets from it.
                 fRemove=11;y+=objKill.hOne/2;
                 
                 // Ten sparks on the lower half of an ellipse 17 wide and 15 tall, raised 5
                 // pixels. At angle 90 a spark sits at x 0, y 10. fRe toggles visibility, and
                 // frame picks the colour.
                 for(int i=0;i<10;i++){
                     Point pic=new Point();
                     int a=CRes.random(0,180);
                     pic.x=17*CRes.cos(a)/1000;
                     pic.y=15*CRes.sin(a)/1000 -5;
                     pic.fRe=CRes.random(2);
                     pic.frame=CRes.random(4);
                     pic.limitY=60;
                     VecEff.addElement(pic);
                 }
            break;


             case 1: case 38: case 59: // cung, ban an
                 
                 
                 
                 // vMax is pixels per tick. create_Speed divides the distance by it to get
                 // fRemove, so a 140-pixel shot takes 10 ticks.
                 vMax=14;
                  if(typeEffect==38){
                      if(objKill.clazz==2)indexSound=2;
                      else indexSound=1;
                  }
                 if(typeEffect==1) fraImgEff=new FrameImage(32);

                if(typeEffect==59){
                     indexSound=13;
                    y+=10;
                    fraImgEff=new FrameImage(17);
                    fraImgSubEff=new FrameImage(24);
                }
                 
                 // With a null point, create_Speed writes the step into vx and vy and the flight
                 // length into fRemove.
                 create_Speed(toX - x, toY - y, null);

               // Damage numbers appear on the arrival tick. The byte cast keeps only the low 8
               // bits of fRemove.
               if(typeEffect==59) this.timeAddNum=(byte)fRemove;

            break;

            case 67:// mui ten nang nhom.

                 isEff=false;
                 fraImgEff=new FrameImage(21);
                 fraImgSubEff=new FrameImage(6);
                 // Code 67 keeps x1000 and y1000 as the launch point in plain pixels; paint draws
                 // its first image there.
                 x1000=x;y1000=y;
                 vMax=18;
                 if(objBeKillMain != null){
                      create_Speed(objBeKillMain.x - x, objBeKillMain.y - objBeKillMain.hOne / 2 - y, null);
                 }else{
                     create_Speed(this.toX - x, toY - y, null);
                 }

             break;

            case 72:// nhieu ngoi sao chiem
            case 74:// nhieu auror
                 
                   vMax=14;
                   if(typeEffect==72 ){
                       mSound.playSound(34,mSound.volumeSound);
                       fraImgEff=new FrameImage(45);
                       fraImgSubEff=new FrameImage(37);
                   }else if(typeEffect==74){
                      mSound.playSound(34,mSound.volumeSound);
                       fraImgEff=new FrameImage(63);
                   }
                   int xEnd,yEnd;
                   // One Point_Focus per live target. create_Speed_More gives each its own step
                   // and flight length, and also moves toX and toY to that target, so the last
                   // target wins.
                   for(int b=0;b<vecObjBeKill.size();b++){
                            Object_Effect_Skill objSkill=(Object_Effect_Skill)vecObjBeKill.elementAt(b);
                            if(objSkill!=null){
                            MainObject obj= MainObject.get_Item_Object(objSkill.ID,objSkill.tem);
                            if(obj!=null){
                            xEnd=obj.x-x;
                            yEnd=obj.y-obj.hOne/2-y;

                            Point_Focus pt=new Point_Focus();
                            pt=create_Speed_More(xEnd,yEnd,pt,obj);
                            pt.x=x;pt.y=y;
                            
                            // The bullet image follows the direction toward each target.
                            int a=CRes.angle(xEnd,yEnd);
                            pt.frame=setFrameAngle(a);
                            
                            
                            VecEff.addElement(pt);
                            }
                        }
                    }
                  // Set after the loop, because create_Speed_More with a point does not touch
                  // fRemove.
                  fRemove=10;
            break;

            case 34://tan hinh
                fraImgEff=new FrameImage(33);
                fraImgSubEff=new FrameImage(18);
                fRemove=57;
                if(objKill == null || objBeKillMain == null){
                    isRemove=true;
                    return;
                }else{
                    // Hides the caster for the combo. For the local player it also records the
                    // spot that update restores when the effect ends.
                    objKill.isTanHinh=true;
                    objKill.timeTanHinh=0;
                    if(objKill.isMainChar()){
                        GameScreen_2.player.lastX=GameScreen_2.player.x;
                        GameScreen_2.player.lastY=GameScreen_2.player.y;
                    }
                }
                
                // Adds the first slash on the caster's side of the target. indexLan points at the
                // next target for the chain in update.
                create_2Kiem_Lv4(0,objBeKillMain);
                indexLan=1;
             break;

            case 40:// kiem cuc nang
                indexSound=10;
                create_2Kiem_Lv5();
             break;

            case 42:// level up
                isEff=true;
                indexSound=26;
                // create_Level_up sets the images and fRemove and seeds the sparks; indexSound
                // plays at the end of this method.
                create_Level_up();
            break;

             case 69:// rung cay

                 fraImgEff=new FrameImage(9);

                 fRemove=16;
                 isEff=true;
                 vx=CRes.random_Am_0(2);
                 vy=-2;
                 y-=CRes.random(objKill.hOne/2);
            break;

            case 70://hao quanh nguoi
                 isEff=true;
                 x1000=x*1000;y1000=y*1000;
                 // subType values of 28 and above are reduced by 28 so create_Mon_Buff can map
                 // them to a colour row. For example, 30 becomes 2.
                 if(subType >=28){
                     subType=subType-28;
                 }
                 create_Mon_Buff();
            break;

            case 20:// la doc roi
              case 113:
                     indexSound=11;
                     fraImgEff=new FrameImage(91);

                     setBeginKill(5);

                     if(objBeKillMain!=null){
                         // For this type x1000 is a plain pixel x 70 to the left of the target,
                         // where the arrows start.
                         x1000=objBeKillMain.x-70;
                         toX=objBeKillMain.x;toY=objBeKillMain.y;
                     }else
                         x1000=toX-70;

                     // Arrows start 10 to 20 pixels above the top of the camera view.
                     y1000=GameScreen_2.cameraMain.yCam-CRes.random(10,20);


                    vMax=18;
                    fRemove=20;
                    // Damage numbers appear on tick 11, while arrows are still falling.
                    this.timeAddNum=11;
                    create_Arrow_Rain();
           break;

            case 0:// hao quang quanh nguoi
                   fRemove=60;
                   // The image depends on subType, with 4 and unlisted values sharing one image.
                   switch(subType ){
                         case 1: fraImgEff=new FrameImage(98);break;
                         case 2: fraImgEff=new FrameImage(100);break;
                         case 3: fraImgEff=new FrameImage(99);break;
                         case 5: fraImgEff=new FrameImage(102);break;
                         case 0: fraImgEff=new FrameImage(101);break;
                         case 4: fraImgEff=new FrameImage(32);break;
                         default: fraImgEff=new FrameImage(32);
                   }

                   
                  // createNormal picks the first heading from the caster's facing. The flight ends
                  // when updateAngleNormal passes 60 steps or gets within 16 pixels.
                  vMax=8000;
                  createNormal();
            break;

            case 41://hao quang quanh nguoi
                   fRemove=60;
                   if(subType == 0)
                        fraImgEff=new FrameImage(103);
                   else
                        fraImgEff=new FrameImage(104);

                  // createXP sets the heading. addNum shows this type's numbers with a + sign,
                  // coloured by subType.
                  vMax=12000;
                  createXP();
            break;

            case 63: // mua bang
                y+=8;
                fraImgEff=new FrameImage(74);
                 if(objBeKillMain!=null){ toX=objBeKillMain.x;toY=objBeKillMain.y-objBeKillMain.hOne/2;}
                 // The volley lasts 20 ticks. Update fires one shot per tick at toX and toY, and
                 // damage appears at tick 10.
                 fRemove=20;
                 timeAddNum=10;
                 vMax=16;
            break;

            case 51:// hao quang mui ten di chuyen
                   // Lowers the start 7 pixels, then setBeginKill(10) moves it 20 pixels along the
                   // facing.
                   y+=7;
                   timeAddNum=3;
                   fraImgEff=new FrameImage(21);
                   fraImgSubEff=new FrameImage(59);
                   fRemove=16;
                   setBeginKill(10);
            break;

             case 58:// danh thuong cua DK1.
                   mSound.playSound(45,mSound.volumeSound);
                   isEff=true;
                   // The beam ends at the caster's feet. The paint for 58 draws from the top of
                   // the camera view down to this y.
                   y=objKill.y+objKill.ysai;
                   fraImgEff=new FrameImage(65);
                   fraImgSubEff=new FrameImage(94);
                   fRemove=8;
             break;

            case 6:// buff darkknight
                 isEff=true;
                 // create_Star reads objBeKillMain, which this method has already checked is not
                 // null.
                 create_Star();
            break;


                // dao chuong
            case 55:// cong kich
                   indexSound=7;
                   fraImgEff=new FrameImage(51);
                   fRemove=12;
                        // Follows the first target if it exists; otherwise the end point from the
                        // common setup stays.
                        if(objBeKillMain!=null){ toX=objBeKillMain.x;toY=objBeKillMain.y-objBeKillMain.hOne/2;}
                        timeAddNum=5;
                 break;

            case 73:// danh quai boss
                 y+=8;
                 // This check is always true inside case 73; it picks the images and plays the
                 // sound.
                 if(typeEffect==73){
                      mSound.playSound(34,mSound.volumeSound);
                       fraImgEff=new FrameImage(48);
                       fraImgSubEff=new FrameImage(38);
                   }
                   vMax=20;
                   fRemove=40;
             break;

              // no vo cua ma phap van
            case 60:
                   indexSound=16;
                   // Collects the ground point of each live target. Update spawns the bursts there
                   // on tick 0.
                   LoadMap.timeVibrateScreen=16;
                   for(int i=0;i<vecObjBeKill.size();i++){
                        Object_Effect_Skill objSkill=(Object_Effect_Skill)vecObjBeKill.elementAt(i);
                        if(objSkill!=null){
                          MainObject obj= MainObject.get_Object(objSkill.ID,objSkill.tem);
                          if(obj!=null){
                              Point v=new Point();
                              v.x=obj.x;v.y=obj.y+obj.ysai;
                              VecEff.addElement(v);
                          }
                        }
                    }
                   fRemove=20;
            break;

           case 57:// khanh cua chua tri
               // Casters of clazz 2 or 3 get one sound, the rest another. create_Buff_Point_In
               // uses the scaled centre.
               if(objKill.clazz==2 || objKill.clazz==3)indexSound=30;
               else indexSound=31;
               isEff=true;
               x1000=x*1000;y1000=y*1000;
               create_Buff_Point_In();
            break;

            case 65:
                 // Lives for 2 ticks; its only work is in update, which hands each live target a
                 // code-88 effect.
                 indexSound=23;
                 fRemove=2;
                 isEff=true;
            break;

            case 79:
                 fRemove=1;
                 isEff=true;
            break;

            case 96:// cong kich
                fRemove=60;
                // Tower bolt with a random first heading. The muzzle offset is added after
                // createDanFocus, so x and y end 4 pixels right and 50 up.
                fraImgEff=new FrameImage(132);
                fraImgSubEff=new FrameImage(9);
                vMax=8000;
                createDanFocus();
                frame=setFrameAngle(this.gocT_Arc);
                mSound.playSound(57,mSound.volumeSound);
                this.dxTower=4;this.dyTower=-50;
                x+=this.dxTower;y+=this.dyTower;
                break;

            case 88://bat hon
                // Homing soul bolt. updateAngleXP grows va and adds a trail point every tick.
                fRemove=60;
                fraImgEff=new FrameImage(97);
                fraImgSubEff=new FrameImage(9);
                vMax=8000;
                createDanFocus();
                frame=setFrameAngle(gocT_Arc);
             break;

               case 89:// tao hon
                   // Starts at the target because of the swap at the top, and updateAngleXP steers
                   // it back to the caster.
                   fRemove=60;
                   fraImgEff=new FrameImage(10);
                   fraImgSubEff=new FrameImage(10);
                   vMax=8000;
                   createDanFocus();
                   frame=setFrameAngle(gocT_Arc);
            break;

            case 92:
                fRemove=60;
                fraImgEff=new FrameImage(141);
                fraImgSubEff=new FrameImage(141);
                vMax=8000;
                createDanFocus();
                frame=setFrameAngle(gocT_Arc);
             break;

            case 105:// cong kich
               // Laser from 12 pixels higher, then pushed 20 pixels forward. The beam itself is
               // set up by update on tick 8.
               y-=12;
               timeAddNum=3;
               fraImgEff=new FrameImage(21);
               fraImgSubEff=new FrameImage(60);
               fRemove=16;
               setBeginKill(10);
            break;

            case 106:// cong kich
               timeAddNum=3;
               fraImgEff=new FrameImage(21);
               fraImgSubEff=new FrameImage(59);
               fRemove=16;

               // Sweep starts at angle 0 with radius 240 and four parallel lines.
               R=240;
               y-=15;x-=6;
               this.angle=0;
               size1=4;
               setBeginKill(10);
            break;

            case 125:// cong kich
                // Sweep from 100 pixels above the caster's feet. No forward shift is applied.
                y=objKill.y-100;
               timeAddNum=3;
               fraImgEff=new FrameImage(21);
               fraImgSubEff=new FrameImage(59);
               fRemove=16;

               R=240;
               this.angle=0;
               size1=4;
            break;

            case 126:
                // Same sweep as 125, from 120 pixels up and 12 to the left.
                y=objKill.y-120;
                x-=12;
               timeAddNum=3;
               fraImgEff=new FrameImage(21);
               fraImgSubEff=new FrameImage(59);
               fRemove=16;

               R=240;
               this.angle=0;
               size1=4;
            break;

            case 93:// danh co kich
                 mSound.playSound(34,mSound.volumeSound);
                 fraImgEff=new FrameImage(63);
                 fraImgSubEff=new FrameImage(107);
                 fRemove=60;

                // One point per live target, all starting at the caster. update_Boss_De1 then
                // steers every point toward the first target.
                for(int i=0;i<vecObjBeKill.size();i++){
                        Object_Effect_Skill objSkill=(Object_Effect_Skill)vecObjBeKill.elementAt(i);
                        Point v=new Point();
                        if(objSkill!=null){
                          MainObject obj= MainObject.get_Item_Object(objSkill.ID,objSkill.tem);
                          if(obj!=null){
                              v.x=x;v.y=y+ysai;
                              VecEff.addElement(v);
                          }
                        }
                    }
            break;

            case 62:
                 // Volley of pellets for 20 ticks. Update fires six every third tick, and damage
                 // shows on tick 10.
                 indexSound=20;
                 y+=5;
                 fRemove=20;
                 timeAddNum=10;
                 fraImgEff=new FrameImage(47);
                 vMax=22;
                if(objBeKillMain!=null){ toX=objBeKillMain.x;toY=objBeKillMain.y-objBeKillMain.hOne/2;}
            break;


            case 78: case 53: case 104: // noi doc tren dich dang tan cong
                
                if(typeEffect==53){
                    indexSound=6;
                    fraImgEff=new FrameImage(85);
                }
                else if(typeEffect==78 || typeEffect==104){ mSound.playSound(32,mSound.volumeSound); fraImgEff=new FrameImage(117);
                  // Code 104 also makes the target jump.
                  if(typeEffect==104) objBeKillMain.jum();
                }
                fraImgSubEff=new FrameImage(53);
                 fRemove=20;
                 
                 // Records each live target's ground point. Update triggers the bursts there on
                 // tick 1.
                 for(int i=0;i<vecObjBeKill.size();i++){

                        Object_Effect_Skill objSkill=(Object_Effect_Skill)vecObjBeKill.elementAt(i);
                        if(objSkill!=null){
                          MainObject obj= MainObject.get_Item_Object(objSkill.ID,objSkill.tem);
                          
                          if(obj!=null){
                              Point v=new Point();
                              v.x=obj.x;v.y=obj.y+obj.ysai;
                              VecEff.addElement(v);
                          }
                        }
                    }
             break;

            case 64:// noi doc tren ta dang tan cong
                indexSound=14;
                // Already -1 from the common setup; kept for this type.
                f =-1;
                fraImgEff=new FrameImage(95);
                fraImgSubEff=new FrameImage(53);
                fRemove=20;
                for(int i=0;i<vecObjBeKill.size();i++){

                        Object_Effect_Skill objSkill=(Object_Effect_Skill)vecObjBeKill.elementAt(i);
                        if(objSkill!=null){
                          MainObject obj= MainObject.get_Item_Object(objSkill.ID,objSkill.tem);

                          if(obj!=null){
                              Point v=new Point();
                              v.x=obj.x;v.y=obj.y+obj.ysai;
                              VecEff.addElement(v);
                          }
                        }
                    }
                 
             break;

            case 50:// quai hoi sinh
                // create_Monster sets the lunge offset. Only targets of typeObject 9 give this
                // type a sound.
                create_Monster();
                if(objBeKillMain!=null)
                    if(objBeKillMain.typeObject==9)indexSound=25;
            break;

            case 46:
                indexSound=7;
                fraImgEff=new FrameImage(70);
                fraImgSubEff=new FrameImage(72);
                fRemove=15;
                // Hits the target's ground point. Update then follows the target each tick.
                if(objBeKillMain!=null){ toX=objBeKillMain.x;toY=objBeKillMain.y;}
            break;

              case 22:
              case 31:
                // create_Sung_LV2_LV4 sets images, speed, sound and bullet frame by type.
                create_Sung_LV2_LV4();
            break;

             case 82:
             case 111:
                 indexSound=21;
                 int angle;
                 // The end point is extended 30 pixels past the target along the aim. A target 100
                 // pixels to the right gives an end point 130 pixels right.
                 angle=CRes.angle(toX - x, toY - y);
                 int dis=CRes.abs(MainObject.getDistance(x,y,toX,toY))+30;
                 x1000=x+CRes.cos(angle)*dis/1000;y1000=y+CRes.sin(angle)*dis/1000;
                 fRemove=10;
                 timeAddNum=7;
                 setBeginKill(0);
                 // hOne here is the effect's own field, not the caster's height.
                 createLighting(x,y- hOne / 2,x1000,y1000,true);

                 if(objKill==GameScreen_2.player) mSound.playSound(32,mSound.volumeSound);

                 GameScreen_2.addEffectEndKill(40,x1000,y1000+10);
            break;

            case 75: case 71:
                // Code 71 gets a dust image too, which paint draws during the first 6 ticks.
                if(typeEffect==71){ mSound.playSound(32,mSound.volumeSound); fraImgEff=new FrameImage(36); fraImgSubEff=new FrameImage(53);}
                else{ mSound.playSound(35,mSound.volumeSound); fraImgEff=new FrameImage(61);}
                fRemove=16;

                 for(int i=0;i<vecObjBeKill.size();i++){
                        Object_Effect_Skill objSkill=(Object_Effect_Skill)vecObjBeKill.elementAt(i);
                        if(objSkill!=null){
                          MainObject obj= MainObject.get_Item_Object(objSkill.ID,objSkill.tem);
                          if(obj!=null){
                              Point pp=new Point();
                              pp.x=obj.x;pp.y=obj.y+obj.ysai;
                              VecEff.addElement(pp);

                          }
                        }
                    }

            break;

            case 97:// bat hon 1
                timeAddNum=3;
                fraImgEff=new FrameImage(21);
                fraImgSubEff=new FrameImage(59);
                fRemove=16;
                // The tower beam starts 86 pixels above the tower. Update on tick 8 aims it at the
                // target.
                this.dxTower=0;this.dyTower=-86;
                x+=this.dxTower;y+=this.dyTower;
            break;

            case 95:// 1 tinh trung
                 indexSound=21;
                 int angle2;
                 angle2=CRes.angle(toX - x, toY - y);
                 // Unlike 82 and 111, the end point stops at the target. The bolt starts 50 pixels
                 // higher.
                 int dis2=CRes.abs(MainObject.getDistance(x,y,toX,toY));
                 x1000=x+CRes.cos(angle2)*dis2/1000;y1000=y+CRes.sin(angle2)*dis2/1000;
                 fRemove=10;
                 timeAddNum=7;
                 setBeginKill(0);
                 dxTower=0;dyTower=50;
                 createLighting(x-this.dxTower,y- hOne / 2-this.dyTower,x1000,y1000,true);

                 if(objKill==GameScreen_2.player) mSound.playSound(32,mSound.volumeSound);

                 GameScreen_2.addEffectEndKill(40,x1000,y1000+20);
            break;

            case 109:
            case 110:
                    indexSound=14;
                    // Set to 0 here, but update increments before use, so the first tick sees 1.
                    this.f =0;
                    
                    if(this.typeEffect==109){
                        fraImgEff=new FrameImage(92);
                    }
                    else{
                        fraImgEff=new FrameImage(115);
                    }
                    
                    // The offsets are cast to short, so differences beyond the short range wrap.
                    short cX=(short)(this.toX-x);
                    short cY=(short)(this.toY-this.y);
                    this.angle=(short)CRes.angle(cX,cY);
                    // Roughly one path point per 20 pixels of summed x and y distance, at least 2.
                    // Offsets 100 and 40 give 7 points, and update consumes one per tick.
                    int aa=((Math.abs(cX) + Math.abs(cY)) / 20);
                    aa=aa<2?2:aa;
                    // Points run from the start toward the target, but because i stays below aa
                    // the last point falls short of it.
                    for(int i=0;i<aa;i++){
                        Point v3=new Point();
                        v3.x=i*cX/aa+x;
                        v3.y=i*cY/aa+y;
                        
                        VecEff.addElement(v3);
                    }
            break;

            case 10:// set sam tu tren troi
                if(objBeKillMain!=null){ toX=objBeKillMain.x;toY=objBeKillMain.y;}
                fRemove=10;
                timeAddNum=7;
                // The bolt starts from the top edge of the camera, jittered sideways by
                // random_Am_0(20), and snaps to the target when close.
                createLighting(toX+CRes.random_Am_0(20),GameScreen_2.cameraMain.yCam-5,toX,toY,true);

                if(objKill==GameScreen_2.player) mSound.playSound(32,mSound.volumeSound);
                else GameScreen_2.addSoundEff(32);

                GameScreen_2.addEffectEndKill(40,toX,toY+10);
            break;

            case 11: case 108: case 114:
                indexSound=5;
                if(this.typeEffect==114){
                    fraImgEff=new FrameImage(24);
                    fraImgSubEff=new FrameImage(7);
                    fraImgSub2Eff=new FrameImage(9);
                }else{
                    fraImgEff=new FrameImage(30);
                    fraImgSubEff=new FrameImage(31);
                    fraImgSub2Eff=new FrameImage(40);
                }
                // vx is read by create_Stone_Drop as the horizontal speed of each stone, so it
                // must be set before the loop.
                vMax=14;vx=vMax;
                for(int i=0;i<vecObjBeKill.size();i++){
                        Object_Effect_Skill objSkill=(Object_Effect_Skill)vecObjBeKill.elementAt(i);
                        if(objSkill!=null){
                          MainObject obj= MainObject.get_Object(objSkill.ID,objSkill.tem);
                          if(obj!=null){
                              Point v=create_Stone_Drop(obj.x,obj.y);
                              VecEff.addElement(v);
                          }
                        }
                    }
            break;

            case 12:
                mSound.playSound(32,mSound.volumeSound);
                indexSound=15;
                create_Crack_Earth();
            break;

            case 14: case 115:
                mSound.playSound(37,mSound.volumeSound);
                timeAddNum=18;
                // 14 and 115 share the 16-point burst and differ only in images.
                if(this.typeEffect==14) create_Fire_Arc();
                else create_Ice_Arc();
            break;

            case 21:
                if(objKill.clazz==0) indexSound=3;
                else indexSound=0;
                // Placed on the first target's centre, or on the end point if no target was found.
                if(objBeKillMain!=null){ x=objBeKillMain.x;y=objBeKillMain.y-objBeKillMain.hOne/2;}
                else{ x=toX;y=toY;}
                frame=CRes.random(4);
                // pick a second arrow frame that differs from the first
                do{
                    frameArrow=CRes.random(4);
                }while(frame==frameArrow);
                // Two different images from the same base id, chosen by offset.
                fraImgEff=new FrameImage(frame+118);
                fraImgSubEff=new FrameImage(frameArrow+118);
                fRemove=6;
            break;

            case 23:
                indexSound=12;
                create_Sung_Lv3();
            break;

            case 25:
                indexSound=13;
                // Sets speed, images and the flip from the direction of travel.
                create_PS_LV2_3_5();
            break;

            case 26:
                indexSound=5;
                create_Kiem_Lv3();
            break;

            case 27:
                // Dash skill: the caster is hidden while a trail follows it toward the target.
                create_Kill_2Kiem_Lv2();
            break;

            case 28:
                indexSound=4;
                create_Kiem_Lv2();
            break;

            case 47: case 112:
                indexSound=8;
                create_2Kiem_GaiDoc();
            break;

            case 49:
                indexSound=14;
                fraImgEff=new FrameImage(23);
                fraImgSubEff=new FrameImage(24);
                // Sets speed and the burst anchor first, then refreshes the end point from the
                // target.
                create_PS_Xungkich();
                if(objBeKillMain!=null){ toX=objBeKillMain.x;toY=objBeKillMain.y-objBeKillMain.hOne/2;}
            break;

            case 52: case 54:
                if(typeEffect==52) indexSound=4;
                else if(typeEffect==54) indexSound=5;
                fraImgEff=new FrameImage(83);
                fraImgSubEff=new FrameImage(68);
                fRemove=15;
                if(objBeKillMain!=null){ toX=objBeKillMain.x;toY=objBeKillMain.y;}
            break;

            case 56:
                if(this.subType==10) fraImgEff=new FrameImage(29);
                else fraImgEff=new FrameImage(22);
                // The flash sits at the caster's feet.
                y=objKill.y;
                fRemove=6;
                isEff=true;
            break;

            case 61: case 77:
                if(typeEffect==61){
                    // Uses a different sound when more than one target is hit.
                    if(vecObjBeKill.size()>1) indexSound=16;
                    else indexSound=15;
                    fraImgEff=new FrameImage(71);
                    fraImgSubEff=new FrameImage(5);
                    fraImgSub2Eff=new FrameImage(92);
                }else if(typeEffect==77){
                    fraImgEff=new FrameImage(114);
                    fraImgSubEff=new FrameImage(116);
                    fraImgSub2Eff=new FrameImage(115);
                }
                // vMax is the fall speed used by create_ICE_Drop. vx is set too, but ice drops are
                // created with vx 0.
                vMax=22;vx=vMax;
                for(int i=0;i<vecObjBeKill.size();i++){
                        Object_Effect_Skill objSkill=(Object_Effect_Skill)vecObjBeKill.elementAt(i);
                        if(objSkill!=null){
                          MainObject obj= MainObject.get_Object(objSkill.ID,objSkill.tem);
                          if(obj!=null){
                              Point v=create_ICE_Drop(obj.x,obj.y);
                              v.dis=CRes.random(2);
                              v.vecEffPoint=new mVector("EffectSkill vecEffPoint");
                              // Each drop carries 3 to 7 debris points scattered 10 to 45 pixels
                              // above it. update moves them by the drop's vx, and paint shifts
                              // them down with the drop.
                              int count=CRes.random(3,7);
                              for(int j=0;j<count;j++){
                                  Point ice=new Point();
                                  ice.x=v.x+CRes.random_Am_0(20);
                                  ice.y=v.y-10-CRes.random(35);
                                  ice.dis=0;
                                  // One in six debris points uses the second image; the rest pick
                                  // a random frame.
                                  if(CRes.random(6)==0) ice.dis=1;
                                  else ice.frame=CRes.random(4);
                                  v.vecEffPoint.addElement(ice);
                              }
                              VecEff.addElement(v);
                          }
                        }
                    }
            break;

            case 66:
                 indexSound=22;
                 // Forces the caster to face 1. Update passes the hit on as a type-10 effect per
                 // live target.
                 objKill.Direction=1;
                 fRemove=2;
                 isEff=true;
            break;

            case 68:
                x=objBeKillMain.x;
                // subType 0 marks the target's middle; other values mark 8 pixels above its head.
                if(this.subType==0) y=objBeKillMain.y-objBeKillMain.hOne/2;
                else y=objBeKillMain.y-objBeKillMain.hOne-8;
                timeAddNum=20;
                isEff=true;
                if(this.subType==0){
                    fraImgEff=new FrameImage(111);
                    fRemove=6;
                }else if(this.subType==1){
                    fraImgEff=new FrameImage(112);
                    fRemove=8;
                }
            break;

            case 76:
                mSound.playSound(36,mSound.volumeSound);
                // levelPaint is set to -1 here. Sixteen sparks fly out and are removed on solid
                // tiles or off screen.
                levelPaint=-1;
                fraImgSubEff=new FrameImage(113);
                fraImgEff=new FrameImage(81);
                fRemove=20;
                timeAddNum=13;
                vMax=5;
                // 16 points spread in a circle around the origin
                for(int i=0;i<16;i++){
                    Point p=new Point();
                    p.x=x*1000;p.y=y*1000;
                    // Angles step by 22.5 degrees, truncated to 0, 22, 45, 67 and so on. The
                    // horizontal speed is doubled, so at vMax 5 sparks move up to 10 pixels
                    // sideways and 5 up or down per tick.
                    int a=i*225/10;
                    p.vx=CRes.cos(a)*2*vMax;
                    p.vy=CRes.sin(a)*vMax;
                    p.f=0;
                    VecEff.addElement(p);
                }
            break;

            case 90:
                timeAddNum=18;
                // Sixteen shards 22.5 degrees apart. Update removes each on a blocking tile and
                // bursts the rest at tick 14.
                create_Nova();
                if(objBeKillMain!=null)
                    if(objBeKillMain.typeObject==9)indexSound=36;
            break;

            case 91:
                timeAddNum=18;
                create_Poison_Nova();
                if(objBeKillMain!=null)
                    if(objBeKillMain.typeObject==9)indexSound=36;
            break;

            case 98:
                create_FireBall_Tower();
            break;

            case 99:
                // The muzzle offset mirrors with the caster's facing. A flash spawns there at
                // once.
                if(objKill.Direction==3){ dxTower=-10;dyTower=-20;}
                else{ dxTower=10;dyTower=-20;}
                create_Sung_Medusa();
                GameScreen_2.addEffectEndKill(48,objKill.x+dxTower,objKill.y+dyTower);
            break;
        }


        // apply the hit results to the targets
        if(!isEff){
            // Casters of typeObject 1 skip this write-back.
            if(objKill!=null && objKill.typeObject!=1){
                 for(int i=0;i<vecObjBeKill.size();i++){
                        Object_Effect_Skill objSkill=(Object_Effect_Skill)vecObjBeKill.elementAt(i);
                        // Missing records and objects are removed from vecObjBeKill in place. The
                        // i-- keeps the loop on the next element.
                        if(objSkill==null){vecObjBeKill.removeElement(objSkill);i--;}
                        else{
                            MainObject obj= MainObject.get_Object(objSkill.ID,objSkill.tem);
                            if(obj==null){vecObjBeKill.removeElement(objSkill);i--;}
                            else {
                                // Targets already in Action 4, the death state this code sets,
                                // keep their hp. Others take the server's hpLast, and a non-player
                                // at 0 or less starts dying now.
                                if (obj.Action != 4) {
                                    obj.hp=objSkill.hpLast;
                                    if(obj.hp<=0 && obj!=GameScreen_2.player) {
                                        obj.resetAction();
                                        obj.Action=4;
                                        obj.timedie=GameCanvas.timeNow;
                                        GameScreen_2.addEffectEndKill(11 ,obj.x,obj.y);
                                    }
                                }
                            }

                            // Once every record has been dropped, the effect stops.
                            if(vecObjBeKill.size()==0) isStop=true;

                        }
                    }
              }
        }

        // A sound from the local player plays at once; for other casters it goes through
        // GameScreen_2.addSoundEff.
        if(indexSound>=0 )
          if(objKill==GameScreen_2.player){ mSound.playSound(indexSound, mSound.volumeSound);}
          else GameScreen_2.addSoundEff(indexSound);
    }

	/**
	 * Draws the current state for the type, using fields left by update. Any exception, caught
	 * here or by the inner handlers, removes the effect.
	 */
	@Override
	public void paint(mGraphics g) {
		if (mSystem.isj2me && !this.ispaintArena) {
			return;
		}
		// an effect whose painting fails is removed
		try {
			// Signals update that paint is in progress.
			test = 10;
			if (isRemove) {
				return;
			}
			int idAni = -1;
			switch (typeEffect) {
			case 104:
			case 78:
			case 64:
			case 53:
				try {
					if (fraImgEff == null) {
						return;
					}

					for (int i = 0; i < VecEff.size(); i++) {
						Point po = (Point) VecEff.elementAt(i);
						// Nothing is drawn after the last tick.
						if (f > fRemove)
							continue;

						int numFra;
						// Shows a growing slice of the image. Normally three thirds of three are
						// shown. In the last five ticks the image is split into fifths and the
						// visible part shrinks from 5/5 at fRemove-4 to 1/5 at fRemove.
						if (f > fRemove - 5) {
							numFra = 5;
							idAni = fRemove - this.f;
						} else {
							numFra = 3;
							idAni = 2;
						}
						g.drawRegion(fraImgEff.imgFrame, 0, fraImgEff.frameHeight / numFra * 0, fraImgEff.frameWidth,
								fraImgEff.frameHeight / numFra * (idAni + 1), 0, po.x, po.y, 33, false);
						// The impact burst plays during the first three ticks.
						if (this.f < 3) {
							fraImgSubEff.drawFrameEffectSkill(f, po.x, po.y + 10, 0, 33, g);
						}
					}
				} catch (Exception e) {
					removeEff();
				}
				break;
			case 105:
				if (this.fraImgEff == null)
					return;
				if (this.f < this.fRemove) {
					this.fraImgEff.drawFrameEffectSkill(this.f % this.fraImgEff.nFrame, this.x, this.y, 0, 3, g);
					// The beam appears after tick 8. It draws fRemove - f offset line pairs, so
					// with fRemove 16 there are 6 pairs at f 10 and 1 at f 15. Each pair is 1
					// pixel further out, and the outermost uses the accent colour.
					if (this.f > 8) {
						int len = fRemove - this.f;
						if (len < 1)
							len = 1;
						for (int i = 0; i < len; i++) {
							if (i == len - 1)
								g.setColor(720469);
							else
								g.setColor(-1);
							g.drawLine(this.x + vX1000 * i, this.y + vY1000 * i,
									this.x1000 + vX1000 * i, this.y1000 + vY1000 * i, false);
							g.drawLine(this.x - vX1000 * i, this.y - vY1000 * i,
									this.x1000 - vX1000 * i, this.y1000 - vY1000 * i, false);
						}
					}
				}
				// Bullet
				for (int j = 0; j < VecEff.size(); j++) {
					Point po = (Point) VecEff.elementAt(j);
					if (po != null) {
						this.fraImgSubEff.drawFrameEffectSkill(po.f % this.fraImgSubEff.nFrame, po.x, po.y, 0, 3, g);
					}
				}
				break;
			case 97:
				if (this.fraImgEff == null)
					return;
				if (this.f < this.fRemove) {
					this.fraImgEff.drawFrameEffectSkill(this.f % this.fraImgEff.nFrame, this.x, this.y, 0, 3, g);
					// Same beam as 105, but ending at the target's ground point.
					if (this.f > 8) {
						int len = fRemove - this.f;
						if (len < 1)
							len = 1;
						for (int i = 0; i < len; i++) {
							if (i == len - 1)
								g.setColor(-2560);
							else
								g.setColor(-1);
							g.drawLine(this.x + vX1000 * i, this.y + vY1000 * i,
									this.xdichTower + vX1000 * i, this.ydichTower + vY1000 * i, false);
							g.drawLine(this.x - vX1000 * i, this.y - vY1000 * i,
									this.xdichTower - vX1000 * i, this.ydichTower - vY1000 * i, false);
						}
					}
				}
				// Bullet
				for (int j = 0; j < VecEff.size(); j++) {
					Point po = (Point) VecEff.elementAt(j);
					if (po != null) {
						this.fraImgSubEff.drawFrameEffectSkill(po.f % this.fraImgSubEff.nFrame, po.x, po.y, 0, 3, g);
					}
				}
				break;

			case 98:
				if (fraImgEff == null)
					return;
				// Trail puffs use po.f / 2, so each trail frame lasts two ticks.
				if (typeEffect == 98) {
					for (int i = 0; i < VecEff.size(); i++) {
						Point po = (Point) VecEff.elementAt(i);
						this.fraImgSubEff.drawFrameEffectSkill(po.f / 2 % this.fraImgSubEff.nFrame, po.x, po.y,
								frameArrow, 3, g);
					}
				}
				// Bullet
				if (f < fRemove) {
					paint_Bullet(g, fraImgEff, frame, x, y, false);
				}
				break;
			case 99:
				if (fraImgEff == null)
					return;
				// Bullet
				if (f < fRemove) {
					paint_Bullet(g, fraImgEff, frame, x, y, false);
				}
				break;
			case 96:
				if (fraImgEff == null)
					return;
				if (typeEffect == 96) {
					for (int i = 0; i < VecEff.size(); i++) {
						Point po = (Point) VecEff.elementAt(i);
						this.fraImgSubEff.drawFrameEffectSkill(po.f / 2 % this.fraImgSubEff.nFrame, po.x, po.y,
								frameArrow, 3, g);
					}
				}
				// Bullet
				if (f < fRemove) {
					paint_Bullet(g, fraImgEff, frame, x, y, false);
				}
				break;
			case 89:
			case 92:
				if (fraImgEff == null)
					return;
				if (typeEffect == 89 || typeEffect == 92) {
					for (int i = 0; i < VecEff.size(); i++) {
						Point po = (Point) VecEff.elementAt(i);
						this.fraImgSubEff.drawFrameEffectSkill(po.f / 2 % this.fraImgSubEff.nFrame, po.x, po.y,
								frameArrow, 3, g);
					}
				}
				// Bullet
				if (f < fRemove) {
					paint_Bullet(g, fraImgEff, frame, x, y, false);
				}
				break;
			case 85:
				try {
					// Nothing is drawn while the target is gone, hidden or stopped. Lines are in
					// plain pixels.
					if (objBeKillMain == null || objBeKillMain.isRemove || objBeKillMain.isTanHinh || objBeKillMain.isStop)
						break;
					for (int i = VecEff.size() - 1; i >= 0; i--) {
						Line line = (Line) VecEff.elementAt(i);
						if (line == null)
							continue;
						g.setColor(colorStar[0][line.idColor]);
						g.drawLine(line.x0, line.y0, line.x1, line.y1, false);
						if (line.is2Line) {
							g.drawLine(line.x0 + 1, line.y0, line.x1 + 1, line.y1, false);
						}
					}
				} catch (Exception e) {
					removeEff();
				}
				break;
			case 82:
			case 10:
				try {
					// Flicker: the bolt is drawn only when f mod 5 is 0, 1 or 3.
					if (f % 5 >= 2 && f % 5 != 3) {
						break;
					}
					// Points are scaled by 1000. Each segment is drawn as three offset lines in
					// one colour, then a centre line in another.
					for (int i = 1; i < VecEff.size(); i++) {
						Point pointPaint = (Point) VecEff.elementAt(i - 1);
						Point poPaint = (Point) VecEff.elementAt(i);
						g.setColor(-985352);
						g.drawLine(pointPaint.x / 1000, pointPaint.y / 1000 - 1, poPaint.x / 1000, poPaint.y / 1000 - 1, false);
						g.drawLine(pointPaint.x / 1000, pointPaint.y / 1000 + 1, poPaint.x / 1000, poPaint.y / 1000 + 1, false);
						g.drawLine(pointPaint.x / 1000, (pointPaint.y / 1000 + 1) + 1, poPaint.x / 1000,
								(poPaint.y / 1000 + 1) + 1, false);
						g.setColor(-5708810);
						g.drawLine(pointPaint.x / 1000, pointPaint.y / 1000, poPaint.x / 1000, poPaint.y / 1000, false);
					}
					for (int i = 1; i < VecSubEff.size(); i++) {
						Point pointPaint = (Point) VecSubEff.elementAt(i - 1);
						Point poPaint = (Point) VecSubEff.elementAt(i);
						// A point with x -1 ends a branch, so segments touching it are skipped.
						if (poPaint.x == -1 || pointPaint.x == -1)
							continue;
						g.setColor(-985352);
						g.drawLine(pointPaint.x / 1000, pointPaint.y / 1000, poPaint.x / 1000, poPaint.y / 1000, false);
						g.drawLine(pointPaint.x / 1000, pointPaint.y / 1000 + 1, poPaint.x / 1000, poPaint.y / 1000 + 1, false);
					}
				} catch (Exception e) {
					removeEff();
				}
				break;
			case 95:
				if (f % 5 >= 2 && f % 5 != 3) {
					break;
				}
				for (int i = 1; i < VecEff.size(); i++) {
					Point pointPaint = (Point) VecEff.elementAt(i - 1);
					Point poPaint = (Point) VecEff.elementAt(i);
					g.setColor(-5498433);
					g.drawLine(pointPaint.x / 1000, pointPaint.y / 1000 - 1, poPaint.x / 1000, poPaint.y / 1000 - 1, false);
					g.drawLine(pointPaint.x / 1000, pointPaint.y / 1000 + 1, poPaint.x / 1000, poPaint.y / 1000 + 1, false);
					g.drawLine(pointPaint.x / 1000, (pointPaint.y / 1000 + 1) + 1, poPaint.x / 1000,
							(poPaint.y / 1000 + 1) + 1, false);
					g.setColor(-1660952);
					g.drawLine(pointPaint.x / 1000, pointPaint.y / 1000, poPaint.x / 1000, poPaint.y / 1000, false);
				}
				for (int i = 1; i < VecSubEff.size(); i++) {
					Point pointPaint = (Point) VecSubEff.elementAt(i - 1);
					Point poPaint = (Point) VecSubEff.elementAt(i);
					if (poPaint.x == -1 || pointPaint.x == -1)
						continue;
					g.setColor(-5498433);
					g.drawLine(pointPaint.x / 1000, pointPaint.y / 1000, poPaint.x / 1000, poPaint.y / 1000, false);
					g.drawLine(pointPaint.x / 1000, pointPaint.y / 1000 + 1, poPaint.x / 1000, poPaint.y / 1000 + 1, false);
				}
				break;
			case 111:
				if (f % 5 >= 2 && f % 5 != 3) {
					break;
				}
				for (int i = 1; i < VecEff.size(); i++) {
					Point pointPaint = (Point) VecEff.elementAt(i - 1);
					Point poPaint = (Point) VecEff.elementAt(i);
					g.setColor(16514254);
					g.drawLine(pointPaint.x / 1000, pointPaint.y / 1000 - 1, poPaint.x / 1000, poPaint.y / 1000 - 1, false);
					g.drawLine(pointPaint.x / 1000, pointPaint.y / 1000 + 1, poPaint.x / 1000, poPaint.y / 1000 + 1, false);
					g.drawLine(pointPaint.x / 1000, (pointPaint.y / 1000 + 1) + 1, poPaint.x / 1000,
							(poPaint.y / 1000 + 1) + 1, false);
					g.setColor(16514254);
					g.drawLine(pointPaint.x / 1000, pointPaint.y / 1000, poPaint.x / 1000, poPaint.y / 1000, false);
				}
				for (int i = 1; i < VecSubEff.size(); i++) {
					Point pointPaint = (Point) VecSubEff.elementAt(i - 1);
					Point poPaint = (Point) VecSubEff.elementAt(i);
					if (poPaint.x == -1 || pointPaint.x == -1)
						continue;
					g.setColor(16514254);
					g.drawLine(pointPaint.x / 1000, pointPaint.y / 1000, poPaint.x / 1000, poPaint.y / 1000, false);
					g.drawLine(pointPaint.x / 1000, pointPaint.y / 1000 + 1, poPaint.x / 1000, poPaint.y / 1000 + 1, false);
				}
				break;
			case 12:
				try {
					// fRemove is kept at -1 or above and 0 is skipped, so the division below
					// cannot divide by zero.
					if (fRemove < -1) {
						fRemove = -1;
					}
					if (fRemove != 0) {
						// Reveals the crack gradually. With 10 points and fRemove 20, len is 10/20
						// + 2 = 2 per tick, so by f 3 six segments are drawn.
						int len = (this.VecEff.size() / fRemove) + 2;
						len *= this.f;
						if (len > this.VecEff.size()) {
							len = this.VecEff.size();
						}
						for (int i = 1; i < len; i++) {
							Point pointPaint = (Point) VecEff.elementAt(i - 1);
							Point poPaint = (Point) VecEff.elementAt(i);
							g.setColor(0);
							// The side lines vanish one tick before the end, and the outer line
							// two ticks before.
							if (this.f <= fRemove - 1) {
								g.drawLine(pointPaint.x / 1000 - xline, pointPaint.y / 1000 - yline,
										poPaint.x / 1000 - xline, poPaint.y / 1000 - yline, false);
								g.drawLine(pointPaint.x / 1000 + xline, pointPaint.y / 1000 + yline,
										poPaint.x / 1000 + xline, poPaint.y / 1000 + yline, false);
							}
							if (this.f <= fRemove - 2) {
								g.drawLine(pointPaint.x / 1000 + 2 * xline, pointPaint.y / 1000 + 2 * yline,
										poPaint.x / 1000 + 2 * xline, poPaint.y / 1000 + 2 * yline, false);
							}
							g.setColor(-12636649);
							g.drawLine(pointPaint.x / 1000, pointPaint.y / 1000, poPaint.x / 1000, poPaint.y / 1000, false);
						}
						if (this.f <= fRemove - 2) {
							int len2 = (this.VecSubEff.size() / fRemove) + 2;
							len2 *= this.f;
							if (len2 > this.VecSubEff.size()) {
								len2 = this.VecSubEff.size();
							}
							for (int i = 1; i < len2; i++) {
								Point pointPaint = (Point) VecSubEff.elementAt(i - 1);
								Point poPaint = (Point) VecSubEff.elementAt(i);
								if (poPaint.x == -1 || pointPaint.x == -1)
									continue;
								g.setColor(0);
								g.drawLine(pointPaint.x / 1000, pointPaint.y / 1000, poPaint.x / 1000, poPaint.y / 1000, false);
								g.drawLine(pointPaint.x / 1000 + xline, pointPaint.y / 1000 + yline,
										poPaint.x / 1000 + xline, poPaint.y / 1000 + yline, false);
							}
						}
					}
				} catch (Exception e) {
					removeEff();
				}
				break;
			case 107:
			case 84:
			case 29:
				for (int i = 0; i < VecEff.size(); i++) {
					Line po = (Line) VecEff.elementAt(i);
					if (po != null) {
						// Each pair of lines shares a colour. Lines beyond the four colours get 0,
						// which can happen for 107, which keeps adding lines.
						g.setColor((i / 2) < colorpaint.length ? colorpaint[i / 2] : 0);
						g.drawLine(po.x0 / 1000, po.y0 / 1000, po.x1 / 1000, po.y1 / 1000, false);
						if (po.is2Line)
							g.drawLine(po.x0 / 1000 + 1, po.y0 / 1000, po.x1 / 1000 + 1, po.y1 / 1000, false);
					}
				}
				break;

			case 42:
				this.fraImgEff.drawFrameEffectSkill(this.f / 4 % this.fraImgEff.nFrame, this.x, this.y, 0, 3, g);
				// In the second half only the sub image is drawn, rising 2 pixels per tick. With
				// fRemove 23, at f 15 it sits 58 pixels above the centre.
				if (this.f >= fRemove / 2) {
					this.fraImgSubEff.drawFrameEffectSkill(0, this.x, this.y - 50 - (this.f - fRemove / 2) * 2, 0, 3, g);
					break;
				}
				for (int i = 0; i < VecEff.size(); i++) {
					Point point = (Point) VecEff.elementAt(i);
					g.setColor(-1);

					if (point.frame == 1) {
						g.setColor(-7309104);
					}
					// fRe 1 shows the spark line. Update toggles it at random each tick.
					if (point.fRe == 1) {
						g.drawLine(this.x + point.x, this.y + point.y, this.x + point.x,
								this.y + point.y - point.limitY, false);
					}
					if (point.frame == 2) {
						g.setColor(-7309104);
						g.drawLine(this.x + point.x + 1, this.y + point.y, this.x + point.x + 1,
								this.y + point.y - point.limitY, false);
					}
				}
				break;

			case 43:
				this.fraImgEff.drawFrameEffectSkill(this.f / 2 % this.fraImgEff.nFrame, this.x, this.y - 10, 0, 3, g);

				for (int i = 0; i < VecEff.size(); i++) {
					Point point = (Point) VecEff.elementAt(i);
					g.setColor(-1);

					if (point.frame == 1) {
						g.setColor(-7309104);
					}
					if (point.fRe == 1) {
						g.drawLine(this.x + point.x, this.y + point.y, this.x + point.x,
								this.y + point.y - point.limitY, false);
					}
					if (point.frame == 2) {
						g.setColor(-7309104);
						g.drawLine(this.x + point.x + 1, this.y + point.y, this.x + point.x + 1,
								this.y + point.y - point.limitY, false);
					}
				}
				break;
			case 72:
				if (fraImgEff == null)
					return;
				// The muzzle image plays only until fRemove; bullets keep being drawn until update
				// removes them.
				if (this.f < fRemove) {
					fraImgSubEff.drawFrameEffectSkill(this.f / 2 % this.fraImgSubEff.nFrame, x, y, 0, 3, g);
				}
				for (int i = 0; i < VecEff.size(); i++) {
					Point_Focus po = (Point_Focus) VecEff.elementAt(i);
					paint_Bullet(g, fraImgEff, po.frame, po.x, po.y, false);
				}
				break;
			case 67:
				if (this.fraImgEff == null)
					return;
				// The launch image stays at the start point, advancing every other tick, while the
				// sub image follows x and y.
				this.fraImgEff.drawFrameEffectSkill(this.f / 2, this.x1000, this.y1000, 0, 3, g);
				if (this.f < fRemove) {
					if (this.fraImgSubEff != null) {
						this.fraImgSubEff.drawFrameEffectSkill(this.f % this.fraImgSubEff.nFrame, this.x, this.y, 0, 3, g);
					}
				}
				break;
			case 30:
				for (int i = 0; i < VecEff.size(); i++) {
					Point po = (Point) VecEff.elementAt(i);
					// Points animate through frames 0 to 3; at f 4 they hold frame 3, and from f 5
					// they are hidden.
					if (po != null && po.f < 5) {
						if (po.f < 4) {
							fraImgEff.drawFrameEffectSkill(po.f % this.fraImgEff.nFrame, po.x / 1000, po.y / 1000,
									0, 3, g);
						} else {
							fraImgEff.drawFrameEffectSkill(3, po.x / 1000, po.y / 1000, 0, 3, g);
						}
					}
				}
				break;
			case 114:
			case 108:
			case 86:
			case 11:
				try {
					if (fraImgEff == null)
						return;
					// Trail puffs show frames 0 to 3, two ticks each.
					for (int i = 0; i < VecSubEff.size(); i++) {
						Point po = (Point) VecSubEff.elementAt(i);
						if (po.f / 2 <= 3)
							fraImgSubEff.drawFrameEffectSkill(po.f / 2, po.x, po.y, 0, 3, g);
					}
					for (int i = 0; i < VecEff.size(); i++) {
						Point po = (Point) VecEff.elementAt(i);
						// A stone is drawn until its impact tick. Its height is po.y +
						// po.vy*f/1000, because update moves only x and vy is scaled by 1000.
						if (this.f < po.f) {

							this.fraImgSub2Eff.drawFrameEffectSkill(CRes.random(2), po.x - 10, po.y + (po.vy * f / 1000) - 13, 0, 3, g);
							fraImgEff.drawFrameEffectSkill(po.v / 2 % fraImgEff.nFrame, po.x, po.y + (po.vy * f / 1000), 0, 3, g);
						}
					}
				} catch (Exception e) {
					removeEff();
				}
				break;
			case 20:
			case 113:
				if (fraImgEff == null)
					return;
				for (int i = 0; i < VecEff.size(); i++) {
					Point po = (Point) VecEff.elementAt(i);
					if (po == null || po.isRemove)
						continue;
					// A falling arrow (dis 0) is drawn as two short slanted lines; once landed
					// (dis 1) it shows two impact frames, and code 113 skips those.
					if (po.dis == 0) {
						if (typeEffect == 20) {
							g.setColor(-5324012);
						} else
							g.setColor(10549488);
						g.drawLine(po.x, po.y, po.x + 6, po.y + 8, false);
						g.drawLine(po.x, po.y, po.x + 5, po.y + 8, false);
					} else if (po.dis == 1 && po.f < 2 && typeEffect != 113) {
						fraImgEff.drawFrameEffectSkill1(po.f, po.x, po.y - po.vy / 2, 0, g);
					}
				}
				break;
			case 21:
				if (fraImgEff == null)
					return;
				// Both arrow images cycle through three frames, two ticks each.
				fraImgEff.drawFrameEffectSkill(f / 2 % 3, x, y, 0, 3, g);
				fraImgSubEff.drawFrameEffectSkill(f / 2 % 3, x, y, 0, 3, g);
				break;

			case 14:
			case 81:
			case 115:
				try {
					if (fraImgEff == null)
						return;
					for (int i = 0; i < VecEff.size(); i++) {
						Point po = (Point) VecEff.elementAt(i);
						// p.f 0 means flying, drawn scaled at its position. After impact p.f
						// counts up and the burst frames rise by 4 + p.f pixels.
						if (po.f == 0) {
							fraImgEff.drawFrameEffectSkill(f % fraImgEff.nFrame, po.x / 1000, po.y / 1000, 0, 3, g);
						} else if (po.f > 0) {
							fraImgSubEff.drawFrameEffectSkill(((po.f - 1) / 2) % fraImgSubEff.nFrame, po.x / 1000,
									po.y / 1000 - 4 - po.f, 0, 3, g);
						}
					}
				} catch (Exception e) {
					removeEff();
				}
				break;
			case 49:
				if (fraImgEff == null)
					return;
				// Launch burst for the first 6 ticks, then trail points, then the impact burst at
				// toX, toY for 6 ticks from fRemove.
				if (f < 6) {
					fraImgSubEff.drawFrameEffectSkill(f / 2, x1000, y1000, 0, 3, g);
				}
				for (int i = 0; i < VecEff.size(); i++) {
					Point po = (Point) VecEff.elementAt(i);
					fraImgEff.drawFrameEffectSkill(po.f % this.fraImgEff.nFrame, po.x, po.y, 0, 3, g);
				}
				if (f >= fRemove && f < fRemove + 6)
					fraImgSubEff.drawFrameEffectSkill((f - fRemove) / 2, toX, toY, 0, 3, g);
				break;
			case 93:
				if (f < 6) {
					fraImgSubEff.drawFrameEffectSkill(f / 2, x, y + objKill.hOne / 2, 0, 33, g);
				}
				for (int i = 0; i < VecEff.size(); i++) {
					Point po = (Point) VecEff.elementAt(i);
					if (f > fRemove)
						continue;
					// Frames ramp 0 to 2 over the first ticks, flicker between random values from
					// CRes.random(2, 4), then ramp down as f nears fRemove.
					idAni = f < 3 ? f : f > fRemove - 3 ? fRemove - f : CRes.random(2, 4);
					fraImgEff.drawFrameEffectSkill(idAni, po.x, po.y, 0, 33, g);
				}
				break;
			case 75:
				if (fraImgEff == null)
					return;
				for (int i = 0; i < VecEff.size(); i++) {
					Point po = (Point) VecEff.elementAt(i);
					if (f > fRemove)
						continue;
					// Like 93, but each frame lasts two ticks.
					idAni = f < 5 ? f / 2 : f > fRemove - 5 ? (fRemove - f) / 2 : CRes.random(2, 4);
					fraImgEff.drawFrameEffectSkill(idAni, po.x, po.y, 0, 33, g);
				}
				break;
			case 25:
				try {
					if (fraImgEff == null)
						return;
					for (int i = 0; i < VecEff.size(); i++) {
						Point po = (Point) VecEff.elementAt(i);
						if (po != null)
							fraImgSubEff.drawFrameEffectSkill(po.f % this.fraImgSubEff.nFrame, po.x, po.y, frameArrow, 3, g);
					}
					if (typeEffect == 25 && f < fRemove) {
						paint_Bullet(g, fraImgEff, frame, x, y, false);
					}
				} catch (Exception e) {
					removeEff();
				}
				break;
			case 22:
			case 31:
			case 88:
				try {
					if (fraImgEff == null)
						return;
					// Only 31 and 88 draw a trail; 22 draws the bullet alone.
					if (typeEffect == 31 || typeEffect == 88) {
						for (int i = 0; i < VecEff.size(); i++) {
							Point po = (Point) VecEff.elementAt(i);
							fraImgSubEff.drawFrameEffectSkill(po.f / 2 % this.fraImgSubEff.nFrame, po.x, po.y,
									frameArrow, 3, g);
						}
					}
					if (f < fRemove) {
						paint_Bullet(g, fraImgEff, frame, x, y, false);
					}
				} catch (Exception e) {
					removeEff();
				}
				break;
			case 50:
				try {
					// The lunge image shows for three ticks, with frameArrow and frame set by
					// create_Monster.
					if (f < 3) {
						if (fraImgEff != null)
							fraImgEff.drawFrameEffectSkill(f % fraImgEff.nFrame, x, y, frameArrow, frame, g);

					}
				} catch (Exception e) {
					removeEff();
				}

				break;
			case 27:
				try {
					for (int i = 0; i < VecEff.size(); i++) {
						Point po = (Point) VecEff.elementAt(i);
						if (po.f < 3) {
							fraImgEff.drawFrameEffectSkill(po.f % this.fraImgEff.nFrame, po.x, po.y, 0, 3, g);
						}
					}
				} catch (Exception e) {
					removeEff();
				}
				break;
			case 28:
				if (fraImgEff == null)
					return;
				fraImgEff.drawFrameEffectSkill(f / 2 % fraImgEff.nFrame, x, y - fraImgEff.frameHeight, 0, 17, g);
				break;
			case 74:
				if (fraImgEff == null)
					return;
				if (f < fRemove)
					fraImgEff.drawFrameEffectSkill(f / 2 % this.fraImgEff.nFrame, x, y + objKill.hOne / 2, 0, 33, g);
				for (int i = 0; i < VecEff.size(); i++) {
					Point_Focus po = (Point_Focus) VecEff.elementAt(i);
					fraImgEff.drawFrameEffectSkill(f / 2 % this.fraImgEff.nFrame, po.x, po.y, frameArrow, 33, g);
				}
				break;
			case 71:
				if (f < 6) {
					fraImgSubEff.drawFrameEffectSkill(f / 2, x, y + objKill.hOne / 2, 0, 33, g);
				}
				for (int i = 0; i < VecEff.size(); i++) {
					Point po = (Point) VecEff.elementAt(i);
					if (f > fRemove)
						continue;
					idAni = f < 3 ? f : f > fRemove - 3 ? fRemove - f : CRes.random(2, 4);
					fraImgEff.drawFrameEffectSkill(idAni, po.x, po.y, 0, 33, g);
					if (f < 6)
						fraImgSubEff.drawFrameEffectSkill(f / 2, po.x, po.y + 10, 0, 33, g);
				}
				break;
			case 94:
				if (f < 0)
					return;
				if (fraImgEff != null && objBeKillMain != null) {
					// nFrame holds the frame for each tick, and update keeps f inside its range.
					fraImgEff.drawFrameEffectSkill(nFrame[f], objBeKillMain.x + 2, objBeKillMain.y + 8, 0, 33, g);
				}
				break;
			case 68:
				try {
					if (f < fRemove) {
						if (this.subType == 0) {
							// subType 0 advances a frame per tick, others every two ticks.
							fraImgEff.drawFrameEffectSkill(this.f, this.x, this.y, 0, 3, g);
						} else {
							fraImgEff.drawFrameEffectSkill(this.f / 2, this.x, this.y, 0, 3, g);
						}
					}
				} catch (Exception e) {
					removeEff();
				}
				break;
			case 69:
				fraImgEff.drawFrameEffectSkill(f / 4 % fraImgEff.nFrame, x, y, 0, 3, g);
				break;
			case 62:
				try {
					if (fraImgEff == null)
						return;
					for (int i = 0; i < VecEff.size(); i++) {
						Point po = (Point) VecEff.elementAt(i);
						if (po.f > 0) {
							paint_Bullet(g, fraImgEff, po.frame, po.x, po.y, false);
						}
					}
				} catch (Exception e) {
					removeEff();
				}

				break;
			case 63:
				try {
					if (fraImgEff == null)
						return;
					for (int i = 0; i < VecEff.size(); i++) {
						Point po = (Point) VecEff.elementAt(i);
						if (po.f > 0) {
							paint_Bullet(g, fraImgEff, po.frame, po.x, po.y, false);

						}
					}
				} catch (Exception e) {
					removeEff();
				}

				break;
			case 101:
				// The sleep icon is raised by the mount height when the target rides one.
				if (this.ispaintsleep) {
					AvMain.imgSleep.drawFrameEffectSkill(this.frameSleep[this.frSleep], this.x - 8,
							this.y - (17 + ((this.objBeKillMain.typeMount != -1) ? this.objBeKillMain.dyMount : 0)), 0,
							33, g);
				}
				break;
			case 102:
				AvMain.imgStun.drawFrameEffectSkill(this.frameStun[this.frStun], this.x, this.y - (this.ystun + ((this.objBeKillMain.typeMount != -1) ? this.objBeKillMain.dyMount : 0)), 0, 33, g);
				break;
			case 103:
				// Twelve sprites on a ring. cos and sin are scaled by 1000 and divided by 1024
				// here, so a radius of 40 appears as about 39 pixels. Shadows are drawn once the
				// delay has run out.
				for (int i = 0; i < arr_R.length; i++) {
					fraImgEff.drawFrameEffectSkill(f / 2 % fraImgEff.nFrame,
							CRes.cos(arr_radian[i]) * arr_R[i] / 1024 + x + 2,
							CRes.sin(arr_radian[i]) * arr_R[i] / 1024 + y - ysai - 20, 0, 3, g);
					if (timedelay <= 0) {
						g.drawImage(MainObject.shadow, CRes.cos(arr_radian[i]) * arr_R[i] / 1024 + x + 2,
								CRes.sin(arr_radian[i]) * arr_R[i] / 1024 + y - 10, 3, false);
					}
				}
				break;
			case 124:
				if (this.fraImgEff == null)
					return;
				this.fraImgEff.drawFrameEffectSkill(this.f / 2 % this.fraImgEff.nFrame, this.x, this.y, 0, 3, g);
				break;
			case 125:
				// size1 lines from x, y toward the sweep point, each shifted 1 pixel by vX1000 or
				// vY1000. The last line uses the accent colour.
				for (int i = 0; i < this.size1; ++i) {
					if (i == this.size1 - 1) {
						g.setColor(720469);
					} else {
						g.setColor(-1);
					}
					g.drawLine(this.x, this.y, this.x1000 + this.vX1000 * i, this.y1000 + this.vY1000 * i, false);
					g.drawLine(this.x - this.vX1000 * i, this.y - this.vY1000 * i, this.x1000 - this.vX1000 * i, this.y1000 - this.vY1000 * i, false);
				}
				break;
			case 106:
				if (this.fraImgEff == null)
					return;
				this.fraImgEff.drawFrameEffectSkill(this.f % this.fraImgEff.nFrame, this.x, this.y, 0, 3, g);
				for (int i = 0; i < this.size1; ++i) {
					if (i == this.size1 - 1) {
						g.setColor(720469);
					} else {
						g.setColor(-1);
					}
					g.drawLine(this.x + this.vX1000 * i, this.y + this.vY1000 * i, this.x1000 + this.vX1000 * i, this.y1000 + this.vY1000 * i, false);
					g.drawLine(this.x - this.vX1000 * i, this.y - this.vY1000 * i, this.x1000 - this.vX1000 * i, this.y1000 - this.vY1000 * i, false);
				}
				for (int i = 0; i < VecEff.size(); i++) {
					Point po = (Point) VecEff.elementAt(i);
					if (po != null)
						fraImgSubEff.drawFrameEffectSkill(po.f % this.fraImgSubEff.nFrame, po.x, po.y, 0, 3, g);
				}
				break;
			case 126:
				for (int i = 0; i < this.size1; ++i) {
					if (i == this.size1 - 1) {
						g.setColor(15771896);
					} else {
						g.setColor(-1);
					}
					g.drawLine(this.x, this.y, this.x1000 + this.vX1000 * i, this.y1000 + this.vY1000 * i, false);
					g.drawLine(this.x - this.vX1000 * i, this.y - this.vY1000 * i, this.x1000 - this.vX1000 * i, this.y1000 - this.vY1000 * i, false);
				}
				break;
			case 110:
			case 109:
				fraImgEff.drawFrameEffectSkill(f / 2 % this.fraImgEff.nFrame, x, y, 0, 3, g);
				break;
			case 87:
				fraImgEff.drawFrameEffectSkill(f / 2 % this.fraImgEff.nFrame, x, y, 0, 3, g);
				break;
			case 56:
				try {
					// subType 10 advances every two ticks, 11 every tick. Other subtypes draw
					// nothing.
					if (subType == 10) {
						fraImgEff.drawFrameEffectSkill(f / 2 % this.fraImgEff.nFrame, x, y + 5, 0, 33, g);
					} else if (subType == 11) {
						fraImgEff.drawFrameEffectSkill(f % this.fraImgEff.nFrame, x, y + 5, 0, 33, g);
					}
				} catch (Exception e) {
					removeEff();
				}

				break;
			case 57:
			case 70:
				try {
					// Lines are drawn newest first. colorpaint has 12 entries to match the 12
					// lines of each burst.
					for (int i = VecEff.size() - 1; i >= 0; i--) {
						Line po = (Line) VecEff.elementAt(i);
						if (po == null || po.f >= 6)
							continue;
						g.setColor(colorpaint[i]);
						g.drawLine(po.x0 / 1000, po.y0 / 1000, po.x1 / 1000, po.y1 / 1000, false);
						if (po.is2Line)
							g.drawLine(po.x0 / 1000 + 1, po.y0 / 1000 + 1, po.x1 / 1000 + 1, po.y1 / 1000, false);
					}
				} catch (Exception e) {
					removeEff();
				}
				break;
			case 34:
				try {
					if (fraImgEff == null)
						return;
					for (int i = 0; i < VecEff.size(); i++) {
						Point po = (Point) VecEff.elementAt(i);
						// The dash image flips when moving left.
						int flipx = po.vx < 0 ? 2 : 0;
						fraImgEff.drawFrameEffectSkill(po.f % this.fraImgEff.nFrame, po.x, po.y, flipx, 3, g);
						if (po.f % 3 != 2 && objBeKillMain != null)
							fraImgSubEff.drawFrameEffectSkill(po.f % this.fraImgSubEff.nFrame, objBeKillMain.x,
									objBeKillMain.y - objBeKillMain.hOne / 2, 0, 3, g);
					}
				} catch (Exception e) {
					removeEff();
				}
				break;
			case 58:
				try {
					// In the first two ticks the column grows from the camera top: half the height
					// at f 0, full at f 1.
					if (f < 2) {
						g.setColor(-1);
						g.fillRect(x - 9, GameScreen_2.cameraMain.yCam, 18, ((y - GameScreen_2.cameraMain.yCam) / 2) * (f + 1), false);
						g.setColor(-7309104);
						g.fillRect(x - 10, GameScreen_2.cameraMain.yCam, 2, ((y - GameScreen_2.cameraMain.yCam) / 2) * (f + 1), false);
						g.fillRect(x + 9, GameScreen_2.cameraMain.yCam, 2, ((y - GameScreen_2.cameraMain.yCam) / 2) * (f + 1), false);
					} else if (f < 8) {
						g.setColor(-1);
						g.fillRect(x - 9 + ((f - 2) / 2) * 3, GameScreen_2.cameraMain.yCam, 18 - ((f - 2) / 2) * 6, y - GameScreen_2.cameraMain.yCam, false);
						g.setColor(-7309104);
						g.fillRect(x - 10 + ((f - 2) / 2) * 3, GameScreen_2.cameraMain.yCam, 2, y - GameScreen_2.cameraMain.yCam, false);
						g.fillRect(x + 9 - ((f - 2) / 2) * 3, GameScreen_2.cameraMain.yCam, 2, y - GameScreen_2.cameraMain.yCam, false);
					}
					// The impact frames 3 onward advance every three ticks from f 2 to f 10.
					if (f > 1 && f < 11)
						fraImgEff.drawFrameEffectSkill(3 + (f - 2) / 3, x, y + 5, 0, 33, g);
					for (int i = 0; i < VecEff.size(); i++) {
						Point po = (Point) VecEff.elementAt(i);
						fraImgSubEff.drawFrameEffectSkill((f < 8 ? 0 : 1), po.x, po.y + 4, 0, 33, g);
					}
				} catch (Exception e) {
					removeEff();
				}
				break;
			case 83:
			case 41:
				try {
					for (int i = 0; i < VecEff.size(); i++) {
						Point po = (Point) VecEff.elementAt(i);
						fraImgEff.drawFrameEffectSkill(po.f % this.fraImgEff.nFrame, po.x, po.y, 0, 3, g);
					}
				} catch (Exception e) {
					removeEff();
				}
				break;
			case 59:
				try {
					if (fraImgEff == null)
						return;
					// The projectile flies until fRemove, then the impact plays at toX, toY for 6
					// ticks.
					if (f < fRemove) {
						fraImgEff.drawFrameEffectSkill(f / 2 % fraImgEff.nFrame, x, y, 0, 3, g);
					} else {
						fraImgSubEff.drawFrameEffectSkill((f - fRemove) / 2 % this.fraImgSubEff.nFrame, toX, toY, 0, 3, g);
					}
				} catch (Exception e) {
					removeEff();
				}
				break;
			case 47:
				try {
					for (int i = 0; i < VecEff.size(); i++) {
						Point po = (Point) VecEff.elementAt(i);
						// Each spike shows from its fRe tick for fRemove - 3 ticks, so the spikes
						// appear in a staggered order.
						if (po == null || f < po.fRe || f > fRemove - 3 + po.fRe)
							continue;
						fraImgEff.drawFrameEffectSkill(po.frame, po.x / 1000, po.y / 1000, po.dis, 33, g);
						fraImgSubEff.drawFrameEffectSkill((f / 3 + po.fRe) % this.fraImgSubEff.nFrame, po.x / 1000,
								po.y / 1000 + 4, po.dis, 33, g);
					}
				} catch (Exception e) {
					removeEff();
				}
				break;
			case 90:
				paint_Ice_Nova_Effect(g);
				break;
			case 91:
				paint_Poison_Nova_Effect(g);
				break;
			case 46:
				try {
					if (fraImgEff == null)
						return;
					if (f < 3) {
						if (objBeKillMain != null)
							fraImgEff.drawFrameEffectSkill(f % this.fraImgEff.nFrame, toX, toY - objBeKillMain.hOne / 2, 0, 3, g);
					} else
						fraImgSubEff.drawFrameEffectSkill(f / 2 % this.fraImgSubEff.nFrame, toX, toY + 5,
								CRes.random(2) == 0 ? 0 : 2, 33, g);
				} catch (Exception e) {
					removeEff();
				}
				break;
			case 51:
				try {
					if (fraImgEff == null)
						return;
					if (f < fRemove) {
						fraImgEff.drawFrameEffectSkill(f % fraImgEff.nFrame, x, y, 0, 3, g);
						if (this.f > 8) {
							int len = fRemove - this.f;
							if (len < 1)
								len = 1;
							for (int i = 0; i < len; i++) {
								if (i == len - 1)
									g.setColor(-65536);
								else
									g.setColor(-1);
								g.drawLine(x + vX1000 * i, y + vY1000 * i, x1000 + vX1000 * i,
										y1000 + vY1000 * i, false);
								g.drawLine(x - vX1000 * i, y - vY1000 * i, x1000 - vX1000 * i,
										y1000 - vY1000 * i, false);
							}
						}
					}
					for (int i = 0; i < VecEff.size(); i++) {
						Point po = (Point) VecEff.elementAt(i);
						if (po == null)
							continue;
						fraImgSubEff.drawFrameEffectSkill(po.f % this.fraImgSubEff.nFrame, po.x, po.y, 0, 3, g);
					}
				} catch (Exception e) {
					removeEff();
				}
				break;
			case 6:
				try {
					// Drawn only on even game ticks, which makes the triangles flicker.
					if (GameCanvas.gameTick % 2 != 0)
						break;
					if (mTamgiac == null || mTamgiac.length <= 0)
						break;
					for (int i = 0; i < mTamgiac.length; i++) {
						g.setColor(colorpaint[i / 2]);
						// Every triangle shares its apex with the centre.
						g.fillTriangle(x1000 / 1000, y1000 / 1000, mTamgiac[i][0] / 1000,
								mTamgiac[i][1] / 1000, mTamgiac[i][2] / 1000, mTamgiac[i][3] / 1000, false);
					}
				} catch (Exception e) {
					removeEff();
				}
				break;
			case 0:
			case 1:
			case 80:
				if (fraImgEff == null)
					return;
				fraImgEff.drawFrameEffectSkill(f / 2 % this.fraImgEff.nFrame, x, y, 0, 3, g);
				break;
			case 23:
				try {
					if (fraImgEff == null)
						return;
					for (int i = 0; i < VecEff.size(); i++) {
						Point po = (Point) VecEff.elementAt(i);
						paint_Bullet(g, fraImgEff, frame, po.x, po.y, false);
					}
				} catch (Exception e) {
					removeEff();
				}
				break;
			case 76:
				try {
					if (fraImgEff == null)
						return;
					if (f < 6) {
						fraImgSubEff.drawFrameEffectSkill(f / 2 % this.fraImgSubEff.nFrame, x, y, 0, 3, g);
					}
					for (int i = 0; i < VecEff.size(); i++) {
						Point po = (Point) VecEff.elementAt(i);
						fraImgEff.drawFrameEffectSkill(CRes.random(3), (po.x / 1000) + CRes.random_Am_0(5),
								(po.y / 1000) + CRes.random_Am_0(5), 0, 3, g);
					}
				} catch (Exception e) {
					removeEff();
				}

				break;
			case 40:
				try {
					if (fraImgEff == null)
						return;
					for (int i = 0; i < VecEff.size(); i++) {
						Point po = (Point) VecEff.elementAt(i);
						if (po == null)
							continue;
						// Blades are drawn one step ahead of their stored point, scaled down by
						// 1000.
						int xPaint = (po.x + po.vx) / 1000;
						int yPaint = (po.y + po.vy) / 1000;
						// The image alternates every two ticks.
						if (f / 2 % 2 == 0) {
							paint_Bullet(g, fraImgEff, po.frame, xPaint, yPaint, false);
						} else {
							paint_Bullet(g, fraImgSub2Eff, po.frame, xPaint, yPaint, false);
						}
					}
					for (int i = 0; i < VecSubEff.size(); i++) {
						Point po = (Point) VecSubEff.elementAt(i);
						fraImgSubEff.drawFrameEffectSkill(f % fraImgSubEff.nFrame, po.x / 1000, po.y / 1000, 0, 3, g);

					}
				} catch (Exception e) {
					removeEff();
				}
				break;
			case 52:
				try {
					if (fraImgEff == null)
						return;

					fraImgEff.drawFrameEffectSkill(f / 2 % this.fraImgEff.nFrame, toX, toY, CRes.random(2) == 0 ? 0 : 2, 33,
							g);
					for (int i = 0; i < VecEff.size(); i++) {
						Point po = (Point) VecEff.elementAt(i);
						fraImgSubEff.drawFrameEffectSkill(po.f / 2 % this.fraImgSubEff.nFrame, po.x, po.y, 0, 3, g);
					}
				} catch (Exception e) {
					removeEff();
				}
				break;
			case 55:
				try {
					if (fraImgEff == null)
						return;
					if (f < 6) {
						fraImgEff.drawFrameEffectSkill(f / 2, toX, toY, 0, 3, g);
					}
					for (int i = 0; i < VecEff.size(); i++) {
						if (i >= VecEff.size())
							continue;
						Line po = (Line) VecEff.elementAt(i);
						g.setColor(-7);
						// idColor 1 gets the second colour. Doubled lines are drawn offset up and
						// right in a third colour.
						if (po.idColor == 1)
							g.setColor(-462656);

						g.drawLine(po.x0, po.y0, po.x1, po.y1, false);
						if (po.is2Line) {
							g.setColor(-466864);
							g.drawLine(po.x0 + 1, po.y0 - 1, po.x1 + 1, po.y1 - 1, false);
						}
					}
				} catch (Exception e) {
					removeEff();
				}
				break;
			case 54:
				try {
					if (fraImgEff == null)
						return;
					fraImgEff.drawFrameEffectSkill(f / 2 % this.fraImgEff.nFrame, toX, toY, CRes.random(2) == 0 ? 0 : 2, 33,
							g);
					for (int i = 0; i < VecEff.size(); i++) {
						Point po = (Point) VecEff.elementAt(i);
						fraImgSubEff.drawFrameEffectSkill(po.f / 2 % this.fraImgSubEff.nFrame, po.x, po.y, 0, 3, g);
					}
				} catch (Exception e) {
					removeEff();
				}
				break;
			case 26:
				try {
					if (fraImgEff == null)
						return;
					for (int i = 0; i < VecEff.size(); i++) {
						Point po = (Point) VecEff.elementAt(i);
						if (po.f < 7) {
							fraImgEff.drawFrameEffectSkill(po.f / 2 % fraImgEff.nFrame, po.x, po.y, 0, 3, g);
						}
					}
					// The impact burst plays for 6 ticks after fRemove.
					if (f >= fRemove && f <= fRemove + 5) {
						fraImgSubEff.drawFrameEffectSkill((f - fRemove) / 2 % fraImgSubEff.nFrame, toX, toY - 5, 0, 3, g);
					}
				} catch (Exception e) {
					removeEff();
				}
				break;
			case 61:
			case 77:
				if (fraImgEff == null)
					return;
				for (int i = 0; i < VecEff.size(); i++) {
					Point po = (Point) VecEff.elementAt(i);
					// A drop stops drawing at its impact tick, stored in po.f.
					if (f >= po.f)
						continue;
					for (int j = 0; j < po.vecEffPoint.size(); j++) {
						Point po1 = (Point) po.vecEffPoint.elementAt(j);
						if (po1.dis == 1) {
							// Debris falls with the drop's scaled vy, so it stays level with it.
							fraImgSub2Eff.drawFrameEffectSkill(0, po1.x, po1.y + (po.vy * f / 1000), 0, 3, g);
						} else
							fraImgSubEff.drawFrameEffectSkill(po1.frame, po1.x, po1.y + (po.vy * f / 1000), 0, 3, g);
					}
					fraImgEff.drawFrameEffectSkill(po.dis, po.x, po.y + (po.vy * f / 1000), 0, 3, g);
				}
				break;
			case 73:
				try {
					if (fraImgEff == null)
						return;
					for (int i = 0; i < VecSubEff.size(); i++) {
						Point po = (Point) VecSubEff.elementAt(i);
						fraImgSubEff.drawFrameEffectSkill(po.f / 2 % this.fraImgSubEff.nFrame, po.x, po.y,
								frameArrow, 3, g);

					}
					for (int i = 0; i < VecEff.size(); i++) {
						Point po = (Point) VecEff.elementAt(i);
						if (po.f > 0) {
							paint_Bullet(g, fraImgEff, po.frame, po.x, po.y, false);
						}
					}
				} catch (Exception e) {
					removeEff();
				}
				break;
			case 112:
				try {
					for (int i = 0; i < VecEff.size(); i++) {
						Point po = (Point) VecEff.elementAt(i);
						if (po == null || f < po.fRe || f > fRemove - 3 + po.fRe)
							continue;

						// Only the sub image is drawn for 112, with the same stagger as 47.
						fraImgSubEff.drawFrameEffectSkill((f / 3 + po.fRe) % this.fraImgSubEff.nFrame, po.x / 1000,
								po.y / 1000 + 4, po.dis, 33, g);
					}
				} catch (Exception e) {
					removeEff();
				}
				break;
			default:
				break;
			}
		} catch (Exception e) {
			removeEff();
		}
		test = 0;
	}

    /**
     * One tick. f and subf advance first, so comparisons below see the new f. An exception in a
     * branch logs the type and tick and removes the effect. super.update runs after the branch.
     */
    @Override
    public void update() {
        f++;
        subf++;
        try {
            // Keeps the target's centre for branches that spawn hit effects on it.
            if (objBeKillMain != null) {
                xEff = objBeKillMain.x;
                yEff = objBeKillMain.y - objBeKillMain.hOne / 2;
            }

            // The timed damage tick. On J2ME in a house map no numbers are added, but the fire
            // sound still plays.
            if (f == timeAddNum && timeAddNum > 0) {
                boolean canAdd = true;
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
                    // Ends within 8 pixels of the end point or at the flight length, with an end
                    // burst for 22 and 38.
                    if (MainObject.getDistance(x, y, toX, toY) <= 8 || f >= fRemove) {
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
                    // These types end exactly at fRemove.
                    if (f >= fRemove) removeEff();
                    break;
                case 59:
                    // Lingers 6 ticks past fRemove so paint can play the impact frames.
                    if (f >= fRemove + 6) removeEff();
                    break;
                case 67:
                    if (f > 7 && f >= fRemove)
                        removeEff();
                    break;
                case 11:
                case 86:
                case 108:
                case 114: {
                    // lock stays true only if every stone has passed its impact tick. Then the
                    // effect ends once the trail has faded.
                    boolean lock = true;
                    for (int i = 0; i < VecEff.size(); i++) {
                        Point p = (Point) VecEff.elementAt(i);
                        // On its impact tick each stone spawns its bursts once. Code 11 also
                        // shakes the screen, and code 114 uses other bursts.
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
                            // Moves the stone sideways. With chance set by CRes.random(2), it
                            // leaves a trail puff at the previous position.
                            p.x += p.vx;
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
                        // A puff fades after 8 ticks, but only when paint is not running.
                        if (p.f / 2 > 3) {
                            if (test == 0) {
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
                        // Shards fly until fRemove, or until they hit tile -1 or 1 or leave the
                        // screen. For 81 that check starts after tick 6.
                        if (p.f == 0) {
                            if (f >= fRemove) {
                                p.f = 1;
                            } else {
                                p.x += p.vx;
                                p.y += p.vy;
                                if (typeEffect == 14 || typeEffect == 115 || f > 6) {
                                    int id = GameCanvas.loadmap.getTile(p.x / 1000, p.y / 1000);
                                    if (id == -1 || id == 1 || !isInScreen(p.x / 1000, p.y / 1000, fraImgEff.frameWidth, fraImgEff.frameHeight)) {
                                        p.f = 1;
                                    }
                                }
                            }
                            lock = false;
                        } else if (p.f > 0) {
                            p.f++;
                            // When the burst passes the sub image's frame count, the shard is
                            // dropped.
                            if ((p.f - 1) / 2 >= fraImgSubEff.nFrame) {
                                p.f = -1;
                                VecEff.removeElement(p);
                                i--;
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
                        // Arrows fly until their f reaches fRe, the flight length from
                        // create_Speed. They then switch to impact mode, and some spawn a splash.
                        if (p.dis == 0) {
                            p.update();
                            if (p.f >= p.fRe) {
                                p.dis = 1;
                                p.f = 0;
                                if (!GameCanvas.lowGraphic && CRes.random(4) == 0)
                                    GameScreen_2.addEffectEndKill(typeEffect == 20 ? 24 : 10, p.x, p.y);
                            }
                        } else if (p.dis == 1) {
                            // Impact frames last two ticks before the arrow is dropped.
                            p.f++;
                            if (p.f >= 2 && test == 0) {
                                VecEff.removeElement(p);
                                i--;
                            }
                        }
                    }
                    // New arrows spawn each tick until fRemove; low graphics spawns every other
                    // tick. After that the effect waits for the list to empty.
                    if (f < fRemove) {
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
                        // Each pellet ends when its f reaches its flight length.
                        p.update();
                        if (p.f >= p.fRe) {
                            VecEff.removeElement(p);
                            i--;
                        }
                    }
                    // Ends after the last pellet, with a hit burst at the target.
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
                    // Impact bursts appear on the arrival tick.
                    if (f == fRemove && objBeKillMain != null) {
                        if (typeEffect == 25) {
                            GameScreen_2.addEffectEndKill(10, toX, toY);
                            GameScreen_2.addEffectEndKill(15, toX, toY + objBeKillMain.hOne / 4);
                        } else {
                            GameScreen_2.addEffectEndKill(4, toX, toY);
                            GameScreen_2.addEffectEndKill(14, toX, toY + objBeKillMain.hOne / 4);
                        }
                    }
                    // A trail puff is added at the current position each tick while flying. Puffs
                    // are dropped after 3 ticks.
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
                        // Puffs last 7 ticks. One is added each tick until fRemove, and the screen
                        // shakes the tick after.
                        p.f++;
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
                        if (f == fRemove + 1) {
                            if (typeEffect == 26)
                                LoadMap.timeVibrateScreen = 103;
                        }
                        // Ends 5 ticks after arrival once the puffs are gone.
                        if (VecEff.size() == 0 && f > fRemove + 5) {
                            removeEff();
                        }
                    }
                    break;
                case 27:
                    // Dash: afterimages last 3 ticks and are laid 10 pixels above the path each
                    // tick.
                    for (int i = 0; i < VecEff.size(); i++) {
                        Point p = (Point) VecEff.elementAt(i);
                        p.f++;
                        if (p.f >= 3) {
                            VecEff.removeElement(p);
                            i--;
                        }
                    }
                    if (f < fRemove) {
                        // The first tick spawns a burst and moves the caster with setSendMove.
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
                            // At arrival the caster takes the attack pose unless it is already in
                            // Action 3 or 4.
                            if (f == fRemove) {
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
                            // The caster becomes visible again once the dash is over.
                            if (objKill.isTanHinh) {
                                objKill.isTanHinh = false;
                            }
                            if (VecEff.size() == 0) {
                                if (objKill.Action == 2) {
                                    f = 0;
                                    objKill.Action = 0;
                                }
                                removeEff();
                                // Tile type 2 marks the caster as in water at its new position.
                                if (GameCanvas.loadmap.getTile(objKill.x, objKill.y) == 2) {
                                    objKill.isWater = true;
                                } else objKill.isWater = false;
                            }
                        }
                    }
                    // Hit burst on the target at the damage tick.
                    if (f == timeAddNum && objBeKillMain != null) {
                        GameScreen_2.addEffectEndKill(5, objBeKillMain.x, objBeKillMain.y - objBeKillMain.hOne / 2);
                    }
                    break;
                case 28:
                    if (f >= fRemove) removeEff();
                    // The impact burst spawns on the first tick, with a splash if the point is in
                    // water.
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
                        // All lines are dropped when the burst ends, unless paint is running.
                        if (f >= fRemove && test == 0) {
                            VecEff.removeElement(l);
                            i--;
                        }
                    }
                    if (f >= fRemove && test == 0) {
                        // New bursts are created until timeRemove has elapsed since the effect was
                        // made.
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
                        if (p.f < 5) {
                            // Points accelerate by a fifth each tick. An inward speed of 4000
                            // becomes 4800, then 5760.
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
                    // Once all points are gone, a new ring starts until timeRemove has elapsed.
                    if (VecEff.size() == 0) {
                        if (GameCanvas.timeNow - time > timeRemove) {
                            removeEff();
                        } else {
                            create_Star_Point_In();
                        }
                    }
                    break;
                case 31:
                    // The trail starts on tick 2 and sits one step behind the projectile.
                    if (f < fRemove && f > 1) {
                        Point p = new Point();
                        p.x = x - vx;
                        p.y = y - vy;
                        VecEff.addElement(p);
                    } else if (VecEff.size() == 0 && f >= fRemove) {
                        removeEff();
                    }
                    // Impact bursts spawn on the arrival tick.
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
                        // Each slash lives 3 ticks.
                        p.update();
                        if (p.f >= 3) {
                            VecEff.removeElement(p);
                            i--;
                        }
                    }
                    // At tick 3 a second slash comes from the opposite side of the target.
                    if (f == 3 && objBeKillMain != null) {
                        create_2Kiem_Lv4(180, objBeKillMain);
                    }
                    // At tick 6 the combo moves to the next live target and f restarts at 0. With
                    // no targets left, f jumps to 56, one tick before fRemove, which ends the
                    // combo.
                    if (f == 6) {
                        if (objKill != null) {
                            indexSound = 9;
                            if (objKill == GameScreen_2.player) {
                                mSound.playSound(indexSound, mSound.volumeSound);
                            } else GameScreen_2.addSoundEff(indexSound);
                        }
                        // For example, with three targets indexLan visits 1 and 2, then reaches 3
                        // and the combo ends.
                        if (indexLan >= vecObjBeKill.size()) {
                            f = 56;
                        } else {
                            // jump to the next living target in the list
                            MainObject objB;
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
                    // On the tick before the end the caster turns around, takes the attack pose
                    // and becomes visible.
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
                    // The local player returns to the spot recorded at the start, and the new
                    // position is sent through GlobalService.
                    if (f >= fRemove && VecEff.size() == 0) {
                        removeEff();
                        if (objKill != null && objKill.Action == 2) {
                            f = 0;
                            objKill.Action = 0;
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
                    // For the first 4 ticks the blades follow a moving target, re-centred and
                    // turned 5 degrees each time it moves.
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
                            // Afterwards the blades halve their speed every third tick. After tick
                            // 7 they are cleared and a burst marks the target.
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
                        // The sub points vanish after tick 16, which also ends the effect.
                        if (f > 16) {
                            VecSubEff.removeAllElements();
                            removeEff();
                        }
                    }
                    break;
                case 41:
                    // Moves the XP orb and adds a trail point each tick. Trail points fade after 5
                    // ticks.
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
                    // Follows the caster. On the first tick it also starts the code-43 effect.
                    if (objKill != null) {
                        x = objKill.x;
                        y = objKill.y;
                    }
                    if (f == 0 && objKill != null)
                        GameScreen_2.addEffectKill(43, objKill.ID, objKill.typeObject, vecObjBeKill);
                    if (f >= fRemove)
                        removeEff();
                    // At half-time a burst appears on the caster.
                    if (f == fRemove / 2) {
                        GameScreen_2.addEffectEndKill(21, x, y);
                    }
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
                        // While the target moves more than 2 pixels, a trail puff is sometimes
                        // left at its old position.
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
                        // A splash appears under each spike on the tick it shows.
                        if (f == p.fRe) {
                            GameScreen_2.addEffectEndKill(26, p.x / 1000, p.y / 1000 - 5);
                        }
                    }
                    if (f >= fRemove) removeEff();
                    break;
                case 49:
                    for (int i = 0; i < VecEff.size(); i++) {
                        Point p = (Point) VecEff.elementAt(i);
                        // Trail puffs last 5 ticks.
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
                        // Ends 6 ticks after arrival, once the puffs are gone.
                        if (VecEff.size() == 0 && f >= fRemove + 6) {
                            removeEff();
                        }
                    }
                    break;
                case 50:
                    if (f >= 6) removeEff();
                    if (f == -1 || f >= 6) return;
                    // shake the caster forth and back
                    if (objKill != null) {
                        // create_Monster stored a lunge of plus or minus vMax in x1000 and y1000.
                        // For 3 ticks it is added to the caster, then subtracted for 3, so facing
                        // 3 with vMax 5 moves it 15 pixels out and back.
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
                        // On tick 8 the beam is aimed. Facing 0 or 1 spreads the parallel lines
                        // sideways, facing 2 or 3 spreads them vertically.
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
                                // The beam reaches the largest of 320, the screen height and the
                                // screen width, so on a 480-pixel-wide screen it is 480 pixels
                                // long.
                                int range = 320;
                                if (range < GameCanvas.h) range = GameCanvas.h;
                                if (range < GameCanvas.w) range = GameCanvas.w;
                                x1000 = x + CRes.cos(aim) * range / 1000;
                                y1000 = y + CRes.sin(aim) * range / 1000;
                                toX = objBeKillMain.x;
                                toY = objBeKillMain.y - objBeKillMain.hOne / 2;
                            }
                        }
                        // After tick 8 a spark appears near the target every third tick. Sparks
                        // last 4 ticks.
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
                    // While the target moves more than 2 pixels, a puff is sometimes left at its
                    // old spot, and the burst follows the target.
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
                        // On tick 1 every recorded point spawns its burst set and the screen
                        // shakes.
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
                        // A streak is dropped once its f passes its own fRe.
                        if (l.f > l.fRe) {
                            VecEff.removeElement(l);
                            i--;
                        }
                    }
                    if (f >= fRemove) {
                        if (VecEff.size() == 0) removeEff();
                        break;
                    }
                    // Streaks cover about 20 pixels, or half the target's height while it is
                    // alive.
                    int max = 20;
                    if (objBeKillMain != null && !objBeKillMain.isRemove && !objBeKillMain.isStop && objBeKillMain.Action != 4) {
                        toX = objBeKillMain.x;
                        toY = objBeKillMain.y - objBeKillMain.hOne / 2;
                        max = objBeKillMain.hOne / 2;
                    }
                    // Two to four new streaks per tick, each moving along its own axis.
                    int num = CRes.random(2, 4);
                    for (int i = 0; i < num; i++) {
                        int vl = CRes.random(10, 24);
                        int vt = CRes.random_Am_0(15);
                        int v = CRes.random_Am(6, 12);
                        Line l = new Line();
                        // Facing 2 or 3 gives horizontal streaks, others vertical ones.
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
                    // Holds the caster in Action 2 and stops its motion while the buff plays.
                    if (objKill != null && objKill.Action != 4) {
                        objKill.Action = 2;
                        objKill.vx = objKill.vy = 0;
                    }
                    for (int i = 0; i < VecEff.size(); i++) {
                        Line l = (Line) VecEff.elementAt(i);
                        // Updated twice per tick, with speed growing by a fifth each time.
                        l.update();
                        l.update();
                        l.vx += l.vx / 5;
                        l.vy += l.vy / 5;
                        // Once any line reaches f 6, the whole burst is cleared.
                        if (l.f >= 6 && test == 0) {
                            VecEff.removeAllElements();
                            i--;
                        }
                    }
                    // A new burst starts until timeRemove has elapsed.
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
                            // Every third tick two drops start above the camera top, aligned to a
                            // 30-pixel grid so they land on y. With the camera at 0 and y 95,
                            // yStart is -25.
                            int yStart = GameScreen_2.cameraMain.yCam + (y - GameScreen_2.cameraMain.yCam) % 30 - 30;
                            for (int i = 0; i < 2; i++) {
                                Point p = new Point();
                                p.x = x;
                                p.y = i * 3 + yStart;
                                p.vy = 30;
                                VecEff.addElement(p);
                            }
                        }
                        if (f >= fRemove - 3) {
                            if (objKill != null) {
                                // The caster's visibility toggles during the last three ticks, so
                                // it blinks.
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
                        // Drops are removed once they pass y.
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
                    // Every recorded target spot bursts on the first tick.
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
                        // Debris moves sideways with its drop.
                        for (int j = 0; j < p.vecEffPoint.size(); j++) {
                            Point p1 = (Point) p.vecEffPoint.elementAt(j);
                            p1.x += p.vx;
                        }
                        // Each drop shakes the screen, plays a sound and spawns bursts on its
                        // impact tick.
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
                    // The effect ends once every drop has landed.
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
                    // Every third tick, while active, a muzzle flash appears 20 pixels ahead of
                    // the caster and six pellets are fired.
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
                    // Every fifth tick a hit burst appears on the target, if it is still within 30
                    // pixels of the aim point.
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
                        // With no target the volley skips to its end.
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
                            // One bullet per tick toward toX, toY; a flash appears every third
                            // tick.
                            create_Sung_DAY_DAN(toX, toY);
                        }
                    }
                    if (f % 5 == 4 && f < fRemove && objBeKillMain != null) {
                        GameScreen_2.addEffectEndKill(7, toX, toY + objBeKillMain.hOne / 4);
                    }
                    break;
                case 65:
                    for (int i = 0; i < vecObjBeKill.size(); i++) {
                        Object_Effect_Skill obj = (Object_Effect_Skill) vecObjBeKill.elementAt(i);
                        // Each live target gets a code-88 effect from the caster, carrying the
                        // record's hp values, then this effect ends.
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
                            // Each live target gets a code-10 effect and a burst, then this effect
                            // ends.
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
                        // A dying target ends the marker; otherwise the marker follows it.
                        if (objBeKillMain.Action == 4) {
                            f = fRemove;
                        } else {
                            x = objBeKillMain.x;
                            if (subType == 0) y = objBeKillMain.y - objBeKillMain.hOne / 2;
                            else y = objBeKillMain.y - objBeKillMain.hOne - 8;
                        }
                    }
                    break;
                case 72:
                case 74:
                    for (int i = 0; i < VecEff.size(); i++) {
                        Point_Focus p = (Point_Focus) VecEff.elementAt(i);
                        // Each bullet stops at its flight length, with a hit burst.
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
                        // Trail puffs fade after 8 ticks. A new one is added behind every bullet
                        // from its second tick.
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
                    // Every 4 ticks the next live target is shot and f resets to 0, so fRemove is
                    // reached only after the list runs out.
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
                        // Sparks fly until a solid tile or the screen edge.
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
                    // On the first tick every target gets a code-12 effect, and null records are
                    // dropped from the list.
                    if (f == 0) {
                        for (int i = 0; i < vecObjBeKill.size(); i++) {
                            Object_Effect_Skill obj = (Object_Effect_Skill) vecObjBeKill.elementAt(i);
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
                        // For 10 ticks the mark hovers 70 pixels above the target. After that vy
                        // grows, and the target is held and put into Action 3 after tick 12.
                        if (f < fRemove) {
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
                            // At fRemove the target is set to Action 4 with hp 0 and a death burst
                            // appears.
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
                    // Lines drop once their f reaches fRe.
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
                        // While the target is alive the lines follow it, and new ones spawn every
                        // other game tick until timeRemove has elapsed.
                        if (timeRemove > 0 && GameCanvas.timeNow - time >= timeRemove) {
                            removeEff();
                            break;
                        }
                        if (GameCanvas.gameTick % 2 == 0)
                            create_Line_NHANBAN_LV2();
                        break;
                    }
                    // If the target is gone, the effect lingers up to 20 ticks.
                    if (f > 20) removeEff();
                    break;
                case 87:
                    if (objBeKillMain != null && !objBeKillMain.isRemove && objBeKillMain.Action != 4 && !objBeKillMain.isStop) {
                        x = objBeKillMain.x;
                        y = objBeKillMain.y - objBeKillMain.hOne / 2;
                        // Follows the target's centre until timeRemove runs out, or lingers 20
                        // ticks once the target is gone.
                        if (timeRemove > 0 && GameCanvas.timeNow - time >= timeRemove)
                            removeEff();
                    } else if (f > 20) {
                        removeEff();
                    }
                    break;
                case 88:
                    // Steers the bolt, updates its image, and bursts at the target on the arrival
                    // tick.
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
                    // Ends by setting the flags directly, without clearing the lists or calling
                    // addNum as removeEff would.
                    if (VecEff.size() == 0 && f > fRemove) {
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
                    if (nFrame == null)
                        nFrame = new byte[]{0, 0, 0, 1, 1, 1, 2, 2, 2, 3, 3, 3};
                    // Past the last entry, f drops back to 6, so the last two frames loop.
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
                    // A burst appears on the target on the arrival tick.
                    if (f == fRemove) {
                        if (objBeKillMain != null)
                            GameScreen_2.addEffectEndKill(45, objBeKillMain.x, objBeKillMain.y - 20);
                    }
                    break;
                case 97:
                    if (f >= fRemove && VecEff.size() == 0) removeEff();
                    if (f < fRemove) {
                        // On tick 8 the tower beam is aimed and bursts appear on the target's
                        // ground point, which the paint uses as the beam end.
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
                    // Trail points start on tick 2 behind the fireball, and three bursts appear on
                    // impact.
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
                    // A hit burst appears on the target on the arrival tick.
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
                    // Cycles the sleep frames and counts down the icon delay.
                    frSleep++;
                    if (frSleep > frameSleep.length - 1) frSleep = 0;
                    if (delay >= 0) {
                        delay--;
                    }
                    if (delay < 0) {
                        ispaintsleep = true;
                    }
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
                    // After the delay the ring spreads by r/2 per tick while r halves, and the
                    // sprites turn 5 degrees per tick, wrapping at 360.
                    if (timedelay >= 0)
                        timedelay--;
                    if (timedelay <= 0) {
                        ysai = 10;
                        for (int i = 0; i < arr_R.length; i++) {
                            arr_R[i] += r / 2;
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
                    // The sweep point lies on radius R at the current angle. cos and sin are
                    // scaled by 1000, and dividing by 1024 gives close to R pixels.
                    x1000 = CRes.cos(angle) * R / 1024 + x;
                    y1000 = CRes.sin(angle) * R / 1024 + y;
                    Point p = new Point();
                    p.x = x1000;
                    p.y = y1000;
                    VecEff.addElement(p);
                    // The angle rises 20 per tick and stops at 180, which it reaches after 9
                    // ticks. From then on size1 drops by one per tick, so four lines end the
                    // effect 4 ticks later.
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
                    // R is replaced by a coordinate: y plus sin(60) times the range between 60 and
                    // 120 degrees, otherwise x plus the range.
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
                    // The caster faces 3 while the angle is between 0 and 90, otherwise 2.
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
                    if (MainObject.getDistance(objBeKillMain.x, objBeKillMain.y, GameScreen_2.player.x, GameScreen_2.player.y) <= 240) {
                        LoadMap.timeVibrateScreen = 3;
                    }
                    if (!objBeKillMain.isno || objBeKillMain == null || objBeKillMain.hp <= 0 || (objBeKillMain != null && objBeKillMain.isRemove))
                        isRemove = true;
                    break;
                case 109:
                case 110:
                    // The effect moves to the next path point each tick. When none are left it
                    // ends with an impact burst.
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
                    // vy grows by 1 per tick up to 6, giving an arc.
                    x += vx;
                    y += vy;
                    if (vy <= 5) {
                        vy++;
                    }
                    // On landing the effect ends, shakes the screen and spawns 16 pairs of bursts
                    // around the posx/posy tiles of row indexpost.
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
                    // Same sweep as 106, except the angle limit is 359 and every live target
                    // bursts when the lines run out.
                    x1000 = CRes.cos(angle) * R / 1024 + x;
                    y1000 = CRes.sin(angle) * R / 1024 + y;
                    Point p = new Point();
                    p.x = x1000;
                    p.y = y1000;
                    VecEff.addElement(p);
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
                                if (objb != null) {
                                    GameScreen_2.addEffectEndKill(36, objb.x, objb.y);
                                    GameScreen_2.addEffectEndKill(9, objb.x, objb.y);
                                }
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
            mSystem.println("Loi update Eff " + typeEffect + "  f=" + f);
            e.printStackTrace();
            removeEff();
        }
        // super.update runs after the branch, even when the branch removed the effect.
        super.update();
        // Effects with no timeRemove are removed after 200 ticks whatever their branch does.
        if (f > 200 && timeRemove == 0) {
            removeEff();
        }
    }
/**
 * tang sound khi ban
 */
	private void SetAddSoundTimeAdd() {
		// Plays the fire sound for dash, laser, sweep, tower-beam and volley types on their damage
		// tick: directly for the local player, queued for others.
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
	 * Facing from one object to another. Horizontal wins only when strictly larger, so ties go
	 * vertical. A caster at (100,100) and a target at (40,90) give dx 60, so the result is 2, the
	 * facing setBeginKill moves toward smaller x.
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
	 * Same rule on a raw offset pair, with the same signs as the object form.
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
		// offsetY 10 moves the point 20 pixels.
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
	 * Same shift applied to x1000 and y1000, so it is in whatever units those fields hold for the
	 * type.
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
	 * Angle in degrees to a bullet index. 0 to 15 and above 345 give 12. Otherwise the index is
	 * (angle-15)/15 + 1 into mpaintone_Bullet: 90 gives entry 6, value 6; 180 gives entry 12,
	 * value 0; 270 gives entry 18, value 18.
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
	 * Moves the start point to the weapon tip for subType 0, 1, 3 and 4, with offsets depending on
	 * facing. Other subtypes leave x and y unchanged.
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

	public void removeEff() {
		// Code 103 is not removed here; its update sets isRemove once the target's flag clears.
		if (typeEffect == 103)
			return;
		if (ispaintArena && mSystem.isj2me) {
			countSkillArena--;
		}
		if (VecEff.size() > 0)
			VecEff.removeAllElements();
		if (VecSubEff.size() > 0)
			VecSubEff.removeAllElements();
		// On J2ME in a house map, removal does not add damage numbers.
		boolean addnum = mSystem.isj2me ? !GameScreen_2.infoGame
				.ismapHouse(GameCanvas.loadmap.idMap) : true;
		// Runs addNum only if no timed damage tick was set, so damage is not applied twice.
		if (timeAddNum == -1 && addnum) {
			addNum();
		}

		isStop = true;
		isRemove = true;
		// f goes back to -1 along with the stop flags.
		f = -1;
	}

	public void addNum() {
		// When GameScreen_2.infoGame.isMapchienthanh() is true, effects from anyone other than the
		// local player add nothing.
		if (objKill != null && objKill.ID != GameScreen_2.player.ID && GameScreen_2.infoGame.isMapchienthanh())
			return ;
		for (int i = 0; i < vecObjBeKill.size(); i++) {
			Object_Effect_Skill obkill = (Object_Effect_Skill) vecObjBeKill.elementAt(i);
			if (obkill != null) {
				MainObject obj = MainObject.get_Object(obkill.ID, obkill.tem);
				if (obj != null) {
					if (obj != null) {
						if (!isEff) {
							// A record with hpShow 0 shows the T.hut text instead of a number.
							if (obkill.hpShow == 0) {
								GameScreen_2.addEffectNum(T.hut, obj.x, obj.y
										- obj.hOne,
										obj == GameScreen_2.player ? 7 : 6, obkill.ID);
							} else {
								// Damage is shown in colour type 6. setAddEffKillPlus can switch
								// it to 7 and also fires any extra hit effects.
								int typeNum = 6;
								if(objKill!=null){
									int typePlus = setAddEffKillPlus(obkill.mEffTypePlus,objKill,obj,obkill.mEff_HP_Plus);
									if(typePlus!=-1)typeNum = typePlus;
								}
								// Type 41 shows gains with a + sign, coloured 3 or 4 by subType.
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
							// Objects of typeObject 1 get their hp written here and, at 0 or less,
							// start the death fly and state.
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
						// The hit reaction is skipped for 41, 58 and 42. Otherwise it plays when
						// damage was shown or the local player cast the effect.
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
								// A typeObject 0 target hit lightly by a typeObject 0 caster while
								// above half hp shows eye 4; other hits show eye 2. With maxHp
								// 1000, hp 800 and a hit of 40 (at most 50), eye is 4.
								if (obj.eye != 3) {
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
								// In one case of five the target hops, and the local player
								// sometimes plays a hurt sound.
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
		// A caster at 0 hp or less, other than typeObject 9, is put into the death state.
		if (!isEff) {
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

	/**
	 * The first heading comes from the caster's facing (0 to 0, 1 to 180, 3 to 270, 2 to 90
	 * degrees) at speed 6144. This mapping differs from createNormal's.
	 */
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
		vX1000 = va * CRes.cos(gocT_Arc) >> 10;
		vY1000 = va * CRes.sin(gocT_Arc) >> 10;
	}

	/**
	 * Random first heading at speed 6144.
	 */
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
	 * Faces 3, 2, 1, 0 map to 0, 180, 270, 90 degrees at speed 4096.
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

	/**
	 * Random first heading at speed 4096.
	 */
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
	 * Splits an offset into equal steps of about vMax pixels. The tick count is distance/vMax, at
	 * least 1, and the step is offset divided by that count. With offset (100, 0) and vMax 14, y
	 * becomes 1, there are 7 ticks and the step is (14, 0).
	 */
	public Point_Focus create_Speed(int offsetToX, int offsetToY,
			Point_Focus point) {

		// Zero components become 1 so the distance is never 0.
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
		// toX and toY move to the target's centre when one exists.
		if(objBeKillMain!=null){
			toX = objBeKillMain.x;
			toY = objBeKillMain.y - objBeKillMain.hOne / 2;
		}
		// With a point the step goes into the point; without one it goes into this effect's vx, vy
		// and fRemove.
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
	 * Same step split, but toX and toY come from the given object, so the last object passed sets
	 * them.
	 */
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
	 * Same step split, leaving toX and toY as they are.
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

	/**
	 * Same step split, always writing this effect's vx, vy and fRemove.
	 */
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

	private void create_Star() {
		// Centred on the target's middle, scaled by 1000. Three colours are drawn from row 0 and
		// the burst lasts 5 to 9 ticks.
		x1000 = objBeKillMain.x * 1000;
		y1000 = objBeKillMain.y * 1000 - (objBeKillMain.hOne / 2) * 1000;
		colorpaint = new int[3]; 
		for (int k = 0; k < 3; k++) {
			colorpaint[k] = colorStar[0][CRes.random(3)];
		}
		fRemove = CRes.random(5, 9);
		mTamgiac = mSystem.new_M_Int(6, 4);
		// Three sectors of 60 degrees. Each gets one thin triangle 20 to 30 pixels out and a
		// second one mirrored 180 degrees with a slightly different length.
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

    // builds a jagged lightning path from (x0, y0) toward (x1, y1) with small side branches
    private void createLighting(int x0, int y0, int x1, int y1, boolean dir) {
        // VecEff must be empty on entry, because each step reads the previous point at index i-1.
        Point f;
        int s = MainObject.getDistance(x0, y0, x1, y1);
        // About one segment per 15 pixels plus up to 2, each 20 plus or minus 10 pixels long. A
        // 150-pixel bolt has 10 to 12 points.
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
                // In homing mode the bolt snaps to the end when within 25 pixels or on its last
                // point, then stops adding points.
                if ((distance < 25 || i == dot - 1) && dir) {
                    f.x = x1 * 1000;
                    f.y = y1 * 1000;
                    VecEff.addElement(f);
                    return;
                }
                int newAngle;
                if (dir) {
                    // Sides alternate by dir2. When the summed drift passes 50 degrees the next
                    // step swings back, which keeps the bolt near the aim line.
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
                // prevAngle accumulates how far the path has turned from the aim.
                prevAngle = prevAngle + (newAngle - angle);

                int fixAngle = CRes.fixangle(newAngle);
                f.x = preP.x + CRes.cos(fixAngle) * _s;
                f.y = preP.y + CRes.sin(fixAngle) * _s;
                // Five times in six a 3- to 7-point side branch, each step 5 plus or minus 3
                // pixels, starts from this point.
                if (CRes.random(6) < 5) {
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
                    // A new point with x -1 ends the branch.
                    sub = new Point();
                    sub.x = -1;
                    VecSubEff.addElement(sub);
                }
            }
            VecEff.addElement(f);
        }
    }

    // tạo viên đá rơi
    public Point create_Stone_Drop(int xForm, int yForm) {
        // Builds one diagonal stone and moves this.x, this.y to its start as a side effect. The
        // stone starts 0 to 40 pixels left of the camera at the target's height.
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
        // Flight ticks are horizontal distance / vx, at least 1. 200 pixels at vx 14 gives 14
        // ticks.
        this.fRemove = CRes.abs(s / vx);
        if (this.fRemove == 0) {
            this.fRemove = 1;
        }

        // Raises the start by distance*1000/tan of a random 20 to 50 degrees, so it comes down at
        // that slope.
        this.y -= (s * 1000) / CRes.tan(angleDrop);

        int s2 = CRes.abs(this.y
                - yForm);
        // The fall per tick is scaled by 1000, so a 200-pixel drop over 14 ticks stores about
        // 14285.
        vY1000 = (s2 * 1000) / fRemove;
        f.y = this.y;
        f.x = this.x;
        f.vx = this.vx;
        f.vy = vY1000;
        f.f = fRemove;
        return f;
    }

    public Point create_ICE_Drop(int xForm, int yForm) {
        // Builds a drop straight down from the camera top at the target's x. It takes vMax pixels
        // per tick; with the camera at 0, a target at y 220 and vMax 22 it lands after 10 ticks.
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
        vY1000 = (s * 1000) / fRemove;
        f.y = this.y;
        f.x = this.x;
        f.vx = 0;
        f.vy = vY1000;
        f.f = fRemove;
        return f;
    }

    private void create_Crack_Earth() {

        // Shakes the screen, lasts 20 ticks, and applies damage on tick 8.
        int rd = CRes.random(6, 12);
        LoadMap.timeVibrateScreen = rd;
        levelPaint = -1;
        int time = 20, dem = 8;
        fRemove = time;
        timeAddNum = (byte) dem;

        if (objBeKillMain != null) {
            toX = objBeKillMain.x;
            toY = objBeKillMain.y - objBeKillMain.hOne / 2;
        }

        // A mostly horizontal crack gets its side lines offset vertically, and a vertical one
        // horizontally.
        if (CRes.abs(x - toX) > CRes.abs(y - toY)) {
            xline = 0;
            yline = 1;
        } else {
            xline = 1;
            yline = 0;
        }

        // The crack runs 24 pixels past the target, without snapping.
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
        // Sixteen shards 22.5 degrees apart. Positions are scaled by 1000, and speed reaches 12
        // pixels sideways and 6 vertically per tick, over 14 ticks.
        fraImgEff = new FrameImage(57);
        fraImgSubEff = new FrameImage(3);
        time = 14;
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
            // Each shard's image index follows its own direction through setFrameAngle.
            int _frame = setFrameAngle(CRes.angle((x + f.vx) * 100 - x,
                    (y + f.vy) * 100 - y));
            f.frame = _frame;
        }
    }

    private void create_Poison_Nova() {
        int time;
        // Same ring as create_Nova with other images and vMax 5, so shards are slower.
        fraImgEff = new FrameImage(125);
        fraImgSubEff = new FrameImage(3);
        time = 14;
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
            int _frame = setFrameAngle(CRes.angle((x + f.vx) * 100 - x,
                    (y + f.vy) * 100 - y));
            f.frame = _frame;
        }
    }

    private void create_Fire_Arc() {
        int time;
        // Same sixteen-point ring lasting 25 ticks. vMax 5 gives up to 10 pixels sideways and 5
        // vertically per tick.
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
        // The ice version of create_Fire_Arc: same ring, other image.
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
        // Clears old arrows on the first call, which comes from set_New_Effect while f is still
        // -1.
        if (this.f == -1) {
            VecEff.removeAllElements();
        }
        for (int i = 0; i < this.vecObjBeKill.size(); i++) {
            Object_Effect_Skill object_CurDragon = (Object_Effect_Skill) this.vecObjBeKill
                    .elementAt(i);
            if (object_CurDragon != null) {
                MainObject object = MainObject.get_Object(
                        object_CurDragon.ID, object_CurDragon.tem);
                if (object != null) {
                    // One to three new arrows per live target per call, fewer on low graphics.
                    int num = CRes.random(1, 4);
                    if (GameCanvas.lowGraphic) {
                        num = CRes.random(1, 3);
                    }
                    int dot = num;
                    for (int j = 0; j < dot; j++) {
                        vMax = CRes.random(14, 18);
                        f = new Point();
                        // Start is 70 pixels left of the target with jitter. The aim point is
                        // scattered up to 30 pixels sideways and 8 below the ground point.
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
                        // Speed is raised so the flight takes no more than about 8 ticks. A
                        // 200-pixel drop at vMax 15 gives 13 ticks, so vMax becomes 25.
                        if (y2 / vMax > 8) {
                            vMax = y2 / 8;
                        }
                        // The step comes from create_Speed with a fresh point, so this effect's
                        // own fields are not overwritten.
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
        // Records the caster's position, lowers the start to its feet and hides it.
        if (objKill != null) {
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
            // The dash starts at the target distance and samples every 10 pixels. It stops on the
            // first sample whose tile is -1 or 1, or once the distance exceeds 120; a 60-pixel
            // start with nothing blocking ends 130 pixels out.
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

        if (y0 == 0) {
            y0 = 1;
        }
        if (x0 == 0) {
            x0 = 1;
        }

        // Steps of about 20 pixels. Damage arrives halfway through.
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
            // The end point is recomputed from the caster's position plus the steps it takes,
            // which setSendMove then uses.
            this.toX = this.objKill.x + (this.fRemove - 1) * this.vx;
            if (objBeKillMain != null) {
                this.toY = this.objKill.y + objBeKillMain.hOne / 4 + (this.fRemove - 1) * this.vy;
            } else {
                this.toY = this.objKill.y + (this.fRemove - 1) * this.vy;

            }

        }
    }

    /**
     * r1 is the inward speed, r2 and r0 the distance range. Each call adds four pairs of lines,
     * two lines per 45-degree sector, the second mirrored about 180 degrees.
     */
    private void create_Star_Line_In(int r1, int r2, int r0) {
        Line line;
        int startIndex = 0;
        int endIndex = 4;
        int angleBegin = 0;
        int angleEnd = 45;

        // Lines are cleared only when f is -1; later calls append to the list.
        if (f == -1) {
            VecEff.removeAllElements();
        }

        colorpaint = new int[4];
        // Keeps the random range non-empty when r0 is not larger than r2.
        if (r0 <= r2) {
            r0 = r2 + 1;
        }
        for (int i = startIndex; i < endIndex; i++) {
            // Each colour is either a random column of the row or its third column.
            if (CRes.random(2) == 0) {
                colorpaint[i] = colorStar[indexColorStar][CRes
                        .random(3)];
            } else {

                colorpaint[i] = colorStar[indexColorStar][2];
            }
        }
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
            // Lines start rd plus r from the centre, where rd is 13 to 23, and move inward at a
            // speed from r1 to r1+3.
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
        // One to three short vertical lines per call, rising in plain pixels around x1000, y1000.
        // Shorter ones rise slower and live longer: length up to 5 moves 2 per tick for 16 ticks.
        int num = CRes.random(1, 3);
        int dot = num;
        for (int i = 0; i < dot; i++) {
            f = new Line();
            int r = CRes.random(3, 12);
            int time = 5;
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
        // Eight points 45 degrees apart on a 30-pixel circle, from a random start, moving inward 4
        // pixels per tick. Update speeds them up.
        Point f;
        int dot = 8;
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
        // subType maps to a colour row: 9 and above go to 4, 5 to 8 lose 5, and 0 to 4 stay. For
        // example 7 gives row 2.
        int d = subType;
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

        // Same mapping as create_Buff_Point_In but without the rule for 9 and above, so the result
        // must land in 0 to 4 to index colorBuffMain.
        int d = subType;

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
            // Closer and slower than the buff version: 10 to 25 pixels at speed 4, or 20 to 40 at
            // speed 6.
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

    /**
     * Adds one slash point 50 pixels from the target's centre, on the side the caster is on when
     * dian is 0. It moves across the target at 30 pixels per tick; dian 180 starts it on the far
     * side.
     */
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

   public void create_2Kiem_Lv3() {
        // Three projectiles in an arrow shape, each aimed at the target. The bullet index comes
        // from the lead one.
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
               f = this.setFrameAngle(CRes.angle(toX - point.x, toY - point.y));
           }
            point.frame = f;
            point.dis = CRes.random(4);
            VecEff.addElement(point);
        }
        this.setBeginKill(5);
        y += 10;
    }
    /**
     * Five blades 72 degrees apart around the target with a random rotation, moving out 32 pixels
     * per tick. Sub points drift inward at 5.
     */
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
           point.g = CRes.fixangle(i * 72 + f);
           point.vx = CRes.sin(CRes.fixangle(point.g)) * lT_Arc;
           point.vy = CRes.cos(CRes.fixangle(point.g)) * lT_Arc;
            point.frame = setFrameAngle(CRes.angle(-point.vx, -point.vy));
            VecEff.addElement(point);
            // add sub //
            Point pointx = new Point();
            pointx.x = point.x + point.vx;
            pointx.y = point.y + point.vy;
           pointx.vx = CRes.sin(CRes.fixangle(point.g + 180)) * 5;
           pointx.vy = CRes.cos(CRes.fixangle(point.g + 180)) * 5;
            VecSubEff.addElement(pointx);
        }
   }

    private void create_Kiem_Lv2() {
        // Shakes the screen and places the effect low on the target. It lasts 6 ticks with damage
        // on tick 3.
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
            timeAddNum = (byte) (fRemove / 2);
        }
        if (objBeKillMain != null) {
            toX = objBeKillMain.x;
            toY = objBeKillMain.y - objBeKillMain.hOne / 4;
        }
    }

    private void create_Kiem_Lv3() {
        // The start is lowered 10 pixels, 5 when facing up, then pushed 20 forward.
        y += 10;
        if (Direction == 1) {
            y -= 5;
        }
        fraImgEff = new FrameImage(8);
        fraImgSubEff = new FrameImage(53);
        vMax = 14;
        this.setBeginKill(10);
        if (this.objBeKillMain != null) {
            int toX = objBeKillMain.x - x;
            int toY = objBeKillMain.y - y;
            this.create_Speed(toX, toY, null);
        } else {
            int toX = this.toX - x;
            int toY = this.toY - y;
            this.create_Speed(toX, toY, null);
        }
        // No first trail puff is added when facing 1.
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
        // Aims at the target's middle, or the end point if none, at 16 pixels per tick. The trail
        // flips when moving left.
        y += 8;
        vMax = 12;
        if (this.objBeKillMain != null) {
            int toX = objBeKillMain.x - x;
            int toY = objBeKillMain.y - objBeKillMain.hOne / 2 - y;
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

    /**
     * Same aiming as create_PS_LV2_3_5 with a caller-chosen image and speed 12.
     */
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
        // Code 22 is faster with one image; 31 adds a trail image and starts 3 pixels lower.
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
        // Medusa bolt at 16 pixels per tick toward the target's middle.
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
        // Fires from the tower top, 20 right and 50 up, at the target's feet.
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

    private void create_Sung_DAY_DAN(int toX, int toY) {
        // Adds one bullet from the current start toward the given point. toX and toY are left as
        // they are.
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
        // Four pellets scattered by CRes.random_Am(0, 13) around the aim, lasting 5 ticks.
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
        // Six pellets scattered by CRes.random_Am(0, 35), some living a tick longer. Without a
        // target the volley jumps to its end.
        if (this.objBeKillMain != null) {
            int num = 6;
            frame = setFrameAngle(CRes.angle((toX - x), toY - y));
            for (int i = 0; i < num; i++) {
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
            if (f < this.fRemove) {
                f = this.fRemove;
            }
        }
    }
    // level up //
    private void create_Level_up() {
        // Starts at the caster's feet. Ten sparks on the upper half of an ellipse, 50-pixel lines,
        // lasting 23 ticks.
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
            point.x = (CRes.cos(a) * 17) / 1000;
            point.y = (CRes.sin(a) * 15) / 1000 - 5;
            point.fRe = CRes.random(2);
            point.frame = CRes.random(4);
            point.limitY = 50;
            VecEff.addElement(point);
        }
    }

    private void create_2Kiem_GaiDoc() {
        // Six spikes 18 pixels apart along the aim. If the target is farther than 60 pixels, the
        // row starts 50 pixels short of it, so at 100 pixels the first spike sits 68 out.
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
        int xx = x * 1000;
        int yy = y * 1000;
        int a = CRes.angle(toX - x, toY - y);
        int dis = MainObject.getDistance(toX - x, toY - y);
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
            // fRe is 0, 0, 1, 1, 2, 2 for the six spikes, so they appear in pairs a tick apart.
            // Facing 2 flips them.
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
        // The lunge is 5 pixels, or 2 when the caster is within 15 of the target. It is also kept
        // as a per-tick offset for the shake.
        vMax = 5;
        if (objKill != null && objBeKillMain != null) {
            if (MainObject.getDistance(objKill.x, objKill.y, objBeKillMain.x, objBeKillMain.y) < 15) {
                vMax = 2;
            }
        }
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
        // subType 0 to 4 picks the image; any other value uses the first.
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
        // Speed 12 toward the target. x1000 and y1000 hold the launch burst spot in plain pixels,
        // moved 20 forward.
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
       x1000 = x;
       y1000 = y + 10;
       if (Direction == 1) {
           y1000 -= 5;
       }
       setBeginKillXY1000(10);
   }
   /**
    * Homes on the target's middle, ending within 16 pixels or after fRemove steps. The heading
    * turns at most 15 degrees per step, and only while the turn is under 90 or the target is over
    * 64 pixels away.
    */
   public void updateAngleNormal() {
       if (objBeKillMain == null) {
           this.removeEff();
           return;
       }
       int dx = objBeKillMain.x - x;
       int dy = objBeKillMain.y - (objBeKillMain.hOne >> 1) - y;
       life++;
       if ((CRes.abs(dx) < 16 && CRes.abs(dy) < 16) || life > fRemove) {
           removeEff();
           return;
       }
        int a = CRes.angle(dx, dy);
        if(Math.abs(a - gocT_Arc) < 90 || dx*dx+dy*dy>64*64){
            if(Math.abs(a - gocT_Arc) < 15){
                gocT_Arc = a;
            }
            else{
                if(((a - gocT_Arc) >= 0 && (a - gocT_Arc) < 180) || (a - gocT_Arc) < -180){
                    gocT_Arc = CRes.fixangle(gocT_Arc + 15);
               }else{
                    gocT_Arc = CRes.fixangle(gocT_Arc - 15);
                }
            }
        }
        if(!isSpeedUp){
           if(va<8192){
                va =va+2048;
            }
        }
        
        // Speed grows 2048 per step up to 8192. Moving 200 pixels right at va 6144 gives
        // (200+6000)>>10, a 6-pixel step.
        vX1000 = (va*CRes.cos(gocT_Arc))>>10;
        vY1000 = (va*CRes.sin(gocT_Arc))>>10;
        int dx1 = (dx+vX1000)>>10;
        x+=dx1;
        int dy1 = (dy+vY1000)>>10;
        y+=dy1;
   }
   
   /**
    * Like updateAngleNormal with faster acceleration. Arrival or timeout sets f to fRemove instead
    * of removing. 89 and 92 home on the caster.
    */
   public void updateAngleXP() {
       int dx, dy;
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
       if (objBeKillMain == null || objBeKillMain.isRemove || f >= fRemove || objBeKillMain.isStop) {
           f = fRemove;
           return;
       }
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
               va = va + 3096;
           }
       }

            vX1000 = (va*CRes.cos(gocT_Arc))>>10;
       vY1000 = (va * CRes.sin(gocT_Arc)) >> 10;
       dx = (dx + vX1000) >> 10;
            x+=dx;
       dy = (dy + vY1000) >> 10;
       y += dy;
       // Code 88 adds its trail point before moving, others after.
       if (typeEffect != 88) {
           Point pointx = new Point();
           pointx.x = x;
           pointx.y = y;
           VecEff.addElement(pointx);
       }
   }

     /**
      * Homes on toX, toY instead of an object and records a trail point each step.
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
        if (Math.abs(angledt-gocT_Arc)<90 || dx*dx + dy*dy > 64*64){
            if (Math.abs(angledt-gocT_Arc)<15)
                gocT_Arc = angledt;
            else if (angledt-gocT_Arc>=0 && angledt-gocT_Arc<180 || angledt-gocT_Arc<-180)
                gocT_Arc = CRes.fixangle(gocT_Arc+15);
            else gocT_Arc = CRes.fixangle(gocT_Arc-15);
        }
        if (!isSpeedUp && va < 8192) va += 3096;
        
        vX1000 = va*CRes.cos(gocT_Arc)>>10;
        vY1000 = va*CRes.sin(gocT_Arc)>>10;
        x += (dx + vX1000)>>10;
        y += (dy + vY1000)>>10;
        
        Point point = new Point();
        point.x = x;
        point.y = y;
        VecEff.addElement(point);
        
    }
     
     /**
      * The sheet holds three rows of nFrame/3 frames. Each of eight directions picks a row and a
      * transform, and f cycles the frames.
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
    * Draws each shard whose f is below fRemove as a direction-indexed bullet.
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
     * At fRemove every remaining shard bursts and the effect ends. Before that, shards that hit
     * tile -1 or 1 or leave the screen burst and are dropped.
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
				i--;
			}
		}
	}
    /**
     * image is the 0 to 23 index from setFrameAngle. The frame is nFrame/3 times
     * mImageBullet[image] plus f mod nFrame/3, so nFrame 9 and image 2 cycle frames 6 to 8. Every
     * call in this file passes false for the mirror copies.
     */
    public void paint_Bullet(mGraphics g, FrameImage frame,
			int image, int x, int y, boolean useEffectMirror)
	{
        int nframe = frame.nFrame / 3;
        frame.drawFrameEffectSkill(nframe * mImageBullet[image] + f % nframe,
				x, y, mXoayBullet[image], 3, g);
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
     * only the unused step count. Without objKill nothing moves.
     */
    public void setSendMove(int fromX, int toX, int fromY, int toY) {
        // Without a caster nothing moves.
        if(objKill == null) return;
        int tile = GameCanvas.loadmap.getTile(toX, toY);
        if(tile == 1 || tile == -1) {
            objKill.toX = toX;
            objKill.toY = toY;
            objKill.x = toX;
            objKill.y = toY;
            removeEff();
            return;
        }                         
        // The local player keeps the saved position in x and y while its destination, stand and
        // fire points go to the end. Other casters jump straight there.
        if(objKill != null && objKill == GameScreen_2.player) {
            int dx = CRes.abs(fromX - toX);
            int dy = CRes.abs(fromY - toY);
            int steps = (dx <= dy ? dy / 4 : dx / 4);
            // the step count is computed but no steps are taken
            for(int step = 0; step < steps; step++) {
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
     * Runs each bonus code in id with its value. Code 1 shows the T.dcxuyengiap text, 2 and 3
     * start a timed code-41 effect, 4 starts a code-6 effect, and 5 reflects onto obj1, which can
     * kill it.
     */
    public static int setAddEffKillPlus(int id[], MainObject obj1, MainObject obj2, int value[]) {
        // Becomes 7 only when code 1 or 4 is hit by the local player; later codes never set it
        // back. Codes {4, 2} from the local player return 7.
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
                    GameScreen_2.addEffectKillSubTime(41,
                        obj2.ID, obj2.typeObject, obj1.ID, obj1.typeObject, value[i], obj1.hp, (byte) (id[i] - 2), 3000);
                    {
                        String numberStr = "-" + value[i];
                        int posX = obj2.x;
                        int posY = obj2.y - obj2.hOne/2;
                        // Code 2 shows its number in colour type 3, code 3 in type 4.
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
                    // A reflected hit can put the attacker into the death state.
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
            // On tick 1 the screen shakes and a timed effect lasting until timeBind is added.
            if(f == 1) {
                LoadMap.timeVibrateScreen = 103;
                GameScreen_2.addEffectEndKill(9, objBeKillMain.x, objBeKillMain.y - 2);
                GameScreen_2.addEffectEndKill_Time(47, objBeKillMain.x, objBeKillMain.y, objBeKillMain.timeBind);  
            }
            // The effect ends when the bind clears or the target is removed.
            if (!objBeKillMain.isBinded || objBeKillMain != null && objBeKillMain.isRemove)
                isRemove = true;
        }
    }
    
    private void update_Boss_Medusa2() {
        // The effect ends when the target dies, thaws or is removed.
        if (objBeKillMain != null && (objBeKillMain.Action == 4 || !objBeKillMain.isDongBang 
                || objBeKillMain == null || objBeKillMain != null && objBeKillMain.isRemove))
            isRemove = true;
    }
    
    private void update_Boss_De1() {
        // Every point homes on the target. life increases once per point per tick, so three points
        // use up the step budget three times as fast.
        for (int i = 0; i < VecEff.size(); i++) { 
            Point entity = (Point) VecEff.elementAt(i);
            if (objBeKillMain == null) {
                removeEff();
                return;
            }
            int dx = objBeKillMain.x - entity.x;
            int dy = objBeKillMain.y - (objBeKillMain.hOne >> 1) - entity.y;
            life++;
            // The first point to arrive, or the timeout, ends the whole effect with a burst.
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
                if (!isSpeedUp && va < 8192) 
                    va += 2048;
                vX1000 = va * CRes.cos(gocT_Arc) >> 10;
                vY1000 = va * CRes.sin(gocT_Arc) >> 10;
                entity.x += (dx + vX1000) >> 10;
                entity.y += (dy + vY1000) >> 10;
                // On even ticks each point leaves dust bursts.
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
         // Replaces the caster with the object found by id and type.
         objKill = MainObject.get_Object(id,typeObject);
    }
    
    /**
     * Returns true for the eleven listed ids and false otherwise.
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
