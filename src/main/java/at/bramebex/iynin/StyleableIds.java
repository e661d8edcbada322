/*
 * Holds two kinds of named constants: small ints from 0 to 33, many of them repeated, and int
 * arrays of large values listed in ascending order. The scalars are compile-time constants that
 * are inlined into their readers. The arrays are not inlined, so every reader shares the same
 * array objects at run time. Several names match fields in AttrIds and DrawableIds, but here
 * cellId and accuracy are arrays and the others are small ints.
 */
package at.bramebex.iynin;

public final class StyleableIds {

	/**
	 * The value 0 is shared by several constants, including this one, styleable13, cellPsc and
	 * ApiKey, so the value alone does not tell which name was used.
	 */
	public static final int styleable1 = 0;

	public static final int styleable2 = 5;
	public static final int styleable3 = 1;

	public static final int styleable4 = 27;
	public static final int styleable5 = 1;
	public static final int styleable6 = 13;
	public static final int styleable7 = 0;

	public static final int styleable8 = 14;
	public static final int styleable9 = 10;
	public static final int styleable10 = 10;

	public static final int styleable11 = 16;
	public static final int styleable12 = 11;
	public static final int styleable13 = 0;
	/**
	 * sharedInstance is 3 here, while AttrIds.sharedInstance and DrawableIds.sharedInstance hold
	 * large values, so the three fields differ in value.
	 */
	public static final int sharedInstance = 3; // 0x00000003

	/**
	 * The trailing hex comments restate the decimal value: 0x0000000d is 13 and 0x0000001f is 31.
	 * When editing, the decimal literal is what counts.
	 */
	public static final int styleable15 = 13; // 0x0000000d
	public static final int styleable16 = 26; // 0x0000001a
	public static final int styleable17 = 9; // 0x00000009

	public static final int styleable18 = 7; // 0x00000007
	public static final int styleable19 = 16; // 0x00000010

	public static final int StringTable = 15; // 0x0000000f
	public static final int styleable21 = 4;
	public static final int styleable22 = 8;
	public static final int styleable23 = 8;
	public static final int styleable24 = 1;
	public static final int styleable25 = 7;
	public static final int styleable26 = 6;
	public static final int styleable27 = 2;
	public static final int styleable28 = 1;
	public static final int gsmType = 4; // 0x00000004

	public static final int styleable30 = 16; // 0x00000010

	public static final int styleable31 = 12; // 0x0000000c

	public static final int styleable32 = 9; // 0x00000009
	public static final int styleable33 = 11; // 0x0000000b
	public static final int styleable34 = 22; // 0x00000016
	public static final int styleable35 = 31; // 0x0000001f
	public static final int styleable36 = 3;
	/**
	 * cellPsc, cellKeys, cellType and cellLac hold 0, 1, 2 and 3, and altitude also holds 1, the
	 * same as cellKeys.
	 */
	public static final int cellPsc = 0; // 0x00000000
	public static final int styleable38 = 5;
	public static final int styleable39 = 6;
	public static final int styleable40 = 1;
	public static final int cellKeys = 1; // 0x00000001

	public static final int styleable42 = 4; // 0x00000004
	public static final int styleable43 = 13; // 0x0000000d

	public static final int styleable44 = 3;
	public static final int styleable45 = 14;
	public static final int styleable46 = 1;
	public static final int styleable47 = 32;
	public static final int styleable48 = 12;
	public static final int cellType = 2; // 0x00000002
	public static final int altitude = 1; // 0x00000001
	public static final int styleable51 = 15; // 0x0000000f

	public static final int styleable52 = 9; // 0x00000009
	public static final int styleable53 = 5; // 0x00000005
	/**
	 * ApiKey is 0 here, the same value as cellPsc, unlike the hex-written ApiKey in AttrIds.
	 */
	public static final int ApiKey = 0; // 0x00000000

	public static final int cellLac = 3; // 0x00000003

	public static final int styleable56 = 17; // 0x00000011
	public static final int styleable57 = 4; // 0x00000004
	public static final int styleable58 = 0; // 0x00000000
	public static final int styleable59 = 8; // 0x00000008
	public static final int styleable60 = 4; // 0x00000004
	public static final int styleable61 = 0; // 0x00000000
	public static final int styleable62 = 17; // 0x00000011
	public static final int styleable63 = 25; // 0x00000019
	public static final int styleable64 = 4; // 0x00000004
	public static final int styleable65 = 7; // 0x00000007
	public static final int styleable66 = 0; // 0x00000000
	public static final int styleable67 = 20; // 0x00000014
	public static final int styleable68 = 5; // 0x00000005
	/**
	 * PermissionChecker and styleable67 both hold 20.
	 */
	public static final int PermissionChecker = 20; // 0x00000014
	public static final int styleable70 = 6; // 0x00000006
	public static final int styleable71 = 21; // 0x00000015
	public static final int styleable72 = 7; // 0x00000007
	public static final int styleable73 = 18; // 0x00000012
	public static final int styleable74 = 6; // 0x00000006
	public static final int styleable75 = 11; // 0x0000000b
	public static final int styleable76 = 23; // 0x00000017
	public static final int styleable77 = 19; // 0x00000013

