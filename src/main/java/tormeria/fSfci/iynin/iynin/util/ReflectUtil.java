/*
 * Calls static methods through reflection, by class name and method name.
 */
package tormeria.fSfci.iynin.iynin.util;

import java.lang.reflect.Method;

public class ReflectUtil {

    public static Object invokeStaticArgs(String className, String methodName, Class<?>[] parameterTypes, Object... args) throws Exception {
        Method method = Class.forName(className).getDeclaredMethod(methodName, parameterTypes);
        // Allows private methods to be called; getDeclaredMethod finds only methods declared in
        // that class, not inherited ones, and lookup or invocation failures propagate to the
        // caller.
        method.setAccessible(true);
        return method.invoke(null, args);
    }

    public static Object invokeStatic(String className, String methodName) throws Exception {
        return invokeStaticArgs(className, methodName, new Class<?>[0]);
    }
}
