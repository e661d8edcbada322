/*
 * Value object for a name that matches several LookupMethod-annotated methods on an owner class.
 * It holds a type, the method name, the matching methods and the owner. equals and hashCode cover
 * all four fields, and List equality is order-sensitive, so the same methods in a different order
 * give unequal bindings. key() builds a string from the owner, two values of
 * nniiiit_2.iitnynna(LookupMethod.class).iynin(), the method name and the result of nif.tt applied
 * to the method list.
 */
package calvaTor.fn.iynin.ininfS.binding;

import sdk.core.module.main.common.StringDecoder;

import kotlin.jvm.internal.Intrinsics;
import fSfci.inSy.iici.nniiiit_2;
import fSfci.inSy.iici.ynifc_2;
import fSfci.nniiiit.nif;

import java.lang.reflect.Method;
import java.util.List;

public final class MultiMethodBinding implements Binding {
  public final int type;
  public final String methodName;
  public final List<Method> methods;
  public final Class<?> owner;

  public MultiMethodBinding(int type, String methodName, List<Method> methods, Class<?> owner) {
    Intrinsics.checkNotNullParameter(methodName, StringDecoder.decode(""));
    Intrinsics.checkNotNullParameter(methods, StringDecoder.decode(""));
    Intrinsics.checkNotNullParameter(owner, StringDecoder.decode(""));
    this.type = type;
    this.methodName = methodName;
    // The list is stored as given, not copied, so later changes to it alter equals, hashCode and
    // key().
    this.methods = methods;
    this.owner = owner;
  }

  // Bit 0 of the mask selects the default type 4
  public MultiMethodBinding(int type, String methodName, List methods, Class owner, int defaults, ynifc_2 marker) {
    this((defaults & 1) != 0 ? 4 : type, methodName, methods, owner);
  }

  @Override public int getType() {
    return type;
  }

  /* hashCode, equals, toString */

  @Override public int hashCode() {
    // The fields are combined in the same order that equals compares them, so equal bindings
    // always hash alike.
    int result = getType();
    result = 31 * result + methodName.hashCode();
    result = 31 * result + methods.hashCode();
    result = 31 * result + owner.hashCode();
    return result;
  }

  @Override public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof MultiMethodBinding)) {
      return false;
    }

    MultiMethodBinding other = (MultiMethodBinding) obj;
    if (getType() != other.getType()) {
      return false;
    }
    if (!Intrinsics.areEqual(methodName, other.methodName)) {
      return false;
    }
    if (!Intrinsics.areEqual(methods, other.methods)) {
      return false;
    }
    if (!Intrinsics.areEqual(owner, other.owner)) {
      return false;
    }
    return true;
  }

  @Override public String toString() {
    return StringDecoder.decode("")
            + getType()
            + StringDecoder.decode("") + methodName
            + StringDecoder.decode("") + methods
            + StringDecoder.decode("") + owner
            + "";
  }

  @Override
  public String key() {
    return owner + StringDecoder.decode("")+ nniiiit_2
      .iitnynna(LookupMethod.class).iynin()+ StringDecoder.decode("")+ nniiiit_2
      .iitnynna(LookupMethod.class).iynin()+ StringDecoder.decode("") + methodName
            + StringDecoder.decode("")+ nif.tt(methods, StringDecoder.decode(""),
            null, null, 0, null, null, 62, null)
            +"";

  }
}
