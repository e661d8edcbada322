/*
 * Collects compile-time int constants for type-0x03 resource IDs, with no methods, so other code
 * reads the values directly by name. Each field is a static final int set to a literal, which
 * makes it a constant variable: javac copies the number into every class that uses it. A changed
 * value therefore reaches those classes only when they are recompiled.
 */
package at.app.resources.ids;

/**
 * Resource IDs of resource type 0x03.
 */
public final class Type03ResourceIds {

    /**
     * 2130903246 is 0x7F0300CE: the top byte is 0x7F, the next byte 0x03 matches the class
     * comment, and the low 16 bits, 0x00CE, set this entry apart.
     */
    public static final int res7f0300ce = 2130903246;

    public static final int res7f0304f2 = 2130904306;

    public static final int res7f030153 = 2130903379;

    public static final int res7f0300ca = 2130903242;

    public static final int res7f030268 = 2130903656;

    public static final int res7f03051e = 2130904350;

    public static final int res7f0304f4 = 2130904308;

    public static final int res7f030265 = 2130903653;

    public static final int res7f030155 = 2130903381;

    public static final int res7f030092 = 2130903186;

    public static final int res7f0300cb = 2130903243;

    public static final int res7f0300ac = 2130903212;

    public static final int res7f0304f3 = 2130904307;

    public static final int res7f0304f1 = 2130904305;

    public static final int res7f0300c1 = 2130903233;

    public static final int res7f03006e = 2130903150;

    public static final int res7f030058 = 2130903128;

    public static final int res7f0300c2 = 2130903234;

    public static final int res7f030541 = 2130904385;

    public static final int res7f03009d = 2130903197;

    public static final int res7f03025b = 2130903643;

    public static final int res7f030045 = 2130903109;

    /**
     * 0x7F030595 equals 2130904469, and the fields follow neither name nor value order, so look a
     * constant up by name rather than by position.
     */
    public static final int res7f030595 = 2130904469;

    public static final int res7f030550 = 2130904400;

    public static final int res7f030553 = 2130904403;

    public static final int res7f0300d2 = 2130903250;

    public static final int res7f0301ca = 2130903498;

    public static final int res7f0304f0 = 2130904304;

    public static final int res7f030467 = 2130904167;

    public static final int res7f030156 = 2130903382;

}
