/*
 * Its toString always throws a NullPointerException, since throwing null does so.
 */
package com.evtetro.sdk.navigation.router;

public class UnsupportedValue {
    @Override
    public String toString() {
        throw null;
    }
}
