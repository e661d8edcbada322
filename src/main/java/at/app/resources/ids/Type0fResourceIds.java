/*
 * Holds int constants for type-0x0f resource IDs, whose shared upper half 0x7F0F puts fifteen in
 * the type byte and makes the base 2131689472.
 */
package at.app.resources.ids;

/**
 * Resource IDs of resource type 0x0f.
 */
public final class Type0fResourceIds {

    public static final int res7f0f0205 = 2131689989;

    public static final int res7f0f0210 = 2131690000;

    public static final int res7f0f0201 = 2131689985;

    public static final int res7f0f0229 = 2131690025;

    public static final int res7f0f021e = 2131690014;

    public static final int res7f0f004f = 2131689551;

    public static final int res7f0f0202 = 2131689986;

    public static final int res7f0f0098 = 2131689624;

    /**
     * 0x1FF is 511, giving 2131689983, exactly one below 0x7F0F0200 at 2131689984, since adjacent
     * low halves differ by one.
     */
    public static final int res7f0f01ff = 2131689983;

    public static final int res7f0f004d = 2131689549;

    public static final int res7f0f004c = 2131689548;

    public static final int res7f0f0200 = 2131689984;

    public static final int res7f0f0097 = 2131689623;

    public static final int res7f0f0221 = 2131690017;

    public static final int res7f0f004b = 2131689547;

    public static final int res7f0f020b = 2131689995;

    public static final int res7f0f0220 = 2131690016;

    public static final int res7f0f021f = 2131690015;

}
