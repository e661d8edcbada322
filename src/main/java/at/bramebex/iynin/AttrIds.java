/*
 * Holds named int constants for other code to reference; several names, such as cellId and
 * accuracy, also appear in DrawableIds and StyleableIds with other values or types, so each use
 * must name its class.
 */
package at.bramebex.iynin;

public final class AttrIds {

	/**
	 * Like every field here, this is a compile-time constant: the compiler copies the value into
	 * each class that reads it, so changing it means recompiling those classes too.
	 */
	public static final int attr1 = 2130903823;

	public static final int attr2 = 2130904142;
	public static final int attr3 = 2130904047;

	public static final int sharedInstance = 2130903853;

	public static final int cellId = 2130903796;
	public static final int attr4 = 2130904084;
	public static final int attr5 = 2130903893;

	public static final int attr6 = 2130904054;
	public static final int StringTable = 2130904053;
	public static final int attr7 = 2130903892;

	public static final int gsmType = 2130903854;

	public static final int attr8 = 2130904079;
	/**
	 * The trailing hex comment and the decimal literal are the same int: 0x7f03000f equals
	 * 2130903040 + 15 = 2130903055.
	 */
	public static final int accuracy = 2130903055; // 0x7f03000f

	public static final int cellPsc = 2130903798;
	public static final int cellKeys = 2130903760;
	public static final int attr9 = 2130904052;
	public static final int attr10 = 2130904039;
	public static final int cellType = 2130903786;
	public static final int altitude = 2130903047; // 0x7f030007
	/**
	 * Written in hex; 0x7f030003 equals 2130903043, between attr15 (2130903040) and altitude
	 * (2130903047).
	 */
	public static final int ApiKey = 0x7f030003;
	public static final int cellLac = 2130903794;
	public static final int attr11 = 2130904062;
	public static final int attr12 = 2130903759;
	public static final int attr13 = 2130904082;
	public static final int attr14 = 2130903870;
	public static final int attr15 = 2130903040; // 0x7f030000
	public static final int PermissionChecker = 2130904065;
	public static final int attr16 = 2130904066;
	public static final int attr17 = 2130904063;
	public static final int attr18 = 2130904080;
	public static final int attr19 = 2130904064;
	public static final int lastFetchTime = 2130903826;
	public static final int attr20 = 2130903866;
	public static final int attr21 = 2130904022;
	public static final int attr22 = 2130904081;
	public static final int attr23 = 2130903997;
	public static final int zallaLix = 2130903855;
}
