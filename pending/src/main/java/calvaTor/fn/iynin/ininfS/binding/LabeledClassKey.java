/*
 * Immutable binding key made of an integer type, a name, a label and a target class. equals and
 * hashCode use all four fields, so keys built from equal parts can replace each other in
 * hash-based collections. keyString joins the target, name and label with decoded separators and
 * leaves out the type. toString includes all four.
 */
package calvaTor.fn.iynin.ininfS.binding;

import sdk.core.module.main.common.StringDecoder;

import kotlin.jvm.internal.Intrinsics;
import fSfci.inSy.iici.ynifc_2;

public final class LabeledClassKey implements BindingKey {
    public final int type;
    public final String name;
    public final String label;
    public final Class<?> target;

    /**
     * All three reference arguments are checked for null here, which is what lets hashCode and
     * keyString use the fields without their own checks.
     */
    public LabeledClassKey(int i, String str, String str2, Class<?> cls) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(str2, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(cls, StringDecoder.decode(""));
        this.type = i;
        this.name = str;
        this.label = str2;
        this.target = cls;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LabeledClassKey)) {
            return false;
        }
        LabeledClassKey labeledClassKey = (LabeledClassKey) obj;
        // Fields are compared in order: the int type, then name, label and target. The first
        // mismatch returns false.
        if (getType() != labeledClassKey.getType()) {
            return false;
        } else if (!Intrinsics.areEqual(this.name, labeledClassKey.name)) {
            return false;
        } else if (!Intrinsics.areEqual(this.label, labeledClassKey.label)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.target, labeledClassKey.target);
        }
    }

    @Override
    public int getType() {
        return this.type;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds the next field. For example, type 2 contributes
        // 2*31*31*31 = 59582 before the string and class hashes are added, and any int overflow
        // wraps around without an error.
        return ((((getType() * 31) + this.name.hashCode()) * 31) + this.label.hashCode()) * 31 + this.target.hashCode();
    }

    public final String getLabel() {
        return this.label;
    }

    @Override
    public String keyString() {
        // The type is not part of this string, so two keys that differ only in type give the same
        // key string while equals still treats them as different.
        return this.target + StringDecoder.decode("") + this.name + StringDecoder.decode("") + this.label + "";
    }

    public String toString() {
        return StringDecoder.decode("") + getType() + StringDecoder.decode("") + this.name + StringDecoder.decode("") + this.label + StringDecoder.decode("") + this.target + "";
    }

    // Default-argument constructor: when bit 0 of the mask is set, the type falls back to 2.
    public LabeledClassKey(int i, String str, String str2, Class cls, int i2, ynifc_2 marker) {
        // The marker argument is never read. For example, mask 1 with i=5 gives type 2, and mask 0
        // keeps type 5.
        this((i2 & 1) != 0 ? 2 : i, str, str2, cls);
    }
}
