/*
 * Immutable binding key made of an integer type, a name and a target class. equals and hashCode
 * both use exactly these three fields. keyString also inserts the value returned by
 * nniiiit_2.iitnynna(LookupMethod.class).iynin() twice, and it makes that call afresh each time it
 * builds the string.
 */
package calvaTor.fn.iynin.ininfS.binding;

import sdk.core.module.main.common.StringDecoder;

import kotlin.jvm.internal.Intrinsics;
import fSfci.inSy.iici.nniiiit_2;
import fSfci.inSy.iici.ynifc_2;

public final class ScopedClassKey implements BindingKey {
    public final int type;
    public final String name;
    public final Class<?> target;

    /**
     * Rejecting a null name or class here lets hashCode and keyString dereference both fields
     * without checks.
     */
    public ScopedClassKey(int i, String str, Class<?> cls) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(cls, StringDecoder.decode(""));
        this.type = i;
        this.name = str;
        this.target = cls;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScopedClassKey)) {
            return false;
        }
        ScopedClassKey scopedClassKey = (ScopedClassKey) obj;
        if (getType() != scopedClassKey.getType()) {
            return false;
        } else if (!Intrinsics.areEqual(this.name, scopedClassKey.name)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.target, scopedClassKey.target);
        }
    }

    @Override
    public int getType() {
        return this.type;
    }

    public int hashCode() {
        // For example, type 1 contributes 1*31*31 = 961 before the name and class hashes are
        // added.
        return (((getType() * 31) + this.name.hashCode()) * 31) + this.target.hashCode();
    }

    @Override
    public String keyString() {
        // Both lookups run on every call, and the type is left out, so keys that differ only in
        // type produce the same string.
        return this.target + StringDecoder.decode("") + nniiiit_2.iitnynna(LookupMethod.class).iynin() + StringDecoder.decode("") + nniiiit_2.iitnynna(LookupMethod.class).iynin() + StringDecoder.decode("") + this.name + StringDecoder.decode("");
    }

    public String toString() {
        return StringDecoder.decode("") + getType() + StringDecoder.decode("") + this.name + StringDecoder.decode("") + this.target + "";
    }

    // Default-argument constructor: when bit 0 of the mask is set, the type falls back to 1.
    public ScopedClassKey(int i, String str, Class cls, int i2, ynifc_2 marker) {
        // The marker argument is not used. For example, mask 1 with i=4 gives type 1, and mask 0
        // keeps type 4.
        this((i2 & 1) != 0 ? 1 : i, str, cls);
    }
}
