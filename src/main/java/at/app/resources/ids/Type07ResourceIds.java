/*
 * Defines int constants for type-0x07 resource IDs; 2131165824 is 0x7F070280, where 0x0280 adds
 * 640 to the type's 0x7F070000 base.
 */
package at.app.resources.ids;

/**
 * Resource IDs of resource type 0x07.
 */
public final class Type07ResourceIds {

    public static final int res7f070280 = 2131165824;

    public static final int res7f070283 = 2131165827;

    public static final int res7f070288 = 2131165832;

    public static final int res7f070277 = 2131165815;

    public static final int res7f070275 = 2131165813;

    public static final int res7f070281 = 2131165825;

    public static final int res7f0700b9 = 2131165369;

}
