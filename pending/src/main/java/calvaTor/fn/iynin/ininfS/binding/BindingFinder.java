/*
 * Chooses a Binding for a name on a class by reflecting over the class's LookupMethod-annotated
 * public methods. If there are no annotated methods it returns a ClassBinding. Otherwise it keeps
 * the methods whose annotation name equals the given name and returns ScopedClassKey for none,
 * TypedClassKey or LabelledClassKey for one, and MultiMethodBinding for several. For a single
 * match, the choice between TypedClassKey and LabelledClassKey depends on whether encryptedKey is
 * empty.
 */
package calvaTor.fn.iynin.ininfS.binding;

import sdk.core.module.main.common.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Resolve Binding
 *
 */
public final class BindingFinder {
  /**
   * Takes a raw Class and delegates unchanged to resolveBinding.
   */
  public static Binding find(String name, Class owner) {
    return resolveBinding(name, owner);
  }

  public static Binding resolveBinding(String name, Class<?> owner) {
    // getMethods returns only public methods, inherited ones included, so annotated non-public
    // methods are never considered.
    Method[] methods = owner.getMethods();
    Intrinsics.checkNotNullExpressionValue(methods, StringDecoder.decode(""));

    List<Method> lookups = new ArrayList<Method>();
    for (Method method : methods) {
      if (method.isAnnotationPresent(LookupMethod.class)) {
        lookups.add(method);
      }
    }

    if (lookups.isEmpty()) {
      // The trailing 1 sets bit 0 of the defaults mask, so ClassBinding discards the passed 0 and
      // uses its default type, which is also 0.
      return new ClassBinding(0, name, owner, 1, null);
    } else {

      List<Method> candidates = new ArrayList<Method>();

      for (Method method : lookups) {
        LookupMethod lookupMethod = method.getAnnotation(LookupMethod.class);
        cifc_2.iici(lookupMethod);
        if (Intrinsics.areEqual(lookupMethod.name(), name)) {
          candidates.add(method);
        }
      }

      Binding binding;
      if (candidates.isEmpty()) {
        binding = new ScopedClassKey(0, name, owner, 1, null);
      } else if (candidates.size() == 1) {

        Method candidate = candidates.get(0);
        LookupMethod lookupMethod = candidate.getAnnotation(LookupMethod.class);
        cifc_2.iici(lookupMethod);
        String encryptedKey = lookupMethod.encryptedKey();
        if (encryptedKey.length() == 0) {
          binding = new TypedClassKey(0, name, owner, 1, null);
        } else {
          binding = new LabelledClassKey(0, name, encryptedKey, owner, 1, null);
        }
      } else {
        binding = new MultiMethodBinding(0, name, candidates, owner, 1, null);
      }

      return binding;
    }
  }
}
