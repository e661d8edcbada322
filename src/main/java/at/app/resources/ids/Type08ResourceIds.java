/*
 * Stores type-0x08 resource IDs as int constants that other code references by name. A value with
 * top byte 0x7F is positive, because it stays below Integer.MAX_VALUE (0x7FFFFFFF); a top byte of
 * 0x80 or more would make the int negative.
 */
package at.app.resources.ids;

/**
 * Resource IDs of resource type 0x08.
 */
public final class Type08ResourceIds {

    /**
     * 2131231153 is 0x7F080000 (2131230720) plus 0x1B1 (433).
     */
    public static final int res7f0801b1 = 2131231153;

    public static final int res7f080254 = 2131231316;

    public static final int res7f0801b3 = 2131231155;

    public static final int res7f0801ae = 2131231150;

    public static final int res7f0801c0 = 2131231168;

    public static final int res7f080295 = 2131231381;

    public static final int res7f080294 = 2131231380;

    public static final int res7f0801be = 2131231166;

    public static final int res7f0801b4 = 2131231156;

    public static final int res7f0800db = 2131230939;

    public static final int res7f0801b0 = 2131231152;

    public static final int res7f0801ab = 2131231147;

    public static final int res7f080293 = 2131231379;

    public static final int res7f080253 = 2131231315;

    public static final int res7f0801ac = 2131231148;

    public static final int res7f0800da = 2131230938;

    public static final int res7f0800b6 = 2131230902;

    public static final int res7f0801ad = 2131231149;

    public static final int res7f080296 = 2131231382;

    public static final int res7f0801a9 = 2131231145;

    public static final int res7f0801ba = 2131231162;

    /**
     * 0x94 is 148, giving 2131230868, the smallest value in the class; 0x7F080298 (2131231384) is
     * the largest.
     */
    public static final int res7f080094 = 2131230868;

    public static final int res7f080297 = 2131231383;

    public static final int res7f080298 = 2131231384;

    public static final int res7f0801b2 = 2131231154;

    public static final int res7f0801b9 = 2131231161;

    public static final int res7f08021c = 2131231260;

    public static final int res7f0801c4 = 2131231172;

    public static final int res7f0801b7 = 2131231159;

}
