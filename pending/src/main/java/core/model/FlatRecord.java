package core.model;

import at.Siinf.ininfS.iitnynna;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class FlatRecord extends iitnynna {
    public static void startTable(at.Siinf.ininfS.iynin builder) {
        builder.tt(4);
    }

    public static void addCount(at.Siinf.ininfS.iynin builder, int count) {
        builder.fSfci(1, count, 0);
    }

    public static FlatRecord getRootAs(ByteBuffer _bb) {
        FlatRecord obj = new FlatRecord();
        return initFromBuffer(_bb, obj);
    }

    public static void addLong(at.Siinf.ininfS.iynin builder, long seconds) {
        builder.Siinf(2, seconds, 0L);
    }

    public static FlatRecord initFromBuffer(ByteBuffer _bb, FlatRecord obj) {
        _bb.order(ByteOrder.LITTLE_ENDIAN);
        int i = _bb.getInt(_bb.position());
        return obj.reset(i + _bb.position(), _bb);
    }

    public static void addSize(at.Siinf.ininfS.iynin builder, int size) {
        builder.fSfci(3, size, 0);
    }

    public static void addByte(at.Siinf.ininfS.iynin builder, byte byte_) {
        builder.fn(0, byte_, 0);
    }

    public static int endTable(at.Siinf.ininfS.iynin builder) {
        int off = builder.yncnfnnna();
        return off;
    }


    public String getName() {
        int o = iitnynna(10);
        return o != 0 ? iici(o + this.iynin) : null;
    }

    public byte getFlag() {
        int o = iitnynna(4);
        return o != 0 ? iitnynna.get(o + this.iynin) : 0;
    }

    public FlatRecord reset(int _i, ByteBuffer _bb) {
        this.iynin = _i;
        this.iitnynna = _bb;
        return this;
    }

    public long getLongValue() {
        int o = iitnynna(8);
        return o != 0 ? this.iitnynna.getLong(o + this.iynin) : 0L;
    }

}
