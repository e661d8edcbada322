/*
 * Writes a ten-slot int record and int vectors through an iynin builder, with no read side.
 * createRecord opens the record with tt(10), adds slots 9 down to 0 with fSfci and closes it with
 * endObject. The vector helpers share one body: they call tnit with the array length, push every
 * element with anc from last to first, and return the result of nniiiit.
 */
package model.flat.tables;

import at.Siinf.ininfS.iitnynna;
import at.Siinf.ininfS.iynin;

/** Table with ten fields, plus helpers that write int vectors. */
public final class IntVectorTableWriter extends iitnynna {
    /**
     * Parameters map to slots in order: prefix to 0, intVectorOffset to 1, intVectorEndOffset to
     * 2, and field0 through field6 to slots 3 through 9, so field6 lands in slot 9 even though
     * addIntSlot9 names its parameter field9.
     */
    public static int createRecord(iynin builder, int prefix, int intVectorOffset, int intVectorEndOffset, int field0, int field1, int field2, int field3, int field4, int field5, int field6) {
        // The 10 given to tt equals the number of add calls made before endObject.
        builder.tt(10);
        addIntSlot9(builder, field6);
        addIntSlot8(builder, field5);
        addIntSlot7(builder, field4);
        addIntSlot6(builder, field3);
        addIntSlot5(builder, field2);
        addIntSlot4(builder, field1);
        addIntSlot3(builder, field0);
        addIntSlot2(builder, intVectorEndOffset);
        addIntSlot1(builder, intVectorOffset);
        addIntSlot0(builder, prefix);
        return endObject(builder);
    }

    public static int addIntVectorElements(iynin builder, int[] elements) {
        builder.tnit(4, elements.length, 4);
        // For {1, 2, 3} anc receives 3, then 2, then 1; an empty array makes no anc calls, and a
        // null array throws NullPointerException at elements.length.
        for (int _i = elements.length - 1; _i >= 0; _i--) builder.anc(elements[_i]);
        return builder.nniiiit();
    }

    public static int addIntVectorEntries(iynin builder, int[] values) {
        builder.tnit(4, values.length, 4);
        for (int _i = values.length - 1; _i >= 0; _i--) builder.anc(values[_i]);
        return builder.nniiiit();
    }

    public static void addIntSlot9(iynin builder, int field9) {
        builder.fSfci(9, field9, 0);
    }

    public static void addIntSlot8(iynin builder, int field8) {
        builder.fSfci(8, field8, 0);
    }

    public static void addIntSlot7(iynin builder, int field7) {
        builder.fSfci(7, field7, 0);
    }

    public static void addIntSlot6(iynin builder, int field6) {
        builder.fSfci(6, field6, 0);
    }

    public static void addIntSlot5(iynin builder, int field5) {
        builder.fSfci(5, field5, 0);
    }

    public static void addIntSlot4(iynin builder, int field4) {
        builder.fSfci(4, field4, 0);
    }

    /**
     * Same body as addIntVectorElements; only the parameter name differs.
     */
    public static int addIntVectorItems(iynin builder, int[] items) {
        builder.tnit(4, items.length, 4);
        for (int _i = items.length - 1; _i >= 0; _i--) builder.anc(items[_i]);
        return builder.nniiiit();
    }

    public static void addIntSlot3(iynin builder, int field3) {
        builder.fSfci(3, field3, 0);
    }

    public static void addIntSlot2(iynin builder, int field2) {
        builder.fSfci(2, field2, 0);
    }

    public static void addIntSlot1(iynin builder, int offsetField) {
        builder.fSfci(1, offsetField, 0);
    }

    public static void addIntSlot0(iynin builder, int prefix) {
        // prefix goes to slot 0, the last slot that createRecord adds.
        builder.fSfci(0, prefix, 0);
    }

    public static int endObject(iynin builder) {
        return builder.yncnfnnna();
    }

    public static int addIntVectorValues(iynin builder, int[] numbers) {
        builder.tnit(4, numbers.length, 4);
        for (int _i = numbers.length - 1; _i >= 0; _i--) builder.anc(numbers[_i]);
        return builder.nniiiit();
    }

    public static int addIntVectorData(iynin builder, int[] array) {
        builder.tnit(4, array.length, 4);
        for (int _i = array.length - 1; _i >= 0; _i--) builder.anc(array[_i]);
        return builder.nniiiit();
    }

    public static int addIntVectorList(iynin builder, int[] newIntVector) {
        builder.tnit(4, newIntVector.length, 4);
        for (int _i = newIntVector.length - 1; _i >= 0; _i--) builder.anc(newIntVector[_i]);
        return builder.nniiiit();
    }

    public static int addIntVectorSlice(iynin builder, int[] buffer) {
        builder.tnit(4, buffer.length, 4);
        for (int _i = buffer.length - 1; _i >= 0; _i--) builder.anc(buffer[_i]);
        return builder.nniiiit();
    }

    public static int addIntVectorRange(iynin builder, int[] offset) {
        builder.tnit(4, offset.length, 4);
        for (int _i = offset.length - 1; _i >= 0; _i--) builder.anc(offset[_i]);
        return builder.nniiiit();
    }
}
