package com.google.android.datatransport.runtime.scheduling.persistence;

/**
 * The app's own step over a database result (not the library's): apply turns the input (a
 * cursor, say) into the result.
 */
public interface CursorStep<T, U> {
    U apply(T input);
}
