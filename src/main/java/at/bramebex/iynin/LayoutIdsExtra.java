/*
 * Holds one named int constant, which the compiler inlines into each class that reads it.
 */
package at.bramebex.iynin;

public final class LayoutIdsExtra {

	public static final int layout1 = 2131428181;
}
