/*
 * Keeps type-0x05 resource IDs as int constants; 2131034377 is 0x7F050109, with 0x05 in its second
 * byte.
 */
package at.app.resources.ids;

/**
 * Resource IDs of resource type 0x05.
 */
public final class Type05ResourceIds {

    public static final int res7f050109 = 2131034377;

    public static final int res7f050108 = 2131034376;

    public static final int res7f0500f6 = 2131034358;

    public static final int res7f05010c = 2131034380;

    public static final int res7f05008c = 2131034252;

}
