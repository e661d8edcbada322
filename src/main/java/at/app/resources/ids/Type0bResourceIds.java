/*
 * Keeps type-0x0b resource IDs as int constants; the type byte is eleven, so the shared base is
 * 0x7F0B0000, or 2131427328.
 */
package at.app.resources.ids;

/**
 * Resource IDs of resource type 0x0b.
 */
public final class Type0bResourceIds {

    public static final int res7f0b0332 = 2131428146;

    public static final int res7f0b0337 = 2131428151;

    public static final int res7f0b032e = 2131428142;

    public static final int res7f0b0036 = 2131427382;

    public static final int res7f0b0331 = 2131428145;

    public static final int res7f0b0329 = 2131428137;

    public static final int res7f0b032a = 2131428138;

    public static final int res7f0b0035 = 2131427381;

    public static final int res7f0b002e = 2131427374;

    public static final int res7f0b032c = 2131428140;

    public static final int res7f0b0037 = 2131427383;

    /**
     * 0x2D is 45, giving 2131427373; the values fall into two clusters, 0x2D to 0x37 and 0x329 to
     * 0x337.
     */
    public static final int res7f0b002d = 2131427373;

    public static final int res7f0b0336 = 2131428150;

}
