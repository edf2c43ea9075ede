package com.google.common.reflect;

import com.google.common.collect.ImmutableList;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

/**
 * The app's own handler behind a type-variable proxy (not Guava's): typeVariable is the type variable (a MultiKindHelper
 * of kind 0: declaration in callback, name in auxiliary, bounds in delegate) that answers.
 */
public final class TypeVariableInvocationHandler implements InvocationHandler {
    public final MultiKindHelper typeVariable;

    public TypeVariableInvocationHandler(MultiKindHelper typeVariable) {
        this.typeVariable = typeVariable;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        switch (method.getName()) {
            case "getName":
            case "getTypeName":
            case "toString":
                return typeVariable.auxiliary;
            case "getGenericDeclaration":
                return typeVariable.callback;
            case "getBounds":
                return ((ImmutableList<?>) typeVariable.delegate).toArray(new Type[0]);
            case "equals":
                return typeVariable.equals(args[0]);
            case "hashCode":
                return typeVariable.hashCode();
            default:
                throw new UnsupportedOperationException(method.getName());
        }
    }
}
