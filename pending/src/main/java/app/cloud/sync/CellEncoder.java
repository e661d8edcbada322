/*
 * Writes values through a TableBuilder: writeTriple writes a three-slot table and writeArray
 * writes an int vector, and each returns the offset the builder reports on closing.
 */
package app.cloud.sync;

import app.buffer.table.TableBase;
import app.buffer.table.TableBuilder;

public final class CellEncoder extends TableBase {
    public static int writeTriple(TableBuilder encoder, int value1, int value2, int value3) {
        encoder.startTable(3);
        // Slots are filled from 2 down to 0. Slot 2 takes value3 as an offset and the other two
        // take ints, each with default 0.
        encoder.addOffsetField(2, value3, 0);
        encoder.addIntField(1, value2, 0);
        encoder.addIntField(0, value1, 0);
        return encoder.endTable();
    }

    public static int writeArray(TableBuilder encoder, int[] values) {
        encoder.startVector(4, values.length, 4);
        // elements are written back to front
        for (int i = values.length - 1; i >= 0; i--) {
            encoder.addInt(values[i]);
        }
        return encoder.endVector();
    }
}
