/*
 * Provides a fixed set of named int constants and ascending int arrays that other code reads
 * directly by field name. The class has no methods, and nothing in it changes or is computed at
 * run time. The scalar constants take values from 0 to 109, and many of them share a value. Each
 * array holds positive ints in ascending order, in two bands: a lower band from 16842948 to
 * 16843840 and an upper band from 2130903101 to 2130904498, with the lower band always listed
 * first. Every scalar is a compile-time constant, so javac copies its value into any class that
 * uses it, and editing a value here does not reach those classes until they are recompiled.
 */
package app.resources.ids;

public final class ResourceIdTable {

    // Constants
    public static final int intConst001 = 66;
    /**
     * intValue002 holds 0, like intValue003, intValue011 and several later names down to
     * intValue230. Names that share a value can't both serve as case labels in one switch, because
     * javac rejects duplicate labels. A reverse lookup from the number 0 also can't tell which of
     * these names was meant.
     */
    public static final int intValue002 = 0;
    public static final int intValue003 = 0;
    /**
     * The intConst and intValue prefixes are declared the same way, as public static final int.
     * The prefix makes no difference to type, finality or value range. intConst suffixes count
     * only the intConst entries, running from intConst001 at the top to intConst087 near the end.
     */
    public static final int intConst002 = 13;
    public static final int intConst003 = 76;
    /**
     * intValue suffixes follow each entry's place in the whole block, with intConst001 counted as
     * 1. So intValue006 is the sixth entry, intValue145 the 145th and intValue257 the last. Adding
     * or removing an entry above breaks that match for every later intValue name.
     */
    public static final int intValue006 = 73;
    public static final int intConst004 = 58;
    /**
     * intConst005 holds 73, the same value as intValue006 on the line above, so the two are
     * interchangeable wherever only the number is compared.
     */
    public static final int intConst005 = 73;
    public static final int intConst006 = 24;
    public static final int intValue010 = 25;
    public static final int intValue011 = 0;
    public static final int intValue012 = 8;
    public static final int intConst007 = 2;
    public static final int intConst008 = 9;
    public static final int intValue015 = 8;
    /**
     * intValue016 holds 95, one of the larger values. Only a handful of entries in the block go
     * above 100, and intValue096 further down is the first of them.
     */
    public static final int intValue016 = 95;
    public static final int intValue017 = 42;
    public static final int intValue018 = 4;
    public static final int intConst009 = 51;
    public static final int intValue020 = 71;
    public static final int intValue021 = 58;
    public static final int intValue022 = 40;
    public static final int intConst010 = 54;
    public static final int intConst011 = 94;
    public static final int intConst012 = 49;
    public static final int intConst013 = 63;
    public static final int intValue027 = 92;
    public static final int intConst014 = 19;
    public static final int intValue029 = 13;
    public static final int intValue030 = 30;
    public static final int intValue031 = 43;
    public static final int intValue032 = 80;
    public static final int intConst015 = 4;
    public static final int intConst016 = 63;
    public static final int intValue035 = 2;
    public static final int intConst017 = 44;
    public static final int intValue037 = 15;
    public static final int intValue038 = 2;
    public static final int intValue039 = 6;
    public static final int intValue040 = 7;
    public static final int intConst018 = 57;
    public static final int intValue042 = 15;
    public static final int intValue043 = 57;
    public static final int intValue044 = 21;
    public static final int intConst019 = 51;
    public static final int intValue046 = 85;
    public static final int intConst020 = 28;
    public static final int intValue048 = 90;
    public static final int intConst021 = 22;
    public static final int intValue050 = 27;
    public static final int intConst022 = 48;
    /**
     * intValue052 holds 1, shared with intValue062, intValue069, intValue100, intValue122,
     * intValue128, intValue182, intValue216 and intValue247. A search for 1 by value matches all
     * of these names.
     */
    public static final int intValue052 = 1;
    public static final int intValue053 = 3;
    public static final int intValue054 = 45;
    public static final int intValue055 = 22;
    public static final int intConst023 = 52;
    public static final int intConst024 = 20;
    public static final int intValue058 = 35;
    public static final int intValue059 = 0;
    public static final int intValue060 = 23;
    public static final int intConst025 = 70;
    public static final int intValue062 = 1;
    public static final int intValue063 = 89;
    public static final int intValue064 = 50;
    public static final int intValue065 = 70;
    public static final int intValue066 = 97;
    public static final int intValue067 = 67;
    public static final int intConst026 = 3;
    public static final int intValue069 = 1;
    public static final int intValue070 = 16;
    public static final int intValue071 = 60;
    public static final int intConst027 = 56;
    public static final int intValue073 = 83;
    public static final int intConst028 = 91;
    public static final int intValue075 = 39;
    public static final int intValue076 = 55;
    public static final int intConst029 = 68;
    public static final int intValue078 = 4;
    public static final int intConst030 = 53;
    public static final int intValue080 = 78;
    public static final int intValue081 = 18;
    public static final int intConst031 = 74;
    public static final int intValue083 = 58;
    public static final int intValue084 = 2;
    public static final int intValue085 = 84;
    public static final int intValue086 = 62;
    public static final int intConst032 = 47;
    public static final int intValue088 = 5;
    public static final int intValue089 = 8;
    public static final int intValue090 = 0;
    public static final int intValue091 = 28;
    public static final int intConst033 = 46;
    public static final int intValue093 = 72;
    public static final int intConst034 = 61;
    public static final int intConst035 = 77;
    /**
     * intValue096 holds 101, the first entry in the block whose value passes 100. intValue161
     * further down holds exactly 100.
     */
    public static final int intValue096 = 101;
    public static final int intValue097 = 20;
    public static final int intValue098 = 45;
    public static final int intValue099 = 0;
    public static final int intValue100 = 1;
    public static final int intValue101 = 4;
    public static final int intConst036 = 5;
    public static final int intValue103 = 99;
    public static final int intConst037 = 19;
    public static final int intValue105 = 15;
    public static final int intValue106 = 98;
    public static final int intValue107 = 13;
    public static final int intValue108 = 26;
    public static final int intValue109 = 83;
    public static final int intValue110 = 81;
    public static final int intConst038 = 63;
    public static final int intValue112 = 104;
    public static final int intConst039 = 6;
    public static final int intValue114 = 7;
    public static final int intConst040 = 48;
    public static final int intValue116 = 2;
    public static final int intConst041 = 75;
    public static final int intValue118 = 0;
    public static final int intValue119 = 24;
    public static final int intValue120 = 27;
    public static final int intValue121 = 5;
    public static final int intValue122 = 1;
    public static final int intValue123 = 3;
    public static final int intValue124 = 59;
    public static final int intValue125 = 9;
    public static final int intValue126 = 49;
    public static final int intValue127 = 62;
    public static final int intValue128 = 1;
    public static final int intConst042 = 21;
    public static final int intValue130 = 3;
    public static final int intValue131 = 0;
    public static final int intConst043 = 18;
    public static final int intValue133 = 0;
    public static final int intValue134 = 10;
    public static final int intValue135 = 26;
    public static final int intValue136 = 6;
    public static final int intConst044 = 9;
    public static final int intValue138 = 29;
    public static final int intConst045 = 76;
    public static final int intConst046 = 56;
    public static final int intConst047 = 79;
    public static final int intConst048 = 3;
    public static final int intConst049 = 23;
    public static final int intConst050 = 24;
    public static final int intValue145 = 80;
    public static final int intValue146 = 27;
    public static final int intConst051 = 4;
    public static final int intConst052 = 62;
    public static final int intValue149 = 16;
    public static final int intValue150 = 41;
    public static final int intValue151 = 3;
    /**
     * intConst053 holds 105, one of the few values above 100. It sits among entries mostly between
     * 3 and 86.
     */
    public static final int intConst053 = 105;
    public static final int intValue153 = 20;
    public static final int intValue154 = 56;
    public static final int intValue155 = 86;
    public static final int intValue156 = 5;
    public static final int intValue157 = 19;
    public static final int intValue158 = 82;
    public static final int intValue159 = 41;
    public static final int intValue160 = 7;
    public static final int intValue161 = 100;
    public static final int intConst054 = 19;
    public static final int intValue163 = 32;
    public static final int intConst055 = 78;
    public static final int intValue165 = 34;
    public static final int intValue166 = 25;
    public static final int intValue167 = 57;
    public static final int intConst056 = 87;
    public static final int intConst057 = 82;
    public static final int intConst058 = 88;
    public static final int intValue171 = 7;
    public static final int intConst059 = 30;
    public static final int intValue173 = 4;
    public static final int intValue174 = 88;
    public static final int intValue175 = 93;
    public static final int intConst060 = 68;
    public static final int intConst061 = 21;
    public static final int intValue178 = 54;
    public static final int intValue179 = 40;
    public static final int intValue180 = 31;
    public static final int intValue181 = 65;
    public static final int intValue182 = 1;
    public static final int intValue183 = 50;
    public static final int intValue184 = 29;
    public static final int intValue185 = 16;
    public static final int intConst062 = 12;
    public static final int intConst063 = 10;
    public static final int intConst064 = 65;
    public static final int intValue189 = 14;
    public static final int intValue190 = 96;
    public static final int intValue191 = 28;
    public static final int intValue192 = 77;
    public static final int intValue193 = 37;
    public static final int intConst065 = 18;
    public static final int intConst066 = 90;
    public static final int intValue196 = 64;
    public static final int intConst067 = 55;
    public static final int intConst068 = 8;
    public static final int intValue199 = 23;
    public static final int intConst069 = 6;
    public static final int intConst070 = 74;
    public static final int intValue202 = 2;
    public static final int intValue203 = 81;
    public static final int intConst071 = 79;
    public static final int intConst072 = 34;
    public static final int intValue206 = 11;
    public static final int intValue207 = 72;
    public static final int intConst073 = 7;
    public static final int intValue209 = 69;
    public static final int intConst074 = 8;
    public static final int intValue211 = 20;
    public static final int intValue212 = 6;
    public static final int intConst075 = 55;
    public static final int intValue214 = 53;
    public static final int intConst076 = 39;
    public static final int intValue216 = 1;
    public static final int intValue217 = 69;
    public static final int intValue218 = 102;
    public static final int intValue219 = 42;
    public static final int intValue220 = 17;
    public static final int intValue221 = 86;
    public static final int intConst077 = 89;
    public static final int intValue223 = 61;
    public static final int intConst078 = 46;
    public static final int intValue225 = 87;
    /**
     * intValue226 holds 107. Together with intValue245 (108) and intValue249 (109), it is one of
     * the three largest values in the block.
     */
    public static final int intValue226 = 107;
    public static final int intValue227 = 84;
    public static final int intValue228 = 60;
    public static final int intValue229 = 14;
    public static final int intValue230 = 0;
    public static final int intConst079 = 10;
    public static final int intConst080 = 66;
    public static final int intConst081 = 59;
    public static final int intValue234 = 85;
    public static final int intValue235 = 47;
    public static final int intConst082 = 60;
    public static final int intValue237 = 59;
    public static final int intValue238 = 3;
    public static final int intConst083 = 64;
    public static final int intValue240 = 71;
    public static final int intValue241 = 61;
    public static final int intConst084 = 75;
    public static final int intValue243 = 4;
    public static final int intValue244 = 67;
    public static final int intValue245 = 108;
    public static final int intValue246 = 18;
    public static final int intValue247 = 1;
    public static final int intConst085 = 103;
    /**
     * intValue249 holds 109, the largest scalar in the class, so any table sized from these
     * constants needs at least 110 slots to index it directly.
     */
    public static final int intValue249 = 109;
    public static final int intValue250 = 22;
    public static final int intValue251 = 44;
    public static final int intValue252 = 17;
    public static final int intValue253 = 17;
    public static final int intValue254 = 5;
    public static final int intConst086 = 36;
    public static final int intConst087 = 43;
    /**
     * intValue257 is the last scalar entry. Its suffix equals its position, which confirms the
     * counting rule for intValue names across the whole block.
     */
    public static final int intValue257 = 38;

