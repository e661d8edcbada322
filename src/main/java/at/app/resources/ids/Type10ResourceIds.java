/*
 * Lists int constants for type-0x10 resource IDs; the type byte sixteen makes the base 0x7F100000,
 * or 2131755008, and a value adds its low 16 bits to that base.
 */
package at.app.resources.ids;

/**
 * Resource IDs of resource type 0x10.
 */
public final class Type10ResourceIds {

    public static final int res7f1002d8 = 2131755736;

    public static final int res7f1002d9 = 2131755737;

    public static final int res7f1002bd = 2131755709;

    public static final int res7f1002da = 2131755738;

    public static final int res7f100266 = 2131755622;

    public static final int res7f1002c6 = 2131755718;

    public static final int res7f1002af = 2131755695;

    public static final int res7f1002b0 = 2131755696;

    public static final int res7f1001ca = 2131755466;

    public static final int res7f1001c9 = 2131755465;

    public static final int res7f1002b1 = 2131755697;

    public static final int res7f1002a9 = 2131755689;

    public static final int res7f100189 = 2131755401;

    public static final int res7f1002d4 = 2131755732;

    /**
     * 0x30D is 781, giving 2131755789, the largest value here; 0x7F100189 (2131755401) is the
     * smallest.
     */
    public static final int res7f10030d = 2131755789;

    public static final int res7f1002e1 = 2131755745;

}
