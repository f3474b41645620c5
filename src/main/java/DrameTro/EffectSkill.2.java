package DrameTro;

/**
 * Holds only static lookup tables; it adds no fields or methods beyond what MainEffect provides.
 */
public class EffectSkill extends MainEffect {

	/**
	 * Row i is the entry for index i, as the trailing comments show, so rows must never be
	 * inserted or removed, only replaced. Filled rows hold exactly three values, all well within
	 * the byte range of -128 to 127 (the largest is 88). Rows such as 0, 25 and 34 are empty, and
	 * reading any element of them throws ArrayIndexOutOfBoundsException, so check length before
	 * indexing.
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
	 * Two rows of three colours, each with top byte 0xff. Literals above 0x7fffffff are stored as
	 * negative ints, so 0xffffffff equals -1. Shift them with >>> rather than >> when extracting
	 * the top byte.
	 */
	public static int[][] colorStar = {
			{ 0xfff8e020, 0xfff8b048, 0xffffffff },
			{ 0xff6b8000, 0xffc0ee78, 0xffffffff }
	};
	/**
	 * Package-private, unlike the other tables. Five rows of four; in every row the last two
	 * entries are 0xffffffff, and rows 0 to 3 share 0xfff8b048 in the second column.
	 */
	static int[][] colorBuffMain = { { 0xffb54200, 0xfff8b048, 0xffffffff, 0xffffffff },
			{ 0xfff7de29, 0xfff8b048, 0xffffffff, 0xffffffff },
			{ 0xff90b0f8, 0xfff8b048, 0xffffffff, 0xffffffff },
			{ 0xffb088a8, 0xfff8b048, 0xffffffff, 0xffffffff },
			{ 0xfffdff80, 0xffcbd038, 0xffffffff, 0xffffffff },
	};

	/**
	 * Two rows of 16 offsets. The arrays are public and mutable, so any caller can alter them for
	 * every user.
	 */
	public static int[][] posx = {
			{ 4, 11, 11, 15, 10, 7, 5, 6, 4, 3, 11, 13, 13, 13, 12, 15 },
			{ 14, 14, 16, 15, 18, 20, 22, 22, 23, 21, 9, 11, 9, 10, 9, 9 }, };
	/**
	 * Same 2 by 16 shape as posx. If one table is resized and the other is not, their valid index
	 * ranges stop matching.
	 */
	public static int[][] posy = {
			{ 11, 9, 11, 11, 13, 14, 13, 14, 11, 13, 15, 14, 13, 13, 12, 15 },
			{ 9, 12, 12, 14, 14, 15, 13, 11, 13, 14, 9, 11, 9, 10, 9, 9 }, };
}
