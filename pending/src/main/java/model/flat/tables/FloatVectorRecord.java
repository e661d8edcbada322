/*
 * Wraps a position in a ByteBuffer so typed getters can read a record's fields, and offers static
 * helpers that write such a record through an iynin builder. Reading starts at readRoot or
 * initRoot, which store the base offset and buffer in the inherited iynin and iitnynna fields that
 * every getter then uses. On the write side the float vector helpers return an int from the
 * builder, and createRecord opens the record with tt, adds each slot and closes it with endObject.
 */
package model.flat.tables;

import at.Siinf.ininfS.iitnynna;
import at.Siinf.ininfS.iynin;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Record containing two float vectors, a long and a string.
 */
public final class FloatVectorRecord extends iitnynna {
    public FloatVectorRecord init(int i, ByteBuffer buf) {
        iynin = i;
        iitnynna = buf;
        return this;
    }

    public static FloatVectorRecord readRoot(ByteBuffer buf) {
        return initRoot(buf, new FloatVectorRecord());
    }

    public static FloatVectorRecord initRoot(ByteBuffer buf, FloatVectorRecord table) {
        buf.order(ByteOrder.LITTLE_ENDIAN);
        // The int at the current position is relative to that position, so adding the position
        // gives the absolute record offset: position 8 holding 16 puts the record at 24. The
        // absolute getInt leaves the position unchanged, and the byte order is set first so that
        // int is read little-endian.
        table.init(buf.getInt(buf.position()) + buf.position(), buf);
        return table;
    }

    /** Length of the float vector at vtable slot 0. */
    public int getIntField() {
        int o = iitnynna(4);
        return o != 0 ? iaiyfn(o) : 0;
    }

    /** long field at vtable slot 2. */
    public long getLongValue() {
        int o = iitnynna(8);
        return o != 0 ? iitnynna.getLong(o + iynin) : 0L;
    }

    /** Element j of the float vector at vtable slot 0. */
    public float getFloatAt(int j) {
        int o = iitnynna(4);
        // No iynin is added here: the element address is ininfS(o) plus four bytes per float, so j
        // = 2 reads 8 bytes past that start; j is not range-checked in this method.
        return o != 0 ? iitnynna.getFloat(ininfS(o) + j * 4) : 0.0F;
    }

    /** Length of the float vector at vtable slot 1. */
    public int getIntSlot6() {
        int o = iitnynna(6);
        return o != 0 ? iaiyfn(o) : 0;
    }

    /** Element j of the float vector at vtable slot 1. */
    public float getFloatSlot6At(int j) {
        int o = iitnynna(6);
        return o != 0 ? iitnynna.getFloat(ininfS(o) + j * 4) : 0.0F;
    }

    /** string field at vtable slot 3. */
    public String getStringValue() {
        int o = iitnynna(10);
        return o != 0 ? iici(o + iynin) : null;
    }

    /**
     * Parameters reach slots as intField to 0, floatsOffset to 1, longValue to 2 and intSlot6 to
     * 3; tt receives 4, one per add call, and the long slot is added before the three int slots.
     */
    public static int createRecord(iynin builder, int intField, int floatsOffset, long longValue, int intSlot6) {
        builder.tt(4);
        addLongSlot2(builder, longValue);
        addIntSlot3(builder, intSlot6);
        addIntSlot1(builder, floatsOffset);
        addIntSlot0(builder, intField);
        return endObject(builder);
    }

    public static int addFloatItems(iynin builder, float[] i) {
        builder.tnit(4, i.length, 4);
        // Elements are pushed from last to first, so element 0 is pushed last; an empty array
        // pushes nothing, and a null array throws NullPointerException at i.length.
        for (int _i = i.length - 1; _i >= 0; _i--) builder.iicSat(i[_i]);
        return builder.nniiiit();
    }

    public static int addFloatValues(iynin builder, float[] values) {
        builder.tnit(4, values.length, 4);
        for (int _i = values.length - 1; _i >= 0; _i--) builder.iicSat(values[_i]);
        return builder.nniiiit();
    }

    public static void addLongSlot2(iynin builder, long longField) {
        builder.Siinf(2, longField, 0L);
    }

    public static void addIntSlot3(iynin builder, int intField) {
        builder.fSfci(3, intField, 0);
    }

    public static void addIntSlot1(iynin builder, int offsetField) {
        builder.fSfci(1, offsetField, 0);
    }

    public static void addIntSlot0(iynin builder, int intField) {
        builder.fSfci(0, intField, 0);
    }

    public static int endObject(iynin builder) {
        return builder.yncnfnnna();
    }
}
