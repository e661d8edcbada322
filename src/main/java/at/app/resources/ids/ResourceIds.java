/*
 * Holds int constants and int arrays of attribute ids that other code uses when it reads styled
 * attribute values. Each array lists its ids in ascending order. The RES_ constants are zero-based
 * slot numbers, not ids, and which array a given constant belongs with is not recorded here. The
 * class has no methods and no other state. Because every int field is a static final primitive set
 * from a literal, Java inlines its value into each class that reads it, so changing a value needs
 * those classes to be recompiled too.
 */
package at.app.resources.ids;

/**
 * Attribute index constants and attribute id arrays used to read styled attributes.
 */
public final class ResourceIds {
    /**
     * A value of 3 picks the fourth slot, so this constant is in range only for an array of four
     * or more entries; arrays of three or fewer, such as RES_ARRAY_09, RES_ARRAY_18 or
     * RES_ARRAY_26, would throw ArrayIndexOutOfBoundsException if indexed directly with it.
     */
    public static final int RES_000 = 3;
    public static final int RES_001 = 19;
    /**
     * Zero is the first slot and is in range for every array in this class, since none of them is
     * empty.
     */
    public static final int RES_002 = 0;
    public static final int RES_003 = 40;
    public static final int RES_004 = 6;
    /**
     * RES_005 and RES_006 both equal 1, and many other constants share values too; as ints they
     * are interchangeable, so only the array each is used with decides which id it reaches.
     */
    public static final int RES_005 = 1;
    public static final int RES_006 = 1;
    public static final int RES_007 = 11;
    public static final int RES_008 = 26;
    public static final int RES_009 = 0;
    public static final int RES_010 = 10;
    public static final int RES_011 = 8;
    public static final int RES_012 = 22;
    public static final int RES_013 = 16;
    /**
     * At 54, this is larger than the last slot of every array except RES_ARRAY_25, which has 62
     * entries; the same holds for every constant of 41 or more.
     */
    public static final int RES_014 = 54;
    public static final int RES_015 = 12;
    public static final int RES_016 = 8;
    public static final int RES_017 = 47;
    public static final int RES_018 = 17;
    public static final int RES_019 = 3;
    public static final int RES_020 = 6;
    public static final int RES_021 = 6;
    public static final int RES_022 = 15;
    public static final int RES_023 = 26;
    public static final int RES_024 = 4;
    public static final int RES_025 = 11;
    public static final int RES_026 = 6;
    public static final int RES_027 = 9;
    public static final int RES_028 = 2;
    public static final int RES_029 = 32;
    public static final int RES_030 = 8;
    public static final int RES_031 = 30;
    public static final int RES_032 = 20;
    public static final int RES_033 = 0;
    /**
     * At 45 this again fits only RES_ARRAY_25, because RES_ARRAY_04, the next longest array with
     * 41 entries, stops at slot 40.
     */
    public static final int RES_034 = 45;
    public static final int RES_035 = 49;
    public static final int RES_036 = 4;
    public static final int RES_037 = 2;
    public static final int RES_038 = 0;
    public static final int RES_039 = 10;
    public static final int RES_040 = 6;
    public static final int RES_041 = 6;
    public static final int RES_042 = 1;
    public static final int RES_043 = 0;
    public static final int RES_044 = 6;
    public static final int RES_045 = 7;
    public static final int RES_046 = 3;
    public static final int RES_047 = 44;
    public static final int RES_048 = 46;
    public static final int RES_049 = 11;
    public static final int RES_050 = 7;
    public static final int RES_051 = 7;
    public static final int RES_052 = 5;
    public static final int RES_053 = 1;
    public static final int RES_054 = 43;
    public static final int RES_055 = 8;
    public static final int RES_056 = 23;
    public static final int RES_057 = 36;
    public static final int RES_058 = 1;
    public static final int RES_059 = 5;
    public static final int RES_060 = 1;
    public static final int RES_061 = 1;
    public static final int RES_062 = 20;
    public static final int RES_063 = 31;
    public static final int RES_064 = 29;
    public static final int RES_065 = 1;
    public static final int RES_066 = 39;
    public static final int RES_067 = 5;
    public static final int RES_068 = 1;
    public static final int RES_069 = 3;
    public static final int RES_070 = 5;
    public static final int RES_071 = 0;
    public static final int RES_072 = 38;
    public static final int RES_073 = 6;
    public static final int RES_074 = 0;
    public static final int RES_075 = 3;
    public static final int RES_076 = 21;
    public static final int RES_077 = 0;
    public static final int RES_078 = 15;
    public static final int RES_079 = 2;
    public static final int RES_080 = 9;
    public static final int RES_081 = 5;
    public static final int RES_082 = 4;
    /**
     * At 56 this is in range only for RES_ARRAY_25, like every constant of 41 or more.
     */
    public static final int RES_083 = 56;
    public static final int RES_084 = 12;
    public static final int RES_085 = 0;
    public static final int RES_086 = 24;
    public static final int RES_087 = 30;
    public static final int RES_088 = 0;
    public static final int RES_089 = 5;
    public static final int RES_090 = 14;
    public static final int RES_091 = 9;
    public static final int RES_092 = 1;
    public static final int RES_093 = 48;
    public static final int RES_094 = 0;
    public static final int RES_095 = 4;
    public static final int RES_096 = 8;
    public static final int RES_097 = 1;
    public static final int RES_098 = 11;
    public static final int RES_099 = 36;
    public static final int RES_100 = 34;
    public static final int RES_101 = 16;
    public static final int RES_102 = 0;
    public static final int RES_103 = 20;
    public static final int RES_104 = 21;
    public static final int RES_105 = 14;
    public static final int RES_106 = 6;
    public static final int RES_107 = 0;
    public static final int RES_108 = 57;
    public static final int RES_109 = 9;
    public static final int RES_110 = 1;
    public static final int RES_111 = 2;
    public static final int RES_112 = 1;
    public static final int RES_113 = 17;
    public static final int RES_114 = 4;
    public static final int RES_115 = 4;
    public static final int RES_116 = 4;
    public static final int RES_117 = 7;
    public static final int RES_118 = 41;
    public static final int RES_119 = 6;
    public static final int RES_120 = 37;
    public static final int RES_121 = 28;
    public static final int RES_122 = 3;
    public static final int RES_123 = 1;
    public static final int RES_124 = 0;
    public static final int RES_125 = 24;
    public static final int RES_126 = 12;
    public static final int RES_127 = 3;
    public static final int RES_128 = 23;
    public static final int RES_129 = 1;
    public static final int RES_130 = 29;
    public static final int RES_131 = 19;
    public static final int RES_132 = 1;
    public static final int RES_133 = 0;
    public static final int RES_134 = 9;
    public static final int RES_135 = 33;
    public static final int RES_136 = 14;
    public static final int RES_137 = 8;
    public static final int RES_138 = 25;
    public static final int RES_139 = 1;
    public static final int RES_140 = 7;
    public static final int RES_141 = 60;
    public static final int RES_142 = 1;
    public static final int RES_143 = 12;
    public static final int RES_144 = 9;
    public static final int RES_145 = 40;
    public static final int RES_146 = 33;
    public static final int RES_147 = 4;
    public static final int RES_148 = 35;
    public static final int RES_149 = 15;
    public static final int RES_150 = 50;
    public static final int RES_151 = 4;
    public static final int RES_152 = 4;
    public static final int RES_153 = 31;
    public static final int RES_154 = 5;
    public static final int RES_155 = 10;
    public static final int RES_156 = 20;
    public static final int RES_157 = 3;
    public static final int RES_158 = 0;
    public static final int RES_159 = 4;
    public static final int RES_160 = 2;
    public static final int RES_161 = 2;
    /**
     * At 61 this is the largest constant here and matches exactly the last slot of RES_ARRAY_25
     * (62 entries, slots 0 to 61); any value of 62 or more would be out of range for every array
     * in this class.
     */
    public static final int RES_162 = 61;
    public static final int RES_163 = 0;
    public static final int RES_164 = 5;
    public static final int RES_165 = 21;
    public static final int RES_166 = 6;
    public static final int RES_167 = 7;
    public static final int RES_168 = 14;
    public static final int RES_169 = 3;
    public static final int RES_170 = 7;
    public static final int RES_171 = 18;
    public static final int RES_172 = 5;
    public static final int RES_173 = 2;
    public static final int RES_174 = 16;
    public static final int RES_175 = 0;
    public static final int RES_176 = 9;
    public static final int RES_177 = 0;
    public static final int RES_178 = 5;
    public static final int RES_179 = 0;
    public static final int RES_180 = 2;
    public static final int RES_181 = 3;
    public static final int RES_182 = 3;
    public static final int RES_183 = 2;
    public static final int RES_184 = 17;
    public static final int RES_185 = 18;
    public static final int RES_186 = 34;
    public static final int RES_187 = 3;
    public static final int RES_188 = 8;
    public static final int RES_189 = 1;
    public static final int RES_190 = 27;
    public static final int RES_191 = 27;
    public static final int RES_192 = 59;
    public static final int RES_193 = 32;
    public static final int RES_194 = 0;
    public static final int RES_195 = 0;
    public static final int RES_196 = 25;
    public static final int RES_197 = 11;
    public static final int RES_198 = 0;
    public static final int RES_199 = 51;
    public static final int RES_200 = 5;
    public static final int RES_201 = 10;
    public static final int RES_202 = 8;
    public static final int RES_203 = 8;
    public static final int RES_204 = 13;
    public static final int RES_205 = 58;
    public static final int RES_206 = 22;
    public static final int RES_207 = 1;
    public static final int RES_208 = 16;
    public static final int RES_209 = 2;
    public static final int RES_210 = 2;
    public static final int RES_211 = 5;
    public static final int RES_212 = 42;
    public static final int RES_213 = 14;
    public static final int RES_214 = 1;
    public static final int RES_215 = 2;
    public static final int RES_216 = 38;
    public static final int RES_217 = 23;
    public static final int RES_218 = 7;
    public static final int RES_219 = 35;
    public static final int RES_220 = 55;
    public static final int RES_221 = 0;
    public static final int RES_222 = 22;
    public static final int RES_223 = 39;
    public static final int RES_224 = 13;
    public static final int RES_225 = 13;
    public static final int RES_226 = 12;
    public static final int RES_227 = 13;
    public static final int RES_228 = 7;
    public static final int RES_229 = 9;
    public static final int RES_230 = 24;
    public static final int RES_231 = 6;
    public static final int RES_232 = 28;
    public static final int RES_233 = 18;
    public static final int RES_234 = 1;
    public static final int RES_235 = 10;
    public static final int RES_236 = 15;
    public static final int RES_237 = 0;
    public static final int RES_238 = 7;
    public static final int RES_239 = 10;
    public static final int RES_240 = 2;
    public static final int RES_241 = 2;
    public static final int RES_242 = 19;
    public static final int RES_243 = 2;
    public static final int RES_244 = 19;
    /**
     * With value 4, this needs an array of at least five entries, which excludes the one-, two-
     * and three-entry arrays below.
     */
    public static final int RES_245 = 4;
    /**
     * Being final fixes only the field's reference. The elements of this array, and of every array
     * below, can still be assigned at run time, and every reader shares the same instance, so such
     * a write is visible to all of them. Any inserted, removed or reordered entry shifts the slots
     * after it and makes existing index constants reach different ids.
     */
    public static final int[] RES_ARRAY_01 = new int[] {
            0x7f030228,
            0x7f030229
    };
    /**
     * Seven entries, slots 0 to 6, so only constants of 6 or less are in range here.
     */
    public static final int[] accuracy = new int[] {
            0x7f03004d,
            0x7f030057,
            0x7f030059,
            0x7f0301b7,
            0x7f03026c,
            0x7f030298,
            0x7f0305b0
    };
    /**
     * Thirteen entries, slots 0 to 12. The one entry with the 0x0101 prefix comes first, keeping
     * the ascending order. The same id sits at a different slot in each array that lists it:
     * 0x7f03048e is slot 11 here, slot 36 in RES_ARRAY_04, slot 17 in RES_ARRAY_11, slot 0 in
     * RES_ARRAY_16 and slot 52 in RES_ARRAY_25. A constant of 11 reaches that id only through this
     * array.
     */
    public static final int[] lastFetchTime = new int[] {
            0x01010440,
            0x7f030055,
            0x7f030060,
            0x7f030061,
            0x7f030062,
            0x7f030063,
            0x7f030064,
            0x7f030066,
            0x7f030067,
            0x7f030068,
            0x7f0301a4,
            0x7f03048e,
            0x7f030491
    };
    /**
     * At 41 entries (slots 0 to 40), this is the second longest array, so constants of 40, such as
     * RES_003 and RES_145, are in range here and in RES_ARRAY_25 only. It shares 0x010101e5 with
     * RES_ARRAY_11 and the last-but-five pair 0x7f03048e and 0x7f030491 with several other arrays.
     */
    public static final int[] RES_ARRAY_04 = new int[] {
            0x01010034,
            0x01010098,
            0x010100ab,
            0x0101011f,
            0x0101014f,
            0x010101e5,
            0x7f030095,
            0x7f030096,
            0x7f030097,
            0x7f030098,
            0x7f03009a,
            0x7f03009b,
            0x7f03009c,
            0x7f03009e,
            0x7f03009f,
            0x7f0300a0,
            0x7f0300a1,
            0x7f0300a2,
            0x7f0300a3,
            0x7f0300a4,
            0x7f0300a9,
            0x7f0300aa,
            0x7f0300ab,
            0x7f0300ad,
            0x7f0300b1,
            0x7f0300b2,
            0x7f0300b3,
            0x7f0300b4,
            0x7f0300b5,
            0x7f0300b6,
            0x7f0300b7,
            0x7f030160,
            0x7f0301ae,
            0x7f0301ba,
            0x7f0301be,
            0x7f030472,
            0x7f03048e,
            0x7f030491,
            0x7f030496,
            0x7f03054e,
            0x7f030552
    };
    /**
     * Seven entries, slots 0 to 6.
     */
    public static final int[] RES_ARRAY_05 = new int[] {
            0x7f030094,
            0x7f0300a5,
            0x7f0300a6,
            0x7f0300a7,
            0x7f03048d,
            0x7f03049c,
            0x7f03049d
    };
    /**
     * RES_ARRAY_07 holds this array's first id alone, so slot 0 reads the same id in both arrays,
     * while slot 1 exists only here.
     */
    public static final int[] RES_ARRAY_06 = new int[] {
            0x7f03005e,
            0x7f03005f
    };
    public static final int[] RES_ARRAY_07 = new int[] {
            0x7f03005e
    };
    /**
     * Two entries, so only constants of 0 or 1 are in range.
     */
    public static final int[] RES_ARRAY_08 = new int[] {
            0x7f0301dc,
            0x7f030230
    };
    /**
     * Three entries, slots 0 to 2; the two 0x0101 ids come before the 0x7f03 one.
     */
    public static final int[] RES_ARRAY_09 = new int[] {
            0x01010109,
            0x01010200,
            0x7f0301a1
    };
    /**
     * A single entry, so only a constant of 0 is in range.
     */
    public static final int[] RES_ARRAY_10 = new int[] {
            0x01010220
    };
    /**
     * Twenty-one entries, slots 0 to 20. The run 0x010101b7 to 0x010101ba sits at slots 1 to 4
     * here but at slots 0 to 3 in RES_ARRAY_13, so a shared id needs a different constant in each
     * array.
     */
    public static final int[] RES_ARRAY_11 = new int[] {
            0x010100d4,
            0x010101b7,
            0x010101b8,
            0x010101b9,
            0x010101ba,
            0x010101e5,
            0x7f030055,
            0x7f030056,
            0x7f0300f6,
            0x7f030154,
            0x7f0301b9,
            0x7f0301bb,
            0x7f0301bc,
            0x7f0301bd,
            0x7f0301bf,
            0x7f0301c0,
            0x7f030472,
            0x7f03048e,
            0x7f030491,
            0x7f0304f8,
            0x7f0304f9
    };
    /**
     * Nine entries, slots 0 to 8.
     */
    public static final int[] RES_ARRAY_12 = new int[] {
            0x0101020d,
            0x7f03012e,
            0x7f03012f,
            0x7f030130,
            0x7f030131,
            0x7f030468,
            0x7f0305c4,
            0x7f0305c5,
            0x7f0305c6
    };
    /**
     * Ten entries, slots 0 to 9.
     */
    public static final int[] RES_ARRAY_13 = new int[] {
            0x010101b7,
            0x010101b8,
            0x010101b9,
            0x010101ba,
            0x7f0301cc,
            0x7f0301d5,
            0x7f0301d6,
            0x7f0301dd,
            0x7f0301de,
            0x7f0301e2
    };
    /**
     * RES_ARRAY_15 has the same two ids in the same order but is a separate array object, so a
     * write to one does not change the other.
     */
    public static final int[] RES_ARRAY_14 = new int[] {
            0x7f030087,
            0x7f0305ae
    };
    public static final int[] RES_ARRAY_15 = new int[] {
            0x7f030087,
            0x7f0305ae
    };
    /**
     * Two entries. Here 0x7f03048e is slot 0 and 0x7f030491 is slot 1, though the same pair sits
     * at much higher slots in the longer arrays.
     */
    public static final int[] RES_ARRAY_16 = new int[] {
            0x7f03048e,
            0x7f030491
    };
    /**
     * RES_ARRAY_18 is this list with 0x01010034 placed in front, so 0x0101057f moves from slot 0
     * here to slot 1 there, and 0x7f03022f moves from slot 1 to slot 2.
     */
    public static final int[] RES_ARRAY_17 = new int[] {
            0x0101057f,
            0x7f03022f
    };
    /**
     * Three entries, slots 0 to 2.
     */
    public static final int[] RES_ARRAY_18 = new int[] {
            0x01010034,
            0x0101057f,
            0x7f03022f
    };
    /**
     * A single entry, so only a constant of 0 is in range.
     */
    public static final int[] RES_ARRAY_19 = new int[] {
            0x7f030065
    };
    /**
     * Ten entries running from 0x7f0300f1 to 0x7f0300fb without 0x7f0300f6, which RES_ARRAY_11
     * lists instead. So from 0x7f0300f7 on, a slot is one less than the id minus 0x7f0300f1:
     * 0x7f0300f7 is slot 5, not 6.
     */
    public static final int[] RES_ARRAY_20 = new int[] {
            0x7f0300f1,
            0x7f0300f2,
            0x7f0300f3,
            0x7f0300f4,
            0x7f0300f5,
            0x7f0300f7,
            0x7f0300f8,
            0x7f0300f9,
            0x7f0300fa,
            0x7f0300fb
    };
    /**
     * Eight entries, slots 0 to 7; 0x7f030055 is slot 4 here but slot 1 in lastFetchTime and slot
     * 6 in RES_ARRAY_11.
     */
    public static final int[] RES_ARRAY_21 = new int[] {
            0x0101011f,
            0x7f030032,
            0x7f03003e,
            0x7f030052,
            0x7f030055,
            0x7f030056,
            0x7f030154,
            0x7f03026a
    };
    /**
     * Twenty-five entries from 0x7f030508 to 0x7f030521 without 0x7f03051e. Up to slot 21
     * (0x7f03051d), a slot equals the id minus 0x7f030508; after that it is one less, so
     * 0x7f03051f is slot 22 and 0x7f030521 is slot 24.
     */
    public static final int[] RES_ARRAY_22 = new int[] {
            0x7f030508,
            0x7f030509,
            0x7f03050a,
            0x7f03050b,
            0x7f03050c,
            0x7f03050d,
            0x7f03050e,
            0x7f03050f,
            0x7f030510,
            0x7f030511,
            0x7f030512,
            0x7f030513,
            0x7f030514,
            0x7f030515,
            0x7f030516,
            0x7f030517,
            0x7f030518,
            0x7f030519,
            0x7f03051a,
            0x7f03051b,
            0x7f03051c,
            0x7f03051d,
            0x7f03051f,
            0x7f030520,
            0x7f030521
    };
    /**
     * Sixteen entries, slots 0 to 15: twelve ids with the 0x0101 prefix first, then four with
     * 0x7f03.
     */
    public static final int[] RES_ARRAY_23 = new int[] {
            0x01010095,
            0x01010096,
            0x01010097,
            0x01010098,
            0x0101009a,
            0x0101009b,
            0x01010161,
            0x01010162,
            0x01010163,
            0x01010164,
            0x010103ac,
            0x01010585,
            0x7f030196,
            0x7f03019f,
            0x7f030535,
            0x7f030551
    };
    /**
     * A single entry, so only a constant of 0 is in range.
     */
    public static final int[] RES_ARRAY_24 = new int[] {
            0x7f03054f
    };
    /**
     * The longest array at 62 entries, slots 0 to 61, and the only one that every constant here
     * can index without going out of range. Its three 0x0101 ids take slots 0 to 2, and the shared
     * pair 0x7f03048e and 0x7f030491 falls at slots 52 and 53.
     */
    public static final int[] RES_ARRAY_25 = new int[] {
            0x0101000e,
            0x0101009a,
            0x01010150,
            0x7f03006f,
            0x7f030070,
            0x7f030071,
            0x7f030072,
            0x7f030073,
            0x7f030074,
            0x7f030075,
            0x7f030076,
            0x7f030077,
            0x7f030078,
            0x7f030079,
            0x7f0300fc,
            0x7f0300fd,
            0x7f0300fe,
            0x7f0300ff,
            0x7f030100,
            0x7f030101,
            0x7f030158,
            0x7f030159,
            0x7f03015a,
            0x7f03015b,
            0x7f03015c,
            0x7f03015d,
            0x7f030161,
            0x7f030162,
            0x7f030163,
            0x7f030164,
            0x7f030165,
            0x7f030166,
            0x7f030167,
            0x7f0301aa,
            0x7f0301ab,
            0x7f0301ac,
            0x7f0301ad,
            0x7f0301b1,
            0x7f0301b2,
            0x7f0301b3,
            0x7f0301b4,
            0x7f0302af,
            0x7f0302b0,
            0x7f0302b1,
            0x7f0302b2,
            0x7f0302b3,
            0x7f0302bc,
            0x7f0302bd,
            0x7f0302be,
            0x7f0302c4,
            0x7f0302c5,
            0x7f0302c6,
            0x7f03048e,
            0x7f030491,
            0x7f0304e9,
            0x7f0304ea,
            0x7f0304eb,
            0x7f0304ec,
            0x7f0304ed,
            0x7f030500,
            0x7f030501,
            0x7f030502
    };
    /**
     * Three entries, slots 0 to 2; its first id, 0x01010034, is also slot 0 in RES_ARRAY_04 and
     * RES_ARRAY_18.
     */
    public static final int[] RES_ARRAY_26 = new int[] {
            0x01010034,
            0x7f03015e,
            0x7f03015f
    };

}