	public static final int styleable78 = 19;
	public static final int styleable79 = 14; // 0x0000000e
	public static final int styleable80 = 10; // 0x0000000a
	public static final int lastFetchTime = 2; // 0x00000002
	public static final int styleable82 = 1; // 0x00000001
	public static final int styleable83 = 6; // 0x00000006
	public static final int styleable84 = 8; // 0x00000008
	/**
	 * 33 is the largest scalar in the class and the last valid position in the 34-entry cellId
	 * array.
	 */
	public static final int styleable85 = 33; // 0x00000021
	public static final int styleable86 = 8; // 0x00000008
	public static final int styleable87 = 11; // 0x0000000b
	public static final int styleable88 = 6; // 0x00000006
	public static final int styleable89 = 2; // 0x00000002
	public static final int styleable90 = 7; // 0x00000007
	public static final int styleable91 = 0; // 0x00000000
	public static final int styleable92 = 24; // 0x00000018
	public static final int styleable93 = 9; // 0x00000009
	public static final int styleable94 = 18; // 0x00000012
	public static final int styleable95 = 0; // 0x00000000
	public static final int styleable96 = 7; // 0x00000007
	public static final int styleable97 = 21; // 0x00000015
	public static final int StringResolver = 30; // 0x0000001e
	public static final int styleable99 = 2; // 0x00000002
	public static final int styleable100 = 5; // 0x00000005
	public static final int styleable101 = 1; // 0x00000001
	public static final int styleable102 = 2; // 0x00000002
	public static final int styleable103 = 12; // 0x0000000c
	public static final int styleable104 = 3; // 0x00000003
	public static final int styleable105 = 29; // 0x0000001d
	public static final int styleable106 = 28; // 0x0000001c
	public static final int styleable107 = 3; // 0x00000003
	public static final int styleable108 = 2; // 0x00000002
	public static final int styleable109 = 15; // 0x0000000f
	public static final int styleable110 = 8; // 0x00000008
	public static final int styleable111 = 3; // 0x00000003
	public static final int styleable112 = 10; // 0x0000000a
	/**
	 * zallaLix is 5 here, the same value as several others, such as styleable53 and styleable100.
	 */
	public static final int zallaLix = 5; // 0x00000005
	/**
	 * final stops the array field from being reassigned but not its elements from being written,
	 * so a change made by any code is seen by every reader of the array. This array has 2 entries.
	 */
	public static final int[] styleableArray1 = { 2130903900, 2130903901 };

	/**
	 * accuracy is a four-entry array here, whereas AttrIds.accuracy and DrawableIds.accuracy are
	 * single ints.
	 */
	public static final int[] accuracy = { 2130903799, 2130903839, 2130903981, 2130904136 };

	/**
	 * This array has 34 entries, so valid positions run from 0 to 33. The first four values are
	 * far smaller than the rest, and the list stays in ascending order.
	 */
	public static final int[] cellId = { 16843039, 16843040, 16843071, 16843072, 2130903765, 2130903766, 2130903769,
			2130903770, 2130903771, 2130903772, 2130903894, 2130903904, 2130903905, 2130903906, 2130903907, 2130903924,
			2130903925, 2130903926, 2130903927, 2130903928, 2130903929, 2130903955, 2130903963, 2130903964, 2130903965,
			2130903966, 2130903978, 2130903979, 2130903980, 2130904138, 2130904139, 2130904140, 2130904141, 2130904162 };

	/**
	 * Two entries; as in the other arrays, the smaller value comes first.
	 */
	public static final int[] styleableArray4 = { 16843173, 2130903914 };

	public static final int[] styleableArray5 = { 2130903902, 2130903903 };

	/**
	 * Nine entries: two small values followed by seven large ones, in ascending order.
	 */
	public static final int[] styleableArray6 = { 16842901, 16842904, 2130903764, 2130903917, 2130903939, 2130904106,
			2130904107, 2130904161, 2130904163 };

	/**
	 * Twelve entries, the first eight small and the last four large.
	 */
	public static final int[] styleableArray7 = { 16842901, 16842904, 16842923, 16843039, 16843087, 16843091, 16843101, 16843287,
			2130903919, 2130903920, 2130903921, 2130904104 };

	/**
	 * Nine entries, all large and in ascending order.
	 */
	public static final int[] styleableArray8 = { 2130903763, 2130903765, 2130903766, 2130903895, 2130903955, 2130903956, 2130903957,
			2130903958, 2130903959 };

	/**
	 * 22 entries: 2130903982 to 2130903995 without gaps, then 2130904085 to 2130904092.
	 */
	public static final int[] styleableArray9 = { 2130903982, 2130903983, 2130903984, 2130903985, 2130903986, 2130903987, 2130903988,
			2130903989, 2130903990, 2130903991, 2130903992, 2130903993, 2130903994, 2130903995, 2130904085, 2130904086,
			2130904087, 2130904088, 2130904089, 2130904090, 2130904091, 2130904092 };
	/**
	 * 18 entries: one small value, then 2130904143 to 2130904159 without gaps.
	 */
	public static final int[] styleableArray10 = { 16842923, 2130904143, 2130904144, 2130904145, 2130904146, 2130904147, 2130904148,
			2130904149, 2130904150, 2130904151, 2130904152, 2130904153, 2130904154, 2130904155, 2130904156,
			2130904157, 2130904158, 2130904159 };
}
