/*
 * Holds one named int constant, which the compiler copies into each class that reads it.
 */
package at.bramebex.iynin;

public final class DimenIdsA {

	public static final int dimen1 = 2131034425;
}
