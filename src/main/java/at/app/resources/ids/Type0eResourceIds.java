package at.app.resources.ids;

/**
 * Resource IDs of resource type 0x0e.
 */
public final class Type0eResourceIds {

    /**
     * Entry 0x0000, so the value is the bare base: 0x7f0e0000 = 2131623936.
     */
    public static final int res7f0e0000 = 2131623936;

}
