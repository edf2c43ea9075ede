/*
 * Declares an abstract class with no members; it contributes only a type name.
 */
package com.google.crypto.tink.proto;

public abstract /* synthetic */ class MethodToInvokeSwitchMap82 {
}
