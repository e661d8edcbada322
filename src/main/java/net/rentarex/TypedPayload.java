/*
 * Pairs a payload type byte with its bytes. The array is held by reference, and toString does not
 * show the data.
 */
package net.rentarex;

public class TypedPayload {
    public final byte[] data;
    public final byte type;

    public TypedPayload(byte type, byte[] data) {
        this.type = type;
        this.data = data;
    }

    public String toString() {
        return "";
    }
}