    // Attribute id arrays
    public static final int[] attrIdsThree = {
            16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555,
            16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
            2130903101, 2130903131, 2130903132, 2130903133, 2130903185, 2130903261, 2130903262,
            2130903363, 2130903426, 2130903427, 2130903428, 2130903429, 2130903430, 2130903431,
            2130903432, 2130903433, 2130903434, 2130903435, 2130903436, 2130903437, 2130903438,
            2130903440, 2130903441, 2130903442, 2130903443, 2130903444, 2130903538, 2130903539,
            2130903540, 2130903541, 2130903542, 2130903543, 2130903544, 2130903545, 2130903546,
            2130903547, 2130903548, 2130903549, 2130903550, 2130903551, 2130903552, 2130903553,
            2130903554, 2130903555, 2130903556, 2130903557, 2130903558, 2130903559, 2130903560,
            2130903561, 2130903562, 2130903563, 2130903564, 2130903565, 2130903566, 2130903567,
            2130903568, 2130903569, 2130903570, 2130903571, 2130903572, 2130903573, 2130903574,
            2130903575, 2130903576, 2130903577, 2130903578, 2130903579, 2130903581, 2130903582,
            2130903583, 2130903584, 2130903585, 2130903586, 2130903587, 2130903588, 2130903685,
            2130903686, 2130903732, 2130903739, 2130904485, 2130904487, 2130904498
    };
    /**
     * attrIdsFour shares the long upper-band run from 2130903538 to 2130903588 with attrIdsThree
     * and attrIdsFull. It adds lower-band entries 16842965 to 16842969, 16843699 and 16843700,
     * plus 2130903258, 2130903530 and a final 2130903591 that appears in no other array.
     * 2130903580 is skipped in that run here, as it is in every other array that carries the run.
     */
    public static final int[] attrIdsFour = {
            16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16843039, 16843040,
            16843071, 16843072, 16843699, 16843700, 16843840, 2130903131, 2130903132, 2130903133,
            2130903185, 2130903258, 2130903261, 2130903262, 2130903426, 2130903427, 2130903428,
            2130903429, 2130903430, 2130903431, 2130903432, 2130903433, 2130903434, 2130903435,
            2130903436, 2130903437, 2130903438, 2130903440, 2130903441, 2130903442, 2130903443,
            2130903444, 2130903530, 2130903538, 2130903539, 2130903540, 2130903541, 2130903542,
            2130903543, 2130903544, 2130903545, 2130903546, 2130903547, 2130903548, 2130903549,
            2130903550, 2130903551, 2130903552, 2130903553, 2130903554, 2130903555, 2130903556,
            2130903557, 2130903558, 2130903559, 2130903560, 2130903561, 2130903562, 2130903563,
            2130903564, 2130903565, 2130903566, 2130903567, 2130903568, 2130903569, 2130903570,
            2130903571, 2130903572, 2130903573, 2130903574, 2130903575, 2130903576, 2130903577,
            2130903578, 2130903579, 2130903581, 2130903582, 2130903583, 2130903584, 2130903585,
            2130903586, 2130903587, 2130903588, 2130903591
    };
    /**
     * attrIdsPair holds two upper-band entries, neither of which appears in any other array. final
     * fixes only the array reference, so a write to one of its elements is seen by every reader of
     * the field.
     */
    public static final int[] attrIdsPair = {2130903264, 2130903743};
    /**
     * attrIdsFull matches attrIdsThree except in four entries. It adds 16843189, 16843190 and
     * 2130903351. It lacks 2130904498, which attrIdsThree ends with. So attrIdsFull is not a
     * superset of attrIdsThree, and code that needs 2130904498 must read attrIdsThree or
     * attrIdsFive. Both arrays skip 2130903439 and 2130903580 within their upper-band runs.
     */
    public static final int[] attrIdsFull = {
            16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553,
            16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702,
            16843770, 16843840, 2130903101, 2130903131, 2130903132, 2130903133, 2130903185, 2130903261,
            2130903262, 2130903351, 2130903363, 2130903426, 2130903427, 2130903428, 2130903429,
            2130903430, 2130903431, 2130903432, 2130903433, 2130903434, 2130903435, 2130903436,
            2130903437, 2130903438, 2130903440, 2130903441, 2130903442, 2130903443, 2130903444,
            2130903538, 2130903539, 2130903540, 2130903541, 2130903542, 2130903543, 2130903544,
            2130903545, 2130903546, 2130903547, 2130903548, 2130903549, 2130903550, 2130903551,
            2130903552, 2130903553, 2130903554, 2130903555, 2130903556, 2130903557, 2130903558,
            2130903559, 2130903560, 2130903561, 2130903562, 2130903563, 2130903564, 2130903565,
            2130903566, 2130903567, 2130903568, 2130903569, 2130903570, 2130903571, 2130903572,
            2130903573, 2130903574, 2130903575, 2130903576, 2130903577, 2130903578, 2130903579,
            2130903581, 2130903582, 2130903583, 2130903584, 2130903585, 2130903586, 2130903587,
            2130903588, 2130903685, 2130903686, 2130903732, 2130903739, 2130904485, 2130904487
    };
    /**
     * attrIdsSeven holds nine upper-band entries. After 2130903108, they run from 2130903333 to
     * 2130903341 with 2130903339 left out. None of these entries appears in any other array in
     * this class.
     */
    public static final int[] attrIdsSeven = {
            2130903108, 2130903333, 2130903334, 2130903335, 2130903336, 2130903337, 2130903338,
            2130903340, 2130903341
    };
    /**
     * attrIdsEight has lower-band entries that are all found in attrIdsThree. Its upper run from
     * 2130903538 to 2130903588 skips both 2130903569 and 2130903580, so it is not a plain slice of
     * attrIdsThree's run, which does contain 2130903569. It ends with four entries, 2130903661,
     * 2130903665, 2130903673 and 2130903675, that no other array contains.
     */
    public static final int[] attrIdsEight = {
            16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
            2130903131, 2130903132, 2130903133, 2130903185, 2130903261, 2130903262, 2130903538,
            2130903539, 2130903540, 2130903541, 2130903542, 2130903543, 2130903544, 2130903545,
            2130903546, 2130903547, 2130903548, 2130903549, 2130903550, 2130903551, 2130903552,
            2130903553, 2130903554, 2130903555, 2130903556, 2130903557, 2130903558, 2130903559,
            2130903560, 2130903561, 2130903562, 2130903563, 2130903564, 2130903565, 2130903566,
            2130903567, 2130903568, 2130903570, 2130903571, 2130903572, 2130903573, 2130903574,
            2130903575, 2130903576, 2130903577, 2130903578, 2130903579, 2130903581, 2130903582,
            2130903583, 2130903584, 2130903585, 2130903586, 2130903587, 2130903588, 2130903661,
            2130903665, 2130903673, 2130903675
    };
    /**
     * attrIdsSix has six upper-band entries. 2130903684 occurs only here. The other five,
     * 2130903101, 2130903363, 2130903686, 2130903732 and 2130904485, all appear in both
     * attrIdsThree and attrIdsFull.
     */
    public static final int[] attrIdsSix = {
            2130903101, 2130903363, 2130903684, 2130903686, 2130903732, 2130904485
    };
    /**
     * attrIdsFive has five entries, two from the lower band and three from the upper band. Every
     * one of them also appears in attrIdsThree. The last, 2130904498, is absent from attrIdsFull.
     */
    public static final int[] attrIdsFive = {
            16842972, 16843551, 2130903569, 2130903685, 2130904498
    };
    /**
     * attrIdsTwo pairs one lower-band entry with 2130903263. That second value is also the first
     * entry of attrIdsFive2, and no other array holds it.
     */
    public static final int[] attrIdsTwo = {16842960, 2130903263};
    /**
     * attrIdsEleven holds eleven lower-band entries: the run 16843552 to 16843560, then 16843770
     * and 16843840. Every one of them appears in both attrIdsThree and attrIdsFull, but not in one
     * unbroken stretch, since those arrays place 16843701 and 16843702 between 16843560 and
     * 16843770.
     */
    public static final int[] attrIdsEleven = {
            16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840
    };
    /**
     * attrIdsFive2 holds five upper-band entries. It starts with 2130903263, shared with
     * attrIdsTwo, and is followed by the consecutive run 2130904173 to 2130904176, which appears
     * nowhere else. The trailing 2 in its name does not mark any link to attrIdsFive, with which
     * it shares no entry.
     */
    public static final int[] attrIdsFive2 = {2130903263, 2130904173, 2130904174, 2130904175, 2130904176};
}
