package app.core;

public class Flags {
    public static final Flags EMPTY;

    static {
        EMPTY = create();
    }

    public long bits;

    public Flags(final long bits) {
        this.bits = bits;
    }

    public static Flags zero() {
        return new Flags(0L);
    }

    public static Flags create() {
        return zero();
    }

    public boolean has(final int n) {
        return (this.bits & (long) n) == (long) n;
    }

    public Flags add(final int n) {
        this.bits |= n;
        return this;
    }
}
