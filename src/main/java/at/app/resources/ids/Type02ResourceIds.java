/*
 * Holds int constants for type-0x02 resource IDs; 2130837524, for example, is 0x7F020014 in
 * hexadecimal.
 */
package at.app.resources.ids;

/**
 * Resource IDs of resource type 0x02.
 */
public final class Type02ResourceIds {

    public static final int res7f020014 = 2130837524;

    public static final int res7f020013 = 2130837523;

    public static final int res7f020002 = 2130837506;

    public static final int res7f020001 = 2130837505;

}
