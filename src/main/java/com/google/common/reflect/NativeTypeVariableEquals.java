package com.google.common.reflect;

/**
 * The app's own switch for type-variable equality (not Guava's): NATIVE_TYPE_VARIABLE_ONLY is true when the JDK's own type
 * variables only equal their own kind, as they have since Java 7u51. Then the app's type
 * variables (MultiKindHelper, kind 0) travel as proxies whose handler is a TypeVariableInvocationHandler, and only those compare equal.
 */
public final class NativeTypeVariableEquals {
    public static final boolean NATIVE_TYPE_VARIABLE_ONLY = true;

    private NativeTypeVariableEquals() {
    }
}
