/*
 * Holds two named int constants, each inlined by the compiler into the classes that read it.
 */
package at.bramebex.iynin;

public final class MiscIds {

	public static final int misc1 = 2131165872;
	public static final int misc2 = 2131165868;
}
