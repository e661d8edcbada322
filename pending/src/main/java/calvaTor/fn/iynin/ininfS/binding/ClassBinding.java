/*
 * Value object that identifies a binding by its type, name and owner class. equals and hashCode
 * both use all three fields. key() builds a string from the owner, the name (used twice) and the
 * value of nniiiit_2.iitnynna(LookupMethod.class).iynin().
 */
package calvaTor.fn.iynin.ininfS.binding;

import sdk.core.module.main.common.StringDecoder;

import kotlin.jvm.internal.Intrinsics;
import fSfci.inSy.iici.nniiiit_2;
import fSfci.inSy.iici.ynifc_2;

public final class ClassBinding implements Binding {
  public final int type;
  public final String name;
  public final Class<?> owner;

  public ClassBinding(int type, String name, Class<?> owner) {
    Intrinsics.checkNotNullParameter(name, StringDecoder.decode(""));
    Intrinsics.checkNotNullParameter(owner, StringDecoder.decode(""));
    this.type = type;
    this.name = name;
    this.owner = owner;
  }

  // Bit 0 of the mask selects the default type 0
  public ClassBinding(int type, String name, Class owner, int defaults, ynifc_2 marker) {
    this((defaults & 1) != 0 ? 0 : type, name, owner);
  }

  @Override public int getType() {
    return type;
  }

  /* HashCode, equals */

  @Override public int hashCode() {
    // This uses the usual 31-multiplier combination over the same fields that equals compares, so
    // equal bindings always share a hash.
    int result = getType();
    result = 31 * result + name.hashCode();
    result = 31 * result + owner.hashCode();
    return result;
  }

  @Override public boolean equals(Object obj) {
    if (this == obj) return true;
    // The class is final, so this instanceof check matches only ClassBinding instances.
    if (!(obj instanceof ClassBinding)) {
      return false;
    }
    ClassBinding other = (ClassBinding) obj;
    if (getType() != other.getType()) {
      return false;
    }
    if (!Intrinsics.areEqual(name, other.name)) {
      return false;
    }
    if (!Intrinsics.areEqual(owner, other.owner)) {
      return false;
    }
    return true;
  }

  /* toString */

  @Override public String toString() {
    return StringDecoder.decode("")
            + getType()
            + StringDecoder.decode("")+name
            +StringDecoder.decode("")+owner
            +"";
  }

  @Override
  public String key() {
    return owner + StringDecoder.decode("")+ name
            + StringDecoder.decode("")+ nniiiit_2
            .iitnynna(LookupMethod.class).iynin()+ StringDecoder.decode("")+ name
            + StringDecoder.decode("");
  }
}
