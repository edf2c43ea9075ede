/*
 * Declares an empty abstract class with no members of its own.
 */
package com.torvirel.adrenox.pickupreminder.fragments;

public abstract class FragmentBase {
}
