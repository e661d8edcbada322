/*
 * Writes a two-int record through an iynin builder: createRecord opens it with tt(2), adds slot 1
 * and then slot 0 through fnnii with third argument 0, and returns the yncnfnnna result from
 * endObject.
 */
package model.flat.tables;

import at.Siinf.ininfS.iitnynna;
import at.Siinf.ininfS.iynin;

public final class IntPairTable extends iitnynna {
    public static int createRecord(iynin builder, int field0, int field1) {
        builder.tt(2);
        addSecondInt(builder, field1);
        addFirstInt(builder, field0);
        return endObject(builder);
    }

    public static void addFirstInt(iynin builder, int field0) {
        builder.fnnii(0, field0, 0);
    }

    public static void addSecondInt(iynin builder, int field1) {
        builder.fnnii(1, field1, 0);
    }

    public static int endObject(iynin builder) {
        return builder.yncnfnnna();
    }
}
