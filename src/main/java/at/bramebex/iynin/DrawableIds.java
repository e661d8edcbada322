/*
 * Holds named int constants, most sharing their names with AttrIds fields but carrying different
 * values, so a bare name like cellId is ambiguous unless the class is named.
 */
package at.bramebex.iynin;

public final class DrawableIds {

	public static final int drawable1 = 2131231229;

	public static final int sharedInstance = 2131231233;

	public static final int cellId = 2131231227;
	public static final int gsmType = 2131231235;

	public static final int accuracy = 2131230972;

	public static final int cellPsc = 2131231228;
	public static final int cellKeys = 2131231219;
	public static final int cellType = 2131231222;
	public static final int altitude = 2131230971;
	public static final int ApiKey = 2131230970;
	public static final int cellLac = 2131231223;
	public static final int drawable2 = 2131231217;
	public static final int drawable3 = 2131230969;
	public static final int lastFetchTime = 2131231231;
}
