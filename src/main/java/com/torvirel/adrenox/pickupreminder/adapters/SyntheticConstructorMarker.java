/*
 * Declares an empty abstract class; it has no members of its own.
 */
package com.torvirel.adrenox.pickupreminder.adapters;

public abstract class SyntheticConstructorMarker {
}
