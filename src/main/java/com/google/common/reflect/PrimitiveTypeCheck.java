package com.google.common.reflect;

import java.lang.reflect.Type;

/**
 * The app's own type checks (not Guava's).
 */
public final class PrimitiveTypeCheck {
    private PrimitiveTypeCheck() {
    }

    /** A primitive type may not be used where the message says (e.g. as a type variable's bound). */
    public static void disallowPrimitiveType(Type[] types, String usedAs) {
        for (Type type : types) {
            if (type instanceof Class && ((Class<?>) type).isPrimitive()) {
                throw new IllegalArgumentException("Primitive type '" + type + "' used as " + usedAs);
            }
        }
    }
}
