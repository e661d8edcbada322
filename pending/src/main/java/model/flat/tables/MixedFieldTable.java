/*
 * Reads and writes a thirteen-slot record that mixes int, double, float, byte and long slots with
 * slots read back as strings. initRoot sets little-endian order and records the base offset and
 * buffer in the inherited iynin and iitnynna fields. Each getter asks iitnynna(n) for a relative
 * offset and falls back to 0, 0f, 0.0, 0L or null when it is 0. Otherwise it reads at that offset
 * plus iynin with the ByteBuffer getter for its width. createRecord writes all slots through an
 * iynin builder, with a different builder method for each value type.
 */
package model.flat.tables;

import at.Siinf.ininfS.iitnynna;
import at.Siinf.ininfS.iynin;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Table with various types: int, string, double, float, byte, long.
 *
 * Field ID to type mapping:
 * ID 0: int (vtable slot 2)
 * ID 1: string (vtable slot 3)
 * ID 2: double (vtable slot 4)
 * ID 3: double (vtable slot 5)
 * ID 4: double (vtable slot 6)
 * ID 5: float (vtable slot 7)
 * ID 6: float (vtable slot 8)
 * ID 7: byte (vtable slot 9)
 * ID 8: int (vtable slot 10)
 * ID 9: float (vtable slot 11)
 * ID 10: string (vtable slot 12)
 * ID 11: long (vtable slot 13)
 * ID 12: string (vtable slot 14)
 */
public final class MixedFieldTable extends iitnynna {
    public MixedFieldTable init(int i, ByteBuffer buf) {
        iynin = i;
        iitnynna = buf;
        return this;
    }

    public static MixedFieldTable fromBuffer(ByteBuffer buf) {
        return initRoot(buf, new MixedFieldTable());
    }

    public static MixedFieldTable initRoot(ByteBuffer buf, MixedFieldTable table) {
        buf.order(ByteOrder.LITTLE_ENDIAN);
        // Byte order is set before the absolute getInt so the relative root int is read
        // little-endian; position 0 holding 28 puts the record at 28.
        table.init(buf.getInt(buf.position()) + buf.position(), buf);
        return table;
    }

    /** 0: int */
    public int getIntSlot4() {
        int o = iitnynna(4);
        return o != 0 ? iitnynna.getInt(o + iynin) : 0;
    }

    /** 1: string */
    public String getStringSlot6() {
        int o = iitnynna(6);
        return o != 0 ? iici(o + iynin) : null;
    }

    /** 2: double */
    public double getDoubleSlot8() {
        int o = iitnynna(8);
        return o != 0 ? iitnynna.getDouble(o + iynin) : 0.0;
    }

    /** 3: double */
    public double getDoubleSlot10() {
        int o = iitnynna(10);
        return o != 0 ? iitnynna.getDouble(o + iynin) : 0.0;
    }

    /** 4: double */
    public double getDoubleSlot12() {
        int o = iitnynna(12);
        return o != 0 ? iitnynna.getDouble(o + iynin) : 0.0;
    }

    /** 5: float */
    public float getFloatSlot14() {
        int o = iitnynna(14);
        return o != 0 ? iitnynna.getFloat(o + iynin) : 0f;
    }

    /** 6: float */
    public float getFloatSlot16() {
        int o = iitnynna(16);
        return o != 0 ? iitnynna.getFloat(o + iynin) : 0f;
    }

    /** 7: byte */
    public byte getByteSlot18() {
        int o = iitnynna(18);
        // get returns a signed byte, so a stored 0xFF reads as -1; an absent slot gives 0.
        return o != 0 ? iitnynna.get(o + iynin) : 0;
    }

    /** 8: int */
    public int getIntSlot20() {
        int o = iitnynna(20);
        return o != 0 ? iitnynna.getInt(o + iynin) : 0;
    }

    /** 9: float */
    public float getFloatSlot22() {
        int o = iitnynna(22);
        return o != 0 ? iitnynna.getFloat(o + iynin) : 0f;
    }

