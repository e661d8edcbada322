/*
 * Lists int constants for type-0x06 resource IDs, declared in no numeric order. They are constant
 * variables, so the compiler copies each value into the classes that read it. A class built
 * against an older value keeps using that copy until it is rebuilt.
 */
package at.app.resources.ids;

/**
 * Resource IDs of resource type 0x06.
 */
public final class Type06ResourceIds {

    /**
     * 2131100825 is the base 0x7F060000 (2131099648) plus 0x499 (1177); any ID whose upper half is
     * 0x7F06 shares that base.
     */
    public static final int res7f060499 = 2131100825;

    public static final int res7f06052c = 2131100972;

    public static final int res7f0604d2 = 2131100882;

    public static final int res7f06049b = 2131100827;

    public static final int res7f06008c = 2131099788;

    public static final int res7f06052b = 2131100971;

    public static final int res7f0604c0 = 2131100864;

    public static final int res7f0604d5 = 2131100885;

    public static final int res7f0604d4 = 2131100884;

    public static final int res7f0604be = 2131100862;

    public static final int res7f06049c = 2131100828;

    public static final int res7f060517 = 2131100951;

    public static final int res7f060073 = 2131099763;

    public static final int res7f06008d = 2131099789;

    public static final int res7f060086 = 2131099782;

    public static final int res7f0604d3 = 2131100883;

    public static final int res7f0604c6 = 2131100870;

    public static final int res7f060087 = 2131099783;

    public static final int res7f060072 = 2131099762;

    public static final int res7f06006e = 2131099758;

    public static final int res7f06008a = 2131099786;

    public static final int res7f0604d6 = 2131100886;

    public static final int res7f060078 = 2131099768;

    public static final int res7f06052a = 2131100970;

    public static final int res7f0604bd = 2131100861;

    /**
     * 0x060 is 96, giving 2131099744, the lowest value in this class; the highest is 0x7F06052C
     * (2131100972), so the values stay within one 16-bit range under the same upper half.
     */
    public static final int res7f060060 = 2131099744;

    public static final int res7f0604ef = 2131100911;

    public static final int res7f06050e = 2131100942;

    public static final int res7f0604ec = 2131100908;

    public static final int res7f060523 = 2131100963;

    public static final int res7f0604ed = 2131100909;

    public static final int res7f06049a = 2131100826;

    public static final int res7f0604a0 = 2131100832;

    public static final int res7f0604c5 = 2131100869;

    public static final int res7f060529 = 2131100969;

    public static final int res7f0604c4 = 2131100868;

    public static final int res7f06049e = 2131100830;

}
