/*
 * Reads and writes a record of seven long slots and one int slot that getStringValue reads back as
 * a string. initRoot sets the buffer little-endian and stores the record's base offset and buffer
 * in the inherited iynin and iitnynna fields. Each getter asks iitnynna(n) for a relative offset,
 * returns a default when it is 0 and otherwise reads at that offset plus iynin. createRecord
 * writes the same slots through an iynin builder.
 */
package model.flat.tables;

import at.Siinf.ininfS.iitnynna;
import at.Siinf.ininfS.iynin;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Table with seven long fields and a string field.
 */
public final class LongFieldTable extends iitnynna {
    public LongFieldTable init(int i, ByteBuffer buf) {
        iynin = i;
        iitnynna = buf;
        return this;
    }

    public static LongFieldTable fromBuffer(ByteBuffer buf) {
        return initRoot(buf, new LongFieldTable());
    }

    public static LongFieldTable initRoot(ByteBuffer buf, LongFieldTable table) {
        buf.order(ByteOrder.LITTLE_ENDIAN);
        // Adding buf.position() turns the stored relative int into an absolute offset, so position
        // 4 holding 20 gives 24; the position itself does not move.
        table.init(buf.getInt(buf.position()) + buf.position(), buf);
        return table;
    }

    /** long0 at vtable slot 0. */
    public long getLongSlot4() {
        // Getter argument n and slot s follow n = 4 + 2s, so this reads slot 0; the number in the
        // method name is n, not the slot. Each long getter returns 0L when the slot is absent, the
        // same 0L the add methods pass.
        int o = iitnynna(4);
        return o != 0 ? iitnynna.getLong(o + iynin) : 0L;
    }

    /** long1 at vtable slot 1. */
    public long getLongSlot6() {
        int o = iitnynna(6);
        return o != 0 ? iitnynna.getLong(o + iynin) : 0L;
    }

    /** long2 at vtable slot 2. */
    public long getLongSlot8() {
        int o = iitnynna(8);
        return o != 0 ? iitnynna.getLong(o + iynin) : 0L;
    }

    /** long3 at vtable slot 3. */
    public long getLongSlot10() {
        int o = iitnynna(10);
        return o != 0 ? iitnynna.getLong(o + iynin) : 0L;
    }

    /** long4 at vtable slot 4. */
    public long getLongSlot12() {
        int o = iitnynna(12);
        return o != 0 ? iitnynna.getLong(o + iynin) : 0L;
    }

    /** long5 at vtable slot 5. */
    public long getLongSlot14() {
        int o = iitnynna(14);
        return o != 0 ? iitnynna.getLong(o + iynin) : 0L;
    }

    /** long6 at vtable slot 6. */
    public long getLongSlot16() {
        int o = iitnynna(16);
        return o != 0 ? iitnynna.getLong(o + iynin) : 0L;
    }

    /** String at vtable slot 7. */
    public String getStringValue() {
        int o = iitnynna(18);
        return o != 0 ? iici(o + iynin) : null;
    }

    /**
     * Longs are added from slot 6 down to 0, and the int for slot 7 comes last, after all the
     * 8-byte values; tt receives 8, one per add call.
     */
    public static int createRecord(iynin builder, long long0, long long1, long long2, long long3, long long4, long long5, long longSlot6, int int1) {
        builder.tt(8);
        addLongSlot6(builder, longSlot6);
        addLongSlot5(builder, long5);
        addLongSlot4(builder, long4);
        addLongSlot3(builder, long3);
        addLongSlot2(builder, long2);
        addLongSlot1(builder, long1);
        addLongSlot0(builder, long0);
        addIntSlot7(builder, int1);
        return endObject(builder);
    }

    public static void addIntSlot7(iynin builder, int int1) {
        builder.fSfci(7, int1, 0);
    }

    public static void addLongSlot6(iynin builder, long longSlot6) {
        builder.Siinf(6, longSlot6, 0L);
    }

    public static void addLongSlot5(iynin builder, long long5) {
        builder.Siinf(5, long5, 0L);
    }

    public static void addLongSlot4(iynin builder, long long4) {
        builder.Siinf(4, long4, 0L);
    }

    public static void addLongSlot3(iynin builder, long longField) {
        builder.Siinf(3, longField, 0L);
    }

    public static void addLongSlot2(iynin builder, long longField) {
        builder.Siinf(2, longField, 0L);
    }

    public static void addLongSlot1(iynin builder, long longField) {
        builder.Siinf(1, longField, 0L);
    }

    public static void addLongSlot0(iynin builder, long long0) {
        builder.Siinf(0, long0, 0L);
    }

    public static int endObject(iynin builder) {
        return builder.yncnfnnna();
    }
}