    /** 11: long */
    public long getLongSlot26() {
        // Getters do not follow slot order here: argument 26 (slot 11) comes before 24 (slot 10),
        // so find a getter by its argument, not by where it sits.
        int o = iitnynna(26);
        return o != 0 ? iitnynna.getLong(o + iynin) : 0L;
    }

    /** 10: string */
    public String getStringSlot24() {
        int o = iitnynna(24);
        return o != 0 ? iici(o + iynin) : null;
    }

    /** 12: string */
    public String getStringSlot28() {
        int o = iitnynna(28);
        return o != 0 ? iici(o + iynin) : null;
    }

    /**
     * Parameters reach slots as follows: intSlot to 0, stringSlotOffset to 1, the three doubles to
     * 2 through 4, floatSlot and floatSlot2 to 5 and 6, byteSlot to 7, intSlot2 to 8, floatSlot3
     * to 9, intSlot3 to 10, longSlot to 11 and intSlot4 to 12.
     */
    public static int createRecord(iynin builder, int intSlot, int stringSlotOffset, double doubleSlot, double doubleSlot2, double doubleSlot3, float floatSlot, float floatSlot2, byte byteSlot, int intSlot2, float floatSlot3, int intSlot3, long longSlot, int intSlot4) {
        builder.tt(13);
        // The long and the doubles, the 8-byte values, are added first, then the 4-byte ints and
        // floats, and the single byte last; tt receives 13, one per add call.
        addLongSlot11(builder, longSlot);
        addDoubleSlot4(builder, doubleSlot3);
        addDoubleSlot3(builder, doubleSlot2);
        addDoubleSlot2(builder, doubleSlot);
        addIntSlot12(builder, intSlot4);
        addIntSlot10(builder, intSlot3);
        addFloatSlot9(builder, floatSlot3);
        addIntSlot8(builder, intSlot2);
        addFloatSlot6(builder, floatSlot2);
        addFloatSlot5(builder, floatSlot);
        addIntSlot1(builder, stringSlotOffset);
        addIntSlot0(builder, intSlot);
        addByteSlot7(builder, byteSlot);
        return endObject(builder);
    }

    public static void addDoubleSlot4(iynin builder, double doubleSlot3) {
        builder.iaiyfn(4, doubleSlot3, 0.0);
    }

    public static void addDoubleSlot3(iynin builder, double doubleSlot2) {
        builder.iaiyfn(3, doubleSlot2, 0.0);
    }

    public static void addDoubleSlot2(iynin builder, double doubleSlot) {
        builder.iaiyfn(2, doubleSlot, 0.0);
    }

    public static void addFloatSlot9(iynin builder, float floatSlot3) {
        builder.inScffii(9, floatSlot3, 0.0);
    }

    public static void addFloatSlot6(iynin builder, float floatSlot2) {
        builder.inScffii(6, floatSlot2, 0.0);
    }

    public static void addFloatSlot5(iynin builder, float floatSlot) {
        builder.inScffii(5, floatSlot, 0.0);
    }

    public static void addIntSlot12(iynin builder, int intSlot4) {
        builder.fSfci(12, intSlot4, 0);
    }

    public static void addIntSlot10(iynin builder, int intSlot3) {
        builder.fSfci(10, intSlot3, 0);
    }

    public static void addIntSlot8(iynin builder, int intSlot2) {
        // Slots 0 and 8 go through fnnii, while slots 1, 10 and 12 go through fSfci, each with
        // third argument 0.
        builder.fnnii(8, intSlot2, 0);
    }

    public static void addIntSlot1(iynin builder, int offsetField) {
        builder.fSfci(1, offsetField, 0);
    }

    public static void addIntSlot0(iynin builder, int intField) {
        builder.fnnii(0, intField, 0);
    }

    public static void addByteSlot7(iynin builder, byte byteField) {
        // byteField is written with third argument 0, the same 0 that getByteSlot18 returns for an
        // absent slot.
        builder.fn(7, byteField, 0);
    }

    public static void addLongSlot11(iynin builder, long longSlot) {
        builder.Siinf(11, longSlot, 0L);
    }

    public static int endObject(iynin builder) {
        return builder.yncnfnnna();
    }
}
