/*
 * Reads and writes a record with a long in slot 0 and an int in slot 1 that getStringValue reads
 * back as a string. fromBuffer or initRoot must run first to set the base offset and buffer that
 * both getters use. createRecord writes the two slots through an iynin builder.
 */
package model.flat.tables;

import at.Siinf.ininfS.iitnynna;
import at.Siinf.ininfS.iynin;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Record containing an 8-byte long value and an optional string.
 */
public final class LongStringRecord extends iitnynna {
    public static LongStringRecord fromBuffer(ByteBuffer buf) {
        return initRoot(buf, new LongStringRecord());
    }

    public static LongStringRecord initRoot(ByteBuffer buf, LongStringRecord table) {
        buf.order(ByteOrder.LITTLE_ENDIAN);
        // The stored int is relative to the current position, so position 0 holding 12 places the
        // record at 12.
        table.initAt(buf.getInt(buf.position()) + buf.position(), buf);
        return table;
    }

    public LongStringRecord initAt(int byteOffset, ByteBuffer buf) {
        iynin = byteOffset;
        iitnynna = buf;
        return this;
    }

    /** The long value at vtable slot 0. */
    public long getLongValue() {
        int o = iitnynna(4);
        return o != 0 ? iitnynna.getLong(o + iynin) : 0L;
    }

    /** Optional string at vtable slot 1. */
    public String getStringValue() {
        int o = iitnynna(6);
        // Returns null, not an empty string, when iitnynna(6) reports the slot absent.
        return o != 0 ? iici(o + iynin) : null;
    }

    public static int createRecord(iynin builder, long longValue, int stringValueOffset) {
        builder.tt(2);
        addLongSlot0(builder, longValue);
        addIntSlot1(builder, stringValueOffset);
        return endObject(builder);
    }

    public static void addLongSlot0(iynin builder, long longField) {
        builder.Siinf(0, longField, 0L);
    }

    public static void addIntSlot1(iynin builder, int offsetField) {
        builder.fSfci(1, offsetField, 0);
    }

    public static int endObject(iynin builder) {
        return builder.yncnfnnna();
    }
}
