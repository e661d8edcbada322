package at.app.resources.ids;

/**
 * Resource IDs of resource type 0x09.
 */
public final class Type09ResourceIds {

    /**
     * 0x7f09001e = 2131296256 + 30 = 2131296286.
     */
    public static final int res7f09001e = 2131296286;

    public static final int res7f090003 = 2131296259;

}
